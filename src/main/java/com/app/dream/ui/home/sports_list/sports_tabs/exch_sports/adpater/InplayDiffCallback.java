/*
 * DiffUtil callback that compares two in-play event lists. It pairs rows by event id, then reports
 * contents equal only when title, time, slug and the four feature flags all match. The lists are
 * held by reference and must stay unchanged until the diff completes.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.exch_sports.adpater;

import androidx.recyclerview.widget.DiffUtil;

import com.app.dream.ui.inplay.inplay_model.ListItem;

import java.util.List;
import java.util.Objects;

/**
 * DiffUtil callback for the in-play event rows; rows are matched by event id. Contents are the
 * same when every field the row shows or acts on is equal.
 */
public class InplayDiffCallback extends DiffUtil.Callback {

    private final List<ListItem> mOldList;
    private final List<ListItem> mNewList;

    public InplayDiffCallback(List<ListItem> oldList, List<ListItem> newList) {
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
        ListItem oldItem = mOldList.get(oldItemPosition);
        ListItem newItem = mNewList.get(newItemPosition);
        // Two null event ids count as equal, so id-less rows pair with each other.
        return Objects.equals(oldItem.getEventId(), newItem.getEventId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ListItem oldItem = mOldList.get(oldItemPosition);
        ListItem newItem = mNewList.get(newItemPosition);
        // is_bookmaker and is_tv are ints in ListItem, so they are boxed before Objects.equals
        // compares them. For example, the same event id with is_tv changing from 0 to 1 gives a
        // row change, not a removal and insertion.
        return Objects.equals(oldItem.getTitle(), newItem.getTitle())
                && Objects.equals(oldItem.getTime(), newItem.getTime())
                && Objects.equals(oldItem.getIs_fancy(), newItem.getIs_fancy())
                && Objects.equals(oldItem.getIs_bookmaker(), newItem.getIs_bookmaker())
                && Objects.equals(oldItem.getIs_tv(), newItem.getIs_tv())
                && Objects.equals(oldItem.getIs_goal(), newItem.getIs_goal())
                && Objects.equals(oldItem.getSlug(), newItem.getSlug());
    }
}
