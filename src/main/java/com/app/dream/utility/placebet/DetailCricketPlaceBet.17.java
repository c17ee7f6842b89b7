package com.app.dream.utility.placebet;

import android.app.Activity;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.helper.StakeDBModel;
import com.app.dream.ui.home.sports_list.sports_tabs.MyBetAmountListTwoAdapter;
import com.app.dream.ui.inplay_details.DetailActivityMvp;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_data_model.MatchOddRunner;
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
 * Static holder for the fancy/meter bet sheet. All state lives in static fields, so only one
 * sheet's state is tracked at a time; opening a new sheet resets it and later timers read whatever
 * the last sheet wrote.
 */
public class DetailCricketPlaceBet {
    public static List<FancyList> mMeterList = new ArrayList<>();
    public static List<MatchOddRunner> mRunnersItemListWinHR = new ArrayList<>();

    public static long lastClickTime = 0L;
    public static int oldListSize = 0;
    public static String oldMarketId = "";
    public static int teamPositionNew = 0;
    public static ScheduledExecutorService scheduler;
    public static String blinkBackData = "";
    public static String blinkLayData = "";
    public static String blinkNoData = "";
    public static String blinkYesData = "";


    public static void placeBetMeter(Context mContext, Activity mActivity, List<StakeDBModel> mMyBetAmountModel, int teamPosition, List<FancyList> fancyList, String minStack, String maxStack, String maxProfit, DetailActivityMvp.Presenter presenter) {
        // Taps within 1000 ms of the last open or place-bet are dropped so the sheet isn't opened
        // twice. The place-bet button shares lastClickTime, so a bet placed just before blocks
        // reopening for a second.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // A fresh scheduler per opening; the dismiss listener and the refresh loop both read it
        // through the static field, so opening another sheet replaces the one an earlier dialog
        // would shut down.
        scheduler = Executors.newScheduledThreadPool(1);

        // Reset all bet selection state from any earlier sheet; betType stays "" unless the side
        // picked below has a usable rate, and place-bet then sends an empty rate.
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
        FancyList fancy = fancyList.get(teamPosition);
        // Size and market id are remembered to detect later list changes. teamPosition must be a
        // valid index into fancyList.
        oldListSize = fancyList.size();
        oldMarketId = fancy.getMarketId();

        View bottomSheet = mActivity.getLayoutInflater().inflate(R.layout.place_bet_fancy, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        bottomSheetDialog.setContentView(bottomSheet);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();

        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    // Stops the refresh task when the sheet closes so it no longer touches this
                    // sheet's views; a zero-second wait means shutdownNow follows at once,
                    // interrupting any running tick.
                    if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                        scheduler.shutdown();
                        scheduler.awaitTermination(0, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException ex) {
                    //Do Nothing
                }
                // Cleared on every dismissal path: cancel, place bet, or market gone.
                Constant.DETAIL_SCREEN_MARKET_ID = "";
            }
        });

        bottomSheet.findViewById(R.id.clMainView);
        LinearLayout ll_back = bottomSheet.findViewById(R.id.ll_back);
        TextView tv_back_rate = bottomSheet.findViewById(R.id.tv_back_rate);
        TextView tv_back_amount = bottomSheet.findViewById(R.id.tv_back_amount);
        LinearLayout ll_lay = bottomSheet.findViewById(R.id.ll_lay);
        TextView tv_lay_rate = bottomSheet.findViewById(R.id.tv_lay_rate);
        TextView tv_lay_amount = bottomSheet.findViewById(R.id.tv_lay_amount);
        TextView tv_team_one = bottomSheet.findViewById(R.id.tv_team_one);
        TextView tvStackMinMax = bottomSheet.findViewById(R.id.tvStackMinMax);
        TextView tvMaxProfit = bottomSheet.findViewById(R.id.tvMaxProfit);
        EditText tvBackCount = bottomSheet.findViewById(R.id.tvBackCount);
        ImageView ivLayMinus = bottomSheet.findViewById(R.id.ivLayMinus);
        EditText tvLayCount = bottomSheet.findViewById(R.id.tvLayCount);
        ImageView ivLayPlus = bottomSheet.findViewById(R.id.ivLayPlus);
        RecyclerView rvMyAmount = bottomSheet.findViewById(R.id.rvMyAmount);
        TextView tvCancelBet = bottomSheet.findViewById(R.id.tvCancelBet);
        TextView tvPlaceBet = bottomSheet.findViewById(R.id.tvPlaceBet);
        FrameLayout flSuspended1 = bottomSheet.findViewById(R.id.flSuspended1);
        TextView tvSuspended1 = bottomSheet.findViewById(R.id.tvSuspended1);

        // Side chosen at open follows the last side stored in Constant.ISBACKSELECT_F1: true opens
        // on "no", false on "yes".
        String selectedColor = Constant.ISBACKSELECT_F1 ? "no" : "yes";
        AppUtils.keyBoardCustomWithCommonDataNew(bottomSheet, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", selectedColor, "meter");

        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);
        tv_team_one.setText(WordUtils.capitalize(fancy.getTitle()));
        tv_back_rate.setText(fancy.getNo() != null && !fancy.getNo().trim().equals("") ? fancy.getNo() : "00");
        tv_back_amount.setText(fancy.getNo_rate() != null && !fancy.getNo_rate().trim().equals("") ? fancy.getNo_rate() : "00");
        tv_lay_rate.setText(fancy.getYes() != null && !fancy.getYes().equals("") ? fancy.getYes() : "00");
        tv_lay_amount.setText(fancy.getYes_rate() != null && !fancy.getYes_rate().equals("") ? fancy.getYes_rate() : "00");

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 6, GridLayoutManager.VERTICAL, false);
        rvMyAmount.setLayoutManager(layoutManager);
        rvMyAmount.setNestedScrollingEnabled(false);
        MyBetAmountListTwoAdapter mMyBetAmountListAdapter = new MyBetAmountListTwoAdapter(mContext, mMyBetAmountModel, tvLayCount, tv_back_amount, tv_lay_amount, tvPlaceBet, new Fragment(), "F1", betType);
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        mMyBetAmountListAdapter.changeBetType(Constant.ISBACKSELECT_F1 ? "no" : "yes");

        if (Constant.ISBACKSELECT_F1) {
            // A rate of "", "-" or "0" counts as unavailable, so the side is not preselected and
            // the stake stays as set before. getNo() must be non-null here, unlike the
            // null-checked label code above.
            if (!fancy.getNo().trim().equals("") && !fancy.getNo().trim().equals("-") && !fancy.getNo().trim().equals("0")) {
                try {
                    tvLayCount.setText("0");
                    betTypeSelected = "no";
                    betType = "no1";
                    tvBackCount.setText(fancy.getNo());
                    selectedPrice = fancy.getNo_rate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (!fancy.getYes().trim().equals("") && !fancy.getYes().trim().equals("-") && !fancy.getYes().trim().equals("0")) {
                try {
                    tvLayCount.setText("0");
                    betTypeSelected = "yes";
                    betType = "yes1";
                    tvBackCount.setText(fancy.getYes());
                    selectedPrice = fancy.getYes_rate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Tapping "no" switches to that side only when its current live rate is available; a tap
        // is ignored while the list size differs from oldListSize.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMeterList.isEmpty() || oldListSize != mMeterList.size()) {
                    return;
                }
                FancyList fancyTemp = mMeterList.get(teamPositionNew);
                if (!fancyTemp.getNo().trim().equals("") && !fancyTemp.getNo().trim().equals("-") && !fancyTemp.getNo().trim().equals("0")) {
                    try {
                        if (!Constant.ISBACKSELECT_F1) {
                            Constant.ISBACKSELECT_F1 = true;
                        }
                        Constant.IS_RATE_SELECTED = false;
                        Constant.IS_AMOUNT_SELECTED = true;
                        tvLayCount.setText("0");
                        AppUtils.keyBoardCustomWithCommonDataNew(bottomSheet, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "no", "meter");
                        mMyBetAmountListAdapter.changeBetType("no");
                        betTypeSelected = "no";
                        betType = "no1";
                        tvBackCount.setText(fancyTemp.getNo());
                        selectedPrice = fancyTemp.getNo_rate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Mirror of the "no" handler for the "yes" side.
        View.OnClickListener clickLay = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMeterList.isEmpty() || oldListSize != mMeterList.size()) {
                    return;
                }
                FancyList fancyTemp = mMeterList.get(teamPositionNew);
                if (!fancyTemp.getYes().trim().equals("") && !fancyTemp.getYes().trim().equals("-") && !fancyTemp.getYes().trim().equals("0")) {
                    try {
                        if (Constant.ISBACKSELECT_F1) {
                            Constant.ISBACKSELECT_F1 = false;
                        }
                        tvLayCount.setText("0");
                        AppUtils.keyBoardCustomWithCommonDataNew(bottomSheet, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "yes", "meter");
                        mMyBetAmountListAdapter.changeBetType("yes");
                        betTypeSelected = "yes";
                        betType = "yes1";
                        tvBackCount.setText(fancyTemp.getYes());
                        selectedPrice = fancyTemp.getYes_rate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        ll_lay.setOnClickListener(clickLay);

        tvLayCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every branch sends "0" to placeAmountMeter; the rate checks only decide whether
                // a non-empty stake triggers that call.
                if (!tvLayCount.getText().toString().trim().equals("")) {
                    if (Constant.ISBACKSELECT_F1) {
                        if (!tv_back_amount.getText().toString().equals("") && !tv_back_amount.getText().toString().equals("00")) {
                            AppUtils.placeAmountMeter(tvPlaceBet, "0");
                        }
                    } else {
                        if (!tv_lay_amount.getText().toString().equals("") && !tv_lay_amount.getText().toString().equals("00")) {
                            AppUtils.placeAmountMeter(tvPlaceBet, "0");
                        }
                    }
                } else {
                    AppUtils.placeAmountMeter(tvPlaceBet, "0");
                }
            }
        });

        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvLayCount.setText("0");
                bottomSheetDialog.dismiss();
            }
        });

        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the one-second guard with opening, so double taps don't send two bets.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                if(AppUtils.isConnectedToInternet(mContext)) {
                    if (mMeterList.isEmpty() || oldListSize != mMeterList.size()) {
                        return;
                    }
                    FancyList fancyTemp = mMeterList.get(teamPositionNew);
                    // Re-checks the live row just before sending, since the overlay may be out of
                    // date by up to one refresh tick.
                    if (fancyTemp.getBallrunning() == 1 || fancyTemp.getSuspended() == 1) {
                        ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                        return;
                    }
                    String sizeValue = tvLayCount.getText().toString();
                    String odValue = "";
                    // The second assignment wins, so the "rate" field carries the no_rate or
                    // yes_rate amount, not the line value. Any betType other than "no1" or "yes1"
                    // sends "".
                    if (betType.equals("no1")) {
                        odValue = fancyTemp.getNo();
                        odValue = fancyTemp.getNo_rate();
                    } else if (betType.equals("yes1")) {
                        odValue = fancyTemp.getYes();
                        odValue = fancyTemp.getYes_rate();
                    }

                    JsonObject mdataObb = new JsonObject();
                    mdataObb.addProperty(mContext.getString(R.string.pksize), sizeValue);
                    // Price is the line value shown in tvBackCount at selection time, not re-read
                    // from the live row.
                    mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount.getText().toString());
                    mdataObb.addProperty(mContext.getString(R.string.pkrunner), fancyTemp.getTitle());
                    mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                    mdataObb.addProperty(mContext.getString(R.string.pkmtype), fancyTemp.getmType());
                    mdataObb.addProperty(mContext.getString(R.string.pkmarketid), fancyTemp.getMarketId());
                    mdataObb.addProperty(mContext.getString(R.string.pkeventid), fancyTemp.getEventId());
                    // Selection id is filled with the market id.
                    mdataObb.addProperty(mContext.getString(R.string.pkselectionid), fancyTemp.getMarketId());
                    mdataObb.addProperty(mContext.getString(R.string.pkrate), odValue);
                    mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                    mdataObb.addProperty(mContext.getString(R.string.pkmarketname), fancyTemp.getTitle());
                    mdataObb.addProperty(mContext.getString(R.string.pksportsid), fancyTemp.getSportId());
                    presenter.placeBet(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                    // Dismissing triggers the listener, which stops the refresh task; the bet
                    // result is handled by the presenter.
                    bottomSheetDialog.dismiss();
                    tvLayCount.setText("0");
                } else {
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.error_internet));
                }
            }
        });

        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            // Every 300 ms the sheet re-reads mMeterList on the UI thread to refresh rates, blink
            // on change and show the suspended or ball-running overlay. The task stops only when
            // the dismiss listener shuts the scheduler down.
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Live refresh runs only while the list still has the size seen at
                            // open time, so teamPositionNew still points at the same row; a size
                            // change means rows may have shifted.
                            if (!mMeterList.isEmpty() && oldListSize == mMeterList.size()) {
                                FancyList fancyTemp = mMeterList.get(teamPositionNew);
                                tv_back_rate.setText(fancyTemp.getNo() != null && !fancyTemp.getNo().trim().equals("") ? fancyTemp.getNo() : "00");
                                tv_back_amount.setText(fancyTemp.getNo_rate() != null && !fancyTemp.getNo_rate().trim().equals("") ? fancyTemp.getNo_rate() : "00");
                                // The blink fires only when a previous value exists and differs
                                // from the new one, so the first tick after open (blink fields
                                // reset to "") records the value without blinking.
                                if (!blinkNoData.equals("")) {
                                    // A null or empty rate is compared as "" here, while the label
                                    // shows "00" for it.
                                    if (!blinkNoData.equals(fancyTemp.getNo() != null && !fancyTemp.getNo().equals("") ? fancyTemp.getNo() : "")) {
                                        AppUtils.layBlink(mContext, ll_back);
                                    }
                                    blinkNoData = fancyTemp.getNo() != null && !fancyTemp.getNo().equals("") ? fancyTemp.getNo() : "";
                                } else {
                                    blinkNoData = fancyTemp.getNo() != null && !fancyTemp.getNo().equals("") ? fancyTemp.getNo() : "";
                                }

                                tv_lay_rate.setText(fancyTemp.getYes() != null && !fancyTemp.getYes().equals("") ? fancyTemp.getYes() : "00");
                                tv_lay_amount.setText(fancyTemp.getYes_rate() != null && !fancyTemp.getYes_rate().equals("") ? fancyTemp.getYes_rate() : "00");
                                if (!blinkYesData.equals("")) {
                                    if (!blinkYesData.equals(fancyTemp.getYes() != null && !fancyTemp.getYes().equals("") ? fancyTemp.getYes() : "")) {
                                        AppUtils.backBlink(mContext, ll_lay);
                                    }
                                    blinkYesData = fancyTemp.getYes() != null && !fancyTemp.getYes().equals("") ? fancyTemp.getYes() : "";
                                } else {
                                    blinkYesData = fancyTemp.getYes() != null && !fancyTemp.getYes().equals("") ? fancyTemp.getYes() : "";
                                }

                                if (fancyTemp.getSuspended() == 1) {
                                    flSuspended1.setVisibility(View.VISIBLE);
                                    tvSuspended1.setText("Suspended");
                                } else if (fancyTemp.getBallrunning() == 1) {
                                    flSuspended1.setVisibility(View.VISIBLE);
                                    tvSuspended1.setText("Ball Running");
                                } else {
                                    flSuspended1.setVisibility(View.GONE);
                                }
                            } else {
                                // The list changed: find the same market again or close the sheet
                                int teamPos = AppUtils.checkMarketIdFancy(mMeterList, oldMarketId);
                                // Market found again at a new index: adopt that index and the new
                                // size so later ticks, taps and place-bet read the right row
                                // again.
                                if (teamPos != -1) {
                                    teamPositionNew = teamPos;
                                    oldListSize = mMeterList.size();
                                } else {
                                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                                    bottomSheetDialog.dismiss();
                                }
                            }

                        }
                    });
                }
            }, 0, 300, TimeUnit.MILLISECONDS);
        }
    }

    public static String betTypeSelected = "";
    public static String betRunnerName = "";
    public static String betType = "";
    public static String selectedPrice = "";
    public static String betPrice = "";
    public static String betSelectionId = "";

    /**
     * Replaces the list contents in place, so holders of mRunnersItemListWinHR see the new runners
     * without re-fetching the reference.
     */
    public static void getNewListWinHR(List<MatchOddRunner> mRunnersItemListN) {
        mRunnersItemListWinHR.clear();
        mRunnersItemListWinHR.addAll(mRunnersItemListN);
    }

}
