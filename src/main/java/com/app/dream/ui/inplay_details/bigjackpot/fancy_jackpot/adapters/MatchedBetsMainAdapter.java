/*
 * Lists matched bets in titled sections, where each section row holds a nested vertical
 * RecyclerView run by a MatchedBetsAdapter. onBindViewHolder copies the section's DataListItem
 * list into a list owned by the holder. It then either builds the nested adapter on the first bind
 * or notifies it on later binds, and the NOTIFY_DATA flag records which of these steps has already
 * run. The child adapter keeps a reference to the holder's list, so refilling that list with clear
 * and addAll is what updates the nested rows.
 */
package com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.detail_bets_model.DataListItem;
import com.app.dream.ui.inplay_details.detail_bets_model.Matched;

import java.util.ArrayList;
import java.util.List;

public class MatchedBetsMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    List<Matched> mData;

    public MatchedBetsMainAdapter(Context context, List<Matched> mMatchedList) {
        this.mContext = context;
        this.mData = mMatchedList;
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Per-position view types keep each section holder, and so its nested adapter and list,
        // tied to a single position.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_current_bet_header, parent, false);
        RecyclerView.ViewHolder viewHolder = new MyViewHolderHeader(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mHolder, final int position) {

        MyViewHolderHeader holder = (MyViewHolderHeader) mHolder;
        Matched mDataItemsItem = mData.get(position);
        holder.tvTypeTittle.setText(mDataItemsItem.getTitle());

        // A null data list becomes an empty section instead of keeping the rows from an earlier
        // bind.
        if (mDataItemsItem.getDataList() != null) {
            holder.mDataListModel.clear();
            holder.mDataListModel.addAll(mDataItemsItem.getDataList());
        } else {
            holder.mDataListModel.clear();
            holder.mDataListModel.addAll(new ArrayList<DataListItem>());
        }

        // On the first bind for this holder, it attaches a vertical layout manager and turns off
        // nested scrolling for the inner list. It then attaches a child adapter with stable ids,
        // which MatchedBetsAdapter supplies from the position.
        if (!holder.NOTIFY_DATA) {
            LinearLayoutManager layoutManagerCU = new LinearLayoutManager(mContext);
            layoutManagerCU.setOrientation(LinearLayoutManager.VERTICAL);
            holder.rvMatched.setLayoutManager(layoutManagerCU);
            holder.rvMatched.setNestedScrollingEnabled(false);
            holder.mMatchedInPlayAdapter = new MatchedBetsAdapter(mContext, holder.mDataListModel);
            holder.mMatchedInPlayAdapter.setHasStableIds(true);
            holder.rvMatched.setAdapter(holder.mMatchedInPlayAdapter);
            holder.NOTIFY_DATA = true;
        } else {
            if (holder.mMatchedInPlayAdapter != null) {
                holder.mMatchedInPlayAdapter.notifyDataSetChanged();
            } else {
                // If the flag is set but no adapter exists, only the flag is cleared, so the
                // nested list is built on the next bind of this holder and not on this one.
                holder.NOTIFY_DATA = false;
            }
        }
    }

    class MyViewHolderHeader extends RecyclerView.ViewHolder {
        TextView tvTypeTittle;
        RecyclerView rvMatched;
        MatchedBetsAdapter mMatchedInPlayAdapter;
        /**
         * This list is handed to the child adapter once and then refilled in place on every bind,
         * so it must never be reassigned.
         */
        List<DataListItem> mDataListModel = new ArrayList<>();
        /**
         * Stays false until the nested adapter has been attached.
         */
        boolean NOTIFY_DATA = false;

        public MyViewHolderHeader(View itemView) {
            super(itemView);
            tvTypeTittle = itemView.findViewById(R.id.tvTypeTittle);
            rvMatched = itemView.findViewById(R.id.rvBetList);
        }
    }


}
