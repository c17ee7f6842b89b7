/*
 * DiffUtil callback that compares two horse race market lists. DiffUtil first pairs rows through
 * areItemsTheSame. For paired rows only, areContentsTheSame then decides whether the row rebinds.
 * Both lists are held by reference and are read while the diff runs, so neither may change until
 * it finishes.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.exch_sports.adpater;

import androidx.recyclerview.widget.DiffUtil;

import com.app.dream.ui.home.sports_list.event_models.HorseMarketListModel;

import java.util.List;
import java.util.Objects;

/**
 * DiffUtil callback for the horse race market rows; rows are matched by market id. Contents are
 * the same when the name, time and event id the row uses are equal.
 */
public class HRDiffCallback extends DiffUtil.Callback {

    private final List<HorseMarketListModel> mOldList;
    private final List<HorseMarketListModel> mNewList;

    public HRDiffCallback(List<HorseMarketListModel> oldList, List<HorseMarketListModel> newList) {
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
        HorseMarketListModel oldItem = mOldList.get(oldItemPosition);
        HorseMarketListModel newItem = mNewList.get(newItemPosition);
        // Objects.equals treats two null ids as equal, so rows that both lack a market id are
        // paired with each other.
        return Objects.equals(oldItem.getMarketId(), newItem.getMarketId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        HorseMarketListModel oldItem = mOldList.get(oldItemPosition);
        HorseMarketListModel newItem = mNewList.get(newItemPosition);
        // Only these three fields count. For example, same market id with name "A" old and "B" new
        // gives a change notification, but a change in any other field leaves the row unbound.
        return Objects.equals(oldItem.getMarketName(), newItem.getMarketName())
                && Objects.equals(oldItem.getMarketTime(), newItem.getMarketTime())
                && Objects.equals(oldItem.getEventId(), newItem.getEventId());
    }
}
