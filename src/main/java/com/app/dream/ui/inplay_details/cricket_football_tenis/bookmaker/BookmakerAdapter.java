/*
 * Displays bookmaker runners in a RecyclerView, one row per BookmakerRunner, showing name, current
 * profit/loss, back and lay price and volume, and a suspended or ball-running overlay. Each bind
 * copies the newest odds from matchOdd2ODDS and the P/L from mBookmakerPL into the runner object
 * itself, matching on market id and sec id. The same runner list is passed to
 * DetailCricketPlaceBet. A back or lay tap writes the side and market into global Constant fields
 * before opening the bet slip. Each holder remembers the last shown prices so a change makes the
 * cell blink.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.bookmaker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class BookmakerAdapter extends RecyclerView.Adapter<BookmakerAdapter.ViewHolder> {
    /**
     * This is the caller's list, not a copy. Binds change its elements in place, and getItemCount
     * and the bet slip both read it.
     */
    List<BookmakerRunner> mMatchOdd2List = new ArrayList<>();
    /**
     * The latest odds grouped by market. Bind tolerates this being null or empty and then keeps
     * whatever prices the runner already holds.
     */
    List<BookmakerItem> matchOdd2ODDS = new ArrayList<>();
    /**
     * Profit/loss entries looked up per row by market id plus sec id.
     */
    List<EventPL> mBookmakerPL = new ArrayList<>();
    /**
     * Passed unchanged to the bet slip on every back or lay tap.
     */
    String marketName = "";
    private Context context;
    DetailActivityMvp.Presenter presenter;
    DetailActivity detailActivity;

    /**
     * Stores references only, so later edits the caller makes to these lists show on the next
     * bind.
     */
    public BookmakerAdapter(Context context, DetailActivity detailActivity, List<BookmakerRunner> mMatchOdd2List,
                            DetailActivityMvp.Presenter presenter, List<BookmakerItem> matchOdd2ODDS
            , List<EventPL> mBookmakerPL, String marketName) {
        this.context = context;
        this.presenter = presenter;
        this.mMatchOdd2List = mMatchOdd2List;
        this.matchOdd2ODDS = matchOdd2ODDS;
        this.detailActivity = detailActivity;
        this.mBookmakerPL = mBookmakerPL;
        this.marketName = marketName;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matchodd_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A null runner skips all view updates, but the click listeners below are still attached,
        // and their own mData != null check makes those taps do nothing.
        final BookmakerRunner mData = mMatchOdd2List.get(position);
        if (mData != null) {
            // Any exception during bind, such as a null id reaching equalsIgnoreCase, is printed,
            // and the views keep whatever was set before the failure.
            try {
                holder.tvTeamOne.setText(WordUtils.capitalize(mData.getRunner()));
                // Copy the latest odds for this runner from the matching market's odds data
                if (matchOdd2ODDS != null && matchOdd2ODDS.size() > 0) {
                    // The break only leaves the inner sec-id loop. The outer loop keeps scanning,
                    // so a later entry with the same market id overwrites the earlier values.
                    for (int j = 0; j < matchOdd2ODDS.size(); j++) {
                        if (mData.getMarketId().equalsIgnoreCase(matchOdd2ODDS.get(j).getMarket_id())) {
                            for (int pos = 0; pos < matchOdd2ODDS.get(j).getData().size(); pos++) {
                                DataItem mDataItem = matchOdd2ODDS.get(j).getData().get(pos);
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

                // Suspended takes precedence: when both flags are 1, the overlay reads
                // "Suspended". The overlay hides only when both flags are not 1.
                if (mData.getSuspended() == 1) {
                    holder.flSuspended.setVisibility(View.VISIBLE);
                    holder.tvSuspended.setText("Suspended");
                } else {
                    if (mData.getBallrunning() == 1) {
                        holder.flSuspended.setVisibility(View.VISIBLE);
                        holder.tvSuspended.setText("Ball Running");
                    } else {
                        holder.flSuspended.setVisibility(View.GONE);
                    }
                }

                // The first entry whose market id and sec id both match, ignoring case, wins. With
                // no match, the runner keeps its previous profitloss.
                if (mBookmakerPL.size() > 0) {
                    for (int j = 0; j < mBookmakerPL.size(); j++) {
                        if (mBookmakerPL.get(j).getMarketId().equalsIgnoreCase(mData.getMarketId()) && mBookmakerPL.get(j).getSecId().equalsIgnoreCase(mData.getSec_id())) {
                            mData.setProfitloss(mBookmakerPL.get(j).getProfit_loss());
                            break;
                        }
                    }
                }

                // A value that fails to parse falls back to 0 and shows in white.
                if (mData.getProfitloss() != null && !mData.getProfitloss().equals("")) {
                    double plTemp = 0;
                    try {
                        plTemp = Double.parseDouble(mData.getProfitloss());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (plTemp > 0) {
                        holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.profit_color));
                    } else if (plTemp < 0) {
                        holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.loss_color));
                    } else {
                        holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.white));
                    }
                    // Whole numbers drop the decimal part. For example, "12.0" parses to 12.0,
                    // which equals (long) 12, so "12" is shown in profit colour, while "-3.5"
                    // shows "-3.5" in loss colour.
                    holder.tvCurrPL.setText(plTemp == (long) plTemp ? "" + (long) plTemp : "" + plTemp);
                } else {
                    holder.tvCurrPL.setText("0");
                    holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.white));
                }

                // When this row belongs to the market last opened in the slip, the slip's list is
                // refreshed on every bind so it sees the merged prices.
                if (Constant.DETAIL_SCREEN_MARKET_ID.equals(mData.getMarketId())) {
                    DetailCricketPlaceBet.getNewListBookMakerMulti(mMatchOdd2List);
                }


                // Shows "0" when the price is null, blank or "-" after trimming, or when the row
                // is suspended or ball running. For example, " - " trims to "-" and displays "0".
                holder.tvBackRate.setText(!(mData.getBackprice() != null && !mData.getBackprice().trim().equals("") && !mData.getBackprice().trim().equals("-")) || mData.getSuspended() == 1 || mData.getBallrunning() == 1 ? "0" : mData.getBackprice());

                // Volume uses "00" as its placeholder, unlike the "0" used for rates.
                holder.tvBackVolum.setText(!(mData.getBacksize() != null && !mData.getBacksize().trim().equals("") && !mData.getBacksize().trim().equals("-")) || mData.getSuspended() == 1 || mData.getBallrunning() == 1 ? "00" : mData.getBacksize());

                // Blink the back cell when its price changed since the last bind
                if (!holder.blinkBackData.equals("")) {
                    // The comparison value checks only null and empty without trimming, so "-"
                    // counts as a price here. For example, stored "1.95" and new "2.00" blink and
                    // then store "2.00". A suspended row stores "", so the first price after it
                    // resumes does not blink.
                    if (!holder.blinkBackData.equals(!(mData.getBackprice() != null && !mData.getBackprice().equals("")) || mData.getSuspended() == 1 || mData.getBallrunning() == 1 ? "" : mData.getBackprice())) {
                        AppUtils.backBlink(context, holder.llBack);
                    }
                    holder.blinkBackData = !(mData.getBackprice() != null && !mData.getBackprice().equals("")) || mData.getSuspended() == 1 || mData.getBallrunning() == 1 ? "" : mData.getBackprice();
                } else {
                    // On the first bind nothing is stored yet, so the current price is recorded
                    // without blinking.
                    holder.blinkBackData = !(mData.getBackprice() != null && !mData.getBackprice().equals("")) || mData.getSuspended() == 1 || mData.getBallrunning() == 1 ? "" : mData.getBackprice();
                }

                // Lay rate uses the same placeholder rules as the back rate.
                holder.tvLayRate.setText(!(mData.getLayprice() != null && !mData.getLayprice().trim().equals("") && !mData.getLayprice().trim().equals("-")) || mData.getSuspended() == 1 || mData.getBallrunning() == 1 ? "0" : mData.getLayprice());

                // Lay volume also falls back to "00".
                holder.tvLayVolum.setText(!(mData.getLaysize() != null && !mData.getLaysize().trim().equals("") && !mData.getLaysize().trim().equals("-")) || mData.getSuspended() == 1 || mData.getBallrunning() == 1 ? "00" : mData.getLaysize());

                // Blink the lay cell when its price changed since the last bind
                if (!holder.blinkLayData.equals("")) {
                    // Same rule as the back blink, applied to the lay price and lay cell.
                    if (!holder.blinkLayData.equals(!(mData.getLayprice() != null && !mData.getLayprice().equals("")) || mData.getSuspended() == 1 || mData.getBallrunning() == 1 ? "" : mData.getLayprice())) {
                        AppUtils.layBlink(context, holder.llLay);
                    }
                    holder.blinkLayData = !(mData.getLayprice() != null && !mData.getLayprice().equals("")) || mData.getSuspended() == 1 || mData.getBallrunning() == 1 ? "" : mData.getLayprice();
                } else {
                    // First lay bind records the value without blinking.
                    holder.blinkLayData = !(mData.getLayprice() != null && !mData.getLayprice().equals("")) || mData.getSuspended() == 1 || mData.getBallrunning() == 1 ? "" : mData.getLayprice();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A click is ignored offline, when the back price is null, blank or "0", and on a
        // suspended or ball-running runner, which displays "0". The direction flag and market id
        // are stored globally before the slip opens so the slip knows which side and market were
        // chosen.
        holder.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (AppUtils.isConnectedToInternet(context)) {
                        if (mData != null && mData.getBackprice() != null && !mData.getBackprice().trim().equals("")
                                && !mData.getBackprice().trim().equals("0") && mData.getSuspended() != 1 && mData.getBallrunning() != 1) {
                            Constant.ISBACKSELECT_MSMO = true;
                            Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                            // The list is refreshed before the slip opens.
                            // getBindingAdapterPosition gives the row's position at tap time,
                            // which is -1 (NO_POSITION) if the row is no longer bound.
                            DetailCricketPlaceBet.getNewListBookMakerMulti(mMatchOdd2List);
                            DetailCricketPlaceBet.placeBetBMMulti(context, detailActivity, Constant.mBetStakeList,
                                    holder.getBindingAdapterPosition(), mMatchOdd2List,
                                    mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(),
                                    presenter, marketName);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        holder.llLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (AppUtils.isConnectedToInternet(context)) {
                        if (mData != null && mData.getLayprice() != null && !mData.getLayprice().trim().equals("")
                                && !mData.getLayprice().trim().equals("0") && mData.getSuspended() != 1 && mData.getBallrunning() != 1) {
                            // The lay tap mirrors back but sets the direction flag to false. It
                            // needs a lay price that is not null, blank or "0".
                            Constant.ISBACKSELECT_MSMO = false;
                            Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                            DetailCricketPlaceBet.getNewListBookMakerMulti(mMatchOdd2List);
                            DetailCricketPlaceBet.placeBetBMMulti(context, detailActivity, Constant.mBetStakeList,
                                    holder.getBindingAdapterPosition(), mMatchOdd2List,
                                    mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(),
                                    presenter, marketName);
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
        // The row count follows the runner list, so this list must never be null.
        return mMatchOdd2List.size();
    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the row index rather than a particular runner.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is reused only for the same position.
        // That keeps blinkBackData and blinkLayData tracking the same row across binds.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTeamOne, tvCurrPL, tvBackRate, tvBackVolum, tvLayRate, tvLayVolum, tvSuspended;
        public LinearLayout llBack, llLay;
        FrameLayout flSuspended;
        /**
         * Last price shown in each cell. An empty string means none is recorded yet, or the row
         * was suspended or ball running.
         */
        String blinkBackData = "", blinkLayData = "";

        public ViewHolder(View view) {
            super(view);
            tvTeamOne = view.findViewById(R.id.tv_team_one);
            tvCurrPL = view.findViewById(R.id.tvCurrPL);
            tvBackRate = view.findViewById(R.id.tv_back_rate);
            tvBackVolum = view.findViewById(R.id.tvBackVolum);
            llBack = view.findViewById(R.id.ll_back);
            tvLayRate = view.findViewById(R.id.tv_lay_rate);
            tvLayVolum = view.findViewById(R.id.tvLayVolum);
            llLay = view.findViewById(R.id.ll_lay);
            flSuspended = view.findViewById(R.id.flSuspended);
            tvSuspended = view.findViewById(R.id.tvSuspended);
        }
    }
}
