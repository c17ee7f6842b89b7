/*
 * Shows bet groups, each as a title over a nested vertical list of its bets drawn by
 * ElectionMatchedAdapter. The outer list is held by reference, so changes by the caller appear
 * after a notify. Each holder owns one inner list object and one inner adapter. The first bind
 * builds the inner adapter on that list, and later binds refill the list in place and notify it.
 */
package com.app.dream.ui.inplay_details.election.adapter;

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

public class ElectionHeaderMatchedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Same list object the caller passed in; it is not copied.
     */
    List<Matched> mData;

    public ElectionHeaderMatchedAdapter(Context context, List<Matched> mMatchedList) {
        this.mContext = context;
        mData = mMatchedList;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The view type is the position, so a holder and its inner adapter are only reused for the
     * same group position.
     */
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_current_bet_header, parent, false);
        RecyclerView.ViewHolder mHolder = new MyViewHolderHeader(view);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mHolder, final int position) {

        final MyViewHolderHeader holder = (MyViewHolderHeader) mHolder;
        final Matched mDataItemsItem = mData.get(position);

        holder.tvTypeTittle.setText(mDataItemsItem.getTitle());

        // Refilled in place rather than replaced, because the inner adapter keeps a reference to
        // this exact list object. A null data list leaves it empty.
        if (mDataItemsItem.getDataList() != null) {
            holder.mDataListModel.clear();
            holder.mDataListModel.addAll(mDataItemsItem.getDataList());
        } else {
            holder.mDataListModel.clear();
            holder.mDataListModel.addAll(new ArrayList<DataListItem>());
        }

        // The inner list does not scroll on its own, so it moves with the outer list. Stable ids
        // are on, and the inner adapter's ids are positions.
        if (!holder.NOTIFY_DATA) {
            LinearLayoutManager layoutManagerCU = new LinearLayoutManager(mContext);
            layoutManagerCU.setOrientation(LinearLayoutManager.VERTICAL);
            holder.rvMatched.setLayoutManager(layoutManagerCU);
            holder.rvMatched.setNestedScrollingEnabled(false);
            holder.mMatchedInPlayAdapter = new ElectionMatchedAdapter(mContext, holder.mDataListModel);
            holder.mMatchedInPlayAdapter.setHasStableIds(true);
            holder.rvMatched.setAdapter(holder.mMatchedInPlayAdapter);
            holder.NOTIFY_DATA = true;
        } else {
            if (holder.mMatchedInPlayAdapter != null) {
                holder.mMatchedInPlayAdapter.notifyDataSetChanged();
            } else {
                // Clearing the flag makes the next bind build the inner adapter again.
                holder.NOTIFY_DATA = false;
            }
        }
    }


    class MyViewHolderHeader extends RecyclerView.ViewHolder {
        TextView tvTypeTittle;
        RecyclerView rvMatched;
        ElectionMatchedAdapter mMatchedInPlayAdapter;
        List<DataListItem> mDataListModel = new ArrayList<>();
        /**
         * True once the inner RecyclerView has its layout manager and adapter.
         */
        boolean NOTIFY_DATA = false;

        public MyViewHolderHeader(View itemView) {
            super(itemView);
            tvTypeTittle = itemView.findViewById(R.id.tvTypeTittle);
            rvMatched = itemView.findViewById(R.id.rvBetList);
        }
    }
}
