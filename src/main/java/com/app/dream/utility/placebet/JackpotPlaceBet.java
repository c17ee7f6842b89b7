/*
 * Builds and runs bottom-sheet bet slips for jackpot markets: one slip for a single Jackpot entry
 * and three for rows of a fancy list (yes/no, back/lay and a yes-only variant with an editable
 * rate). Each entry point clears the shared static selection fields, inflates its layout and wires
 * up four things: stake chips, the AppUtils keypad, a stake watcher that writes a computed amount
 * onto the place button, and a place handler that builds a JsonObject for the presenter. The three
 * fancy slips keep reading a static live list that callers refill through the matching list-copy
 * method. A single-thread scheduler polls that list every 300 ms, finds the row again by market id
 * when the list size changes, blinks changed prices, shows a suspended or ball-running overlay,
 * and is shut down when the dialog closes. One static lastClickTime debounces both opening a slip
 * and tapping place within 1000 ms.
 */
package com.app.dream.utility.placebet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import com.app.dream.ui.home.sports_list.sports_tabs.MyBetAmountListAdapter;
import com.app.dream.ui.home.sports_list.sports_tabs.MyBetAmountListTwoAdapter;
import com.app.dream.ui.inplay_details.bigjackpot.BigJackpotDetailsMvp;
import com.app.dream.ui.inplay_details.bigjackpot.bigjackpot_model.Jackpot;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.FancyJackpotDetailsActivity;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.FancyJackpotDetailsMvp;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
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

/**
 * Holds only static state and static entry points. The Context given to the constructor is stored
 * in an instance field, but every static method uses its own Context parameter instead.
 */
public class JackpotPlaceBet {
    private Context mContext;
    /**
     * Live rows for the back/lay slip, refilled by getJackpotListFancy3. After that slip opens,
     * its taps, place handler and poll read this list rather than the list passed to it.
     */
    public static List<FancyList> mJackotFancy3List = new ArrayList<>();
    /**
     * Live rows for the yes/no slip, refilled by getJackpotFancy. After that slip opens, its taps,
     * place handler and poll read this list rather than the list passed to it.
     */
    public static List<FancyList> mJackpotFancyList = new ArrayList<>();
    /**
     * Live rows for the yes-only slip, refilled by getNewListkhadoJackpot. After that slip opens,
     * its taps, place handler and poll read this list rather than the list passed to it.
     */
    public static List<FancyList> mKhadoJackpotList = new ArrayList<>();

    /**
     * Holds the SystemClock.elapsedRealtime milliseconds of the last accepted open or place tap,
     * shared by all four slips. For example, if a slip opens at 5000, a place tap at 5600 is
     * ignored and one at 6000 goes through.
     */
    public static long lastClickTime = 0;
    /**
     * Replaced by a fresh one-thread pool each time a fancy slip opens. That slip's dismiss
     * listener reads this field when it shuts polling down.
     */
    public static ScheduledExecutorService scheduler;
    /**
     * Size of the live list at the time teamPositionNew was last known to point at the chosen row.
     * Taps and the poll treat any other size as meaning the index may be stale.
     */
    public static int oldListSize = 0;
    /**
     * Market id of the chosen row. The poll uses it to find the row again through
     * AppUtils.checkMarketIdFancy after the live list changes size.
     */
    public static String oldMarketId = "";
    /**
     * Index of the chosen row in the live list of whichever fancy slip is open. The poll rewrites
     * it when the row is found at a new position.
     */
    public static int teamPositionNew = 0;

    /**
     * Every place method resets all of these to empty before building its slip. Within this class
     * only betPrice, betTypeSelected and betType are read back; the others are only reset.
     */
    public static String blinkBackData = "", blinkLayData = "", betPrice = "", betSelectionId = "", betTypeSelected = "", betRunnerName = "", betType = "";
    /**
     * Price recorded when a side is picked. The yes-only slip compares it with the row's current
     * yes_rate before submitting. The yes/no slip stores the side's rate here, while the back/lay
     * slip stores the price itself.
     */
    public static String selectedPrice = "";

    /**
     * Last price seen per side by the poll, used to detect changes. An empty value means there is
     * no baseline yet, so the first tick after opening records the price without blinking.
     */
    public static String blinkNoData = "", blinkYesData = "";

    public JackpotPlaceBet(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Opens the slip for one Jackpot entry, always on the back side. It reads only the Jackpot
     * passed in and starts no scheduler, so the rate shown stays as it was when the slip opened.
     */
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public static void placeBetJackPot(final Context mContext, final Activity mActivity, List<StakeDBModel> mMyBetAmountModel, Jackpot mJackpot, BigJackpotDetailsMvp.Presenter presenter, String eventTitle, String sportName, String strGameID, String strMarketName) {
        // Ignores a second open within one second of the last accepted open or place. For example,
        // with lastClickTime at 10000, a call at 10600 returns with no dialog.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // These fields are static, so without this reset a previous slip's side, price and blink
        // baselines would carry into this one.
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
        // Puts the shared rate/amount selection flags in Constant into the same starting state
        // that every slip in this class uses.
        Constant.IS_RATE_SELECTED = false;
        Constant.IS_AMOUNT_SELECTED = true;
        // The view is inflated with no parent because the bottom sheet becomes its container on
        // the next line.
        final View view = mActivity.getLayoutInflater().inflate(R.layout.place_bet_jackpot, null);
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        // Touches outside the sheet do not close it. The cancel and place handlers call dismiss
        // themselves.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnDismissListener(dialog1 -> {
        });
        view.findViewById(R.id.clMainView);
        LinearLayout ll_back = view.findViewById(R.id.ll_back);
        TextView tv_back_rate = view.findViewById(R.id.tv_back_rate);
        TextView tvDigit = view.findViewById(R.id.tvDigit);
        TextView tv_team_two = view.findViewById(R.id.tv_team_two);
        TextView tvStackMinMax = view.findViewById(R.id.tvStackMinMax);
        TextView tvMaxProfit = view.findViewById(R.id.tvMaxProfit);

        EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);


        RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);
        TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);


        String betSide = "back";
        // Hands the keypad helper the stake and rate fields, the plus/minus buttons and the back
        // side. The back-box tap below repeats the call with the same arguments.
        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", betSide, "all");
        tv_back_rate.setText(mJackpot.getRate());
        // Each word is capitalised by WordUtils. For example, teams "red" and "blue" with players
        // "one" and "two" give "Red  One : Blue  Two".
        tvDigit.setText(WordUtils.capitalize(mJackpot.getTeam_a() + "  " + mJackpot.getTeam_a_player() + " : " + mJackpot.getTeam_b() + "  " + mJackpot.getTeam_b_player()));
        // Starts at zero so an empty or missing profit-loss gets the neutral (profit) colour.
        long plTempC = 0;
        try {
            // Null or empty shows "0". Any other value is shown and then parsed as a long, so text
            // such as "12.5" throws and the catch below skips the colouring, leaving the text in
            // place.
            if (mJackpot.getProfitloss() == null || mJackpot.getProfitloss().equals("")) {
                tv_team_two.setText("0");
            } else {
                tv_team_two.setText(mJackpot.getProfitloss());
                plTempC = Long.parseLong(mJackpot.getProfitloss());
            }
            // The profit-loss label is hidden whatever its value, even though its colour is still
            // set below.
            tv_team_two.setVisibility(View.GONE);
            // Both positive and zero values use the profit colour; only a negative value uses the
            // loss colour. For example, "-40" is drawn in the loss colour.
            if (plTempC > 0) {
                tv_team_two.setTextColor(mContext.getResources().getColor(R.color.profit_color));
            } else if (plTempC < 0) {
                tv_team_two.setTextColor(mContext.getResources().getColor(R.color.loss_color));
            } else {
                tv_team_two.setTextColor(mContext.getResources().getColor(R.color.profit_color));
            }
        } catch (Exception e) {
        }
        //my amount===
        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, GridLayoutManager.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);
        // The adapter gets the stake field (tvLayCount), the rate field (tvBackCount), the place
        // button and a newly built Fragment, and is put on the back side.
        MyBetAmountListAdapter mMyBetAmountListAdapter = new MyBetAmountListAdapter(mContext, mMyBetAmountModel, tvLayCount, tvBackCount, tvPlaceBet, new Fragment(), "", "");
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        mMyBetAmountListAdapter.changeBetType("back");
        // Sets the starting back selection: stake 0, rate field set to the Jackpot rate, and that
        // same rate kept in betPrice for the request.
        try {
            tvLayCount.setText("0");
            betPrice = mJackpot.getRate();
            betTypeSelected = "back";
            tvBackCount.setText(mJackpot.getRate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tapping the back box restores that starting state: stake back to 0, the keypad and
        // adapter set to back again, and the rate reloaded from the same Jackpot.
        ll_back.setOnClickListener(v -> {

            tvLayCount.setText("0");
            AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "back", "all");
            mMyBetAmountListAdapter.changeBetType("back");
            betPrice = mJackpot.getRate();
            betTypeSelected = "back";
            tvBackCount.setText(mJackpot.getRate());

        });

        // Despite their names, tvLayCount holds the stake and tvBackCount holds the decimal rate.
        // The watcher writes the potential profit onto the place button.
        tvLayCount.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            public void afterTextChanged(Editable s) {
                if (!tvLayCount.getText().toString().trim().equals("")) {
                    if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                        try {
                            // The rate is rounded to two decimals with US symbols, so the '.'
                            // separator always parses back whatever the device locale is.
                            double ORate = Double.parseDouble(tvBackCount.getText().toString());
                            DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                            ORate = Double.parseDouble(df.format(ORate));
                            // Profit is (rate − 1) × stake, rounded to two decimals and then
                            // truncated. For example, rate 2.5 and stake 100 give 150. Rate 1.333
                            // rounds to 1.33, and stake 7 gives 2.31, shown as 2. A rate of 1 or
                            // less leaves the button unchanged, and a non-numeric stake throws and
                            // is caught.
                            if (ORate > 1) {
                                ORate = (ORate - 1) * Long.parseLong(tvLayCount.getText().toString());
                                ORate = Double.parseDouble(df.format(ORate));
                                long newRate = (long) ORate;
                                AppUtils.placeAmount(tvPlaceBet, "" + newRate);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // An emptied stake field resets the button amount to 0.
                    AppUtils.placeAmount(tvPlaceBet, "0");
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Sets the stake back to 0 before closing, so the watcher also sets the button back to 0.
        View.OnClickListener cancelListener = v -> {
            tvLayCount.setText("0");
            dialog.dismiss();
        };
        tvCancelBet.setOnClickListener(cancelListener);

        // Uses the same one-second debounce and the same timestamp as opening the slip.
        tvPlaceBet.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            // When offline, only a toast is shown and the slip stays open with its input intact.
            if (AppUtils.isConnectedToInternet(mContext)) {

                // The stake is sent as the raw text of the field, not parsed.
                String size = tvLayCount.getText().toString();
                JsonObject mdataObb = new JsonObject();
                mdataObb.addProperty(mContext.getString(R.string.pksize), size);
                // pkprice comes from betPrice, which is captured when the slip opens or the back
                // box is tapped. pkrate below is the current text of the editable rate field, so
                // the two differ if that field was changed.
                mdataObb.addProperty(mContext.getString(R.string.pkprice), betPrice);
                // Builds the runner name from the Constant prefix and "(teamA-playerA /
                // teamB-playerB)".
                mdataObb.addProperty(mContext.getString(R.string.pkrunner), Constant.GHODA_OR_JACKPOT_BET + "(" + mJackpot.getTeam_a() + "-" + mJackpot.getTeam_a_player() + " / " + mJackpot.getTeam_b() + "-" + mJackpot.getTeam_b_player() + ")");
                mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                // The Jackpot slug is sent both as the market type here and as the slug further
                // down.
                mdataObb.addProperty(mContext.getString(R.string.pkmtype), mJackpot.getSlug());
                mdataObb.addProperty(mContext.getString(R.string.pkmarketid), mJackpot.getMarket_id());
                mdataObb.addProperty(mContext.getString(R.string.pkeventid), mJackpot.getEvent_id());
                mdataObb.addProperty(mContext.getString(R.string.pkselectionid), mJackpot.getSec_id());
                mdataObb.addProperty(mContext.getString(R.string.pkslug), mJackpot.getSlug());
                mdataObb.addProperty(mContext.getString(R.string.pkrate), tvBackCount.getText().toString());
                mdataObb.addProperty(mContext.getString(R.string.pkeventname), eventTitle);
                mdataObb.addProperty(mContext.getString(R.string.pkmarketname), strMarketName);
                mdataObb.addProperty(mContext.getString(R.string.pksportsid), mJackpot.getSportId());
                mdataObb.addProperty(mContext.getString(R.string.pkgameid), strGameID);
                // This presenter call also takes the event id. The slip closes right after the
                // call returns, whatever the outcome of the request.
                presenter.placeBet(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb, mJackpot.getEvent_id());
                dialog.dismiss();
            } else {
                ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.error_internet));
            }

        });


    }

    /**
     * Copies rows into the existing static list rather than replacing the reference. The yes/no
     * slip reads the list on every tap and tick, so an open slip sees each refill.
     */
    public static void getJackpotFancy(List<FancyList> mFancyList) {
        mJackpotFancyList.clear();
        mJackpotFancyList.addAll(mFancyList);
    }

    /**
     * Opens the yes/no slip for the row at teamPosition in the passed list. The passed list is
     * used only to set up the first display; after that the slip follows mJackpotFancyList through
     * teamPositionNew.
     */
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public static void placeBetJackpotFancy(final Context mContext, final Activity mActivity, List<StakeDBModel> mMyBetAmountModel, int teamPosition, List<FancyList> mFancyList, String minStack, String maxStack, String maxProfit, FancyJackpotDetailsMvp.Presenter presenter) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // A new scheduler is created on each open, before the dialog exists, so the dismiss
        // listener and the poll below both use it.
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
        // Records the index, list size and market id that the taps and poll use to check that the
        // index still points at this row.
        teamPositionNew = teamPosition;
        // A teamPosition outside the passed list throws IndexOutOfBoundsException here, before any
        // dialog is built.
        FancyList curTeamFancy = mFancyList.get(teamPosition);
        oldListSize = mFancyList.size();
        oldMarketId = curTeamFancy.getMarketId();
        final View view = mActivity.getLayoutInflater().inflate(R.layout.place_bet_fancy, null);
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Stops polling when the slip closes, by any route. shutdown stops new periodic runs, the
        // zero-second wait returns at once, and shutdownNow interrupts a run in progress. An
        // interruption of this thread is swallowed.
        dialog.setOnDismissListener(dialog1 -> {
            try {
                if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                    scheduler.shutdown();
                    scheduler.awaitTermination(0, TimeUnit.SECONDS);
                    scheduler.shutdownNow();
                }
            } catch (InterruptedException e) {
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


        // A true ISBACKSELECT_F1 flag opens on the "no" side, shown in the ll_back box. A false
        // flag opens on "yes", shown in ll_lay.
        String betSide = Constant.ISBACKSELECT_F1 ? "no" : "yes";
        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", betSide, "all");

        // Stake limits and maximum profit are shown exactly as passed in; nothing in this method
        // checks the stake against them.
        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);

        tv_team_one.setText(WordUtils.capitalize(curTeamFancy.getTitle()));
        // Missing prices show "00". The stake watcher treats "00" as having no rate.
        tv_back_rate.setText((curTeamFancy.getNo() == null || curTeamFancy.getNo().trim().equals("")) ? "00" : curTeamFancy.getNo());
        tv_back_amount.setText((curTeamFancy.getNo_rate() == null || curTeamFancy.getNo_rate().trim().equals("")) ? "00" : curTeamFancy.getNo_rate());

        // On the yes side only an exactly empty string becomes "00". Whitespace-only text is shown
        // as it is, unlike the trimmed check on the no side.
        tv_lay_rate.setText((curTeamFancy.getYes() == null || curTeamFancy.getYes().equals("")) ? "00" : curTeamFancy.getYes());
        tv_lay_amount.setText((curTeamFancy.getYes_rate() == null || curTeamFancy.getYes_rate().equals("")) ? "00" : curTeamFancy.getYes_rate());

        //my amount===
        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, GridLayoutManager.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);
        // betType was just reset, so the adapter receives an empty string together with the "F1"
        // mode.
        MyBetAmountListTwoAdapter mMyBetAmountListAdapter = new MyBetAmountListTwoAdapter(mContext, mMyBetAmountModel, tvLayCount, tv_back_amount, tv_lay_amount, tvPlaceBet, new Fragment(), "F1", betType);
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        mMyBetAmountListAdapter.changeBetType(Constant.ISBACKSELECT_F1 ? "no" : "yes");
        // Preselects the remembered side only when its price is real; "", "-" and "0" leave the
        // rate field empty and betTypeSelected empty. For example, no = "45" gives betTypeSelected
        // "no", betType "no1", rate field "45" and selectedPrice set to no_rate.
        if (Constant.ISBACKSELECT_F1) {
            if ((!curTeamFancy.getNo().trim().equals("") && !curTeamFancy.getNo().trim().equals("-")) && !curTeamFancy.getNo().trim().equals("0")) {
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
            if ((!curTeamFancy.getYes().trim().equals("") && !curTeamFancy.getYes().trim().equals("-")) && !curTeamFancy.getYes().trim().equals("0")) {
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

        // Acts only while the live list is non-empty and the same size as when the index was last
        // confirmed. Otherwise the tap is ignored until the poll finds the row again.
        ll_back.setOnClickListener(v -> {
            if (!mJackpotFancyList.isEmpty() && (oldListSize == mJackpotFancyList.size())) {
                FancyList curTeamN = mJackpotFancyList.get(teamPositionNew);
                if ((!curTeamN.getNo().trim().equals("") && !curTeamN.getNo().trim().equals("-")) && !curTeamN.getNo().trim().equals("0")) {
                    try {
                        // Updates the shared side flag, so the stake watcher and the next slip
                        // opened both start from "no".
                        if (Constant.ISBACKSELECT_F1 == false) {
                            Constant.ISBACKSELECT_F1 = true;
                        }
                        // Also resets the rate/amount flags; the yes-box handler below does not.
                        Constant.IS_RATE_SELECTED = false;
                        Constant.IS_AMOUNT_SELECTED = true;
                        tvLayCount.setText("0");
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


        // Mirror of the no-box handler for the yes price in the ll_lay box. It moves the shared
        // flag to false, with the same size guard and the same placeholder checks.
        View.OnClickListener layClickListener = view1 -> {
            if (!mJackpotFancyList.isEmpty() && (oldListSize == mJackpotFancyList.size())) {
                FancyList curTeamN = mJackpotFancyList.get(teamPositionNew);
                if ((!curTeamN.getYes().trim().equals("") && !curTeamN.getYes().trim().equals("-")) && !curTeamN.getYes().trim().equals("0")) {
                    try {
                        if (Constant.ISBACKSELECT_F1 == true) {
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
        ll_lay.setOnClickListener(layClickListener);


        // The button amount depends on the shared side flag. On the no side it shows the stake
        // itself, for example 250 shows 250. On the yes side it shows stake × yes_rate ÷ 100 using
        // whole-number division.
        tvLayCount.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (!tvLayCount.getText().toString().trim().equals("")) {
                    if (Constant.ISBACKSELECT_F1) {
                        if (!tv_back_amount.getText().toString().equals("") && !tv_back_amount.getText().toString().equals("00")) {
                            try {
                                long ORate = Long.parseLong(tv_back_amount.getText().toString());
                                if (ORate > 1) {
                                    ORate = (Long.parseLong(tvLayCount.getText().toString()) * ORate) / 100;
                                    AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Worked example: yes_rate 90 and stake 250 give 22500 ÷ 100 = 225, while
                        // yes_rate 85 and stake 15 give 1275 ÷ 100 = 12. A rate of "00", empty or
                        // 1 or less leaves the button unchanged, and a decimal rate such as "1.5"
                        // fails Long parsing and is caught.
                        if (!tv_lay_amount.getText().toString().equals("") && !tv_lay_amount.getText().toString().equals("00")) {
                            try {
                                long ORate = Long.parseLong(tv_lay_amount.getText().toString());
                                if (ORate > 1) {
                                    ORate = (Long.parseLong(tvLayCount.getText().toString()) * ORate) / 100;
                                    AppUtils.placeAmount(tvPlaceBet, "" + ORate);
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

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Sets the stake back to 0 before closing; the dismiss listener then stops the poll.
        View.OnClickListener cancelListener = v -> {
            tvLayCount.setText("0");
            dialog.dismiss();
        };
        tvCancelBet.setOnClickListener(cancelListener);
        // Checks run in this order: one-second debounce, connectivity, then the row's suspended
        // and ball-running flags.
        tvPlaceBet.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            if (AppUtils.isConnectedToInternet(mContext)) {
                // The row is read again from the live list, so its flags and rates are the latest
                // delivered values, not those from when the slip opened.
                FancyList curTeamN = mJackpotFancyList.get(teamPositionNew);

                // A value of 1 in either flag blocks the bet with the bet_canceled toast and keeps
                // the slip open.
                if (curTeamN.getBallrunning() != 1 && curTeamN.getSuspended() != 1) {
                    String size = tvLayCount.getText().toString();
                    // lastRate ends as the current rate of the chosen side: no_rate for "no1" and
                    // yes_rate for "yes1". If no side was picked, betType is empty and lastRate
                    // stays "".
                    String lastRate = "";
                    if (betType.equals("no1")) {
                        lastRate = curTeamN.getNo();
                        lastRate = curTeamN.getNo_rate();
                    } else if (betType.equals("yes1")) {
                        lastRate = curTeamN.getYes();
                        lastRate = curTeamN.getYes_rate();
                    }
                    JsonObject mdataObb = new JsonObject();
                    mdataObb.addProperty(mContext.getString(R.string.pksize), size);
                    // pkprice is the rate field text and pkrate is the side's current rate. The
                    // market id is sent both as the market id and as the selection id.
                    mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount.getText().toString());
                    mdataObb.addProperty(mContext.getString(R.string.pkrunner), curTeamN.getTitle());
                    mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                    mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeamN.getmType());
                    mdataObb.addProperty(mContext.getString(R.string.pkmarketid), curTeamN.getMarketId());
                    mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeamN.getEventId());
                    mdataObb.addProperty(mContext.getString(R.string.pkselectionid), curTeamN.getMarketId());
                    mdataObb.addProperty(mContext.getString(R.string.pkrate), lastRate);
                    mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                    mdataObb.addProperty(mContext.getString(R.string.pkmarketname), curTeamN.getTitle());
                    mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());
                    // Uses the three-argument presenter call. It then sets the stake back to 0 and
                    // closes the slip without waiting for a result.
                    presenter.placeBet(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                    tvLayCount.setText("0");
                    dialog.dismiss();
                } else {
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                }
            } else {
                ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.error_internet));
            }

        });


        // refresh the shown rates every 300 ms while the dialog is open
        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            // The first tick runs immediately, then one every 300 ms on the scheduler thread. Each
            // tick posts its work to the UI thread because it touches views and the dialog.
            scheduler.scheduleAtFixedRate(new Runnable() {
                @SuppressLint("SetTextI18n")
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void run() {
                            // Only a change in size, or an empty list, triggers a new lookup by
                            // market id. A result of -1 closes the slip. Otherwise the new index
                            // and size are adopted and the views refresh on the next tick. For
                            // example, a row opened at index 3 of 10 that sits at index 4 of 11
                            // gives teamPositionNew 4 and oldListSize 11.
                            if (mJackpotFancyList.isEmpty() || (oldListSize != mJackpotFancyList.size())) {
                                int newPos = AppUtils.checkMarketIdFancy(mJackpotFancyList, oldMarketId);
                                if (newPos == -1) {
                                    dialog.dismiss();
                                } else {
                                    teamPositionNew = newPos;
                                    oldListSize = mJackpotFancyList.size();
                                }
                            } else {

                                FancyList curTeamN = mJackpotFancyList.get(teamPositionNew);
                                // Missing no price and rate show "00", the same as when the slip
                                // opened.
                                tv_back_rate.setText((curTeamN.getNo() == null || curTeamN.getNo().trim().equals("")) ? "00" : curTeamN.getNo());
                                tv_back_amount.setText((curTeamN.getNo_rate() == null || curTeamN.getNo_rate().trim().equals("")) ? "00" : curTeamN.getNo_rate());

                                // Blinks ll_back (through layBlink) when a baseline exists and the
                                // no price differs from it; the baseline is updated either way.
                                // For example, baseline "45" and new "46" blink once and store
                                // "46", while a new value of "45" does not blink.
                                if (!blinkNoData.equals("")) {
                                    if (!blinkNoData.equals((curTeamN.getNo() == null || curTeamN.getNo().equals("")) ? "" : curTeamN.getNo())) {
                                        AppUtils.layBlink(mContext, ll_back);
                                    }
                                    blinkNoData = (curTeamN.getNo() == null || curTeamN.getNo().equals("")) ? "" : curTeamN.getNo();
                                } else {
                                    blinkNoData = (curTeamN.getNo() == null || curTeamN.getNo().equals("")) ? "" : curTeamN.getNo();
                                }
                                tv_lay_rate.setText((curTeamN.getYes() == null || curTeamN.getYes().equals("")) ? "00" : curTeamN.getYes());
                                tv_lay_amount.setText((curTeamN.getYes_rate() == null || curTeamN.getYes_rate().equals("")) ? "00" : curTeamN.getYes_rate());

                                // Same change check for the yes price, which blinks the ll_lay box
                                // through backBlink.
                                if (!blinkYesData.equals("")) {
                                    if (!blinkYesData.equals((curTeamN.getYes() == null || curTeamN.getYes().equals("")) ? "" : curTeamN.getYes())) {
                                        AppUtils.backBlink(mContext, ll_lay);
                                    }
                                    blinkYesData = (curTeamN.getYes() == null || curTeamN.getYes().equals("")) ? "" : curTeamN.getYes();
                                } else {
                                    blinkYesData = (curTeamN.getYes() == null || curTeamN.getYes().equals("")) ? "" : curTeamN.getYes();
                                }


                                // Suspended takes priority over ball running when both are 1. The
                                // overlay is hidden only when neither flag is 1.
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
                        }
                    });
                }
            }, 0, 300, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Refills the back/lay slip's static live list in place, so an open slip picks up new prices
     * on its next tap or tick.
     */
    public static void getJackpotListFancy3(List<FancyList> mFancyList) {
        mJackotFancy3List.clear();
        mJackotFancy3List.addAll(mFancyList);
    }

    /**
     * Opens the back/lay slip, which uses decimal odds in the same place_bet_fancy layout. Its
     * flow is the same as the yes/no slip, with stricter checks before placing.
     */
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public static void placeBetJackpotListFancy3(final Context mContext, final Activity mActivity, List<StakeDBModel> mMyBetAmountModel, int teamPosition, List<FancyList> mFancyList, String minStack, String maxStack, String maxProfit, FancyJackpotDetailsMvp.Presenter presenter) {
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
        FancyList curTeamFancy = mFancyList.get(teamPosition);
        oldListSize = mFancyList.size();
        oldMarketId = curTeamFancy.getMarketId();
        final View view = mActivity.getLayoutInflater().inflate(R.layout.place_bet_fancy, null);
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnDismissListener(dialog1 -> {
            try {
                if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                    scheduler.shutdown();
                    scheduler.awaitTermination(0, TimeUnit.SECONDS);
                    scheduler.shutdownNow();
                }
            } catch (InterruptedException e) {
            }

        });
        view.findViewById(R.id.clMainView);

        LinearLayout ll_back = view.findViewById(R.id.ll_back);
        TextView tv_back_rate = view.findViewById(R.id.tv_back_rate);
        TextView tv_back_amount = view.findViewById(R.id.tv_back_amount);

        LinearLayout ll_lay = view.findViewById(R.id.ll_lay);
        TextView tv_lay_rate = view.findViewById(R.id.tv_lay_rate);
        TextView tv_lay_amount = view.findViewById(R.id.tv_lay_amount);
        // Changes the two box backgrounds for this slip only, since the layout is shared with the
        // yes/no slip.
        ll_back.setBackground(ContextCompat.getDrawable(mContext ,R.drawable.back_riffle));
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


        // A true ISBACKSELECT_F1 opens on the back side, a false one on the lay side.
        String betSide = Constant.ISBACKSELECT_F1 ? "back" : "lay";
        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", betSide, "all");

        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);

        tv_team_one.setText(WordUtils.capitalize(curTeamFancy.getTitle()));
        // Missing back or lay prices show "0.00". Only the price fields are filled; the amount
        // fields are passed on to the adapter.
        tv_back_rate.setText((curTeamFancy.getBack() == null || curTeamFancy.getBack().trim().equals("")) ? "0.00" : curTeamFancy.getBack());

        tv_lay_rate.setText((curTeamFancy.getLay() == null || curTeamFancy.getLay().equals("")) ? "0.00" : curTeamFancy.getLay());

        //amount===
        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, GridLayoutManager.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);
        // Same adapter as the yes/no slip, but in "F3" mode, with betType again empty.
        MyBetAmountListTwoAdapter mMyBetAmountListAdapter = new MyBetAmountListTwoAdapter(mContext, mMyBetAmountModel, tvLayCount, tv_back_amount, tv_lay_amount, tvPlaceBet, new Fragment(), "F3", betType);
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        mMyBetAmountListAdapter.changeBetType(Constant.ISBACKSELECT_F1 ? "back" : "lay");
        // Preselects the remembered side when its price is non-null and not "", "-" or "0". Here
        // selectedPrice holds the price itself, for example back "1.85" gives a rate field and
        // selectedPrice of "1.85".
        if (Constant.ISBACKSELECT_F1) {
            if ((curTeamFancy.getBack() != null && !curTeamFancy.getBack().trim().equals("")) && !curTeamFancy.getBack().trim().equals("-") && !curTeamFancy.getBack().trim().equals("0")) {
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
            if ((curTeamFancy.getLay() != null && !curTeamFancy.getLay().trim().equals("")) && !curTeamFancy.getLay().trim().equals("-") && !curTeamFancy.getLay().trim().equals("0")) {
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
        // Tapping the back box switches to the current back price, only while the live list still
        // has the size recorded for the index.
        ll_back.setOnClickListener(v -> {
            if (!mJackotFancy3List.isEmpty() && (oldListSize == mJackotFancy3List.size())) {
                FancyList curTeamN = mJackotFancy3List.get(teamPositionNew);
                if ((curTeamN.getBack() != null && !curTeamN.getBack().trim().equals("")) && !curTeamN.getBack().trim().equals("-") && !curTeamN.getBack().trim().equals("0")) {
                    if (Constant.ISBACKSELECT_F1 == false) {
                        Constant.ISBACKSELECT_F1 = true;
                    }
                    try {
                        tvLayCount.setText("0");
                        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "back", "all");
                        mMyBetAmountListAdapter.changeBetType("back");
                        betTypeSelected = "back";
                        tvBackCount.setText(curTeamN.getBack());
                        selectedPrice = curTeamN.getBack();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Tapping the lay box switches to the current lay price and clears the shared back flag,
        // under the same size guard.
        View.OnClickListener layClickListener = view1 -> {
            if (!mJackotFancy3List.isEmpty() && (oldListSize == mJackotFancy3List.size())) {
                FancyList curTeamN = mJackotFancy3List.get(teamPositionNew);
                if ((curTeamN.getLay() != null && !curTeamN.getLay().trim().equals("")) && !curTeamN.getLay().trim().equals("-") && !curTeamN.getLay().trim().equals("0")) {
                    if (Constant.ISBACKSELECT_F1 == true) {
                        Constant.ISBACKSELECT_F1 = false;
                    }
                    try {
                        tvLayCount.setText("0");
                        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "lay", "all");
                        mMyBetAmountListAdapter.changeBetType("lay");
                        betTypeSelected = "lay";
                        tvBackCount.setText(curTeamN.getLay());
                        selectedPrice = curTeamN.getLay();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        ll_lay.setOnClickListener(layClickListener);

        // The button shows the profit (rate − 1) × stake on the back side and the raw stake on the
        // lay side, computed only when the rounded rate is above 1. For example, rate 1.85 and
        // stake 200 show 170 on back and 200 on lay. Rate "1" leaves the button unchanged.
        tvLayCount.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (!tvLayCount.getText().toString().trim().equals("")) {
                    if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                        try {
                            double ORate = Double.parseDouble(tvBackCount.getText().toString());
                            DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                            ORate = Double.parseDouble(df.format(ORate));
                            if (ORate > 1) {
                                ORate = (ORate - 1) * Long.parseLong(tvLayCount.getText().toString());
                                ORate = Double.parseDouble(df.format(ORate));
                                long newRate = (long) ORate;
                                if(Constant.ISBACKSELECT_F1) {
                                    AppUtils.placeAmount(tvPlaceBet, "" + newRate);
                                }else {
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

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        View.OnClickListener cancelListener = v -> {
            tvLayCount.setText("0");
            dialog.dismiss();
        };
        tvCancelBet.setOnClickListener(cancelListener);
        // Each failed check shows its own toast and keeps the slip open: offline, suspended or
        // ball running, rate, stake, and then a changed price.
        tvPlaceBet.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            if (AppUtils.isConnectedToInternet(mContext)) {
                FancyList curTeamN = mJackotFancy3List.get(teamPositionNew);
                if (curTeamN.getBallrunning() != 1 && curTeamN.getSuspended() != 1) {
                    double ORate = 0;
                    try {
                        // An empty, "-", "0.00" or "0" rate field, or unparseable text, leaves the
                        // rate at 0 and leads to rate_error.
                        if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-") && !tvBackCount.getText().toString().equals("0.00") && !tvBackCount.getText().toString().equals("0")) {
                            ORate = Double.parseDouble(tvBackCount.getText().toString());
                            DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                            ORate = Double.parseDouble(df.format(ORate));
                        }
                    } catch (Exception e) {
                        ORate = 0;
                    }
                    // The rate is compared after two-decimal rounding. For example, "1.001"
                    // becomes 1.0 and is rejected, while "1.01" passes.
                    if (ORate >= 1.01) {
                        long sizeAm = 0;
                        try {
                            // A stake field that is empty, "-" or not a whole number leaves sizeAm
                            // at 0, so amount_error is shown.
                            if (!tvLayCount.getText().toString().trim().equals("") && !tvLayCount.getText().toString().trim().equals("-")) {
                                sizeAm = Long.parseLong(tvLayCount.getText().toString());
                            }
                        } catch (Exception e) {
                        }
                        if (sizeAm > 0) {
                            String size = tvLayCount.getText().toString();
                            String lastRun = "";
                            // Picks the live price of the chosen side. With no side chosen,
                            // lastRun stays "".
                            if (betTypeSelected.equals("back")) {
                                lastRun = curTeamN.getBack();
                            } else if (betTypeSelected.equals("lay")) {
                                lastRun = curTeamN.getLay();
                            }
                            // Compares as strings, so "1.5" against "1.50" counts as changed and
                            // shows run_changed. For example, a back price that moved from 1.85 to
                            // 1.90 while the slip was open is refused until the box is tapped
                            // again.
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
                                // pkrate equals pkprice here, since the equality check above has
                                // just passed.
                                mdataObb.addProperty(mContext.getString(R.string.pkrate), lastRun);
                                mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                                mdataObb.addProperty(mContext.getString(R.string.pkmarketname), curTeamN.getTitle());
                                mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());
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
                } else {
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                }
            } else {
                ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.error_internet));
            }

        });

        // refresh the shown rates every 300 ms while the dialog is open
        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            scheduler.scheduleAtFixedRate(new Runnable() {
                @SuppressLint("SetTextI18n")
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void run() {
                            // Same lookup by market id as the yes/no poll, applied to the back/lay
                            // live list.
                            if (mJackotFancy3List.isEmpty() || (oldListSize != mJackotFancy3List.size())) {
                                int newPos = AppUtils.checkMarketIdFancy(mJackotFancy3List, oldMarketId);
                                if (newPos == -1) {
                                    dialog.dismiss();
                                } else {
                                    teamPositionNew = newPos;
                                    oldListSize = mJackotFancy3List.size();
                                }
                            } else {

                                FancyList curTeamN = mJackotFancy3List.get(teamPositionNew);
                                // Only the price fields are refreshed; the amount fields are left
                                // to the adapter.
                                tv_back_rate.setText((curTeamN.getBack() == null || curTeamN.getBack().trim().equals("")) ? "0.00" : curTeamN.getBack());
                                // blinkNoData tracks the back price and blinkYesData the lay price
                                // here. Back blinks through backBlink and lay through layBlink,
                                // the reverse of the yes/no slip's pairing.
                                if (!blinkNoData.equals("")) {
                                    if (!blinkNoData.equals((curTeamN.getBack() == null || curTeamN.getBack().equals("")) ? "" : curTeamN.getBack())) {
                                        AppUtils.backBlink(mContext, ll_back);
                                    }
                                    blinkNoData = (curTeamN.getBack() == null || curTeamN.getBack().equals("")) ? "" : curTeamN.getBack();
                                } else {
                                    blinkNoData = (curTeamN.getBack() == null || curTeamN.getBack().equals("")) ? "" : curTeamN.getBack();
                                }
                                tv_lay_rate.setText((curTeamN.getLay() == null || curTeamN.getLay().equals("")) ? "0.00" : curTeamN.getLay());

                                if (!blinkYesData.equals("")) {
                                    if (!blinkYesData.equals((curTeamN.getLay() == null || curTeamN.getLay().equals("")) ? "" : curTeamN.getLay())) {
                                        AppUtils.layBlink(mContext, ll_lay);
                                    }
                                    blinkYesData = (curTeamN.getLay() == null || curTeamN.getLay().equals("")) ? "" : curTeamN.getLay();
                                } else {
                                    blinkYesData = (curTeamN.getLay() == null || curTeamN.getLay().equals("")) ? "" : curTeamN.getLay();
                                }

                                // Same overlay rule: suspended first, then ball running, otherwise
                                // hidden.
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
                        }
                    });
                }
            }, 0, 300, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Refills the yes-only slip's static live list in place, so an open slip picks up new prices
     * on its next tap or tick.
     */
    public static void getNewListkhadoJackpot(List<FancyList> mFancyList) {
        mKhadoJackpotList.clear();
        mKhadoJackpotList.addAll(mFancyList);
    }

    /**
     * Opens the yes-only slip. Only the ll_back box (yes) is selectable; the lay box shows
     * placeholders and has no listener. The rate field can be stepped by whole numbers with its
     * own plus/minus buttons.
     */
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public static void placeBetKhadoJackpot(final Context mContext, final Activity mActivity, List<StakeDBModel> mMyBetAmountModel, int teamPosition, List<FancyList> mFancyList, String minStack, String maxStack, String maxProfit, FancyJackpotDetailsMvp.Presenter presenter) {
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
        FancyList curTeamFancy = mFancyList.get(teamPosition);
        oldListSize = mFancyList.size();
        oldMarketId = curTeamFancy.getMarketId();
        // Uses the place_bet_khado layout, which adds the difference label and the rate plus/minus
        // buttons.
        final View view = mActivity.getLayoutInflater().inflate(R.layout.place_bet_khado, null);
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnDismissListener(dialog1 -> {
            try {
                if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                    scheduler.shutdown();
                    scheduler.awaitTermination(0, TimeUnit.SECONDS);
                    scheduler.shutdownNow();
                }
            } catch (InterruptedException e) {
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
        TextView tvBall = view.findViewById(R.id.tvBall);
        TextView tvStackMinMax = view.findViewById(R.id.tvStackMinMax);
        TextView tvMaxProfit = view.findViewById(R.id.tvMaxProfit);

        EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);

        ImageView ivBackMinus = view.findViewById(R.id.ivBackMinus);
        ImageView ivBackPlus = view.findViewById(R.id.ivBackPlus);

        RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);
        TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);

        FrameLayout flSuspended1 = view.findViewById(R.id.flSuspended1);
        TextView tvSuspended1 = view.findViewById(R.id.tvSuspended1);

        // The keypad is always set up for "yes", whatever the shared side flag says.
        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "yes", "all");

        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);

        tv_team_one.setText(WordUtils.capitalize(curTeamFancy.getTitle()));
        // Shows the row's difference value next to the title; it is also appended to the runner
        // name when placing.
        tvBall.setText(curTeamFancy.getDifference());
        tv_back_rate.setText((curTeamFancy.getYes() == null || curTeamFancy.getYes().equals("")) ? "00" : curTeamFancy.getYes());
        tv_back_amount.setText((curTeamFancy.getYes_rate() == null || curTeamFancy.getYes_rate().equals("")) ? "00" : curTeamFancy.getYes_rate());

        //nollay for khado//
        tv_lay_rate.setText("-");
        tv_lay_amount.setText("--");

        //my amount===
        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, GridLayoutManager.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);
        // Same adapter mode "F1" as the yes/no slip, with an empty betType, put on the yes side
        // just below.
        MyBetAmountListTwoAdapter mMyBetAmountListAdapter = new MyBetAmountListTwoAdapter(mContext, mMyBetAmountModel, tvLayCount, tv_back_amount, tv_lay_amount, tvPlaceBet, new Fragment(), "F1", betType);
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        mMyBetAmountListAdapter.changeBetType("yes");
        // The yes price is preselected only when the shared flag is true. Otherwise the rate field
        // and betTypeSelected stay empty until ll_back is tapped.
        if (Constant.ISBACKSELECT_F1) {
            if ((!curTeamFancy.getYes().trim().equals("") && !curTeamFancy.getYes().trim().equals("-")) && !curTeamFancy.getYes().trim().equals("0")) {
                try {
                    tvLayCount.setText("0");
                    betTypeSelected = "yes";
                    tvBackCount.setText(curTeamFancy.getYes());
                    selectedPrice = curTeamFancy.getYes_rate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Tapping ll_back selects the current yes price and sets the shared flag to true, only
        // while the live list still has the recorded size.
        ll_back.setOnClickListener(v -> {
            if (!mKhadoJackpotList.isEmpty() && (oldListSize == mKhadoJackpotList.size())) {
                FancyList curTeamN = mKhadoJackpotList.get(teamPositionNew);
                if ((!curTeamN.getYes().trim().equals("") && !curTeamN.getYes().trim().equals("-")) && !curTeamN.getYes().trim().equals("0")) {
                    try {
                        if (Constant.ISBACKSELECT_F1 == false) {
                            Constant.ISBACKSELECT_F1 = true;
                        }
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
        });


        // The button shows stake × yes_rate ÷ 100 using whole-number division. For example, stake
        // 300 and rate 110 give 330. A rate of "00", empty or 1 or less leaves the button
        // unchanged.
        tvLayCount.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (!tvLayCount.getText().toString().trim().equals("")) {
                    if (!tv_back_amount.getText().toString().equals("") && !tv_back_amount.getText().toString().equals("00")) {
                        try {
                            long ORate = Long.parseLong(tv_back_amount.getText().toString());
                            if (ORate > 1) {
                                ORate = (Long.parseLong(tvLayCount.getText().toString()) * ORate) / 100;
                                AppUtils.placeAmount(tvPlaceBet, "" + ORate);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    AppUtils.placeAmount(tvPlaceBet, "0");
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        View.OnClickListener cancelListener = v -> {
            tvLayCount.setText("0");
            dialog.dismiss();
        };
        tvCancelBet.setOnClickListener(cancelListener);
        tvPlaceBet.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            if (AppUtils.isConnectedToInternet(mContext)) {
                // If the list is empty or has changed size, the tap does nothing and shows no
                // toast. lastClickTime has already been updated, so the next tap must wait a
                // second.
                if (mKhadoJackpotList.isEmpty() || (oldListSize != mKhadoJackpotList.size())) {
                    return;
                }
                FancyList curTeamN = mKhadoJackpotList.get(teamPositionNew);
                if (curTeamN.getBallrunning() != 1 && curTeamN.getSuspended() != 1) {
                    String size = tvLayCount.getText().toString();
                    // The current yes_rate is compared with selectedPrice from when the side was
                    // picked. For example, picked at "100" but now "95" gives rate_changed and the
                    // slip stays open.
                    String lastRate = curTeamN.getYes_rate();

                    if (lastRate.equals(selectedPrice)) {
                        JsonObject mdataObb = new JsonObject();
                        mdataObb.addProperty(mContext.getString(R.string.pksize), size);
                        // pkprice is the rate field text, which the plus/minus buttons may have
                        // moved away from the offered yes value.
                        mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount.getText().toString());
                        // Sends "title-difference" both as the runner name and as the market name.
                        mdataObb.addProperty(mContext.getString(R.string.pkrunner), curTeamN.getTitle() + "-" + curTeamN.getDifference());
                        mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                        mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeamN.getmType());
                        mdataObb.addProperty(mContext.getString(R.string.pkmarketid), curTeamN.getMarketId());
                        mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeamN.getEventId());
                        mdataObb.addProperty(mContext.getString(R.string.pkselectionid), curTeamN.getMarketId());
                        mdataObb.addProperty(mContext.getString(R.string.pkrate), lastRate);
                        mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                        mdataObb.addProperty(mContext.getString(R.string.pkmarketname), curTeamN.getTitle() + "-" + curTeamN.getDifference());
                        mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());
                        presenter.placeBet(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                        tvLayCount.setText("0");
                        dialog.dismiss();
                    } else {
                        // These toasts cast mContext to FancyJackpotDetailsActivity, so this slip
                        // must be opened with that activity as its Context.
                        ToastUtils.betCanceledLongToast((FancyJackpotDetailsActivity) mContext, mContext.getString(R.string.rate_changed));
                    }
                } else {
                    ToastUtils.betCanceledLongToast((FancyJackpotDetailsActivity) mContext, mContext.getString(R.string.bet_canceled));
                }
            } else {
                ToastUtils.betCanceledLongToast((FancyJackpotDetailsActivity) mContext, mContext.getString(R.string.error_internet));
            }

        });

        // Lowers a whole-number rate by 1 but never below 1: "2" becomes "1" and "1" stays "1".
        // Decimal text such as "1.5" fails Long parsing and is left unchanged.
        ivBackMinus.setOnClickListener(v -> {
            if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                try {
                    long ORate = Long.parseLong(tvBackCount.getText().toString());
                    if (ORate > 1) {
                        ORate = ORate - 1;
                        tvBackCount.setText(String.valueOf(ORate));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

        // Raises a whole-number rate by 1 with no upper limit; decimal text is left unchanged.
        ivBackPlus.setOnClickListener(v -> {
            if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                try {
                    long ORate = Long.parseLong(tvBackCount.getText().toString());
                    ORate = ORate + 1;
                    tvBackCount.setText(String.valueOf(ORate));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // refresh the shown rates every 300 ms while the dialog is open
        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            scheduler.scheduleAtFixedRate(new Runnable() {
                @SuppressLint("SetTextI18n")
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void run() {
                            // Unlike the other two polls, losing the row also shows the
                            // bet_canceled toast before closing.
                            if (mKhadoJackpotList.isEmpty() || (oldListSize != mKhadoJackpotList.size())) {
                                int newPos = AppUtils.checkMarketIdFancy(mKhadoJackpotList, oldMarketId);
                                if (newPos == -1) {
                                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                                    dialog.dismiss();
                                } else {
                                    teamPositionNew = newPos;
                                    oldListSize = mKhadoJackpotList.size();
                                }
                            } else {

                                FancyList curTeamN = mKhadoJackpotList.get(teamPositionNew);
                                // Also refreshes the title and difference, since both form part of
                                // the runner name sent on place.
                                tv_team_one.setText(WordUtils.capitalize(curTeamN.getTitle()));
                                tvBall.setText(curTeamN.getDifference());
                                tv_back_rate.setText((curTeamN.getYes() == null || curTeamN.getYes().equals("")) ? "00" : curTeamN.getYes());
                                tv_back_amount.setText((curTeamN.getYes_rate() == null || curTeamN.getYes_rate().equals("")) ? "00" : curTeamN.getYes_rate());

                                // Only the yes price is tracked. A change from the stored baseline
                                // blinks ll_back through backBlink.
                                if (!blinkYesData.equals("")) {
                                    if (!blinkYesData.equals((curTeamN.getYes() == null || curTeamN.getYes().equals("")) ? "" : curTeamN.getYes())) {
                                        AppUtils.backBlink(mContext, ll_back);
                                    }
                                    blinkYesData = (curTeamN.getYes() == null || curTeamN.getYes().equals("")) ? "" : curTeamN.getYes();
                                } else {
                                    blinkYesData = (curTeamN.getYes() == null || curTeamN.getYes().equals("")) ? "" : curTeamN.getYes();
                                }

                                // Same overlay rule as the other slips: suspended takes priority
                                // over ball running, otherwise the overlay is hidden.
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
                        }
                    });
                }
            }, 0, 300, TimeUnit.MILLISECONDS);
        }
    }


}
