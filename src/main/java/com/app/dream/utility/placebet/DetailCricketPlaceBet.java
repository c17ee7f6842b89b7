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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.helper.StakeDBModel;
import com.app.dream.ui.home.sports_list.sports_tabs.MyBetAmountListAdapter;
import com.app.dream.ui.inplay_details.DetailActivityMvp;
import com.app.dream.ui.inplay_details.detail_data_model.BookmakerRunner;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_data_model.MatchOddRunner;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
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
        DecimalFormat df = new DecimalFormat("#.##");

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


}
