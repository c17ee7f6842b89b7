/*
 * Tells DiffUtil how an old and a new list of matka header rows line up, so the adapter can
 * dispatch moves, inserts, removals and rebinds instead of redrawing every row. Unlike the
 * callbacks that always report a change, this one reports a kept row as unchanged when its
 * selection row, stake limits, profit limit and sub-runners all match.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.matka;

import androidx.recyclerview.widget.DiffUtil;

import com.app.dream.ui.inplay_details.cricket_football_tenis.matka.model.MatkaModelRunners;

import java.util.List;
import java.util.Objects;

/**
 * DiffUtil callback for the matka header rows; rows are matched by market id and sec_id.
 * Sub-runner lists are compared with List.equals, so a freshly parsed list counts as a change.
 */
public class MatkaDiffCallback extends DiffUtil.Callback {

    private final List<MatkaModelRunners> mOldList;
    private final List<MatkaModelRunners> mNewList;

    /**
     * Both lists are held by reference and not copied, so neither may change while DiffUtil works
     * out the result.
     */
    public MatkaDiffCallback(List<MatkaModelRunners> oldList, List<MatkaModelRunners> newList) {
        this.mOldList = oldList;
        this.mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        return mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        MatkaModelRunners oldItem = mOldList.get(oldItemPosition);
        MatkaModelRunners newItem = mNewList.get(newItemPosition);
        // Both ids must match, because rows in one market differ only by sec_id; Objects.equals
        // treats two null ids as equal.
        return Objects.equals(oldItem.getMarketId(), newItem.getMarketId())
                && Objects.equals(oldItem.getSec_id(), newItem.getSec_id());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        MatkaModelRunners oldItem = mOldList.get(oldItemPosition);
        MatkaModelRunners newItem = mNewList.get(newItemPosition);
        // The row counts as unchanged only when all five fields match, each compared null-safely
        // with Objects.equals.
        return Objects.equals(oldItem.getSelection_row(), newItem.getSelection_row())
                && Objects.equals(oldItem.getMinStack(), newItem.getMinStack())
                && Objects.equals(oldItem.getMaxStack(), newItem.getMaxStack())
                && Objects.equals(oldItem.getMaxProfitLimit(), newItem.getMaxProfitLimit())
                && Objects.equals(oldItem.getSub_runners(), newItem.getSub_runners());
    }
}
