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

/**
 * Builds and runs the odd/even bet bottom sheet. All state lives in static fields, so only one
 * sheet's values are tracked at a time, and a new call resets them.
 */
public class DetailCricketPlaceBet  {
    public static long lastClickTime = 0L;
    public static ScheduledExecutorService scheduler;
    //ball by ball
    public static List<FancyList> mBallByBallList = new ArrayList<>();
    public static List<FancyList> mOddEvenDataList = new ArrayList<>();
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

    //main bet
    public static void placeBetOddEven(final Context mContext, final Activity mActivity, List<StakeDBModel> mMyBetAmountModel, int teamPosition, List<FancyList> mOddEvenList, String minStack, String maxStack, String maxProfit, DetailActivityMvp.Presenter presenter) {
        // Shared one-second debounce. The place-bet button uses the same lastClickTime, so a place
        // tap within a second of opening the sheet is ignored.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // A fresh single-thread scheduler replaces the static one on every open. The dismiss
        // listener and the refresh loop below both read this field.
        scheduler = Executors.newScheduledThreadPool(1);

        // Clears the previous sheet's values. The blink fields must start empty so the first
        // refresh tick records a baseline instead of blinking.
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

        //init value
        Constant.IS_RATE_SELECTED = false;
        Constant.IS_AMOUNT_SELECTED = true;
        teamPositionNew = teamPosition;

        // The position indexes the list passed in. Later ticks and clicks read the static
        // mOddEvenDataList instead and rely on oldListSize matching its size.
        FancyList curTeamFancy = mOddEvenList.get(teamPosition);
        oldListSize = mOddEvenList.size();
        // Market id kept so the row can be found again if the live list changes size.
        oldMarketId = curTeamFancy.getMarketId();

        View view = mActivity.getLayoutInflater().inflate(R.layout.place_bet_fancy, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    // Stops the refresh loop so it no longer posts UI updates for a dismissed
                    // sheet. Dismissing twice is harmless because of this check.
                    if (!(scheduler.isShutdown() || scheduler.isTerminated())) {
                        scheduler.shutdown();
                        scheduler.awaitTermination(0, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException ignored) {
                }
                // Cleared on every dismiss, whether by cancel, a placed bet or a lost market.
                Constant.DETAIL_SCREEN_MARKET_ID="";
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
        EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);
        RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);
        TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);
        FrameLayout flSuspended1 = view.findViewById(R.id.flSuspended1);
        TextView tvSuspended1 = view.findViewById(R.id.tvSuspended1);

        // Back maps to the odd price and lay to the even price throughout this sheet.
        final String betSide = ((Constant.ISBACKSELECT_MO) ? "back" : "lay");
        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", betSide,"all");

