/*
 * Shows line-market rows on the my-market screen in a RecyclerView. Each row has a title, optional
 * rules text, a back price and a lay price with their sizes, and a suspended overlay. On every
 * bind the row's FancyList is refreshed from the matching odds item in fancyOdds, so the rows and
 * the odds list must be replaced together through updateMarketData. Tapping a price writes the
 * side and the event id into shared Constant fields and hands the row list and position to
 * MyMarketPlaceBet; tapping the book area asks the presenter for book data. Each holder remembers
 * the last prices it showed so that changed prices can blink.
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
import com.app.dream.ui.inplay_details.detail_odds_model.MatchOddItem;
import com.app.dream.ui.inplay_details.detail_odds_model.OddsItem;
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

public class MarketLineMarketAdapter extends RecyclerView.Adapter<MarketLineMarketAdapter.ViewHolder> {
    private Context mContext;
    MyMarketFragment mMyMarketFragment;
    MyMarketMvp.Presenter presenter;
    String sport_bet;
    /**
     * Row models. The list given to the constructor is held rather than copied, and
     * updateMarketData clears and refills it in place, so the caller's list changes too.
     */
    List<FancyList> mFancy2ItemList=new ArrayList<>();
    /**
     * Live odds, searched by market id on each bind; held and refilled in place like the rows.
     */
    List<MatchOddItem> fancyOdds=new ArrayList<>();

    public MarketLineMarketAdapter(Context context, MyMarketFragment mMyMarketFragment, final List<FancyList> itemList, MyMarketMvp.Presenter presenter, String sport_bet, final List<MatchOddItem> listdata) {
        this.mContext = context;
        this.mMyMarketFragment = mMyMarketFragment;
        this.mFancy2ItemList = itemList;
        this.presenter=presenter;
        this.sport_bet=sport_bet;
        this.fancyOdds = listdata;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_in_play_fancy3, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Computes the diff against the rows still held, then replaces the contents of both lists and
     * dispatches the changes. fancyList and listdata must be different objects from the held
     * lists, because clearing them first would empty them as well.
     */
    public void updateMarketData(List<FancyList> fancyList, List<MatchOddItem> listdata) {
        // The callback receives the held list object, so calculateDiff has to run before that list
        // is cleared below; after the refill, old and new would have the same contents and no
        // change would be dispatched.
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
                // Looks up the odds for this row's market id. When found, the first back level
                // fills yes and yes_rate, the first lay level fills no and no_rate, and its status
                // becomes status_api.
                OddsItem mOddsItem = AppUtils.getOddsLineMarket(fancyOdds, mData.getMarketId());
                if (mOddsItem != null) {
                    mData.setYes(mOddsItem.getBackPrice1());
                    mData.setYes_rate(mOddsItem.getBackSize1());
                    mData.setNo(mOddsItem.getLayPrice1());
                    mData.setNo_rate(mOddsItem.getLaySize1());
                    mData.setStatus_api(mOddsItem.getIsStatus());
                }else {
                    // A market with no odds counts as status 1, which the check below shows as
                    // suspended.
                    mData.setStatus_api(1);
                }


                // Either the row's own suspended flag or an odds status of 1 shows the overlay;
                // any other combination hides it.
                if (mData.getSuspended() == 1 || mData.getStatus_api() == 1) {
                    holder.flSuspended.setVisibility(View.VISIBLE);
                    holder.tvSuspended.setText("Suspended");
                } else {
                    holder.flSuspended.setVisibility(View.GONE);

                }
                // When this row belongs to the event of the last price tap, the refreshed row list
                // goes to MyMarketPlaceBet again so it sees the prices just copied in.
                if ((Constant.MY_MARKET_EVENT_ID).equals(mData.getEventId())) {
                    MyMarketPlaceBet.getNewListMyMarketLineM(mFancy2ItemList);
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

                // A null, blank or "-" price shows as "00": a yes of "-" shows "00", while "1.5"
                // shows as is.
                holder.tvBackRate.setText(mData.getYes() != null && !mData.getYes().trim().equals("") && !mData.getYes().trim().equals("-") ? mData.getYes() : "00");

                holder.tvBackAmount.setText(mData.getYes_rate() != null && !mData.getYes_rate().trim().equals("") && !mData.getYes_rate().trim().equals("-") ? mData.getYes_rate() : "00");

                // blinkYesData holds the last back price this holder showed. On the first bind, or
                // after an empty price, the value is only recorded. On later binds a different
                // value blinks the back cell: "45" then "46" blinks, "45" then "45" does not.
                if (!holder.blinkYesData.equals("")) {
                    if (!holder.blinkYesData.equals(mData.getYes() != null && !mData.getYes().equals("") ? mData.getYes() : "")) {
                        AppUtils.backBlink(mContext, holder.llBack);

                    }
                    holder.blinkYesData = mData.getYes() != null && !mData.getYes().equals("") ? mData.getYes() : "";

                } else {
                    holder.blinkYesData = mData.getYes() != null && !mData.getYes().equals("") ? mData.getYes() : "";
                }


                holder.tvLayRate.setText(mData.getNo() != null && !mData.getNo().trim().equals("") && !mData.getNo().trim().equals("-") ? mData.getNo() : "00");

                holder.tvLayAmount.setText(mData.getNo_rate() != null && !mData.getNo_rate().trim().equals("") && !mData.getNo_rate().trim().equals("-") ? mData.getNo_rate() : "00");
                // The lay price and lay cell follow the same blink rule.
                if (!holder.blinkNoData.equals("")) {
                    if (!holder.blinkNoData.equals(mData.getNo() != null && !mData.getNo().equals("") ? mData.getNo() : "")) {
                        AppUtils.layBlink(mContext, holder.llLay);


                    }
                    holder.blinkNoData = mData.getNo() != null && !mData.getNo().equals("") ? mData.getNo() : "";

                } else {
                    holder.blinkNoData = mData.getNo() != null && !mData.getNo().equals("") ? mData.getNo() : "";
                }

                // A back tap needs a connection and a yes price that is not blank, "-" or "0". A
                // null price makes trim throw; the catch only prints it, so no bet flow starts.
                holder.llBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (AppUtils.isConnectedToInternet(mContext)) {
                                if (!mData.getYes().trim().equals("") && !mData.getYes().trim().equals("-") && !mData.getYes().trim().equals("0")) {
                                    // Records the back side and the event for MyMarketPlaceBet and
                                    // for the event check in later binds. It then opens the bet
                                    // flow at the holder's current adapter position with this
                                    // row's stake and profit limits.
                                    Constant.ISBACKSELECT_F1 = true;
                                    Constant.MY_MARKET_EVENT_ID = mData.getEventId();
                                    MyMarketPlaceBet.getNewListMyMarketLineM(mFancy2ItemList);
                                    MyMarketPlaceBet.placeBetMyMarketLineM(mContext, mMyMarketFragment, Constant.mBetStakeList, mFancy2ItemList, holder.getBindingAdapterPosition(), mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter, sport_bet);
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
                                if (!mData.getNo().trim().equals("") && !mData.getNo().trim().equals("-") && !mData.getNo().trim().equals("0")) {
                                    // Same as the back tap, with the side set to lay and the no
                                    // price checked.
                                    Constant.ISBACKSELECT_F1 = false;
                                    Constant.MY_MARKET_EVENT_ID = mData.getEventId();
                                    MyMarketPlaceBet.getNewListMyMarketLineM(mFancy2ItemList);
                                    MyMarketPlaceBet.placeBetMyMarketLineM(mContext, mMyMarketFragment, Constant.mBetStakeList, mFancy2ItemList, holder.getBindingAdapterPosition(), mData.getMinStack(), mData.getMaxStack(), mData.getMaxProfitLimit(), presenter, sport_bet);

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
                        // Book data is fetched only for rows flagged "1". The request carries the
                        // event id, market id and session type and is tagged "linemarket"; without
                        // a connection a toast is shown instead.
                        if (mData.getIs_book().equals("1")) {
                            if (AppUtils.isConnectedToInternet(mContext)) {
                                final JsonObject mdataObb = new JsonObject();
                                mdataObb.addProperty("event_id", mData.getEventId());
                                mdataObb.addProperty("market_id", mData.getMarketId());
                                mdataObb.addProperty("session_type", mData.getmType());
                                presenter.getBookDataAPI(SharedPreferenceManager.getToken(), mdataObb, "linemarket");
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
     * Each position is its own view type, so a holder is reused only for the same position and its
     * stored blink prices stay tied to one row.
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
         * Last back and lay prices shown by this holder; empty until first set and used only for
         * the blink check.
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
            // In this layout the size texts use the PL view ids.
            tvBackAmount = (TextView) itemView.findViewById(R.id.tvBackPL);
            llBack =  itemView.findViewById(R.id.ll_back);
            tvLayRate = (TextView) itemView.findViewById(R.id.tv_lay_rate);
            tvLayAmount = (TextView) itemView.findViewById(R.id.tvLayPL);
            llLay =  itemView.findViewById(R.id.ll_lay);
            tvBook = (TextView) itemView.findViewById(R.id.tvBook);
            flSuspended = itemView.findViewById(R.id.flSuspended);
            tvSuspended = (TextView) itemView.findViewById(R.id.tvSuspended);
            tvRulesDes = (TextView) itemView.findViewById(R.id.tvRulesDes);
            llOpenBook = itemView.findViewById(R.id.llOpenBook);


        }
    }
}
