/*
 * Shows one row per SportsPLList item with the sport name and a profit/loss amount coloured by
 * sign, and opens a detail screen when a row is tapped. A tap stores the sport id in
 * Constant.IS_TEENPATTI and in SharedPreferenceManager. It then opens BetsPLActivity, with mType
 * "casino" or "livegame3", for ids "9999" or "9991", and EventPLActivity for any other id. The
 * date range comes from the hosting SportsPLActivity's strStartDate and strEndDate, so the context
 * passed in must be that activity. The list is kept by reference, and getItemCount reads it live.
 */
package com.app.dream.ui.profit_loss.sport_pl;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.profit_loss.BetsPLActivity;
import com.app.dream.ui.profit_loss.event_pl.EventPLActivity;
import com.app.dream.ui.profit_loss.sport_pl.model.SportsPLList;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.Constant;

import java.util.List;

public class SportsPLAdapter extends RecyclerView.Adapter<SportsPLAdapter.ViewHolder> {

    private List<SportsPLList> mMyBetModelDataItems;
    private Context context;
    public SportsPLAdapter( Context context, List<SportsPLList> mMyBetModelDataItems) {
        this.mMyBetModelDataItems= mMyBetModelDataItems;
        this.context = context;
    }

    /**
     * Uses the position as the stable id, so ids shift when items are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so a holder is never recycled across positions.
     * onCreateViewHolder ignores viewType and inflates the same layout for every type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pl_sports, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        SportsPLList mData =this.mMyBetModelDataItems.get(position);
        holder.tvSportName.setText(mData.getSportName());
        // The ₹ prefix is joined to the raw value, so a profitLoss of -250 shows as "₹ -250" and
        // takes loss_color below.
        holder.tvProfitLossValue.setText("₹ "+mData.getProfitLoss());

        // Zero counts as profit and gets the profit colour.
        if(mData.getProfitLoss()>=0){
            holder.tvProfitLossValue.setTextColor(context.getResources().getColor(R.color.profit_colorPL));
        }else{
            holder.tvProfitLossValue.setTextColor(context.getResources().getColor(R.color.loss_color));
        }

        holder.llSportView.setOnClickListener(view -> {
            // Overwritten on every tap before branching. A null sport id would throw on the equals
            // calls below.
            Constant.IS_TEENPATTI=mData.getSportId();//use here check that game id of teenpatti
            SharedPreferenceManager.setSportsID(mData.getSportId());
            if (Constant.IS_TEENPATTI.equals("9999")){//9999 opens the casino profit and loss screen
                // Only the two bet-screen branches write marketIdDetail and mType. The
                // EventPLActivity branch leaves any earlier values in preferences.
                SharedPreferenceManager.setMarketIdDetail(mData.getSportId());
                SharedPreferenceManager.setmType("casino");
                Intent itn=new Intent(context, BetsPLActivity.class);
                itn.putExtra("toolbarTitle",mData.getSportName());
                // Throws ClassCastException if the adapter was built with any context other than a
                // SportsPLActivity.
                itn.putExtra("startDate",((SportsPLActivity)context).strStartDate);
                itn.putExtra("endDate",((SportsPLActivity)context).strEndDate);
                context.startActivity(itn);
                ((SportsPLActivity)context).overridePendingTransition(R.anim.slide_from_right,  R.anim.slide_to_left);

            }
            else if (Constant.IS_TEENPATTI.equals("9991")){//9991 opens the live game profit and loss screen
                SharedPreferenceManager.setMarketIdDetail(mData.getSportId());
                SharedPreferenceManager.setmType("livegame3");
                Intent itn=new Intent(context, BetsPLActivity.class);
                itn.putExtra("toolbarTitle",mData.getSportName());
                itn.putExtra("startDate",((SportsPLActivity)context).strStartDate);
                itn.putExtra("endDate",((SportsPLActivity)context).strEndDate);
                context.startActivity(itn);
                ((SportsPLActivity)context).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

            }
            else {      //other sports pl
                // Every id other than "9999" and "9991" lands here, with only the dates and title
                // passed along.
                Intent itn = new Intent(context, EventPLActivity.class);
                itn.putExtra("startDate", ((SportsPLActivity) context).strStartDate);
                itn.putExtra("endDate", ((SportsPLActivity) context).strEndDate);
                itn.putExtra("toolbarTitle",mData.getSportName());
                context.startActivity(itn);
                ((SportsPLActivity) context).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

            }
        });

    }
    /**
     * Looks up the row views once per holder, so onBindViewHolder only sets text, colour and the
     * click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llSportView;
        TextView tvSportName,tvProfitLossValue;

        public ViewHolder(View itemView) {
            super(itemView);
            llSportView=itemView.findViewById(R.id.llSportView);
            tvSportName=itemView.findViewById(R.id.tvSportName);
            tvProfitLossValue=itemView.findViewById(R.id.tvProfitLossValue);
        }
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor would throw here.
        return mMyBetModelDataItems.size();
    }
}
