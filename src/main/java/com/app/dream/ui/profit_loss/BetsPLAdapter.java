/*
 * Binds bet profit/loss records to rows inflated from item_bet_account in a RecyclerView. The
 * global Constant.IS_TEENPATTI value picks one of three row layouts at bind time. "9999" shows
 * only the id, with the price in the P/L column. "9991" shows size and rate with dash placeholders
 * for status and P/L. Any other value shows a coloured result with the win or loss amount. After
 * that branch, every row gets its description, side and date set, and a background chosen from the
 * bet side.
 */
package com.app.dream.ui.profit_loss;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.profit_loss.bets_model.BetsPLDataList;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;

import java.util.List;

import org.apache.commons.text.WordUtils;

public class BetsPLAdapter extends RecyclerView.Adapter<BetsPLAdapter.ViewHolder> {

    /**
     * Held as passed in, not copied; getItemCount reads its size on each call.
     */
    private List<BetsPLDataList> mData;
    private Context context;

    public BetsPLAdapter(Context context, List<BetsPLDataList> data) {
        this.mData = data;
        this.context = context;
    }

    @Override
    public BetsPLAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bet_account, parent, false);
        return new BetsPLAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BetsPLAdapter.ViewHolder holder, int position) {
        BetsPLDataList mBetsPLDataList = mData.get(position);
        // The mode is read on every bind, so a change to Constant.IS_TEENPATTI affects only rows
        // bound afterwards.
        if (Constant.IS_TEENPATTI.equals("9999")) {
            holder.tvID.setText(mBetsPLDataList.getId());
            holder.tvSize.setVisibility(View.GONE);
            holder.tvStatus.setVisibility(View.GONE);
            holder.tvPL.setText(mBetsPLDataList.getPrice());
            holder.tvPrice.setVisibility(View.GONE);
        } else if (Constant.IS_TEENPATTI.equals("9991")) {
            holder.tvStatus.setBackgroundColor(Color.TRANSPARENT);
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvStatus.setText("-");
            holder.tvPL.setText("-");
            holder.tvID.setText(mBetsPLDataList.getIdMU_Id().getId());
            // Visibility is set back explicitly because a recycled holder may come from a "9999"
            // row that hid these views.
            holder.tvSize.setVisibility(View.VISIBLE);
            holder.tvSize.setText(AppUtilsComman.getRoundValue(mBetsPLDataList.getPrice()));
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.tvPrice.setText(mBetsPLDataList.getRate());
            holder.tvDescription.setText(WordUtils.capitalizeFully(mBetsPLDataList.getDescription()));
            holder.tvSide.setText(WordUtils.capitalizeFully(mBetsPLDataList.getbType()));
            holder.tvDate.setText(AppUtilsComman.getDateTimeString24Format(mBetsPLDataList.getCreated_on()));
        } else {
            holder.tvID.setText(mBetsPLDataList.getIdMU_Id().getId());
            holder.tvSize.setVisibility(View.VISIBLE);
            holder.tvSize.setText(AppUtilsComman.getRoundValue(mBetsPLDataList.getSize()));
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText(mBetsPLDataList.getResult());
            // "WIN" or "CREDIT" in any case counts as profit and shows the win amount; any other
            // result shows the loss amount, so getResult must not be null here.
            if (mBetsPLDataList.getResult().equalsIgnoreCase("WIN") || mBetsPLDataList.getResult().equalsIgnoreCase("CREDIT")) {
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.profit_color));
                holder.tvPL.setText(mBetsPLDataList.getWin());
            } else {
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.loss_color));
                holder.tvPL.setText(mBetsPLDataList.getLoss());
            }
            holder.tvPrice.setVisibility(View.VISIBLE);
            // For these market types the rate is appended after the price unless it reads exactly
            // "100" or "100.00". For example, price 55 and rate 90 give "55/90" after
            // getRoundValue, while rate "100.0" fails the text match and is appended too.
            if (mBetsPLDataList.getmType().equalsIgnoreCase("fancy") || mBetsPLDataList.getmType().equalsIgnoreCase("fancy2") || mBetsPLDataList.getmType().equalsIgnoreCase("khado") || mBetsPLDataList.getmType().equalsIgnoreCase("ballbyball")) {
                if (mBetsPLDataList.getRate().equalsIgnoreCase("100.00") || mBetsPLDataList.getRate().equalsIgnoreCase("100"))
                    holder.tvPrice.setText(AppUtilsComman.getRoundValue(mBetsPLDataList.getPrice()));
                else
                    holder.tvPrice.setText(AppUtilsComman.getRoundValue(mBetsPLDataList.getPrice()) + "/" + AppUtilsComman.getRoundValue(mBetsPLDataList.getRate()));
            } else {
                holder.tvPrice.setText(AppUtilsComman.getRoundValue(mBetsPLDataList.getPrice()));
            }
        }

        // Runs for every mode, so the "9991" branch's own description, side and date values are
        // set again here.
        holder.tvDescription.setText(WordUtils.capitalizeFully(mBetsPLDataList.getDescription()));
        holder.tvSide.setText(WordUtils.capitalizeFully(mBetsPLDataList.getbType()));
        holder.tvDate.setText(AppUtilsComman.getDateTimeString24Format(mBetsPLDataList.getCreated_on()));
        // back, yes and CREDIT use back_color, while no, lay and DEBIT use lay_color, all compared
        // ignoring case. Any other side leaves the background as it already was.
        if (mBetsPLDataList.getbType().equalsIgnoreCase("back") || mBetsPLDataList.getbType().equalsIgnoreCase("yes") || mBetsPLDataList.getbType().equalsIgnoreCase("CREDIT")) {
            holder.llMain.setBackgroundColor(context.getResources().getColor(R.color.back_color));
        } else if (mBetsPLDataList.getbType().equalsIgnoreCase("no") || mBetsPLDataList.getbType().equalsIgnoreCase("lay") || mBetsPLDataList.getbType().equalsIgnoreCase("DEBIT")) {
            holder.llMain.setBackgroundColor(context.getResources().getColor(R.color.lay_color));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding reuses these references instead
     * of searching the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvID, tvDescription, tvSide, tvPrice, tvSize, tvDate, tvPL, tvStatus;
        LinearLayout llMain;

        public ViewHolder(View itemView) {
            super(itemView);
            tvID = itemView.findViewById(R.id.tvID);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            tvSide = itemView.findViewById(R.id.tvSide);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvSize = itemView.findViewById(R.id.tvSize);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvPL = itemView.findViewById(R.id.tvPL);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            llMain = itemView.findViewById(R.id.llMain);
        }

    }
}
