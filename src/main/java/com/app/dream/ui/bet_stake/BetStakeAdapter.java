/*
 * Binds each saved stake to a row that shows its code in white, with a delete icon that hands that
 * stake back to the hosting BetStakeActivity. The adapter keeps the caller's list by reference, so
 * whoever changes that list must call a notify method afterwards for the rows to update.
 */
package com.app.dream.ui.bet_stake;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.helper.StakeDBModel;

import java.util.List;

public class BetStakeAdapter extends RecyclerView.Adapter<BetStakeAdapter.ViewHolder> {
    private Context context;
    private List<StakeDBModel> mMyBetAmountModel;

    public BetStakeAdapter(Context context,List<StakeDBModel> mMyBetAmountModel){
        this.mMyBetAmountModel=mMyBetAmountModel;
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets RecyclerView add the row itself while the row still gets
        // the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_bet_amount, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The model is captured at bind time, so a delete click acts on the stake bound to this
        // holder rather than on a position looked up later.
        final StakeDBModel mData =mMyBetAmountModel.get(position);
        holder.tvStakeAmount.setText(mData.getCode());
        holder.tvStakeAmount.setTextColor(context.getResources().getColor(R.color.white));

        // The cast requires the adapter to be built with a BetStakeActivity as its context; any
        // other context throws ClassCastException when the icon is clicked.
        holder.ivDeleteStake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BetStakeActivity)context).deleteStake(mData);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMyBetAmountModel.size();
    }


    public  class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvStakeAmount;
        ImageView ivDeleteStake;

        public ViewHolder(View itemView) {
            super(itemView);
            tvStakeAmount=(TextView)itemView.findViewById(R.id.tvStakeAmount);
            ivDeleteStake=(ImageView)itemView.findViewById(R.id.ivDeleteStake);
        }
    }
}
