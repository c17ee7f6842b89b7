/*
 * Binds a list of EventItemList records to RecyclerView rows, one row per entry, each inflated
 * from the item_binary_home_in_play layout. onCreateViewHolder inflates a row, and ViewHolder
 * looks up its child views once. onBindViewHolder then fills in the title, the date and time
 * parsed from the item's time string, and the TV icon. The adapter keeps the list reference it was
 * given, so later changes to that list appear only after its owner calls a notify method.
 */
package com.app.dream.ui.home.sports_list.adpater_coman;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.home.sports_list.event_models.EventItemList;
import com.app.dream.utils.AppUtilsComman;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class NewSportsEventAdapter extends RecyclerView.Adapter<NewSportsEventAdapter.ViewHolder> {

    private List<EventItemList> inplayList = new ArrayList<>();
    private Context context;

    /**
     * Stores the caller's list itself in place of the empty default list. A null list makes
     * getItemCount throw NullPointerException.
     */
    public NewSportsEventAdapter(Context context, List<EventItemList> inplayList) {

        this.inplayList = inplayList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View _v = null;

        _v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_binary_home_in_play, parent, false);
        ViewHolder holder = new ViewHolder(_v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        EventItemList mData = inplayList.get(position);

        holder.tvTeam1.setText(WordUtils.capitalizeFully(mData.getTitle()));
        holder.llDateTimeEvent.setVisibility(View.VISIBLE);
        // When getTime() is null, tm stays 0, and 0 is still formatted as a date and time instead
        // of showing "--". The dashes appear only when parsing or formatting throws, for example
        // when the time string is "abc".
        long tm = 0;

        try {
            if (mData.getTime() != null)
            tm = Long.parseLong(mData.getTime());

            holder.tvEventDate.setText(AppUtilsComman.getEventDate(tm));
            holder.tvEventTime.setText(AppUtilsComman.getEventTime(tm));
        }catch (Exception ex){
            holder.tvEventDate.setText("--");
            holder.tvEventTime.setText("--");
        }

        // Both branches set the visibility because rows are recycled. Without the GONE branch, a
        // row that showed the icon would keep it after being rebound to an item whose value is not
        // 1.
        if(mData.getIs_tv() == 1){
            holder.ivIstv.setVisibility(View.VISIBLE);
        }else{
            holder.ivIstv.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return inplayList.size();
    }


    /**
     * Delegates to the base class, which returns RecyclerView.NO_ID, so no per-item id is
     * reported.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTeam1, tvTeam2, tvEventDate, tvEventTime;
        LinearLayout llDateTimeEvent;
        ImageView ivIstv;
        boolean isAnimated = true;
        boolean inplayAnimated = true;
        public ViewHolder(View itemView) {
            super(itemView);
            tvTeam1 = (TextView) itemView.findViewById(R.id.tvTeam1);
            tvTeam2 = (TextView) itemView.findViewById(R.id.tvTeam2);
            llDateTimeEvent = (LinearLayout) itemView.findViewById(R.id.llDateTimeEvent);
            tvEventDate = (TextView) itemView.findViewById(R.id.tvEventDate);
            tvEventTime = (TextView) itemView.findViewById(R.id.tvEventTime);
            ivIstv = (ImageView) itemView.findViewById(R.id.ivIstv);

        }
    }

}
