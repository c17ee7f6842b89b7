/*
 * Shows matched bets grouped under titled headers. Each Matched group becomes one header row, and
 * that row's own vertical RecyclerView lists the group's DataListItem entries through a
 * MatchedInPlayAdapter. The outer list belongs to the caller and is held by reference, so the
 * caller changes it and then notifies. Each header holder owns a list that is cleared and refilled
 * on every bind. The nested adapter is built over that same list, so later binds only need to
 * notify it. It is rebuilt when the holder is new or its group's title has changed.
 */
package com.app.dream.ui.inplay_details.matched_list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.detail_bets_model.DataListItem;
import com.app.dream.ui.inplay_details.detail_bets_model.Matched;

import java.util.ArrayList;
import java.util.List;

public class MainMatchedInPlayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied, and the group at index i is drawn at position i. Every
     * group's title must be non-null, because bind calls methods on it.
     */
    List<Matched> mData;


    public MainMatchedInPlayAdapter(Context mContext, List<Matched> mMatchedList) {
        this.mContext = mContext;
        mData = mMatchedList;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView only hands a holder back to the position
     * it was made for. This keeps a holder's nested adapter tied to one row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_current_bet_header, parent, false);
        RecyclerView.ViewHolder holder = new MainMatchedInPlayAdapter.MyViewHolderHeader(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mHolder, final int position) {
        final MainMatchedInPlayAdapter.MyViewHolderHeader holder = (MainMatchedInPlayAdapter.MyViewHolderHeader) mHolder;
        Matched mDataItemsItem = mData.get(position);
        holder.tvTypeTittle.setText(mDataItemsItem.getTitle());

        // The match ignores case, so "PLAYER RACE" also shows the extra title row. Any other title
        // hides it, which matters because the same holder may have shown it on an earlier bind.
        if (mDataItemsItem.getTitle().equalsIgnoreCase("Player Race")){
            holder.llPlayerRaceTitle.setVisibility(View.VISIBLE);
        }else{
            holder.llPlayerRaceTitle.setVisibility(View.GONE);
        }

        // Cleared and refilled in place rather than replaced, because the nested adapter holds
        // this very list object. A null data list leaves it empty, giving zero nested rows.
        holder.mDataListModel.clear();
        holder.mDataListModel.addAll(mDataItemsItem.getDataList() == null ? new ArrayList<>() : mDataItemsItem.getDataList());

        // The first bind, or a bind whose group title differs, sets up the nested list and its
        // adapter; other binds only refresh it.
        if (!holder.NOTIFY_DATA || !mDataItemsItem.getTitle().equals(holder.mBoundTitle)) {
            LinearLayoutManager layoutManagerCU = new LinearLayoutManager(mContext);
            layoutManagerCU.setOrientation(RecyclerView.VERTICAL);
            holder.rvMatched.setLayoutManager(layoutManagerCU);
            holder.rvMatched.setNestedScrollingEnabled(false);
            // The title is captured when the adapter is made, so a new title needs a new adapter.
            holder.mMatchedInPlayAdapter = new MatchedInPlayAdapter(mContext, holder.mDataListModel,mDataItemsItem.getTitle());
            holder.mBoundTitle = mDataItemsItem.getTitle();
            // Nested ids are positions, so with stable ids on, a row's id simply follows its
            // index.
            holder.mMatchedInPlayAdapter.setHasStableIds(true);
            holder.rvMatched.setAdapter(holder.mMatchedInPlayAdapter);
            // Marks the holder as set up, so the next bind with the same title takes the refresh
            // branch.
            holder.NOTIFY_DATA = true;
        } else {
            // If the adapter is missing, the flag is cleared so the next bind rebuilds it. This
            // bind then leaves the nested list unrefreshed.
            if (holder.mMatchedInPlayAdapter != null)
                holder.mMatchedInPlayAdapter.notifyDataSetChanged();
            else
                holder.NOTIFY_DATA = false;
        }
    }



    /**
     * Header row holder that keeps per-row state across rebinds: the nested adapter, the title it
     * was built with, its backing list and the set-up flag.
     */
    class MyViewHolderHeader extends RecyclerView.ViewHolder {
        TextView tvTypeTittle;
        RecyclerView rvMatched;
        MatchedInPlayAdapter mMatchedInPlayAdapter;
        String mBoundTitle;
        List<DataListItem> mDataListModel = new ArrayList<>();
        boolean NOTIFY_DATA = false;
        LinearLayout llPlayerRaceTitle;

        public MyViewHolderHeader(View itemView) {
            super(itemView);
            tvTypeTittle = itemView.findViewById(R.id.tvTypeTittle);
            rvMatched = itemView.findViewById(R.id.rvBetList);
            llPlayerRaceTitle = itemView.findViewById(R.id.llPlayerRaceTitle);

        }
    }

}
