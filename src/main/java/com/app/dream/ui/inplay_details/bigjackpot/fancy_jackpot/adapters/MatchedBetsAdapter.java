/*
 * Shows one row per matched bet from a list of DataListItem, filling in the runner name, odds,
 * stake and profit-or-loss, and tinting the row by bet side. MatchedBetsMainAdapter creates one of
 * these per section and passes in a list owned by its holder. It later refills that same list and
 * calls notifyDataSetChanged, so this adapter always reads the caller's list directly and never
 * works from its own copy. Each row is inflated from item_matched_inplay and bound entirely in
 * onBindViewHolder.
 */
package com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.adapters;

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

public class MatchedBetsAdapter extends RecyclerView.Adapter<MatchedBetsAdapter.ViewHolder> {

    private Context context;
    /**
     * This is the caller's own list object, so any change the caller makes shows up on the next
     * bind or notify.
     */
    private List<DataListItem> mDataItem;

    public MatchedBetsAdapter(Context mContext, List<DataListItem> mDataListModel) {
        this.context = mContext;
        this.mDataItem = mDataListModel;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matched_inplay, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final DataListItem mData = mDataItem.get(position);

        holder.tvMarketName.setText(mData.getRunner());

        // For khado, fancy and fancy2 markets the odds column can include a rate. A rate of "100"
        // or "100.00" shows only the rounded price, while any other rate shows the rounded price
        // and rate joined by a slash, so price 45 with rate 90 gives price/rate. The rate is
        // compared as raw text, so "100.0" takes the slash branch.
        if (mData.getmType().equals("khado") || mData.getmType().equals("fancy") || mData.getmType().equals("fancy2")) {
            if (mData.getRate().equals("100.00") || mData.getRate().equals("100")) {
                holder.tvOdd.setText(AppUtils.getRoundValue(mData.getPrice()));
            } else {
                holder.tvOdd.setText(AppUtils.getRoundValue(mData.getPrice()) + "/" + AppUtils.getRoundValue(mData.getRate()));

            }
        } else {
            holder.tvOdd.setText(AppUtils.getRoundValue(mData.getPrice()));
        }
        holder.tvStack.setText(AppUtils.getRoundValue(mData.getSize()));
        // The back and yes sides show the win value on the back colour, and the no and lay sides
        // show the loss value on the lay colour. Status 0 together with is_match 1 replaces either
        // colour with grey_dark. Any other bType leaves tvPL and the background exactly as they
        // were.
        if (mData.getbType().equals("back") || mData.getbType().equals("yes")) {
            holder.tvPL.setText(AppUtils.getRoundValue(mData.getWin()));
            if (mData.getStatus() == 0 && mData.getIs_match() == 1) {
                holder.llMainView.setBackgroundColor(context.getResources().getColor(R.color.grey_dark));
            } else {
                holder.llMainView.setBackgroundColor(context.getResources().getColor(R.color.back_color));
            }
        } else if (mData.getbType().equals("no") || mData.getbType().equals("lay")) {
            holder.tvPL.setText(AppUtils.getRoundValue(mData.getLoss()));
            if (mData.getStatus() == 0 && mData.getIs_match() == 1) {
                holder.llMainView.setBackgroundColor(context.getResources().getColor(R.color.grey_dark));
            } else {
                holder.llMainView.setBackgroundColor(context.getResources().getColor(R.color.lay_color));
            }
        }

    }

    /**
     * The position doubles as the item id, which the parent adapter depends on when it turns on
     * stable ids.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position is its own view type, so RecyclerView only reuses a holder for the position
     * it was created for, even though every type inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mDataItem.size();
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
