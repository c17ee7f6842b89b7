/*
 * Binds the runner rows of one bookmaker market. Each bind merges the latest back, lay, suspended
 * and ball-running values from the odds list into the runner object and looks up its profit/loss.
 * It then shows prices, sizes and a status overlay, and makes a price blink briefly when it
 * changes. The lists are stored by reference, so the caller's in-place updates appear on the next
 * bind. Back and lay taps set shared fields in Constant and hand the runner list to
 * DetailCricketPlaceBet to place a bet, and later binds of that market pass the refreshed list
 * again.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.bookmaker2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.ui.inplay_details.DetailActivityMvp;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.EventPL;
import com.app.dream.ui.inplay_details.detail_data_model.BookmakerRunner;
import com.app.dream.ui.inplay_details.detail_odds_model.BookmakerItem;
import com.app.dream.ui.inplay_details.detail_odds_model.DataItem;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.placebet.DetailCricketPlaceBet;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class Bookmaker2Adapter extends RecyclerView.Adapter<Bookmaker2Adapter.ViewHolder> {

    List<BookmakerRunner> mMatchOdd2List = new ArrayList<>();
    List<BookmakerItem> matchOdd2ODDS = new ArrayList<>();
    List<EventPL> mBookmakerPL = new ArrayList<>();
    String marketName = "";
    private Context context;
    DetailActivityMvp.Presenter presenter;
    DetailActivity detailActivity;

    public Bookmaker2Adapter(Context context, DetailActivity detailActivity, List<BookmakerRunner> mMatchOdd2List, DetailActivityMvp.Presenter presenter,
                             List<BookmakerItem> matchOdd2ODDS, List<EventPL> mBookmakerPL, String marketName) {
        this.context = context;
        this.presenter = presenter;
        // These assignments keep the caller's own lists instead of copying them, and the runner
        // objects in them are written to during binding.
        this.mMatchOdd2List = mMatchOdd2List;
        this.matchOdd2ODDS = matchOdd2ODDS;
        this.detailActivity = detailActivity;
        this.mBookmakerPL = mBookmakerPL;
        this.marketName = marketName;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matchodd_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // mData is the list's own element, so the setters below change the same runner object that
        // bet placement later receives with mMatchOdd2List.
        final BookmakerRunner mData = mMatchOdd2List.get(position);
        if (mData != null) {
            // Any exception, such as a null id reaching equalsIgnoreCase, is printed and the rest
            // of this bind's display is skipped. The tap listeners below are still attached.
            try {
                holder.tvTeamOne.setText(WordUtils.capitalize(mData.getRunner()));
                if(matchOdd2ODDS != null && matchOdd2ODDS.size() > 0) {
                    for(int iOdds = 0; iOdds < matchOdd2ODDS.size(); iOdds++) {
                        // Market and selection ids match case-insensitively. For each odds item
                        // with the runner's market id, the first data entry with its sec_id is
                        // taken.
                        if (mData.getMarketId().equalsIgnoreCase(matchOdd2ODDS.get(iOdds).getMarket_id())) {
                            for (int i = 0; i < matchOdd2ODDS.get(iOdds).getData().size(); i++) {
                                final DataItem mDataItem = matchOdd2ODDS.get(iOdds).getData().get(i);
                                if (mDataItem.getSec_id().equalsIgnoreCase(mData.getSec_id())) {
                                    mData.setBackprice(mDataItem.getBack());
                                    mData.setLayprice(mDataItem.getLay());
                                    mData.setSuspended(mDataItem.getSuspended());
                                    mData.setBallrunning(mDataItem.getBall_running());
                                    break;
                                }
                            }
                        }
                    }
                }
                // Suspended takes precedence over ball running, so with both flags at 1 the
                // overlay reads "Suspended".
                if(mData.getSuspended() == 1) {
                    holder.flSuspended.setVisibility(View.VISIBLE);
                    holder.tvSuspended.setText("Suspended");
                }else if(mData.getBallrunning() == 1) {
                    holder.flSuspended.setVisibility(View.VISIBLE);
                    holder.tvSuspended.setText("Ball Running");
                }else {
                    holder.flSuspended.setVisibility(View.GONE);
                }
                // P/L is written only when a matching entry exists. With no match, the runner
                // keeps whatever value it held before.
                if(mBookmakerPL.size() > 0) {
                    for(int i = 0; i < mBookmakerPL.size(); i++) {
                        if(mBookmakerPL.get(i).getMarketId().equalsIgnoreCase(mData.getMarketId()) && mBookmakerPL.get(i).getSecId().equalsIgnoreCase(mData.getSec_id()) ) {
                            mData.setProfitloss(mBookmakerPL.get(i).getProfit_loss());
                            break;
                        }
                    }
                }
                if ((mData.getProfitloss() != null && !mData.getProfitloss().equals(""))) {
                    double mProfitLoss = 0;
                    try {
                        // Fractional text such as "12.5" is parsed as well, so it keeps its sign
                        // colour; text that does not parse is shown as 0 in white.
                        mProfitLoss = Double.parseDouble(mData.getProfitloss());
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(mProfitLoss > 0) {
                        holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.profit_color));
                    }else if(mProfitLoss < 0) {
                        holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.loss_color));
                    }else {
                        holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.white));
                    }
                    // Whole values drop the decimal part. For example, "-50" parses to -50.0 and
                    // shows "-50" in the loss colour, while "12.5" shows unchanged in the profit
                    // colour.
                    holder.tvCurrPL.setText(mProfitLoss == (long) mProfitLoss ? "" + (long) mProfitLoss : "" + mProfitLoss);
                } else {
                    // A null or empty P/L shows "0" in white.
                    holder.tvCurrPL.setText( "0");
                    holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.white));
                }
                // While this market is the one chosen for a bet, each bind hands the list with
                // freshly merged odds to DetailCricketPlaceBet.
                if (Constant.DETAIL_SCREEN_MARKET_ID.equals(mData.getMarketId())) {
                    DetailCricketPlaceBet.getNewListBookMakerMulti2(mMatchOdd2List);
                }
                // A price is shown only when it is non-blank and not "-", and the runner is
                // neither suspended nor ball running. Otherwise the price shows "0" and the size
                // falls back to "00".
                holder.tvBackRate.setText((mData.getBackprice() != null && !mData.getBackprice().trim().equals("") && !mData.getBackprice().trim().equals("-")
                        && mData.getSuspended() != 1 && mData.getBallrunning() != 1) ? mData.getBackprice() : "0");
                holder.tvBackVolum.setText((mData.getBacksize() != null && !mData.getBacksize().trim().equals("") && !mData.getBacksize().trim().equals("-")
                        && mData.getSuspended() != 1 && mData.getBallrunning() != 1) ? mData.getBacksize() : "00");
                // The row blinks only when a previous back price was recorded and the new one
                // differs. For example, "1.90" followed by "1.95" blinks, while "" followed by
                // "1.90" only records the price. When the runner is suspended or ball running, ""
                // is recorded.
                if ((!holder.blinkBackData.equals(""))) {
                    if (!holder.blinkBackData.equals((mData.getBackprice() != null && !mData.getBackprice().equals("")
                            && mData.getSuspended() != 1 && mData.getBallrunning() != 1) ? mData.getBackprice() : "")) {
                        AppUtils.backBlink(context, holder.llBack);
                    }
                    holder.blinkBackData = (mData.getBackprice() != null && !mData.getBackprice().equals("")
                            && mData.getSuspended() != 1 && mData.getBallrunning() != 1) ? mData.getBackprice() : "";
                } else {
                    holder.blinkBackData = (mData.getBackprice() != null && !mData.getBackprice().equals("")
                            && mData.getSuspended() != 1 && mData.getBallrunning() != 1) ? mData.getBackprice() : "";
                }
                holder.tvLayRate.setText((mData.getLayprice() != null && !mData.getLayprice().trim().equals("") && !mData.getLayprice().trim().equals("-")
                        && mData.getSuspended() != 1 && mData.getBallrunning() != 1) ? mData.getLayprice() : "0");
                holder.tvLayVolum.setText((mData.getLaysize() != null && !mData.getLaysize().trim().equals("") && !mData.getLaysize().trim().equals("-")
                        && mData.getSuspended() != 1 && mData.getBallrunning() != 1) ? mData.getLaysize() : "00");
                // The lay side follows the same display and blink rules as the back side, using
                // blinkLayData and layBlink.
                if (!holder.blinkLayData.equals("")) {
                    if (!holder.blinkLayData.equals((mData.getLayprice() != null && !mData.getLayprice().equals("")
                            && mData.getSuspended() != 1 && mData.getBallrunning() != 1) ? mData.getLayprice() : "")) {
                        AppUtils.layBlink(context, holder.llLay);
                    }
                    holder.blinkLayData = (mData.getLayprice() != null && !mData.getLayprice().equals("")
                            && mData.getSuspended() != 1 && mData.getBallrunning() != 1) ? mData.getLayprice() : "";
                } else {
                    holder.blinkLayData = (mData.getLayprice() != null && !mData.getLayprice().equals("")
                            && mData.getSuspended() != 1 && mData.getBallrunning() != 1) ? mData.getLayprice() : "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The listener is reattached on every bind and captures this bind's runner. Nothing
        // happens when the device is offline or mData is null.
        holder.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (AppUtils.isConnectedToInternet(context)) {
                        if (mData != null) {
                            // A back tap only proceeds for a non-blank price other than "0", on a
                            // runner that is neither suspended nor ball running (those display "0").
                            if (mData.getBackprice() != null && !mData.getBackprice().trim().equals("") && !mData.getBackprice().trim().equals("0")
                                    && mData.getSuspended() != 1 && mData.getBallrunning() != 1) {
                                // Setting ISBACKSELECT_MSMO to true marks a back bet. Setting
                                // DETAIL_SCREEN_MARKET_ID makes later binds of this market pass
                                // updated odds through the check in the bind code.
                                Constant.ISBACKSELECT_MSMO = true;
                                Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                                DetailCricketPlaceBet.getNewListBookMakerMulti2(mMatchOdd2List);
                                // The position is read at tap time, so it reflects where the row
                                // is bound now. The stake limits and maximum profit come from the
                                // runner, and marketName is the one given to the constructor.
                                DetailCricketPlaceBet.placeBetBMMulti2(context, detailActivity, Constant.mBetStakeList,
                                        holder.getBindingAdapterPosition(), mMatchOdd2List, mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(),
                                        presenter,
                                        marketName);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        holder.llLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (AppUtils.isConnectedToInternet(context)) {
                        if (mData != null) {
                            // The lay tap applies the same rule as the back tap, but to the lay
                            // price.
                            if (mData.getLayprice() != null && !mData.getLayprice().trim().equals("") && !mData.getLayprice().trim().equals("0")
                                    && mData.getSuspended() != 1 && mData.getBallrunning() != 1) {
                                // Setting ISBACKSELECT_MSMO to false marks a lay bet; the rest of
                                // the path mirrors the back tap.
                                Constant.ISBACKSELECT_MSMO = false;
                                Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                                DetailCricketPlaceBet.getNewListBookMakerMulti2(mMatchOdd2List);
                                DetailCricketPlaceBet.placeBetBMMulti2(context, detailActivity, Constant.mBetStakeList,
                                        holder.getBindingAdapterPosition(), mMatchOdd2List, mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(),
                                        presenter,
                                        marketName);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMatchOdd2List.size();
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is simply its position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, and RecyclerView reuses holders only within a
        // type. As a result, a holder and its blink state stay with one row position.
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTeamOne, tvCurrPL, tvBackRate, tvBackVolum, tvLayRate, tvLayVolum, tvSuspended;
        /**
         * These hold the last back and lay prices recorded by this holder, and are empty until a
         * usable price is seen. Each bind compares against them to decide whether to blink.
         */
        String blinkBackData = "", blinkLayData = "";
        public LinearLayout llBack, llLay;
        FrameLayout flSuspended;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTeamOne = itemView.findViewById(R.id.tv_team_one);
            tvCurrPL = itemView.findViewById(R.id.tvCurrPL);
            tvBackRate = itemView.findViewById(R.id.tv_back_rate);
            tvBackVolum = itemView.findViewById(R.id.tvBackVolum);
            llBack = itemView.findViewById(R.id.ll_back);
            tvLayRate = itemView.findViewById(R.id.tv_lay_rate);
            tvLayVolum = itemView.findViewById(R.id.tvLayVolum);
            llLay = itemView.findViewById(R.id.ll_lay);
            flSuspended = itemView.findViewById(R.id.flSuspended);
            tvSuspended = itemView.findViewById(R.id.tvSuspended);
        }
    }
}
