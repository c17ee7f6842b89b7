/*
 * Shows bottom-sheet bet slips for election markets in three flavours: two built from FancyList
 * rows and one built from BookmakerRunner rows. Each placeBet method inflates a layout, fills the
 * slip from the row at teamPosition, wires the side taps, stake edits, cancel and submit, and then
 * starts a one-thread scheduler. Every 300 ms that scheduler copies fresh values from a static
 * list onto the slip. Each static list is filled only by its matching getNewList method, so the
 * caller must keep feeding it live data. All three methods share the static selection fields, the
 * debounce clock and the scheduler, so each new slip overwrites the previous slip's state.
 */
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.helper.StakeDBModel;
import com.app.dream.ui.home.sports_list.sports_tabs.MyBetAmountListAdapter;
import com.app.dream.ui.home.sports_list.sports_tabs.MyBetAmountListTwoAdapter;
import com.app.dream.ui.inplay_details.detail_data_model.BookmakerRunner;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.election.ElectionDetailsMvp;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.text.WordUtils;

public class EletionPlaceBet {

    private Context mContext;
    /**
     * Live runners read by the runner slip's ticker, side taps and submit at index
     * teamPositionNew. getNewListElection replaces its contents but keeps the same list object, so
     * an open slip sees the new data on its next tick.
     */
    public static List<BookmakerRunner> mRunnersItemListElection = new ArrayList<>();
    /**
     * Live rows for the first fancy slip, read at teamPositionNew by its ticker, side taps and
     * submit. getNewListElectionFancy refreshes the contents in place.
     */
    public static List<FancyList> mElectionFancyListNew = new ArrayList<>();
    /**
     * Live rows for the second fancy slip, filled by getNewListElectionFancy3 and read the same
     * way as mElectionFancyListNew.
     */
    public static List<FancyList> mElectionFancy3ListNew = new ArrayList<>();
    /**
     * SystemClock.elapsedRealtime() in milliseconds of the last accepted open or submit. All three
     * openers and all three submit buttons share it, so each blocks the others for one second. For
     * example, a slip opened at 50000 ignores a Place tap at 50600 (600 < 1000) but accepts one at
     * 51200.
     */
    public static long lastClickTime = 0;
    /**
     * Size of the live list when the slip opened or was last re-synced. The live list is indexed
     * at teamPositionNew only while its size equals this value; any other size makes a fancy
     * ticker look the row up again by oldMarketId.
     */
    public static int oldListSize = 0;
    /**
     * Market id of the row the slip was opened on. The fancy tickers pass it to
     * AppUtils.checkMarketIdFancy to find the row again after the list size changes. The runner
     * slip records it but does not search with it.
     */
    public static String oldMarketId = "";
    /**
     * Replaced by a new executor each time a slip opens. The dismiss listeners and the ticker
     * guards read this static field rather than a local, so they act on whichever executor was
     * created last.
     */
    public static ScheduledExecutorService scheduler;
    /**
     * Index of the selected row in the live list. The fancy tickers move it when they re-sync
     * after a size change.
     */
    public static int teamPositionNew = 0;
    /**
     * blinkBackData and blinkLayData hold the last back and lay price the runner ticker saw; an
     * empty value means nothing has been seen yet, so the next tick only records. betPrice and
     * betSelectionId are set when a side is chosen on the runner slip and are read by its submit.
     */
    public static String blinkBackData = "", blinkLayData = "", betPrice = "", betSelectionId = "";
    /**
     * betTypeSelected holds the chosen side as "no"/"yes" or "back"/"lay" and is sent as the bet
     * type. betType is set to "no1" or "yes1" only by the first fancy slip, whose submit uses it
     * to pick the rate. selectedPrice is written whenever a fancy side is chosen.
     */
    public static String betTypeSelected = "", betRunnerName = "", betType = "", selectedPrice = "";
    /**
     * Last "no" value (or back value, on the second fancy slip) seen by a fancy ticker. An empty
     * value means the next tick only records and does not flash.
     */
    public static String blinkNoData = "";
    /**
     * Last "yes" value (or lay value, on the second fancy slip) seen by a fancy ticker. It follows
     * the same first-tick rule as blinkNoData.
     */
    public static String blinkYesData = "";

