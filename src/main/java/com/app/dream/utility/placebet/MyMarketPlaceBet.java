/*
 * Builds and runs the bottom-sheet bet slips for six market kinds: match odds, bookmaker, line,
 * and three fancy variants, with one static opener each. An opener copies the tapped row's
 * position, the list size and the market id into static fields. It then inflates a sheet, fills
 * the rate and stake fields from the side last chosen, and wires the back/lay, stake, cancel and
 * place-bet handlers. A new single-thread scheduler posts a refresh to the UI thread every 300 ms,
 * reading the live list that the matching getNewList… method keeps replacing, so callers must keep
 * pushing snapshots while a sheet is open. Placing a bet hands a JsonObject to the MyMarketMvp
 * presenter, and dismissing the sheet stops the scheduler.
 */
package com.app.dream.utility.placebet;

import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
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
import com.app.dream.ui.inplay_details.detail_data_model.MatchOddRunner;
import com.app.dream.ui.my_market.MyMarketMvp;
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

/**
 * All selection and refresh state lives in static fields, so only one sheet's state exists at a
 * time. Opening a second sheet overwrites the position, list size, market id, chosen side and
 * scheduler that the first sheet's handlers still read.
 */
public class MyMarketPlaceBet {
    /**
     * Live match-odds runners, replaced in place by getNewListMarketMO. The MO sheet's click
     * handlers, place-bet handler and refresh loop index it with teamPositionNew.
     */
    public static List<MatchOddRunner> teamMOMarketNew = new ArrayList<>();
    /**
     * Live bookmaker runners, replaced by getNewListMyMarketMultiBookMaker and read by every
     * handler and the refresh loop of placeBetMyMarketMultiBM.
     */
    public static List<BookmakerRunner> teamBMMarketMulti = new ArrayList<>();
    /**
     * Live fancy rows for placeBetMyMarketFancy. Its refresh loop also searches this list by
     * oldMarketId when the size changes.
     */
    public static List<FancyList> mFancy2ItemListMarket = new ArrayList<>();
    /**
     * Live line-market rows for placeBetMyMarketLineM, replaced by getNewListMyMarketLineM.
     */
    public static List<FancyList> mLineMarketItemListMarket = new ArrayList<>();
    /**
     * Live rows for placeBetMyMarketFancy2, replaced by getNewListMymarketFancy2.
     */
    public static List<FancyList> mFancy2MarketNew = new ArrayList<>();
    /**
     * Live rows for placeBetMyMarketFancy3, replaced by getNewListMyMarketFancy3.
     */
    public static List<FancyList> mFancy3ItemListMarket = new ArrayList<>();
    /**
     * Shared one-second debounce clock in elapsedRealtime milliseconds. Both openers and place-bet
     * buttons write it, so a place-bet tap within a second of opening a sheet is ignored.
     */
    public static long lastClickTime = 0;
    private static Animation animBounce;
    /**
     * The executor for the sheet opened most recently; each opener replaces it with a new one.
     * Dismiss listeners read this static field when they run, so they stop whichever executor it
     * holds at that moment.
     */
    public static ScheduledExecutorService scheduler;
    private Context mContext;
    /**
     * List size captured when the sheet opened. Every handler compares the live list's size with
     * it before indexing with teamPositionNew, because a different size means the stored position
     * may point at another row.
     */
    public static int oldListSize = 0;
    /**
     * Market id of the tapped row. The fancy refresh loops pass it to AppUtils.checkMarketIdFancy
     * to find the row again after the list size changes.
     */
    public static String oldMarketId = "";
    /**
     * Index of the tapped row in the live list. Only the fancy refresh loops move it, after
     * relocating the row by market id.
     */
    public static int teamPositionNew = 0;
    /**
     * Last back-side price seen by the refresh loop, with "" meaning not seen yet. A change from a
     * non-empty value triggers the back blink.
     */
    public static String blinkBackData = "";
    /**
     * Lay-side counterpart of blinkBackData, used by the MO and bookmaker loops.
     */
    public static String blinkLayData = "";
    /**
     * Price kept for the current selection. MO and bookmaker store the runner price and fancy2
     * stores the No or Yes rate. Several place handlers refuse to send while it is empty, or "0".
     */
    public static String betPrice = "";
    /**
     * Selection id sent with the bet, stored as a string. For MO and bookmaker it is the runner's
     * id; fancy2 stores the market id.
     */
    public static String betSelectionId = "";
    /**
     * Side sent as the bet type: "back"/"lay" for MO, bookmaker, line and fancy3, and "no"/"yes"
     * for fancy and fancy2.
     */
    public static String betTypeSelected = "";
    public static String betRunnerName = "";
    /**
     * Fancy-only marker with a "1" suffix ("back1", "no1" and so on). placeBetMyMarketFancy uses
     * it to pick which live rate to send.
     */
    public static String betType = "";
    public static String selectedPrice = "";
    /**
     * Last No-side value seen by the fancy refresh loops; fancy3 stores its back price here.
     */
    public static String blinkNoData = "";
    /**
     * Last Yes-side value seen by the fancy refresh loops; fancy3 stores its lay price here.
     */
    public static String blinkYesData = "";



    /**
     * Only stores the context; every other member is static and takes its own context as an
     * argument.
     */
    public MyMarketPlaceBet(Context context) {
        mContext = context;

    }

    /**
     * Replaces the contents of the shared list instead of reassigning it, so the MO sheet's
     * handlers always read the latest snapshot through the same field. An empty input makes every
     * MO handler return early.
     */
    public static void getNewListMarketMO(List<MatchOddRunner> mRunnersItemList) {
        teamMOMarketNew.clear();
        teamMOMarketNew.addAll(mRunnersItemList);
    }



