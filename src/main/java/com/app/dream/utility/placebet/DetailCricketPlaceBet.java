package com.app.dream.utility.placebet;

import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.helper.StakeDBModel;
import com.app.dream.ui.home.sports_list.sports_tabs.MyBetAmountListAdapter;
import com.app.dream.ui.home.sports_list.sports_tabs.MyBetAmountListTwoAdapter;
import com.app.dream.ui.inplay_details.DetailActivityMvp;
import com.app.dream.ui.inplay_details.detail_data_model.BookmakerRunner;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_data_model.MatchOddRunner;
import com.app.dream.ui.inplay_details.horse_racing.HorseRacingDetailMvp;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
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

// Builds and manages the cricket bet placement sheets: holds the shared bet state and the
// live market lists, and wires each sheet's controls and periodic rate updates.
public class DetailCricketPlaceBet {
    /**
     * Held for instances only; placeBetMO takes its own Context and never reads this field.
     */
    private Context mContext;
    /**
     * Shared by opening the sheet and by the place-bet button, so both use the same one-second
     * window. A place tap within a second of opening the sheet is ignored.
     */
    public static long lastClickTime = 0;
    /**
     * Replaced each time a sheet opens and shut down when that sheet is dismissed. Only the latest
     * sheet's scheduler is reachable through this field.
     */
    public static ScheduledExecutorService scheduler;
    /**
     * Live match-odds runners read by the open sheet's listeners and timer. getNewListMO refills
     * this same list object, so readers see updates without being handed a new reference.
     */
    public static List<MatchOddRunner> mRunnersItemListMO = new ArrayList<>();
    public static List<MatchOddRunner> mRunnersListSO = new ArrayList<>();
    public static List<MatchOddRunner> mRunnersItemListWin = new ArrayList<>();
    public static List<MatchOddRunner> mTiedMatchList = new ArrayList<>();
    public static List<MatchOddRunner> mCompletedMatchList = new ArrayList<>();
    public static List<BookmakerRunner> mMultiBookmakerList = new ArrayList<>();
    public static List<BookmakerRunner> mMultiBookmaker2List = new ArrayList<>();
    public static List<BookmakerRunner> mGoalMarketList = new ArrayList<>();
    public static List<BookmakerRunner> mVirtualCricketList = new ArrayList<>();
    public static List<FancyList> mSessionFancyList = new ArrayList<>();
    public static List<FancyList> mLineMarketList = new ArrayList<>();
    public static List<FancyList> mMeterList = new ArrayList<>();
    public static List<FancyList> mFancyLiveList = new ArrayList<>();
    public static List<FancyList> mFancy3DataList = new ArrayList<>();
    public static List<FancyList> mOddEvenDataList = new ArrayList<>();
    public static List<FancyList> mKhadoList = new ArrayList<>();
    public static List<FancyList> mBallByBallList = new ArrayList<>();
    public static List<MatchOddRunner> mRunnersItemListWinHR = new ArrayList<>();

    /**
     * Index of the chosen runner, copied from placeBetMO. Listeners and the timer index the live
     * list with it, and each does so only after checking that the live list size still equals
     * oldListSize.
     */
    public static int teamPositionNew = 0;
    public static String betRunnerName = "";
    public static String betTypeSelected = "";
    public static String blinkYesData = "";
    public static String blinkNoData="";
    public static String blinkBackData = "";
    public static String blinkLayData = "";
    /**
     * Runner count and market id seen when the sheet opened. A live list of a different size is
     * treated as a changed market.
     */
    public static int oldListSize = 0;
    public static String oldMarketId = "";

    /**
     * Selection, rate and side of the pending bet. These are reset on each open and filled by the
     * back/lay choice.
     */
    public static String betSelectionId = "";
    public static String betPrice = "";
    public static String selectedPrice = "";
    public static String betType = "";

    public DetailCricketPlaceBet(Context context) {
        mContext = context;
    }

    /**
     * Clears and refills the shared list in place rather than reassigning it, so listeners already
     * holding this list keep seeing current data. Passing the same list object as the argument
     * would leave it empty.
     */
    public static void getNewListMO(List<MatchOddRunner> mRunnersItemListN) {
        mRunnersItemListMO.clear();
        mRunnersItemListMO.addAll(mRunnersItemListN);
    }

    /**
     * Same in-place replacement as getNewListMO, for the list kept in mRunnersListSO.
     */
    public static void getNewListSO(List<MatchOddRunner> mRunnersItemListN) {
        mRunnersListSO.clear();
        mRunnersListSO.addAll(mRunnersItemListN);
    }

