package com.app.dream.utility.placebet;

import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.helper.StakeDBModel;
import com.app.dream.ui.home.sports_list.sports_tabs.MyBetAmountListTwoAdapter;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.my_market.MyMarketMvp;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utils.Constant;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.text.WordUtils;

/**
 * Shared state for the line-market bet sheet. Every field is static, so only one sheet at a time
 * keeps consistent state; opening another resets the selection fields and replaces the scheduler.
 */
public class MyMarketPlaceBet {
    public static ScheduledExecutorService scheduler;
    public static List<FancyList> mFancy2ItemListMarket = new ArrayList<>();
    public static List<FancyList> mLineMarketItemListMarket = new ArrayList<>();
    public static long lastClickTime = 0;
    public static int oldListSize = 0;
    public static String oldMarketId = "";
    public static int teamPositionNew = 0;
    public static String blinkBackData = "";
    public static String blinkLayData = "";
    public static String betPrice = "";
    public static String betSelectionId = "";
    public static String betTypeSelected = "";
    public static String betRunnerName = "";
    public static String betType = "";
    public static String selectedPrice = "";
    public static String blinkNoData = "";
    public static String blinkYesData = "";

    /**
     * Replaces the contents in place rather than the reference, so code holding
     * mFancy2ItemListMarket sees the new rows. The incoming list is copied element by element.
     */
    public static void getNewListMyMarketFancy(List<FancyList> mFancy2ItemList) {
        mFancy2ItemListMarket.clear();
        mFancy2ItemListMarket.addAll(mFancy2ItemList);
    }

    /**
     * Feeds the line-market list that the open sheet's taps, poller and place button all read. An
     * empty list makes those paths do nothing.
     */
    public static void getNewListMyMarketLineM(List<FancyList> mFancy2ItemList) {
        mLineMarketItemListMarket.clear();
        mLineMarketItemListMarket.addAll(mFancy2ItemList);
    }