    /**
     * Opens the match-odds slip for the runner at teamPosition in mRunnersItemList. That list is
     * read only here; afterwards everything reads teamMOMarketNew. The back/lay choice comes from
     * Constant.ISBACKSELECT_MO and is written back when the user switches sides, so the next sheet
     * opens on the same side.
     */
    public static void placeBetMarketMO(final Context mContext, final Fragment mFragment, List<StakeDBModel> mMyBetAmountModel, int teamPosition, final String minStack, final String maxStack, final String maxProfit, final List<MatchOddRunner> mRunnersItemList, final MyMarketMvp.Presenter presenter, final String sport_bet, final String marketName) {
        // Drops a second open request within one second of the last tap, which stops a double tap
        // from stacking two sheets and two schedulers.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // A new executor per sheet. The dismiss listener shuts it down, and the refresh task
        // scheduled at the end runs on it.
        scheduler = Executors.newScheduledThreadPool(1);

        // Clears the previous sheet's selection and blink history. Without the blink reset, the
        // first refresh would compare against an old runner's price and blink at once.
        betRunnerName = "";
        betTypeSelected = "";
        betSelectionId = "";
        betPrice = "";
        blinkLayData = "";
        blinkBackData = "";
        // Shared flags read outside this class; every sheet starts with the amount selected rather
        // than the rate.
        Constant.IS_RATE_SELECTED = false;
        Constant.IS_AMOUNT_SELECTED = true;

        // Snapshot of position, list size and market id. Later handlers trust teamPositionNew only
        // while the live list still has oldListSize entries.
        teamPositionNew = teamPosition;
        final MatchOddRunner curTeam = mRunnersItemList.get(teamPosition);
        oldListSize = mRunnersItemList.size();
        oldMarketId = curTeam.getMarketId();

        // Inflated with a null parent because the BottomSheetDialog supplies the container through
        // setContentView.
        final View view = mFragment.getActivity().getLayoutInflater().inflate(R.layout.place_bet_mo, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        // Outside taps cannot close the sheet, so it is dismissed only by cancel, place-bet or the
        // back key. Each of these goes through the dismiss listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Stops the refresh loop when the sheet closes. Otherwise the 300 ms task would keep
        // writing into views of a dismissed sheet.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    // shutdown stops new runs and awaitTermination with a zero timeout returns at
                    // once. shutdownNow then cancels the periodic task that is still queued.
                    if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                        scheduler.shutdown();
                        scheduler.awaitTermination(0, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException e) {
                }
                // Clears the shared event id once the slip closes.
                Constant.MY_MARKET_EVENT_ID = "";
            }
        });


        final ConstraintLayout clBookTwo = view.findViewById(R.id.clBookTwo);
        final TextView tvTeam2 = view.findViewById(R.id.tvTeam2);
        final TextView tvTeam2BookOld = view.findViewById(R.id.tvTeam2BookOld);
        final TextView tvTeam2BookNew = view.findViewById(R.id.tvTeam2BookNew);


        final ConstraintLayout clBookThree = view.findViewById(R.id.clBookThree);
        final TextView tvTeam3 = view.findViewById(R.id.tvTeam3);
        final TextView tvTeam3BookOld = view.findViewById(R.id.tvTeam3BookOld);
        final TextView tvTeam3BookNew = view.findViewById(R.id.tvTeam3BookNew);

        // The other-runner rows start INVISIBLE. The refresh loop shows row two when it fills it,
        // and shows row three only for lists of more than two runners.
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
        // tvBackCount holds the rate the user bets at, and tvLayCount holds the stake. The
        // place-bet payload sends the first as the price and the second as the size.
        final EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        final ImageView ivBackPlus = view.findViewById(R.id.ivBackPlus);


        final ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        final EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        final ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);

        final RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);
        final TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        final TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);

        final FrameLayout flSuspended = view.findViewById(R.id.flSuspended);
        final TextView tvSuspended = view.findViewById(R.id.tvSuspended);


        // Tells the shared input helper and the stake adapter which side is active, so that stake
        // taps feed the matching projection.
        String betSide = Constant.ISBACKSELECT_MO ? "back" : "lay";
        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "mo", betSide, "all");

        // Labels show the limits exactly as passed in; nothing here checks the stake against
        // minStack or maxStack.
        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);

        tv_team_one.setText(WordUtils.capitalize(curTeam.getRunnerName()));

        // The current profit/loss is parsed as a whole number only. A value like "12.5" fails
        // Long.parseLong, is shown as text, but counts as 0 for colouring.
        long plTempC = 0;
        if (curTeam.getProfit_loss() != null && !curTeam.getProfit_loss().equals("")) {
            tvProfLossOld.setText(curTeam.getProfit_loss());
            try {
                plTempC = Long.parseLong(curTeam.getProfit_loss());
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {
            tvProfLossOld.setText("0");

        }
        // Zero and positive values both use the profit colour; only a negative value turns red.
        if (plTempC > 0) {
            tvProfLossOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
        } else if (plTempC < 0) {
            tvProfLossOld.setTextColor(mContext.getResources().getColor(R.color.loss_color));
        } else {
            tvProfLossOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
        }
        tvProfLossNew.setText("");

        tvTeam2BookNew.setText("");
        tvTeam3BookNew.setText("");


        // Blank, whitespace or "-" prices are shown as "0.00" so the rate and size boxes never
        // render empty.
        String backPrice = curTeam.getBackprice() != null && !curTeam.getBackprice().trim().equals("") && !curTeam.getBackprice().trim().equals("-") ? curTeam.getBackprice() : "0.00";
        tv_back_rate.setText(backPrice);
        String backAmt = curTeam.getBacksize() != null && !curTeam.getBacksize().trim().equals("") && !curTeam.getBacksize().trim().equals("-") ? curTeam.getBacksize() : "0.00";
        tv_back_amount.setText(backAmt);


        String layPrice = curTeam.getLayprice() != null && !curTeam.getLayprice().trim().equals("") && !curTeam.getLayprice().trim().equals("-") ? curTeam.getLayprice() : "0.00";
        tv_lay_rate.setText(layPrice);
        String layAmt = curTeam.getLaysize() != null && !curTeam.getLaysize().trim().equals("") && !curTeam.getLaysize().trim().equals("-") ? curTeam.getLaysize() : "0.00";
        tv_lay_amount.setText(layAmt);


        // Six columns of preset stake chips. Nested scrolling is off so the grid scrolls with the
        // sheet.
        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, GridLayoutManager.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);
        // The adapter receives both input fields and the place-bet view, so a chip tap can write
        // the stake directly. "MO" is the market tag it is given.
        final MyBetAmountListAdapter mMyBetAmountListAdapter = new MyBetAmountListAdapter(mContext, mMyBetAmountModel, tvLayCount, tvBackCount, tvPlaceBet, mFragment, "MO", "");
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        mMyBetAmountListAdapter.changeBetType(Constant.ISBACKSELECT_MO ? "back" : "lay");


        /*
         *
         * set default data on start
         * */
        if (Constant.ISBACKSELECT_MO) {
            Constant.IS_RATE_SELECTED = false;
            Constant.IS_AMOUNT_SELECTED = true;

            // Seeds the slip only when the runner has a real back price. Otherwise betPrice stays
            // empty, and a later place-bet tap shows bet_canceled until the user picks a side.
            if (curTeam.getBackprice() != null && !curTeam.getBackprice().trim().equals("") && !curTeam.getBackprice().trim().equals("-")) {
                try {
                    // Resetting the stake to "0" before writing the rate means the rate watcher
                    // below computes from a zero stake.
                    tvLayCount.setText("0");
                    betPrice = curTeam.getBackprice();
                    tvBackCount.setText(curTeam.getBackprice());
                    betSelectionId = curTeam.getSelectionId() + "";
                    betTypeSelected = "back";
                    betRunnerName = curTeam.getRunnerName();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            if (curTeam.getLayprice() != null && !curTeam.getLayprice().trim().equals("") && !curTeam.getLayprice().trim().equals("-")) {
                try {
                    tvLayCount.setText("0");
                    betTypeSelected = "lay";
                    betPrice = curTeam.getLayprice();
                    tvBackCount.setText(curTeam.getLayprice());
                    betRunnerName = curTeam.getRunnerName();
                    betSelectionId = curTeam.getSelectionId() + "";
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }


        /*
         *
         * set back click event
         * */

        final EditText backCountRef = tvBackCount;
        // Switching to back uses the live runner from teamMOMarketNew rather than the snapshot, so
        // the rate field picks up the current back price.
        ll_back.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Both guards must pass before indexing. An empty list or a changed size means
                // teamPositionNew cannot be trusted, and the tap is ignored.
                if (teamMOMarketNew.isEmpty()) {
                    return;
                }
                if (oldListSize != teamMOMarketNew.size()) {
                    return;
                }
                final MatchOddRunner curTeamN = teamMOMarketNew.get(teamPositionNew);
                // A back price that is blank, "-" or "0" cannot be selected, so the tap does
                // nothing.
                if (!(curTeamN.getBackprice() != null && !curTeamN.getBackprice().trim().equals("") && !curTeamN.getBackprice().trim().equals("-") && !curTeamN.getBackprice().trim().equals("0"))) {
                    return;
                }


                try {

                    // Writing the shared flag makes the stake watcher, the rate watcher and the
                    // next opened MO sheet all treat the slip as a back bet.
                    if (!Constant.ISBACKSELECT_MO) {
                        Constant.ISBACKSELECT_MO = true;
                    }
                    Constant.IS_RATE_SELECTED = false;
                    Constant.IS_AMOUNT_SELECTED = true;
                    // The stake is cleared before the rate changes, so the projection restarts
                    // from zero for the new side.
                    tvLayCount.setText("0");
                    AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, backCountRef, tvLayCount, mContext, "mo", "back", "all");
                    mMyBetAmountListAdapter.changeBetType("back");
                    // The live back price goes into both betPrice and the rate field, while the
                    // selection id and runner name come from the runner captured at open.
                    betPrice = curTeamN.getBackprice();
                    backCountRef.setText(curTeamN.getBackprice());
                    betSelectionId = curTeam.getSelectionId() + "";
                    betTypeSelected = "back";
                    betRunnerName = curTeam.getRunnerName();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        /*
         *
         * set lay click event
         * */
        ll_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (teamMOMarketNew.isEmpty()) {
                    return;
                }
                if (oldListSize != teamMOMarketNew.size()) {
                    return;
                }
                final MatchOddRunner curTeamN = teamMOMarketNew.get(teamPositionNew);
                // Unlike the back check, this test does not reject "0", so any non-blank lay price
                // other than "-" can be selected.
                if (!(curTeamN.getLayprice() != null && !curTeamN.getLayprice().trim().equals("") && !curTeamN.getLayprice().trim().equals("-"))) {
                    return;
                }


                try {
                    // Clearing ISBACKSELECT_MO switches both watchers to their lay branches, which
                    // notify through notifyDataLayMO and show the stake rather than the profit.
                    if (Constant.ISBACKSELECT_MO) {
                        Constant.ISBACKSELECT_MO = false;
                    }
                    tvLayCount.setText("0");
                    AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, backCountRef, tvLayCount, mContext, "mo", "lay", "all");
                    mMyBetAmountListAdapter.changeBetType("lay");
                    betTypeSelected = "lay";
                    betPrice = curTeamN.getLayprice();
                    backCountRef.setText(curTeamN.getLayprice());
                    betRunnerName = curTeam.getRunnerName();
                    betSelectionId = curTeam.getSelectionId() + "";
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        /*
         *
         * set lay rate change event
         * */
        final TextView layAmountRef = tv_lay_amount;
        // Stake watcher: each stake edit recomputes the projected figure from the rate field. It
        // passes that figure and the stake to the AppUtils notify call for the active side, and
        // passes a figure to AppUtils.placeAmount with the place-bet view.
        tvLayCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty stake notifies zero for the active side and shows 0 instead of parsing
                // a blank string.
                if (tvLayCount.getText().toString().trim().equals("")) {
                    if (Constant.ISBACKSELECT_MO) {
                        AppUtils.notifyDataBackMO("0", "0");
                    } else {
                        AppUtils.notifyDataLayMO("0", "0");
                    }

                    AppUtils.placeAmount(tvPlaceBet, "0");
                    return;
                }
                // A blank or "-" rate skips the update entirely, so the last projection stays in
                // place.
                if (!backCountRef.getText().toString().equals("") && !backCountRef.getText().toString().equals("-")) {
                    try {
                        double ORate;
                        ORate = Double.parseDouble(backCountRef.getText().toString());
                        // Locale.US keeps "." as the decimal separator whatever the device locale,
                        // so the formatted text can be parsed back with Double.parseDouble.
                        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                        ORate = Double.parseDouble(df.format(ORate));
                        // Rates of 1 or less would give a zero or negative return, so no update is
                        // sent for them.
                        if (ORate > 1) {
                            // Profit is (rate − 1) × stake: rate 2.5 and stake 100 give 150.
                            // Rounding to two places before the cast turns a product like 149.999
                            // into 150 rather than truncating it to 149.
                            double ORate1 = (ORate - 1) * Long.parseLong(tvLayCount.getText().toString());
                            double ORate2 = Double.parseDouble(df.format(ORate1));
                            long newRate = (long) ORate2;
                            // A back bet shows the profit figure on the place-bet view. A lay bet
                            // shows the stake instead, while the notify call still gets the
                            // computed figure.
                            if (Constant.ISBACKSELECT_MO) {
                                AppUtils.notifyDataBackMO(String.valueOf(newRate), tvLayCount.getText().toString());
                                AppUtils.placeAmount(tvPlaceBet, newRate + "");
                            } else {
                                AppUtils.notifyDataLayMO(String.valueOf(newRate), tvLayCount.getText().toString());
                                AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        /*
         *
         * set back rate change event
         * */
        backCountRef.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rate watcher: it mirrors the stake watcher, so +/- taps, typed rates and side
                // switches all refresh the projection. A blank or "-" rate resets the notified
                // values and the shown amount to 0.
                if (!backCountRef.getText().toString().equals("") && !backCountRef.getText().toString().equals("-")) {
                    try {
                        double ORateP;
                        ORateP = Double.parseDouble(backCountRef.getText().toString());
                        DecimalFormat dfP = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                        ORateP = Double.parseDouble(dfP.format(ORateP));
                        if (ORateP > 1) {
                            // A blank stake makes Long.parseLong throw here. The catch below
                            // swallows it and leaves the display unchanged.
                            double ORateP1 = (ORateP - 1) * Long.parseLong(tvLayCount.getText().toString());
                            double ORateP2 = Double.parseDouble(dfP.format(ORateP1));
                            long newRate = (long) ORateP2;


                            if (Constant.ISBACKSELECT_MO) {
                                AppUtils.placeAmount(tvPlaceBet, newRate + "");
                                AppUtils.notifyDataBackMO(String.valueOf(newRate), tvLayCount.getText().toString());

                            } else {
                                AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                                AppUtils.notifyDataLayMO(String.valueOf(newRate), tvLayCount.getText().toString());
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (Constant.ISBACKSELECT_MO) {
                        AppUtils.notifyDataBackMO("0", "0");
                    } else {
                        AppUtils.notifyDataLayMO("0", "0");
                    }
                    AppUtils.placeAmount(tvPlaceBet, "0");
                }
            }
        });

        /*
         *
         * set cancel bet click event
         * */
        final BottomSheetDialog dialogRef = dialog;
        // Clears the shared MO projection, resets the stake, then dismisses. The dismiss listener
        // stops the scheduler.
        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.ClearNotifyDataMO();
                tvLayCount.setText("0");
                dialogRef.dismiss();

            }
        });
        /*
         *
         * set place bet click event
         * */

        final TextView placeBetRef = tvPlaceBet;
        // Place-bet shares lastClickTime with the opener, so it is ignored within one second of
        // the sheet opening or of the previous tap.
        placeBetRef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                // If the list is empty or has changed size, the tap returns silently without a
                // message.
                if (teamMOMarketNew.isEmpty()) {
                    return;
                }
                if (oldListSize != teamMOMarketNew.size()) {
                    return;
                }
                final MatchOddRunner curTeamN = teamMOMarketNew.get(teamPositionNew);

                // Suspension is checked against the live runner: either suspended or status_api
                // equal to 1 cancels the tap with a toast.
                if (curTeamN.getSuspended() == 1 || curTeamN.getStatus_api() == 1) {
                    ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
                    return;
                }
                final String size = tvLayCount.getText().toString();
                double ORate = 0;
                try {
                    // Blank, "-", "0.00" or unparseable rates all become 0, which fails the 1.01
                    // minimum below and shows rate_error.
                    if (backCountRef.getText().toString().equals("") || backCountRef.getText().toString().equals("-") || backCountRef.getText().toString().equals("0.00")) {
                        ORate = 0;
                    } else {
                        ORate = Double.parseDouble(backCountRef.getText().toString());
                        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                        ORate = Double.parseDouble(df.format(ORate));
                    }
                } catch (Exception ex) {
                    ORate = 0;
                }
                long sizeAm = 0;
                // The checks run in order: rate, then stake, then connectivity, then a chosen
                // side. Each failure shows its own toast and keeps the sheet open.
                if (ORate >= 1.01) {
                    try {
                        if (tvLayCount.getText().toString().trim().equals("") || tvLayCount.getText().toString().trim().equals("-")) {
                            sizeAm = 0;
                        } else {
                            sizeAm = Long.parseLong(tvLayCount.getText().toString());
                        }
                    } catch (Exception ex1) {
                        sizeAm = 0;
                    }
                    // Only a positive whole-number stake passes; "0", decimals or text give
                    // amount_error.
                    if (sizeAm > 0) {
                        if (AppUtils.isConnectedToInternet(mContext)) {
                            // betPrice is empty only if no side was ever seeded or chosen, which
                            // happens when the runner had no usable price.
                            if (betPrice != null && !betPrice.equals("")) {

                                // betPrice is overwritten with the market rate currently shown for
                                // the chosen side, "0" if that box is blank or "-", so the payload
                                // carries the live market rate as well as the user's typed price.
                                if (betTypeSelected.equals("back")) {
                                    if (tv_back_rate.getText().toString().trim().equals("") || tv_back_rate.getText().toString().trim().equals("-")) {
                                        betPrice = "0";
                                    } else {
                                        betPrice = tv_back_rate.getText().toString();
                                    }
                                } else if (betTypeSelected.equals("lay")) {
                                    if (tv_lay_rate.getText().toString().trim().equals("") || tv_lay_rate.getText().toString().trim().equals("-")) {
                                        betPrice = "0";
                                    } else {
                                        betPrice = tv_lay_rate.getText().toString();
                                    }
                                } else {
                                    betPrice = "0";
                                }

                                // Keys come from string resources. The market id, event id, market
                                // type and sport id come from the runner captured at open, while
                                // the size and price come from the input fields.
                                JsonObject mdataObb = new JsonObject();
                                mdataObb.addProperty(mContext.getString(R.string.pksize), size);
                                mdataObb.addProperty(mContext.getString(R.string.pkprice), backCountRef.getText().toString());
                                mdataObb.addProperty(mContext.getString(R.string.pkrunner), betRunnerName);
                                mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                                mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeam.getmType());
                                mdataObb.addProperty(mContext.getString(R.string.pkmarketid),  curTeam.getMarketId());
                                mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeam.getEventId());
                                mdataObb.addProperty(mContext.getString(R.string.pkselectionid), betSelectionId);
                                mdataObb.addProperty(mContext.getString(R.string.pkrate), betPrice);
                                mdataObb.addProperty(mContext.getString(R.string.pkeventname), sport_bet);
                                mdataObb.addProperty(mContext.getString(R.string.pkmarketname), marketName);
                                mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeam.getSportId());
                                // The request goes to the presenter with the stored token and
                                // event slug; the sheet does not wait for a result.
                                presenter.placeBetMatchOddNew(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);

                                // Resetting the stake fires the stake watcher with 0 before the
                                // shared MO data is cleared and the sheet closes.
                                tvLayCount.setText("0");
                                AppUtils.ClearNotifyDataMO();
                                dialogRef.dismiss();

                            } else {
                                ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
                            }
                        } else {
                            ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.error_internet));
                        }
                    } else {
                        ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.amount_error));
                    }
                } else {
                    ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.rate_error));
                }

            }
        });


        /*
         *
         * set Minus click event
         * */
        ivBackMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Lowers the rate by 0.01, but only while it is above 1.01, so 1.02 steps to 1.01
                // and a further tap does nothing.
                if (!backCountRef.getText().toString().equals("") && !backCountRef.getText().toString().equals("-")) {
                    try {
                        double ORate;
                        ORate = Double.parseDouble(backCountRef.getText().toString());
                        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                        ORate = Double.parseDouble(df.format(ORate));
                        if (ORate > 1.01) {
                            // Re-rounding after subtracting drops binary fraction noise, so 1.90
                            // becomes 1.89 rather than a long decimal. String.valueOf then writes
                            // it back, firing the rate watcher.
                            ORate = ORate - .01;
                            ORate = Double.parseDouble(df.format(ORate));
                            backCountRef.setText(String.valueOf(ORate));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        /*
         *
         * set plus click event
         * */

        ivBackPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Raises the rate by 0.01 with no upper bound. String.valueOf keeps ".0" on whole
                // values, so 1.99 shows as "2.0".
                if (!backCountRef.getText().toString().equals("") && !backCountRef.getText().toString().equals("-")) {
                    try {
                        double ORate;
                        ORate = Double.parseDouble(backCountRef.getText().toString());
                        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                        ORate = Double.parseDouble(df.format(ORate));
                        ORate = ORate + .01;
                        ORate = Double.parseDouble(df.format(ORate));
                        backCountRef.setText(String.valueOf(ORate));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        /*
         * start auto updater
         */


        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {

            // A final local copy of the static executor for the anonymous task; the static field
            // may later be replaced by another sheet.
            final ScheduledExecutorService scheduler = MyMarketPlaceBet.scheduler;

            final TextView backRateRef = tv_back_rate;
            final TextView backAmountRef = tv_back_amount;
            final TextView layRateRef = tv_lay_rate;
            final TextView team2BookNewRef = tvTeam2BookNew;
            final TextView team3BookNewRef = tvTeam3BookNew;
            final TextView profLossNewRef = tvProfLossNew;
            final TextView profLossOldRef = tvProfLossOld;
            final ConstraintLayout clBookThreeRef = clBookThree;
            final ConstraintLayout clBookTwoRef = clBookTwo;
            final LinearLayout llBackRef = ll_back;
            final LinearLayout llLayRef = ll_lay;


            // Runs at once and then every 300 ms. Each run only posts work to the UI thread,
            // because the views may be touched only there.
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    mFragment.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // While the list is empty or has a different size, the tick does
                            // nothing and the sheet keeps its last values; it resumes when the
                            // size matches again.
                            if (teamMOMarketNew.isEmpty()) {
                                return;
                            }
                            if (oldListSize != teamMOMarketNew.size()) {
                                return;
                            }

                            final MatchOddRunner curTeam = teamMOMarketNew.get(teamPositionNew);


                            // Rates and sizes are redrawn on every tick with the same "0.00"
                            // placeholder rule used at open.
                            backRateRef.setText(curTeam.getBackprice() != null && !curTeam.getBackprice().trim().equals("") && !curTeam.getBackprice().trim().equals("-") ? curTeam.getBackprice() : "0.00");
                            backAmountRef.setText(curTeam.getBacksize() != null && !curTeam.getBacksize().trim().equals("") && !curTeam.getBacksize().trim().equals("-") ? curTeam.getBacksize() : "0.00");
                            // Blink detection: the first tick only records the price. Later ticks
                            // blink the back box when the price text differs from the last tick,
                            // for example "1.95" then "2.00".
                            if (!blinkBackData.equals("")) {
                                String newPrice = curTeam.getBackprice() != null && !curTeam.getBackprice().equals("") ? curTeam.getBackprice() : "";

                                if (!blinkBackData.equals(newPrice)) {
                                    AppUtils.backBlink(mContext, llBackRef);
                                }
                                blinkBackData = curTeam.getBackprice() != null && !curTeam.getBackprice().equals("") ? curTeam.getBackprice() : "";

                            } else {
                                blinkBackData = curTeam.getBackprice() != null && !curTeam.getBackprice().equals("") ? curTeam.getBackprice() : "";
                            }

                            /*
                             * set lay
                             * */
                            layRateRef.setText(curTeam.getLayprice() != null && !curTeam.getLayprice().trim().equals("") && !curTeam.getLayprice().trim().equals("-") ? curTeam.getLayprice() : "0.00");
                            layAmountRef.setText(curTeam.getLaysize() != null && !curTeam.getLaysize().trim().equals("") && !curTeam.getLaysize().trim().equals("-") ? curTeam.getLaysize() : "0.00");
                            if (!blinkLayData.equals("")) {
                                String newPrice = curTeam.getLayprice() != null && !curTeam.getLayprice().equals("") ? curTeam.getLayprice() : "";

                                if (!blinkLayData.equals(newPrice)) {
                                    AppUtils.layBlink(mContext, llLayRef);
                                }
                                blinkLayData = curTeam.getLayprice() != null && !curTeam.getLayprice().equals("") ? curTeam.getLayprice() : "";

                            } else {
                                blinkLayData = curTeam.getLayprice() != null && !curTeam.getLayprice().equals("") ? curTeam.getLayprice() : "";
                            }


                            // The overlay shows "Suspended" when either flag is 1 and hides
                            // otherwise. The place-bet handler checks the same flags.
                            if (curTeam.getSuspended() == 1 || curTeam.getStatus_api() == 1) {
                                flSuspended.setVisibility(View.VISIBLE);
                                tvSuspended.setText("Suspended");
                            } else {
                                flSuspended.setVisibility(View.GONE);
                            }

                            // Row three is visible only when there are more than two runners; row
                            // two is shown by the loop below.
                            if (teamMOMarketNew.size() > 2) {
                                clBookThreeRef.setVisibility(View.VISIBLE);
                            } else {
                                clBookThreeRef.setVisibility(View.GONE);
                            }
                            // Walks every runner. The selected one updates the main profit line,
                            // and up to two others fill rows two and three.
                            for (int i = 0; i < teamMOMarketNew.size(); i++) {
                                final MatchOddRunner bookSub = teamMOMarketNew.get(i);


                                if (i == teamPositionNew) {
                                    // "0" in Constant.AMOUNT_SIZE_MO means no stake is pending, so
                                    // the projection arrow text is blanked.
                                    if (Constant.AMOUNT_SIZE_MO.equals("0")) {
                                        profLossNewRef.setText("");
                                        profLossNewRef.setTextColor(mContext.getResources().getColor(R.color.black));
                                    } else {

                                        long oldProf, newProf;
                                        // The selected runner's projection is Constant.PL_SIZE_MO
                                        // plus its current P/L. For example, 500 + 150 shows " ➝
                                        // 650" in the profit colour. Both values must parse as
                                        // whole numbers here.
                                        String plTemp = Constant.PL_SIZE_MO;
                                        if (profLossOldRef.getText().toString().equals("") || profLossOldRef.getText().toString().equals("0")) {
                                            oldProf = 0;
                                        } else {
                                            oldProf = (long) AppUtilsComman.formatDoubleString(profLossOldRef.getText().toString());

                                        }


                                        long newPl = Long.parseLong(plTemp);
                                        newProf = newPl + oldProf;

                                        profLossNewRef.setText(" ➝ " + newProf);
                                        if (newProf > 0) {
                                            profLossNewRef.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else if (newProf < 0) {
                                            profLossNewRef.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                        } else {
                                            profLossNewRef.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        }
                                    }

                                } else {
                                    // Maps the other runners onto the two book rows. With the
                                    // selection at 0, runner 1 goes to row two and runner 2 to row
                                    // three. With the selection at 1, runner 0 goes to row two and
                                    // runner 2 to row three. With the selection at 2, runner 0
                                    // goes to row two and runner 1 to row three. Runners past
                                    // index 2 never appear.
                                    if (i == 0 || (i == 1 && teamPositionNew != 2)) {
                                        clBookTwoRef.setVisibility(View.VISIBLE);
                                        tvTeam2.setText(WordUtils.capitalize(bookSub.getRunnerName()));

                                        // The old book value is read from the runner on every
                                        // tick; a blank value shows "0" and counts as zero for
                                        // colouring.
                                        long plTempC = 0;
                                        if (bookSub.getProfit_loss() != null && !bookSub.getProfit_loss().equals("")) {
                                            plTempC = (long) AppUtilsComman.formatDoubleString(bookSub.getProfit_loss());
                                            tvTeam2BookOld.setText(bookSub.getProfit_loss());
                                        } else {
                                            tvTeam2BookOld.setText("0");

                                        }
                                        if (plTempC > 0) {
                                            tvTeam2BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else if (plTempC < 0) {
                                            tvTeam2BookOld.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                        } else {
                                            tvTeam2BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        }


                                        if (Constant.AMOUNT_SIZE_MO.equals("0")) {
                                            team2BookNewRef.setText("");
                                            team2BookNewRef.setTextColor(mContext.getResources().getColor(R.color.black));
                                        } else {

                                            long oldProf, newProf;
                                            // The other runners' projections add
                                            // Constant.AMOUNT_SIZE_MO to their old book value. For
                                            // example, −200 + 100 shows " ➝ -100" in the loss
                                            // colour.
                                            String plTemp = Constant.AMOUNT_SIZE_MO;
                                            if (tvTeam2BookOld.getText().toString().equals("") || tvTeam2BookOld.getText().toString().equals("0")) {
                                                oldProf = 0;
                                            } else {
                                                oldProf = (long) AppUtilsComman.formatDoubleString(tvTeam2BookOld.getText().toString());
                                            }


                                            long newPl = Long.parseLong(plTemp);
                                            newProf = newPl + oldProf;

                                            team2BookNewRef.setText(" ➝ " + newProf);
                                            if (newProf > 0) {
                                                team2BookNewRef.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            } else if (newProf < 0) {
                                                team2BookNewRef.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                            } else {
                                                team2BookNewRef.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            }
                                        }


                                    } else if ((i == 1 && teamPositionNew == 2) || (i == 2)) {
                                        // Row three gets the same old-value, colour and projection
                                        // logic as row two, applied to its own views.
                                        clBookThreeRef.setVisibility(View.VISIBLE);
                                        tvTeam3.setText(WordUtils.capitalize(bookSub.getRunnerName()));

                                        long plTempC = 0;
                                        if (bookSub.getProfit_loss() != null && !bookSub.getProfit_loss().equals("")) {
                                            plTempC = (long) AppUtilsComman.formatDoubleString(bookSub.getProfit_loss());
                                            tvTeam3BookOld.setText(bookSub.getProfit_loss());
                                        } else {
                                            tvTeam3BookOld.setText("0");
                                        }
                                        if (plTempC > 0) {
                                            tvTeam3BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else if (plTempC < 0) {
                                            tvTeam3BookOld.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                        } else {
                                            tvTeam3BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        }


                                        if (Constant.AMOUNT_SIZE_MO.equals("0")) {
                                            team3BookNewRef.setText("");
                                            team3BookNewRef.setTextColor(mContext.getResources().getColor(R.color.black));
                                        } else {

                                            long oldProf, newProf;
                                            String plTemp = Constant.AMOUNT_SIZE_MO;
                                            if (tvTeam3BookOld.getText().toString().equals("") || tvTeam3BookOld.getText().toString().equals("0")) {
                                                oldProf = 0;
                                            } else {
                                                oldProf = (long) AppUtilsComman.formatDoubleString(tvTeam3BookOld.getText().toString());

                                            }


                                            long newPl = Long.parseLong(plTemp);
                                            newProf = newPl + oldProf;

                                            team3BookNewRef.setText(" ➝ " + newProf);
                                            if (newProf > 0) {
                                                team3BookNewRef.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            } else if (newProf < 0) {
                                                team3BookNewRef.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                            } else {
                                                team3BookNewRef.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    });
                }
            }, 0, 300, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Same in-place replacement as the MO list; the bookmaker sheet's size guard compares against
     * the list filled here.
     */
    public static void getNewListMyMarketMultiBookMaker(List<BookmakerRunner> mRunnersItemList) {
        teamBMMarketMulti.clear();
        teamBMMarketMulti.addAll(mRunnersItemList);
    }

    /**
     * Opens the bookmaker slip on the same place_bet_mo layout, with side state in
     * Constant.ISBACKSELECT_MSMO. Its stake projection uses a percentage formula, stake × rate /
     * 100, instead of the MO (rate − 1) × stake.
     */
    public static void placeBetMyMarketMultiBM(Context mContext, Fragment mFragment, List<StakeDBModel> mMyBetAmountModel, List<BookmakerRunner> mRunnersItemList, int teamPosition, String minStack, String maxStack, String maxProfit, MyMarketMvp.Presenter presenter, String sport_bet, String marketName) {
        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // Replaces the shared executor and selection state just like the MO opener, so any sheet
        // already open loses its state.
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

        BookmakerRunner curTeamBM = mRunnersItemList.get(teamPosition);
        oldListSize = mRunnersItemList.size();
        // Captures the tapped runner for the initial display and for the selection id and runner
        // name used by the click handlers.
        oldMarketId = curTeamBM.getMarketId();

        View view = mFragment.getActivity().getLayoutInflater().inflate(R.layout.place_bet_mo, null);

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
                } catch (InterruptedException ie) {

                }

                // This sheet clears Constant.MY_MARKET_M_ID on dismiss, whereas the other openers
                // clear MY_MARKET_EVENT_ID.
                Constant.MY_MARKET_M_ID = "";

            }
        });

        view.findViewById(R.id.clMainView);
        ConstraintLayout clBookTwo = view.findViewById(R.id.clBookTwo);
        TextView tvTeam2 = view.findViewById(R.id.tvTeam2);
        TextView tvTeam2BookOld = view.findViewById(R.id.tvTeam2BookOld);
        TextView tvTeam2BookNew = view.findViewById(R.id.tvTeam2BookNew);

        ConstraintLayout clBookThree = view.findViewById(R.id.clBookThree);
        TextView tvTeam3 = view.findViewById(R.id.tvTeam3);
        TextView tvTeam3BookOld = view.findViewById(R.id.tvTeam3BookOld);
        TextView tvTeam3BookNew = view.findViewById(R.id.tvTeam3BookNew);

        clBookTwo.setVisibility(View.INVISIBLE);
        clBookThree.setVisibility(View.INVISIBLE);

        LinearLayout ll_back = view.findViewById(R.id.ll_back);
        TextView tv_back_rate = view.findViewById(R.id.tv_back_rate);
        TextView tv_back_amount = view.findViewById(R.id.tv_back_amount);
        LinearLayout ll_lay = view.findViewById(R.id.ll_lay);
        TextView tv_lay_rate = view.findViewById(R.id.tv_lay_rate);
        TextView tv_lay_amount = view.findViewById(R.id.tv_lay_amount);

        final TextView tv_team_one = view.findViewById(R.id.tv_team_one);

        final TextView tvProfLossOld = view.findViewById(R.id.tvProfLossOld);
        final TextView tvProfLossNew = view.findViewById(R.id.tvProfLossNew);

        final TextView tvStackMinMax = view.findViewById(R.id.tvStackMinMax);
        final TextView tvMaxProfit = view.findViewById(R.id.tvMaxProfit);

        final EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        final ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        final EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        final ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);

        final ImageView ivBackMinus = view.findViewById(R.id.ivBackMinus);
        final ImageView ivBackPlus = view.findViewById(R.id.ivBackPlus);
        // The rate stepper icons are hidden, and no click listeners are attached to them in this
        // method.
        ivBackMinus.setVisibility(View.INVISIBLE);
        ivBackPlus.setVisibility(View.INVISIBLE);

        RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);

        final TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        final TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);

        final FrameLayout flSuspended = view.findViewById(R.id.flSuspended);
        final TextView tvSuspended = view.findViewById(R.id.tvSuspended);

        // Turns the shared MSMO flag into the side string for the input helper; an empty market
        // tag is passed instead of "mo".
        String betSide;
        if (Constant.ISBACKSELECT_MSMO)
            betSide = "back";
        else
            betSide = "lay";


        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", betSide, "all");

        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);

        // Bookmaker runners expose the name through getRunner and the P/L through getProfitloss,
        // unlike the MO fields.
        tv_team_one.setText(WordUtils.capitalize(curTeamBM.getRunner()));

        // Whole-number parse as in the MO sheet. Values that fail parsing are still shown, but
        // they are coloured as zero.
        long plTempC = 0;

        if (curTeamBM.getProfitloss() != null && !curTeamBM.getProfitloss().equals("")) {
            tvProfLossOld.setText("" + curTeamBM.getProfitloss());
            try {
                plTempC = Long.parseLong("" + curTeamBM.getProfitloss());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            tvProfLossOld.setText("0");
        }

        if (plTempC > 0) {
            tvProfLossOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
        } else if (plTempC < 0) {
            tvProfLossOld.setTextColor(mContext.getResources().getColor(R.color.loss_color));
        } else {
            tvProfLossOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
        }

        tvProfLossNew.setText("");
        tvTeam2BookNew.setText("");
        tvTeam3BookNew.setText("");

        // Blank, whitespace or "-" values become "0.00" before display.
        String getBackPrise = curTeamBM.getBackprice();
        if (getBackPrise == null || getBackPrise.trim().equals("") || getBackPrise.trim().equals("-"))
            getBackPrise = "0.00";

        String getBackSIze = curTeamBM.getBacksize();
        if (getBackSIze == null || getBackSIze.trim().equals("") || getBackSIze.trim().equals("-"))
            getBackSIze = "0.00";

        tv_back_rate.setText(getBackPrise);
        tv_back_amount.setText(getBackSIze);

        String getLayPrise = curTeamBM.getLayprice();
        if (getLayPrise == null || getLayPrise.trim().equals("") || getLayPrise.trim().equals("-"))
            getLayPrise = "0.00";

        String getLaySIze = curTeamBM.getLaysize();
        if (getLaySIze == null || getLaySIze.trim().equals("") || getLaySIze.trim().equals("-"))
            getLaySIze = "0.00";

        tv_lay_rate.setText(getLayPrise);
        tv_lay_amount.setText(getLaySIze);

        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, RecyclerView.VERTICAL, false);

        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);

        // The adapter gets the "MSMO" tag so chip taps are attributed to this market kind.
        MyBetAmountListAdapter mMyBetAmountListAdapter = new MyBetAmountListAdapter(mContext, mMyBetAmountModel, tvLayCount, tvBackCount, tvPlaceBet, mFragment, "MSMO", "");
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);

        String betSide1;
        if (Constant.ISBACKSELECT_MSMO)
            betSide1 = "back";
        else
            betSide1 = "lay";

        mMyBetAmountListAdapter.changeBetType(betSide1);

        // The seed rejects blank and "0" prices, unlike the MO opener, which rejects "-".
        if (Constant.ISBACKSELECT_MSMO) {
            if (curTeamBM.getBackprice() != null && !curTeamBM.getBackprice().trim().equals("") && !curTeamBM.getBackprice().trim().equals("0")) {
                try {
                    tvLayCount.setText("0");

                    betPrice = curTeamBM.getBackprice();

                    tvBackCount.setText(curTeamBM.getBackprice());
                    // The bookmaker selection id comes from getSec_id, converted to a string.
                    betSelectionId = curTeamBM.getSec_id() + "";
                    betTypeSelected = "back";
                    betRunnerName = curTeamBM.getRunner();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            if (curTeamBM.getLayprice() != null && !curTeamBM.getLayprice().trim().equals("") && !curTeamBM.getLayprice().trim().equals("0")) {
                try {
                    tvLayCount.setText("0");
                    betTypeSelected = "lay";
                    betPrice = curTeamBM.getLayprice();
                    tvBackCount.setText(curTeamBM.getLayprice());
                    betRunnerName = curTeamBM.getRunner();
                    betSelectionId = curTeamBM.getSec_id() + "";
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        // Switching to back requires a live back price other than blank, "0" or "00".
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (teamBMMarketMulti.isEmpty()) {
                    return;
                }

                if (oldListSize != teamBMMarketMulti.size())
                    return;

                BookmakerRunner curTeamN = teamBMMarketMulti.get(teamPositionNew);

                // Only the price is taken from the live row; the selection id and runner name stay
                // those of the runner captured at open.
                if (curTeamN.getBackprice() != null && !curTeamN.getBackprice().trim().equals("") && !curTeamN.getBackprice().trim().equals("0") && !curTeamN.getBackprice().trim().equals("00")) {
                    try {

                        if (!Constant.ISBACKSELECT_MSMO)
                            Constant.ISBACKSELECT_MSMO = true;

                        Constant.IS_RATE_SELECTED = false;
                        Constant.IS_AMOUNT_SELECTED = true;

                        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "back", "all");
                        mMyBetAmountListAdapter.changeBetType("back");

                        tvLayCount.setText("0");
                        betPrice = curTeamN.getBackprice();
                        tvBackCount.setText(curTeamN.getBackprice());
                        betSelectionId = curTeamBM.getSec_id() + "";
                        betTypeSelected = "back";
                        betRunnerName = curTeamBM.getRunner();


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            }
        });

        // Mirrors the back handler for the lay side, clearing ISBACKSELECT_MSMO so the stake
        // watcher uses its lay branch.
        ll_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (teamBMMarketMulti.isEmpty()) {
                    return;
                }

                if (oldListSize != teamBMMarketMulti.size())
                    return;

                BookmakerRunner curTeamN = teamBMMarketMulti.get(teamPositionNew);

                if (curTeamN.getLayprice() != null && !curTeamN.getLayprice().trim().equals("") && !curTeamN.getLayprice().trim().equals("0") && !curTeamN.getLayprice().trim().equals("00")) {
                    try {

                        if (Constant.ISBACKSELECT_MSMO)
                            Constant.ISBACKSELECT_MSMO = false;

                        tvLayCount.setText("0");
                        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "lay", "all");
                        mMyBetAmountListAdapter.changeBetType("lay");

                        betTypeSelected = "lay";
                        betPrice = curTeamN.getLayprice();
                        tvBackCount.setText(curTeamN.getLayprice());
                        betRunnerName = curTeamBM.getRunner();
                        betSelectionId = curTeamBM.getSec_id() + "";

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            }
        });


        // recompute the potential return whenever the stake changes
        tvLayCount.addTextChangedListener(new TextWatcher() {

            // Stake watcher: the projection is stake × rate / 100, truncated. Stake 150 at rate 45
            // gives 6750 / 100 = 67.5, which becomes 67.
            public void afterTextChanged(Editable s) {
                if (!tvLayCount.getText().toString().trim().equals("")) {
                    // A blank or "-" rate leaves the display untouched, unlike an empty stake,
                    // which resets it.
                    if (tvBackCount.getText().toString().equals("") || tvBackCount.getText().toString().equals("-"))
                        return;

                    try {

                        double ORate = Double.parseDouble(tvBackCount.getText().toString());
                        if (ORate > 0) {
                            // The stake is parsed as a double, so decimal stakes are accepted here
                            // even though the place-bet payload sends the text as typed.
                            double mll = Double.parseDouble(tvLayCount.getText().toString()) * ORate;
                            double ORate1 = mll / 100;

                            long newRate = (long) ORate1;

                            // Back shows the computed figure and lay shows the stake, and each
                            // side notifies through its own MSMO call.
                            if (Constant.ISBACKSELECT_MSMO) {

                                AppUtils.placeAmount(tvPlaceBet, "" + newRate);

                                AppUtils.notifyDataBackMSMO(String.valueOf(newRate), tvLayCount.getText().toString());
                            } else {
                                AppUtils.placeAmount(tvPlaceBet, "" + tvLayCount.getText().toString());

                                AppUtils.notifyDataLayMSMO(String.valueOf(newRate), tvLayCount.getText().toString());
                            }

                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }


                } else {

                    // An empty stake notifies zero for the active side and shows 0.
                    if (Constant.ISBACKSELECT_MSMO)
                        AppUtils.notifyDataBackMSMO("0", "0");
                    else
                        AppUtils.notifyDataLayMSMO("0", "0");

                    AppUtils.placeAmount(tvPlaceBet, "0");
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

        });

        // Clears the shared MSMO projection and the stake before closing.
        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.ClearNotifyDataMSMO();
                tvLayCount.setText("0");
                dialog.dismiss();
            }
        });

        // Same one-second debounce as the opener; the connectivity check comes first here, before
        // the list guards.
        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                if (AppUtils.isConnectedToInternet(mContext)) {

                    if (teamBMMarketMulti.isEmpty()) {
                        return;
                    }

                    if (oldListSize != teamBMMarketMulti.size())
                        return;

                    BookmakerRunner curTeamN = teamBMMarketMulti.get(teamPositionNew);

                    if (curTeamN != null) {

                        // Ball running or suspended on the live row cancels the bet with a toast.
                        if (curTeamN.getBallrunning() == 1 || curTeamN.getSuspended() == 1) {
                            ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
                            return;
                        }

                        // An empty or "0" betPrice means no side was chosen with a live price, so
                        // run_changed is shown instead of sending.
                        if (betPrice == null || betPrice.equals("") || betPrice.equals("0")) {
                            ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.run_changed));
                            return;
                        }

                        if (curTeamN.getBallrunning() != 1 && curTeamN.getSuspended() != 1) {

                            if (betTypeSelected.equals("back")) {
                                curTeamN.getBackprice();
                            } else if (betTypeSelected.equals("lay")) {
                                curTeamN.getLayprice();
                            }

                            // The stake text is sent as typed. This handler does not check that it
                            // is positive.
                            String size = tvLayCount.getText().toString();


                            // Both the price and the rate keys carry the rate field's text. Ids,
                            // market type and sport come from the live row, not from the snapshot.
                            JsonObject mdataObb = new JsonObject();
                            mdataObb.addProperty(mContext.getString(R.string.pksize), size);
                            mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount.getText().toString());
                            mdataObb.addProperty(mContext.getString(R.string.pkrunner), betRunnerName);
                            mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);

                            mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeamN.getmType());
                            mdataObb.addProperty(mContext.getString(R.string.pkmarketid), curTeamN.getMarketId());
                            mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeamN.getEventId());
                            mdataObb.addProperty(mContext.getString(R.string.pkselectionid), curTeamN.getSec_id());
                            mdataObb.addProperty(mContext.getString(R.string.pkrate), tvBackCount.getText().toString());
                            mdataObb.addProperty(mContext.getString(R.string.pkeventname), sport_bet);
                            mdataObb.addProperty(mContext.getString(R.string.pkmarketname), marketName);
                            mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());


                            presenter.placeBetMatchOddNew(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);

                            // Dismiss runs before the stake reset, so the listener stops the
                            // scheduler before the stake watcher fires with 0.
                            dialog.dismiss();
                            tvLayCount.setText("0");

                            AppUtils.ClearNotifyDataMSMO();
                        } else {
                            ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
                        }
                    } else {
                        ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
                    }
                } else {
                    ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.error_internet));
                }
            }
        });


        // refresh rates, suspension state and profit/loss every 300 ms while the sheet is open
        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            // The same 300 ms UI refresh as the MO sheet; the bookmaker version also shows a
            // ball-running state.
            scheduler.scheduleAtFixedRate(new Runnable() {
                public void run() {

                    mFragment.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (teamBMMarketMulti.isEmpty()) {
                                return;
                            }

                            if (oldListSize != teamBMMarketMulti.size())
                                return;


                            // The live row at the stored position; while the list is empty or has
                            // a different size, the guards above skip the tick.
                            BookmakerRunner curTeamN = teamBMMarketMulti.get(teamPositionNew);

                            // The placeholder rule matches the opener: null, blank or "-" becomes
                            // "0.00".
                            String getBackPrise = curTeamN.getBackprice();
                            if (getBackPrise == null || getBackPrise.trim().equals("") || getBackPrise.trim().equals("-"))
                                getBackPrise = "0.00";

                            String getBackSIze = curTeamN.getBacksize();
                            if (getBackSIze == null || getBackSIze.trim().equals("") || getBackSIze.trim().equals("-"))
                                getBackSIze = "0.00";

                            tv_back_rate.setText(getBackPrise);
                            tv_back_amount.setText(getBackSIze);

                            // First tick records the back price; later ticks blink the back box
                            // whenever the price text changes.
                            if (!blinkBackData.equals("")) {
                                String checkData = curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "";
                                if (!blinkBackData.equals(checkData)) {
                                    AppUtils.backBlink(mContext, ll_back);
                                }
                                blinkBackData = curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "";
                            } else {
                                blinkBackData = curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "";
                            }


                            String getLayPrise = curTeamN.getLayprice();
                            if (getLayPrise == null || getLayPrise.trim().equals("") || getLayPrise.trim().equals("-"))
                                getLayPrise = "0.00";

                            String getLaySIze = curTeamN.getLaysize();
                            if (getLaySIze == null || getLaySIze.trim().equals("") || getLaySIze.trim().equals("-"))
                                getLaySIze = "0.00";

                            tv_lay_rate.setText(getLayPrise);
                            tv_lay_amount.setText(getLaySIze);

                            if (!blinkLayData.equals("")) {
                                String checkData = curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "";
                                if (!blinkLayData.equals(checkData)) {
                                    AppUtils.layBlink(mContext, ll_lay);
                                }
                                blinkLayData = curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "";
                            } else {
                                blinkLayData = curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "";
                            }

                            // Suspended wins over ball running when both are 1. Either state shows
                            // the overlay, and only a row with both flags clear hides it.
                            if (curTeamN.getSuspended() == 1) {
                                flSuspended.setVisibility(View.VISIBLE);
                                tvSuspended.setText("Suspended");
                            } else if (curTeamN.getBallrunning() == 1) {
                                flSuspended.setVisibility(View.VISIBLE);
                                tvSuspended.setText("Ball Running");
                            } else {
                                flSuspended.setVisibility(View.GONE);
                            }


                            // Row three appears only for lists of more than two runners; row two
                            // is revealed in the loop below.
                            if (teamBMMarketMulti.size() > 2) {
                                clBookThree.setVisibility(View.VISIBLE);
                            } else {
                                clBookThree.setVisibility(View.GONE);
                            }

                            for (int i = 0; i < teamBMMarketMulti.size(); i++) {

                                BookmakerRunner bookSub = teamBMMarketMulti.get(i);

                                // Same row-mapping rules as the MO loop, applied to bookmaker
                                // runners.
                                if (i == teamPositionNew) {
                                    if (Constant.AMOUNT_SIZE_MSMO.equals("0")) {
                                        tvProfLossNew.setText("");
                                        tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.black));
                                    } else {
                                        long oldProf = 0;
                                        if (!tvProfLossOld.getText().toString().equals("") && !tvProfLossOld.getText().toString().equals("0")) {
                                            oldProf = (long) AppUtilsComman.formatDoubleString(tvProfLossOld.getText().toString());
                                        }

                                        long plTempL = 0;
                                        double plTemp = 0;
                                        try {
                                            // Constant.PL_SIZE_MSMO is parsed as a double inside a
                                            // try. If parsing fails, plTempL stays 0 and the line
                                            // shows " ➝ 0".
                                            plTemp = Double.parseDouble(Constant.PL_SIZE_MSMO);

                                            plTemp = plTemp + oldProf;

                                            plTempL = (long) plTemp;

                                        } catch (Exception ex) {

                                        }

                                        tvProfLossNew.setText(" \u279D " + plTempL);
                                        if (plTempL > 0) {
                                            tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else if (plTempL < 0) {
                                            tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                        } else {
                                            tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        }
                                    }
                                } else if (i == 0 || (i == 1 && teamPositionNew != 2)) {
                                    // With the selection at 1, runner 0 lands here and runner 2
                                    // goes to row three. With the selection at 2, runners 0 and 1
                                    // split across the two rows.
                                    clBookTwo.setVisibility(View.VISIBLE);

                                    tvTeam2.setText(WordUtils.capitalize(bookSub.getRunner()));

                                    long plTempC = 0;

                                    if (bookSub.getProfitloss() != null && !bookSub.getProfitloss().equals("")) {
                                        plTempC = (long) AppUtilsComman.formatDoubleString(bookSub.getProfitloss());
                                        tvTeam2BookOld.setText("" + bookSub.getProfitloss());
                                    } else {
                                        tvTeam2BookOld.setText("0");
                                    }

                                    if (plTempC > 0) {
                                        tvTeam2BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                    } else if (plTempC < 0) {
                                        tvTeam2BookOld.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                    } else {
                                        tvTeam2BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                    }

                                    if (Constant.AMOUNT_SIZE_MSMO.equals("0")) {
                                        tvTeam2BookNew.setText("");
                                        tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.black));
                                    } else {
                                        long oldProf = 0;
                                        if (!tvTeam2BookOld.getText().toString().equals("") && !tvTeam2BookOld.getText().toString().equals("0")) {
                                            oldProf = (long) AppUtilsComman.formatDoubleString(tvTeam2BookOld.getText().toString());
                                        }

                                        // The other runners' projection adds
                                        // Constant.AMOUNT_SIZE_MSMO to the old value and
                                        // truncates. 100.7 + (−50) = 50.7 shows " ➝ 50".
                                        double plTemp = Double.parseDouble(Constant.AMOUNT_SIZE_MSMO);

                                        plTemp = plTemp + oldProf;

                                        long plTempL = (long) plTemp;
                                        tvTeam2BookNew.setText(" \u279D " + plTempL);

                                        if (plTempL > 0) {
                                            tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else if (plTempL < 0) {
                                            tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                        } else {
                                            tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        }
                                    }

                                } else if ((i == 1 && teamPositionNew == 2) || i == 2) {
                                    // Row three repeats the row-two computation on its own views.
                                    clBookThree.setVisibility(View.VISIBLE);

                                    tvTeam3.setText(WordUtils.capitalize(bookSub.getRunner()));

                                    long plTempC = 0;

                                    if (bookSub.getProfitloss() != null && !bookSub.getProfitloss().equals("")) {
                                        plTempC = (long) AppUtilsComman.formatDoubleString(bookSub.getProfitloss());
                                        tvTeam3BookOld.setText("" + bookSub.getProfitloss());
                                    } else {
                                        tvTeam3BookOld.setText("0");
                                    }

                                    if (plTempC > 0) {
                                        tvTeam3BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                    } else if (plTempC < 0) {
                                        tvTeam3BookOld.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                    } else {
                                        tvTeam3BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                    }

                                    if (Constant.AMOUNT_SIZE_MSMO.equals("0")) {
                                        tvTeam3BookNew.setText("");
                                        tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.black));
                                    } else {
                                        long oldProf = 0;
                                        if (!tvTeam3BookOld.getText().toString().equals("") && !tvTeam3BookOld.getText().toString().equals("0")) {
                                            oldProf = (long) AppUtilsComman.formatDoubleString(tvTeam3BookOld.getText().toString());
                                        }

                                        double plTemp = Double.parseDouble(Constant.AMOUNT_SIZE_MSMO);

                                        plTemp = plTemp + oldProf;

                                        long plTempL = (long) plTemp;

                                        tvTeam3BookNew.setText(" \u279D " + plTempL);

                                        if (plTempL > 0) {
                                            tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else if (plTempL < 0) {
                                            tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                        } else {
                                            tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        }
                                    }

                                }

                            }
                        }
                    });

                }
            }, 0, 300, TimeUnit.MILLISECONDS);

        }
    }

    /**
     * Replaces the rows read by placeBetMyMarketFancy's handlers and refresh loop; the loop finds
     * its row by market id when the size changes.
     */
    public static void getNewListMyMarketFancy(List<FancyList> mFancy2ItemList) {
        mFancy2ItemListMarket.clear();
        mFancy2ItemListMarket.addAll(mFancy2ItemList);
    }

    /**
     * Replaces the rows read by the line-market sheet; a size change there makes the loop look the
     * row up again by oldMarketId.
     */
    public static void getNewListMyMarketLineM(List<FancyList> mFancy2ItemList) {
        mLineMarketItemListMarket.clear();
        mLineMarketItemListMarket.addAll(mFancy2ItemList);
    }

    /**
     * Opens the line-market slip on the place_bet_fancy layout. The back side shows Yes values and
     * the lay side shows No values, and the side flag is Constant.ISBACKSELECT_F1, which is also
     * used by the fancy and fancy3 sheets.
     */
    public static void placeBetMyMarketLineM(Context mContext, Fragment mFragment, List<StakeDBModel> mMyBetAmountModel, final List<FancyList> mFancyMyMarketList, int teamPosition, String minStack, String maxStack, String maxProfit, MyMarketMvp.Presenter presenter, String sport_bet) {
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        scheduler = Executors.newScheduledThreadPool(1);
        // Also resets the Yes/No blink history, which the fancy refresh loops use instead of the
        // back/lay fields.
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
        // oldMarketId lets the refresh loop recover the row by id when the list changes size
        // instead of cancelling straight away.
        final FancyList curTeamFancy = mFancyMyMarketList.get(teamPosition);
        oldListSize = mFancyMyMarketList.size();
        oldMarketId = curTeamFancy.getMarketId();
        // The fancy layout has its own suspension overlay, flSuspended1, used below.
        View view = mFragment.getActivity().getLayoutInflater().inflate(R.layout.place_bet_fancy, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                try {
                    if (!scheduler.isShutdown() && !scheduler.isTerminated()) {

                        scheduler.shutdown();
                        scheduler.awaitTermination(0L, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException ignored) {
                }
                Constant.MY_MARKET_EVENT_ID = "";
            }
        });
        view.findViewById(R.id.clMainView);
        LinearLayout ll_back = view.findViewById(R.id.ll_back);
        TextView tv_back_rate = view.findViewById(R.id.tv_back_rate);
        TextView tv_back_amount = view.findViewById(R.id.tv_back_amount);
        LinearLayout ll_lay = view.findViewById(R.id.ll_lay);
        TextView tv_lay_rate = view.findViewById(R.id.tv_lay_rate);
        TextView tv_lay_amount = view.findViewById(R.id.tv_lay_amount);
        // Gives the back and lay boxes their own background drawables.
        ll_back.setBackground(ContextCompat.getDrawable(mContext, R.drawable.back_riffle));
        ll_lay.setBackground(ContextCompat.getDrawable(mContext, R.drawable.lay_riffle));
        TextView tv_team_one = view.findViewById(R.id.tv_team_one);
        TextView tvStackMinMax = view.findViewById(R.id.tvStackMinMax);
        TextView tvMaxProfit = view.findViewById(R.id.tvMaxProfit);
        final EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        final EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);
        final RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);
        final TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        final TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);
        final FrameLayout flSuspended1 = view.findViewById(R.id.flSuspended1);
        final TextView tvSuspended1 = view.findViewById(R.id.tvSuspended1);
        // Lay is the default; the shared F1 flag selects back.
        String beType = "lay";
        if (Constant.ISBACKSELECT_F1) beType = "back";
        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", beType, "all");
        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);
        tv_team_one.setText(WordUtils.capitalize(curTeamFancy.getTitle()));
        // The back box shows Yes and its rate, the lay box shows No and its rate, and blanks
        // become "00".
        tv_back_rate.setText((curTeamFancy.getYes() != null && !curTeamFancy.getYes().equals("")) ? (curTeamFancy.getYes()) : "00");
        tv_back_amount.setText((curTeamFancy.getYes_rate() != null && !curTeamFancy.getYes_rate().equals("")) ? (curTeamFancy.getYes_rate()) : "00");
        tv_lay_rate.setText((curTeamFancy.getNo() != null && !curTeamFancy.getNo().trim().equals("")) ? (curTeamFancy.getNo()) : "00");
        tv_lay_amount.setText((curTeamFancy.getNo_rate() != null && !curTeamFancy.getNo_rate().trim().equals("")) ? (curTeamFancy.getNo_rate()) : "00");
        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, RecyclerView.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);
        // The two-adapter variant receives the stake field and both amount views, tagged "F1".
        final MyBetAmountListTwoAdapter mMyBetAmountListAdapter = new MyBetAmountListTwoAdapter(mContext, mMyBetAmountModel, tvLayCount, tv_back_amount, tv_lay_amount, tvPlaceBet, mFragment, "F1", betType);
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        String betSelection = Constant.ISBACKSELECT_F1 ? "back" : "lay";
        mMyBetAmountListAdapter.changeBetType(betSelection);
        // The seed is skipped when the Yes value is blank, "-" or "0". The slip then has no side
        // chosen until the user taps one.
        if (Constant.ISBACKSELECT_F1) {
            if (curTeamFancy.getYes().trim().equals("") || curTeamFancy.getYes().trim().equals("-") || curTeamFancy.getYes().trim().equals("0")) {
            } else {
                try {
                    tvLayCount.setText("0");
                    betTypeSelected = "back";
                    // betType carries the fancy marker with a "1" suffix, "back1" here and "lay1"
                    // in the other branch.
                    betType = "back1";
                    tvBackCount.setText(curTeamFancy.getYes());
                    selectedPrice = curTeamFancy.getYes_rate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (curTeamFancy.getNo().trim().equals("") || curTeamFancy.getNo().trim().equals("-") || curTeamFancy.getNo().trim().equals("0")) {

            } else {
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
        // Back selects the live Yes value as the price field and records its rate.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens while the list is empty or its size differs; the refresh loop
                // repairs teamPositionNew in that case.
                if (mLineMarketItemListMarket.isEmpty() || oldListSize != mLineMarketItemListMarket.size()) {
                    return;
                }
                FancyList curTeamN = mLineMarketItemListMarket.get(teamPositionNew);
                // A null row, or a Yes value that is blank, "-" or "0", ignores the tap.
                if (curTeamN == null || curTeamN.getYes().trim().equals("") || curTeamN.getYes().trim().equals("-") || curTeamN.getYes().trim().equals("0")) {
                } else {
                    try {
                        if (!Constant.ISBACKSELECT_F1) {
                            Constant.ISBACKSELECT_F1 = true;
                        }
                        Constant.IS_RATE_SELECTED = false;
                        Constant.IS_AMOUNT_SELECTED = true;
                        tvLayCount.setText("0");
                        String betSelection = "back";
                        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", betSelection, "all");
                        mMyBetAmountListAdapter.changeBetType(betSelection);
                        betTypeSelected = "back";
                        betType = "back1";
                        tvBackCount.setText(curTeamN.getYes());
                        selectedPrice = curTeamN.getYes_rate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Lay selects the live No value and clears the shared F1 flag, which also affects which
        // side the fancy and fancy3 sheets open on.
        ll_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLineMarketItemListMarket.isEmpty() || oldListSize != mLineMarketItemListMarket.size()) {
                    return;
                }
                FancyList curTeamN = mLineMarketItemListMarket.get(teamPositionNew);
                if (curTeamN == null || curTeamN.getNo().trim().equals("") || curTeamN.getNo().trim().equals("-") || curTeamN.getNo().trim().equals("0")) {
                } else {
                    try {
                        if (Constant.ISBACKSELECT_F1) {
                            Constant.ISBACKSELECT_F1 = false;
                        }
                        String betSelection = "lay";
                        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", betSelection, "all");
                        mMyBetAmountListAdapter.changeBetType(betSelection);
                        tvLayCount.setText("0");
                        betTypeSelected = "lay";
                        betType = "lay1";
                        tvBackCount.setText(curTeamN.getNo());
                        selectedPrice = curTeamN.getNo_rate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Stake watcher with a fixed rate of 100, so the figure is stake × 100 / 100, the stake
        // itself. A stake of 250 shows 250 on either side.
        tvLayCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty stake shows 0. A non-numeric stake fails Long.parseLong, is caught, and
                // leaves the display unchanged.
                if (tvLayCount.getText().toString().trim().equals("")) {
                    AppUtils.placeAmount(tvPlaceBet, "0");
                } else {
                    long ORate = 100;
                    if (Constant.ISBACKSELECT_F1) {
                        if (ORate > 1) {
                            try {
                                long ORate1 = ((Long.parseLong(tvLayCount.getText().toString())) * ORate) / 100;
                                AppUtils.placeAmount(tvPlaceBet, "" + ORate1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        if (ORate > 1) {
                            try {
                                long ORate1 = ((Long.parseLong(tvLayCount.getText().toString())) * ORate) / 100;
                                AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
        // Resets the stake and closes the sheet; there is no shared projection to clear for line
        // markets.
        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvLayCount.setText("0");
                dialog.dismiss();
            }
        });
        // Debounced like the other place-bet handlers, and connectivity is checked before the list
        // guards.
        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                if (AppUtils.isConnectedToInternet(mContext)) {
                    if (mLineMarketItemListMarket.isEmpty() || oldListSize != mLineMarketItemListMarket.size()) {
                        return;
                    }
                    FancyList curTeamN = mLineMarketItemListMarket.get(teamPositionNew);
                    // Only the suspended flag blocks this market; ball running and status_api are
                    // not checked in this handler.
                    if (curTeamN.getSuspended() == 1) {
                        ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
                    } else {
                        String size = tvLayCount.getText().toString();
                        // The rate key is always the literal "100"; the price key carries the rate
                        // field's text.
                        String lastRate = "100";
                        JsonObject mdataObb = new JsonObject();
                        mdataObb.addProperty(mContext.getString(R.string.pksize), size);
                        mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount.getText().toString());
                        mdataObb.addProperty(mContext.getString(R.string.pkrunner), curTeamN.getTitle());
                        mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                        mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeamN.getmType());
                        mdataObb.addProperty(mContext.getString(R.string.pkmarketid), curTeamN.getMarketId());
                        mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeamN.getEventId());
                        // Line markets send the market id as the selection id, and the row title
                        // as both runner and market name.
                        mdataObb.addProperty(mContext.getString(R.string.pkselectionid), curTeamN.getMarketId());
                        mdataObb.addProperty(mContext.getString(R.string.pkrate), lastRate);
                        mdataObb.addProperty(mContext.getString(R.string.pkeventname), sport_bet);
                        mdataObb.addProperty(mContext.getString(R.string.pkmarketname), curTeamN.getTitle());
                        mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());
                        // Line bets go through placeBetMatchOdd, not placeBetMatchOddNew, and the
                        // stake is reset before the sheet closes.
                        presenter.placeBetMatchOdd(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                        tvLayCount.setText("0");
                        dialog.dismiss();
                    }
                } else {
                    ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.error_internet));
                }
            }
        });
        // Refresh the shown rates every 300 ms while the sheet is open
        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            // Refresh loop for line markets; it also looks the row up again when the list changes
            // size.
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    mFragment.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The normal path runs only while the list is non-empty and has the
                            // size seen at open.
                            if (!mLineMarketItemListMarket.isEmpty() && oldListSize == mLineMarketItemListMarket.size()) {
                                FancyList curTeamN = mLineMarketItemListMarket.get(teamPositionNew);
                                tv_back_rate.setText((curTeamN.getYes() != null && !curTeamN.getYes().equals("")) ? (curTeamN.getYes()) : "00");
                                tv_back_amount.setText((curTeamN.getYes_rate() != null && !curTeamN.getYes_rate().equals("")) ? (curTeamN.getYes_rate()) : "00");
                                // The Yes value drives the back-box blink and the No value drives
                                // the lay-box blink, with the first sighting only recorded.
                                if (!blinkYesData.equals("")) {
                                    if (!blinkYesData.equals((curTeamN.getYes() != null && !curTeamN.getYes().equals("")) ? (curTeamN.getYes()) : "")) {
                                        AppUtils.backBlink(mContext, ll_back);
                                    }
                                    blinkYesData = (curTeamN.getYes() != null && !curTeamN.getYes().equals("")) ? (curTeamN.getYes()) : "";
                                } else {
                                    blinkYesData = (curTeamN.getYes() != null && !curTeamN.getYes().equals("")) ? (curTeamN.getYes()) : "";
                                }
                                tv_lay_rate.setText((curTeamN.getNo() != null && !curTeamN.getNo().trim().equals("")) ? (curTeamN.getNo()) : "00");
                                tv_lay_amount.setText((curTeamN.getNo_rate() != null && !curTeamN.getNo_rate().trim().equals("")) ? (curTeamN.getNo_rate()) : "00");
                                if (!blinkNoData.equals("")) {
                                    if (!blinkNoData.equals((curTeamN.getNo() != null && !curTeamN.getNo().equals("")) ? (curTeamN.getNo()) : "")) {
                                        AppUtils.layBlink(mContext, ll_lay);
                                    }
                                    blinkNoData = (curTeamN.getNo() != null && !curTeamN.getNo().equals("")) ? (curTeamN.getNo()) : "";
                                } else {
                                    blinkNoData = (curTeamN.getNo() != null && !curTeamN.getNo().equals("")) ? (curTeamN.getNo()) : "";
                                }
                                // Either flag equal to 1 shows "Suspended"; this sheet never shows
                                // ball running.
                                if (curTeamN.getSuspended() == 1 || curTeamN.getStatus_api() == 1) {
                                    flSuspended1.setVisibility(View.VISIBLE);
                                    tvSuspended1.setText("Suspended");
                                } else {
                                    flSuspended1.setVisibility(View.GONE);
                                }

                            } else {
                                // On a size change, AppUtils.checkMarketIdFancy searches the live
                                // list for oldMarketId. A hit adopts the new index and size, and
                                // −1 cancels the bet with a toast and closes the sheet.
                                int newPossition = AppUtils.checkMarketIdFancy(mLineMarketItemListMarket, oldMarketId);
                                if (newPossition != -1) {
                                    teamPositionNew = newPossition;
                                    oldListSize = mLineMarketItemListMarket.size();
                                } else {
                                    ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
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
     * Opens the fancy slip. Here the back box shows the No values and the lay box the Yes values,
     * so ISBACKSELECT_F1 = true means a "no" bet.
     */
    public static void placeBetMyMarketFancy(Context mContext, Fragment mFragment, final List<StakeDBModel> mMyBetAmountModel,
                                             List<FancyList> mFancyMyMarketList, final int teamPosition, String minStack, String maxStack,
                                             String maxProfit, MyMarketMvp.Presenter presenter, String sport_bet) {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // Replaces the shared executor and selection state; any sheet still open loses its refresh
        // loop.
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
        final FancyList curTeamFancy = mFancyMyMarketList.get(teamPosition);
        oldListSize = mFancyMyMarketList.size();
        oldMarketId = curTeamFancy.getMarketId();
        final View view = mFragment.getActivity().getLayoutInflater().inflate(R.layout.place_bet_fancy, null);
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
                    //Ignore
                }
                Constant.MY_MARKET_EVENT_ID = "";
            }
        });
        View clMainView = view.findViewById(R.id.clMainView);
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
        // Maps the shared flag to the fancy side names: true gives "no", false gives "yes".
        String data = "no";
        if (Constant.ISBACKSELECT_F1) {
            data = "no";
        } else {
            data = "yes";
        }
        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus,
                tvBackCount, tvLayCount, mContext, "", data, "all");
        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);

        tv_team_one.setText(WordUtils.capitalize(curTeamFancy.getTitle()));

        // The back box gets No and its rate, trimmed for the blank check; the lay box gets Yes and
        // its rate, with "00" for blanks.
        tv_back_rate.setText(curTeamFancy.getNo() != null && !curTeamFancy.getNo().trim().equals("") ? curTeamFancy.getNo() : "00");
        tv_back_amount.setText(curTeamFancy.getNo_rate() != null && !curTeamFancy.getNo_rate().trim().equals("") ? curTeamFancy.getNo_rate() : "00");
        tv_lay_rate.setText(curTeamFancy.getYes() != null && !curTeamFancy.getYes().equals("") ? curTeamFancy.getYes() : "00");
        tv_lay_amount.setText(curTeamFancy.getYes_rate() != null && !curTeamFancy.getYes_rate().equals("") ? curTeamFancy.getYes_rate() : "00");

        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, GridLayoutManager.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);
        // The adapter is tagged "F1", and its side is set to "no" or "yes" just below.
        MyBetAmountListTwoAdapter mMyBetAmountListAdapter = new MyBetAmountListTwoAdapter(mContext, mMyBetAmountModel, tvLayCount, tv_back_amount, tv_lay_amount,
                tvPlaceBet, mFragment, "F1", betType);
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        if (Constant.ISBACKSELECT_F1) {
            mMyBetAmountListAdapter.changeBetType("no");
        } else {
            mMyBetAmountListAdapter.changeBetType("yes");
        }
        // Seeds the No side only when it is not blank, "-" or "0". The rate field gets the No
        // value, and selectedPrice its rate.
        if (Constant.ISBACKSELECT_F1) {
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

        // Back selects "no" from the live row and sets the shared F1 flag to true.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFancy2ItemListMarket.isEmpty() || oldListSize != mFancy2ItemListMarket.size()) {
                    return;
                }
                final FancyList curTeamN = mFancy2ItemListMarket.get(teamPositionNew);
                // A null row or an unusable No value ignores the tap.
                if (curTeamN == null || mFancy2ItemListMarket.isEmpty()
                        || curTeamN.getNo().trim().equals("") || curTeamN.getNo().trim().equals("-") || curTeamN.getNo().trim().equals("0")) {
                    return;
                }

                try {
                    if (!Constant.ISBACKSELECT_F1) {
                        Constant.ISBACKSELECT_F1 = true;
                    }
                    Constant.IS_RATE_SELECTED = false;
                    Constant.IS_AMOUNT_SELECTED = true;
                    AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus,
                            tvBackCount, tvLayCount, mContext, "", "no", "all");
                    mMyBetAmountListAdapter.changeBetType("no");
                    tvLayCount.setText("0");
                    betTypeSelected = "no";
                    betType = "no1";
                    tvBackCount.setText(curTeamN.getNo());
                    selectedPrice = curTeamN.getNo_rate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Lay selects "yes" from the live row and clears the shared F1 flag.
        ll_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFancy2ItemListMarket.isEmpty() || oldListSize != mFancy2ItemListMarket.size()) {
                    return;
                }
                final FancyList curTeamN = mFancy2ItemListMarket.get(teamPositionNew);
                if (curTeamN == null || mFancy2ItemListMarket.isEmpty()
                        || curTeamN.getYes().trim().equals("") || curTeamN.getYes().trim().equals("-") || curTeamN.getYes().trim().equals("0")) {
                    return;
                }
                try {
                    if (Constant.ISBACKSELECT_F1) {
                        Constant.ISBACKSELECT_F1 = false;
                    }
                    tvLayCount.setText("0");

                    AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus,
                            tvBackCount, tvLayCount, mContext, "", "yes", "all");
                    mMyBetAmountListAdapter.changeBetType("yes");
                    betTypeSelected = "yes";
                    betType = "yes1";
                    tvBackCount.setText(curTeamN.getYes());
                    selectedPrice = curTeamN.getYes_rate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Stake watcher: the Yes side shows stake × yes_rate / 100, truncated, and the No side
        // shows the stake itself. Yes_rate 90 and stake 200 show 180.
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
                        // The rate text must parse as a whole number greater than 1; "00", blanks
                        // or decimals leave the display unchanged.
                        if (!tv_back_amount.getText().toString().equals("") && !tv_back_amount.getText().toString().equals("00")) {
                            try {
                                long OdddRate = Long.parseLong(tv_back_amount.getText().toString());
                                if (OdddRate > 1) {
                                    long finalRate = ((Long.parseLong(tvLayCount.getText().toString()) * OdddRate) / 100);
                                    AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // The Yes-side figure uses the lay box's amount view, which this sheet
                        // fills with the Yes rate.
                        if (!tv_lay_amount.getText().toString().equals("") && !tv_lay_amount.getText().toString().equals("00")) {
                            try {
                                long OdddRate = Long.parseLong(tv_lay_amount.getText().toString());
                                if (OdddRate > 1) {
                                    long finalRate = ((Long.parseLong(tvLayCount.getText().toString()) * OdddRate) / 100);
                                    AppUtils.placeAmount(tvPlaceBet, "" + finalRate);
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
        // Resets the stake and closes; the dismiss listener stops the scheduler.
        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvLayCount.setText("0");
                dialog.dismiss();
            }
        });

        // Debounced place-bet: connectivity comes first, then the list guards, then the suspension
        // checks.
        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                if (AppUtils.isConnectedToInternet(mContext)) {
                    if (mFancy2ItemListMarket.isEmpty() || oldListSize != mFancy2ItemListMarket.size()) {
                        return;
                    }
                    final FancyList curTeamN = mFancy2ItemListMarket.get(teamPositionNew);
                    // Ball running or suspended on the live row cancels with a toast.
                    if (curTeamN.getBallrunning()==1||curTeamN.getSuspended()==1){
                        ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
                        return;
                    }
                    String size = tvLayCount.getText().toString();
                    // The rate sent is read from the live row at tap time: the No rate for "no1",
                    // the Yes rate for "yes1", and "" otherwise.
                    String lastRate = "";

                    if (betType.equals("no1")) {
                        lastRate = curTeamN.getNo_rate();
                    } else if (betType.equals("yes1")) {
                        lastRate = curTeamN.getYes_rate();
                    }
                    JsonObject mdataObb = new JsonObject();
                    mdataObb.addProperty(mContext.getString(R.string.pksize), size);
                    mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount.getText().toString());
                    mdataObb.addProperty(mContext.getString(R.string.pkrunner), curTeamN.getTitle());
                    mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                    mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeamN.getmType());
                    mdataObb.addProperty(mContext.getString(R.string.pkmarketid), curTeamN.getMarketId());
                    mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeamN.getEventId());
                    // Fancy bets send the market id as the selection id and the title as both
                    // runner and market name.
                    mdataObb.addProperty(mContext.getString(R.string.pkselectionid), curTeamN.getMarketId());
                    mdataObb.addProperty(mContext.getString(R.string.pkrate), lastRate);
                    mdataObb.addProperty(mContext.getString(R.string.pkeventname), sport_bet);
                    mdataObb.addProperty(mContext.getString(R.string.pkmarketname), curTeamN.getTitle());
                    mdataObb.addProperty(mContext.getString(R.string.pksportsid),  curTeamN.getSportId());
                    // Sent through placeBetMatchOdd; the stake is reset and the sheet closed right
                    // after.
                    presenter.placeBetMatchOdd(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);

                    tvLayCount.setText("0");
                    dialog.dismiss();
                } else {
                    ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.error_internet));
                }
            }
        });

        // Refresh the shown rates every 300 ms while the dialog is open
        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            // Refresh loop; when the row cannot be trusted, it first repairs the position or
            // closes the sheet.
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    mFragment.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // When the list is empty or has changed size, the row is looked up by
                            // oldMarketId. Adopting the new index and size lets the next tick
                            // render again, and −1 cancels the bet and closes the sheet.
                            if (mFancy2ItemListMarket.isEmpty() || oldListSize != mFancy2ItemListMarket.size()) {
                                int data = AppUtils.checkMarketIdFancy(mFancy2ItemListMarket, oldMarketId);
                                if (data != -1) {
                                    teamPositionNew = data;
                                    oldListSize = mFancy2ItemListMarket.size();
                                } else {
                                    ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
                                    dialog.dismiss();
                                }
                                // Returns after a lookup so this tick never indexes a list whose
                                // size was just re-read.
                                return;
                            }

                            FancyList curTeamN = mFancy2ItemListMarket.get(teamPositionNew);
                            // Redraws the No values in the back box and the Yes values in the lay
                            // box, using "00" for blanks.
                            tv_back_rate.setText(curTeamN.getNo() != null && !curTeamN.getNo().trim().equals("") ? curTeamN.getNo() : "00");
                            tv_back_amount.setText(curTeamN.getNo_rate() != null && !curTeamN.getNo_rate().trim().equals("") ? curTeamN.getNo_rate() : "00");
                            // The back box, which carries No, blinks through layBlink, and the lay
                            // box, which carries Yes, through backBlink, each when its value text
                            // changes.
                            if (!blinkNoData.equals("")) {
                                if (!blinkNoData.equals(curTeamN.getNo()!=null&&!curTeamN.getNo().equals("") ? curTeamN.getNo() : "")) {
                                    AppUtils.layBlink(mContext, ll_back);
                                }
                                blinkNoData = curTeamN.getNo()!=null&&!curTeamN.getNo().equals("") ? curTeamN.getNo() : "";
                            } else {
                                blinkNoData = curTeamN.getNo()!=null&&!curTeamN.getNo().equals("") ? curTeamN.getNo() : "";
                            }
                            tv_lay_rate.setText(curTeamN.getYes() != null && !curTeamN.getYes().equals("") ? curTeamN.getYes() : "00");
                            tv_lay_amount.setText(curTeamN.getYes_rate() != null && !curTeamN.getYes_rate().equals("") ? curTeamN.getYes_rate() : "00");
                            if (!blinkYesData.equals("")) {
                                if (!blinkYesData.equals(curTeamN.getYes()!=null&&!curTeamN.getYes().equals("") ? curTeamN.getYes() : "")) {
                                    AppUtils.backBlink(mContext, ll_lay);
                                }
                                blinkYesData = curTeamN.getYes()!=null&&!curTeamN.getYes().equals("") ? curTeamN.getYes() : "";
                            } else {
                                blinkYesData = curTeamN.getYes()!=null&&!curTeamN.getYes().equals("") ? curTeamN.getYes() : "";
                            }

                            // Suspended takes priority over ball running; either state shows the
                            // overlay with its own label.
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

    /**
     * Replaces the rows read by placeBetMyMarketFancy2; its handlers compare the size against the
     * count captured at open.
     */
    public static void getNewListMymarketFancy2(List<FancyList> mFancy2ItemList) {
        mFancy2MarketNew.clear();
        mFancy2MarketNew.addAll(mFancy2ItemList);
    }

    /**
     * Opens the fancy2 slip. It keeps its own side flag, Constant.ISBACKSELECT_F2, where true
     * means "no", and stores betPrice and betSelectionId for the place-bet handler to send.
     */
    public static void placeBetMyMarketFancy2(final Context mContext, Fragment mFragment, List<StakeDBModel> mMyBetAmountModel, List<FancyList> mFancy2ItemList, int teamPosition, String minStack, String maxStack, String maxProfit, MyMarketMvp.Presenter presenter, String sport_bet) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
            return;
        lastClickTime = SystemClock.elapsedRealtime();

        // Replaces the shared executor and clears all selection and blink state, as the other
        // openers do.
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


        FancyList curTeamFancy = mFancy2ItemList.get(teamPosition);
        oldListSize = mFancy2ItemList.size();
        oldMarketId = curTeamFancy.getMarketId();


        final View view = mFragment.getActivity().getLayoutInflater().inflate(R.layout.place_bet_fancy, null);

        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                try {
                    if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                        scheduler.shutdown();
                        scheduler.awaitTermination(0L, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException e) {

                }
                Constant.MY_MARKET_EVENT_ID = "";


            }
        });





        // Looked up but not used later in this method.
        final View mainView = view.findViewById(R.id.clMainView);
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
        final FrameLayout flSuspended1 = view.findViewById(R.id.flSuspended1);
        final TextView tvSuspended1 = view.findViewById(R.id.tvSuspended1);


        // The back box carries No, so the F2 flag true maps to "no" and false to "yes".
        String selectedBetType = (Constant.ISBACKSELECT_F2) ? "no" : "yes";

        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", selectedBetType, "all");

        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);


        tv_team_one.setText(WordUtils.capitalize(curTeamFancy.getTitle()));

        // The back box shows No and its rate, and the lay box Yes and its rate; a null or blank
        // value shows "00".
        tv_back_rate.setText(((curTeamFancy.getNo() == null || curTeamFancy.getNo().trim().equals("")) ? "00" : curTeamFancy.getNo()));
        tv_back_amount.setText(((curTeamFancy.getNo_rate() == null || curTeamFancy.getNo_rate().trim().equals("")) ? "00" : curTeamFancy.getNo_rate()));

        tv_lay_rate.setText(((curTeamFancy.getYes() == null || curTeamFancy.getYes().equals("")) ? "00" : curTeamFancy.getYes()));
        tv_lay_amount.setText(((curTeamFancy.getYes_rate() == null || curTeamFancy.getYes_rate().equals("")) ? "00" : curTeamFancy.getYes_rate()));

        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, RecyclerView.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);

        // The adapter is tagged "F2" and is given the stake field plus both rate views.
        MyBetAmountListTwoAdapter mMyBetAmountListAdapter = new MyBetAmountListTwoAdapter(mContext, mMyBetAmountModel, tvLayCount, tv_back_amount, tv_lay_amount, tvPlaceBet, mFragment, "F2", betType);

        rvMyAmount.setAdapter(mMyBetAmountListAdapter);

        mMyBetAmountListAdapter.changeBetType((Constant.ISBACKSELECT_F2) ? "no" : "yes");


        // Seeds the No side: betPrice is the No rate, the rate field the No value, and the
        // selection id the market id.
        if (Constant.ISBACKSELECT_F2) {
            if (!curTeamFancy.getNo().trim().equals("") && !curTeamFancy.getNo().trim().equals("-") && !curTeamFancy.getNo().trim().equals("0")) {
                try {

                    tvLayCount.setText("0");
                    betPrice = curTeamFancy.getNo_rate();
                    tvBackCount.setText(curTeamFancy.getNo());
                    betSelectionId = "" + curTeamFancy.getMarketId();
                    betTypeSelected = "no";
                    betRunnerName = curTeamFancy.getTitle();
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        } else {
            // Seeds the Yes side the same way, with the Yes rate as betPrice.
            if (!curTeamFancy.getYes().trim().equals("") && !curTeamFancy.getYes().trim().equals("-") && !curTeamFancy.getYes().trim().equals("0")) {
                try {

                    tvLayCount.setText("0");
                    betTypeSelected = "yes";
                    betPrice = curTeamFancy.getYes_rate();
                    tvBackCount.setText(curTeamFancy.getYes());
                    betRunnerName = curTeamFancy.getTitle();
                    betSelectionId = curTeamFancy.getMarketId();
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }


        // Back picks "no" from the live row, refreshing betPrice, selection id and runner name
        // from that row.
        ll_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The tap is handled only while the list is non-empty and has its original size;
                // otherwise it is ignored.
                if (!mFancy2MarketNew.isEmpty() && (oldListSize == mFancy2MarketNew.size())) {
                    FancyList curTeamN = mFancy2MarketNew.get(teamPositionNew);

                    if (curTeamN != null && !curTeamN.getNo().trim().equals("") && !curTeamN.getNo().trim().equals("-") && !curTeamN.getNo().trim().equals("0")) {
                        try {

                            if (!Constant.ISBACKSELECT_F2) {
                                Constant.ISBACKSELECT_F2 = true;
                            }


                            Constant.IS_RATE_SELECTED = false;
                            Constant.IS_AMOUNT_SELECTED = true;
                            AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "no", "all");
                            mMyBetAmountListAdapter.changeBetType("no");

                            tvLayCount.setText("0");
                            betPrice = curTeamN.getNo_rate();
                            tvBackCount.setText(curTeamN.getNo());
                            betSelectionId = "" + curTeamN.getMarketId();
                            betTypeSelected = "no";
                            betRunnerName = curTeamN.getTitle();

                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                }
            }
        });


        // Lay picks "yes" from the live row; a blank, "-" or "0" Yes value returns without
        // changes.
        View.OnClickListener layClickListener = new View.OnClickListener() {
            public void onClick(View v) {


                if (!mFancy2MarketNew.isEmpty() && (oldListSize == mFancy2MarketNew.size())) {
                    FancyList curTeamN = mFancy2MarketNew.get(teamPositionNew);

                    if (curTeamN.getYes().trim().equals("") || curTeamN.getYes().trim().equals("-") || curTeamN.getYes().trim().equals("0")) {
                        return;
                    }

                    try {

                        // Clearing ISBACKSELECT_F2 moves the stake watcher to its Yes branch and
                        // makes the next fancy2 sheet open on Yes.
                        if (Constant.ISBACKSELECT_F2) {
                            Constant.ISBACKSELECT_F2 = false;
                        }

                        tvLayCount.setText("0");
                        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "yes", "all");
                        mMyBetAmountListAdapter.changeBetType("yes");

                        betTypeSelected = "yes";
                        betPrice = curTeamN.getYes_rate();
                        tvBackCount.setText(curTeamN.getYes());
                        betRunnerName = curTeamN.getTitle();
                        betSelectionId = curTeamN.getMarketId();

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            }
        };

        ll_lay.setOnClickListener(layClickListener);

        // Stake watcher with the same split as the fancy sheet: No shows the stake, Yes shows
        // stake × yes_rate / 100.
        tvLayCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (!tvLayCount.getText().toString().trim().equals("")) {

                    if (Constant.ISBACKSELECT_F2) {

                        // The No rate must parse as a whole number above 1 before anything is
                        // shown.
                        if (!tv_back_amount.getText().toString().equals("") && !tv_back_amount.getText().toString().equals("00")) {
                            try {

                                long ORate = Long.parseLong(tv_back_amount.getText().toString());
                                if (ORate > 1) {
                                    long l = Long.parseLong(tvLayCount.getText().toString()) * ORate / 100;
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
                                    // For example, Yes rate 80 and stake 250 give 250 × 80 / 100 =
                                    // 200, which is shown.
                                    long ORate1 = Long.parseLong(tvLayCount.getText().toString()) * ORate / 100;
                                    AppUtils.placeAmount(tvPlaceBet, "" + ORate1);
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


        // Resets the stake, then closes through the shared dismiss listener.
        View.OnClickListener cancelClickListener = new View.OnClickListener() {
            public void onClick(View view) {

                tvLayCount.setText("0");

                dialog.dismiss();
            }
        };


        tvCancelBet.setOnClickListener(cancelClickListener);


        // Debounced; connectivity, the list guards, suspension and a chosen price are checked in
        // that order.
        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {


                if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
                    return;
                lastClickTime = SystemClock.elapsedRealtime();

                if (AppUtils.isConnectedToInternet(mContext)) {

                    if (mFancy2MarketNew.isEmpty() || (oldListSize != mFancy2MarketNew.size())) {
                        return;
                    }

                    FancyList curTeamN = mFancy2MarketNew.get(teamPositionNew);
                    // Ball running or suspended on the live row cancels with a toast.
                    if (curTeamN.getBallrunning() == 1 || curTeamN.getSuspended() == 1) {
                        ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
                        return;
                    }


                    // An empty or "0" betPrice means no side was picked with a live rate, so
                    // run_changed is shown.
                    if (betPrice == null || betPrice.equals("") || betPrice.equals("0")) {
                        ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.run_changed));
                        return;
                    }

                    if (betTypeSelected.equals("yes")) {
                        curTeamN.getYes();
                        curTeamN.getYes_rate();
                    } else if (betTypeSelected.equals("no")) {
                        curTeamN.getNo();
                        curTeamN.getNo_rate();
                    }


                    // The stake is sent as typed; this handler does not check that it is positive.
                    String size = tvLayCount.getText().toString();




                    // The rate key carries betPrice, the rate stored when the side was picked,
                    // rather than a value re-read from the live row.
                    JsonObject mdataObb = new JsonObject();
                    mdataObb.addProperty(mContext.getString(R.string.pksize), size);
                    mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount.getText().toString());
                    mdataObb.addProperty(mContext.getString(R.string.pkrunner), betRunnerName);
                    mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                    mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeamN.getmType());
                    mdataObb.addProperty(mContext.getString(R.string.pkmarketid), curTeamN.getMarketId());
                    mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeamN.getEventId());
                    mdataObb.addProperty(mContext.getString(R.string.pkselectionid), betSelectionId);
                    mdataObb.addProperty(mContext.getString(R.string.pkrate), betPrice);
                    mdataObb.addProperty(mContext.getString(R.string.pkeventname), sport_bet);
                    // betRunnerName, the row title, is sent as both runner and market name.
                    mdataObb.addProperty(mContext.getString(R.string.pkmarketname), betRunnerName);
                    mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());


                    // Sent through placeBetMatchOdd; the sheet closes right after.
                    presenter.placeBetMatchOdd(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                    dialog.dismiss();


                } else {
                    ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.error_internet));
                }
            }
        });

        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            // Refresh loop for fancy2: it redraws values while the list is stable and looks the
            // row up again by market id otherwise.
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    mFragment.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                            if (!mFancy2MarketNew.isEmpty() && (oldListSize == mFancy2MarketNew.size())) {

                                FancyList curTeamN = mFancy2MarketNew.get(teamPositionNew);


                                // The back box shows No and its rate, using "00" when null or
                                // blank.
                                tv_back_rate.setText(((curTeamN.getNo() == null || curTeamN.getNo().trim().equals("")) ? "00" : curTeamN.getNo()));
                                tv_back_amount.setText((curTeamN.getNo_rate() == null || curTeamN.getNo_rate().trim().equals("")) ? "00" : curTeamN.getNo_rate());
                                // The No value drives the back-box blink through layBlink, the
                                // first sighting only being recorded.
                                if (!blinkNoData.equals("")) {

                                    if (!blinkNoData.equals((curTeamN.getNo() == null || curTeamN.getNo().equals("")) ? "" : curTeamN.getNo())) {
                                        AppUtils.layBlink(mContext, ll_back);
                                    }
                                    blinkNoData = (curTeamN.getNo() == null || curTeamN.getNo().equals("")) ? "" : curTeamN.getNo();
                                } else {
                                    blinkNoData = (curTeamN.getNo() == null || curTeamN.getNo().equals("")) ? "" : curTeamN.getNo();
                                }

                                tv_lay_rate.setText((curTeamN.getYes() == null || curTeamN.getYes().equals("")) ? "00" : curTeamN.getYes());
                                tv_lay_amount.setText(((curTeamN.getYes_rate() == null || curTeamN.getYes_rate().equals("")) ? "00" : curTeamN.getYes_rate()));


                                // The Yes value drives the lay-box blink through backBlink.
                                if (!blinkYesData.equals("")) {

                                    if (!blinkYesData.equals((curTeamN.getYes() == null || curTeamN.getYes().equals("")) ? "" : curTeamN.getYes())) {
                                        AppUtils.backBlink(mContext, ll_lay);
                                    }
                                    blinkYesData = (curTeamN.getYes() == null || curTeamN.getYes().equals("")) ? "" : curTeamN.getYes();
                                } else {
                                    blinkYesData = (curTeamN.getYes() == null || curTeamN.getYes().equals("")) ? "" : curTeamN.getYes();
                                }



                                // Suspended takes priority over ball running.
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

                                // The list changed: find the same market again or cancel the bet
                                int newPos = AppUtils.checkMarketIdFancy(mFancy2MarketNew, oldMarketId);
                                // A hit adopts the new index and size; −1 cancels and closes the
                                // sheet.
                                if (newPos != -1) {
                                    teamPositionNew = newPos;
                                    oldListSize = mFancy2MarketNew.size();
                                } else {
                                    ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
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
     * Opens the fancy3 slip, which uses getBack/getLay prices and the (rate − 1) × stake
     * projection. The parameter named mFancy2ItemListMarket hides the static field of that name,
     * so the opening snapshot comes from the caller while every handler reads
     * mFancy3ItemListMarket.
     */
    public static void placeBetMyMarketFancy3(Context mContext, Fragment mFragment, List<StakeDBModel> mMyBetAmountModel, List<FancyList> mFancy2ItemListMarket, int team_position, String min_stack, String max_stack, String max_profit, MyMarketMvp.Presenter presenter, String sport_bet) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // Replaces the shared executor and selection state as the other openers do.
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

        teamPositionNew = team_position;
        final FancyList curTeamFancy = mFancy2ItemListMarket.get(team_position);
        oldListSize = mFancy2ItemListMarket.size();
        oldMarketId = curTeamFancy.getMarketId();

        final View view = mFragment.getActivity().getLayoutInflater().inflate(R.layout.place_bet_fancy, null);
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

                Constant.MY_MARKET_EVENT_ID = "";

            }
        });

        view.findViewById(R.id.clMainView);

        final LinearLayout ll_back = view.findViewById(R.id.ll_back);
        final TextView tv_back_rate = view.findViewById(R.id.tv_back_rate);
        final TextView tv_back_amount = view.findViewById(R.id.tv_back_amount);
        final LinearLayout ll_lay = view.findViewById(R.id.ll_lay);
        final TextView tv_lay_rate = view.findViewById(R.id.tv_lay_rate);
        final TextView tv_lay_amount = view.findViewById(R.id.tv_lay_amount);

        // Gives the back and lay boxes their own background drawables, as in the line-market
        // sheet.
        ll_back.setBackground(ContextCompat.getDrawable(mContext, R.drawable.back_riffle));
        ll_lay.setBackground(ContextCompat.getDrawable(mContext, R.drawable.lay_riffle));

        TextView tv_team_one = view.findViewById(R.id.tv_team_one);

        TextView tvStackMinMax = view.findViewById(R.id.tvStackMinMax);
        TextView tvMaxProfit = view.findViewById(R.id.tvMaxProfit);

        final EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        final EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);

        final RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);
        final TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        final TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);

        final FrameLayout flSuspended1 = view.findViewById(R.id.flSuspended1);
        final TextView tvSuspended1 = view.findViewById(R.id.tvSuspended1);

        // Side comes from the shared F1 flag, so a side picked in the fancy or line sheet carries
        // over here.
        String s1 = "lay";
        if (Constant.ISBACKSELECT_F1) {
            s1 = "back";
        }
        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", s1, "all");

        tvStackMinMax.setText("STAKE : "+min_stack+" - "+max_stack);
        tvMaxProfit.setText("MAX-PROFIT : "+max_profit);
        tv_team_one.setText(WordUtils.capitalize(curTeamFancy.getTitle()));

        // Only the rate boxes are filled; blanks show "00".
        tv_back_rate.setText((curTeamFancy.getBack() != null && !curTeamFancy.getBack().trim().equals("")) ? curTeamFancy.getBack() : "00");
        tv_lay_rate.setText((curTeamFancy.getLay() != null && !curTeamFancy.getLay().equals("")) ? curTeamFancy.getLay() : "00");

        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, GridLayoutManager.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);

        rvMyAmount.setNestedScrollingEnabled(false);
        // The adapter is tagged "F3".
        final MyBetAmountListTwoAdapter mMyBetAmountListAdapter = new MyBetAmountListTwoAdapter(mContext, mMyBetAmountModel, tvLayCount, tv_back_amount, tv_lay_amount, tvPlaceBet, mFragment, "F3", betType);
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);

        mMyBetAmountListAdapter.changeBetType(Constant.ISBACKSELECT_F1 ? "back" : "lay");
        // Seeds back only when the back price is not null, blank, "-" or "0"; the lay branch uses
        // the same rule.
        if (Constant.ISBACKSELECT_F1) {
            if (curTeamFancy.getBack() != null && !curTeamFancy.getBack().trim().equals("") && !curTeamFancy.getBack().trim().equals("-") && !curTeamFancy.getBack().trim().equals("0")) {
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
            if (curTeamFancy.getLay() != null && !curTeamFancy.getLay().trim().equals("") && !curTeamFancy.getLay().trim().equals("-") && !curTeamFancy.getLay().trim().equals("0")) {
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

        // While the list is empty or has a changed size, the empty branch ignores the tap.
        ll_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mFancy3ItemListMarket.isEmpty() || oldListSize != mFancy3ItemListMarket.size()) {

                } else {
                    final FancyList curTeamN = mFancy3ItemListMarket.get(teamPositionNew);
                    // Picking back copies the live back price into the rate field and
                    // selectedPrice, and sets F1 to true.
                    if (curTeamN.getBack() != null && !curTeamN.getBack().trim().equals("") && !curTeamN.getBack().trim().equals("-") && !curTeamN.getBack().trim().equals("0")) {
                        try {
                            if (!Constant.ISBACKSELECT_F1) {
                                Constant.ISBACKSELECT_F1 = true;
                            }
                            Constant.IS_RATE_SELECTED = false;
                            Constant.IS_AMOUNT_SELECTED = true;
                            AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "back", "all");
                            mMyBetAmountListAdapter.changeBetType("back");
                            tvLayCount.setText("0");
                            betTypeSelected = "back";
                            tvBackCount.setText(curTeamN.getBack());
                            selectedPrice = curTeamN.getBack();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        ll_lay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mFancy3ItemListMarket.isEmpty() || oldListSize != mFancy3ItemListMarket.size()) {

                } else {
                    final FancyList curTeamN = mFancy3ItemListMarket.get(teamPositionNew);
                    // Picking lay copies the live lay price and clears F1, which also affects the
                    // fancy and line sheets.
                    if (curTeamN.getLay() != null && !curTeamN.getLay().trim().equals("") && !curTeamN.getLay().trim().equals("-") && !curTeamN.getLay().trim().equals("0")) {
                        try {
                            if (Constant.ISBACKSELECT_F1) {
                                Constant.ISBACKSELECT_F1 = false;
                            }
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
            }
        });

        // Stake watcher: back shows (rate − 1) × stake, rounded to two places and then truncated.
        // Rate 1.8 and stake 100 give 80, and lay shows the stake.
        tvLayCount.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

                if (!tvLayCount.getText().toString().trim().equals("")) {
                    // A blank or "-" rate leaves the display unchanged; an empty stake shows 0.
                    if (tvBackCount.getText().toString().equals("") || tvBackCount.getText().toString().equals("-")) {

                    } else {
                        try {
                            double ORate = Double.parseDouble(tvBackCount.getText().toString());
                            DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                            ORate = Double.parseDouble(df.format(ORate));

                            if (ORate > 1.0) {
                                double ORate1 = (ORate - 1) * (Long.parseLong(tvLayCount.getText().toString()));
                                double ORate2 = Double.parseDouble(df.format(ORate1));
                                long newRate = (long) ORate2;
                                if (Constant.ISBACKSELECT_F1) {
                                    AppUtils.placeAmount(tvPlaceBet, newRate + "");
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

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        // A final alias of the dialog, used by the cancel, place-bet and refresh handlers.
        final BottomSheetDialog dialog1 = dialog;


        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvLayCount.setText("0");
                dialog1.dismiss();

            }
        });

        // Debounced place-bet that checks in turn: connectivity, list guards, suspension, rate of
        // at least 1.01, a positive stake, and a rate field matching the live price.
        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                // Without connectivity, error_internet is shown and nothing else runs.
                if (!AppUtils.isConnectedToInternet(mContext)) {
                    ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.error_internet));
                } else {
                    // An empty or resized list returns silently; the refresh loop repairs the
                    // position or closes the sheet.
                    if (mFancy3ItemListMarket.isEmpty() || oldListSize != mFancy3ItemListMarket.size()) {

                    } else {
                        final FancyList curTeamN = mFancy3ItemListMarket.get(teamPositionNew);
                        if (curTeamN.getBallrunning() == 1 || curTeamN.getSuspended() == 1) {
                            ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
                        } else {
                            double ORate = 0;
                            try {
                                // Blank, "-", "0.00" or unparseable rates count as 0 and give
                                // rate_error.
                                if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-") && !tvBackCount.getText().toString().equals("0.00")) {
                                    ORate = Double.parseDouble(tvBackCount.getText().toString());
                                    DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                                    ORate = Double.parseDouble(df.format(ORate));
                                }
                            } catch (Exception e) {
                                ORate = 0;
                            }
                            if (ORate >= 1.01) {
                                long sizeAm = 0;
                                try {
                                    // A blank or non-numeric stake stays 0 and gives amount_error.
                                    if (!tvLayCount.getText().toString().trim().equals("") && !tvLayCount.getText().toString().trim().equals("-")) {
                                        sizeAm = Long.parseLong(tvLayCount.getText().toString());
                                    }
                                } catch (Exception e) {

                                }
                                if (sizeAm > 0) {
                                    String size = tvLayCount.getText().toString();
                                    String lastRun = "";
                                    // Reads the live price for the chosen side; with no side
                                    // chosen, lastRun stays "".
                                    if (betTypeSelected.equals("back")) {
                                        lastRun = curTeamN.getBack();
                                    } else if (betTypeSelected.equals("lay")) {
                                        lastRun = curTeamN.getLay();
                                    }

                                    // The live price must match the rate field's text exactly as
                                    // strings. A live "1.80" against a field showing "1.8" counts
                                    // as changed and gives run_changed.
                                    if (lastRun.equals(tvBackCount.getText().toString())) {
                                        JsonObject mdataObb = new JsonObject();
                                        mdataObb.addProperty(mContext.getString(R.string.pksize), size);
                                        mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount.getText().toString());
                                        mdataObb.addProperty(mContext.getString(R.string.pkrunner), curTeamN.getTitle());
                                        mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                                        mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeamN.getmType());
                                        mdataObb.addProperty(mContext.getString(R.string.pkmarketid), curTeamN.getMarketId());
                                        mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeamN.getEventId());
                                        // The market id is sent as the selection id, and the
                                        // matched live price as the rate.
                                        mdataObb.addProperty(mContext.getString(R.string.pkselectionid), curTeamN.getMarketId());
                                        mdataObb.addProperty(mContext.getString(R.string.pkrate), lastRun);

                                        mdataObb.addProperty(mContext.getString(R.string.pkeventname), sport_bet);
                                        mdataObb.addProperty(mContext.getString(R.string.pkmarketname), curTeamN.getTitle());
                                        mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());

                                        // Sent through placeBetMatchOdd; the stake is reset and
                                        // the sheet closed afterwards.
                                        presenter.placeBetMatchOdd(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);

                                        tvLayCount.setText("0");
                                        dialog1.dismiss();
                                    } else {
                                        ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.run_changed));
                                    }
                                } else {
                                    ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.amount_error));
                                }
                            } else {
                                ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.rate_error));
                            }
                        }
                    }
                }

            }
        });

        // Refreshes the shown rates every 300 ms and closes the sheet if the market disappears
        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {

                    mFragment.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // When the list is empty or resized, the row is found again by
                            // oldMarketId. A hit adopts the new index and size, and −1 cancels and
                            // closes the sheet.
                            if (mFancy3ItemListMarket.isEmpty() || oldListSize != mFancy3ItemListMarket.size()) {
                                int newPos = AppUtils.checkMarketIdFancy(mFancy3ItemListMarket, oldMarketId);
                                if (newPos != -1) {
                                    teamPositionNew = newPos;
                                    oldListSize = mFancy3ItemListMarket.size();
                                } else {
                                    ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
                                    dialog1.dismiss();
                                }
                            } else {
                                FancyList curTeamN = mFancy3ItemListMarket.get(teamPositionNew);
                                // This loop uses "0.00" as the placeholder, where the opener used
                                // "00".
                                tv_back_rate.setText((curTeamN.getBack() != null && !curTeamN.getBack().trim().equals("")) ? curTeamN.getBack() : "0.00");
                                // blinkNoData tracks the back price here and blinkYesData the lay
                                // price; each blinks its own box when its price text changes.
                                if (!blinkNoData.equals("")) {
                                    String blnkO = (curTeamN.getBack() != null && !curTeamN.getBack().equals("")) ? curTeamN.getBack() : "";
                                    if (!blinkNoData.equals(blnkO)) {
                                        AppUtils.backBlink(mContext, ll_back);
                                    }
                                    blinkNoData = (curTeamN.getBack() != null && !curTeamN.getBack().equals("")) ? curTeamN.getBack() : "";
                                } else {
                                    blinkNoData = (curTeamN.getBack() != null && !curTeamN.getBack().equals("")) ? curTeamN.getBack() : "";
                                }

                                tv_lay_rate.setText((curTeamN.getLay() != null && !curTeamN.getLay().equals("")) ? curTeamN.getLay() : "0.00");
                                if (!blinkYesData.equals("")) {
                                    String blnkO = (curTeamN.getLay() != null && !curTeamN.getLay().equals("")) ? curTeamN.getLay() : "";
                                    if (!blinkYesData.equals(blnkO)) {
                                        AppUtils.layBlink(mContext, ll_lay);
                                    }
                                    blinkYesData = (curTeamN.getLay() != null && !curTeamN.getLay().equals("")) ? curTeamN.getLay() : "";
                                } else {
                                    blinkYesData = (curTeamN.getLay() != null && !curTeamN.getLay().equals("")) ? curTeamN.getLay() : "";
                                }

                                // Suspended takes priority over ball running.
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
     * Replaces the rows read by placeBetMyMarketFancy3's handlers and refresh loop.
     */
    public static void getNewListMyMarketFancy3(List<FancyList> mFancy2ItemList) {
        mFancy3ItemListMarket.clear();
        mFancy3ItemListMarket.addAll(mFancy2ItemList);
    }
}