    /**
     * Opens the bottom sheet for one runner, teamList.get(teamPosition). Throws if teamPosition is
     * out of range. The sheet wires back/lay selection, the stake and rate fields, the book
     * preview for up to three runners, and a 300 ms refresh from mRunnersItemListMO.
     */
    public static void placeBetMO(Context mContext, Activity mActivity, List<StakeDBModel> mMyBetAmountModel, int teamPosition, List<MatchOddRunner> teamList, String minStack, String maxStack, String maxProfit, DetailActivityMvp.Presenter presenter, String marketName) {
        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        // Stamped before any work, so a second tap within one second cannot open a second sheet or
        // replace the scheduler.
        lastClickTime = SystemClock.elapsedRealtime();
        // A fresh single-thread scheduler for this sheet. The dismiss listener below stops it, and
        // the timer at the end is only scheduled while it is still running.
        scheduler = Executors.newScheduledThreadPool(1);
        // Clears the previous sheet's bet fields so a bet cannot carry another runner's selection,
        // price or blink history.
        betRunnerName = "";
        betTypeSelected = "";
        betSelectionId = "";
        betPrice = "";
        blinkLayData = "";
        blinkBackData = "";
        // Starts with the stake field active for input, not the rate field, matching the keypad
        // set up below.
        Constant.IS_RATE_SELECTED = false;
        Constant.IS_AMOUNT_SELECTED = true;
        teamPositionNew = teamPosition;
        MatchOddRunner curTeam = teamList.get(teamPosition);
        // Snapshot checked by every later access to the live list. A size change after opening
        // makes the listeners do nothing and makes the timer cancel the sheet.
        oldListSize = teamList.size();
        oldMarketId = curTeam.getMarketId();

        View view = mActivity.getLayoutInflater().inflate(R.layout.place_bet_mo, null);
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        // Outside touches do not dismiss the sheet; it closes through cancel, a placed bet or the
        // timer's mismatch branch.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    // shutdown stops new runs, awaitTermination(0) returns at once, and
                    // shutdownNow cancels any pending run. After this the UI is no longer
                    // refreshed.
                    if (!(scheduler.isShutdown() || scheduler.isTerminated())) {
                        scheduler.shutdown();
                        scheduler.awaitTermination(0, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException ignored) {
                }
                // Clears the cash-out amount so the next sheet opens with the stake keypad and no
                // cash-out payload.
                Constant.DETAIL_SCREEN_MARKET_ID = "";
                Constant.CASHOUT_AMOUNT = "0";
            }
        });

        ConstraintLayout clBookTwo = view.findViewById(R.id.clBookTwo);
        TextView tvTeam2 = view.findViewById(R.id.tvTeam2);
        TextView tvTeam2BookOld = view.findViewById(R.id.tvTeam2BookOld);
        TextView tvTeam2BookNew = view.findViewById(R.id.tvTeam2BookNew);
        ConstraintLayout clBookThree = view.findViewById(R.id.clBookThree);
        TextView tvTeam3 = view.findViewById(R.id.tvTeam3);
        TextView tvTeam3BookOld = view.findViewById(R.id.tvTeam3BookOld);
        TextView tvTeam3BookNew = view.findViewById(R.id.tvTeam3BookNew);
        // Both book rows start hidden; the timer shows them once it has filled them from the live
        // list.
        clBookTwo.setVisibility(View.INVISIBLE);
        clBookThree.setVisibility(View.INVISIBLE);

        LinearLayout ll_back = view.findViewById(R.id.ll_back);
        TextView tv_back_rate = view.findViewById(R.id.tv_back_rate);
        TextView tv_back_amount = view.findViewById(R.id.tv_back_amount);
        LinearLayout ll_lay = view.findViewById(R.id.ll_lay);
        TextView tv_lay_rate = view.findViewById(R.id.tv_lay_rate);
        TextView tv_lay_amount = view.findViewById(R.id.tv_lay_amount);

        TextView tv_team_one = view.findViewById(R.id.tv_team_one);
        TextView tvProfLossOld = view.findViewById(R.id.tvProfLossOld);
        TextView tvProfLossNew = view.findViewById(R.id.tvProfLossNew);

        TextView tvStackMinMax = view.findViewById(R.id.tvStackMinMax);
        TextView tvMaxProfit = view.findViewById(R.id.tvMaxProfit);

        ImageView ivBackMinus = view.findViewById(R.id.ivBackMinus);
        EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        ImageView ivBackPlus = view.findViewById(R.id.ivBackPlus);

        ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);

        RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);
        View clKeyBoard = view.findViewById(R.id.clKeyBoard);

        FrameLayout flSuspended = view.findViewById(R.id.flSuspended);
        TextView tvSuspended = view.findViewById(R.id.tvSuspended);

        TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);

        // Attaches the custom keypad to the rate and stake fields for this market. The side passed
        // in follows ISBACKSELECT_MO as it was before this sheet opened.
        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "mo", Constant.ISBACKSELECT_MO ? "back" : "lay","all");
        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);

        tv_team_one.setText(WordUtils.capitalize(curTeam.getRunnerName()));
        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));

        double plTempC = 0;
        // Null or empty profit/loss shows "0". Text that does not parse is still displayed, but is
        // colored as zero.
        if (curTeam.getProfit_loss() != null && !curTeam.getProfit_loss().equals("")) {
            tvProfLossOld.setText(curTeam.getProfit_loss());
            try {
                plTempC = Double.parseDouble(curTeam.getProfit_loss());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            tvProfLossOld.setText("0");
        }
        // Zero is colored as profit; only negative values get the loss color.
        if (plTempC > 0) {
            tvProfLossOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
        } else if (plTempC < 0) {
            tvProfLossOld.setTextColor(mContext.getResources().getColor(R.color.loss_color));
        } else {
            tvProfLossOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
        }
        // The "new book" texts stay empty until the timer sees a non-zero stake.
        tvProfLossNew.setText("");
        tvTeam2BookNew.setText("");
        tvTeam3BookNew.setText("");

        // Null, blank or "-" rates and sizes are shown as "0.00" so the row never displays a
        // placeholder dash.
        String backRateN = curTeam.getBackprice() != null && !curTeam.getBackprice().trim().equals("") && !curTeam.getBackprice().trim().equals("-") ? curTeam.getBackprice() : "0.00";
        tv_back_rate.setText(backRateN);
        String backAmN = curTeam.getBacksize() != null && !curTeam.getBacksize().trim().equals("") && !curTeam.getBacksize().trim().equals("-") ? curTeam.getBacksize() : "0.00";
        tv_back_amount.setText(backAmN);

        String layRateN = curTeam.getLayprice() != null && !curTeam.getLayprice().trim().equals("") && !curTeam.getLayprice().trim().equals("-") ? curTeam.getLayprice() : "0.00";
        tv_lay_rate.setText(layRateN);

        String layAmN = curTeam.getLaysize() != null && !curTeam.getLaysize().trim().equals("") && !curTeam.getLaysize().trim().equals("-") ? curTeam.getLaysize() : "0.00";
        tv_lay_amount.setText(layAmN);

        // A non-zero cash-out amount fixes the stake to that amount. The preset amounts and the
        // keypad are hidden so the stake cannot be changed.
        if (!Constant.CASHOUT_AMOUNT.equals("0")) {
            rvMyAmount.setVisibility(View.GONE);
            clKeyBoard.setVisibility(View.GONE);
        } else {
            rvMyAmount.setVisibility(View.VISIBLE);
            clKeyBoard.setVisibility(View.VISIBLE);
        }
        // Preset stake buttons, laid out six per row.
        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, RecyclerView.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);
        final MyBetAmountListAdapter mMyBetAmountListAdapter = new MyBetAmountListAdapter(mContext, mMyBetAmountModel, tvLayCount, tvBackCount, tvPlaceBet, new Fragment(), "MO", Constant.ISBACKSELECT_MO ? "back" : "lay");
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        mMyBetAmountListAdapter.changeBetType(Constant.ISBACKSELECT_MO ? "back" : "lay");
        // Preselects the side last used for match odds. Only a usable size or price fills in the
        // bet fields; otherwise they stay empty and a later place tap is rejected as bet canceled.
        if (Constant.ISBACKSELECT_MO) {
            // Checks the back size but copies the back price; a dash or empty price passes through
            // to the rate field here.
            if (curTeam.getBacksize() != null && !curTeam.getBacksize().trim().equals("") && !curTeam.getBacksize().trim().equals("-")) {
                try {
                    Constant.IS_RATE_SELECTED=false;
                    Constant.IS_AMOUNT_SELECTED=true;
                    // The stake resets to "0" while tvBackCount takes the market rate. Here
                    // tvBackCount holds the rate and tvLayCount holds the stake, whichever side is
                    // chosen.
                    tvLayCount.setText("0");
                    betPrice = curTeam.getBackprice();
                    tvBackCount.setText(curTeam.getBackprice());
                    betSelectionId = "" + curTeam.getSelectionId();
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
                    betSelectionId = "" + curTeam.getSelectionId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Switches the bet to back. This only happens while the live list still has the size seen
        // at open and the runner has a real back rate; "0" and "0.00" count as no rate.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mRunnersItemListMO.isEmpty() && mRunnersItemListMO.size() == oldListSize) {
                    MatchOddRunner curTeamN = mRunnersItemListMO.get(teamPositionNew);
                    if (curTeamN.getBackprice() != null && !curTeamN.getBackprice().trim().equals("") && !curTeamN.getBackprice().trim().equals("-") && !curTeamN.getBackprice().trim().equals("0") && !curTeamN.getBackprice().trim().equals("0.00")) {
                        try {
                            if (!Constant.ISBACKSELECT_MO) {
                                Constant.ISBACKSELECT_MO = true;
                            }
                            Constant.IS_RATE_SELECTED=false;
                            Constant.IS_AMOUNT_SELECTED=true;
                            AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "mo", "back","all");
                            mMyBetAmountListAdapter.changeBetType("back");
                            tvLayCount.setText("0");
                            // Rate comes from the live runner curTeamN, while selection id and
                            // name come from curTeam, captured when the sheet opened.
                            betPrice = curTeamN.getBackprice();
                            tvBackCount.setText(curTeamN.getBackprice());
                            betSelectionId = "" + curTeam.getSelectionId();
                            betTypeSelected = "back";
                            betRunnerName = curTeam.getRunnerName();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        // Mirror of the back handler for the lay side, with the same list-size and non-zero-rate
        // guards.
        ll_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mRunnersItemListMO.isEmpty() && mRunnersItemListMO.size() == oldListSize) {
                    MatchOddRunner curTeamN = mRunnersItemListMO.get(teamPositionNew);
                    if (curTeamN.getLayprice() != null && !curTeamN.getLayprice().trim().equals("") && !curTeamN.getLayprice().trim().equals("-") && !curTeamN.getLayprice().trim().equals("0") && !curTeamN.getLayprice().trim().equals("0.00")) {
                        try {
                            if (Constant.ISBACKSELECT_MO) {
                                Constant.ISBACKSELECT_MO = false;
                            }
                            AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "mo", "lay","all");
                            mMyBetAmountListAdapter.changeBetType("lay");
                            // The stake is zeroed on every side switch, so the profit and book
                            // preview restart from nothing.
                            tvLayCount.setText("0");
                            Constant.ISBACKSELECT_MO = false;
                            betTypeSelected = "lay";
                            betPrice = curTeamN.getLayprice();
                            tvBackCount.setText(curTeamN.getLayprice());
                            betRunnerName = curTeam.getRunnerName();
                            betSelectionId = "" + curTeam.getSelectionId();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // Recomputes the preview whenever the stake changes. Empty stake publishes zeros; a rate
        // of 1 or less publishes nothing.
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
                    if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                        try {
                            double ORate = Double.parseDouble(tvBackCount.getText().toString());
                            // Rounds to at most two decimals with the "#.##" pattern before
                            // comparing. For example, 1.005 may round to 1 and then produce no
                            // preview.
                            ORate = Double.parseDouble(df.format(ORate));
                            if (ORate > 1) {
                                // Potential profit = (rate - 1) × stake; rate 2.5 with stake 100
                                // gives 150. For back bets the button shows this profit; for lay
                                // bets it shows the stake, which is the amount at risk.
                                ORate = ((ORate - 1) * Double.parseDouble(tvLayCount.getText().toString()));
                                ORate = Double.parseDouble(df.format(ORate));
                                if (Constant.ISBACKSELECT_MO) {
                                    AppUtils.notifyDataBackMO("" + ORate, tvLayCount.getText().toString());
                                    AppUtils.placeAmount(tvPlaceBet, "" + ORate);
                                } else {
                                    AppUtils.notifyDataLayMO("" + ORate, tvLayCount.getText().toString());
                                    AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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

        // Same computation driven by rate edits. If the stake text does not parse (for example an
        // empty stake), the exception is caught and nothing is published.
        tvBackCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                    try {
                        double ORate = Double.parseDouble(tvBackCount.getText().toString());
                        ORate = Double.parseDouble(df.format(ORate));
                        if (ORate > 1) {
                            ORate = ((ORate - 1) * Double.parseDouble(tvLayCount.getText().toString()));
                            ORate = Double.parseDouble(df.format(ORate));
                            if (Constant.ISBACKSELECT_MO) {
                                AppUtils.placeAmount(tvPlaceBet, "" + ORate);
                                AppUtils.notifyDataBackMO("" + ORate, tvLayCount.getText().toString());
                            } else {
                                AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                                AppUtils.notifyDataLayMO("" + ORate, tvLayCount.getText().toString());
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
        // Set after both watchers are attached so the cash-out stake (or "0") goes through them
        // and fills the preview and button on open.
        tvLayCount.setText(Constant.CASHOUT_AMOUNT);

        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the published preview before closing so the next sheet does not show
                // stale book values.
                AppUtils.ClearNotifyDataMO();
                tvLayCount.setText("0");
                dialog.dismiss();
            }
        });
        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Debounces the place tap with the shared click time, so a double tap sends at
                // most one request.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // If the live list has changed size since opening, the tap is ignored without a
                // message.
                if (!mRunnersItemListMO.isEmpty() && mRunnersItemListMO.size() == oldListSize) {
                    MatchOddRunner curTeamN = mRunnersItemListMO.get(teamPositionNew);
                    // A runner flagged suspended or with status_api 1 cannot be bet on; the user
                    // only sees the bet-canceled toast.
                    if (curTeamN.getSuspended() != 1 && curTeamN.getStatus_api() != 1) {
                        double ORate = 0;
                        try {
                            // A blank, "-" or "0.00" rate is kept at 0 and then rejected by the
                            // 1.01 minimum below.
                            if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-") && !tvBackCount.getText().toString().equals("0.00")) {
                                ORate = Double.parseDouble(tvBackCount.getText().toString());
                                ORate = Double.parseDouble(df.format(ORate));
                            }
                        } catch (Exception ignored) {
                            ORate = 0;
                        }

                        // 1.01 is the lowest accepted rate, the same floor the minus button
                        // enforces.
                        if (ORate >= 1.01) {
                            double sizeAm = 0;
                            try {
                                if (!tvLayCount.getText().toString().trim().equals("") && !tvLayCount.getText().toString().trim().equals("-")) {
                                    sizeAm = Double.parseDouble(tvLayCount.getText().toString());
                                }
                            } catch (Exception ignored) {
                            }
                            if (sizeAm > 0) {
                                if (AppUtils.isConnectedToInternet(mContext)) {
                                    // Empty betPrice means no side was ever selected with a usable
                                    // rate, so the bet is refused.
                                    if (betPrice != null && !betPrice.equals("")) {
                                        String size = tvLayCount.getText().toString();
                                        // The rate field keeps the user's edited price ("price").
                                        // betPrice, sent as "rate", is overwritten with the market
                                        // rate shown for the chosen side, or "0" when no side is
                                        // set or the rate is blank.
                                        if (betTypeSelected.equals("back")) {
                                            if (!tv_back_rate.getText().toString().trim().equals("") && !tv_back_rate.getText().toString().trim().equals("-")) {
                                                betPrice = tv_back_rate.getText().toString();
                                            } else {
                                                betPrice = "0";
                                            }
                                        } else if (betTypeSelected.equals("lay")) {
                                            if (!tv_lay_rate.getText().toString().trim().equals("") && !tv_lay_rate.getText().toString().trim().equals("-")) {
                                                betPrice = tv_lay_rate.getText().toString();
                                            } else {
                                                betPrice = "0";
                                            }
                                        } else {
                                            betPrice = "0";
                                        }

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

                                        mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                                        mdataObb.addProperty(mContext.getString(R.string.pkmarketname), marketName);
                                        mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());

                                        // With a cash-out amount, the request also carries every
                                        // runner's current prices and profit/loss. Missing
                                        // profit/loss is sent as "0".
                                        if (!Constant.CASHOUT_AMOUNT.equals("0")) {
                                            JsonArray cashODataF = new JsonArray();
                                            for (int i = 0; i < mRunnersItemListMO.size(); i++) {
                                                JsonObject cashDataObb = new JsonObject();
                                                cashDataObb.addProperty("backprice", AppUtilsComman.checkNullSafeString(mRunnersItemListMO.get(i).getBackprice()));
                                                cashDataObb.addProperty("layprice", AppUtilsComman.checkNullSafeString(mRunnersItemListMO.get(i).getLayprice()));
                                                cashDataObb.addProperty("marketId", mRunnersItemListMO.get(i).getMarketId());
                                                cashDataObb.addProperty("selectionId", mRunnersItemListMO.get(i).getSelectionId());
                                                cashDataObb.addProperty("profit_loss", mRunnersItemListMO.get(i).getProfit_loss() != null && !mRunnersItemListMO.get(i).getProfit_loss().isEmpty() ? mRunnersItemListMO.get(i).getProfit_loss() : "0");
                                                cashDataObb.addProperty("runnerName", mRunnersItemListMO.get(i).getRunnerName());
                                                cashODataF.add(cashDataObb);
                                            }
                                            mdataObb.add("cashOutData", cashODataF);
                                        }
                                        presenter.placeBetMatchOdd(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                                        // Closed and cleared right after handing the request to
                                        // the presenter; the result is not awaited here.
                                        dialog.dismiss();
                                        tvLayCount.setText("0");
                                        AppUtils.ClearNotifyDataMO();
                                    } else {
                                        ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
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
                    } else {
                        ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                    }
                }
            }
        });

        // Steps the rate down by 0.01 but never below 1.01; at 1.01 the tap does nothing.
        ivBackMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                    try {
                        double ORate = Double.parseDouble(tvBackCount.getText().toString());
                        ORate = Double.parseDouble(df.format(ORate));
                        if (ORate > 1.01) {
                            ORate = ORate - 0.01;
                            ORate = Double.parseDouble(df.format(ORate));
                            tvBackCount.setText(String.valueOf(ORate));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Steps the rate up by 0.01 with no upper limit. Each step is rounded to two decimals to
        // avoid drift such as 1.2300000000000002.
        ivBackPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                    try {
                        double ORate = Double.parseDouble(tvBackCount.getText().toString());
                        ORate = Double.parseDouble(df.format(ORate));
                        ORate = ORate + 0.01;
                        ORate = Double.parseDouble(df.format(ORate));
                        tvBackCount.setText(String.valueOf(ORate));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // refresh rates, suspension state and books every 300 ms while the sheet is open
        if (!(scheduler.isShutdown() || scheduler.isTerminated())) {
            // Every 300 ms, starting at once, the UI-thread pass refreshes rates, blink,
            // suspension and book preview from the live list. If the list size no longer matches,
            // it toasts bet canceled and dismisses the sheet, which also stops this scheduler.
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!mRunnersItemListMO.isEmpty() && oldListSize == mRunnersItemListMO.size()) {
                                MatchOddRunner curTeamN = mRunnersItemListMO.get(teamPositionNew);

                                String backRateN = curTeamN.getBackprice() != null && !curTeamN.getBackprice().trim().equals("") && !curTeamN.getBackprice().trim().equals("-") ? curTeamN.getBackprice() : "0.00";
                                tv_back_rate.setText(backRateN);
                                String backAmN = curTeamN.getBacksize() != null && !curTeamN.getBacksize().trim().equals("") && !curTeamN.getBacksize().trim().equals("-") ? curTeamN.getBacksize() : "0.00";
                                tv_back_amount.setText(backAmN);

                                // The first tick only records the price. Later ticks blink the
                                // back cell when the price text differs from the last recorded
                                // one; the comparison is on raw strings, so "2.0" vs "2" counts as
                                // a change.
                                if (!blinkBackData.equals("")) {
                                    String bRate = curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "";
                                    if (!blinkBackData.equals(bRate)) {
                                        AppUtils.backBlink(mContext, ll_back);
                                    }
                                    blinkBackData = curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "";
                                } else {
                                    blinkBackData = curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "";
                                }

                                String layRateN = curTeamN.getLayprice() != null && !curTeamN.getLayprice().trim().equals("") && !curTeamN.getLayprice().trim().equals("-") ? curTeamN.getLayprice() : "0.00";
                                tv_lay_rate.setText(layRateN);
                                String layAmN = curTeamN.getLaysize() != null && !curTeamN.getLaysize().trim().equals("") && !curTeamN.getLaysize().trim().equals("-") ? curTeamN.getLaysize() : "0.00";
                                tv_lay_amount.setText(layAmN);

                                if (!blinkLayData.equals("")) {
                                    String lRate = curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "";
                                    if (!blinkLayData.equals(lRate)) {
                                        AppUtils.layBlink(mContext, ll_lay);
                                    }
                                    blinkLayData = curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "";
                                } else {
                                    blinkLayData = curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "";
                                }

                                // Only an overlay is shown while suspended; the place button
                                // itself checks the same flags.
                                if (curTeamN.getSuspended() == 1 || curTeamN.getStatus_api() == 1) {
                                    flSuspended.setVisibility(View.VISIBLE);
                                    tvSuspended.setText("Suspended");
                                } else {
                                    flSuspended.setVisibility(View.GONE);
                                }

                                // The third book row appears only when the market has more than
                                // two runners.
                                if (mRunnersItemListMO.size() > 2) {
                                    clBookThree.setVisibility(View.VISIBLE);
                                } else {
                                    clBookThree.setVisibility(View.GONE);
                                }

                                for (int i = 0; i < mRunnersItemListMO.size(); i++) {
                                    MatchOddRunner bookSub = mRunnersItemListMO.get(i);

                                    if (i == teamPositionNew) {
                                        // "0" in AMOUNT_SIZE_MO means no stake is entered, so no
                                        // new book value is shown for any runner.
                                        if (Constant.AMOUNT_SIZE_MO.equals("0")) {
                                            tvProfLossNew.setText("");
                                            tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else {
                                            double oldProf = 0;
                                            // The old value is parsed back from the displayed
                                            // text; "0" and empty are skipped so they add nothing.
                                            if (!tvProfLossOld.getText().toString().equals("") && !tvProfLossOld.getText().toString().equals("0")) {
                                                oldProf = Double.parseDouble(tvProfLossOld.getText().toString());
                                            }
                                            // The selected runner's new book adds PL_SIZE_MO,
                                            // while every other runner adds AMOUNT_SIZE_MO. Old 50
                                            // with PL_SIZE_MO 150 shows " ➝ 200".
                                            double plTemp = Double.parseDouble(Constant.PL_SIZE_MO);
                                            plTemp = plTemp + oldProf;
                                            plTemp = AppUtilsComman.formatDoubleNew(plTemp);
                                            tvProfLossNew.setText(" ➝ " + plTemp);
                                            if (plTemp > 0) {
                                                tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            } else if (plTemp < 0) {
                                                tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                            } else {
                                                tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            }
                                        }

                                    } else {
                                        // The other runners go into two slots. Runner 0, or runner
                                        // 1 when the chosen index is not 2, goes to book two;
                                        // runner 2, or runner 1 when index 2 is chosen, goes to
                                        // book three. For example, choosing 0 puts 1 in two and 2
                                        // in three; choosing 2 puts 0 in two and 1 in three.
                                        // Runners beyond index 2 are not shown.
                                        if (i != 0 && !((i == 1 && teamPositionNew != 2))) {
                                            if ((i == 1 && teamPositionNew == 2) || (i == 2)) {
                                                clBookThree.setVisibility(View.VISIBLE);
                                                tvTeam3.setText(WordUtils.capitalize(bookSub.getRunnerName()));
                                                double plTempC = 0;
                                                if (bookSub.getProfit_loss() != null && !bookSub.getProfit_loss().equalsIgnoreCase("")) {
                                                    tvTeam3BookOld.setText(bookSub.getProfit_loss());
                                                    // This parse is not guarded, so non-numeric
                                                    // profit/loss text makes this tick throw.
                                                    plTempC = Double.parseDouble(bookSub.getProfit_loss());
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
                                                    tvTeam3BookNew.setText("");
                                                    tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                                } else {
                                                    double oldProf = 0;
                                                    if (!tvTeam3BookOld.getText().toString().equals("") && !tvTeam3BookOld.getText().toString().equals("0")) {
                                                        oldProf = Double.parseDouble(tvTeam3BookOld.getText().toString());
                                                    }
                                                    // Every non-selected runner moves by the same
                                                    // AMOUNT_SIZE_MO; old -30 with -100 shows " ➝ -130".
                                                    double plTemp = Double.parseDouble(Constant.AMOUNT_SIZE_MO);
                                                    plTemp = plTemp + oldProf;
                                                    plTemp = AppUtilsComman.formatDoubleNew(plTemp);
                                                    tvTeam3BookNew.setText(" ➝ " + plTemp);
                                                    if (plTemp > 0) {
                                                        tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                                    } else if (plTemp < 0) {
                                                        tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                                    } else {
                                                        tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                                    }
                                                }
                                            }
                                        } else {
                                            clBookTwo.setVisibility(View.VISIBLE);
                                            tvTeam2.setText(WordUtils.capitalize(bookSub.getRunnerName()));
                                            double plTempC = 0;
                                            if (bookSub.getProfit_loss() != null && !bookSub.getProfit_loss().equalsIgnoreCase("")) {
                                                tvTeam2BookOld.setText(bookSub.getProfit_loss());
                                                plTempC = Double.parseDouble(bookSub.getProfit_loss());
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
                                                tvTeam2BookNew.setText("");
                                                tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            } else {
                                                double oldProf = 0;
                                                if (!tvTeam2BookOld.getText().toString().equals("") && !tvTeam2BookOld.getText().toString().equals("0")) {
                                                    oldProf = Double.parseDouble(tvTeam2BookOld.getText().toString());
                                                }
                                                double plTemp = Double.parseDouble(Constant.AMOUNT_SIZE_MO);
                                                plTemp = plTemp + oldProf;
                                                plTemp = AppUtilsComman.formatDoubleNew(plTemp);
                                                tvTeam2BookNew.setText(" ➝ " + plTemp);
                                                if (plTemp > 0) {
                                                    tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                                } else if (plTemp < 0) {
                                                    tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                                } else {
                                                    tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A list size different from the one seen at open means the market
                                // changed, so the sheet is cancelled instead of showing another
                                // runner at this index.
                                ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                                dialog.dismiss();
                            }
                        }
                    });
                }
            }, 0, 300, TimeUnit.MILLISECONDS);
        }
    }

    public static void placeBetSO(Context mContext, final Activity mActivity, List<StakeDBModel> mMyBetAmountModel, int teamPosition, final List<MatchOddRunner> teamList, String minStack, String maxStack, String maxProfit, DetailActivityMvp.Presenter presenter, String marketName) {
        // Opening is ignored if called again within one second, so rapid taps do not stack several
        // sheets.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // Each open creates its own single-thread scheduler in the shared static field; the
        // dismiss listener shuts down whichever one that field holds at dismiss time.
        scheduler = Executors.newScheduledThreadPool(1);

        // Shared selection state is cleared on every open so values from a previous sheet are
        // never sent with this bet.
        betRunnerName = "";
        betTypeSelected = "";
        betSelectionId = "";
        betPrice = "";
        blinkLayData = "";
        blinkBackData = "";
        Constant.IS_RATE_SELECTED = false;
        Constant.IS_AMOUNT_SELECTED = true;
        teamPositionNew = teamPosition;
        // teamPosition must be a valid index into teamList; the list size and market id are
        // recorded for later comparison against the live list.
        MatchOddRunner curTeam = teamList.get(teamPosition);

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
                    // awaitTermination with zero timeout does not wait; the following shutdownNow
                    // stops the periodic refresh right away.
                    if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                        scheduler.shutdown();
                        scheduler.awaitTermination(0, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException e) {

                }

                Constant.DETAIL_SCREEN_MARKET_ID = "";
                Constant.CASHOUT_AMOUNT = "0";
            }
        });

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

        TextView tv_team_one = view.findViewById(R.id.tv_team_one);

        TextView tvProfLossOld = view.findViewById(R.id.tvProfLossOld);
        TextView tvProfLossNew = view.findViewById(R.id.tvProfLossNew);

        TextView tvStackMinMax = view.findViewById(R.id.tvStackMinMax);
        TextView tvMaxProfit = view.findViewById(R.id.tvMaxProfit);

        ImageView ivBackMinus = view.findViewById(R.id.ivBackMinus);
        EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        ImageView ivBackPlus = view.findViewById(R.id.ivBackPlus);

        ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);

        RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);
        View clKeyBoard = view.findViewById(R.id.clKeyBoard);
        FrameLayout flSuspended = view.findViewById(R.id.flSuspended);
        TextView tvSuspended = view.findViewById(R.id.tvSuspended);

        TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);


        String betType = "back";

        if (Constant.ISBACKSELECT_MO) {
            betType = "back";
        } else {
            betType = "lay";
        }

        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount,
                mContext, "mo", betType, "all");

        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);

        tv_team_one.setText(WordUtils.capitalize(curTeam.getRunnerName()));

        double plTempC = 0;

        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));

        // An unparsable profit/loss is still shown as text but coloured as zero, since the parse
        // falls back to 0.
        if (curTeam.getProfit_loss() != null && !curTeam.getProfit_loss().equals("")) {
            tvProfLossOld.setText(curTeam.getProfit_loss());

            try {
                plTempC = Double.parseDouble(curTeam.getProfit_loss());
            } catch (Exception e) {
                e.printStackTrace();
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

        // Missing, blank or "-" prices and sizes show as "0.00".
        tv_back_rate.setText(curTeam.getBackprice() != null && !curTeam.getBackprice().trim().equals("") && !curTeam.getBackprice().trim().equals("-") ? curTeam.getBackprice() : "0.00");
        tv_back_amount.setText(curTeam.getBacksize() != null && !curTeam.getBacksize().trim().equals("") && !curTeam.getBacksize().trim().equals("-") ? curTeam.getBacksize() : "0.00");

        tv_lay_rate.setText(curTeam.getLayprice() != null && !curTeam.getLayprice().trim().equals("") && !curTeam.getLayprice().trim().equals("-") ? curTeam.getLayprice() : "0.00");
        tv_lay_amount.setText(curTeam.getLaysize() != null && !curTeam.getLaysize().trim().equals("") && !curTeam.getLaysize().trim().equals("-") ? curTeam.getLaysize() : "0.00");


        if (!Constant.CASHOUT_AMOUNT.equals("0")) {
            rvMyAmount.setVisibility(View.GONE);
            clKeyBoard.setVisibility(View.GONE);
        } else {
            rvMyAmount.setVisibility(View.VISIBLE);
            clKeyBoard.setVisibility(View.VISIBLE);
        }

        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, RecyclerView.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);
        MyBetAmountListAdapter mMyBetAmountListAdapter = new MyBetAmountListAdapter(mContext, mMyBetAmountModel, tvLayCount,
                tvBackCount, tvPlaceBet, new Fragment(), "MO", Constant.ISBACKSELECT_MO ? "back" : "lay");
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        mMyBetAmountListAdapter.changeBetType(Constant.ISBACKSELECT_MO ? "back" : "lay");

        // The price field is pre-filled only when the chosen side has a usable value; otherwise
        // betPrice stays empty and placing is refused until a side is tapped.
        if (Constant.ISBACKSELECT_MO) {
            if (curTeam.getBacksize() != null && !curTeam.getBacksize().trim().equals("") && !curTeam.getBacksize().trim().equals("-")) {
                try {
                    Constant.IS_RATE_SELECTED = false;
                    Constant.IS_AMOUNT_SELECTED = true;
                    tvLayCount.setText("0");
                    betPrice = curTeam.getBackprice();
                    tvBackCount.setText(curTeam.getBackprice());
                    betSelectionId = "" + curTeam.getSelectionId();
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
                    betSelectionId = "" + curTeam.getSelectionId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored unless the live list still has the size seen at open time;
                // teamPositionNew is only a valid index into mRunnersListSO under that condition.
                if (mRunnersListSO.isEmpty() || mRunnersListSO.size() != oldListSize) {
                    return;
                }

                MatchOddRunner curTeamN = mRunnersListSO.get(teamPositionNew);

                // A side with an empty, "-", "0" or "0.00" price cannot be selected.
                if (curTeamN.getBackprice() != null && !curTeamN.getBackprice().trim().equals("")
                        && !curTeamN.getBackprice().trim().equals("-")
                        && !curTeamN.getBackprice().trim().equals("0")
                        && !curTeamN.getBackprice().trim().equals("0.00")) {
                    try {
                        if (!Constant.ISBACKSELECT_MO) {
                            Constant.ISBACKSELECT_MO = true;
                        }
                        Constant.IS_RATE_SELECTED = false;
                        Constant.IS_AMOUNT_SELECTED = true;
                        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount,
                                mContext, "mo", "back", "all");

                        mMyBetAmountListAdapter.changeBetType("back");
                        tvLayCount.setText("0");
                        betPrice = curTeamN.getBackprice();
                        tvBackCount.setText(curTeamN.getBackprice());
                        // Selection id and runner name come from the runner captured at open time,
                        // while the price comes from the live list entry at the same position.
                        betSelectionId = "" + curTeam.getSelectionId();
                        betTypeSelected = "back";
                        betRunnerName = curTeam.getRunnerName();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        ll_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRunnersListSO.isEmpty() || mRunnersListSO.size() != oldListSize) {
                    return;
                }

                MatchOddRunner curTeamN = mRunnersListSO.get(teamPositionNew);

                if (curTeamN.getLayprice() != null && !curTeamN.getLayprice().trim().equals("")
                        && !curTeamN.getLayprice().trim().equals("-")
                        && !curTeamN.getLayprice().trim().equals("0")
                        && !curTeamN.getLayprice().trim().equals("0.00")) {
                    try {
                        if (Constant.ISBACKSELECT_MO) {
                            Constant.ISBACKSELECT_MO = false;
                        }

                        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount,
                                mContext, "mo", "lay", "all");

                        mMyBetAmountListAdapter.changeBetType("lay");
                        tvLayCount.setText("0");
                        Constant.ISBACKSELECT_MO = false;
                        betTypeSelected = "lay";
                        betPrice = curTeamN.getLayprice();
                        tvBackCount.setText(curTeamN.getLayprice());
                        betRunnerName = curTeam.getRunnerName();
                        betSelectionId = "" + curTeam.getSelectionId();
                    } catch (Exception e) {
                        e.printStackTrace();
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
                    if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                        try {
                            double ORate = Double.parseDouble(tvBackCount.getText().toString());
                            ORate = Double.parseDouble(df.format(ORate));
                            if (ORate > 1) {
                                // Profit on the stake is (rate − 1) × stake, with the rate first
                                // rounded to two decimals. Rate 1.85 and stake 100 give 0.85 × 100
                                // = 85.0. Rates of 1 or below produce nothing, so the shown totals
                                // keep their previous values.
                                double ORate1 = (ORate - 1) * Double.parseDouble(tvLayCount.getText().toString());

                                double ORate2 = Double.parseDouble(df.format(ORate1));

                                // For back, the button shows the potential profit; for lay, it
                                // shows the stake itself, while the computed figure is still
                                // passed on as the lay side's value.
                                if (Constant.ISBACKSELECT_MO) {
                                    AppUtils.notifyDataBackMO(String.valueOf(ORate2), tvLayCount.getText().toString());
                                    AppUtils.placeAmount(tvPlaceBet, "" + ORate2);
                                } else {
                                    AppUtils.notifyDataLayMO(String.valueOf(ORate2), tvLayCount.getText().toString());
                                    AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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


        tvBackCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                    try {
                        double ORateP = Double.parseDouble(tvBackCount.getText().toString());
                        ORateP = Double.parseDouble(df.format(ORateP));

                        if (ORateP > 1) {
                            // An empty or non-numeric stake field makes the parse throw; the
                            // exception is caught and the shown totals are left unchanged.
                            double ORateP1 = ((ORateP - 1) * Double.parseDouble(tvLayCount.getText().toString()));

                            double ORateP2 = Double.parseDouble(df.format(ORateP1));

                            if (Constant.ISBACKSELECT_MO) {
                                AppUtils.placeAmount(tvPlaceBet, "" + ORateP2);
                                AppUtils.notifyDataBackMO(String.valueOf(ORateP2), tvLayCount.getText().toString());
                            } else {
                                AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                                AppUtils.notifyDataLayMO(String.valueOf(ORateP2), tvLayCount.getText().toString());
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

        // The stake field is seeded only after both watchers are attached so the initial value
        // goes through the same total calculation. A non-"0" CASHOUT_AMOUNT pre-fills the stake
        // and hides the amount buttons and keypad.
        tvLayCount.setText(Constant.CASHOUT_AMOUNT);
        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.ClearNotifyDataMO();
                tvLayCount.setText("0");
                dialog.dismiss();
            }
        });

        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This shares lastClickTime with the dialog opener, so a place-bet tap within one
                // second of opening the sheet is also ignored.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                if (mRunnersListSO.isEmpty() || mRunnersListSO.size() != oldListSize) {
                    return;
                }
                MatchOddRunner curTeamN = mRunnersListSO.get(teamPositionNew);

                // The bet is refused if the live runner is suspended or its status_api flag is 1,
                // even when the form values are valid.
                if (curTeamN.getSuspended() == 1 || curTeamN.getStatus_api() == 1) {
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                } else {

                    double ORate = 0;
                    try {
                        if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-") && !tvBackCount.getText().toString().equals("0.00")) {
                            ORate = Double.parseDouble(tvBackCount.getText().toString());
                            ORate = Double.parseDouble(df.format(ORate));
                        }
                    } catch (Exception e) {
                        ORate = 0;
                    }

                    // Rates below 1.01 are rejected; an unparsable or "0.00" price field counts as
                    // 0 and fails here.
                    if (ORate >= 1.01) {

                        double sizeAm = 0;
                        try {
                            if (!tvLayCount.getText().toString().trim().equals("") && !tvLayCount.getText().toString().trim().equals("-")) {
                                sizeAm = Double.parseDouble(tvLayCount.getText().toString());
                            }
                        } catch (Exception e) {
                        }

                        if (sizeAm > 0) {
                            // place bet API
                            if (AppUtils.isConnectedToInternet(mContext)) {
                                // betPrice stays empty when the chosen side had no usable price at
                                // open time and no back/lay tap replaced it, so such a bet is
                                // refused.
                                if (betPrice == null || betPrice.equals("")) {
                                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                                } else {
                                    String size = tvLayCount.getText().toString();

                                    // The rate actually sent is taken from the live back or lay
                                    // rate label, not from the editable price field, which is sent
                                    // separately as the price. An empty or "-" label, or an
                                    // unknown bet type, sends "0".
                                    if (betTypeSelected.equals("back")) {
                                        if (!tv_back_rate.getText().toString().trim().equals("") && !tv_back_rate.getText().toString().trim().equals("-")) {
                                            betPrice = tv_back_rate.getText().toString();
                                        } else {
                                            betPrice = "0";
                                        }

                                    } else if (betTypeSelected.equals("lay")) {
                                        if (!tv_lay_rate.getText().toString().trim().equals("") && !tv_lay_rate.getText().toString().trim().equals("-")) {
                                            betPrice = tv_lay_rate.getText().toString();
                                        } else {
                                            betPrice = "0";
                                        }

                                    } else {
                                        betPrice = "0";
                                    }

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
                                    mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                                    mdataObb.addProperty(mContext.getString(R.string.pkmarketname), marketName);
                                    mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());

                                    // When a cash-out amount is active, a snapshot of every
                                    // runner's prices, ids and profit/loss is attached to the
                                    // request; empty or null profit/loss is sent as "0".
                                    if (!Constant.CASHOUT_AMOUNT.equals("0")) {

                                        JsonArray cashODataF = new JsonArray();

                                        for (int i = 0; i < mRunnersListSO.size(); i++) {
                                            JsonObject cashDataObb = new JsonObject();
                                            cashDataObb.addProperty("backprice", AppUtilsComman.checkNullSafeString(mRunnersListSO.get(i).getBackprice()));
                                            cashDataObb.addProperty("layprice", AppUtilsComman.checkNullSafeString(mRunnersListSO.get(i).getLayprice()));
                                            cashDataObb.addProperty("marketId", mRunnersListSO.get(i).getMarketId());
                                            cashDataObb.addProperty("selectionId", mRunnersListSO.get(i).getSelectionId());
                                            cashDataObb.addProperty("profit_loss", mRunnersListSO.get(i).getProfit_loss() != null && !mRunnersListSO.get(i).getProfit_loss().isEmpty() ? mRunnersListSO.get(i).getProfit_loss() : "0");
                                            cashDataObb.addProperty("runnerName", mRunnersListSO.get(i).getRunnerName());
                                            cashODataF.add(cashDataObb);
                                        }

                                        mdataObb.add("cashOutData", cashODataF);
                                    }

                                    // The dialog is dismissed right after the request is handed to
                                    // the presenter; the dismiss listener then resets the shared
                                    // cash-out amount and detail market id.
                                    presenter.placeBetMatchOdd(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                                    dialog.dismiss();
                                    tvLayCount.setText("0");
                                    AppUtils.ClearNotifyDataMO();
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
        });
        ivBackMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                    try {
                        double ORate = Double.parseDouble(tvBackCount.getText().toString());
                        ORate = Double.parseDouble(df.format(ORate));
                        // The price cannot be stepped below 1.01; each step is 0.01, rounded to
                        // two decimals to drop floating-point drift, so 1.10 becomes 1.09.
                        if (ORate > 1.01) {
                            ORate = ORate - .01;
                            ORate = Double.parseDouble(df.format(ORate));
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
                        double ORate = Double.parseDouble(tvBackCount.getText().toString());
                        ORate = Double.parseDouble(df.format(ORate));
                        ORate = ORate + .01;
                        ORate = Double.parseDouble(df.format(ORate));
                        tvBackCount.setText(String.valueOf(ORate));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            // The panel refreshes every 300 ms from the live list, starting immediately, and
            // always on the UI thread since it touches views.
            scheduler.scheduleAtFixedRate(new Runnable() {
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog is cancelled whenever the live runner list is empty or
                            // its size no longer matches the size captured when the dialog opened,
                            // so a refresh that adds or drops a runner closes the sheet instead of
                            // indexing the wrong runner.
                            if (mRunnersListSO.isEmpty() || oldListSize != mRunnersListSO.size()) {
                                ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                                dialog.dismiss();
                                return;
                            }

                            MatchOddRunner curTeamN = mRunnersListSO.get(teamPositionNew);

                            double plTempCN = 0;
                            tv_back_rate.setText(curTeamN.getBackprice() != null && !curTeamN.getBackprice().trim().equals("") && !curTeamN.getBackprice().trim().equals("-") ? curTeamN.getBackprice() : "0.00");
                            tv_back_amount.setText(curTeamN.getBacksize() != null && !curTeamN.getBacksize().trim().equals("") && !curTeamN.getBacksize().trim().equals("-") ? curTeamN.getBacksize() : "0.00");

                            // The first tick only records the price; later ticks blink the back
                            // box whenever the live price differs from the last one seen.
                            if (!blinkBackData.equals("")) {
                                if (!blinkBackData.equals(curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "")) {
                                    AppUtils.backBlink(mContext, ll_back);
                                }
                                blinkBackData = curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "";
                            } else {
                                blinkBackData = curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "";
                            }
                            tv_lay_rate.setText(curTeamN.getLayprice() != null && !curTeamN.getLayprice().trim().equals("") && !curTeamN.getLayprice().trim().equals("-") ? curTeamN.getLayprice() : "0.00");
                            tv_lay_amount.setText(curTeamN.getLaysize() != null && !curTeamN.getLaysize().trim().equals("") && !curTeamN.getLaysize().trim().equals("-") ? curTeamN.getLaysize() : "0.00");

                            if (!blinkLayData.equals("")) {
                                if (!blinkLayData.equals(curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "")) {
                                    AppUtils.layBlink(mContext, ll_lay);
                                }
                                blinkLayData = curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "";
                            } else {
                                blinkLayData = curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "";
                            }

                            if (curTeamN.getSuspended() == 1 || curTeamN.getStatus_api() == 1) {
                                flSuspended.setVisibility(View.VISIBLE);
                                tvSuspended.setText("Suspended");
                            } else {
                                flSuspended.setVisibility(View.GONE);
                            }

                            // The third book row is shown only for markets with more than two
                            // runners.
                            if (mRunnersListSO.size() > 2) {
                                clBookThree.setVisibility(View.VISIBLE);
                            } else {
                                clBookThree.setVisibility(View.GONE);
                            }

                            for (int i = 0; i < mRunnersListSO.size(); i++) {
                                MatchOddRunner bookSub = mRunnersListSO.get(i);
                                if (i == teamPositionNew) {
                                    if (Constant.AMOUNT_SIZE_MO.equals("0")) {
                                        tvProfLossNew.setText("");
                                        tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                    } else {
                                        double oldProf = 0;

                                        if (!tvProfLossOld.getText().toString().equals("") && !tvProfLossOld.getText().toString().equals("0")) {
                                            oldProf = Double.parseDouble(tvProfLossOld.getText().toString());
                                        }
                                        // The selected runner's projected figure adds
                                        // Constant.PL_SIZE_MO to its current profit/loss, while
                                        // the other runners below add Constant.AMOUNT_SIZE_MO
                                        // instead. For example an old value of 50 and PL_SIZE_MO
                                        // of 120 shows " ➝ 170.0".
                                        double plTemp = Double.parseDouble(Constant.PL_SIZE_MO);
                                        double plTemp1 = AppUtilsComman.formatDoubleNew(plTemp + oldProf);

                                        tvProfLossNew.setText(" ➝ " + plTemp1);

                                        if (plTemp1 > 0) {
                                            tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else if (plTemp1 < 0) {
                                            tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                        } else {
                                            tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        }
                                    }

                                } else {
                                    // The other runners are laid out into two fixed slots: slot
                                    // two takes index 0, or index 1 unless the selected runner is
                                    // at index 2; slot three takes index 2, or index 1 when the
                                    // selected runner is at index 2. With three runners and
                                    // selection at 0, index 1 goes to slot two and index 2 to slot
                                    // three.
                                    if (i == 0 || (i == 1 && teamPositionNew != 2)) {

                                        clBookTwo.setVisibility(View.VISIBLE);
                                        tvTeam2.setText(WordUtils.capitalize(bookSub.getRunnerName()));
                                        plTempCN = 0;
                                        if (bookSub.getProfit_loss() != null && !bookSub.getProfit_loss().equalsIgnoreCase("")) {
                                            tvTeam2BookOld.setText(bookSub.getProfit_loss());
                                            plTempCN = Double.parseDouble(bookSub.getProfit_loss());
                                        } else {
                                            tvTeam2BookOld.setText("0");
                                        }
                                        if (plTempCN > 0) {
                                            tvTeam2BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else if (plTempCN < 0) {
                                            tvTeam2BookOld.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                        } else {
                                            tvTeam2BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        }

                                        if (Constant.AMOUNT_SIZE_MO.equals("0")) {
                                            tvTeam2BookNew.setText("");
                                            tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else {
                                            double oldProf = 0;

                                            if (!tvTeam2BookOld.getText().toString().equals("") && !tvTeam2BookOld.getText().toString().equals("0")) {
                                                oldProf = Double.parseDouble(tvTeam2BookOld.getText().toString());
                                            }
                                            // Non-selected runners use AMOUNT_SIZE_MO as their
                                            // change, a different value from the PL_SIZE_MO used
                                            // for the selected runner.
                                            double plTemp = Double.parseDouble(Constant.AMOUNT_SIZE_MO);
                                            double plTemp1 = AppUtilsComman.formatDoubleNew(plTemp + oldProf);

                                            tvTeam2BookNew.setText(" ➝ " + plTemp1);
                                            if (plTemp1 > 0) {
                                                tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            } else if (plTemp1 < 0) {
                                                tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                            } else {
                                                tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            }
                                        }
                                    } else if ((i == 1 && teamPositionNew == 2) || i == 2) {
                                        clBookThree.setVisibility(View.VISIBLE);
                                        tvTeam3.setText(WordUtils.capitalize(bookSub.getRunnerName()));
                                        plTempCN = 0;
                                        if (bookSub.getProfit_loss() != null && !bookSub.getProfit_loss().equalsIgnoreCase("")) {
                                            tvTeam3BookOld.setText(bookSub.getProfit_loss());
                                            plTempCN = Double.parseDouble(bookSub.getProfit_loss());
                                        } else {
                                            tvTeam3BookOld.setText("0");
                                        }
                                        if (plTempCN > 0) {
                                            tvTeam3BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else if (plTempCN < 0) {
                                            tvTeam3BookOld.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                        } else {
                                            tvTeam3BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        }
                                        if (Constant.AMOUNT_SIZE_MO.equals("0")) {
                                            tvTeam3BookNew.setText("");
                                            tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else {
                                            double oldProf = 0;

                                            if (!tvTeam3BookOld.getText().toString().equals("") && !tvTeam3BookOld.getText().toString().equals("0")) {
                                                oldProf = Double.parseDouble(tvTeam3BookOld.getText().toString());
                                            }
                                            double plTemp = Double.parseDouble(Constant.AMOUNT_SIZE_MO);
                                            double plTemp1 = AppUtilsComman.formatDoubleNew(plTemp + oldProf);

                                            tvTeam3BookNew.setText(" ➝ " + plTemp1);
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
                            }
                        }
                    });
                }
            }, 0, 300, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Replaces the contents of the shared win list with the given runners, keeping the same list
     * instance for holders of the reference.
     */
    public static void getNewListWin(List<MatchOddRunner> mRunnersItemListN) {
        mRunnersItemListWin.clear();
        mRunnersItemListWin.addAll(mRunnersItemListN);
    }

    /**
     * Opens the match-odds bet sheet for teamList[teamPosition]. Only one sheet is tracked at a
     * time, because all selection state lives in static fields.
     */
    public static void placeBetWin(Context mContext, Activity mActivity, List<StakeDBModel> mMyBetAmountModel,
                                   int teamPosition, List<MatchOddRunner> teamList, String minStack, String maxStack,
                                   String maxProfit, DetailActivityMvp.Presenter presenter, String marketName) {
        // Debounce: a second open within one second of the last one (or of the last place tap) is
        // ignored, so a double tap cannot stack two sheets.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // A fresh single-thread scheduler is made on each open and kept in a static field. The
        // dismiss listener and the refresh block read it back from that field.
        scheduler = Executors.newScheduledThreadPool(1);

        // The selection fields are static, so values from a previous sheet would leak into this
        // bet unless they are reset here before anything reads them.
        betRunnerName = "";
        betTypeSelected = "";
        betSelectionId = "";
        betPrice = "";
        // An empty blink value means "no previous tick", so the first refresh records the prices
        // without blinking.
        blinkBackData = "";
        blinkLayData = "";

        Constant.IS_RATE_SELECTED = false;
        Constant.IS_AMOUNT_SELECTED = true;

        teamPositionNew = teamPosition;
        MatchOddRunner curTeam = teamList.get(teamPosition);
        // The list size and market id are captured when the sheet opens; later code compares
        // against them to detect that the live list has been replaced.
        oldListSize = teamList.size();
        oldMarketId = curTeam.getMarketId();

        View view = mActivity.getLayoutInflater().inflate(R.layout.place_bet_mo, null);
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // On dismiss, shutdown() stops further ticks and shutdownNow() interrupts a running one.
        // awaitTermination(0) returns at once, so this never blocks the UI thread.
        dialog.setOnDismissListener(dialog1 -> {
            try {
                if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                    scheduler.shutdown();
                    scheduler.awaitTermination(0, TimeUnit.SECONDS);
                    scheduler.shutdownNow();
                }
            } catch (InterruptedException e) {
            }
            // The market id kept in Constant is cleared so the detail screen stops treating this
            // market as open.
            Constant.DETAIL_SCREEN_MARKET_ID = "";
        });

        ConstraintLayout clBookTwo = view.findViewById(R.id.clBookTwo);
        TextView team2 = view.findViewById(R.id.tvTeam2);
        TextView team2BookOld = view.findViewById(R.id.tvTeam2BookOld);
        TextView team2BookNew = view.findViewById(R.id.tvTeam2BookNew);

        ConstraintLayout clBookThree = view.findViewById(R.id.clBookThree);
        TextView team3 = view.findViewById(R.id.tvTeam3);
        TextView team3BookOld = view.findViewById(R.id.tvTeam3BookOld);
        TextView team3BookNew = view.findViewById(R.id.tvTeam3BookNew);

        clBookTwo.setVisibility(View.GONE);
        clBookThree.setVisibility(View.GONE);

        LinearLayout ll_back = view.findViewById(R.id.ll_back);
        TextView tv_back_rate = view.findViewById(R.id.tv_back_rate);
        TextView tv_back_amount = view.findViewById(R.id.tv_back_amount);
        LinearLayout ll_lay = view.findViewById(R.id.ll_lay);
        TextView tv_lay_rate = view.findViewById(R.id.tv_lay_rate);
        TextView tv_lay_amount = view.findViewById(R.id.tv_lay_amount);
        TextView tv_team_one = view.findViewById(R.id.tv_team_one);
        TextView tvProfLossOld = view.findViewById(R.id.tvProfLossOld);
        TextView tvProfLossNew = view.findViewById(R.id.tvProfLossNew);
        TextView tvStackMinMax = view.findViewById(R.id.tvStackMinMax);
        TextView tvMaxProfit = view.findViewById(R.id.tvMaxProfit);
        ImageView ivBackMinus = view.findViewById(R.id.ivBackMinus);
        EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        ImageView ivBackPlus = view.findViewById(R.id.ivBackPlus);
        ivBackMinus.setVisibility(View.INVISIBLE);
        ivBackPlus.setVisibility(View.INVISIBLE);
        ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);
        RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);
        FrameLayout flSuspended = view.findViewById(R.id.flSuspended);
        TextView tvSuspended = view.findViewById(R.id.tvSuspended);
        TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);

        // The back/lay choice is global state set by the caller. It decides which side the keypad,
        // the amount grid and the preset fields start on.
        String selectedBet = (Constant.ISBACKSELECT_MO) ? "back" : "lay";

        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount,
                tvLayCount, mContext, "mo", selectedBet, "all");

        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);
        tv_team_one.setText(WordUtils.capitalize(curTeam.getRunnerName()));

        long plTempC = 0;
        // Profit/loss arrives as text. Anything that is not a whole number leaves plTempC at 0, so
        // the old book shows in the profit colour.
        if (curTeam.getProfit_loss() != null && !curTeam.getProfit_loss().equals("")) {
            tvProfLossOld.setText(curTeam.getProfit_loss());
            try {
                plTempC = Long.parseLong(curTeam.getProfit_loss());
            } catch (Exception e) {
                e.printStackTrace();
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
        team2BookNew.setText("");
        team3BookNew.setText("");

        // Blank or "-" prices and sizes show as 0.00, so the labels never hold placeholder text.
        tv_back_rate.setText((curTeam.getBackprice() != null && !curTeam.getBackprice().trim().equals("") && !curTeam.getBackprice().trim().equals("-")) ? curTeam.getBackprice() : "0.00");
        tv_back_amount.setText((curTeam.getBacksize() != null && !curTeam.getBacksize().trim().equals("") && !curTeam.getBacksize().trim().equals("-")) ? curTeam.getBacksize() : "0.00");

        tv_lay_rate.setText((curTeam.getLayprice() != null && !curTeam.getLayprice().trim().equals("") && !curTeam.getLayprice().trim().equals("-")) ? curTeam.getLayprice() : "0.00");
        tv_lay_amount.setText((curTeam.getLaysize() != null && !curTeam.getLaysize().trim().equals("") && !curTeam.getLaysize().trim().equals("-")) ? curTeam.getLaysize() : "0.00");

        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, RecyclerView.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);
        MyBetAmountListAdapter mMyBetAmountListAdapter;

        mMyBetAmountListAdapter = new MyBetAmountListAdapter(mContext, mMyBetAmountModel, tvLayCount, tvBackCount,
                tvPlaceBet, new Fragment(), "MO", selectedBet);

        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        mMyBetAmountListAdapter.changeBetType(selectedBet);

        // Preselect only if the chosen side has data. Otherwise betPrice stays empty, and Place
        // Bet then shows the bet-cancelled toast.
        if (Constant.ISBACKSELECT_MO) {
            // The back branch tests the back size, while the lay branch tests the lay price.
            if (curTeam.getBacksize() != null && !curTeam.getBacksize().trim().equals("") && !curTeam.getBacksize().trim().equals("-")) {
                try {
                    Constant.IS_RATE_SELECTED = false;
                    Constant.IS_AMOUNT_SELECTED = true;
                    // The stake field is reset to 0 and the rate field takes the current price, so
                    // the watchers recompute from a clean stake.
                    tvLayCount.setText("0");
                    betPrice = curTeam.getBackprice();
                    tvBackCount.setText(curTeam.getBackprice());
                    betSelectionId = "" + curTeam.getSelectionId();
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
                    betSelectionId = "" + curTeam.getSelectionId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        EditText tvBackCount1 = tvBackCount;
        MyBetAmountListAdapter mMyBetAmountListAdapter1 = mMyBetAmountListAdapter;
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The runner list is live and updated from outside. A click only acts when the
                // list still has the size captured at open time, so teamPositionNew still indexes
                // the same runner position.
                if (!mRunnersItemListWin.isEmpty() && mRunnersItemListWin.size() == oldListSize) {
                    MatchOddRunner curTeamN = mRunnersItemListWin.get(teamPositionNew);
                    // A rate of 0 or 0.00 counts as no market, so selecting that side is refused.
                    if (curTeamN.getBackprice() != null && !curTeamN.getBackprice().trim().equals("")
                            && !curTeamN.getBackprice().trim().equals("-")
                            && !curTeamN.getBackprice().trim().equals("0") &&
                            !curTeamN.getBackprice().trim().equals("0.00")) {
                        try {
                            // Switching sides also switches the keypad and the amount grid, so
                            // preset stakes apply to the new side.
                            if (!Constant.ISBACKSELECT_MO) {
                                Constant.ISBACKSELECT_MO = true;
                            }
                            Constant.IS_RATE_SELECTED = false;
                            Constant.IS_AMOUNT_SELECTED = true;
                            AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus,
                                    ivLayPlus, tvBackCount, tvLayCount, mContext, "mo", "back", "all");
                            mMyBetAmountListAdapter1.changeBetType("back");
                            tvLayCount.setText("0");
                            betPrice = curTeamN.getBackprice();
                            tvBackCount.setText(curTeamN.getBackprice());
                            betSelectionId = "" + curTeam.getSelectionId();
                            betTypeSelected = "back";
                            betRunnerName = curTeam.getRunnerName();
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
                if (!mRunnersItemListWin.isEmpty() && mRunnersItemListWin.size() == oldListSize) {
                    MatchOddRunner curTeamN = mRunnersItemListWin.get(teamPositionNew);
                    if (curTeamN.getLayprice() != null && !curTeamN.getLayprice().trim().equals("")
                            && !curTeamN.getLayprice().trim().equals("-") && !curTeamN.getLayprice().trim().equals("0") &&
                            !curTeamN.getLayprice().trim().equals("0.00")) {
                        try {
                            if (Constant.ISBACKSELECT_MO) {
                                Constant.ISBACKSELECT_MO = false;
                            }
                            AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus,
                                    ivLayPlus, tvBackCount1, tvLayCount, mContext, "mo", "lay", "all");
                            mMyBetAmountListAdapter1.changeBetType("lay");
                            tvLayCount.setText("0");
                            Constant.ISBACKSELECT_MO = false;
                            betTypeSelected = "lay";
                            betPrice = curTeamN.getLayprice();
                            tvBackCount1.setText(curTeamN.getLayprice());
                            betRunnerName = curTeam.getRunnerName();
                            betSelectionId = "" + curTeam.getSelectionId();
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
                // An empty stake clears the book preview and sets the place amount to 0, rather
                // than leaving the last figures on screen.
                if (!tvLayCount.getText().toString().trim().equals("")) {
                    if (!tvBackCount1.getText().toString().equals("") && !tvBackCount1.getText().toString().equals("-")) {
                        try {
                            // The rate is parsed from the editable rate field, not from the live
                            // rate labels, so a rate the user edited drives the preview.
                            double ORate = Double.parseDouble(tvBackCount1.getText().toString());
                            DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                            ORate = Double.parseDouble(df.format(ORate));
                            // Rates of 1.00 or lower give no return, so the place amount and book
                            // are left as they were.
                            if (ORate > 1.00) {
                                // Potential win for a back, or liability for a lay, is (rate - 1)
                                // * stake: rate 1.85 and stake 100 give 0.85 * 100 = 85. It is
                                // rounded to two decimals and then truncated to a whole number.
                                double ORate1 = (ORate - 1) * Long.parseLong(tvLayCount.getText().toString());
                                double ORate2 = Double.parseDouble(df.format(ORate1));
                                // The cast drops any fraction, so rate 1.333 and stake 10 round to
                                // 1.33, then 3.3, then 3.
                                long newRate = (long) ORate2;
                                // For back, the place button shows the computed win (85 in the
                                // example). For lay, it shows the typed stake (100), because the
                                // stake is what a lay puts at risk.
                                if (Constant.ISBACKSELECT_MO) {
                                    AppUtils.notifyDataBackMO("" + newRate, tvLayCount.getText().toString());
                                    AppUtils.placeAmount(tvPlaceBet, "" + newRate);
                                } else {
                                    AppUtils.notifyDataLayMO("" + newRate, tvLayCount.getText().toString());
                                    AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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

        tvBackCount1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!tvBackCount1.getText().toString().equals("") && !tvBackCount1.getText().toString().equals("-")) {
                    try {
                        double ORateP = Double.parseDouble(tvBackCount1.getText().toString());
                        DecimalFormat dfP = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                        ORateP = Double.parseDouble(dfP.format(ORateP));
                        if (ORateP > 1.00) {
                            // This mirrors the stake watcher, so changing the rate also refreshes
                            // the preview. If the stake field is empty, Long.parseLong throws and
                            // the preview is left unchanged.
                            double ORateP1 = (ORateP - 1) * Long.parseLong(tvLayCount.getText().toString());
                            double ORateP2 = Double.parseDouble(dfP.format(ORateP1));

                            long newRate = (long) ORateP2;
                            if (Constant.ISBACKSELECT_MO) {
                                AppUtils.placeAmount(tvPlaceBet, "" + newRate);
                                AppUtils.notifyDataBackMO("" + newRate, tvLayCount.getText().toString());

                            } else {
                                AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                                AppUtils.notifyDataLayMO("" + newRate, tvLayCount.getText().toString());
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


        // Cancel clears the book preview first. Then it zeroes the stake so the watchers also
        // reset the place amount before the sheet closes.
        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.ClearNotifyDataMO();
                tvLayCount.setText("0");
                dialog.dismiss();
            }
        });

        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This shares lastClickTime with the open action, so a place tap within one second
                // of opening the sheet, or of a previous tap, is ignored.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // The same size guard as the rate boxes. If the list changed shape, the click does
                // nothing and no toast is shown; the 300 ms refresh closes the sheet instead.
                if (!mRunnersItemListWin.isEmpty() && mRunnersItemListWin.size() == oldListSize) {
                    MatchOddRunner curTeamN = mRunnersItemListWin.get(teamPositionNew);
                    // A runner that is suspended or flagged by the API status cannot be bet on.
                    // The check uses the live list entry, not the one captured at open time.
                    if (curTeamN.getSuspended() != 1 && curTeamN.getStatus_api() != 1) {
                        double ORate = 0;
                        try {
                            // The values "", "-" and "0.00", or any text that does not parse,
                            // leave ORate at 0, which then fails the 1.01 minimum.
                            if (!tvBackCount1.getText().toString().equals("") && !tvBackCount1.getText().toString().equals("-") && !tvBackCount1.getText().toString().equals("0.00")) {
                                ORate = Double.parseDouble(tvBackCount1.getText().toString());
                                DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                                ORate = Double.parseDouble(df.format(ORate));
                            }
                        } catch (Exception e1) {
                            ORate = 0;
                        }
                        // The lowest accepted rate is 1.01. It matches the minus button, which
                        // never goes below that value.
                        if (ORate >= 1.01) {
                            long sizeAm = 0;
                            try {
                                // A stake that does not parse as a whole number stays 0, and the
                                // amount error is shown.
                                if (!tvLayCount.getText().toString().trim().equals("") && !tvLayCount.getText().toString().trim().equals("-")) {
                                    sizeAm = Long.parseLong(tvLayCount.getText().toString());
                                }
                            } catch (Exception e1) {

                            }
                            if (sizeAm > 0) {
                                if (AppUtils.isConnectedToInternet(mContext)) {
                                    // An empty betPrice means no side was ever selected with valid
                                    // data.
                                    if (betPrice != null && !betPrice.equals("")) {
                                        String size = tvLayCount.getText().toString();
                                        // The rate sent is taken again from the live rate label
                                        // for the chosen side, while the price field carries the
                                        // user's edited value. Both go in the payload.
                                        if (betTypeSelected.equals("back")) {
                                            if (!tv_back_rate.getText().toString().trim().equals("") && !tv_back_rate.getText().toString().trim().equals("-")) {
                                                betPrice = tv_back_rate.getText().toString();
                                            } else {
                                                betPrice = "0";
                                            }

                                        } else if (betTypeSelected.equals("lay")) {
                                            if (!tv_lay_rate.getText().toString().trim().equals("") && !tv_lay_rate.getText().toString().trim().equals("-")) {
                                                betPrice = tv_lay_rate.getText().toString();
                                            } else {
                                                betPrice = "0";
                                            }

                                        } else {
                                            betPrice = "0";
                                        }
                                        // Payload keys come from string resources, so the field
                                        // names sent to the server are set in resources, not here.
                                        JsonObject mdataObb = new JsonObject();
                                        mdataObb.addProperty(mContext.getString(R.string.pksize), size);
                                        mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount1.getText().toString());
                                        mdataObb.addProperty(mContext.getString(R.string.pkrunner), betRunnerName);
                                        mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                                        mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeamN.getmType());
                                        mdataObb.addProperty(mContext.getString(R.string.pkmarketid), curTeamN.getMarketId());
                                        mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeamN.getEventId());
                                        mdataObb.addProperty(mContext.getString(R.string.pkselectionid), betSelectionId);
                                        mdataObb.addProperty(mContext.getString(R.string.pkrate), betPrice);
                                        mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                                        mdataObb.addProperty(mContext.getString(R.string.pkmarketname), marketName);
                                        mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());
                                        presenter.placeBetMatchOdd(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                                        // The sheet closes and the stake and book preview are
                                        // cleared right after the request is handed to the
                                        // presenter, without waiting for the result.
                                        dialog.dismiss();
                                        tvLayCount.setText("0");
                                        AppUtils.ClearNotifyDataMO();
                                    } else {
                                        ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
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
                    } else {
                        ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                    }
                }
            }
        });

        ivBackMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tvBackCount1.getText().toString().equals("") && !tvBackCount1.getText().toString().equals("-")) {
                    try {
                        double ORate = Double.parseDouble(tvBackCount1.getText().toString());
                        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                        ORate = Double.parseDouble(df.format(ORate));
                        // The rate steps down by 0.01 but never below 1.01. Re-rounding to two
                        // decimals keeps float drift from showing, for example 1.2 - 0.01 becomes
                        // 1.19, not 1.1899999.
                        if (ORate > 1.01) {
                            ORate = ORate - 0.01;
                            ORate = Double.parseDouble(df.format(ORate));
                            tvBackCount1.setText(String.valueOf(ORate));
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
                if (!tvBackCount1.getText().toString().equals("") && !tvBackCount1.getText().toString().equals("-")) {
                    try {
                        double ORate = Double.parseDouble(tvBackCount1.getText().toString());
                        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                        ORate = Double.parseDouble(df.format(ORate));
                        // The rate steps up by 0.01 with no upper limit. These buttons are hidden
                        // when the sheet opens.
                        ORate = ORate + 0.01;
                        ORate = Double.parseDouble(df.format(ORate));
                        tvBackCount1.setText(String.valueOf(ORate));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Refresh rates, suspension state and the new book every 300 ms while the sheet is open
        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            // Ticks run every 300 ms off the UI thread. Each one posts its view work to the
            // activity's UI thread, because views may only change there.
            scheduler.scheduleAtFixedRate(
                    new Runnable() {
                        public void run() {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // If the live list is empty or changed size, the market is
                                    // treated as gone: a bet-cancelled toast is shown and the
                                    // sheet closes.
                                    if (!mRunnersItemListWin.isEmpty() && oldListSize == mRunnersItemListWin.size()) {
                                        MatchOddRunner curTeamN = mRunnersItemListWin.get(teamPositionNew);

                                        tv_back_rate.setText((curTeamN.getBackprice() != null && !curTeamN.getBackprice().trim().equals("") && !curTeamN.getBackprice().trim().equals("-")) ? curTeamN.getBackprice() : "0.00");
                                        tv_back_amount.setText((curTeamN.getBacksize() != null && !curTeamN.getBacksize().trim().equals("") && !curTeamN.getBacksize().trim().equals("-")) ? curTeamN.getBacksize() : "0.00");

                                        // Blink the back box when the back price changed since the last tick
                                        if (!blinkBackData.equals("")) {
                                            // A blink fires only when a previous price was
                                            // recorded and differs from the new one. Null and
                                            // empty both count as "", so a missing price after a
                                            // real one still blinks.
                                            String curBVal = curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "";
                                            if (!blinkBackData.equals(curBVal)) {
                                                AppUtils.backBlink(mContext, ll_back);
                                            }
                                            blinkBackData = curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "";
                                        } else {
                                            blinkBackData = curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "";
                                        }

                                        tv_lay_rate.setText((curTeamN.getLayprice() != null && !curTeamN.getLayprice().trim().equals("") && !curTeamN.getLayprice().trim().equals("-")) ? curTeamN.getLayprice() : "0.00");
                                        tv_lay_amount.setText((curTeamN.getLaysize() != null && !curTeamN.getLaysize().trim().equals("") && !curTeamN.getLaysize().trim().equals("-")) ? curTeamN.getLaysize() : "0.00");

                                        // Blink the lay box when the lay price changed since the last tick
                                        if (!blinkLayData.equals("")) {
                                            String curLVal = curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "";
                                            if (!blinkLayData.equals(curLVal)) {
                                                AppUtils.layBlink(mContext, ll_lay);
                                            }
                                            blinkLayData = curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "";
                                        } else {
                                            blinkLayData = curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "";
                                        }

                                        // The suspended overlay follows the same two flags as the
                                        // place check, so what is shown matches what a tap would
                                        // allow.
                                        if (curTeamN.getSuspended() == 1 || curTeamN.getStatus_api() == 1) {
                                            flSuspended.setVisibility(View.VISIBLE);
                                            tvSuspended.setText("Suspended");
                                        } else {
                                            flSuspended.setVisibility(View.GONE);
                                        }

                                        // A stake of "0" in the shared MO state clears the
                                        // new-book preview.
                                        if (Constant.AMOUNT_SIZE_MO.equals("0")) {
                                            tvProfLossNew.setText("");
                                            tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else {
                                            long oldProf = 0;
                                            // An old book of "" or "0" counts as 0. Other text
                                            // must parse as a long here, or the tick throws on the
                                            // UI thread.
                                            if (!tvProfLossOld.getText().toString().equals("") && !tvProfLossOld.getText().toString().equals("0")) {
                                                oldProf = (long) AppUtilsComman.formatDoubleString(tvProfLossOld.getText().toString());
                                            }
                                            // The new book is the change from this bet plus the
                                            // old book. For example, a change of 85 with an old
                                            // book of -40 shows as 45.
                                            long plTemp = Long.parseLong(Constant.PL_SIZE_MO);
                                            plTemp = plTemp + oldProf;
                                            tvProfLossNew.setText(" \u279d " + plTemp);

                                            if (plTemp > 0) {
                                                tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            } else if (plTemp < 0) {
                                                tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                            } else {
                                                tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            }
                                        }
                                    } else {
                                        ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                                        dialog.dismiss();
                                    }

                                }
                            });
                        }
                    }, 0, 300, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * This replaces the tied-match list contents with the given runners. The list object itself is
     * kept, so holders of the static reference see the update.
     */
    public static void getTiedMatchList(List<MatchOddRunner> mRunnersItemListN) {
        mTiedMatchList.clear();
        mTiedMatchList.addAll(mRunnersItemListN);
    }

    /**
     * Opens the bet sheet for teamList[teamPosition]. Later taps and refreshes read mTiedMatchList
     * instead, expecting it to hold the same runners in the same order.
     */
    public static void placebetTiedMatch(Context mContext, Activity mActivity, List<StakeDBModel> mMyBetAmountModel, int teamPosition, List<MatchOddRunner> teamList, String minStack, String maxStack, String maxProfit, DetailActivityMvp.Presenter presenter, String marketName) {
        // This is a one-second debounce on opening the sheet, measured with elapsedRealtime so
        // changes to the wall clock do not affect it.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // Each opening gets a fresh single-thread scheduler. The static field then points only at
        // the newest one, which is what the dismiss listener stops.
        scheduler = Executors.newScheduledThreadPool(1);
        // The selection state is static and shared, so it is cleared before this opening fills it
        // again from the chosen runner.
        betRunnerName = "";
        betTypeSelected = "";
        betSelectionId = "";
        betPrice = "";
        blinkBackData = "";
        blinkLayData = "";
        Constant.IS_RATE_SELECTED = false;
        Constant.IS_AMOUNT_SELECTED = true;
        teamPositionNew = teamPosition;
        MatchOddRunner curTeam = teamList.get(teamPosition);
        // The list size and index are recorded so later taps and refreshes can detect that the
        // live list has changed.
        oldListSize = teamList.size();
        oldMarketId = curTeam.getMarketId();
        View view = mActivity.getLayoutInflater().inflate(R.layout.place_bet_mo, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                try {
                    // shutdown, then awaitTermination with a zero wait, then shutdownNow: pending
                    // refresh ticks are dropped and a running one is interrupted. If this thread
                    // is interrupted meanwhile, shutdownNow is skipped.
                    if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                        scheduler.shutdown();
                        scheduler.awaitTermination(0, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException ignored) {
                }
                // These are reset on close so the next sheet opens in normal mode with a stake of
                // "0" and the keypad shown.
                Constant.DETAIL_SCREEN_MARKET_ID = "";
                Constant.CASHOUT_AMOUNT = "0";
            }
        });
        ConstraintLayout clBookTwo = view.findViewById(R.id.clBookTwo);
        TextView tvTeam2 = view.findViewById(R.id.tvTeam2);
        TextView tvTeam2BookOld = view.findViewById(R.id.tvTeam2BookOld);
        TextView tvTeam2BookNew = view.findViewById(R.id.tvTeam2BookNew);
        ConstraintLayout clBookThree = view.findViewById(R.id.clBookThree);
        TextView tvTeam3 = view.findViewById(R.id.tvTeam3);
        TextView tvTeam3BookOld = view.findViewById(R.id.tvTeam3BookOld);
        TextView tvTeam3BookNew = view.findViewById(R.id.tvTeam3BookNew);
        // Both book rows stay hidden until the first refresh tick decides which runners fill them.
        clBookTwo.setVisibility(View.INVISIBLE);
        clBookThree.setVisibility(View.INVISIBLE);
        LinearLayout ll_back = view.findViewById(R.id.ll_back);
        TextView tv_back_rate = view.findViewById(R.id.tv_back_rate);
        TextView tv_back_amount = view.findViewById(R.id.tv_back_amount);
        LinearLayout ll_lay = view.findViewById(R.id.ll_lay);
        TextView tv_lay_rate = view.findViewById(R.id.tv_lay_rate);
        TextView tv_lay_amount = view.findViewById(R.id.tv_lay_amount);
        TextView tv_team_one = view.findViewById(R.id.tv_team_one);
        TextView tvProfLossOld = view.findViewById(R.id.tvProfLossOld);
        TextView tvProfLossNew = view.findViewById(R.id.tvProfLossNew);
        TextView tvStackMinMax = view.findViewById(R.id.tvStackMinMax);
        TextView tvMaxProfit = view.findViewById(R.id.tvMaxProfit);
        ImageView ivBackMinus = view.findViewById(R.id.ivBackMinus);
        EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        ImageView ivBackPlus = view.findViewById(R.id.ivBackPlus);
        // The rate stepper buttons are hidden, but their listeners below stay attached.
        ivBackMinus.setVisibility(View.INVISIBLE);
        ivBackPlus.setVisibility(View.INVISIBLE);
        ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);
        RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);
        View clKeyBoard = view.findViewById(R.id.clKeyBoard);
        FrameLayout flSuspended = view.findViewById(R.id.flSuspended);
        TextView tvSuspended = view.findViewById(R.id.tvSuspended);
        TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);
        String betSide;
        if (Constant.ISBACKSELECT_MO) {
            betSide = "back";
        } else {
            betSide = "lay";
        }
        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "mo", betSide, "all");

        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);
        tv_team_one.setText(WordUtils.capitalize(curTeam.getRunnerName()));
        // The "#.##" pattern rounds to at most two decimals and drops trailing zeros, e.g. 2.50
        // becomes 2.5.
        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        double plTempC = 0;
        // A profit/loss that does not parse is still shown as text, but it counts as 0 and is
        // coloured as profit.
        if (curTeam.getProfit_loss() != null && !curTeam.getProfit_loss().equals("")) {
            tvProfLossOld.setText(curTeam.getProfit_loss());
            try {
                plTempC = Double.parseDouble(curTeam.getProfit_loss());
            } catch (Exception e) {
                e.printStackTrace();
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

        // A null, blank or "-" rate or size is shown as "0.00".
        tv_back_rate.setText(curTeam.getBackprice() != null && !curTeam.getBackprice().trim().equals("") && !curTeam.getBackprice().trim().equals("-") ? curTeam.getBackprice() : "0.00");
        tv_back_amount.setText(curTeam.getBacksize() != null && !curTeam.getBacksize().trim().equals("") && !curTeam.getBacksize().trim().equals("-") ? curTeam.getBacksize() : "0.00");

        tv_lay_rate.setText(curTeam.getLayprice() != null && !curTeam.getLayprice().trim().equals("") && !curTeam.getLayprice().trim().equals("-") ? curTeam.getLayprice() : "0.00");
        tv_lay_amount.setText(curTeam.getLaysize() != null && !curTeam.getLaysize().trim().equals("") && !curTeam.getLaysize().trim().equals("-") ? curTeam.getLaysize() : "0.00");

        // Any CASHOUT_AMOUNT other than "0" means cash-out mode, which hides the quick amounts and
        // the keypad.
        if (!Constant.CASHOUT_AMOUNT.equals("0")) {
            rvMyAmount.setVisibility(View.GONE);
            clKeyBoard.setVisibility(View.GONE);
        } else {
            rvMyAmount.setVisibility(View.VISIBLE);
            clKeyBoard.setVisibility(View.VISIBLE);
        }

        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, GridLayoutManager.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);
        MyBetAmountListAdapter mMyBetAmountListAdapter = new MyBetAmountListAdapter(mContext, mMyBetAmountModel, tvLayCount, tvBackCount, tvPlaceBet, new Fragment(), "MO", Constant.ISBACKSELECT_MO ? "back" : "lay");
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        mMyBetAmountListAdapter.changeBetType(Constant.ISBACKSELECT_MO ? "back" : "lay");
        // The initial side comes from the global ISBACKSELECT_MO flag. The selection is filled
        // only when that side has a usable value. The back branch checks the size, while the lay
        // branch checks the price.
        if (Constant.ISBACKSELECT_MO) {
            if (curTeam.getBacksize() != null && !curTeam.getBacksize().trim().equals("") && !curTeam.getBacksize().trim().equals("-")) {
                try {
                    Constant.IS_RATE_SELECTED = false;
                    Constant.IS_AMOUNT_SELECTED = true;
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
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same size guard as place bet: the index captured at opening is only trusted
                // while the live list still has the same number of runners.
                if (mTiedMatchList.isEmpty() || mTiedMatchList.size() != oldListSize) {
                    return;
                }
                MatchOddRunner curTeamN = mTiedMatchList.get(teamPositionNew);
                // Back can be chosen only while the live back price is usable, which excludes
                // null, blank, "-", "0" and "0.00".
                if (curTeamN.getBackprice() != null && !curTeamN.getBackprice().trim().equals("") && !curTeamN.getBackprice().trim().equals("-") && !curTeamN.getBackprice().trim().equals("0") && !curTeamN.getBackprice().trim().equals("0.00")) {
                    try {
                        if (!Constant.ISBACKSELECT_MO) {
                            Constant.ISBACKSELECT_MO = true;
                        }
                        Constant.IS_RATE_SELECTED = false;
                        Constant.IS_AMOUNT_SELECTED = true;
                        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "mo", "back", "all");
                        mMyBetAmountListAdapter.changeBetType("back");
                        tvLayCount.setText("0");
                        betPrice = curTeamN.getBackprice();
                        tvBackCount.setText(curTeamN.getBackprice());
                        // The selection id and runner name come from the runner captured at
                        // opening, while the price comes from the live list entry at the same
                        // index.
                        betSelectionId = curTeam.getSelectionId() + "";
                        betTypeSelected = "back";
                        betRunnerName = curTeam.getRunnerName();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        ll_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTiedMatchList.isEmpty() || mTiedMatchList.size() != oldListSize) {
                    return;
                }
                MatchOddRunner curTeamN = mTiedMatchList.get(teamPositionNew);
                // Lay has the same usability rule as back, checked on the live lay price.
                if (curTeamN.getLayprice() != null && !curTeamN.getLayprice().trim().equals("") && !curTeamN.getLayprice().trim().equals("-") && !curTeamN.getLayprice().trim().equals("0") && !curTeamN.getLayprice().trim().equals("0.00")) {
                    try {
                        if (Constant.ISBACKSELECT_MO) {
                            Constant.ISBACKSELECT_MO = false;
                        }
                        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "mo", "lay", "all");
                        mMyBetAmountListAdapter.changeBetType("lay");
                        tvLayCount.setText("0");
                        Constant.ISBACKSELECT_MO = false;
                        betTypeSelected = "lay";
                        betPrice = curTeamN.getLayprice();
                        tvBackCount.setText(curTeamN.getLayprice());
                        betRunnerName = curTeam.getRunnerName();
                        betSelectionId = curTeam.getSelectionId() + "";
                    } catch (Exception e) {
                        e.printStackTrace();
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
                // An empty stake resets the notify data and the button to zero. An empty or "-"
                // rate returns without changing anything.
                if (!tvLayCount.getText().toString().trim().equals("")) {
                    if (tvBackCount.getText().toString().equals("") || tvBackCount.getText().toString().equals("-")) {
                        return;
                    }
                    try {
                        // In this sheet tvBackCount holds the odds and tvLayCount holds the stake,
                        // whatever their names suggest.
                        double ORate = Double.parseDouble(tvBackCount.getText().toString());
                        // The rate is rounded to two decimals before use, e.g. 2.456 becomes 2.46,
                        // so the profit matches what a two-decimal rate would give.
                        ORate = Double.parseDouble(df.format(ORate));
                        if (ORate > 1) {
                            // Profit is (rate - 1) * stake, e.g. rate 2.5 and stake 100 give 150.
                            // The calculation is skipped when the rate is 1 or below, so the
                            // button keeps its previous amount.
                            double ORate1 = (ORate - 1) * Double.parseDouble(tvLayCount.getText().toString());
                            double ORate2 = Double.parseDouble(df.format(ORate1));
                            // On back the button shows the possible win (150 in the example). On
                            // lay it shows the stake typed (100), while the notify call still gets
                            // the computed 150.
                            if (Constant.ISBACKSELECT_MO) {
                                AppUtils.notifyDataBackMO(String.valueOf(ORate2), tvLayCount.getText().toString());
                                AppUtils.placeAmount(tvPlaceBet, ORate2 + "");
                            } else {
                                AppUtils.notifyDataLayMO(String.valueOf(ORate2), tvLayCount.getText().toString());
                                AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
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

        tvBackCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty or "-" rate resets the notify data for the current side and sets the
                // button to 0.
                if (tvBackCount.getText().toString().equals("") || tvBackCount.getText().toString().equals("-")) {
                    if (Constant.ISBACKSELECT_MO) {
                        AppUtils.notifyDataBackMO("0", "0");
                    } else {
                        AppUtils.notifyDataLayMO("0", "0");
                    }
                    AppUtils.placeAmount(tvPlaceBet, "0");
                    return;
                }
                try {
                    double ORateP = Double.parseDouble(tvBackCount.getText().toString());
                    ORateP = Double.parseDouble(df.format(ORateP));
                    if (ORateP > 1) {
                        // This is the same formula as the stake watcher, run when the rate changes
                        // instead. A stake that is empty or not numeric throws, and that is only
                        // logged.
                        double ORateP1 = (ORateP - 1) * Double.parseDouble(tvLayCount.getText().toString());
                        double ORateP2 = Double.parseDouble(df.format(ORateP1));
                        if (Constant.ISBACKSELECT_MO) {
                            AppUtils.placeAmount(tvPlaceBet, "" + ORateP2);
                            AppUtils.notifyDataBackMO(String.valueOf(ORateP2), tvLayCount.getText().toString());
                        } else {
                            AppUtils.placeAmount(tvPlaceBet, "" + tvLayCount.getText().toString());
                            AppUtils.notifyDataLayMO(String.valueOf(ORateP2), tvLayCount.getText().toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // This runs after both text watchers are attached so that setting the stake fires them and
        // fills in the profit and the button amount at once. With the default CASHOUT_AMOUNT of
        // "0" it simply clears the stake, and in cash-out mode it pre-fills the stake, which the
        // user cannot edit because the keypad is hidden.
        tvLayCount.setText(Constant.CASHOUT_AMOUNT);
        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.ClearNotifyDataMO();
                // The stake is cleared before dismissing so the watcher pushes zeros.
                tvLayCount.setText("0");
                dialog.dismiss();
            }
        });

        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This shares lastClickTime with the open debounce, so a tap on place bet within
                // one second of opening the sheet, or of an earlier tap, is ignored.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // The runner list is refreshed elsewhere. If its size no longer matches the size
                // at opening, teamPositionNew may point at a different runner, so nothing is sent.
                if (mTiedMatchList.isEmpty() || mTiedMatchList.size() != oldListSize) {
                    return;
                }
                MatchOddRunner curTeamN = mTiedMatchList.get(teamPositionNew);
                // A runner that is suspended, or whose status_api is 1, is refused at tap time
                // even if the overlay has not refreshed yet.
                if (curTeamN.getSuspended() == 1 || curTeamN.getStatus_api() == 1) {
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                    return;
                }
                double ORate = 0.0;
                try {
                    if (tvBackCount.getText().toString().equals("") || tvBackCount.getText().toString().equals("-") || tvBackCount.getText().toString().equals("0.00")) {
                        ORate = 0;
                    } else {
                        ORate = Double.parseDouble(tvBackCount.getText().toString());
                        ORate = Double.parseDouble(df.format(ORate));
                    }
                } catch (Exception e) {
                    ORate = 0.0;
                }
                // After two-decimal rounding, a rate below 1.01 is refused, and so is one that is
                // empty, "-" or "0.00". Any parse failure counts as 0.
                if (ORate >= 1.01) {
                    double sizeAm = 0;
                    try {
                        if (tvLayCount.getText().toString().trim().equals("") || tvLayCount.getText().toString().trim().equals("-")) {
                            sizeAm = 0;
                        } else {
                            sizeAm = Double.parseDouble(tvLayCount.getText().toString());
                        }
                    } catch (Exception ignored) {
                    }
                    // The stake must parse to more than 0. Empty, "-" or unparsable text leaves it
                    // at 0 and shows the amount error.
                    if (sizeAm > 0) {
                        if (AppUtils.isConnectedToInternet(mContext)) {
                            if (betPrice != null && !betPrice.equals("")) {
                                // For the request, betPrice is replaced by the live rate currently
                                // shown on the back or lay button. The typed rate from tvBackCount
                                // goes separately as the price field, so the two can differ.
                                String size = tvLayCount.getText().toString();
                                if (betTypeSelected.equals("back")) {
                                    if (!tv_back_rate.getText().toString().trim().equals("") && !tv_back_rate.getText().toString().trim().equals("-")) {
                                        betPrice = tv_back_rate.getText().toString();
                                    } else {
                                        betPrice = "0";
                                    }
                                } else {
                                    if (betTypeSelected.equals("lay")) {
                                        if (!tv_lay_rate.getText().toString().trim().equals("") && !tv_lay_rate.getText().toString().trim().equals("-")) {
                                            betPrice = tv_lay_rate.getText().toString();
                                        } else {
                                            betPrice = "0";
                                        }
                                    } else {
                                        // A bet type other than back or lay sends a rate of "0".
                                        betPrice = "0";
                                    }
                                }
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
                                mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                                mdataObb.addProperty(mContext.getString(R.string.pkmarketname), marketName);
                                mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());

                                // Only in cash-out mode is every runner's current rates and
                                // profit/loss sent along. A null or empty profit/loss becomes "0".
                                if (!Constant.CASHOUT_AMOUNT.equals("0")) {
                                    JsonArray cashODataF = new JsonArray();
                                    for (int i = 0; i < mTiedMatchList.size(); i++) {
                                        JsonObject cashDataObb = new JsonObject();
                                        cashDataObb.addProperty("backprice", AppUtilsComman.checkNullSafeString(mTiedMatchList.get(i).getBackprice()));
                                        cashDataObb.addProperty("layprice", AppUtilsComman.checkNullSafeString(mTiedMatchList.get(i).getLayprice()));
                                        cashDataObb.addProperty("marketId", mTiedMatchList.get(i).getMarketId());
                                        cashDataObb.addProperty("selectionId", mTiedMatchList.get(i).getSelectionId());
                                        cashDataObb.addProperty("profit_loss", mTiedMatchList.get(i).getProfit_loss() != null && !mTiedMatchList.get(i).getProfit_loss().isEmpty() ? mTiedMatchList.get(i).getProfit_loss() : "0");
                                        cashDataObb.addProperty("runnerName", mTiedMatchList.get(i).getRunnerName());
                                        cashODataF.add(cashDataObb);
                                    }
                                    mdataObb.add("cashOutData", cashODataF);
                                }
                                presenter.placeBetMatchOdd(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                                // After the request is handed to the presenter, the sheet closes
                                // and the stake and notify state are reset. Dismissing also runs
                                // the listener that stops the refresh scheduler.
                                dialog.dismiss();
                                tvLayCount.setText("0");
                                AppUtils.ClearNotifyDataMO();
                            } else {
                                ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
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
        });
        ivBackMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvBackCount.getText().toString().equals("") || tvBackCount.getText().toString().equals("-")) {
                    return;
                }
                try {
                    double ORate = Double.parseDouble(tvBackCount.getText().toString());
                    ORate = Double.parseDouble(df.format(ORate));
                    // The rate never steps below 1.01. Results are re-rounded so repeated steps do
                    // not drift, e.g. 1.02 - 0.01 gives 1.01 and not 1.0099999.
                    if (ORate > 1.01) {
                        ORate = ORate - 0.01;
                        ORate = Double.parseDouble(df.format(ORate));
                        tvBackCount.setText(String.valueOf(ORate));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ivBackPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvBackCount.getText().toString().equals("") || tvBackCount.getText().toString().equals("-")) {
                    return;
                }
                try {
                    double ORate = Double.parseDouble(tvBackCount.getText().toString());
                    ORate = Double.parseDouble(df.format(ORate));

                    // There is no upper limit on stepping up. Each step adds 0.01 after rounding
                    // to two decimals.
                    ORate = ORate + 0.01;
                    ORate = Double.parseDouble(df.format(ORate));
                    tvBackCount.setText(String.valueOf(ORate));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // This is reached only if the scheduler was already stopped, for example by the sheet
        // being dismissed during setup. Starting a task then would throw.
        if (scheduler.isShutdown() || scheduler.isTerminated()) {
            return;
        }
        // Refreshes rates, suspension state and book figures every 300 ms while the sheet is open.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A shrunk, grown or emptied runner list means the market changed under
                        // the sheet, so the bet is cancelled and the sheet closed rather than
                        // showing another runner's rates.
                        if (mTiedMatchList.isEmpty() || oldListSize != mTiedMatchList.size()) {
                            ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                            dialog.dismiss();
                            return;
                        }
                        MatchOddRunner curTeamN = mTiedMatchList.get(teamPositionNew);
                        tv_back_rate.setText(curTeamN.getBackprice() != null && !curTeamN.getBackprice().trim().equals("") && !curTeamN.getBackprice().trim().equals("-") ? curTeamN.getBackprice() : "0.00");
                        tv_back_amount.setText(curTeamN.getBacksize() != null && !curTeamN.getBacksize().trim().equals("") && !curTeamN.getBacksize().trim().equals("-") ? curTeamN.getBacksize() : "0.00");
                        // The first tick only records the price. Later ticks blink the button when
                        // the price differs from the one recorded on the previous tick.
                        if (!blinkBackData.equals("")) {
                            if (!blinkBackData.equals(curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "")) {
                                AppUtils.backBlink(mContext, ll_back);
                            }
                            blinkBackData = curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "";
                        } else {
                            blinkBackData = curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "";
                        }
                        tv_lay_rate.setText(curTeamN.getLayprice() != null && !curTeamN.getLayprice().trim().equals("") && !curTeamN.getLayprice().trim().equals("-") ? curTeamN.getLayprice() : "0.00");
                        tv_lay_amount.setText(curTeamN.getLaysize() != null && !curTeamN.getLaysize().trim().equals("") && !curTeamN.getLaysize().trim().equals("-") ? curTeamN.getLaysize() : "0.00");
                        // Same blink rule for the lay side, tracked separately in blinkLayData.
                        if (!blinkLayData.equals("")) {
                            if (!blinkLayData.equals(curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "")) {
                                AppUtils.layBlink(mContext, ll_lay);
                            }
                            blinkLayData = curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "";
                        } else {
                            blinkLayData = curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "";
                        }
                        // The overlay follows the live suspension state on every tick, so it also
                        // clears when the market reopens.
                        if (curTeamN.getSuspended() == 1 || curTeamN.getStatus_api() == 1) {
                            flSuspended.setVisibility(View.VISIBLE);
                            tvSuspended.setText("Suspended");
                        } else {
                            flSuspended.setVisibility(View.GONE);
                        }
                        // The third book row is shown only when there are more than two runners.
                        // Runners past the third never get a row.
                        if (mTiedMatchList.size() > 2) {
                            clBookThree.setVisibility(View.VISIBLE);
                        } else {
                            clBookThree.setVisibility(View.GONE);
                        }
                        for (int i = 0; i < mTiedMatchList.size(); i++) {
                            MatchOddRunner bookSub = mTiedMatchList.get(i);
                            // The selected runner's new figure is its old profit/loss plus
                            // PL_SIZE_MO, e.g. an old 50 plus 150 shows " ➝ 200". A stake of "0"
                            // blanks it.
                            if (i == teamPositionNew) {
                                if (Constant.AMOUNT_SIZE_MO.equals("0")) {
                                    tvProfLossNew.setText("");
                                    tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                } else {
                                    double oldProf = 0;
                                    // The old value is read back from the label, so a non-numeric
                                    // profit/loss shown there throws inside this UI task.
                                    if (!tvProfLossOld.getText().toString().equals("") && !tvProfLossOld.getText().toString().equals("0")) {
                                        oldProf = Double.parseDouble(tvProfLossOld.getText().toString());
                                    }
                                    double plTemp = Double.parseDouble(Constant.PL_SIZE_MO);
                                    plTemp = AppUtilsComman.formatDoubleNew(plTemp + oldProf);
                                    tvProfLossNew.setText(" ➝ " + plTemp);

                                    if (plTemp > 0) {
                                        tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                    } else if (plTemp < 0) {
                                        tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                    } else {
                                        tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                    }
                                }
                            } else if (i == 0 || (i == 1 && teamPositionNew != 2)) {
                                clBookTwo.setVisibility(View.VISIBLE);
                                tvTeam2.setText(WordUtils.capitalize(bookSub.getRunnerName()));
                                double plTempC = 0;
                                if (bookSub.getProfit_loss() != null && !bookSub.getProfit_loss().equalsIgnoreCase("")) {
                                    tvTeam2BookOld.setText(bookSub.getProfit_loss());
                                    // Unlike the header, this parse is unguarded. A non-numeric
                                    // profit/loss throws inside this UI task.
                                    plTempC = Double.parseDouble(bookSub.getProfit_loss());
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
                                    tvTeam2BookNew.setText("");
                                    tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                } else {
                                    double oldProf = 0;
                                    if (!tvTeam2BookOld.getText().toString().equals("") && !tvTeam2BookOld.getText().toString().equals("0")) {
                                        oldProf = Double.parseDouble(tvTeam2BookOld.getText().toString());
                                    }
                                    // Runners other than the selected one move by AMOUNT_SIZE_MO,
                                    // e.g. an old -20 with -100 shows " ➝ -120".
                                    double plTemp = Double.parseDouble(Constant.AMOUNT_SIZE_MO);
                                    plTemp = AppUtilsComman.formatDoubleNew(plTemp + oldProf);
                                    tvTeam2BookNew.setText(" ➝ " + plTemp);

                                    if (plTemp > 0) {
                                        tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                    } else if (plTemp < 0) {
                                        tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                    } else {
                                        tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                    }
                                }
                            } else if ((i == 1 && teamPositionNew == 2) || (i == 2)) {
                                clBookThree.setVisibility(View.VISIBLE);
                                tvTeam3.setText(WordUtils.capitalize(bookSub.getRunnerName()));
                                double plTempC = 0;
                                if (bookSub.getProfit_loss() != null && !bookSub.getProfit_loss().equalsIgnoreCase("")) {
                                    tvTeam3BookOld.setText(bookSub.getProfit_loss());
                                    plTempC = Double.parseDouble(bookSub.getProfit_loss());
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
                                    tvTeam3BookNew.setText("");
                                    tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                } else {
                                    double oldProf = 0;
                                    if (!tvTeam3BookOld.getText().toString().equals("") && !tvTeam3BookOld.getText().toString().equals("0")) {
                                        oldProf = Double.parseDouble(tvTeam3BookOld.getText().toString());
                                    }
                                    // Same rule as row two: old profit/loss plus AMOUNT_SIZE_MO,
                                    // rounded by formatDoubleNew.
                                    double plTemp = Double.parseDouble(Constant.AMOUNT_SIZE_MO);
                                    plTemp = AppUtilsComman.formatDoubleNew(plTemp + oldProf);
                                    tvTeam3BookNew.setText(" ➝ " + plTemp);

                                    if (plTemp > 0) {
                                        tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                    } else if (plTemp < 0) {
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

    /**
     * This replaces the contents in place, so anyone holding this list sees the new runners. A
     * null argument throws after the list has been cleared.
     */
    public static void getCompletedMatchList(List<MatchOddRunner> mRunnersItemListN) {
        mCompletedMatchList.clear();
        mCompletedMatchList.addAll(mRunnersItemListN);
    }

    //-------- Match Odd ------------
    public static void placebetCompletedMatch(Context mContext, Activity mActivity, List<StakeDBModel> mMyBetAmountModel, int teamPosition, List<MatchOddRunner> teamList, String minStack,
                                              String maxStack, String maxProfit, DetailActivityMvp.Presenter presenter, String marketName) {
        // Shared one-second debounce: this open and the place-bet button both read and write
        // lastClickTime, so a sheet opened less than 1000 ms after any tap is ignored, and a
        // place-bet tap within 1000 ms of opening is ignored too.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // A fresh single-thread scheduler is made on every open and is shut down in onDismiss, so
        // each sheet owns its own 300 ms refresh loop.
        scheduler = Executors.newScheduledThreadPool(1);
        betRunnerName = "";
        betTypeSelected = "";
        betSelectionId = "";
        betPrice = "";
        blinkLayData = "";
        blinkBackData = "";
        Constant.IS_RATE_SELECTED = false;
        Constant.IS_AMOUNT_SELECTED = true;
        // teamPositionNew and oldListSize record which runner was opened and how many runners
        // there were. Every later handler reads the live mCompletedMatchList by this index, and
        // only while the size still matches.
        teamPositionNew = teamPosition;
        MatchOddRunner curTeam = teamList.get(teamPosition);
        oldListSize = teamList.size();
        oldMarketId = curTeam.getMarketId();
        View sheetView = mActivity.getLayoutInflater().inflate(R.layout.place_bet_mo, null);
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(mContext);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        mBottomSheetDialog.show();
        // Dismissal ends the refresh loop. It also resets CASHOUT_AMOUNT to "0", so the next
        // normal open shows the stake chips and keypad again.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialog) {
                try {
                    if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                        scheduler.shutdown();
                        // awaitTermination with a zero timeout does not wait. shutdownNow then
                        // drops any tick still queued, so no refresh runs against a closed sheet.
                        scheduler.awaitTermination(0, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException e) {
                }
                Constant.DETAIL_SCREEN_MARKET_ID = "";
                Constant.CASHOUT_AMOUNT = "0";
            }
        });
        ConstraintLayout clBookTwo = sheetView.findViewById(R.id.clBookTwo);
        TextView tvTeam2 = sheetView.findViewById(R.id.tvTeam2);
        TextView tvTeam2BookOld = sheetView.findViewById(R.id.tvTeam2BookOld);
        TextView tvTeam2BookNew = sheetView.findViewById(R.id.tvTeam2BookNew);
        ConstraintLayout clBookThree = sheetView.findViewById(R.id.clBookThree);
        TextView tvTeam3 = sheetView.findViewById(R.id.tvTeam3);
        TextView tvTeam3BookOld = sheetView.findViewById(R.id.tvTeam3BookOld);
        TextView tvTeam3BookNew = sheetView.findViewById(R.id.tvTeam3BookNew);
        // Both book rows stay hidden until the first refresh tick decides which runners fill them.
        clBookTwo.setVisibility(View.INVISIBLE);
        clBookThree.setVisibility(View.INVISIBLE);

        final LinearLayout ll_back = sheetView.findViewById(R.id.ll_back);
        final TextView tv_back_rate = sheetView.findViewById(R.id.tv_back_rate);
        final TextView tv_back_amount = sheetView.findViewById(R.id.tv_back_amount);
        final LinearLayout ll_lay = sheetView.findViewById(R.id.ll_lay);
        final TextView tv_lay_rate = sheetView.findViewById(R.id.tv_lay_rate);
        final TextView tv_lay_amount = sheetView.findViewById(R.id.tv_lay_amount);
        TextView tv_team_one = sheetView.findViewById(R.id.tv_team_one);
        TextView tvProfLossOld = sheetView.findViewById(R.id.tvProfLossOld);
        TextView tvProfLossNew = sheetView.findViewById(R.id.tvProfLossNew);
        TextView tvStackMinMax = sheetView.findViewById(R.id.tvStackMinMax);
        TextView tvMaxProfit = sheetView.findViewById(R.id.tvMaxProfit);
        ImageView ivBackMinus = sheetView.findViewById(R.id.ivBackMinus);
        final EditText tvBackCount = sheetView.findViewById(R.id.tvBackCount);
        ImageView ivBackPlus = sheetView.findViewById(R.id.ivBackPlus);
        ivBackMinus.setVisibility(View.INVISIBLE);
        ivBackPlus.setVisibility(View.INVISIBLE);
        ImageView ivLayMinus = sheetView.findViewById(R.id.ivLayMinus);
        final EditText tvLayCount = sheetView.findViewById(R.id.tvLayCount);
        ImageView ivLayPlus = sheetView.findViewById(R.id.ivLayPlus);
        final RecyclerView rvMyAmount = sheetView.findViewById(R.id.rvMyAmount);
        final View clKeyBoard = sheetView.findViewById(R.id.clKeyBoard);
        final FrameLayout flSuspended = sheetView.findViewById(R.id.flSuspended);
        final TextView tvSuspended = sheetView.findViewById(R.id.tvSuspended);
        final TextView tvCancelBet = sheetView.findViewById(R.id.tvCancelBet);
        final TextView tvPlaceBet = sheetView.findViewById(R.id.tvPlaceBet);
        String mBetSide = Constant.ISBACKSELECT_MO ? "back" : "lay";
        // The custom keypad is first wired to the side held in ISBACKSELECT_MO. The back and lay
        // click handlers rewire it whenever the side changes.
        AppUtils.keyBoardCustomWithCommonDataNew(sheetView, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "mo", mBetSide, "all");
        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);
        tv_team_one.setText(WordUtils.capitalize(curTeam.getRunnerName()));
        double plTempC = 0;
        final DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        // A profit_loss that is null, empty or unparsable leaves plTempC at 0, so the old book is
        // coloured as profit.
        if (curTeam.getProfit_loss() != null && !curTeam.getProfit_loss().equals("")) {
            tvProfLossOld.setText(curTeam.getProfit_loss());
            try {
                plTempC = Double.parseDouble(curTeam.getProfit_loss());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            tvProfLossOld.setText("0");
        }
        if (plTempC > 0) {
            tvProfLossOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
        } else if (plTempC < 0) {
            tvProfLossOld.setTextColor(mContext.getResources().getColor(R.color.loss_color));
        } else { // only when p&L is Zero
            tvProfLossOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
        }
        tvProfLossNew.setText("");
        tvTeam2BookNew.setText("");
        tvTeam3BookNew.setText("");
        // A missing, blank or "-" price or size shows as "0.00". The back and lay click handlers
        // treat "0" and "0.00" as no price and ignore the tap.
        tv_back_rate.setText((curTeam.getBackprice() != null && !curTeam.getBackprice().trim().equals("") && !curTeam.getBackprice().trim().equals("-")) ? curTeam.getBackprice() : "0.00");
        tv_back_amount.setText((curTeam.getBacksize() != null && !curTeam.getBacksize().trim().equals("") && !curTeam.getBacksize().trim().equals("-")) ? curTeam.getBacksize() : "0.00");
        tv_lay_rate.setText((curTeam.getLayprice() != null && !curTeam.getLayprice().trim().equals("") && !curTeam.getLayprice().trim().equals("-")) ? curTeam.getLayprice() : "0.00");
        tv_lay_amount.setText((curTeam.getLaysize() != null && !curTeam.getLaysize().trim().equals("") && !curTeam.getLaysize().trim().equals("-")) ? curTeam.getLaysize() : "0.00");

        // A non-"0" CASHOUT_AMOUNT means a cash-out bet with a fixed stake. The stake chips and
        // keypad are hidden so the amount cannot be edited.
        if (Constant.CASHOUT_AMOUNT.equals("0")) {
            rvMyAmount.setVisibility(View.VISIBLE);
            clKeyBoard.setVisibility(View.VISIBLE);
        } else {
            rvMyAmount.setVisibility(View.GONE);
            clKeyBoard.setVisibility(View.GONE);
        }
        // The stake chips are laid out six per row.
        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, GridLayoutManager.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);
        MyBetAmountListAdapter mMyBetAmountListAdapter;
        mMyBetAmountListAdapter = new MyBetAmountListAdapter(mContext, mMyBetAmountModel, tvLayCount, tvBackCount, tvPlaceBet, new Fragment(), "MO", Constant.ISBACKSELECT_MO ? "back" : "lay");
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        mMyBetAmountListAdapter.changeBetType(Constant.ISBACKSELECT_MO ? "back" : "lay");
        // The rate box is prefilled only when the selected side has a usable price. Otherwise
        // betPrice stays "" and place bet is refused with bet_canceled.
        if (Constant.ISBACKSELECT_MO) {
            if ((curTeam.getBacksize() != null) && !curTeam.getBacksize().trim().equals("") && !curTeam.getBacksize().trim().equals("-")) {
                try {
                    Constant.IS_RATE_SELECTED = false;
                    Constant.IS_AMOUNT_SELECTED = true;
                    tvLayCount.setText("0");
                    betPrice = curTeam.getBackprice();
                    tvBackCount.setText(curTeam.getBackprice());
                    betSelectionId = "" + curTeam.getSelectionId();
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
                    betSelectionId = "" + curTeam.getSelectionId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        final MyBetAmountListAdapter mMyBetAmountListAdapter1 = mMyBetAmountListAdapter;
        final EditText text = tvBackCount;
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The live list must be non-empty and the same size as when the sheet opened.
                // Otherwise teamPositionNew could point at a different runner, so the tap is
                // ignored.
                if (!mCompletedMatchList.isEmpty() && mCompletedMatchList.size() == oldListSize) {
                    MatchOddRunner curTeamN = mCompletedMatchList.get(teamPositionNew);
                    // Only a real back price switches the sheet to back. "", "-", "0" and "0.00"
                    // are all treated as no price.
                    if (curTeamN.getBackprice() != null && !curTeamN.getBackprice().trim().equals("") && !curTeamN.getBackprice().trim().equals("-") && !curTeamN.getBackprice().trim().equals("0") && !curTeamN.getBackprice().trim().equals("0.00")) {
                        try {
                            if (!Constant.ISBACKSELECT_MO) {
                                Constant.ISBACKSELECT_MO = true;
                            }
                            Constant.IS_RATE_SELECTED = false;
                            Constant.IS_AMOUNT_SELECTED = true;
                            AppUtils.keyBoardCustomWithCommonDataNew(sheetView, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, text, tvLayCount, mContext, "mo", "back", "all");
                            mMyBetAmountListAdapter1.changeBetType("back");
                            tvLayCount.setText("0");
                            betPrice = curTeamN.getBackprice();
                            text.setText(curTeamN.getBackprice());
                            // The selection id and runner name come from the runner captured at
                            // open. Only the price is read from the live list.
                            betSelectionId = "" + curTeam.getSelectionId();
                            betTypeSelected = "back";
                            betRunnerName = curTeam.getRunnerName();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        ll_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mCompletedMatchList.isEmpty() && mCompletedMatchList.size() == oldListSize) {
                    MatchOddRunner curTeamN = mCompletedMatchList.get(teamPositionNew);
                    // Same rule as back: a missing, "-", "0" or "0.00" lay price ignores the tap.
                    if (curTeamN.getLayprice() != null && !curTeamN.getLayprice().trim().equals("") && !curTeamN.getLayprice().trim().equals("-") && !curTeamN.getLayprice().trim().equals("0") && !curTeamN.getLayprice().trim().equals("0.00")) {
                        try {
                            if (Constant.ISBACKSELECT_MO) {
                                Constant.ISBACKSELECT_MO = false;
                            }
                            AppUtils.keyBoardCustomWithCommonDataNew(sheetView, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "mo", "lay", "all");
                            mMyBetAmountListAdapter1.changeBetType("lay");
                            tvLayCount.setText("0");
                            Constant.ISBACKSELECT_MO = false;
                            betTypeSelected = "lay";
                            betPrice = curTeamN.getLayprice();
                            tvBackCount.setText(curTeamN.getLayprice());
                            betRunnerName = curTeam.getRunnerName();
                            betSelectionId = "" + curTeam.getSelectionId();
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
                // tvLayCount holds the stake and tvBackCount holds the rate, whichever side is
                // selected.
                if (!tvLayCount.getText().toString().trim().equals("")) {
                    if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                        try {
                            double ORate = Double.parseDouble(tvBackCount.getText().toString());
                            // The rate is rounded to two decimals through "#.##", e.g. 1.456
                            // becomes 1.46.
                            ORate = Double.parseDouble(df.format(ORate));
                            // A rate of 1 or less yields no profit, so the summaries are left
                            // unchanged.
                            if (ORate > 1) {
                                // Profit or liability = (rate - 1) × stake, e.g. rate 2.5 and
                                // stake 100 gives 150. For back, the button shows this profit. For
                                // lay, the button shows the stake and the 150 goes to the lay
                                // summary as liability.
                                double ORate1 = (ORate - 1) * Double.parseDouble(tvLayCount.getText().toString());
                                double ORate2 = Double.parseDouble(df.format(ORate1));
                                if (Constant.ISBACKSELECT_MO) {
                                    AppUtils.notifyDataBackMO(String.valueOf(ORate2), tvLayCount.getText().toString());
                                    AppUtils.placeAmount(tvPlaceBet, "" + ORate2);
                                } else {
                                    AppUtils.notifyDataLayMO(String.valueOf(ORate2), tvLayCount.getText().toString());
                                    AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // An empty stake resets the side's summary and the button amount to zero.
                    if (Constant.ISBACKSELECT_MO) {
                        AppUtils.notifyDataBackMO("0", "0");
                    } else {
                        AppUtils.notifyDataLayMO("0", "0");
                    }
                    AppUtils.placeAmount(tvPlaceBet, "0");
                }
            }
        });

        tvBackCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changing the rate reruns the same (rate - 1) × stake figure, so editing either
                // box keeps the summary in step.
                if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                    try {
                        double ORateP = Double.parseDouble(tvBackCount.getText().toString());
                        ORateP = Double.parseDouble(df.format(ORateP));
                        if (ORateP > 1) {
                            double ORateP1 = (ORateP - 1) * Double.parseDouble(tvLayCount.getText().toString());
                            double ORateP2 = Double.parseDouble(df.format(ORateP1));
                            if (Constant.ISBACKSELECT_MO) {
                                AppUtils.placeAmount(tvPlaceBet, "" + ORateP2);
                                AppUtils.notifyDataBackMO(String.valueOf(ORateP2), tvLayCount.getText().toString());
                            } else {
                                AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                                AppUtils.notifyDataLayMO(String.valueOf(ORateP2), tvLayCount.getText().toString());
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

        // This is set after both watchers are attached, so a cash-out amount immediately produces
        // its profit or liability figures.
        tvLayCount.setText(Constant.CASHOUT_AMOUNT);
        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.ClearNotifyDataMO();
                tvLayCount.setText("0");
                mBottomSheetDialog.dismiss();
            }
        });
        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the debounce with the opening call, so a double tap cannot send two bets.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                if (!mCompletedMatchList.isEmpty() && mCompletedMatchList.size() == oldListSize) {
                    MatchOddRunner curTeamN = mCompletedMatchList.get(teamPositionNew);
                    // Suspension is checked again at submit time, because the refresh overlay
                    // could lag the latest data.
                    if (curTeamN.getSuspended() == 1 || curTeamN.getStatus_api() == 1) {
                        ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                    } else {
                        double ORate = 0.0;
                        try {
                            if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-") && !tvBackCount.getText().toString().equals("0.00")) {
                                ORate = Double.parseDouble(tvBackCount.getText().toString());
                                ORate = Double.parseDouble(df.format(ORate));
                            }
                        } catch (Exception e) {
                            ORate = 0.0;
                        }
                        // 1.01 is the lowest accepted rate. A blank, "-" or "0.00" rate box counts
                        // as 0 and is rejected with rate_error.
                        if (ORate >= 1.01) {
                            double sizeAm = 0.0;
                            try {
                                if (!tvLayCount.getText().toString().trim().equals("") && !tvLayCount.getText().toString().trim().equals("-")) {
                                    sizeAm = Double.parseDouble(tvLayCount.getText().toString());
                                }
                            } catch (Exception e) {
                            }
                            // A stake of zero, blank or unparsable is rejected with amount_error.
                            if (sizeAm > 0) {
                                if (AppUtils.isConnectedToInternet(mContext)) {
                                    // betPrice is empty when no usable price was available at open
                                    // or on a side tap, so the bet is refused.
                                    if (betPrice != null && !betPrice.equals("")) {
                                        String size = tvLayCount.getText().toString();
                                        // The rate field is overwritten with the rate currently
                                        // displayed for the chosen side. The price field carries
                                        // the rate the user typed in tvBackCount.
                                        if (betTypeSelected.equals("back")) {
                                            if (!tv_back_rate.getText().toString().trim().equals("") && !tv_back_rate.getText().toString().trim().equals("-")) {
                                                betPrice = tv_back_rate.getText().toString();
                                            } else {
                                                betPrice = "0";
                                            }
                                        } else if (betTypeSelected.equals("lay")) {
                                            if (!tv_lay_rate.getText().toString().trim().equals("") && !tv_lay_rate.getText().toString().trim().equals("-")) {
                                                betPrice = tv_lay_rate.getText().toString();
                                            } else {
                                                betPrice = "0";
                                            }
                                        } else {
                                            betPrice = "0";
                                        }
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
                                        mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                                        mdataObb.addProperty(mContext.getString(R.string.pkmarketname), marketName);
                                        mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());
                                        // For a cash-out, every runner's prices, ids and book are
                                        // sent as cashOutData. A missing profit_loss is sent as
                                        // "0".
                                        if (!Constant.CASHOUT_AMOUNT.equals("0")) {
                                            JsonArray cashODataF = new JsonArray();
                                            for (int i = 0; i < mCompletedMatchList.size(); i++) {
                                                JsonObject cashDataObb = new JsonObject();
                                                cashDataObb.addProperty("backprice", AppUtilsComman.checkNullSafeString(mCompletedMatchList.get(i).getBackprice()));
                                                cashDataObb.addProperty("layprice", AppUtilsComman.checkNullSafeString(mCompletedMatchList.get(i).getLayprice()));
                                                cashDataObb.addProperty("marketId", mCompletedMatchList.get(i).getMarketId());
                                                cashDataObb.addProperty("selectionId", mCompletedMatchList.get(i).getSelectionId());
                                                cashDataObb.addProperty("profit_loss", mCompletedMatchList.get(i).getProfit_loss() != null && !mCompletedMatchList.get(i).getProfit_loss().isEmpty() ? mCompletedMatchList.get(i).getProfit_loss() : "0");
                                                cashDataObb.addProperty("runnerName", mCompletedMatchList.get(i).getRunnerName());
                                                cashODataF.add(cashDataObb);
                                            }
                                            mdataObb.add("cashOutData", cashODataF);
                                        }
                                        presenter.placeBetMatchOdd(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                                        // The sheet closes and the stake is zeroed right after the
                                        // request is handed to the presenter, without waiting for
                                        // its result.
                                        mBottomSheetDialog.dismiss();
                                        tvLayCount.setText("0");
                                        AppUtils.ClearNotifyDataMO();
                                    } else {
                                        ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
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
        });
        ivBackMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                    try {
                        double ORate = Double.parseDouble(tvBackCount.getText().toString());
                        ORate = Double.parseDouble(df.format(ORate));
                        // Minus only works above 1.01, so the rate never steps below the minimum,
                        // e.g. 1.02 becomes 1.01 and then stays.
                        if (ORate > 1.01) {
                            // Each step is re-rounded to two decimals so the repeated 0.01 steps
                            // do not build up floating drift.
                            ORate -= 0.01;
                            ORate = Double.parseDouble(df.format(ORate));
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
                        double ORate = Double.parseDouble(tvBackCount.getText().toString());
                        ORate = Double.parseDouble(df.format(ORate));
                        // Plus has no upper bound.
                        ORate += 0.01;
                        ORate = Double.parseDouble(df.format(ORate));
                        tvBackCount.setText(String.valueOf(ORate));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The scheduler was just created, so this normally schedules the loop. The check only
        // skips it if the scheduler is already shut.
        if (scheduler.isShutdown() || scheduler.isTerminated()) {
        } else {
            // Refresh rates, suspension state and book figures every 300 ms while the sheet is open
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // The ticks run on the scheduler thread. All view updates are posted to the UI
                    // thread.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!mCompletedMatchList.isEmpty() && (oldListSize == mCompletedMatchList.size())) {
                                MatchOddRunner curTeamN = mCompletedMatchList.get(teamPositionNew);
                                tv_back_rate.setText((curTeamN.getBackprice() != null) && !curTeamN.getBackprice().trim().equals("") && !curTeamN.getBackprice().trim().equals("-") ? curTeamN.getBackprice() : "0.00");
                                tv_back_amount.setText((curTeamN.getBacksize() != null) && !curTeamN.getBacksize().trim().equals("") && !curTeamN.getBacksize().trim().equals("-") ? curTeamN.getBacksize() : "0.00");
                                // A blink fires only when a previously seen price changes. The
                                // first tick just records the price, so opening the sheet does not
                                // blink.
                                if (!blinkBackData.equals("")) {
                                    if (!blinkBackData.equals((curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("")) ? curTeamN.getBackprice() : "")) {
                                        AppUtils.backBlink(mContext, ll_back);
                                    }
                                    blinkBackData = (curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("")) ? curTeamN.getBackprice() : "";
                                } else {
                                    blinkBackData = (curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("")) ? curTeamN.getBackprice() : "";
                                }
                                tv_lay_rate.setText((curTeamN.getLayprice() != null) && !curTeamN.getLayprice().trim().equals("") && !curTeamN.getLayprice().trim().equals("-") ? curTeamN.getLayprice() : "0.00");
                                tv_lay_amount.setText((curTeamN.getLaysize() != null && !curTeamN.getLaysize().trim().equals("") && !curTeamN.getLaysize().trim().equals("-")) ? curTeamN.getLaysize() : "0.00");
                                if (!blinkLayData.equals("")) {
                                    if (!blinkLayData.equals((curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("")) ? curTeamN.getLayprice() : "")) {
                                        AppUtils.layBlink(mContext, ll_lay);
                                    }
                                    blinkLayData = (curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("")) ? curTeamN.getLayprice() : "";
                                } else {
                                    blinkLayData = (curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("")) ? curTeamN.getLayprice() : "";
                                }
                                if (curTeamN.getSuspended() == 1 || curTeamN.getStatus_api() == 1) {
                                    flSuspended.setVisibility(View.VISIBLE);
                                    tvSuspended.setText("Suspended");
                                } else {
                                    flSuspended.setVisibility(View.GONE);
                                }
                                // Set book rows of the other runners
                                if (mCompletedMatchList.size() > 2) {
                                    clBookThree.setVisibility(View.VISIBLE);
                                } else {
                                    clBookThree.setVisibility(View.GONE);
                                }
                                // The list is walked on every tick, so book figures follow new
                                // stakes and new profit_loss values without reopening.
                                for (int i = 0; i < mCompletedMatchList.size(); i++) {
                                    MatchOddRunner bookSub = mCompletedMatchList.get(i);
                                    if (i == teamPositionNew) {
                                        if (Constant.AMOUNT_SIZE_MO.equals("0")) {
                                            tvProfLossNew.setText("");
                                            tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else {
                                            double oldProf = 0;
                                            // The old book is re-read from the label text. "0" and
                                            // "" count as zero.
                                            if (!tvProfLossOld.getText().toString().equals("") && !tvProfLossOld.getText().toString().equals("0")) {
                                                oldProf = Double.parseDouble(tvProfLossOld.getText().toString());
                                            }
                                            // The selected runner's new book is its old book plus
                                            // PL_SIZE_MO, e.g. 200 + 150 gives 350.
                                            double plTemp = Double.parseDouble(Constant.PL_SIZE_MO);
                                            double plTemp1 = (AppUtilsComman.formatDoubleNew(plTemp + oldProf));
                                            tvProfLossNew.setText(" ➝ " + plTemp1);
                                            if (plTemp1 > 0) {
                                                tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            } else if (plTemp1 < 0) {
                                                tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                            } else {
                                                tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            }
                                        }
                                    } else {
                                        // The other runners fill the two rows in list order.
                                        // Selected 0 puts runners 1 and 2 in rows two and three;
                                        // selected 1 puts runners 0 and 2 there; selected 2 puts
                                        // runners 0 and 1 there.
                                        if (i == 0 || (i == 1 && teamPositionNew != 2)) {
                                            clBookTwo.setVisibility(View.VISIBLE);
                                            tvTeam2.setText(WordUtils.capitalize(bookSub.getRunnerName()));
                                            double plTempC = 0;
                                            if (bookSub.getProfit_loss() != null && !bookSub.getProfit_loss().equalsIgnoreCase("")) {
                                                tvTeam2BookOld.setText(bookSub.getProfit_loss());
                                                plTempC = Double.parseDouble(bookSub.getProfit_loss());
                                            } else {
                                                tvTeam2BookOld.setText("0");
                                            }
                                            if (plTempC > 0) {
                                                tvTeam2BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            } else if (plTempC < 0) {
                                                tvTeam2BookOld.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                            } else { // only when p&L is Zero
                                                tvTeam2BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            }
                                            // new book value of team two
                                            if (Constant.AMOUNT_SIZE_MO.equals("0")) {
                                                tvTeam2BookNew.setText("");
                                                tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            } else {
                                                double oldProf = 0;
                                                if (!tvTeam2BookOld.getText().toString().equals("") && !tvTeam2BookOld.getText().toString().equals("0")) {
                                                    oldProf = Double.parseDouble(tvTeam2BookOld.getText().toString());
                                                }
                                                // Non-selected runners add AMOUNT_SIZE_MO to their
                                                // old book, not PL_SIZE_MO. For a back bet of 100
                                                // this is typically -100 on each other runner.
                                                double plTemp = Double.parseDouble(Constant.AMOUNT_SIZE_MO);
                                                double plTemp1 = AppUtilsComman.formatDoubleNew(plTemp + oldProf);
                                                tvTeam2BookNew.setText(" ➝ " + plTemp1);
                                                if (plTemp1 > 0) {
                                                    tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                                } else if (plTemp1 < 0) {
                                                    tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                                } else {
                                                    tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                                }
                                            }
                                        } else {
                                            // Same old-plus-AMOUNT_SIZE_MO rule as row two,
                                            // applied to the third row.
                                            if ((i == 1 && teamPositionNew == 2) || i == 2) {
                                                clBookThree.setVisibility(View.VISIBLE);
                                                tvTeam3.setText(WordUtils.capitalize(bookSub.getRunnerName()));
                                                double plTempC = 0;
                                                if (bookSub.getProfit_loss() != null && !bookSub.getProfit_loss().equalsIgnoreCase("")) {
                                                    tvTeam3BookOld.setText(bookSub.getProfit_loss());
                                                    plTempC = Double.parseDouble(bookSub.getProfit_loss());
                                                } else {
                                                    tvTeam3BookOld.setText("0");
                                                }
                                                if (plTempC > 0) {
                                                    tvTeam3BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                                } else if (plTempC < 0) {
                                                    tvTeam3BookOld.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                                } else { // only when p&L is Zero
                                                    tvTeam3BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                                }
                                                // new book value of team three
                                                if (Constant.AMOUNT_SIZE_MO.equals("0")) {
                                                    tvTeam3BookNew.setText("");
                                                    tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                                } else {
                                                    double oldProf = 0;
                                                    if (!tvTeam3BookOld.getText().toString().equals("") && !tvTeam3BookOld.getText().toString().equals("0")) {
                                                        oldProf = Double.parseDouble(tvTeam3BookOld.getText().toString());
                                                    }
                                                    double plTemp = Double.parseDouble(Constant.AMOUNT_SIZE_MO);
                                                    double plTemp1 = AppUtilsComman.formatDoubleNew(plTemp + oldProf);
                                                    tvTeam3BookNew.setText(" ➝ " + plTemp1);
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
                                    }
                                }
                            } else {
                                // When the live list empties or changes size, the open runner can
                                // no longer be trusted. The sheet shows bet_canceled and closes,
                                // which stops the loop.
                                ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                                mBottomSheetDialog.dismiss();
                            }
                        }
                    });
                }
            }, 0, 300, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The shared list is cleared and refilled rather than replaced. Anything holding
     * mMultiBookmakerList keeps seeing the current data.
     */
    public static void getNewListBookMakerMulti(List<BookmakerRunner> mMatchOdd2ListN) {
        mMultiBookmakerList.clear();
        mMultiBookmakerList.addAll(mMatchOdd2ListN);
    }

    public static void getNewListBookMakerMulti2(List<BookmakerRunner> mMatchOdd2ListN) {

        mMultiBookmaker2List.clear();
        mMultiBookmaker2List.addAll(mMatchOdd2ListN);

    }

    public static void placeBetBMMulti(Context mContext, Activity mActivity, List<StakeDBModel> mMyBetAmountModel, int teamPosition, List<BookmakerRunner> mMatchOdd2List, String minStack, String maxStack, String maxProfit, DetailActivityMvp.Presenter presenter, String marketName) {
        // Shared debounce: opening the sheet and pressing Place Bet both stamp lastClickTime, so a
        // second open, or a place tap, within 1000 ms of the last stamp is ignored.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // A new single-thread scheduler is made on every open and stored in the static field. The
        // dismiss listener reads this field when it runs, so it acts on whichever scheduler the
        // field holds at dismiss time.
        scheduler = Executors.newScheduledThreadPool(1);


        // Clear the selection and blink state left by a previous sheet. An empty blink value makes
        // the first refresh tick record prices without blinking.
        betRunnerName = "";
        betTypeSelected = "";
        betSelectionId = "";
        betPrice = "";
        blinkLayData = "";
        blinkBackData = "";
        // Rate editing is off and amount editing is on each time the sheet opens.
        Constant.IS_RATE_SELECTED = false;
        Constant.IS_AMOUNT_SELECTED = true;

        // teamPosition must be a valid index into mMatchOdd2List. The index, the list size and the
        // market id are kept so later ticks and clicks can check that the live list still has the
        // same shape.
        teamPositionNew = teamPosition;
        BookmakerRunner curTeamBM = mMatchOdd2List.get(teamPosition);
        oldListSize = mMatchOdd2List.size();
        oldMarketId = curTeamBM.getMarketId();

        View view = mActivity.getLayoutInflater().inflate(R.layout.place_bet_mo, null);
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Closing the sheet by any path (cancel, place, or the refresh loop) ends the refresh loop
        // and resets the cash-out globals, so the next sheet opens in normal stake mode.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                try {
                    // shutdown stops new ticks. awaitTermination with a zero timeout returns at
                    // once, and shutdownNow then interrupts a tick already running.
                    if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                        scheduler.shutdown();
                        scheduler.awaitTermination(0, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException ex) {
                }

                // CASHOUT_AMOUNT goes back to "0"; the rest of this class treats "0" as "not a
                // cash-out".
                Constant.DETAIL_SCREEN_MARKET_ID = "";
                Constant.CASHOUT_AMOUNT = "0";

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
        TextView tv_team_one = view.findViewById(R.id.tv_team_one);
        TextView tvProfLossOld = view.findViewById(R.id.tvProfLossOld);
        TextView tvProfLossNew = view.findViewById(R.id.tvProfLossNew);

        TextView tvStackMinMax = view.findViewById(R.id.tvStackMinMax);
        TextView tvMaxProfit = view.findViewById(R.id.tvMaxProfit);

        EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        ImageView ivBackMinus = view.findViewById(R.id.ivBackMinus);
        ImageView ivBackPlus = view.findViewById(R.id.ivBackPlus);

        ivBackMinus.setVisibility(View.INVISIBLE);
        ivBackPlus.setVisibility(View.INVISIBLE);

        ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);

        RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);

        View clKeyBoard = view.findViewById(R.id.clKeyBoard);

        TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);

        FrameLayout flSuspended = view.findViewById(R.id.flSuspended);
        TextView tvSuspended = view.findViewById(R.id.tvSuspended);

        // Back or lay is taken from the global ISBACKSELECT_MSMO flag, not from the runner.
        String typeOfBet = Constant.ISBACKSELECT_MSMO ? "back" : "lay";
        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", typeOfBet, "all");

        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);
        tv_team_one.setText(WordUtils.capitalize(curTeamBM.getRunner()));

        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));

        double plTempC = 0;
        // A profit/loss that is not a number is still shown as raw text, but plTempC stays 0, so
        // it is coloured as profit.
        if (curTeamBM.getProfitloss() != null && !curTeamBM.getProfitloss().equals("")) {
            tvProfLossOld.setText(curTeamBM.getProfitloss());
            try {
                plTempC = Double.parseDouble(curTeamBM.getProfitloss());
            } catch (Exception e) {
                e.printStackTrace();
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

        // A missing, blank or "-" price shows as "0.00". Only this display uses the "-" check; the
        // selection checks below test for "0" instead.
        String bBackValue = "0.00";
        if (curTeamBM.getBackprice() != null && !curTeamBM.getBackprice().trim().equals("") && !curTeamBM.getBackprice().trim().equals("-")) {
            bBackValue = curTeamBM.getBackprice();
        }
        tv_back_rate.setText(bBackValue);
        tv_back_amount.setText((curTeamBM.getBacksize() != null && !curTeamBM.getBacksize().trim().equals("") && !curTeamBM.getBacksize().trim().equals("-") ? curTeamBM.getBacksize() : "0.00"));

        String bLayValue = "0.00";
        if (curTeamBM.getLayprice() != null && !curTeamBM.getLayprice().trim().equals("") && !curTeamBM.getLayprice().trim().equals("-")) {
            bLayValue = curTeamBM.getLayprice();
        }
        tv_lay_rate.setText(bLayValue);
        tv_lay_amount.setText((curTeamBM.getLaysize() != null && !curTeamBM.getLaysize().trim().equals("") && !curTeamBM.getLaysize().trim().equals("-") ? curTeamBM.getLaysize() : "0.00"));

        // In cash-out mode the stake is fixed: the stake grid and keypad are hidden, and the stake
        // comes from CASHOUT_AMOUNT further down.
        if (!Constant.CASHOUT_AMOUNT.equals("0")) {
            rvMyAmount.setVisibility(View.GONE);
            clKeyBoard.setVisibility(View.GONE);
        } else {
            rvMyAmount.setVisibility(View.VISIBLE);
            clKeyBoard.setVisibility(View.VISIBLE);
        }

        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, GridLayoutManager.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);

        // The adapter is given tvLayCount and tvBackCount, so a stake chip tap writes straight
        // into these fields and fires the watcher below.
        MyBetAmountListAdapter mMyBetAmountListAdapter = new MyBetAmountListAdapter(mContext, mMyBetAmountModel, tvLayCount, tvBackCount, tvPlaceBet, new Fragment(), "MSMO", "");
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        mMyBetAmountListAdapter.changeBetType(Constant.ISBACKSELECT_MSMO ? "back" : "lay");

        if (Constant.ISBACKSELECT_MSMO) {
            // tvBackCount holds the odds and tvLayCount holds the stake, whichever side is chosen.
            // If the side has no price, nothing is selected and betPrice stays "", so Place Bet
            // later shows the run-changed toast.
            if (curTeamBM.getBackprice() != null && !curTeamBM.getBackprice().trim().equals("") && !curTeamBM.getBackprice().trim().equals("0")) {
                try {

                    // The stake watcher is not attached yet, so this reset does not recompute the
                    // place amount.
                    tvLayCount.setText("0");

                    betPrice = curTeamBM.getBackprice();
                    tvBackCount.setText(curTeamBM.getBackprice());
                    betSelectionId = curTeamBM.getSec_id() + "";
                    betTypeSelected = "back";
                    betRunnerName = curTeamBM.getRunner();

                } catch (Exception e) {
                    e.printStackTrace();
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

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        ll_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Clicks read the live list mMultiBookmakerList, not the list passed in at open.
                // An empty list, or one whose size changed since open, makes the tap do nothing,
                // because teamPositionNew may no longer point at the same runner.
                if (mMultiBookmakerList.isEmpty()) {
                    return;
                }

                if (oldListSize != mMultiBookmakerList.size()) {
                    return;

                }

                BookmakerRunner curTeamN = mMultiBookmakerList.get(teamPositionNew);

                if (curTeamN != null && curTeamN.getBackprice() != null && !curTeamN.getBackprice().trim().equals("") && !curTeamN.getBackprice().trim().equals("0")) {
                    try {

                        // Switching to back updates the global flag, keypad mode and adapter
                        // together. If only one of them changed, the watcher would compute the
                        // place amount for the wrong side.
                        if (!Constant.ISBACKSELECT_MSMO) {
                            Constant.ISBACKSELECT_MSMO = true;
                        }

                        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "back", "all");
                        mMyBetAmountListAdapter.changeBetType("back");

                        Constant.IS_RATE_SELECTED = false;
                        Constant.IS_AMOUNT_SELECTED = true;

                        // A side switch resets the stake to "0". The watcher then shows a zero
                        // place amount.
                        tvLayCount.setText("0");

                        betPrice = curTeamN.getBackprice();
                        tvBackCount.setText(curTeamN.getBackprice());
                        // The price comes from the live runner, but the selection id and runner
                        // name come from the runner captured at open.
                        betSelectionId = curTeamBM.getSec_id() + "";
                        betTypeSelected = "back";
                        betRunnerName = curTeamBM.getRunner();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        ll_lay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (mMultiBookmakerList.isEmpty()) {
                    return;
                }

                if (oldListSize != mMultiBookmakerList.size()) {
                    return;

                }

                BookmakerRunner curTeamN = mMultiBookmakerList.get(teamPositionNew);

                if (curTeamN != null && curTeamN.getLayprice() != null && !curTeamN.getLayprice().trim().equals("") && !curTeamN.getLayprice().trim().equals("0")) {
                    try {

                        // Mirror of the back handler: the flag, keypad and adapter all switch to
                        // lay, and the price is taken from the live lay price.
                        if (Constant.ISBACKSELECT_MSMO) {
                            Constant.ISBACKSELECT_MSMO = false;
                        }

                        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "lay", "all");
                        mMyBetAmountListAdapter.changeBetType("lay");
                        tvLayCount.setText("0");
                        Constant.ISBACKSELECT_MSMO = false;

                        betTypeSelected = "lay";
                        betPrice = curTeamN.getLayprice();

                        tvBackCount.setText(curTeamN.getLayprice());
                        betRunnerName = curTeamBM.getRunner();
                        betSelectionId = curTeamBM.getSec_id() + "";


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        // Recomputes the amount shown on the place button and the projected books whenever the
        // stake changes.
        tvLayCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // An empty stake goes to the else branch, which sends zeros. A stake that is not a
                // number throws and is caught, leaving the last shown values in place.
                if (!tvLayCount.getText().toString().trim().equals("")) {
                    if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                        try {

                            double ORate = Double.parseDouble(tvBackCount.getText().toString());

                            // Odds of 0 or less leave the place amount unchanged.
                            if (ORate > 0) {
                                // stake × odds / 100, rounded to two decimals by "#.##". Example:
                                // stake 500 at odds 45 gives 225; 333 at 33 gives 109.89.
                                double ONetRate2 = ((Double.parseDouble(tvLayCount.getText().toString())) * (ORate)) / 100;
                                double ONetRate = Double.parseDouble(df.format(ONetRate2));
                                // On back the button shows the win (225 in the example). On lay it
                                // shows the stake (500), which is the amount at risk at these
                                // odds. Both sides pass (win, stake) to the projected-book
                                // helpers.
                                if (Constant.ISBACKSELECT_MSMO) {
                                    AppUtils.placeAmount(tvPlaceBet, ONetRate + "");
                                    AppUtils.notifyDataBackMSMO(String.valueOf(ONetRate), tvLayCount.getText().toString());
                                } else {
                                    AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                                    AppUtils.notifyDataLayMSMO(String.valueOf(ONetRate), tvLayCount.getText().toString());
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


        // Set after the watcher is attached so the cash-out stake fires it and fills the place
        // amount at once. In normal mode this writes "0".
        tvLayCount.setText(Constant.CASHOUT_AMOUNT);

        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Clear the projected books before closing, so the next sheet does not show stale
                // arrows.
                AppUtils.ClearNotifyDataMSMO();
                tvLayCount.setText("0");
                dialog.dismiss();
            }
        });

        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Same timestamp as the open debounce: a place tap within one second of opening
                // the sheet is ignored.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                if (AppUtils.isConnectedToInternet(mContext)) {

                    // Same shape guard as the back and lay clicks. A list that changed size aborts
                    // silently, with no toast.
                    if (mMultiBookmakerList.isEmpty()) {
                        return;
                    }

                    if (oldListSize != mMultiBookmakerList.size()) {
                        return;

                    }

                    BookmakerRunner curTeamN = mMultiBookmakerList.get(teamPositionNew);

                    // A bet is refused while the live runner is suspended or a ball is running.
                    if (curTeamN != null && curTeamN.getBallrunning() != 1 && curTeamN.getSuspended() != 1) {

                        // An empty or "0" betPrice means no price was accepted when the sheet
                        // opened or when a side was tapped.
                        if (betPrice == null || betPrice.equals("") || betPrice.equals("0")) {

                            ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.run_changed));

                        } else {

                            if (curTeamN.getBallrunning() != 1 && curTeamN.getSuspended() != 1) {

                                String betPrice = "";

                                if (betTypeSelected.equals("back")) {

                                    betPrice = curTeamN.getBackprice();

                                } else if (betTypeSelected.equals("lay")) {

                                    betPrice = curTeamN.getLayprice();
                                }

                                // Size is the typed stake. Price and rate both come from the odds
                                // field, not from the live price, so the request carries the odds
                                // the user saw.
                                String size = tvLayCount.getText().toString();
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

                                mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                                mdataObb.addProperty(mContext.getString(R.string.pkmarketname), marketName);
                                mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());

                                // A cash-out request also carries every runner's current prices
                                // and book. A missing profit/loss is sent as "0".
                                if (!Constant.CASHOUT_AMOUNT.equals("0")) {
                                    JsonArray cashOData = new JsonArray();
                                    for (int i = 0; i < mMultiBookmakerList.size(); i++) {
                                        JsonObject cashObb = new JsonObject();
                                        cashObb.addProperty("backprice", AppUtilsComman.checkNullSafeString(mMultiBookmakerList.get(i).getBackprice()));
                                        cashObb.addProperty("layprice", AppUtilsComman.checkNullSafeString(mMultiBookmakerList.get(i).getLayprice()));
                                        cashObb.addProperty("marketId", mMultiBookmakerList.get(i).getMarketId());
                                        cashObb.addProperty("selectionId", mMultiBookmakerList.get(i).getSec_id());

                                        cashObb.addProperty("profit_loss", (mMultiBookmakerList.get(i).getProfitloss() != null && !mMultiBookmakerList.get(i).getProfitloss().isEmpty()) ? mMultiBookmakerList.get(i).getProfitloss() : "0");

                                        cashObb.addProperty("runnerName", mMultiBookmakerList.get(i).getRunner());
                                        cashOData.add(cashObb);
                                    }
                                    mdataObb.add("cashOutData", cashOData);
                                }


                                // Dismiss runs after the request is sent, and its listener resets
                                // CASHOUT_AMOUNT. The stake field is cleared after dismiss, so the
                                // watcher sees the dialog already closed.
                                presenter.placeBetMatchOdd(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                                dialog.dismiss();

                                tvLayCount.setText("0");
                                AppUtils.ClearNotifyDataMSMO();

                            } else {
                                ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                            }
                        }
                    } else {
                        ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                    }
                } else {
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.error_internet));
                }


            }
        });


        // Refreshes odds, suspension state and projected books while the sheet is open
        final Runnable beeper = new Runnable() {
            // Runs on the scheduler thread every 300 ms. All view work is posted to the UI thread.
            public void run() {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // A list that emptied or changed size means the market was reshaped. The
                        // bet is cancelled and the sheet closed, which also stops this loop.
                        if (mMultiBookmakerList.isEmpty() || oldListSize != mMultiBookmakerList.size()) {
                            ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                            dialog.dismiss();
                            return;
                        }

                        BookmakerRunner curTeamBMN = mMultiBookmakerList.get(teamPositionNew);


                        tv_back_rate.setText(curTeamBMN.getBackprice() != null && !curTeamBMN.getBackprice().trim().equals("") && !curTeamBMN.getBackprice().trim().equals("-") ? curTeamBMN.getBackprice() : "0.00");
                        tv_back_amount.setText(curTeamBMN.getBacksize() != null && !curTeamBMN.getBacksize().trim().equals("") && !curTeamBMN.getBacksize().trim().equals("-") ? curTeamBMN.getBacksize() : "0.00");

                        // The first tick after open only records the back price. Later ticks blink
                        // the back box when the price string differs from the last one seen.
                        if (!blinkBackData.equals("")) {
                            if (!blinkBackData.equals(curTeamBMN.getBackprice() != null && !curTeamBMN.getBackprice().equals("") ? curTeamBMN.getBackprice() : "")) {
                                AppUtils.backBlink(mContext, ll_back);
                            }

                            blinkBackData = curTeamBMN.getBackprice() != null && !curTeamBMN.getBackprice().equals("") ? curTeamBMN.getBackprice() : "";

                        } else {
                            blinkBackData = curTeamBMN.getBackprice() != null && !curTeamBMN.getBackprice().equals("") ? curTeamBMN.getBackprice() : "";
                        }

                        tv_lay_rate.setText(curTeamBMN.getLayprice() != null && !curTeamBMN.getLayprice().trim().equals("") && !curTeamBMN.getLayprice().trim().equals("-") ? curTeamBMN.getLayprice() : "0.00");
                        tv_lay_amount.setText(curTeamBMN.getLaysize() != null && !curTeamBMN.getLaysize().trim().equals("") && !curTeamBMN.getLaysize().trim().equals("-") ? curTeamBMN.getLaysize() : "0.00");

                        // Same blink rule for the lay side, tracked on its own.
                        if (!blinkLayData.equals("")) {
                            if (!blinkLayData.equals(curTeamBMN.getLayprice() != null && !curTeamBMN.getLayprice().equals("") ? curTeamBMN.getLayprice() : "")) {
                                AppUtils.layBlink(mContext, ll_lay);
                            }
                            blinkLayData = curTeamBMN.getLayprice() != null && !curTeamBMN.getLayprice().equals("") ? curTeamBMN.getLayprice() : "";
                        } else {
                            blinkLayData = curTeamBMN.getLayprice() != null && !curTeamBMN.getLayprice().equals("") ? curTeamBMN.getLayprice() : "";
                        }

                        // Suspended wins over ball running when both flags are 1.
                        if (curTeamBMN.getSuspended() == 1) {
                            flSuspended.setVisibility(View.VISIBLE);
                            tvSuspended.setText("Suspended");
                        } else if (curTeamBMN.getBallrunning() == 1) {
                            flSuspended.setVisibility(View.VISIBLE);
                            tvSuspended.setText("Ball Running");
                        } else {
                            flSuspended.setVisibility(View.GONE);
                        }

                        // The third book row appears only for markets with more than two runners.
                        if (mMultiBookmakerList.size() > 2) {
                            clBookThree.setVisibility(View.VISIBLE);
                        } else {
                            clBookThree.setVisibility(View.GONE);
                        }


                        // Row layout: the chosen runner uses the top line. Of the others, the
                        // lower index fills book two and the higher fills book three. Example:
                        // with runners 0, 1, 2 and runner 1 chosen, 0 goes to book two and 2 to
                        // book three.
                        for (int i = 0; i < mMultiBookmakerList.size(); i++) {

                            BookmakerRunner bookSub = mMultiBookmakerList.get(i);

                            if (i == teamPositionNew) {

                                // A "0" amount means no stake yet, so no projected value is shown.
                                if (Constant.AMOUNT_SIZE_MSMO.equals("0")) {

                                    tvProfLossNew.setText("");
                                    tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));

                                } else {

                                    double plTemp = 0;
                                    double oldTempNew = 0;
                                    double newVal = 0;

                                    // The old book is read back from the text shown at open, so it
                                    // always matches the number on screen.
                                    if (!tvProfLossOld.getText().toString().equals("") && !tvProfLossOld.getText().toString().equals("0")) {
                                        oldTempNew = Double.parseDouble(tvProfLossOld.getText().toString());
                                    }

                                    try {
                                        // The chosen runner moves by PL_SIZE_MSMO. Example: old
                                        // 100 with 225 gives " ➝ 325". Text that is not a number
                                        // shows 0.
                                        plTemp = Double.parseDouble(Constant.PL_SIZE_MSMO);
                                        newVal = plTemp + oldTempNew;
                                        newVal = AppUtilsComman.formatDoubleNew(newVal);
                                    } catch (Exception e) {
                                        newVal = 0;
                                    }
                                    tvProfLossNew.setText(" ➝ " + newVal);

                                    if (newVal > 0) {
                                        tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                    } else if (newVal < 0) {
                                        tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                    } else {
                                        tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                    }

                                }

                            } else if (i == 0 || ((i == 1) && (teamPositionNew != 2))) {

                                clBookTwo.setVisibility(View.VISIBLE);
                                tvTeam2.setText(WordUtils.capitalize(bookSub.getRunner()));

                                double plTempC2 = 0;
                                if (bookSub.getProfitloss() != null && !bookSub.getProfitloss().equals("")) {
                                    tvTeam2BookOld.setText(bookSub.getProfitloss());
                                    plTempC2 = Double.parseDouble(bookSub.getProfitloss());
                                } else {
                                    tvTeam2BookOld.setText("0");
                                }

                                if (plTempC2 > 0) {
                                    tvTeam2BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                } else if (plTempC2 < 0) {
                                    tvTeam2BookOld.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                } else {
                                    tvTeam2BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                }

                                if (Constant.AMOUNT_SIZE_MSMO.equals("0")) {

                                    tvTeam2BookNew.setText("");
                                    tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));

                                } else {

                                    double plTemp = 0;
                                    double oldTempNew = 0;
                                    double newVal = 0;

                                    if (!tvTeam2BookOld.getText().toString().equals("") && !tvTeam2BookOld.getText().toString().equals("0")) {
                                        oldTempNew = Double.parseDouble(tvTeam2BookOld.getText().toString());
                                    }
                                    // The other runners move by AMOUNT_SIZE_MSMO. Example: old 100
                                    // with -500 gives " ➝ -400".
                                    plTemp = Double.parseDouble(Constant.AMOUNT_SIZE_MSMO);
                                    newVal = plTemp + oldTempNew;
                                    newVal = AppUtilsComman.formatDoubleNew(newVal);

                                    tvTeam2BookNew.setText(" ➝ " + newVal);

                                    if (newVal > 0) {
                                        tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                    } else if (newVal < 0) {
                                        tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                    } else {
                                        tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                    }

                                }


                            } else if ((i == 1) && (teamPositionNew == 2) || (i == 2)) {

                                clBookThree.setVisibility(View.VISIBLE);
                                tvTeam3.setText(WordUtils.capitalize(bookSub.getRunner()));


                                double plTempC3 = 0;
                                if (bookSub.getProfitloss() != null && !bookSub.getProfitloss().isEmpty()) {
                                    tvTeam3BookOld.setText(bookSub.getProfitloss());
                                    plTempC3 = Double.parseDouble(bookSub.getProfitloss());
                                } else {
                                    tvTeam3BookOld.setText("0");
                                }

                                if (plTempC3 > 0) {
                                    tvTeam3BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                } else if (plTempC3 < 0) {
                                    tvTeam3BookOld.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                } else {
                                    tvTeam3BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                }


                                if (Constant.AMOUNT_SIZE_MSMO.equals("0")) {

                                    tvTeam3BookNew.setText("");
                                    tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));

                                } else {

                                    double plTempNew = 0;
                                    double oldTempNew = 0;
                                    double newVal = 0;

                                    if (!tvTeam3BookOld.getText().toString().equals("") && !tvTeam3BookOld.getText().toString().equals("0")) {
                                        oldTempNew = Double.parseDouble(tvTeam3BookOld.getText().toString());
                                    }

                                    // Same projection as book two. Here the arrow prefix comes
                                    // from a string resource.
                                    plTempNew = Double.parseDouble(Constant.AMOUNT_SIZE_MSMO);
                                    newVal = plTempNew + oldTempNew;
                                    newVal = AppUtilsComman.formatDoubleNew(newVal);

                                    tvTeam3BookNew.setText(mContext.getString(R.string.expect_book_arrow) + newVal);

                                    if (newVal > 0) {
                                        tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                    } else if (newVal < 0) {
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
        };

        // Ticks start at once and repeat every 300 ms until the dialog's dismiss listener shuts
        // the scheduler down.
        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            scheduler.scheduleAtFixedRate(beeper, 0, 300, TimeUnit.MILLISECONDS);
        }


    }

@SuppressLint("SetTextI18n")
public static void placeBetBMMulti2(final Context mContext, final Activity mActivity, final List<StakeDBModel> mMyBetAmountModel
       , final int teamPosition, final List<BookmakerRunner> mMatchOdd2List
       , String minStack, String maxStack, String maxProfit, DetailActivityMvp.Presenter presenter, String marketName) {

   // Debounce shared with the place-bet button through lastClickTime: a second open within 1000 ms
   // of any tracked click is ignored, so two sheets cannot stack.
   if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
       return;
   }
   lastClickTime = SystemClock.elapsedRealtime();

   // A fresh single-thread scheduler is created per sheet and stored in the static field, so
   // opening a new sheet replaces the reference the previous sheet's dismiss listener would shut
   // down.
   scheduler = Executors.newScheduledThreadPool(1);
   // Bet state lives in static fields and is reset here; if no valid price exists for the chosen
   // side, these stay empty and place-bet later stops at the betPrice check.
   betRunnerName = "";
   betTypeSelected = "";
   betSelectionId = "";
   betPrice = "";
   blinkLayData = "";
   blinkBackData = "";
   // Opening state: the amount field is active, not the rate field, matching what the click
   // handlers restore.
   Constant.IS_RATE_SELECTED = false;
   Constant.IS_AMOUNT_SELECTED = true;
   teamPositionNew = teamPosition;

   // teamPosition must be a valid index into mMatchOdd2List, otherwise get throws before any
   // dialog is built.
   final BookmakerRunner curTeamBM = mMatchOdd2List.get(teamPosition);
   // The list size at open time is the guard used by every later handler: if mMultiBookmaker2List
   // changes size, the runner at teamPositionNew is treated as stale and the bet is refused or the
   // sheet closed.
   oldListSize = mMatchOdd2List.size();
   oldMarketId = curTeamBM.getMarketId();

   //This Dialog Data
   final View view = ((Activity) mActivity).getLayoutInflater().inflate(R.layout.place_bet_mo, null);
   final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
   dialog.setContentView(view);
   // Touching outside does not close the sheet, so the polling task is only stopped through
   // dismiss paths that run the listener below.
   dialog.setCanceledOnTouchOutside(false);
   final BottomSheetDialog dialogRef = dialog;
   final View sheetView = view;
   dialog.show();

   dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
       @Override
       public void onDismiss(DialogInterface dialog) {
           try {
               // Stops the 300 ms polling task when the sheet closes; without this it keeps
               // posting UI updates against a dismissed view.
               if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                   scheduler.shutdown();
                   // A zero-second wait returns at once, so shutdownNow runs right after and
                   // interrupts a tick that is still running.
                   scheduler.awaitTermination(0, TimeUnit.SECONDS);
                   scheduler.shutdownNow();
               }
           } catch (InterruptedException e) {
           }
           // Clearing CASHOUT_AMOUNT to "0" means the next sheet opens as a normal bet with the
           // stake keypad visible, not in cash-out mode.
           Constant.DETAIL_SCREEN_MARKET_ID = "";
           Constant.CASHOUT_AMOUNT = "0";
       }
   });

   final View clMainView = view.findViewById(R.id.clMainView);
   final ConstraintLayout clBookTwo = view.findViewById(R.id.clBookTwo);
   final TextView tvTeam2 = view.findViewById(R.id.tvTeam2);
   final TextView tvTeam2BookOld = view.findViewById(R.id.tvTeam2BookOld);
   final TextView tvTeam2BookNew = view.findViewById(R.id.tvTeam2BookNew);
   final ConstraintLayout clBookThree = view.findViewById(R.id.clBookThree);
   final TextView tvTeam3 = view.findViewById(R.id.tvTeam3);
   final TextView tvTeam3BookOld = view.findViewById(R.id.tvTeam3BookOld);
   final TextView tvTeam3BookNew = view.findViewById(R.id.tvTeam3BookNew);
   // Other-runner rows stay hidden until the first poll tick fills them, which avoids showing
   // empty rows.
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
   final EditText tvBackCount = view.findViewById(R.id.tvBackCount);
   final ImageView ivBackMinus = view.findViewById(R.id.ivBackMinus);
   final ImageView ivBackPlus = view.findViewById(R.id.ivBackPlus);
   // The back plus/minus buttons are hidden; the lay ones stay visible because the keypad helper
   // receives them.
   ivBackMinus.setVisibility(View.INVISIBLE);
   ivBackPlus.setVisibility(View.INVISIBLE);

   final ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
   final EditText tvLayCount = view.findViewById(R.id.tvLayCount);
   final ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);

   final RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);
   final View clKeyBoard = view.findViewById(R.id.clKeyBoard);
   final TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
   final TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);
   final FrameLayout flSuspended = view.findViewById(R.id.flSuspended);
   final TextView tvSuspended = view.findViewById(R.id.tvSuspended);

   String forRateText = "";
   if (Constant.ISBACKSELECT_MSMO) {
       forRateText = "back";
   } else {
       forRateText = "lay";
   }
   // The keypad is first bound to the side chosen before opening; the back/lay click handlers
   // rebind it when the side changes.
   AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", forRateText, "all");
   tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
   tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);
   tv_team_one.setText(WordUtils.capitalize(curTeamBM.getRunner()));
   DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
   double plTempC = 0.0;
   // A profit/loss value that is not a number keeps its raw text but colours as zero, since
   // plTempC stays 0.0.
   if (curTeamBM.getProfitloss() != null && !curTeamBM.getProfitloss().equals("")) {
       tvProfLossOld.setText(curTeamBM.getProfitloss());
       try {
           plTempC = Double.parseDouble(curTeamBM.getProfitloss());
       } catch (Exception e) {
           e.printStackTrace();
       }
   } else {
       tvProfLossOld.setText("0");
   }
   // Zero counts as profit for colour, so only a negative book shows the loss colour.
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
   String backpriceM = "";
   // Null, blank or "-" prices show as "0.00"; the same rule is applied on every poll tick below.
   if (curTeamBM.getBackprice() != null && !curTeamBM.getBackprice().trim().equals("") && !curTeamBM.getBackprice().trim().equals("-")) {
       backpriceM = curTeamBM.getBackprice();
   } else {
       backpriceM = "0.00";
   }
   tv_back_rate.setText(backpriceM);
   String backSize = "";
   if (curTeamBM.getBacksize() != null && !curTeamBM.getBacksize().trim().equals("") && !curTeamBM.getBacksize().trim().equals("-")) {
       backSize = curTeamBM.getBacksize();
   } else {
       backSize = "0.00";
   }
   tv_back_amount.setText(backSize);

   String layprice = "";
   if (curTeamBM.getLayprice() != null && !curTeamBM.getLayprice().trim().equals("") && !curTeamBM.getLayprice().trim().equals("-")) {
       layprice = curTeamBM.getLayprice();
   } else {
       layprice = "0.00";
   }
   tv_lay_rate.setText(layprice);
   String laySize = "";
   if (curTeamBM.getLaysize() != null && !curTeamBM.getLaysize().trim().equals("") && !curTeamBM.getLaysize().trim().equals("-")) {
       laySize = curTeamBM.getLaysize();
   } else {
       laySize = "0.00";
   }
   tv_lay_amount.setText(laySize);

   // A non-"0" CASHOUT_AMOUNT means a fixed cash-out stake, so the quick-amount grid and keypad
   // are hidden and the stake cannot be edited.
   if (!Constant.CASHOUT_AMOUNT.equals("0")) {
       rvMyAmount.setVisibility(View.GONE);
       clKeyBoard.setVisibility(View.GONE);
   } else {
       rvMyAmount.setVisibility(View.VISIBLE);
       clKeyBoard.setVisibility(View.VISIBLE);
   }
   //Set MyAmount List
   final GridLayoutManager managerG = new GridLayoutManager(mContext, 6, GridLayoutManager.VERTICAL, false);
   rvMyAmount.setLayoutManager(managerG);
   rvMyAmount.setNestedScrollingEnabled(false);
   // The adapter writes chosen stakes into tvLayCount and reads tvBackCount, so the two EditTexts
   // act as stake and rate despite their names.
   final MyBetAmountListAdapter mMyBetAmountListAdapter = new MyBetAmountListAdapter(mContext, mMyBetAmountModel
           , tvLayCount, tvBackCount, tvPlaceBet, new Fragment(), "MSMO", "");
   rvMyAmount.setAdapter(mMyBetAmountListAdapter);

   if (Constant.ISBACKSELECT_MSMO) {
       mMyBetAmountListAdapter.changeBetType("back");
   } else {
       mMyBetAmountListAdapter.changeBetType("lay");
   }

   //Set Rate On Box And CashOut
   if (Constant.ISBACKSELECT_MSMO) {
       // This check only rejects "0", not "-"; a "-" price still becomes betPrice and the rate
       // field.
       if (curTeamBM.getBackprice() != null && !curTeamBM.getBackprice().trim().equals("") && !curTeamBM.getBackprice().trim().equals("0")) {
           try {
               // The stake is reset to "0" before the rate is written, so the watcher sees an
               // empty amount while the new price goes in.
               tvLayCount.setText("0");
               betPrice = curTeamBM.getBackprice();
               tvBackCount.setText(curTeamBM.getBackprice());
               // The selection id is taken from the runner snapshot at open time; the click
               // handlers below also use curTeamBM, not the live entry, for id and name.
               betSelectionId = "" + curTeamBM.getSec_id();
               betTypeSelected = "back";
               betRunnerName = curTeamBM.getRunner();
           } catch (Exception e) {
               e.printStackTrace();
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
               betSelectionId = "" + curTeamBM.getSec_id();
           } catch (Exception e) {
               e.printStackTrace();
           }
       }
   }

   ll_back.setOnClickListener(new View.OnClickListener() {
       @Override
       public void onClick(View v) {
           // Side switches only work while the live list keeps the size it had at open time;
           // otherwise the click does nothing.
           if (!mMultiBookmaker2List.isEmpty() && oldListSize == mMultiBookmaker2List.size()) {
               BookmakerRunner curTeamN = mMultiBookmaker2List.get(teamPositionNew);
               if (curTeamN != null && curTeamN.getBackprice() != null && !curTeamN.getBackprice().trim().equals("") && !curTeamN.getBackprice().trim().equals("0")) {
                   try {
                       // The back/lay flag is a global in Constant, so switching here also changes
                       // how the stake watcher and poll tick read the current side.
                       if (!Constant.ISBACKSELECT_MSMO) {
                           Constant.ISBACKSELECT_MSMO = true;
                       }
                       AppUtils.keyBoardCustomWithCommonDataNew(sheetView, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "back", "all");
                       mMyBetAmountListAdapter.changeBetType("back");
                       Constant.IS_RATE_SELECTED = false;
                       Constant.IS_AMOUNT_SELECTED = true;
                       tvLayCount.setText("0");
                       betPrice = curTeamN.getBackprice();
                       tvBackCount.setText(curTeamN.getBackprice());
                       // Price comes from the live runner but id and name from the opening
                       // snapshot, so both must point to the same selection at teamPositionNew.
                       betSelectionId = "" + curTeamBM.getSec_id();
                       betTypeSelected = "back";
                       betRunnerName = curTeamBM.getRunner();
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
           if (!mMultiBookmaker2List.isEmpty() && oldListSize == mMultiBookmaker2List.size()) {
               BookmakerRunner curTeamN = mMultiBookmaker2List.get(teamPositionNew);
               if (curTeamN != null && curTeamN.getLayprice() != null && !curTeamN.getLayprice().trim().equals("") && !curTeamN.getLayprice().trim().equals("0")) {
                   try {
                       if (Constant.ISBACKSELECT_MSMO) {
                           Constant.ISBACKSELECT_MSMO = false;
                       }
                       AppUtils.keyBoardCustomWithCommonDataNew(sheetView, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "lay", "all");
                       mMyBetAmountListAdapter.changeBetType("lay");
                       tvLayCount.setText("0");
                       // Repeats the assignment from the check above; ISBACKSELECT_MSMO is always
                       // false past this line.
                       Constant.ISBACKSELECT_MSMO = false;
                       betTypeSelected = "lay";
                       betPrice = curTeamN.getLayprice();
                       tvBackCount.setText(curTeamN.getLayprice());
                       betRunnerName = curTeamBM.getRunner();
                       betSelectionId = "" + curTeamBM.getSec_id();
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
           // tvLayCount holds the stake and tvBackCount the rate. The computed value is stake *
           // rate / 100 rounded to two places, for example 500 * 45 / 100 = 225.0.
           if (!tvLayCount.getText().toString().trim().equals("")) {
               if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                   try {
                       double ORate = Double.parseDouble(tvBackCount.getText().toString());
                       if (ORate > 0) {
                           double ORate1 = (Double.parseDouble(tvLayCount.getText().toString()) * ORate / 100.0);
                           // Formatting and parsing back rounds to at most two decimals;
                           // DecimalFormat follows the default locale, so a comma separator would
                           // make the parse fail and be swallowed below.
                           ORate = (Double.parseDouble(decimalFormat.format(ORate1)));
                           // On back the computed value is the amount shown on the place button;
                           // on lay the raw stake is shown. Both push the value and stake to the
                           // shared MSMO book figures.
                           if (Constant.ISBACKSELECT_MSMO) {
                               AppUtils.placeAmount(tvPlaceBet, "" + ORate);
                               AppUtils.notifyDataBackMSMO(String.valueOf(ORate), tvLayCount.getText().toString());
                           } else {
                               AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                               AppUtils.notifyDataLayMSMO(String.valueOf(ORate), tvLayCount.getText().toString());
                           }
                       }
                   } catch (Exception e) {
                       e.printStackTrace();
                   }
               }
           } else {
               // An empty stake zeroes the shared book figures and the button amount, so projected
               // books clear.
               if (Constant.ISBACKSELECT_MSMO) {
                   AppUtils.notifyDataBackMSMO("0", "0");
               } else {
                   AppUtils.notifyDataLayMSMO("0", "0");
               }
               AppUtils.placeAmount(tvPlaceBet, "0");
           }
       }
   });

   //Set Cashout Amount
   tvLayCount.setText(Constant.CASHOUT_AMOUNT);

   tvCancelBet.setOnClickListener(new View.OnClickListener() {
       @Override
       public void onClick(View view) {
           // Shared MSMO figures are cleared before dismiss so a later sheet does not start with
           // this sheet's projection.
           AppUtils.ClearNotifyDataMSMO();
           tvLayCount.setText("0");
           dialogRef.dismiss();
       }
   });

   tvPlaceBet.setOnClickListener(new View.OnClickListener() {
       @Override
       public void onClick(View view) {
           // Same 1000 ms debounce as opening, on the shared timestamp, so a double tap sends only
           // one request.
           if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
               return;
           }
           lastClickTime = SystemClock.elapsedRealtime();
           boolean isInternetAvailable = AppUtils.isConnectedToInternet(mContext);
           if (isInternetAvailable) {
               // A change in list size means teamPositionNew may point at a different runner, so
               // the tap is dropped silently, with no toast.
               if (mMultiBookmaker2List.isEmpty() || oldListSize != mMultiBookmaker2List.size()) {
                   return;
               } else {
                   BookmakerRunner curTeamN = mMultiBookmaker2List.get(teamPositionNew);
                   if (curTeamN != null && curTeamN.getBallrunning() != 1 && curTeamN.getSuspended() != 1) {
                       String ss = betPrice;
                       // An empty or "0" betPrice means no valid price was captured for the side,
                       // shown to the user as a changed run.
                       if (ss != null && !ss.equals("") && !ss.equals("0")) {
                           // Repeats the suspended and ball-running check made just above; it
                           // cannot fail here.
                           if (curTeamN.getBallrunning() != 1 && curTeamN.getSuspended() != 1) {
                               if (betTypeSelected.equals("back")) {
                                   curTeamN.getBackprice();
                               } else if (betTypeSelected.equals("lay")) {
                                   curTeamN.getLayprice();
                               }
                               // The request sends the typed stake and the rate field, which can
                               // differ from the live price if the user edited it.
                               String amountC = tvLayCount.getText().toString();
                               JsonObject mdataObb = new JsonObject();
                               mdataObb.addProperty(mContext.getString(R.string.pksize), amountC);
                               mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount.getText().toString());
                               mdataObb.addProperty(mContext.getString(R.string.pkrunner), betRunnerName);
                               mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                               mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeamN.getmType());
                               mdataObb.addProperty(mContext.getString(R.string.pkmarketid), curTeamN.getMarketId());
                               mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeamN.getEventId());
                               mdataObb.addProperty(mContext.getString(R.string.pkselectionid), curTeamN.getSec_id());
                               mdataObb.addProperty(mContext.getString(R.string.pkrate), tvBackCount.getText().toString());
                               mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                               mdataObb.addProperty(mContext.getString(R.string.pkmarketname), marketName);
                               mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());
                               // In cash-out mode every runner's current prices and book go with
                               // the bet, with a missing profit/loss sent as "0".
                               if (!Constant.CASHOUT_AMOUNT.equals("0")) {
                                   JsonArray cashOData = new JsonArray();
                                   for (int i = 0; i < mMultiBookmaker2List.size(); i++) {
                                       JsonObject cashObb = new JsonObject();
                                       cashObb.addProperty(
                                               "backprice", AppUtilsComman.checkNullSafeString(mMultiBookmaker2List.get(i).getBackprice()));
                                       cashObb.addProperty(
                                               "layprice", AppUtilsComman.checkNullSafeString(mMultiBookmaker2List.get(i).getLayprice()));
                                       cashObb.addProperty("marketId", mMultiBookmaker2List.get(i).getMarketId());
                                       cashObb.addProperty("selectionId", mMultiBookmaker2List.get(i).getSec_id());
                                       cashObb.addProperty("profit_loss", mMultiBookmaker2List.get(i).getProfitloss() != null && !mMultiBookmaker2List.get(i).getProfitloss().isEmpty() ? mMultiBookmaker2List.get(i).getProfitloss() : "0");
                                       cashObb.addProperty("runnerName", mMultiBookmaker2List.get(i).getRunner());
                                       cashOData.add(cashObb);
                                   }
                                   mdataObb.add("cashOutData", cashOData);
                               }
                               presenter.placeBetMatchOdd(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                               // The sheet closes as soon as the request is handed to the
                               // presenter, before any result comes back.
                               dialogRef.dismiss();
                               tvLayCount.setText("0");
                               AppUtils.ClearNotifyDataMSMO();
                           } else {
                               ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                           }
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
   // The scheduler was created above in this call, so this check only fails if it was already shut
   // down.
   if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
       // Every 300 ms on the main thread: refresh prices, blink on change, show suspension, and
       // recompute every runner's projected book.
       scheduler.scheduleAtFixedRate(new Runnable() { // thread
           @Override
           public void run() {
               mActivity.runOnUiThread(new Runnable() {
                   @Override
                   public void run() {// for update view
                       //Live Data
                       if (!mMultiBookmaker2List.isEmpty() && oldListSize == mMultiBookmaker2List.size()) {
                           BookmakerRunner curTeamN = mMultiBookmaker2List.get(teamPositionNew);
                           tv_back_rate.setText(curTeamN.getBackprice() != null && !curTeamN.getBackprice().trim().equals("") && !curTeamN.getBackprice().trim().equals("-") ? curTeamN.getBackprice() : "0.00");
                           tv_back_amount.setText(curTeamN.getBacksize() != null && !curTeamN.getBacksize().trim().equals("") && !curTeamN.getBacksize().trim().equals("-") ? curTeamN.getBacksize() : "0.00");
                           // The first tick only records the price; blinks start once a previous
                           // value exists, so the sheet does not blink on open.
                           if (!blinkBackData.equals("")) {
                               if (!blinkBackData.equals(curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "")) {
                                   AppUtils.backBlink(mContext, ll_back);
                               }
                               blinkBackData = curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "";
                           } else {
                               blinkBackData = curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "";
                           }
                           tv_lay_rate.setText(curTeamN.getLayprice() != null && !curTeamN.getLayprice().trim().equals("") && !curTeamN.getLayprice().trim().equals("-") ? curTeamN.getLayprice() : "0.00");
                           tv_lay_amount.setText(curTeamN.getLaysize() != null && !curTeamN.getLaysize().trim().equals("") && !curTeamN.getLaysize().trim().equals("-") ? curTeamN.getLaysize() : "0.00");
                           if (!blinkLayData.equals("")) {
                               if (!blinkLayData.equals(curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "")) {
                                   AppUtils.layBlink(mContext, ll_lay);
                               }
                               blinkLayData = curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "";
                           } else {
                               blinkLayData = curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "";
                           }
                           // Suspended takes priority over ball running when both flags are set.
                           if (curTeamN.getSuspended() == 1) {
                               flSuspended.setVisibility(View.VISIBLE);
                               tvSuspended.setText("Suspended");
                           } else if (curTeamN.getBallrunning() == 1) {
                               flSuspended.setVisibility(View.VISIBLE);
                               tvSuspended.setText("Ball Running");
                           } else {
                               flSuspended.setVisibility(View.GONE);
                           }
                           // With only two runners the third row is hidden; the loop below shows
                           // it again when an index maps to it.
                           if (mMultiBookmaker2List.size() > 2) {
                               clBookThree.setVisibility(View.VISIBLE);
                           } else {
                               clBookThree.setVisibility(View.GONE);
                           }
                           for (int i = 0; i < mMultiBookmaker2List.size(); i++) {
                               BookmakerRunner bookSub = mMultiBookmaker2List.get(i);
                               // The selected runner's projection uses PL_SIZE_MSMO, the other
                               // runners use AMOUNT_SIZE_MSMO, both added to their current book.
                               if (i == teamPositionNew) {
                                   if (Constant.AMOUNT_SIZE_MSMO.equals("0")) {
                                       tvProfLossNew.setText("");
                                       tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                   } else {
                                       double oldProf = 0.0;
                                       if (!tvProfLossOld.getText().toString().equals("") && !tvProfLossOld.getText().toString().equals("0")) {
                                           // Reads back the book text set at open; unlike the
                                           // opening parse this is not inside a try, so
                                           // non-numeric text throws on the UI thread.
                                           oldProf = Double.parseDouble(tvProfLossOld.getText().toString());
                                       }
                                       double plTemp = 0.0;
                                       try {
                                           plTemp = Double.parseDouble(Constant.PL_SIZE_MSMO);
                                           plTemp = plTemp + oldProf;
                                           plTemp = AppUtilsComman.formatDoubleNew(plTemp);
                                       } catch (Exception e) {
                                           plTemp = 0.0;
                                       }
                                       tvProfLossNew.setText(" \u279D " + plTemp);
                                       if (plTemp > 0) {
                                           tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                       } else if (plTemp < 0) {
                                           tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                       } else {
                                           tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                       }
                                   }
                               } else if (i == 0 || (i == 1 && teamPositionNew != 2)) {
                                   clBookTwo.setVisibility(View.VISIBLE);
                                   tvTeam2.setText(WordUtils.capitalize(bookSub.getRunner()));
                                   double plTempC = 0.0;
                                   if (bookSub.getProfitloss() != null && !bookSub.getProfitloss().equals("")) {
                                       tvTeam2BookOld.setText(bookSub.getProfitloss());
                                       // This parse, and the matching one for row three, is not
                                       // wrapped, so a non-numeric profit/loss throws every tick.
                                       plTempC = Double.parseDouble(bookSub.getProfitloss());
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
                                       tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                   } else {
                                       double oldProf = 0.0;
                                       if (!tvTeam2BookOld.getText().toString().equals("") && !tvTeam2BookOld.getText().toString().equals("0")) {
                                           oldProf = Double.parseDouble(tvTeam2BookOld.getText().toString());
                                       }
                                       double plTemp = Double.parseDouble(Constant.AMOUNT_SIZE_MSMO);
                                       plTemp = plTemp + oldProf;
                                       plTemp = AppUtilsComman.formatDoubleNew(plTemp);
                                       tvTeam2BookNew.setText(" \u279D " + plTemp);
                                       if (plTemp > 0) {
                                           tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                       } else if (plTemp < 0) {
                                           tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                       } else {
                                           tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                       }
                                   }
                               } else if ((i == 1 && teamPositionNew == 2) || i == 2) {
                                   clBookThree.setVisibility(View.VISIBLE);
                                   tvTeam3.setText(WordUtils.capitalize(bookSub.getRunner()));
                                   double plTempC = 0.0;
                                   if (bookSub.getProfitloss() != null && !bookSub.getProfitloss().isEmpty()) {
                                       tvTeam3BookOld.setText(bookSub.getProfitloss());
                                       plTempC = Double.parseDouble(bookSub.getProfitloss());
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
                                       tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                   } else {
                                       double oldProf = 0.0;
                                       if (!tvTeam3BookOld.getText().toString().equals("") && !tvTeam3BookOld.getText().toString().equals("0")) {
                                           oldProf = Double.parseDouble(tvTeam3BookOld.getText().toString());
                                       }
                                       double plTemp = Double.parseDouble(Constant.AMOUNT_SIZE_MSMO);
                                       plTemp = plTemp + oldProf;
                                       plTemp = AppUtilsComman.formatDoubleNew(plTemp);
                                       tvTeam3BookNew.setText(mContext.getString(R.string.expect_book_arrow) + plTemp);
                                       if (plTemp > 0) {
                                           tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                       } else if (plTemp < 0) {
                                           tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                       } else {
                                           tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                       }
                                   }
                               }
                           }
                       } else {
                           ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                           dialogRef.dismiss();
                       }
                   }
               });
           }
       }, 0, 300, TimeUnit.MILLISECONDS);
   }
}

/**
 * Replaces the goal market list in place, so holders of the list reference see the new contents.
 */
public static void getListGoalMarket(List<BookmakerRunner> mRunnersItemListG) {
   mGoalMarketList.clear();
   mGoalMarketList.addAll(mRunnersItemListG);
}

    public static void placeBetGoal(Context mContext, Activity mActivity, List<StakeDBModel> mMyBetAmountModel, int teamPosition, List<BookmakerRunner> teamList, String minStack, String maxStack,
                                    String maxProfit ,DetailActivityMvp.Presenter presenter,String marketName){
        // Debounce shared with the place-bet button through the static lastClickTime: a second
        // open within 1000 ms of the last open or placement is ignored, so double taps cannot
        // stack two sheets.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // A new single-thread scheduler replaces the static field on every open. The dismiss
        // listener and the refresh loop below both read the field, so they act on whichever
        // scheduler was created last.
        scheduler = Executors.newScheduledThreadPool(1);
        // Selection state is static and shared, so it is reset on every open; otherwise the
        // previous sheet's runner, side or price would leak into this bet.
        betRunnerName=""; betTypeSelected=""; betSelectionId=""; betPrice="";
        blinkBackData=""; blinkLayData="";
        Constant.IS_RATE_SELECTED = false;
        Constant.IS_AMOUNT_SELECTED = true;

        // The position and list size are stored statically. Every later handler re-reads the
        // runner from mGoalMarketList by this index, and the size guard keeps that lookup in
        // range.
        teamPositionNew = teamPosition;
        BookmakerRunner curTeam = teamList.get(teamPosition);
        oldListSize = teamList.size();
        // The market id is stored here; nothing in this method reads it back.
        oldMarketId = curTeam.getMarketId();

        View view = mActivity.getLayoutInflater().inflate(R.layout.place_bet_mo, null);
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    // shutdown followed by a zero-second awaitTermination and shutdownNow stops
                    // the 300 ms refresh loop at once. Without it the loop would keep posting UI
                    // updates to a dismissed sheet.
                    if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                        scheduler.shutdown();
                        scheduler.awaitTermination(0, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException ignored) {
                }
                // Clearing these globals on every dismissal means a cash-out amount cannot carry
                // over into the next sheet, which would otherwise hide the stake grid and attach
                // cashOutData.
                Constant.DETAIL_SCREEN_MARKET_ID = "";
                Constant.CASHOUT_AMOUNT = "0";
            }
        });

        ConstraintLayout clBookTwo = view.findViewById(R.id.clBookTwo);
        TextView tvTeam2 = view.findViewById(R.id.tvTeam2);

        TextView tvTeam2BookOld = view.findViewById(R.id.tvTeam2BookOld);
        TextView tvTeam2BookNew = view.findViewById(R.id.tvTeam2BookNew);

        ConstraintLayout clBookThree = view.findViewById(R.id.clBookThree);
        TextView tvTeam3 = view.findViewById(R.id.tvTeam3);

        TextView tvTeam3BookOld = view.findViewById(R.id.tvTeam3BookOld);
        TextView tvTeam3BookNew = view.findViewById(R.id.tvTeam3BookNew);

        // This sheet only shows the selected runner's book, so the second and third runner rows
        // are always hidden.
        clBookTwo.setVisibility(View.GONE);
        clBookThree.setVisibility(View.GONE);

        //header
        LinearLayout ll_back = view.findViewById(R.id.ll_back);
        TextView tv_back_rate = view.findViewById(R.id.tv_back_rate);
        TextView tv_back_amount = view.findViewById(R.id.tv_back_amount);
        LinearLayout ll_lay = view.findViewById(R.id.ll_lay);
        TextView tv_lay_rate = view.findViewById(R.id.tv_lay_rate);
        TextView tv_lay_amount = view.findViewById(R.id.tv_lay_amount);

        TextView tv_team_one = view.findViewById(R.id.tv_team_one);
        TextView tvProfLossOld = view.findViewById(R.id.tvProfLossOld);
        TextView tvProfLossNew = view.findViewById(R.id.tvProfLossNew);
        TextView tvStackMinMax = view.findViewById(R.id.tvStackMinMax);
        TextView tvMaxProfit = view.findViewById(R.id.tvMaxProfit);

        ImageView ivBackMinus = view.findViewById(R.id.ivBackMinus);
        EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        ImageView ivBackPlus = view.findViewById(R.id.ivBackPlus);

        // The odds field is edited only through the keyboard helper here, so the minus and plus
        // buttons stay invisible even though their click handlers are still wired below.
        ivBackMinus.setVisibility(View.INVISIBLE);
        ivBackPlus.setVisibility(View.INVISIBLE);

        ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);

        RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);
        View clKeyBoard = view.findViewById(R.id.clKeyBoard);

        FrameLayout flSuspended = view.findViewById(R.id.flSuspended);
        TextView tvSuspended = view.findViewById(R.id.tvSuspended);

        TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);

        // Back or lay comes from the global ISBACKSELECT_MO, which the caller sets before opening;
        // the keyboard, the adapter and the initial prefill all follow it.
        String s1=Constant.ISBACKSELECT_MO?"back":"lay";
        AppUtils.keyBoardCustomWithCommonDataNew(view,tvCancelBet,tvPlaceBet,ivLayMinus,ivLayPlus,tvBackCount,tvLayCount,mContext,"mo",s1,"all");

        //set data
        tvStackMinMax.setText( "STAKE : "+minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);

        tv_team_one.setText(WordUtils.capitalize(curTeam.getRunner()));

        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        double plTempC = 0.00;

        // A null or empty profit/loss shows "0". A non-numeric value is still shown as text, but
        // plTempC stays 0, so the color falls back to the profit color.
        if (curTeam.getProfitloss() !=null && !curTeam.getProfitloss().equals("")){
            tvProfLossOld.setText(curTeam.getProfitloss());
            try {
                plTempC = Double.parseDouble(curTeam.getProfitloss());
            }
            catch (Exception e){
                e.printStackTrace();;
            }
        }else {
            tvProfLossOld.setText("0");
        }
        if (plTempC > 0.00){
            tvProfLossOld.setTextColor(mContext.getResources().getColor(R.color.profit_color ));
        }
        else if (plTempC < 0.00){
            tvProfLossOld.setTextColor(mContext.getResources().getColor(R.color.loss_color ));
        }else {
            tvProfLossOld.setTextColor(mContext.getResources().getColor(R.color.profit_color ));
        }
        tvProfLossNew.setText("");
        tvTeam2BookNew.setText("");
        tvTeam3BookNew.setText("");

        // Missing values, or values of "-", display as "0.00" so the header never shows a blank or
        // a dash.
        tv_back_rate.setText(curTeam.getBackprice()!=null && !curTeam.getBackprice().trim().equals("") && !curTeam.getBackprice().trim().equals("-")?curTeam.getBackprice():"0.00");
        tv_back_amount.setText(curTeam.getBacksize()!=null && !curTeam.getBacksize().trim().equals("") && !curTeam.getBacksize().trim().equals("-")?curTeam.getBacksize():"0.00");
        tv_lay_rate.setText(curTeam.getLayprice()!=null && !curTeam.getLayprice().trim().equals("") && !curTeam.getLayprice().trim().equals("-")?curTeam.getLayprice():"0.00");
        tv_lay_amount.setText(curTeam.getLaysize()!=null && !curTeam.getLaysize().trim().equals("") && !curTeam.getLaysize().trim().equals("-")?curTeam.getLaysize():"0.00");

        // Any CASHOUT_AMOUNT other than "0" means a cash-out bet with a fixed stake, so the stake
        // chips and keyboard are hidden. The stake is filled in from CASHOUT_AMOUNT further down.
        if (!Constant.CASHOUT_AMOUNT.equals("0")) {
            rvMyAmount.setVisibility(View.GONE);
            clKeyBoard.setVisibility(View.GONE);
        } else {
            rvMyAmount.setVisibility(View.VISIBLE);
            clKeyBoard.setVisibility(View.VISIBLE);
        }
        //set adapter

        GridLayoutManager managerG = new GridLayoutManager(mContext,6,GridLayoutManager.VERTICAL,false);
        rvMyAmount.setLayoutManager( managerG);
        rvMyAmount.setNestedScrollingEnabled(false);
        // A throwaway Fragment is passed because the adapter expects one and this sheet is not
        // hosted in a fragment.
        MyBetAmountListAdapter mMyBetAmountListAdapter = new MyBetAmountListAdapter(mContext,mMyBetAmountModel,tvLayCount,tvBackCount,tvPlaceBet,new Fragment(),"MO",Constant.ISBACKSELECT_MO?"back":"lay");
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        mMyBetAmountListAdapter.changeBetType(Constant.ISBACKSELECT_MO?"back":"lay");

        if (Constant.ISBACKSELECT_MO) {
            // On the back side the prefill is gated on back size, while the lay branch is gated on
            // lay price.
            if (curTeam.getBacksize()!=null && !curTeam.getBacksize().trim().equals("") && !curTeam.getBacksize().trim().equals("-")){
                try {
                    Constant.IS_RATE_SELECTED = false;
                    Constant.IS_AMOUNT_SELECTED = true;
                    // tvLayCount holds the stake and tvBackCount holds the odds, whatever their
                    // names say; the stake starts at 0 and the odds start at the current price.
                    tvLayCount.setText("0");
                    betPrice = curTeam.getBackprice();
                    tvBackCount.setText(curTeam.getBackprice());
                    betSelectionId = ""+curTeam.getSec_id();
                    betTypeSelected = "back";
                    betRunnerName = curTeam.getRunner();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (curTeam.getLayprice()!=null && !curTeam.getLayprice().trim().equals("") && !curTeam.getLayprice().trim().equals("-")){
                try {
                    tvLayCount.setText("0");
                    betTypeSelected = "lay";
                    betPrice = curTeam.getLayprice();
                    tvBackCount.setText(curTeam.getLayprice());
                    betRunnerName = curTeam.getRunner();
                    betSelectionId = ""+curTeam.getSec_id();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guard used by every handler: if the live list is empty or its length has changed
                // since opening, teamPositionNew may point at a different runner or past the end,
                // so the tap is ignored.
                if (mGoalMarketList.isEmpty() || mGoalMarketList.size() != oldListSize) {
                    return;
                }
                BookmakerRunner curTeamN = mGoalMarketList.get(teamPositionNew);

                // On a tap, prices of "0" and "0.00" are also refused, unlike at open time, so an
                // empty price cannot be selected.
                if (curTeamN.getBackprice()!=null && !curTeamN.getBackprice().trim().equals("") && !curTeamN.getBackprice().trim().equals("-") &&
                        !curTeamN.getBackprice().trim().equals("0") && !curTeamN.getBackprice().trim().equals("0.00")){
                    try {
                        if (!Constant.ISBACKSELECT_MO) {
                            Constant.ISBACKSELECT_MO = true;
                        }
                        Constant.IS_RATE_SELECTED = false;
                        Constant.IS_AMOUNT_SELECTED = true;
                        AppUtils.keyBoardCustomWithCommonDataNew(view,tvCancelBet,tvPlaceBet,ivLayMinus,ivLayPlus,tvBackCount,tvLayCount,mContext,"mo","back","all");
                        mMyBetAmountListAdapter.changeBetType("back");
                        tvLayCount.setText("0");
                        betPrice = curTeamN.getBackprice();
                        tvBackCount.setText(curTeamN.getBackprice());
                        // The selection id and runner name come from curTeam, the runner captured
                        // at open, while the price comes from the live list entry.
                        betSelectionId = ""+curTeam.getSec_id();
                        betTypeSelected = "back";
                        betRunnerName = curTeam.getRunner();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        ll_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGoalMarketList.isEmpty() || mGoalMarketList.size() != oldListSize) {
                    return;
                }
                BookmakerRunner curTeamN = mGoalMarketList.get(teamPositionNew);

                if (curTeamN.getLayprice()!=null && !curTeamN.getLayprice().trim().equals("") && !curTeamN.getLayprice().trim().equals("-") &&
                        !curTeamN.getLayprice().trim().equals("0") && !curTeamN.getLayprice().trim().equals("0.00")){
                    try {
                        if (Constant.ISBACKSELECT_MO) {
                            Constant.ISBACKSELECT_MO = false;
                        }
                        AppUtils.keyBoardCustomWithCommonDataNew(view,tvCancelBet,tvPlaceBet,ivLayMinus,ivLayPlus,tvBackCount,tvLayCount,mContext,"mo","lay","all");
                        mMyBetAmountListAdapter.changeBetType("lay");
                        tvLayCount.setText("0");
                        Constant.ISBACKSELECT_MO = false;
                        betTypeSelected = "lay";
                        betPrice = curTeamN.getLayprice();
                        tvBackCount.setText(curTeamN.getLayprice());
                        betRunnerName = curTeam.getRunner();
                        betSelectionId = ""+curTeam.getSec_id();
                    } catch (Exception e) {
                        e.printStackTrace();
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

            // Stake watcher. For odds above 1, the value shown is (odds - 1) * stake, rounded to
            // two places. For example, odds 2.50 and stake 100 give 150. A back bet places the
            // profit figure; a lay bet places the stake, which is the liability.
            @Override
            public void afterTextChanged(Editable s) {
                if (!tvLayCount.getText().toString().trim().equals("")) {
                    if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                        try {
                            double ORate = Double.parseDouble(tvBackCount.getText().toString());
                            // Rounding through DecimalFormat "#.##" trims the odds to at most two
                            // decimals before multiplying.
                            ORate = Double.parseDouble(df.format(ORate));
                            // Odds of 1 or less would give zero or negative profit, so nothing is
                            // updated and the previous figures stay on screen.
                            if (ORate > 1) {
                                double ORate1 = (ORate - 1) * Double.parseDouble(tvLayCount.getText().toString());
                                double ORate2 = Double.parseDouble(df.format(ORate1));

                                if (Constant.ISBACKSELECT_MO) {
                                    AppUtils.notifyDataBackMO(String.valueOf(ORate2), tvLayCount.getText().toString());
                                    AppUtils.placeAmount(tvPlaceBet, "" + ORate2);
                                } else {
                                    AppUtils.notifyDataLayMO(String.valueOf(ORate2), tvLayCount.getText().toString());
                                    AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Clearing the stake resets the helper's profit and liability figures and sets
                    // the button amount to "0".
                    if (Constant.ISBACKSELECT_MO) {
                        AppUtils.notifyDataBackMO("0", "0");
                    } else {
                        AppUtils.notifyDataLayMO("0", "0");
                    }
                    AppUtils.placeAmount(tvPlaceBet, "0");
                }
            }
        });

        tvBackCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Odds watcher, the mirror of the stake watcher, so changing either field recomputes
            // the same figures. A stake that is empty or non-numeric throws, the exception is
            // caught, and nothing is updated.
            @Override
            public void afterTextChanged(Editable s) {
                if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                    try {
                        double ORateP = Double.parseDouble(tvBackCount.getText().toString());
                        ORateP = Double.parseDouble(df.format(ORateP));

                        if (ORateP > 1) {
                            double ORateP1 = (ORateP - 1) * Double.parseDouble(tvLayCount.getText().toString());
                            double ORateP2 = Double.parseDouble(df.format(ORateP1));

                            if (Constant.ISBACKSELECT_MO) {
                                AppUtils.placeAmount(tvPlaceBet, "" + ORateP2);
                                AppUtils.notifyDataBackMO(String.valueOf(ORateP2), tvLayCount.getText().toString());
                            } else {
                                AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                                AppUtils.notifyDataLayMO(String.valueOf(ORateP2), tvLayCount.getText().toString());
                            }
                        }
                    }
                    catch (Exception e) {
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

        // This runs after both watchers are attached, so setting the cash-out amount, or "0" for a
        // normal bet, triggers the first calculation.
        tvLayCount.setText(Constant.CASHOUT_AMOUNT);

        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.ClearNotifyDataMO();
                tvLayCount.setText("0");
                dialog.dismiss();
            }
        });

        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same debounce clock as opening, so a placement within 1000 ms of the
                // sheet opening is ignored as well.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                if (mGoalMarketList.isEmpty() || mGoalMarketList.size() != oldListSize) {
                    return;
                }
                BookmakerRunner curTeamN = mGoalMarketList.get(teamPositionNew);
                // The suspension is checked against the live list entry at tap time, not the state
                // captured at open.
                if ((curTeamN.getSuspended() == 1) || (curTeamN.getStatus_api() == 1)){
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                    return;
                }

                double ORate = 0;
                try {
                    // Unparseable odds, or "0.00", leave ORate at 0, which fails the 1.01 minimum
                    // below with a rate error.
                    if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-") && !tvBackCount.getText().toString().equals("0.00")) {
                        ORate = Double.parseDouble(tvBackCount.getText().toString());
                        ORate = Double.parseDouble(df.format(ORate));
                    }
                } catch (Exception e) {
                    ORate = 0;
                }

                // 1.01 is the smallest odds accepted, matching the floor used by the minus button.
                if (ORate < 1.01) {
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.rate_error));
                    return;
                }

                double sizeAm = 0;
                try {
                    if (!tvLayCount.getText().toString().trim().equals("") && !tvLayCount.getText().toString().trim().equals("-")) {
                        sizeAm = Double.parseDouble(tvLayCount.getText().toString());
                    }
                } catch (Exception ignored) {}

                if (sizeAm > 0) {
                    if (!AppUtils.isConnectedToInternet(mContext)) {
                        ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.error_internet));
                        return;
                    }

                    // An empty betPrice means no side was ever selected, for example when the
                    // runner had no usable price at open, so the bet is refused.
                    if (betPrice != null && !betPrice.equals("")) {
                        String size = tvLayCount.getText().toString();

                        // The rate sent is the latest header price for the chosen side, not the
                        // price held at selection time, and "0" if that is missing. The edited
                        // odds field is sent separately as price.
                        if (betTypeSelected.equals("back")){
                            if (!tv_back_rate.getText().toString().trim().equals("") && !tv_back_rate.getText().toString().trim().equals("-")){
                                betPrice = tv_back_rate.getText().toString();
                            }
                            else {
                                betPrice = "0";
                            }
                        }
                        else if (betTypeSelected.equals("lay")){
                            if (!tv_lay_rate.getText().toString().trim().equals("") && !tv_lay_rate.getText().toString().trim().equals("-")){
                                betPrice = tv_lay_rate.getText().toString();
                            }
                            else {
                                betPrice = "0";
                            }
                        }
                        else {
                            betPrice = "0";
                        }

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
                        mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                        mdataObb.addProperty(mContext.getString(R.string.pkmarketname), marketName);
                        mdataObb.addProperty(mContext.getString(R.string.pksportsid),  curTeamN.getSportId());
                        // For cash-out, a snapshot of every runner in the live list is attached,
                        // with empty profit/loss values sent as "0".
                        if (!Constant.CASHOUT_AMOUNT.equals("0")) {
                            JsonArray cashOData = new JsonArray();
                            for (int i = 0; i < mGoalMarketList.size(); i++) {
                                JsonObject cashObb = new JsonObject();
                                cashObb.addProperty("backprice", AppUtilsComman.checkNullSafeString(mGoalMarketList.get(i).getBackprice()));
                                cashObb.addProperty("layprice", AppUtilsComman.checkNullSafeString(mGoalMarketList.get(i).getLayprice()));
                                cashObb.addProperty("marketId", mGoalMarketList.get(i).getMarketId());
                                cashObb.addProperty("selectionId", mGoalMarketList.get(i).getSec_id());
                                cashObb.addProperty("profit_loss", mGoalMarketList.get(i).getProfitloss() != null && !mGoalMarketList.get(i).getProfitloss().isEmpty() ? mGoalMarketList.get(i).getProfitloss() : "0");
                                cashObb.addProperty("runnerName", mGoalMarketList.get(i).getRunner());
                                cashOData.add(cashObb);
                            }
                            mdataObb.add("cashOutData", cashOData);
                        }

                        // The sheet is dismissed and the helper state cleared right after the
                        // request is handed to the presenter, without waiting for its result.
                        presenter.placeBetMatchOdd(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(),mdataObb);
                        dialog.dismiss();
                        tvLayCount.setText("0");
                        AppUtils.ClearNotifyDataMO();
                    }
                    else {
                        ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                    }
                }
                else {
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.amount_error));
                }
            }
        });


        ivBackMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                    try {
                        double ORate = Double.parseDouble(tvBackCount.getText().toString());
                        ORate = Double.parseDouble(df.format(ORate));
                        // The odds never go below 1.01; each step is 0.01, re-rounded so
                        // floating-point drift does not show extra digits.
                        if (ORate > 1.01) {
                            ORate = ORate - 0.01;
                            ORate = Double.parseDouble(df.format(ORate));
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
            public void onClick(View v) {
                if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                    try {
                        double ORate = Double.parseDouble(tvBackCount.getText().toString());
                        ORate = Double.parseDouble(df.format(ORate));
                        // Increasing the odds has no upper bound.
                        ORate = ORate + 0.01;
                        ORate = Double.parseDouble(df.format(ORate));
                        tvBackCount.setText(String.valueOf(ORate));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            // Refresh loop every 300 ms, starting at once. The work is posted to the UI thread
            // because views may only be changed from there.
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // If the runner list changed shape while the sheet is open, the bet is
                            // cancelled and the sheet closed, because the stored index may no
                            // longer refer to the same runner.
                            if (mGoalMarketList.isEmpty() || oldListSize != mGoalMarketList.size()) {
                                ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                                dialog.dismiss();
                                return;
                            }
                            BookmakerRunner curTeamN = mGoalMarketList.get(teamPositionNew);
                            tv_back_rate.setText(curTeamN.getBackprice()!=null && !curTeamN.getBackprice().trim().equals("") && !curTeamN.getBackprice().trim().equals("-")?curTeamN.getBackprice():"0.00");
                            tv_back_amount.setText(curTeamN.getBacksize()!=null && !curTeamN.getBacksize().trim().equals("") && !curTeamN.getBacksize().trim().equals("-")?curTeamN.getBacksize():"0.00");

                            // An empty blinkBackData marks the first tick, which records a
                            // baseline without blinking. Later ticks blink the back box only when
                            // the price differs from the last one seen.
                            if (!blinkBackData.equals("")){
                                if (!blinkBackData.equals(curTeamN.getBackprice()!=null && !curTeamN.getBackprice().equals("")?curTeamN.getBackprice():"")){
                                    AppUtils.backBlink(mContext,ll_back);
                                }
                                blinkBackData = curTeamN.getBackprice()!=null && !curTeamN.getBackprice().equals("")?curTeamN.getBackprice():"";
                            }
                            else {
                                blinkBackData = curTeamN.getBackprice()!=null && !curTeamN.getBackprice().equals("")?curTeamN.getBackprice():"";
                            }

                            tv_lay_rate.setText(curTeamN.getLayprice()!=null && !curTeamN.getLayprice().trim().equals("") && !curTeamN.getLayprice().trim().equals("-")?curTeamN.getLayprice():"0.00");
                            tv_lay_amount.setText(curTeamN.getLaysize()!=null && !curTeamN.getLaysize().trim().equals("") && !curTeamN.getLaysize().trim().equals("-")?curTeamN.getLaysize():"0.00");

                            if (!blinkLayData.equals("")){
                                if (!blinkLayData.equals(curTeamN.getLayprice()!=null && !curTeamN.getLayprice().equals("")?curTeamN.getLayprice():"")){
                                    AppUtils.layBlink(mContext,ll_lay);
                                }
                                blinkLayData = curTeamN.getLayprice()!=null && !curTeamN.getLayprice().equals("")?curTeamN.getLayprice():"";
                            }
                            else {
                                blinkLayData = curTeamN.getLayprice()!=null && !curTeamN.getLayprice().equals("")?curTeamN.getLayprice():"";
                            }

                            // While the runner is suspended, an overlay covers the sheet.
                            // Placement is refused separately in the place-bet handler.
                            if ((curTeamN.getSuspended() == 1) || (curTeamN.getStatus_api() == 1)){
                                flSuspended.setVisibility(View.VISIBLE);
                                tvSuspended.setText("Suspended");
                            }
                            else {
                                flSuspended.setVisibility(View.GONE);
                            }

                            // AMOUNT_SIZE_MO and PL_SIZE_MO are globals set by the AppUtils notify
                            // helpers. The projected figure is the existing profit/loss plus the
                            // bet's effect, for example -50 plus 150 gives 100.
                            if (Constant.AMOUNT_SIZE_MO.equals("0")) {
                                tvProfLossNew.setText("");
                                tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color ));
                            } else {
                                double oldProf = 0.00;
                                // A non-numeric old value, which the header can show when the
                                // parse at open failed, would throw here on every tick.
                                if ((!tvProfLossOld.getText().toString().equals("")) && (!tvProfLossOld.getText().toString().equals("0"))) {
                                    oldProf = Double.parseDouble(tvProfLossOld.getText().toString());
                                }
                                double plTemp = Double.parseDouble(Constant.PL_SIZE_MO);
                                plTemp = AppUtilsComman.formatDoubleNew(plTemp + oldProf);

                                tvProfLossNew.setText(" \u279d " + plTemp);
                                if (plTemp > 0.00){
                                    tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color ));
                                }
                                else if (plTemp < 0.00){
                                    tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.loss_color ));
                                }else {
                                    tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color ));
                                }
                            }
                        }
                    });
                }
            }, 0, 300, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The list is copied into the static one rather than stored by reference, so later changes to
     * the caller's list do not show through.
     */
    public static void getListVirtualCricket(List<BookmakerRunner> mVcList){
        mVirtualCricketList.clear();
        mVirtualCricketList.addAll(mVcList);
    }

    public static void placeBetVirtualCricket(Context mContext, Activity mActivity, List<StakeDBModel> mMyBetAmountModel, int teamPosition, List<BookmakerRunner> mMatchOdd2List, String minStack, String maxStack, String maxProfit, DetailActivityMvp.Presenter presenter, String marketName) {

        // Shared one-second debounce. The Place Bet button below uses the same timestamp, so a
        // Place Bet tap within a second of opening the sheet is ignored, and so is a second sheet
        // opened too soon.
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // Each sheet gets a new single-thread scheduler in this static field. The dismiss listener
        // and the start check further down act on whatever scheduler the field holds when they
        // run.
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
        // teamPosition must be a valid index into mMatchOdd2List, or get throws before any sheet
        // is shown.
        BookmakerRunner curTeamBM = mMatchOdd2List.get(teamPosition);
        // The list size and market id at opening are snapshotted. Later ticks and taps compare the
        // live list's size against oldListSize.
        oldListSize = mMatchOdd2List.size();
        oldMarketId = curTeamBM.getMarketId();
        View view = mActivity.getLayoutInflater().inflate(R.layout.place_bet_mo, null);
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        // Outside taps do not close the sheet, so the scheduler is stopped only through the
        // dismiss listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    // Shutdown, a zero-timeout wait, then shutdownNow stops further ticks without
                    // blocking the UI thread on dismiss.
                    if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                        scheduler.shutdown();
                        scheduler.awaitTermination(0L, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException e) {

                }

                // Clearing the market id marks that no place-bet sheet is open on the detail
                // screen.
                Constant.DETAIL_SCREEN_MARKET_ID = "";
            }
        });

        ConstraintLayout clMainView = view.findViewById(R.id.clMainView);
        ConstraintLayout clBookTwo = view.findViewById(R.id.clBookTwo);
        TextView tvTeam2 = view.findViewById(R.id.tvTeam2);
        TextView tvTeam2BookOld = view.findViewById(R.id.tvTeam2BookOld);
        TextView tvTeam2BookNew = view.findViewById(R.id.tvTeam2BookNew);

        ConstraintLayout clBookThree = view.findViewById(R.id.clBookThree);
        TextView tvTeam3 = view.findViewById(R.id.tvTeam3);
        TextView tvTeam3BookOld = view.findViewById(R.id.tvTeam3BookOld);
        TextView tvTeam3BookNew = view.findViewById(R.id.tvTeam3BookNew);

        // Both book rows stay invisible until the first refresh tick decides which of them apply.
        clBookTwo.setVisibility(View.INVISIBLE);
        clBookThree.setVisibility(View.INVISIBLE);
        LinearLayout ll_back = view.findViewById(R.id.ll_back);
        TextView tv_back_rate = view.findViewById(R.id.tv_back_rate);
        TextView tv_back_amount = view.findViewById(R.id.tv_back_amount);
        LinearLayout ll_lay = view.findViewById(R.id.ll_lay);
        TextView tv_lay_rate = view.findViewById(R.id.tv_lay_rate);
        TextView tv_lay_amount = view.findViewById(R.id.tv_lay_amount);
        TextView tv_team_one = view.findViewById(R.id.tv_team_one);
        TextView tvProfLossOld = view.findViewById(R.id.tvProfLossOld);
        TextView tvProfLossNew = view.findViewById(R.id.tvProfLossNew);
        TextView tvStackMinMax = view.findViewById(R.id.tvStackMinMax);
        TextView tvMaxProfit = view.findViewById(R.id.tvMaxProfit);
        EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        ImageView ivBackMinus = view.findViewById(R.id.ivBackMinus);
        ImageView ivBackPlus = view.findViewById(R.id.ivBackPlus);
        ivBackMinus.setVisibility(View.INVISIBLE);
        ivBackPlus.setVisibility(View.INVISIBLE);
        ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);
        RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);
        TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);
        FrameLayout flSuspended = view.findViewById(R.id.flSuspended);
        TextView tvSuspended = view.findViewById(R.id.tvSuspended);
        String betTypeName = "back";
        // ISBACKSELECT_MSMO chooses back or lay for the keyboard and the stake adapter. Only back
        // gets a prefilled price below.
        if (Constant.ISBACKSELECT_MSMO) {
            betTypeName = "back";
        } else {
            betTypeName = "lay";
        }
        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "vertual", betTypeName, "all");
        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);
        tv_team_one.setText(WordUtils.capitalize(curTeamBM.getRunner()));
        // The starting value is zero. A missing or unparsable book stays 0 and is coloured as
        // profit.
        long plTempC = 0b0;
        if (curTeamBM.getProfitloss() != null && !curTeamBM.getProfitloss().equals("")) {
            tvProfLossOld.setText(curTeamBM.getProfitloss());
            try {
                plTempC = Long.parseLong(curTeamBM.getProfitloss());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else tvProfLossOld.setText("0");
        if (plTempC > 0)
            tvProfLossOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
        else if (plTempC < 0)
            tvProfLossOld.setTextColor(mContext.getResources().getColor(R.color.loss_color));
        else tvProfLossOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));

        tvProfLossNew.setText("");
        tvTeam2BookNew.setText("");
        tvTeam3BookNew.setText("");
        // A missing, blank or "-" back price or size shows as "0.00".
        tv_back_rate.setText(curTeamBM.getBackprice() != null && !curTeamBM.getBackprice().trim().equals("") && !curTeamBM.getBackprice().trim().equals("-") ? curTeamBM.getBackprice() : "0.00");
        tv_back_amount.setText(curTeamBM.getBacksize() != null && !curTeamBM.getBacksize().trim().equals("") && !curTeamBM.getBacksize().trim().equals("-") ? curTeamBM.getBacksize() : "0.00");
        tv_lay_rate.setText("0");
        tv_lay_amount.setText("00");

        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, RecyclerView.VERTICAL, false);

        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);
        Fragment fragment = new Fragment();
        MyBetAmountListAdapter mMyBetAmountListAdapter;


        // The adapter writes chosen stake amounts into the stake field, which then drives the
        // stake watcher.
        mMyBetAmountListAdapter = new MyBetAmountListAdapter(mContext, mMyBetAmountModel, tvLayCount, tvBackCount, tvPlaceBet, fragment, "MO", Constant.ISBACKSELECT_MSMO ? "back" : "lay");

        rvMyAmount.setAdapter(mMyBetAmountListAdapter);

        mMyBetAmountListAdapter.changeBetType(Constant.ISBACKSELECT_MSMO ? "back" : "lay");

        if (Constant.ISBACKSELECT_MSMO) {
            // A price is only taken when it is present and not "0". Otherwise betPrice stays
            // empty, and Place Bet later reports a run change.
            if (curTeamBM.getBackprice() != null && !curTeamBM.getBackprice().trim().equals("") && !curTeamBM.getBackprice().trim().equals("0")) {
                try {
                    // Stake starts at "0", and the rate field is prefilled with the current back
                    // price.
                    tvLayCount.setText("0");
                    betPrice = curTeamBM.getBackprice();
                    tvBackCount.setText(curTeamBM.getBackprice());
                    betSelectionId = "" + curTeamBM.getSec_id();
                    betTypeSelected = "back";

                    betRunnerName = curTeamBM.getRunner();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        MyBetAmountListAdapter mMyBetAmountListAdapter1 = mMyBetAmountListAdapter;
        EditText tvLayCount1 = tvLayCount;
        TextView tv_back_amount1 = tv_back_amount,
                tv_lay_amount1 = tv_lay_amount;
        TextView tvPlaceBet1 = tvPlaceBet;
        EditText tvPlaceBet2 = tvBackCount;
        EditText tvBackCount1 = tvBackCount;
        TextView tv_back_rate1 = tv_back_rate;
        ConstraintLayout clBookThree1 = clBookThree, clBookTwo1 = clBookTwo;
        TextView tv_lay_rate1 = tv_lay_rate;
        LinearLayout ll_back1 = ll_back;
        BottomSheetDialog sheetDialog = dialog;
        TextView tvTeam2BookNew1 = tvTeam2BookNew;
        TextView tvTeam3BookNew1 = tvTeam3BookNew;
        TextView tvProfLossNew1 = tvProfLossNew;
        TextView tvProfLossOld1 = tvProfLossOld;


        ll_back1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as the refresh task: teamPositionNew is only a valid index while the
                // live list keeps its size from opening. If the list changed, the tap does
                // nothing.
                if (!mVirtualCricketList.isEmpty() && oldListSize == mVirtualCricketList.size()) {
                    BookmakerRunner curTeamN = mVirtualCricketList.get(teamPositionNew);
                    if (curTeamN != null && curTeamN.getBackprice() != null && !curTeamN.getBackprice().trim().equals("") && !curTeamN.getBackprice().trim().equals("0")) {
                        try {
                            String betTypeName = "back";
                            if (!Constant.ISBACKSELECT_MSMO) {
                                // Tapping the back box always switches the shared selection to
                                // back, including the keyboard and the stake adapter.
                                Constant.ISBACKSELECT_MSMO = true;
                            }
                            AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet1, ivLayMinus, ivLayPlus, tvPlaceBet2, tvLayCount1, mContext, "vertual", betTypeName, "all");

                            mMyBetAmountListAdapter1.changeBetType("back");
                            Constant.IS_RATE_SELECTED = false;
                            Constant.IS_AMOUNT_SELECTED = true;
                            // The stake resets to "0" on every back tap, and the live back price
                            // replaces the typed rate.
                            tvLayCount1.setText("0");


                            betPrice = curTeamN.getBackprice();
                            tvPlaceBet2.setText(curTeamN.getBackprice());
                            // The selection id and runner name come from the runner captured at
                            // opening (curTeamBM). The price comes from the live list entry.
                            betSelectionId = "" + curTeamBM.getSec_id();
                            betTypeSelected = "back";

                            betRunnerName = curTeamBM.getRunner();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        tvLayCount1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!tvLayCount1.getText().toString().trim().equals("")) {
                    if (!tvBackCount1.getText().toString().equals("") && !tvBackCount1.getText().toString().equals("-")) {
                        double ORate = 0.0;
                        try {
                            ORate = Double.parseDouble(tvBackCount1.getText().toString());
                            DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                            // DecimalFormat "#.##" keeps at most two decimals, so the profit below
                            // uses the same rate the user sees rounded. For example, 2.3456
                            // becomes 2.35.
                            ORate = Double.parseDouble(df.format(ORate));
                            // This watcher only needs a positive rate, while the rate-field
                            // watcher below needs a rate above 1. A rate between 0 and 1 therefore
                            // updates figures from stake edits only, and gives a negative profit.
                            if (ORate > 0) {

                                // Back profit is (rate - 1) × stake, rounded to two decimals, then
                                // truncated toward zero by the long cast. For example, rate 1.85
                                // and stake 100 give 0.85 × 100 = 85. Rate 1.857 rounds to 1.86,
                                // and stake 7 then gives 6.02, shown as 6.
                                double Profit = (ORate - 1) * (Long.parseLong(tvLayCount1.getText().toString()));
                                double ProfitL = Double.parseDouble(df.format(Profit));
                                long ProfitLoss = (long) ProfitL;
                                if (Constant.ISBACKSELECT_MSMO) {
                                    AppUtils.notifyDataBackMO(String.valueOf(ProfitLoss), tvLayCount1.getText().toString());
                                    AppUtils.placeAmount(tvPlaceBet1, ProfitLoss + "");
                                } else {
                                    // For lay, the amount on the button is the stake itself, not
                                    // the computed profit.
                                    AppUtils.notifyDataLayMO(String.valueOf(ProfitLoss), tvLayCount1.getText().toString());
                                    AppUtils.placeAmount(tvPlaceBet1, tvLayCount1.getText().toString());

                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } else {
                    if (Constant.ISBACKSELECT_MSMO) {
                        AppUtils.notifyDataBackMO("0", "0");
                    } else {
                        AppUtils.notifyDataLayMO("0", "0");
                    }
                    AppUtils.placeAmount(tvPlaceBet1, "0");

                }

            }
        });

        tvBackCount1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!tvBackCount1.getText().toString().equals("") && !tvBackCount1.getText().toString().equals("-")) {
                    double ORate = 0.0;
                    try {
                        ORate = Double.parseDouble(tvBackCount1.getText().toString());
                        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                        ORate = Double.parseDouble(df.format(ORate));
                        // Only rates above 1 refresh the profit figures. For a rate of exactly 1
                        // or less, the last pushed values stay as they were.
                        if (ORate > 1d) {

                            double Profit = (ORate - 1) * (Long.parseLong(tvLayCount1.getText().toString()));
                            double ProfitL = Double.parseDouble(df.format(Profit));
                            long ProfitLoss = (long) ProfitL;
                            if (Constant.ISBACKSELECT_MSMO) {
                                AppUtils.placeAmount(tvPlaceBet1, ProfitLoss + "");

                                AppUtils.notifyDataBackMO(String.valueOf(ProfitLoss), tvLayCount1.getText().toString());
                            } else {
                                AppUtils.placeAmount(tvPlaceBet1, tvLayCount1.getText().toString());

                                AppUtils.notifyDataLayMO(String.valueOf(ProfitLoss), tvLayCount1.getText().toString());
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (Constant.ISBACKSELECT_MSMO) {
                        AppUtils.notifyDataBackMO("0", "0");
                    } else {
                        AppUtils.notifyDataLayMO("0", "0");
                    }
                    AppUtils.placeAmount(tvPlaceBet1, "0");
                }

            }
        });

        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel clears the shared profit values and the stake before closing. Dismissal
                // then stops the refresh scheduler.
                AppUtils.ClearNotifyDataMO();
                tvLayCount1.setText("0");
                sheetDialog.dismiss();
            }
        });

        tvPlaceBet1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // The connection is checked both before validation and again just before sending.
                if (AppUtils.isConnectedToInternet(mContext)) {
                    if (!mVirtualCricketList.isEmpty() && oldListSize == mVirtualCricketList.size()) {
                        BookmakerRunner curTeamN = mVirtualCricketList.get(teamPositionNew);

                        // No bet is sent while the live runner is suspended or the ball is
                        // running.
                        if (curTeamN != null && curTeamN.getBallrunning() != 1 && curTeamN.getSuspended() != 1) {
                            // An empty or "0" betPrice means no price was taken when the sheet
                            // opened or when back was tapped. This is reported as a run change
                            // rather than a cancel.
                            if (betPrice != null && !betPrice.equals("") && !betPrice.equals("0")) {
                                if (curTeamN.getBallrunning() != 1 && curTeamN.getSuspended() != 1) {
                                    double ORate = 0.0;
                                    try {
                                        if (!tvBackCount1.getText().toString().equals("") && !tvBackCount1.getText().toString().equals("-") && !tvBackCount1.getText().toString().equals("0.00")) {
                                            ORate = Double.parseDouble(tvBackCount1.getText().toString());
                                            DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                                            ORate = Double.parseDouble(df.format(ORate));

                                        }

                                    } catch (Exception e) {
                                        ORate = 0.0;
                                    }
                                    if (betTypeSelected.equals("back")) {
                                        curTeamN.getBackprice();
                                    } else if (betTypeSelected.equals("lay")) {
                                        curTeamN.getLayprice();
                                    }


                                    // 1.01 is the lowest rate accepted for placing. The minus
                                    // button below enforces the same floor. A rate that is blank,
                                    // "-", "0.00" or unparsable stays 0.0 and lands on the rate
                                    // error.
                                    if (ORate >= 1.01) {
                                        long sizeAm = 0;
                                        try {
                                            if (!tvLayCount1.getText().toString().trim().equals("") && !tvLayCount1.getText().toString().trim().equals("-")) {
                                                sizeAm = Long.parseLong(tvLayCount1.getText().toString());
                                            }
                                        } catch (Exception e) {

                                        }
                                        // An empty, "-" or non-numeric stake stays 0 and produces
                                        // the amount error. Only whole-number stakes parse.
                                        if (sizeAm > 0) {
                                            if (AppUtils.isConnectedToInternet(mContext)) {
                                                String size = tvLayCount1.getText().toString();
                                                // betPrice is refreshed from the displayed market
                                                // rate. The request itself sends the typed rate
                                                // field as both price and rate.
                                                if (betTypeSelected.equals("back")) {
                                                    if (!tv_back_rate1.getText().toString().trim().equals("") && !tv_back_rate1.getText().toString().trim().equals("-")) {
                                                        betPrice = tv_back_rate1.getText().toString();
                                                    } else {
                                                        betPrice = "0";
                                                    }
                                                } else if (betTypeSelected.equals("lay")) {
                                                    if (!tv_lay_rate1.getText().toString().trim().equals("") && !tv_lay_rate1.getText().toString().trim().equals("-")) {
                                                        betPrice = tv_lay_rate1.getText().toString();
                                                    } else {
                                                        betPrice = "0";
                                                    }
                                                } else {
                                                    betPrice = "0";
                                                }

                                                JsonObject mdataObb = new JsonObject();
                                                mdataObb.addProperty(mContext.getString(R.string.pksize), size + "");
                                                mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount1.getText().toString());
                                                mdataObb.addProperty(mContext.getString(R.string.pkrunner), betRunnerName);
                                                mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                                                mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeamN.getmType());
                                                mdataObb.addProperty(mContext.getString(R.string.pkmarketid), curTeamN.getMarketId());
                                                mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeamN.getEventId());
                                                mdataObb.addProperty(mContext.getString(R.string.pkselectionid), curTeamN.getSec_id());
                                                mdataObb.addProperty(mContext.getString(R.string.pkrate), tvBackCount1.getText().toString());
                                                mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                                                mdataObb.addProperty(mContext.getString(R.string.pkmarketname), marketName);
                                                mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());

                                                // The request is fired without waiting for a result.
                                                // The sheet is closed and the stake and shared
                                                // values are reset right away, so the outcome must
                                                // be handled by the presenter.
                                                presenter.placeBetMatchOdd(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);

                                                sheetDialog.dismiss();
                                                // Resetting the stake to "0" triggers the stake
                                                // watcher, which pushes zero values after the sheet
                                                // is gone.
                                                tvLayCount1.setText("0");
                                                AppUtils.ClearNotifyDataMO();

                                            } else {
                                                ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.error_internet));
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

        ivBackMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                double ORate = 0.0;
                if (!tvBackCount1.getText().toString().equals("") && !tvBackCount1.getText().toString().equals("-")) {
                    try {
                        ORate = Double.parseDouble(tvBackCount1.getText().toString());
                        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                        ORate = Double.parseDouble(df.format(ORate));
                        // Stepping down stops at 1.01, so the rate never falls below the minimum
                        // that placing accepts. Stepping up has no ceiling.
                        if (ORate > 1.01) {
                            ORate = ORate - 0.01;
                            // Re-rounding removes floating-point residue. For example, 1.5 - 0.01
                            // becomes 1.49 rather than 1.4900000000000002.
                            ORate = Double.parseDouble(df.format(ORate));
                            tvBackCount1.setText(String.valueOf(ORate));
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
                double ORate = 0.0;
                if (!tvBackCount1.getText().toString().equals("") && !tvBackCount1.getText().toString().equals("-")) {
                    try {
                        ORate = Double.parseDouble(tvBackCount1.getText().toString());
                        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                        ORate = Double.parseDouble(df.format(ORate));
                        ORate = ORate + 0.01;
                        // 2.0 + 0.01 becomes 2.01 after rounding. Setting the text fires the rate
                        // watcher, so profit figures follow each step.
                        ORate = Double.parseDouble(df.format(ORate));
                        tvBackCount1.setText(String.valueOf(ORate));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            // The task refreshes every 300 ms starting immediately, but it only posts to the UI
            // thread, because views may only be touched there. The views stay hidden or
            // placeholder until the first tick.
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    Runnable mRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // The sheet only stays valid while the live list is non-empty and
                            // keeps the size it had at opening, because teamPositionNew is an
                            // index into it. Otherwise the bet is reported as canceled and the
                            // sheet is dismissed, which also stops this scheduler.
                            if (!mVirtualCricketList.isEmpty() && oldListSize == mVirtualCricketList.size()) {
                                BookmakerRunner curTeamN = mVirtualCricketList.get(teamPositionNew);
                                tv_back_rate1.setText(curTeamN.getBackprice() != null && !curTeamN.getBackprice().trim().equals("") && !curTeamN.getBackprice().trim().equals("-") ? curTeamN.getBackprice() : "0.00");
                                tv_back_amount1.setText(curTeamN.getBacksize() != null && !curTeamN.getBacksize().trim().equals("") && !curTeamN.getBacksize().trim().equals("-") ? curTeamN.getBacksize() : "0.00");
                                // The first tick only records the back price. Later ticks blink
                                // the back box when the price differs from the one seen on the
                                // previous tick.
                                if (!blinkBackData.equals("")) {
                                    String Nbet = curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "";
                                    String oBet = "";
                                    oBet = blinkBackData;
                                    if (!oBet.equals(Nbet))
                                        AppUtils.backBlink(mContext, ll_back1);
                                    blinkBackData = curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "";
                                } else {
                                    blinkBackData = curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "";
                                }
                                // Lay is not offered here, so the lay labels are forced to fixed
                                // placeholders on every tick.
                                tv_lay_rate1.setText("0");
                                tv_lay_amount1.setText("00");
                                // Suspended takes precedence over Ball Running when both flags are
                                // 1.
                                if (curTeamN.getSuspended() == 1) {
                                    flSuspended.setVisibility(View.VISIBLE);
                                    tvSuspended.setText("Suspended");

                                } else if (curTeamN.getBallrunning() == 1) {
                                    flSuspended.setVisibility(View.VISIBLE);
                                    tvSuspended.setText("Ball Running");
                                } else {
                                    flSuspended.setVisibility(View.GONE);
                                }

                                // The third row appears only for markets with more than two
                                // runners.
                                if (mVirtualCricketList.size() > 2) {
                                    clBookThree1.setVisibility(View.VISIBLE);
                                } else {
                                    clBookThree1.setVisibility(View.GONE);
                                }
                                for (int i = 0; i < mVirtualCricketList.size(); i++) {
                                    BookmakerRunner bookSub = mVirtualCricketList.get(i);
                                    // Slots for the other runners: if runner 0 is selected,
                                    // runners 1 and 2 go to rows two and three. If runner 1 is
                                    // selected, runners 0 and 2 go there. If runner 2 is selected,
                                    // runners 0 and 1 go there.
                                    if (i == teamPositionNew) {
                                        // An AMOUNT_SIZE_MO of "0" means no stake is entered, so
                                        // the projected figures are blanked.
                                        if (Constant.AMOUNT_SIZE_MO.equals("0")) {
                                            tvProfLossNew1.setText("");
                                            tvProfLossNew1.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else {
                                            // The selected runner's projected book is the old book
                                            // plus PL_SIZE_MO. For example, old 200 and 85 give "➝
                                            // 285". The other runners use AMOUNT_SIZE_MO instead.
                                            long oldProf = tvProfLossOld1.getText().toString().equals("") || tvProfLossOld1.getText().toString().equals("0") ? 0 : (long) AppUtilsComman.formatDoubleString(tvProfLossOld1.getText().toString());
                                            long plTemp = Long.parseLong(Constant.PL_SIZE_MO);
                                            plTemp = plTemp + oldProf;
                                            tvProfLossNew1.setText(" \u279D " + plTemp);
                                            if (plTemp > 0)
                                                tvProfLossNew1.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            else if (plTemp < 0)
                                                tvProfLossNew1.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                            else
                                                tvProfLossNew1.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        }
                                    } else if (i == 0 || (i == 1 && teamPositionNew != 2)) {
                                        clBookTwo1.setVisibility(View.VISIBLE);
                                        tvTeam2.setText(WordUtils.capitalize(bookSub.getRunner()));
                                        long plTempC = 0b0;
                                        if (bookSub.getProfitloss() != null && !bookSub.getProfitloss().equalsIgnoreCase("")) {
                                            tvTeam2BookOld.setText(bookSub.getProfitloss());
                                            plTempC = (long) AppUtilsComman.formatDoubleString(bookSub.getProfitloss());
                                        } else tvTeam2BookOld.setText("0");
                                        if (plTempC > 0)
                                            tvTeam2BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        else if (plTempC < 0)
                                            tvTeam2BookOld.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                        else
                                            tvTeam2BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));

                                        if (Constant.AMOUNT_SIZE_MO.equals("0")) {
                                            tvTeam2BookNew1.setText("");

                                            tvTeam2BookNew1.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else {
                                            long oldProf = tvTeam2BookOld.getText().toString().equals("") || tvTeam2BookOld.getText().toString().equals("0") ? 0 : (long) AppUtilsComman.formatDoubleString(tvTeam2BookOld.getText().toString());
                                            long plTemp = Long.parseLong(Constant.AMOUNT_SIZE_MO);
                                            plTemp = plTemp + oldProf;
                                            tvTeam2BookNew1.setText(" \u279D " + plTemp);
                                            if (plTemp > 0)
                                                tvTeam2BookNew1.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            else if (plTemp < 0)
                                                tvTeam2BookNew1.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                            else
                                                tvTeam2BookNew1.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        }
                                    } else if ((i == 1 && teamPositionNew == 2) || i == 2) {
                                        clBookThree1.setVisibility(View.VISIBLE);
                                        tvTeam3.setText(WordUtils.capitalize(bookSub.getRunner()));
                                        long plTempC = 0b0;
                                        if (bookSub.getProfitloss() != null && !bookSub.getProfitloss().equalsIgnoreCase("")) {
                                            tvTeam3BookOld.setText(bookSub.getProfitloss());
                                            plTempC = (long) AppUtilsComman.formatDoubleString(bookSub.getProfitloss());
                                        } else tvTeam3BookOld.setText("0");
                                        if (plTempC > 0)
                                            tvTeam3BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        else if (plTempC < 0)
                                            tvTeam3BookOld.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                        else
                                            tvTeam3BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        if (Constant.AMOUNT_SIZE_MO.equals("0")) {
                                            tvTeam3BookNew1.setText("");

                                            tvTeam3BookNew1.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else {
                                            long oldProf = tvTeam3BookOld.getText().toString().equals("") || tvTeam3BookOld.getText().toString().equals("0") ? 0 : (long) AppUtilsComman.formatDoubleString(tvTeam3BookOld.getText().toString());
                                            long plTemp = Long.parseLong(Constant.AMOUNT_SIZE_MO);
                                            plTemp = plTemp + oldProf;
                                            tvTeam3BookNew1.setText(" \u279D " + plTemp);
                                            if (plTemp > 0)
                                                tvTeam3BookNew1.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            else if (plTemp < 0)
                                                tvTeam3BookNew1.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                            else
                                                tvTeam3BookNew1.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        }
                                    }


                                }
                            } else {
                                ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                                sheetDialog.dismiss();
                            }


                        }
                    };
                    mActivity.runOnUiThread(mRunnable);
                }
            }, 0L, 300L, TimeUnit.MILLISECONDS);
        }

    }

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

    /**
     * Shows the fancy-market bet bottom sheet, wiring its back and lay selections,
     * stake input, and the periodic refresh of odds and suspension state.
     */
    public static void placeBetFancyLive(Context mContext, Activity mActivity,
                                         List<StakeDBModel> mMyBetAmountModel, int teamPosition,
                                         List<FancyList> mFancy2Item, String minStack, String maxStack, String maxProfit,
                                         DetailActivityMvp.Presenter presenter) {
        // A second open within 1000 ms of the last one is ignored, so a double tap cannot stack
        // two sheets that would share and overwrite the same static fields.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // A new single-thread scheduler replaces the static reference on every open; the dismiss
        // listener shuts down whatever this field holds when it runs.
        scheduler = Executors.newScheduledThreadPool(1);

        // All static selection state is reset so values chosen in a previously opened sheet do not
        // leak into this bet.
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
        // Throws if teamPosition is outside mFancy2Item; the size and market id captured here are
        // what later taps and refreshes compare the live list against.
        FancyList curTeamFancy = mFancy2Item.get(teamPosition);
        oldListSize = mFancy2Item.size();
        oldMarketId = curTeamFancy.getMarketId();

        View view = mActivity.getLayoutInflater().inflate(R.layout.place_bet_fancy, null);
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Stopping the scheduler on dismiss ends the 300 ms refresh; awaitTermination with a zero
        // timeout returns at once, so shutdownNow then cancels anything still queued.
        dialog.setOnDismissListener(dialog1 -> {
            try {
                if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                    scheduler.shutdown();
                    scheduler.awaitTermination(0L, TimeUnit.SECONDS);
                    scheduler.shutdownNow();
                }
            } catch (InterruptedException ignored) {
            }
            Constant.DETAIL_SCREEN_MARKET_ID = "";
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

        // In this fancy sheet the back side carries the "no" price and the lay side the "yes"
        // price, so the back-select flag maps to "no".
        String betTypeArg = Constant.ISBACKSELECT_F2 ? "no" : "yes";

        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount,
                mContext, "", betTypeArg, "all");

        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);

        tv_team_one.setText(WordUtils.capitalize(curTeamFancy.getTitle()));

        // "00" stands in for a missing price; the stake watcher treats "00" in the amount labels
        // as no rate.
        tv_back_rate.setText(curTeamFancy.getNo() != null && !curTeamFancy.getNo().trim().equals("") ? curTeamFancy.getNo() : "00");
        tv_back_amount.setText(curTeamFancy.getNo_rate() != null && !curTeamFancy.getNo_rate().trim().equals("") ? curTeamFancy.getNo_rate() : "00");

        tv_lay_rate.setText(curTeamFancy.getYes() != null && !curTeamFancy.getYes().equals("") ? curTeamFancy.getYes() : "00");
        tv_lay_amount.setText(curTeamFancy.getYes_rate() != null && !curTeamFancy.getYes_rate().equals("") ? curTeamFancy.getYes_rate() : "00");

        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, GridLayoutManager.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);
        MyBetAmountListTwoAdapter mMyBetAmountListAdapter = new MyBetAmountListTwoAdapter(mContext, mMyBetAmountModel, tvLayCount, tv_back_amount,
                tv_lay_amount, tvPlaceBet, new Fragment(), "F2", betType);
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        mMyBetAmountListAdapter.changeBetType(Constant.ISBACKSELECT_F2 ? "no" : "yes");

        // Pre-selects the side that was tapped before the sheet opened, but only when that side
        // has a usable price (not empty, "-" or "0"); otherwise nothing is selected and betPrice
        // stays empty, so placing is refused until a side is tapped.
        if (Constant.ISBACKSELECT_F2) {
            if (!curTeamFancy.getNo().trim().equals("") && !curTeamFancy.getNo().trim().equals("-") && !curTeamFancy.getNo().trim().equals("0")) {
                try {
                    tvLayCount.setText("0");
                    Constant.ISBACKSELECT_F2 = true;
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
            if (!curTeamFancy.getYes().trim().equals("") && !curTeamFancy.getYes().trim().equals("-") && !curTeamFancy.getYes().trim().equals("0")) {
                try {
                    tvLayCount.setText("0");
                    Constant.ISBACKSELECT_F2 = false;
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

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index saved at open is only trusted while the shared live list keeps the
                // size seen at open; a size change means rows may have shifted, so taps are
                // ignored until the refresh task re-resolves the position.
                if (mFancyLiveList.isEmpty() || oldListSize != mFancyLiveList.size()) {
                    return;
                }
                FancyList curTeamN = mFancyLiveList.get(teamPositionNew);

                // A price of "", "-" or "0" means the side is not open, so the tap makes no
                // selection.
                if (curTeamN.getNo().trim().equals("") || curTeamN.getNo().trim().equals("-") || curTeamN.getNo().trim().equals("0")) {
                    return;
                }
                try {
                    if (!Constant.ISBACKSELECT_F2)
                        Constant.ISBACKSELECT_F2 = true;
                    Constant.IS_RATE_SELECTED = false;
                    Constant.IS_AMOUNT_SELECTED = true;
                    // Switching sides resets the stake to "0" so an amount typed for one side is
                    // not carried over to the other.
                    tvLayCount.setText("0");

                    AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount,
                            mContext, "", "no", "all");
                    mMyBetAmountListAdapter.changeBetType("no");

                    betPrice = curTeamN.getNo_rate();
                    tvBackCount.setText(curTeamN.getNo());
                    betSelectionId = "" + curTeamN.getMarketId();
                    betTypeSelected = "no";
                    betRunnerName = curTeamN.getTitle();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ll_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as the back side: a changed list size or an empty list makes the
                // saved index unreliable, so the tap does nothing until the refresh task
                // re-resolves the position.
                if (mFancyLiveList.isEmpty() || oldListSize != mFancyLiveList.size()) {
                    return;
                }
                FancyList curTeamN = mFancyLiveList.get(teamPositionNew);

                if (curTeamN.getYes().trim().equals("") || curTeamN.getYes().trim().equals("-") || curTeamN.getYes().trim().equals("0")) {
                    return;
                }
                try {
                    if (Constant.ISBACKSELECT_F2)
                        Constant.ISBACKSELECT_F2 = false;
                    tvLayCount.setText("0");

                    AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount,
                            mContext, "", "yes", "all");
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
                // Recomputes the amount shown on the place button whenever the stake changes; an
                // empty stake shows 0.
                if (!tvLayCount.getText().toString().trim().equals("")) {
                    if (Constant.ISBACKSELECT_F2) {
                        // Only a rate above 1 updates the button; on this side the button shows
                        // the stake itself, and the computed product is not used.
                        if (!tv_back_amount.getText().toString().equals("") && !tv_back_amount.getText().toString().equals("00")) {
                            try {
                                long ORate = Long.parseLong(tv_back_amount.getText().toString());
                                if (ORate > 1) {
                                    long stakeProduct = Long.parseLong(tvLayCount.getText().toString()) * ORate / 100;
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
                                    // Integer math that truncates: a stake of 250 with a rate of
                                    // 90 gives 250 * 90 / 100 = 225 on the button. A non-numeric
                                    // stake or rate is caught and leaves the button unchanged.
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

        tvCancelBet.setOnClickListener(v -> {
            tvLayCount.setText("0");
            dialog.dismiss();
        });

        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the one-second debounce clock with the sheet opener, so a place tap
                // within one second of opening the sheet, or of an earlier place tap, is dropped.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                if (AppUtils.isConnectedToInternet(mContext)) {
                    // The bet is built from the live row at the saved index, so an empty or
                    // resized list stops the placement rather than sending data from a row that
                    // may belong to another market.
                    if (mFancyLiveList.isEmpty() || oldListSize != mFancyLiveList.size()) {
                        return;
                    }
                    FancyList curTeamN = mFancyLiveList.get(teamPositionNew);

                    // A row that is suspended or has the ball running is rejected even though the
                    // overlay may still be hidden between refresh ticks, since this check reads
                    // the live row at tap time.
                    if (curTeamN.getBallrunning() != 1 && curTeamN.getSuspended() != 1) {
                        // The rate stored at selection time must be non-empty and not "0";
                        // otherwise the bet is cancelled with the run-changed message.
                        if (betPrice != null && !betPrice.equals("") && !betPrice.equals("0")) {
                        } else {
                            ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.run_changed));
                            return;
                        }
                    } else {
                        ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                        return;
                    }

                    if (betTypeSelected.equals("yes")) {
                        curTeamN.getYes();
                        curTeamN.getYes_rate();
                    } else if (betTypeSelected.equals("no")) {
                        curTeamN.getNo();
                        curTeamN.getNo_rate();
                    }

                    // The stake text and the displayed price are sent as typed, while the rate
                    // sent is the one stored when the side was last selected, not the latest
                    // refreshed value.
                    String size = tvLayCount.getText().toString();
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
                    mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                    mdataObb.addProperty(mContext.getString(R.string.pkmarketname), betRunnerName);
                    mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());

                    presenter.placeBet(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);

                    // The sheet closes right after the request is handed to the presenter, which
                    // also stops the refresh scheduler through the dismiss listener.
                    dialog.dismiss();
                } else {
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.error_internet));
                }
            }
        });

        // The scheduler was created at the top of this method, so this check only fails if it was
        // shut down in between.
        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mFancyLiveList.isEmpty() || oldListSize != mFancyLiveList.size()) {
                                // While the list is empty or its size differs from the one
                                // captured at open, the stored index may point at another row, so
                                // the row is found again by the market id captured at open; each
                                // tick returns here, so the labels refresh only on a later tick.
                                int newPos = AppUtils.checkMarketIdFancy(mFancyLiveList, oldMarketId);
                                if (newPos != -1) {
                                    teamPositionNew = newPos;
                                    oldListSize = mFancyLiveList.size();
                                } else {
                                    // When the market id no longer exists in the live list, the
                                    // bet cannot continue, so the sheet is closed with a cancelled
                                    // message.
                                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                                    dialog.dismiss();
                                }
                                return;
                            }
                            FancyList curTeamN = mFancyLiveList.get(teamPositionNew);
                            tv_back_rate.setText(curTeamN.getNo() != null && !curTeamN.getNo().trim().equals("") ? curTeamN.getNo() : "00");
                            tv_back_amount.setText(curTeamN.getNo_rate() != null && !curTeamN.getNo_rate().trim().equals("") ? curTeamN.getNo_rate() : "00");
                            // A blink marks a price change; it is skipped while the stored value
                            // is empty, so the first refresh only records the value without
                            // blinking.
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
                            if (!blinkYesData.equals("")) {
                                if (!blinkYesData.equals(curTeamN.getYes() != null && !curTeamN.getYes().equals("") ? curTeamN.getYes() : "")) {
                                    AppUtils.backBlink(mContext, ll_lay);
                                }
                                blinkYesData = curTeamN.getYes() != null && !curTeamN.getYes().equals("") ? curTeamN.getYes() : "";
                            } else {
                                blinkYesData = curTeamN.getYes() != null && !curTeamN.getYes().equals("") ? curTeamN.getYes() : "";
                            }

                            // Suspended takes precedence over ball running when both flags are
                            // set; the overlay hides only when neither is 1.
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
            }, 0L, 300L, TimeUnit.MILLISECONDS);
        }
    }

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
                        final DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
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
                        final DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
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
                            DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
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
                                    DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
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

    public static void placeBetMeter(Context mContext, Activity mActivity, List<StakeDBModel> mMyBetAmountModel, int teamPosition, List<FancyList> fancyList, String minStack, String maxStack, String maxProfit, DetailActivityMvp.Presenter presenter) {
        // Taps within 1000 ms of the last open or place-bet are dropped so the sheet isn't opened
        // twice. The place-bet button shares lastClickTime, so a bet placed just before blocks
        // reopening for a second.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // A fresh scheduler per opening; the dismiss listener and the refresh loop both read it
        // through the static field, so opening another sheet replaces the one an earlier dialog
        // would shut down.
        scheduler = Executors.newScheduledThreadPool(1);

        // Reset all bet selection state from any earlier sheet; betType stays "" unless the side
        // picked below has a usable rate, and place-bet then sends an empty rate.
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
        FancyList fancy = fancyList.get(teamPosition);
        // Size and market id are remembered to detect later list changes. teamPosition must be a
        // valid index into fancyList.
        oldListSize = fancyList.size();
        oldMarketId = fancy.getMarketId();

        View bottomSheet = mActivity.getLayoutInflater().inflate(R.layout.place_bet_fancy, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        bottomSheetDialog.setContentView(bottomSheet);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();

        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    // Stops the refresh task when the sheet closes so it no longer touches this
                    // sheet's views; a zero-second wait means shutdownNow follows at once,
                    // interrupting any running tick.
                    if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                        scheduler.shutdown();
                        scheduler.awaitTermination(0, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException ex) {
                    //Do Nothing
                }
                // Cleared on every dismissal path: cancel, place bet, or market gone.
                Constant.DETAIL_SCREEN_MARKET_ID = "";
            }
        });

        bottomSheet.findViewById(R.id.clMainView);
        LinearLayout ll_back = bottomSheet.findViewById(R.id.ll_back);
        TextView tv_back_rate = bottomSheet.findViewById(R.id.tv_back_rate);
        TextView tv_back_amount = bottomSheet.findViewById(R.id.tv_back_amount);
        LinearLayout ll_lay = bottomSheet.findViewById(R.id.ll_lay);
        TextView tv_lay_rate = bottomSheet.findViewById(R.id.tv_lay_rate);
        TextView tv_lay_amount = bottomSheet.findViewById(R.id.tv_lay_amount);
        TextView tv_team_one = bottomSheet.findViewById(R.id.tv_team_one);
        TextView tvStackMinMax = bottomSheet.findViewById(R.id.tvStackMinMax);
        TextView tvMaxProfit = bottomSheet.findViewById(R.id.tvMaxProfit);
        EditText tvBackCount = bottomSheet.findViewById(R.id.tvBackCount);
        ImageView ivLayMinus = bottomSheet.findViewById(R.id.ivLayMinus);
        EditText tvLayCount = bottomSheet.findViewById(R.id.tvLayCount);
        ImageView ivLayPlus = bottomSheet.findViewById(R.id.ivLayPlus);
        RecyclerView rvMyAmount = bottomSheet.findViewById(R.id.rvMyAmount);
        TextView tvCancelBet = bottomSheet.findViewById(R.id.tvCancelBet);
        TextView tvPlaceBet = bottomSheet.findViewById(R.id.tvPlaceBet);
        FrameLayout flSuspended1 = bottomSheet.findViewById(R.id.flSuspended1);
        TextView tvSuspended1 = bottomSheet.findViewById(R.id.tvSuspended1);

        // Side chosen at open follows the last side stored in Constant.ISBACKSELECT_F1: true opens
        // on "no", false on "yes".
        String selectedColor = Constant.ISBACKSELECT_F1 ? "no" : "yes";
        AppUtils.keyBoardCustomWithCommonDataNew(bottomSheet, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", selectedColor, "meter");

        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);
        tv_team_one.setText(WordUtils.capitalize(fancy.getTitle()));
        tv_back_rate.setText(fancy.getNo() != null && !fancy.getNo().trim().equals("") ? fancy.getNo() : "00");
        tv_back_amount.setText(fancy.getNo_rate() != null && !fancy.getNo_rate().trim().equals("") ? fancy.getNo_rate() : "00");
        tv_lay_rate.setText(fancy.getYes() != null && !fancy.getYes().equals("") ? fancy.getYes() : "00");
        tv_lay_amount.setText(fancy.getYes_rate() != null && !fancy.getYes_rate().equals("") ? fancy.getYes_rate() : "00");

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 6, GridLayoutManager.VERTICAL, false);
        rvMyAmount.setLayoutManager(layoutManager);
        rvMyAmount.setNestedScrollingEnabled(false);
        MyBetAmountListTwoAdapter mMyBetAmountListAdapter = new MyBetAmountListTwoAdapter(mContext, mMyBetAmountModel, tvLayCount, tv_back_amount, tv_lay_amount, tvPlaceBet, new Fragment(), "F1", betType);
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        mMyBetAmountListAdapter.changeBetType(Constant.ISBACKSELECT_F1 ? "no" : "yes");

        if (Constant.ISBACKSELECT_F1) {
            // A rate of "", "-" or "0" counts as unavailable, so the side is not preselected and
            // the stake stays as set before. getNo() must be non-null here, unlike the
            // null-checked label code above.
            if (!fancy.getNo().trim().equals("") && !fancy.getNo().trim().equals("-") && !fancy.getNo().trim().equals("0")) {
                try {
                    tvLayCount.setText("0");
                    betTypeSelected = "no";
                    betType = "no1";
                    tvBackCount.setText(fancy.getNo());
                    selectedPrice = fancy.getNo_rate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (!fancy.getYes().trim().equals("") && !fancy.getYes().trim().equals("-") && !fancy.getYes().trim().equals("0")) {
                try {
                    tvLayCount.setText("0");
                    betTypeSelected = "yes";
                    betType = "yes1";
                    tvBackCount.setText(fancy.getYes());
                    selectedPrice = fancy.getYes_rate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Tapping "no" switches to that side only when its current live rate is available; a tap
        // is ignored while the list size differs from oldListSize.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMeterList.isEmpty() || oldListSize != mMeterList.size()) {
                    return;
                }
                FancyList fancyTemp = mMeterList.get(teamPositionNew);
                if (!fancyTemp.getNo().trim().equals("") && !fancyTemp.getNo().trim().equals("-") && !fancyTemp.getNo().trim().equals("0")) {
                    try {
                        if (!Constant.ISBACKSELECT_F1) {
                            Constant.ISBACKSELECT_F1 = true;
                        }
                        Constant.IS_RATE_SELECTED = false;
                        Constant.IS_AMOUNT_SELECTED = true;
                        tvLayCount.setText("0");
                        AppUtils.keyBoardCustomWithCommonDataNew(bottomSheet, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "no", "meter");
                        mMyBetAmountListAdapter.changeBetType("no");
                        betTypeSelected = "no";
                        betType = "no1";
                        tvBackCount.setText(fancyTemp.getNo());
                        selectedPrice = fancyTemp.getNo_rate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Mirror of the "no" handler for the "yes" side.
        View.OnClickListener clickLay = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMeterList.isEmpty() || oldListSize != mMeterList.size()) {
                    return;
                }
                FancyList fancyTemp = mMeterList.get(teamPositionNew);
                if (!fancyTemp.getYes().trim().equals("") && !fancyTemp.getYes().trim().equals("-") && !fancyTemp.getYes().trim().equals("0")) {
                    try {
                        if (Constant.ISBACKSELECT_F1) {
                            Constant.ISBACKSELECT_F1 = false;
                        }
                        tvLayCount.setText("0");
                        AppUtils.keyBoardCustomWithCommonDataNew(bottomSheet, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "yes", "meter");
                        mMyBetAmountListAdapter.changeBetType("yes");
                        betTypeSelected = "yes";
                        betType = "yes1";
                        tvBackCount.setText(fancyTemp.getYes());
                        selectedPrice = fancyTemp.getYes_rate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        ll_lay.setOnClickListener(clickLay);

        tvLayCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every branch sends "0" to placeAmountMeter; the rate checks only decide whether
                // a non-empty stake triggers that call.
                if (!tvLayCount.getText().toString().trim().equals("")) {
                    if (Constant.ISBACKSELECT_F1) {
                        if (!tv_back_amount.getText().toString().equals("") && !tv_back_amount.getText().toString().equals("00")) {
                            AppUtils.placeAmountMeter(tvPlaceBet, "0");
                        }
                    } else {
                        if (!tv_lay_amount.getText().toString().equals("") && !tv_lay_amount.getText().toString().equals("00")) {
                            AppUtils.placeAmountMeter(tvPlaceBet, "0");
                        }
                    }
                } else {
                    AppUtils.placeAmountMeter(tvPlaceBet, "0");
                }
            }
        });

        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvLayCount.setText("0");
                bottomSheetDialog.dismiss();
            }
        });

        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the one-second guard with opening, so double taps don't send two bets.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                if(AppUtils.isConnectedToInternet(mContext)) {
                    if (mMeterList.isEmpty() || oldListSize != mMeterList.size()) {
                        return;
                    }
                    FancyList fancyTemp = mMeterList.get(teamPositionNew);
                    // Re-checks the live row just before sending, since the overlay may be out of
                    // date by up to one refresh tick.
                    if (fancyTemp.getBallrunning() == 1 || fancyTemp.getSuspended() == 1) {
                        ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                        return;
                    }
                    String sizeValue = tvLayCount.getText().toString();
                    String odValue = "";
                    // The second assignment wins, so the "rate" field carries the no_rate or
                    // yes_rate amount, not the line value. Any betType other than "no1" or "yes1"
                    // sends "".
                    if (betType.equals("no1")) {
                        odValue = fancyTemp.getNo();
                        odValue = fancyTemp.getNo_rate();
                    } else if (betType.equals("yes1")) {
                        odValue = fancyTemp.getYes();
                        odValue = fancyTemp.getYes_rate();
                    }

                    JsonObject mdataObb = new JsonObject();
                    mdataObb.addProperty(mContext.getString(R.string.pksize), sizeValue);
                    // Price is the line value shown in tvBackCount at selection time, not re-read
                    // from the live row.
                    mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount.getText().toString());
                    mdataObb.addProperty(mContext.getString(R.string.pkrunner), fancyTemp.getTitle());
                    mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                    mdataObb.addProperty(mContext.getString(R.string.pkmtype), fancyTemp.getmType());
                    mdataObb.addProperty(mContext.getString(R.string.pkmarketid), fancyTemp.getMarketId());
                    mdataObb.addProperty(mContext.getString(R.string.pkeventid), fancyTemp.getEventId());
                    // Selection id is filled with the market id.
                    mdataObb.addProperty(mContext.getString(R.string.pkselectionid), fancyTemp.getMarketId());
                    mdataObb.addProperty(mContext.getString(R.string.pkrate), odValue);
                    mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                    mdataObb.addProperty(mContext.getString(R.string.pkmarketname), fancyTemp.getTitle());
                    mdataObb.addProperty(mContext.getString(R.string.pksportsid), fancyTemp.getSportId());
                    presenter.placeBet(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                    // Dismissing triggers the listener, which stops the refresh task; the bet
                    // result is handled by the presenter.
                    bottomSheetDialog.dismiss();
                    tvLayCount.setText("0");
                } else {
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.error_internet));
                }
            }
        });

        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            // Every 300 ms the sheet re-reads mMeterList on the UI thread to refresh rates, blink
            // on change and show the suspended or ball-running overlay. The task stops only when
            // the dismiss listener shuts the scheduler down.
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Live refresh runs only while the list still has the size seen at
                            // open time, so teamPositionNew still points at the same row; a size
                            // change means rows may have shifted.
                            if (!mMeterList.isEmpty() && oldListSize == mMeterList.size()) {
                                FancyList fancyTemp = mMeterList.get(teamPositionNew);
                                tv_back_rate.setText(fancyTemp.getNo() != null && !fancyTemp.getNo().trim().equals("") ? fancyTemp.getNo() : "00");
                                tv_back_amount.setText(fancyTemp.getNo_rate() != null && !fancyTemp.getNo_rate().trim().equals("") ? fancyTemp.getNo_rate() : "00");
                                // The blink fires only when a previous value exists and differs
                                // from the new one, so the first tick after open (blink fields
                                // reset to "") records the value without blinking.
                                if (!blinkNoData.equals("")) {
                                    // A null or empty rate is compared as "" here, while the label
                                    // shows "00" for it.
                                    if (!blinkNoData.equals(fancyTemp.getNo() != null && !fancyTemp.getNo().equals("") ? fancyTemp.getNo() : "")) {
                                        AppUtils.layBlink(mContext, ll_back);
                                    }
                                    blinkNoData = fancyTemp.getNo() != null && !fancyTemp.getNo().equals("") ? fancyTemp.getNo() : "";
                                } else {
                                    blinkNoData = fancyTemp.getNo() != null && !fancyTemp.getNo().equals("") ? fancyTemp.getNo() : "";
                                }

                                tv_lay_rate.setText(fancyTemp.getYes() != null && !fancyTemp.getYes().equals("") ? fancyTemp.getYes() : "00");
                                tv_lay_amount.setText(fancyTemp.getYes_rate() != null && !fancyTemp.getYes_rate().equals("") ? fancyTemp.getYes_rate() : "00");
                                if (!blinkYesData.equals("")) {
                                    if (!blinkYesData.equals(fancyTemp.getYes() != null && !fancyTemp.getYes().equals("") ? fancyTemp.getYes() : "")) {
                                        AppUtils.backBlink(mContext, ll_lay);
                                    }
                                    blinkYesData = fancyTemp.getYes() != null && !fancyTemp.getYes().equals("") ? fancyTemp.getYes() : "";
                                } else {
                                    blinkYesData = fancyTemp.getYes() != null && !fancyTemp.getYes().equals("") ? fancyTemp.getYes() : "";
                                }

                                if (fancyTemp.getSuspended() == 1) {
                                    flSuspended1.setVisibility(View.VISIBLE);
                                    tvSuspended1.setText("Suspended");
                                } else if (fancyTemp.getBallrunning() == 1) {
                                    flSuspended1.setVisibility(View.VISIBLE);
                                    tvSuspended1.setText("Ball Running");
                                } else {
                                    flSuspended1.setVisibility(View.GONE);
                                }
                            } else {
                                // The list changed: find the same market again or close the sheet
                                int teamPos = AppUtils.checkMarketIdFancy(mMeterList, oldMarketId);
                                // Market found again at a new index: adopt that index and the new
                                // size so later ticks, taps and place-bet read the right row
                                // again.
                                if (teamPos != -1) {
                                    teamPositionNew = teamPos;
                                    oldListSize = mMeterList.size();
                                } else {
                                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                                    bottomSheetDialog.dismiss();
                                }
                            }

                        }
                    });
                }
            }, 0, 300, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Replaces the list contents in place, so holders of mRunnersItemListWinHR see the new runners
     * without re-fetching the reference.
     */
    public static void getNewListWinHR(List<MatchOddRunner> mRunnersItemListN) {
        mRunnersItemListWinHR.clear();
        mRunnersItemListWinHR.addAll(mRunnersItemListN);
    }

    /**
     * Opens the slip for teamList.get(teamPosition). teamPosition must be a valid index, otherwise
     * get throws before any UI is shown. minStack, maxStack and maxProfit are only displayed here
     * and are not enforced.
     */
    public static void placeBetWinHR(Context mContext, Activity mActivity, List<StakeDBModel> mMyBetAmountModel,
                                     int teamPosition, List<MatchOddRunner> teamList, String minStack,
                                     String maxStack, String maxProfit, HorseRacingDetailMvp.Presenter presenter, String marketName) {

        // The debounce runs before any state is reset, so a second tap within one second leaves
        // the first sheet's state untouched.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            // Prevent DoubleClick
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // A fresh single-thread scheduler on each open. The previous one is stopped only by its
        // own dialog's dismiss listener.
        scheduler = Executors.newScheduledThreadPool(1);

        // Clears the selection from any earlier slip so that place bet cannot reuse a stale price
        // or selection id.
        betRunnerName = "";
        betTypeSelected = "";
        betSelectionId = "";
        betPrice = "";
        blinkLayData = "";
        blinkBackData = "";

        Constant.IS_RATE_SELECTED = false;
        Constant.IS_AMOUNT_SELECTED = true;

        teamPositionNew = teamPosition;

        MatchOddRunner curTeam = teamList.get(teamPosition);

        // Snapshot of the list size. Later code compares it against the live list to detect that
        // the market changed shape.
        oldListSize = teamList.size();

        oldMarketId = curTeam.getMarketId();

        View view = mActivity.getLayoutInflater().inflate(R.layout.place_bet_mo, null);

        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);

        dialog.setContentView(view);
        // Tapping outside does not close the sheet. Only cancel, a successful place or a list
        // change dismisses it, and each of these goes through the dismiss listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface mdialog) {
                try {
                    // Stops the refresh task. awaitTermination with zero seconds does not wait, so
                    // shutdownNow follows straight away to interrupt a tick that is still running.
                    if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                        scheduler.shutdown();
                        scheduler.awaitTermination(0, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException ignore) {

                }
                // Cleared on every dismiss, whatever the reason the sheet closed.
                Constant.DETAIL_SCREEN_MARKET_ID = "";
            }
        });

        ConstraintLayout clBookTwo = view.findViewById(R.id.clBookTwo);

        TextView tvTeam2 = view.findViewById(R.id.tvTeam2);
        TextView tvTeam2BookOld = view.findViewById(R.id.tvTeam2BookOld);
        TextView tvTeam2BookNew = view.findViewById(R.id.tvTeam2BookNew);

        ConstraintLayout clBookThree = view.findViewById(R.id.clBookThree);
        TextView tvTeam3 = view.findViewById(R.id.tvTeam3);
        TextView tvTeam3BookOld = view.findViewById(R.id.tvTeam3BookOld);
        TextView tvTeam3BookNew = view.findViewById(R.id.tvTeam3BookNew);

        clBookTwo.setVisibility(View.GONE);
        clBookThree.setVisibility(View.GONE);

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

        ImageView ivBackMinus = view.findViewById(R.id.ivBackMinus);
        EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        ImageView ivBackPlus = view.findViewById(R.id.ivBackPlus);

        ivBackMinus.setVisibility(View.INVISIBLE);
        ivBackPlus.setVisibility(View.INVISIBLE);

        ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);

        TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);

        RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);
        FrameLayout flSuspended = view.findViewById(R.id.flSuspended);
        TextView tvSuspended = view.findViewById(R.id.tvSuspended);

        // The bet side comes from the global ISBACKSELECT_MO flag set by the caller, not from a
        // parameter.
        String type = Constant.ISBACKSELECT_MO ? "back" : "lay";

        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus,
                ivLayPlus, tvBackCount, tvLayCount, mContext, "mo", type, "all");

        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);

        tv_team_one.setText(WordUtils.capitalize(curTeam.getRunnerName()));

        // Stays 0 when profit_loss is missing or not a whole number, and 0 is coloured as profit.
        long plTempC = 0L;

        if (curTeam.getProfit_loss() != null && !curTeam.getProfit_loss().equals("")) {
            tvProfLossOld.setText(curTeam.getProfit_loss());
            try {
                plTempC = Long.parseLong(curTeam.getProfit_loss());
            } catch (Exception e) {
                e.printStackTrace();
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

        // Blank or "-" prices and sizes are shown as "0.00". This placeholder is what the rate
        // checks later compare against.
        String price = curTeam.getBackprice() != null &&
                !curTeam.getBackprice().trim().equals("") &&
                !curTeam.getBackprice().trim().equals("-") ? curTeam.getBackprice() : "0.00";
        tv_back_rate.setText(price);

        price = curTeam.getBacksize() != null &&
                !curTeam.getBacksize().trim().equals("") &&
                !curTeam.getBacksize().trim().equals("-") ? curTeam.getBacksize() : "0.00";
        tv_back_amount.setText(price);

        price = curTeam.getLayprice() != null &&
                !curTeam.getLayprice().trim().equals("") &&
                !curTeam.getLayprice().trim().equals("-") ? curTeam.getLayprice() : "0.00";
        tv_lay_rate.setText(price);

        price = curTeam.getLaysize() != null &&
                !curTeam.getLaysize().trim().equals("") &&
                !curTeam.getLaysize().trim().equals("-") ? curTeam.getLaysize() : "0.00";
        tv_lay_amount.setText(price);

        boolean nestedScrolling = false;
        // Stake chips are laid out six per row. The adapter writes the chosen amount into
        // tvLayCount.
        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, RecyclerView.VERTICAL, nestedScrolling);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(nestedScrolling);
        MyBetAmountListAdapter mMyBetAmountListAdapter;
        mMyBetAmountListAdapter = new MyBetAmountListAdapter(mContext, mMyBetAmountModel, tvLayCount, tvBackCount,
                tvPlaceBet, new Fragment(), "MO", Constant.ISBACKSELECT_MO ? "back" : "lay");
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        mMyBetAmountListAdapter.changeBetType(Constant.ISBACKSELECT_MO ? "back" : "lay");

        // Preselects the side chosen before opening. If the side has no price, the bet fields stay
        // empty and place bet will refuse.
        if (Constant.ISBACKSELECT_MO) {

            // The back branch tests back size, while the lay branch below tests lay price.
            if (curTeam.getBacksize() != null &&
                    !curTeam.getBacksize().trim().equals("") &&
                    !curTeam.getBacksize().trim().equals("-")) {
                try {

                    Constant.IS_RATE_SELECTED = false;
                    Constant.IS_AMOUNT_SELECTED = true;

                    // tvBackCount holds the odds and tvLayCount holds the stake, on both sides,
                    // despite their names. The stake starts at 0.
                    tvLayCount.setText("0");
                    betPrice = curTeam.getBackprice();
                    tvBackCount.setText(curTeam.getBackprice());
                    betSelectionId = "" + curTeam.getSelectionId();
                    betTypeSelected = "back";
                    betRunnerName = curTeam.getRunnerName();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } else {

            if (curTeam.getLayprice() != null &&
                    !curTeam.getLayprice().trim().equals("") &&
                    !curTeam.getLayprice().trim().equals("-")) {
                try {

                    tvLayCount.setText("0");
                    betTypeSelected = "lay";
                    betPrice = curTeam.getLayprice();
                    tvBackCount.setText(curTeam.getLayprice());
                    betRunnerName = curTeam.getRunnerName();
                    betSelectionId = "" + curTeam.getSelectionId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        // Switching to back is allowed only while the live list still matches the opening snapshot
        // and the live back price is not empty, "-", "0" or "0.00".
        ll_back.setOnClickListener(v -> {
            if (!mRunnersItemListWinHR.isEmpty() &&
                    mRunnersItemListWinHR.size() == oldListSize) {
                MatchOddRunner curTeamN = mRunnersItemListWinHR.get(teamPositionNew);

                if (curTeamN.getBackprice() != null &&
                        !curTeamN.getBackprice().trim().equals("") &&
                        !curTeamN.getBackprice().trim().equals("-") &&
                        !curTeamN.getBackprice().trim().equals("0") &&
                        !curTeamN.getBackprice().trim().equals("0.00")) {
                    try {

                        if (!Constant.ISBACKSELECT_MO) {
                            Constant.ISBACKSELECT_MO = true;
                        }

                        Constant.IS_RATE_SELECTED = false;
                        Constant.IS_AMOUNT_SELECTED = true;

                        String type1 = Constant.ISBACKSELECT_MO ? "back" : "lay";

                        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus,
                                ivLayPlus, tvBackCount, tvLayCount, mContext, "mo", type1, "all");
                        mMyBetAmountListAdapter.changeBetType("back");
                        tvLayCount.setText("0");
                        betPrice = curTeamN.getBackprice();
                        tvBackCount.setText(curTeamN.getBackprice());
                        // The selection id and runner name come from curTeam, captured when the
                        // sheet opened. The price comes from the live list entry.
                        betSelectionId = "" + curTeam.getSelectionId();
                        betTypeSelected = "back";
                        betRunnerName = curTeam.getRunnerName();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Mirrors the back listener for the lay side, with the same guards on list shape and
        // price.
        View.OnClickListener layClickListener = v -> {
            if (!mRunnersItemListWinHR.isEmpty() &&
                    mRunnersItemListWinHR.size() == oldListSize) {
                MatchOddRunner curTeamN = mRunnersItemListWinHR.get(teamPositionNew);

                if (curTeamN.getLayprice() != null &&
                        !curTeamN.getLayprice().trim().equals("") &&
                        !curTeamN.getLayprice().trim().equals("-") &&
                        !curTeamN.getLayprice().trim().equals("0") &&
                        !curTeamN.getLayprice().trim().equals("0.00")) {

                    try {

                        if (Constant.ISBACKSELECT_MO) {
                            Constant.ISBACKSELECT_MO = false;
                        }

                        String type1 = Constant.ISBACKSELECT_MO ? "back" : "lay";

                        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus,
                                ivLayPlus, tvBackCount, tvLayCount, mContext, "mo", type1, "all");

                        mMyBetAmountListAdapter.changeBetType("lay");
                        tvLayCount.setText("0");
                        Constant.ISBACKSELECT_MO = false;
                        betTypeSelected = "lay";
                        betPrice = curTeamN.getLayprice();
                        tvBackCount.setText(curTeamN.getLayprice());
                        betRunnerName = curTeam.getRunnerName();
                        betSelectionId = "" + curTeam.getSelectionId();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        ll_lay.setOnClickListener(layClickListener);

        // Recomputes the potential profit when the stake changes. Example: odds 2.5 and stake 100
        // give (2.5 - 1) * 100 = 150. Back puts 150 on the button, while lay puts the stake 100
        // there and notifies 150.
        tvLayCount.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (!tvLayCount.getText().toString().trim().equals("")) {
                    if (!tvBackCount.getText().toString().equals("") &&
                            !tvBackCount.getText().toString().equals("-")) {
                        try {
                            double ORate = Double.parseDouble(tvBackCount
                                    .getText().toString());
                            DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));

                            ORate = Double.parseDouble(df.format(ORate));
                            // Odds of 1 or below give no profit, so nothing is updated. A stake
                            // that is not a number is swallowed by the catch.
                            if (ORate > 1) {

                                // The result is cut to two decimals, then truncated to a whole
                                // number, so 150.75 becomes 150.
                                double ORate1 = (ORate - 1) * Long.parseLong(tvLayCount.getText().toString());

                                ORate1 = Double.parseDouble(df.format(ORate1));
                                long newRate = (long) ORate1;

                                if (Constant.ISBACKSELECT_MO) {
                                    AppUtils.notifyDataBackMO(String.valueOf(newRate),
                                            tvLayCount.getText().toString());
                                    AppUtils.placeAmount(tvPlaceBet, "" + newRate);
                                } else {
                                    AppUtils.notifyDataLayMO(String.valueOf(newRate),
                                            tvLayCount.getText().toString());
                                    AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Same calculation, triggered by an odds change. It throws, and the exception is caught,
        // when the stake field is empty.
        tvBackCount.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (!tvBackCount.getText().toString().equals("") &&
                        !tvBackCount.getText().toString().equals("-")) {
                    try {
                        double ORateP = Double.parseDouble(tvBackCount
                                .getText().toString());
                        DecimalFormat dfP = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));

                        ORateP = Double.parseDouble(dfP.format(ORateP));
                        if (ORateP > 1) {

                            double ORateP1 = (ORateP - 1) * Long.parseLong(tvLayCount.getText().toString());

                            ORateP1 = Double.parseDouble(dfP.format(ORateP1));

                            long newRate = (long) ORateP1;

                            if (Constant.ISBACKSELECT_MO) {
                                AppUtils.placeAmount(tvPlaceBet, "" + newRate);
                                AppUtils.notifyDataBackMO(String.valueOf(newRate),
                                        tvLayCount.getText().toString());
                            } else {
                                AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                                AppUtils.notifyDataLayMO(String.valueOf(newRate),
                                        tvLayCount.getText().toString());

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

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        View.OnClickListener cancelClickListener = v -> {
            AppUtils.ClearNotifyDataMO();
            tvLayCount.setText("0");
            dialog.dismiss();
        };
        tvCancelBet.setOnClickListener(cancelClickListener);

        // Checks run in order: debounce, market still the same shape, not suspended, odds at least
        // 1.01, stake above 0, network up, a side already selected. Each failure shows its own
        // toast and keeps the sheet open.
        tvPlaceBet.setOnClickListener(v -> {

            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                // Prevent DoubleClick
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();

            if (!mRunnersItemListWinHR.isEmpty() &&
                    mRunnersItemListWinHR.size() == oldListSize) {
                MatchOddRunner curTeamN = mRunnersItemListWinHR.get(teamPositionNew);
                // Suspension is read from the live entry at tap time, so a runner that was
                // suspended after the sheet opened is rejected.
                if (curTeamN.getSuspended() == 1 || curTeamN.getStatus_api() == 1) {
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                } else {

                    double ORate = 0;
                    try {
                        if (!tvBackCount.getText().toString().equals("") &&
                                !tvBackCount.getText().toString().equals("-") &&
                                !tvBackCount.getText().toString().equals("0.00")) {
                            ORate = Double.parseDouble(tvBackCount
                                    .getText().toString());
                            DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                            // Odds are rounded to two decimals before the 1.01 check, so 1.005
                            // formats to 1 and is rejected. Unparseable text counts as 0.
                            ORate = Double.parseDouble(df.format(ORate));
                        }
                    } catch (Exception ignore) {
                        ORate = 0;
                    }

                    if (ORate >= 1.01) {

                        long sizeAm = 0;
                        try {
                            if (!tvLayCount.getText().toString().trim().equals("") && !tvLayCount.getText().toString().trim().equals("-")) {
                                sizeAm = Long.parseLong(tvLayCount.getText().toString());
                            }
                        } catch (Exception ignore) {

                        }

                        if (sizeAm > 0) {

                            if (AppUtils.isConnectedToInternet(mContext)) {

                                if (betPrice != null && !betPrice.equals("")) {
                                    String size = tvLayCount.getText().toString();

                                    // The rate sent is the current displayed market rate for the
                                    // chosen side, refreshed every 300 ms. This can differ from
                                    // the odds the user edited, which are sent separately under
                                    // pkprice.
                                    if (betTypeSelected.equals("back")) {

                                        if (!tv_back_rate.getText().toString().trim().equals("") &&
                                                !tv_back_rate.getText().toString().trim().equals("-")) {
                                            betPrice = tv_back_rate.getText().toString();
                                        } else {
                                            betPrice = "0";
                                        }

                                    } else if (betTypeSelected.equals("lay")) {

                                        if (!tv_lay_rate.getText().toString().trim().equals("") &&
                                                !tv_lay_rate.getText().toString().trim().equals("-")) {
                                            betPrice = tv_lay_rate.getText().toString();
                                        } else {
                                            betPrice = "0";
                                        }

                                    } else {
                                        betPrice = "0";
                                    }

                                    // The payload keys come from string resources, so renaming a
                                    // resource changes the request.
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
                                    mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                                    mdataObb.addProperty(mContext.getString(R.string.pkmarketname), marketName);
                                    mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());

                                    presenter.placeBetMatchOdd(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                                    // The sheet is dismissed right after the request is handed to
                                    // the presenter, before any result arrives.
                                    dialog.dismiss();

                                    tvLayCount.setText("0");
                                    AppUtils.ClearNotifyDataMO();

                                } else {
                                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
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
        });

        // Steps the odds down by 0.01 but never below 1.01. The value is rounded to two decimals
        // after the step so that floating-point drift such as 1.0899999 does not show.
        ivBackMinus.setOnClickListener(v -> {
            if (!tvBackCount.getText().toString().equals("") &&
                    !tvBackCount.getText().toString().equals("-")) {
                try {
                    double ORate = Double.parseDouble(tvBackCount
                            .getText().toString());
                    DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                    ORate = Double.parseDouble(df.format(ORate));

                    if (ORate > 1.01) {
                        ORate = ORate - 0.01;
                        ORate = Double.parseDouble(df.format(ORate));

                        tvBackCount.setText(String.valueOf(ORate));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Steps the odds up by 0.01 with no upper bound. These buttons are hidden on open, but
        // they are still wired.
        ivBackPlus.setOnClickListener(v -> {
            if (!tvBackCount.getText().toString().equals("") &&
                    !tvBackCount.getText().toString().equals("-")) {
                try {
                    double ORate = Double.parseDouble(tvBackCount
                            .getText().toString());
                    DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                    ORate = Double.parseDouble(df.format(ORate));

                    ORate = ORate + 0.01;
                    ORate = Double.parseDouble(df.format(ORate));

                    tvBackCount.setText(String.valueOf(ORate));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Refresh rates, suspension state and profit/loss every 300 ms while the sheet is open
        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            // The task starts immediately and repeats every 300 ms, hopping to the UI thread
            // because it touches views.
            scheduler.scheduleAtFixedRate(() -> mActivity.runOnUiThread(() -> {
                if (!mRunnersItemListWinHR.isEmpty() &&
                        oldListSize == mRunnersItemListWinHR.size()) {
                    MatchOddRunner curTeamN = mRunnersItemListWinHR.get(teamPositionNew);

                    tv_back_rate.setText(curTeamN.getBackprice() != null &&
                            !curTeamN.getBackprice().trim().equals("") &&
                            !curTeamN.getBackprice().trim().equals("-") ? curTeamN.getBackprice() : "0.00");

                    tv_back_amount.setText(curTeamN.getBacksize() != null &&
                            !curTeamN.getBacksize().trim().equals("") &&
                            !curTeamN.getBacksize().trim().equals("-") ? curTeamN.getBacksize() : "0.00");

                    // Blinks only when a previous price exists and differs from the new one. It
                    // then stores the new price; a null or empty price is stored as "".
                    if (!blinkBackData.equals("")) {
                        if (!blinkBackData.equals(curTeamN.getBackprice() != null &&
                                !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "")) {
                            AppUtils.backBlink(mContext, ll_back);
                        }
                        blinkBackData = curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "";
                    } else {
                        blinkBackData = curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "";
                    }

                    tv_lay_rate.setText(curTeamN.getLayprice() != null &&
                            !curTeamN.getLayprice().trim().equals("") &&
                            !curTeamN.getLayprice().trim().equals("-") ? curTeamN.getLayprice() : "0.00");

                    tv_lay_amount.setText(curTeamN.getLaysize() != null &&
                            !curTeamN.getLaysize().trim().equals("") &&
                            !curTeamN.getLaysize().trim().equals("-") ? curTeamN.getLaysize() : "0.00");

                    if (!blinkLayData.equals("")) {
                        if (!blinkLayData.equals(curTeamN.getLayprice() != null &&
                                !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "")) {
                            AppUtils.layBlink(mContext, ll_lay);
                        }
                        blinkLayData = curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "";
                    } else {
                        blinkLayData = curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "";
                    }

                    if (curTeamN.getSuspended() == 1 || curTeamN.getStatus_api() == 1) {
                        flSuspended.setVisibility(View.VISIBLE);
                        tvSuspended.setText("Suspended");
                    } else {
                        flSuspended.setVisibility(View.GONE);
                    }

                    // AMOUNT_SIZE_MO and PL_SIZE_MO are globals filled by the notifyData calls.
                    // "0" means no stake, so no projected profit or loss is shown.
                    if (Constant.AMOUNT_SIZE_MO.equals("0")) {
                        tvProfLossNew.setText("");
                        tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                    } else {

                        long oldProf = 0;
                        if (!tvProfLossOld.getText().toString().equals("") &&
                                !tvProfLossOld.getText().toString().equals("0")) {
                            // Text that is not a number counts as 0, as nothing inside the task
                            // would catch a parse error.
                            oldProf = (long) AppUtilsComman.formatDoubleString(tvProfLossOld.getText().toString());
                        }

                        long plTemp = Long.parseLong(Constant.PL_SIZE_MO);
                        // The projected figure is the existing book plus this bet's effect.
                        // Example: -200 existing plus 150 shows " ➝ -50" in the loss colour.
                        plTemp = plTemp + oldProf;

                        tvProfLossNew.setText(" ➝ " + plTemp);

                        if (plTemp > 0) {
                            tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                        } else if (plTemp < 0) {
                            tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                        } else {
                            tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                        }
                    }

                } else {
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                    dialog.dismiss();
                }
            }), 0, 300, TimeUnit.MILLISECONDS);
        }
    }
}
