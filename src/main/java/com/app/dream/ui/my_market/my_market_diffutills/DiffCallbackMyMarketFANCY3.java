package com.app.dream.ui.my_market.my_market_diffutills;

import androidx.recyclerview.widget.DiffUtil;

import com.app.dream.ui.inplay_details.detail_data_model.FancyList;

import java.util.List;
import java.util.Objects;

/**
 * DiffUtil callback for the my market fancy3 rows; rows are matched by market id. The odds and P/L
 * a row shows come from the lists the adapter swaps in before dispatch, which this callback does
 * not see, so every kept row is reported changed and rebinds with them.
 */
public class DiffCallbackMyMarketFANCY3 extends DiffUtil.Callback {

    private final List<FancyList> mOldList;
    private final List<FancyList> mNewList;

    /**
     * Both lists are held by reference and must stay unchanged until the diff is calculated.
     */
    public DiffCallbackMyMarketFANCY3(List<FancyList> oldList, List<FancyList> newList) {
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
        FancyList oldItem = mOldList.get(oldItemPosition);
        FancyList newItem = mNewList.get(newItemPosition);
        // Two null market ids are equal here, so rows that both lack an id are matched to each
        // other.
        return Objects.equals(oldItem.getMarketId(), newItem.getMarketId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Always false, forcing a rebind of every matched row; true would leave stale odds.
        return false;
    }
}
