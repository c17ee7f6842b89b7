/*
 * Binds one row per bookmaker runner, showing its name, current profit or loss, back and lay price
 * and size, and a suspended or ball-running overlay. On each bind the runner object is updated in
 * place with the latest odds from the matching market entry, its profit or loss is recomputed
 * through AppUtils, and the price cells blink when the shown price differs from the one the holder
 * showed last time. Tapping a back or lay cell writes the side and market id into static fields of
 * Constant, then passes the shared runner list and row position to MyMarketPlaceBet to place the
 * bet.
 */
package com.app.dream.ui.my_market.sublist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.EventPL;
import com.app.dream.ui.inplay_details.detail_data_model.BookmakerRunner;
import com.app.dream.ui.inplay_details.detail_odds_model.BookmakerItem;
import com.app.dream.ui.inplay_details.detail_odds_model.DataItem;
import com.app.dream.ui.my_market.MyMarketFragment;
import com.app.dream.ui.my_market.MyMarketMvp;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.placebet.MyMarketPlaceBet;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class BookmakerMarketAdapter extends RecyclerView.Adapter<BookmakerMarketAdapter.ViewHolder> {
    /**
     * Runner rows held by reference from the caller. onBindViewHolder writes odds and profit or
     * loss into these objects, so the caller's list sees the changes too.
     */
    List<BookmakerRunner> mMatchOdd2List = new ArrayList<>();
    /**
     * Latest odds per market, looked up by market id and then by selection id for each bound
     * runner.
     */
    List<BookmakerItem> matchOdd2ODDS =  new ArrayList<>();
    List<EventPL> mBookmakerPL = new ArrayList<>();
    /**
     * Scratch value reused by every bind. It holds only the profit or loss of the row being bound
     * at that moment.
     */
    String strTempPL = "";
    private Context context;
    MyMarketFragment myMarketFragment;
    String sport_bet,marketName;
    MyMarketMvp.Presenter presenter;

    /**
     * Stores every argument as given, with no copying, so later changes the caller makes to these
     * lists show up on the next bind.
     */
    public BookmakerMarketAdapter(Context context, MyMarketFragment myMarketFragment, List<BookmakerRunner> mMatchOdd2List, MyMarketMvp.Presenter presenter,
                                  List<BookmakerItem> matchOdd2ODDS, String sport_bet, String marketName, List<EventPL> mBookmakerPL) {
        this.context = context;
        this.presenter = presenter;
        this.mMatchOdd2List = mMatchOdd2List;
        this.matchOdd2ODDS = matchOdd2ODDS;
        this.myMarketFragment  = myMarketFragment;
        this.sport_bet  = sport_bet;
        this.marketName  = marketName;
        this.mBookmakerPL = mBookmakerPL;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_matchodd_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BookmakerRunner  mData  = mMatchOdd2List.get(position);
        if (mData != null) {
            try {
                holder.tvTeamOne.setText(WordUtils.capitalize(mData.getRunner()));

                // Finds odds entries whose market id equals the runner's, then the selection whose
                // sec_id matches, ignoring case. It copies back price, lay price, suspended and
                // ball-running into the runner. The break ends only the inner search, so a later
                // entry with the same market id can overwrite these values. Back and lay sizes are
                // not taken from the odds here.
                if (matchOdd2ODDS != null && matchOdd2ODDS.size() > 0) {
                    for (int i = 0; i < matchOdd2ODDS.size(); i++){
                        if (mData.getMarketId().equals(matchOdd2ODDS.get(i).getMarket_id())) {
                            BookmakerItem mMatchOdd2Item = matchOdd2ODDS.get(i);
                            if (mMatchOdd2Item != null){
                                for (int k = 0; k < mMatchOdd2Item.getData().size(); k++){
                                    DataItem mDataItem = mMatchOdd2Item.getData().get(k);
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
                }

                // Suspended wins over ball running. Both flags are compared to 1, so any other
                // value hides the overlay.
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

                // A null result leaves the runner's earlier profit or loss unchanged rather than
                // clearing it.
                strTempPL = AppUtils.plMarketBmAndMo(mBookmakerPL, mData.getMarketId(), mData.getSec_id());

                if (strTempPL != null)
                    mData.setProfitloss(strTempPL);

                if (mData.getProfitloss() != null && !mData.getProfitloss().equals("")) {
                    double plTemp = 0;
                    // A value that cannot be parsed as a number is shown as "0" in white, the same
                    // as a missing value. For example, "-250" gives the loss colour and the text
                    // "-250".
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
                    // A whole number is shown without a decimal part, so 250.0 shows "250", while
                    // 12.5 shows "12.5".
                    holder.tvCurrPL.setText(plTemp == (long) plTemp ? "" + (long) plTemp : "" + plTemp);
                } else {
                    holder.tvCurrPL.setText("0");
                    holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.white));
                }

                // When this row belongs to the market recorded by the last back or lay tap, the
                // bet list in MyMarketPlaceBet is rebuilt from the runners after the odds merge
                // above. This happens once for each such row bound.
                if (Constant.MY_MARKET_M_ID.equals(mData.getMarketId())){
                    MyMarketPlaceBet.getNewListMyMarketMultiBookMaker(mMatchOdd2List);
                }

                /// BACK
                holder.tvBackRate.setText(mData.getBackprice() != null
                        && !mData.getBackprice().trim().equals("")
                        && !mData.getBackprice().trim().equals("-")
                        && mData.getSuspended() != 1 && mData.getBallrunning() != 1
                        ? mData.getBackprice() : "0");
                // A price or size that is blank or "-", or any row that is suspended or ball
                // running, shows "0" for the rate and "00" for the size instead of the stored
                // value.
                holder.tvBackVolum.setText(mData.getBacksize() != null
                        && !mData.getBacksize().trim().equals("")
                        && !mData.getBacksize().trim().equals("-") && mData.getSuspended() != 1  && mData.getBallrunning() != 1
                        ? mData.getBacksize() : "00");

                // An empty stored value means nothing was shown last time, for example on a first
                // bind or while suspended, so no blink happens. Otherwise the price that would now
                // show is compared with the stored one. With "1.95" stored, a new "2.00" blinks,
                // and so does becoming suspended, because that gives "" and then stores "". Unlike
                // the text above, this comparison does not trim the price.
                if (!holder.blinkBackData.equals("")) {
                    String currBackData = mData.getBackprice() != null
                            && !mData.getBackprice().equals("")
                            && mData.getSuspended() != 1
                            && mData.getBallrunning() != 1
                            ? mData.getBackprice() : "";
                    if (!holder.blinkBackData.equals(currBackData)) {
                        AppUtils.backBlink(context, holder.llBack);
                    }
                    holder.blinkBackData = mData.getBackprice() != null
                            && !mData.getBackprice().equals("")
                            && mData.getSuspended() != 1
                            && mData.getBallrunning() != 1
                            ? mData.getBackprice() : "";
                } else {
                    holder.blinkBackData = mData.getBackprice() != null
                            && !mData.getBackprice().equals("")
                            && mData.getSuspended() != 1
                            && mData.getBallrunning() != 1
                            ? mData.getBackprice() : "";
                }


                ///// lay
                holder.tvLayRate.setText(mData.getLayprice() != null && !mData.getLayprice().trim().equals("")
                        && !mData.getLayprice().trim().equals("-") && mData.getSuspended() != 1  && mData.getBallrunning() != 1
                        ? mData.getLayprice() : "0");
                holder.tvLayVolum.setText(mData.getLaysize() != null && !mData.getLaysize().trim().equals("")
                        && !mData.getLaysize().trim().equals("-") && mData.getSuspended() != 1  && mData.getBallrunning() != 1
                        ? mData.getLaysize() : "00");

                // Same rule for the lay side. Stored "3.10" against a new "3.20" blinks llLay, and
                // the new value is then kept in blinkLayData.
                if (!holder.blinkLayData.equals("")) {
                    String currLayData = mData.getLayprice() != null
                            && !mData.getLayprice().equals("")
                            && mData.getSuspended() != 1
                            && mData.getBallrunning() != 1
                            ? mData.getLayprice() : "";
                    if (!holder.blinkLayData.equals(currLayData)) {
                        AppUtils.layBlink(context, holder.llLay);
                    }
                    holder.blinkLayData = mData.getLayprice() != null
                            && !mData.getLayprice().equals("")
                            && mData.getSuspended() != 1
                            && mData.getBallrunning() != 1
                            ? mData.getLayprice() : "";
                } else {
                    holder.blinkLayData = mData.getLayprice() != null
                            && !mData.getLayprice().equals("")
                            && mData.getSuspended() != 1
                            && mData.getBallrunning() != 1
                            ? mData.getLayprice() : "";
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A back tap goes ahead only when there is a connection, the price is not blank or "0",
        // and the row is neither suspended nor ball running. It then sets the back flag and market
        // id in Constant, rebuilds the bet list, and opens placement for the holder's current
        // adapter position.
        holder.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (AppUtils.isConnectedToInternet(context)) {
                        if (mData.getBackprice() != null) {
                            if (mData.getBackprice() != null && !mData.getBackprice().trim().equals("") && !mData.getBackprice().trim().equals("0")
                                    && mData.getSuspended() != 1 && mData.getBallrunning() != 1) {
                                Constant.ISBACKSELECT_MSMO = true;
                                Constant.MY_MARKET_M_ID = mData.getMarketId();

                                MyMarketPlaceBet.getNewListMyMarketMultiBookMaker(mMatchOdd2List);
                                MyMarketPlaceBet.placeBetMyMarketMultiBM(context, myMarketFragment, Constant.mBetStakeList, mMatchOdd2List, holder.getBindingAdapterPosition(), mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter,sport_bet,marketName);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Mirror of the back tap with ISBACKSELECT_MSMO set to false. The price checks apply to
        // the lay price.
        holder.llLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (AppUtils.isConnectedToInternet(context)) {
                        if (mData.getLayprice() != null) {
                            if (mData.getLayprice() != null && !mData.getLayprice().trim().equals("") && !mData.getLayprice().trim().equals("0")
                                    && mData.getSuspended() != 1 && mData.getBallrunning() != 1) {
                                Constant.ISBACKSELECT_MSMO = false;
                                Constant.MY_MARKET_M_ID = mData.getMarketId();

                                MyMarketPlaceBet.getNewListMyMarketMultiBookMaker(mMatchOdd2List);
                                MyMarketPlaceBet.placeBetMyMarketMultiBM(context, myMarketFragment, Constant.mBetStakeList, mMatchOdd2List, holder.getBindingAdapterPosition(), mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter,sport_bet,marketName);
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
        // Row count follows the runner list only. The odds and profit-or-loss lists can have any
        // length.
        return mMatchOdd2List.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so a runner gets a different id if the list is reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position. That keeps each holder's stored blink prices tied to one runner.
        return position;
    }


    /**
     * Holds the row's views plus the last back and lay prices it showed. Those prices outlive a
     * single bind and drive the blink check.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTeamOne;
        TextView tvCurrPL;
        TextView tvBackRate;
        TextView tvBackVolum;
        TextView tvLayRate;
        TextView tvLayVolum;
        TextView tvSuspended;
        LinearLayout llBack;
        LinearLayout llLay;
        FrameLayout flSuspended;
        /**
         * Holds "" when the last shown price was blank, suspended or ball running. Either way, the
         * next change will not blink.
         */
        String blinkBackData = "";
        String blinkLayData = "";

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up every view once when the holder is created, so each bind only sets values
            // and listeners.
            tvTeamOne = itemView.findViewById(R.id.tv_team_one);
            tvCurrPL = itemView.findViewById(R.id.tvCurrPL);
            tvBackRate = itemView.findViewById(R.id.tv_back_rate);
            tvBackVolum = itemView.findViewById(R.id.tvBackVolum);
            tvLayRate = itemView.findViewById(R.id.tv_lay_rate);
            tvLayVolum = itemView.findViewById(R.id.tvLayVolum);
            llBack = itemView.findViewById(R.id.ll_back);
            llLay = itemView.findViewById(R.id.ll_lay);
            flSuspended = itemView.findViewById(R.id.flSuspended);
            tvSuspended = itemView.findViewById(R.id.tvSuspended);
        }
    }
}
