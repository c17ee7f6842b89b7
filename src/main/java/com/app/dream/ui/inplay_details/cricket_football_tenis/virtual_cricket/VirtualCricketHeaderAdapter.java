/*
 * Lists the virtual cricket markets, each row showing a header, an optional rules text and a
 * nested VirtualCricketAdapter for that market's runners. This adapter keeps its own copies of the
 * market, odds feed and P/L lists. updateVirtualCricket diffs the old and new markets with
 * VirtualCricketDiffCallback, refills the copies in place and dispatches the changes, which
 * rebinds rows. The nested adapters hold these same odds and P/L list objects, and each holder's
 * runner list, so refilling them in place makes the nested rows see new data when notified.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.virtual_cricket;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.ui.inplay_details.DetailActivityMvp;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.EventPL;
import com.app.dream.ui.inplay_details.detail_data_model.Bookmaker;
import com.app.dream.ui.inplay_details.detail_data_model.BookmakerRunner;
import com.app.dream.ui.inplay_details.detail_odds_model.BookmakerItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class VirtualCricketHeaderAdapter extends RecyclerView.Adapter<VirtualCricketHeaderAdapter.ViewHolder> {
    Context context;
    DetailActivity mDetailActivity;
    List<Bookmaker> mVCList = new ArrayList<>();
    DetailActivityMvp.Presenter presenter;
    List<BookmakerItem> virtualCODDS=new ArrayList<>();
    List<EventPL> mBookmakerPL=new ArrayList<>();

    public VirtualCricketHeaderAdapter(Context context, DetailActivity detailActivity, List<Bookmaker> mVCList, DetailActivityMvp.Presenter presenter
    ,List<BookmakerItem> virtualCODDS,List<EventPL> mBookmakerPL) {
        this.context = context;
        // Copied, so later changes to the caller's lists are not seen until updateVirtualCricket
        // is called.
        this.mVCList.addAll(mVCList);
        this.presenter = presenter;
        this.mDetailActivity=detailActivity;
        this.virtualCODDS.addAll(virtualCODDS);
        this.mBookmakerPL.addAll(mBookmakerPL);
    }

    @NonNull
    @Override
    public VirtualCricketHeaderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_main_bookmaker_detail, viewGroup, false);
        return new VirtualCricketHeaderAdapter.ViewHolder(view);
    }

    public void updateVirtualCricket(List<Bookmaker> newlist,List<BookmakerItem> virtualCODDS,List<EventPL> mBookmakerPL) {
        // The diff must run before the clear below, because the callback is given this same
        // mVCList object.
        final VirtualCricketDiffCallback diffCallback = new VirtualCricketDiffCallback(this.mVCList, newlist);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

        this.mVCList.clear();
        this.mVCList.addAll(newlist);
        // Clearing and refilling, rather than assigning new lists, keeps the list objects that
        // existing nested adapters already reference.
        this.virtualCODDS.clear();
        this.virtualCODDS.addAll(virtualCODDS);
        this.mBookmakerPL.clear();
        this.mBookmakerPL.addAll(mBookmakerPL);

        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(@NonNull VirtualCricketHeaderAdapter.ViewHolder viewHolder, int i) {
        viewHolder.tvHeaderVC.setText(mVCList.get(i).getMarketName());
        // Rules text is only shown when info is not blank and the nested list is visible. When the
        // list is hidden, tvRulesDes keeps its earlier state.
        if (mVCList.get(i).getInfo()!= null && !mVCList.get(i).getInfo().trim().isEmpty()) {
            if (viewHolder.rvHeaderVC.getVisibility() == View.VISIBLE) {
                viewHolder.tvRulesDes.setVisibility(View.VISIBLE);
                viewHolder.tvRulesDes.setText(WordUtils.capitalize(mVCList.get(i).getInfo()));
            }
        } else {
            viewHolder.tvRulesDes.setVisibility(View.GONE);
        }

        // Refilled in place because the nested adapter holds this exact list object.
        viewHolder.mRunnerList.clear();
        viewHolder.mRunnerList.addAll(mVCList.get(i).getRunners() == null ? new ArrayList<>() : mVCList.get(i).getRunners());

        // The nested adapter is created on a holder's first bind, and again when the holder is bound
        // to a different market. Other binds only notify.
        if (!viewHolder.isNotifyData || !TextUtils.equals(viewHolder.mMarketName, mVCList.get(i).getMarketName())) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mDetailActivity);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            viewHolder.rvHeaderVC.setLayoutManager(layoutManager);
            viewHolder.rvHeaderVC.setItemAnimator(null);
            viewHolder.rvHeaderVC.setNestedScrollingEnabled(false);
            viewHolder.mVirtualCricketAdapter = new VirtualCricketAdapter(context, mDetailActivity, viewHolder.mRunnerList, presenter
            ,virtualCODDS,mBookmakerPL, mVCList.get(i).getMarketName());
            viewHolder.rvHeaderVC.setAdapter(viewHolder.mVirtualCricketAdapter);
            viewHolder.mMarketName = mVCList.get(i).getMarketName();
            viewHolder.isNotifyData = true;
        } else if (viewHolder.mVirtualCricketAdapter != null) {
            // Rebinding every runner row reruns the odds and P/L merge against the refreshed
            // shared lists.
            viewHolder.mVirtualCricketAdapter.notifyDataSetChanged();
        } else {
            viewHolder.isNotifyData = false;
        }

    }

    @Override
    public int getItemCount() {
        return mVCList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvHeaderVC;
        TextView tvHeaderVC,tvRulesDes;
        VirtualCricketAdapter mVirtualCricketAdapter;
        /**
         * Runner list owned by the holder and shared with its nested adapter.
         */
        List<BookmakerRunner> mRunnerList = new ArrayList<>();
        /**
         * isNotifyData and mMarketName record whether a nested adapter exists and which market it
         * was built for.
         */
        boolean isNotifyData = false;
        String mMarketName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rvHeaderVC = itemView.findViewById(R.id.rvHeaderBookmaker);
            tvHeaderVC = itemView.findViewById(R.id.tvBookmakerHeader);
            tvRulesDes = itemView.findViewById(R.id.tvRulesDes);
        }
    }
}
