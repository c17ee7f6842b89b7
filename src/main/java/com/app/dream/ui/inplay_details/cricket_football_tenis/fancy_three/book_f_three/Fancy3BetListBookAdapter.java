/*
 * Lists the bets inside a fancy-3 book, with one row per BookBetListModel showing runner, stake,
 * odds and profit or loss, each number rounded by AppUtils.getRoundValue. The bet type sets both
 * which amount is shown and the row colour. The caller's list is stored directly, not copied, so
 * later changes to it are seen here only after the adapter is notified.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_three.book_f_three;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.BookBetListModel;
import com.app.dream.utility.AppUtils;

import java.util.List;

public class Fancy3BetListBookAdapter extends RecyclerView.Adapter<Fancy3BetListBookAdapter.ViewHolder> {
    private List<BookBetListModel> mDataItem;
    private Context context;

    public Fancy3BetListBookAdapter(Context mContext, List<BookBetListModel> mDataItem) {
        this.context = mContext;
        this.mDataItem = mDataItem;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_matched_inplay, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final BookBetListModel mData = mDataItem.get(position);
        holder.tvMarketName.setText(mData.getRunner());
        holder.tvStack.setText(AppUtils.getRoundValue(mData.getSize()));
        holder.tvOdd.setText(AppUtils.getRoundValue(mData.getPrice()));
        // The match ignores case. "yes" or "back" shows the win amount on the back colour, and
        // "no" or "lay" shows the loss amount on the lay colour. Any other type leaves the P/L
        // text and background as they were, which on a recycled view may be values from an earlier
        // bind.
        if (mData.getbType().equalsIgnoreCase("yes") ||
                mData.getbType().equalsIgnoreCase("back")) {
            holder.tvPL.setText(AppUtils.getRoundValue(mData.getWin()));
            holder.llMainView.setBackgroundColor(context.getResources().getColor(R.color.back_color));
        } else if (mData.getbType().equalsIgnoreCase("no") || mData.getbType().equalsIgnoreCase("lay")) {
            holder.tvPL.setText(AppUtils.getRoundValue(mData.getLoss()));
            holder.llMainView.setBackgroundColor(context.getResources().getColor(R.color.lay_color));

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
        // Every position is its own view type, so holders are not shared between rows.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvStack, tvOdd, tvPL, tvMarketName;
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
