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

// Cricket bet placement: opens the bet sheets, wires their buttons and
// text fields, and keeps their odds and suspension state refreshed.
public class DetailCricketPlaceBet {

    public static List<FancyList> mSessionFancyList = new ArrayList<>();
    public static List<FancyList> mLineMarketList = new ArrayList<>();
    public static long lastClickTime = 0;
    public static int oldListSize = 0;
    public static String oldMarketId = "";
    public static int teamPositionNew = 0;
    public static ScheduledExecutorService scheduler;

    public static String blinkBackData = "";
    public static String blinkLayData = "";

    // Bet related
    public static String betPrice = "";
    public static String betSelectionId = "";
    public static String betTypeSelected = "";
    public static String betRunnerName = "";
    public static String betType = "";
    public static String selectedPrice = "";
    public static String blinkNoData = "";
    public static String blinkYesData = "";

    /**
     * Replaces the shared session list in place rather than reassigning it, so code holding the
     * same list object keeps seeing the current contents. An empty input leaves the list empty,
     * which makes the sheet's click handlers and refresh task skip their work.
     */
    public static void getSessionFancyList(List<FancyList> mFancyList) {
        mSessionFancyList.clear();
        mSessionFancyList.addAll(mFancyList);
    }

    public static void placeBetSessionFancy(Context mContext, Activity mActivity, List<StakeDBModel> mMyBetAmountModel,
                                            int teamPosition, List<FancyList> mFancyList, String minStack, String maxStack, String maxProfit, DetailActivityMvp.Presenter presenter) {

        // ignore repeated clicks within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
            return;


        lastClickTime = SystemClock.elapsedRealtime();

        // init scheduler
        scheduler = Executors.newScheduledThreadPool(1);

        // Resets the static bet and blink state so values left over from an earlier sheet cannot
        // leak into this one or set off a blink on the first tick.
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

        // The index is read from the caller's list, but later reads go through mSessionFancyList.
        // oldListSize and oldMarketId are kept as the snapshot used to spot when the two have
        // diverged.
        FancyList curTeamFancy = mFancyList.get(teamPosition);
        oldListSize = mFancyList.size();
        oldMarketId = curTeamFancy.getMarketId();

        View view = mActivity.getLayoutInflater().inflate(R.layout.place_bet_fancy, null);
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                try {

                    // need to close scheduler

                    if (!scheduler.isShutdown() && !scheduler.isTerminated()) {

                        // The scheduler is shut down so no new ticks start, then given a
                        // zero-second wait, and then shutdownNow interrupts any tick still
                        // running. The interrupted exception is swallowed so the market id below
                        // is still cleared.
                        scheduler.shutdown();
                        scheduler.awaitTermination(0, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }


                } catch (InterruptedException e) {

                }

                // Clears the shared detail market id every time the sheet closes, whichever way it
                // was closed.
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
        RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);
        TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);
        FrameLayout flSuspended1 = view.findViewById(R.id.flSuspended1);
        TextView tvSuspended1 = view.findViewById(R.id.tvSuspended1);

