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

    public static List<BookmakerRunner> mGoalMarketList = new ArrayList<>();
    public static List<BookmakerRunner> mVirtualCricketList = new ArrayList<>();

    public static long lastClickTime = 0;
    public static int oldListSize = 0;
    public static String oldMarketId = "";
    public static int teamPositionNew = 0;
    public static String blinkBackData = "", blinkLayData = "";
    public static String betPrice = "", betSelectionId = "", betTypeSelected = "", betRunnerName = "";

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

        DecimalFormat df = new DecimalFormat("#.##");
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
}
