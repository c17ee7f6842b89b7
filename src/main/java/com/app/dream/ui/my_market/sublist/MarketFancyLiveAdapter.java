/*
 * Binds live fancy-market rows on the my-market screen, showing a No price and rate, a Yes price
 * and rate, and a suspended or ball-running overlay. The row and odds lists come from the
 * constructor and are not replaced here. Each bind copies matching odds onto the row by market id
 * before drawing. Price taps store the side and event in Constant and pass the rows to
 * MyMarketPlaceBet's fancy2 path, and a tap on the title row asks the presenter for the market's
 * book.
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

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_odds_model.FancyItem;
import com.app.dream.ui.my_market.MyMarketFragment;
import com.app.dream.ui.my_market.MyMarketMvp;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utility.placebet.MyMarketPlaceBet;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class MarketFancyLiveAdapter extends RecyclerView.Adapter<MarketFancyLiveAdapter.ViewHolder> {

    private Context mContext;
    MyMarketFragment mMyMarketFragment;
    List<FancyList> mFancy2ItemList;
    MyMarketMvp.Presenter presenter;
    String sport_bet;
    /**
     * Live odds keyed by market id. The list may be null or hold null entries; bind skips both.
     */
    List<FancyItem> fancy2Odds = new ArrayList<>();

    public MarketFancyLiveAdapter(Context mContext, MyMarketFragment mMyMarketFragment, List<FancyList> mFancy2ItemList, MyMarketMvp.Presenter presenter,String sport_bet,List<FancyItem> fancy2Odds) {
        this.mContext = mContext;
        this.mMyMarketFragment = mMyMarketFragment;
        this.mFancy2ItemList = mFancy2ItemList;
        this.presenter = presenter;
        this.sport_bet = sport_bet;
        this.fancy2Odds = fancy2Odds;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fancy_list, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        FancyList mData = mFancy2ItemList.get(position);
        if (mData != null) {
            try {
                // Every odds entry is scanned without stopping at a match, so if two entries share
                // a market id, the later one's values end up on the row. Here the No and Yes
                // values are copied, not back and lay.
                if (fancy2Odds != null&&fancy2Odds.size() > 0) {
                    for (int i = 0; i < fancy2Odds.size(); i++) {
                        if (fancy2Odds.get(i) == null) {
                            continue; // Skip if object is null
                        }
                        if (mData.getMarketId().equals( fancy2Odds.get(i).getMarket_id())){
                            mData.setNo( fancy2Odds.get(i).getNo());
                            mData.setNo_rate( fancy2Odds.get(i).getNo_rate());
                            mData.setYes( fancy2Odds.get(i).getYes());
                            mData.setYes_rate( fancy2Odds.get(i).getYes_rate());
                            mData.setSuspended( fancy2Odds.get(i).getSuspended());
                            mData.setBallrunning( fancy2Odds.get(i).getBall_running());
                        }
                    }
                }

                // When this row belongs to the event of the last tapped price, the row list with
                // the freshly copied odds goes to MyMarketPlaceBet again.
                if (Constant.MY_MARKET_EVENT_ID.equals(mData.getEventId())){
                    MyMarketPlaceBet.getNewListMymarketFancy2(mFancy2ItemList);
                }

                // Suspended takes precedence over ball running; with neither flag set, the overlay
                // is hidden.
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
                // This adapter never shows the rules line.
                holder.tvRulesDes.setVisibility(View.GONE);

                if (mData.getIs_book().equals("1")) {
                    holder.tvTeamOne.setPaintFlags(holder.tvTeamOne.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                }
                holder.tvBook.setVisibility(View.GONE);
                // Null, blank or "-" values show as "00" in all four price and rate cells.
                holder.tvBackRate.setText(mData.getNo() == null || mData.getNo().trim().equals("") || mData.getNo().trim().equals("-") ? "00" : mData.getNo());
                holder.tvBackAmount.setText(mData.getNo_rate() == null || mData.getNo_rate().trim().equals("") || mData.getNo_rate().trim().equals("-") ? "00" : mData.getNo_rate());
                // blinkNoData tracks the last No price shown. A change from a non-empty value
                // blinks llBack, here with layBlink: "12" then "13" blinks, while "" then "12"
                // only records.
                if (!holder.blinkNoData.equals("")) {
                    if (!holder.blinkNoData.equals(mData.getNo() == null || mData.getNo().equals("") ? "" : mData.getNo())) {
                        AppUtils.layBlink(mContext, holder.llBack);
                    }
                    holder.blinkNoData = mData.getNo() == null || mData.getNo().equals("") ? "" : mData.getNo();
                } else {
                    holder.blinkNoData = mData.getNo() == null || mData.getNo().equals("") ? "" : mData.getNo();
                }
                holder.tvLayRate.setText(mData.getYes() == null || mData.getYes().trim().equals("") || mData.getYes().trim().equals("-") ? "00" : mData.getYes());
                holder.tvLayAmount.setText(mData.getYes_rate() == null || mData.getYes_rate().trim().equals("") || mData.getYes_rate().trim().equals("-") ? "00" : mData.getYes_rate());
                // The Yes price uses blinkYesData and blinks llLay with backBlink.
                if (!holder.blinkYesData.equals("")) {
                    if (!holder.blinkYesData.equals(mData.getYes() == null || mData.getYes().equals("") ? "" : mData.getYes())) {
                        AppUtils.backBlink(mContext, holder.llLay);
                    }
                    holder.blinkYesData = mData.getYes() == null || mData.getYes().equals("") ? "" : mData.getYes();
                } else {
                    holder.blinkYesData = mData.getYes() == null || mData.getYes().equals("") ? "" : mData.getYes();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            // Listeners are attached outside the try above, so a failure while drawing still
            // leaves the cells tappable with this row's data.
            holder.llBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Needs a connection and a No price that, trimmed, is not empty, "-" or
                        // "0". A null price throws, and the catch prints it, so the tap does
                        // nothing.
                        if (AppUtils.isConnectedToInternet(mContext) && !mData.getNo().trim().equals("") && !mData.getNo().trim().equals("-") && !mData.getNo().trim().equals("0")) {
                            // The side flag is set before the place-bet call, which takes no side
                            // argument.
                            Constant.ISBACKSELECT_F2 = true;
                            Constant.MY_MARKET_EVENT_ID = mData.getEventId();
                            MyMarketPlaceBet.getNewListMymarketFancy2(mFancy2ItemList);
                            MyMarketPlaceBet.placeBetMyMarketFancy2(mContext, mMyMarketFragment, Constant.mBetStakeList, mFancy2ItemList, holder.getBindingAdapterPosition(), mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter,sport_bet);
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
                        // Same checks on the Yes price; this tap marks the flag false.
                        if (AppUtils.isConnectedToInternet(mContext) && !mData.getYes().trim().equals("") && !mData.getYes().trim().equals("-") && !mData.getYes().trim().equals("0")) {
                            Constant.ISBACKSELECT_F2 = false;
                            Constant.MY_MARKET_EVENT_ID = mData.getEventId();
                            MyMarketPlaceBet.getNewListMymarketFancy2(mFancy2ItemList);
                            MyMarketPlaceBet.placeBetMyMarketFancy2(mContext, mMyMarketFragment, Constant.mBetStakeList, mFancy2ItemList, holder.getBindingAdapterPosition(), mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter,sport_bet);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            holder.llOpenBook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Connectivity is checked before is_book here. Offline shows a toast, while an
                    // online row whose is_book is not "1" does nothing. Requests are tagged
                    // "fancyLive".
                    if (AppUtils.isConnectedToInternet(mContext)) {
                        if (mData.getIs_book().equals("1")) {
                            JsonObject mdataObb = new JsonObject();
                            mdataObb.addProperty("event_id", mData.getEventId());
                            mdataObb.addProperty("market_id", mData.getMarketId());
                            mdataObb.addProperty("session_type", mData.getmType());
                            presenter.getBookDataAPI(SharedPreferenceManager.getToken(), mdataObb,"fancyLive");
                        }
                    } else {
                        ToastUtils.betCanceledLongToast(mMyMarketFragment.getActivity(), mContext.getString(R.string.error_internet));
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mFancy2ItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps each holder, and its blink values, tied to a single
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTeamOne, tvBackRate, tvBackAmount, tvLayRate, tvLayAmount, tvBook, tvSuspended, tvRulesDes;
        LinearLayout llBack, llLay,llOpenBook;
        FrameLayout flSuspended;
        /**
         * Last No price shown by this holder, "" until a non-empty value is bound.
         */
        String blinkNoData = "";
        /**
         * Last Yes price shown by this holder, used the same way.
         */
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
}
