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
import androidx.core.content.ContextCompat;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.text.WordUtils;

public class DetailCricketPlaceBet {

    public static ScheduledExecutorService scheduler;
    public static List<FancyList> mFancy3DataList = new ArrayList<>();
    public static List<FancyList> mOddEvenDataList = new ArrayList<>();
    public static long lastClickTime = 0;
    public static int oldListSize = 0;
    public static String oldMarketId = "";
    public static int teamPositionNew = 0;
    public static String blinkBackData = "", blinkLayData = "";
    public static String betPrice = "";
    public static String betSelectionId = "";
    public static String betTypeSelected = "";
    public static String betRunnerName = "";
    public static String betType = "";
    public static String selectedPrice = "";
    public static String blinkNoData = "", blinkYesData = "";

    public static void getFancy3List(List<FancyList> mFancyList) {
        mFancy3DataList.clear();
        mFancy3DataList.addAll(mFancyList);
    }

    public static void placeBetFancy3(Context mContext, Activity mActivity, List<StakeDBModel> mMyBetAmountModel, int teamPosition, List<FancyList> mFancyList, String minStack, String maxStack, String maxProfit, DetailActivityMvp.Presenter presenter) {
        // Taps within 1000 ms of the previous one are dropped. The same lastClickTime is shared
        // with the place button, so opening the dialog also blocks a place tap for one second.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // A new single-thread scheduler is created per dialog and stored in a static field; the
        // dismiss listener shuts down whichever scheduler the field holds at that moment.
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
        // Throws if teamPosition is outside mFancyList; the caller must pass a valid index.
        final FancyList curTeamFancy = mFancyList.get(teamPosition);
        // Size and market id are captured so later clicks and the refresh task can tell when the
        // live list has been replaced.
        oldListSize = mFancyList.size();
        oldMarketId = curTeamFancy.getMarketId();

        //inflate view for alert
        View mDialogView = mActivity.getLayoutInflater().inflate(R.layout.place_bet_fancy, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);

        dialog.setContentView(mDialogView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // On dismiss the refresh task is stopped so it no longer touches views of the closed
        // dialog, and the detail screen market id is cleared.
        dialog.setOnDismissListener(dialog1 -> {
            try {
                if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                    scheduler.shutdown();
                    // A zero-second wait returns at once, so shutdownNow is what actually cancels
                    // the periodic task.
                    scheduler.awaitTermination(0, TimeUnit.SECONDS);
                    scheduler.shutdownNow();
                }
            } catch (InterruptedException ignored) {
            }
            Constant.DETAIL_SCREEN_MARKET_ID = "";
        });


        mDialogView.findViewById(R.id.clMainView);
        final LinearLayout ll_back = mDialogView.findViewById(R.id.ll_back);
        final TextView tv_back_rate = mDialogView.findViewById(R.id.tv_back_rate);
        final TextView tv_back_amount = mDialogView.findViewById(R.id.tv_back_amount);
        final LinearLayout ll_lay = mDialogView.findViewById(R.id.ll_lay);
        final TextView tv_lay_rate = mDialogView.findViewById(R.id.tv_lay_rate);
        final TextView tv_lay_amount = mDialogView.findViewById(R.id.tv_lay_amount);

        ll_back.setBackground(ContextCompat.getDrawable(mContext, R.drawable.back_riffle));
        ll_lay.setBackground(ContextCompat.getDrawable(mContext, R.drawable.lay_riffle));
        final TextView tv_team_one = mDialogView.findViewById(R.id.tv_team_one);
        TextView tvStackMinMax = mDialogView.findViewById(R.id.tvStackMinMax);
        TextView tvMaxProfit = mDialogView.findViewById(R.id.tvMaxProfit);

        final EditText tvBackCount = mDialogView.findViewById(R.id.tvBackCount);
        ImageView ivLayMinus = mDialogView.findViewById(R.id.ivLayMinus);
        final EditText tvLayCount = mDialogView.findViewById(R.id.tvLayCount);
        ImageView ivLayPlus = mDialogView.findViewById(R.id.ivLayPlus);
        RecyclerView rvMyAmount = mDialogView.findViewById(R.id.rvMyAmount);

        final TextView tvCancelBet = mDialogView.findViewById(R.id.tvCancelBet);
        final TextView tvPlaceBet = mDialogView.findViewById(R.id.tvPlaceBet);

        final FrameLayout flSuspended1 = mDialogView.findViewById(R.id.flSuspended1);
        final TextView tvSuspended1 = mDialogView.findViewById(R.id.tvSuspended1);
        final Fragment currentFragment = new Fragment();
        String betTypeName = Constant.ISBACKSELECT_MO ? "back" : "lay";
        AppUtils.keyBoardCustomWithCommonDataNew(mDialogView, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", betTypeName, "all");
        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);

        tv_team_one.setText(WordUtils.capitalize(curTeamFancy.getTitle()));
        // Null, blank or "-" prices show as "0.00"; the lay check does not trim before comparing
        // to the empty string.
        tv_back_rate.setText(curTeamFancy.getBack() != null && !curTeamFancy.getBack().trim().equals("") &&
                !curTeamFancy.getBack().trim().equals("-") ? curTeamFancy.getBack() : "0.00");
        tv_lay_rate.setText(curTeamFancy.getLay() != null && !curTeamFancy.getLay().equals("") &&
                !curTeamFancy.getLay().trim().equals("-") ? curTeamFancy.getLay() : "0.00");

        final GridLayoutManager managerG = new GridLayoutManager(mContext, 6, RecyclerView.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);

        final MyBetAmountListTwoAdapter mMyBetAmountListAdapter = new MyBetAmountListTwoAdapter(mContext, mMyBetAmountModel, tvLayCount, tv_back_amount, tv_lay_amount, tvPlaceBet, currentFragment, "F1", betType);
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);

