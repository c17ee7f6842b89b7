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

    public static ScheduledExecutorService scheduler;
    public static List<BookmakerRunner> mMultiBookmakerList = new ArrayList<>();
    public static List<BookmakerRunner> mMultiBookmaker2List = new ArrayList<>();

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

        DecimalFormat df = new DecimalFormat("#.##");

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

}
