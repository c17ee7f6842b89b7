/*
 * Shows session (fancy) rows on the my-market screen in a RecyclerView. Each row has a title,
 * optional rules, two price cells, and an overlay for suspended or ball-running states. On each
 * bind the row's FancyList takes its no and yes prices, rates, suspended flag and ball-running
 * flag from the FancyItem with the same market id, so rows and odds must be replaced together
 * through updateMarketData. The left "back" cell shows the No side and the right "lay" cell shows
 * the Yes side. Tapping a price sets shared Constant fields and passes the row list and position
 * to MyMarketPlaceBet; tapping the book area requests book data from the presenter.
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
import com.app.dream.ui.my_market.my_market_diffutills.DiffCallbackMyMarketFANCY;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utility.placebet.MyMarketPlaceBet;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class MarketSessionFancyAdapter extends RecyclerView.Adapter<MarketSessionFancyAdapter.ViewHolder> {
    private Context mContext;
    MyMarketFragment mMyMarketFragment;
    MyMarketMvp.Presenter presenter;
    String sport_bet;
    /**
     * Row models, held rather than copied; updateMarketData clears and refills this list in place,
     * so the caller's list changes with it.
     */
    List<FancyList> mFancy2ItemList = new ArrayList<>();
    /**
     * Session odds, scanned by market id on every bind and refilled in place alongside the rows.
     */
    List<FancyItem> fancyOdds = new ArrayList<>();

    public MarketSessionFancyAdapter(Context context, MyMarketFragment mMyMarketFragment, final List<FancyList> itemList, MyMarketMvp.Presenter presenter, String sport_bet, final List<FancyItem> listdata) {
        this.mContext = context;
        this.mMyMarketFragment = mMyMarketFragment;
        this.mFancy2ItemList = itemList;
        this.presenter = presenter;
        this.sport_bet = sport_bet;
        this.fancyOdds = listdata;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fancy_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Diffs the held rows against the new ones, swaps in the contents of both lists, then
     * dispatches. The arguments must be different objects from the held lists, since clearing
     * first would empty them too.
     */
    public void updateMarketData(List<FancyList> fancyList, List<FancyItem> listdata) {
        // The callback keeps the held list object, so the diff must be calculated before that list
        // is cleared and refilled; afterwards old and new would match and nothing would be
        // dispatched.
        DiffCallbackMyMarketFANCY diffCallback = new DiffCallbackMyMarketFANCY(this.mFancy2ItemList, fancyList);

        // DiffUtil
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        fancyOdds.clear();
        fancyOdds.addAll(listdata);

        // Update data
        mFancy2ItemList.clear();
        mFancy2ItemList.addAll(fancyList);

        // Dispatch updates
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FancyList mData = mFancy2ItemList.get(position);
        if (mData != null) {
            try {
                // Linear scan for the first odds item whose market_id equals the row's; the break
                // stops later items with the same id from overriding it. With no match the row
                // keeps the values it already had, including its suspended flag.
                if (fancyOdds.size() > 0) {
                    for (int i = 0; i < fancyOdds.size(); i++) {
                        if (mData.getMarketId().equals(fancyOdds.get(i).getMarket_id())) {
                            mData.setNo(fancyOdds.get(i).getNo());
                            mData.setNo_rate(fancyOdds.get(i).getNo_rate());
                            mData.setYes(fancyOdds.get(i).getYes());
                            mData.setYes_rate(fancyOdds.get(i).getYes_rate());
                            mData.setSuspended(fancyOdds.get(i).getSuspended());
                            mData.setBallrunning(fancyOdds.get(i).getBall_running());
                            break;
                        }
                    }
                }
                // When this row belongs to the event of the last price tap, MyMarketPlaceBet gets
                // the list again with the values just copied in.
                if ((Constant.MY_MARKET_EVENT_ID).equals(mData.getEventId())) {
                    MyMarketPlaceBet.getNewListMyMarketFancy(mFancy2ItemList);
                }

                // Suspended takes precedence over ball running: a row with both flags set to 1
                // shows "Suspended", and with neither flag set the overlay is hidden.
                if (mData.getSuspended() == 1) {
                    holder.flSuspended.setVisibility(View.VISIBLE);
                    holder.tvSuspended.setText("Suspended");
                } else if (mData.getBallrunning() == 1) {
                    holder.flSuspended.setVisibility(View.VISIBLE);
                    holder.tvSuspended.setText("Ball Running");
                } else {
                    holder.flSuspended.setVisibility(View.GONE);

                }
                if (mData.getInfo() != null && !mData.getInfo().trim().isEmpty()) {
                    holder.tvRulesDes.setVisibility(View.VISIBLE);
                    holder.tvRulesDes.setText(WordUtils.capitalize(mData.getInfo()));
                } else {
                    holder.tvRulesDes.setVisibility(View.GONE);
                }
                holder.tvTeamOne.setText(WordUtils.capitalize(mData.getTitle()));
                // Rows flagged "1" for book data get an underlined title.
                if (mData.getIs_book().equals("1")) {
                    holder.tvTeamOne.setPaintFlags(holder.tvTeamOne.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                }
                holder.tvBook.setVisibility(View.GONE);
                // The back cell shows the No price and rate, falling back to "00" for null, blank
                // or "-".
                holder.tvBackRate.setText(mData.getNo() != null && !mData.getNo().trim().equals("") && !mData.getNo().trim().equals("-") ? mData.getNo() : "00");

                holder.tvBackAmount.setText(mData.getNo_rate() != null && !mData.getNo_rate().trim().equals("") && !mData.getNo_rate().trim().equals("-") ? mData.getNo_rate() : "00");

                // blinkNoData keeps the last No price. A change such as "60" to "61" runs the lay
                // blink on the back cell, while the first value after an empty one is only
                // recorded.
                if (!holder.blinkNoData.equals("")) {
                    if (!holder.blinkNoData.equals(mData.getNo() != null && !mData.getNo().equals("") ? mData.getNo() : "")) {
                        AppUtils.layBlink(mContext, holder.llBack);

                    }
                    holder.blinkNoData = mData.getNo() != null && !mData.getNo().equals("") ? mData.getNo() : "";

                } else {
                    holder.blinkNoData = mData.getNo() != null && !mData.getNo().equals("") ? mData.getNo() : "";
                }

                // The lay cell shows the Yes price and rate with the same "00" fallback.
                holder.tvLayRate.setText(mData.getYes() != null && !mData.getYes().trim().equals("") && !mData.getYes().trim().equals("-") ? mData.getYes() : "00");

                holder.tvLayAmount.setText(mData.getYes_rate() != null && !mData.getYes_rate().trim().equals("") && !mData.getYes_rate().trim().equals("-") ? mData.getYes_rate() : "00");
                // Changes in the Yes price run the back blink on the lay cell.
                if (!holder.blinkYesData.equals("")) {
                    if (!holder.blinkYesData.equals(mData.getYes() != null && !mData.getYes().equals("") ? mData.getYes() : "")) {
                        AppUtils.backBlink(mContext, holder.llLay);

                    }
                    holder.blinkYesData = mData.getYes() != null && !mData.getYes().equals("") ? mData.getYes() : "";

                } else {
                    holder.blinkYesData = mData.getYes() != null && !mData.getYes().equals("") ? mData.getYes() : "";
                }
                // A back tap uses the No price, which must be present and not blank, "-" or "0",
                // and it needs a connection. A null price throws in trim and is only printed.
                holder.llBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (AppUtils.isConnectedToInternet(mContext)) {
                                if (!mData.getNo().trim().equals("") && !mData.getNo().trim().equals("-") && !mData.getNo().trim().equals("0")) {
                                    // The back side and the event id go into shared Constant
                                    // fields read by MyMarketPlaceBet and by the event check in
                                    // later binds. The bet flow then opens at the holder's current
                                    // adapter position with the row's limits.
                                    Constant.ISBACKSELECT_F1 = true;
                                    Constant.MY_MARKET_EVENT_ID = mData.getEventId();
                                    MyMarketPlaceBet.getNewListMyMarketFancy(mFancy2ItemList);
                                    MyMarketPlaceBet.placeBetMyMarketFancy(mContext, mMyMarketFragment, Constant.mBetStakeList, mFancy2ItemList, holder.getBindingAdapterPosition(), mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter, sport_bet);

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
                            if (AppUtils.isConnectedToInternet(mContext)) {
                                if (!mData.getYes().trim().equals("") && !mData.getYes().trim().equals("-") && !mData.getYes().trim().equals("0")) {
                                    // A lay tap mirrors the back tap, using the Yes price and
                                    // setting the side flag to false.
                                    Constant.ISBACKSELECT_F1 = false;
                                    Constant.MY_MARKET_EVENT_ID = mData.getEventId();
                                    MyMarketPlaceBet.getNewListMyMarketFancy(mFancy2ItemList);
                                    MyMarketPlaceBet.placeBetMyMarketFancy(mContext, mMyMarketFragment, Constant.mBetStakeList, mFancy2ItemList, holder.getBindingAdapterPosition(), mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter, sport_bet);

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
                        // Book data is requested only for rows flagged "1", sending the event id,
                        // market id and session type tagged "session". Without a connection a
                        // toast is shown instead.
                        if (mData.getIs_book().equals("1")) {
                            if (AppUtils.isConnectedToInternet(mContext)) {
                                final JsonObject mdataObb = new JsonObject();
                                mdataObb.addProperty("event_id", mData.getEventId());
                                mdataObb.addProperty("market_id", mData.getMarketId());
                                mdataObb.addProperty("session_type", mData.getmType());
                                presenter.getBookDataAPI(SharedPreferenceManager.getToken(), mdataObb, "session");
                            } else {
                                ToastUtils.betCanceledLongToast(mMyMarketFragment.getActivity(), mContext.getString(R.string.error_internet));
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * One view type per position keeps each holder, and its stored blink prices, bound to a single
     * row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public int getItemCount() {
        return mFancy2ItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Last Yes and No prices shown by this holder; empty until first set and compared only for
         * blinking.
         */
        String blinkYesData = "";
        String blinkNoData = "";
        TextView tvTeamOne;
        TextView tvBackRate;
        TextView tvBackAmount;
        LinearLayout llBack;
        TextView tvLayRate;
        TextView tvLayAmount;
        LinearLayout llLay;
        TextView tvBook;
        TextView tvRulesDes;
        FrameLayout flSuspended;
        TextView tvSuspended;
        LinearLayout llOpenBook;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTeamOne = (TextView) itemView.findViewById(R.id.tv_team_one);
            tvBackRate = (TextView) itemView.findViewById(R.id.tv_back_rate);
            // The size texts use the amount ids of item_fancy_list.
            tvBackAmount = (TextView) itemView.findViewById(R.id.tv_back_amount);
            llBack = itemView.findViewById(R.id.ll_back);
            tvLayRate = (TextView) itemView.findViewById(R.id.tv_lay_rate);
            tvLayAmount = (TextView) itemView.findViewById(R.id.tv_lay_amount);
            llLay = itemView.findViewById(R.id.ll_lay);
            tvBook = (TextView) itemView.findViewById(R.id.tvBook);
            flSuspended = itemView.findViewById(R.id.flSuspended);
            tvSuspended = (TextView) itemView.findViewById(R.id.tvSuspended);
            tvRulesDes = (TextView) itemView.findViewById(R.id.tvRulesDes);
            llOpenBook = itemView.findViewById(R.id.llOpenBook);

        }
    }
}
