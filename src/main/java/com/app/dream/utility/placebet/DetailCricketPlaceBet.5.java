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
    public static List<MatchOddRunner> mCompletedMatchList = new ArrayList<>();
    public static List<BookmakerRunner> mMultiBookmakerList = new ArrayList<>();
    public static ScheduledExecutorService scheduler;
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
        final DecimalFormat df = new DecimalFormat("#.##");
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
}
