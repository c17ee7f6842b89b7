package com.app.dream.utility.placebet;

import android.annotation.SuppressLint;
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

public class DetailCricketPlaceBet  {

@SuppressLint("SetTextI18n")
public static void placeBetBMMulti2(final Context mContext, final Activity mActivity, final List<StakeDBModel> mMyBetAmountModel
       , final int teamPosition, final List<BookmakerRunner> mMatchOdd2List
       , String minStack, String maxStack, String maxProfit, DetailActivityMvp.Presenter presenter, String marketName) {

   // Debounce shared with the place-bet button through lastClickTime: a second open within 1000 ms
   // of any tracked click is ignored, so two sheets cannot stack.
   if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
       return;
   }
   lastClickTime = SystemClock.elapsedRealtime();

   // A fresh single-thread scheduler is created per sheet and stored in the static field, so
   // opening a new sheet replaces the reference the previous sheet's dismiss listener would shut
   // down.
   scheduler = Executors.newScheduledThreadPool(1);
   // Bet state lives in static fields and is reset here; if no valid price exists for the chosen
   // side, these stay empty and place-bet later stops at the betPrice check.
   betRunnerName = "";
   betTypeSelected = "";
   betSelectionId = "";
   betPrice = "";
   blinkLayData = "";
   blinkBackData = "";
   // Opening state: the amount field is active, not the rate field, matching what the click
   // handlers restore.
   Constant.IS_RATE_SELECTED = false;
   Constant.IS_AMOUNT_SELECTED = true;
   teamPositionNew = teamPosition;

   // teamPosition must be a valid index into mMatchOdd2List, otherwise get throws before any
   // dialog is built.
   final BookmakerRunner curTeamBM = mMatchOdd2List.get(teamPosition);
   // The list size at open time is the guard used by every later handler: if mMultiBookmaker2List
   // changes size, the runner at teamPositionNew is treated as stale and the bet is refused or the
   // sheet closed.
   oldListSize = mMatchOdd2List.size();
   oldMarketId = curTeamBM.getMarketId();

   //This Dialog Data
   final View view = ((Activity) mActivity).getLayoutInflater().inflate(R.layout.place_bet_mo, null);
   final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
   dialog.setContentView(view);
   // Touching outside does not close the sheet, so the polling task is only stopped through
   // dismiss paths that run the listener below.
   dialog.setCanceledOnTouchOutside(false);
   final BottomSheetDialog dialogRef = dialog;
   final View sheetView = view;
   dialog.show();

   dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
       @Override
       public void onDismiss(DialogInterface dialog) {
           try {
               // Stops the 300 ms polling task when the sheet closes; without this it keeps
               // posting UI updates against a dismissed view.
               if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
                   scheduler.shutdown();
                   // A zero-second wait returns at once, so shutdownNow runs right after and
                   // interrupts a tick that is still running.
                   scheduler.awaitTermination(0, TimeUnit.SECONDS);
                   scheduler.shutdownNow();
               }
           } catch (InterruptedException e) {
           }
           // Clearing CASHOUT_AMOUNT to "0" means the next sheet opens as a normal bet with the
           // stake keypad visible, not in cash-out mode.
           Constant.DETAIL_SCREEN_MARKET_ID = "";
           Constant.CASHOUT_AMOUNT = "0";
       }
   });

   final View clMainView = view.findViewById(R.id.clMainView);
   final ConstraintLayout clBookTwo = view.findViewById(R.id.clBookTwo);
   final TextView tvTeam2 = view.findViewById(R.id.tvTeam2);
   final TextView tvTeam2BookOld = view.findViewById(R.id.tvTeam2BookOld);
   final TextView tvTeam2BookNew = view.findViewById(R.id.tvTeam2BookNew);
   final ConstraintLayout clBookThree = view.findViewById(R.id.clBookThree);
   final TextView tvTeam3 = view.findViewById(R.id.tvTeam3);
   final TextView tvTeam3BookOld = view.findViewById(R.id.tvTeam3BookOld);
   final TextView tvTeam3BookNew = view.findViewById(R.id.tvTeam3BookNew);
   // Other-runner rows stay hidden until the first poll tick fills them, which avoids showing
   // empty rows.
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
   final EditText tvBackCount = view.findViewById(R.id.tvBackCount);
   final ImageView ivBackMinus = view.findViewById(R.id.ivBackMinus);
   final ImageView ivBackPlus = view.findViewById(R.id.ivBackPlus);
   // The back plus/minus buttons are hidden; the lay ones stay visible because the keypad helper
   // receives them.
   ivBackMinus.setVisibility(View.INVISIBLE);
   ivBackPlus.setVisibility(View.INVISIBLE);

   final ImageView ivLayMinus = view.findViewById(R.id.ivLayMinus);
   final EditText tvLayCount = view.findViewById(R.id.tvLayCount);
   final ImageView ivLayPlus = view.findViewById(R.id.ivLayPlus);

   final RecyclerView rvMyAmount = view.findViewById(R.id.rvMyAmount);
   final View clKeyBoard = view.findViewById(R.id.clKeyBoard);
   final TextView tvCancelBet = view.findViewById(R.id.tvCancelBet);
   final TextView tvPlaceBet = view.findViewById(R.id.tvPlaceBet);
   final FrameLayout flSuspended = view.findViewById(R.id.flSuspended);
   final TextView tvSuspended = view.findViewById(R.id.tvSuspended);

   String forRateText = "";
   if (Constant.ISBACKSELECT_MSMO) {
       forRateText = "back";
   } else {
       forRateText = "lay";
   }
   // The keypad is first bound to the side chosen before opening; the back/lay click handlers
   // rebind it when the side changes.
   AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", forRateText, "all");
   tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
   tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);
   tv_team_one.setText(WordUtils.capitalize(curTeamBM.getRunner()));
   DecimalFormat decimalFormat = new DecimalFormat("#.##");
   double plTempC = 0.0;
   // A profit/loss value that is not a number keeps its raw text but colours as zero, since
   // plTempC stays 0.0.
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
   // Zero counts as profit for colour, so only a negative book shows the loss colour.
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
   String backpriceM = "";
   // Null, blank or "-" prices show as "0.00"; the same rule is applied on every poll tick below.
   if (curTeamBM.getBackprice() != null && !curTeamBM.getBackprice().trim().equals("") && !curTeamBM.getBackprice().trim().equals("-")) {
       backpriceM = curTeamBM.getBackprice();
   } else {
       backpriceM = "0.00";
   }
   tv_back_rate.setText(backpriceM);
   String backSize = "";
   if (curTeamBM.getBacksize() != null && !curTeamBM.getBacksize().trim().equals("") && !curTeamBM.getBacksize().trim().equals("-")) {
       backSize = curTeamBM.getBacksize();
   } else {
       backSize = "0.00";
   }
   tv_back_amount.setText(backSize);

   String layprice = "";
   if (curTeamBM.getLayprice() != null && !curTeamBM.getLayprice().trim().equals("") && !curTeamBM.getLayprice().trim().equals("-")) {
       layprice = curTeamBM.getLayprice();
   } else {
       layprice = "0.00";
   }
   tv_lay_rate.setText(layprice);
   String laySize = "";
   if (curTeamBM.getLaysize() != null && !curTeamBM.getLaysize().trim().equals("") && !curTeamBM.getLaysize().trim().equals("-")) {
       laySize = curTeamBM.getLaysize();
   } else {
       laySize = "0.00";
   }
   tv_lay_amount.setText(laySize);

   // A non-"0" CASHOUT_AMOUNT means a fixed cash-out stake, so the quick-amount grid and keypad
   // are hidden and the stake cannot be edited.
   if (!Constant.CASHOUT_AMOUNT.equals("0")) {
       rvMyAmount.setVisibility(View.GONE);
       clKeyBoard.setVisibility(View.GONE);
   } else {
       rvMyAmount.setVisibility(View.VISIBLE);
       clKeyBoard.setVisibility(View.VISIBLE);
   }
   //Set MyAmount List
   final GridLayoutManager managerG = new GridLayoutManager(mContext, 6, GridLayoutManager.VERTICAL, false);
   rvMyAmount.setLayoutManager(managerG);
   rvMyAmount.setNestedScrollingEnabled(false);
   // The adapter writes chosen stakes into tvLayCount and reads tvBackCount, so the two EditTexts
   // act as stake and rate despite their names.
   final MyBetAmountListAdapter mMyBetAmountListAdapter = new MyBetAmountListAdapter(mContext, mMyBetAmountModel
           , tvLayCount, tvBackCount, tvPlaceBet, new Fragment(), "MSMO", "");
   rvMyAmount.setAdapter(mMyBetAmountListAdapter);

   if (Constant.ISBACKSELECT_MSMO) {
       mMyBetAmountListAdapter.changeBetType("back");
   } else {
       mMyBetAmountListAdapter.changeBetType("lay");
   }

   //Set Rate On Box And CashOut
   if (Constant.ISBACKSELECT_MSMO) {
       // This check only rejects "0", not "-"; a "-" price still becomes betPrice and the rate
       // field.
       if (curTeamBM.getBackprice() != null && !curTeamBM.getBackprice().trim().equals("") && !curTeamBM.getBackprice().trim().equals("0")) {
           try {
               // The stake is reset to "0" before the rate is written, so the watcher sees an
               // empty amount while the new price goes in.
               tvLayCount.setText("0");
               betPrice = curTeamBM.getBackprice();
               tvBackCount.setText(curTeamBM.getBackprice());
               // The selection id is taken from the runner snapshot at open time; the click
               // handlers below also use curTeamBM, not the live entry, for id and name.
               betSelectionId = "" + curTeamBM.getSec_id();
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
               betSelectionId = "" + curTeamBM.getSec_id();
           } catch (Exception e) {
               e.printStackTrace();
           }
       }
   }

   ll_back.setOnClickListener(new View.OnClickListener() {
       @Override
       public void onClick(View v) {
           // Side switches only work while the live list keeps the size it had at open time;
           // otherwise the click does nothing.
           if (!mMultiBookmaker2List.isEmpty() && oldListSize == mMultiBookmaker2List.size()) {
               BookmakerRunner curTeamN = mMultiBookmaker2List.get(teamPositionNew);
               if (curTeamN != null && curTeamN.getBackprice() != null && !curTeamN.getBackprice().trim().equals("") && !curTeamN.getBackprice().trim().equals("0")) {
                   try {
                       // The back/lay flag is a global in Constant, so switching here also changes
                       // how the stake watcher and poll tick read the current side.
                       if (!Constant.ISBACKSELECT_MSMO) {
                           Constant.ISBACKSELECT_MSMO = true;
                       }
                       AppUtils.keyBoardCustomWithCommonDataNew(sheetView, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "back", "all");
                       mMyBetAmountListAdapter.changeBetType("back");
                       Constant.IS_RATE_SELECTED = false;
                       Constant.IS_AMOUNT_SELECTED = true;
                       tvLayCount.setText("0");
                       betPrice = curTeamN.getBackprice();
                       tvBackCount.setText(curTeamN.getBackprice());
                       // Price comes from the live runner but id and name from the opening
                       // snapshot, so both must point to the same selection at teamPositionNew.
                       betSelectionId = "" + curTeamBM.getSec_id();
                       betTypeSelected = "back";
                       betRunnerName = curTeamBM.getRunner();
                   } catch (Exception e) {
                       e.printStackTrace();
                   }
               }
           }
       }
   });
   ll_lay.setOnClickListener(new View.OnClickListener() {
       @Override
       public void onClick(View v) {
           if (!mMultiBookmaker2List.isEmpty() && oldListSize == mMultiBookmaker2List.size()) {
               BookmakerRunner curTeamN = mMultiBookmaker2List.get(teamPositionNew);
               if (curTeamN != null && curTeamN.getLayprice() != null && !curTeamN.getLayprice().trim().equals("") && !curTeamN.getLayprice().trim().equals("0")) {
                   try {
                       if (Constant.ISBACKSELECT_MSMO) {
                           Constant.ISBACKSELECT_MSMO = false;
                       }
                       AppUtils.keyBoardCustomWithCommonDataNew(sheetView, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext, "", "lay", "all");
                       mMyBetAmountListAdapter.changeBetType("lay");
                       tvLayCount.setText("0");
                       // Repeats the assignment from the check above; ISBACKSELECT_MSMO is always
                       // false past this line.
                       Constant.ISBACKSELECT_MSMO = false;
                       betTypeSelected = "lay";
                       betPrice = curTeamN.getLayprice();
                       tvBackCount.setText(curTeamN.getLayprice());
                       betRunnerName = curTeamBM.getRunner();
                       betSelectionId = "" + curTeamBM.getSec_id();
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
           // tvLayCount holds the stake and tvBackCount the rate. The computed value is stake *
           // rate / 100 rounded to two places, for example 500 * 45 / 100 = 225.0.
           if (!tvLayCount.getText().toString().trim().equals("")) {
               if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                   try {
                       double ORate = Double.parseDouble(tvBackCount.getText().toString());
                       if (ORate > 0) {
                           double ORate1 = (Double.parseDouble(tvLayCount.getText().toString()) * ORate / 100.0);
                           // Formatting and parsing back rounds to at most two decimals;
                           // DecimalFormat follows the default locale, so a comma separator would
                           // make the parse fail and be swallowed below.
                           ORate = (Double.parseDouble(decimalFormat.format(ORate1)));
                           // On back the computed value is the amount shown on the place button;
                           // on lay the raw stake is shown. Both push the value and stake to the
                           // shared MSMO book figures.
                           if (Constant.ISBACKSELECT_MSMO) {
                               AppUtils.placeAmount(tvPlaceBet, "" + ORate);
                               AppUtils.notifyDataBackMSMO(String.valueOf(ORate), tvLayCount.getText().toString());
                           } else {
                               AppUtils.placeAmount(tvPlaceBet, tvLayCount.getText().toString());
                               AppUtils.notifyDataLayMSMO(String.valueOf(ORate), tvLayCount.getText().toString());
                           }
                       }
                   } catch (Exception e) {
                       e.printStackTrace();
                   }
               }
           } else {
               // An empty stake zeroes the shared book figures and the button amount, so projected
               // books clear.
               if (Constant.ISBACKSELECT_MSMO) {
                   AppUtils.notifyDataBackMSMO("0", "0");
               } else {
                   AppUtils.notifyDataLayMSMO("0", "0");
               }
               AppUtils.placeAmount(tvPlaceBet, "0");
           }
       }
   });

   //Set Cashout Amount
   tvLayCount.setText(Constant.CASHOUT_AMOUNT);

   tvCancelBet.setOnClickListener(new View.OnClickListener() {
       @Override
       public void onClick(View view) {
           // Shared MSMO figures are cleared before dismiss so a later sheet does not start with
           // this sheet's projection.
           AppUtils.ClearNotifyDataMSMO();
           tvLayCount.setText("0");
           dialogRef.dismiss();
       }
   });

   tvPlaceBet.setOnClickListener(new View.OnClickListener() {
       @Override
       public void onClick(View view) {
           // Same 1000 ms debounce as opening, on the shared timestamp, so a double tap sends only
           // one request.
           if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
               return;
           }
           lastClickTime = SystemClock.elapsedRealtime();
           boolean isInternetAvailable = AppUtils.isConnectedToInternet(mContext);
           if (isInternetAvailable) {
               // A change in list size means teamPositionNew may point at a different runner, so
               // the tap is dropped silently, with no toast.
               if (mMultiBookmaker2List.isEmpty() || oldListSize != mMultiBookmaker2List.size()) {
                   return;
               } else {
                   BookmakerRunner curTeamN = mMultiBookmaker2List.get(teamPositionNew);
                   if (curTeamN != null && curTeamN.getBallrunning() != 1 && curTeamN.getSuspended() != 1) {
                       String ss = betPrice;
                       // An empty or "0" betPrice means no valid price was captured for the side,
                       // shown to the user as a changed run.
                       if (ss != null && !ss.equals("") && !ss.equals("0")) {
                           // Repeats the suspended and ball-running check made just above; it
                           // cannot fail here.
                           if (curTeamN.getBallrunning() != 1 && curTeamN.getSuspended() != 1) {
                               if (betTypeSelected.equals("back")) {
                                   curTeamN.getBackprice();
                               } else if (betTypeSelected.equals("lay")) {
                                   curTeamN.getLayprice();
                               }
                               // The request sends the typed stake and the rate field, which can
                               // differ from the live price if the user edited it.
                               String amountC = tvLayCount.getText().toString();
                               JsonObject mdataObb = new JsonObject();
                               mdataObb.addProperty(mContext.getString(R.string.pksize), amountC);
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
                               // In cash-out mode every runner's current prices and book go with
                               // the bet, with a missing profit/loss sent as "0".
                               if (!Constant.CASHOUT_AMOUNT.equals("0")) {
                                   JsonArray cashOData = new JsonArray();
                                   for (int i = 0; i < mMultiBookmaker2List.size(); i++) {
                                       JsonObject cashObb = new JsonObject();
                                       cashObb.addProperty(
                                               "backprice", AppUtilsComman.checkNullSafeString(mMultiBookmaker2List.get(i).getBackprice()));
                                       cashObb.addProperty(
                                               "layprice", AppUtilsComman.checkNullSafeString(mMultiBookmaker2List.get(i).getLayprice()));
                                       cashObb.addProperty("marketId", mMultiBookmaker2List.get(i).getMarketId());
                                       cashObb.addProperty("selectionId", mMultiBookmaker2List.get(i).getSec_id());
                                       cashObb.addProperty("profit_loss", mMultiBookmaker2List.get(i).getProfitloss() != null && !mMultiBookmaker2List.get(i).getProfitloss().isEmpty() ? mMultiBookmaker2List.get(i).getProfitloss() : "0");
                                       cashObb.addProperty("runnerName", mMultiBookmaker2List.get(i).getRunner());
                                       cashOData.add(cashObb);
                                   }
                                   mdataObb.add("cashOutData", cashOData);
                               }
                               presenter.placeBetMatchOdd(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                               // The sheet closes as soon as the request is handed to the
                               // presenter, before any result comes back.
                               dialogRef.dismiss();
                               tvLayCount.setText("0");
                               AppUtils.ClearNotifyDataMSMO();
                           } else {
                               ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                           }
                       } else {
                           ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.run_changed));
                       }
                   } else {
                       ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                   }
               }
           } else {
               ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.error_internet));
           }
       }
   });
   // The scheduler was created above in this call, so this check only fails if it was already shut
   // down.
   if (!scheduler.isShutdown() && !scheduler.isTerminated()) {
       // Every 300 ms on the main thread: refresh prices, blink on change, show suspension, and
       // recompute every runner's projected book.
       scheduler.scheduleAtFixedRate(new Runnable() { // thread
           @Override
           public void run() {
               mActivity.runOnUiThread(new Runnable() {
                   @Override
                   public void run() {// for update view
                       //Live Data
                       if (!mMultiBookmaker2List.isEmpty() && oldListSize == mMultiBookmaker2List.size()) {
                           BookmakerRunner curTeamN = mMultiBookmaker2List.get(teamPositionNew);
                           tv_back_rate.setText(curTeamN.getBackprice() != null && !curTeamN.getBackprice().trim().equals("") && !curTeamN.getBackprice().trim().equals("-") ? curTeamN.getBackprice() : "0.00");
                           tv_back_amount.setText(curTeamN.getBacksize() != null && !curTeamN.getBacksize().trim().equals("") && !curTeamN.getBacksize().trim().equals("-") ? curTeamN.getBacksize() : "0.00");
                           // The first tick only records the price; blinks start once a previous
                           // value exists, so the sheet does not blink on open.
                           if (!blinkBackData.equals("")) {
                               if (!blinkBackData.equals(curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "")) {
                                   AppUtils.backBlink(mContext, ll_back);
                               }
                               blinkBackData = curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "";
                           } else {
                               blinkBackData = curTeamN.getBackprice() != null && !curTeamN.getBackprice().equals("") ? curTeamN.getBackprice() : "";
                           }
                           tv_lay_rate.setText(curTeamN.getLayprice() != null && !curTeamN.getLayprice().trim().equals("") && !curTeamN.getLayprice().trim().equals("-") ? curTeamN.getLayprice() : "0.00");
                           tv_lay_amount.setText(curTeamN.getLaysize() != null && !curTeamN.getLaysize().trim().equals("") && !curTeamN.getLaysize().trim().equals("-") ? curTeamN.getLaysize() : "0.00");
                           if (!blinkLayData.equals("")) {
                               if (!blinkLayData.equals(curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "")) {
                                   AppUtils.layBlink(mContext, ll_lay);
                               }
                               blinkLayData = curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "";
                           } else {
                               blinkLayData = curTeamN.getLayprice() != null && !curTeamN.getLayprice().equals("") ? curTeamN.getLayprice() : "";
                           }
                           // Suspended takes priority over ball running when both flags are set.
                           if (curTeamN.getSuspended() == 1) {
                               flSuspended.setVisibility(View.VISIBLE);
                               tvSuspended.setText("Suspended");
                           } else if (curTeamN.getBallrunning() == 1) {
                               flSuspended.setVisibility(View.VISIBLE);
                               tvSuspended.setText("Ball Running");
                           } else {
                               flSuspended.setVisibility(View.GONE);
                           }
                           // With only two runners the third row is hidden; the loop below shows
                           // it again when an index maps to it.
                           if (mMultiBookmaker2List.size() > 2) {
                               clBookThree.setVisibility(View.VISIBLE);
                           } else {
                               clBookThree.setVisibility(View.GONE);
                           }
                           for (int i = 0; i < mMultiBookmaker2List.size(); i++) {
                               BookmakerRunner bookSub = mMultiBookmaker2List.get(i);
                               // The selected runner's projection uses PL_SIZE_MSMO, the other
                               // runners use AMOUNT_SIZE_MSMO, both added to their current book.
                               if (i == teamPositionNew) {
                                   if (Constant.AMOUNT_SIZE_MSMO.equals("0")) {
                                       tvProfLossNew.setText("");
                                       tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                   } else {
                                       double oldProf = 0.0;
                                       if (!tvProfLossOld.getText().toString().equals("") && !tvProfLossOld.getText().toString().equals("0")) {
                                           // Reads back the book text set at open; unlike the
                                           // opening parse this is not inside a try, so
                                           // non-numeric text throws on the UI thread.
                                           oldProf = Double.parseDouble(tvProfLossOld.getText().toString());
                                       }
                                       double plTemp = 0.0;
                                       try {
                                           plTemp = Double.parseDouble(Constant.PL_SIZE_MSMO);
                                           plTemp = plTemp + oldProf;
                                           plTemp = AppUtilsComman.formatDoubleNew(plTemp);
                                       } catch (Exception e) {
                                           plTemp = 0.0;
                                       }
                                       tvProfLossNew.setText(" \u279D " + plTemp);
                                       if (plTemp > 0) {
                                           tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                       } else if (plTemp < 0) {
                                           tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                       } else {
                                           tvProfLossNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                       }
                                   }
                               } else if (i == 0 || (i == 1 && teamPositionNew != 2)) {
                                   clBookTwo.setVisibility(View.VISIBLE);
                                   tvTeam2.setText(WordUtils.capitalize(bookSub.getRunner()));
                                   double plTempC = 0.0;
                                   if (bookSub.getProfitloss() != null && !bookSub.getProfitloss().equals("")) {
                                       tvTeam2BookOld.setText(bookSub.getProfitloss());
                                       // This parse, and the matching one for row three, is not
                                       // wrapped, so a non-numeric profit/loss throws every tick.
                                       plTempC = Double.parseDouble(bookSub.getProfitloss());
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
                                   if (Constant.AMOUNT_SIZE_MSMO.equals("0")) {
                                       tvTeam2BookNew.setText("");
                                       tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                   } else {
                                       double oldProf = 0.0;
                                       if (!tvTeam2BookOld.getText().toString().equals("") && !tvTeam2BookOld.getText().toString().equals("0")) {
                                           oldProf = Double.parseDouble(tvTeam2BookOld.getText().toString());
                                       }
                                       double plTemp = Double.parseDouble(Constant.AMOUNT_SIZE_MSMO);
                                       plTemp = plTemp + oldProf;
                                       plTemp = AppUtilsComman.formatDoubleNew(plTemp);
                                       tvTeam2BookNew.setText(" \u279D " + plTemp);
                                       if (plTemp > 0) {
                                           tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                       } else if (plTemp < 0) {
                                           tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                       } else {
                                           tvTeam2BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                       }
                                   }
                               } else if ((i == 1 && teamPositionNew == 2) || i == 2) {
                                   clBookThree.setVisibility(View.VISIBLE);
                                   tvTeam3.setText(WordUtils.capitalize(bookSub.getRunner()));
                                   double plTempC = 0.0;
                                   if (bookSub.getProfitloss() != null && !bookSub.getProfitloss().isEmpty()) {
                                       tvTeam3BookOld.setText(bookSub.getProfitloss());
                                       plTempC = Double.parseDouble(bookSub.getProfitloss());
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
                                       tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                   } else {
                                       double oldProf = 0.0;
                                       if (!tvTeam3BookOld.getText().toString().equals("") && !tvTeam3BookOld.getText().toString().equals("0")) {
                                           oldProf = Double.parseDouble(tvTeam3BookOld.getText().toString());
                                       }
                                       double plTemp = Double.parseDouble(Constant.AMOUNT_SIZE_MSMO);
                                       plTemp = plTemp + oldProf;
                                       plTemp = AppUtilsComman.formatDoubleNew(plTemp);
                                       tvTeam3BookNew.setText(mContext.getString(R.string.expect_book_arrow) + plTemp);
                                       if (plTemp > 0) {
                                           tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                       } else if (plTemp < 0) {
                                           tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.loss_color));
                                       } else {
                                           tvTeam3BookNew.setTextColor(mContext.getResources().getColor(R.color.profit_color));
                                       }
                                   }
                               }
                           }
                       } else {
                           ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.bet_canceled));
                           dialogRef.dismiss();
                       }
                   }
               });
           }
       }, 0, 300, TimeUnit.MILLISECONDS);
   }
}

/**
 * Replaces the goal market list in place, so holders of the list reference see the new contents.
 */
public static void getListGoalMarket(List<BookmakerRunner> mRunnersItemListG) {
   mGoalMarketList.clear();
   mGoalMarketList.addAll(mRunnersItemListG);
}

/**
 * Live runners for the open sheet, filled from outside; its size and order must stay fixed while a
 * sheet is open, otherwise the sheet cancels.
 */
public static List<BookmakerRunner> mMultiBookmaker2List = new ArrayList<>();
public static List<BookmakerRunner> mGoalMarketList = new ArrayList<>();
/**
 * One timestamp shared by opening and placing, so each debounce also blocks the other for 1000 ms.
 */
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
public static ScheduledExecutorService scheduler;
}
