/*
 * Shows a bottom-sheet dialog for a player-race bet, in which the user types a run value and a
 * difference. The displayed ranges and the player's name come from the arguments. Both input
 * fields carry the same watcher, so a change to either recomputes their product, truncated to a
 * whole number, into the profit/loss text. The place button rejects a blank or "0" in either
 * field, checks connectivity, then sends a JSON body through the presenter as a back bet and
 * closes the sheet. Its static lastClickTime debounces both opening and placing, separately from
 * the casino dialog's.
 */
package com.app.dream.utility.placebet;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.dream.R;
import com.app.dream.helper.StakeDBModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.PlayerRaceDetailMvp;
import com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.model.PRModelRunners;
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

public class PlayerRacePlaceBet {
    private Context mContext;
    /**
     * Time of the last accepted tap, in milliseconds since boot, shared by every sheet this class
     * opens.
     */
    public static long lastClickTime = 0;

    public static ScheduledExecutorService scheduler;
    public PlayerRacePlaceBet(Context context) {
        this.mContext = context;
    }
    /**
     * A call within one second of the last accepted tap returns at once; otherwise a new sheet is
     * built and shown. The bet is only sent from the place button.
     */
    public static void placeBetPlayerRace(Context mContext, Activity mActivity, List<StakeDBModel> mMyBetAmountModel, PRModelRunners mPRModelRunners, String minStack, String maxStack, String maxProfit, PlayerRaceDetailMvp.Presenter presenter,String marketTitle,String minRunDiff,String maxRunDiff) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        View view = mActivity.getLayoutInflater().inflate(R.layout.place_bet_player_race, null);
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);
        // Taps outside the sheet do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        view.findViewById(R.id.clMainView);


        TextView tvPlayerName=view.findViewById(R.id.tvPlayerName);
        TextView tvPLpr=view.findViewById(R.id.tvPLpr);
        TextView tvStackMinMax=view.findViewById(R.id.tvStackMinMax);
        TextView tvMaxProfit=view.findViewById(R.id.tvMaxProfit);

        EditText etRun=view.findViewById(R.id.etRun);
        EditText etDiff=view.findViewById(R.id.etDiff);

        TextView tvCancelBet=view.findViewById(R.id.tvCancelBet);
        TextView tvPlaceBet=view.findViewById(R.id.tvPlaceBet);


        // The stake limits are labelled as the run value range, and the min and max run diff fill
        // the second label.
        tvStackMinMax.setText("Run Value : " + minStack + " - " + maxStack);
        tvMaxProfit.setText("Run Diff : " + minRunDiff + " - " + maxRunDiff);
        tvPlayerName.setText(WordUtils.capitalize(mPRModelRunners.getRunner()));


        // Recomputes only when both fields are non-empty; otherwise shows 0. Each value is rounded
        // to two decimals, then multiplied and truncated: run 25 and diff 1.5 give 37.5, shown as
        // 37. Text that does not parse, such as "." or "-", throws inside the try and leaves the
        // previous figure in place.
        etRun.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (!etDiff.getText().toString().trim().equals("") && !etRun.getText().toString().equals("")) {
                    try {
                        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                        double runValue = Double.parseDouble(etRun.getText().toString());
                        runValue = Double.parseDouble(df.format(runValue));

                        double diffValue = Double.parseDouble(etDiff.getText().toString());
                        diffValue = Double.parseDouble(df.format(diffValue));

                        double epPL = runValue * diffValue;
                        long finExPL = (long) epPL;
                        tvPLpr.setText(""+finExPL);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    tvPLpr.setText("0");
                }
            }
        });
        // Same calculation as the run watcher, so the figure stays in step whichever field is
        // edited last.
        etDiff.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (!etDiff.getText().toString().trim().equals("") && !etRun.getText().toString().equals("")) {
                    try {
                        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                        double runValue = Double.parseDouble(etRun.getText().toString());
                        runValue = Double.parseDouble(df.format(runValue));

                        double diffValue = Double.parseDouble(etDiff.getText().toString());
                        diffValue = Double.parseDouble(df.format(diffValue));

                        double epPL = runValue * diffValue;
                        long finExPL = (long) epPL;
                        tvPLpr.setText(""+finExPL);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    tvPLpr.setText("0");
                }
            }
        });


        tvCancelBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the diff field fires its watcher, which already sets the figure to 0
                // before the explicit reset.
                etDiff.setText("");
                etRun.setText("");
                tvPLpr.setText("0");
                dialog.dismiss();
            }
        });

        tvPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same one-second debounce as opening the sheet, so a place tap within a second of
                // opening it is ignored.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                // Only a blank field or the exact text "0" is rejected; each failure shows its own
                // toast and keeps the sheet open.
                if (etRun.getText().toString().trim().isEmpty() || etRun.getText().toString().equalsIgnoreCase("0")){
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.error_run_value));
                }else if (etDiff.getText().toString().trim().isEmpty() || etDiff.getText().toString().equalsIgnoreCase("0")){
                    ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.error_diff_value));
                }else {
                    // Without a connection, a toast is shown, and the sheet stays open with the
                    // entered values.
                    if (AppUtils.isConnectedToInternet(mContext)) {

                        String size=etDiff.getText().toString();

                        JsonObject mdataObb = new JsonObject();
                        // The difference is sent as size, and the run value as both price and
                        // rate. The bet type is always "back", and the market name is the
                        // marketTitle argument rather than a runner field.
                        mdataObb.addProperty(mContext.getString(R.string.pksize), etDiff.getText().toString());
                        mdataObb.addProperty(mContext.getString(R.string.pkprice), etRun.getText().toString());
                        mdataObb.addProperty(mContext.getString(R.string.pkrunner), mPRModelRunners.getRunner());
                        mdataObb.addProperty(mContext.getString(R.string.pkbettype),"back");
                        mdataObb.addProperty(mContext.getString(R.string.pkmtype), mPRModelRunners.getmType());
                        mdataObb.addProperty(mContext.getString(R.string.pkmarketid), mPRModelRunners.getMarketId());
                        mdataObb.addProperty(mContext.getString(R.string.pkeventid), mPRModelRunners.getEventId());
                        mdataObb.addProperty(mContext.getString(R.string.pkselectionid),mPRModelRunners.getSecId());
                        mdataObb.addProperty(mContext.getString(R.string.pkrate), etRun.getText().toString());
                        mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                        mdataObb.addProperty(mContext.getString(R.string.pkmarketname),marketTitle);
                        mdataObb.addProperty(mContext.getString(R.string.pksportsid), mPRModelRunners.getSportId());


                        // The sheet closes as soon as the request is handed to the presenter,
                        // without waiting for its result.
                        presenter.placeBet(SharedPreferenceManager.getToken(), SharedPreferenceManager.getEventSlug(), mdataObb);
                        dialog.dismiss();

                    } else {
                        ToastUtils.betCanceledLongToast(mActivity, mContext.getString(R.string.error_internet));
                    }
                }
            }
        });
    }

}
