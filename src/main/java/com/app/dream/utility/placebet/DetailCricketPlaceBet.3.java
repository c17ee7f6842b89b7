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

public class DetailCricketPlaceBet {
    /**
     * The live match-odds runners, shared statically. The open sheet reads the runner at
     * teamPositionNew from here on every tick and every click.
     */
    public static List<MatchOddRunner> mRunnersItemListWin = new ArrayList<>();
    public static List<MatchOddRunner> mTiedMatchList = new ArrayList<>();
    public static long lastClickTime = 0;
    /**
     * The refresh timer of the sheet that is currently open. It is replaced on each open and
     * stopped when the sheet is dismissed.
     */
    public static ScheduledExecutorService scheduler;

    public static int oldListSize = 0;
    public static String oldMarketId = "";
    public static int teamPositionNew = 0;

    public static String blinkBackData = "";
    public static String blinkLayData = "";
    public static String betPrice = "";
    public static String betSelectionId = "";
    public static String betTypeSelected = "";
    public static String betRunnerName = "";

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
                            DecimalFormat df = new DecimalFormat("#.##");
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
                        DecimalFormat dfP = new DecimalFormat("#.##");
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
                                DecimalFormat df = new DecimalFormat("#.##");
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
                        DecimalFormat df = new DecimalFormat("#.##");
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
                        DecimalFormat df = new DecimalFormat("#.##");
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
                                                oldProf = Long.parseLong(tvProfLossOld.getText().toString());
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

}
