/*
 * Shows one row per tied-match runner with its name, profit or loss, best back and lay price and
 * size, and a suspended overlay, and blinks a price cell when its price changes between binds of
 * the same row. The adapter keeps private lists of runners, odds and profit/loss. updateMatchOdds
 * replaces them after computing a DiffUtil result, then dispatches that result so the changed rows
 * rebind. Binding merges the odds and profit/loss into the runner objects themselves, and back or
 * lay taps send that list with the tapped position to DetailCricketPlaceBet.placebetTiedMatch.
 * Constant.DETAIL_SCREEN_MARKET_ID and ISBACKSELECT_MO are shared with that code.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.tied_match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.ui.inplay_details.DetailActivityMvp;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.EventPL;
import com.app.dream.ui.inplay_details.detail_data_model.MatchOddRunner;
import com.app.dream.ui.inplay_details.detail_odds_model.MatchOddItem;
import com.app.dream.ui.inplay_details.detail_odds_model.OddsItem;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.placebet.DetailCricketPlaceBet;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class TiedMatchAdapter extends RecyclerView.Adapter<TiedMatchAdapter.ViewHolder> {

    private Context context;
    /**
     * Row source, copied in with addAll. The list object is private, but the runner objects are
     * shared and get prices written into them on bind.
     */
    List<MatchOddRunner> mRunnersItemList = new ArrayList<>();
    /**
     * Odds entries matched to runners by market id and selection id.
     */
    List<MatchOddItem> matchOddODDS = new ArrayList<>();
    /**
     * Profit/loss entries matched to runners by selection id.
     */
    List<EventPL> mMatchOddsPL = new ArrayList<>();
    DetailActivityMvp.Presenter presenter;
    DetailActivity detailActivity;
    String marketName = "";
    String strTempPL = "";
    /**
     * Kept as a field, so each bind resets it before use.
     */
    double plTempC = 0;

    public TiedMatchAdapter(Context context, DetailActivityMvp.Presenter presenter, List<MatchOddRunner> mMatchOddList,
                            List<MatchOddItem> matchOddODDS, List<EventPL> mMatchOddsPL, DetailActivity detailActivity,
                            String marketName) {
        this.context = context;
        this.presenter = presenter;
        this.mRunnersItemList.addAll(mMatchOddList);
        this.matchOddODDS.addAll(matchOddODDS);
        this.detailActivity = detailActivity;
        this.mMatchOddsPL.addAll(mMatchOddsPL);
        this.marketName = marketName;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same layout.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matchodd_list, parent, false);
        return new ViewHolder(listItem);
    }

    /**
     * calculateDiff runs while mRunnersItemList still holds the old rows, since the callback
     * received that list object. Clearing first would make it compare the new list with itself.
     * Dispatch comes last so the rebinds see all three new lists.
     */
    public void updateMatchOdds(List<MatchOddRunner> newlist, List<MatchOddItem> matchOddODDS, List<EventPL> mMatchOddsPL) {
        TiedMatchDiffCallback tiedMatchDiffCallback = new TiedMatchDiffCallback(mRunnersItemList, newlist);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(tiedMatchDiffCallback);
        mRunnersItemList.clear();
        mRunnersItemList.addAll(newlist);
        this.matchOddODDS.clear();
        this.matchOddODDS.addAll(matchOddODDS);
        this.mMatchOddsPL.clear();
        this.mMatchOddsPL.addAll(mMatchOddsPL);
        diffResult.dispatchUpdatesTo(TiedMatchAdapter.this);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        MatchOddRunner mData = mRunnersItemList.get(position);
        if (mData != null) {
            try {
                // Copies the matching odds into the runner. A runner with no odds entry gets
                // status_api 1 and so appears suspended.
                OddsItem mOddsItem = AppUtils.getOddsArray(matchOddODDS, mData.getMarketId(), mData.getSelectionId());
                if (mOddsItem != null) {

                    mData.setBackprice(mOddsItem.getBackPrice1());
                    mData.setBacksize(mOddsItem.getBackSize1());
                    mData.setLayprice(mOddsItem.getLayPrice1());
                    mData.setLaysize(mOddsItem.getLaySize1());
                    mData.setStatus_api(mOddsItem.getIsStatus());
                } else {
                    mData.setStatus_api(1);
                }

                // A value of 1 in either field shows the overlay. The else branch hides it again
                // for a holder that showed it before.
                if (mData.getSuspended() == 1 || mData.getStatus_api() == 1) {
                    holder.flSuspended.setVisibility(View.VISIBLE);
                    holder.tvSuspended.setText("Suspended");
                } else {
                    holder.flSuspended.setVisibility(View.GONE);
                }

                strTempPL = AppUtils.matchoddPL(mMatchOddsPL, mData.getSelectionId());
                // When no profit/loss entry is found, the runner keeps its earlier value.
                if (!(strTempPL == null)) {
                    mData.setProfit_loss(strTempPL);
                }

                // Only for the market stored by the last back or lay tap is the freshly merged
                // runner list passed to getTiedMatchList again.
                if (Constant.DETAIL_SCREEN_MARKET_ID.equals(mData.getMarketId()))
                    DetailCricketPlaceBet.getTiedMatchList(mRunnersItemList);

                holder.tvTeamOne.setText(WordUtils.capitalize(mData.getRunnerName()));
                // Without this reset, a row whose profit/loss is empty or unparsable would be
                // coloured by the previous row's value. For example, after a "-80" row, a blank
                // row would turn loss-coloured.
                plTempC = 0;
                if (mData.getProfit_loss() != null && !mData.getProfit_loss().equals("")) {
                    try {
                        // A value that does not parse leaves plTempC at 0, so the raw text still
                        // shows but in white.
                        plTempC = Double.parseDouble(mData.getProfit_loss());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    holder.tvCurrPL.setText(mData.getProfit_loss());
                } else {
                    holder.tvCurrPL.setText("0");
                }

                // Positive values get profit_color, negative ones loss_color, and zero white. For
                // example "45.5" is profit-coloured.
                if (plTempC > 0) {
                    holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.profit_color));
                } else if (plTempC < 0) {
                    holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.loss_color));
                } else {
                    holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.white));
                }

                // A null, blank or "-" value is replaced by "0.00" on screen. For example "-"
                // shows "0.00", while "2.1" shows as is.
                holder.tvBackRate.setText((mData.getBackprice() != null && !mData.getBackprice().trim().equals("") && !mData.getBackprice().trim().equals("-")) ? mData.getBackprice() : "0.00");
                holder.tvBackVolum.setText((mData.getBacksize() != null && !mData.getBacksize().trim().equals("") && !mData.getBacksize().trim().equals("-")) ? mData.getBacksize() : "0.00");

                // blinkBackData is compared with the current back price, with null counted as "".
                // If it was non-empty and differs, llBack blinks. For example, stored "2.10" and
                // new "2.20" blinks and then stores "2.20". The first bind only stores the price.
                if (!holder.blinkBackData.equals("")) {
                    if (!holder.blinkBackData.equals(mData.getBackprice() != null && !mData.getBackprice().equals("") ? mData.getBackprice() : "")) {
                        AppUtils.backBlink(context, holder.llBack);
                    }
                    holder.blinkBackData = mData.getBackprice() != null && !mData.getBackprice().equals("") ? mData.getBackprice() : "";
                } else {
                    holder.blinkBackData = mData.getBackprice() != null && !mData.getBackprice().equals("") ? mData.getBackprice() : "";
                }

                holder.tvLayRate.setText((mData.getLayprice() != null && !mData.getLayprice().trim().equals("") && !mData.getLayprice().trim().equals("-")) ? mData.getLayprice() : "0.00");
                holder.tvLayVolum.setText((mData.getLaysize() != null && !mData.getLaysize().trim().equals("") && !mData.getLaysize().trim().equals("-")) ? mData.getLaysize() : "0.00");

                // The lay price follows the same blink rule on llLay.
                if (!holder.blinkLayData.equals("")) {
                    if (!holder.blinkLayData.equals(mData.getLayprice() != null && !mData.getLayprice().equals("") ? mData.getLayprice() : "")) {
                        AppUtils.layBlink(context, holder.llLay);
                    }
                    holder.blinkLayData = mData.getLayprice() != null && !mData.getLayprice().equals("") ? mData.getLayprice() : "";
                } else {
                    holder.blinkLayData = mData.getLayprice() != null && !mData.getLayprice().equals("") ? mData.getLayprice() : "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // These are attached even when the try above failed. They use the runner captured at this
        // bind and the holder's position at the moment of the tap.
        holder.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isConnectedToInternet(context)) {
                    // Taps on a missing price do nothing, and neither do taps on the "0.00" shown
                    // in its place, since null, blank, "-", "0" and "0.00" are all rejected.
                    if (mData.getBackprice() != null && !mData.getBackprice().trim().equals("") && !mData.getBackprice().trim().equals("-") &&
                            !mData.getBackprice().trim().equals("0") && !mData.getBackprice().trim().equals("0.00")) {
                        // The back flag and market id are set before the list is handed on. The
                        // stored market id also makes later binds of this market re-send the list.
                        Constant.ISBACKSELECT_MO = true;
                        Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                        DetailCricketPlaceBet.getTiedMatchList(mRunnersItemList);
                        DetailCricketPlaceBet.placebetTiedMatch(context, detailActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mRunnersItemList,
                                mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter, marketName);
                    }

                }
            }
        });

        holder.llLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isConnectedToInternet(context)) {
                    // Mirrors the back tap, with ISBACKSELECT_MO set to false.
                    if (mData.getLayprice() != null && !mData.getLayprice().trim().equals("") && !mData.getLayprice().trim().equals("-") &&
                            !mData.getLayprice().trim().equals("0") && !mData.getLayprice().trim().equals("0.00")) {
                        Constant.ISBACKSELECT_MO = false;
                        Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                        DetailCricketPlaceBet.getTiedMatchList(mRunnersItemList);
                        DetailCricketPlaceBet.placebetTiedMatch(context, detailActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mRunnersItemList,
                                mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter, marketName);
                    }

                }
            }
        });
    }


    @Override
    public long getItemId(int position) {
        // The id is the row's position, not anything taken from the runner.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct type per position keeps each holder bound to one position, because recycling
        // only matches holders of the same type. This keeps the blink comparison to that row's own
        // previous price.
        return position;
    }

    @Override
    public int getItemCount() {
        return mRunnersItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTeamOne, tvCurrPL, tvLayRate, tvBackRate, tvLayVolum, tvBackVolum;
        public LinearLayout llBack, llLay;
        /**
         * Prices from this holder's previous bind, used only to decide whether to blink; "" before
         * any bind.
         */
        String blinkBackData = "";
        String blinkLayData = "";
        FrameLayout flSuspended;
        TextView tvSuspended;

        public ViewHolder(@NonNull View itemView) {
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
