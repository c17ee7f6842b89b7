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

/**
 * Builds the match-odds bet sheet for the runners in mTiedMatchList. Its selection and debounce
 * state is static, so only one sheet's state is meaningful at a time.
 */
public class DetailCricketPlaceBet {

    /**
     * This is the live runner list polled by the open sheet. It is refilled from outside and is
     * read by index and size only.
     */
    public static List<MatchOddRunner> mTiedMatchList = new ArrayList<>();

    public static List<MatchOddRunner> mCompletedMatchList = new ArrayList<>();

    public static ScheduledExecutorService scheduler;

    public static long lastClickTime = 0;

    public static int oldListSize = 0;

    public static String oldMarketId = "";

    public static int teamPositionNew = 0;

    public static String blinkBackData = "", blinkLayData = "";

    public static String betPrice = "";
    public static String betSelectionId = "";
    public static String betTypeSelected = "";
    public static String betRunnerName = "";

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
        DecimalFormat df = new DecimalFormat("#.##");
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
}