        //set min max stack
        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);
        tv_team_one.setText(WordUtils.capitalize(curTeamFancy.getTitle()));
        // Blank or "-" prices show as 0.00. The odd check trims before comparing to "", but the
        // even check compares without trimming.
        tv_back_rate.setText(((curTeamFancy.getOdd() != null && !curTeamFancy.getOdd().trim().equals("") && !curTeamFancy.getOdd().trim().equals("-")) ? curTeamFancy.getOdd() : "0.00"));
        tv_lay_rate.setText(((curTeamFancy.getEven() != null && !curTeamFancy.getEven().equals("") && !curTeamFancy.getEven().trim().equals("-")) ? curTeamFancy.getEven() : "0.00"));

        // Stake buttons are laid out six per row.
        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, GridLayoutManager.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);

        final MyBetAmountListTwoAdapter mMyBetAmountListAdapter = new MyBetAmountListTwoAdapter(mContext, mMyBetAmountModel, tvLayCount, tv_back_amount, tv_lay_amount, tvPlaceBet, new Fragment(), "oe", betType);

        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        mMyBetAmountListAdapter.changeBetType(Constant.ISBACKSELECT_MO ? "back" : "lay");


        // The price field is prefilled only when the chosen side has a usable price, meaning not
        // blank, "-" or "0". Otherwise selectedPrice and betTypeSelected stay empty, and a later
        // place tap finds no matching price.
        if (Constant.ISBACKSELECT_MO) {
            if (!curTeamFancy.getOdd().trim().equals("") && !curTeamFancy.getOdd().trim().equals("-") && !curTeamFancy.getOdd().trim().equals("0")) {
                try {
                    // The stake is reset to "0" before the price changes so the button amount is
                    // recomputed from zero.
                    tvLayCount.setText("0");
                    tvBackCount.setText(curTeamFancy.getOdd());
                    selectedPrice = curTeamFancy.getOdd();
                    betTypeSelected = "back";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (!curTeamFancy.getEven().trim().equals("") && !curTeamFancy.getEven().trim().equals("-") && !curTeamFancy.getEven().trim().equals("0")) {
                try {
                    tvLayCount.setText("0");
                    betTypeSelected = "lay";
                    tvBackCount.setText(curTeamFancy.getEven());
                    selectedPrice = curTeamFancy.getEven();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks act only while the live list has the same size as when last synced. If
                // the size differs, the refresh tick first relocates the row by market id.
                if (!mOddEvenDataList.isEmpty() && oldListSize == mOddEvenDataList.size()) {
                    final FancyList curTeamN = mOddEvenDataList.get(teamPositionNew);
                    if (!curTeamN.getOdd().trim().equals("") && !curTeamN.getOdd().trim().equals("-") && !curTeamN.getOdd().trim().equals("0")) {
                        try {
                            // Switches the global side, the keypad mode and the stake adapter
                            // together so all three agree on "back".
                            if (!Constant.ISBACKSELECT_MO) {
                                Constant.ISBACKSELECT_MO = true;
                            }
                            tvLayCount.setText("0");
                            AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "back","all");
                            mMyBetAmountListAdapter.changeBetType("back");
                            betTypeSelected = "back";

                            tvBackCount.setText(curTeamN.getOdd());
                            selectedPrice = curTeamN.getOdd();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        });

        View.OnClickListener layListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mOddEvenDataList.isEmpty() && oldListSize == mOddEvenDataList.size()) {
                    FancyList curTeamN = mOddEvenDataList.get(teamPositionNew);
                    if (!curTeamN.getEven().trim().equals("") && !curTeamN.getEven().trim().equals("-") && !curTeamN.getEven().trim().equals("0")) {
                        try {
                            if (Constant.ISBACKSELECT_MO) {
                                Constant.ISBACKSELECT_MO = false;
                            }
                            tvLayCount.setText("0");
                            AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "lay","all");
                            mMyBetAmountListAdapter.changeBetType("lay");
                            betTypeSelected = "lay";

                            tvBackCount.setText(curTeamN.getEven());
                            selectedPrice = curTeamN.getEven();


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        };
        ll_lay.setOnClickListener(layListener);

        tvLayCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty stake shows 0 on the place button. A non-numeric stake or price is
                // swallowed by the catch, and the button then keeps its last amount.
                if (!tvLayCount.getText().toString().trim().equals("")){
                    if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                        try {
                            double ORate = Double.parseDouble(tvBackCount.getText().toString());
                            DecimalFormat df = new DecimalFormat("#.##");
                            // Rounds the price to at most two decimals before use.
                            ORate = Double.parseDouble(df.format(ORate));

                            // At a price of 1.00 or less nothing is updated, so the button keeps
                            // its previous amount.
                            if (ORate > 1.00) {
                                // Back shows the profit: price 1.85 and stake 100 give (1.85 − 1)
                                // × 100 = 85, truncated to a whole number. Lay shows the stake
                                // itself.
                                double ORate1 = (ORate - 1.00) * Long.parseLong(tvLayCount.getText().toString());
                                double ORate2 = Double.parseDouble(df.format(ORate1));
                                long newRate = (long) ORate2;
                                if (Constant.ISBACKSELECT_MO) {
                                    AppUtils.placeAmount(tvPlaceBet, newRate + "");
                                } else {
                                    AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }else{
                    AppUtils.placeAmount(tvPlaceBet, "0");
                }

            }
        });

        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvLayCount.setText("0");
                dialog.dismiss();

            }
        };
        tvCancelBet.setOnClickListener(cancelListener);


        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeats the one-second debounce so a double tap cannot send two bets.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                if (AppUtils.isConnectedToInternet(mContext)) {
                    // If the list size has changed, the tap does nothing and shows no toast. The
                    // user must wait for a tick to resync.
                    if (!mOddEvenDataList.isEmpty() && oldListSize == mOddEvenDataList.size()) {
                        FancyList curTeamN = mOddEvenDataList.get(teamPositionNew);
                        // The bet is refused while the live row is suspended or the ball is
                        // running, even if the overlay has not refreshed yet.
                        if (curTeamN.getBallrunning() != 1 && curTeamN.getSuspended() != 1) {
                            double ORate = 0;
                            try {
                                // A price of 0.00, blank or "-" is treated as rate 0 and fails the
                                // 1.01 minimum below.
                                if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-") && !tvBackCount.getText().toString().equals("0.00")) {
                                    ORate = Double.parseDouble(tvBackCount.getText().toString());
                                    DecimalFormat df = new DecimalFormat("#.##");
                                    ORate = Double.parseDouble(df.format(ORate));

                                }
                            } catch (Exception e) {
                                ORate = 0;
                            }
                            // The minimum accepted price is 1.01 after two-decimal rounding.
                            if (ORate >= 1.01) {
                                long sizeAm = 0;
                                try {
                                    // A stake that is empty, "-" or not numeric counts as 0 and is
                                    // rejected.
                                    if (!tvLayCount.getText().toString().trim().equals("") && !tvLayCount.getText().toString().trim().equals("-")) {
                                        sizeAm = Long.parseLong(tvLayCount.getText().toString());
                                    }
                                } catch (Exception ignored) {
                                }
                                if (sizeAm > 0) {
                                    String size = tvLayCount.getText().toString();
                                    String lastRun = "";
                                    // The price sent is taken from the live row for the selected
                                    // side. If no side was selected, lastRun stays "" and the bet
                                    // is refused as a changed run.
                                    if (betTypeSelected.equals("back")) {
                                        lastRun = curTeamN.getOdd();
                                    } else if (betTypeSelected.equals("lay")) {
                                        lastRun = curTeamN.getEven();
                                    }

                                    // This is an exact string comparison between the live price
                                    // and the price field. Both the value and its formatting must
                                    // match, so "1.5" and "1.50" differ and cancel the bet.
                                    if (lastRun.equals(tvBackCount.getText().toString())) {
                                        JsonObject mdataObb = new JsonObject();
                                        mdataObb.addProperty(mContext.getString(R.string.pksize), size);
                                        mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount.getText().toString());
                                        mdataObb.addProperty(mContext.getString(R.string.pkrunner), curTeamN.getTitle());
                                        mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                                        mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeamN.getmType());
                                        mdataObb.addProperty(mContext.getString(R.string.pkmarketid), curTeamN.getMarketId());
                                        mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeamN.getEventId());
                                        mdataObb.addProperty(mContext.getString(R.string.pkselectionid), curTeamN.getMarketId());
                                        mdataObb.addProperty(mContext.getString(R.string.pkrate), lastRun);
                                        mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                                        mdataObb.addProperty(mContext.getString(R.string.pkmarketname), curTeamN.getTitle());
                                        mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());

                                        // The sheet is dismissed right after the request is handed
                                        // to the presenter, without waiting for the outcome.
                                        presenter.placeBet(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                                        dialog.dismiss();
                                        // The stake is reset after dismissal so the text watcher
                                        // sets the button back to 0.
                                        tvLayCount.setText("0");
                                    } else {
                                        ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.run_changed));

                                    }
                                } else {
                                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.amount_error));
                                }
                            } else {
                                ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.rate_error));
                            }
                        } else {
                            ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                        }
                    }
                } else {
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.error_internet));

                }
            }
        });


        // Does nothing if the scheduler was already stopped, for example by a dismiss before this
        // line ran.
        if (!(scheduler.isShutdown() || scheduler.isTerminated())) {
            // Polls every 300 ms from time zero. The work is posted to the UI thread because it
            // touches views.
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {

                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // While the list size is unchanged, the same position is assumed to
                            // still be the same market.
                            if (!mOddEvenDataList.isEmpty() && oldListSize == mOddEvenDataList.size()) {
                                FancyList curTeamN = mOddEvenDataList.get(teamPositionNew);

                                // back
                                tv_back_rate.setText((curTeamN.getOdd() != null && !curTeamN.getOdd().trim().equals("")) ? curTeamN.getOdd() : "0.00");
                                // A blink fires only when a previous value exists and differs from
                                // the new one. An empty price resets the baseline, so a price that
                                // reappears does not blink.
                                if (!blinkNoData.equals("")) {
                                    if (!blinkNoData.equals((curTeamN.getOdd() != null && !curTeamN.getOdd().equals("")) ? curTeamN.getOdd() : "")) {
                                        AppUtils.backBlink(mContext, ll_back);
                                    }
                                    blinkNoData = (curTeamN.getOdd() != null && !curTeamN.getOdd().equals("")) ? curTeamN.getOdd() : "";
                                } else {
                                    blinkNoData = (curTeamN.getOdd() != null && !curTeamN.getOdd().equals("")) ? curTeamN.getOdd() : "";
                                }

                                //lay
                                tv_lay_rate.setText((curTeamN.getEven() != null && !curTeamN.getEven().equals("")) ? curTeamN.getEven() : "0.00");
                                // Same rule for the even side, which uses the lay blink.
                                if (!blinkYesData.equals("")) {
                                    if (!blinkYesData.equals((curTeamN.getEven() != null && !curTeamN.getEven().equals("")) ? curTeamN.getEven() : "")) {
                                        AppUtils.layBlink(mContext, ll_lay);
                                    }
                                    blinkYesData = (curTeamN.getEven() != null && !curTeamN.getEven().equals("")) ? curTeamN.getEven() : "";
                                } else {
                                    blinkYesData = (curTeamN.getEven() != null && !curTeamN.getEven().equals("")) ? curTeamN.getEven() : "";
                                }


                                // Suspended takes priority over ball running when both flags are
                                // set.
                                if (curTeamN.getSuspended() == 1) {
                                    flSuspended1.setVisibility(View.VISIBLE);
                                    tvSuspended1.setText("Suspended");

                                } else if (curTeamN.getBallrunning() == 1) {
                                    flSuspended1.setVisibility(View.VISIBLE);
                                    tvSuspended1.setText("Ball Running");

                                } else {
                                    flSuspended1.setVisibility(View.GONE);

                                }
                            } else {
                                // When the size changes, the row is looked up again by market id.
                                // Values are refreshed on the next tick, not this one.
                                int newPos = AppUtils.checkMarketIdFancy(mOddEvenDataList, oldMarketId);
                                if (newPos != -1) {
                                    teamPositionNew = newPos;
                                    oldListSize = mOddEvenDataList.size();
                                } else {
                                    // If the market is no longer in the list, the bet is cancelled
                                    // and the sheet closes, which also stops this loop.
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
     * Replaces the contents in place so anything holding mBallByBallList sees the new rows.
     * Passing mBallByBallList itself would leave it empty, because clear runs first.
     */
    public static void getNewListBallByBall(List<FancyList> mFancyList) {
        mBallByBallList.clear();
        mBallByBallList.addAll(mFancyList);
    }


}
