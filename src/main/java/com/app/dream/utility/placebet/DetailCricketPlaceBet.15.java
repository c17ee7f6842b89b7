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
import androidx.recyclerview.widget.LinearLayoutManager;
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
 * Static helpers and shared state for the cricket ball-by-ball bet sheet.
 */
public class DetailCricketPlaceBet {

    /**
     * Live fancy rows read by the poller and by the back, lay and place handlers. Rows are reached
     * only through teamPositionNew, so the list must not be indexed while its size differs from
     * oldListSize.
     */
    public static List<FancyList> mBallByBallList = new ArrayList<>();
    public static long lastClickTime = 0;
    /**
     * Size of the fancy list when the current position was taken. While mBallByBallList still has
     * this size, teamPositionNew is trusted as an index. When the size changes, the row is looked
     * up again by oldMarketId.
     */
    public static int oldListSize = 0;
    public static String oldMarketId = "";
    public static ScheduledExecutorService scheduler;
    public static int teamPositionNew = 0;
    public static String blinkBackData = "";
    public static String blinkLayData = "";
    public static String blinkNoData = "";
    public static String blinkYesData = "";
    public static String selectedPrice = "";
    public static String betType = "";
    public static String betRunnerName = "";
    public static String betTypeSelected = "";
    public static String betSelectionId = "";
    public static String betPrice = "";

