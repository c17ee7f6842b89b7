/*
 * Renders one row per settled event in a profit-and-loss list and sends a tap to the next screen.
 * onBindViewHolder fills each row from an EventPLList, colours the amount by its sign, and sets
 * two listeners: one opens or closes a details panel, the other stores the event id through
 * SharedPreferenceManager and starts either BetsPLActivity or MarketPLActivity. The global
 * Constant.IS_TEENPATTI decides whether the settled date row shows and which screen opens. The
 * context must be an EventPLActivity, because the details click handler casts it to read the date
 * range and to set the transition.
 */
package com.app.dream.ui.profit_loss.event_pl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.profit_loss.BetsPLActivity;
import com.app.dream.ui.profit_loss.event_pl.models.EventPLList;
import com.app.dream.ui.profit_loss.market_pl.MarketPLActivity;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;

import java.util.List;

import org.apache.commons.text.WordUtils;

public class EventPLAdapter extends RecyclerView.Adapter<EventPLAdapter.ViewHolder> {

    /**
     * The list is kept by reference, not copied, so the owner's later changes to it show only
     * after a notify call.
     */
    private List<EventPLList> mData;
    private Context context;

    public EventPLAdapter(Context context, List<EventPLList> data) {
        this.mData = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pl_event, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final EventPLList mSportsPLList = mData.get(position);
        // For the values 99, 999 and 9999 the settled date row is hidden; for any other value the
        // date is formatted and shown.
        if (Constant.IS_TEENPATTI.equals("99") || Constant.IS_TEENPATTI.equals("999") || Constant.IS_TEENPATTI.equals("9999")) {
            holder.llSettledDate.setVisibility(View.GONE);
        }else {
            holder.llSettledDate.setVisibility(View.VISIBLE);
            // Any exception thrown while formatting leaves "-" in the date field instead of
            // stopping the bind.
            try {
                holder.tvDate.setText(AppUtilsComman.getDateTimeString24Format(mSportsPLList.getSettled_date()));
            } catch (Exception e) {
                e.printStackTrace();
                holder.tvDate.setText("-");
            }
        }
        // capitalizeFully lowercases each word and then capitalises its first letter, so "MUMBAI v
        // DELHI" becomes "Mumbai V Delhi >> "; OR-ing in UNDERLINE_TEXT_FLAG keeps the view's
        // other paint flags.
        holder.tvSName.setText(WordUtils.capitalizeFully(mSportsPLList.getEventName() + " >> "));
        holder.tvSName.setPaintFlags(holder.tvSName.getPaintFlags() |
                Paint.UNDERLINE_TEXT_FLAG);
        holder.tvEventID.setText(mSportsPLList.getEventId());
        // Appending "" turns the long into its decimal text, so an amount of -250 shows as "-250".
        holder.tvPL.setText(mSportsPLList.getProfitLoss() + "");

        // Zero counts as profit and takes the profit colour.
        if (mSportsPLList.getProfitLoss() >= 0) {
            holder.tvPL.setTextColor(context.getResources().getColor(R.color.profit_colorPL));
        } else {
            holder.tvPL.setTextColor(context.getResources().getColor(R.color.loss_color));
        }
        // The open or closed state is read from the panel's current visibility, so each tap flips
        // it and swaps the arrow icon to match.
        holder.llEventPLDetailsID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.llDetailsView.getVisibility() == View.VISIBLE) {
                    holder.llDetailsView.setVisibility(View.GONE);
                    holder.ivIconExpandCollapse.setBackgroundResource(R.drawable.ic_down_white);
                } else {
                    holder.llDetailsView.setVisibility(View.VISIBLE);
                    holder.ivIconExpandCollapse.setBackgroundResource(R.drawable.ic_up_white);
                }
            }
        });
        // Only the value 99 goes to the bets screen; 999, 9999 and every other value open the
        // market screen.
        holder.llDetailsView.setOnClickListener(v->{
            if (Constant.IS_TEENPATTI.equals("99")) {
                // The event id is stored as the market id, together with the row's mType, before
                // the bets screen starts.
                SharedPreferenceManager.setMarketIdDetail(mSportsPLList.getEventId());
                SharedPreferenceManager.setmType(mSportsPLList.getmType());
                //======= Open if teenpatti=======//
                Intent itn = new Intent(context, BetsPLActivity.class);
                itn.putExtra("toolbarTitle", mSportsPLList.getEventId());
                // These casts need the adapter to have been built with an EventPLActivity; any
                // other context throws ClassCastException on tap.
                itn.putExtra("startDate", ((EventPLActivity) context).strStartDate);
                itn.putExtra("endDate", ((EventPLActivity) context).strEndDate);
                context.startActivity(itn);
                ((EventPLActivity) context).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }else{
                // MarketPLActivity reads this value back with getEventIdDetail and sends it as
                // "eid" in its market request.
                SharedPreferenceManager.setEventIdDetail(mSportsPLList.getEventId());
                //======= Open for Sports array=======//
                Intent itn = new Intent(context, MarketPLActivity.class);
                itn.putExtra("toolbarTitle", mSportsPLList.getEventId());
                context.startActivity(itn);
                ((EventPLActivity) context).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvSName;
        TextView tvEventID;
        TextView tvPL;
        LinearLayout llEventPLDetailsID;
        LinearLayout llDetailsView;
        ImageView ivIconExpandCollapse;
        TextView tvDate;
        LinearLayout llSettledDate;

        public ViewHolder(View view) {
            super(view);
            // Each view is looked up once per holder, so binding a recycled row does no further
            // lookups.
            llEventPLDetailsID = itemView.findViewById(R.id.llEventPLDetailsID);
            llDetailsView = itemView.findViewById(R.id.llDetailsView);
            ivIconExpandCollapse = itemView.findViewById(R.id.ivIconExpandCollapse);
            tvSName = itemView.findViewById(R.id.tvSName);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvEventID = itemView.findViewById(R.id.tvEventID);
            tvPL = itemView.findViewById(R.id.tvPL);
            llSettledDate = itemView.findViewById(R.id.llSettledDate);
        }

    }
}
