/*
 * Binds horse race markets into item_horse_event rows, each showing the title-cased market name
 * and its start time. Unlike the event adapters, one slug is fixed for the whole adapter at
 * construction. A tap stores that slug together with the row's event id and market id in
 * SharedPreferenceManager, then asks HomeActivity to open the race detail screen. updateSportsData
 * replaces the private copy of the rows and uses HRDiffCallback with DiffUtil to send change
 * notices.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.exch_sports.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.home.sports_list.event_models.HorseMarketListModel;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.AppUtilsComman;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

/**
 * @className HorseRaceAdapter
 * @usage Binds the horse race market rows.
 */
public class HorseRaceAdapter extends RecyclerView.Adapter<HorseRaceAdapter.ViewHolder> {

    private Context context;
    private List<HorseMarketListModel> inplayList = new ArrayList<>();
    /**
     * Shared by every row; if it is null, all taps do nothing.
     */
    private String slug;

    public HorseRaceAdapter(Context context, List<HorseMarketListModel> iplayList, String slug) {
        this.inplayList.addAll(iplayList);
        this.context = context;
        this.slug=slug;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_horse_event, parent, false);
        return new ViewHolder(view);
    }

    public void updateSportsData(final List<HorseMarketListModel> newlist) {

        // The diff runs while inplayList still holds the old markets; it is cleared and refilled
        // only afterwards, and the notices then go out against the new rows.
        HRDiffCallback diffCallback = new HRDiffCallback(this.inplayList, newlist);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        this.inplayList.clear();
        this.inplayList.addAll(newlist);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final HorseMarketListModel mData = inplayList.get(position);

        holder.tvEventName.setText(WordUtils.capitalizeFully(mData.getMarketName()));

        // A null market time stays 0 even after scaling, while "90" becomes 90000 milliseconds;
        // text that is not a number falls into the catch and shows "--".
        long tm = 0;
        try {
            if(mData.getMarketTime()!=null) {
                tm = Long.parseLong(mData.getMarketTime());
            }

            // market time comes in seconds
            tm=tm*1000;
            holder.tvEventDate.setText(AppUtilsComman.getEventTime(tm));
            holder.tvEventTime.setText(AppUtilsComman.getEventDateMonth(tm));
        } catch (Exception e) {
            holder.tvEventDate.setText("--");
            holder.tvEventTime.setText("--");
        }

        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the slug and the event id gate the tap; the market id is stored whether or
                // not it is null.
                if(slug != null && mData.getEventId()!=null) {
                    SharedPreferenceManager.setEventSlug(slug);
                    SharedPreferenceManager.setEventIdDetail(mData.getEventId());
                    // The context given to the constructor must be a HomeActivity, because the tap
                    // casts it to one to open the race detail screen.
                    SharedPreferenceManager.setMarketIdDetailHR(mData.getMarketId());

                    ((HomeActivity)context).callDetailScreenHR();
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
        // Ids are the row positions, so they move with the rows rather than staying with a market.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvEventName;
        RelativeLayout rlMain;
        TextView tvEventDate, tvEventTime;

        public ViewHolder(View itemView) {
            super(itemView);

            tvEventName = itemView.findViewById(R.id.tvEventName);
            tvEventDate = itemView.findViewById(R.id.tvEventDate);
            tvEventTime = itemView.findViewById(R.id.tvEventTime);
            rlMain = itemView.findViewById(R.id.rlMain);

        }
    }


}
