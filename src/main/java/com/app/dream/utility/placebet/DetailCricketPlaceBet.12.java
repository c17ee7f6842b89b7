package com.app.dream.utility.placebet;

import android.app.Activity;
import android.content.Context;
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
import com.app.dream.ui.inplay_details.DetailActivityMvp;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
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

public class DetailCricketPlaceBet {

    public static List<FancyList> mFancyLiveList = new ArrayList<>();
    public static long lastClickTime = 0;
    public static int oldListSize = 0;
    public static String oldMarketId = "";
    public static int teamPositionNew = 0;
    public static ScheduledExecutorService scheduler;
    public static String blinkBackData = "", blinkLayData = "", betPrice = "", betSelectionId = "", betTypeSelected = "",
            betRunnerName = "", betType = "", selectedPrice = "";
    public static String blinkNoData = "";
    public static String blinkYesData = "";

    /**
     * Shows the fancy-market bet bottom sheet, wiring its back and lay selections,
     * stake input, and the periodic refresh of odds and suspension state.
     */
    public static void placeBetFancyLive(Context mContext, Activity mActivity,
                                         List<StakeDBModel> mMyBetAmountModel, int teamPosition,
                                         List<FancyList> mFancy2Item, String minStack, String maxStack, String maxProfit,
                                         DetailActivityMvp.Presenter presenter) {
        // A second open within 1000 ms of the last one is ignored, so a double tap cannot stack
        // two sheets that would share and overwrite the same static fields.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // A new single-thread scheduler replaces the static reference on every open; the dismiss
        // listener shuts down whatever this field holds when it runs.
        scheduler = Executors.newScheduledThreadPool(1);

        // All static selection state is reset so values chosen in a previously opened sheet do not
        // leak into this bet.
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
        // Throws if teamPosition is outside mFancy2Item; the size and market id captured here are
        // what later taps and refreshes compare the live list against.
        FancyList curTeamFancy = mFancy2Item.get(teamPosition);
        oldListSize = mFancy2Item.size();
        oldMarketId = curTeamFancy.getMarketId();

        View view = mActivity.getLayoutInflater().inflate(R.layout.place_bet_fancy, null);
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Stopping the scheduler on dismiss ends the 300 ms refresh; awaitTermination with a zero
        // timeout returns at once, so shutdownNow then cancels anything still queued.
        dialog.setOnDismissListener(dialog1 -> {
            try {
                if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                    scheduler.shutdown();
                    scheduler.awaitTermination(0L, TimeUnit.SECONDS);
                    scheduler.shutdownNow();
                }
            } catch (InterruptedException ignored) {
            }
            Constant.DETAIL_SCREEN_MARKET_ID = "";
        });

        view.findViewById(R.id.clMainView);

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

