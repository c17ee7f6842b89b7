/*
 * Binds sports events into item_home_in_play rows for the event lists, including the kabaddi and
 * tennis fragments. Each row shows the title-cased event name and start time, a flashing in-play
 * marker when the type is "IN_PLAY", and fancy, bookmaker, TV and goal badges taken from the
 * event's flags. updateSportsData swaps in a new copy of the rows and lets DiffUtil with
 * SportsDiffCallback send minimal change notices. A tap saves the event slug and id in
 * SharedPreferenceManager and asks HomeActivity to open the detail screen, so the context passed
 * to the constructor must be a HomeActivity.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.exch_sports.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.home.sports_list.event_models.EventItemList;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.AppUtilsComman;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

/**
 * @className CricketEventAdapter
 * @usage Binds the event rows of the sports event lists.
 */
public class CricketEventAdapter extends RecyclerView.Adapter<CricketEventAdapter.ViewHolder> {

    private Context context;
    /**
     * Private copy filled by the constructor and replaced in updateSportsData; the fragment's own
     * list is never shared with the adapter.
     */
    private List<EventItemList> inplayList = new ArrayList<>();

    public CricketEventAdapter(Context context, List<EventItemList> iplayList) {
        this.inplayList.addAll(iplayList);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_in_play, parent, false);
        return new ViewHolder(view);
    }

    public void updateSportsData(final List<EventItemList> newlist) {

        // The order matters: the diff is computed against the old rows before inplayList is
        // overwritten, and the notices are sent only after it holds the new rows.
        SportsDiffCallback diffCallback = new SportsDiffCallback(this.inplayList, newlist);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        this.inplayList.clear();
        this.inplayList.addAll(newlist);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final EventItemList mData = inplayList.get(position);

        holder.tvEventName.setText(WordUtils.capitalizeFully(mData.getTitle()));
        // The type check ignores case. Every badge below sets its visibility in both branches,
        // because a recycled holder keeps whatever the previous row set.
        if (mData.getType().equalsIgnoreCase("IN_PLAY")) {
            holder.ivInplay.setVisibility(View.VISIBLE);
            // The flash starts once per holder; if a recycled holder is later bound to a row that
            // is not in play, the marker is hidden while its animation keeps looping.
            if(holder.inplayAnimated){holder.inplayAnimated=false;
                YoYo.with(Techniques.Flash)
                        .duration(3000)
                        .delay(500)
                        .repeat(Animation.INFINITE)
                        .playOn(holder.ivInplay);}
        } else
            holder.ivInplay.setVisibility(View.GONE);

        // If the time is null it stays 0 and is formatted as is; text that is not a number lands
        // in the catch and both fields show "--".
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

        // The badge flags come in different types: fancy and goal are strings compared with "1"
        // (goal ignoring case), bookmaker is a boxed number checked for null first, and TV is
        // compared as a number directly.
        if (mData.getIs_fancy() != null && mData.getIs_fancy().equals("1")) {
            holder.tvIsFancy.setVisibility(View.VISIBLE);
        } else {
            holder.tvIsFancy.setVisibility(View.GONE);
        }
        if (mData.getIs_bookmaker()!=null && mData.getIs_bookmaker() == 1) {
            holder.tvBM.setVisibility(View.VISIBLE);
        } else {
            holder.tvBM.setVisibility(View.GONE);
        }
        if (mData.getIs_tv()==1) {
            holder.ivIstv.setVisibility(View.VISIBLE);
        } else {
            holder.ivIstv.setVisibility(View.GONE);
        }
        if (mData.getIs_goal()!=null && mData.getIs_goal().equalsIgnoreCase("1")) {
            holder.tvGM.setVisibility(View.VISIBLE);
        } else {
            holder.tvGM.setVisibility(View.GONE);
        }

        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens when the slug or the event id is missing.
                if(mData.getSlug() != null && mData.getEventId()!=null) {
                    SharedPreferenceManager.setEventSlug(mData.getSlug());
                    SharedPreferenceManager.setEventIdDetail(mData.getEventId());

                    ((HomeActivity)context).callDetailScreen();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return inplayList.size();
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids shift whenever rows are inserted or removed.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvEventName;
        RelativeLayout rlMain;
        LinearLayout llDateTimeEvent;
        boolean isAnimated=true;
        TextView tvIsFancy,tvBM,tvGM;
        ImageView ivIstv;
        TextView tvEventDate, tvEventTime,ivInplay;
        /**
         * True until this holder has started the in-play flash animation.
         */
        boolean inplayAnimated=true;

        public ViewHolder(View itemView) {
            super(itemView);

            tvEventName = itemView.findViewById(R.id.tvEventName);
            ivInplay = itemView.findViewById(R.id.ivInplay);
            llDateTimeEvent = itemView.findViewById(R.id.llDateTimeEvent);
            tvEventDate = itemView.findViewById(R.id.tvEventDate);
            tvEventTime = itemView.findViewById(R.id.tvEventTime);
            tvIsFancy = itemView.findViewById(R.id.tvIsFancy);
            rlMain = itemView.findViewById(R.id.rlMain);
            ivIstv=itemView.findViewById(R.id.ivIstv);
            tvBM=itemView.findViewById(R.id.tvBM);
            tvGM=itemView.findViewById(R.id.tvGM);

        }
    }


}
