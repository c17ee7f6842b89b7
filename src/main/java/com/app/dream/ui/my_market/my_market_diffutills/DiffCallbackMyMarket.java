package com.app.dream.ui.my_market.my_market_diffutills;

import androidx.recyclerview.widget.DiffUtil;

import com.app.dream.ui.my_market.cricket_model.ItemsItem;

import java.util.List;
import java.util.Objects;

/**
 * DiffUtil callback for the my market event rows; rows are matched by event id. The odds and P/L a
 * row shows come from the lists the adapter swaps in before dispatch, which this callback does not
 * see, so every kept row is reported changed and rebinds with them.
 */
public class DiffCallbackMyMarket extends DiffUtil.Callback {

    private final List<ItemsItem> mOldList;
    private final List<ItemsItem> mNewList;

    /**
     * Both lists are kept by reference; neither may change while DiffUtil is calculating.
     */
    public DiffCallbackMyMarket(List<ItemsItem> oldList, List<ItemsItem> newList) {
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
        ItemsItem oldItem = mOldList.get(oldItemPosition);
        ItemsItem newItem = mNewList.get(newItemPosition);
        // Objects.equals lets two null event ids match, so rows that both lack an id count as one
        // row.
        return Objects.equals(oldItem.getEvent_id(), newItem.getEvent_id());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Always false so every matched row gets a change dispatch; true would leave its odds
        // stale.
        return false;
    }
}
