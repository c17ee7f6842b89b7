/*
 * Lists player-race events in a RecyclerView, showing one row per PlayerRaceEventModel with its
 * market name capitalized. The adapter keeps its own list; updatePlayerList diffs it against a new
 * list with PlayerRaceEventDiffCallback, swaps in the new rows and dispatches the changes. Tapping
 * a row stores its event id and player game id in SharedPreferenceManager and then calls the
 * hosting DetailActivity, so the context passed in must be a DetailActivity.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.event;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.utility.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class PlayerRaceEventListAdapter extends RecyclerView.Adapter<PlayerRaceEventListAdapter.ViewHolder> {

    /**
     * The adapter's own ArrayList. The constructor and updatePlayerList copy element references
     * into it, so later changes to the caller's list do not reach it.
     */
    private List<PlayerRaceEventModel> mPlayerRaceEventModel = new ArrayList<>();
    private Context context;

    public PlayerRaceEventListAdapter(Context context, List<PlayerRaceEventModel> mPlayerRaceEventModel) {
        this.mPlayerRaceEventModel.addAll(mPlayerRaceEventModel);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View _v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_player_race_event, parent, false);
        return new ViewHolder(_v);
    }

    public void updatePlayerList(List<PlayerRaceEventModel> newlist) {
        // The diff must be computed while the list still holds the old rows. For example, old ids
        // [1,2,3] and new ids [1,3,4] yield a removal of 2 and an insertion of 4.
        final PlayerRaceEventDiffCallback diffCallback = new PlayerRaceEventDiffCallback(this.mPlayerRaceEventModel, newlist);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        this.mPlayerRaceEventModel.clear();
        this.mPlayerRaceEventModel.addAll(newlist);
        // Dispatch runs after the swap, so getItemCount already returns the new size when
        // RecyclerView applies the changes.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PlayerRaceEventModel mData = mPlayerRaceEventModel.get(position);
        // WordUtils.capitalize uppercases the first letter of each whitespace-separated word, so
        // "top run scorer" becomes "Top Run Scorer".
        holder.tvPlayerTeamN.setText(WordUtils.capitalize(mData.getMarketName()));

        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // remember the selected event and open the player race screen
                if(mData.getPlayer_game_id() != null && mData.getEvent_id() != null){
                    // Both ids are stored before callPRScreen runs, and a tap on a row missing
                    // either id does nothing.
                    SharedPreferenceManager.setPREventId(mData.getEvent_id());
                    SharedPreferenceManager.setPRGametId(mData.getPlayer_game_id());
                    ((DetailActivity)context).callPRScreen();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPlayerRaceEventModel.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the position rather than an id taken from the row.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView never reuses a holder across
        // positions; onCreateViewHolder ignores the type and inflates the same layout.
        return position;
    }

    /**
     * Looks up the name text and the clickable root once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPlayerTeamN;
        RelativeLayout rlMain;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPlayerTeamN = (TextView) itemView.findViewById(R.id.tvPlayerTeamN);
            rlMain = (RelativeLayout) itemView.findViewById(R.id.rlMain);
        }
    }
}
