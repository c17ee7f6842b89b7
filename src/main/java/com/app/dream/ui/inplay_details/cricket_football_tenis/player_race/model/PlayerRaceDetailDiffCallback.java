/*
 * Gives DiffUtil two snapshots of player race markets so the RecyclerView moves, inserts, removes
 * or rebinds only the rows that differ. DiffUtil asks areItemsTheSame for identity first, and
 * calls areContentsTheSame only for pairs found identical, to decide whether that row must rebind.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.model;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

/**
 * DiffUtil callback for the player race markets; rows are matched by market id. Runner lists are
 * compared with List.equals, so a freshly parsed runner list counts as a change.
 */
public class PlayerRaceDetailDiffCallback extends DiffUtil.Callback {

    /**
     * Both lists are held by reference, not copied, so changing either one before the diff is
     * dispatched changes its result.
     */
    private final List<PRModelMarketList> mOldList;
    private final List<PRModelMarketList> mNewList;

    public PlayerRaceDetailDiffCallback(List<PRModelMarketList> oldList, List<PRModelMarketList> newList) {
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
        PRModelMarketList oldItem = mOldList.get(oldItemPosition);
        PRModelMarketList newItem = mNewList.get(newItemPosition);
        // Objects.equals counts two null market ids as equal, so markets without an id all match
        // one another.
        return Objects.equals(oldItem.getMarketId(), newItem.getMarketId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        PRModelMarketList oldItem = mOldList.get(oldItemPosition);
        PRModelMarketList newItem = mNewList.get(newItemPosition);
        // Each check is null-safe. A field the row shows but this chain skips will not cause a
        // rebind when only that field changes.
        return Objects.equals(oldItem.getTitle(), newItem.getTitle())
                && Objects.equals(oldItem.getRunners(), newItem.getRunners())
                && Objects.equals(oldItem.getMinStack(), newItem.getMinStack())
                && Objects.equals(oldItem.getMaxStack(), newItem.getMaxStack())
                && Objects.equals(oldItem.getMinRunDiff(), newItem.getMinRunDiff())
                && Objects.equals(oldItem.getMaxRunDiff(), newItem.getMaxRunDiff());
    }
}
