/*
 * Renders one group's matched bets as rows showing the runner name, odds, stake and profit or
 * loss, with the row background set by bet side. What a row shows depends on the market type from
 * getmType, the side from getbType and the group title given at construction. Numbers pass through
 * AppUtils.getRoundValue before display. The list belongs to the caller and is held by reference,
 * so the caller refills it and then calls notifyDataSetChanged.
 */
package com.app.dream.ui.inplay_details.matched_list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.detail_bets_model.DataListItem;
import com.app.dream.utility.AppUtils;

import java.util.List;

public class MatchedInPlayAdapter extends RecyclerView.Adapter<MatchedInPlayAdapter.ViewHolder> {

    private List<DataListItem> mDataItem;
    private Context context;
    /**
     * Fixed for this adapter's life, which is why MainMatchedInPlayAdapter builds a new adapter
     * when a group's title changes.
     */
    private String Mtitle;

    public MatchedInPlayAdapter(Context mContext, List<DataListItem> mDataListModel, String Mtitle) {
        this.context = mContext;
        this.mDataItem = mDataListModel;
        this.Mtitle = Mtitle;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View _v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_matched_inplay, parent, false);
        return new ViewHolder(_v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataListItem mData = mDataItem.get(position);
        // Only a "Matka" group, in any case, prefixes the market. For example, market A and runner
        // B show as "A -> B", while every other title shows the runner alone.
        if (Mtitle.equalsIgnoreCase("Matka")) {
            holder.tvMarketName.setText(mData.getMarket()+" -> "+ mData.getRunner());
        } else {
            holder.tvMarketName.setText(mData.getRunner());
        }

        // These four types are compared case-sensitively, so "Fancy" falls to the else branch. A
        // rate of exactly "100.00" or "100" hides the rate. For example, price 25 with rate "100"
        // shows the rounded price alone, while rate "90" shows the rounded price, a slash and the
        // rounded rate.
        if (mData.getmType().equals("fancy") || mData.getmType().equals("fancy2") || mData.getmType().equals("khado") || mData.getmType().equals("ballbyball")) {
            if (mData.getRate().equals("100.00") || mData.getRate().equals("100")) {
                holder.tvOdd.setText(AppUtils.getRoundValue(mData.getPrice()));
            } else {
                holder.tvOdd.setText(AppUtils.getRoundValue(mData.getPrice()) + "/" + AppUtils.getRoundValue(mData.getRate()));
            }
        } else{
            // Bookmaker rows, in any case, show the rate as the odds. Every other type outside the
            // four above shows the price.
            if (mData.getmType().equalsIgnoreCase("bookmaker")){
                holder.tvOdd.setText(AppUtils.getRoundValue(mData.getRate()));
            }else{
                holder.tvOdd.setText(AppUtils.getRoundValue(mData.getPrice()));
            }
        }
        // Stake is always the rounded size, whatever the type or side.
        holder.tvStack.setText(AppUtils.getRoundValue(mData.getSize()));

        // Back and yes bets show the win amount, and no and lay bets show the loss. Meter markets
        // show "-" on either side. A bType outside these four sets neither tvPL nor the
        // background, so both keep what the layout or an earlier bind left.
        if (mData.getbType().equals("back") || mData.getbType().equals("yes")) {
            if (mData.getmType().equals("meter")) {
                holder.tvPL.setText("-");
            } else {
                holder.tvPL.setText(AppUtils.getRoundValue(mData.getWin()));
            }
            // Grey needs both conditions together. Status 0 with is_match 0 still gets the side
            // colour.
            if (mData.getStatus() == 0 && mData.getIs_match() == 1) {
                holder.llMainView.setBackgroundColor(context.getResources().getColor(R.color.grey_dark));
            } else {
                holder.llMainView.setBackgroundColor(context.getResources().getColor(R.color.back_color));
            }
        } else if (mData.getbType().equals("no") || mData.getbType().equals("lay")) {
            if (mData.getmType().equals("meter")) {
                holder.tvPL.setText("-");
            } else {
                holder.tvPL.setText(AppUtils.getRoundValue(mData.getLoss()));
            }
            if (mData.getStatus() == 0 && mData.getIs_match() == 1) {
                holder.llMainView.setBackgroundColor(context.getResources().getColor(R.color.grey_dark));
            } else {
                holder.llMainView.setBackgroundColor(context.getResources().getColor(R.color.lay_color));
            }
        }


    }


    @Override
    public int getItemCount() {
        return mDataItem.size();
    }

    /**
     * Ids are positions, and the parent turns stable ids on, so a row's id is its index and says
     * nothing about the bet.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One view type per position, so a holder is reused only for the same index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMarketName, tvOdd, tvStack, tvPL;
        LinearLayout llMainView;

        public ViewHolder(View itemView) {
            super(itemView);
            tvMarketName = itemView.findViewById(R.id.tvMarketName);
            tvOdd = itemView.findViewById(R.id.tvOdd);
            tvStack = itemView.findViewById(R.id.tvStack);
            tvPL = itemView.findViewById(R.id.tvPL);
            llMainView = itemView.findViewById(R.id.llMainView);
        }
    }
}
