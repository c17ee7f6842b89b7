/*
 * Shows a vertical list of grouped match sections: each TodayItem row gets a title and a nested
 * RecyclerView built from that item's getList() entries. onCreateViewHolder inflates
 * item_inplay_main for every row. onBindViewHolder fills a ListItem list owned by the holder, then
 * either builds a ComingUpSubAdapter over that list on the holder's first bind or just refreshes
 * it on later binds. The context, presenter and MainInPlayFragment given to the constructor are
 * passed down to each nested adapter.
 */
package com.app.dream.ui.inplay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay.inplay_model.ListItem;
import com.app.dream.ui.inplay.inplay_model.TodayItem;

import java.util.ArrayList;
import java.util.List;

public class TodayMainAdapter extends RecyclerView.Adapter<TodayMainAdapter.ViewHolder> {
    private Context context;
    FragmentManager fragmentManager;
    MainInPlayFragment mMainInPlayFragment;
    MainInPlayMvp.Presenter presenter;
    List<TodayItem> mData = new ArrayList<>();

    public TodayMainAdapter(Context context, FragmentManager fragmentManager, MainInPlayMvp.Presenter presenter, MainInPlayFragment mMainInPlayFragment, List<TodayItem> list) {
        this.context = context;
        this.presenter = presenter;
        this.fragmentManager = fragmentManager;
        this.mMainInPlayFragment = mMainInPlayFragment;
        // Keeps the caller's list itself rather than the empty one from the field initializer, so
        // the row count follows that list; a null list would make getItemCount throw.
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_inplay_main, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder made for one position is only recycled
        // into that same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int listPosition) {
        TodayItem mInplayItem = mData.get(listPosition);

        holder.tvMatchTitle.setText(mInplayItem.getTitle());
        // Clearing before refilling drops rows left from an earlier bind; getList() must not
        // return null, since addAll would throw.
        holder.mComingUpList.clear();
        holder.mComingUpList.addAll(mInplayItem.getList());
        // The first bind of a holder creates the layout manager and sub adapter once; later binds
        // reuse them and only call notifyDataSetChanged after the list is refilled.
        if (!holder.isNotify) {
            LinearLayoutManager layoutManagerCU = new LinearLayoutManager(context);
            layoutManagerCU.setOrientation(RecyclerView.VERTICAL);
            holder.rvDetailsList.setLayoutManager(layoutManagerCU);
            holder.rvDetailsList.setNestedScrollingEnabled(false);
            holder.mInPlaySubAdapter = new ComingUpSubAdapter(context, mMainInPlayFragment, presenter, holder.mComingUpList);
            holder.rvDetailsList.setAdapter(holder.mInPlaySubAdapter);
            holder.isNotify = true;
        } else if (holder.mInPlaySubAdapter != null) {
            holder.mInPlaySubAdapter.notifyDataSetChanged();
        } else {
            // Flag set but no adapter present: resetting the flag makes the next bind build the
            // nested adapter again.
            holder.isNotify = false;
        }


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMatchTitle;
        ComingUpSubAdapter mInPlaySubAdapter;
        RecyclerView rvDetailsList;
        boolean isNotify = false;// true once the nested list adapter has been set up
        List<ListItem> mComingUpList = new ArrayList<>();

        public ViewHolder(View itemView) {
            super(itemView);
            this.tvMatchTitle = (TextView) itemView.findViewById(R.id.tvMatchTitle);
            this.rvDetailsList = (RecyclerView) itemView.findViewById(R.id.rvDetailsList);
        }
    }
}
