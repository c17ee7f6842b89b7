/*
 * Adapter for a RecyclerView of live fancy markets: each row shows a title, the no and yes values
 * with their rates, a book or max-loss figure, and a suspended or ball-running overlay.
 * updateFancy2Data diffs the old and new market lists, replaces the three backing lists (markets,
 * live odds, bets), then dispatches the changes. onBindViewHolder first merges the matching live
 * odds entry into the market object by market id, then draws the row and blinks a side whose value
 * changed since that holder's last bind. Tapping a side writes shared Constant fields and hands
 * off to DetailCricketPlaceBet; tapping the book area asks the presenter for book data.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two;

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
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.ui.inplay_details.DetailActivityMvp;
import com.app.dream.ui.inplay_details.detail_bets_model.DataListItem;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_odds_model.FancyLiveOdds;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utility.placebet.DetailCricketPlaceBet;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class FancyLiveAdapter extends RecyclerView.Adapter<FancyLiveAdapter.ViewHolder> {

    private Context context;
    DetailActivityMvp.Presenter presenter;
    /**
     * The adapter's own market list, filled by copying, so the clear and addAll in
     * updateFancy2Data never touch the caller's list.
     */
    List<FancyList> mFancy2Item = new ArrayList<>();
    /**
     * Live odds entries, matched to markets by market id during bind; if two share an id, the
     * first one in the list wins.
     */
    List<FancyLiveOdds> fancy2ODDS = new ArrayList<>();
    /**
     * Bets passed to AppUtilsComman.getFancyCalBookMaxLoss with each row's market id to build the
     * book text.
     */
    List<DataListItem> betListFancyLive = new ArrayList<>();
    DetailActivity detailActivity;

    /**
     * Every list argument is copied with addAll, so passing a null list throws a
     * NullPointerException here.
     */
    public FancyLiveAdapter(Context context, DetailActivity detailActivity, DetailActivityMvp.Presenter presenter, List<FancyList> mFancy2Item, List<FancyLiveOdds> fancy2ODDS, List<DataListItem> betListFancyLive) {
        this.context = context;
        this.presenter = presenter;
        this.mFancy2Item.addAll(mFancy2Item);
        this.fancy2ODDS.addAll(fancy2ODDS);
        this.detailActivity = detailActivity;
        this.betListFancyLive.addAll(betListFancyLive);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType argument is ignored; every position inflates the same layout.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fancy_list, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateFancy2Data(List<FancyList> newlist, List<FancyLiveOdds> fancy2ODDS, List<DataListItem> betListFancyLive) {
        // The diff runs before the lists are cleared because the callback holds this same
        // mFancy2Item object; clearing first would make it compare the new list against itself.
        final FancyLiveDiffCallback diffCallback = new FancyLiveDiffCallback(this.mFancy2Item, newlist);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

        this.mFancy2Item.clear();
        this.mFancy2Item.addAll(newlist);
        this.fancy2ODDS.clear();
        this.fancy2ODDS.addAll(fancy2ODDS);
        this.betListFancyLive.clear();
        this.betListFancyLive.addAll(betListFancyLive);
        // Dispatched only after all three lists are replaced, so item counts already match the new
        // list when RecyclerView reacts.
        diffResult.dispatchUpdatesTo(this);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FancyList mData = mFancy2Item.get(position);
        if (mData != null) {
            try {

                // Linear search by market id; a null market id on mData throws here, and the catch
                // below then skips all drawing for the row.
                if (fancy2ODDS != null && fancy2ODDS.size() > 0) {
                    for (int j = 0; j < fancy2ODDS.size(); j++) {

                        if (fancy2ODDS.get(j) != null && mData.getMarketId().equals(fancy2ODDS.get(j).getMarket_id())) {

                            if (fancy2ODDS.get(j) != null) {
                                // Writes the live flags and values into the list item itself, so
                                // later binds and the place-bet code read the merged values.
                                mData.setSuspended(fancy2ODDS.get(j).getSuspended());
                                mData.setBallrunning(fancy2ODDS.get(j).getBallRunning());
                                if (fancy2ODDS.get(j).getData() != null) {
                                    mData.setNo(fancy2ODDS.get(j).getData().getNo());
                                    mData.setNo_rate(fancy2ODDS.get(j).getData().getNo_rate());
                                    mData.setYes(fancy2ODDS.get(j).getData().getYes());
                                    mData.setYes_rate(fancy2ODDS.get(j).getData().getYes_rate());
                                }
                            }
                            break;
                        }
                    }
                }
                // Gives DetailCricketPlaceBet the full market list after this row's merge, on
                // every bind.
                DetailCricketPlaceBet.getNewListFancyLive(mFancy2Item);

                // Suspended wins over ball running: with both flags at 1 the overlay reads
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

                holder.tvTeamOne.setText(WordUtils.capitalize(mData.getTitle()));

                holder.tvRulesDes.setVisibility(View.GONE);
                // Only the string "1" counts as bookable; it underlines the title and colours the
                // book text with the loss colour.
                if (mData.getIs_book().equals("1")) {
                    holder.tvTeamOne.setPaintFlags(holder.tvTeamOne.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.loss_color));
                } else {
                    holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
                holder.tvBook.setText(AppUtilsComman.getFancyCalBookMaxLoss(betListFancyLive, mData.getMarketId()));

                // Null or blank values show as "00"; the blink check below compares untrimmed
                // values instead.
                holder.tvBackRate.setText((mData.getNo() != null && !mData.getNo().trim().equals("")) ? mData.getNo() : "00");
                holder.tvBackAmount.setText((mData.getNo_rate() != null && !mData.getNo_rate().trim().equals("")) ? mData.getNo_rate() : "00");
                // An empty stored value means this holder has not shown a no value yet, so it is
                // only recorded. Otherwise llBack blinks when the value differs: stored "45" and
                // new "46" blink and store "46"; a null new value blinks once and stores "", so
                // the next bind records without blinking.
                if (!holder.blinkNoData.equals("")) {
                    if (!holder.blinkNoData.equals((mData.getNo() != null && !mData.getNo().equals("") ? mData.getNo() : ""))) {
                        AppUtils.layBlink(context, holder.llBack);
                    }
                    holder.blinkNoData = (mData.getNo() != null && !mData.getNo().equals("") ? mData.getNo() : "");
                } else {
                    holder.blinkNoData = (mData.getNo() != null && !mData.getNo().equals("") ? mData.getNo() : "");
                }


                holder.tvLayRate.setText((mData.getYes() != null && !mData.getYes().trim().equals("")) ? mData.getYes() : "00");
                holder.tvLayAmount.setText((mData.getYes_rate() != null && !mData.getYes_rate().trim().equals("")) ? mData.getYes_rate() : "00");

                // Same rule for the yes value, blinking llLay with backBlink.
                if (!holder.blinkYesData.equals("")) {
                    if (!holder.blinkYesData.equals((mData.getYes() != null && !mData.getYes().equals("")) ? mData.getYes() : "")) {
                        AppUtils.backBlink(context, holder.llLay);
                    }
                    holder.blinkYesData = (mData.getYes() != null && !mData.getYes().equals("")) ? mData.getYes() : "";
                } else {
                    holder.blinkYesData = (mData.getYes() != null && !mData.getYes().equals("")) ? mData.getYes() : "";
                }


            } catch (Exception e) {
                // An exception here skips the rest of the drawing, but the click listeners below
                // are still attached.
                e.printStackTrace();
            }
            // The listener captures this bind's mData, so a tap reads whatever values later merges
            // have written into that object.
            holder.llBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (AppUtils.isConnectedToInternet(context)) {
                            // The no side is tappable only when its trimmed value is not "", "-"
                            // or "0"; a null value throws and is caught below.
                            if (!mData.getNo().trim().equals("") && !mData.getNo().trim().equals("-") && !mData.getNo().trim().equals("0")) {
                                // These static fields are shared state: true marks the no side and
                                // the market id identifies the row for the placement code.
                                Constant.ISBACKSELECT_F2 = true;
                                Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                                DetailCricketPlaceBet.getNewListFancyLive(mFancy2Item);
                                // The position is read at tap time; RecyclerView returns
                                // NO_POSITION (-1) for a row that is no longer bound to adapter
                                // data.
                                DetailCricketPlaceBet.placeBetFancyLive(context, detailActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mFancy2Item,mData.getMinStack(), mData.getMaxStack(),mData.getMaxProfitLimit(), presenter);
                            }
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
                            // Same checks on the yes value; the side flag is false for yes.
                            if (!mData.getYes().trim().equals("") && !mData.getYes().trim().equals("-") && !mData.getYes().trim().equals("0")) {
                                Constant.ISBACKSELECT_F2 = false;
                                Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                                DetailCricketPlaceBet.getNewListFancyLive(mFancy2Item);
                                DetailCricketPlaceBet.placeBetFancyLive(context, detailActivity, Constant.mBetStakeList, holder.getBindingAdapterPosition(), mFancy2Item,mData.getMinStack(), mData.getMaxStack(),mData.getMaxProfitLimit(), presenter);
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
                    // Taps do nothing unless the market is bookable; without internet a toast is
                    // shown through the context cast to DetailActivity.
                    if (mData.getIs_book().equals("1")) {
                        if (AppUtils.isConnectedToInternet(context)) {
                            JsonObject mdataObb = new JsonObject();
                            mdataObb.addProperty("event_id", mData.getEventId());
                            mdataObb.addProperty("market_id", mData.getMarketId());
                            mdataObb.addProperty("session_type", mData.getmType());
                            // The "fancyLive" tag is passed with the token and the event id,
                            // market id and session type.
                            presenter.getBookDataAPI(SharedPreferenceManager.getToken(),mdataObb, "fancyLive");
                        } else {
                            ToastUtils.betCanceledLongToast((DetailActivity) context, context.getString(R.string.error_internet));
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mFancy2Item.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id follows the slot rather than the market.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as view type makes every position its own type, so a holder is
        // only reused for the same position and its blink state stays with that slot.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTeamOne, tvBackRate, tvBackAmount, tvLayRate, tvLayAmount, tvBook, tvSuspended, tvRulesDes;
        LinearLayout llBack, llLay, llOpenBook;
        FrameLayout flSuspended;
        /**
         * Last no and yes values this holder showed, used to decide blinking; "" means nothing
         * recorded yet.
         */
        String blinkNoData = "", blinkYesData = "";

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
}
