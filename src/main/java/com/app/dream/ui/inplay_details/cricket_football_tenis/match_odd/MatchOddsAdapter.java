/*
 * Shows one row per match-odds runner with its name, profit or loss, and best back and lay price
 * and size, and starts bet placement when a price is tapped. The owner supplies the runners, live
 * odds and profit/loss lists through the constructor, and later through updateMatchOdds, which
 * replaces all three and lets DiffUtil notify the list. Each bind copies the current odds onto the
 * runner object itself, so the runner list handed to DetailCricketPlaceBet carries the prices last
 * shown. Taps write the chosen side and market into static Constant fields before calling
 * DetailCricketPlaceBet, and later binds read the market field back.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.match_odd;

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
import com.app.dream.ui.inplay_details.detail_data_model.MatchOddRunner;
import com.app.dream.ui.inplay_details.detail_odds_model.MatchOddItem;
import com.app.dream.ui.inplay_details.detail_odds_model.OddsItem;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.placebet.DetailCricketPlaceBet;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class MatchOddsAdapter extends RecyclerView.Adapter<MatchOddsAdapter.ViewHolder>
{
    /**
     * These three lists are private copies filled with addAll, so later edits to the caller's
     * lists are seen only after updateMatchOdds; the runner objects themselves are shared and are
     * changed in onBindViewHolder.
     */
    List<MatchOddRunner> mRunnersItemList = new ArrayList<>();
    List<MatchOddItem> matchOddODDS = new ArrayList<>();
    List<EventPL> mMatchOddsPL = new ArrayList<>();
    /**
     * Passed unchanged to DetailCricketPlaceBet.placeBetMO on every tap.
     */
    String marketName = "";

    DetailActivityMvp.Presenter presenter;
    DetailActivity detailActivity;
    private Context context;
    /**
     * Holds the profit/loss text from the most recent bind, whichever row that was.
     */
    String strTempPL="";

    public MatchOddsAdapter(Context context, DetailActivityMvp.Presenter presenter, List<MatchOddRunner> mMatchOddList, List<MatchOddItem> matchOddODDS, List<EventPL> mMatchOddsPL, DetailActivity detailActivity,String marketName)
    {
        this.context = context;
        this.presenter = presenter;
        this.mRunnersItemList.addAll(mMatchOddList);
        this.matchOddODDS.addAll(matchOddODDS);
        this.detailActivity = detailActivity;
        this.mMatchOddsPL.addAll(mMatchOddsPL);
        this.marketName = marketName;
    }

    @Override
    public MatchOddsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View _v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matchodd_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(_v);
        return viewHolder;
    }

    /**
     * DiffUtil.calculateDiff runs before the lists are cleared, so the callback compares the old
     * runners with the new ones. The odds and profit/loss lists are swapped in before
     * dispatchUpdatesTo, so the rebinds it triggers look up the new values.
     */
    public void updateMatchOdds(List<MatchOddRunner> orderItemArrayList,List<MatchOddItem> matchOddODDS, List<EventPL> mMatchOddsPL)
    {
        MatchOddDiffCallback diffCallback = new MatchOddDiffCallback(mRunnersItemList, orderItemArrayList);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        this.mRunnersItemList.clear();
        this.mRunnersItemList.addAll(orderItemArrayList);
        this.matchOddODDS.clear();
        this.matchOddODDS.addAll(matchOddODDS);
        this.mMatchOddsPL.clear();
        this.mMatchOddsPL.addAll(mMatchOddsPL);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so a holder is only reused at the same position and
     * its stored blink prices stay with that row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final MatchOddsAdapter.ViewHolder holder, final int position)
    {
        final MatchOddRunner mData = mRunnersItemList.get(position);
        if (mData != null)
        {
            try
            {
                // Finds the odds entry matching this runner's market and selection IDs; when none
                // exists the runner is given status 1, which shows the suspended overlay.
                OddsItem mOddsItem = AppUtils.getOddsArray(matchOddODDS, mData.getMarketId(), mData.getSelectionId());
                if (mOddsItem != null)
                {
                    mData.setBackprice(mOddsItem.getBackPrice1());
                    mData.setBacksize(mOddsItem.getBackSize1());
                    mData.setLayprice(mOddsItem.getLayPrice1());
                    mData.setLaysize(mOddsItem.getLaySize1());
                    mData.setStatus_api(mOddsItem.getIsStatus());
                } else
                    {
                    mData.setStatus_api(1);
                }
                // Either flag at 1 suspends the row: the runner's own suspended flag or the status
                // taken from the odds feed.
                if (mData.getSuspended() == 1 || mData.getStatus_api() == 1)
                {
                    holder.flSuspended.setVisibility(View.VISIBLE);
                    holder.tvSuspended.setText("Suspended");
                } else
                    {
                    holder.flSuspended.setVisibility(View.GONE);
                }

                // A null result keeps whatever profit/loss the runner already held.
                String mPL = AppUtils.matchoddPL(mMatchOddsPL, mData.getSelectionId());
                strTempPL = mPL;
                if (mPL!=null)
                {
                    mData.setProfit_loss(mPL);
                }
                // The tap handlers below set Constant.DETAIL_SCREEN_MARKET_ID, so once a price of
                // this market has been tapped, every later bind passes the updated runner list to
                // DetailCricketPlaceBet.getNewListMO.
                if(Constant.DETAIL_SCREEN_MARKET_ID.equals(mData.getMarketId()))
                {
                    DetailCricketPlaceBet.getNewListMO(mRunnersItemList);
                }

                holder.tvTeamOne.setText(WordUtils.capitalize(mData.getRunnerName()));

                double plTempC = 0;

                if (mData.getProfit_loss() != null &&
                        !mData.getProfit_loss().equals("")) {

                    try {
                        // A value that is not a number fails here and leaves plTempC at 0. The
                        // text is still shown as received, but in the neutral colour.
                        plTempC = Double.parseDouble(mData.getProfit_loss());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    holder.tvCurrPL.setText(mData.getProfit_loss());

                } else {
                    holder.tvCurrPL.setText("0");
                }

                // The colour follows the parsed number: "12.5" gives the profit colour, "-3" the
                // loss colour, and "0", empty or unparsable text gives white.
                if (plTempC > 0) {
                    holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.profit_color));
                } else if (plTempC < 0) {
                    holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.loss_color));
                } else {
                    holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.white));
                }

                // A null, blank or "-" price or size is shown as "0.00"; the tap handlers reject
                // that price, so that side cannot start a bet.
                holder.tvBackRate.setText(mData.getBackprice() != null
                        && !mData.getBackprice().trim().equals("")
                        && !mData.getBackprice().trim().equals("-")
                        ? mData.getBackprice() : "0.00");
                holder.tvBackVolum.setText(mData.getBacksize() != null
                        && !mData.getBacksize().trim().equals("")
                        && !mData.getBacksize().trim().equals("-")
                        ? mData.getBacksize() : "0.00");

                {
                    // blinkBackData is empty only before this holder has seen a price, so the
                    // first bind stores the price without blinking. After that, a change such as
                    // "1.85" to "1.90" calls AppUtils.backBlink on llBack and stores "1.90". The
                    // comparison uses the raw price, not the trimmed text shown, and a price that
                    // turns empty blinks once and then returns to the no-blink state.
                    if (!holder.blinkBackData.equals("") ) {
                        if (!holder.blinkBackData.equals(mData.getBackprice() != null
                                && !mData.getBackprice().equals("")
                                ? mData.getBackprice() : "")) {

                            AppUtils.backBlink(context, holder.llBack);

                        }

                        holder.blinkBackData = mData.getBackprice() != null
                                && !mData.getBackprice().equals("")
                                ? mData.getBackprice() : "";

                    } else {
                        holder.blinkBackData = mData.getBackprice() != null
                                && !mData.getBackprice().equals("")
                                ? mData.getBackprice() : "";
                    }

                }

                holder.tvLayRate.setText(mData.getLayprice() != null
                        && !mData.getLayprice().trim().equals("")
                        && !mData.getLayprice().trim().equals("-")
                        ? mData.getLayprice() : "0.00");
                holder.tvLayVolum.setText(mData.getLaysize() != null
                        && !mData.getLaysize().trim().equals("")
                        && !mData.getLaysize().trim().equals("-")
                        ? mData.getLaysize() : "0.00");

                {
                    // Same rule as the back side, applied to the lay price and llLay.
                    if (!holder.blinkLayData.equals("")) {
                        if (!holder.blinkLayData.equals(mData.getLayprice() != null && !mData.getLayprice().equals("")
                                ? mData.getLayprice() : "")) {
                            AppUtils.layBlink(context, holder.llLay);

                        }

                        holder.blinkLayData = mData.getLayprice() != null && !mData.getLayprice().equals("")
                                ? mData.getLayprice() : "";
                    } else {
                        holder.blinkLayData = mData.getLayprice() != null && !mData.getLayprice().equals("")
                                ? mData.getLayprice() : "";
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }

        // Taps do nothing when offline, or when the back price is null, blank, "-", "0" or "0.00".
        holder.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (AppUtils.isConnectedToInternet(context))
                {
                    if (mData.getBackprice() != null
                            && !mData.getBackprice().trim().equals("")
                            && !mData.getBackprice().trim().equals("-")
                            && !mData.getBackprice().trim().equals("0")
                            && !mData.getBackprice().trim().equals("0.00"))
                    {

                        // The side and market are written to static Constant fields before
                        // placeBetMO runs, and the market ID also decides which later binds
                        // refresh the list through getNewListMO.
                        Constant.ISBACKSELECT_MO = true;
                        Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                        DetailCricketPlaceBet.getNewListMO(mRunnersItemList);
                        // getBindingAdapterPosition is read at tap time rather than using the
                        // captured position, so after DiffUtil moves rows the index still points
                        // at this runner in mRunnersItemList.
                        DetailCricketPlaceBet.placeBetMO(context, detailActivity,
                                Constant.mBetStakeList,
                                holder.getBindingAdapterPosition(), mRunnersItemList,
                                mData.getMinStack(), mData.getMaxStack(),
                                mData.getMaxProfitLimit(), presenter, marketName);
                    }
                }
            }
        });


        // Works like the back handler, but uses the lay price and sets ISBACKSELECT_MO to false.
        holder.llLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (AppUtils.isConnectedToInternet(context))
                {
                    if (mData.getLayprice() != null
                            && !mData.getLayprice().trim().equals("")
                            && !mData.getLayprice().trim().equals("-")
                            && !mData.getLayprice().trim().equals("0")
                            && !mData.getLayprice().trim().equals("0.00")) {

                        Constant.ISBACKSELECT_MO = false;
                        Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                        DetailCricketPlaceBet.getNewListMO(mRunnersItemList);

                        DetailCricketPlaceBet.placeBetMO(context, detailActivity,
                                Constant.mBetStakeList,
                                holder.getBindingAdapterPosition(), mRunnersItemList,
                                mData.getMinStack(),
                                mData.getMaxStack(),
                                mData.getMaxProfitLimit(), presenter, marketName);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mRunnersItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView tvTeamOne, tvCurrPL, tvBackRate, tvBackVolum, tvLayRate, tvLayVolum,tvSuspended;
        public LinearLayout llBack, llLay;
        FrameLayout flSuspended;
        /**
         * The last back and lay price this holder displayed, or "" before any; each bind compares
         * against them to decide whether to blink.
         */
        String blinkBackData = "", blinkLayData = "";

        public ViewHolder(View itemView)
        {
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
            tvSuspended=itemView.findViewById(R.id.tvSuspended);
        }
    }

}
