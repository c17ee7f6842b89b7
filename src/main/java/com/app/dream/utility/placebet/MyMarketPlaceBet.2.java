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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.helper.StakeDBModel;
import com.app.dream.ui.home.sports_list.sports_tabs.MyBetAmountListAdapter;
import com.app.dream.ui.inplay_details.detail_data_model.BookmakerRunner;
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

/**
 * Holds one bet sheet's state in static fields, so opening a new sheet resets and replaces the
 * state of any earlier one. The click handlers and the refresh task read these fields, not the
 * method's arguments.
 */
public class MyMarketPlaceBet {
    /**
     * The handlers and the 300 ms refresh read the live runner from this list, not from the list
     * passed in. While it is empty, every handler and every refresh tick does nothing.
     */
    public static List<BookmakerRunner> teamBMMarketMulti = new ArrayList<>();

    /**
     * A new executor is made on each open. Only the most recent one is reachable here, and the
     * dismiss listener stops it.
     */
    public static ScheduledExecutorService scheduler;
    /**
     * Shared by the open guard and the place-bet guard. A tap on Place within one second of
     * opening the sheet is therefore ignored too.
     */
    public static long lastClickTime = 0;

    /**
     * The size of the runner list when the sheet opened. teamPositionNew is only trusted while
     * teamBMMarketMulti still has this size.
     */
    public static int oldListSize = 0;
    public static String oldMarketId = "";

    /**
     * Index of the chosen runner in teamBMMarketMulti. It is valid only while the list size equals
     * oldListSize.
     */
    public static int teamPositionNew = 0;

    /**
     * The last back price seen by the refresh task. An empty value means no tick has recorded one
     * yet, so no blink is shown.
     */
    public static String blinkBackData = "";
    public static String blinkLayData = "";

    /**
     * Stays empty unless a valid price was picked. Place then stops with the run-changed message
     * instead of sending a bet.
     */
    public static String betPrice = "";
    public static String betSelectionId = "";
    public static String betTypeSelected = "";
    public static String betRunnerName = "";

    /**
     * Opens the bottom sheet for one runner of a multi-runner market, shows its rates and books,
     * and places the bet through the presenter. The sheet refreshes itself every 300 ms until it
     * is dismissed.
     */
    public static void placeBetMyMarketMultiBM(Context mContext, Fragment mFragment, List<StakeDBModel> mMyBetAmountModel, List<BookmakerRunner> mRunnersItemList, int teamPosition, String minStack, String maxStack, String maxProfit, MyMarketMvp.Presenter presenter, String sport_bet, String marketName) {
        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // Must exist before the dismiss listener and the refresh block below, since both use it.
        scheduler = Executors.newScheduledThreadPool(1);
        betRunnerName = "";
        betTypeSelected = "";
        betSelectionId = "";
        betPrice = "";
        blinkLayData = "";
        blinkBackData = "";
        // Resets the shared keypad flags so the stake field, not the rate, is the active input
        // when the sheet opens.
        Constant.IS_RATE_SELECTED = false;
        Constant.IS_AMOUNT_SELECTED = true;
        teamPositionNew = teamPosition;

        // Throws if teamPosition is outside mRunnersItemList. This list is used only for the
        // initial values.
        BookmakerRunner curTeamBM = mRunnersItemList.get(teamPosition);
        // Snapshot compared later against teamBMMarketMulti. A size change freezes all handlers,
        // so a stale index never picks a different runner.
        oldListSize = mRunnersItemList.size();
        oldMarketId = curTeamBM.getMarketId();

        View view = mFragment.getActivity().getLayoutInflater().inflate(R.layout.place_bet_mo, null);

        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        // Only Cancel, Place or the back key closes the sheet, which keeps the dismiss cleanup
        // tied to those paths.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    // awaitTermination(0) returns at once, so shutdownNow then cancels the 300 ms
                    // task that is still queued. An interrupt is swallowed and the cleanup below
                    // still runs.
                    if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                        scheduler.shutdown();
                        scheduler.awaitTermination(0, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException ie) {

                }

                // Cleared on every dismiss, whether by Cancel, Place or the back key.
                Constant.MY_MARKET_M_ID = "";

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

        // The other runners' rows stay hidden until the first refresh tick fills and shows them.
        clBookTwo.setVisibility(View.INVISIBLE);
        clBookThree.setVisibility(View.INVISIBLE);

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

        final EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        final ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        final EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        final ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);

