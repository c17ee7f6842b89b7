/*
 * Binds casino events into item_casino_in_play rows, each showing a title-cased name, a flashing
 * marker and the event's start time. The adapter keeps a private copy of the rows, and
 * updateSportsData replaces that copy and uses SportsDiffCallback through DiffUtil so that only
 * changed rows are redrawn. A tap saves the event's slug and id in SharedPreferenceManager and
 * then starts CricCasinoDetailsActivity with no extras, sliding it in from the right.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.exch_sports.adpater;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.home.sports_list.event_models.EventItemList;
import com.app.dream.ui.inplay_details.cric_casino.CricCasinoDetailsActivity;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.AppUtilsComman;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class CricCasinoAdapter extends RecyclerView.Adapter<CricCasinoAdapter.ViewHolder> {

    private Context context;
    /**
     * Owned by the adapter; the constructor copies the caller's rows in, so later edits to the
     * caller's list show only after updateSportsData.
     */
    private List<EventItemList> inplayList = new ArrayList<>();

    public CricCasinoAdapter(Context context, List<EventItemList> iplayList) {
        this.inplayList.addAll(iplayList);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_casino_in_play, parent, false);
        return new ViewHolder(view);
    }

    public void updateSportsData(final List<EventItemList> newlist) {

        // The diff has to be computed while inplayList still holds the old rows; clearing it first
        // would compare the new rows against themselves.
        SportsDiffCallback diffCallback = new SportsDiffCallback(this.inplayList, newlist);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        this.inplayList.clear();
        this.inplayList.addAll(newlist);
        // Dispatching after the swap makes the insert, remove and change notices match the list
        // that onBindViewHolder now reads.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final EventItemList mData = inplayList.get(position);

        holder.tvTeam1.setText(WordUtils.capitalizeFully(mData.getTitle()));
        // Each holder starts its endless flash only once, so a rebound or recycled holder does not
        // stack a second animation on the same view.
        if(holder.animLottery){
            holder.animLottery=false;
            YoYo.with(Techniques.Flash)
                    .duration(3000)
                    .delay(500)
                    .repeat(Animation.INFINITE)
                    .playOn(holder.ivInplayCC);
        }

        // A null time leaves tm at 0, which is still formatted; a time that is not a number throws
        // NumberFormatException, and both fields then show "--".
        long tm = 0;
        try {
            if(mData.getTime()!=null) {
                tm = Long.parseLong(mData.getTime());
            }


            holder.tvEventDate.setText(AppUtilsComman.getEventTime(tm));
            holder.tvEventTime.setText(AppUtilsComman.getEventDateMonth(tm));
        } catch (Exception e) {
            holder.tvEventDate.setText("--");
            holder.tvEventTime.setText("--");
        }


        holder.rlMain.setOnClickListener(v -> {
            // Taps on rows without a slug or event id do nothing.
            if(mData.getSlug() != null && mData.getEventId()!=null) {
                SharedPreferenceManager.setEventSlug(mData.getSlug());
                SharedPreferenceManager.setEventIdDetail(mData.getEventId());
                // The context must be a HomeActivity, because after the activity starts it is cast
                // to one to set the slide transition.
                Intent itn = new Intent(context, CricCasinoDetailsActivity.class);
                context.startActivity(itn);
                ((HomeActivity)context).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });

    }

    @Override
    public int getItemCount() {
        return inplayList.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id does not follow its event when rows move.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTeam1;
        RelativeLayout rlMain;
        TextView tvEventDate, tvEventTime;
        TextView ivInplayCC;
        /**
         * Stays true until the flash animation has been started on this holder's marker view.
         */
        boolean animLottery = true;

        public ViewHolder(View itemView) {
            super(itemView);

            rlMain = itemView.findViewById(R.id.rlMain);
            tvTeam1 = itemView.findViewById(R.id.tvTeam1);
            tvEventDate = itemView.findViewById(R.id.tvEventDate);
            tvEventTime = itemView.findViewById(R.id.tvEventTime);
            ivInplayCC = itemView.findViewById(R.id.ivInplayCC);

        }
    }


}
