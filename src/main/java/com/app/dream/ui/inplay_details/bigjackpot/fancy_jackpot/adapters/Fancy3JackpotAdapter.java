/*
 * RecyclerView adapter that lists fancy jackpot markets as rows with back and lay rates, a
 * suspended overlay, rules text and a book button. It keeps its own copies of three lists: the
 * market rows, the latest odds and the user's bets. updateFancyData swaps all three and dispatches
 * a DiffUtil result. onBindViewHolder first merges the matching odds into the row object, then
 * renders it and wires clicks to JackpotPlaceBet or to the presenter's book request. Each holder
 * remembers the last back and lay values it showed, so a changed rate makes its cell blink.
 */
package com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.DiffCallbackFancy3Jackpot;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.FancyJackpotDetailsActivity;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.FancyJackpotDetailsMvp;
import com.app.dream.ui.inplay_details.detail_bets_model.DataListItem;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_odds_model.FancyItem;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utility.placebet.JackpotPlaceBet;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class Fancy3JackpotAdapter extends RecyclerView.Adapter<Fancy3JackpotAdapter.ViewHolder> {

    /**
     * Rows shown by the adapter; bind code mutates these objects in place with merged odds.
     */
    private List<FancyList> mFancyList = new ArrayList<>();
    /**
     * Latest odds, matched to rows by market id on every bind.
     */
    List<FancyItem> fancyODDS = new ArrayList<>();
    /**
     * User bets, used only to compute the max-loss text for each market's book.
     */
    List<DataListItem> betListOtherF3 = new ArrayList<>();
    private Context context;
    FancyJackpotDetailsMvp.Presenter presenter;
    FancyJackpotDetailsActivity mFancyJackpotDetailsActivity;

    /**
     * Lists are copied with addAll, so later changes to the caller's lists are not seen; new data
     * must arrive through updateFancyData.
     */
    public Fancy3JackpotAdapter(Context context, FancyJackpotDetailsActivity mFancyJackpotDetailsActivity, List<FancyList> mFancyList, FancyJackpotDetailsMvp.Presenter presenter, List<FancyItem> fancyODDS, List<DataListItem> betListOtherF3) {
        this.mFancyList.addAll(mFancyList);
        this.context = context;
        this.presenter = presenter;
        this.fancyODDS.addAll(fancyODDS);
        this.mFancyJackpotDetailsActivity = mFancyJackpotDetailsActivity;
        this.betListOtherF3.addAll(betListOtherF3);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_in_play_fancy3, parent, false);
        return new ViewHolder(view);
    }


    @SuppressLint("NotifyDataSetChanged")
    public void updateFancyData(List<FancyList> newFancyData, List<FancyItem> fancyODDS2, List<DataListItem> betDataList1) {

        // calculateDiff runs right away against the current contents, so it must come before the
        // clear below.
        DiffCallbackFancy3Jackpot diffCallback = new DiffCallbackFancy3Jackpot(this.mFancyList, newFancyData);

        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

        this.mFancyList.clear();
        this.mFancyList.addAll(newFancyData);

        this.fancyODDS.clear();
        this.fancyODDS.addAll(fancyODDS2);

        this.betListOtherF3.clear();
        this.betListOtherF3.addAll(betDataList1);

        // Dispatched only after all three lists hold new data, so rows rebound by the diff read
        // the new odds and bets.
        diffResult.dispatchUpdatesTo(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // mData is the live list element, so the setters below change the stored row, not a copy.
        FancyList mData = mFancyList.get(position);
        //fancyODDS
        if (fancyODDS.size() > 0) {
            // Linear search; the first odds entry with the same market id wins. With no match, or
            // an empty odds list, the row keeps its earlier values.
            for (int i = 0; i < fancyODDS.size(); i++) {
                if (mData.getMarketId().equals(fancyODDS.get(i).getMarket_id())) {
                    mData.setLay(fancyODDS.get(i).getLay());
                    mData.setNo_rate(fancyODDS.get(i).getNo_rate());
                    mData.setBack(fancyODDS.get(i).getBack());
                    mData.setYes_rate(fancyODDS.get(i).getYes_rate());
                    mData.setSuspended(fancyODDS.get(i).getSuspended());
                    mData.setBallrunning(fancyODDS.get(i).getBall_running());
                    break;
                }
            }


        }
        // Called with the whole list on every bind, after this row's odds have been merged.
        JackpotPlaceBet.getJackpotListFancy3(mFancyList);

        // Suspended takes priority: a row with suspended=1 and ballrunning=1 shows "Suspended".
        if (mData.getSuspended() == 1) {
            holder.flSuspended.setVisibility(View.VISIBLE);
            holder.tvSuspended.setText("Suspended");
        } else if (mData.getBallrunning() == 1) {
            holder.flSuspended.setVisibility(View.VISIBLE);
            holder.tvSuspended.setText("Ball Running");
        } else {
            holder.flSuspended.setVisibility(View.GONE);
        }

        // Rules text is shown only when info is non-null and not blank after trimming.
        if (mData.getInfo() != null && !mData.getInfo().toString().trim().isEmpty()) {
            holder.tvRulesDes.setVisibility(View.VISIBLE);
            holder.tvRulesDes.setText(WordUtils.capitalize(mData.getInfo().toString()));
        } else {
            holder.tvRulesDes.setVisibility(View.GONE);
        }

        holder.tvTeamOne.setText(WordUtils.capitalize(mData.getTitle()));

        // An is_book of "1" marks a market the user has bets on. The title is then underlined and
        // the book text turns loss-coloured.
        if (mData.getIs_book().equals("1")) {
            holder.tvTeamOne.setPaintFlags(holder.tvTeamOne.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.loss_color));
        } else {
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        // Book text is the max loss for this market id, worked out from the bet list.
        holder.tvBook.setText(AppUtilsComman.getOtherMarketBookMaxLoss(betListOtherF3,mData.getMarketId()));

        // A null or blank back rate is displayed as "0.00".
        holder.tvBackRate.setText(mData.getBack() != null && !mData.getBack().trim().equals("") ? mData.getBack() : "0.00");
        String backCheckData = "";
        // blinkNoData holds the back value this holder last showed, and empty means none yet, so
        // there is no blink on the first bind. Example: last "45", now "46" blinks and stores
        // "46". If the new value is empty, "" is stored and the next bind is treated as a first
        // bind again.
        if (!holder.blinkNoData.equals("")) {
            backCheckData = mData.getBack() != null && !mData.getBack().equals("") ? mData.getBack() : "";
            if (!holder.blinkNoData.equals(backCheckData)) {
                AppUtils.backBlink(context, holder.llBack);
            }
            holder.blinkNoData = mData.getBack() != null && !mData.getBack().equals("") ? mData.getBack() : "";
        } else {
            holder.blinkNoData = mData.getBack() != null && !mData.getBack().equals("") ? mData.getBack() : "";
        }

        // Unlike the back rate, the lay rate is not trimmed before the blank check, so whitespace
        // is displayed as is.
        holder.tvLayRate.setText(mData.getLay() != null && !mData.getLay().equals("") ? mData.getLay() : "0.00");
        String yesCheckData = "";
        // Same blink rule as the back side, tracked in blinkYesData.
        if (!holder.blinkYesData.equals("")) {
            yesCheckData = mData.getLay() != null && !mData.getLay().equals("") ? mData.getLay() : "";
            if (!holder.blinkYesData.equals(yesCheckData)) {
                AppUtils.layBlink(context, holder.llLay);
            }
            holder.blinkYesData = mData.getLay() != null && !mData.getLay().equals("") ? mData.getLay() : "";

        } else {
            holder.blinkYesData = mData.getLay() != null && !mData.getLay().equals("") ? mData.getLay() : "";

        }

        // click listener of ||  back

        holder.llBack.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    if (AppUtils.isConnectedToInternet(context)) {

                        // Taps do nothing when the back rate is null, blank, "-", "0" or "0.00",
                        // or when there is no connection.
                        if (mData.getBack() != null && !mData.getBack().trim().equals("0.00") && !mData.getBack().trim().equals("") && !mData.getBack().trim().equals("-") && !mData.getBack().trim().equals("0")) {
                            // Shared static flag telling the bet flow which side was chosen: true
                            // here for back, false in the lay handler.
                            Constant.ISBACKSELECT_F1 = true;
                            JackpotPlaceBet.getJackpotListFancy3(mFancyList);

                            // The row is found by getBindingAdapterPosition at tap time rather
                            // than the bind-time position, which can be stale after diff moves.
                            JackpotPlaceBet.placeBetJackpotListFancy3(context, mFancyJackpotDetailsActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mFancyList, mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter);

                        }
                    }
                } catch (Exception e) {
                    // Any failure is printed and swallowed, so the tap simply has no effect.
                    e.printStackTrace();
                }
            }
        });

        holder.llLay.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    if (AppUtils.isConnectedToInternet(context)) {
                        // Same rules as back: lay taps are ignored for null, blank, "-", "0" or
                        // "0.00".
                        if (mData.getLay() != null && !mData.getLay().trim().equals("0.00") && !mData.getLay().trim().equals("") && !mData.getLay().trim().equals("-") && !mData.getLay().trim().equals("0")) {
                            Constant.ISBACKSELECT_F1 = false;
                            JackpotPlaceBet.getJackpotListFancy3(mFancyList);
                            JackpotPlaceBet.placeBetJackpotListFancy3(context, mFancyJackpotDetailsActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mFancyList, mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        holder.llOpenBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The book request is sent only for markets with bets (is_book "1"); otherwise the
                // user is told no history exists.
                if (mData.getIs_book().equals("1")) {
                    if (AppUtils.isConnectedToInternet(context)) {
                        // The request body carries the event id, market id and session type, and
                        // the call is tagged "fancy3" so the presenter can tell which list asked.
                        JsonObject mdataObb = new JsonObject();
                        mdataObb.addProperty("event_id", mData.getEventId());
                        mdataObb.addProperty("market_id", mData.getMarketId());
                        mdataObb.addProperty("session_type", mData.getmType());
                        presenter.getBookDataAPI(SharedPreferenceManager.getToken(), mdataObb, "fancy3");
                    } else {
                        // Casting context requires the adapter to be built with a
                        // FancyJackpotDetailsActivity as its context; any other context throws
                        // here.
                        ToastUtils.betCanceledLongToast((FancyJackpotDetailsActivity) context, context.getString(R.string.error_internet));
                    }
                } else {
                    ToastUtils.betCanceledLongToast((FancyJackpotDetailsActivity) context, "Bet history not found");

                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return mFancyList.size();
    }

    /**
     * The id is just the position, so it changes when rows move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving every position its own view type means holders are never shared across positions,
        // so the blink memory in each holder stays with a single row.
        return position;
    }

    /**
     * Caches the row's views once at creation and keeps the last displayed rates for blink
     * detection.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTeamOne;
        TextView tvBackRate, tvBackPL;
        LinearLayout llBack;
        TextView tvLayRate, tvLayPL;
        LinearLayout llLay;
        TextView tvBook;
        FrameLayout flSuspended;
        TextView tvSuspended;
        TextView tvRulesDes;
        LinearLayout llOpenBook;

        /**
         * Last back value shown, compared on the next bind to decide whether to blink.
         */
        String blinkNoData = "";
        /**
         * Last lay value shown, despite the name; paired with the lay cell.
         */
        String blinkYesData = "";

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTeamOne = itemView.findViewById(R.id.tv_team_one);
            tvBackRate = itemView.findViewById(R.id.tv_back_rate);
            tvBackPL = itemView.findViewById(R.id.tvBackPL);
            llBack = itemView.findViewById(R.id.ll_back);
            tvLayRate = itemView.findViewById(R.id.tv_lay_rate);
            tvLayPL = itemView.findViewById(R.id.tvLayPL);
            llLay = itemView.findViewById(R.id.ll_lay);
            tvBook = itemView.findViewById(R.id.tvBook);
            flSuspended = itemView.findViewById(R.id.flSuspended);
            tvSuspended = itemView.findViewById(R.id.tvSuspended);
            tvRulesDes = itemView.findViewById(R.id.tvRulesDes);
            llOpenBook = itemView.findViewById(R.id.llOpenBook);
        }
    }
}
