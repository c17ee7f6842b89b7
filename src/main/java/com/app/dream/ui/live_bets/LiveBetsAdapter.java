/*
 * Binds each bet record from a list shared with the fragment into a row of item_bet_history,
 * filling id, description, side, stake, time, profit or loss, result and price, then tints the row
 * by settlement state or bet side. The adapter keeps the list reference it was given, so the
 * fragment refreshes rows by refilling that same list and calling notifyDataSetChanged instead of
 * building a new adapter.
 */
package com.app.dream.ui.live_bets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.live_bets.model.DataItem;
import com.app.dream.utility.AppUtils;
import com.app.dream.utils.AppUtilsComman;

import java.util.List;

import org.apache.commons.text.WordUtils;

public class LiveBetsAdapter extends RecyclerView.Adapter<LiveBetsAdapter.ViewHolder> {

    /**
     * Same instance as the fragment's mLiveBestList, which is cleared and refilled in place, so
     * row count and contents follow it.
     */
    private List<DataItem> mMyBetModelDataItems;
    LiveBetsFragment mLiveBetsFragment;
    private Context context;

    public LiveBetsAdapter(Context context, LiveBetsFragment mLiveBetsFragment, List<DataItem> mMyBetModelDataItems) {
        this.mMyBetModelDataItems = mMyBetModelDataItems;
        this.mLiveBetsFragment = mLiveBetsFragment;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // inflate the item Layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bet_history, parent, false);
        ViewHolder vh = new ViewHolder(v); // pass the view to View Holder
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The side, market type, rate, result and is_match values are compared with
        // equalsIgnoreCase below, so each must be non-null for the row to bind.
        DataItem mData = mMyBetModelDataItems.get(position);
        holder.tvID.setText(mData.getMU_Id().getId());
        holder.tvDescription.setText(WordUtils.capitalize(mData.getDescription()));
        holder.tvSide.setText(WordUtils.capitalizeFully(mData.getBType()));
        holder.tvSize.setText(AppUtilsComman.getRoundValue(mData.getSize()));
        holder.tvDate.setText(AppUtilsComman.getDateTimeString24Format(mData.getCreatedOn()));

        // Back or yes bets show the win amount and every other side shows the loss amount, but
        // meter markets show "-" on both paths; for example, side "Lay" in an "odds" market shows
        // getLoss().
        if (mData.getBType().equalsIgnoreCase("back") || mData.getBType().equalsIgnoreCase("yes")) {

            if (mData.getmType().equalsIgnoreCase("meter")){

                holder.tvPL.setText("-");
            }else {
                holder.tvPL.setText(mData.getWin());
            }

        } else {
            if (mData.getmType().equalsIgnoreCase("meter")){

                holder.tvPL.setText("-");
            }else {
                holder.tvPL.setText(mData.getLoss());
            }
        }
        holder.tvStatus.setText(mData.getResult());


        // Fancy-style markets show price alone when the rate reads exactly "100" or "100.00", and
        // otherwise price, a slash and the rounded rate. Because the test is textual, a rate of
        // "100.0" still gets the slash form.
        if (mData.getmType().equalsIgnoreCase("fancy") || mData.getmType().equalsIgnoreCase("fancy2")
                || mData.getmType().equalsIgnoreCase("khado") || mData.getmType().equalsIgnoreCase("ballbyball"))
        {
            if (mData.getRate().equalsIgnoreCase("100.00") || mData.getRate().equalsIgnoreCase("100"))
            {
                holder.tvPrice.setText(AppUtilsComman.getRoundValue(mData.getPrice()));
            }else
            {
                holder.tvPrice.setText(AppUtilsComman.getRoundValue(mData.getPrice())+"/"+AppUtilsComman.getRoundValue(mData.getRate()));
            }
        } else if (mData.getmType().equalsIgnoreCase("bookmaker")) {
            // Bookmaker rows show the rate in the price column, not the price.
            holder.tvPrice.setText(AppUtils.getRoundValue(mData.getRate()));
        } else {
            holder.tvPrice.setText(AppUtilsComman.getRoundValue(mData.getPrice()));
        }

        // A result of "0" together with is_match "1" wins over side colouring and greys the row. A
        // side outside back, yes, no and lay sets no colour, so the row keeps whatever background
        // it already had.
        if (mData.getResult().equalsIgnoreCase("0") && mData.getIs_match().equalsIgnoreCase("1")) {
            holder.llMain.setBackgroundColor(context.getResources().getColor(R.color.grey_dark));
        } else {
            if (mData.getBType().equalsIgnoreCase("back") || mData.getBType().equalsIgnoreCase("yes")) {
                holder.llMain.setBackgroundColor(context.getResources().getColor(R.color.back_color));
            } else if (mData.getBType().equalsIgnoreCase("no") || mData.getBType().equalsIgnoreCase("lay")) {
                holder.llMain.setBackgroundColor(context.getResources().getColor(R.color.lay_color));
            }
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

    /**
     * Each position gets its own view type, so a recycled row view is only ever reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up the row's child views once per inflated row, so binding only sets their contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvID, tvDescription, tvSide, tvPrice, tvSize, tvDate, tvPL, tvStatus;

        LinearLayout llMain;

        public ViewHolder(View itemView) {
            super(itemView);

            tvID = (TextView) itemView.findViewById(R.id.tvID);
            tvDescription = (TextView) itemView.findViewById(R.id.tvDescription);
            tvSide = (TextView) itemView.findViewById(R.id.tvSide);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            tvSize = (TextView) itemView.findViewById(R.id.tvSize);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvPL = (TextView) itemView.findViewById(R.id.tvPL);
            tvStatus = (TextView) itemView.findViewById(R.id.tvStatus);

            llMain = itemView.findViewById(R.id.llMain);
        }
    }
}
