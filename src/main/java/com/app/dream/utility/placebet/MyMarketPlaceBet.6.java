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
import androidx.core.content.ContextCompat;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.text.WordUtils;

// Opens and drives the bet-placing sheet for fancy markets in My Market: click handlers,
// amount watcher and periodic refresh of the displayed rates.
public class MyMarketPlaceBet {
    public static ScheduledExecutorService scheduler;
    public static List<FancyList> mFancy3ItemListMarket = new ArrayList<>();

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

    public static void placeBetMyMarketFancy3(Context mContext, Fragment mFragment, List<StakeDBModel> mMyBetAmountModel, List<FancyList> mFancy2ItemListMarket, int team_position, String min_stack, String max_stack, String max_profit, MyMarketMvp.Presenter presenter, String sport_bet) {
        // Calls within 1000 ms of the last click are dropped, which stops a double tap from
        // opening two sheets. The same lastClickTime is shared with the place-bet button.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // A new single-thread scheduler is made on every open; the static field then points to it,
        // so the dismiss listener shuts down whichever scheduler was created last.
        scheduler = Executors.newScheduledThreadPool(1);

        // All bet state is static, so it is reset here; values from an earlier sheet would
        // otherwise leak into this one.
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

        teamPositionNew = team_position;
        // team_position indexes the list passed in, while later handlers read
        // mFancy3ItemListMarket at teamPositionNew; both lists must hold the same order when the
        // sheet opens.
        final FancyList curTeamFancy = mFancy2ItemListMarket.get(team_position);
        oldListSize = mFancy2ItemListMarket.size();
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

                    // Stops the 300 ms refresh task when the sheet closes; without this it keeps
                    // running and touches the views of a closed dialog.
                    if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                        scheduler.shutdown();
                        scheduler.awaitTermination(0, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException e) {
                }

                // Clears the event id when the sheet is dismissed by any path: cancel, a sent bet,
                // or a vanished market.
                Constant.MY_MARKET_EVENT_ID = "";

            }
        });

        view.findViewById(R.id.clMainView);

        final LinearLayout ll_back = view.findViewById(R.id.ll_back);
        final TextView tv_back_rate = view.findViewById(R.id.tv_back_rate);
        final TextView tv_back_amount = view.findViewById(R.id.tv_back_amount);
        final LinearLayout ll_lay = view.findViewById(R.id.ll_lay);
        final TextView tv_lay_rate = view.findViewById(R.id.tv_lay_rate);
        final TextView tv_lay_amount = view.findViewById(R.id.tv_lay_amount);

        ll_back.setBackground(ContextCompat.getDrawable(mContext, R.drawable.back_riffle));
        ll_lay.setBackground(ContextCompat.getDrawable(mContext, R.drawable.lay_riffle));

        TextView tv_team_one = view.findViewById(R.id.tv_team_one);

        TextView tvStackMinMax = view.findViewById(R.id.tvStackMinMax);
        TextView tvMaxProfit = view.findViewById(R.id.tvMaxProfit);

        final EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        final EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);

        final RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);
        final TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        final TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);

        final FrameLayout flSuspended1 = view.findViewById(R.id.flSuspended1);
        final TextView tvSuspended1 = view.findViewById(R.id.tvSuspended1);

        String s1 = "lay";
        if (Constant.ISBACKSELECT_F1) {
            s1 = "back";
        }
        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", s1, "all");

        tvStackMinMax.setText("STAKE : "+min_stack+" - "+max_stack);
        tvMaxProfit.setText("MAX-PROFIT : "+max_profit);
        tv_team_one.setText(WordUtils.capitalize(curTeamFancy.getTitle()));

        tv_back_rate.setText((curTeamFancy.getBack() != null && !curTeamFancy.getBack().trim().equals("")) ? curTeamFancy.getBack() : "00");
        tv_lay_rate.setText((curTeamFancy.getLay() != null && !curTeamFancy.getLay().equals("")) ? curTeamFancy.getLay() : "00");

        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, GridLayoutManager.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);

        rvMyAmount.setNestedScrollingEnabled(false);
        final MyBetAmountListTwoAdapter mMyBetAmountListAdapter = new MyBetAmountListTwoAdapter(mContext, mMyBetAmountModel, tvLayCount, tv_back_amount, tv_lay_amount, tvPlaceBet, mFragment, "F3", betType);
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);

        mMyBetAmountListAdapter.changeBetType(Constant.ISBACKSELECT_F1 ? "back" : "lay");
        if (Constant.ISBACKSELECT_F1) {
            // A rate that is empty, "-" or "0" is not preselected, so tvBackCount stays empty and
            // selectedPrice stays empty.
            if (curTeamFancy.getBack() != null && !curTeamFancy.getBack().trim().equals("") && !curTeamFancy.getBack().trim().equals("-") && !curTeamFancy.getBack().trim().equals("0")) {
                try {
                    // tvBackCount holds the selected rate and tvLayCount holds the stake; the
                    // stake is reset to 0 on each side change.
                    tvLayCount.setText("0");
                    betTypeSelected = "back";
                    tvBackCount.setText(curTeamFancy.getBack());
                    selectedPrice = curTeamFancy.getBack();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (curTeamFancy.getLay() != null && !curTeamFancy.getLay().trim().equals("") && !curTeamFancy.getLay().trim().equals("-") && !curTeamFancy.getLay().trim().equals("0")) {
                try {
                    tvLayCount.setText("0");
                    betTypeSelected = "lay";
                    tvBackCount.setText(curTeamFancy.getLay());
                    selectedPrice = curTeamFancy.getLay();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        ll_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Back and lay taps are ignored while the live list is empty or its size differs
                // from the size saved at open, because teamPositionNew may point at another row
                // until the refresh task finds the market again.
                if (mFancy3ItemListMarket.isEmpty() || oldListSize != mFancy3ItemListMarket.size()) {

                } else {
                    final FancyList curTeamN = mFancy3ItemListMarket.get(teamPositionNew);
                    if (curTeamN.getBack() != null && !curTeamN.getBack().trim().equals("") && !curTeamN.getBack().trim().equals("-") && !curTeamN.getBack().trim().equals("0")) {
                        try {
                            if (!Constant.ISBACKSELECT_F1) {
                                Constant.ISBACKSELECT_F1 = true;
                            }
                            Constant.IS_RATE_SELECTED = false;
                            Constant.IS_AMOUNT_SELECTED = true;
                            AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "back", "all");
                            mMyBetAmountListAdapter.changeBetType("back");
                            tvLayCount.setText("0");
                            betTypeSelected = "back";
                            tvBackCount.setText(curTeamN.getBack());
                            selectedPrice = curTeamN.getBack();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        ll_lay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mFancy3ItemListMarket.isEmpty() || oldListSize != mFancy3ItemListMarket.size()) {

                } else {
                    final FancyList curTeamN = mFancy3ItemListMarket.get(teamPositionNew);
                    if (curTeamN.getLay() != null && !curTeamN.getLay().trim().equals("") && !curTeamN.getLay().trim().equals("-") && !curTeamN.getLay().trim().equals("0")) {
                        try {
                            if (Constant.ISBACKSELECT_F1) {
                                Constant.ISBACKSELECT_F1 = false;
                            }
                            tvLayCount.setText("0");
                            AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "lay", "all");
                            mMyBetAmountListAdapter.changeBetType("lay");
                            betTypeSelected = "lay";
                            tvBackCount.setText(curTeamN.getLay());
                            selectedPrice = curTeamN.getLay();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        tvLayCount.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

                if (!tvLayCount.getText().toString().trim().equals("")) {
                    if (tvBackCount.getText().toString().equals("") || tvBackCount.getText().toString().equals("-")) {

                    } else {
                        try {
                            double ORate = Double.parseDouble(tvBackCount.getText().toString());
                            DecimalFormat df = new DecimalFormat("#.##");
                            // Round-trips through "#.##" to cut the rate to two decimals, so 1.456
                            // becomes 1.46 before it is used.
                            ORate = Double.parseDouble(df.format(ORate));

                            if (ORate > 1.0) {
                                // Shown profit on back is (rate - 1) times stake, rounded to two
                                // places and truncated to a whole number: rate 1.5 and stake 200
                                // give 100. A lay bet shows the stake itself. At a rate of 1.0 or
                                // less the label is left as it was.
                                double ORate1 = (ORate - 1) * (Long.parseLong(tvLayCount.getText().toString()));
                                double ORate2 = Double.parseDouble(df.format(ORate1));
                                long newRate = (long) ORate2;
                                if (Constant.ISBACKSELECT_F1) {
                                    AppUtils.placeAmount(tvPlaceBet, newRate + "");
                                } else {
                                    AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    AppUtils.placeAmount(tvPlaceBet, "0");
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        final BottomSheetDialog dialog1 = dialog;


        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvLayCount.setText("0");
                dialog1.dismiss();

            }
        });

        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Throttles repeat taps on place bet to one per 1000 ms, which keeps the same bet
                // from being sent twice.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                if (!AppUtils.isConnectedToInternet(mContext)) {
                    ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.error_internet));
                } else {
                    if (mFancy3ItemListMarket.isEmpty() || oldListSize != mFancy3ItemListMarket.size()) {

                    } else {
                        final FancyList curTeamN = mFancy3ItemListMarket.get(teamPositionNew);
                        // No bet is sent while the market is suspended or the ball is running,
                        // checked against the live row, not the row at open.
                        if (curTeamN.getBallrunning() == 1 || curTeamN.getSuspended() == 1) {
                            ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
                        } else {
                            double ORate = 0;
                            try {
                                // An empty, "-" or "0.00" rate, or one that fails to parse, counts
                                // as 0, which then fails the 1.01 minimum below.
                                if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-") && !tvBackCount.getText().toString().equals("0.00")) {
                                    ORate = Double.parseDouble(tvBackCount.getText().toString());
                                    DecimalFormat df = new DecimalFormat("#.##");
                                    ORate = Double.parseDouble(df.format(ORate));
                                }
                            } catch (Exception e) {
                                ORate = 0;
                            }
                            // 1.01 is the lowest rate accepted; lower rates show the rate error.
                            if (ORate >= 1.01) {
                                long sizeAm = 0;
                                try {
                                    if (!tvLayCount.getText().toString().trim().equals("") && !tvLayCount.getText().toString().trim().equals("-")) {
                                        // A stake that is not a whole number fails to parse and
                                        // stays 0, so the amount error is shown.
                                        sizeAm = Long.parseLong(tvLayCount.getText().toString());
                                    }
                                } catch (Exception e) {

                                }
                                if (sizeAm > 0) {
                                    String size = tvLayCount.getText().toString();
                                    String lastRun = "";
                                    // lastRun stays empty when no side was selected, so the
                                    // comparison below fails unless the field is empty too.
                                    if (betTypeSelected.equals("back")) {
                                        lastRun = curTeamN.getBack();
                                    } else if (betTypeSelected.equals("lay")) {
                                        lastRun = curTeamN.getLay();
                                    }

                                    // The bet is only sent if the live rate still equals the rate
                                    // in the field; if the rate moved after selection, the user
                                    // gets the run-changed message and nothing is sent.
                                    if (lastRun.equals(tvBackCount.getText().toString())) {
                                        JsonObject mdataObb = new JsonObject();
                                        mdataObb.addProperty(mContext.getString(R.string.pksize), size);
                                        mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount.getText().toString());
                                        mdataObb.addProperty(mContext.getString(R.string.pkrunner), curTeamN.getTitle());
                                        mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                                        mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeamN.getmType());
                                        mdataObb.addProperty(mContext.getString(R.string.pkmarketid), curTeamN.getMarketId());
                                        mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeamN.getEventId());
                                        // The selection id is sent with the market id, since fancy
                                        // rows are identified by market id here.
                                        mdataObb.addProperty(mContext.getString(R.string.pkselectionid), curTeamN.getMarketId());
                                        mdataObb.addProperty(mContext.getString(R.string.pkrate), lastRun);

                                        mdataObb.addProperty(mContext.getString(R.string.pkeventname), sport_bet);
                                        mdataObb.addProperty(mContext.getString(R.string.pkmarketname), curTeamN.getTitle());
                                        mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());

                                        presenter.placeBetMatchOdd(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);

                                        // The stake is reset before dismissing so the watcher
                                        // shows 0 on the next open.
                                        tvLayCount.setText("0");
                                        dialog1.dismiss();
                                    } else {
                                        ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.run_changed));
                                    }
                                } else {
                                    ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.amount_error));
                                }
                            } else {
                                ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.rate_error));
                            }
                        }
                    }
                }

            }
        });

        // Refreshes the shown rates every 300 ms and closes the sheet if the market disappears
        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            // The first run is immediate and then one every 300 ms; each tick posts its work to
            // the UI thread because it updates views.
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {

                    mFragment.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mFancy3ItemListMarket.isEmpty() || oldListSize != mFancy3ItemListMarket.size()) {
                                // When the list is empty or its size changed, the row is looked up
                                // again by the market id saved at open; -1 means the market is
                                // gone, so the bet is cancelled and the sheet closed. Otherwise
                                // the new index and size become the baseline.
                                int newPos = AppUtils.checkMarketIdFancy(mFancy3ItemListMarket, oldMarketId);
                                if (newPos != -1) {
                                    teamPositionNew = newPos;
                                    oldListSize = mFancy3ItemListMarket.size();
                                } else {
                                    ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
                                    dialog1.dismiss();
                                }
                            } else {
                                FancyList curTeamN = mFancy3ItemListMarket.get(teamPositionNew);
                                // An empty rate shows "0.00" here, while the first fill at open
                                // shows "00".
                                tv_back_rate.setText((curTeamN.getBack() != null && !curTeamN.getBack().trim().equals("")) ? curTeamN.getBack() : "0.00");
                                // The back box blinks only when a previous value was stored and
                                // the new one differs; the first tick only stores the value, so
                                // opening the sheet does not blink.
                                if (!blinkNoData.equals("")) {
                                    String blnkO = (curTeamN.getBack() != null && !curTeamN.getBack().equals("")) ? curTeamN.getBack() : "";
                                    if (!blinkNoData.equals(blnkO)) {
                                        AppUtils.backBlink(mContext, ll_back);
                                    }
                                    blinkNoData = (curTeamN.getBack() != null && !curTeamN.getBack().equals("")) ? curTeamN.getBack() : "";
                                } else {
                                    blinkNoData = (curTeamN.getBack() != null && !curTeamN.getBack().equals("")) ? curTeamN.getBack() : "";
                                }

                                tv_lay_rate.setText((curTeamN.getLay() != null && !curTeamN.getLay().equals("")) ? curTeamN.getLay() : "0.00");
                                if (!blinkYesData.equals("")) {
                                    String blnkO = (curTeamN.getLay() != null && !curTeamN.getLay().equals("")) ? curTeamN.getLay() : "";
                                    if (!blinkYesData.equals(blnkO)) {
                                        AppUtils.layBlink(mContext, ll_lay);
                                    }
                                    blinkYesData = (curTeamN.getLay() != null && !curTeamN.getLay().equals("")) ? curTeamN.getLay() : "";
                                } else {
                                    blinkYesData = (curTeamN.getLay() != null && !curTeamN.getLay().equals("")) ? curTeamN.getLay() : "";
                                }

                                // Suspended takes precedence over ball running when both flags are
                                // 1.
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
                        }
                    });

                }
            }, 0, 300, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Replaces the shared list in place instead of assigning a new one, so handlers that read
     * mFancy3ItemListMarket see the new data.
     */
    public static void getNewListMyMarketFancy3(List<FancyList> mFancy2ItemList) {
        mFancy3ItemListMarket.clear();
        mFancy3ItemListMarket.addAll(mFancy2ItemList);
    }

}
