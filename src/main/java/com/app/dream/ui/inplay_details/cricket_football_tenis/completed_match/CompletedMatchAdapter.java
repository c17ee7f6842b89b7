/*
 * Lists the runners of one match-odds market, each row showing the runner name, its profit/loss,
 * the best back and lay price and size, and a suspended overlay. On each bind the runner object is
 * updated in place with the latest odds found by market and selection id and with its P/L, and a
 * back or lay cell flashes when its price differs from the one this holder last showed. Tapping a
 * usable price starts a bet through DetailCricketPlaceBet with the whole runner list and the row
 * position. updateMatchOdds swaps runners, odds and P/L together and dispatches a DiffUtil result.
 * Bets rely on static state in Constant: the market id and back/lay flag set by a tap, and the
 * stake list.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.completed_match;

import android.annotation.SuppressLint;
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

public class CompletedMatchAdapter extends RecyclerView.Adapter<CompletedMatchAdapter.ViewHolder> {
    /**
     * Runner rows; the objects themselves are updated on bind, so the list handed to
     * DetailCricketPlaceBet carries current prices and P/L.
     */
    List<MatchOddRunner> mRunnersItemList = new ArrayList<>();
    List<MatchOddItem> matchOddODDS = new ArrayList<>();
    List<EventPL> mMatchOddsPL = new ArrayList<>();
    String marketName = "";
    private Context context;
    DetailActivityMvp.Presenter presenter;
    DetailActivity detailActivity;
    /**
     * Shared across binds; holds only the P/L looked up for the row bound most recently.
     */
    String strTempPL = "";

    public CompletedMatchAdapter(Context context, DetailActivityMvp.Presenter presenter, List<MatchOddRunner> mMatchOddList, List<MatchOddItem> matchOddODDS, List<EventPL> mMatchOddsPL, DetailActivity detailActivity, String marketName) {
        this.context = context;
        this.presenter = presenter;
        this.mRunnersItemList.addAll(mMatchOddList);
        this.matchOddODDS.addAll(matchOddODDS);
        this.detailActivity = detailActivity;
        this.mMatchOddsPL.addAll(mMatchOddsPL);
        this.marketName = marketName;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView never gives a holder created for one row
     * to another row, which keeps the holder's last-seen prices tied to one runner.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public CompletedMatchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_matchodd_list, parent, false);
        return new ViewHolder(view);

    }

    /**
     * The diff is computed against the old runners before they are cleared; odds and P/L are
     * replaced before dispatch so rebound rows read the new values.
     */
    public void updateMatchOdds(List<MatchOddRunner> newlist, List<MatchOddItem> matchOddODDS, List<EventPL> mMatchOddsPL) {
        CompletedDiffCallback diffCallback = new CompletedDiffCallback(this.mRunnersItemList, newlist);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        mRunnersItemList.clear();
        mRunnersItemList.addAll(newlist);
        this.matchOddODDS.clear();
        this.matchOddODDS.addAll(matchOddODDS);
        this.mMatchOddsPL.clear();
        this.mMatchOddsPL.addAll(mMatchOddsPL);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MatchOddRunner mData = mRunnersItemList.get(position);
        if (mData != null) {
            try {
                // When odds match, prices, sizes and status overwrite the runner's fields; when
                // none match, status_api becomes 1, which shows the suspended overlay and leaves
                // the old prices in place.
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

                // Either flag equal to 1 suspends the row, e.g. suspended 0 with status_api 1
                // still shows "Suspended".
                if (mData.getSuspended() == 1 || mData.getStatus_api() == 1) {
                    holder.flSuspended.setVisibility(View.VISIBLE);
                    holder.tvSuspended.setText("Suspended");
                } else {
                    holder.flSuspended.setVisibility(View.GONE);
                }

                // A null lookup result leaves the runner's earlier profit_loss unchanged.
                strTempPL = AppUtils.matchoddPL(mMatchOddsPL, mData.getSelectionId());
                if (strTempPL != null) {
                    mData.setProfit_loss(strTempPL);
                }
                // When this market is the one last tapped for a bet, the refreshed runner list is
                // passed to DetailCricketPlaceBet again so it holds the updated runners.
                if (Constant.DETAIL_SCREEN_MARKET_ID.equals(mData.getMarketId())) {
                    DetailCricketPlaceBet.getCompletedMatchList(mRunnersItemList);
                }

                holder.tvTeamOne.setText(WordUtils.capitalize(mData.getRunnerName()));
                double plTempC = 0;

                // A P/L that doesn't parse as a number is still shown as text but colored as zero
                // (white).
                if (mData.getProfit_loss() != null && !mData.getProfit_loss().equals("")) {
                    try {
                        plTempC = Double.parseDouble(mData.getProfit_loss());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    holder.tvCurrPL.setText(mData.getProfit_loss());
                } else {
                    holder.tvCurrPL.setText("0");
                }

                // E.g. "12.5" is colored profit, "-3" loss, and "0" or an empty value white.
                if (plTempC > 0) {
                    holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.profit_color));
                } else if (plTempC < 0) {
                    holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.loss_color));
                } else {
                    holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.white));
                }

                // Blank or "-" prices and sizes are shown as "0.00", for both back and lay.
                holder.tvBackRate.setText((mData.getBackprice() != null && !mData.getBackprice().trim().equals("") && !mData.getBackprice().trim().equals("-") ? mData.getBackprice() : "0.00"));
                holder.tvBackVolum.setText((mData.getBacksize() != null && !mData.getBacksize().trim().equals("") && !mData.getBacksize().trim().equals("-") ? mData.getBacksize() : "0.00"));

                // An empty stored price means no price has been recorded yet, so the first bind
                // only records it. Afterwards any difference blinks: "1.95" then "2.00" blinks;
                // "1.95" then null blinks and stores "", so the next price is recorded without a
                // blink.
                if (!holder.blinkBackData.equals("")) {
                    if (!holder.blinkBackData.equals(mData.getBackprice() != null && !mData.getBackprice().equals("") ? mData.getBackprice() : "")) {
                        AppUtils.backBlink(context, holder.llBack);
                    }
                    holder.blinkBackData = (mData.getBackprice() != null && !mData.getBackprice().equals("") ? mData.getBackprice() : "");
                } else {
                    holder.blinkBackData = (mData.getBackprice() != null && !mData.getBackprice().equals("") ? mData.getBackprice() : "");
                }

                holder.tvLayRate.setText((mData.getLayprice() != null && !mData.getLayprice().trim().equals("") && !mData.getLayprice().trim().equals("-") ? mData.getLayprice() : "0.00"));
                holder.tvLayVolum.setText((mData.getLaysize() != null && !mData.getLaysize().trim().equals("") && !mData.getLaysize().trim().equals("-") ? mData.getLaysize() : "0.00"));

                // Same rule as the back price, applied to the lay price and lay cell.
                if (!holder.blinkLayData.equals("")) {
                    if (!holder.blinkLayData.equals(mData.getLayprice() != null && !mData.getLayprice().equals("") ? mData.getLayprice() : "")) {
                        AppUtils.layBlink(context, holder.llLay);
                    }
                    holder.blinkLayData = (mData.getLayprice() != null && !mData.getLayprice().equals("") ? mData.getLayprice() : "");
                } else {
                    holder.blinkLayData = (mData.getLayprice() != null && !mData.getLayprice().equals("") ? mData.getLayprice() : "");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Back taps act only when online and the back price is not blank, "-", "0" or "0.00". The
        // position is read at tap time through getBindingAdapterPosition so it stays current after
        // rows move.
        holder.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isConnectedToInternet(context) && mData.getBackprice() != null && !mData.getBackprice().trim().equals("") && !mData.getBackprice().trim().equals("-") && !mData.getBackprice().trim().equals("0") && !mData.getBackprice().trim().equals("0.00")) {
                    Constant.ISBACKSELECT_MO = true;
                    Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                    DetailCricketPlaceBet.getCompletedMatchList(mRunnersItemList);
                    DetailCricketPlaceBet.placebetCompletedMatch(context, detailActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mRunnersItemList, mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter, marketName);
                }
            }

        });

        holder.llLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same checks on the lay price; the static flag is set to false to mark a lay bet.
                if (AppUtils.isConnectedToInternet(context) && mData.getLayprice() != null && !mData.getLayprice().trim().equals("") && !mData.getLayprice().trim().equals("-") && !mData.getLayprice().trim().equals("0") && !mData.getLayprice().trim().equals("0.00")) {
                    Constant.ISBACKSELECT_MO = false;
                    Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                    DetailCricketPlaceBet.getCompletedMatchList(mRunnersItemList);
                    DetailCricketPlaceBet.placebetCompletedMatch(context, detailActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mRunnersItemList, mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter, marketName);
                }
            }

        });

    }

    @Override
    public int getItemCount() {
        return mRunnersItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTeamOne, tvCurrPL, tvBackRate, tvBackVolum, tvLayRate, tvLayVolum, tvSuspended;


        public LinearLayout llBack, llLay;
        FrameLayout flSuspended;
        /**
         * Last back and lay price shown by this holder, "" until a non-empty price has been
         * recorded.
         */
        String blinkBackData = "";
        String blinkLayData = "";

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
