/*
 * Adapter for a grid of sport tiles. Each row loads its tile image with Glide. On tap it records
 * the sport's slug and name in shared preferences and in Constant's static fields, then opens
 * EventListActivity with a slide transition. The adapter keeps its own list, copied in the
 * constructor, and updateSportsData replaces it through a DiffUtil comparison so only changed rows
 * are rebound.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.other_game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.event_list.EventListActivity;
import com.app.dream.ui.home.sports_list.sports_tabs.SportTabModel;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.Constant;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class OtherGameAdapter extends RecyclerView.Adapter<OtherGameAdapter.ViewHolder> {
    /**
     * Separate from the caller's list; items are copied into it, so clearing it never empties the
     * list a caller passed in.
     */
    private List<SportTabModel> mDataList = new ArrayList<>();
    private Context context;
    Activity mAct;

    public OtherGameAdapter(Context context, Activity act, List<SportTabModel> mModelData) {
        this.mDataList.addAll(mModelData);
        this.context = context;
        this.mAct = act;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View _v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_casino_game_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(_v);
        return viewHolder;
    }

    /**
     * The diff is computed first, while mDataList still holds the old items, because the callback
     * gets that same list object, which is cleared next; dispatching after the swap lets
     * RecyclerView read the new items when it rebinds.
     */
    public void updateSportsData(List<SportTabModel> newSportListData) {
        final OtherSportsDiffCallback diffCallback = new OtherSportsDiffCallback(this.mDataList, newSportListData);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        mDataList.clear();
        mDataList.addAll(newSportListData);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final SportTabModel mData = mDataList.get(position);
        // The placeholder drawable shows until the image has loaded.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_loading_images);
        Glide.with(context).load(mData.getImg())
                .apply(requestOptions).into(holder.ivLogo);
        // The listener captures mData from bind time, so a tap acts on the item that held this
        // position when the row was bound.
        holder.rlMainView.setOnClickListener(v -> {
            SharedPreferenceManager.setEventSlug(mData.getSport_slug());
            SharedPreferenceManager.setEventName(mData.getSport_name());
            // Set before startActivity, so these fields already hold this sport when
            // EventListActivity is started.
            Constant.SPORTS_EVENT_TYPE = mData.getSport_slug();
            Constant.SPORTS_EVENT_ICON = mData.getIcon();
            Intent itn = new Intent(mAct, EventListActivity.class);
            mAct.startActivity(itn);
            mAct.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Returns the position itself, so an item's id changes whenever it moves to another position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLogo;
        RelativeLayout rlMainView;

        public ViewHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.ivLogo);
            rlMainView = itemView.findViewById(R.id.rlMainView);
        }
    }
}
