/*
 * Shows unmatched bets grouped under titled headers, and each header row holds a nested vertical
 * RecyclerView driven by an UnMatchedInPlayAdapter. The presenter, event id and dialog given here
 * pass unchanged to every nested adapter, which uses them when a bet's delete control is tapped.
 * Each holder's list is cleared and refilled on every bind. The nested adapter keeps that same
 * list, so once it is set up, a bind only has to notify it.
 */
package com.app.dream.ui.inplay_details.unmatched_list;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.DetailActivityMvp;
import com.app.dream.ui.inplay_details.detail_bets_model.DataListItem;
import com.app.dream.ui.inplay_details.detail_bets_model.Unmatched;

import java.util.ArrayList;
import java.util.List;

public class MainUnMatchedInPlayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The starting empty list is replaced in the constructor by the caller's list, which is held
     * by reference.
     */
    List<Unmatched> mData = new ArrayList<>();
    String strEventID = "";
    DetailActivityMvp.Presenter presenter;
    Dialog dialog;

    public MainUnMatchedInPlayAdapter(Context mContext, DetailActivityMvp.Presenter presenter, List<Unmatched> mUnMatchedList, String strEventID, Dialog dialog) {
        this.mContext = mContext;
        this.presenter = presenter;
        mData = mUnMatchedList;
        this.strEventID = strEventID;
        this.dialog = dialog;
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
        // A view type per position means a holder only returns to its own index, so its once-built
        // nested adapter stays with that row.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_current_bet_header_um, parent, false);
        RecyclerView.ViewHolder holder = new MyViewHolderHeader(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mHolder, final int position) {
        final MyViewHolderHeader holder = (MyViewHolderHeader) mHolder;
        Unmatched mDataItemsItem = mData.get(position);
        holder.tvTypeTittle.setText(mDataItemsItem.getTitle());

        // Refilled in place because the nested adapter reads this same list. A null data list
        // leaves zero nested rows.
        if (mDataItemsItem.getDataList() != null) {
            holder.mDataListModel.clear();
            holder.mDataListModel.addAll(mDataItemsItem.getDataList());
        } else {
            holder.mDataListModel.clear();
            holder.mDataListModel.addAll(new ArrayList<>());
        }

        // Unlike the matched variant, there is no title check here, since this nested adapter
        // takes no title. Set-up therefore runs once per holder.
        if (!holder.NOTIFY_DATA) {
            LinearLayoutManager layoutManagerCU = new LinearLayoutManager(mContext);
            layoutManagerCU.setOrientation(RecyclerView.VERTICAL);
            holder.rvUnMatchedList.setLayoutManager(layoutManagerCU);
            holder.rvUnMatchedList.setNestedScrollingEnabled(false);
            holder.mUnMatchedInPlayAdapter = new UnMatchedInPlayAdapter(mContext, presenter, holder.mDataListModel, strEventID, dialog);
            // Nested ids are positions, so stable ids here make a row's id its index.
            holder.mUnMatchedInPlayAdapter.setHasStableIds(true);
            holder.rvUnMatchedList.setAdapter(holder.mUnMatchedInPlayAdapter);
            holder.NOTIFY_DATA = true;
        } else {
            // A missing adapter clears the flag so the next bind builds one. This bind does not
            // refresh the list.
            if (holder.mUnMatchedInPlayAdapter != null)
                holder.mUnMatchedInPlayAdapter.notifyDataSetChanged();
            else
                holder.NOTIFY_DATA = false;
        }
    }


    /**
     * Holder that keeps the nested adapter, its backing list and the set-up flag across binds.
     */
    class MyViewHolderHeader extends RecyclerView.ViewHolder {
        TextView tvTypeTittle;
        RecyclerView rvUnMatchedList;
        UnMatchedInPlayAdapter mUnMatchedInPlayAdapter;
        List<DataListItem> mDataListModel = new ArrayList<>();
        boolean NOTIFY_DATA = false;

        public MyViewHolderHeader(View itemView) {
            super(itemView);
            tvTypeTittle = itemView.findViewById(R.id.tvTypeTittle);
            rvUnMatchedList = itemView.findViewById(R.id.rvBetList);
        }
    }

}
