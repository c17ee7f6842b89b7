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
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utils.Constant;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.text.WordUtils;

/**
 * Opens place-bet bottom sheets for cricket markets and holds their shared bet state.
 */
public class DetailCricketPlaceBet {
    //for virtual cricket
    public static List<BookmakerRunner> mVirtualCricketList = new ArrayList<>();
    /**
     * Static bet state is shared by every sheet this class opens. Opening a new sheet resets it.
     */
    public static long lastClickTime = 0L;
    public static ScheduledExecutorService scheduler;
    public static int oldListSize = 0, teamPositionNew = 0;
    public static String oldMarketId = "", blinkBackData = "", blinkLayData = "", betPrice = "",
            betSelectionId = "", betTypeSelected = "", betRunnerName = "";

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
                            DecimalFormat df = new DecimalFormat("#.##");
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
                        DecimalFormat df = new DecimalFormat("#.##");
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
                                            DecimalFormat df = new DecimalFormat("#.##");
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
                        DecimalFormat df = new DecimalFormat("#.##");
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
                        DecimalFormat df = new DecimalFormat("#.##");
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
                                            long oldProf = tvProfLossOld1.getText().toString().equals("") || tvProfLossOld1.getText().toString().equals("0") ? 0 : Long.parseLong(tvProfLossOld1.getText().toString());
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
                                            plTempC = Long.parseLong(bookSub.getProfitloss());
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
                                            long oldProf = tvTeam2BookOld.getText().toString().equals("") || tvTeam2BookOld.getText().toString().equals("0") ? 0 : Long.parseLong(tvTeam2BookOld.getText().toString());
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
                                            plTempC = Long.parseLong(bookSub.getProfitloss());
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
                                            long oldProf = tvTeam3BookOld.getText().toString().equals("") || tvTeam3BookOld.getText().toString().equals("0") ? 0 : Long.parseLong(tvTeam3BookOld.getText().toString());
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

}
