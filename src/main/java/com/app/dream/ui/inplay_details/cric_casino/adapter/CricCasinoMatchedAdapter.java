/*
 * Renders one row per bet entry: the runner name, the rounded price and rate joined by a slash,
 * the rounded size and a profit-or-loss figure. The bet type string picks both the figure and the
 * row colour. Back or yes shows the win amount on back_color, and no or lay shows the loss amount
 * on lay_color. On either side, rows whose status is 0 while is_match is 1 use grey_dark on all
 * four cells instead.
 */
package com.app.dream.ui.inplay_details.cric_casino.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.detail_bets_model.DataListItem;
import com.app.dream.utility.AppUtils;

import java.util.List;

public class CricCasinoMatchedAdapter extends RecyclerView.Adapter<CricCasinoMatchedAdapter.ViewHolder> {

    private Context context;
    private List<DataListItem> mDataItem;

    public CricCasinoMatchedAdapter(Context mContext, List<DataListItem> mDataListModel) {
        this.context = mContext;
        this.mDataItem = mDataListModel;
    }

    /**
     * Each position is its own view type, so holders are never shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The id is just the position; CricCasinoHeaderMatchedAdapter enables stable ids on this
     * adapter, so this value is what RecyclerView uses to identify each row.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public CricCasinoMatchedAdapter.ViewHolder onCreateViewHolder(@
            NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matched_inplay, parent, false);
        return new CricCasinoMatchedAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CricCasinoMatchedAdapter.ViewHolder holder, int position) {
        DataListItem mData = mDataItem.get(position);

        holder.tvMarketName.setText(mData.getRunner());
        holder.tvOdd.setText(AppUtils.getRoundValue(mData.getPrice()) + "/" + AppUtils.getRoundValue(mData.getRate()));
        holder.tvStack.setText(AppUtils.getRoundValue(mData.getSize()));

        // getbType() must be non-null because equals is called on it directly. Any type other than
        // back, yes, no or lay matches neither branch, so the P/L text and the cell backgrounds
        // keep whatever the layout or an earlier bind left there.
        if (mData.getbType().equals("back") || mData.getbType().equals("yes")) {
            holder.tvPL.setText(AppUtils.getRoundValue(mData.getWin()));
            // A status of 0 together with is_match 1 replaces the side colour with grey_dark on
            // all four cells; any other combination gets back_color.
            if (mData.getStatus() == 0 && mData.getIs_match() == 1) {
                holder.tvMarketName.setBackgroundColor(context.getResources().getColor(R.color.grey_dark));
                holder.tvOdd.setBackgroundColor(context.getResources().getColor(R.color.grey_dark));
                holder.tvStack.setBackgroundColor(context.getResources().getColor(R.color.grey_dark));
                holder.tvPL.setBackgroundColor(context.getResources().getColor(R.color.grey_dark));
            } else {
                holder.tvMarketName.setBackgroundColor(context.getResources().getColor(R.color.back_color));
                holder.tvOdd.setBackgroundColor(context.getResources().getColor(R.color.back_color));
                holder.tvStack.setBackgroundColor(context.getResources().getColor(R.color.back_color));
                holder.tvPL.setBackgroundColor(context.getResources().getColor(R.color.back_color));
            }
        } else if (mData.getbType().equals("no") || mData.getbType().equals("lay")
        ) {
            // Lay-side rows show the loss amount in the P/L cell instead of the win amount, with
            // the same grey_dark override rule as the back side.
            holder.tvPL.setText(AppUtils.getRoundValue(mData.getLoss()));
            if (mData.getStatus() == 0 && mData.getIs_match() == 1) {
                holder.tvMarketName.setBackgroundColor(context.getResources().getColor(R.color.grey_dark));
                holder.tvOdd.setBackgroundColor(context.getResources().getColor(R.color.grey_dark));
                holder.tvStack.setBackgroundColor(context.getResources().getColor(R.color.grey_dark));
                holder.tvPL.setBackgroundColor(context.getResources().getColor(R.color.grey_dark));
            } else {
                holder.tvMarketName.setBackgroundColor(context.getResources().getColor(R.color.lay_color));
                holder.tvOdd.setBackgroundColor(context.getResources().getColor(R.color.lay_color));
                holder.tvStack.setBackgroundColor(context.getResources().getColor(R.color.lay_color));
                holder.tvPL.setBackgroundColor(context.getResources().getColor(R.color.lay_color));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDataItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMarketName;
        TextView tvOdd;
        TextView tvStack;
        TextView tvPL;
        LinearLayout llMainView;

        /**
         * onBindViewHolder writes to all four text cells, so each of these ids must exist in
         * item_matched_inplay.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvMarketName = itemView.findViewById(R.id.tvMarketName);
            tvOdd = itemView.findViewById(R.id.tvOdd);
            tvStack = itemView.findViewById(R.id.tvStack);
            tvPL = itemView.findViewById(R.id.tvPL);
            llMainView = (LinearLayout) itemView.findViewById(R.id.llMainView);

        }
    }
}