    /**
     * Opens the ball-by-ball bet sheet for the row at teamPosition and keeps it live until
     * dismissed. minStack, maxStack and maxProfit are shown as given. The sheet's rate and stake
     * values are held in static fields, so only one sheet's state exists at a time.
     */
    public static void placeBetBallByBall(Context mContext, Activity mActivity,
                                          List<StakeDBModel> mMyBetAmountModel, int teamPosition,
                                          List<FancyList> mFancyBetList,
                                          String minStack, String maxStack, String maxProfit,
                                          DetailActivityMvp.Presenter mParssionReferance) {

        // Debounce: a second open within 1000 ms of the last recorded tap is ignored. The same
        // lastClickTime is shared with the place-bet button, so opening the sheet also blocks a
        // place tap for the first second.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

       // A new single-thread scheduler is created on every open and stored in the static field.
       // The dismiss listener and the start check below act on whatever this field holds at that
       // moment.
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
        // The sheet is first filled from mFancyBetList. Later updates come only from
        // mBallByBallList.
        FancyList curTeamFancy = mFancyBetList.get(teamPosition);

        // The position snapshot must be taken before the poller starts. The first tick compares
        // against it.
        oldListSize = mFancyBetList.size();
        oldMarketId = curTeamFancy.getMarketId();

        View view = mActivity.getLayoutInflater().inflate(R.layout.place_bet_ballbyball, null);

        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        // Touches outside the sheet do not close it, so the dismiss cleanup runs only through
        // cancel, place, or the market disappearing.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    // Shutdown stops new ticks. The zero-second wait returns at once, and
                    // shutdownNow then interrupts any tick still running. An interrupt during the
                    // wait is swallowed, so the market id below is still cleared.
                    if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                        scheduler.shutdown();
                        scheduler.awaitTermination(0, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException e) {
                }

                // Cleared on every dismiss, whether by cancel, after placing, or when the market
                // disappears.
                Constant.DETAIL_SCREEN_MARKET_ID = "";
            }
        });


        view.findViewById(R.id.clMainView);

        LinearLayout ll_back = view.findViewById(R.id.ll_back);
        TextView tv_back_rate = view.findViewById(R.id.tv_back_rate);
        TextView tv_back_amount = view.findViewById(R.id.tv_back_amount);
        LinearLayout ll_lay = view.findViewById(R.id.ll_lay);
        TextView tv_lay_rate = view.findViewById(R.id.tv_lay_rate);
        TextView tv_lay_amount = view.findViewById(R.id.tv_lay_amount);

        TextView tv_team_one = view.findViewById(R.id.tv_team_one);
        TextView tvStackMinMax = view.findViewById(R.id.tvStackMinMax);
        TextView tvMaxProfit = view.findViewById(R.id.tvMaxProfit);
        EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);

        TextView tvBall = view.findViewById(R.id.tvBall);

        RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);
        TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);
        FrameLayout flSuspended1 = view.findViewById(R.id.flSuspended1);
        TextView tvSuspended1 = view.findViewById(R.id.tvSuspended1);

      // Back maps to "no" and lay maps to "yes" throughout this sheet.
      String   mMarketTypes = Constant.ISBACKSELECT_F1 ? "no" : "yes";
        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus,
                tvBackCount, tvLayCount, mContext, "", mMarketTypes, "all");

        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);

        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);

        tv_team_one.setText(WordUtils.capitalize(curTeamFancy.getTitle()));

        tvBall.setText(curTeamFancy.getBall());

        // "00" is the placeholder for a missing value. The stake watcher treats "00" as no rate
        // and skips the calculation.
        tv_back_rate.setText((curTeamFancy.getNo() != null && !curTeamFancy.getNo().trim().equals(""))
                ? curTeamFancy.getNo() : "00");
        tv_back_amount.setText(curTeamFancy.getNo_rate() != null && !curTeamFancy.getNo_rate()
                .trim().equals("") ? curTeamFancy.getNo_rate() : "00");

        tv_lay_rate.setText(curTeamFancy.getYes() != null && !curTeamFancy.getYes().equals("") ?
                curTeamFancy.getYes() : "00");
        tv_lay_amount.setText(curTeamFancy.getYes_rate() != null && !curTeamFancy.getYes_rate()
                .equals("") ? curTeamFancy.getYes_rate() : "00");

        //rv My Amount Gridview
        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, LinearLayoutManager.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);

        // The adapter writes chosen stakes into tvLayCount, which triggers the watcher below.
        MyBetAmountListTwoAdapter mMyBetAmountListAdapter = new MyBetAmountListTwoAdapter(
                mContext, mMyBetAmountModel, tvLayCount, tv_back_amount, tv_lay_amount, tvPlaceBet,
                new Fragment(), "F1", betType);
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);

        mMyBetAmountListAdapter.changeBetType(Constant.ISBACKSELECT_F1 ? "no" : "yes");

        // The stake field is prefilled only when the run is not blank, "-" or "0". Otherwise
        // betType stays "", and the place handler then compares against an empty run and rate.
        if (Constant.ISBACKSELECT_F1) {
            if (!curTeamFancy.getNo().trim().equals("") &&
                    !curTeamFancy.getNo().trim().equals("-") && !curTeamFancy.getNo()
                    .trim().equals("0")) {

                try {
                    // The stake is reset to 0 before the run is shown, so the watcher recomputes
                    // from a clean value.
                    tvLayCount.setText("0");
                    Constant.ISBACKSELECT_F1 = true;
                    betTypeSelected = "no";
                    betType = "no1";

                    tvBackCount.setText(curTeamFancy.getNo());
                    selectedPrice = curTeamFancy.getNo_rate();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (!curTeamFancy.getYes().trim().equals("") &&
                    !curTeamFancy.getYes().trim().equals("-") && !curTeamFancy.getYes()
                    .trim().equals("0")) {

                try {
                    tvLayCount.setText("0");
                    Constant.ISBACKSELECT_F1 = false;
                    betTypeSelected = "yes";
                    betType = "yes1";

                    tvBackCount.setText(curTeamFancy.getYes());
                    selectedPrice = curTeamFancy.getYes_rate();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!mBallByBallList.isEmpty() &&
                        oldListSize == mBallByBallList.size()) {

                    // The index is valid only because the size check above matched.
                    FancyList curTeamN = mBallByBallList.get(teamPositionNew);

                    if (!curTeamN.getNo().trim().equals("") && !curTeamN.getNo()
                            .trim().equals("-") && !curTeamN.getNo()
                            .trim().equals("0")) {

                        try {
                            // The back row always selects the "no" side and resets the keypad to
                            // amount entry.
                            if (!Constant.ISBACKSELECT_F1)
                            {
                                Constant.ISBACKSELECT_F1 =true;
                               }
                            Constant.IS_RATE_SELECTED = false;
                            Constant.IS_AMOUNT_SELECTED = true;

                            // Switching sides clears the stake so the amount is not carried over
                            // to the other side.
                            tvLayCount.setText("0");
                            AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet,
                                    ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "no",
                                    "all");
                            mMyBetAmountListAdapter.changeBetType("no");
                             betTypeSelected = "no";
                               betType = "no1";

                            tvBackCount.setText(curTeamN.getNo());
                            selectedPrice = curTeamN.getNo_rate();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        ll_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!mBallByBallList.isEmpty() &&
                        oldListSize == mBallByBallList.size()) {

                    FancyList curTeamN = mBallByBallList.get(teamPositionNew);

                    if (!curTeamN.getYes().trim().equals("") && !curTeamN.getYes()
                            .trim().equals("-") && !curTeamN.getYes()
                            .trim().equals("0")) {
                        try {
                            // The lay row always selects the "yes" side, mirroring the back
                            // handler.
                            if (Constant.ISBACKSELECT_F1) {
                                Constant.ISBACKSELECT_F1 = false;
                              }
                            tvLayCount.setText("0");
                            AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet,
                                    ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, ""
                                    , "yes", "all");
                            mMyBetAmountListAdapter.changeBetType("yes");
                               betTypeSelected = "yes";
                               betType = "yes1";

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
            public void afterTextChanged(Editable s) {

                long layProfit = 0;

                // An empty stake resets the place button to 0.
                if (!tvLayCount.getText().toString().trim().equals("")) {


                    if (Constant.ISBACKSELECT_F1)
                    {
                    // For the "no" side the rate is taken from the displayed back amount, so it
                    // follows each 300 ms refresh.
                    if (!tv_back_amount.getText().toString().equals("") &&
                            !tv_back_amount.getText().toString().equals("00")) {

                        try {
                            long ORate = Long.parseLong(tv_back_amount.getText().toString());


                            if (ORate > 1) {
                                // The "no" side shows the stake itself on the place button.
                                // layProfit holds stake * rate / 100 with integer division, for
                                // example 500 * 90 / 100 = 450 and 333 * 90 / 100 = 299.
                                layProfit = (Long.parseLong(tvLayCount.getText().toString()) * ORate / 100);
                                AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                             }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                     }
                    else {
                        if (!tv_lay_amount.getText().toString().equals("") && !tv_lay_amount.getText().toString().equals("00")) {

                            try {
                                long ORate = Long.parseLong(tv_lay_amount.getText().toString());

                                if (ORate > 1) {
                                    // The "yes" side shows stake * rate / 100 on the place button,
                                    // for example 500 * 110 / 100 = 550. A rate of 0 or 1, or text
                                    // that does not parse as a whole number, leaves the button
                                    // text unchanged.
                                    long ORate1 =(Long.parseLong(tvLayCount.getText().toString()) * ORate/100);
                                         AppUtils.placeAmount(tvPlaceBet,""+ORate1);


                                     }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        }
                }
                else{
                    AppUtils.placeAmount(tvPlaceBet, "0");
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stake is reset before dismiss so the place button shows 0.
                tvLayCount.setText("0");

                dialog.dismiss();
            }
        });

        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This shares lastClickTime with the opening debounce, so the place button does
                // nothing within one second of opening the sheet or of a previous place tap.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                if (AppUtils.isConnectedToInternet(mContext)) {

                    if (!mBallByBallList.isEmpty() &&
                            oldListSize == mBallByBallList.size()) {

                        FancyList curTeamN = mBallByBallList.get(teamPositionNew);

                        // Bets are refused while the ball is running or the market is suspended,
                        // using the live row rather than the values shown when the sheet opened.
                        if (curTeamN.getBallrunning() != 1 && curTeamN.getSuspended() != 1) {
                            String stake = tvLayCount.getText().toString();
                            String lastRun = "";
                            String lastRate = "";

                            // The comparison uses the side saved in betType. If betType is neither
                            // "no1" nor "yes1", both strings stay empty.
                            if (betType.equals("no1")) {
                                lastRun = curTeamN.getNo();
                                lastRate = curTeamN.getNo_rate();
                            } else if (betType.equals("yes1")) {
                                lastRun = curTeamN.getYes();
                                lastRate = curTeamN.getYes_rate();
                            }

                            // The bet is sent only if the run and rate shown when the side was
                            // picked still match the live row. If either moved, for example from
                            // 45 at 100 to 46 at 100, a run-changed toast appears instead and the
                            // sheet stays open.
                            if (lastRun
                                    .equals(tvBackCount.getText().toString()) &&
                                    lastRate.equals(selectedPrice)) {

                                JsonObject mdataObb = new JsonObject();

                                mdataObb.addProperty(mContext.getString(R.string.pksize), stake);
                                mdataObb.addProperty(mContext.getString(R.string.pkprice),
                                        tvBackCount.getText().toString());
                                mdataObb.addProperty(mContext.getString(R.string.pkrunner),
                                        curTeamN.getTitle() + "-" +
                                                curTeamN.getBall());
                                mdataObb.addProperty(mContext.getString(R.string.pkbettype),
                                        betTypeSelected);
                                mdataObb.addProperty(mContext.getString(R.string.pkmtype),
                                        curTeamN.getmType());
                                mdataObb.addProperty(mContext.getString(R.string.pkmarketid),
                                        curTeamN.getMarketId());
                                mdataObb.addProperty(mContext.getString(R.string.pkeventid),
                                        curTeamN.getEventId());
                                // The selection id is sent with the market id value.
                                mdataObb.addProperty(mContext.getString(R.string.pkselectionid),
                                        curTeamN.getMarketId());
                                mdataObb.addProperty(mContext.getString(R.string.pkball),
                                        curTeamN.getBall());
                                mdataObb.addProperty(mContext.getString(R.string.pkrate), lastRate);

                                mdataObb.addProperty(mContext.getString(R.string.pkeventname),
                                        Constant.MY_EVENT_NAME);

                                mdataObb.addProperty(mContext.getString(R.string.pkmarketname),
                                        curTeamN.getTitle() + "-" + curTeamN.getBall());
                                mdataObb.addProperty(mContext.getString(R.string.pksportsid),
                                        curTeamN.getSportId());

                                // The sheet is dismissed right after the request is handed to the
                                // presenter, without waiting for the result.
                                mParssionReferance.placeBet(SharedPreferenceManager.getToken(),
                                        SharedPreferenceManager.getEventSlug(), mdataObb);

                                dialog.dismiss();

                                // The stake is reset after dismiss so that the next sheet starts
                                // from 0.
                                tvLayCount.setText("0");
                            } else {
                                ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.run_changed));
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


        // The scheduler was created fresh above, so this check passes unless it was shut down in
        // between.
        if (!scheduler.isShutdown() && !scheduler.isTerminated())
        {
            // Polls every 300 ms, starting at once. Each tick only posts work to the UI thread, so
            // all view and static-state access happens on the main thread.
            scheduler.scheduleAtFixedRate(new Runnable() {
                public void run() {
                    // UI updates have to run on the main thread
                    mActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            if (!mBallByBallList.isEmpty() &&
                                    oldListSize == mBallByBallList.size()) {

                                FancyList curTeamN = mBallByBallList.get(teamPositionNew);

                                tv_back_rate.setText((curTeamN.getNo() != null && !curTeamN.getNo()
                                        .trim().equals(""))
                                        ? curTeamN.getNo() : "00");
                                tv_back_amount.setText(curTeamN.getNo_rate() != null &&
                                        !curTeamN.getNo_rate().trim().equals("") ?
                                        curTeamN.getNo_rate() : "00");

                                // A blink fires only when a previous value was recorded and the
                                // new run differs. The first tick after opening only records the
                                // value. A run going blank counts as a change.
                                if (!blinkNoData.equals("")) {
                                    if (!blinkNoData.equals((curTeamN.getNo() != null && !curTeamN.getNo()
                                            .equals("")) ? curTeamN.getNo() : "")) {

                                        AppUtils.layBlink(mContext, ll_back);
                                    }

                                    blinkNoData = (curTeamN.getNo() != null && !curTeamN.getNo()
                                            .equals("")) ? curTeamN.getNo() : "";
                                } else {
                                    blinkNoData = (curTeamN.getNo() != null && !curTeamN.getNo()
                                            .equals("")) ? curTeamN.getNo() : "";
                                }


                                tv_lay_rate.setText(curTeamN.getYes() != null &&
                                        !curTeamN.getYes().equals("") ? curTeamN.getYes() : "00");
                                tv_lay_amount.setText(curTeamN.getYes_rate() != null &&
                                        !curTeamN.getYes_rate().equals("") ? curTeamN.getYes_rate() : "00");

                                // Same rule for the "yes" run. The lay row uses backBlink while
                                // the back row uses layBlink.
                                if (!blinkYesData.equals("")) {
                                    if (!blinkYesData.equals((curTeamN.getYes() != null && !curTeamN.getYes()
                                            .equals("")) ? curTeamN.getYes() : "")) {

                                        AppUtils.backBlink(mContext, ll_lay);
                                    }

                                    blinkYesData = (curTeamN.getYes() != null && !curTeamN.getYes()
                                            .equals("")) ? curTeamN.getYes() : "";
                                } else {
                                    blinkYesData = (curTeamN.getYes() != null && !curTeamN.getYes()
                                            .equals("")) ? curTeamN.getYes() : "";
                                }

                                // Suspended takes precedence over ball running when both flags are
                                // 1.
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
                                // The list size changed, so the old index may point at another
                                // market. The row is found again by market id. -1 means the market
                                // is gone, so the bet is cancelled and the sheet closes. Otherwise
                                // the new index and size are adopted and the next tick refreshes
                                // the views.
                                int newPos = AppUtils.
                                        checkMarketIdFancy(mBallByBallList, oldMarketId);

                                if (newPos != -1) {
                                    teamPositionNew = newPos;

                                    oldListSize = mBallByBallList.size();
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
}
