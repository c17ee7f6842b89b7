/*
 * Shows a bottom-sheet dialog for placing a back bet on one lottery item. It fills in the stake
 * range, the maximum profit, and the item's number, title and rate, and binds a grid of saved
 * stake amounts. As the stake changes, it shows a whole-number profit on the place button. On
 * confirm it checks connectivity, builds a JSON body from the item, the static price and bet type
 * and the stake field, and passes it to the presenter's placeBet. The static lastClickTime is
 * shared by opening the dialog and by the place button, so both sit behind the same one-second
 * debounce.
 */
package com.app.dream.utility.placebet;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.helper.StakeDBModel;
import com.app.dream.ui.home.sports_list.sports_tabs.MyBetAmountListAdapter;
import com.app.dream.ui.inplay_details.cric_casino.CricCasinoDetailsMvp;
import com.app.dream.ui.inplay_details.cric_casino.models.LotteryItem;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utils.Constant;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.commons.text.WordUtils;

public class CasinoPlaceBet {
    private Context mContext;
    /**
     * Time of the last accepted tap, in milliseconds since boot; static, so every dialog opened
     * from this class shares it.
     */
    public static long lastClickTime = 0;
    public static int oldListSize = 0;
    public static String oldMarketId = "";
    public static int teamPositionNew = 0;
    public static ScheduledExecutorService scheduler;
    /**
     * Price and bet type sent with the bet; static, written when the dialog opens and when the
     * back row is tapped, and read later by the place button's handler.
     */
    public static String betPrice="",betTypeSelected="";
    public CasinoPlaceBet(Context context) {
        this.mContext = context;
    }
    /**
     * Inflates and shows a new sheet on every accepted call, then wires its views. A call within
     * one second of the last accepted tap returns at once, so a double tap cannot stack two
     * sheets.
     */
    public static void placeBetCasino(Context mContext, Activity mActivity, List<StakeDBModel> mMyBetAmountModel, LotteryItem mLotteryAllData, String minStack, String maxStack, String maxProfit, CricCasinoDetailsMvp.Presenter presenter) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        betPrice=betTypeSelected;
        Constant.IS_RATE_SELECTED = false;
        Constant.IS_AMOUNT_SELECTED = true;
        View view = mActivity.getLayoutInflater().inflate(R.layout.place_bet_casino, null);
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        // Only the cancel and place buttons close the sheet; a tap outside it does nothing.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();


        view.findViewById(R.id.clMainView);
        LinearLayout ll_back=view.findViewById(R.id.ll_back);

        TextView tv_back_rate=view.findViewById(R.id.tv_back_rate);
        TextView tvDigit=view.findViewById(R.id.tvDigit);
        TextView tvStackMinMax=view.findViewById(R.id.tvStackMinMax);
        TextView tvMaxProfit=view.findViewById(R.id.tvMaxProfit);

        EditText tvBackCount=view.findViewById(R.id.tvBackCount);
        ImageView ivLayMinus=view.findViewById(R.id.ivLayMinus);
        EditText tvLayCount=view.findViewById(R.id.tvLayCount);
        ImageView ivLayPlus=view.findViewById(R.id.ivLayPlus);


        RecyclerView rvMyAmount=view.findViewById(R.id.rvMyAmount);

        TextView tvCancelBet=view.findViewById(R.id.tvCancelBet);
        TextView tvPlaceBet=view.findViewById(R.id.tvPlaceBet);



        AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext,"","back","all");

        //set data

        tvStackMinMax.setText("STAKE : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("MAX-PROFIT : " + maxProfit);

        tv_back_rate.setText(String.valueOf(mLotteryAllData.getNumber()));
        tvDigit.setText(WordUtils.capitalize(mLotteryAllData.getTitle()));



        // Six saved stake amounts per row; nested scrolling is off so the sheet, not the list,
        // handles scrolling.
        GridLayoutManager managerG = new GridLayoutManager(mContext, 6, GridLayoutManager.VERTICAL, false);
        rvMyAmount.setLayoutManager(managerG);
        rvMyAmount.setNestedScrollingEnabled(false);
        MyBetAmountListAdapter mMyBetAmountListAdapter = new MyBetAmountListAdapter(mContext, mMyBetAmountModel,tvLayCount,tvBackCount, tvPlaceBet, new Fragment(), "","back");
        rvMyAmount.setAdapter(mMyBetAmountListAdapter);

        mMyBetAmountListAdapter.changeBetType("back");

        // Sets the defaults: stake "0", price as the item's number, type "back", and rate from the
        // item. Any exception is only printed, and the sheet stays open with whatever was set
        // before it.
        try {
            tvLayCount.setText("0");
            betPrice=String.valueOf(mLotteryAllData.getNumber());
            betTypeSelected="back";
            tvBackCount.setText(mLotteryAllData.getRate());
        }catch (Exception ee){
            ee.printStackTrace();
        }


        // Tapping the back row reruns the same setup and restores the item's own price, type and
        // rate, replacing any edited rate.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tvLayCount.setText("0");

                AppUtils.keyBoardCustomWithCommonDataNew(view, tvCancelBet, tvPlaceBet, ivLayMinus, ivLayPlus, tvBackCount, tvLayCount, mContext,"","back","all");

                mMyBetAmountListAdapter.changeBetType("back");

                betPrice=String.valueOf(mLotteryAllData.getNumber());
                betTypeSelected="back";
                tvBackCount.setText(mLotteryAllData.getRate());

            }
        });


        // Only stake edits recompute the figure; editing the rate alone leaves the place button's
        // amount unchanged until the stake changes again.
        tvLayCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (!tvLayCount.getText().toString().trim().equals("")) {
                    double ORate = 0;
                    if (!tvBackCount.getText().toString().equals("") && !tvBackCount.getText().toString().equals("-")) {
                        try {
                            ORate = Double.parseDouble(tvBackCount.getText().toString());
                            DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                            // Rounding the rate and the product to two decimals before the cast
                            // keeps float error from dropping a unit. For example, rate 1.95 and
                            // stake 100 multiply to about 94.99999999999999, which formats as
                            // "95", so 95 is shown rather than 94.
                            ORate = Double.parseDouble(df.format(ORate));
                            // A rate of 1 or less leaves the amount as it was. A stake with a
                            // decimal point, such as "10.5", makes parseLong throw, and the catch
                            // leaves the amount unchanged as well.
                            if (ORate > 1) {
                                double epPL = (ORate - 1) * Long.parseLong(tvLayCount.getText().toString());
                                epPL = Double.parseDouble(df.format(epPL));
                                long finExPL = (long) epPL;
                                AppUtils.placeAmount(tvPlaceBet,""+finExPL);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    AppUtils.placeAmount(tvPlaceBet,"0");
                }
            }
        });


        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvLayCount.setText("0");
                dialog.dismiss();
            }
        });


        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This check uses the same lastClickTime as opening the dialog, so a place tap
                // within one second of opening the sheet is ignored.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();


                // Without a connection, only a toast is shown, and the sheet stays open with the
                // entered stake.
                if (AppUtils.isConnectedToInternet(mContext)) {

                    String size=tvLayCount.getText().toString();

                    JsonObject mdataObb = new JsonObject();
                    mdataObb.addProperty(mContext.getString(R.string.pksize), size);
                    // Price and type come from the static fields, not the views. Selection id is
                    // the item's number as text, and runner and market name both use its title.
                    mdataObb.addProperty(mContext.getString(R.string.pkprice), betPrice);
                    mdataObb.addProperty(mContext.getString(R.string.pkrunner), mLotteryAllData.getTitle());
                    mdataObb.addProperty(mContext.getString(R.string.pkbettype),betTypeSelected);
                    mdataObb.addProperty(mContext.getString(R.string.pkmtype), mLotteryAllData.getmType());
                    mdataObb.addProperty(mContext.getString(R.string.pkmarketid), mLotteryAllData.getMarket_id());
                    mdataObb.addProperty(mContext.getString(R.string.pkeventid), mLotteryAllData.getEvent_id());
                    mdataObb.addProperty(mContext.getString(R.string.pkselectionid), String.valueOf(mLotteryAllData.getNumber()));
                    mdataObb.addProperty(mContext.getString(R.string.pkrate), tvBackCount.getText().toString());
                    mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                    mdataObb.addProperty(mContext.getString(R.string.pkmarketname), mLotteryAllData.getTitle());
                    mdataObb.addProperty(mContext.getString(R.string.pksportsid), mLotteryAllData.getSportId());

                    // The sheet closes as soon as the request is handed to the presenter, without
                    // waiting for its result.
                    presenter.placeBet(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                    dialog.dismiss();

                } else {
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.error_internet));
                }
            }
        });

    }

}
