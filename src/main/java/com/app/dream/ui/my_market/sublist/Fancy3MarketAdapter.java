/*
 * Shows fancy-market rows on the my-market screen, each with a back and a lay price, a suspended
 * or ball-running overlay and an optional rules line. The fragment supplies the rows and a
 * separate list of live odds. updateMarketData swaps both lists and lets DiffUtil notify the
 * RecyclerView, and each bind copies the matching odds entry onto its row by market id before
 * drawing it. Taps on a price record the side and event in Constant and hand the row list to
 * MyMarketPlaceBet, while a tap on the title row asks the presenter for that market's book.
 */
package com.app.dream.ui.my_market.sublist;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_odds_model.FancyItem;
import com.app.dream.ui.my_market.MyMarketFragment;
import com.app.dream.ui.my_market.MyMarketMvp;
import com.app.dream.ui.my_market.my_market_diffutills.DiffCallbackMyMarketFANCY3;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utility.placebet.MyMarketPlaceBet;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class Fancy3MarketAdapter extends RecyclerView.Adapter<Fancy3MarketAdapter.ViewHolder> {

    private Context mContext;
    MyMarketFragment mMyMarketFragment;
    /**
     * Rows shown, one per position. The field keeps the list given to the constructor by
     * reference, so the clear and addAll in updateMarketData change the caller's list as well.
     */
    List<FancyList> mFancy2ItemList = new ArrayList<>();
    MyMarketMvp.Presenter presenter;
    /**
     * Passed through unchanged to MyMarketPlaceBet when a price is tapped.
     */
    String sport_bet;
    /**
     * Live odds entries, matched to rows by market id during bind. The field is also held by
     * reference and refilled in place by updateMarketData.
     */
    List<FancyItem> fancyOdds = new ArrayList<>();

    public Fancy3MarketAdapter(Context mContext, MyMarketFragment mMyMarketFragment, List<FancyList> mFancy2ItemList, MyMarketMvp.Presenter presenter,String sport_bet, List<FancyItem> fancyOdds) {
        this.mContext = mContext;
        this.mMyMarketFragment = mMyMarketFragment;
        this.mFancy2ItemList = mFancy2ItemList;
        this.presenter = presenter;
        this.sport_bet = sport_bet;
        this.fancyOdds = fancyOdds;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_in_play_fancy3, parent, false);
        return new ViewHolder(view);
    }

    
    /**
     * Computes the diff from the current rows to the new ones before touching either list, because
     * the callback reads the stored list and clearing it first would make every old row look
     * removed. The odds and rows are then replaced in place and the result is dispatched last, so
     * the adapter already returns the new rows when RecyclerView rebinds the changed positions.
     */
    public void updateMarketData(List<FancyList> mFancy1ItemList, List<FancyItem> fancyOdds) {
        DiffCallbackMyMarketFANCY3 diffCallback = new DiffCallbackMyMarketFANCY3(this.mFancy2ItemList, mFancy1ItemList);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        this.fancyOdds.clear();
        this.fancyOdds.addAll(fancyOdds);
        this.mFancy2ItemList.clear();
        this.mFancy2ItemList.addAll(mFancy1ItemList);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        FancyList mData = mFancy2ItemList.get(position);
        if (mData != null) {
            try {
                // Copies the first odds entry whose market id equals the row's onto the FancyList
                // object itself, so the prices and flags persist on the row. If no entry matches,
                // the row keeps whatever values it last held.
                if (fancyOdds.size() > 0) {
                    for (int i = 0; i < fancyOdds.size(); i++) {
                        if (mData.getMarketId().equals(fancyOdds.get(i).getMarket_id())){
                            mData.setLay(fancyOdds.get(i).getLay());
                            mData.setNo_rate(fancyOdds.get(i).getNo_rate());
                            mData.setBack(fancyOdds.get(i).getBack());
                            mData.setYes_rate(fancyOdds.get(i).getYes_rate());
                            mData.setSuspended(fancyOdds.get(i).getSuspended());
                            mData.setBallrunning(fancyOdds.get(i).getBall_running());
                            break;
                        }
                    }
                }

                // When this row belongs to the event of the last tapped price, the row list is
                // handed to MyMarketPlaceBet again, now carrying the odds just copied in.
                if (Constant.MY_MARKET_EVENT_ID.equals(mData.getEventId())){
                    MyMarketPlaceBet.getNewListMyMarketFancy3(mFancy2ItemList);
                }

                // Suspended is checked first, so a row flagged both suspended and ball running
                // shows "Suspended". With neither flag the overlay is hidden, which also clears it
                // from a reused holder.
                if (mData.getSuspended() == 1) {
                    holder.flSuspended.setVisibility(View.VISIBLE);
                    holder.tvSuspended.setText("Suspended");
                } else if (mData.getBallrunning() == 1) {
                    holder.flSuspended.setVisibility(View.VISIBLE);
                    holder.tvSuspended.setText("Ball Running");
                } else {
                    holder.flSuspended.setVisibility(View.GONE);
                }

                // The rules line is shown only when info has non-whitespace text.
                if (mData.getInfo() != null && !mData.getInfo().trim().isEmpty()) {
                    holder.tvRulesDes.setVisibility(View.VISIBLE);
                    holder.tvRulesDes.setText(WordUtils.capitalize(mData.getInfo()));
                } else {
                    holder.tvRulesDes.setVisibility(View.GONE);
                }

                holder.tvTeamOne.setText(WordUtils.capitalize(mData.getTitle()));
                // Underlines the title for rows that have a book, the same rows whose tap sends a
                // book request below.
                if (mData.getIs_book().equals("1")) {
                    holder.tvTeamOne.setPaintFlags(holder.tvTeamOne.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                }

                holder.tvBook.setVisibility(View.GONE);

                // Null, blank or "-" back prices show as "0.00"; any other value is shown as
                // received.
                holder.tvBackRate.setText(mData.getBack() == null || mData.getBack().trim().equals("") || mData.getBack().trim().equals("-") ? "0.00" : mData.getBack());
                // blinkNoData holds the back price this holder last showed, with null and ""
                // stored as "". The cell blinks only when a previous value exists and differs:
                // "45" then "46" blinks, "" then "45" only records 45, and "45" then null blinks
                // and records "".
                if (!holder.blinkNoData.equals("")) {
                    if (!holder.blinkNoData.equals(mData.getBack() == null || mData.getBack().equals("") ? "" : mData.getBack())) {
                        AppUtils.backBlink(mContext, holder.llBack);
                    }
                    holder.blinkNoData = mData.getBack() == null || mData.getBack().equals("") ? "" : mData.getBack();
                } else {
                    holder.blinkNoData = mData.getBack() == null || mData.getBack().equals("") ? "" : mData.getBack();
                }

                // The lay price follows the same rule, tracked in blinkYesData and blinking llLay
                // with layBlink.
                holder.tvLayRate.setText(mData.getLay() == null || mData.getLay().trim().equals("") || mData.getLay().trim().equals("-") ? "0.00" : mData.getLay());
                if (!holder.blinkYesData.equals("")) {
                    if (!holder.blinkYesData.equals(mData.getLay() == null || mData.getLay().equals("") ? "" : mData.getLay())) {
                        AppUtils.layBlink(mContext, holder.llLay);
                    }
                    holder.blinkYesData = mData.getLay() == null || mData.getLay().equals("") ? "" : mData.getLay();
                } else {
                    holder.blinkYesData = mData.getLay() == null || mData.getLay().equals("") ? "" : mData.getLay();
                }

                holder.llBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The tap is acted on only when online and the back price, trimmed, is
                            // not empty, "-" or "0"; a null price also skips it.
                            if (AppUtils.isConnectedToInternet(mContext) && mData.getBack() != null && !mData.getBack().trim().equals("") && !mData.getBack().trim().equals("-") && !mData.getBack().trim().equals("0")) {
                                // Marks the back side and stores the event id that the event check
                                // earlier in this bind compares against on later binds.
                                Constant.ISBACKSELECT_F1 = true;
                                Constant.MY_MARKET_EVENT_ID = mData.getEventId();
                                MyMarketPlaceBet.getNewListMyMarketFancy3(mFancy2ItemList);
                                // The position is read from the holder at tap time rather than the
                                // bind-time position, so it matches the row's current place in the
                                // list.
                                MyMarketPlaceBet.placeBetMyMarketFancy3(mContext, mMyMarketFragment, Constant.mBetStakeList, mFancy2ItemList, holder.getBindingAdapterPosition(), mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter,sport_bet);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                holder.llLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (AppUtils.isConnectedToInternet(mContext) && mData.getLay() != null && !mData.getLay().trim().equals("") && !mData.getLay().trim().equals("-") && !mData.getLay().trim().equals("0")) {
                                // Lay tap mirrors the back tap with the same checks, but marks the
                                // lay side.
                                Constant.ISBACKSELECT_F1 = false;
                                Constant.MY_MARKET_EVENT_ID = mData.getEventId();
                                MyMarketPlaceBet.getNewListMyMarketFancy3(mFancy2ItemList);
                                MyMarketPlaceBet.placeBetMyMarketFancy3(mContext, mMyMarketFragment, Constant.mBetStakeList, mFancy2ItemList, holder.getBindingAdapterPosition(), mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter,sport_bet);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                holder.llOpenBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Only rows with is_book "1" send a request; otherwise, or when offline, a
                        // toast is shown instead. The request carries event id, market id and
                        // session type and is tagged "fancy3" for the presenter.
                        if (mData.getIs_book().equals("1")) {
                            if (AppUtils.isConnectedToInternet(mContext)) {
                                JsonObject mdataObb = new JsonObject();
                                mdataObb.addProperty("event_id", mData.getEventId());
                                mdataObb.addProperty("market_id", mData.getMarketId());
                                mdataObb.addProperty("session_type", mData.getmType());
                                presenter.getBookDataAPI(SharedPreferenceManager.getToken(), mdataObb,"fancy3");
                            } else {
                                ToastUtils.betCanceledLongToast(mMyMarketFragment.getActivity(), mContext.getString(R.string.error_internet));
                            }
                        } else {
                            ToastUtils.betCanceledLongToast(mMyMarketFragment.getActivity(), "Bet history not found");
                        }

                    }
                });

            } catch (Exception e) {
                // Any exception while binding is printed and the rest of the bind is skipped,
                // including the listener setup above for this holder.
                e.printStackTrace();
            }
        }
    }


    @Override
    public int getItemCount() {
        return mFancy2ItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position and
        // its blink values belong to that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTeamOne, tvBackRate, tvBackPL, tvLayRate, tvLayPL, tvBook, tvSuspended, tvRulesDes;
        LinearLayout llBack, llLay,llOpenBook;
        FrameLayout flSuspended;
        /**
         * Last back price shown by this holder, "" before the first non-empty value; drives the
         * blink check in bind.
         */
        String blinkNoData = "";
        /**
         * Last lay price shown by this holder, used the same way.
         */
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
