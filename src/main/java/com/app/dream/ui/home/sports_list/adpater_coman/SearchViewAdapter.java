/*
 * Shows search results as clickable rows inside a PopupWindow and opens the detail screen for the
 * chosen event. Each row shows a market label built from the slug with suffixes for the bookmaker
 * and fancy flags, the title, and a combined date and time. filterList swaps in a new result list.
 * A tap dismisses the popup and, when the item has both a slug and an event id, saves them through
 * SharedPreferenceManager and starts DetailActivity with an intent that carries no extras.
 */
package com.app.dream.ui.home.sports_list.adpater_coman;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.home.sports_list.event_models.EventItemList;
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.AppUtilsComman;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class SearchViewAdapter extends RecyclerView.Adapter<SearchViewAdapter.ViewHolder> {
    private List<EventItemList> inplayList = new ArrayList<>();
    private Activity mActivity;
     /**
      * Must be non-null, because every row click calls dismiss() on it before doing anything else.
      */
     PopupWindow popup ;

    public SearchViewAdapter(Activity mActivity, List<EventItemList> inplayList, PopupWindow popup) {
        this.inplayList = inplayList;
        this.mActivity = mActivity;
        this.popup = popup;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View _v = LayoutInflater.from(parent.getContext()).inflate(R.layout.seachview_item_list, parent, false);
        ViewHolder holder = new ViewHolder(_v);
        return holder;
    }

    /**
     * Replaces the list reference instead of copying items into the current list.
     * notifyDataSetChanged rebinds every visible row because no single changed item is known.
     */
    public void filterList(List<EventItemList> filterlist) {
        inplayList = filterlist;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        final EventItemList mData = inplayList.get(position);
        // The bookmaker flag is compared as a number equal to 1, while the fancy flag is compared
        // as the string "1". With both flags set, the slug "india vs aus" becomes "India Vs Aus |
        // BM | F". With only one flag set, only that flag's suffix is added.
        if (mData.getIs_bookmaker() != null && mData.getIs_bookmaker() == 1 && mData.getIs_fancy() != null && mData.getIs_fancy().equals("1")){
            holder.tvMarketName.setText(WordUtils.capitalizeFully(mData.getSlug())+" | BM | F");
        }else if (mData.getIs_bookmaker() != null && mData.getIs_bookmaker() == 1 ){
            holder.tvMarketName.setText(WordUtils.capitalizeFully(mData.getSlug())+" | BM ");
        }else if (mData.getIs_fancy() != null && mData.getIs_fancy().equals("1") ){
            holder.tvMarketName.setText(WordUtils.capitalizeFully(mData.getSlug())+" | F ");
        }else {
            holder.tvMarketName.setText(WordUtils.capitalizeFully(mData.getSlug()));
        }
        holder.tvEventName.setText(WordUtils.capitalizeFully(mData.getTitle()));
        long tm = 0;
        // A null time leaves tm at 0, which is still formatted. Only an exception from parsing or
        // formatting shows "-".
        try {

            if (mData.getTime() != null)
                tm = Long.parseLong(mData.getTime());

            holder.tvDate.setText(AppUtilsComman.getEventDateMonth(tm) + " " + AppUtilsComman.getEventTime(tm));

        }catch (Exception e){
            holder.tvDate.setText("-");
        }

        // The listener is attached again on every bind, and it captures the final mData, so a
        // recycled row always opens the item it currently shows.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
                // The popup is already dismissed at this point, so tapping an item that lacks a
                // slug or an event id closes the search without opening anything.
                if (mData.getSlug() != null && mData.getEventId() != null){

                    SharedPreferenceManager.setEventSlug(mData.getSlug());
                    SharedPreferenceManager.setEventIdDetail(mData.getEventId());
                    Intent itn = new Intent(mActivity, DetailActivity.class);
                    mActivity.startActivity(itn);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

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
        return super.getItemId(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMarketName, tvEventName, tvDate;
        LinearLayout llMain;

        public ViewHolder(View itemView) {
            super(itemView);
            tvMarketName = (TextView) itemView.findViewById(R.id.tvMarketName);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvEventName = (TextView) itemView.findViewById(R.id.tvEventName);
            llMain = (LinearLayout) itemView.findViewById(R.id.llMain);

        }
    }

}
