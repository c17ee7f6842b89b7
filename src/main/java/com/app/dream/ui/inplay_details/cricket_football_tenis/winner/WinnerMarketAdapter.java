/*
 * Shows one row per runner of a winner market, merging each runner's own data with live prices and
 * profit/loss kept in separate lists and looked up by market and selection id. The constructor and
 * updateMatchOdds copy the caller's lists into the adapter's own lists. updateMatchOdds diffs the
 * old and new runner lists with MatchOddDiffCallback before replacing them, so RecyclerView gets
 * item-level change events. onBindViewHolder writes the looked-up prices, status and profit/loss
 * back into each runner object, then draws the row. Tapping a back or lay cell sets shared
 * Constant flags and hands the runner list to DetailCricketPlaceBet.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.winner;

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

public class WinnerMarketAdapter extends RecyclerView.Adapter<WinnerMarketAdapter.ViewHolder>{

    private Context context;
    DetailActivity detailActivity;
    /**
     * These three lists are filled with addAll, so the adapter keeps its own lists but shares the
     * element objects with the caller. Changes to the caller's lists show only after
     * updateMatchOdds.
     */
    List<MatchOddRunner> mRunnersItemList = new ArrayList<>();
    List<MatchOddItem> matchOddODDS = new ArrayList<>();
    List<EventPL> mMatchOddsPL = new ArrayList<>();
    /**
     * Scratch value reused by every bind; it carries no state between rows.
     */
    String strTempPL = "";
    DetailActivityMvp.Presenter presenter;
    String marketName = "";

    public WinnerMarketAdapter(Context activity, DetailActivityMvp.Presenter presenter,
                              List<MatchOddRunner> voddlist,List<MatchOddItem> matchOddODDS,
                               List<EventPL> mMatchOddsPL, DetailActivity detailActivity, String marketName){
        context = activity;
        this.presenter = presenter;
        mRunnersItemList.addAll(voddlist);
        this.matchOddODDS.addAll(matchOddODDS);
        this.detailActivity = detailActivity;
        this.mMatchOddsPL.addAll(mMatchOddsPL);
        this.marketName = marketName;
    }


    @Override
    public WinnerMarketAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matchodd_list, parent, false);
        WinnerMarketAdapter.ViewHolder viewHolder = new WinnerMarketAdapter.ViewHolder(rootView);
        return viewHolder;
    }

    public void updateMatchOdds(List<MatchOddRunner> newlist, List<MatchOddItem> voddlist, List<EventPL> mMatchOddsPL){
        // The diff must be computed before the clear below, because the callback holds a reference
        // to this same mRunnersItemList object. Clearing it first would make the old list read as
        // empty.
        final MatchOddDiffCallback diffCallback = new MatchOddDiffCallback(this.mRunnersItemList, newlist);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        this.mRunnersItemList.clear();
        this.mRunnersItemList.addAll(newlist);
        this.matchOddODDS.clear();
        this.matchOddODDS.addAll(voddlist);
        this.mMatchOddsPL.clear();
        this.mMatchOddsPL.addAll(mMatchOddsPL);
        // Updates are dispatched only after all three lists hold the new data, so the rebinds they
        // trigger read current prices and profit/loss.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position)
    {
        final MatchOddRunner mData = mRunnersItemList.get(position);

        if(mData != null){
            try {
                // Live prices are copied into the runner itself, so the click handlers and
                // DetailCricketPlaceBet see the same values this row shows.
                OddsItem mOddsItem = AppUtils.getOddsArray(matchOddODDS, mData.getMarketId(), mData.getSelectionId());
                if(mOddsItem != null){
                    mData.setBackprice(mOddsItem.getBackPrice1());
                    mData.setBacksize(mOddsItem.getBackSize1());
                    mData.setLayprice(mOddsItem.getLayPrice1());
                    mData.setLaysize(mOddsItem.getLaySize1());
                    mData.setStatus_api(mOddsItem.getIsStatus());
                }else {
                    // A runner with no odds entry is given status 1 and is shown as suspended.
                    mData.setStatus_api(1);
                }
                // The overlay shows when either the runner's own suspended flag or the live status
                // is 1.
                if(mData.getSuspended() == 1 || mData.getStatus_api() == 1) {
                    holder.flSuspended.setVisibility(View.VISIBLE);
                    holder.tvSuspended.setText("Suspended");
                } else {
                    holder.flSuspended.setVisibility(View.GONE);
                }


                // A null result leaves the runner's previous profit/loss unchanged rather than
                // clearing it.
                strTempPL = AppUtils.matchoddPL(mMatchOddsPL,mData.getSelectionId());
                if(strTempPL != null) {
                    mData.setProfit_loss(strTempPL);
                }

                // After a bet cell has been tapped, that market id is stored in Constant.
                // Rebinding rows of that market passes the freshly priced list to
                // DetailCricketPlaceBet again, keeping it in step with the screen.
                if(Constant.DETAIL_SCREEN_MARKET_ID.equals(mData.getMarketId())){
                    DetailCricketPlaceBet.getNewListWin(mRunnersItemList);
                }
                holder.tvTeamOne.setText(WordUtils.capitalize(mData.getRunnerName()));


                // A value that does not parse as a number stays 0 and so is coloured white though
                // the text is still shown.
                double plTempC = 0;
                if(mData.getProfit_loss() != null && !mData.getProfit_loss().equals("")){
                    try {
                        plTempC = Double.parseDouble(mData.getProfit_loss());
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                    holder.tvCurrPL.setText(mData.getProfit_loss());
                }else{
                    holder.tvCurrPL.setText("0");
                }

                // The colour follows the parsed sign. For example "-25.5" gives the loss colour,
                // "40" the profit colour, and an empty value shows "0" in white.
                if(plTempC > 0){
                    holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.profit_color));
                }else if(plTempC < 0){
                    holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.loss_color));
                }else{
                    holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.white));
                }

                // A null, blank or "-" value is shown as "0.00". For example " - " trims to "-",
                // so it displays "0.00".
                holder.tvBackRate.setText(mData.getBackprice() != null && !mData.getBackprice().trim().equals("") && !mData.getBackprice().trim().equals("-") ? mData.getBackprice(): "0.00");
                holder.tvBackVolum.setText(mData.getBacksize() != null && !mData.getBacksize().trim().equals("") && !mData.getBacksize().trim().equals("-") ? mData.getBacksize(): "0.00");

                // blinkBackData is the back price this holder last showed. An empty value means
                // the first bind, so nothing blinks; later, a change such as "1.85" to "1.90"
                // blinks the back cell. The stored value is then updated on both branches.
                if (!holder.blinkBackData.equals("")) {
                    String strData = mData.getBackprice() != null  && !mData.getBackprice().equals("") ? mData.getBackprice() : "" ;
                    if (!holder.blinkBackData.equals(strData)) {
                        AppUtils.backBlink(context, holder.llBack);
                    }
                    holder.blinkBackData =  mData.getBackprice() != null && !mData.getBackprice().equals("") ? mData.getBackprice() : "";
                } else {
                    holder.blinkBackData =  mData.getBackprice() != null && !mData.getBackprice().equals("") ? mData.getBackprice() : "";
                }

                holder.tvLayRate.setText(mData.getLayprice() != null && !mData.getLayprice().trim().equals("") && !mData.getLayprice().trim().equals("-") ? mData.getLayprice(): "0.00");
                holder.tvLayVolum.setText(mData.getLaysize() != null && !mData.getLaysize().trim().equals("") && !mData.getLaysize().trim().equals("-") ? mData.getLaysize(): "0.00");

                // Same rule as the back side, using the lay price and lay cell.
                if (!holder.blinkLayData.equals("")) {
                    String strData2 = mData.getLayprice() != null && !mData.getLayprice().equals("") ? mData.getLayprice() : "";
                    if (!holder.blinkLayData.equals(strData2)) {
                        AppUtils.layBlink(context, holder.llLay);
                    }
                    holder.blinkLayData =  mData.getLayprice() != null && !mData.getLayprice().equals("") ? mData.getLayprice() : "";
                } else {
                    holder.blinkLayData =  mData.getLayprice() != null && !mData.getLayprice().equals("") ? mData.getLayprice() : "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The listener is set again on every bind and captures this bind's runner. A tap does
        // nothing when offline or when the price is missing, blank, "-", "0" or "0.00".
        holder.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AppUtils.isConnectedToInternet(context) && mData.getBackprice() != null && !mData.getBackprice().trim().equals("") && !mData.getBackprice().trim().equals("-") && !mData.getBackprice().trim().equals("0") && !mData.getBackprice().trim().equals("0.00")){
                    // true marks a back bet; the lay handler sets it to false. Storing the market
                    // id lets later binds of this market refresh the place-bet list (see the check
                    // above).
                    Constant.ISBACKSELECT_MO = true;
                    Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                    DetailCricketPlaceBet.getNewListWin(mRunnersItemList);
                    // The position is read when the tap happens, not taken from the bind, so it
                    // reflects any moves that diff updates made since.
                    DetailCricketPlaceBet.placeBetWin(context, detailActivity, Constant.mBetStakeList,
                            holder.getBindingAdapterPosition(), mRunnersItemList, mData.getMinStack(),
                            mData.getMaxStack(), mData.getMaxProfitLimit(), presenter, marketName);

                }
            }
        });

        // Mirror of the back handler, for the lay price; it marks the bet as lay.
        holder.llLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AppUtils.isConnectedToInternet(context) && mData.getLayprice() != null && !mData.getLayprice().trim().equals("") && !mData.getLayprice().trim().equals("-") && !mData.getLayprice().trim().equals("0") && !mData.getLayprice().trim().equals("0.00")) {
                    Constant.ISBACKSELECT_MO = false;
                    Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                    DetailCricketPlaceBet.getNewListWin(mRunnersItemList);
                    DetailCricketPlaceBet.placeBetWin(context, detailActivity, Constant.mBetStakeList,
                            holder.getBindingAdapterPosition(), mRunnersItemList, mData.getMinStack(), mData.getMaxStack(),
                            mData.getMaxProfitLimit(), presenter, marketName);

                }
            }
        });

    }

    @Override
    public long getItemId(int position)
    {
        // Ids are plain positions, so an id follows the slot, not the runner.
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Every position is its own view type, so RecyclerView reuses a holder only for the same
        // position. This keeps the blink comparison per row.
        return position;
    }

    @Override
    public int getItemCount()
    {
        return mRunnersItemList.size();
    }


    /**
     * Holds the row's views plus the last back and lay prices drawn in it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCurrPL,tvTeamOne,tvSuspended;
        LinearLayout llBack,llLay;
        TextView tvBackRate,tvBackVolum;
        TextView tvLayRate,tvLayVolum;
        FrameLayout flSuspended;
        /**
         * Empty until the first bind; the blink logic treats empty as "nothing shown yet".
         */
        String blinkBackData= "", blinkLayData = "";

        public ViewHolder(View view)
        {
            super(view);
            tvTeamOne = view.findViewById(R.id.tv_team_one);
            tvCurrPL = view.findViewById(R.id.tvCurrPL);

            tvBackRate = view.findViewById(R.id.tv_back_rate);
            tvBackVolum = view.findViewById(R.id.tvBackVolum);
            llBack =  view.findViewById(R.id.ll_back);

            tvLayRate = view.findViewById(R.id.tv_lay_rate);
            tvLayVolum = view.findViewById(R.id.tvLayVolum);
            llLay =  view.findViewById(R.id.ll_lay);

            flSuspended = view.findViewById(R.id.flSuspended);
            tvSuspended = view.findViewById(R.id.tvSuspended);
        }
    }
}
