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
 * Shared state and helpers that open and drive the Khado fancy bet sheet, and keep
 * its list in step with the market data.
 */
public class DetailCricketPlaceBet {
    public static ScheduledExecutorService scheduler;
    public static List<FancyList> mMeterList = new ArrayList<>();
    public static List<FancyList> mKhadoList = new ArrayList<>();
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
     * Replaces the shared Khado list in place, so the open sheet's poll reads the new data on its
     * next tick; the caller's list is copied, not kept.
     */
    public static void getNewListkhado(List<FancyList> mFancyList) {
        mKhadoList.clear();
        mKhadoList.addAll(mFancyList);
    }

    /**
     * Opens the Khado bet sheet for the row at teamPosition. Only one sheet is tracked at a time,
     * because the row index, list size, market id and scheduler are all static.
     */
    public static void placeBetKhado(Context mContext, Activity mActivity, List<StakeDBModel> mMyBetAmountModel, int teamPosition, List<FancyList> mFancyList, String minStack, String maxStack, String maxProfit, DetailActivityMvp.Presenter presenter) {
        // Ignores a second open within 1000 ms of the last tap. The place-bet button shares
        // lastClickTime, so placing a bet also blocks reopening for a second.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // A new single-thread scheduler is made on every open and replaces the static field; the
        // dismiss listener shuts down whichever one the field holds at that time.
        scheduler = Executors.newScheduledThreadPool(1);
        // Clears the selection and blink state left by an earlier sheet, so the first poll does
        // not blink against an old price.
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
        FancyList curTeamFancy;
        curTeamFancy = mFancyList.get(teamPosition);
        // oldListSize and oldMarketId let later handlers tell whether teamPositionNew still points
        // at the same market after the list is replaced.
        oldListSize = mFancyList.size();
        oldMarketId = curTeamFancy.getMarketId();

        View view = mActivity.getLayoutInflater().inflate(R.layout.place_bet_khado, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    // shutdown, a zero-second wait and shutdownNow stop the 300 ms poll straight
                    // away; the wait can throw InterruptedException, which is swallowed.
                    if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                        scheduler.shutdown();
                        scheduler.awaitTermination(0, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException ignored) {
                }
                // Clears the detail-screen market id when the sheet closes, however it closes.
                Constant.DETAIL_SCREEN_MARKET_ID = "";
            }
        });

        view.findViewById(R.id.clMainView);

        final LinearLayout ll_back = view.findViewById(R.id.ll_back);
        TextView tv_back_rate = view.findViewById(R.id.tv_back_rate);
        TextView tv_back_amount = view.findViewById(R.id.tv_back_amount);

        final LinearLayout layout = view.findViewById(R.id.ll_lay);
        TextView tv_lay_rate = view.findViewById(R.id.tv_lay_rate);
        TextView tv_lay_amount = view.findViewById(R.id.tv_lay_amount);

        TextView tv_team_one = view.findViewById(R.id.tv_team_one);
        TextView tvBall = view.findViewById(R.id.tvBall);
        TextView tvStackMinMax = view.findViewById(R.id.tvStackMinMax);
        TextView tvMaxProfit = view.findViewById(R.id.tvMaxProfit);

        final EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        final EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);

        final ImageView ivBackMinus = view.findViewById(R.id.ivBackMinus);
        final ImageView ivBackPlus = view.findViewById(R.id.ivBackPlus);

        RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);

        final TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        final TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);

        FrameLayout flSuspended = view.findViewById(R.id.flSuspended1);
        TextView tvSuspended = view.findViewById(R.id.tvSuspended1);

        // Binds the custom keypad to the stake field in "yes" mode; the same call is made again
        // when the back side is tapped.
        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "yes", "all");

        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);

        tv_team_one.setText(WordUtils.capitalize(curTeamFancy.getTitle()));
        tvBall.setText(curTeamFancy.getDifference());
        // "00" stands in for a null or empty yes value; the stake watcher treats an amount of "00"
        // as no rate.
        tv_back_rate.setText((curTeamFancy.getYes() != null && !curTeamFancy.getYes().equals("")) ? curTeamFancy.getYes() : "00");
        tv_back_amount.setText((curTeamFancy.getYes_rate() != null && !curTeamFancy.getYes_rate().equals("")) ? curTeamFancy.getYes_rate() : "00");
        tv_lay_rate.setText("-");
        tv_lay_amount.setText("--");

        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, RecyclerView.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);

        // betType was set to "" above, so the adapter starts with an empty type;
        // changeBetType("yes") then sets it.
        MyBetAmountListTwoAdapter mMyBetAmountListAdapter = new MyBetAmountListTwoAdapter(mContext, mMyBetAmountModel, tvLayCount, tv_back_amount, tv_lay_amount, tvPlaceBet, new Fragment(), "F1", betType);
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        mMyBetAmountListAdapter.changeBetType("yes");

        // Preselects the yes side only when its price is usable: not blank, not "-" and not "0".
        if (Constant.ISBACKSELECT_F1) {
            if (!(curTeamFancy.getYes().trim().equals("") || curTeamFancy.getYes().trim().equals("-") || curTeamFancy.getYes().trim().equals("0"))) {
                try {
                    tvLayCount.setText("0");
                    betTypeSelected = "yes";
                    tvBackCount.setText(curTeamFancy.getYes());
                    // selectedPrice keeps the yes rate as it was at selection time. Placing the
                    // bet compares the live rate against it and cancels on any difference.
                    selectedPrice = curTeamFancy.getYes_rate();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the list still has the size it had when the sheet opened;
                // otherwise teamPositionNew may point at a different row until the poll relocates
                // it.
                if (!mKhadoList.isEmpty() && oldListSize == mKhadoList.size()) {
                    FancyList curTeamN;
                    curTeamN = mKhadoList.get(teamPositionNew);
                    if (!(curTeamN.getYes().trim().equals("") || curTeamN.getYes().trim().equals("-") || curTeamN.getYes().trim().equals("0"))) {
                        try {
                            Constant.ISBACKSELECT_F1 = true;
                            tvLayCount.setText("0");
                            AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "yes", "all");
                            mMyBetAmountListAdapter.changeBetType("yes");
                            betTypeSelected = "yes";
                            tvBackCount.setText(curTeamN.getYes());
                            selectedPrice = curTeamN.getYes_rate();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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
                // Shows the stake times the yes rate divided by 100, using long arithmetic. For
                // example, stake 500 at rate 90 gives 450. A rate of 1 or less leaves the shown
                // amount unchanged, and text that is not a number is only logged.
                if (!tvLayCount.getText().toString().trim().equals("")) {
                    if (!tv_back_amount.getText().toString().equals("") && !tv_back_amount.getText().toString().equals("00")) {
                        try {
                            long ORate = Long.parseLong(tv_back_amount.getText().toString());
                            if (ORate > 1) {
                                ORate = ((Long.parseLong(tvLayCount.getText().toString()) * ORate) / 100);
                                AppUtils.placeAmount(tvPlaceBet, "" + ORate);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // An empty stake shows 0 on the place button.
                    AppUtils.placeAmount(tvPlaceBet, "0");
                }
            }
        });

        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvLayCount.setText("0");
                dialog.dismiss();
            }
        });

        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A place tap within a second of the last tap, including the tap that opened the
                // sheet, is dropped.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                if (AppUtils.isConnectedToInternet(mContext)) {
                    // If the list size has changed, the tap does nothing and gives no message; the
                    // poll will relocate the row or close the sheet.
                    if (!mKhadoList.isEmpty() && oldListSize == mKhadoList.size()) {
                        FancyList curTeamN;
                        curTeamN = mKhadoList.get(teamPositionNew);
                        // A bet is refused while the ball is running or the market is suspended.
                        if (curTeamN.getBallrunning() == 1 || curTeamN.getSuspended() == 1) {
                            ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                        } else {
                            String size = tvLayCount.getText().toString();
                            curTeamN.getYes();
                            String lastRate = curTeamN.getYes_rate();
                            // The bet is sent only if the live yes rate still equals the one
                            // captured at selection; otherwise the user is told the rate changed.
                            if (lastRate.equals(selectedPrice)) {
                                JsonObject mdataObb = new JsonObject();
                                mdataObb.addProperty(mContext.getString(R.string.pksize), size);
                                mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount.getText().toString());
                                mdataObb.addProperty(mContext.getString(R.string.pkrunner), curTeamN.getTitle() + "-" + curTeamN.getDifference());
                                mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                                mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeamN.getmType());
                                mdataObb.addProperty(mContext.getString(R.string.pkmarketid), curTeamN.getMarketId());
                                mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeamN.getEventId());
                                // The selection id is filled from the market id, not from a
                                // separate field.
                                mdataObb.addProperty(mContext.getString(R.string.pkselectionid), curTeamN.getMarketId());
                                mdataObb.addProperty(mContext.getString(R.string.pkrate), lastRate);
                                mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                                mdataObb.addProperty(mContext.getString(R.string.pkmarketname), curTeamN.getTitle() + "-" + curTeamN.getDifference());
                                mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());
                                presenter.placeBet(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                                // The sheet closes as soon as the request is handed to the
                                // presenter; the result is not awaited here.
                                dialog.dismiss();
                                tvLayCount.setText("0");
                            } else {
                                ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.rate_changed));
                            }
                        }
                    }
                } else {
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.error_internet));
                }
            }
        });

        ivBackMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                    try {
                        long ORate = Long.parseLong(tvBackCount.getText().toString());
                        // The price cannot go below 1 through the minus button.
                        if (ORate > 1) {
                            ORate = ORate - 1;
                            tvBackCount.setText(String.valueOf(ORate));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        ivBackPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                    try {
                        long ORate = Long.parseLong(tvBackCount.getText().toString()) + 1;
                        tvBackCount.setText(String.valueOf(ORate));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Polls every 300 ms and hands each tick to the UI thread, because the views can only be
        // touched there.
        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // While the list size is unchanged, the stored index is trusted and
                            // its row is redrawn.
                            if (!mKhadoList.isEmpty() && oldListSize == mKhadoList.size()) {
                                FancyList curTeamN = mKhadoList.get(teamPositionNew);
                                tv_team_one.setText(WordUtils.capitalize(curTeamN.getTitle()));
                                tvBall.setText(curTeamN.getDifference());
                                tv_back_rate.setText((curTeamN.getYes() != null && !curTeamN.getYes().equals("")) ? curTeamN.getYes() : "00");
                                tv_back_amount.setText((curTeamN.getYes_rate() != null && !curTeamN.getYes_rate().equals("")) ? curTeamN.getYes_rate() : "00");
                                // Blinks the back box only when there is an earlier yes price and
                                // it differs from the new one. The first tick only records the
                                // price.
                                if (!blinkYesData.equals("")) {
                                    if (!blinkYesData.equals((curTeamN.getYes() != null && !curTeamN.getYes().equals("")) ? curTeamN.getYes() : "")) {
                                        AppUtils.backBlink(mContext, ll_back);
                                    }
                                    blinkYesData = ((curTeamN.getYes() != null && !curTeamN.getYes().equals("")) ? curTeamN.getYes() : "");
                                } else {
                                    blinkYesData = ((curTeamN.getYes() != null && !curTeamN.getYes().equals("")) ? curTeamN.getYes() : "");
                                }
                                // Suspended takes priority over ball running in the overlay text.
                                if (curTeamN.getSuspended() == 1) {
                                    flSuspended.setVisibility(View.VISIBLE);
                                    tvSuspended.setText("Suspended");
                                } else if (curTeamN.getBallrunning() == 1) {
                                    flSuspended.setVisibility(View.VISIBLE);
                                    tvSuspended.setText("Ball Running");
                                } else {
                                    flSuspended.setVisibility(View.GONE);
                                }
                            } else {
                                // After the list size changes, the row is found again by the
                                // market id saved at opening. If it is found, the index and size
                                // are updated. If it is gone, the bet is cancelled and the sheet
                                // closes.
                                int newPos = AppUtils.checkMarketIdFancy(mKhadoList, oldMarketId);
                                if (newPos != -1) {
                                    teamPositionNew = newPos;
                                    oldListSize = mKhadoList.size();
                                } else {
                                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                                    dialog.dismiss();
                                }
                            }
                        }
                    });
                }
            }, 0, 300, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Replaces the shared meter list in place with a copy of the given rows.
     */
    public static void getMeterList(List<FancyList> mFancyList) {
        mMeterList.clear();
        mMeterList.addAll(mFancyList);
    }
}
