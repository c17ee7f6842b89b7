/*
 * DiffUtil callback that compares two lists of sports events. It pairs rows by event id, then
 * treats a paired row as unchanged only when all eleven compared fields match. One callback
 * therefore serves every list whose rows depend on any of those fields. The lists are held by
 * reference and must not change during the diff.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.exch_sports.adpater;

import androidx.recyclerview.widget.DiffUtil;

import com.app.dream.ui.home.sports_list.event_models.EventItemList;

import java.util.List;
import java.util.Objects;

/**
 * DiffUtil callback for the sports event rows (cricket, casino and jackpot lists); rows are
 * matched by event id. Contents are the same when every field the three adapters show or act on is
 * equal.
 */
public class SportsDiffCallback extends DiffUtil.Callback {

    private final List<EventItemList> mOldList;
    private final List<EventItemList> mNewList;

    public SportsDiffCallback(List<EventItemList> oldList, List<EventItemList> newList) {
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
        EventItemList oldItem = mOldList.get(oldItemPosition);
        EventItemList newItem = mNewList.get(newItemPosition);
        // Objects.equals treats two null ids as equal, so rows that both lack an event id are
        // paired as the same row.
        return Objects.equals(oldItem.getEventId(), newItem.getEventId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        EventItemList oldItem = mOldList.get(oldItemPosition);
        EventItemList newItem = mNewList.get(newItemPosition);
        // The comparison stops at the first mismatch. For example, the same event id with only
        // close time changed gives false here, and DiffUtil rebinds that one row instead of
        // removing and inserting it.
        return Objects.equals(oldItem.getTitle(), newItem.getTitle())
                && Objects.equals(oldItem.getType(), newItem.getType())
                && Objects.equals(oldItem.getTime(), newItem.getTime())
                && Objects.equals(oldItem.getCloseTime(), newItem.getCloseTime())
                && Objects.equals(oldItem.getIs_fancy(), newItem.getIs_fancy())
                && Objects.equals(oldItem.getIs_bookmaker(), newItem.getIs_bookmaker())
                && Objects.equals(oldItem.getIs_tv(), newItem.getIs_tv())
                && Objects.equals(oldItem.getIs_goal(), newItem.getIs_goal())
                && Objects.equals(oldItem.getIsJackpot(), newItem.getIsJackpot())
                && Objects.equals(oldItem.getIsGhoda(), newItem.getIsGhoda())
                && Objects.equals(oldItem.getSlug(), newItem.getSlug());
    }
}
