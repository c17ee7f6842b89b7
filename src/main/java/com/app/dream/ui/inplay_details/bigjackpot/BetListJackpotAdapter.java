/*
 * Binds a list of jackpot bets into rows of the jackpot_bet_list layout, each showing a
 * description, a rounded stake, rounded odds and the win text. The adapter keeps the caller's list
 * object itself rather than a copy, so later changes the caller makes to that list appear once
 * RecyclerView is notified.
 */
package com.app.dream.ui.inplay_details.bigjackpot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.bigjackpot.bigjackpot_model.BetListJackpot;
import com.app.dream.utility.AppUtils;

import java.util.List;

public class BetListJackpotAdapter extends RecyclerView.Adapter<BetListJackpotAdapter.ViewHolder> {
    private Context context;
    private List<BetListJackpot> mBetListJackpot;

    public BetListJackpotAdapter(Context mContext, List<BetListJackpot> mBetListJackpot) {
        this.context = mContext;
        this.mBetListJackpot = mBetListJackpot;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jackpot_bet_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Size fills the stake column and price fills the odds column, both passed through
        // AppUtils.getRoundValue, while the win value is shown as received.
        BetListJackpot mData = mBetListJackpot.get(position);

        holder.tvMarketName.setText(mData.getDescription());
        holder.tvStack.setText(AppUtils.getRoundValue((mData.getSize())));
        holder.tvOdd.setText(AppUtils.getRoundValue((mData.getPrice())));
        holder.tvPL.setText(mData.getWin());

    }

    @Override
    public int getItemCount() {
        return mBetListJackpot.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is never reused
        // for a different position; onCreateViewHolder ignores the type and inflates the same
        // layout for each.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvMarketName, tvOdd, tvStack, tvPL;

        public ViewHolder(View itemView) {
            super(itemView);
            tvMarketName = itemView.findViewById(R.id.tvMarketName);
            tvOdd = itemView.findViewById(R.id.tvOdd);
            tvStack = itemView.findViewById(R.id.tvStack);
            tvPL = itemView.findViewById(R.id.tvPL);
        }
    }
}