        mMyBetAmountListAdapter.changeBetType(Constant.ISBACKSELECT_MO ? "back" : "lay");

        if (Constant.ISBACKSELECT_MO) {
            // A back price of "", "-" or "0" leaves the stake and price fields unset, so place bet
            // later fails the rate check. getBack is not null-checked here.
            if (!(curTeamFancy.getBack().trim().equals("") || curTeamFancy.getBack().trim().equals("-") || curTeamFancy.getBack().trim().equals("0"))) {
                try {
                    tvLayCount.setText("0");
                    tvBackCount.setText(curTeamFancy.getBack());
                    selectedPrice = curTeamFancy.getBack();
                    betTypeSelected = "back";
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
        } else {
            if (!(curTeamFancy.getLay().trim().equals("") || curTeamFancy.getLay().trim().equals("-") || curTeamFancy.getLay().trim().equals("0"))) {
                try {

                    tvLayCount.setText("0");
                    betTypeSelected = "lay";
                    tvBackCount.setText(curTeamFancy.getLay());
                    selectedPrice = curTeamFancy.getLay();
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
        }

        ll_back.setOnClickListener(v -> {
            // Clicks are ignored while the live list is empty or its size differs from the size
            // seen when the dialog opened, because teamPositionNew may then be out of range or
            // point at a different row until the refresh task has remapped it.
            if (mFancy3DataList.isEmpty() || oldListSize != mFancy3DataList.size()) {
                return;
            }
            FancyList curTeamN = mFancy3DataList.get(teamPositionNew);
            if (curTeamN.getBack().trim().equals("") || curTeamN.getBack().trim().equals("-") || curTeamN.getBack().trim().equals("0"))
                return;

            try {
                if (!Constant.ISBACKSELECT_MO)
                    Constant.ISBACKSELECT_MO = true;

                tvLayCount.setText("0");
                AppUtils.keyBoardCustomWithCommonDataNew(mDialogView, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "back", "all");
                mMyBetAmountListAdapter.changeBetType("back");

                betTypeSelected = "back";
                tvBackCount.setText(curTeamN.getBack());
                selectedPrice = curTeamN.getBack();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        });

        ll_lay.setOnClickListener(v -> {
            if (mFancy3DataList.isEmpty() || oldListSize != mFancy3DataList.size()) {
                return;
            }
            FancyList curTeamN = mFancy3DataList.get(teamPositionNew);
            if (curTeamN.getLay().trim().equals("") || curTeamN.getLay().trim().equals("-") || curTeamN.getLay().trim().equals("0"))
                return;
            try {
                if (Constant.ISBACKSELECT_MO)
                    Constant.ISBACKSELECT_MO = false;

                tvLayCount.setText("0");
                AppUtils.keyBoardCustomWithCommonDataNew(mDialogView, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "lay", "all");
                mMyBetAmountListAdapter.changeBetType("lay");

                betTypeSelected = "lay";
                tvBackCount.setText(curTeamN.getLay());
                selectedPrice = curTeamN.getLay();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        });

        tvLayCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!tvLayCount.getText().toString().trim().equals("")) {
                    try {
                        if (tvBackCount.getText().toString().equals("") || tvBackCount.getText().toString().equals("-")) {
                            return;
                        }
                        // Profit shown on the place button: (rate - 1) * stake, rounded to two
                        // decimals then truncated to a whole number. Example: rate 1.85, stake 100
                        // gives 85. For lay the button shows the stake itself.
                        double ORate = Double.parseDouble(tvBackCount.getText().toString());
                        final DecimalFormat df = new DecimalFormat("#.##");
                        ORate = Double.parseDouble(df.format(ORate));
                        // Rates of 1 or below leave the button text unchanged.
                        if (ORate > 1) {
                            // A non-numeric or overflowing stake throws NumberFormatException,
                            // which is caught and leaves the button as it was.
                            double ORate1 = (ORate - 1) * Long.parseLong(tvLayCount.getText().toString());

                            final double ORate2 = Double.parseDouble(df.format(ORate1));
                            long newRate = (long) ORate2;
                            if (Constant.ISBACKSELECT_MO)
                                AppUtils.placeAmount(tvPlaceBet, "" + newRate);
                            else
                                AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                        }
                    } catch (Exception ignored) {
                        ignored.printStackTrace();

                    }
                } else {
                    AppUtils.placeAmount(tvPlaceBet, "0");
                }
            }
        });

        tvCancelBet.setOnClickListener(v -> {
            tvLayCount.setText("0");
            dialog.dismiss();
        });
        tvPlaceBet.setOnClickListener(v -> {
            // Debounces the place button so one tap cannot send two bets within a second.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            if (AppUtils.isConnectedToInternet(mContext)) {
                if (mFancy3DataList.isEmpty() || oldListSize != mFancy3DataList.size()) {
                    return;
                }
                FancyList curTeamN = mFancy3DataList.get(teamPositionNew);
                // Refused while the ball is running or the market is suspended, using the live row
                // rather than the state when the dialog opened.
                if (curTeamN.getBallrunning() == 1 || curTeamN.getSuspended() == 1) {
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                    return;
                }

                double ORate = 0;
                try {
                    if ((!tvBackCount.getText().toString().equals("")) && (!tvBackCount.getText().toString().equals("-")) && (!tvBackCount.getText().toString().equals("0.00"))) {
                        ORate = Double.parseDouble(tvBackCount.getText().toString());
                        final DecimalFormat df = new DecimalFormat("#.##");
                        // Rounding to two decimals before the 1.01 check: 1.005 formats to "1" and
                        // is rejected.
                        ORate = Double.parseDouble(df.format(ORate));
                    }
                } catch (Exception ignored) {
                    ORate = 0;
                }

                // Empty, "-", "0.00" or unparsable prices become 0 and fail here.
                if (ORate < 1.01) {
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.rate_error));
                    return;
                }

                long sizeAm = 0;
                try {
                    if ((!tvLayCount.getText().toString().trim().equals("")) && (!tvLayCount.getText().toString().trim().equals("-"))) {
                        sizeAm = Long.parseLong(tvLayCount.getText().toString());
                    }

                } catch (Exception ignored) {
                }
                // Stakes that are empty, "-", not a whole number or above the long range become 0
                // and are rejected.
                if (sizeAm <= 0) {
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.amount_error));
                    return;
                }

