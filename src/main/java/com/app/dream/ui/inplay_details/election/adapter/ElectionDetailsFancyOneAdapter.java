/*
 * Shows election fancy markets as rows, each with a "no" price in the back box, a "yes" price in
 * the lay box, a suspended or ball-running overlay, optional rule text and a book figure. The
 * adapter keeps its own lists of markets, latest odds and session bets, and updateFancyData
 * replaces all three together and then dispatches a DiffUtil result. Each bind first copies the
 * matching odds entry into the row's FancyList object, so the shown prices come from fancyODDS.
 * Tapping a price records the side and market id in Constant and passes the whole list and the row
 * position to EletionPlaceBet. Tapping the book area asks the presenter for book data.
 */
package com.app.dream.ui.inplay_details.election.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.detail_bets_model.DataListItem;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_odds_model.FancyItem;
import com.app.dream.ui.inplay_details.election.ElectionDetailsActivity;
import com.app.dream.ui.inplay_details.election.ElectionDetailsMvp;
import com.app.dream.ui.inplay_details.election.EmployeeDiffCallbackElectionFancy;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utility.placebet.EletionPlaceBet;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class ElectionDetailsFancyOneAdapter extends RecyclerView.Adapter<ElectionDetailsFancyOneAdapter.ViewHolder> {

    /**
     * The list object belongs to the adapter, but its FancyList elements are shared with the
     * caller, and binding overwrites their odds fields.
     */
    private List<FancyList> mFancyList = new ArrayList<>();
    private Context context;
    ElectionDetailsMvp.Presenter presenter;
    /**
     * Odds entries are matched to markets by market id during binding, and the first match wins.
     */
    List<FancyItem> fancyODDS = new ArrayList<>();
    /**
     * Session bets from which each row's book figure is worked out for its market id.
     */
    List<DataListItem> betListSession = new ArrayList<>();
    /**
     * Passed through to EletionPlaceBet.placeBetElectionFancy when a price is tapped.
     */
    ElectionDetailsActivity ElectionDetailsActivity;

    /**
     * Copies the contents of all three lists, so later changes to the caller's lists show only
     * after updateFancyData.
     */
    public ElectionDetailsFancyOneAdapter(Context context, ElectionDetailsActivity detailsActivity, List<FancyList> mFancyList, ElectionDetailsMvp.Presenter presenter, List<FancyItem> fancyODDS, List<DataListItem> betListSession) {
        this.mFancyList.addAll(mFancyList);
        this.context = context;
        this.presenter = presenter;
        this.fancyODDS.addAll(fancyODDS);
        this.ElectionDetailsActivity = detailsActivity;
        this.betListSession.addAll(betListSession);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fancy_list, parent, false);

        return new ViewHolder(view);
    }

    /**
     * The diff runs while mFancyList still holds the old rows, because the callback is given this
     * same list object as its old list. Odds and bets are not passed to the callback, so which
     * rows rebind depends only on how it compares old and new markets.
     */
    public void updateFancyData(List<FancyList> newlist, List<FancyItem> fancyODDS, List<DataListItem> betListSession) {
        EmployeeDiffCallbackElectionFancy diffCallback = new EmployeeDiffCallbackElectionFancy(this.mFancyList, newlist);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        this.mFancyList.clear();
        this.mFancyList.addAll(newlist);
        this.fancyODDS.clear();
        this.fancyODDS.addAll(fancyODDS);
        this.betListSession.clear();
        this.betListSession.addAll(betListSession);
        // Dispatching after all three lists hold new data means every rebind it triggers reads the
        // new odds and bets.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return mFancyList.size();
    }

    /**
     * Each position gets its own view type, so a holder is only ever reused for the same position,
     * and its blink values stay tied to one row.
     */
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Ids equal positions, so they name slots rather than markets.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTeamOne, tvBackRate, tvBackAmount, tvLayRate, tvLayAmount, tvBook, tvSuspended, tvRulesDes;
        LinearLayout llBack, llLay, llOpenBook;
        FrameLayout flSuspended;
        /**
         * Last no and yes values shown by this holder, or "" before the first non-empty value.
         * They are compared on the next bind to decide whether to blink.
         */
        String blinkNoData = "";
        String blinkYesData = "";

        public ViewHolder(View itemView) {
            super(itemView);

            tvTeamOne = itemView.findViewById(R.id.tv_team_one);

            tvBackRate = itemView.findViewById(R.id.tv_back_rate);
            tvBackAmount = itemView.findViewById(R.id.tv_back_amount);
            llBack = itemView.findViewById(R.id.ll_back);

            tvLayRate = itemView.findViewById(R.id.tv_lay_rate);
            tvLayAmount = itemView.findViewById(R.id.tv_lay_amount);
            llLay = itemView.findViewById(R.id.ll_lay);

            tvBook = itemView.findViewById(R.id.tvBook);

            flSuspended = itemView.findViewById(R.id.flSuspended);
            tvSuspended = itemView.findViewById(R.id.tvSuspended);
            tvRulesDes = itemView.findViewById(R.id.tvRulesDes);
            llOpenBook = itemView.findViewById(R.id.llOpenBook);
        }
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FancyList mData = mFancyList.get(position);
        // With no matching odds entry, the row keeps whatever values it already had.
        if (fancyODDS.size() > 0) {
            for(int i=0; i < fancyODDS.size(); i++){
                if (mData.getMarketId().equals(fancyODDS.get(i).getMarket_id())) {
                    mData.setNo(fancyODDS.get(i).getNo());
                    mData.setNo_rate(fancyODDS.get(i).getNo_rate());
                    mData.setYes(fancyODDS.get(i).getYes().toString());
                    mData.setYes_rate(fancyODDS.get(i).getYes_rate());
                    mData.setSuspended(fancyODDS.get(i).getSuspended());
                    mData.setBallrunning(fancyODDS.get(i).getBall_running());
                    break;
                }
            }
        }
        // Hands the whole list to EletionPlaceBet on every bind, after this row's odds update.
        EletionPlaceBet.getNewListElectionFancy(mFancyList);
        // Suspended takes precedence: if both flags are 1, the overlay says "Suspended". With
        // neither flag set, the overlay is hidden.
        if(mData.getSuspended() == 1){
            holder.flSuspended.setVisibility(View.VISIBLE);
            holder.tvSuspended.setText("Suspended");
        }else if (mData.getBallrunning() == 1) {
            holder.flSuspended.setVisibility(View.VISIBLE);
            holder.tvSuspended.setText("Ball Running");
        }else {
            holder.flSuspended.setVisibility(View.GONE);
        }
        // Rule text shows only when info is present and not blank. capitalize upper-cases the
        // first letter of each word, for example "max 5 runs" becomes "Max 5 Runs".
        if(mData.getInfo()!= null && !mData.getInfo().toString().trim().isEmpty()) {
            holder.tvRulesDes.setVisibility(View.VISIBLE);
            holder.tvRulesDes.setText(WordUtils.capitalize(mData.getInfo().toString()));
        }else {
            holder.tvRulesDes.setVisibility(View.GONE);
        }

        holder.tvTeamOne.setText(WordUtils.capitalize(mData.getTitle()));
        // An is_book of "1" marks a row with bets: the title is underlined and the book figure
        // turns loss-coloured. The else branch only resets the colour.
        if (mData.getIs_book().equals("1")) {
            holder.tvTeamOne.setPaintFlags(holder.tvTeamOne.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.loss_color));
        } else {
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        holder.tvBook.setText(AppUtilsComman.getFancyCalBookMaxLoss(betListSession, mData.getMarketId()));

        // No values that are null or blank after trimming show as "00".
        holder.tvBackRate.setText(mData.getNo() != null && !mData.getNo().trim().equals("") ? mData.getNo() : "00");
        holder.tvBackAmount.setText(mData.getNo_rate() != null && !mData.getNo_rate().trim().equals("") ? mData.getNo_rate() : "00");
        // A blink needs an earlier value. If the previous bind showed "45" and this one "46",
        // llBack blinks. On the first bind the value is only recorded.
        if (!holder.blinkNoData.equals("")) {
            if (!holder.blinkNoData.equals(mData.getNo() != null && !mData.getNo().equals("") ? mData.getNo() : "")) {
                AppUtils.layBlink(context, holder.llBack);
            }
            holder.blinkNoData = mData.getNo() != null && !mData.getNo().equals("") ? mData.getNo() : "";
        } else {
            holder.blinkNoData = mData.getNo() != null && !mData.getNo().equals("") ? mData.getNo() : "";
        }
        // Unlike the no side, yes values are not trimmed before the empty check, so only null or
        // exactly "" fall back to "00".
        holder.tvLayRate.setText(mData.getYes() != null && !mData.getYes().equals("") ? mData.getYes() : "00");
        holder.tvLayAmount.setText(mData.getYes_rate() != null && !mData.getYes_rate().equals("") ? mData.getYes_rate() : "00");
        // Same change check as the no side, but on the lay box with backBlink.
        if (!holder.blinkYesData.equals("")) {
            if (!holder.blinkYesData.equals(mData.getYes() != null && !mData.getYes().equals("") ? mData.getYes() : "")) {
                AppUtils.backBlink(context, holder.llLay);
            }
            holder.blinkYesData = mData.getYes() != null && !mData.getYes().equals("") ? mData.getYes() : "";
        } else {
            holder.blinkYesData = mData.getYes() != null && !mData.getYes().equals("") ? mData.getYes() : "";
        }
        // Nothing happens offline or when the no price is "", "-" or "0". A null no value throws
        // inside the try and is only logged. getBindingAdapterPosition gives the row's position at
        // tap time, not at bind time.
        holder.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (AppUtils.isConnectedToInternet(context)) {
                        // The side flag is set before the price check, so a tap on an unbettable
                        // price still leaves it true.
                        Constant.ISBACKSELECT_F1 = true;
                        if (!mData.getNo().trim().equals("") && !mData.getNo().trim().equals("-") && !mData.getNo().trim().equals("0")) {

                            Constant.ISBACKSELECT_F1 = true;
                            Constant.ELECTION_MARKET_ID = mData.getMarketId();
                            EletionPlaceBet.getNewListElectionFancy(mFancyList);
                            EletionPlaceBet.placeBetElectionFancy(context, ElectionDetailsActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mFancyList, mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Mirror of the back click for the yes price, with ISBACKSELECT_F1 set to false.
        holder.llLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (AppUtils.isConnectedToInternet(context)) {
                        Constant.ISBACKSELECT_F1 = false;
                        if (!mData.getYes().trim().equals("") && !mData.getYes().trim().equals("-") && !mData.getYes().trim().equals("0")) {

                            Constant.ISBACKSELECT_F1 = false;
                            Constant.ELECTION_MARKET_ID = mData.getMarketId();
                            EletionPlaceBet.getNewListElectionFancy(mFancyList);
                            EletionPlaceBet.placeBetElectionFancy(context, ElectionDetailsActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mFancyList, mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // With bets and a connection, posts event_id, market_id and session_type to the presenter
        // with the stored token and type "session". Otherwise it shows a toast. The casts mean
        // context must be an ElectionDetailsActivity.
        holder.llOpenBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mData.getIs_book().equals("1")) {
                    if (AppUtils.isConnectedToInternet(context)) {
                        JsonObject mdataObb = new JsonObject();
                        mdataObb.addProperty("event_id", mData.getEventId());
                        mdataObb.addProperty("market_id", mData.getMarketId());
                        mdataObb.addProperty("session_type", mData.getmType());
                        presenter.getBookDataAPI(SharedPreferenceManager.getToken(), mdataObb, "session");
                    } else {
                        ToastUtils.betCanceledLongToast((ElectionDetailsActivity) context, context.getString(R.string.error_internet));
                    }
                } else {
                    ToastUtils.betCanceledLongToast((ElectionDetailsActivity) context, "Bet history not found");
                }
            }
        });
    }
}
