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
import com.app.dream.ui.inplay_details.detail_data_model.MatchOddRunner;
import com.app.dream.ui.inplay_details.horse_racing.HorseRacingDetailMvp;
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
 * Builds and runs the bet slip bottom sheet for one runner. All state lives in static fields, so
 * only one slip can be open at a time; opening a second one overwrites the first one's selection,
 * click time and scheduler.
 */
public class DetailCricketPlaceBet {

    /**
     * Recreated on every call to placeBetWinHR and shut down when the dialog is dismissed. The
     * periodic refresh task runs on this executor.
     */
    public static ScheduledExecutorService scheduler;

    /**
     * Live runner list that the refresh task reads every 300 ms. A listener elsewhere has to keep
     * it filled. If it is empty, or its size differs from oldListSize, the open slip is cancelled
     * and closed.
     */
    public static List<MatchOddRunner> mRunnersItemListWinHR = new ArrayList<>();

    /**
     * Shared by the sheet-opening check and the place-bet button. A place-bet tap within 1000 ms
     * of opening the sheet is therefore ignored as well.
     */
    public static long lastClickTime = 0L;
    /**
     * Runner count when the sheet opened. A different size in mRunnersItemListWinHR means
     * teamPositionNew may point at another runner, so every reader checks the size before
     * indexing.
     */
    public static int oldListSize = 0;
    public static String oldMarketId = "";
    /**
     * Index into both teamList and mRunnersItemListWinHR. It is only valid while the two lists
     * have the same size and order.
     */
    public static int teamPositionNew = 0;
    /**
     * Last back price seen by the refresh task. An empty value means "no baseline yet", so the
     * first tick records the price without blinking.
     */
    public static String blinkBackData = "";
    public static String blinkLayData = "";

    /**
     * Stays empty unless a back or lay price was available when the sheet opened or a side was
     * tapped. Place bet refuses to send while it is empty.
     */
    public static String betPrice = "";
    public static String betSelectionId = "";
    public static String betTypeSelected = "";
    public static String betRunnerName = "";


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
                            DecimalFormat df = new DecimalFormat("#.##");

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
                        DecimalFormat dfP = new DecimalFormat("#.##");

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
                            DecimalFormat df = new DecimalFormat("#.##");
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
                    DecimalFormat df = new DecimalFormat("#.##");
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
                    DecimalFormat df = new DecimalFormat("#.##");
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
                            // Throws if the old profit/loss text is not a whole number. Nothing
                            // catches that inside the task, so an exception thrown here ends the
                            // periodic refresh.
                            oldProf = Long.parseLong(tvProfLossOld.getText().toString());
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
