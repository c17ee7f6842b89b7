/*
 * Shows the events of one sport as rows with a capitalised title, badges driven by flags on each
 * item, a start date and time, and a flashing in-play label. The adapter keeps its own copy of the
 * items. updateSportsData diffs that copy against a new list with InplayDiffCallback and
 * dispatches only the changed rows. Tapping a row stores its slug and event id in shared
 * preferences and asks HomeActivity to open the detail screen.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.exch_sports.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.home.sports_list.sports_tabs.exch_sports.InPlayFragment;
import com.app.dream.ui.inplay.inplay_model.ListItem;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.AppUtilsComman;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class InPlaySubAdapter extends RecyclerView.Adapter<InPlaySubAdapter.ViewHolder> {
    private List<ListItem> inplayList = new ArrayList<>();
    private Context context;
    InPlayFragment mInPlayFragment;
    /**
     * The given list is copied, so later edits to the caller's list reach the adapter only through
     * updateSportsData.
     */
    public InPlaySubAdapter(Context context,  InPlayFragment mInPlayFragment,List<ListItem> inplayList) {
        this.inplayList.addAll(inplayList);
        this.mInPlayFragment = mInPlayFragment;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View _v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inplay_sub, parent, false);
        return new ViewHolder(_v);
    }

    public void updateSportsData(List<ListItem> newlist) {
        // The diff is computed against the old contents before they are replaced; clearing first
        // would compare against an empty list. Updates are dispatched only after the copy holds
        // the new items, so rows rebound by them read the new data.
        InplayDiffCallback diffCallback = new InplayDiffCallback(inplayList, newlist);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        this.inplayList.clear();
        this.inplayList.addAll(newlist);
        diffResult.dispatchUpdatesTo(this);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ListItem mData  = inplayList.get(position);
        // capitalizeFully lowercases each word and then capitalises its first letter, so "CITY a
        // vs town B" shows as "City A Vs Town B".
        holder.tvEventName.setText(WordUtils.capitalizeFully(mData.getTitle()));
        holder.ivInplay.setVisibility(View.VISIBLE);

        // The fancy and goal flags are strings and are checked for null first; fancy must equal
        // "1" exactly, while goal is compared ignoring case. The bookmaker and TV flags are ints
        // compared with 1.
        if (mData.getIs_fancy() != null && mData.getIs_fancy().equals("1")) {
            holder.tvIsFancy.setVisibility(View.VISIBLE);
        } else {
            holder.tvIsFancy.setVisibility(View.GONE);
        }

        if (mData.getIs_bookmaker() == 1){
            holder.tvBM.setVisibility(View.VISIBLE);
        } else {
            holder.tvBM.setVisibility(View.GONE);
        }

        if (mData.getIs_goal() != null && mData.getIs_goal().equalsIgnoreCase("1")){
            holder.tvGM.setVisibility(View.VISIBLE);
        } else {
            holder.tvGM.setVisibility(View.GONE);
        }

        if (mData.getIs_tv() == 1){
            holder.ivIstv.setVisibility(View.VISIBLE);
        } else {
            holder.ivIstv.setVisibility(View.GONE);
        }

        // When the time is null, tm stays 0 and 0 is formatted. A non-numeric time such as "abc"
        // makes parseLong throw, and both fields then show "--". An exception from either
        // formatting call lands in the same catch.
        long tm =0;
        try {
            if (mData.getTime() != null)
             tm = Long.parseLong(mData.getTime());
            holder.tvEventDate.setText(AppUtilsComman.getEventTime(tm));
            holder.tvEventTime.setText(AppUtilsComman.getEventDateMonth(tm));
        }
        catch (Exception e){
            holder.tvEventDate.setText("--");
            holder.tvEventTime.setText("--");
        }
        // The endless flash (repeat -1) is started once per holder, so rebinds add no animators.
        if (holder.isAnimated) {
            holder.isAnimated = false;
            YoYo.with(Techniques.Flash)
                    .duration(3000)
                    .delay(500)
                    .repeat(-1)
                    .playOn(holder.ivInplay);
        }

        // The listener is set again on each bind, so a click acts on the item currently bound at
        // this position.
        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens unless both the slug and the event id are present. The cast that
                // follows requires the adapter's context to be a HomeActivity.
                if (mData.getSlug() != null && mData.getEventId() != null) {
                    SharedPreferenceManager.setEventSlug(mData.getSlug());
                    SharedPreferenceManager.setEventIdDetail(mData.getEventId());
                    ((HomeActivity) context).callDetailScreen();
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
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position keeps each holder, and its one-time flash, tied to a
        // single row index.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvIsFancy;
        TextView tvEventName;
        TextView tvEventDate;
        TextView tvEventTime,tvBM,tvGM;
        TextView ivInplay;
        ImageView ivIstv;
        /**
         * This flag starts true and is cleared at the first bind, which is when the flash is
         * started.
         */
        boolean isAnimated = true;
        RelativeLayout rlMain;

        public ViewHolder(View itemView) {
            super(itemView);
            tvIsFancy =  itemView.findViewById(R.id.tvIsFancy);
            tvEventName =  itemView.findViewById(R.id.tvEventName);
            tvEventDate =  itemView.findViewById(R.id.tvEventDate);
            tvEventTime =  itemView.findViewById(R.id.tvEventTime);
            ivInplay =  itemView.findViewById(R.id.ivInplay);
            ivIstv =  itemView.findViewById(R.id.ivIstv);
            rlMain =  itemView.findViewById(R.id.rlMain);
            tvBM =  itemView.findViewById(R.id.tvBM);
            tvGM =  itemView.findViewById(R.id.tvGM);
        }
    }

}
