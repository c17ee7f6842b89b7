/*
 * Shows one row per super-over runner with its name, profit or loss, best back and lay price and
 * size, and a suspended overlay, and blinks a price cell when the price differs from the one last
 * shown in that row. The adapter keeps its own runner, odds and profit/loss lists. updateSuperOver
 * diffs the new runners against the old ones, swaps all three lists, and then lets DiffUtil
 * trigger rebinds. Each bind writes the matching odds and profit/loss into the runner object
 * before drawing it, so the runner list passed to DetailCricketPlaceBet carries the latest prices.
 * A tap on a back or lay cell with a real price, while online, stores the side and market in
 * Constant and opens placeBetSO.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.superover;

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
import com.app.dream.ui.inplay_details.cricket_football_tenis.match_odd.MatchOddDiffCallback;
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

public class SuperOverAdapter extends RecyclerView.Adapter<SuperOverAdapter.ViewHolder> {

    private Context context;
    /**
     * One entry per row. It is filled with addAll, so the caller's list object is not shared, but
     * the runner objects are, and binding writes prices and profit/loss into them.
     */
    List<MatchOddRunner> mRunnersItemList = new ArrayList<>();
    /**
     * Latest odds snapshot, searched by market id and selection id on each bind.
     */
    List<MatchOddItem> matchOddODDS = new ArrayList<>();
    /**
     * Profit/loss entries, searched by selection id on each bind.
     */
    List<EventPL> mMatchOddsPL = new ArrayList<>();
    DetailActivityMvp.Presenter presenter;
    DetailActivity detailActivity;
    /**
     * Passed unchanged to placeBetSO when a price is tapped.
     */
    String marketName = "";
    /**
     * Holds the last profit/loss lookup; it is overwritten on every bind, so it carries nothing
     * between rows.
     */
    String strTempPL = "";

    public SuperOverAdapter(Context context, DetailActivityMvp.Presenter presenter, List<MatchOddRunner> mMatchOddList,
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
        // viewType is ignored, and every row inflates the same item layout.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matchodd_list, parent, false);
        return new ViewHolder(listItem);
    }

    /**
     * The diff must be calculated before mRunnersItemList is cleared, because the callback was
     * handed that same list object as the old list. The odds and profit/loss lists are swapped
     * before dispatch so that the rebinds it triggers read the new values.
     */
    public void updateSuperOver(List<MatchOddRunner> newlist, List<MatchOddItem> matchOddODDS, List<EventPL> mMatchOddsPL) {
        MatchOddDiffCallback superOverDiffCallback = new MatchOddDiffCallback(mRunnersItemList, newlist);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(superOverDiffCallback);
        mRunnersItemList.clear();
        mRunnersItemList.addAll(newlist);
        this.matchOddODDS.clear();
        this.matchOddODDS.addAll(matchOddODDS);
        this.mMatchOddsPL.clear();
        this.mMatchOddsPL.addAll(mMatchOddsPL);

        diffResult.dispatchUpdatesTo(SuperOverAdapter.this);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        double plTempC = 0;
        MatchOddRunner mData = mRunnersItemList.get(position);
        if (mData != null) {
            try {
                // Copies the odds entry with the same market and selection id into the runner.
                // With no entry, status_api is forced to 1, which suspends the row.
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

                // Either flag equal to 1 suspends the row. The overlay is set back to GONE
                // otherwise because this holder may have shown it on an earlier bind.
                if (mData.getSuspended() == 1 || mData.getStatus_api() == 1) {
                    holder.flSuspended.setVisibility(View.VISIBLE);
                    holder.tvSuspended.setText("Suspended");
                } else {
                    holder.flSuspended.setVisibility(View.GONE);
                }

                strTempPL = AppUtils.matchoddPL(mMatchOddsPL, mData.getSelectionId());
                // A null lookup leaves the runner's earlier profit/loss in place instead of
                // clearing it.
                if (!(strTempPL == null)) {
                    mData.setProfit_loss(strTempPL);
                }

                // The runner list is handed on again only when this row's market is the one a back
                // or lay tap last stored, so DetailCricketPlaceBet gets the prices just merged.
                if (Constant.DETAIL_SCREEN_MARKET_ID.equals(mData.getMarketId()))
                    DetailCricketPlaceBet.getNewListSO(mRunnersItemList);

                holder.tvTeamOne.setText(WordUtils.capitalize(mData.getRunnerName()));
                // A null or empty profit/loss shows "0" and keeps plTempC at 0, which gives white
                // text.
                if (mData.getProfit_loss() != null && !mData.getProfit_loss().equals("")) {
                    try {
                        // Text that is not a number throws, plTempC stays 0 and the text is
                        // shown in white.
                        plTempC = Double.parseDouble(mData.getProfit_loss());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    holder.tvCurrPL.setText(mData.getProfit_loss());
                } else {
                    holder.tvCurrPL.setText("0");
                }

                // The colour follows the parsed sign. For example "-250.5" gives loss_color, "120"
                // gives profit_color, and "0" gives white.
                if (plTempC > 0) {
                    holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.profit_color));
                } else if (plTempC < 0) {
                    holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.loss_color));
                } else {
                    holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.white));
                }

                // A null, blank or "-" rate or size shows "0.00". For example " - " trims to "-"
                // and shows "0.00". Any other value is shown untrimmed.
                holder.tvBackRate.setText((mData.getBackprice() != null && !mData.getBackprice().trim().equals("") && !mData.getBackprice().trim().equals("-")) ? mData.getBackprice() : "0.00");
                holder.tvBackVolum.setText((mData.getBacksize() != null && !mData.getBacksize().trim().equals("") && !mData.getBacksize().trim().equals("-")) ? mData.getBacksize() : "0.00");

                // blinkBackData is the back price from this holder's previous bind, with null
                // mapped to "". A blink plays only when a previous value exists and differs. For
                // example, "1.85" then "1.90" blinks and stores "1.90", while the first bind only
                // records the price.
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

                // Same rule as the back side, applied to the lay price and llLay.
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
        // The listeners are attached outside the try, so they are set even if binding threw. They
        // capture this bind's runner and ask for the row's position at tap time through
        // getBindingAdapterPosition.
        holder.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isConnectedToInternet(context)) {
                    // The price must not be null, blank, "-", "0" or "0.00", so the "0.00"
                    // placeholder shown for a missing price opens no bet.
                    if (mData.getBackprice() != null && !mData.getBackprice().trim().equals("") && !mData.getBackprice().trim().equals("-") &&
                            !mData.getBackprice().trim().equals("0") && !mData.getBackprice().trim().equals("0.00")) {
                        // The side and market go into Constant before the list is handed over.
                        // That market id is also what lets later binds re-send the list.
                        Constant.ISBACKSELECT_MO = true;
                        Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                        DetailCricketPlaceBet.getNewListSO(mRunnersItemList);
                        DetailCricketPlaceBet.placeBetSO(context, detailActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mRunnersItemList,
                                mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter, marketName);
                    }

                }
            }
        });

        holder.llLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isConnectedToInternet(context)) {
                    // Same checks as the back tap. Only ISBACKSELECT_MO differs, set to false for
                    // a lay.
                    if (mData.getLayprice() != null && !mData.getLayprice().trim().equals("") && !mData.getLayprice().trim().equals("-") &&
                            !mData.getLayprice().trim().equals("0") && !mData.getLayprice().trim().equals("0.00")) {
                        Constant.ISBACKSELECT_MO = false;
                        Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                        DetailCricketPlaceBet.getNewListSO(mRunnersItemList);
                        DetailCricketPlaceBet.placeBetSO(context, detailActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mRunnersItemList,
                                mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter, marketName);
                    }

                }
            }
        });
    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the row slot, not the runner.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, and RecyclerView reuses a holder only within its
        // type. A holder therefore stays with one row, and its stored prices are compared with
        // that row's earlier values.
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
         * Back and lay prices last bound into this holder; "" until the first bind.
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
