package com.app.dream.utility.placebet;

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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.helper.StakeDBModel;
import com.app.dream.ui.home.sports_list.sports_tabs.MyBetAmountListTwoAdapter;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.my_market.MyMarketMvp;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utils.Constant;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.text.WordUtils;

public class MyMarketPlaceBet {
    public static long lastClickTime = 0;
    public static List<FancyList> mFancy2ItemListMarket = new ArrayList<>();
    public static List<FancyList> mFancy2MarketNew = new ArrayList<>();
    public static int teamPositionNew = 0;
    public static int oldListSize = 0;
    public static String oldMarketId = "";
    public static ScheduledExecutorService scheduler;
    public static String blinkBackData = "";
    public static String blinkLayData = "";
    public static String betPrice = "";
    public static String betSelectionId = "";
    public static String betTypeSelected = "";
    public static String betRunnerName = "";
    public static String betType = "";
    public static String selectedPrice = "";
    public static String blinkNoData = "";
    public static String blinkYesData = "";

    public static void placeBetMyMarketFancy(Context mContext, Fragment mFragment, final List<StakeDBModel> mMyBetAmountModel,
                                             List<FancyList> mFancyMyMarketList, final int teamPosition, String minStack, String maxStack,
                                             String maxProfit, MyMarketMvp.Presenter presenter, String sport_bet) {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // A new single-thread scheduler per dialog, kept in a static field so the dismiss listener
        // and the refresh guard see the current one; opening a second dialog replaces the
        // reference.
        scheduler = Executors.newScheduledThreadPool(1);
        // All per-bet static state is reset so nothing from a previous dialog leaks into this one,
        // including the blink baselines, which start empty so the first refresh does not blink.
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
        // Indexes the list passed in, but later taps, submit and refresh read
        // mFancy2ItemListMarket at teamPositionNew, so both lists must hold the same row at that
        // position.
        final FancyList curTeamFancy = mFancyMyMarketList.get(teamPosition);
        // Baseline for the size checks; any change makes taps and submit do nothing until the
        // refresh task re-finds the market.
        oldListSize = mFancyMyMarketList.size();
        oldMarketId = curTeamFancy.getMarketId();
        final View view = mFragment.getActivity().getLayoutInflater().inflate(R.layout.place_bet_fancy, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    // Stops the 300 ms refresh task with the dialog; without this it keeps posting
                    // UI updates to views that are no longer shown.
                    if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                        scheduler.shutdown();
                        scheduler.awaitTermination(0, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException e) {
                    //Ignore
                }
                Constant.MY_MARKET_EVENT_ID = "";
            }
        });
        View clMainView = view.findViewById(R.id.clMainView);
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
        // The keyboard and amount adapter get "no" when ISBACKSELECT_F1 is set and "yes"
        // otherwise, matching the side chosen before the dialog opened.
        String data = "no";
        if (Constant.ISBACKSELECT_F1) {
            data = "no";
        } else {
            data = "yes";
        }
        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus,
                tvBackCount, tvLayCount, mContext, "", data, "all");
        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);

        tv_team_one.setText(WordUtils.capitalize(curTeamFancy.getTitle()));

        tv_back_rate.setText(curTeamFancy.getNo() != null && !curTeamFancy.getNo().trim().equals("") ? curTeamFancy.getNo() : "00");
        tv_back_amount.setText(curTeamFancy.getNo_rate() != null && !curTeamFancy.getNo_rate().trim().equals("") ? curTeamFancy.getNo_rate() : "00");
        tv_lay_rate.setText(curTeamFancy.getYes() != null && !curTeamFancy.getYes().equals("") ? curTeamFancy.getYes() : "00");
        tv_lay_amount.setText(curTeamFancy.getYes_rate() != null && !curTeamFancy.getYes_rate().equals("") ? curTeamFancy.getYes_rate() : "00");

        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, GridLayoutManager.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);
        MyBetAmountListTwoAdapter mMyBetAmountListAdapter = new MyBetAmountListTwoAdapter(mContext, mMyBetAmountModel, tvLayCount, tv_back_amount, tv_lay_amount,
                tvPlaceBet, mFragment, "F1", betType);
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        if (Constant.ISBACKSELECT_F1) {
            mMyBetAmountListAdapter.changeBetType("no");
        } else {
            mMyBetAmountListAdapter.changeBetType("yes");
        }
        if (Constant.ISBACKSELECT_F1) {
            // A side is preselected only when its value is not blank, "-" or "0"; otherwise
            // tvBackCount and betType stay empty and submit sends no rate.
            if (!curTeamFancy.getNo().trim().equals("") && !curTeamFancy.getNo().trim().equals("-") && !curTeamFancy.getNo().trim().equals("0")) {
                try {
                    tvLayCount.setText("0");
                    betTypeSelected = "no";
                    // betType carries a "1" suffix ("no1"/"yes1") and is what submit matches to
                    // pick the rate; betTypeSelected holds the plain side sent as the bet type.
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
                // Taps are ignored while the live list is empty or its size differs from
                // oldListSize, since teamPositionNew may then index a different or missing row;
                // the refresh task re-syncs both.
                if (mFancy2ItemListMarket.isEmpty() || oldListSize != mFancy2ItemListMarket.size()) {
                    return;
                }
                final FancyList curTeamN = mFancy2ItemListMarket.get(teamPositionNew);
                if (curTeamN == null || mFancy2ItemListMarket.isEmpty()
                        || curTeamN.getNo().trim().equals("") || curTeamN.getNo().trim().equals("-") || curTeamN.getNo().trim().equals("0")) {
                    return;
                }

                try {
                    // Tapping the back layout switches to the "no" side and rebinds the keyboard
                    // and amount adapter to it.
                    if (!Constant.ISBACKSELECT_F1) {
                        Constant.ISBACKSELECT_F1 = true;
                    }
                    Constant.IS_RATE_SELECTED = false;
                    Constant.IS_AMOUNT_SELECTED = true;
                    AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus,
                            tvBackCount, tvLayCount, mContext, "", "no", "all");
                    mMyBetAmountListAdapter.changeBetType("no");
                    tvLayCount.setText("0");
                    betTypeSelected = "no";
                    betType = "no1";
                    tvBackCount.setText(curTeamN.getNo());
                    selectedPrice = curTeamN.getNo_rate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ll_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFancy2ItemListMarket.isEmpty() || oldListSize != mFancy2ItemListMarket.size()) {
                    return;
                }
                final FancyList curTeamN = mFancy2ItemListMarket.get(teamPositionNew);
                if (curTeamN == null || mFancy2ItemListMarket.isEmpty()
                        || curTeamN.getYes().trim().equals("") || curTeamN.getYes().trim().equals("-") || curTeamN.getYes().trim().equals("0")) {
                    return;
                }
                try {
                    // Tapping the lay layout switches to the "yes" side; the stake is reset to "0"
                    // first.
                    if (Constant.ISBACKSELECT_F1) {
                        Constant.ISBACKSELECT_F1 = false;
                    }
                    tvLayCount.setText("0");

                    AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus,
                            tvBackCount, tvLayCount, mContext, "", "yes", "all");
                    mMyBetAmountListAdapter.changeBetType("yes");
                    betTypeSelected = "yes";
                    betType = "yes1";
                    tvBackCount.setText(curTeamN.getYes());
                    selectedPrice = curTeamN.getYes_rate();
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
                // An empty stake shows 0 on the place button. Rates of 1 or below, "00"
                // placeholders or non-numeric text leave the button unchanged.
                if (!tvLayCount.getText().toString().trim().equals("")) {
                    if (Constant.ISBACKSELECT_F1) {
                        if (!tv_back_amount.getText().toString().equals("") && !tv_back_amount.getText().toString().equals("00")) {
                            try {
                                long OdddRate = Long.parseLong(tv_back_amount.getText().toString());
                                if (OdddRate > 1) {
                                    // On the "no" side the button shows the raw stake; this
                                    // computed value is not used.
                                    long finalRate = ((Long.parseLong(tvLayCount.getText().toString()) * OdddRate) / 100);
                                    AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        if (!tv_lay_amount.getText().toString().equals("") && !tv_lay_amount.getText().toString().equals("00")) {
                            try {
                                long OdddRate = Long.parseLong(tv_lay_amount.getText().toString());
                                if (OdddRate > 1) {
                                    // On the "yes" side the button shows stake times rate divided
                                    // by 100 in whole units, e.g. stake 250 at rate 90 gives 22500
                                    // / 100 = 225.
                                    long finalRate = ((Long.parseLong(tvLayCount.getText().toString()) * OdddRate) / 100);
                                    AppUtils.placeAmount(tvPlaceBet, "" + finalRate);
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
        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvLayCount.setText("0");
                dialog.dismiss();
            }
        });

        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares lastClickTime with the dialog opener, so placing within one second of
                // opening is ignored too.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                if (AppUtils.isConnectedToInternet(mContext)) {
                    // Same guard as the rate taps: no bet is sent while teamPositionNew may not
                    // match the row shown.
                    if (mFancy2ItemListMarket.isEmpty() || oldListSize != mFancy2ItemListMarket.size()) {
                        return;
                    }
                    final FancyList curTeamN = mFancy2ItemListMarket.get(teamPositionNew);
                    // The live row is checked again at submit time, so a market that turned
                    // suspended or ball-running after the dialog opened is refused.
                    if (curTeamN.getBallrunning()==1||curTeamN.getSuspended()==1){
                        ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
                        return;
                    }
                    String size = tvLayCount.getText().toString();
                    String lastRate = "";

                    // lastRate stays empty if no side was ever selected.
                    if (betType.equals("no1")) {
                        lastRate = curTeamN.getNo_rate();
                    } else if (betType.equals("yes1")) {
                        lastRate = curTeamN.getYes_rate();
                    }
                    JsonObject mdataObb = new JsonObject();
                    mdataObb.addProperty(mContext.getString(R.string.pksize), size);
                    mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount.getText().toString());
                    mdataObb.addProperty(mContext.getString(R.string.pkrunner), curTeamN.getTitle());
                    mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                    mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeamN.getmType());
                    mdataObb.addProperty(mContext.getString(R.string.pkmarketid), curTeamN.getMarketId());
                    mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeamN.getEventId());
                    // The selection id sent is the market id.
                    mdataObb.addProperty(mContext.getString(R.string.pkselectionid), curTeamN.getMarketId());
                    mdataObb.addProperty(mContext.getString(R.string.pkrate), lastRate);
                    mdataObb.addProperty(mContext.getString(R.string.pkeventname), sport_bet);
                    mdataObb.addProperty(mContext.getString(R.string.pkmarketname), curTeamN.getTitle());
                    mdataObb.addProperty(mContext.getString(R.string.pksportsid),  curTeamN.getSportId());
                    presenter.placeBetMatchOdd(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);

                    // The stake is cleared and the dialog closed right after the request is handed
                    // to the presenter, without waiting for its result.
                    tvLayCount.setText("0");
                    dialog.dismiss();
                } else {
                    ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.error_internet));
                }
            }
        });

        // Refresh the shown rates every 300 ms while the dialog is open
        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // Runs on the UI thread because the views are touched; getActivity() returns
                    // null once the fragment is detached.
                    mFragment.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A size change means the list was rebuilt and teamPositionNew may
                            // point at another row; the row is found again by oldMarketId, and if
                            // it is gone the bet is cancelled and the dialog closed. This tick
                            // then returns so no stale row is read.
                            if (mFancy2ItemListMarket.isEmpty() || oldListSize != mFancy2ItemListMarket.size()) {
                                int data = AppUtils.checkMarketIdFancy(mFancy2ItemListMarket, oldMarketId);
                                if (data != -1) {
                                    teamPositionNew = data;
                                    oldListSize = mFancy2ItemListMarket.size();
                                } else {
                                    ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
                                    dialog.dismiss();
                                }
                                return;
                            }

                            FancyList curTeamN = mFancy2ItemListMarket.get(teamPositionNew);
                            tv_back_rate.setText(curTeamN.getNo() != null && !curTeamN.getNo().trim().equals("") ? curTeamN.getNo() : "00");
                            tv_back_amount.setText(curTeamN.getNo_rate() != null && !curTeamN.getNo_rate().trim().equals("") ? curTeamN.getNo_rate() : "00");
                            // A blink fires only when a previous value was recorded and the new
                            // one differs; the first tick just records the baseline.
                            if (!blinkNoData.equals("")) {
                                if (!blinkNoData.equals(curTeamN.getNo()!=null&&!curTeamN.getNo().equals("") ? curTeamN.getNo() : "")) {
                                    AppUtils.layBlink(mContext, ll_back);
                                }
                                blinkNoData = curTeamN.getNo()!=null&&!curTeamN.getNo().equals("") ? curTeamN.getNo() : "";
                            } else {
                                blinkNoData = curTeamN.getNo()!=null&&!curTeamN.getNo().equals("") ? curTeamN.getNo() : "";
                            }
                            tv_lay_rate.setText(curTeamN.getYes() != null && !curTeamN.getYes().equals("") ? curTeamN.getYes() : "00");
                            tv_lay_amount.setText(curTeamN.getYes_rate() != null && !curTeamN.getYes_rate().equals("") ? curTeamN.getYes_rate() : "00");
                            if (!blinkYesData.equals("")) {
                                if (!blinkYesData.equals(curTeamN.getYes()!=null&&!curTeamN.getYes().equals("") ? curTeamN.getYes() : "")) {
                                    AppUtils.backBlink(mContext, ll_lay);
                                }
                                blinkYesData = curTeamN.getYes()!=null&&!curTeamN.getYes().equals("") ? curTeamN.getYes() : "";
                            } else {
                                blinkYesData = curTeamN.getYes()!=null&&!curTeamN.getYes().equals("") ? curTeamN.getYes() : "";
                            }

                            // Suspended takes precedence over ball running when both are set.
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
            }, 0, 300, TimeUnit.MILLISECONDS);
        }

    }

    /**
     * Replaces mFancy2MarketNew with a copy of the given list's current items.
     */
    public static void getNewListMymarketFancy2(List<FancyList> mFancy2ItemList) {
        mFancy2MarketNew.clear();
        mFancy2MarketNew.addAll(mFancy2ItemList);
    }
}
