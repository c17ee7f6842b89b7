/*
 * Binds each bookmaker runner of an election market to a row showing its name, back and lay
 * prices, a suspended or ball-running overlay and a profit/loss figure. Each bind updates the
 * runner object itself: odds from bookmakerODDS and profit/loss from mBookmerPL are copied onto
 * it, so the caller's list ends up holding the merged values. The view holder remembers the last
 * back and lay prices it showed and blinks a cell when a rebind brings a different price. Tapping
 * a back or lay cell stores the side and market id in shared Constant fields. It then hands the
 * whole runner list and the tapped position to EletionPlaceBet.
 */
package com.app.dream.ui.inplay_details.election.adapter;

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
import com.app.dream.ui.inplay_details.election.ElectionDetailsActivity;
import com.app.dream.ui.inplay_details.election.ElectionDetailsMvp;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.placebet.EletionPlaceBet;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

/**
 * Bookmaker market rows.
 *
 * <p>Each runner is matched to its odds in {@code bookmakerODDS} by market id and {@code sec_id},
 * and to its profit/loss in {@code mBookmerPL}.
 */
public class ElectionBookmakerEventAdapter extends RecyclerView.Adapter<ElectionBookmakerEventAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so the setters in onBindViewHolder write into the caller's
     * runner objects.
     */
    List<BookmakerRunner> mElectionEventRunnerModel = new ArrayList<>();
    /**
     * One entry per market; each entry's getData() holds per-runner prices that are matched on
     * sec_id.
     */
    List<BookmakerItem> bookmakerODDS = new ArrayList<>();
    /**
     * Matched on both market id and sec id. Bind calls size() on it directly, so it must be
     * non-null.
     */
    List<EventPL> mBookmerPL = new ArrayList<>();
    /**
     * Passed unchanged to placeBetElection.
     */
    String marketName = "";
    Context context;
    ElectionDetailsMvp.Presenter presenter;
    /**
     * Passed to placeBetElection together with the context.
     */
    ElectionDetailsActivity electionDetailsActivity;

    /**
     * All lists are stored by reference, so changes the caller makes to them show up on the next
     * bind or notify.
     */
    public ElectionBookmakerEventAdapter(Context context, ElectionDetailsActivity electionDetailsActivity,
                                         ElectionDetailsMvp.Presenter presenter, List<BookmakerRunner> list, List<BookmakerItem> mBookmakerL, List<EventPL> mBookmerPL, String marketName) {
        this.context = context;
        this.presenter = presenter;
        this.electionDetailsActivity = electionDetailsActivity;
        this.mElectionEventRunnerModel = list;
        this.bookmakerODDS = mBookmakerL;
        this.mBookmerPL = mBookmerPL;
        this.marketName = marketName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_matchodd_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A null runner skips all visual updates, but the click listeners below are still
        // attached.
        BookmakerRunner mData = mElectionEventRunnerModel.get(position);
        // ---- Runner name
        if (mData != null) {
            // Any exception during merging or formatting is printed, and the rest of this row's
            // visual update is skipped. The listeners are still set afterwards.
            try {
                holder.tvTeamOne.setText(WordUtils.capitalize(mData.getRunner()));
                // ---- Merge bookmaker odd prices from bookmakerODDS by sec_id ----
                if (bookmakerODDS != null) {
                    // Every market entry with a matching id is scanned. The inner break only stops
                    // within one entry, so a later entry with the same market id overwrites
                    // earlier values.
                    for (int i = 0; i < bookmakerODDS.size(); i++) {
                        if (mData.getMarketId().equalsIgnoreCase(bookmakerODDS.get(i).getMarket_id())) {
                            for (int j = 0; j < bookmakerODDS.get(i).getData().size(); j++) {
                                DataItem mDataItem = bookmakerODDS.get(i).getData().get(j);
                                if (mDataItem.getSec_id().equalsIgnoreCase(mData.getSec_id())) {
                                    // Because these values are written onto the runner, the click
                                    // handlers and EletionPlaceBet read the merged prices from the
                                    // same objects.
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

                // ---- Suspended / ball running overlay ----
                if (mData.getSuspended() == 1) {
                    holder.flSuspended.setVisibility(View.VISIBLE);
                    holder.tvSuspended.setText("Suspended");
                } else if (mData.getBallrunning() == 1) {
                    holder.flSuspended.setVisibility(View.VISIBLE);
                    holder.tvSuspended.setText("Ball Running");
                } else {
                    holder.flSuspended.setVisibility(View.GONE);
                }

                // ---- Profit / loss ----
                if (mBookmerPL.size() > 0) {
                    // The first entry matching both ids wins. With no match, the runner keeps
                    // whatever profit/loss it already had.
                    for (int k = 0; k < mBookmerPL.size(); k++) {
                        if (mBookmerPL.get(k).getMarketId().equalsIgnoreCase(mData.getMarketId()) &&
                                mBookmerPL.get(k).getSecId().equalsIgnoreCase(mData.getSec_id())) {
                            mData.setProfitloss(mBookmerPL.get(k).getProfit_loss());
                            break;
                        }
                    }
                }
                // ELECTION_MARKET_ID is set by the click handlers below, so once a bet has been
                // started on this market, every bind of its runners passes the list to
                // getNewListElection again.
                if (Constant.ELECTION_MARKET_ID.equals(mData.getMarketId())) {
                    EletionPlaceBet.getNewListElection(mElectionEventRunnerModel);
                }
                if (mData.getProfitloss() != null) {
                    String stringProfitLoss = mData.getProfitloss().toString();
                    holder.tvCurrPL.setText(stringProfitLoss.equals("") ? "0" : stringProfitLoss);
                    // An empty profit/loss is treated as 0. Fractional values, for example "12.5",
                    // are parsed as doubles so the colour follows their sign.
                    double plTempC = Double.parseDouble(stringProfitLoss.equals("") ? "0" : stringProfitLoss);
                    // For example, -3.5 gets the loss colour and 0 or "0.0" gets white.
                    if (plTempC > 0)
                        holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.profit_color));
                    else if (plTempC < 0)
                        holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.loss_color));
                    else
                        holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.white));
                }

                // ---- Back / lay prices and volumes ----
                holder.tvBackRate.setText(mData.getBackprice() != null && !mData.getBackprice().trim().equals("") && !mData.getBackprice().trim().equals("-") ? mData.getBackprice() : "0.00");
                // As with the back rate, a null, blank or "-" volume shows "0.00"; otherwise the
                // untrimmed string is shown.
                holder.tvBackVolum.setText(mData.getBacksize() != null && !mData.getBacksize().trim().equals("") && !mData.getBacksize().trim().equals("-") ? mData.getBacksize() : "0.00");
                // An empty blinkBackData means this holder has not yet recorded a price, so the
                // first bind only stores it. After that, a change such as "1.90" to "2.00" blinks
                // the back cell.
                if (!holder.blinkBackData.equals("")) {
                    String strBack = mData.getBackprice() != null && !mData.getBackprice().equals("") ? mData.getBackprice() : "";
                    if (!holder.blinkBackData.equals(strBack)) {
                        AppUtils.backBlink(context, holder.llBack);
                    }
                    holder.blinkBackData = mData.getBackprice() != null && !mData.getBackprice().equals("") ? mData.getBackprice() : "";
                } else {
                    holder.blinkBackData = mData.getBackprice() != null && !mData.getBackprice().equals("") ? mData.getBackprice() : "";
                }

                // The lay side follows the same fallback to "0.00" as the back side.
                holder.tvLayRate.setText(mData.getLayprice() != null && !mData.getLayprice().trim().equals("") && !mData.getLayprice().trim().equals("-") ? mData.getLayprice() : "0.00");
                holder.tvLayVolum.setText(mData.getLaysize() != null && !mData.getLaysize().trim().equals("") && !mData.getLaysize().trim().equals("-") ? mData.getLaysize() : "0.00");
                // Same first-bind-records, later-change-blinks rule as the back cell, using
                // blinkLayData.
                if (!holder.blinkLayData.equals("")) {
                    String strLay = mData.getLayprice() != null && !mData.getLayprice().equals("") ? mData.getLayprice() : "";
                    if (!holder.blinkLayData.equals(strLay)) {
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
        // Listeners are replaced on every bind and capture this bind's mData. The row position is
        // read only at click time through getBindingAdapterPosition.
        holder.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps while offline do nothing.
                if (AppUtils.isConnectedToInternet(context)) {
                    // A null, blank, "-" or "0" back price is not bettable, so the tap is ignored.
                    if (mData.getBackprice() == null || mData.getBackprice().trim().equals("")
                            || mData.getBackprice().trim().equals("-") || mData.getBackprice().trim().equals("0")) {
                        return;
                    }
                    // These are global: true marks a back bet, and the market id also drives the
                    // refresh check in bind above.
                    Constant.ISBACKSELECT_MSMO = true;
                    Constant.ELECTION_MARKET_ID = mData.getMarketId();
                    // The list is passed to getNewListElection first. Bet placement then opens for
                    // the tapped position with this runner's min, max and profit limits.
                    EletionPlaceBet.getNewListElection(mElectionEventRunnerModel);
                    EletionPlaceBet.placeBetElection(context, electionDetailsActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(),
                            mElectionEventRunnerModel, mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter, marketName);
                }
            }
        });

        // Mirrors the back handler with the lay price, and sets ISBACKSELECT_MSMO to false.
        holder.llLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isConnectedToInternet(context)) {
                    if (mData.getLayprice() == null || mData.getLayprice().trim().equals("")
                            || mData.getLayprice().trim().equals("-") || mData.getLayprice().trim().equals("0")) {
                        return;
                    }
                    Constant.ISBACKSELECT_MSMO = false;
                    Constant.ELECTION_MARKET_ID = mData.getMarketId();
                    EletionPlaceBet.getNewListElection(mElectionEventRunnerModel);
                    EletionPlaceBet.placeBetElection(context, electionDetailsActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(),
                            mElectionEventRunnerModel, mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter, marketName);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so the caller must notify after changing it.
        return mElectionEventRunnerModel.size();
    }

    /**
     * blinkBackData and blinkLayData persist across rebinds of the same holder. After recycling,
     * the comparison is against whatever that holder last showed, which may belong to another
     * runner.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTeamOne, tvCurrPL, tvBackRate, tvBackVolum, tvLayVolum, tvLayRate, tvSuspended;
        LinearLayout llBack, llLay;
        String blinkBackData = "";
        String blinkLayData = "";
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
