/*
 * Lists jackpot events with a capitalised title, a close time and up to three blinking badges
 * chosen by flags on each item. The adapter keeps its own copy of the events and refreshes it
 * through updateSportsData, which diffs old against new with SportsDiffCallback. A single
 * AlphaAnimation built in the constructor is shared by every badge, and per-holder flags ensure
 * each badge of a holder is started only once. Tapping a row stores the event's slug and id in
 * shared preferences and opens JackpotDashActivity.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.exch_sports.adpater;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.home.sports_list.event_models.EventItemList;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard.JackpotDashActivity;
import com.app.dream.utility.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class JackpotEventListAdapter extends RecyclerView.Adapter<JackpotEventListAdapter.ViewHolder> {
    /**
     * The list is filled by copying in the constructor and replaced only in updateSportsData.
     */
    private List<EventItemList> mComingUpList = new ArrayList<>();
    private Context context;

    Animation anim;

    public JackpotEventListAdapter(Context context, List<EventItemList> mComingUpList) {
        this.mComingUpList.addAll(mComingUpList);
        this.context = context;

        // Alpha runs from 0.5 to 1.0 over 1000 ms after a 35 ms offset, then reverses, with no
        // end. One dim-bright-dim cycle therefore takes about 2000 ms.
        anim = new AlphaAnimation(0.5f, 1.0f);
        anim.setDuration(1000); //You can manage the time of the blink with this parameter
        anim.setStartOffset(35);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View _v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inplay_jackpot, parent, false);
        return new ViewHolder(_v);
    }

    public void updateSportsData(List<EventItemList> newlist) {
        // The old contents are diffed before being cleared, and updates are dispatched only after
        // the new items are in place, so rebound rows read the new data.
        SportsDiffCallback diffCallback = new SportsDiffCallback(this.mComingUpList, newlist);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        this.mComingUpList.clear();
        this.mComingUpList.addAll(newlist);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        EventItemList mData = mComingUpList.get(position);
        holder.tvTeam1.setText(WordUtils.capitalizeFully(mData.getTitle()));
        // The close time goes through the same word capitalisation as the title.
        holder.tvCloseTime.setText(WordUtils.capitalizeFully(mData.getCloseTime()));
        // The jackpot, ghoda and fancy flags are compared against the literal, so a null flag
        // hides the badge.
        if ("1".equals(mData.getIsJackpot())) {
            holder.tvIsJackpot.setVisibility(View.VISIBLE);
            // This adapter uses a single view type, so a holder can be rebound to any row, and the
            // flag belongs to the holder, not the event. Once cleared it is never set back, so
            // later binds of the holder do not start the shared animation again.
            if (holder.jackAnim) {
                holder.jackAnim = false;
                holder.tvIsJackpot.startAnimation(anim);
            }
        } else {
            holder.tvIsJackpot.setVisibility(View.GONE);
        }
        if ("1".equals(mData.getIsGhoda())) {
            holder.tvIsGhoda.setVisibility(View.VISIBLE);
            if (holder.khadoAnim) {
                holder.khadoAnim = false;
                holder.tvIsGhoda.startAnimation(anim);
            }
        } else {
            holder.tvIsGhoda.setVisibility(View.GONE);
        }

        if ("1".equals(mData.getIs_fancy())) {
            holder.tvIsFancy.setVisibility(View.VISIBLE);
            if (holder.fancyAnim) {
                holder.fancyAnim = false;
                holder.tvIsFancy.startAnimation(anim);
            }
        } else {
            holder.tvIsFancy.setVisibility(View.GONE);
        }

        // The listener captures the item from this bind and is replaced on each bind.
        holder.rlMainItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The slug and event id are stored without a null check before the activity
                // starts. The cast after startActivity requires the context to be a HomeActivity,
                // and the slide transition applies to the launch just made.
                Intent itn = new Intent(context, JackpotDashActivity.class);
                SharedPreferenceManager.setEventSlug(mData.getSlug());
                SharedPreferenceManager.setEventIdDetail(mData.getEventId());
                context.startActivity(itn);
                ((HomeActivity) context).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mComingUpList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTeam1, tvIsJackpot, tvIsGhoda, tvCloseTime, tvIsFancy;
        RelativeLayout rlMainItem;

        /**
         * There is one flag per badge; each starts true and is cleared when that badge first
         * blinks in this holder.
         */
        boolean jackAnim = true, khadoAnim = true, fancyAnim = true;

        public ViewHolder(View itemView) {
            super(itemView);
            rlMainItem = (RelativeLayout) itemView.findViewById(R.id.rlMainItem);
            tvIsJackpot = (TextView) itemView.findViewById(R.id.tvIsJackpot);
            tvIsGhoda = (TextView) itemView.findViewById(R.id.tvIsGhoda);
            tvIsFancy = (TextView) itemView.findViewById(R.id.tvIsFancy);

            tvTeam1 = (TextView) itemView.findViewById(R.id.tvTeam1);
            tvCloseTime = (TextView) itemView.findViewById(R.id.tvCloseTime);

        }
    }

}
