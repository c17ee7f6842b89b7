/*
 * DiffUtil callback that compares two lists of sports tiles. It pairs tiles by sport slug, then
 * reports a paired tile unchanged only when image, name and icon all match. The lists are held by
 * reference and must stay fixed while DiffUtil reads them.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.other_game;

import androidx.recyclerview.widget.DiffUtil;

import com.app.dream.ui.home.sports_list.sports_tabs.SportTabModel;

import java.util.List;
import java.util.Objects;

/**
 * DiffUtil callback for the other sports grid; rows are matched by sport slug. Contents are the
 * same when the image, name and icon are equal.
 */
public class OtherSportsDiffCallback extends DiffUtil.Callback {

    private final List<SportTabModel> mOldList;
    private final List<SportTabModel> mNewList;

    public OtherSportsDiffCallback(List<SportTabModel> oldList, List<SportTabModel> newList) {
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
        SportTabModel oldItem = mOldList.get(oldItemPosition);
        SportTabModel newItem = mNewList.get(newItemPosition);
        // Two null slugs are equal under Objects.equals, so slug-less tiles pair with each other.
        return Objects.equals(oldItem.getSport_slug(), newItem.getSport_slug());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        SportTabModel oldItem = mOldList.get(oldItemPosition);
        SportTabModel newItem = mNewList.get(newItemPosition);
        // For example, the same slug with a new icon gives false, so only that tile rebinds.
        // Changes to fields other than these three do not trigger a rebind.
        return Objects.equals(oldItem.getImg(), newItem.getImg())
                && Objects.equals(oldItem.getSport_name(), newItem.getSport_name())
                && Objects.equals(oldItem.getIcon(), newItem.getIcon());
    }
}
