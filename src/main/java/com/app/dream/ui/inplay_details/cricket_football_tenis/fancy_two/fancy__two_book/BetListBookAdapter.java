/*
 * Binds a list of BookBetListModel bets into item_matched_inplay rows, one bet per row, showing
 * the runner, the stake, the odds and the amount won or lost. The adapter keeps a reference to the
 * caller's list and does not copy it, so changes to that list appear only after the owner notifies
 * the adapter. The bet type sets both the amount shown and the row colour.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.utility.AppUtils;

import java.util.List;

public class BetListBookAdapter extends RecyclerView.Adapter<BetListBookAdapter.ViewHolder> {
    private List<BookBetListModel> mDataItem;
    private Context context;

    public BetListBookAdapter(Context mContext, List<BookBetListModel> bookBetListNew) {
        context=mContext;
        mDataItem=bookBetListNew;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matched_inplay, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder( ViewHolder holder, int position) {
        final BookBetListModel mData = mDataItem.get(position);
        holder.tvMarketName.setText(mData.getRunner());
        holder.tvStack.setText(AppUtils.getRoundValue(mData.getSize()));

        // The rate is added after a slash unless it is null or exactly "100" or "100.00". For
        // example, rate "90" shows the rounded price and rate joined as price/rate, while rate
        // "100" shows only the price. The check compares exact strings, so "100.0" is still added.
        if (mData.getRate()!= null && !mData.getRate().equals("100.00") && !mData.getRate().equals("100")){
            holder.tvOdd.setText(AppUtils.getRoundValue(mData.getPrice()) + "/"+ AppUtils.getRoundValue(mData.getRate()));
        }else {
            holder.tvOdd.setText(AppUtils.getRoundValue(mData.getPrice()));
        }


        // Matching ignores case. "yes" and "back" bets show the win amount on the back colour, and
        // "no" and "lay" bets show the loss amount on the lay colour. Any other type sets neither
        // the text nor the background.
        if (!mData.getbType().equalsIgnoreCase("yes") && !mData.getbType().equalsIgnoreCase("back")){
            if (mData.getbType().equalsIgnoreCase("no") || mData.getbType().equalsIgnoreCase("lay")){
                holder.tvPL.setText(AppUtils.getRoundValue(mData.getLoss()));
                holder.llMainView.setBackgroundColor(context.getResources().getColor(R.color.lay_color));
            }

        }else{
            holder.tvPL.setText(AppUtils.getRoundValue(mData.getWin()));
            holder.llMainView.setBackgroundColor(context.getResources().getColor(R.color.back_color));
        }



    }


    @Override
    public int getItemCount() {
        return mDataItem.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the row
        // at the same position.
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvMarketName,tvOdd,tvStack,tvPL;
        LinearLayout llMainView;
        public ViewHolder(View itemView) {
            super(itemView);

            tvMarketName= itemView.findViewById(R.id.tvMarketName);
            tvOdd=itemView.findViewById(R.id.tvOdd);
            tvStack=itemView.findViewById(R.id.tvStack);
            tvPL=itemView.findViewById(R.id.tvPL);
            llMainView=itemView.findViewById(R.id.llMainView);

        }

    }
}
