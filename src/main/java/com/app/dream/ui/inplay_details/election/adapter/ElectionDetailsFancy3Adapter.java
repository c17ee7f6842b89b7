/*
 * Shows an election's fancy3 session markets as rows with a title, optional rules text, back and
 * lay rates, a suspended or ball-running overlay and a book figure. The adapter keeps its own
 * lists, filled by addAll, and refreshes them through updateFancyData, which diffs old and new
 * rows with DiffUtil before swapping the contents. On bind, odds for the row's market id are
 * copied onto the FancyList object and the full list is passed to EletionPlaceBet. Back and lay
 * taps store the side and market id in Constant and open bet placement. The book cell asks the
 * presenter for book data when is_book is "1".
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
import com.app.dream.ui.inplay_details.election.DiffCallbackElectionFancy3;
import com.app.dream.ui.inplay_details.election.ElectionDetailsActivity;
import com.app.dream.ui.inplay_details.election.ElectionDetailsMvp;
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

public class ElectionDetailsFancy3Adapter extends RecyclerView.Adapter<ElectionDetailsFancy3Adapter.ViewHolder> {
    /**
     * The list is the adapter's own, but the FancyList elements are shared with the caller, and
     * bind mutates them.
     */
    private List<FancyList> mFancyList = new ArrayList<>();
    List<FancyItem> fancyODDS = new ArrayList<>();
    /**
     * Used only to compute the book max-loss text for each market.
     */
    List<DataListItem> betListOtherF3 = new ArrayList<>();
    private Context context;
    ElectionDetailsMvp.Presenter presenter;
    ElectionDetailsActivity ElectionDetailsActivity;

    /**
     * Copies the three lists' contents, so later changes by the caller have no effect until
     * updateFancyData.
     */
    public ElectionDetailsFancy3Adapter(Context context, ElectionDetailsActivity ElectionDetailsActivity, List<FancyList> fancyList, ElectionDetailsMvp.Presenter presenter, List<FancyItem> fancyODDS, List<DataListItem> betListOtherF3) {
        this.mFancyList.addAll(fancyList);
        this.context = context;
        this.presenter = presenter;
        this.fancyODDS.addAll(fancyODDS);
        this.ElectionDetailsActivity = ElectionDetailsActivity;
        this.betListOtherF3.addAll(betListOtherF3);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_in_play_fancy3, parent, false);
        return new ViewHolder(v);
    }

    public void updateFancyData(List<FancyList> newlist, List<FancyItem> fancyODDS, List<DataListItem> betListOtherF3) {
        // The callback receives this.mFancyList itself, and calculateDiff runs before that list is
        // cleared, so the diff compares the current rows against newlist.
        final DiffCallbackElectionFancy3 diffCallback = new DiffCallbackElectionFancy3(this.mFancyList, newlist);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

        this.mFancyList.clear();
        this.mFancyList.addAll(newlist);

        // Odds and bets are not compared by the diff. They take effect whenever a row is next
        // bound.
        this.fancyODDS.clear();
        this.fancyODDS.addAll(fancyODDS);
        this.betListOtherF3.clear();
        this.betListOtherF3.addAll(betListOtherF3);
        // DiffUtil decides which rows changed.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FancyList mData = mFancyList.get(position);
        // The first odds entry whose market id is equal (case-sensitive here) is copied onto the
        // row. With no match, the row keeps its previous odds.
        if (fancyODDS.size() > 0) {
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
        // Runs on every bind with the full list, after this row's odds have been merged.
        EletionPlaceBet.getNewListElectionFancy3(mFancyList);
        // When both flags are 1, Suspended takes priority over Ball Running.
        if (mData.getSuspended() == 1) {
            holder.flSuspended.setVisibility(View.VISIBLE);
            holder.tvSuspended.setText("Suspended");
        } else if (mData.getBallrunning() == 1) {
            holder.flSuspended.setVisibility(View.VISIBLE);
            holder.tvSuspended.setText("Ball Running");
        } else {
            holder.flSuspended.setVisibility(View.GONE);
        }

        // The rules line is shown only when the info's toString is not blank after trimming.
        if (mData.getInfo() != null && !mData.getInfo().toString().trim().isEmpty()) {
            holder.tvRulesDes.setVisibility(View.VISIBLE);
            holder.tvRulesDes.setText(WordUtils.capitalize(mData.getInfo().toString()));
        } else {
            holder.tvRulesDes.setVisibility(View.GONE);
        }
        holder.tvTeamOne.setText(WordUtils.capitalize(mData.getTitle()));
        // When is_book is "1", the title is underlined and the book text uses the loss colour. Any
        // other value shows the book in white without touching the underline flag.
        if (mData.getIs_book().equals("1")) {
            holder.tvTeamOne.setPaintFlags(holder.tvTeamOne.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.loss_color));


        } else {
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        // The book text is derived from the bets for this row's market id.
        holder.tvBook.setText(AppUtilsComman.getOtherMarketBookMaxLoss(betListOtherF3, mData.getMarketId()));

        // A null or whitespace-only back rate shows "0.00".
        holder.tvBackRate.setText(mData.getBack() != null && !mData.getBack().trim().equals("") ? mData.getBack() : "0.00");
        // blinkNoData tracks the back cell and blinkYesData the lay cell. The first bind only
        // records the value; any later differing value blinks the cell.
        if (!holder.blinkNoData.equals("")) {
            String strBack = mData.getBack() != null && !mData.getBack().equals("") ? mData.getBack() : "";
            if (!holder.blinkNoData.equals(strBack)) {
                AppUtils.backBlink(context, holder.llBack);
            }
            holder.blinkNoData = mData.getBack() != null && !mData.getBack().equals("") ? mData.getBack() : "";
        } else {
            holder.blinkNoData = mData.getBack() != null && !mData.getBack().equals("") ? mData.getBack() : "";
        }

        // Only a null or exactly empty lay rate falls back to "0.00".
        holder.tvLayRate.setText(mData.getLay() != null && !mData.getLay().equals("") ? mData.getLay() : "0.00");
        if (!holder.blinkYesData.equals("")) {
            String strLay = mData.getLay() != null && !mData.getLay().equals("") ? mData.getLay() : "";
            if (!holder.blinkYesData.equals(strLay)) {
                AppUtils.layBlink(context, holder.llLay);
            }
            holder.blinkYesData = mData.getLay() != null && !mData.getLay().equals("") ? mData.getLay() : "";
        } else {
            holder.blinkYesData = mData.getLay() != null && !mData.getLay().equals("") ? mData.getLay() : "";
        }


        // A null, blank, "-" or "0" rate ignores the tap. Any exception during placement is
        // printed and swallowed.
        holder.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (AppUtils.isConnectedToInternet(context)) {
                        if (mData.getBack() == null || mData.getBack().trim().equals("") || mData.getBack().trim().equals("-") || mData.getBack().trim().equals("0"))
                            return;
                        // The side is carried in ISBACKSELECT_MO here, with true for back and
                        // false for lay.
                        Constant.ISBACKSELECT_MO = true;
                        Constant.ELECTION_MARKET_ID = mData.getMarketId();
                        EletionPlaceBet.getNewListElectionFancy3(mFancyList);
                        EletionPlaceBet.placeBetElectionFancy3(context, ElectionDetailsActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(),
                                mFancyList, mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter);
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
                        if (mData.getLay() == null || mData.getLay().trim().equals("") || mData.getLay().trim().equals("-") || mData.getLay().trim().equals("0"))
                            return;
                        Constant.ISBACKSELECT_MO = false;
                        Constant.ELECTION_MARKET_ID = mData.getMarketId();
                        EletionPlaceBet.getNewListElectionFancy3(mFancyList);
                        EletionPlaceBet.placeBetElectionFancy3(context, ElectionDetailsActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(),
                                mFancyList, mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Sends the saved token and a body with event_id, market_id and session_type to
        // getBookDataAPI, labelled "fancy3".
        holder.llOpenBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData.getIs_book().equals("1")) {
                    if (AppUtils.isConnectedToInternet(context)) {
                        JsonObject mdataObb = new JsonObject();
                        mdataObb.addProperty("event_id", mData.getEventId());
                        mdataObb.addProperty("market_id", mData.getMarketId());
                        mdataObb.addProperty("session_type", mData.getmType());
                        presenter.getBookDataAPI(SharedPreferenceManager.getToken(), mdataObb, "fancy3");
                    } else {
                        // context is cast to ElectionDetailsActivity, so the adapter must be
                        // constructed with that activity as its context.
                        ToastUtils.betCanceledLongToast((ElectionDetailsActivity) context, context.getString(R.string.error_internet));
                    }
                } else {
                    ToastUtils.betCanceledLongToast((ElectionDetailsActivity) context, "Bet history not found");
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it changes whenever rows shift.
        return position;
    }

    // Each row gets its own view type.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // The count reflects the adapter's own list, which only the constructor and
        // updateFancyData change.
        return mFancyList.size();
    }

    /**
     * The blink strings live on the holder and survive rebinds, so a blink compares against the
     * value this holder last displayed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTeamOne, tvBackRate, tvLayRate, tvBackPL, tvLayPL, tvSuspended, tvRulesDes, tvBook;
        LinearLayout llBack, llLay, llOpenBook;
        FrameLayout flSuspended;
        String blinkNoData = "";
        String blinkYesData = "";

        public ViewHolder(View itemView) {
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