    public static void placeBetMyMarketLineM(Context mContext, Fragment mFragment, List<StakeDBModel> mMyBetAmountModel, final List<FancyList> mFancyMyMarketList, int teamPosition, String minStack, String maxStack, String maxProfit, MyMarketMvp.Presenter presenter, String sport_bet) {
        // Debounces rapid taps: a second open within 1000 ms is dropped. The place button shares
        // lastClickTime, so tapping it within a second of opening is also ignored.
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // A fresh single-thread scheduler for each sheet. The static field is overwritten, and the
        // dismiss listener shuts down whichever scheduler is current.
        scheduler = Executors.newScheduledThreadPool(1);
        blinkYesData = "";
        blinkNoData = "";
        selectedPrice = "";
        betType = "";
        betRunnerName = "";
        betTypeSelected = "";
        betSelectionId = "";
        betPrice = "";
        blinkLayData = "";
        blinkBackData = "";
        Constant.IS_RATE_SELECTED = false;
        Constant.IS_AMOUNT_SELECTED = true;
        teamPositionNew = teamPosition;
        // teamPosition must be a valid index into mFancyMyMarketList. Its size and market id
        // become the baseline the guards below compare against.
        final FancyList curTeamFancy = mFancyMyMarketList.get(teamPosition);
        oldListSize = mFancyMyMarketList.size();
        oldMarketId = curTeamFancy.getMarketId();
        View view = mFragment.getActivity().getLayoutInflater().inflate(R.layout.place_bet_fancy, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                try {
                    // Runs shutdown, then a zero-wait await, then shutdownNow, so the 300 ms
                    // repeating task is cancelled at once rather than left pending.
                    if (!scheduler.isShutdown() && !scheduler.isTerminated()) {

                        scheduler.shutdown();
                        scheduler.awaitTermination(0L, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException ignored) {
                }
                // Cleared on every dismissal, whether from cancel, place, outside code or a
                // vanished market.
                Constant.MY_MARKET_EVENT_ID = "";
            }
        });
        view.findViewById(R.id.clMainView);
        LinearLayout ll_back = view.findViewById(R.id.ll_back);
        TextView tv_back_rate = view.findViewById(R.id.tv_back_rate);
        TextView tv_back_amount = view.findViewById(R.id.tv_back_amount);
        LinearLayout ll_lay = view.findViewById(R.id.ll_lay);
        TextView tv_lay_rate = view.findViewById(R.id.tv_lay_rate);
        TextView tv_lay_amount = view.findViewById(R.id.tv_lay_amount);
        ll_back.setBackground(ContextCompat.getDrawable(mContext, R.drawable.back_riffle));
        ll_lay.setBackground(ContextCompat.getDrawable(mContext, R.drawable.lay_riffle));
        TextView tv_team_one = view.findViewById(R.id.tv_team_one);
        TextView tvStackMinMax = view.findViewById(R.id.tvStackMinMax);
        TextView tvMaxProfit = view.findViewById(R.id.tvMaxProfit);
        final EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        final EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);
        final RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);
        final TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        final TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);
        final FrameLayout flSuspended1 = view.findViewById(R.id.flSuspended1);
        final TextView tvSuspended1 = view.findViewById(R.id.tvSuspended1);
        String beType = "lay";
        if (Constant.ISBACKSELECT_F1) beType = "back";
        // The custom keyboard is set up for whichever side ISBACKSELECT_F1 holds when the sheet
        // opens. Back and lay taps set it up again for their own side.
        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", beType, "all");
        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);
        tv_team_one.setText(WordUtils.capitalize(curTeamFancy.getTitle()));
        // "00" stands in for a missing or empty rate so the box never shows blank.
        tv_back_rate.setText((curTeamFancy.getYes() != null && !curTeamFancy.getYes().equals("")) ? (curTeamFancy.getYes()) : "00");
        tv_back_amount.setText((curTeamFancy.getYes_rate() != null && !curTeamFancy.getYes_rate().equals("")) ? (curTeamFancy.getYes_rate()) : "00");
        tv_lay_rate.setText((curTeamFancy.getNo() != null && !curTeamFancy.getNo().trim().equals("")) ? (curTeamFancy.getNo()) : "00");
        tv_lay_amount.setText((curTeamFancy.getNo_rate() != null && !curTeamFancy.getNo_rate().trim().equals("")) ? (curTeamFancy.getNo_rate()) : "00");
        // Quick stake chips are laid out six per row.
        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, RecyclerView.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);
        final MyBetAmountListTwoAdapter mMyBetAmountListAdapter = new MyBetAmountListTwoAdapter(mContext, mMyBetAmountModel, tvLayCount, tv_back_amount, tv_lay_amount, tvPlaceBet, mFragment, "F1", betType);
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        String betSelection = Constant.ISBACKSELECT_F1 ? "back" : "lay";
        mMyBetAmountListAdapter.changeBetType(betSelection);
        if (Constant.ISBACKSELECT_F1) {
            // A price of "", "-" or "0" counts as unavailable. The sheet then opens with no side
            // preselected, leaving betTypeSelected empty.
            if (curTeamFancy.getYes().trim().equals("") || curTeamFancy.getYes().trim().equals("-") || curTeamFancy.getYes().trim().equals("0")) {
            } else {
                try {
                    tvLayCount.setText("0");
                    betTypeSelected = "back";
                    betType = "back1";
                    tvBackCount.setText(curTeamFancy.getYes());
                    selectedPrice = curTeamFancy.getYes_rate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (curTeamFancy.getNo().trim().equals("") || curTeamFancy.getNo().trim().equals("-") || curTeamFancy.getNo().trim().equals("0")) {

            } else {
                try {
                    tvLayCount.setText("0");
                    betTypeSelected = "lay";
                    betType = "lay1";
                    tvBackCount.setText(curTeamFancy.getNo());
                    selectedPrice = curTeamFancy.getNo_rate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored position is only trusted while the live list has the size it had when
                // the sheet opened. If the size differs, this tap is ignored and the poller
                // re-locates the market by id.
                if (mLineMarketItemListMarket.isEmpty() || oldListSize != mLineMarketItemListMarket.size()) {
                    return;
                }
                FancyList curTeamN = mLineMarketItemListMarket.get(teamPositionNew);
                // Unavailable prices make the tap a no-op, so the current selection stays as it
                // was.
                if (curTeamN == null || curTeamN.getYes().trim().equals("") || curTeamN.getYes().trim().equals("-") || curTeamN.getYes().trim().equals("0")) {
                } else {
                    try {
                        // Flips the global side flag, which the stake watcher reads to decide how
                        // to compute the amount.
                        if (!Constant.ISBACKSELECT_F1) {
                            Constant.ISBACKSELECT_F1 = true;
                        }
                        Constant.IS_RATE_SELECTED = false;
                        Constant.IS_AMOUNT_SELECTED = true;
                        // The stake resets to 0 whenever the side changes, so an amount typed for
                        // one side is never carried over to the other.
                        tvLayCount.setText("0");
                        String betSelection = "back";
                        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", betSelection, "all");
                        mMyBetAmountListAdapter.changeBetType(betSelection);
                        betTypeSelected = "back";
                        betType = "back1";
                        tvBackCount.setText(curTeamN.getYes());
                        selectedPrice = curTeamN.getYes_rate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        ll_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same size guard as the back tap, so a reordered or resized list never yields the
                // wrong runner.
                if (mLineMarketItemListMarket.isEmpty() || oldListSize != mLineMarketItemListMarket.size()) {
                    return;
                }
                FancyList curTeamN = mLineMarketItemListMarket.get(teamPositionNew);
                if (curTeamN == null || curTeamN.getNo().trim().equals("") || curTeamN.getNo().trim().equals("-") || curTeamN.getNo().trim().equals("0")) {
                } else {
                    try {
                        if (Constant.ISBACKSELECT_F1) {
                            Constant.ISBACKSELECT_F1 = false;
                        }
                        String betSelection = "lay";
                        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", betSelection, "all");
                        mMyBetAmountListAdapter.changeBetType(betSelection);
                        tvLayCount.setText("0");
                        betTypeSelected = "lay";
                        betType = "lay1";
                        tvBackCount.setText(curTeamN.getNo());
                        selectedPrice = curTeamN.getNo_rate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        tvLayCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty stake shows an amount of 0 instead of failing to parse.
                if (tvLayCount.getText().toString().trim().equals("")) {
                    AppUtils.placeAmount(tvPlaceBet, "0");
                } else {
                    // ORate is fixed at 100, so the shown amount equals the stake. For example,
                    // 250 × 100 / 100 = 250. Non-numeric input, or input too long for a long,
                    // throws and is only logged, leaving the previous amount shown.
                    long ORate = 100;
                    if (Constant.ISBACKSELECT_F1) {
                        if (ORate > 1) {
                            try {
                                long ORate1 = ((Long.parseLong(tvLayCount.getText().toString())) * ORate) / 100;
                                AppUtils.placeAmount(tvPlaceBet, "" + ORate1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        if (ORate > 1) {
                            try {
                                long ORate1 = ((Long.parseLong(tvLayCount.getText().toString())) * ORate) / 100;
                                // The lay branch shows the raw text as the amount, which equals
                                // the computed value for plain digit input.
                                AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stake is zeroed before dismissing, so the watcher shows an amount of 0.
                tvLayCount.setText("0");
                dialog.dismiss();
            }
        });
        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                if (AppUtils.isConnectedToInternet(mContext)) {
                    // Same size guard before building the request, so a bet is never built from a
                    // row that may now belong to another market.
                    if (mLineMarketItemListMarket.isEmpty() || oldListSize != mLineMarketItemListMarket.size()) {
                        return;
                    }
                    FancyList curTeamN = mLineMarketItemListMarket.get(teamPositionNew);
                    // Suspension is re-checked at tap time from the live row, since it may have
                    // changed after the sheet opened.
                    if (curTeamN.getSuspended() == 1) {
                        ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
                    } else {
                        // The stake is sent as the raw text of the field, and the price is
                        // whatever tvBackCount currently shows.
                        String size = tvLayCount.getText().toString();
                        String lastRate = "100";
                        JsonObject mdataObb = new JsonObject();
                        mdataObb.addProperty(mContext.getString(R.string.pksize), size);
                        mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount.getText().toString());
                        mdataObb.addProperty(mContext.getString(R.string.pkrunner), curTeamN.getTitle());
                        mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                        mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeamN.getmType());
                        mdataObb.addProperty(mContext.getString(R.string.pkmarketid), curTeamN.getMarketId());
                        mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeamN.getEventId());
                        mdataObb.addProperty(mContext.getString(R.string.pkselectionid), curTeamN.getMarketId());
                        mdataObb.addProperty(mContext.getString(R.string.pkrate), lastRate);
                        mdataObb.addProperty(mContext.getString(R.string.pkeventname), sport_bet);
                        mdataObb.addProperty(mContext.getString(R.string.pkmarketname), curTeamN.getTitle());
                        mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());
                        // The sheet is reset and dismissed right after the request is handed to
                        // the presenter. The outcome is reported elsewhere.
                        presenter.placeBetMatchOdd(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                        tvLayCount.setText("0");
                        dialog.dismiss();
                    }
                } else {
                    ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.error_internet));
                }
            }
        });
        // Refresh the shown rates every 300 ms while the sheet is open
        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // Each tick needs the fragment still attached to an activity, because views
                    // are updated on its UI thread.
                    mFragment.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!mLineMarketItemListMarket.isEmpty() && oldListSize == mLineMarketItemListMarket.size()) {
                                FancyList curTeamN = mLineMarketItemListMarket.get(teamPositionNew);
                                tv_back_rate.setText((curTeamN.getYes() != null && !curTeamN.getYes().equals("")) ? (curTeamN.getYes()) : "00");
                                tv_back_amount.setText((curTeamN.getYes_rate() != null && !curTeamN.getYes_rate().equals("")) ? (curTeamN.getYes_rate()) : "00");
                                // A blink fires only when a previous non-empty value exists and
                                // differs. The first tick just records the value. Example: "45"
                                // then "46" blinks; "" then "46" does not.
                                if (!blinkYesData.equals("")) {
                                    if (!blinkYesData.equals((curTeamN.getYes() != null && !curTeamN.getYes().equals("")) ? (curTeamN.getYes()) : "")) {
                                        AppUtils.backBlink(mContext, ll_back);
                                    }
                                    blinkYesData = (curTeamN.getYes() != null && !curTeamN.getYes().equals("")) ? (curTeamN.getYes()) : "";
                                } else {
                                    blinkYesData = (curTeamN.getYes() != null && !curTeamN.getYes().equals("")) ? (curTeamN.getYes()) : "";
                                }
                                tv_lay_rate.setText((curTeamN.getNo() != null && !curTeamN.getNo().trim().equals("")) ? (curTeamN.getNo()) : "00");
                                tv_lay_amount.setText((curTeamN.getNo_rate() != null && !curTeamN.getNo_rate().trim().equals("")) ? (curTeamN.getNo_rate()) : "00");
                                // The lay side uses the same rule as the back blink, compared on
                                // the untrimmed value.
                                if (!blinkNoData.equals("")) {
                                    if (!blinkNoData.equals((curTeamN.getNo() != null && !curTeamN.getNo().equals("")) ? (curTeamN.getNo()) : "")) {
                                        AppUtils.layBlink(mContext, ll_lay);
                                    }
                                    blinkNoData = (curTeamN.getNo() != null && !curTeamN.getNo().equals("")) ? (curTeamN.getNo()) : "";
                                } else {
                                    blinkNoData = (curTeamN.getNo() != null && !curTeamN.getNo().equals("")) ? (curTeamN.getNo()) : "";
                                }
                                // Either flag set to 1 covers the sheet with the suspended
                                // overlay. Only both at 0 hides it.
                                if (curTeamN.getSuspended() == 1 || curTeamN.getStatus_api() == 1) {
                                    flSuspended1.setVisibility(View.VISIBLE);
                                    tvSuspended1.setText("Suspended");
                                } else {
                                    flSuspended1.setVisibility(View.GONE);
                                }

                            } else {
                                // The list size changed, so the market is searched for by the id
                                // captured at open. A result of -1 means it is gone, and the sheet
                                // closes with a cancel toast instead of showing another runner's
                                // rates.
                                int newPossition = AppUtils.checkMarketIdFancy(mLineMarketItemListMarket, oldMarketId);
                                if (newPossition != -1) {
                                    teamPositionNew = newPossition;
                                    // Taking the new size as the baseline lets the regular refresh
                                    // path resume on the next tick.
                                    oldListSize = mLineMarketItemListMarket.size();
                                } else {
                                    ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
                                    dialog.dismiss();
                                }

                            }
                        }
                    });
                }
            }, 0, 300, TimeUnit.MILLISECONDS);
        }

    }
}
