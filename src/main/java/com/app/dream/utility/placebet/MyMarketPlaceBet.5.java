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


    public static ScheduledExecutorService scheduler;

    public static List<FancyList> mFancy2MarketNew = new ArrayList<>();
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

    public static String betType = "";

    public static String selectedPrice = "";

    public static String blinkNoData = "";
    public static String blinkYesData = "";





    public static void placeBetMyMarketFancy2(final Context mContext, Fragment mFragment, List<StakeDBModel> mMyBetAmountModel, List<FancyList> mFancy2ItemList, int teamPosition, String minStack, String maxStack, String maxProfit, MyMarketMvp.Presenter presenter, String sport_bet) {
        // Calls less than 1000 ms after the last accepted click are ignored, so a double tap
        // cannot open two sheets; the place bet button shares this same timestamp.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
            return;
        lastClickTime = SystemClock.elapsedRealtime();

        // A new single-thread scheduler per sheet; the static field always refers to the one of
        // the most recently opened sheet.
        scheduler = Executors.newScheduledThreadPool(1);

        // All bet state is static and shared, so it is cleared here so values from an earlier
        // sheet cannot leak into this one.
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


        FancyList curTeamFancy = mFancy2ItemList.get(teamPosition);
        // The list size and market id are saved so later ticks can tell when the list has changed
        // under the stored position.
        oldListSize = mFancy2ItemList.size();
        oldMarketId = curTeamFancy.getMarketId();


        final View view = mFragment.getActivity().getLayoutInflater().inflate(R.layout.place_bet_fancy, null);

        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();

        // Dismissing the sheet by any path stops the refresh task and clears the event id held in
        // Constant.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                try {
                    // The zero-second wait returns at once, so shutdownNow runs straight after and
                    // also stops any task still queued.
                    if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                        scheduler.shutdown();
                        scheduler.awaitTermination(0L, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException e) {

                }
                Constant.MY_MARKET_EVENT_ID = "";


            }
        });





        final View mainView = view.findViewById(R.id.clMainView);
        final LinearLayout ll_back = view.findViewById(R.id.ll_back);
        final TextView tv_back_rate = view.findViewById(R.id.tv_back_rate);
        final TextView tv_back_amount = view.findViewById(R.id.tv_back_amount);
        final LinearLayout ll_lay = view.findViewById(R.id.ll_lay);
        final TextView tv_lay_rate = view.findViewById(R.id.tv_lay_rate);
        final TextView tv_lay_amount = view.findViewById(R.id.tv_lay_amount);
        final TextView tv_team_one = view.findViewById(R.id.tv_team_one);
        final TextView tvStackMinMax = view.findViewById(R.id.tvStackMinMax);
        final TextView tvMaxProfit = view.findViewById(R.id.tvMaxProfit);
        final EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        final ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        final EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        final ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);
        final RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);
        final TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        final TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);
        final FrameLayout flSuspended1 = view.findViewById(R.id.flSuspended1);
        final TextView tvSuspended1 = view.findViewById(R.id.tvSuspended1);


        // ISBACKSELECT_F2 true means the "no" side is chosen; false means "yes".
        String selectedBetType = (Constant.ISBACKSELECT_F2) ? "no" : "yes";

        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", selectedBetType, "all");

        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);


        tv_team_one.setText(WordUtils.capitalize(curTeamFancy.getTitle()));

        // The "no" side uses trim before the empty check but the "yes" side does not, so a
        // blank-only "yes" value is shown as is rather than as "00".
        tv_back_rate.setText(((curTeamFancy.getNo() == null || curTeamFancy.getNo().trim().equals("")) ? "00" : curTeamFancy.getNo()));
        tv_back_amount.setText(((curTeamFancy.getNo_rate() == null || curTeamFancy.getNo_rate().trim().equals("")) ? "00" : curTeamFancy.getNo_rate()));

        tv_lay_rate.setText(((curTeamFancy.getYes() == null || curTeamFancy.getYes().equals("")) ? "00" : curTeamFancy.getYes()));
        tv_lay_amount.setText(((curTeamFancy.getYes_rate() == null || curTeamFancy.getYes_rate().equals("")) ? "00" : curTeamFancy.getYes_rate()));

        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, RecyclerView.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);

        MyBetAmountListTwoAdapter mMyBetAmountListAdapter = new MyBetAmountListTwoAdapter(mContext, mMyBetAmountModel, tvLayCount, tv_back_amount, tv_lay_amount, tvPlaceBet, mFragment, "F2", betType);

        rvMyAmount.setAdapter(mMyBetAmountListAdapter);

        mMyBetAmountListAdapter.changeBetType((Constant.ISBACKSELECT_F2) ? "no" : "yes");


        if (Constant.ISBACKSELECT_F2) {
            // The opening side is filled in only when its value is not empty, "-" or "0";
            // otherwise betPrice stays "" and placing is refused later.
            if (!curTeamFancy.getNo().trim().equals("") && !curTeamFancy.getNo().trim().equals("-") && !curTeamFancy.getNo().trim().equals("0")) {
                try {

                    tvLayCount.setText("0");
                    betPrice = curTeamFancy.getNo_rate();
                    tvBackCount.setText(curTeamFancy.getNo());
                    betSelectionId = "" + curTeamFancy.getMarketId();
                    betTypeSelected = "no";
                    betRunnerName = curTeamFancy.getTitle();
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        } else {
            if (!curTeamFancy.getYes().trim().equals("") && !curTeamFancy.getYes().trim().equals("-") && !curTeamFancy.getYes().trim().equals("0")) {
                try {

                    tvLayCount.setText("0");
                    betTypeSelected = "yes";
                    betPrice = curTeamFancy.getYes_rate();
                    tvBackCount.setText(curTeamFancy.getYes());
                    betRunnerName = curTeamFancy.getTitle();
                    betSelectionId = curTeamFancy.getMarketId();
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }


        ll_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Clicks act only while the list is non-empty and has the size it had when the
                // position was stored.
                if (!mFancy2MarketNew.isEmpty() && (oldListSize == mFancy2MarketNew.size())) {
                    FancyList curTeamN = mFancy2MarketNew.get(teamPositionNew);

                    if (curTeamN != null && !curTeamN.getNo().trim().equals("") && !curTeamN.getNo().trim().equals("-") && !curTeamN.getNo().trim().equals("0")) {
                        try {

                            if (!Constant.ISBACKSELECT_F2) {
                                Constant.ISBACKSELECT_F2 = true;
                            }


                            Constant.IS_RATE_SELECTED = false;
                            Constant.IS_AMOUNT_SELECTED = true;
                            AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "no", "all");
                            mMyBetAmountListAdapter.changeBetType("no");

                            tvLayCount.setText("0");
                            betPrice = curTeamN.getNo_rate();
                            tvBackCount.setText(curTeamN.getNo());
                            betSelectionId = "" + curTeamN.getMarketId();
                            betTypeSelected = "no";
                            betRunnerName = curTeamN.getTitle();

                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                }
            }
        });


        View.OnClickListener layClickListener = new View.OnClickListener() {
            public void onClick(View v) {


                if (!mFancy2MarketNew.isEmpty() && (oldListSize == mFancy2MarketNew.size())) {
                    FancyList curTeamN = mFancy2MarketNew.get(teamPositionNew);

                    // An empty, "-" or "0" yes value means the side cannot be bet on, so the click
                    // is ignored.
                    if (curTeamN.getYes().trim().equals("") || curTeamN.getYes().trim().equals("-") || curTeamN.getYes().trim().equals("0")) {
                        return;
                    }

                    try {

                        if (Constant.ISBACKSELECT_F2) {
                            Constant.ISBACKSELECT_F2 = false;
                        }

                        tvLayCount.setText("0");
                        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "yes", "all");
                        mMyBetAmountListAdapter.changeBetType("yes");

                        betTypeSelected = "yes";
                        betPrice = curTeamN.getYes_rate();
                        tvBackCount.setText(curTeamN.getYes());
                        betRunnerName = curTeamN.getTitle();
                        betSelectionId = curTeamN.getMarketId();

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            }
        };

        ll_lay.setOnClickListener(layClickListener);

        tvLayCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // An empty stake sets the place button amount to 0.
                if (!tvLayCount.getText().toString().trim().equals("")) {

                    if (Constant.ISBACKSELECT_F2) {

                        // The "no" side shows the stake itself on the button; the computed l is
                        // not used.
                        if (!tv_back_amount.getText().toString().equals("") && !tv_back_amount.getText().toString().equals("00")) {
                            try {

                                long ORate = Long.parseLong(tv_back_amount.getText().toString());
                                // Rates of 0 or 1 and text that is not a whole number leave the
                                // button amount unchanged.
                                if (ORate > 1) {
                                    // The "yes" side shows stake times rate divided by 100 in
                                    // whole numbers, e.g. stake 500 at rate 90 gives 450, and
                                    // stake 1 at rate 90 gives 0.
                                    long l = Long.parseLong(tvLayCount.getText().toString()) * ORate / 100;
                                    AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {


                        if (!tv_lay_amount.getText().toString().equals("") && !tv_lay_amount.getText().toString().equals("00")) {
                            try {

                                long ORate = Long.parseLong(tv_lay_amount.getText().toString());
                                if (ORate > 1) {
                                    long ORate1 = Long.parseLong(tvLayCount.getText().toString()) * ORate / 100;
                                    AppUtils.placeAmount(tvPlaceBet, "" + ORate1);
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


        View.OnClickListener cancelClickListener = new View.OnClickListener() {
            public void onClick(View view) {

                tvLayCount.setText("0");

                dialog.dismiss();
            }
        };


        tvCancelBet.setOnClickListener(cancelClickListener);


        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {


                // Shares lastClickTime with the opening call, so a press within one second of
                // opening the sheet is ignored.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
                    return;
                lastClickTime = SystemClock.elapsedRealtime();

                if (AppUtils.isConnectedToInternet(mContext)) {

                    // If the list changed since the last tick, the press is dropped without a
                    // message; the next tick either remaps the position or cancels the bet.
                    if (mFancy2MarketNew.isEmpty() || (oldListSize != mFancy2MarketNew.size())) {
                        return;
                    }

                    FancyList curTeamN = mFancy2MarketNew.get(teamPositionNew);
                    // Betting is refused while the market is suspended or the ball is running,
                    // even if the overlay has not yet been refreshed.
                    if (curTeamN.getBallrunning() == 1 || curTeamN.getSuspended() == 1) {
                        ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
                        return;
                    }


                    // An empty or "0" betPrice means no usable side was selected or the rate
                    // dropped away.
                    if (betPrice == null || betPrice.equals("") || betPrice.equals("0")) {
                        ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.run_changed));
                        return;
                    }

                    if (betTypeSelected.equals("yes")) {
                        curTeamN.getYes();
                        curTeamN.getYes_rate();
                    } else if (betTypeSelected.equals("no")) {
                        curTeamN.getNo();
                        curTeamN.getNo_rate();
                    }


                    // The stake sent is the raw text of tvLayCount, and the price is the current
                    // text of tvBackCount, not the value refreshed by the scheduler.
                    String size = tvLayCount.getText().toString();




                    JsonObject mdataObb = new JsonObject();
                    mdataObb.addProperty(mContext.getString(R.string.pksize), size);
                    mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount.getText().toString());
                    mdataObb.addProperty(mContext.getString(R.string.pkrunner), betRunnerName);
                    mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                    mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeamN.getmType());
                    mdataObb.addProperty(mContext.getString(R.string.pkmarketid), curTeamN.getMarketId());
                    mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeamN.getEventId());
                    // The selection id sent is the market id captured when the side was chosen.
                    mdataObb.addProperty(mContext.getString(R.string.pkselectionid), betSelectionId);
                    mdataObb.addProperty(mContext.getString(R.string.pkrate), betPrice);
                    mdataObb.addProperty(mContext.getString(R.string.pkeventname), sport_bet);
                    mdataObb.addProperty(mContext.getString(R.string.pkmarketname), betRunnerName);
                    mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());


                    // The sheet is dismissed right after the request is handed to the presenter,
                    // which also stops the refresh task.
                    presenter.placeBetMatchOdd(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                    dialog.dismiss();


                } else {
                    ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.error_internet));
                }
            }
        });

        // The dismiss listener shuts this scheduler down, so scheduling is skipped if the sheet
        // was already dismissed before this point.
        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            // Refresh the shown rates every 300 ms from mFancy2MarketNew, which is read here but
            // never filled by this class; the first run starts at once.
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // The scheduler runs on its own thread, so every view update is posted to the
                    // UI thread.
                    mFragment.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                            // The stored position is trusted only while mFancy2MarketNew still has
                            // the size it had when the position was taken; any size change sends
                            // the tick to the lookup branch below.
                            if (!mFancy2MarketNew.isEmpty() && (oldListSize == mFancy2MarketNew.size())) {

                                FancyList curTeamN = mFancy2MarketNew.get(teamPositionNew);


                                tv_back_rate.setText(((curTeamN.getNo() == null || curTeamN.getNo().trim().equals("")) ? "00" : curTeamN.getNo()));
                                tv_back_amount.setText((curTeamN.getNo_rate() == null || curTeamN.getNo_rate().trim().equals("")) ? "00" : curTeamN.getNo_rate());
                                // An empty blinkNoData means no earlier value has been seen, so
                                // the first tick only records the current value and the row does
                                // not blink on open.
                                if (!blinkNoData.equals("")) {

                                    // Blink only when the value differs from the one seen on the
                                    // previous tick; an empty or null value compares as "".
                                    if (!blinkNoData.equals((curTeamN.getNo() == null || curTeamN.getNo().equals("")) ? "" : curTeamN.getNo())) {
                                        AppUtils.layBlink(mContext, ll_back);
                                    }
                                    blinkNoData = (curTeamN.getNo() == null || curTeamN.getNo().equals("")) ? "" : curTeamN.getNo();
                                } else {
                                    blinkNoData = (curTeamN.getNo() == null || curTeamN.getNo().equals("")) ? "" : curTeamN.getNo();
                                }

                                tv_lay_rate.setText((curTeamN.getYes() == null || curTeamN.getYes().equals("")) ? "00" : curTeamN.getYes());
                                tv_lay_amount.setText(((curTeamN.getYes_rate() == null || curTeamN.getYes_rate().equals("")) ? "00" : curTeamN.getYes_rate()));


                                // Same first-tick rule as the "no" side: only a change after the
                                // first recorded value makes the row blink.
                                if (!blinkYesData.equals("")) {

                                    if (!blinkYesData.equals((curTeamN.getYes() == null || curTeamN.getYes().equals("")) ? "" : curTeamN.getYes())) {
                                        AppUtils.backBlink(mContext, ll_lay);
                                    }
                                    blinkYesData = (curTeamN.getYes() == null || curTeamN.getYes().equals("")) ? "" : curTeamN.getYes();
                                } else {
                                    blinkYesData = (curTeamN.getYes() == null || curTeamN.getYes().equals("")) ? "" : curTeamN.getYes();
                                }



                                // Suspended is checked before ball running, so when both are 1 the
                                // overlay reads "Suspended".
                                if (curTeamN.getSuspended() == 1) {
                                    flSuspended1.setVisibility(View.VISIBLE);
                                    tvSuspended1.setText("Suspended");
                                } else if (curTeamN.getBallrunning() == 1) {
                                    flSuspended1.setVisibility(View.VISIBLE);
                                    tvSuspended1.setText("Ball Running");
                                } else {
                                    flSuspended1.setVisibility(View.GONE);
                                }

                            } else {

                                // The list changed: find the same market again or cancel the bet
                                int newPos = AppUtils.checkMarketIdFancy(mFancy2MarketNew, oldMarketId);
                                if (newPos != -1) {
                                    teamPositionNew = newPos;
                                    // Record the new size so later ticks take the normal refresh
                                    // path again instead of searching on every tick.
                                    oldListSize = mFancy2MarketNew.size();
                                } else {
                                    ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
                                    dialog.dismiss();
                                }
                            }
                        }
                    });

                }
            }, 0, 300, TimeUnit.MILLISECONDS);
        }
    }
}
