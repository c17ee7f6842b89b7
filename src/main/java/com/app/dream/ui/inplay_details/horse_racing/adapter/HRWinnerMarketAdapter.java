/*
 * Shows each runner of a horse-racing winner market as a row with a silk image, the runner's name,
 * its profit or loss, the best back and lay price and size, and a suspended overlay. The adapter
 * keeps its own lists of runners, odds items and event P/L entries. Each bind looks up the
 * runner's odds by market and selection id, writes them onto the runner object, and then draws the
 * row from that runner. Tapping a back or lay cell with a usable price sets shared flags in
 * Constant and starts the bet flow through DetailCricketPlaceBet.
 */
package com.app.dream.ui.inplay_details.horse_racing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.cricket_football_tenis.match_odd.MatchOddDiffCallback;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.EventPL;
import com.app.dream.ui.inplay_details.detail_data_model.MatchOddRunner;
import com.app.dream.ui.inplay_details.detail_odds_model.MatchOddItem;
import com.app.dream.ui.inplay_details.detail_odds_model.OddsItem;
import com.app.dream.ui.inplay_details.horse_racing.HorseRacingDetailActivity;
import com.app.dream.ui.inplay_details.horse_racing.HorseRacingDetailMvp;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.placebet.DetailCricketPlaceBet;
import com.app.dream.utils.Constant;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class HRWinnerMarketAdapter extends RecyclerView.Adapter<HRWinnerMarketAdapter.ViewHolder> {
    private Context context;
    /**
     * The three lists are filled with addAll, so the adapter's list objects are separate from the
     * caller's lists. The runner objects inside them are shared, and onBindViewHolder writes
     * prices, status and P/L onto them.
     */
    List<MatchOddRunner> mRunnersItemList = new ArrayList<>();
    List<MatchOddItem> matchOddODDS = new ArrayList<>();
    List<EventPL> mMatchOddsPL = new ArrayList<>();
    String marketName = "";
    /**
     * Holds the P/L string of the row bound most recently; every bind overwrites it.
     */
    String strTempPL = "";
    HorseRacingDetailMvp.Presenter presenter;
    HorseRacingDetailActivity detailActivity;
    /**
     * Base prefix for silk images; the runner's colours filename is appended to it when loading.
     */
    private String urlImgBase = "https://content-cache.cdnbf.net/feeds_images/Horses/SilkColours/";


    public HRWinnerMarketAdapter(Context context, HorseRacingDetailMvp.Presenter presenter, List<MatchOddRunner> mMatchOddList, List<MatchOddItem> matchOddItems, List<EventPL> eventPLList, HorseRacingDetailActivity detailActivity, String marketName) {
        this.context = context;
        this.presenter = presenter;
        this.mRunnersItemList.addAll(mMatchOddList);
        this.matchOddODDS.addAll(matchOddItems);
        this.detailActivity = detailActivity;
        this.mMatchOddsPL.addAll(eventPLList);
        this.marketName = marketName;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hr_market_list, viewGroup, false);
        return new ViewHolder(view);
    }

    public void updateMatchOdds(List<MatchOddRunner> newlist, List<MatchOddItem> matchOddItems, List<EventPL> eventPLList) {
        // The diff is worked out while mRunnersItemList still holds the old rows. Only after that
        // are all three lists replaced. dispatchUpdatesTo runs last, so the adapter already
        // reports the new item count when the notifications arrive.
        final MatchOddDiffCallback diffCallback = new MatchOddDiffCallback(this.mRunnersItemList, newlist);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

        this.mRunnersItemList.clear();
        this.mRunnersItemList.addAll(newlist);
        this.matchOddODDS.clear();
        this.matchOddODDS.addAll(matchOddItems);
        this.mMatchOddsPL.clear();
        this.mMatchOddsPL.addAll(eventPLList);

        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        MatchOddRunner mData = mRunnersItemList.get(i);

        // Missing metadata or an empty filename hides the image view; otherwise Glide loads prefix
        // plus filename and shows the loading drawable until it arrives.
        String strSunUrl = (mData.getMetaData() == null) ? "" : mData.getMetaData().getCOLOURS_FILENAME();
        if (strSunUrl != null && !strSunUrl.equalsIgnoreCase("")) {
            holder.ivHrImg.setVisibility(View.VISIBLE);
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.ic_loading_images);
            Glide.with(context).load(urlImgBase + strSunUrl)
                    .apply(requestOptions).into(holder.ivHrImg);
        } else {
            holder.ivHrImg.setVisibility(View.GONE);
        }

        if (mData != null) {
            try {
                // When no odds item matches this market and selection id, status_api is set to 1.
                // The check below treats that as suspended, so a runner with no odds shows the
                // overlay.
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

                // The row is open only when neither the runner's suspended flag nor its api status
                // equals 1. For example, suspended 0 with status 1 still shows the overlay.
                if (mData.getSuspended() != 1 && mData.getStatus_api() != 1) {
                    holder.flSuspended.setVisibility(View.GONE);
                } else {
                    holder.flSuspended.setVisibility(View.VISIBLE);
                    holder.tvSuspended.setText("Suspended");
                }

                // A null result keeps whatever P/L the runner object already carried from earlier
                // binds.
                String strPL = AppUtils.matchoddPL(mMatchOddsPL, mData.getSelectionId());
                strTempPL = strPL;
                if (strPL != null) {
                    mData.setProfit_loss(strPL);
                }

                // Keep the place-bet runner list in sync for the market currently selected
                if (Constant.DETAIL_SCREEN_MARKET_ID.equals(mData.getMarketId())) {
                    // Every bind of a row in the selected market passes the whole runner list
                    // again, not just this runner.
                    DetailCricketPlaceBet.getNewListWinHR(mRunnersItemList);
                }

                // capitalize upper-cases the first letter of each word, so "red rum" becomes "Red
                // Rum".
                holder.tvTeamOne.setText(WordUtils.capitalize(mData.getRunnerName()));
                double plTempC = 0;

                // If parsing fails, plTempC stays 0, so the raw text is still shown but coloured
                // white. For example, "-25.5" parses below zero and gets the loss colour.
                if (mData.getProfit_loss() != null && !mData.getProfit_loss().equals("")) {
                    try {
                        plTempC = Double.parseDouble(mData.getProfit_loss());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    holder.tvCurrPL.setText("" + mData.getProfit_loss());
                } else {
                    holder.tvCurrPL.setText("0");
                }
                if (plTempC > 0) {
                    holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.profit_color));
                } else if (plTempC < 0) {
                    holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.loss_color));
                } else {
                    holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.white));
                }

                // Null, blank or "-" values show as "0.00". Trim is used only for these checks;
                // the untrimmed value is what gets displayed.
                holder.tvBackRate.setText(mData.getBackprice() != null && !mData.getBackprice().trim().equals("") && !mData.getBackprice().trim().equals("-") ? mData.getBackprice() : "0.00");
                holder.tvBackVolum.setText(mData.getBacksize() != null && !mData.getBacksize().trim().equals("") && !mData.getBacksize().trim().equals("-") ? mData.getBacksize() : "0.00");

                // Blink the back cell when its price changed since the last bind
                if (!holder.blinkBackData.equals("")) {
                    // On a holder's first bind the price is only recorded. After that, the raw
                    // price is compared with the recorded one and the cell blinks when they
                    // differ, e.g. "2.50" followed by "2.52". A blank price is recorded as "", so
                    // the next bind counts as a first bind again and does not blink.
                    if (!holder.blinkBackData.equals(mData.getBackprice() != null && !mData.getBackprice().equals("") ? mData.getBackprice() : "")) {
                        AppUtils.backBlink(context, holder.llBack);
                    }
                    holder.blinkBackData = (mData.getBackprice() != null && !mData.getBackprice().equals("") ? mData.getBackprice() : "");
                } else {
                    holder.blinkBackData = (mData.getBackprice() != null && !mData.getBackprice().equals("") ? mData.getBackprice() : "");
                }

                // Same display rules as the back price and volume.
                holder.tvLayRate.setText(mData.getLayprice() != null && !mData.getLayprice().trim().equals("") && !mData.getLayprice().trim().equals("-") ? mData.getLayprice() : "0.00");
                holder.tvLayVolum.setText(mData.getLaysize() != null && !mData.getLaysize().trim().equals("") && !mData.getLaysize().trim().equals("-") ? mData.getLaysize() : "0.00");

                // Blink the lay cell when its price changed since the last bind
                if (!holder.blinkLayData.equals("")) {
                    // Same change detection as the back cell, using the lay price and the lay
                    // cell.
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

        // The listener captures this bind's runner. After trimming, the price must not be blank,
        // "-", "0" or "0.00" for a bet to start. The market id is stored before the list refresh,
        // so later binds of this market keep the place-bet list in sync. The position is read when
        // the tap happens, not when the row was bound.
        holder.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isConnectedToInternet(context)) {
                    if (mData.getBackprice() != null && !mData.getBackprice().trim().equals("") && !mData.getBackprice().trim().equals("-") && !mData.getBackprice().trim().equals("0") && !mData.getBackprice().trim().equals("0.00")) {
                        Constant.ISBACKSELECT_MO = true;
                        Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                        DetailCricketPlaceBet.getNewListWinHR(mRunnersItemList);
                        DetailCricketPlaceBet.placeBetWinHR(context, detailActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mRunnersItemList, mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter, marketName);
                    }
                }

            }
        });

        // Mirrors the back listener, with the same price rules applied to the lay price and
        // ISBACKSELECT_MO set to false.
        holder.llLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isConnectedToInternet(context)) {
                    if (mData.getLayprice() != null && !mData.getLayprice().trim().equals("") && !mData.getLayprice().trim().equals("-") && !mData.getLayprice().trim().equals("0") && !mData.getLayprice().trim().equals("0.00")) {
                        Constant.ISBACKSELECT_MO = false;
                        Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                        DetailCricketPlaceBet.getNewListWinHR(mRunnersItemList);
                        DetailCricketPlaceBet.placeBetWinHR(context, detailActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mRunnersItemList, mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter, marketName);
                    }
                }

            }
        });

    }

    /**
     * Returning the position as the view type gives every row its own type. Recycled holders then
     * go back only to the same position, so the stored blink prices always belong to the same
     * runner.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they change whenever rows shift.
        return position;
    }

    @Override
    public int getItemCount() {
        return mRunnersItemList.size();
    }

    /**
     * Caches the row's views and the last back and lay prices it displayed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTeamOne, tvCurrPL, tvBackRate, tvBackVolum, tvLayRate, tvLayVolum, tvSuspended;
        LinearLayout llBack, llLay;
        FrameLayout flSuspended;
        ImageView ivHrImg;

        /**
         * An empty string means no price has been recorded yet; the blink logic treats that as a
         * first bind.
         */
        String blinkBackData = "", blinkLayData = "";

        public ViewHolder(View itemView) {
            super(itemView);

            //IDs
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

            ivHrImg = itemView.findViewById(R.id.ivHrImg);
        }
    }

}
