/*
 * Displays a goal market as rows of runners, each with back and lay price and size, a current
 * profit or loss, and a suspended overlay. Runners, live odds and P/L entries arrive as three
 * separate lists, which the adapter copies into its own lists. On each bind it matches odds and
 * P/L to the runner by market id and selection id and writes them onto the runner object.
 * updateGoal replaces all three lists together. Tapping a price stores the side and market in
 * Constant and hands the row to DetailCricketPlaceBet.placeBetGoal.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.goals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.ui.inplay_details.DetailActivityMvp;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.EventPL;
import com.app.dream.ui.inplay_details.detail_data_model.BookmakerRunner;
import com.app.dream.ui.inplay_details.detail_odds_model.MatchOddItem;
import com.app.dream.ui.inplay_details.detail_odds_model.OddsItem;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.placebet.DetailCricketPlaceBet;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class GoalAdapter extends RecyclerView.Adapter<GoalAdapter.ViewHolder> {


    List<BookmakerRunner> mMatchOdd2List = new ArrayList<>();
    List<MatchOddItem> matchOdd2ODDS = new ArrayList<>();

    List<EventPL> mBookmakerPL = new ArrayList<>();

    DetailActivity detailActivity;
    String marketName = "";
    DetailActivityMvp.Presenter presenter;
    private Context context;
    /**
     * Holds the status of the last matched odds market: 1 when SUSPENDED or CLOSED, 0 otherwise.
     * It is a field, so it survives between binds, but it is reset before each use.
     */
    private int isClose=1;

    /**
     * Copies each list's entries into the adapter's own lists, so later changes to the caller's
     * lists do not affect the adapter. The runner objects themselves are shared and are changed in
     * place while binding.
     */
    public GoalAdapter(Context mContext, DetailActivity mDetailActivity, List<BookmakerRunner> mMatchOdd2List,
                          DetailActivityMvp.Presenter mPresenter, List<MatchOddItem> matchOdd2ODDS
            , List<EventPL> mBookmakerPL, String marketName) {
        context = mContext;
        presenter = mPresenter;
        this.mMatchOdd2List.addAll(mMatchOdd2List);
        this.matchOdd2ODDS.addAll(matchOdd2ODDS);

        detailActivity = mDetailActivity;
        this.mBookmakerPL.addAll(mBookmakerPL);
        this.marketName = marketName;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matchodd_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The diff is computed while mMatchOdd2List still holds the old rows, before the list is
     * cleared and refilled. The callback holds this same list object, so refilling first would
     * compare the new rows with themselves. Only runners go through GaolDiffCallback; the odds and
     * P/L lists are swapped whole and reach a row only when it is rebound.
     */
    public void updateGoal(List<BookmakerRunner> newlist, List<MatchOddItem> matchOdd2ODDS, List<EventPL> mBookmakerPL) {

        final GaolDiffCallback diffCallback = new GaolDiffCallback(this.mMatchOdd2List, newlist);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        this.mMatchOdd2List.clear();
        this.mMatchOdd2List.addAll(newlist);
        this.matchOdd2ODDS.clear();
        this.matchOdd2ODDS.addAll(matchOdd2ODDS);
        this.mBookmakerPL.clear();
        this.mBookmakerPL.addAll(mBookmakerPL);
        // Runs after the data swap, so any rebind it triggers reads the new lists.
        diffResult.dispatchUpdatesTo(this);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final BookmakerRunner mData = mMatchOdd2List.get(position);


        if (mData != null) {
            try {
                holder.tvTeamOne.setText(WordUtils.capitalize(mData.getRunner()));

                // Finds the first odds market whose id matches the runner's, ignoring case. Within
                // it, finds the first odds entry whose selection id equals the runner's sec_id,
                // then copies its level-1 back and lay price and size, plus the market status,
                // onto the runner. The outer loop stops at the first matching market even when no
                // selection matched; in that case the runner keeps its old prices and status.
                if (matchOdd2ODDS != null && matchOdd2ODDS.size() > 0) {
                    for (int j = 0; j < matchOdd2ODDS.size(); j++) {

                        if (mData.getMarketId().equalsIgnoreCase(matchOdd2ODDS.get(j).getMarketId())) {
                            isClose = 1;
                            if(matchOdd2ODDS.get(j).getStatus().equalsIgnoreCase("SUSPENDED") || matchOdd2ODDS.get(j).getStatus().equalsIgnoreCase("CLOSED") ){
                                isClose = 1;
                            }else{
                                isClose = 0;
                            }
                            for (int i = 0; i < matchOdd2ODDS.get(j).getOdds().size(); i++) {
                                OddsItem mDataItem = matchOdd2ODDS.get(j).getOdds().get(i);
                                if (mDataItem.getSelectionId().equalsIgnoreCase(mData.getSec_id())) {

                                    mData.setBackprice(mDataItem.getBackPrice1());
                                    mData.setBacksize(mDataItem.getBackSize1());

                                    mData.setLayprice(mDataItem.getLayPrice1());
                                    mData.setLaysize(mDataItem.getLaySize1());

                                    mData.setStatus_api(isClose);


                                    break;
                                }
                            }
                            break;
                        }
                    }


                }


                // The overlay shows when either the runner's own suspended flag is set or its
                // market status is SUSPENDED or CLOSED.
                if (mData.getSuspended() == 1 || mData.getStatus_api() == 1) {
                    holder.flSuspended.setVisibility(View.VISIBLE);
                    holder.tvSuspended.setText("Suspended");
                } else {
                    holder.flSuspended.setVisibility(View.GONE);
                }

                // The first P/L entry with the same market id and sec_id sets the runner's
                // profitloss. With no match, the runner keeps its previous value.
                if (mBookmakerPL.size() > 0) {
                    for (int i = 0; i < mBookmakerPL.size(); i++) {

                        if (mBookmakerPL.get(i).getMarketId().equalsIgnoreCase(mData.getMarketId())) {

                            if (mBookmakerPL.get(i).getSecId().equalsIgnoreCase(mData.getSec_id())) {

                                mData.setProfitloss(mBookmakerPL.get(i).getProfit_loss());

                                break;
                            }
                        }
                    }
                }

                // A value that is not a number falls back to 0 and is shown as "0" in white.
                // Positive values use the profit colour, negative the loss colour, and zero white.
                if (mData.getProfitloss() != null && !mData.getProfitloss().equals("")) {
                    double plTemp = 0;
                    try {
                        plTemp = Double.parseDouble(mData.getProfitloss());
                    } catch (Exception E) {
                        E.printStackTrace();
                    }
                    if (plTemp > 0) {

                        holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.profit_color));
                    } else if (plTemp < 0) {
                        holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.loss_color));

                    } else {
                        holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.white));

                    }
                    // Whole values drop the decimal part. For example, "250.0" parses to 250.0,
                    // which equals (long) 250, so it shows "250"; "12.5" shows "12.5".
                    holder.tvCurrPL.setText(plTemp == (long) plTemp ? "" + (long) plTemp : "" + plTemp);

                } else {
                    holder.tvCurrPL.setText("0");
                    holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.white));
                }

                // When this row's market is the one last chosen for betting, each bind passes the
                // refreshed runner list to DetailCricketPlaceBet.
                if (Constant.DETAIL_SCREEN_MARKET_ID.equals(mData.getMarketId())) {

                    DetailCricketPlaceBet.getListGoalMarket(mMatchOdd2List);

                }

                // The back price shows "0" and the back size "00" when the value is missing, blank
                // or "-", or when the runner is suspended.
                holder.tvBackRate.setText(mData.getBackprice() != null && !mData.getBackprice().trim().equals("") && !mData.getBackprice().trim().equals("-") && mData.getSuspended() != 1 ? mData.getBackprice() : "0");


                holder.tvBackVolum.setText(mData.getBacksize() != null && !mData.getBacksize().trim().equals("") && !mData.getBacksize().trim().equals("-") && mData.getSuspended() != 1 ? mData.getBacksize() : "00");

                // blinkBackData holds the back price last bound to this holder, or "" when none
                // was available. The blink fires only when a previous value exists and the new one
                // differs; the first bind only records the value. For example, "1.95" then "2.0"
                // blinks, but "" then "2.0" does not. Here "-" and untrimmed text count as prices.
                if (!holder.blinkBackData.equals("")) {

                    if (!holder.blinkBackData.equals(mData.getBackprice() != null && !mData.getBackprice().equals("") && mData.getSuspended() != 1 ? mData.getBackprice() : "")) {
                        AppUtils.backBlink(context,holder.llBack);

                    }

                    holder.blinkBackData = mData.getBackprice() != null && !mData.getBackprice().equals("") && mData.getSuspended() != 1 ? mData.getBackprice() : "";

                } else {
                    holder.blinkBackData = mData.getBackprice() != null && !mData.getBackprice().equals("") && mData.getSuspended() != 1 ? mData.getBackprice() : "";
                }


                // The lay side follows the same missing, blank, "-" and suspended rules as the
                // back side.
                holder.tvLayRate.setText(mData.getLayprice() != null && !mData.getLayprice().trim().equals("") && !mData.getLayprice().trim().equals("-") && mData.getSuspended() != 1 ? mData.getLayprice() : "0");
                holder.tvLayVolum.setText(mData.getLaysize() != null && !mData.getLaysize().trim().equals("") && !mData.getLaysize().trim().equals("-") && mData.getSuspended() != 1 ? mData.getLaysize() : "00");


                // Uses the same blink rule as the back side, with blinkLayData and layBlink.
                if (!holder.blinkLayData.equals("")) {
                    if (!holder.blinkLayData.equals(mData.getLayprice() != null && !mData.getLayprice().equals("") && mData.getSuspended() != 1 ? mData.getLayprice() : "")) {
                        AppUtils.layBlink(context,holder.llLay);

                    }
                    holder.blinkLayData = mData.getLayprice() != null && !mData.getLayprice().equals("") && mData.getSuspended() != 1 ? mData.getLayprice() : "";
                } else {
                    holder.blinkLayData = mData.getLayprice() != null && !mData.getLayprice().equals("") && mData.getSuspended() != 1 ? mData.getLayprice() : "";
                }

            } catch (Exception e) {
                // Any exception during binding, such as a null id, is logged, and the rest of this
                // row's views stay as they were.
                e.printStackTrace();
            }
        }

        // Listeners are replaced on every bind and capture this bind's position and runner. A tap
        // does nothing when there is no connection, when the back price is missing, "0" or "-", or
        // when the runner is suspended.
        holder.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (AppUtils.isConnectedToInternet(context)) {

                        if (mData != null && mData.getBackprice() != null && !mData.getBackprice().trim().equals("") && !mData.getBackprice().trim().equals("0") && !mData.getBackprice().trim().equals("-") && mData.getSuspended() != 1) {

                            // The side, market id and runner list are stored before placeBetGoal
                            // runs.
                            Constant.ISBACKSELECT_MO = true;
                            Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                            DetailCricketPlaceBet.getListGoalMarket(mMatchOdd2List);

                            DetailCricketPlaceBet.placeBetGoal(context, detailActivity, Constant.mBetStakeList, position, mMatchOdd2List,
                                    mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter, marketName);
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Mirrors the back listener, with ISBACKSELECT_MO set to false and the lay price checked.
        holder.llLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    if (AppUtils.isConnectedToInternet(context)) {

                        if (mData != null && mData.getLayprice() != null && !mData.getLayprice().trim().equals("") && !mData.getLayprice().trim().equals("0") && !mData.getLayprice().trim().equals("-") && mData.getSuspended() != 1) {
                            Constant.ISBACKSELECT_MO = false;

                            Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                            DetailCricketPlaceBet.getListGoalMarket(mMatchOdd2List);

                            DetailCricketPlaceBet.placeBetGoal(context, detailActivity,  Constant.mBetStakeList, position, mMatchOdd2List, mData.getMinStack(),
                                    mData.getMaxStack(), mData.getMaxProfitLimit(), presenter, marketName);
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
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only at the same position.
        // This keeps blinkBackData and blinkLayData tied to one row.
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTeamOne, tvCurrPL, tvBackRate, tvBackVolum, tvLayRate,
                tvLayVolum, tvSuspended;

        public LinearLayout llBack, llLay;
        /**
         * The last bound back and lay prices, used for the blink comparison; both are empty until
         * the first bind.
         */
        String blinkBackData = "", blinkLayData = "";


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
