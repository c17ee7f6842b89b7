package com.app.dream.utility.placebet;

import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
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
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_data_model.MatchOddRunner;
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

public class MyMarketPlaceBet {
    public static List<MatchOddRunner> teamMOMarketNew = new ArrayList<>();
    public static List<BookmakerRunner> teamBMMarketMulti = new ArrayList<>();
    public static List<FancyList> mFancy2ItemListMarket = new ArrayList<>();
    public static List<FancyList> mLineMarketItemListMarket = new ArrayList<>();
    public static List<FancyList> mFancy2MarketNew = new ArrayList<>();
    public static List<FancyList> mFancy3ItemListMarket = new ArrayList<>();
    public static long lastClickTime = 0;
    private static Animation animBounce;
    public static ScheduledExecutorService scheduler;
    private Context mContext;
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



    public MyMarketPlaceBet(Context context) {
        mContext = context;

    }

    /**
     * Replaces the contents of the shared list in place. The open sheet's handlers and updater
     * read this same list object, so they see the new prices.
     */
    public static void getNewListMarketMO(List<MatchOddRunner> mRunnersItemList) {
        teamMOMarketNew.clear();
        teamMOMarketNew.addAll(mRunnersItemList);
    }



    public static void placeBetMarketMO(final Context mContext, final Fragment mFragment, List<StakeDBModel> mMyBetAmountModel, int teamPosition, final String minStack, final String maxStack, final String maxProfit, final List<MatchOddRunner> mRunnersItemList, final MyMarketMvp.Presenter presenter, final String sport_bet, final String marketName) {
        // One-second debounce shared with the place-bet button through the same lastClickTime. A
        // second open within 1000 ms is ignored, and so is a place-bet tap made within 1000 ms of
        // opening the sheet.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // Each open makes a fresh single-thread scheduler and overwrites the static field. The
        // dismiss listener and the updater below always act on whichever scheduler was stored
        // last.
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
        final MatchOddRunner curTeam = mRunnersItemList.get(teamPosition);
        oldListSize = mRunnersItemList.size();
        oldMarketId = curTeam.getMarketId();

        final View view = mFragment.getActivity().getLayoutInflater().inflate(R.layout.place_bet_mo, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    // Stops the 300 ms price updater when the sheet closes, so no more UI updates
                    // are posted to a closed dialog. awaitTermination with a zero timeout does not
                    // wait; shutdownNow then cancels the periodic task.
                    if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                        scheduler.shutdown();
                        scheduler.awaitTermination(0, TimeUnit.SECONDS);
                        scheduler.shutdownNow();
                    }
                } catch (InterruptedException e) {
                }
                // Clears the event id on every dismissal, whether it came from cancel, a placed
                // bet or the back key.
                Constant.MY_MARKET_EVENT_ID = "";
            }
        });


        final ConstraintLayout clBookTwo = view.findViewById(R.id.clBookTwo);
        final TextView tvTeam2 = view.findViewById(R.id.tvTeam2);
        final TextView tvTeam2BookOld = view.findViewById(R.id.tvTeam2BookOld);
        final TextView tvTeam2BookNew = view.findViewById(R.id.tvTeam2BookNew);


        final ConstraintLayout clBookThree = view.findViewById(R.id.clBookThree);
        final TextView tvTeam3 = view.findViewById(R.id.tvTeam3);
        final TextView tvTeam3BookOld = view.findViewById(R.id.tvTeam3BookOld);
        final TextView tvTeam3BookNew = view.findViewById(R.id.tvTeam3BookNew);

        clBookTwo.setVisibility(View.INVISIBLE);
        clBookThree.setVisibility(View.INVISIBLE);

        final LinearLayout ll_back = view.findViewById(R.id.ll_back);
        final TextView tv_back_rate = view.findViewById(R.id.tv_back_rate);
        final TextView tv_back_amount = view.findViewById(R.id.tv_back_amount);


        final LinearLayout ll_lay = view.findViewById(R.id.ll_lay);
        final TextView tv_lay_rate = view.findViewById(R.id.tv_lay_rate);
        final TextView tv_lay_amount = view.findViewById(R.id.tv_lay_amount);


        final TextView tv_team_one = view.findViewById(R.id.tv_team_one);
        final TextView tvProfLossOld = view.findViewById(R.id.tvProfLossOld);
        final TextView tvProfLossNew = view.findViewById(R.id.tvProfLossNew);
        final TextView tvStackMinMax = view.findViewById(R.id.tvStackMinMax);
        final TextView tvMaxProfit = view.findViewById(R.id.tvMaxProfit);

        final ImageView ivBackMinus = view.findViewById(R.id.ivBackMinus);
        final EditText tvBackCount = view.findViewById(R.id.tvBackCount);
        final ImageView ivBackPlus = view.findViewById(R.id.ivBackPlus);


        final ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
        final EditText tvLayCount = view.findViewById(R.id.tvLayCount);
        final ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);

        final RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);
        final TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
        final TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);

        final FrameLayout flSuspended = view.findViewById(R.id.flSuspended);
        final TextView tvSuspended = view.findViewById(R.id.tvSuspended);


        // Tells the custom keyboard which side is active, taken from the last remembered
        // selection.
        String betSide = Constant.ISBACKSELECT_MO ? "back" : "lay";
        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "mo", betSide, "all");

        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);

        tv_team_one.setText(WordUtils.capitalize(curTeam.getRunnerName()));

        long plTempC = 0;
        // A profit/loss that is not an integer is still displayed as text, but is coloured as if
        // it were zero.
        if (curTeam.getProfit_loss() != null && !curTeam.getProfit_loss().equals("")) {
            tvProfLossOld.setText(curTeam.getProfit_loss());
            try {
                plTempC = Long.parseLong(curTeam.getProfit_loss());
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {
            tvProfLossOld.setText("0");

        }
        // Zero uses the profit colour, the same as a positive value.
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


        // A missing, blank or "-" price or size is displayed as "0.00".
        String backPrice = curTeam.getBackprice() != null && !curTeam.getBackprice().trim().equals("") && !curTeam.getBackprice().trim().equals("-") ? curTeam.getBackprice() : "0.00";
        tv_back_rate.setText(backPrice);
        String backAmt = curTeam.getBacksize() != null && !curTeam.getBacksize().trim().equals("") && !curTeam.getBacksize().trim().equals("-") ? curTeam.getBacksize() : "0.00";
        tv_back_amount.setText(backAmt);


        String layPrice = curTeam.getLayprice() != null && !curTeam.getLayprice().trim().equals("") && !curTeam.getLayprice().trim().equals("-") ? curTeam.getLayprice() : "0.00";
        tv_lay_rate.setText(layPrice);
        String layAmt = curTeam.getLaysize() != null && !curTeam.getLaysize().trim().equals("") && !curTeam.getLaysize().trim().equals("-") ? curTeam.getLaysize() : "0.00";
        tv_lay_amount.setText(layAmt);


        // Stake presets are laid out in a six-column grid.
        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, GridLayoutManager.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);
        final MyBetAmountListAdapter mMyBetAmountListAdapter = new MyBetAmountListAdapter(mContext, mMyBetAmountModel, tvLayCount, tvBackCount, tvPlaceBet, mFragment, "MO", "");
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        mMyBetAmountListAdapter.changeBetType(Constant.ISBACKSELECT_MO ? "back" : "lay");


        /*
         *
         * set default data on start
         * */
        if (Constant.ISBACKSELECT_MO) {
            Constant.IS_RATE_SELECTED = false;
            Constant.IS_AMOUNT_SELECTED = true;

            if (curTeam.getBackprice() != null && !curTeam.getBackprice().trim().equals("") && !curTeam.getBackprice().trim().equals("-")) {
                try {
                    // In this sheet tvBackCount holds the odds and tvLayCount holds the stake,
                    // whichever side is chosen. Choosing a side resets the stake to "0".
                    tvLayCount.setText("0");
                    betPrice = curTeam.getBackprice();
                    tvBackCount.setText(curTeam.getBackprice());
                    betSelectionId = curTeam.getSelectionId() + "";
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
                    betSelectionId = curTeam.getSelectionId() + "";
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }


        /*
         *
         * set back click event
         * */

        final EditText backCountRef = tvBackCount;
        ll_back.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                if (teamMOMarketNew.isEmpty()) {
                    return;
                }
                // If the live list has changed length since the sheet opened, the stored position
                // may point at another runner, so the tap is ignored.
                if (oldListSize != teamMOMarketNew.size()) {
                    return;
                }
                // teamPositionNew indexes the live list and is only meaningful while its size
                // still matches oldListSize. That is why every handler checks the size first and
                // does nothing on a mismatch.
                final MatchOddRunner curTeamN = teamMOMarketNew.get(teamPositionNew);
                // The back side is clickable only with a real price: not null, blank, "-" or "0".
                // The lay check below does not reject "0".
                if (!(curTeamN.getBackprice() != null && !curTeamN.getBackprice().trim().equals("") && !curTeamN.getBackprice().trim().equals("-") && !curTeamN.getBackprice().trim().equals("0"))) {
                    return;
                }


                try {

                    if (!Constant.ISBACKSELECT_MO) {
                        Constant.ISBACKSELECT_MO = true;
                    }
                    Constant.IS_RATE_SELECTED = false;
                    Constant.IS_AMOUNT_SELECTED = true;
                    tvLayCount.setText("0");
                    AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, backCountRef, tvLayCount, mContext, "mo", "back", "all");
                    mMyBetAmountListAdapter.changeBetType("back");
                    betPrice = curTeamN.getBackprice();
                    backCountRef.setText(curTeamN.getBackprice());
                    // Selection id and runner name come from the runner captured when the sheet
                    // opened (curTeam). The price comes from the live list entry.
                    betSelectionId = curTeam.getSelectionId() + "";
                    betTypeSelected = "back";
                    betRunnerName = curTeam.getRunnerName();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        /*
         *
         * set lay click event
         * */
        ll_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (teamMOMarketNew.isEmpty()) {
                    return;
                }
                if (oldListSize != teamMOMarketNew.size()) {
                    return;
                }
                final MatchOddRunner curTeamN = teamMOMarketNew.get(teamPositionNew);
                if (!(curTeamN.getLayprice() != null && !curTeamN.getLayprice().trim().equals("") && !curTeamN.getLayprice().trim().equals("-"))) {
                    return;
                }


                try {
                    if (Constant.ISBACKSELECT_MO) {
                        Constant.ISBACKSELECT_MO = false;
                    }
                    tvLayCount.setText("0");
                    AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, backCountRef, tvLayCount, mContext, "mo", "lay", "all");
                    mMyBetAmountListAdapter.changeBetType("lay");
                    betTypeSelected = "lay";
                    betPrice = curTeamN.getLayprice();
                    backCountRef.setText(curTeamN.getLayprice());
                    betRunnerName = curTeam.getRunnerName();
                    betSelectionId = curTeam.getSelectionId() + "";
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        /*
         *
         * set lay rate change event
         * */
        final TextView layAmountRef = tv_lay_amount;
        tvLayCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty stake resets the notified book values and the button amount to zero,
                // instead of letting the parse fail.
                if (tvLayCount.getText().toString().trim().equals("")) {
                    if (Constant.ISBACKSELECT_MO) {
                        AppUtils.notifyDataBackMO("0", "0");
                    } else {
                        AppUtils.notifyDataLayMO("0", "0");
                    }

                    AppUtils.placeAmount(tvPlaceBet, "0");
                    return;
                }
                if (!backCountRef.getText().toString().equals("") && !backCountRef.getText().toString().equals("-")) {
                    try {
                        double ORate;
                        ORate = Double.parseDouble(backCountRef.getText().toString());
                        DecimalFormat df = new DecimalFormat("#.##");
                        // "#.##" rounds to at most two decimals. For example, 1.999 becomes "2"
                        // and 2.345 becomes "2.35" (half-even).
                        ORate = Double.parseDouble(df.format(ORate));
                        // Odds of 1 or below produce no update, so the button keeps its previous
                        // amount.
                        if (ORate > 1) {
                            // Potential profit is (odds - 1) × stake, rounded to two decimals and
                            // then truncated to a whole number. For example, odds 2.5 with stake
                            // 100 gives 150.
                            double ORate1 = (ORate - 1) * Long.parseLong(tvLayCount.getText().toString());
                            double ORate2 = Double.parseDouble(df.format(ORate1));
                            long newRate = (long) ORate2;
                            // On back, the button shows the profit (150 in the example). On lay,
                            // it shows the stake (100), while the same (odds - 1) × stake value
                            // goes to notifyDataLayMO.
                            if (Constant.ISBACKSELECT_MO) {
                                AppUtils.notifyDataBackMO(String.valueOf(newRate), tvLayCount.getText().toString());
                                AppUtils.placeAmount(tvPlaceBet, newRate + "");
                            } else {
                                AppUtils.notifyDataLayMO(String.valueOf(newRate), tvLayCount.getText().toString());
                                AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        /*
         *
         * set back rate change event
         * */
        backCountRef.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs the same calculation as the stake watcher, so a change to either the odds
                // or the stake recomputes the amount.
                if (!backCountRef.getText().toString().equals("") && !backCountRef.getText().toString().equals("-")) {
                    try {
                        double ORateP;
                        ORateP = Double.parseDouble(backCountRef.getText().toString());
                        DecimalFormat dfP = new DecimalFormat("#.##");
                        ORateP = Double.parseDouble(dfP.format(ORateP));
                        if (ORateP > 1) {
                            double ORateP1 = (ORateP - 1) * Long.parseLong(tvLayCount.getText().toString());
                            double ORateP2 = Double.parseDouble(dfP.format(ORateP1));
                            long newRate = (long) ORateP2;


                            if (Constant.ISBACKSELECT_MO) {
                                AppUtils.placeAmount(tvPlaceBet, newRate + "");
                                AppUtils.notifyDataBackMO(String.valueOf(newRate), tvLayCount.getText().toString());

                            } else {
                                AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                                AppUtils.notifyDataLayMO(String.valueOf(newRate), tvLayCount.getText().toString());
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

        /*
         *
         * set cancel bet click event
         * */
        final BottomSheetDialog dialogRef = dialog;
        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel clears the book preview and zeroes the stake before dismissing, so the
                // next sheet starts empty.
                AppUtils.ClearNotifyDataMO();
                tvLayCount.setText("0");
                dialogRef.dismiss();

            }
        });
        /*
         *
         * set place bet click event
         * */

        final TextView placeBetRef = tvPlaceBet;
        placeBetRef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                if (teamMOMarketNew.isEmpty()) {
                    return;
                }
                if (oldListSize != teamMOMarketNew.size()) {
                    return;
                }
                final MatchOddRunner curTeamN = teamMOMarketNew.get(teamPositionNew);

                // A suspended runner, or one with status_api 1, is rejected at tap time even if
                // the overlay has not refreshed yet.
                if (curTeamN.getSuspended() == 1 || curTeamN.getStatus_api() == 1) {
                    ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
                    return;
                }
                final String size = tvLayCount.getText().toString();
                double ORate = 0;
                try {
                    // "0.00" is the placeholder shown for a missing price and counts as no rate,
                    // as do blank and "-".
                    if (backCountRef.getText().toString().equals("") || backCountRef.getText().toString().equals("-") || backCountRef.getText().toString().equals("0.00")) {
                        ORate = 0;
                    } else {
                        ORate = Double.parseDouble(backCountRef.getText().toString());
                        DecimalFormat df = new DecimalFormat("#.##");
                        ORate = Double.parseDouble(df.format(ORate));
                    }
                } catch (Exception ex) {
                    ORate = 0;
                }
                long sizeAm = 0;
                // The smallest accepted odds are 1.01. Below that the bet is refused with the rate
                // error before the stake is checked.
                if (ORate >= 1.01) {
                    try {
                        if (tvLayCount.getText().toString().trim().equals("") || tvLayCount.getText().toString().trim().equals("-")) {
                            sizeAm = 0;
                        } else {
                            sizeAm = Long.parseLong(tvLayCount.getText().toString());
                        }
                    } catch (Exception ex1) {
                        sizeAm = 0;
                    }
                    // The stake must be a positive whole number. A blank, "-" or non-integer stake
                    // becomes 0 and gets the amount error.
                    if (sizeAm > 0) {
                        if (AppUtils.isConnectedToInternet(mContext)) {
                            if (betPrice != null && !betPrice.equals("")) {

                                // pkrate is overwritten with the rate currently shown for the
                                // chosen side, while pkprice carries the odds typed by the user.
                                // The two can differ.
                                if (betTypeSelected.equals("back")) {
                                    if (tv_back_rate.getText().toString().trim().equals("") || tv_back_rate.getText().toString().trim().equals("-")) {
                                        betPrice = "0";
                                    } else {
                                        betPrice = tv_back_rate.getText().toString();
                                    }
                                } else if (betTypeSelected.equals("lay")) {
                                    if (tv_lay_rate.getText().toString().trim().equals("") || tv_lay_rate.getText().toString().trim().equals("-")) {
                                        betPrice = "0";
                                    } else {
                                        betPrice = tv_lay_rate.getText().toString();
                                    }
                                } else {
                                    betPrice = "0";
                                }

                                JsonObject mdataObb = new JsonObject();
                                // Size is sent as the raw stake text read before parsing, not as
                                // sizeAm.
                                mdataObb.addProperty(mContext.getString(R.string.pksize), size);
                                mdataObb.addProperty(mContext.getString(R.string.pkprice), backCountRef.getText().toString());
                                mdataObb.addProperty(mContext.getString(R.string.pkrunner), betRunnerName);
                                mdataObb.addProperty(mContext.getString(R.string.pkbettype), betTypeSelected);
                                mdataObb.addProperty(mContext.getString(R.string.pkmtype), curTeam.getmType());
                                mdataObb.addProperty(mContext.getString(R.string.pkmarketid),  curTeam.getMarketId());
                                mdataObb.addProperty(mContext.getString(R.string.pkeventid), curTeam.getEventId());
                                mdataObb.addProperty(mContext.getString(R.string.pkselectionid), betSelectionId);
                                mdataObb.addProperty(mContext.getString(R.string.pkrate), betPrice);
                                mdataObb.addProperty(mContext.getString(R.string.pkeventname), sport_bet);
                                mdataObb.addProperty(mContext.getString(R.string.pkmarketname), marketName);
                                mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeam.getSportId());
                                presenter.placeBetMatchOddNew(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);

                                // The form is reset and the sheet closed right after the request
                                // is handed to the presenter, without waiting for its result.
                                tvLayCount.setText("0");
                                AppUtils.ClearNotifyDataMO();
                                dialogRef.dismiss();

                            } else {
                                ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.bet_canceled));
                            }
                        } else {
                            ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.error_internet));
                        }
                    } else {
                        ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.amount_error));
                    }
                } else {
                    ToastUtils.betCanceledLongToast(mFragment.getActivity(), mContext.getString(R.string.rate_error));
                }

            }
        });


        /*
         *
         * set Minus click event
         * */
        ivBackMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!backCountRef.getText().toString().equals("") && !backCountRef.getText().toString().equals("-")) {
                    try {
                        double ORate;
                        ORate = Double.parseDouble(backCountRef.getText().toString());
                        DecimalFormat df = new DecimalFormat("#.##");
                        ORate = Double.parseDouble(df.format(ORate));
                        // Minus never goes below 1.01. For example, 1.02 becomes 1.01, and 1.01
                        // stays 1.01.
                        if (ORate > 1.01) {
                            ORate = ORate - .01;
                            ORate = Double.parseDouble(df.format(ORate));
                            backCountRef.setText(String.valueOf(ORate));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        /*
         *
         * set plus click event
         * */

        ivBackPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!backCountRef.getText().toString().equals("") && !backCountRef.getText().toString().equals("-")) {
                    try {
                        double ORate;
                        ORate = Double.parseDouble(backCountRef.getText().toString());
                        DecimalFormat df = new DecimalFormat("#.##");
                        ORate = Double.parseDouble(df.format(ORate));
                        // Plus has no upper bound. Each tap adds 0.01 and re-rounds to two
                        // decimals to avoid float drift, so 1.99 + 0.01 gives 2.0.
                        ORate = ORate + .01;
                        ORate = Double.parseDouble(df.format(ORate));
                        backCountRef.setText(String.valueOf(ORate));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        /*
         * start auto updater
         */


        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {

            final ScheduledExecutorService scheduler = MyMarketPlaceBet.scheduler;

            final TextView backRateRef = tv_back_rate;
            final TextView backAmountRef = tv_back_amount;
            final TextView layRateRef = tv_lay_rate;
            final TextView team2BookNewRef = tvTeam2BookNew;
            final TextView team3BookNewRef = tvTeam3BookNew;
            final TextView profLossNewRef = tvProfLossNew;
            final TextView profLossOldRef = tvProfLossOld;
            final ConstraintLayout clBookThreeRef = clBookThree;
            final ConstraintLayout clBookTwoRef = clBookTwo;
            final LinearLayout llBackRef = ll_back;
            final LinearLayout llLayRef = ll_lay;


            // Every 300 ms, starting at once, the sheet is refreshed from the static live list.
            // All view work is posted to the UI thread.
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    mFragment.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (teamMOMarketNew.isEmpty()) {
                                return;
                            }
                            if (oldListSize != teamMOMarketNew.size()) {
                                return;
                            }

                            final MatchOddRunner curTeam = teamMOMarketNew.get(teamPositionNew);


                            backRateRef.setText(curTeam.getBackprice() != null && !curTeam.getBackprice().trim().equals("") && !curTeam.getBackprice().trim().equals("-") ? curTeam.getBackprice() : "0.00");
                            backAmountRef.setText(curTeam.getBacksize() != null && !curTeam.getBacksize().trim().equals("") && !curTeam.getBacksize().trim().equals("-") ? curTeam.getBacksize() : "0.00");
                            // The first tick only records the price. From then on, any change from
                            // the recorded value makes the back box blink once.
                            if (!blinkBackData.equals("")) {
                                String newPrice = curTeam.getBackprice() != null && !curTeam.getBackprice().equals("") ? curTeam.getBackprice() : "";

                                if (!blinkBackData.equals(newPrice)) {
                                    AppUtils.backBlink(mContext, llBackRef);
                                }
                                blinkBackData = curTeam.getBackprice() != null && !curTeam.getBackprice().equals("") ? curTeam.getBackprice() : "";

                            } else {
                                blinkBackData = curTeam.getBackprice() != null && !curTeam.getBackprice().equals("") ? curTeam.getBackprice() : "";
                            }

                            /*
                             * set lay
                             * */
                            layRateRef.setText(curTeam.getLayprice() != null && !curTeam.getLayprice().trim().equals("") && !curTeam.getLayprice().trim().equals("-") ? curTeam.getLayprice() : "0.00");
                            layAmountRef.setText(curTeam.getLaysize() != null && !curTeam.getLaysize().trim().equals("") && !curTeam.getLaysize().trim().equals("-") ? curTeam.getLaysize() : "0.00");
                            // Same rule as back: the lay box blinks on a price change only after a
                            // price has been recorded.
                            if (!blinkLayData.equals("")) {
                                String newPrice = curTeam.getLayprice() != null && !curTeam.getLayprice().equals("") ? curTeam.getLayprice() : "";

                                if (!blinkLayData.equals(newPrice)) {
                                    AppUtils.layBlink(mContext, llLayRef);
                                }
                                blinkLayData = curTeam.getLayprice() != null && !curTeam.getLayprice().equals("") ? curTeam.getLayprice() : "";

                            } else {
                                blinkLayData = curTeam.getLayprice() != null && !curTeam.getLayprice().equals("") ? curTeam.getLayprice() : "";
                            }


                            // The suspended overlay follows the live flags on every tick.
                            if (curTeam.getSuspended() == 1 || curTeam.getStatus_api() == 1) {
                                flSuspended.setVisibility(View.VISIBLE);
                                tvSuspended.setText("Suspended");
                            } else {
                                flSuspended.setVisibility(View.GONE);
                            }

                            // The third book row is shown only for markets with more than two
                            // runners.
                            if (teamMOMarketNew.size() > 2) {
                                clBookThreeRef.setVisibility(View.VISIBLE);
                            } else {
                                clBookThreeRef.setVisibility(View.GONE);
                            }
                            for (int i = 0; i < teamMOMarketNew.size(); i++) {
                                final MatchOddRunner bookSub = teamMOMarketNew.get(i);


                                if (i == teamPositionNew) {
                                    // An amount of "0" means no stake entered, so the projected
                                    // profit/loss is blanked.
                                    if (Constant.AMOUNT_SIZE_MO.equals("0")) {
                                        profLossNewRef.setText("");
                                        profLossNewRef.setTextColor(mContext.getResources().getColor(R.color.black));
                                    } else {

                                        long oldProf, newProf;
                                        // The selected runner's projection uses PL_SIZE_MO, while
                                        // the other runners below use AMOUNT_SIZE_MO. For example,
                                        // an old value of 200 with PL 150 shows " ➝ 350".
                                        String plTemp = Constant.PL_SIZE_MO;
                                        if (profLossOldRef.getText().toString().equals("") || profLossOldRef.getText().toString().equals("0")) {
                                            oldProf = 0;
                                        } else {
                                            oldProf = Long.parseLong(profLossOldRef.getText().toString());

                                        }


                                        long newPl = Long.parseLong(plTemp);
                                        newProf = newPl + oldProf;

                                        profLossNewRef.setText(" ➝ " + newProf);
                                        if (newProf > 0) {
                                            profLossNewRef.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        } else if (newProf < 0) {
                                            profLossNewRef.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                        } else {
                                            profLossNewRef.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                        }
                                    }

                                } else {
                                    // Maps the two non-selected runners onto the two spare rows.
                                    // With selection 0, runners 1 and 2 fill rows two and three.
                                    // With selection 1, runners 0 and 2 fill them. With selection
                                    // 2, runners 0 and 1 fill them.
                                    if (i == 0 || (i == 1 && teamPositionNew != 2)) {
                                        clBookTwoRef.setVisibility(View.VISIBLE);
                                        tvTeam2.setText(WordUtils.capitalize(bookSub.getRunnerName()));

                                        long plTempC = 0;
                                        if (bookSub.getProfit_loss() != null && !bookSub.getProfit_loss().equals("")) {
                                            plTempC = Long.parseLong(bookSub.getProfit_loss());
                                            tvTeam2BookOld.setText(bookSub.getProfit_loss());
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


                                        if (Constant.AMOUNT_SIZE_MO.equals("0")) {
                                            team2BookNewRef.setText("");
                                            team2BookNewRef.setTextColor(mContext.getResources().getColor(R.color.black));
                                        } else {

                                            long oldProf, newProf;
                                            String plTemp = Constant.AMOUNT_SIZE_MO;
                                            if (tvTeam2BookOld.getText().toString().equals("") || tvTeam2BookOld.getText().toString().equals("0")) {
                                                oldProf = 0;
                                            } else {
                                                oldProf = Long.parseLong(tvTeam2BookOld.getText().toString());
                                            }


                                            long newPl = Long.parseLong(plTemp);
                                            // New book equals the stored profit/loss plus the
                                            // notified amount. For example, -50 plus 100 shows " ➝
                                            // 50".
                                            newProf = newPl + oldProf;

                                            team2BookNewRef.setText(" ➝ " + newProf);
                                            if (newProf > 0) {
                                                team2BookNewRef.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            } else if (newProf < 0) {
                                                team2BookNewRef.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                            } else {
                                                team2BookNewRef.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            }
                                        }


                                    } else if ((i == 1 && teamPositionNew == 2) || (i == 2)) {
                                        clBookThreeRef.setVisibility(View.VISIBLE);
                                        tvTeam3.setText(WordUtils.capitalize(bookSub.getRunnerName()));

                                        long plTempC = 0;
                                        if (bookSub.getProfit_loss() != null && !bookSub.getProfit_loss().equals("")) {
                                            plTempC = Long.parseLong(bookSub.getProfit_loss());
                                            tvTeam3BookOld.setText(bookSub.getProfit_loss());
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


                                        if (Constant.AMOUNT_SIZE_MO.equals("0")) {
                                            team3BookNewRef.setText("");
                                            team3BookNewRef.setTextColor(mContext.getResources().getColor(R.color.black));
                                        } else {

                                            long oldProf, newProf;
                                            String plTemp = Constant.AMOUNT_SIZE_MO;
                                            if (tvTeam3BookOld.getText().toString().equals("") || tvTeam3BookOld.getText().toString().equals("0")) {
                                                oldProf = 0;
                                            } else {
                                                oldProf = Long.parseLong(tvTeam3BookOld.getText().toString());

                                            }


                                            long newPl = Long.parseLong(plTemp);
                                            newProf = newPl + oldProf;

                                            team3BookNewRef.setText(" ➝ " + newProf);
                                            if (newProf > 0) {
                                                team3BookNewRef.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            } else if (newProf < 0) {
                                                team3BookNewRef.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                            } else {
                                                team3BookNewRef.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                            }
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

    /**
     * Replaces the shared bookmaker runner list in place so readers holding the list see the new
     * contents.
     */
    public static void getNewListMyMarketMultiBookMaker(List<BookmakerRunner> mRunnersItemList) {
        teamBMMarketMulti.clear();
        teamBMMarketMulti.addAll(mRunnersItemList);
    }

}
