/*
 * Binds each settled market profit/loss entry into a list row showing its description, settle
 * time, market id and amount. Tapping the row header expands or collapses a details panel. Tapping
 * that panel saves the market id and type to shared preferences and opens BetsPLActivity, titled
 * with the market id. The adapter holds the caller's list by reference, so whoever changes that
 * list must call the notify methods afterwards.
 */
package com.app.dream.ui.profit_loss.market_pl;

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
import com.app.dream.ui.profit_loss.market_pl.models.MarketPLList;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.AppUtilsComman;

import java.util.List;

import org.apache.commons.text.WordUtils;

public class MarketPLAdapter extends RecyclerView.Adapter<MarketPLAdapter.ViewHolder> {
    private List<MarketPLList> mMyBetModelDataItems;
    /**
     * Used for colours and for starting BetsPLActivity; the details tap also casts it to
     * MarketPLActivity, so it must be that activity or the cast throws.
     */
    private Context context;

    public MarketPLAdapter(Context context, List<MarketPLList> mMyBetModelDataItems) {
        this.mMyBetModelDataItems = mMyBetModelDataItems;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_pl_market, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MarketPLList mData = mMyBetModelDataItems.get(position);
        // capitalizeFully lowercases every letter but the first of each word, so "TEAM A V TEAM B"
        // is shown as "Team A V Team B >> ".
        holder.tvSName.setText(WordUtils.capitalizeFully(mData.getDescription() + " >> "));
        /*Setup underline*/
        holder.tvSName.setPaintFlags(holder.tvSName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.tvDate.setText(AppUtilsComman.getDateTimeString(mData.getSettled_time()));
        holder.tvEventID.setText(mData.getMarketId());
        // The amount is shown as its plain string form.
        holder.tvPL.setText(mData.getProfitLoss() + "");
        // Zero counts as profit and gets the profit colour; only negative amounts use the loss
        // colour.
        if (mData.getProfitLoss() >= 0) {
            holder.tvPL.setTextColor(context.getResources().getColor(R.color.profit_colorPL));
        } else {
            holder.tvPL.setTextColor(context.getResources().getColor(R.color.loss_color));
        }
        holder.llMarketPLDetailsID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The expanded state lives only in the panel's visibility, not in the data item.
                if (holder.llDetailsView.getVisibility() == View.VISIBLE) {
                    holder.llDetailsView.setVisibility(View.GONE);
                    holder.ivIconExpandCollapse.setBackgroundResource(R.drawable.ic_down_white);
                } else {
                    holder.llDetailsView.setVisibility(View.VISIBLE);
                    holder.ivIconExpandCollapse.setBackgroundResource(R.drawable.ic_up_white);
                }

            }
        });
        holder.llDetailsView.setOnClickListener(v -> {
            // The market id and type reach the next screen through shared preferences; the id is
            // also passed as the toolbar title extra.
            SharedPreferenceManager.setMarketIdDetail(mData.getMarketId());
            SharedPreferenceManager.setmType(mData.getmType());
            Intent itn = new Intent(context, BetsPLActivity.class);
            itn.putExtra("toolbarTitle", mData.getMarketId());
            context.startActivity(itn);
            ((MarketPLActivity) context).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

        });
    }

    @Override
    public int getItemCount() {
        return mMyBetModelDataItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is reused only for the same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMarketPLDetailsID, llDetailsView;
        TextView tvSName, tvDate, tvEventID, tvPL;
        ImageView ivIconExpandCollapse;

        public ViewHolder(final View itemView) {
            super(itemView);
            llMarketPLDetailsID = itemView.findViewById(R.id.llMarketPLDetailsID);
            llDetailsView = itemView.findViewById(R.id.llDetailsView);
            ivIconExpandCollapse = itemView.findViewById(R.id.ivIconExpandCollapse);
            tvSName = itemView.findViewById(R.id.tvSName);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvEventID = itemView.findViewById(R.id.tvEventID);
            tvPL = itemView.findViewById(R.id.tvPL);
        }
    }

}
