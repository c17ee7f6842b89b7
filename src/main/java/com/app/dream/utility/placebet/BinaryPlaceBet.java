/*
 * Shows a bottom-sheet dialog for placing a "no" or "yes" fancy bet on one entry of a fancy list.
 * The static list mElectionFancyListNew is refreshed from outside through getNewListBinaryFancy. A
 * single-thread scheduler polls that list every 300 ms on the UI thread to redraw the rates, blink
 * a side whose value changed, and show a suspended or ball-running overlay. Taps on the two price
 * rows switch sides, and the stake field sets the amount shown on the place-bet button. Place-bet
 * builds a JsonObject for the presenter. Selection and position state live in static fields that
 * the listeners share, so a second call overwrites the first dialog's state; dismissing the dialog
 * shuts the scheduler down.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.helper.StakeDBModel;
import com.app.dream.ui.home.sports_list.sports_tabs.MyBetAmountListTwoAdapter;
import com.app.dream.ui.inplay_details.binary.BinaryDetailsMvp;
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

public class BinaryPlaceBet {

    private Context mContext;
    /**
     * Latest fancy list. The poller and every click handler read the current entry from here
     * through teamPositionNew, not from the list passed to placeBetBinaryFancy.
     */
    public static List<FancyList> mElectionFancyListNew = new ArrayList<>();
    /**
     * Timestamp in elapsedRealtime milliseconds for the one-second debounce. Opening the dialog
     * and tapping place-bet share it, so a tap at 5600 after opening at 5000 gives 600 < 1000 and
     * is ignored.
     */
    public static long lastClickTime = 0;
    /**
     * List size at the time teamPositionNew was last known to be valid. A different current size
     * means the index may point at another entry.
     */
    public static int oldListSize = 0;
    /**
     * Market id of the entry the dialog was opened for. The poller uses it to find the entry again
     * after the list changes size.
     */
    public static String oldMarketId = "";
    /**
     * Index of that entry inside mElectionFancyListNew.
     */
    public static int teamPositionNew = 0;
    public static ScheduledExecutorService scheduler;
    public static String blinkBackData = "";
    public static String blinkLayData = "";
    public static String betPrice = "";
    public static String betSelectionId = "";
    /**
     * "no" or "yes"; it is sent as the bet type of the request.
     */
    public static String betTypeSelected = "";
    public static String betRunnerName = "";
    /**
     * "no1" or "yes1", and "" until a side is chosen. Place-bet uses it to pick which rate goes
     * into the request.
     */
    public static String betType = "";
    public static String selectedPrice = "";
    /**
     * Last "no" value the poller saw. While it is empty there is nothing to compare against, so
     * the first poll only records the value and does not blink.
     */
    public static String blinkNoData = "";
    public static String blinkYesData = "";

    public BinaryPlaceBet(Context context) {
        mContext = context;
    }

    /**
     * Clears and refills the same list object, so readers keep their reference. If the new size
     * differs from oldListSize, taps are ignored until the poller re-resolves the index.
     */
    public static void getNewListBinaryFancy(List<FancyList> mFancyList) {
        mElectionFancyListNew.clear();
        mElectionFancyListNew.addAll(mFancyList);
    }

    /**
     * Requires teamPosition to be a valid index into mFancyList, and the value of the preselected
     * side to be non-null. The callback flags and positions it stores are static, so they persist
     * after the dialog closes.
     */
    public static void placeBetBinaryFancy(Context mContext, final Activity mActivity, List<StakeDBModel> mMyBetAmountModel, int teamPosition, List<FancyList> mFancyList, String minStack, String maxStack, String maxProfit, final BinaryDetailsMvp.Presenter presenter) {
        // Debounce: a second open within 1000 ms of the last open or place-bet tap does nothing.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // Fresh one-thread scheduler for the 300 ms poller started at the end; the dismiss
        // listener shuts it down.
        scheduler = Executors.newScheduledThreadPool(1);
        // Clear earlier selection and blink history so the new dialog starts with no side chosen
        // and no blink on its first poll.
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

        // Same values the "no" tap sets, applied on every open.
        Constant.IS_RATE_SELECTED = false;
        Constant.IS_AMOUNT_SELECTED = true;
        teamPositionNew = teamPosition;
        // The initial entry and oldListSize come from the caller's list. If that list's size
        // differs from mElectionFancyListNew, the guards below skip taps until the poller
        // re-resolves the index.
        final FancyList curTeamFancy = mFancyList.get(teamPosition);
        oldListSize = mFancyList.size();
        oldMarketId = curTeamFancy.getMarketId();

        final View view = mActivity.getLayoutInflater().inflate(R.layout.place_bet_fancy, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Runs on every dismissal: cancel, a successful place-bet, or the poller losing the
        // market. shutdown stops further runs of the fixed-rate task, and shutdownNow also
        // interrupts a run in progress.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                        scheduler.shutdown();
                        scheduler.awaitTermination(0, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException ignored) {
                }
                Constant.ELECTION_MARKET_ID = "";
            }
        });

        view.findViewById(R.id.clMainView);

        final LinearLayout ll_back = (LinearLayout) view.findViewById(R.id.ll_back);
        final TextView tv_back_rate = (TextView) view.findViewById(R.id.tv_back_rate);
        final TextView tv_back_amount = (TextView) view.findViewById(R.id.tv_back_amount);

        final LinearLayout ll_lay = (LinearLayout) view.findViewById(R.id.ll_lay);
        final TextView tv_lay_rate = (TextView) view.findViewById(R.id.tv_lay_rate);
        final TextView tv_lay_amount = (TextView) view.findViewById(R.id.tv_lay_amount);

        TextView tv_team_one = (TextView) view.findViewById(R.id.tv_team_one);
        final TextView tvStackMinMax = (TextView) view.findViewById(R.id.tvStackMinMax);
        final TextView tvMaxProfit = (TextView) view.findViewById(R.id.tvMaxProfit);

        final EditText tvBackCount = (EditText) view.findViewById(R.id.tvBackCount);
        final ImageView ivLayMinus = (ImageView) view.findViewById(R.id.ivLayMinus);
        final EditText tvLayCount = (EditText) view.findViewById(R.id.tvLayCount);

        final ImageView ivLayPlus = (ImageView) view.findViewById(R.id.ivLayPlus);
        final RecyclerView rvMyAmount = (RecyclerView) view.findViewById(R.id.rvMyAmount);
        final TextView tvCancelBet = (TextView) view.findViewById(R.id.tvCancelBet);
        final TextView tvPlaceBet = (TextView) view.findViewById(R.id.tvPlaceBet);

        final FrameLayout flSuspended1 = (FrameLayout) view.findViewById(R.id.flSuspended1);
        final TextView tvSuspended1 = (TextView) view.findViewById(R.id.tvSuspended1);

        // ISBACKSELECT_F1 true maps to "no" and false to "yes". The back row shows the No value
        // and rate, and the lay row shows the Yes value and rate.
        String selectedBetType = "";
        if (Constant.ISBACKSELECT_F1) {
            selectedBetType = "no";
        } else {
            selectedBetType = "yes";
        }

        // Wires the custom keypad to the stake and price fields for the preselected side; each
        // side tap below wires it again.
        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", selectedBetType, "all");

        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);
        tv_team_one.setText(WordUtils.capitalize(curTeamFancy.getTitle()));

        // A null or blank value is shown as "00", which the stake watcher treats as having no
        // rate.
        tv_back_rate.setText(curTeamFancy.getNo() != null && !curTeamFancy.getNo().trim().equals("") ? curTeamFancy.getNo() : "00");
        tv_back_amount.setText(curTeamFancy.getNo_rate() != null && !curTeamFancy.getNo_rate().trim().equals("") ? curTeamFancy.getNo_rate() : "00");

        tv_lay_rate.setText(curTeamFancy.getYes() != null && !curTeamFancy.getYes().equals("") ? curTeamFancy.getYes() : "00");
        tv_lay_amount.setText(curTeamFancy.getYes_rate() != null && !curTeamFancy.getYes_rate().equals("") ? curTeamFancy.getYes_rate() : "00");

        // Stake shortcut buttons are laid out six per row.
        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, RecyclerView.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);

        // The adapter receives the stake field, both rate views and the place button, so a stake
        // tap can write the stake directly.
        final MyBetAmountListTwoAdapter mMyBetAmountListAdapter = new MyBetAmountListTwoAdapter(mContext, mMyBetAmountModel, tvLayCount, tv_back_amount, tv_lay_amount, tvPlaceBet, new Fragment(), "F1", betType);
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        // Aligns the adapter with the side chosen on entry, before any tap.
        mMyBetAmountListAdapter.changeBetType(Constant.ISBACKSELECT_F1 ? "no" : "yes");
        if (Constant.ISBACKSELECT_F1) {
            // A side is preselected only when its value is not "", "-" or "0". Otherwise betType
            // stays "" and place-bet sends an empty rate until the user taps a side.
            if (!curTeamFancy.getNo().trim().equals("") && !curTeamFancy.getNo().trim().equals("-") && !curTeamFancy.getNo().trim().equals("0")) {
                try {
                    // Stake starts at "0" whenever a side is chosen.
                    tvLayCount.setText("0");
                    Constant.ISBACKSELECT_F1 = true;
                    betTypeSelected = "no";
                    betType = "no1";
                    // tvBackCount holds the side's value, which is sent as the price;
                    // selectedPrice holds its rate.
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
                // The index is trusted only while the list size still equals oldListSize. For
                // example, an entry opened at index 3 of 5 is not read while the list holds 6
                // entries; taps are ignored until the poller finds the market id again and records
                // 6.
                if (mElectionFancyListNew.isEmpty() || oldListSize != mElectionFancyListNew.size()) {
                    return;
                }

                final FancyList curTeamN = mElectionFancyListNew.get(teamPositionNew);
                // Same validity test as on open, applied to the live entry at tap time.
                if (!curTeamN.getNo().trim().equals("") && !curTeamN.getNo().trim().equals("-") && !curTeamN.getNo().trim().equals("0")) {
                    try {
                        if (!Constant.ISBACKSELECT_F1) {
                            Constant.ISBACKSELECT_F1 = true;
                        }
                        Constant.IS_RATE_SELECTED = false;
                        Constant.IS_AMOUNT_SELECTED = true;
                        tvLayCount.setText("0");
                        // Re-wires the keypad for the "no" side and resets the adapter's side, so
                        // stake taps follow the new selection.
                        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "no", "all");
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
        });

        // Mirror of the "no" tap for the "yes" side. Unlike that tap, it leaves IS_RATE_SELECTED
        // and IS_AMOUNT_SELECTED as they are.
        final View.OnClickListener llLayClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mElectionFancyListNew.isEmpty() || oldListSize != mElectionFancyListNew.size()) {
                    return;
                }

                final FancyList curTeamN = mElectionFancyListNew.get(teamPositionNew);
                if (!curTeamN.getYes().trim().equals("") && !curTeamN.getYes().trim().equals("-") && !curTeamN.getYes().trim().equals("0")) {
                    try {
                        if (Constant.ISBACKSELECT_F1) {
                            Constant.ISBACKSELECT_F1 = false;
                        }

                        tvLayCount.setText("0");
                        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "yes", "all");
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
        };
        ll_lay.setOnClickListener(llLayClickListener);

        // Recomputes the amount on the place-bet button on every stake edit, including the "0"
        // written when a side is chosen or the dialog is cancelled.
        tvLayCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty stake shows "0". On "no" the button shows the stake itself; on "yes" it
                // shows stake × rate / 100 in long arithmetic. A rate of "00", "", 1 or less, or
                // text that is not a whole number leaves the button unchanged; the number-format
                // error is caught.
                if (!tvLayCount.getText().toString().trim().equals("")) {
                    if (Constant.ISBACKSELECT_F1) {
                        if (!tv_back_amount.getText().toString().equals("") && !tv_back_amount.getText().toString().equals("00")) {
                            try {
                                long ORate = Long.parseLong(tv_back_amount.getText().toString());
                                if (ORate > 1) {
                                    long profitAmount = ((Long.parseLong(tvLayCount.getText().toString()) * ORate) / 100);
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
                                    // Example: stake 500 at rate 90 gives 45000 / 100 = 450. Stake
                                    // 5 at rate 90 gives 450 / 100 = 4 after truncation.
                                    long profitAmount = ((Long.parseLong(tvLayCount.getText().toString()) * ORate) / 100);
                                    AppUtils.placeAmount(tvPlaceBet, "" + profitAmount);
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

        // Resetting the stake first makes the watcher set the button to "0" before the dismiss
        // listener stops polling.
        final View.OnClickListener cancelClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvLayCount.setText("0");
                dialog.dismiss();
            }
        };
        tvCancelBet.setOnClickListener(cancelClickListener);

        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares lastClickTime with the open debounce, so repeated taps within a second
                // send only one request.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                // When offline, an error toast is shown and the dialog stays open with the stake
                // kept.
                if (AppUtils.isConnectedToInternet(mContext)) {
                    // Same stale-index guard as the side taps.
                    if (mElectionFancyListNew.isEmpty() || oldListSize != mElectionFancyListNew.size()) {
                        return;
                    }
                    FancyList curTeamN = mElectionFancyListNew.get(teamPositionNew);
                    // Suspension and ball-running are checked again on the live entry at tap time,
                    // not from the overlay. A blocked bet shows a toast and keeps the dialog open.
                    if (curTeamN.getBallrunning() == 1 || curTeamN.getSuspended() == 1) {
                        ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                    } else {
                        String betBackLay = tvLayCount.getText().toString();
                        String getBetRate = "";

                        // For "no1" the request carries the No rate, and for "yes1" the Yes rate.
                        // When no side was chosen, the rate stays "".
                        if (betType.equals("no1")) {
                            getBetRate = curTeamN.getNo();
                            getBetRate = curTeamN.getNo_rate();
                        } else if (betType.equals("yes1")) {
                            getBetRate = curTeamN.getYes();
                            getBetRate = curTeamN.getYes_rate();
                        }

                        // Request keys come from string resources. The stake comes from
                        // tvLayCount, the price from tvBackCount, and the side from
                        // betTypeSelected. The entry's market id is written under both the market
                        // id and the selection id keys.
                        JsonObject mdataObb = new JsonObject();
                        mdataObb.addProperty(mContext.getString(R.string.pksize), betBackLay);
                        mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount.getText().toString());
                        mdataObb.addProperty(mContext.getString(R.string.pkrunner), curTeamN.getTitle());
                        mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                        mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeamN.getmType());
                        mdataObb.addProperty(mContext.getString(R.string.pkmarketid), curTeamN.getMarketId());
                        mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeamN.getEventId());
                        mdataObb.addProperty(mContext.getString(R.string.pkselectionid), curTeamN.getMarketId());
                        mdataObb.addProperty(mContext.getString(R.string.pkrate), getBetRate);
                        mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                        mdataObb.addProperty(mContext.getString(R.string.pkmarketname), curTeamN.getTitle());
                        mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());

                        // The request goes to the presenter with the stored token and event slug.
                        // The dialog then resets the stake and closes at once, without waiting for
                        // the result.
                        presenter.placeBet(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                        tvLayCount.setText("0");
                        dialog.dismiss();
                    }
                } else {
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.error_internet));
                }
            }
        });

        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            // Starts at once and then runs every 300 ms on the scheduler thread. Each run posts
            // its work to the UI thread because it touches views.
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // When the list is empty or has changed size, the old market id is
                            // looked up; -1 counts as not found. If found, the index moves and the
                            // new size is accepted; if not, the dialog closes. Either way this
                            // tick draws nothing.
                            if (mElectionFancyListNew.isEmpty() || oldListSize != mElectionFancyListNew.size()) {
                                int newPos = AppUtils.checkMarketIdFancy(mElectionFancyListNew, oldMarketId);
                                if (newPos != -1) {
                                    teamPositionNew = newPos;
                                    oldListSize = mElectionFancyListNew.size();
                                } else {
                                    dialog.dismiss();
                                }
                                return;
                            }

                            FancyList curTeamN = mElectionFancyListNew.get(teamPositionNew);
                            // Redraws the No value and rate with the same "00" fallback used on
                            // open.
                            tv_back_rate.setText(curTeamN.getNo() != null && !curTeamN.getNo().trim().equals("") ? curTeamN.getNo() : "00");
                            tv_back_amount.setText(curTeamN.getNo_rate() != null && !curTeamN.getNo_rate().trim().equals("") ? curTeamN.getNo_rate() : "00");

                            // A blink runs only when an earlier value was recorded and differs
                            // from the current one. For example, "45" followed by "46" blinks the
                            // back row, while an empty record just stores "46".
                            if (!blinkNoData.equals("")) {
                                if (!blinkNoData.equals(curTeamN.getNo() != null && !curTeamN.getNo().equals("") ? curTeamN.getNo() : "")) {
                                    AppUtils.layBlink(mContext, ll_back);
                                }
                                blinkNoData = curTeamN.getNo() != null && !curTeamN.getNo().equals("") ? curTeamN.getNo() : "";
                            } else {
                                blinkNoData = curTeamN.getNo() != null && !curTeamN.getNo().equals("") ? curTeamN.getNo() : "";
                            }

                            // Redraws the Yes value and rate; unlike the No side, these values are
                            // not trimmed before the empty check.
                            tv_lay_rate.setText(curTeamN.getYes() != null && !curTeamN.getYes().equals("") ? curTeamN.getYes() : "00");
                            tv_lay_amount.setText(curTeamN.getYes_rate() != null && !curTeamN.getYes_rate().equals("") ? curTeamN.getYes_rate() : "00");

                            // Same change detection for the Yes value, which blinks the lay row.
                            if (!blinkYesData.equals("")) {
                                if (!blinkYesData.equals(curTeamN.getYes() != null && !curTeamN.getYes().equals("") ? curTeamN.getYes() : "")) {
                                    AppUtils.backBlink(mContext, ll_lay);
                                }
                                blinkYesData = curTeamN.getYes() != null && !curTeamN.getYes().equals("") ? curTeamN.getYes() : "";
                            } else {
                                blinkYesData = curTeamN.getYes() != null && !curTeamN.getYes().equals("") ? curTeamN.getYes() : "";
                            }

                            // Suspended takes precedence over ball running when both flags are 1.
                            // The overlay is hidden only when neither is set.
                            if (curTeamN.getSuspended() == 1) {
                                flSuspended1.setVisibility(View.VISIBLE);
                                tvSuspended1.setText("Suspended");
                            } else if (curTeamN.getBallrunning() == 1) {
                                flSuspended1.setVisibility(View.VISIBLE);
                                tvSuspended1.setText("Ball Running");
                            } else {
                                flSuspended1.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }, 0, 300, TimeUnit.MILLISECONDS);
        }
    }

}
