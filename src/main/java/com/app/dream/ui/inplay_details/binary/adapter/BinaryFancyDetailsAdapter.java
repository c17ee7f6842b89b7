/*
 * RecyclerView adapter that draws one row per fancy market and lets the user open a bet slip or a
 * book from each row. At bind time it copies live odds from fancyODDS into the matching FancyList
 * row by market id. It then shows a suspended or ball-running overlay and the No/Yes rates,
 * defaulting to "00". It also shows the book loss computed from betListSession and blinks a column
 * when its rate changes. The adapter keeps its own lists, filled with addAll, so changes to the
 * caller's lists only show after updateFancyData. Taps on the rate columns set the static
 * Constant.ISBACKSELECT_F1 and Constant.ELECTION_MARKET_ID before calling
 * BinaryPlaceBet.placeBetBinaryFancy.
 */
package com.app.dream.ui.inplay_details.binary.adapter;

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
import com.app.dream.ui.inplay_details.binary.BinaryDetailsActivity;
import com.app.dream.ui.inplay_details.binary.BinaryDetailsMvp;
import com.app.dream.ui.inplay_details.binary.DiffCallbackBinaryFancy;
import com.app.dream.ui.inplay_details.detail_bets_model.DataListItem;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_odds_model.FancyItem;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utility.placebet.BinaryPlaceBet;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class BinaryFancyDetailsAdapter extends RecyclerView.Adapter<BinaryFancyDetailsAdapter.ViewHolder> {

    private Context context;
    /**
     * Rows shown by the adapter; onBindViewHolder writes merged odds straight into these elements.
     */
    private List<FancyList> mFancyList = new ArrayList<>();
    /**
     * Live odds, matched to rows by market id on every bind.
     */
    List<FancyItem> fancyODDS = new ArrayList<>();
    /**
     * Bets used to compute each market's book max-loss text.
     */
    List<DataListItem> betListSession = new ArrayList<>();
    BinaryDetailsMvp.Presenter presenter;
    BinaryDetailsActivity mBinaryDetailsActivity;

    /**
     * Each list is added into the adapter's own ArrayList, so a null argument throws a
     * NullPointerException here.
     */
    public BinaryFancyDetailsAdapter(Context context, BinaryDetailsActivity mBinaryDetailsActivity, List<FancyList> mFancyList, BinaryDetailsMvp.Presenter presenter, List<FancyItem> fancyODDS, List<DataListItem> betListSession) {
        this.mFancyList.addAll(mFancyList);
        this.context = context;
        this.presenter = presenter;
        this.fancyODDS.addAll(fancyODDS);
        this.mBinaryDetailsActivity = mBinaryDetailsActivity;
        this.betListSession.addAll(betListSession);
    }

    @NonNull
    @Override
    public BinaryFancyDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fancy_list, parent, false);
        return new BinaryFancyDetailsAdapter.ViewHolder(view);
    }

    public void updateFancyData(List<FancyList> newlist, List<FancyItem> fancyODDS, List<DataListItem> betListSession) {
        // calculateDiff runs synchronously, so it reads the old mFancyList contents before the
        // clear below replaces them.
        final DiffCallbackBinaryFancy diffCallback = new DiffCallbackBinaryFancy(this.mFancyList, newlist);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

        this.mFancyList.clear();
        this.mFancyList.addAll(newlist);

        this.fancyODDS.clear();
        this.fancyODDS.addAll(fancyODDS);

        this.betListSession.clear();
        this.betListSession.addAll(betListSession);

        // Updates are dispatched only after all three lists are replaced, so rows rebound by the
        // diff read the new odds and bets.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(@NonNull BinaryFancyDetailsAdapter.ViewHolder holder, int position) {

        // mData is the list element itself, not a copy, so the setters below change mFancyList.
        final FancyList mData = mFancyList.get(position);

        if (fancyODDS.size() > 0) {

            for (int els = 0; els < fancyODDS.size(); els++) {

                // The first odds entry with the same market id wins; the break stops the search.
                if (mData.getMarketId().equals(fancyODDS.get(els).getMarket_id())) {
                    mData.setNo(fancyODDS.get(els).getNo());
                    mData.setNo_rate(fancyODDS.get(els).getNo_rate());
                    mData.setYes(fancyODDS.get(els).getYes().toString());
                    mData.setYes_rate(fancyODDS.get(els).getYes_rate());
                    mData.setSuspended(fancyODDS.get(els).getSuspended());
                    mData.setBallrunning(fancyODDS.get(els).getBall_running());
                    break;
                }
            }
        }

        // Passes the whole row list, which now holds this row's merged odds.
        BinaryPlaceBet.getNewListBinaryFancy(mFancyList);

        // Suspended takes precedence: a row with suspended = 1 and ballrunning = 1 shows
        // "Suspended".
        if (mData.getSuspended() == 1) {

            holder.flSuspended.setVisibility(View.VISIBLE);
            holder.tvSuspended.setText("Suspended");

        } else if (mData.getBallrunning() == 1) {

            holder.flSuspended.setVisibility(View.VISIBLE);
            holder.tvSuspended.setText("Ball Running");

        } else {
            holder.flSuspended.setVisibility(View.GONE);
        }

        // Blank or whitespace-only info hides the rules line.
        if (mData.getInfo() != null && !mData.getInfo().toString().trim().isEmpty()) {

            holder.tvRulesDes.setVisibility(View.VISIBLE);
            holder.tvRulesDes.setText(WordUtils.capitalize(mData.getInfo().toString()));

        } else {
            holder.tvRulesDes.setVisibility(View.GONE);
        }

        holder.tvTeamOne.setText(WordUtils.capitalize(mData.getTitle()));

        // An Is_book of "1" also enables the book request in the llOpenBook click handler.
        if (mData.getIs_book().equals("1")) {
            holder.tvTeamOne.setPaintFlags(holder.tvTeamOne.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.loss_color));
        } else {
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        // The book text is derived only from bets in betListSession with this row's market id.
        holder.tvBook.setText(AppUtilsComman.getFancyCalBookMaxLoss(this.betListSession, mData.getMarketId()));

        // No values go in the back column and Yes values in the lay column; a null or blank value
        // shows "00".
        holder.tvBackRate.setText(mData.getNo() != null && !mData.getNo().trim().equals("") ? mData.getNo() : "00");

        holder.tvBackAmount.setText(mData.getNo_rate() != null && !mData.getNo_rate().trim().equals("") ? mData.getNo_rate() : "00");

        // An empty blinkNoData means this holder has not yet shown a No value, so nothing blinks.
        // Otherwise it blinks only on change: last shown "45", new No "46" → llBack blinks and
        // "46" is stored.
        if(!holder.blinkNoData.equals("")) {

            if(!holder.blinkNoData.equals(mData.getNo() != null && !mData.getNo().equals("") ? mData.getNo() : "")){
                AppUtils.layBlink(context, holder.llBack);
            }
            holder.blinkNoData = (mData.getNo() != null && !mData.getNo().equals("") ? mData.getNo() : "");
        } else {

            // Stores the value even on first bind so the next bind has something to compare
            // against.
            holder.blinkNoData = (mData.getNo() != null && !mData.getNo().equals("") ? mData.getNo() : "");
        }

        holder.tvLayRate.setText(mData.getYes() != null && !mData.getYes().equals("") ? mData.getYes() : "00");

        holder.tvLayAmount.setText(mData.getYes_rate() != null && !mData.getYes_rate().equals("") ? mData.getYes_rate() : "00");

        // Same change detection as the No column, using blinkYesData and the lay layout.
        if(!holder.blinkYesData.equals("")) {

            if(!holder.blinkYesData.equals(mData.getYes() != null && !mData.getYes().equals("") ? mData.getYes() : "")){
                AppUtils.backBlink(context, holder.llLay);
            }

            holder.blinkYesData = (mData.getYes() != null && !mData.getYes().equals("") ? mData.getYes() : "");
        } else {

            holder.blinkYesData = (mData.getYes() != null && !mData.getYes().equals("") ? mData.getYes() : "");
        }

        // The listener captures mData from this bind, so it uses the row's values as they were
        // merged at bind time.
        holder.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (AppUtils.isConnectedToInternet(context)) {

                        // The flag is set before the rate check, so a rejected tap still leaves
                        // ISBACKSELECT_F1 true.
                        Constant.ISBACKSELECT_F1 = true;

                        // A blank, "-" or "0" rate is not bettable, so the tap returns without
                        // opening a bet slip.
                        if (mData.getNo().trim().equals("") || mData.getNo().trim().equals("-") || mData.getNo().trim().equals("0")) {
                            return;
                        }

                        Constant.ISBACKSELECT_F1 = true;
                        Constant.ELECTION_MARKET_ID = mData.getMarketId();

                        BinaryPlaceBet.getNewListBinaryFancy(mFancyList);

                        // The position passed is the holder's current adapter position, read at
                        // tap time, not the position from this bind.
                        BinaryPlaceBet.placeBetBinaryFancy(context,
                                mBinaryDetailsActivity,
                                Constant.mBetStakeList,
                                holder.getBindingAdapterPosition(),
                                mFancyList,
                                mData.getMinStack(),
                                mData.getMaxStack(),
                                mData.getMaxProfitLimit(),
                                presenter
                        );
                    }
                } catch (Exception e) {
                    // Any exception, such as a null rate reaching trim(), is printed and the tap
                    // is ignored.
                    e.printStackTrace();
                }
            }
        });

        holder.llLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (AppUtils.isConnectedToInternet(context)) {

                        // The lay tap mirrors the back tap but sets ISBACKSELECT_F1 false and
                        // checks the Yes rate.
                        Constant.ISBACKSELECT_F1 = false;

                        if (mData.getYes().trim().equals("") || mData.getYes().trim().equals("-") || mData.getYes().trim().equals("0")) {
                            return;
                        }

                        Constant.ISBACKSELECT_F1 = false;

                        Constant.ELECTION_MARKET_ID = mData.getMarketId();

                        BinaryPlaceBet.getNewListBinaryFancy(mFancyList);

                        BinaryPlaceBet.placeBetBinaryFancy(context,
                                mBinaryDetailsActivity,
                                Constant.mBetStakeList,
                                holder.getBindingAdapterPosition(),
                                mFancyList,
                                mData.getMinStack(),
                                mData.getMaxStack(),
                                mData.getMaxProfitLimit(),
                                presenter
                        );
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        holder.llOpenBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rows without Is_book "1" show a toast instead of requesting the book.
                if (mData.getIs_book().equals("1")) {

                    if (AppUtils.isConnectedToInternet(context)) {

                        // The request body carries the event id, market id and session type of
                        // this row; the call is tagged "binary".
                        JsonObject mdataObb = new JsonObject();
                        mdataObb.addProperty("event_id", mData.getEventId());
                        mdataObb.addProperty("market_id", mData.getMarketId());
                        mdataObb.addProperty("session_type", mData.getmType());
                        presenter.getBookDataAPI(SharedPreferenceManager.getToken(),
                                mdataObb,
                                "binary"
                        );
                    } else {

                        // The context is cast to BinaryDetailsActivity, so this throws
                        // ClassCastException if the adapter was built with another context.
                        ToastUtils.betCanceledLongToast(
                                (BinaryDetailsActivity) context,
                                context.getString(R.string.error_internet)
                        );
                    }
                } else {

                    ToastUtils.betCanceledLongToast(
                            (BinaryDetailsActivity) context,
                            "Bet history not found"
                    );
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change whenever rows are inserted or removed by the diff.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is never reused for a row at another
        // position; this keeps the blink values per row.
        return position;
    }

    @Override
    public int getItemCount() {
        return mFancyList.size();
    }

    /**
     * Holds the row views plus the last No and Yes values shown, used for change blinking.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTeamOne;
        TextView tvBackRate, tvBackAmount;
        TextView tvLayRate, tvLayAmount;
        LinearLayout llLay, llBack;
        /**
         * Empty until the first non-blank No value is shown.
         */
        String blinkNoData = "";
        String blinkYesData = "";
        FrameLayout flSuspended;
        TextView tvSuspended;
        LinearLayout llOpenBook;
        TextView tvBook;
        TextView tvRulesDes;

        public ViewHolder(@NonNull View itemView) {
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
}
