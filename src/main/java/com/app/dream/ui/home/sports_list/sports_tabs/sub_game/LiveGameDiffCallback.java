/*
 * DiffUtil callback that compares two game grids. It pairs tiles by game id, then treats a paired
 * tile as unchanged only when its name, thumbnail, favourite state, game code, game type and
 * product all match. The lists are held by reference and must not change while the diff runs.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.sub_game;

import androidx.recyclerview.widget.DiffUtil;

import com.app.dream.ui.home.sports_list.sports_tabs.coman_tab.mode_tab.DynamicTabData;

import java.util.List;
import java.util.Objects;

/**
 * DiffUtil callback for the game grid; rows are matched by game id. Contents are the same when
 * every field the tile shows or sends on tap is equal.
 */
public class LiveGameDiffCallback extends DiffUtil.Callback {

    private final List<DynamicTabData> mOldList;
    private final List<DynamicTabData> mNewList;

    public LiveGameDiffCallback(List<DynamicTabData> oldList, List<DynamicTabData> newList) {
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
        DynamicTabData oldItem = mOldList.get(oldItemPosition);
        DynamicTabData newItem = mNewList.get(newItemPosition);
        // Objects.equals treats two null game ids as equal, so tiles that both lack an id pair
        // with each other.
        return Objects.equals(oldItem.getGame_id(), newItem.getGame_id());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        DynamicTabData oldItem = mOldList.get(oldItemPosition);
        DynamicTabData newItem = mNewList.get(newItemPosition);
        // For example, the same game id with favourite changing between its two values gives
        // false, so the tile rebinds to show the new state. Changes to any field not listed here
        // leave the tile as it is.
        return Objects.equals(oldItem.getName(), newItem.getName())
                && Objects.equals(oldItem.getThumb(), newItem.getThumb())
                && Objects.equals(oldItem.getFavourite(), newItem.getFavourite())
                && Objects.equals(oldItem.getGame_code(), newItem.getGame_code())
                && Objects.equals(oldItem.getGameType(), newItem.getGameType())
                && Objects.equals(oldItem.getProduct(), newItem.getProduct());
    }
}