        // In this fancy sheet the back side carries the "no" price and the lay side the "yes"
        // price, so the back-select flag maps to "no".
        String betTypeArg = Constant.ISBACKSELECT_F2 ? "no" : "yes";

        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount,
                mContext, "", betTypeArg, "all");

        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);

        tv_team_one.setText(WordUtils.capitalize(curTeamFancy.getTitle()));

        // "00" stands in for a missing price; the stake watcher treats "00" in the amount labels
        // as no rate.
        tv_back_rate.setText(curTeamFancy.getNo() != null && !curTeamFancy.getNo().trim().equals("") ? curTeamFancy.getNo() : "00");
        tv_back_amount.setText(curTeamFancy.getNo_rate() != null && !curTeamFancy.getNo_rate().trim().equals("") ? curTeamFancy.getNo_rate() : "00");

        tv_lay_rate.setText(curTeamFancy.getYes() != null && !curTeamFancy.getYes().equals("") ? curTeamFancy.getYes() : "00");
        tv_lay_amount.setText(curTeamFancy.getYes_rate() != null && !curTeamFancy.getYes_rate().equals("") ? curTeamFancy.getYes_rate() : "00");

        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, GridLayoutManager.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);
        MyBetAmountListTwoAdapter mMyBetAmountListAdapter = new MyBetAmountListTwoAdapter(mContext, mMyBetAmountModel, tvLayCount, tv_back_amount,
                tv_lay_amount, tvPlaceBet, new Fragment(), "F2", betType);
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);
        mMyBetAmountListAdapter.changeBetType(Constant.ISBACKSELECT_F2 ? "no" : "yes");

        // Pre-selects the side that was tapped before the sheet opened, but only when that side
        // has a usable price (not empty, "-" or "0"); otherwise nothing is selected and betPrice
        // stays empty, so placing is refused until a side is tapped.
        if (Constant.ISBACKSELECT_F2) {
            if (!curTeamFancy.getNo().trim().equals("") && !curTeamFancy.getNo().trim().equals("-") && !curTeamFancy.getNo().trim().equals("0")) {
                try {
                    tvLayCount.setText("0");
                    Constant.ISBACKSELECT_F2 = true;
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
                    Constant.ISBACKSELECT_F2 = false;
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
            @Override
            public void onClick(View v) {
                // The index saved at open is only trusted while the shared live list keeps the
                // size seen at open; a size change means rows may have shifted, so taps are
                // ignored until the refresh task re-resolves the position.
                if (mFancyLiveList.isEmpty() || oldListSize != mFancyLiveList.size()) {
                    return;
                }
                FancyList curTeamN = mFancyLiveList.get(teamPositionNew);

                // A price of "", "-" or "0" means the side is not open, so the tap makes no
                // selection.
                if (curTeamN.getNo().trim().equals("") || curTeamN.getNo().trim().equals("-") || curTeamN.getNo().trim().equals("0")) {
                    return;
                }
                try {
                    if (!Constant.ISBACKSELECT_F2)
                        Constant.ISBACKSELECT_F2 = true;
                    Constant.IS_RATE_SELECTED = false;
                    Constant.IS_AMOUNT_SELECTED = true;
                    // Switching sides resets the stake to "0" so an amount typed for one side is
                    // not carried over to the other.
                    tvLayCount.setText("0");

                    AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount,
                            mContext, "", "no", "all");
                    mMyBetAmountListAdapter.changeBetType("no");

                    betPrice = curTeamN.getNo_rate();
                    tvBackCount.setText(curTeamN.getNo());
                    betSelectionId = "" + curTeamN.getMarketId();
                    betTypeSelected = "no";
                    betRunnerName = curTeamN.getTitle();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ll_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as the back side: a changed list size or an empty list makes the
                // saved index unreliable, so the tap does nothing until the refresh task
                // re-resolves the position.
                if (mFancyLiveList.isEmpty() || oldListSize != mFancyLiveList.size()) {
                    return;
                }
                FancyList curTeamN = mFancyLiveList.get(teamPositionNew);

                if (curTeamN.getYes().trim().equals("") || curTeamN.getYes().trim().equals("-") || curTeamN.getYes().trim().equals("0")) {
                    return;
                }
                try {
                    if (Constant.ISBACKSELECT_F2)
                        Constant.ISBACKSELECT_F2 = false;
                    tvLayCount.setText("0");

                    AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount,
                            mContext, "", "yes", "all");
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
                // Recomputes the amount shown on the place button whenever the stake changes; an
                // empty stake shows 0.
                if (!tvLayCount.getText().toString().trim().equals("")) {
                    if (Constant.ISBACKSELECT_F2) {
                        // Only a rate above 1 updates the button; on this side the button shows
                        // the stake itself, and the computed product is not used.
                        if (!tv_back_amount.getText().toString().equals("") && !tv_back_amount.getText().toString().equals("00")) {
                            try {
                                long ORate = Long.parseLong(tv_back_amount.getText().toString());
                                if (ORate > 1) {
                                    long stakeProduct = Long.parseLong(tvLayCount.getText().toString()) * ORate / 100;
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
                                    // Integer math that truncates: a stake of 250 with a rate of
                                    // 90 gives 250 * 90 / 100 = 225 on the button. A non-numeric
                                    // stake or rate is caught and leaves the button unchanged.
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

        tvCancelBet.setOnClickListener(v -> {
            tvLayCount.setText("0");
            dialog.dismiss();
        });

        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the one-second debounce clock with the sheet opener, so a place tap
                // within one second of opening the sheet, or of an earlier place tap, is dropped.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                if (AppUtils.isConnectedToInternet(mContext)) {
                    // The bet is built from the live row at the saved index, so an empty or
                    // resized list stops the placement rather than sending data from a row that
                    // may belong to another market.
                    if (mFancyLiveList.isEmpty() || oldListSize != mFancyLiveList.size()) {
                        return;
                    }
                    FancyList curTeamN = mFancyLiveList.get(teamPositionNew);

                    // A row that is suspended or has the ball running is rejected even though the
                    // overlay may still be hidden between refresh ticks, since this check reads
                    // the live row at tap time.
                    if (curTeamN.getBallrunning() != 1 && curTeamN.getSuspended() != 1) {
                        // The rate stored at selection time must be non-empty and not "0";
                        // otherwise the bet is cancelled with the run-changed message.
                        if (betPrice != null && !betPrice.equals("") && !betPrice.equals("0")) {
                        } else {
                            ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.run_changed));
                            return;
                        }
                    } else {
                        ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                        return;
                    }

                    if (betTypeSelected.equals("yes")) {
                        curTeamN.getYes();
                        curTeamN.getYes_rate();
                    } else if (betTypeSelected.equals("no")) {
                        curTeamN.getNo();
                        curTeamN.getNo_rate();
                    }

                    // The stake text and the displayed price are sent as typed, while the rate
                    // sent is the one stored when the side was last selected, not the latest
                    // refreshed value.
                    String size = tvLayCount.getText().toString();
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
                    mdataObb.addProperty(mContext.getString(R.string.pkmarketname), betRunnerName);
                    mdataObb.addProperty(mContext.getString(R.string.pksportsid), curTeamN.getSportId());

                    presenter.placeBet(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);

                    // The sheet closes right after the request is handed to the presenter, which
                    // also stops the refresh scheduler through the dismiss listener.
                    dialog.dismiss();
                } else {
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.error_internet));
                }
            }
        });

        // The scheduler was created at the top of this method, so this check only fails if it was
        // shut down in between.
        if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mFancyLiveList.isEmpty() || oldListSize != mFancyLiveList.size()) {
                                // While the list is empty or its size differs from the one
                                // captured at open, the stored index may point at another row, so
                                // the row is found again by the market id captured at open; each
                                // tick returns here, so the labels refresh only on a later tick.
                                int newPos = AppUtils.checkMarketIdFancy(mFancyLiveList, oldMarketId);
                                if (newPos != -1) {
                                    teamPositionNew = newPos;
                                    oldListSize = mFancyLiveList.size();
                                } else {
                                    // When the market id no longer exists in the live list, the
                                    // bet cannot continue, so the sheet is closed with a cancelled
                                    // message.
                                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                                    dialog.dismiss();
                                }
                                return;
                            }
                            FancyList curTeamN = mFancyLiveList.get(teamPositionNew);
                            tv_back_rate.setText(curTeamN.getNo() != null && !curTeamN.getNo().trim().equals("") ? curTeamN.getNo() : "00");
                            tv_back_amount.setText(curTeamN.getNo_rate() != null && !curTeamN.getNo_rate().trim().equals("") ? curTeamN.getNo_rate() : "00");
                            // A blink marks a price change; it is skipped while the stored value
                            // is empty, so the first refresh only records the value without
                            // blinking.
                            if (!blinkNoData.equals("")) {
                                if (!blinkNoData.equals(curTeamN.getNo() != null && !curTeamN.getNo().equals("") ? curTeamN.getNo() : "")) {
                                    AppUtils.layBlink(mContext, ll_back);
                                }
                                blinkNoData = curTeamN.getNo() != null && !curTeamN.getNo().equals("") ? curTeamN.getNo() : "";
                            } else {
                                blinkNoData = curTeamN.getNo() != null && !curTeamN.getNo().equals("") ? curTeamN.getNo() : "";
                            }

                            tv_lay_rate.setText(curTeamN.getYes() != null && !curTeamN.getYes().equals("") ? curTeamN.getYes() : "00");
                            tv_lay_amount.setText(curTeamN.getYes_rate() != null && !curTeamN.getYes_rate().equals("") ? curTeamN.getYes_rate() : "00");
                            if (!blinkYesData.equals("")) {
                                if (!blinkYesData.equals(curTeamN.getYes() != null && !curTeamN.getYes().equals("") ? curTeamN.getYes() : "")) {
                                    AppUtils.backBlink(mContext, ll_lay);
                                }
                                blinkYesData = curTeamN.getYes() != null && !curTeamN.getYes().equals("") ? curTeamN.getYes() : "";
                            } else {
                                blinkYesData = curTeamN.getYes() != null && !curTeamN.getYes().equals("") ? curTeamN.getYes() : "";
                            }

                            // Suspended takes precedence over ball running when both flags are
                            // set; the overlay hides only when neither is 1.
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
            }, 0L, 300L, TimeUnit.MILLISECONDS);
        }
    }

}
