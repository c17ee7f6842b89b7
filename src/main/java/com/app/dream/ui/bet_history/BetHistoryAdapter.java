/*
 * Shows settled bets in a RecyclerView, one item_bet_account row per BetHistoryList entry, read by
 * position. onBindViewHolder formats the id, description, side, stake size and 24-hour date. It
 * also colours the result as profit or loss and tints the row by bet side.
 */
package com.app.dream.ui.bet_history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.bet_history.data_response.BetHistoryList;
import com.app.dream.utils.AppUtilsComman;

import java.util.List;

import org.apache.commons.text.WordUtils;

public class BetHistoryAdapter extends RecyclerView.Adapter<BetHistoryAdapter.ViewHolder> {
    private List<BetHistoryList> mMyBetModelDataItems;
    private Context context;
    public BetHistoryAdapter(Context myActivity, List<BetHistoryList> mMyBetModelDataItems) {
        this.mMyBetModelDataItems = mMyBetModelDataItems;
        this.context=myActivity;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bet_account, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
            BetHistoryList mData= mMyBetModelDataItems.get(position);

            holder.tvID.setText(mData.getIdMU_Id().getId());
            holder.tvDescription.setText(WordUtils.capitalize(mData.getDescription()));
            holder.tvSide.setText(WordUtils.capitalizeFully(mData.getbType()));
            holder.tvSize.setText(AppUtilsComman.getRoundValue(mData.getSize()));
            holder.tvDate.setText(AppUtilsComman.getDateTimeString24Format(mData.getUpdated_on()));
            holder.tvStatus.setText(mData.getResult());

            // Only a result equal to "WIN", ignoring case, counts as profit and shows the win
            // amount. Every other result, including an empty one, uses the loss colour and the
            // loss amount.
            if(mData.getResult().equalsIgnoreCase("WIN")) {
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.profit_color));
                holder.tvPL.setText(mData.getWin());
            }else{
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.loss_color));
                holder.tvPL.setText(mData.getLoss());
            }
        // For these four session-style market types the price may carry its rate: price 45 with
        // rate 90 shows the rounded "45/90", while a rate of "100" or "100.00" shows the price
        // alone. Other market types always show the price alone.
        if(mData.getmType().equalsIgnoreCase("fancy") || mData.getmType().equalsIgnoreCase("fancy2") || mData.getmType().equalsIgnoreCase("khado") || mData.getmType().equalsIgnoreCase("ballbyball")){
            if(mData.getRate().equalsIgnoreCase("100.00") || mData.getRate().equalsIgnoreCase("100")){
                holder.tvPrice.setText(AppUtilsComman.getRoundValue(mData.getPrice()));
            }else{
                holder.tvPrice.setText(AppUtilsComman.getRoundValue(mData.getPrice())+"/"+AppUtilsComman.getRoundValue(mData.getRate()));
            }
        }else{
            holder.tvPrice.setText(AppUtilsComman.getRoundValue(mData.getPrice()));
        }

            // Back or yes bets get the back colour and no or lay bets the lay colour; any other
            // side leaves the background as inflated.
            if(mData.getbType().equalsIgnoreCase("back") || mData.getbType().equalsIgnoreCase("yes")){
                holder.llMain.setBackgroundColor(context.getResources().getColor(R.color.back_color));
            }else if(mData.getbType().equalsIgnoreCase("no") || mData.getbType().equalsIgnoreCase("lay")){
                holder.llMain.setBackgroundColor(context.getResources().getColor(R.color.lay_color));
            }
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
        // Each position is its own view type, so RecyclerView reuses a row only for the same
        // position and creates a fresh holder for each new position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvID,tvDescription,tvSide,tvPrice,tvSize,tvDate,tvStatus,tvPL;
        LinearLayout llMain;

        public ViewHolder(View view) {
            super(view);
            tvID = view.findViewById(R.id.tvID);
            tvDescription = view.findViewById(R.id.tvDescription);
            tvSide = view.findViewById(R.id.tvSide);
            tvPrice = view.findViewById(R.id.tvPrice);
            tvSize = view.findViewById(R.id.tvSize);
            tvDate = view.findViewById(R.id.tvDate);
            tvPL = view.findViewById(R.id.tvPL);
            tvStatus = view.findViewById(R.id.tvStatus);
            llMain = view.findViewById(R.id.llMain);
        }
    }
}
