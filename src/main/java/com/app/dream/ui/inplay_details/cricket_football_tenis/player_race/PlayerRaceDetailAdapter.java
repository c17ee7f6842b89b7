/*
 * Shows each player-race market as one row holding the names of its first two runners, and starts
 * the bet-placement flow when a name is tapped. Each row's tap handlers pass the tapped runner
 * plus that market's stake limits, run-difference limits and title to PlayerRacePlaceBet, together
 * with the activity, the presenter and the shared stake list. The adapter keeps its own list of
 * markets, filled by the constructor and replaced through updatePRData, which animates only the
 * rows that changed.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.player_race;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.model.PRModelMarketList;
import com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.model.PRModelRunners;
import com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.model.PlayerRaceDetailDiffCallback;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.placebet.PlayerRacePlaceBet;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class PlayerRaceDetailAdapter extends RecyclerView.Adapter<PlayerRaceDetailAdapter.ViewHolder> {
    /**
     * addAll copies the caller's elements into this list, so later changes to the caller's list do
     * not alter the rows; updatePRData is the only way to change them.
     */
    List<PRModelMarketList> mData = new ArrayList<>();
    private Context context;
    PlayerRaceDetailMvp.Presenter presenter;
    PlayerRaceDetailActivity mPlayerRaceDetailActivity;

    public PlayerRaceDetailAdapter(Context context, PlayerRaceDetailActivity mPlayerRaceDetailActivity, PlayerRaceDetailMvp.Presenter presenter, List<PRModelMarketList> mData) {
        this.context = context;
        this.presenter = presenter;
        this.mData.addAll(mData);
        this.mPlayerRaceDetailActivity = mPlayerRaceDetailActivity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the parent's layout params
        // and leaves attaching to RecyclerView.
        View _v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_playerrace_market, parent, false);
        return new ViewHolder(_v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PRModelMarketList mPRd = mData.get(position);
        // The runners are stored on the holder so the click handlers below read the list from this
        // bind.
        holder.mPRModelRunners = mPRd.getRunners();
        if (holder.mPRModelRunners != null) {
            // The size checks allow zero, one or two runners; with only one runner, tvPr2 keeps
            // whatever text the layout or an earlier bind gave it.
            if (holder.mPRModelRunners.size() > 0)
                holder.tvPr1.setText(WordUtils.capitalize(holder.mPRModelRunners.get(0).getRunner()));
            if (holder.mPRModelRunners.size() > 1)
                holder.tvPr2.setText(WordUtils.capitalize(holder.mPRModelRunners.get(1).getRunner()));
        }
        // Listeners are set again on every bind, so they capture this bind's market; a tap does
        // nothing while offline or when that runner index does not exist.
        holder.tvPr2.setOnClickListener(v -> {
            if (AppUtils.isConnectedToInternet(context))
                if (holder.mPRModelRunners != null && holder.mPRModelRunners.size() > 1) {
                    PlayerRacePlaceBet.placeBetPlayerRace(context, mPlayerRaceDetailActivity, Constant.mBetStakeList, holder.mPRModelRunners.get(1), mPRd.getMinStack(), mPRd.getMaxStack(), "0", presenter, mPRd.getTitle(),mPRd.getMinRunDiff(),mPRd.getMaxRunDiff());
                }
        });
        holder.tvPr1.setOnClickListener(v -> {
            if (AppUtils.isConnectedToInternet(context))
                if (holder.mPRModelRunners != null && holder.mPRModelRunners.size() > 0) {
                    PlayerRacePlaceBet.placeBetPlayerRace(context, mPlayerRaceDetailActivity, Constant.mBetStakeList, holder.mPRModelRunners.get(0), mPRd.getMinStack(), mPRd.getMaxStack(), "0", presenter, mPRd.getTitle(),mPRd.getMinRunDiff(),mPRd.getMaxRunDiff());
                }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position and only matters if stable ids are turned on.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPr1, tvPr2;
        List<PRModelRunners> mPRModelRunners;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPr1 = itemView.findViewById(R.id.tvPr1);
            tvPr2 = itemView.findViewById(R.id.tvPr2);
        }
    }

    public void updatePRData(List<PRModelMarketList> mPRModelMarketList) {
        // The diff must be computed before the list is cleared, because the callback compares the
        // current contents with the new list; clearing first would diff an empty list.
        final PlayerRaceDetailDiffCallback diffCallback = new PlayerRaceDetailDiffCallback(this.mData, mPRModelMarketList);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        this.mData.clear();
        this.mData.addAll(mPRModelMarketList);
        // Dispatching after the swap lets the notified changes line up with the new data that
        // onBindViewHolder reads.
        diffResult.dispatchUpdatesTo(this);
    }
}
