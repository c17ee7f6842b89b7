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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.text.WordUtils;

/*
 * Holds the shared bet-state fields and the code that opens and drives the bet sheet for
 * line-market fancy rows: it builds the sheet, wires back/lay and place/cancel actions,
 * and refreshes the rates on a timer.
 */
public class DetailCricketPlaceBet {

    public static ScheduledExecutorService scheduler;
    public static List<FancyList> mLineMarketList = new ArrayList<>();
    public static List<FancyList> mFancyLiveList = new ArrayList<>();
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

    public static void placeBetLineMarket(final Context mContext, final Activity mActivity, final List<StakeDBModel> mMyBetAmountModel, int teamPosition, List<FancyList> mFancyList, final String minStack, final String maxStack, final String maxProfit, DetailActivityMvp.Presenter presenter) {
        // Taps less than 1000 ms after the previous open or place tap are dropped. lastClickTime
        // is shared with the place button, so a place tap also blocks reopening for a second.
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000){
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();
        // A new single-thread scheduler is made on every open and stored in the static field; the
        // dismiss listener shuts it down, so the refresh timer lives only as long as this sheet.
        scheduler = Executors.newScheduledThreadPool(1);
        // Clears the bet state left by a previous sheet, because all of these fields are static
        // and shared across openings.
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

        // The timer and the back/lay handlers re-read the row through teamPositionNew, oldListSize
        // and oldMarketId, so these are captured from the list the sheet was opened with and are
        // moved only when the refresh loop finds the row again.
        teamPositionNew = teamPosition;
        final FancyList curTeamFancy = mFancyList.get(teamPosition);
        oldListSize = mFancyList.size();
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
                    // shutdown stops further ticks; awaitTermination with 0 seconds does not wait,
                    // and shutdownNow then drops anything still queued.
                    if(!scheduler.isShutdown() && !scheduler.isTerminated()) {
                        scheduler.shutdown();
                        scheduler.awaitTermination(0, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException e) {
                    // ignored
                }
                // Clearing the market id on every dismiss covers cancel, place, and the automatic
                // close when the row disappears.
                Constant.DETAIL_SCREEN_MARKET_ID = "";
            }
        });

        view.findViewById(R.id.clMainView);
        final LinearLayout ll_back = view.findViewById(R.id.ll_back);
        final TextView tv_back_rate = view.findViewById(R.id.tv_back_rate);
        final TextView tv_back_amount = view.findViewById(R.id.tv_back_amount);
        final LinearLayout ll_lay = view.findViewById(R.id.ll_lay);
        final TextView tv_lay_rate = view.findViewById(R.id.tv_lay_rate);
        final TextView tv_lay_amount = view.findViewById(R.id.tv_lay_amount);

        ll_back.setBackground(ContextCompat.getDrawable(mContext, R.drawable.back_riffle));
        ll_lay.setBackground(ContextCompat.getDrawable(mContext, R.drawable.lay_riffle));
        TextView tv_team_one = view.findViewById(R.id.tv_team_one);
        TextView tvStackMinMax = view.findViewById(R.id.tvStackMinMax);
        TextView tvMaxProfit = view.findViewById(R.id.tvMaxProfit);
        final EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        final EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);
        RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);
        TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);
        final FrameLayout flSuspended1 = view.findViewById(R.id.flSuspended1);
        final TextView tvSuspended1 = view.findViewById(R.id.tvSuspended1);

        // The side chosen before the sheet opened, held in ISBACKSELECT_F1, decides the keypad
        // mode and the adapter's bet type until the user taps the other box.
        String whichBet = Constant.ISBACKSELECT_F1 ? "back" : "lay";
        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", whichBet, "all");

        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);
        tv_team_one.setText(WordUtils.capitalize(curTeamFancy.getTitle()));

        // Missing or empty values are shown as "00"; only the no side trims before testing for
        // empty.
        tv_back_rate.setText(curTeamFancy.getYes() != null && !curTeamFancy.getYes().equals("") ? curTeamFancy.getYes() : "00");
        tv_back_amount.setText(curTeamFancy.getYes_rate() != null && !curTeamFancy.getYes_rate().equals("") ? curTeamFancy.getYes_rate() : "00");
        tv_lay_rate.setText(curTeamFancy.getNo() != null && !curTeamFancy.getNo().trim().equals("") ? curTeamFancy.getNo() : "00");
        tv_lay_amount.setText(curTeamFancy.getNo_rate() != null && !curTeamFancy.getNo_rate().trim().equals("") ? curTeamFancy.getNo_rate() : "00");

        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, GridLayoutManager.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);

        // betType is still empty at this point, because it was cleared above and is only set after
        // the adapter is made.
        final MyBetAmountListTwoAdapter mMyBetAmountListAdapter = new MyBetAmountListTwoAdapter(mContext, mMyBetAmountModel, tvLayCount, tv_back_amount, tv_lay_amount, tvPlaceBet, new Fragment(), "F1", betType);
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        mMyBetAmountListAdapter.changeBetType(Constant.ISBACKSELECT_F1 ? "back" : "lay");

        if(Constant.ISBACKSELECT_F1){
            // The price is copied into the form only when it is not empty, "-" or "0"; otherwise
            // the form stays unfilled and betTypeSelected stays empty.
            if (!curTeamFancy.getYes().trim().equals("") && !curTeamFancy.getYes().trim().equals("-") && !curTeamFancy.getYes().trim().equals("0")){
                try {
                    // tvLayCount holds the stake and tvBackCount holds the price, so changing side
                    // resets the stake to 0.
                    tvLayCount.setText("0");
                    betTypeSelected = "back";
                    betType = "back1";
                    tvBackCount.setText(curTeamFancy.getYes());
                    selectedPrice = curTeamFancy.getYes_rate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else {
            if (!curTeamFancy.getNo().trim().equals("") && !curTeamFancy.getNo().trim().equals("-") && !curTeamFancy.getNo().trim().equals("0")) {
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
                // mLineMarketList is only trusted while its size matches the size captured when
                // the sheet opened; after a size change the index may point at another row, so the
                // click is ignored until the timer has re-found the row by market id.
                if (!mLineMarketList.isEmpty() && oldListSize == mLineMarketList.size()) {
                    final FancyList curTeamN = mLineMarketList.get(teamPositionNew);
                    // Tapping back takes the current yes price from the live list rather than the
                    // price shown at open time, and uses the same empty, "-" and "0" guard.
                    if (!curTeamN.getYes().trim().equals("") && !curTeamN.getYes().trim().equals("-") && !curTeamN.getYes().trim().equals("0")) {
                        try {
                            if (!Constant.ISBACKSELECT_F1) {
                                Constant.ISBACKSELECT_F1 = true;
                            }
                            Constant.IS_RATE_SELECTED = false;
                            Constant.IS_AMOUNT_SELECTED = true;
                            tvLayCount.setText("0");

                            AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "back", "all");

                            mMyBetAmountListAdapter.changeBetType("back");
                            betTypeSelected = "back";
                            betType = "back1";
                            tvBackCount.setText(curTeamN.getYes());
                            selectedPrice = curTeamN.getYes_rate();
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
                if (!mLineMarketList.isEmpty() && oldListSize == mLineMarketList.size()) {
                    final FancyList curTeamN = mLineMarketList.get(teamPositionNew);
                    // Tapping lay mirrors back, using the current no price and its rate.
                    if (!curTeamN.getNo().trim().equals("") && !curTeamN.getNo().trim().equals("-") && !curTeamN.getNo().trim().equals("0")) {
                        try {
                            if (Constant.ISBACKSELECT_F1) {
                                Constant.ISBACKSELECT_F1 = false;
                            }
                            tvLayCount.setText("0");
                            AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "lay", "all");
                            mMyBetAmountListAdapter.changeBetType("lay");
                            betTypeSelected = "lay";
                            betType = "lay1";
                            tvBackCount.setText(curTeamN.getNo());
                            selectedPrice = curTeamN.getNo_rate();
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
                        // ORate is always 100, so the result equals the stake. For example, a
                        // stake of 250 gives 250 * 100 / 100 = 250.
                        long ORate = Long.parseLong("100");
                        if (ORate > 1) {
                            try {
                                // Multiplying before dividing keeps integer precision; a stake
                                // that is not a whole number throws and leaves the button text
                                // unchanged.
                                long ORate1 = (Long.parseLong(tvLayCount.getText().toString()) * (ORate)) / 100;
                                AppUtils.placeAmount(tvPlaceBet, ORate1 + "");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        long ORate = Long.parseLong("100");
                        if (ORate > 1) {
                            try {
                                // parsing first keeps a non-numeric stake from being shown
                                long ORate1 = (Long.parseLong(tvLayCount.getText().toString()) * (ORate)) / 100;
                                // On the lay side the raw stake text is shown, but only after the
                                // parse above has succeeded.
                                AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // An empty stake field shows 0 on the place button.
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
                if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000){
                    return;
                }

                lastClickTime = SystemClock.elapsedRealtime();
                if (AppUtils.isConnectedToInternet(mContext)) {
                    // Placing is ignored silently when the list is empty or its size has changed
                    // since the last time the index was checked.
                    if (!mLineMarketList.isEmpty() && oldListSize == mLineMarketList.size()) {
                        final FancyList curTeamN = mLineMarketList.get(teamPositionNew);
                        if (curTeamN.getSuspended() != 1) {
                            // The stake and price are sent as the text typed into the fields, with
                            // no numeric check here.
                            String size = tvLayCount.getText().toString();
                            // The rate is always sent as "100".
                            String lastRate = "100";
                            JsonObject mdataObb = new JsonObject();
                            mdataObb.addProperty(mContext.getString(R.string.pksize), size);
                            mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount.getText().toString());
                            mdataObb.addProperty(mContext.getString(R.string.pkrunner), curTeamN.getTitle());
                            mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                            mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeamN.getmType());
                            mdataObb.addProperty(mContext.getString(R.string.pkmarketid), curTeamN.getMarketId());
                            mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeamN.getEventId());
                            // The selection id is filled with the market id.
                            mdataObb.addProperty(mContext.getString(R.string.pkselectionid), curTeamN.getMarketId());
                            mdataObb.addProperty(mContext.getString(R.string.pkrate), lastRate);
                            mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                            mdataObb.addProperty(mContext.getString(R.string.pkmarketname), curTeamN.getTitle());
                            mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());

                            presenter.placeBet(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                            // The sheet is closed straight after the request is handed to the
                            // presenter, so its result is not reported here.
                            dialog.dismiss();
                            tvLayCount.setText("0");
                        } else {
                            ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                        }
                    }
                } else {
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.error_internet));
                }
            }
        });

        // Guards against scheduling on an executor that has already been shut down, for example if
        // the sheet was dismissed before this point.
        if(!scheduler.isShutdown() && !scheduler.isTerminated()) {
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the UI thread every 300 ms, starting at once, and reads the
                            // shared static list, so an update to mLineMarketList shows up in the
                            // sheet within one tick.
                            if (!mLineMarketList.isEmpty() && oldListSize == mLineMarketList.size()) {
                                final FancyList curTeamN = mLineMarketList.get(teamPositionNew);

                                tv_back_rate.setText(curTeamN.getYes() != null && !curTeamN.getYes().equals("") ? curTeamN.getYes() : "00");
                                tv_back_amount.setText(curTeamN.getYes_rate() != null && !curTeamN.getYes_rate().equals("") ? curTeamN.getYes_rate() : "00");

                                // The first tick only records the current yes value; a blink is
                                // shown only on a later tick whose value differs from the recorded
                                // one, so opening the sheet never blinks.
                                if(!blinkYesData.equals("")) {
                                    final String tempYesData = curTeamN.getYes() != null && !curTeamN.getYes().equals("") ? curTeamN.getYes() : "";
                                    if(!blinkYesData.equals(tempYesData)){
                                        AppUtils.backBlink(mContext, ll_back);
                                    }
                                    blinkYesData = curTeamN.getYes() != null && !curTeamN.getYes().equals("") ? curTeamN.getYes() : "";
                                } else {
                                    blinkYesData = curTeamN.getYes() != null && !curTeamN.getYes().equals("") ? curTeamN.getYes() : "";
                                }

                                tv_lay_rate.setText(curTeamN.getNo() != null && !curTeamN.getNo().trim().equals("") ? curTeamN.getNo() : "00");
                                tv_lay_amount.setText(curTeamN.getNo_rate() != null && !curTeamN.getNo_rate().trim().equals("") ? curTeamN.getNo_rate() : "00");

                                // Same rule as the yes side: the first tick records the no value,
                                // and later ticks blink the lay box only when it changes.
                                if(!blinkNoData.equals("")) {
                                    final String tempNoData = curTeamN.getNo() != null && !curTeamN.getNo().equals("") ? curTeamN.getNo() : "";
                                    if(!blinkNoData.equals(tempNoData)){
                                        AppUtils.layBlink(mContext, ll_lay);
                                    }
                                    blinkNoData = curTeamN.getNo() != null && !curTeamN.getNo().equals("") ? curTeamN.getNo() : "";
                                } else {
                                    blinkNoData = curTeamN.getNo() != null && !curTeamN.getNo().equals("") ? curTeamN.getNo() : "";
                                }
                                // suspended layout status
                                if (curTeamN.getSuspended() == 1 || curTeamN.getStatus_api() == 1) {
                                    flSuspended1.setVisibility(View.VISIBLE);
                                    tvSuspended1.setText("Suspended");
                                } else {
                                    flSuspended1.setVisibility(View.GONE);
                                }
                            } else {
                                // When the list size has changed, the row is looked up again by
                                // the market id captured at open time; on a match the index and
                                // the reference size move to the new list, otherwise the bet is
                                // reported as canceled and the sheet is closed.
                                int newPos = AppUtils.checkMarketIdFancy(mLineMarketList, oldMarketId);
                                if (newPos != -1) {
                                    teamPositionNew = newPos;
                                    oldListSize = mLineMarketList.size();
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

    public static void getNewListFancyLive(List<FancyList> mFancy2Item) {
        // Replaces the contents in place, so anything holding mFancyLiveList sees the new rows.
        mFancyLiveList.clear();
        mFancyLiveList.addAll(mFancy2Item);
    }

}
