/*
 * RecyclerView adapter that renders one bet per row from a list of BetHistoryList entries. Each
 * bind fills in id, description, side, price, size, date and result. A WIN result gets the profit
 * colour and the win amount; anything else gets the loss colour and the loss amount. The row
 * background is tinted by bet side.
 */
package com.app.dream.ui.teenpatti_bets;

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

public class TeenpattiBetHistoryAdapter extends RecyclerView.Adapter<TeenpattiBetHistoryAdapter.ViewHolder> {
    /**
     * Assigned without copying, so the adapter shows the caller's list and sees its later changes
     * after a notify call.
     */
    private List<BetHistoryList> mMyBetModelDataItems;
    private Context context;

    public TeenpattiBetHistoryAdapter(Context context, List<BetHistoryList> mMyBetModelDataItems) {
        this.mMyBetModelDataItems = mMyBetModelDataItems;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bet_account, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        BetHistoryList mData = mMyBetModelDataItems.get(position);
        holder.tvID.setText(mData.getIdMU_Id().getId());
        holder.tvDescription.setText(mData.getDescription());
        holder.tvSide.setText(mData.getbType());
        holder.tvSize.setText(AppUtilsComman.getRoundValue(mData.getSize()));
        holder.tvDate.setText(AppUtilsComman.getDateTimeString24Format(mData.getUpdated_on()));
        holder.tvStatus.setText(mData.getResult());
        // getResult and getbType are dereferenced directly, so both must be non-null. The
        // comparison ignores case, so "win" and "Win" also count as a win.
        if(mData.getResult().equalsIgnoreCase("WIN")){
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.profit_color));
            holder.tvPL.setText(mData.getWin());
        }else {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.loss_color));
            holder.tvPL.setText(mData.getLoss());
        }
        holder.tvPrice.setText(AppUtilsComman.getRoundValue(mData.getPrice()));
        // "back" or "yes" get the back colour, and "no" or "lay" get the lay colour. Any other
        // side sets no background in this method.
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
        // Every position reports its own view type, so RecyclerView only reuses a holder for the
        // same position.
        return position;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once in the constructor so that binding does no view searches.
         */
        TextView tvID,tvDescription,tvSide,tvPrice,tvSize,tvDate,tvPL,tvStatus;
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
