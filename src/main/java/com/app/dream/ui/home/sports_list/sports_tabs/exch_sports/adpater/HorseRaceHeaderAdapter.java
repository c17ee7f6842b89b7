/*
 * Lists horse-race events, each as a collapsible header showing the event title above a nested
 * vertical list of that event's markets. mData is held by reference, so the adapter reads the
 * caller's list directly. Each bind copies the event's markets into the holder's own inplayList.
 * That list then goes either to a newly built HorseRaceAdapter or to the existing one through
 * updateSportsData. Tapping the header shows or hides the nested list and swaps the arrow icon.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.exch_sports.adpater;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.home.sports_list.event_models.EventItemList;
import com.app.dream.ui.home.sports_list.event_models.HorseMarketListModel;

import java.util.ArrayList;
import java.util.List;

public class HorseRaceHeaderAdapter extends RecyclerView.Adapter<HorseRaceHeaderAdapter.ViewHolder> {
    /**
     * The constructor replaces this initial list with the caller's list itself, not a copy, so
     * changes the caller makes show up here once the adapter is notified.
     */
    List<EventItemList> mData = new ArrayList<>();
    private Context context;

    public HorseRaceHeaderAdapter(Context context, List<EventItemList> mData) {
        this.context = context;
        this.mData = mData;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View _v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hr_header_event, parent, false);
        return new ViewHolder(_v);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        EventItemList mInplayItem = mData.get(position);
        holder.tvMatchTitle.setText(mInplayItem.getTitle());

        // The list is cleared before refilling so that markets from the event this recycled holder
        // last showed do not carry over.
        holder.inplayList.clear();
        holder.inplayList.addAll(mInplayItem.getMarketList());

        // The inner adapter and layout manager are built once per holder, and again when the slug
        // changes; other binds only push new data through updateSportsData.
        if (!holder.isNotify || !TextUtils.equals(holder.boundSlug, mInplayItem.getSlug())) {
            LinearLayoutManager layoutManagerCU = new LinearLayoutManager(context);
            layoutManagerCU.setOrientation(LinearLayoutManager.VERTICAL);
            holder.rvDetailsList.setLayoutManager(layoutManagerCU);
            holder.rvDetailsList.setNestedScrollingEnabled(false);
            // The slug is fixed when the inner adapter is created, so the adapter is rebuilt when
            // the holder is bound to an event with a different slug.
            holder.mInPlaySubAdapter = new HorseRaceAdapter(context,  holder.inplayList, mInplayItem.getSlug());
            holder.boundSlug = mInplayItem.getSlug();
            holder.rvDetailsList.setAdapter(holder.mInPlaySubAdapter);
            holder.isNotify = true;
        } else if (holder.mInPlaySubAdapter != null) {
            holder.mInPlaySubAdapter.updateSportsData(holder.inplayList);
        } else {
            // This branch is reached only when the flag is set but no inner adapter exists;
            // clearing the flag makes the next bind build one.
            holder.isNotify = false;
        }
        // The listener is replaced on every bind, but the expanded or collapsed state is not reset
        // here, so a holder keeps whatever visibility its nested list last had.
        holder.RlHeader.setOnClickListener(view -> {
            if (holder.rvDetailsList.getVisibility() == View.VISIBLE) {
                holder.rvDetailsList.setVisibility(View.GONE);
                holder.ivHrArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_hr_next));

            } else {
                holder.rvDetailsList.setVisibility(View.VISIBLE);
                holder.ivHrArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_hr_down));
            }
        });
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
        // Returning the position gives every row its own view type, so RecyclerView hands a pooled
        // holder back only to the same position, and the per-holder state stays tied to one row
        // index.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMatchTitle;
        RecyclerView rvDetailsList;
        RelativeLayout RlHeader;
        ImageView ivHrArrow;
        HorseRaceAdapter mInPlaySubAdapter;
        boolean isNotify = false;
        /**
         * This is the slug the current inner adapter was created with; each bind compares it with
         * the event's slug to decide whether to rebuild.
         */
        String boundSlug;
        List<HorseMarketListModel> inplayList = new ArrayList<>();

        public ViewHolder(View itemView) {
            super(itemView);
            tvMatchTitle =  itemView.findViewById(R.id.tvMatchTitle);
            rvDetailsList =  itemView.findViewById(R.id.rvDetailsList);
            RlHeader =  itemView.findViewById(R.id.RlHeader);
            ivHrArrow =  itemView.findViewById(R.id.ivHrArrow);
        }
    }

}
