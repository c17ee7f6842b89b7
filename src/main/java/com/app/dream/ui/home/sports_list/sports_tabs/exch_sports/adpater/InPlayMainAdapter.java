/*
 * Lists in-play sports, one row per sport, each with its title, an icon loaded by Glide and a
 * nested vertical list of that sport's events shown by InPlaySubAdapter. The first bind of each
 * holder builds the nested list and its adapter. Later binds pass the refreshed events to that
 * adapter's updateSportsData, which diffs them against the adapter's own copy. The fragment
 * reference is only forwarded to each nested adapter.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.exch_sports.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.home.sports_list.sports_tabs.exch_sports.InPlayFragment;
import com.app.dream.ui.inplay.inplay_model.InplayItem;
import com.app.dream.ui.inplay.inplay_model.ListItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class InPlayMainAdapter extends RecyclerView.Adapter<InPlayMainAdapter.ViewHolder> {
    List<InplayItem> mData = new ArrayList<>();
    private Context context;
    InPlayFragment mInPlayFragment;
    FragmentManager fragmentManager;

    public InPlayMainAdapter(Context context, FragmentManager fragmentManager, InPlayFragment mInPlayFragment, List<InplayItem> mData) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.mInPlayFragment = mInPlayFragment;
        // The list is stored by reference, so the adapter reads the caller's list directly rather
        // than a snapshot.
        this.mData = mData;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View _v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inplay_main, parent, false);
        return new ViewHolder(_v);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        InplayItem mInplayItem = mData.get(position);
        holder.tvMatchTitle.setText(mInplayItem.getTitle());
        // The placeholder drawable fills the icon view until the image from getIcon() has loaded.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_loading_images);
        Glide.with(context)
                .load(mInplayItem.getIcon())
                .apply(options)
                .into(holder.ivSIcon);
        // The holder's list is refilled on every bind. InPlaySubAdapter copies it in its
        // constructor, so a refill reaches an existing adapter only through updateSportsData.
        holder.inplayList.clear();
        holder.inplayList.addAll(mInplayItem.getList());

        if (!holder.isNotify) {
            LinearLayoutManager layoutManagerCU = new LinearLayoutManager(context);
            layoutManagerCU.setOrientation(LinearLayoutManager.VERTICAL);
            holder.rvDetailsList.setLayoutManager(layoutManagerCU);
            holder.rvDetailsList.setNestedScrollingEnabled(false);
            // With no item animator, the changes dispatched by the diff in updateSportsData are
            // applied without change animations.
            holder.rvDetailsList.setItemAnimator(null);
            holder.mInPlaySubAdapter = new InPlaySubAdapter(context, mInPlayFragment, holder.inplayList);
            holder.rvDetailsList.setAdapter(holder.mInPlaySubAdapter);
            holder.isNotify = true;
        } else if (holder.mInPlaySubAdapter != null) {
            holder.mInPlaySubAdapter.updateSportsData(holder.inplayList);
        } else {
            holder.isNotify = false;
        }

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
        // There is one view type per position, so a holder and its nested adapter are reused only
        // for the same row index.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMatchTitle;
        ImageView ivSIcon;
        RecyclerView rvDetailsList;
        InPlaySubAdapter mInPlaySubAdapter;
        boolean isNotify = false;
        List<ListItem> inplayList = new ArrayList<>();

        public ViewHolder(View itemView) {
            super(itemView);
            tvMatchTitle =  itemView.findViewById(R.id.tvMatchTitle);
            rvDetailsList =  itemView.findViewById(R.id.rvDetailsList);
            ivSIcon =  itemView.findViewById(R.id.ivSIcon);
        }
    }

}
