package com.app.dream.ui.inplay_details.cric_casino.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.app.dream.ui.inplay_details.cric_casino.models.LotteryItem;

import java.util.List;
import java.util.Objects;

/**
 * DiffUtil callback for the lottery rows; rows are matched by market id. The number is left out:
 * it is the user's pick, written onto the item by the row's buttons.
 */
public class CricCasinoDiffCallback extends DiffUtil.Callback {

    private final List<LotteryItem> mOldList;
    private final List<LotteryItem> mNewList;

    /**
     * Keeps both lists by reference; neither may be null, and neither should change while the diff
     * runs.
     */
    public CricCasinoDiffCallback(List<LotteryItem> oldList, List<LotteryItem> newList) {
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
        LotteryItem oldItem = mOldList.get(oldItemPosition);
        LotteryItem newItem = mNewList.get(newItemPosition);
        // Objects.equals lets two null market ids match, so two rows without ids pair up as the
        // same row.
        return Objects.equals(oldItem.getMarket_id(), newItem.getMarket_id());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        LotteryItem oldItem = mOldList.get(oldItemPosition);
        LotteryItem newItem = mNewList.get(newItemPosition);
        // This is a text compare, so a rate of "1.5" against "1.50" counts as a change and rebinds
        // the row.
        return Objects.equals(oldItem.getTitle(), newItem.getTitle())
                && Objects.equals(oldItem.getRate(), newItem.getRate())
                && Objects.equals(oldItem.getIs_book(), newItem.getIs_book());
    }
}
