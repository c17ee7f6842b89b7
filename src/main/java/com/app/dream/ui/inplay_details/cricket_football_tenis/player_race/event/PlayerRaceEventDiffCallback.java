/*
 * Compares an old and a new list of player-race event rows for DiffUtil, so an adapter can apply
 * only the rows that changed. Rows are matched by player_game_id. Matched rows are then checked on
 * market name, suspended flag, ball-running flag and favourite. No custom payload is produced, so
 * a changed row is rebound in full.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.event;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

public class PlayerRaceEventDiffCallback extends DiffUtil.Callback {

    /**
     * Both lists are held by reference, not copied, so calculateDiff must finish before the caller
     * alters the old list.
     */
    private final List<PlayerRaceEventModel> mOldList;
    private final List<PlayerRaceEventModel> mNewList;

    public PlayerRaceEventDiffCallback(List<PlayerRaceEventModel> oldList, List<PlayerRaceEventModel> newList) {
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
        // Rows are matched only by player_game_id, null-safely; two
        // rows sharing an id are treated as the same item.
        return Objects.equals(mOldList.get(oldItemPosition).getPlayer_game_id(), mNewList.get(newItemPosition).getPlayer_game_id());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        PlayerRaceEventModel oldPRList = mOldList.get(oldItemPosition);
        PlayerRaceEventModel newPRList = mNewList.get(newItemPosition);
        // String.equals is called on the old row's values, so its marketName, suspended and
        // ballrunning must be non-null. Favourite is a primitive and is compared with ==.
        return oldPRList.getMarketName().equals(newPRList.getMarketName())
                && oldPRList.getSuspended().equals(newPRList.getSuspended())
                && oldPRList.getBallrunning().equals(newPRList.getBallrunning())
                && oldPRList.getFavourite() == newPRList.getFavourite();
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The default payload is null, so DiffUtil reports a plain change and onBindViewHolder
        // redraws the whole row.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