        // ISBACKSELECT_F1 true maps to the "no" side (the back views) and false maps to "yes" (the
        // lay views). The same mapping is used throughout this method.
        String backSelectFlag = Constant.ISBACKSELECT_F1 ? "no" : "yes";

        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext,
                "", backSelectFlag, "all");


        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);
        tv_team_one.setText(WordUtils.capitalize(curTeamFancy.getTitle()));

        // A null or blank value is shown as "00". The stake watcher treats "00" as "no rate" and
        // skips its calculation.
        tv_back_rate.setText(curTeamFancy.getNo() != null && !curTeamFancy.getNo().trim().equals("") ? curTeamFancy.getNo() : "00");
        tv_back_amount.setText(curTeamFancy.getNo_rate() != null && !curTeamFancy.getNo_rate().trim().equals("") ? curTeamFancy.getNo_rate() : "00");
        tv_lay_rate.setText(curTeamFancy.getYes() != null && !curTeamFancy.getYes().equals("") ? curTeamFancy.getYes() : "00");
        tv_lay_amount.setText(curTeamFancy.getYes_rate() != null && !curTeamFancy.getYes_rate().equals("") ? curTeamFancy.getYes_rate() : "00");

        int spanCount = 6;

        GridLayoutManager managerG = new GridLayoutManager(mContext, spanCount, LinearLayoutManager.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);

        // betType is still empty at this point, because the preselection below has not run yet.
        // The side is set afterwards through changeBetType.
        MyBetAmountListTwoAdapter mMyBetAmountListAdapter = new MyBetAmountListTwoAdapter(mContext, mMyBetAmountModel, tvLayCount, tv_back_amount, tv_lay_amount, tvPlaceBet, new Fragment(), "F1", betType);
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);

        mMyBetAmountListAdapter.changeBetType(Constant.ISBACKSELECT_F1 ? "no" : "yes");

        if (Constant.ISBACKSELECT_F1) {
            // Values of "", "-" and "0" mean the side is not offered, so nothing is preselected.
            // If getNo() is null, this line throws before the try block is reached.
            if (!curTeamFancy.getNo().trim().equals("") && !curTeamFancy.getNo().trim().equals("-") && !curTeamFancy.getNo().trim().equals("0")) {

                try {
                    tvLayCount.setText("0");
                    betTypeSelected = "no";
                    betType = "no1";
                    tvBackCount.setText(curTeamFancy.getNo());
                    selectedPrice = curTeamFancy.getNo_rate();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (!curTeamFancy.getYes().trim().equals("") && !curTeamFancy.getYes().trim().equals("-") && !curTeamFancy.getYes().trim().equals("0")) {

                try {
                    tvLayCount.setText("0");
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

                // Reads the live entry rather than the one captured at open, and only while the
                // list size matches the snapshot.
                if (!mSessionFancyList.isEmpty() && oldListSize == mSessionFancyList.size()) {

                    FancyList curTeamN = mSessionFancyList.get(teamPositionNew);

                    if (!curTeamN.getNo().trim().equals("") && !curTeamN.getNo().trim().equals("-") && !curTeamN.getNo().trim().equals("0")) {
                        try {

                            if (!Constant.ISBACKSELECT_F1) {
                                Constant.ISBACKSELECT_F1 = true;
                            }

                            Constant.IS_RATE_SELECTED = false;
                            Constant.IS_AMOUNT_SELECTED = true;

                            tvLayCount.setText("0");
                            AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext,
                                    "", "no", "all");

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

                if (!mSessionFancyList.isEmpty() && oldListSize == mSessionFancyList.size()) {

                    FancyList curTeamN = mSessionFancyList.get(teamPositionNew);

                    if (!curTeamN.getYes().trim().equals("") && !curTeamN.getYes().trim().equals("-") && !curTeamN.getYes().trim().equals("0")) {
                        try {

                            if (Constant.ISBACKSELECT_F1) {
                                Constant.ISBACKSELECT_F1 = false;
                            }

                            tvLayCount.setText("0");

                            AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext,
                                    "", "yes", "all");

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
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!tvLayCount.getText().toString().trim().equals("")) {

                    if (Constant.ISBACKSELECT_F1) {
                        if (!tv_back_amount.getText().toString().equals("") && !tv_back_amount.getText().toString().equals("00")) {
                            try {

                                // Parses the rate shown on screen. Text that is not a number, such
                                // as a decimal rate, throws and is caught, leaving the button
                                // amount unchanged. For the "no" side the button shows the raw
                                // stake; the computed product is not used.
                                long ORate = Long.parseLong(tv_back_amount.getText().toString());
                                // A rate of 0 or 1 leaves the button amount unchanged.
                                if (ORate > 1) {
                                    long product = Long.parseLong(tvLayCount.getText().toString()) * ORate / 100;
                                    AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        if (!tv_lay_amount.getText().toString().equals("") && !tv_lay_amount.getText().toString().equals("00")) {
                            try {

                                long ORate = Long.parseLong(tv_lay_amount.getText().toString());
                                if (ORate > 1) {
                                    // For the "yes" side the button shows stake × rate / 100 in
                                    // whole-number division. For example, a stake of 500 at a rate
                                    // of 90 gives 500 × 90 / 100 = 450.
                                    long ORate1 = Long.parseLong(tvLayCount.getText().toString()) * ORate / 100;
                                    AppUtils.placeAmount(tvPlaceBet, "" + ORate1);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                    }


                } else {

                    // An empty stake field resets the button amount to 0.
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

            @Override
            public void onClick(View view) {

                // ignore repeated clicks within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
                    return;


                lastClickTime = SystemClock.elapsedRealtime();

                if (AppUtils.isConnectedToInternet(mContext)) {

                    // The same size check as the refresh task. If the list has just changed size
                    // and the position has not yet been found again, the tap is dropped rather
                    // than placing a bet on a possibly wrong entry.
                    if (mSessionFancyList.isEmpty() || oldListSize != mSessionFancyList.size()) {
                        return;
                    }

                    FancyList curTeamN = mSessionFancyList.get(teamPositionNew);
                    boolean ballRunning = curTeamN.getBallrunning() == 1;
                    boolean suspended = curTeamN.getSuspended() == 1;

                    // The latest flags are checked again at tap time, because the overlay may lag
                    // the data by up to one 300 ms tick.
                    if (ballRunning || suspended) {
                        ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                    } else {
                        String betSize = tvLayCount.getText().toString();
                        String betRate = "";
                        if (betType.equals("no1")) {
                            curTeamN.getNo();
                            betRate = curTeamN.getNo_rate();

                        } else if (betType.equals("yes1")) {
                            curTeamN.getYes();
                            betRate = curTeamN.getYes_rate();
                        }

                        JsonObject mdataObb = new JsonObject();
                        mdataObb.addProperty(mContext.getString(R.string.pksize), betSize);
                        // The price sent is whatever is in tvBackCount, which the back and lay
                        // handlers fill with the chosen side's value.
                        mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount.getText().toString());
                        mdataObb.addProperty(mContext.getString(R.string.pkrunner), curTeamN.getTitle());
                        mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                        mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeamN.getmType());
                        mdataObb.addProperty(mContext.getString(R.string.pkmarketid), curTeamN.getMarketId());
                        mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeamN.getEventId());
                        // The selection id is sent with the market id value, as the code stands.
                        mdataObb.addProperty(mContext.getString(R.string.pkselectionid), curTeamN.getMarketId());
                        mdataObb.addProperty(mContext.getString(R.string.pkrate), betRate);
                        mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                        mdataObb.addProperty(mContext.getString(R.string.pkmarketname), curTeamN.getTitle());
                        mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());


                        // The sheet is dismissed right after the request is handed to the
                        // presenter. Dismissing also stops the refresh scheduler through the
                        // dismiss listener.
                        presenter.placeBet(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);

                        dialog.dismiss();
                        tvLayCount.setText("0");

                    }
                } else {
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.error_internet));
                }
            }
        });
        // scheduler still not terminated or shutdown completely
        if (!(scheduler.isShutdown() || scheduler.isTerminated())) {
            // Polls every 300 ms, starting immediately, and pushes the latest entry from
            // mSessionFancyList into the open sheet. The work is posted to the UI thread because
            // views may only be touched there. The task stops only when the dismiss listener shuts
            // the scheduler down.
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {

                    //  need to run on ui thread
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // A changed list size is treated as a sign the positions may have
                            // shifted. In that case no entry is read by index until it has been
                            // located again below.
                            if (!mSessionFancyList.isEmpty() && oldListSize == mSessionFancyList.size()) {

                                FancyList curTeamN = mSessionFancyList.get(teamPositionNew);

                                tv_back_rate.setText(curTeamN.getNo() != null && !curTeamN.getNo().trim().equals("") ? curTeamN.getNo() : "00");
                                tv_back_amount.setText(curTeamN.getNo_rate() != null && !curTeamN.getNo_rate().trim().equals("") ? curTeamN.getNo_rate() : "00");

                                // An empty blinkNoData means this is the first tick, so the value
                                // is only recorded. On later ticks, a change in the "no" value
                                // from the last tick makes ll_back blink once.
                                if (!blinkNoData.equals("")) {
                                    if (!blinkNoData.equals(curTeamN.getNo() != null && !curTeamN.getNo().equals("") ? curTeamN.getNo() : "")) {
                                        AppUtils.layBlink(mContext, ll_back);
                                    }
                                    blinkNoData = curTeamN.getNo() != null && !curTeamN.getNo().equals("") ? curTeamN.getNo() : "";
                                } else {
                                    blinkNoData = curTeamN.getNo() != null && !curTeamN.getNo().equals("") ? curTeamN.getNo() : "";
                                }

                                tv_lay_rate.setText(curTeamN.getYes() != null && !curTeamN.getYes().equals("") ? curTeamN.getYes() : "00");
                                tv_lay_amount.setText(curTeamN.getYes_rate() != null && !curTeamN.getYes_rate().equals("") ? curTeamN.getYes_rate() : "00");

                                // Same rule for the "yes" side, with the blink played on ll_lay.
                                if (!blinkYesData.equals("")) {
                                    if (!blinkYesData.equals(curTeamN.getYes() != null && !curTeamN.getYes().equals("") ? curTeamN.getYes() : "")) {
                                        AppUtils.backBlink(mContext, ll_lay);
                                    }
                                    blinkYesData = curTeamN.getYes() != null && !curTeamN.getYes().equals("") ? curTeamN.getYes() : "";
                                } else {
                                    blinkYesData = curTeamN.getYes() != null && !curTeamN.getYes().equals("") ? curTeamN.getYes() : "";
                                }

                                // check for suspended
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

                                // The list changed size, so the stored position may now point at a
                                // different market. The entry is looked up again by the market id
                                // captured when the sheet opened. If it is found, the position and
                                // the size snapshot are updated so later ticks go back to the
                                // normal path; if it is not, the bet is cancelled and the sheet
                                // closed.
                                int newPosF = AppUtils.checkMarketIdFancy(mSessionFancyList, oldMarketId);
                                if (newPosF != -1) {
                                    teamPositionNew = newPosF;
                                    oldListSize = mSessionFancyList.size();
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
     * Works the same way as getSessionFancyList, but fills the separate line-market list, which
     * this sheet never reads.
     */
    public static void getLineMarketList(List<FancyList> mFancyList) {
        mLineMarketList.clear();
        mLineMarketList.addAll(mFancyList);

    }
}