        final ImageView ivBackMinus = view.findViewById(R.id.ivBackMinus);
        final ImageView ivBackPlus = view.findViewById(R.id.ivBackPlus);
        // The rate field has no step buttons. Only the stake uses plus and minus.
        ivBackMinus.setVisibility(View.INVISIBLE);
        ivBackPlus.setVisibility(View.INVISIBLE);

        RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);

        final TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        final TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);

        final FrameLayout flSuspended = view.findViewById(R.id.flSuspended);
        final TextView tvSuspended = view.findViewById(R.id.tvSuspended);

        // The side comes from the shared flag set before this method is called.
        String betSide;
        if (Constant.ISBACKSELECT_MSMO)
            betSide = "back";
        else
            betSide = "lay";


        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", betSide, "all");

        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);

        tv_team_one.setText(WordUtils.capitalize(curTeamBM.getRunner()));

        long plTempC = 0;

        // A profit/loss value that is not a whole number is still displayed, but it is coloured as
        // zero because the parse leaves plTempC at 0.
        if (curTeamBM.getProfitloss() != null && !curTeamBM.getProfitloss().equals("")) {
            tvProfLossOld.setText("" + curTeamBM.getProfitloss());
            try {
                plTempC = Long.parseLong("" + curTeamBM.getProfitloss());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            tvProfLossOld.setText("0");
        }

        // Zero uses the profit colour, so only a negative value is shown in the loss colour.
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

        // A null, blank or "-" value is shown as "0.00". This applies to display only; betPrice
        // below uses the raw getter.
        String getBackPrise = curTeamBM.getBackprice();
        if (getBackPrise == null || getBackPrise.trim().equals("") || getBackPrise.trim().equals("-"))
            getBackPrise = "0.00";

        String getBackSIze = curTeamBM.getBacksize();
        if (getBackSIze == null || getBackSIze.trim().equals("") || getBackSIze.trim().equals("-"))
            getBackSIze = "0.00";

        tv_back_rate.setText(getBackPrise);
        tv_back_amount.setText(getBackSIze);

        String getLayPrise = curTeamBM.getLayprice();
        if (getLayPrise == null || getLayPrise.trim().equals("") || getLayPrise.trim().equals("-"))
            getLayPrise = "0.00";

        String getLaySIze = curTeamBM.getLaysize();
        if (getLaySIze == null || getLaySIze.trim().equals("") || getLaySIze.trim().equals("-"))
            getLaySIze = "0.00";

        tv_lay_rate.setText(getLayPrise);
        tv_lay_amount.setText(getLaySIze);

        // Six quick-stake buttons per row.
        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, RecyclerView.VERTICAL, false);

        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);

        // The adapter is given both fields and the place button, so a quick-stake tap can fill the
        // stake and update the button label.
        MyBetAmountListAdapter mMyBetAmountListAdapter = new MyBetAmountListAdapter(mContext, mMyBetAmountModel, tvLayCount, tvBackCount, tvPlaceBet, mFragment, "MSMO", "");
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);

        String betSide1;
        if (Constant.ISBACKSELECT_MSMO)
            betSide1 = "back";
        else
            betSide1 = "lay";

        mMyBetAmountListAdapter.changeBetType(betSide1);

        if (Constant.ISBACKSELECT_MSMO) {
            // A price of "0" or blank leaves betPrice empty, so Place refuses with run_changed
            // until a valid side is tapped.
            if (curTeamBM.getBackprice() != null && !curTeamBM.getBackprice().trim().equals("") && !curTeamBM.getBackprice().trim().equals("0")) {
                try {
                    // The stake starts at "0" and the rate field holds the current price.
                    tvLayCount.setText("0");

                    betPrice = curTeamBM.getBackprice();

                    tvBackCount.setText(curTeamBM.getBackprice());
                    betSelectionId = curTeamBM.getSec_id() + "";
                    betTypeSelected = "back";
                    betRunnerName = curTeamBM.getRunner();
                } catch (Exception ex) {
                    ex.printStackTrace();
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
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to back takes the price from the live list. The price "0" or "00"
                // means no back price is offered, and the tap is ignored.
                if (teamBMMarketMulti.isEmpty()) {
                    return;
                }

                if (oldListSize != teamBMMarketMulti.size())
                    return;

                BookmakerRunner curTeamN = teamBMMarketMulti.get(teamPositionNew);

                // Both "0" and "00" count as no price.
                if (curTeamN.getBackprice() != null && !curTeamN.getBackprice().trim().equals("") && !curTeamN.getBackprice().trim().equals("0") && !curTeamN.getBackprice().trim().equals("00")) {
                    try {

                        if (!Constant.ISBACKSELECT_MSMO)
                            Constant.ISBACKSELECT_MSMO = true;

                        Constant.IS_RATE_SELECTED = false;
                        Constant.IS_AMOUNT_SELECTED = true;

                        // The keypad and the quick-stake adapter are moved to the back side before
                        // the fields change, so the stake watcher below computes with the back
                        // branch.
                        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "back", "all");
                        mMyBetAmountListAdapter.changeBetType("back");

                        tvLayCount.setText("0");
                        betPrice = curTeamN.getBackprice();
                        tvBackCount.setText(curTeamN.getBackprice());
                        // The selection id and runner name come from the runner captured when the
                        // sheet opened. The price comes from the live list.
                        betSelectionId = curTeamBM.getSec_id() + "";
                        betTypeSelected = "back";
                        betRunnerName = curTeamBM.getRunner();


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            }
        });

        // Mirrors the back handler for the lay side.
        ll_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (teamBMMarketMulti.isEmpty()) {
                    return;
                }

                if (oldListSize != teamBMMarketMulti.size())
                    return;

                BookmakerRunner curTeamN = teamBMMarketMulti.get(teamPositionNew);

                if (curTeamN.getLayprice() != null && !curTeamN.getLayprice().trim().equals("") && !curTeamN.getLayprice().trim().equals("0") && !curTeamN.getLayprice().trim().equals("00")) {
                    try {

                        if (Constant.ISBACKSELECT_MSMO)
                            Constant.ISBACKSELECT_MSMO = false;

                        // Resetting the stake here runs the watcher while the flag is already
                        // false, so the lay branch clears the totals.
                        tvLayCount.setText("0");
                        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "lay", "all");
                        mMyBetAmountListAdapter.changeBetType("lay");

                        betTypeSelected = "lay";
                        betPrice = curTeamN.getLayprice();
                        tvBackCount.setText(curTeamN.getLayprice());
                        betRunnerName = curTeamBM.getRunner();
                        betSelectionId = curTeamBM.getSec_id() + "";

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            }
        });


        // recompute the potential return whenever the stake changes
        tvLayCount.addTextChangedListener(new TextWatcher() {

            // Potential return = stake × rate / 100, truncated to a whole number. For example,
            // stake 500 at rate 45 gives 22500 / 100 = 225.
            public void afterTextChanged(Editable s) {
                if (!tvLayCount.getText().toString().trim().equals("")) {
                    // A blank or "-" rate means no price is set, so nothing is recalculated.
                    if (tvBackCount.getText().toString().equals("") || tvBackCount.getText().toString().equals("-"))
                        return;

                    try {

                        double ORate = Double.parseDouble(tvBackCount.getText().toString());
                        // A rate of zero or below leaves the button and totals unchanged.
                        // Non-numeric text is caught below.
                        if (ORate > 0) {
                            double mll = Double.parseDouble(tvLayCount.getText().toString()) * ORate;
                            double ORate1 = mll / 100;

                            long newRate = (long) ORate1;

                            if (Constant.ISBACKSELECT_MSMO) {

                                // Back: the button shows the return, 225 in the example above.
                                AppUtils.placeAmount(tvPlaceBet, "" + newRate);

                                AppUtils.notifyDataBackMSMO(String.valueOf(newRate), tvLayCount.getText().toString());
                            } else {
                                // Lay: the button shows the stake itself, 500 in the example. The
                                // return is still passed on as the liability figure.
                                AppUtils.placeAmount(tvPlaceBet, "" + tvLayCount.getText().toString());

                                AppUtils.notifyDataLayMSMO(String.valueOf(newRate), tvLayCount.getText().toString());
                            }

                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }


                } else {

                    // An empty stake resets the shared totals and the button to zero.
                    if (Constant.ISBACKSELECT_MSMO)
                        AppUtils.notifyDataBackMSMO("0", "0");
                    else
                        AppUtils.notifyDataLayMSMO("0", "0");

                    AppUtils.placeAmount(tvPlaceBet, "0");
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

        });

        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the shared totals first, so the next sheet does not start with this
                // stake's figures.
                AppUtils.ClearNotifyDataMSMO();
                tvLayCount.setText("0");
                dialog.dismiss();
            }
        });

        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shares lastClickTime with the opening guard, so repeated taps send at most one
                // bet per second.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                if (AppUtils.isConnectedToInternet(mContext)) {

                    if (teamBMMarketMulti.isEmpty()) {
                        return;
                    }

                    if (oldListSize != teamBMMarketMulti.size())
                        return;

                    BookmakerRunner curTeamN = teamBMMarketMulti.get(teamPositionNew);

                    if (curTeamN != null) {

                        // Re-checked on the live runner at tap time. The overlay only reflects the
                        // state as of the last tick.
                        if (curTeamN.getBallrunning() == 1 || curTeamN.getSuspended() == 1) {
                            ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
                            return;
                        }

                        // Empty when no valid side price was ever picked for this sheet.
                        if (betPrice == null || betPrice.equals("") || betPrice.equals("0")) {
                            ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.run_changed));
                            return;
                        }

                        if (curTeamN.getBallrunning() != 1 && curTeamN.getSuspended() != 1) {

                            if (betTypeSelected.equals("back")) {
                                curTeamN.getBackprice();
                            } else if (betTypeSelected.equals("lay")) {
                                curTeamN.getLayprice();
                            }

                            // Stake and rate are sent as the raw field text. Price and rate both
                            // carry the rate field's current value, which may differ from betPrice
                            // if it was edited.
                            String size = tvLayCount.getText().toString();


                            JsonObject mdataObb = new JsonObject();
                            mdataObb.addProperty(mContext.getString(R.string.pksize), size);
                            mdataObb.addProperty(mContext.getString(R.string.pkprice), tvBackCount.getText().toString());
                            mdataObb.addProperty(mContext.getString(R.string.pkrunner), betRunnerName);
                            mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);

                            mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeamN.getmType());
                            mdataObb.addProperty(mContext.getString(R.string.pkmarketid), curTeamN.getMarketId());
                            mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeamN.getEventId());
                            // The selection id sent here is the live runner's, not betSelectionId.
                            mdataObb.addProperty(mContext.getString(R.string.pkselectionid), curTeamN.getSec_id());
                            mdataObb.addProperty(mContext.getString(R.string.pkrate), tvBackCount.getText().toString());
                            mdataObb.addProperty(mContext.getString(R.string.pkeventname), sport_bet);
                            mdataObb.addProperty(mContext.getString(R.string.pkmarketname), marketName);
                            mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());


                            presenter.placeBetMatchOddNew(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);

                            // Dismiss first, which stops the refresh task, then clear the stake
                            // and totals.
                            dialog.dismiss();
                            tvLayCount.setText("0");

                            AppUtils.ClearNotifyDataMSMO();
                        } else {
                            ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
                        }
                    } else {
                        ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
                    }
                } else {
                    ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.error_internet));
                }
            }
        });


        // refresh rates, suspension state and profit/loss every 300 ms while the sheet is open
        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            // Starts immediately, then runs every 300 ms. The work is posted to the UI thread
            // because it touches views.
            scheduler.scheduleAtFixedRate(new Runnable() {
                public void run() {

                    mFragment.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // The same guards as the tap handlers, so a changed list size freezes
                            // the display instead of showing another runner.
                            if (teamBMMarketMulti.isEmpty()) {
                                return;
                            }

                            if (oldListSize != teamBMMarketMulti.size())
                                return;


                            BookmakerRunner curTeamN = teamBMMarketMulti.get(teamPositionNew);

                            String getBackPrise = curTeamN.getBackprice();
                            if (getBackPrise == null || getBackPrise.trim().equals("") || getBackPrise.trim().equals("-"))
                                getBackPrise = "0.00";

                            String getBackSIze = curTeamN.getBacksize();
                            if (getBackSIze == null || getBackSIze.trim().equals("") || getBackSIze.trim().equals("-"))
                                getBackSIze = "0.00";

                            tv_back_rate.setText(getBackPrise);
                            tv_back_amount.setText(getBackSIze);

                            // The first tick only records the price. Later ticks blink the back
                            // box when the price text differs from the previous tick. Null is
                            // recorded as "".
                            if (!blinkBackData.equals("")) {
                                String checkData = curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "";
                                if (!blinkBackData.equals(checkData)) {
                                    AppUtils.backBlink(mContext, ll_back);
                                }
                                blinkBackData = curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "";
                            } else {
                                blinkBackData = curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "";
                            }


                            String getLayPrise = curTeamN.getLayprice();
                            if (getLayPrise == null || getLayPrise.trim().equals("") || getLayPrise.trim().equals("-"))
                                getLayPrise = "0.00";

                            String getLaySIze = curTeamN.getLaysize();
                            if (getLaySIze == null || getLaySIze.trim().equals("") || getLaySIze.trim().equals("-"))
                                getLaySIze = "0.00";

                            tv_lay_rate.setText(getLayPrise);
                            tv_lay_amount.setText(getLaySIze);

                            if (!blinkLayData.equals("")) {
                                String checkData = curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "";
                                if (!blinkLayData.equals(checkData)) {
                                    AppUtils.layBlink(mContext, ll_lay);
                                }
                                blinkLayData = curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "";
                            } else {
                                blinkLayData = curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "";
                            }

                            // Suspended takes precedence over ball running when both are set.
                            if (curTeamN.getSuspended() == 1) {
                                flSuspended.setVisibility(View.VISIBLE);
                                tvSuspended.setText("Suspended");
                            } else if (curTeamN.getBallrunning() == 1) {
                                flSuspended.setVisibility(View.VISIBLE);
                                tvSuspended.setText("Ball Running");
                            } else {
                                flSuspended.setVisibility(View.GONE);
                            }


                            // The third row is used only when the market has more than two
                            // runners.
                            if (teamBMMarketMulti.size() > 2) {
                                clBookThree.setVisibility(View.VISIBLE);
                            } else {
                                clBookThree.setVisibility(View.GONE);
                            }

                            // The chosen runner uses PL_SIZE_MSMO. Each other runner uses
                            // AMOUNT_SIZE_MSMO. The other runners fill row two, then row three, in
                            // list order. With teamPositionNew 2, runners 0 and 1 go to rows two
                            // and three. With 0 or 1, the remaining lower index goes to row two
                            // and runner 2 goes to row three.
                            for (int i = 0; i < teamBMMarketMulti.size(); i++) {

                                BookmakerRunner bookSub = teamBMMarketMulti.get(i);

                                if (i == teamPositionNew) {
                                    // A stake of "0" blanks the projected value instead of showing
                                    // the old book unchanged.
                                    if (Constant.AMOUNT_SIZE_MSMO.equals("0")) {
                                        tvProfLossNew.setText("");
                                        tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.black));
                                    } else {
                                        long oldProf = 0;
                                        // The old value is read back from the displayed text. "0"
                                        // and blank both count as zero.
                                        if (!tvProfLossOld.getText().toString().equals("") && !tvProfLossOld.getText().toString().equals("0")) {
                                            oldProf = Long.parseLong(tvProfLossOld.getText().toString());
                                        }

                                        long plTempL = 0;
                                        double plTemp = 0;
                                        try {
                                            // If the shared figure does not parse, the projection
                                            // stays 0 even when an old profit exists.
                                            plTemp = Double.parseDouble(Constant.PL_SIZE_MSMO);

                                            plTemp = plTemp + oldProf;

                                            // Truncates toward zero. For example, -12.7 becomes
                                            // -12 and 12.7 becomes 12.
                                            plTempL = (long) plTemp;

                                        } catch (Exception ex) {

                                        }

                                        // The arrow prefix marks the value as the book after this
                                        // bet, shown beside the old one.
                                        tvProfLossNew.setText(" \u279D " + plTempL);
                                        if (plTempL > 0) {
                                            tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else if (plTempL < 0) {
                                            tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                        } else {
                                            tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        }
                                    }
                                } else if (i == 0 || (i == 1 && teamPositionNew != 2)) {
                                    clBookTwo.setVisibility(View.VISIBLE);

                                    tvTeam2.setText(WordUtils.capitalize(bookSub.getRunner()));

                                    long plTempC = 0;

                                    if (bookSub.getProfitloss() != null && !bookSub.getProfitloss().equals("")) {
                                        plTempC = Long.parseLong(bookSub.getProfitloss());
                                        tvTeam2BookOld.setText("" + bookSub.getProfitloss());
                                    } else {
                                        tvTeam2BookOld.setText("0");
                                    }

                                    if (plTempC > 0) {
                                        tvTeam2BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                    } else if (plTempC < 0) {
                                        tvTeam2BookOld.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                    } else {
                                        tvTeam2BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                    }

                                    // Same projection as the chosen runner, but using the shared
                                    // amount figure that applies to all other runners.
                                    if (Constant.AMOUNT_SIZE_MSMO.equals("0")) {
                                        tvTeam2BookNew.setText("");
                                        tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.black));
                                    } else {
                                        long oldProf = 0;
                                        if (!tvTeam2BookOld.getText().toString().equals("") && !tvTeam2BookOld.getText().toString().equals("0")) {
                                            oldProf = Long.parseLong(tvTeam2BookOld.getText().toString());
                                        }

                                        double plTemp = Double.parseDouble(Constant.AMOUNT_SIZE_MSMO);

                                        plTemp = plTemp + oldProf;

                                        long plTempL = (long) plTemp;
                                        tvTeam2BookNew.setText(" \u279D " + plTempL);

                                        if (plTempL > 0) {
                                            tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else if (plTempL < 0) {
                                            tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                        } else {
                                            tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        }
                                    }

                                } else if ((i == 1 && teamPositionNew == 2) || i == 2) {
                                    clBookThree.setVisibility(View.VISIBLE);

                                    tvTeam3.setText(WordUtils.capitalize(bookSub.getRunner()));

                                    long plTempC = 0;

                                    if (bookSub.getProfitloss() != null && !bookSub.getProfitloss().equals("")) {
                                        plTempC = Long.parseLong(bookSub.getProfitloss());
                                        tvTeam3BookOld.setText("" + bookSub.getProfitloss());
                                    } else {
                                        tvTeam3BookOld.setText("0");
                                    }

                                    if (plTempC > 0) {
                                        tvTeam3BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                    } else if (plTempC < 0) {
                                        tvTeam3BookOld.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                    } else {
                                        tvTeam3BookOld.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                    }

                                    if (Constant.AMOUNT_SIZE_MSMO.equals("0")) {
                                        tvTeam3BookNew.setText("");
                                        tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.black));
                                    } else {
                                        long oldProf = 0;
                                        if (!tvTeam3BookOld.getText().toString().equals("") && !tvTeam3BookOld.getText().toString().equals("0")) {
                                            oldProf = Long.parseLong(tvTeam3BookOld.getText().toString());
                                        }

                                        double plTemp = Double.parseDouble(Constant.AMOUNT_SIZE_MSMO);

                                        plTemp = plTemp + oldProf;

                                        long plTempL = (long) plTemp;

                                        tvTeam3BookNew.setText(" \u279D " + plTempL);

                                        if (plTempL > 0) {
                                            tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else if (plTempL < 0) {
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
            }, 0, 300, TimeUnit.MILLISECONDS);

        }
    }

}
