/*
 * Shows bet groups as a vertical list of titled headers, each with a nested RecyclerView of its
 * DataListItem rows drawn by CricCasinoMatchedAdapter. Each header holder owns a list that it
 * hands by reference to its inner adapter on the first bind. Later binds clear and refill that
 * same list and call notifyDataSetChanged instead of building a new adapter. The holder's
 * NOTIFY_DATA flag records which of those two paths applies.
 */
package com.app.dream.ui.inplay_details.cric_casino.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.detail_bets_model.DataListItem;
import com.app.dream.ui.inplay_details.detail_bets_model.Matched;

import java.util.ArrayList;
import java.util.List;

public class CricCasinoHeaderMatchedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    List<Matched> mData;

    public CricCasinoHeaderMatchedAdapter(Context context, List<Matched> mMatchedList) {
        this.mContext = context;
        mData = mMatchedList;
    }

    /**
     * Returning the position makes every row its own view type, so a holder and its nested adapter
     * are reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_current_bet_header, parent, false);
        RecyclerView.ViewHolder mViewHolder = new MyViewHolderHeader(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder mHolder, final int position) {
        MyViewHolderHeader holder = (MyViewHolderHeader) mHolder;

        Matched mDataItemsItem = mData.get(position);
        holder.tvTypeTittle.setText(mDataItemsItem.getTitle());

        // A null data list is treated like an empty one: the holder's list is cleared, so the
        // nested list shows no rows.
        if (mDataItemsItem.getDataList() != null) {
            holder.mDataListModel.clear();
            holder.mDataListModel.addAll(mDataItemsItem.getDataList());
        } else {
            holder.mDataListModel.clear();
            holder.mDataListModel.addAll(new ArrayList<DataListItem>());
        }

        // First bind of this holder sets up the nested list with nested scrolling off, then sets
        // the flag so later binds only refresh.
        if (!holder.NOTIFY_DATA) {
            LinearLayoutManager layoutManagerCU = new LinearLayoutManager(mContext);
            layoutManagerCU.setOrientation(LinearLayoutManager.VERTICAL);
            holder.rvMatched.setLayoutManager(layoutManagerCU);
            holder.rvMatched.setNestedScrollingEnabled(false);
            holder.mMatchedInPlayAdapter = new CricCasinoMatchedAdapter(mContext, holder.mDataListModel);
            holder.mMatchedInPlayAdapter.setHasStableIds(true);
            holder.rvMatched.setAdapter(holder.mMatchedInPlayAdapter);
            holder.NOTIFY_DATA = true;
        } else {
            // On an already set-up holder the refilled list is shown through a notify; if no inner
            // adapter exists, the flag is reset so the next bind builds one.
            if (holder.mMatchedInPlayAdapter != null)
                holder.mMatchedInPlayAdapter.notifyDataSetChanged();
            else
                holder.NOTIFY_DATA = false;
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolderHeader extends RecyclerView.ViewHolder {

        TextView tvTypeTittle;
        RecyclerView rvMatched;
        CricCasinoMatchedAdapter mMatchedInPlayAdapter;
        /**
         * The nested adapter keeps a reference to this list, so it must be changed in place;
         * assigning a new list would leave the inner adapter showing the old one.
         */
        List<DataListItem> mDataListModel = new ArrayList<>();
        boolean NOTIFY_DATA = false;

        public MyViewHolderHeader(View itemView) {
            super(itemView);
            tvTypeTittle = itemView.findViewById(R.id.tvTypeTittle);
            rvMatched = itemView.findViewById(R.id.rvBetList);
        }
    }
}
