package com.app.dream.ui.my_market.sublist;

import androidx.recyclerview.widget.DiffUtil;

import com.app.dream.ui.inplay_details.detail_data_model.Bookmaker;

import java.util.List;
import java.util.Objects;

/**
 * DiffUtil callback for the my market bookmaker headers; rows are matched by market id. The odds
 * and P/L a row shows come from the lists the adapter swaps in before dispatch, which this
 * callback does not see, so every kept row is reported changed and rebinds with them.
 */
public class BookmakerMarketDiffCallback extends DiffUtil.Callback {

    private final List<Bookmaker> mOldList;
    private final List<Bookmaker> mNewList;

    /**
     * Both lists are kept by reference; neither may change while DiffUtil is calculating.
     */
    public BookmakerMarketDiffCallback(List<Bookmaker> oldList, List<Bookmaker> newList) {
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
        Bookmaker oldItem = mOldList.get(oldItemPosition);
        Bookmaker newItem = mNewList.get(newItemPosition);
        // Objects.equals lets two null market ids match, so headers that both lack an id are
        // treated as one.
        return Objects.equals(oldItem.getMarket_id(), newItem.getMarket_id());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Always false so every matched header is rebound; true would leave its odds stale.
        return false;
    }
}
