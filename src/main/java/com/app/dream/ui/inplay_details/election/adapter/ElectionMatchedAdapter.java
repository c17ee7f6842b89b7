/*
 * Draws one row per bet with the runner name, odds text, stake, profit or loss, and a background
 * chosen by side and status. The list is held by reference. ElectionHeaderMatchedAdapter refills
 * it in place and calls notifyDataSetChanged. The odds text depends on mType and the
 * profit-or-loss field on bType.
 */
package com.app.dream.ui.inplay_details.election.adapter;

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

public class ElectionMatchedAdapter extends RecyclerView.Adapter<ElectionMatchedAdapter.ViewHolder> {


    private Context context;
    /**
     * Same list object the caller owns; it is not copied, so refills by the caller are read on the
     * next bind.
     */
    private List<DataListItem> mDataItem;

    public ElectionMatchedAdapter(Context mContext, List<DataListItem> mDataListModel) {
        this.context = mContext;
        this.mDataItem = mDataListModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_matched_inplay, parent, false);

        return new ViewHolder(view);
    }

    /**
     * The view type is the position, so holders are not shared across positions.
     */
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Ids equal positions, and the header adapter turns stable ids on with these.
     */
    @Override
    public long getItemId(int position) {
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

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataListItem mData = mDataItem.get(position);
        holder.tvMarketName.setText(mData.getRunner());
        // For "fancy" and "fancy2", price and rate are shown joined by a slash. A rate of "100" or
        // "100.00" shows the price alone. The check is case-sensitive and only matches those two
        // exact strings.
        if (mData.getmType().equals("fancy") || mData.getmType().equals("fancy2")) {
            if (!mData.getRate().equals("100.00") && !mData.getRate().equals("100")) {
                holder.tvOdd.setText(AppUtils.getRoundValue(mData.getPrice()) + "/" + AppUtils.getRoundValue(mData.getRate()));
            } else {
                holder.tvOdd.setText(AppUtils.getRoundValue(mData.getPrice()));
            }
        } else if (mData.getmType().equalsIgnoreCase("bookmaker")) {
            holder.tvOdd.setText(AppUtils.getRoundValue(mData.getRate()));
        } else {
            holder.tvOdd.setText(AppUtils.getRoundValue(mData.getPrice()));
        }

        holder.tvStack.setText(AppUtils.getRoundValue(mData.getSize()));
        // Back and yes bets show win, and no and lay bets show loss. Each uses its side colour
        // unless status is 0 and is_match is 1, which turns the row grey_dark. Any other bType
        // sets neither text nor colour.
        if (mData.getbType().equals("back") || mData.getbType().equals("yes")) {
            holder.tvPL.setText(AppUtils.getRoundValue(mData.getWin()));
            if(mData.getStatus() == 0 && mData.getIs_match() == 1){
                holder.llMainView.setBackgroundColor(context.getResources().getColor(R.color.grey_dark));
            }else {
                holder.llMainView.setBackgroundColor(context.getResources().getColor(R.color.back_color));
            }
        } else if (mData.getbType().equals("no") || mData.getbType().equals("lay")) {
            holder.tvPL.setText(AppUtils.getRoundValue(mData.getLoss()));
            if(mData.getStatus() == 0 && mData.getIs_match() == 1){
                holder.llMainView.setBackgroundColor(context.getResources().getColor(R.color.grey_dark));
            }else {
                holder.llMainView.setBackgroundColor(context.getResources().getColor(R.color.lay_color));
            }
        }
    }
}
