package com.app.dream.ui.inplay_details.cricket_football_tenis.goals;

import androidx.recyclerview.widget.DiffUtil;

import com.app.dream.ui.inplay_details.detail_data_model.BookmakerRunner;

import java.util.List;
import java.util.Objects;

/**
 * DiffUtil callback for the goal market runners; rows are matched by market id and sec_id. The
 * odds and P/L a row shows come from the lists the adapter swaps in before dispatch, which this
 * callback does not see, so every kept row is reported changed and rebinds with them.
 */
public class GaolDiffCallback extends DiffUtil.Callback {

    private final List<BookmakerRunner> mOldList;
    private final List<BookmakerRunner> mNewList;

    /**
     * Keeps both lists by reference; neither may be null, and neither should change while the diff
     * runs.
     */
    public GaolDiffCallback(List<BookmakerRunner> oldList, List<BookmakerRunner> newList) {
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
        BookmakerRunner oldItem = mOldList.get(oldItemPosition);
        BookmakerRunner newItem = mNewList.get(newItemPosition);
        // Both ids must match, so the same sec_id under another market counts as a different row.
        return Objects.equals(oldItem.getMarketId(), newItem.getMarketId())
                && Objects.equals(oldItem.getSec_id(), newItem.getSec_id());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Nothing in these runners shows the new odds, so reporting a row unchanged would leave it
        // showing stale values.
        return false;
    }
}