    public EletionPlaceBet(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Clears the list and then refills it, so the static list object stays the same and any open
     * slip reads the new rows on its next 300 ms tick. If the new rows differ in length from
     * oldListSize, that tick re-syncs by market id.
     */
    public static void getNewListElectionFancy(List<FancyList> mFancyList) {
        mElectionFancyListNew.clear();
        mElectionFancyListNew.addAll(mFancyList);
    }

    /**
     * Opens the slip for the first fancy flavour, whose two sides are "no" (the back box) and
     * "yes" (the lay box). It fills the slip from mFancyList at teamPosition, but all later reads
     * use mElectionFancyListNew, so that list must already hold the same rows. Submit goes to
     * presenter.placeBet. teamPosition must be a valid index of mFancyList.
     */
    public static void placeBetElectionFancy(Context mContext, final Activity mActivity, List<StakeDBModel> mMyBetAmountModel, int teamPosition,
                                             List<FancyList> mFancyList, String minStack, String maxStack, String maxProfit, ElectionDetailsMvp.Presenter presenter) {
        // Debounce: if the last accepted open or submit was under 1000 ms ago, nothing opens. A
        // double tap on a rate cell therefore produces a single slip.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // A new executor is created for this slip. Its ticker is scheduled at the end of the
        // method, and it is stopped when the dialog is dismissed.
        scheduler = Executors.newScheduledThreadPool(1);
        // Clears the shared selection and blink state so that values from an earlier slip cannot
        // trigger a flash or reach this slip's submit.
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
        // Puts the two global entry flags into the same state that each side tap sets again below.
        Constant.IS_RATE_SELECTED = false;
        Constant.IS_AMOUNT_SELECTED = true;
        teamPositionNew = teamPosition;
        // The first row is read from the caller's list. An out-of-range teamPosition throws here,
        // after lastClickTime and scheduler have already been replaced.
        final FancyList curTeamFancy = mFancyList.get(teamPosition);
        // Snapshot used by the ticker: while the live list keeps this size, index teamPositionNew
        // is trusted; otherwise the row is found again by this market id.
        oldListSize = mFancyList.size();
        oldMarketId = curTeamFancy.getMarketId();
        View view = mActivity.getLayoutInflater().inflate(R.layout.place_bet_fancy, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        // Only touches outside the sheet are blocked. The dialog otherwise stays cancelable, and
        // any dismissal runs the listener below.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    // The isShutdown/isTerminated check keeps a repeated dismiss from repeating
                    // the stop. shutdown() stops new ticks, the zero-second await returns at once,
                    // and shutdownNow() interrupts a tick that is still running. An
                    // InterruptedException is ignored here.
                    if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                        scheduler.shutdown();
                        scheduler.awaitTermination(0, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException e) {

                }
                // Runs on every dismissal, whether from cancel, submit or a ticker closing the
                // slip, so the global election market id is always cleared.
                Constant.ELECTION_MARKET_ID = "";
            }
        });
        view.findViewById(R.id.clMainView);
        final LinearLayout ll_back = view.findViewById(R.id.ll_back);
        final TextView tv_back_rate = view.findViewById(R.id.tv_back_rate);
        final TextView tv_back_amount = view.findViewById(R.id.tv_back_amount);
        final LinearLayout ll_lay = view.findViewById(R.id.ll_lay);
        final TextView tv_lay_rate = view.findViewById(R.id.tv_lay_rate);
        final TextView tv_lay_amount = view.findViewById(R.id.tv_lay_amount);
        final TextView tv_team_one = view.findViewById(R.id.tv_team_one);
        final TextView tvStackMinMax = view.findViewById(R.id.tvStackMinMax);
        final TextView tvMaxProfit = view.findViewById(R.id.tvMaxProfit);
        final EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        final ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        final EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        final ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);
        final RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);
        final TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        final TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);
        final FrameLayout flSuspended = view.findViewById(R.id.flSuspended1);
        final TextView tvSuspended = view.findViewById(R.id.tvSuspended1);
        // Constant.ISBACKSELECT_F1 remembers the last side across slips: true means "no", false
        // means "yes". The keypad helper is configured for that side before any view is filled.
        String checkType = Constant.ISBACKSELECT_F1 ? "no" : "yes";
        // Sets up the custom keypad with the cancel and place buttons, the stake buttons and both
        // edit fields for the chosen side, using the "all" option. Each side tap below calls it
        // again with its own side.
        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount,
                mContext, "", checkType, "all");
        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);
        tv_team_one.setText(WordUtils.capitalize(curTeamFancy.getTitle()));
        // The "no" value and rate show "00" when they are null or blank after trimming. The stake
        // watcher treats "00" as missing and makes no update.
        tv_back_rate.setText((curTeamFancy.getNo() != null && !curTeamFancy.getNo().trim().equals(""))
                ? curTeamFancy.getNo() : "00");
        tv_back_amount.setText((curTeamFancy.getNo_rate() != null && !curTeamFancy.getNo_rate().trim().equals(""))
                ? curTeamFancy.getNo_rate() : "00");
        // The "yes" value and rate are tested without trim, so a whitespace-only value is shown as
        // it is rather than as "00".
        tv_lay_rate.setText((curTeamFancy.getYes() != null && !curTeamFancy.getYes().equals("")) ? curTeamFancy.getYes() : "00");
        tv_lay_amount.setText((curTeamFancy.getYes_rate() != null && !curTeamFancy.getYes_rate().equals(""))
                ? curTeamFancy.getYes_rate() : "00");
        // The stake chips sit in a vertical grid of six columns. Nested scrolling is off so that
        // the grid scrolls with the sheet.
        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, RecyclerView.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);
        // The adapter gets tvLayCount as the stake field, the two amount views, the place button,
        // a new bare Fragment and the tag "F1". betType is still "" here because it was reset
        // above.
        final MyBetAmountListTwoAdapter mMyBetAmountListAdapter = new MyBetAmountListTwoAdapter(mContext, mMyBetAmountModel, tvLayCount, tv_back_amount
                , tv_lay_amount, tvPlaceBet, new Fragment(), "F1", betType);
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        String mYTemp = Constant.ISBACKSELECT_F1 ? "no" : "yes";
        // Puts the adapter on the same side as the remembered flag before any tap happens.
        mMyBetAmountListAdapter.changeBetType(mYTemp);
        // Preselects the remembered side only when its value is present and is not "", "-" or "0".
        // Otherwise tvBackCount stays empty and betType stays "", so submit would send an empty
        // rate until the user taps a side.
        if (Constant.ISBACKSELECT_F1) {
            if (curTeamFancy.getNo() != null && !curTeamFancy.getNo().trim().equals("") && !curTeamFancy.getNo().trim().equals("-") && !curTeamFancy.getNo().trim().equals("0")) {
                try {
                    // Resetting the stake to "0" also fires the stake watcher once it is attached.
                    // Here it is not attached yet, so this write has no side effects.
                    tvLayCount.setText("0");
                    Constant.ISBACKSELECT_F1 = true;
                    betTypeSelected = "no";
                    betType = "no1";
                    // tvBackCount holds the side's figure, which is sent as price, while
                    // selectedPrice keeps that side's rate.
                    tvBackCount.setText(curTeamFancy.getNo());
                    selectedPrice = curTeamFancy.getNo_rate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (curTeamFancy.getYes() != null && !curTeamFancy.getYes().trim().equals("") && !curTeamFancy.getYes().trim().equals("-") && !curTeamFancy.getYes().trim().equals("0")) {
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
        // The back box switches the slip to the "no" side using the live row, not the row the slip
        // opened with. The tap is ignored while the live list is empty or its size differs from
        // oldListSize, which is the window before the ticker re-syncs.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mElectionFancyListNew.isEmpty()) {
                    if (oldListSize == mElectionFancyListNew.size()) {
                        final FancyList curTeam = mElectionFancyListNew.get(teamPositionNew);

                        // A "no" value of "", "-" or "0" means there is nothing to back, so the
                        // tap changes nothing. getNo() is not null-checked at this point.
                        if (!curTeam.getNo().trim().equals("") && !curTeam.getNo().trim().equals("-") && !curTeam.getNo().trim().equals("0")) {
                            try {
                                if (!Constant.ISBACKSELECT_F1) {
                                    Constant.ISBACKSELECT_F1 = true;
                                }
                                // The entry flags, stake, keypad and adapter are switched before
                                // the new price is written into tvBackCount, so the stake watcher
                                // sees "0" under the new side.
                                Constant.IS_RATE_SELECTED = false;
                                Constant.IS_AMOUNT_SELECTED = true;
                                tvLayCount.setText("0");
                                AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext
                                        , "", "no", "all");
                                mMyBetAmountListAdapter.changeBetType("no");
                                betTypeSelected = "no";
                                betType = "no1";
                                tvBackCount.setText(curTeam.getNo());
                                selectedPrice = curTeam.getNo_rate();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
        // Mirrors the back box for the "yes" side: it clears the flag, configures the keypad and
        // adapter for "yes" and records betType "yes1" with the yes rate. Unlike the back tap, it
        // does not reset the entry flags.
        ll_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mElectionFancyListNew.isEmpty()) {
                    if (oldListSize == mElectionFancyListNew.size()) {
                        final FancyList curTeam = mElectionFancyListNew.get(teamPositionNew);
                        // The "yes" value must not be "", "-" or "0". As on the back tap, it is
                        // not null-checked.
                        if (!curTeam.getYes().trim().equals("") && !curTeam.getYes().trim().equals("-") && !curTeam.getYes().trim().equals("0")) {
                            try {
                                if (Constant.ISBACKSELECT_F1) {
                                    Constant.ISBACKSELECT_F1 = false;
                                }
                                tvLayCount.setText("0");
                                AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus,
                                        ivLayPlus, tvBackCount, tvLayCount, mContext
                                        , "", "yes", "all");
                                mMyBetAmountListAdapter.changeBetType("yes");
                                betTypeSelected = "yes";
                                betType = "yes1";
                                tvBackCount.setText(curTeam.getYes());
                                selectedPrice = curTeam.getYes_rate();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
        // Recomputes the amount shown through AppUtils.placeAmount each time the stake changes,
        // including the "0" written by cancel, submit and side taps.
        tvLayCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A blank stake sends "0" to placeAmount. Any stake or amount that is not a whole
                // number throws inside the try and leaves the shown amount unchanged.
                if (!tvLayCount.getText().toString().trim().equals("")) {
                    // On the "no" side the amount is the stake itself, passed only when the no
                    // rate parses as a whole number greater than 1. For example, rate 120 and
                    // stake 500 pass "500".
                    if (Constant.ISBACKSELECT_F1) {
                        if (!tv_back_amount.getText().toString().equals("") && !tv_back_amount.getText().toString().equals("00")) {
                            try {
                                long ORate = Long.parseLong(tv_back_amount.getText().toString());
                                if (ORate > 1) {
                                    long tempAdd = Long.parseLong(tvLayCount.getText().toString());
                                    final long newRate = ORate * tempAdd;
                                    long ORateL = newRate / 100;
                                    AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // On the "yes" side the amount is stake times the yes rate divided by 100,
                        // with integer division. For example, rate 90 and stake 500 give 45000 /
                        // 100 = 450, and stake 5 gives 450 / 100 = 4. A rate of 1 or less makes no
                        // update.
                        if (!tv_lay_amount.getText().toString().equals("") && !tv_lay_amount.getText().toString().equals("00")) {
                            try {
                                long ORate = Long.parseLong(tv_lay_amount.getText().toString());
                                if (ORate > 1) {
                                    long tempAdd = Long.parseLong(tvLayCount.getText().toString());
                                    final long newRate = ORate * tempAdd;
                                    long ORateL = newRate / 100;
                                    AppUtils.placeAmount(tvPlaceBet, "" + ORateL);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    AppUtils.placeAmount(tvPlaceBet, "0");
                }
            }
        });
        // Writing "0" fires the stake watcher, so placeAmount gets a zero amount before the dialog
        // closes and stops the ticker.
        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvLayCount.setText("0");
                dialog.dismiss();
            }
        });
        // Submits the first fancy bet. It shares the one-second debounce with opening, so a Place
        // tap within a second of opening the slip is ignored.
        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // Without a connection, only the internet-error toast is shown and the slip stays
                // open.
                if (AppUtils.isConnectedToInternet(mContext)) {
                    // Reads the live row at teamPositionNew without checking that the list is
                    // non-empty or that its size still equals oldListSize.
                    final FancyList curTeam = mElectionFancyListNew.get(teamPositionNew);
                    // A flag value of exactly 1 for ball running or suspended shows the
                    // bet-canceled toast and keeps the slip open. Any other value lets the bet
                    // through.
                    if (curTeam.getBallrunning() == 1 || curTeam.getSuspended() == 1) {
                        ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                    } else {
                        // The stake text goes out exactly as typed. This flavour makes no range or
                        // zero check before sending.
                        String sizeAm = tvLayCount.getText().toString();
                        String lastRun = "";
                        // lastRun ends as the rate of the chosen side, read from the live row: the
                        // no rate for "no1" and the yes rate for "yes1". With betType "" it stays
                        // empty.
                        if (betType.equals("no1")) {
                            lastRun = curTeam.getNo();
                            lastRun = curTeam.getNo_rate();
                        } else if (betType.equals("yes1")) {
                            lastRun = curTeam.getYes();
                            lastRun = curTeam.getYes_rate();
                        }
                        // Payload keys come from string resources. Size is the stake, price is the
                        // side value in tvBackCount, and rate is lastRun. The selection id key is
                        // given the market id, and the row title serves as both runner and market
                        // name.
                        JsonObject mdataObb = new JsonObject();
                        mdataObb.addProperty(mContext.getString(R.string.pksize), sizeAm);
                        mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount.getText().toString());
                        mdataObb.addProperty(mContext.getString(R.string.pkrunner), curTeam.getTitle());
                        mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                        mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeam.getmType());
                        mdataObb.addProperty(mContext.getString(R.string.pkmarketid), curTeam.getMarketId());
                        mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeam.getEventId());
                        mdataObb.addProperty(mContext.getString(R.string.pkselectionid), curTeam.getMarketId());
                        mdataObb.addProperty(mContext.getString(R.string.pkrate), lastRun);
                        mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                        mdataObb.addProperty(mContext.getString(R.string.pkmarketname), curTeam.getTitle());
                        mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeam.getSportId());
                        // Sends the bet with the stored token and event slug. The slip is then
                        // reset and dismissed as soon as the call returns, which also stops the
                        // ticker.
                        presenter.placeBet(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                        tvLayCount.setText("0");
                        dialog.dismiss();
                    }
                } else {
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.error_internet));
                }
            }
        });
        // Refresh rates and suspended state every 300 ms while the dialog is open
        if (!scheduler.isShutdown() && !scheduler.isTerminated())
            scheduler.scheduleAtFixedRate(new Runnable() {
                // Runs on the scheduler's single pool thread and does nothing but post to the UI
                // thread, because the views may only be touched there. With a fixed rate and no
                // initial delay, the first refresh runs immediately.
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The row is read by index only while the list is non-empty and has
                            // the size recorded at open or at the last re-sync. Any other case
                            // goes to the market id lookup below.
                            if (!mElectionFancyListNew.isEmpty() && oldListSize == mElectionFancyListNew.size()) {
                                final FancyList curTeam = mElectionFancyListNew.get(teamPositionNew);
                                tv_back_rate.setText((curTeam.getNo() != null && !curTeam.getNo().trim().equals(""))
                                        ? curTeam.getNo() : "00");
                                tv_back_amount.setText((curTeam.getNo_rate() != null && !curTeam.getNo_rate().trim().equals(""))
                                        ? curTeam.getNo_rate() : "00");
                                // The first tick after opening only records the "no" value. Later
                                // ticks flash the back box when the value differs. For example,
                                // "45" recorded and "46" arriving flashes the box once and records
                                // "46"; the same "46" on the next tick does not flash again.
                                if (!blinkNoData.equals("")) {
                                    String blinkNoN = (curTeam.getNo() != null && !curTeam.getNo().equals("")) ? curTeam.getNo() : "";
                                    if (!blinkNoData.equals(blinkNoN)) {
                                        AppUtils.layBlink(mContext, ll_back);
                                    }
                                    blinkNoData = (curTeam.getNo() != null && !curTeam.getNo().equals("")) ? curTeam.getNo() : "";
                                } else {
                                    blinkNoData = (curTeam.getNo() != null && !curTeam.getNo().equals("")) ? curTeam.getNo() : "";
                                }
                                tv_lay_rate.setText((curTeam.getYes() != null && !curTeam.getYes().equals("")) ? curTeam.getYes() : "00");
                                tv_lay_amount.setText((curTeam.getYes_rate() != null && !curTeam.getYes_rate().equals("")) ? curTeam.getYes_rate() : "00");
                                // Same first-tick rule for the "yes" value: a change flashes the
                                // lay box through AppUtils.backBlink and stores the new value.
                                if (!blinkYesData.equals("")) {
                                    String blinkYesN = (curTeam.getYes() != null && !curTeam.getYes().equals("")) ? curTeam.getYes() : "";
                                    if (!blinkYesData.equals(blinkYesN)) {
                                        AppUtils.backBlink(mContext, ll_lay);
                                    }
                                    blinkYesData = (curTeam.getYes() != null && !curTeam.getYes().equals("")) ? curTeam.getYes() : "";
                                } else {
                                    blinkYesData = (curTeam.getYes() != null && !curTeam.getYes().equals("")) ? curTeam.getYes() : "";
                                }
                                // Suspended takes precedence over ball running. The overlay is
                                // hidden only when neither flag is 1.
                                if (curTeam.getSuspended() == 1) {
                                    flSuspended.setVisibility(View.VISIBLE);
                                    tvSuspended.setText("Suspended");
                                } else {
                                    if (curTeam.getBallrunning() == 1) {
                                        flSuspended.setVisibility(View.VISIBLE);
                                        tvSuspended.setText("Ball Running");
                                    } else {
                                        flSuspended.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // After a size change, or when the list is empty, the row is
                                // looked up by oldMarketId. If found, the index and expected size
                                // are adopted: a list grown from 5 to 6 rows that moved the market
                                // from 3 to 4 gives teamPositionNew 4 and oldListSize 6. If the
                                // result is -1, the slip closes silently.
                                int newPos = AppUtils.checkMarketIdFancy(mElectionFancyListNew, oldMarketId);
                                if (newPos != -1) {
                                    teamPositionNew = newPos;
                                    oldListSize = mElectionFancyListNew.size();
                                } else {
                                    dialog.dismiss();
                                }
                            }
                        }
                    });
                }
            }, 0, 300, TimeUnit.MILLISECONDS);
    }

    /**
     * Refreshes the second fancy flavour's live rows in place, in the same way as
     * getNewListElectionFancy.
     */
    public static void getNewListElectionFancy3(List<FancyList> mFancyList) {
        mElectionFancy3ListNew.clear();
        mElectionFancy3ListNew.addAll(mFancyList);
    }

    /**
     * Opens the second fancy slip, which uses back and lay prices instead of no and yes. Its side
     * memory is Constant.ISBACKSELECT_MO, and its adapter tag is "F3". Compared with the first
     * flavour, submit checks the rate, stake and price, and the ticker shows a toast before
     * closing when the market is gone.
     */
    public static void placeBetElectionFancy3(Context mContext, final Activity mActivity, List<StakeDBModel> mMyBetAmountModel, int teamPosition,
                                              List<FancyList> mFancyList, String minStack, String maxStack, String maxProfit, ElectionDetailsMvp.Presenter presenter) {
        // Shares the debounce, scheduler, reset and snapshot steps of placeBetElectionFancy.
        // Opening here overwrites that slip's shared state.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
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
        // The first row comes from the caller's list, and later reads use mElectionFancy3ListNew.
        // teamPosition must be valid for mFancyList.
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
                    if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                        scheduler.shutdown();
                        scheduler.awaitTermination(0, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException e) {

                }
                Constant.ELECTION_MARKET_ID = "";
            }
        });
        view.findViewById(R.id.clMainView);
        final LinearLayout ll_back = view.findViewById(R.id.ll_back);
        final TextView tv_back_rate = view.findViewById(R.id.tv_back_rate);
        final TextView tv_back_amount = view.findViewById(R.id.tv_back_amount);
        final LinearLayout ll_lay = view.findViewById(R.id.ll_lay);
        final TextView tv_lay_rate = view.findViewById(R.id.tv_lay_rate);
        final TextView tv_lay_amount = view.findViewById(R.id.tv_lay_amount);
        // This flavour gives the two side boxes their own drawable backgrounds.
        ll_back.setBackground(ContextCompat.getDrawable(mContext, R.drawable.back_riffle));
        ll_lay.setBackground(ContextCompat.getDrawable(mContext, R.drawable.lay_riffle));
        final TextView tv_team_one = view.findViewById(R.id.tv_team_one);
        final TextView tvStackMinMax = view.findViewById(R.id.tvStackMinMax);
        final TextView tvMaxProfit = view.findViewById(R.id.tvMaxProfit);
        final EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        final ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        final EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        final ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);
        final RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);
        final TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        final TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);
        final FrameLayout flSuspended = view.findViewById(R.id.flSuspended1);
        final TextView tvSuspended = view.findViewById(R.id.tvSuspended1);
        // ISBACKSELECT_MO true selects "back" and false selects "lay", for the keypad now and the
        // adapter below.
        String checkType = Constant.ISBACKSELECT_MO ? "back" : "lay";
        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount,
                tvLayCount, mContext, "", checkType, "all");
        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);
        tv_team_one.setText(WordUtils.capitalize(curTeamFancy.getTitle()));
        // Only the two prices are shown, with "0.00" when missing. The amount views keep their
        // layout text, though they are still passed to the adapter.
        tv_back_rate.setText((curTeamFancy.getBack() != null && !curTeamFancy.getBack().trim().equals(""))
                ? curTeamFancy.getBack() : "0.00");
        tv_lay_rate.setText((curTeamFancy.getLay() != null && !curTeamFancy.getLay().equals("")) ? curTeamFancy.getLay() : "0.00");
        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, RecyclerView.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);
        // betType is still "" here, because this flavour never sets it.
        final MyBetAmountListTwoAdapter mMyBetAmountListAdapter = new MyBetAmountListTwoAdapter(mContext, mMyBetAmountModel, tvLayCount, tv_back_amount
                , tv_lay_amount, tvPlaceBet, new Fragment(), "F3", betType);
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        String mYTemp = Constant.ISBACKSELECT_MO ? "back" : "lay";
        mMyBetAmountListAdapter.changeBetType(mYTemp);
        // Preselects the remembered side when its price is present and is not "", "-" or "0". The
        // price goes into tvBackCount and selectedPrice, and ISBACKSELECT_MO is left as it is.
        if (Constant.ISBACKSELECT_MO) {
            if (curTeamFancy.getBack() != null && !curTeamFancy.getBack().trim().equals("")
                    && !curTeamFancy.getBack().trim().equals("-") && !curTeamFancy.getBack().trim().equals("0")) {
                try {
                    tvLayCount.setText("0");
                    betTypeSelected = "back";
                    tvBackCount.setText(curTeamFancy.getBack());
                    selectedPrice = curTeamFancy.getBack();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (curTeamFancy.getLay() != null && !curTeamFancy.getLay().trim().equals("")
                    && !curTeamFancy.getLay().trim().equals("-") && !curTeamFancy.getLay().trim().equals("0")) {
                try {
                    tvLayCount.setText("0");
                    betTypeSelected = "lay";
                    tvBackCount.setText(curTeamFancy.getLay());
                    selectedPrice = curTeamFancy.getLay();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The back box switches to the back price of the live row. The tap is ignored while the
        // list is empty or its size differs from oldListSize, and it has no effect when the price
        // is null, "", "-" or "0".
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mElectionFancy3ListNew.isEmpty()) {
                    if (oldListSize == mElectionFancy3ListNew.size()) {
                        final FancyList curTeam = mElectionFancy3ListNew.get(teamPositionNew);
                        if (curTeam.getBack() != null && !curTeam.getBack().trim().equals("")
                                && !curTeam.getBack().trim().equals("-") && !curTeam.getBack().trim().equals("0")) {
                            try {
                                if (!Constant.ISBACKSELECT_MO) {
                                    Constant.ISBACKSELECT_MO = true;
                                }
                                AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext
                                        , "", "back", "all");
                                mMyBetAmountListAdapter.changeBetType("back");
                                tvLayCount.setText("0");
                                betTypeSelected = "back";
                                tvBackCount.setText(curTeam.getBack());
                                selectedPrice = curTeam.getBack();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
        // The lay box mirrors the back box for the lay price. The stake is reset before the keypad
        // and adapter are switched, whereas the back tap resets it after them.
        ll_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mElectionFancy3ListNew.isEmpty()) {
                    if (oldListSize == mElectionFancy3ListNew.size()) {
                        final FancyList curTeam = mElectionFancy3ListNew.get(teamPositionNew);
                        if (curTeam.getLay() != null && !curTeam.getLay().trim().equals("")
                                && !curTeam.getLay().trim().equals("-") && !curTeam.getLay().trim().equals("0")) {
                            try {
                                if (Constant.ISBACKSELECT_MO) {
                                    Constant.ISBACKSELECT_MO = false;
                                }
                                tvLayCount.setText("0");
                                AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus,
                                        ivLayPlus, tvBackCount, tvLayCount, mContext
                                        , "", "lay", "all");
                                mMyBetAmountListAdapter.changeBetType("lay");
                                betTypeSelected = "lay";
                                tvBackCount.setText(curTeam.getLay());
                                selectedPrice = curTeam.getLay();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
        // The amount is shown through placeAmount only when the price in tvBackCount is above 1. A
        // blank stake sends "0".
        tvLayCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!tvLayCount.getText().toString().trim().equals("")) {

                    // A price of "" or "-", a price that does not parse, or a stake that is not a
                    // whole number leaves the shown amount unchanged.
                    if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                        try {
                            double ORate = Double.parseDouble(tvBackCount.getText().toString());
                            // Rounds the price to at most two decimals, with US symbols so the
                            // decimal point is always '.' whatever the device locale.
                            DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                            ORate = Double.parseDouble(df.format(ORate));
                            if (ORate > 1) {
                                // The profit is (price − 1) × stake, rounded to two decimals and
                                // then truncated to a whole number. For example, price 1.85 and
                                // stake 200 give 0.85 × 200 = 170. A price of 1 or less makes no
                                // update.
                                double tempAdd = (ORate - 1) * Long.parseLong(tvLayCount.getText().toString());
                                double sizeTwo = Double.parseDouble(df.format(tempAdd));
                                long ORateL = (long) sizeTwo;
                                // On the back side the profit is passed; on the lay side the stake
                                // itself is passed. With price 1.85 and stake 200, that is "170"
                                // for back and "200" for lay.
                                if (Constant.ISBACKSELECT_MO) {
                                    AppUtils.placeAmount(tvPlaceBet, "" + ORateL);
                                } else {
                                    AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    AppUtils.placeAmount(tvPlaceBet, "0");
                }
            }
        });
        // Writing "0" makes the watcher send a zero amount before the dialog closes.
        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvLayCount.setText("0");
                dialog.dismiss();
            }
        });
        // Submits the second fancy bet after checks in this order: debounce, connection, status
        // flags, price at least 1.01, whole-number stake above 0, and the live price still equal
        // to the price on the slip. Each failed check after the debounce shows its own toast and
        // leaves the slip open.
        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // The connection is checked before the live row is read. The row itself is taken
                // at teamPositionNew without checking the list size.
                if (AppUtils.isConnectedToInternet(mContext)) {
                    final FancyList curTeam = mElectionFancy3ListNew.get(teamPositionNew);
                    if (curTeam.getBallrunning() == 1 || curTeam.getSuspended() == 1) {
                        ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                    } else {
                        // A price of "", "-", "0.00", or one that does not parse, stays 0 and ends
                        // in the rate-error toast. For example, "1" is rejected because 1.0 <
                        // 1.01, while "1.8" passes.
                        double ORate = 0;
                        try {
                            if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")
                                    && !tvBackCount.getText().toString().equals("0.00")) {
                                ORate = Double.parseDouble(tvBackCount.getText().toString());
                                DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                                ORate = Double.parseDouble(df.format(ORate));
                            }
                        } catch (Exception e) {
                            ORate = 0;
                        }
                        if (ORate >= 1.01) {
                            // A stake that is blank, "-", decimal or non-numeric stays 0 and ends
                            // in the amount-error toast.
                            long sizeAm = 0;
                            try {
                                if (!tvLayCount.getText().toString().trim().equals("") && !tvLayCount.getText().toString().trim().equals("-")) {
                                    sizeAm = Long.parseLong(tvLayCount.getText().toString());
                                }
                            } catch (Exception e) {

                            }
                            if (sizeAm > 0) {
                                String sizeTpTwo = tvLayCount.getText().toString();
                                // lastRun takes the side's current price from the live row. It
                                // stays "" if no side was ever chosen, so the compare below fails.
                                String lastRun = "";
                                if (betTypeSelected.equals("back")) {
                                    lastRun = curTeam.getBack();
                                } else if (betTypeSelected.equals("lay")) {
                                    lastRun = curTeam.getLay();
                                }
                                // The text compare must match exactly, so "1.9" and "1.90" count
                                // as different. When the live price has moved away from the price
                                // shown, the run-changed toast appears and nothing is sent.
                                if (lastRun.equals(tvBackCount.getText().toString())) {
                                    // The payload matches the first fancy flavour's, except that
                                    // rate is the side's live price, which equals the price sent.
                                    JsonObject mdataObb = new JsonObject();
                                    mdataObb.addProperty(mContext.getString(R.string.pksize), sizeTpTwo);
                                    mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount.getText().toString());
                                    mdataObb.addProperty(mContext.getString(R.string.pkrunner), curTeam.getTitle());
                                    mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                                    mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeam.getmType());
                                    mdataObb.addProperty(mContext.getString(R.string.pkmarketid), curTeam.getMarketId());
                                    mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeam.getEventId());
                                    mdataObb.addProperty(mContext.getString(R.string.pkselectionid), curTeam.getMarketId());
                                    mdataObb.addProperty(mContext.getString(R.string.pkrate), lastRun);
                                    mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                                    mdataObb.addProperty(mContext.getString(R.string.pkmarketname), curTeam.getTitle());
                                    mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeam.getSportId());
                                    // The slip is reset and dismissed right after placeBet
                                    // returns. Dismissing also stops this slip's ticker.
                                    presenter.placeBet(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                                    tvLayCount.setText("0");
                                    dialog.dismiss();
                                } else {
                                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.run_changed));
                                }
                            } else {
                                ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.amount_error));
                            }
                        } else {
                            ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.rate_error));
                        }
                    }
                } else {
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.error_internet));
                }
            }
        });
        // Refresh rates and suspended state every 300 ms while the dialog is open
        if (!scheduler.isShutdown() && !scheduler.isTerminated())
            scheduler.scheduleAtFixedRate(new Runnable() {
                // Posts each refresh to the UI thread. The first tick runs with no delay, and
                // later ticks follow every 300 ms.
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Rows are read by index only while the list is non-empty and the size
                            // is unchanged.
                            if (!mElectionFancy3ListNew.isEmpty() && oldListSize == mElectionFancy3ListNew.size()) {
                                final FancyList curTeam = mElectionFancy3ListNew.get(teamPositionNew);
                                tv_back_rate.setText((curTeam.getBack() != null && !curTeam.getBack().trim().equals(""))
                                        ? curTeam.getBack() : "0.00");
                                // The first tick only records the back price. Later, a different
                                // back price flashes the back box through AppUtils.backBlink.
                                if (!blinkNoData.equals("")) {
                                    String blinkNoN = (curTeam.getBack() != null && !curTeam.getBack().equals("")) ? curTeam.getBack() : "";
                                    if (!blinkNoData.equals(blinkNoN)) {
                                        AppUtils.backBlink(mContext, ll_back);
                                    }
                                    blinkNoData = (curTeam.getBack() != null && !curTeam.getBack().equals("")) ? curTeam.getBack() : "";
                                } else {
                                    blinkNoData = (curTeam.getBack() != null && !curTeam.getBack().equals("")) ? curTeam.getBack() : "";
                                }
                                tv_lay_rate.setText((curTeam.getLay() != null && !curTeam.getLay().equals("")) ? curTeam.getLay() : "0.00");
                                // The lay price follows the same rule and flashes the lay box
                                // through AppUtils.layBlink.
                                if (!blinkYesData.equals("")) {
                                    String blinkYesN = (curTeam.getLay() != null && !curTeam.getLay().equals("")) ? curTeam.getLay() : "";
                                    if (!blinkYesData.equals(blinkYesN)) {
                                        AppUtils.layBlink(mContext, ll_lay);
                                    }
                                    blinkYesData = (curTeam.getLay() != null && !curTeam.getLay().equals("")) ? curTeam.getLay() : "";
                                } else {
                                    blinkYesData = (curTeam.getLay() != null && !curTeam.getLay().equals("")) ? curTeam.getLay() : "";
                                }
                                // Suspended wins over ball running, and the overlay hides only
                                // when neither flag is 1.
                                if (curTeam.getSuspended() == 1) {
                                    flSuspended.setVisibility(View.VISIBLE);
                                    tvSuspended.setText("Suspended");
                                } else {
                                    if (curTeam.getBallrunning() == 1) {
                                        flSuspended.setVisibility(View.VISIBLE);
                                        tvSuspended.setText("Ball Running");
                                    } else {
                                        flSuspended.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // Finds the market again after a size change. Unlike the first
                                // fancy slip, losing the market shows the bet-canceled toast
                                // before closing.
                                int newPos = AppUtils.checkMarketIdFancy(mElectionFancy3ListNew, oldMarketId);
                                if (newPos != -1) {
                                    teamPositionNew = newPos;
                                    oldListSize = mElectionFancy3ListNew.size();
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

    /**
     * Refreshes the runner slip's live list in place. Because the runner slip never re-syncs, a
     * change in list size closes any open slip on its next tick.
     */
    public static void getNewListElection(List<BookmakerRunner> mRunnersItemListN) {
        mRunnersItemListElection.clear();
        mRunnersItemListElection.addAll(mRunnersItemListN);
    }

    /**
     * Opens the runner slip on layout place_bet_mo. Besides the back and lay prices and sizes, it
     * shows the selected runner's current book and up to two other runners' books, with projected
     * values. Side memory is Constant.ISBACKSELECT_MSMO, and submit goes to
     * presenter.placeBetMatchOdd with the caller's marketName.
     */
    public static void placeBetElection(Context mContext, final Activity mActivity, List<StakeDBModel> mMyBetAmountModel, int teamPosition,
                                        List<BookmakerRunner> teamList, String minStack, String maxStack, String maxProfit, ElectionDetailsMvp.Presenter presenter, String marketName) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // Same debounce and new executor as the fancy slips. This reset leaves blinkNoData,
        // blinkYesData, betType and selectedPrice as they were, since this slip does not read
        // them.
        scheduler = Executors.newScheduledThreadPool(1);
        betRunnerName = "";
        betTypeSelected = "";
        betSelectionId = "";
        betPrice = "";
        blinkLayData = "";
        blinkBackData = "";
        Constant.IS_RATE_SELECTED = false;
        Constant.IS_AMOUNT_SELECTED = true;
        teamPositionNew = teamPosition;
        // Market id, event id, market type, sport id, runner name and selection id keep coming
        // from this row captured at opening, even after the live list is refreshed.
        final BookmakerRunner curTeam = teamList.get(teamPosition);
        oldListSize = teamList.size();
        oldMarketId = curTeam.getMarketId();
        View view = mActivity.getLayoutInflater().inflate(R.layout.place_bet_mo, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                        scheduler.shutdown();
                        scheduler.awaitTermination(0, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Constant.ELECTION_MARKET_ID = "";
            }
        });

        view.findViewById(R.id.clMainView);
        final ConstraintLayout clBookTwo = view.findViewById(R.id.clBookTwo);
        final TextView tvTeam2 = view.findViewById(R.id.tvTeam2);
        final TextView tvTeam2BookOld = view.findViewById(R.id.tvTeam2BookOld);
        final TextView tvTeam2BookNew = view.findViewById(R.id.tvTeam2BookNew);
        final ConstraintLayout clBookThree = view.findViewById(R.id.clBookThree);
        final TextView tvTeam3 = view.findViewById(R.id.tvTeam3);
        final TextView tvTeam3BookOld = view.findViewById(R.id.tvTeam3BookOld);
        final TextView tvTeam3BookNew = view.findViewById(R.id.tvTeam3BookNew);
        // The other runners' panels start INVISIBLE, keeping their space, until the first tick
        // fills them.
        clBookTwo.setVisibility(View.INVISIBLE);
        clBookThree.setVisibility(View.INVISIBLE);

        final LinearLayout ll_back = view.findViewById(R.id.ll_back);
        final TextView tv_back_rate = view.findViewById(R.id.tv_back_rate);
        final TextView tv_back_amount = view.findViewById(R.id.tv_back_amount);
        final LinearLayout ll_lay = view.findViewById(R.id.ll_lay);
        final TextView tv_lay_rate = view.findViewById(R.id.tv_lay_rate);
        final TextView tv_lay_amount = view.findViewById(R.id.tv_lay_amount);
        final TextView tv_team_one = view.findViewById(R.id.tv_team_one);
        final TextView tvProfLossOld = view.findViewById(R.id.tvProfLossOld);
        final TextView tvProfLossNew = view.findViewById(R.id.tvProfLossNew);
        final TextView tvStackMinMax = view.findViewById(R.id.tvStackMinMax);
        final TextView tvMaxProfit = view.findViewById(R.id.tvMaxProfit);
        final ImageView ivBackMinus = view.findViewById(R.id.ivBackMinus);
        final EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        final ImageView ivBackPlus = view.findViewById(R.id.ivBackPlus);
        // The price has no plus or minus buttons. The price is set only by choosing a side.
        ivBackMinus.setVisibility(View.GONE);
        ivBackPlus.setVisibility(View.GONE);

        final ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        final EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        final ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);
        final RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);
        final FrameLayout flSuspended = view.findViewById(R.id.flSuspended);
        final TextView tvSuspended = view.findViewById(R.id.tvSuspended);
        final TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        final TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);
        String checkType = Constant.ISBACKSELECT_MSMO ? "back" : "lay";
        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount,
                mContext, "", checkType, "all");
        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);
        tv_team_one.setText(WordUtils.capitalize(curTeam.getRunner()));

        // Profit/loss that is not a number counts as 0. Zero is coloured as profit.
        long plTempC = 0;
        if (curTeam.getProfitloss() != null && !curTeam.getProfitloss().equals("")) {
            tvProfLossOld.setText(curTeam.getProfitloss());
            plTempC = (long) AppUtilsComman.formatDoubleString(curTeam.getProfitloss().toString());
        } else {
            tvProfLossOld.setText("0");
        }
        // The colour follows the sign of the long value, and the long cast drops any fraction.
        // Negative values get the loss colour; zero and positive values get the profit colour.
        if (plTempC > 0) {
            tvProfLossOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
        } else if (plTempC < 0) {
            tvProfLossOld.setTextColor(mContext.getResources().getColor(R.color.loss_color));
        } else {
            tvProfLossOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
        }

        // The projected texts start empty. The ticker fills them once Constant.AMOUNT_SIZE_MSMO is
        // not "0".
        tvProfLossNew.setText("");
        tvTeam2BookNew.setText("");
        tvTeam3BookNew.setText("");
        // Prices and sizes that are null, blank or "-" show as "0.00". Submit treats "0.00" in
        // tvBackCount as no price.
        tv_back_rate.setText((curTeam.getBackprice() != null && !curTeam.getBackprice().trim().equals("")
                && !curTeam.getBackprice().trim().equals("-")) ? curTeam.getBackprice() : "0.00");
        tv_back_amount.setText((curTeam.getBacksize() != null && !curTeam.getBacksize().trim().equals("")
                && !curTeam.getBacksize().trim().equals("-")) ? curTeam.getBacksize() : "0.00");
        tv_lay_rate.setText((curTeam.getLayprice() != null && !curTeam.getLayprice().trim().equals("")
                && !curTeam.getLayprice().trim().equals("-")) ? curTeam.getLayprice() : "0.00");
        tv_lay_amount.setText((curTeam.getLaysize() != null && !curTeam.getLaysize().trim().equals("")
                && !curTeam.getLaysize().trim().equals("-")) ? curTeam.getLaysize() : "0.00");
        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, RecyclerView.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);
        // This adapter gets tvBackCount as the price field, in place of the two amount views the
        // fancy slips pass, along with the tag "MSMO" and an empty type.
        final MyBetAmountListAdapter mMyBetAmountListAdapter = new MyBetAmountListAdapter(mContext, mMyBetAmountModel, tvLayCount,
                tvBackCount, tvPlaceBet, new Fragment(), "MSMO", "");
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        String mYTemp = Constant.ISBACKSELECT_MSMO ? "back" : "lay";
        mMyBetAmountListAdapter.changeBetType(mYTemp);
        // Preselects the remembered side when its price is present and is not "", "-". It records
        // the price, the runner and its selection id, which submit reads. Unlike the side taps, a
        // price of "0" is accepted here.
        if (Constant.ISBACKSELECT_MSMO) {
            Constant.IS_RATE_SELECTED = false;
            Constant.IS_AMOUNT_SELECTED = true;
            if (curTeam.getBackprice() != null && !curTeam.getBackprice().trim().equals("") && !curTeam.getBackprice().trim().equals("-")) {
                try {
                    tvLayCount.setText("0");
                    betPrice = curTeam.getBackprice();
                    tvBackCount.setText(curTeam.getBackprice());
                    betSelectionId = "" + curTeam.getSec_id();
                    betTypeSelected = "back";
                    betRunnerName = curTeam.getRunner();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (curTeam.getLayprice() != null && !curTeam.getLayprice().trim().equals("") && !curTeam.getLayprice().trim().equals("-")) {
                try {
                    tvLayCount.setText("0");
                    Constant.ISBACKSELECT_MSMO = false;
                    betTypeSelected = "lay";
                    betPrice = curTeam.getLayprice();
                    tvBackCount.setText(curTeam.getLayprice());
                    betRunnerName = curTeam.getRunner();
                    betSelectionId = "" + curTeam.getSec_id();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The back box records the live back price, but it takes the runner name and selection id
        // from the row captured at opening. It is ignored while the live list is empty or its size
        // differs from oldListSize, and it has no effect when the price is null, "", "-" or "0".
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mRunnersItemListElection.isEmpty()) {
                    if (mRunnersItemListElection.size() == oldListSize) {
                        final BookmakerRunner curTeamN = mRunnersItemListElection.get(teamPositionNew);
                        if (curTeamN.getBackprice() != null && !curTeamN.getBackprice().trim().equals("")
                                && !curTeamN.getBackprice().trim().equals("-") && !curTeamN.getBackprice().trim().equals("0")) {
                            try {
                                if (!Constant.ISBACKSELECT_MSMO) {
                                    Constant.ISBACKSELECT_MSMO = true;
                                }

                                Constant.IS_RATE_SELECTED = false;
                                Constant.IS_AMOUNT_SELECTED = true;
                                tvLayCount.setText("0");
                                AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext
                                        , "", "back", "all");
                                mMyBetAmountListAdapter.changeBetType("back");
                                betPrice = curTeamN.getBackprice();
                                tvBackCount.setText(curTeamN.getBackprice());
                                betSelectionId = "" + curTeam.getSec_id();
                                betTypeSelected = "back";
                                betRunnerName = curTeam.getRunner();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
        // The lay box mirrors the back box for the lay price. Like the back box, it reads the
        // price from the live row and the runner and selection id from the opening row.
        ll_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mRunnersItemListElection.isEmpty()) {
                    if (mRunnersItemListElection.size() == oldListSize) {
                        final BookmakerRunner curTeamN = mRunnersItemListElection.get(teamPositionNew);
                        if (curTeamN.getLayprice() != null && !curTeamN.getLayprice().trim().equals("")
                                && !curTeamN.getLayprice().trim().equals("-") && !curTeamN.getLayprice().trim().equals("0")) {
                            try {
                                if (Constant.ISBACKSELECT_MSMO) {
                                    Constant.ISBACKSELECT_MSMO = false;
                                }
                                tvLayCount.setText("0");
                                Constant.ISBACKSELECT_MSMO = false;
                                AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus,
                                        ivLayPlus, tvBackCount, tvLayCount, mContext
                                        , "", "lay", "all");
                                mMyBetAmountListAdapter.changeBetType("lay");
                                betTypeSelected = "lay";
                                betPrice = curTeamN.getLayprice();
                                tvBackCount.setText(curTeamN.getLayprice());
                                betRunnerName = curTeam.getRunner();
                                betSelectionId = "" + curTeam.getSec_id();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
        // Each stake change recomputes the back-side amount as stake × price / 100, truncated. For
        // example, price 45 and stake 1000 give 450. It reports that amount and the stake to the
        // back or lay notify helper of AppUtils.
        tvLayCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A blank stake reports zeros to the current side's notify helper and shows "0". A
                // price of "" or "-", or one that does not parse, leaves everything unchanged.
                if (!tvLayCount.getText().toString().trim().equals("")) {

                    if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                        try {
                            double ORate = Double.parseDouble(tvBackCount.getText().toString());
                            // Any price above 0 is accepted here, unlike the 1.01 floor of the
                            // second fancy slip. The stake is parsed as a double, so a decimal
                            // stake still computes.
                            if (ORate > 0) {
                                double tempAdd = (Double.parseDouble(tvLayCount.getText().toString()) * ORate) / 100;
                                long ORateL = (long) tempAdd;
                                // Back shows the computed amount on the place button; lay shows
                                // the stake. Both sides report the same pair of computed amount
                                // and stake to their helper.
                                if (Constant.ISBACKSELECT_MSMO) {
                                    AppUtils.placeAmount(tvPlaceBet, "" + ORateL);
                                    AppUtils.notifyDataBackMSMO("" + ORateL, tvLayCount.getText().toString());
                                } else {
                                    AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                                    AppUtils.notifyDataLayMSMO("" + ORateL, tvLayCount.getText().toString());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (Constant.ISBACKSELECT_MSMO) {
                        AppUtils.notifyDataBackMSMO("0", "0");
                    } else {
                        AppUtils.notifyDataLayMSMO("0", "0");
                    }
                    AppUtils.placeAmount(tvPlaceBet, "0");
                }
            }
        });
        // Clears the MSMO notify data before resetting the stake and dismissing the slip.
        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.ClearNotifyDataMSMO();
                tvLayCount.setText("0");
                dialog.dismiss();
            }
        });
        // Submits the runner bet. Checks run in this order: debounce, live list non-empty with
        // unchanged size (otherwise silent), status flags, price above 0, whole-number stake above
        // 0, connection, and a side having been chosen. Each failure that shows a toast leaves the
        // slip open.
        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                if (!mRunnersItemListElection.isEmpty()) {
                    if (mRunnersItemListElection.size() == oldListSize) {
                        final BookmakerRunner curTeamN = mRunnersItemListElection.get(teamPositionNew);
                        if (curTeamN.getBallrunning() == 1 || curTeamN.getSuspended() == 1) {
                            ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                        } else {
                            // A price of "", "-", "0.00", or one that does not parse, counts as 0
                            // and ends in the rate-error toast.
                            double ORate = 0;
                            try {
                                if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")
                                        && !tvBackCount.getText().toString().equals("0.00")) {
                                    ORate = Double.parseDouble(tvBackCount.getText().toString());
                                    DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                                    ORate = Double.parseDouble(df.format(ORate));
                                }
                            } catch (Exception e) {
                                ORate = 0;
                            }
                            if (ORate > 0) {
                                long sizeAm = 0;
                                try {
                                    if (!tvLayCount.getText().toString().trim().equals("") && !tvLayCount.getText().toString().trim().equals("-")) {
                                        sizeAm = Long.parseLong(tvLayCount.getText().toString());
                                    }
                                } catch (Exception e) {

                                }
                                // Here the connection is checked only after the price and stake
                                // pass, whereas the fancy slips check it first.
                                if (sizeAm > 0) {
                                    if (AppUtils.isConnectedToInternet(mContext)) {
                                        // An empty betPrice means no side was ever set, and the
                                        // tap then does nothing, with no toast.
                                        if (betPrice != null && !betPrice.equals("")) {
                                            String sizeTpTwo = tvLayCount.getText().toString();
                                            // The rate sent is the latest price the ticker wrote
                                            // for the chosen side. Empty or "-" becomes "0", and
                                            // any other side value also sends "0".
                                            if (betTypeSelected.equals("back")) {
                                                if (tv_back_rate.getText().toString().trim().equals("")
                                                        || tv_back_rate.getText().toString().trim().equals("-")) {
                                                    betPrice = "0";
                                                } else {
                                                    betPrice = tv_back_rate.getText().toString();
                                                }
                                            } else if (betTypeSelected.equals("lay")) {
                                                if (tv_lay_rate.getText().toString().trim().equals("")
                                                        || tv_lay_rate.getText().toString().trim().equals("-")) {
                                                    betPrice = "0";
                                                } else {
                                                    betPrice = tv_lay_rate.getText().toString();
                                                }
                                            } else {
                                                betPrice = "0";
                                            }
                                            // Price is the value captured when the side was
                                            // chosen, while rate is the current shown price, so
                                            // the two can differ. The selection id and runner name
                                            // are the ones recorded at that choice.
                                            JsonObject mdataObb = new JsonObject();
                                            mdataObb.addProperty(mContext.getString(R.string.pksize), sizeTpTwo);
                                            mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount.getText().toString());
                                            mdataObb.addProperty(mContext.getString(R.string.pkrunner), betRunnerName);
                                            mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                                            mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeam.getmType());
                                            mdataObb.addProperty(mContext.getString(R.string.pkmarketid), curTeam.getMarketId());
                                            mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeam.getEventId());
                                            mdataObb.addProperty(mContext.getString(R.string.pkselectionid), betSelectionId);
                                            mdataObb.addProperty(mContext.getString(R.string.pkrate), betPrice);
                                            mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                                            mdataObb.addProperty(mContext.getString(R.string.pkmarketname), marketName);
                                            mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeam.getSportId());
                                            // After sending, the stake is reset, the notify data
                                            // is cleared and the slip closes, which also stops its
                                            // ticker.
                                            presenter.placeBetMatchOdd(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                                            tvLayCount.setText("0");
                                            AppUtils.ClearNotifyDataMSMO();
                                            dialog.dismiss();
                                        }
                                    } else {
                                        ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.error_internet));
                                    }
                                } else {
                                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.amount_error));
                                }
                            } else {
                                ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.rate_error));
                            }
                        }
                    }
                }
            }
        });
        // Refresh rates, suspended state and runner books every 300 ms while the dialog is open
        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            // Refreshes this slip every 300 ms on the UI thread, starting at once. It has no
            // market id re-sync, so any size change or empty list closes the slip with the
            // bet-canceled toast.
            scheduler.scheduleAtFixedRate(new Runnable() {
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!mRunnersItemListElection.isEmpty() && oldListSize == mRunnersItemListElection.size()) {
                                final BookmakerRunner curTeamN = mRunnersItemListElection.get(teamPositionNew);
                                tv_back_rate.setText((curTeamN.getBackprice() != null && !curTeamN.getBackprice().trim().equals("")
                                        && !curTeamN.getBackprice().trim().equals("-")) ? curTeamN.getBackprice() : "0.00");
                                tv_back_amount.setText((curTeamN.getBacksize() != null && !curTeamN.getBacksize().trim().equals("")
                                        && !curTeamN.getBacksize().trim().equals("-")) ? curTeamN.getBacksize() : "0.00");
                                // The first tick only records the back price. Later, a change
                                // flashes the back box through AppUtils.backBlink; the lay price
                                // does the same through AppUtils.layBlink.
                                if (!blinkBackData.equals("")) {
                                    String blinkBackN = (curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals(""))
                                            ? curTeamN.getBackprice() : "";
                                    if (!blinkBackData.equals(blinkBackN)) {
                                        AppUtils.backBlink(mContext, ll_back);
                                    }
                                    blinkBackData = (curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("")) ?
                                            curTeamN.getBackprice() : "";
                                } else {
                                    blinkBackData = (curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("")) ?
                                            curTeamN.getBackprice() : "";
                                }
                                tv_lay_rate.setText((curTeamN.getLayprice() != null && !curTeamN.getLayprice().trim().equals("")
                                        && !curTeamN.getLayprice().trim().equals("-")) ? curTeamN.getLayprice() : "0.00");
                                tv_lay_amount.setText((curTeamN.getLaysize() != null && !curTeamN.getLaysize().trim().equals("")
                                        && !curTeamN.getLaysize().trim().equals("-")) ? curTeamN.getLaysize() : "0.00");
                                if (!blinkLayData.equals("")) {
                                    String blinkLayN = (curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("")) ?
                                            curTeamN.getLayprice() : "";
                                    if (!blinkLayData.equals(blinkLayN)) {
                                        AppUtils.layBlink(mContext, ll_lay);
                                    }
                                    blinkLayData = (curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals(""))
                                            ? curTeamN.getLayprice() : "";
                                } else {
                                    blinkLayData = (curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals(""))
                                            ? curTeamN.getLayprice() : "";
                                }
                                // Suspended wins over ball running, and the overlay hides only
                                // when neither flag is 1.
                                if (curTeamN.getSuspended() == 1) {
                                    flSuspended.setVisibility(View.VISIBLE);
                                    tvSuspended.setText("Suspended");
                                } else {
                                    if (curTeamN.getBallrunning() == 1) {
                                        flSuspended.setVisibility(View.VISIBLE);
                                        tvSuspended.setText("Ball Running");
                                    } else {
                                        flSuspended.setVisibility(View.GONE);
                                    }
                                }
                                // The third panel is hidden for lists of two runners or fewer. It
                                // is shown for longer lists, and the loop below can also make it
                                // visible.
                                if (mRunnersItemListElection.size() > 2) {
                                    clBookThree.setVisibility(View.VISIBLE);
                                } else {
                                    clBookThree.setVisibility(View.GONE);
                                }
                                // Maps runners onto panels: the selected index drives the main
                                // projection, and the other runners fill panel two and then panel
                                // three. For example, selected 0 puts runner 1 in panel two and
                                // runner 2 in panel three; selected 2 puts runner 0 in panel two
                                // and runner 1 in panel three. Runners beyond index 2 are never
                                // shown.
                                for (int y = 0; y < mRunnersItemListElection.size(); y++) {
                                    final BookmakerRunner bookSub = mRunnersItemListElection.get(y);
                                    if (y == teamPositionNew) {
                                        // While Constant.AMOUNT_SIZE_MSMO is "0", no projection is
                                        // shown. Otherwise the selected runner's projection is its
                                        // current book plus Constant.PL_SIZE_MSMO. For example,
                                        // book -200 with 450 shows an arrow and 250 in the profit
                                        // colour.
                                        if (Constant.AMOUNT_SIZE_MSMO.equals("0")) {
                                            tvProfLossNew.setText("");
                                            tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else {
                                            long tempAdd = 0;
                                            if (!tvProfLossOld.getText().toString().equals("") && !tvProfLossOld.getText().toString().equals("0")) {
                                                tempAdd = (long) AppUtilsComman.formatDoubleString(tvProfLossOld.getText().toString());
                                            }
                                            long plTemp = Long.parseLong(Constant.PL_SIZE_MSMO);
                                            plTemp = plTemp + tempAdd;
                                            tvProfLossNew.setText(" " + "\u279D" + " " + plTemp);
                                            if (plTemp > 0) {
                                                tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            } else if (plTemp < 0) {
                                                tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                            } else {
                                                tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            }
                                        }
                                    } else if (y == 0 || (y == 1 && teamPositionNew != 2)) {
                                        // Shows the other runner's current book, with the same
                                        // sign colouring and the same "0" when it is missing.
                                        clBookTwo.setVisibility(View.VISIBLE);
                                        tvTeam2.setText(WordUtils.capitalize(bookSub.getRunner()));
                                        long plTemp = 0;
                                        if (bookSub.getProfitloss() != null && !bookSub.getProfitloss().equals("")) {
                                            tvTeam2BookOld.setText(bookSub.getProfitloss());
                                            plTemp = (long) AppUtilsComman.formatDoubleString(bookSub.getProfitloss().toString());
                                        } else {
                                            tvTeam2BookOld.setText("0");
                                        }
                                        if (plTemp > 0) {
                                            tvTeam2BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else if (plTemp < 0) {
                                            tvTeam2BookOld.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                        } else {
                                            tvTeam2BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        }

                                        // The projection for this runner adds
                                        // Constant.AMOUNT_SIZE_MSMO to its current book. For
                                        // example, book 300 with -1000 shows an arrow and -700 in
                                        // the loss colour.
                                        if (Constant.AMOUNT_SIZE_MSMO.equals("0")) {
                                            tvTeam2BookNew.setText("");
                                            tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else {
                                            long tempAdd = 0;
                                            if (!tvTeam2BookOld.getText().toString().equals("") && !tvTeam2BookOld.getText().toString().equals("0")) {
                                                tempAdd = (long) AppUtilsComman.formatDoubleString(tvTeam2BookOld.getText().toString());
                                            }
                                            long plTemp1 = Long.parseLong(Constant.AMOUNT_SIZE_MSMO);
                                            plTemp1 = plTemp1 + tempAdd;
                                            tvTeam2BookNew.setText(" " + "\u279D" + " " + plTemp1);
                                            if (plTemp1 > 0) {
                                                tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            } else if (plTemp1 < 0) {
                                                tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                            } else {
                                                tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            }
                                        }

                                    } else if ((y == 1 && teamPositionNew == 2) || y == 2) {
                                        // Panel three follows the same book and projection rules
                                        // as panel two, for the runner at index 2, or at index 1
                                        // when index 2 is selected.
                                        clBookThree.setVisibility(View.VISIBLE);
                                        tvTeam3.setText(WordUtils.capitalize(bookSub.getRunner()));
                                        long plTemp = 0;
                                        if (bookSub.getProfitloss() != null && !bookSub.getProfitloss().equals("")) {
                                            tvTeam3BookOld.setText(bookSub.getProfitloss());
                                            plTemp = (long) AppUtilsComman.formatDoubleString(bookSub.getProfitloss().toString());
                                        } else {
                                            tvTeam3BookOld.setText("0");
                                        }
                                        if (plTemp > 0) {
                                            tvTeam3BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else if (plTemp < 0) {
                                            tvTeam3BookOld.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                        } else {
                                            tvTeam3BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        }

                                        if (Constant.AMOUNT_SIZE_MSMO.equals("0")) {
                                            tvTeam3BookNew.setText("");
                                            tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else {
                                            long tempAdd = 0;
                                            if (!tvTeam3BookOld.getText().toString().equals("") && !tvTeam3BookOld.getText().toString().equals("0")) {
                                                tempAdd = (long) AppUtilsComman.formatDoubleString(tvTeam3BookOld.getText().toString());
                                            }
                                            long plTemp1 = Long.parseLong(Constant.AMOUNT_SIZE_MSMO);
                                            plTemp1 = plTemp1 + tempAdd;
                                            tvTeam3BookNew.setText(" " + "\u279D" + " " + plTemp1);
                                            if (plTemp1 > 0) {
                                                tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            } else if (plTemp1 < 0) {
                                                tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                            } else {
                                                tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Reached when the live list is empty or has changed size since
                                // the slip opened. The toast shows and the dialog closes, which
                                // shuts down this ticker.
                                ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                                dialog.dismiss();
                            }
                        }
                    });
                }
            }, 0, 300, TimeUnit.MILLISECONDS);
        }
    }

}