                final String size = tvLayCount.getText().toString();
                String lastRun = "";

                // lastRun stays empty when no side was selected, so the comparison below refuses
                // the bet.
                if (betTypeSelected.equals("back")) {
                    lastRun = curTeamN.getBack();
                } else if (betTypeSelected.equals("lay")) {
                    lastRun = curTeamN.getLay();
                }

                // The shown price must still equal the live price for the chosen side; if the feed
                // moved after selection the bet is refused rather than sent at a stale price.
                if (!lastRun.equals(tvBackCount.getText().toString())) {
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.run_changed));
                    return;
                }

                JsonObject mdataObb = new JsonObject();
                mdataObb.addProperty(mContext.getString(R.string.pksize), size);
                mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount.getText().toString());
                mdataObb.addProperty(mContext.getString(R.string.pkrunner), curTeamN.getTitle());
                mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeamN.getmType());
                mdataObb.addProperty(mContext.getString(R.string.pkmarketid), curTeamN.getMarketId());
                mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeamN.getEventId());
                // The market id is sent as the selection id.
                mdataObb.addProperty(mContext.getString(R.string.pkselectionid), curTeamN.getMarketId());
                mdataObb.addProperty(mContext.getString(R.string.pkrate), lastRun);
                mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                mdataObb.addProperty(mContext.getString(R.string.pkmarketname), curTeamN.getTitle());
                mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());

                presenter.placeBet(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);

                // The dialog closes straight after the request is handed to the presenter, without
                // waiting for its result.
                dialog.dismiss();
                tvLayCount.setText("0");
            } else {
                ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.error_internet));
            }
        });
        // The refresh task runs every 300 ms starting at once, and each tick posts its work to the
        // UI thread since it updates views.
        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(() -> {
                        // A size change means the list was rebuilt, so the cached index may point
                        // at another row; the market is looked up again by its id and the dialog
                        // closes when it is gone.
                        if (mFancy3DataList.isEmpty() || oldListSize != mFancy3DataList.size()) {

                            int newPos = AppUtils.checkMarketIdFancy(mFancy3DataList, oldMarketId);
                            if (newPos != -1) {
                                teamPositionNew = newPos;
                                oldListSize = mFancy3DataList.size();
                            } else {
                                ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                                dialog.dismiss();
                            }
                            return;
                        }
                        FancyList curTeamN = mFancy3DataList.get(teamPositionNew);

                        tv_back_rate.setText(curTeamN.getBack() != null && !curTeamN.getBack().trim().equals("") ? curTeamN.getBack() : "0.00");
                        // blinkNoData holds the last back price seen; the first tick only records
                        // it, and later ticks blink the back box when the price differs.
                        if (!blinkNoData.equals("")) {
                            if (!blinkNoData.equals(curTeamN.getBack() != null && !curTeamN.getBack().equals("") ? curTeamN.getBack() : "")) {
                                AppUtils.backBlink(mContext, ll_back);
                            }
                            blinkNoData = curTeamN.getBack() != null && !curTeamN.getBack().equals("") ? curTeamN.getBack() : "";
                        } else {
                            blinkNoData = curTeamN.getBack() != null && !curTeamN.getBack().equals("") ? curTeamN.getBack() : "";
                        }

                        tv_lay_rate.setText((curTeamN.getLay() != null && !curTeamN.getLay().equals("")) ? curTeamN.getLay() : "0.00");
                        // Same scheme for lay using blinkYesData.
                        if (!blinkYesData.equals("")) {
                            if (!blinkYesData.equals(curTeamN.getLay() != null && !curTeamN.getLay().equals("") ? curTeamN.getLay() : "")) {
                                AppUtils.layBlink(mContext, ll_lay);
                            }
                            blinkYesData = curTeamN.getLay() != null && !curTeamN.getLay().equals("") ? curTeamN.getLay() : "";
                        } else {
                            blinkYesData = curTeamN.getLay() != null && !curTeamN.getLay().equals("") ? curTeamN.getLay() : "";
                        }

                        // Suspended takes precedence over ball running when both flags are 1.
                        if (curTeamN.getSuspended() == 1) {
                            flSuspended1.setVisibility(View.VISIBLE);
                            tvSuspended1.setText("Suspended");
                        } else if (curTeamN.getBallrunning() == 1) {
                            flSuspended1.setVisibility(View.VISIBLE);
                            tvSuspended1.setText("Ball Running");
                        } else {
                            flSuspended1.setVisibility(View.GONE);
                        }
                    });
                }
            }, 0, 300, TimeUnit.MILLISECONDS);
        }
    }

    public static void getOddEvenList(List<FancyList> mOddEvenList) {
        mOddEvenDataList.clear();
        mOddEvenDataList.addAll(mOddEvenList);
    }
}
