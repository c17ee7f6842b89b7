/*
 * Shows one row per match-odds runner in the my-market list and opens bet placement when a back or
 * lay cell is tapped. Each bind copies the latest odds snapshot (moODDS) into its runner, matching
 * by market id and then selection id. It also sets suspension, looks up profit/loss in
 * mMatchOddsPL, and blinks a price cell that changed since that holder last showed it.
 * updateMarketData refills both lists in place and then dispatches a DiffUtil result. The tap
 * handlers write shared flags in Constant and hand the runner list to MyMarketPlaceBet.
 */
package com.app.dream.ui.my_market.sublist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.EventPL;
import com.app.dream.ui.inplay_details.detail_data_model.MatchOddRunner;
import com.app.dream.ui.inplay_details.detail_odds_model.MatchOddItem;
import com.app.dream.ui.inplay_details.detail_odds_model.OddsItem;
import com.app.dream.ui.my_market.MyMarketFragment;
import com.app.dream.ui.my_market.MyMarketMvp;
import com.app.dream.ui.my_market.my_market_diffutills.DiffCallbackMyMarketMO;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.placebet.MyMarketPlaceBet;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class MatchoddMarketAdapter extends RecyclerView.Adapter<MatchoddMarketAdapter.ViewHolder> {
    private Context context;
    MyMarketFragment mMyMarketFragment;
    /**
     * One element per row, and getItemCount reads its size; onBindViewHolder writes prices, status
     * and profit/loss back into these runner objects.
     */
    List<MatchOddRunner> mRunnersItemList = new ArrayList<>();
    /**
     * Odds snapshot, scanned on every bind for entries whose market id equals the runner's.
     */
    List<MatchOddItem> moODDS = new ArrayList<>();
    String marketName = "";
    MyMarketMvp.Presenter presenter;
    FragmentManager fragmentManager;
    /**
     * Profit/loss source passed to AppUtils.plMarketBmAndMo with each runner's market and
     * selection id.
     */
    List<EventPL> mMatchOddsPL = new ArrayList<>();
    /**
     * Scratch value shared by all binds; it only carries a result within a single bind.
     */
    String strTempPL = "";


    /**
     * Not read here except to pass it through to placeBetMarketMO.
     */
    String sport_bet;


    /**
     * Keeps the caller's list objects themselves, so the clear and addAll calls in
     * updateMarketData change the caller's lists too.
     */
    public MatchoddMarketAdapter(Context context, MyMarketFragment mMyMarketFragment, FragmentManager fragmentManager, List<MatchOddRunner> mRunnersItemList, MyMarketMvp.Presenter presenter, String sport_bet, List<MatchOddItem> moODDS, String marketName, List<EventPL> mMatchOddsPL) {
        this.context = context;
        this.mMyMarketFragment = mMyMarketFragment;
        this.mRunnersItemList = mRunnersItemList;
        this.presenter = presenter;
        this.fragmentManager = fragmentManager;
        this.sport_bet = sport_bet;
        this.moODDS = moODDS;
        this.marketName = marketName;
        this.mMatchOddsPL = mMatchOddsPL;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, because RecyclerView adds the row to the parent itself.
        View _v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matchodd_list, parent, false);
        return new ViewHolder(_v);
    }

    /**
     * Replaces runners and odds with new data and lets DiffUtil decide which rows to notify.
     */
    public void updateMarketData(List<MatchOddRunner> mRunnersItemListMatchOdds, List<MatchOddItem> moODDS) {
        // The diff has to run while this.mRunnersItemList still holds the old rows, because after
        // the clear below it would compare an empty list with the new one.
        DiffCallbackMyMarketMO mDiffCallbackMarketMatchOdd = new DiffCallbackMyMarketMO(this.mRunnersItemList, mRunnersItemListMatchOdds);
        DiffUtil.DiffResult mDiffResult = DiffUtil.calculateDiff(mDiffCallbackMarketMatchOdd);

        this.mRunnersItemList.clear();
        this.mRunnersItemList.addAll(mRunnersItemListMatchOdds);

        this.moODDS.clear();
        this.moODDS.addAll(moODDS);
        // Dispatched only after both lists hold the new data, so the rows it rebinds read fresh
        // runners and odds.
        mDiffResult.dispatchUpdatesTo(MatchoddMarketAdapter.this);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listeners below can use this runner.
        final MatchOddRunner mData = mRunnersItemList.get(position);
        if (mData != null) {
            try {

                // For each odds entry in the runner's market, a status of SUSPENDED or CLOSED (any
                // case) sets status_api to 1, and any other status sets it to 0. The first odds
                // item with the runner's selection id then supplies level-1 back and lay price and
                // size. For example, status "closed" and an item with BackPrice1 "1.95" give
                // status_api 1 and backprice "1.95". Later entries in the same market overwrite
                // earlier ones.
                if (moODDS != null && moODDS.size() > 0) {
                    for (int i1 = 0; i1 < moODDS.size(); i1++) {
                        if (moODDS.get(i1) != null) {
                            if (mData.getMarketId().equals(moODDS.get(i1).getMarketId())) {

                                if (moODDS.get(i1).getStatus().equalsIgnoreCase("SUSPENDED") || moODDS.get(i1).getStatus().equalsIgnoreCase("CLOSED")) {
                                    mData.setStatus_api(1);
                                } else {
                                    mData.setStatus_api(0);
                                }

                                for (int i = 0; i < moODDS.get(i1).getOdds().size(); i++) {
                                    OddsItem mOddsItem = moODDS.get(i1).getOdds().get(i);
                                    if (mOddsItem.getSelectionId().equalsIgnoreCase(mData.getSelectionId())) {
                                        mData.setBackprice(mOddsItem.getBackPrice1());
                                        mData.setBacksize(mOddsItem.getBackSize1());
                                        mData.setLayprice(mOddsItem.getLayPrice1());
                                        mData.setLaysize(mOddsItem.getLaySize1());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }


                // The overlay shows when either the runner's own suspended flag or the odds status
                // is 1.
                if (mData.getSuspended() == 1 || mData.getStatus_api() == 1) {
                    holder.flSuspended.setVisibility(View.VISIBLE);
                    holder.tvSuspended.setText("Suspended");
                } else {
                    holder.flSuspended.setVisibility(View.GONE);
                }


                // A null result keeps whatever profit_loss the runner already had.
                strTempPL = AppUtils.plMarketBmAndMo(mMatchOddsPL, mData.getMarketId(), mData.getSelectionId());


                if (strTempPL != null) {
                    mData.setProfit_loss(strTempPL);
                }


                // MY_MARKET_EVENT_ID is set by the tap handlers below, so rows of the last tapped
                // event pass the refreshed runner list to MyMarketPlaceBet again.
                if (Constant.MY_MARKET_EVENT_ID.equals(mData.getEventId())) {
                    MyMarketPlaceBet.getNewListMarketMO(mRunnersItemList);
                }


                holder.tvTeamOne.setText(WordUtils.capitalize(mData.getRunnerName()));

                // Stays 0 when profit/loss is empty, which gives white text. "-25.5" gives
                // loss_color and "12" gives profit_color.
                double plTempC = 0;
                ///Set PL
                if (mData.getProfit_loss() != null && !mData.getProfit_loss().equals("")) {
                    // Text that is not a number throws here, and the catch below then skips the
                    // rest of this bind.
                    plTempC = Double.parseDouble(mData.getProfit_loss());
                    holder.tvCurrPL.setText(mData.getProfit_loss());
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


                //Back
                holder.tvBackRate.setText((mData.getBackprice() != null && !mData.getBackprice().trim().equals("") && !mData.getBackprice().trim().equals("-")) ? mData.getBackprice() : "0.00");

                // Back price and size fall back to "0.00" when null, blank or "-"; lay below
                // follows the same rule.
                holder.tvBackVolum.setText((mData.getBacksize() != null && !mData.getBacksize().trim().equals("") && !mData.getBacksize().trim().equals("-")) ? mData.getBacksize() : "0.00");

                //lay
                holder.tvLayRate.setText((mData.getLayprice() != null && !mData.getLayprice().trim().equals("") && !mData.getLayprice().trim().equals("-")) ? mData.getLayprice() : "0.00");

                holder.tvLayVolum.setText((mData.getLaysize() != null && !mData.getLaysize().trim().equals("") && !mData.getLaysize().trim().equals("-")) ? mData.getLaysize() : "0.00");


                // The holder remembers the back price it showed last. It blinks only if that value
                // was non-empty and differs from the new one, so "1.95" to "2.00" blinks while ""
                // to "1.95" only records the price.
                if (!holder.blinkBackData.equals("")) {
                    String tempBackData = mData.getBackprice() != null && !mData.getBackprice().equals("") ? mData.getBackprice() : "";
                    if (!holder.blinkBackData.equals(tempBackData)) {
                        AppUtils.backBlink(context, holder.llBack);
                    }
                    holder.blinkBackData = mData.getBackprice() != null && !mData.getBackprice().equals("") ? mData.getBackprice() : "";
                } else {
                    holder.blinkBackData = mData.getBackprice() != null && !mData.getBackprice().equals("") ? mData.getBackprice() : "";
                }


                // Same rule for the lay price and its cell.
                if (!holder.blinkLayData.equals("")) {
                    String tempLayData = mData.getLayprice() != null && !mData.getLayprice().equals("") ? mData.getLayprice() : "";
                    if (!holder.blinkLayData.equals(tempLayData)) {
                        AppUtils.layBlink(context, holder.llLay);
                    }
                    holder.blinkLayData = mData.getLayprice() != null && !mData.getLayprice().equals("") ? mData.getLayprice() : "";
                } else {
                    holder.blinkLayData = mData.getLayprice() != null && !mData.getLayprice().equals("") ? mData.getLayprice() : "";
                }
            } catch (Exception e) {
                // Any exception here, such as a null market id or status, stops the bind and
                // leaves the remaining views with what they showed before.
                e.printStackTrace();
            }
        }


        // A new listener is set on every bind and uses the runner captured at that bind.
        holder.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (AppUtils.isConnectedToInternet(context)) {
                    // Back is accepted only for a real price, so null, blank, "-" and "0.00" do
                    // nothing.
                    if (mData.getBackprice() != null && !mData.getBackprice().trim().equals("") && !mData.getBackprice().trim().equals("-") && !mData.getBackprice().trim().equals("0.00")) {


                        // Shared static state: ISBACKSELECT_MO records back or lay, and
                        // MY_MARKET_EVENT_ID marks the event whose rows refresh MyMarketPlaceBet
                        // on later binds.
                        Constant.ISBACKSELECT_MO = true;
                        Constant.MY_MARKET_EVENT_ID = mData.getEventId();
                        MyMarketPlaceBet.getNewListMarketMO(mRunnersItemList);
                        // The position is read at tap time, so it follows moves made by DiffUtil;
                        // RecyclerView gives NO_POSITION (-1) for a row that has been removed.
                        MyMarketPlaceBet.placeBetMarketMO(context, mMyMarketFragment, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), mRunnersItemList, presenter, sport_bet, marketName);


                    }
                }

            }
        });


        holder.llLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (AppUtils.isConnectedToInternet(context)) {
                    // Unlike back, this tests for empty without trimming and accepts "0.00".
                    if (mData.getLayprice() != null && !mData.getLayprice().equals("") && !mData.getLayprice().trim().equals("-")) {


                        Constant.ISBACKSELECT_MO = false;
                        Constant.MY_MARKET_EVENT_ID = mData.getEventId();
                        MyMarketPlaceBet.getNewListMarketMO(mRunnersItemList);
                        MyMarketPlaceBet.placeBetMarketMO(context, mMyMarketFragment, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), mRunnersItemList, presenter, sport_bet, marketName);

                    }
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mRunnersItemList.size();
    }


    /**
     * Caches the row's views along with the last back and lay price strings used for blinking.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView tvTeamOne;
        TextView tvCurrPL;
        TextView tvBackRate;
        TextView tvBackVolum;
        LinearLayout llBack;
        TextView tvLayRate;

        TextView tvLayVolum;
        LinearLayout llLay;
        FrameLayout flSuspended;

        TextView tvSuspended;


        /**
         * Start empty, so the first bind of a holder only records prices and never blinks.
         */
        String blinkBackData = "";
        String blinkLayData = "";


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

    /**
     * The view type equals the position, so a holder is only reused for the same row, and its
     * remembered blink prices belong to that row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Returns the position itself as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
