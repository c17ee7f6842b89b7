/*
 * Shows a list of jackpot items as title rows and opens a details screen when one is tapped. Each
 * row shows the item's title with every word capitalized. Its click handler stores the item's
 * event, market and game ids through SharedPreferenceManager's static setters and then starts
 * BigJackpotDetailsActivity, so those ids travel through that store rather than as Intent extras.
 * The adapter reads the caller's list directly, so the rows always match whatever that list holds.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot.MultiJackpotActivity;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot.jackpot_model.Items;
import com.app.dream.ui.inplay_details.bigjackpot.BigJackpotDetailsActivity;
import com.app.dream.utility.SharedPreferenceManager;

import java.util.List;

import org.apache.commons.text.WordUtils;

public class MultiJackpotAdapter extends RecyclerView.Adapter<MultiJackpotAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Holds the caller's list by reference. getItemCount and binding read it live, so the caller
     * must call a notify method after changing it.
     */
    private List<Items> mData;

    /**
     * The ViewHolder class holds references to each widget in the view recycler.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //define the view objects which in our custom XML file
        TextView tvTitle;
        RelativeLayout llMain;

        public ViewHolder(View v) {
            super(v);
            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            llMain = (RelativeLayout) itemView.findViewById(R.id.llMain);
        }
    }

    // Initialize the data that will be provided to us
    public MultiJackpotAdapter(Context context, List<Items> dataList) {
        mData = dataList;
        mContext = context;
    }

    /**
     * This method is called when our RecyclerView needs a new ViewHolder to represent an item.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View _v = LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_jackpot_tab_list, parent, false);
        ViewHolder vh = new ViewHolder(_v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
        final int position = pos;
        final Items mItemsItem = mData.get(position);

        // capitalizeFully lowercases each word and then uppercases its first letter, so "MEGA
        // JACKPOT" becomes "Mega Jackpot".
        holder.tvTitle.setText(WordUtils.capitalizeFully(mItemsItem.getTitle()));

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent itn = new Intent(mContext, BigJackpotDetailsActivity.class);
                // The three ids are written before startActivity so they are already stored when
                // the details screen is created.
                SharedPreferenceManager.setEventIdJackpot(mItemsItem.getEvent_id());
                SharedPreferenceManager.setMarketIdJackpot(mItemsItem.getMarket_id());
                SharedPreferenceManager.setGameIdJackpot(mItemsItem.getGameid());
                // The cast after this call requires the adapter's context to be a
                // MultiJackpotActivity; any other context throws ClassCastException when a row is
                // tapped.
                mContext.startActivity(itn);
                ((MultiJackpotActivity) mContext).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
