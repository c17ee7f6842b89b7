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

public class DetailCricketPlaceBet {

    public static List<MatchOddRunner> mRunnersListSO = new ArrayList<>();
    public static List<MatchOddRunner> mRunnersItemListWin = new ArrayList<>();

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

    public static ScheduledExecutorService scheduler;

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

        DecimalFormat df = new DecimalFormat("#.##");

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

}
