package com.app.dream.ui.inplay_details;

import android.content.Context;
import android.media.Ringtone;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.dream.R;
import com.app.dream.base.BaseActivity;
import com.app.dream.ui.home.dashboard_model.bet.BalanceExposeModel;
import com.app.dream.ui.inplay_details.book_model.CashoutModelData;
import com.app.dream.ui.inplay_details.cricket_football_tenis.bookmaker.BookmakerAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.bookmaker.BookmakerHeaderAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.bookmaker2.Bookmaker2Adapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.bookmaker2.Bookmaker2HeaderAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.completed_match.CompletedMatchAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.goals.GoalAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.goals.GoalHeaderAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.match_odd.MatchOddsAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.superover.SuperOverAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.tied_match.TiedMatchAdapter;
import com.app.dream.ui.inplay_details.detail_data_model.Bookmaker;
import com.app.dream.ui.inplay_details.detail_data_model.BookmakerRunner;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_data_model.MatchOddRunner;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DetailActivity extends BaseActivity implements DetailActivityMvp.View, View.OnClickListener {

    @Inject
    DetailActivityMvp.Presenter presenter;
    public Context context;

    Ringtone mRingtone;

    SwipeRefreshLayout pullToRefresh;
    TextView tvHeaderAmounts, tvExpose;
    View viewNoDataOrInternet;

    String strEventID = "";

    /*---Match Odd  -------*/
    RecyclerView rvMatchOdds;
    List<MatchOddRunner> mMatchOddList = new ArrayList<>();
    /*---------------------*/

    /*---Bookmaker  -------*/
    RecyclerView rvBookmaker, rvBookmaker2, rvGoal ;
    List<Bookmaker> mBookMakerList = new ArrayList<>();
    List<Bookmaker> mBookMaker2List = new ArrayList<>();
    List<Bookmaker> mGoalList = new ArrayList<>();
    /*---------------------*/

    /*---Meter   ----*/
    LinearLayout clMeterLayout;
    /*---------------------*/

    /*---Fancy3   ----*/
    LinearLayout llFancy3,  llKhado;
    /*---------------------*/

    String apiToken = "";

    /*---Odd Even  ----*/
    LinearLayout llOddEven;
    /*----------------------*/

    MatchOddsAdapter mMatchOddsAdapter;
    SuperOverAdapter mSuperOverAdapter;

    @Override
    public void responseCashout(CashoutModelData data, String mType) {
        // Dispatches on mType, ignoring case. An unknown type falls through every branch and does
        // nothing. Within a branch, a type other than BACK or LAY still ends the search without
        // clicking and leaves CASHOUT_AMOUNT unchanged.
        if (mType.equalsIgnoreCase("matchodds")) {
            Log.d("CashODD RS : ", data.getAmount());
            // With no adapter there are no rows to click, so the cashout is dropped. Only this
            // branch and the superover branch make this check.
            if (mMatchOddsAdapter == null) {
                return;
            }
            for (int i = 0; i < mMatchOddList.size(); i++) {
                if (mMatchOddList.get(i).getSelectionId().equalsIgnoreCase(data.getSelectionId())) {
                    if (data.getType().equalsIgnoreCase("BACK")) {
                        // The amount goes into the shared Constant before performClick, because
                        // performClick runs the row's click listener at once and that listener
                        // must find the amount already in place.
                        Constant.CASHOUT_AMOUNT = data.getAmount();
                        try {
                            // List index i is used as the adapter position, so this relies on
                            // mMatchOddList being in the same order as the rows of rvMatchOdds. If
                            // that row is not laid out, the holder is null, the exception is
                            // caught and no click happens.
                            MatchOddsAdapter.ViewHolder myHold = (MatchOddsAdapter.ViewHolder) rvMatchOdds.findViewHolderForAdapterPosition(i);
                            myHold.llBack.performClick();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (data.getType().equalsIgnoreCase("LAY")) {
                        Constant.CASHOUT_AMOUNT = data.getAmount();
                        try {
                            MatchOddsAdapter.ViewHolder myHold = (MatchOddsAdapter.ViewHolder) rvMatchOdds.findViewHolderForAdapterPosition(i);
                            myHold.llLay.performClick();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Only the first runner whose selection id matches is used. Later duplicates
                    // are never reached.
                    break;
                }
            }
        }else if (mType.equalsIgnoreCase("superover")) {
            if (mSuperOverAdapter == null) {
                return;
            }
            // Same lookup as matchodds, but over mSuperOverList and rvSuperOver.
            for (int i = 0; i < mSuperOverList.size(); i++) {
                if (mSuperOverList.get(i).getSelectionId().equalsIgnoreCase(data.getSelectionId())) {
                    if (data.getType().equalsIgnoreCase("BACK")) {
                        Constant.CASHOUT_AMOUNT = data.getAmount();
                        try {
                            SuperOverAdapter.ViewHolder myHold = (SuperOverAdapter.ViewHolder) rvSuperOver.findViewHolderForAdapterPosition(i);
                            myHold.llBack.performClick();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (data.getType().equalsIgnoreCase("LAY")) {
                        Constant.CASHOUT_AMOUNT = data.getAmount();
                        try {
                            SuperOverAdapter.ViewHolder myHold = (SuperOverAdapter.ViewHolder) rvSuperOver.findViewHolderForAdapterPosition(i);
                            myHold.llLay.performClick();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
            }
        } else if (mType.equalsIgnoreCase("bm")) {
            // Bookmaker markets are nested: i is the header row in rvBookmaker and j is the runner
            // row in that header's inner list. The flag lets the outer loop stop once the inner
            // loop has found its match.
            boolean isBMbreak = false;
            for (int i = 0; i < mBookMakerList.size(); i++) {
                if (isBMbreak) {
                    break;
                }
                for (int j = 0; j < mBookMakerList.get(i).getRunners().size(); j++) {
                    // A runner must match both the market id and the sec id, because the same
                    // selection id can appear under more than one bookmaker market.
                    if (((BookmakerRunner) mBookMakerList.get(i).getRunners().get(j)).getMarketId().equalsIgnoreCase(data.getMarketId())) {
                        if (((BookmakerRunner) mBookMakerList.get(i).getRunners().get(j)).getSec_id().equalsIgnoreCase(data.getSelectionId())) {
                            isBMbreak = true;
                            if (data.getType().equalsIgnoreCase("BACK")) {
                                Constant.CASHOUT_AMOUNT = data.getAmount();
                                try {
                                    // Both levels must be laid out for the click to happen. A null
                                    // header or inner holder throws, the exception is caught, and
                                    // the cashout does nothing.
                                    BookmakerHeaderAdapter.ViewHolder myHold = (BookmakerHeaderAdapter.ViewHolder) rvBookmaker.findViewHolderForAdapterPosition(i);
                                    BookmakerAdapter.ViewHolder myHoldBML = (BookmakerAdapter.ViewHolder) myHold.rvHeaderBookmaker.findViewHolderForAdapterPosition(j);
                                    myHoldBML.llBack.performClick();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (data.getType().equalsIgnoreCase("LAY")) {
                                Constant.CASHOUT_AMOUNT = data.getAmount();
                                try {
                                    BookmakerHeaderAdapter.ViewHolder myHold = (BookmakerHeaderAdapter.ViewHolder) rvBookmaker.findViewHolderForAdapterPosition(i);
                                    BookmakerAdapter.ViewHolder myHoldBML = (BookmakerAdapter.ViewHolder) myHold.rvHeaderBookmaker.findViewHolderForAdapterPosition(j);
                                    myHoldBML.llLay.performClick();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Leaves the inner loop. The outer loop then sees isBMbreak on its
                            // next pass and stops too.
                            break;
                        }
                    }
                }
            }
        } else if (mType.equalsIgnoreCase("bm2")) {
            // Same two-level lookup as "bm", but over mBookMaker2List and rvBookmaker2 with the
            // Bookmaker2 adapters.
            boolean isBMbreak = false;
            for (int i = 0; i < mBookMaker2List.size(); i++) {
                if (isBMbreak) {
                    break;
                }
                for (int j = 0; j < mBookMaker2List.get(i).getRunners().size(); j++) {
                    if (((BookmakerRunner) mBookMaker2List.get(i).getRunners().get(j)).getMarketId().equalsIgnoreCase(data.getMarketId())) {
                        if (((BookmakerRunner) mBookMaker2List.get(i).getRunners().get(j)).getSec_id().equalsIgnoreCase(data.getSelectionId())) {
                            isBMbreak = true;
                            if (data.getType().equalsIgnoreCase("BACK")) {
                                Constant.CASHOUT_AMOUNT = data.getAmount();
                                try {
                                    Bookmaker2HeaderAdapter.ViewHolder myHold = (Bookmaker2HeaderAdapter.ViewHolder) rvBookmaker2.findViewHolderForAdapterPosition(i);
                                    Bookmaker2Adapter.ViewHolder myHoldBML = (Bookmaker2Adapter.ViewHolder) myHold.rvHeaderBookmaker.findViewHolderForAdapterPosition(j);
                                    myHoldBML.llBack.performClick();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (data.getType().equalsIgnoreCase("LAY")) {
                                Constant.CASHOUT_AMOUNT = data.getAmount();
                                try {
                                    Bookmaker2HeaderAdapter.ViewHolder myHold = (Bookmaker2HeaderAdapter.ViewHolder) rvBookmaker2.findViewHolderForAdapterPosition(i);
                                    Bookmaker2Adapter.ViewHolder myHoldBML = (Bookmaker2Adapter.ViewHolder) myHold.rvHeaderBookmaker.findViewHolderForAdapterPosition(j);
                                    myHoldBML.llLay.performClick();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        }
                    }
                }
            }
        } else if (mType.equalsIgnoreCase("goalset")) {
            // Same two-level lookup as "bm", over mGoalList and rvGoal. The goal holders expose
            // their inner list under the same rvHeaderBookmaker name.
            boolean isBMbreak = false;
            for (int i = 0; i < mGoalList.size(); i++) {
                if (isBMbreak) {
                    break;
                }
                for (int j = 0; j < mGoalList.get(i).getRunners().size(); j++) {
                    if (((BookmakerRunner) mGoalList.get(i).getRunners().get(j)).getMarketId().equalsIgnoreCase(data.getMarketId())) {
                        if (((BookmakerRunner) mGoalList.get(i).getRunners().get(j)).getSec_id().equalsIgnoreCase(data.getSelectionId())) {
                            isBMbreak = true;
                            if (data.getType().equalsIgnoreCase("BACK")) {
                                Constant.CASHOUT_AMOUNT = data.getAmount();
                                try {
                                    GoalHeaderAdapter.ViewHolder myHold = (GoalHeaderAdapter.ViewHolder) rvGoal.findViewHolderForAdapterPosition(i);
                                    GoalAdapter.ViewHolder myHoldBML = (GoalAdapter.ViewHolder) myHold.rvHeaderBookmaker.findViewHolderForAdapterPosition(j);
                                    myHoldBML.llBack.performClick();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (data.getType().equalsIgnoreCase("LAY")) {
                                Constant.CASHOUT_AMOUNT = data.getAmount();
                                try {
                                    GoalHeaderAdapter.ViewHolder myHold = (GoalHeaderAdapter.ViewHolder) rvGoal.findViewHolderForAdapterPosition(i);
                                    GoalAdapter.ViewHolder myHoldBML = (GoalAdapter.ViewHolder) myHold.rvHeaderBookmaker.findViewHolderForAdapterPosition(j);
                                    myHoldBML.llLay.performClick();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        }
                    }
                }
            }
        }  else if (mType.equalsIgnoreCase("cm")) {
            // There is no adapter null check here. A missing row only shows up as a caught
            // exception when the click is attempted.
            for (int i = 0; i < mCompletedList.size(); i++) {
                if (mCompletedList.get(i).getSelectionId().equalsIgnoreCase(data.getSelectionId())) {
                    if (data.getType().equalsIgnoreCase("BACK")) {
                        Constant.CASHOUT_AMOUNT = data.getAmount();
                        try {
                            CompletedMatchAdapter.ViewHolder myHold = (CompletedMatchAdapter.ViewHolder) rvCompletedMatch.findViewHolderForAdapterPosition(i);
                            myHold.llBack.performClick();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (data.getType().equalsIgnoreCase("LAY")) {
                        Constant.CASHOUT_AMOUNT = data.getAmount();
                        try {
                            CompletedMatchAdapter.ViewHolder myHold = (CompletedMatchAdapter.ViewHolder) rvCompletedMatch.findViewHolderForAdapterPosition(i);
                            myHold.llLay.performClick();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
            }
        }  else if (mType.equalsIgnoreCase("tm")) {
            // Same single-level lookup as "cm", over mTiedList and rvTiedMatch.
            for (int i = 0; i < mTiedList.size(); i++) {
                if (mTiedList.get(i).getSelectionId().equalsIgnoreCase(data.getSelectionId())) {
                    if (data.getType().equalsIgnoreCase("BACK")) {
                        Constant.CASHOUT_AMOUNT = data.getAmount();
                        try {
                            TiedMatchAdapter.ViewHolder myHold = (TiedMatchAdapter.ViewHolder) rvTiedMatch.findViewHolderForAdapterPosition(i);
                            myHold.llBack.performClick();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (data.getType().equalsIgnoreCase("LAY")) {
                        Constant.CASHOUT_AMOUNT = data.getAmount();
                        try {
                            TiedMatchAdapter.ViewHolder myHold = (TiedMatchAdapter.ViewHolder) rvTiedMatch.findViewHolderForAdapterPosition(i);
                            myHold.llLay.performClick();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void updateBookList() {
        // Reloads the bet list with the flag set to true, the same value the retry path uses. The
        // manual "matched/unmatched" tap passes false.
        presenter.getMatchedUnmathedBetList(apiToken, strEventID, true);
    }


    @Override
    public void betSuccessMessage(String message, BalanceExposeModel balance) {
        /*Update Balance Expose */
        if (balance != null) {

            tvHeaderAmounts.setText(balance.getBalance());
            tvExpose.setText(balance.getExpose());
        }

        ToastUtils.showShortSnackSuccessACT(this, pullToRefresh, message);

    }

    @Override
    public void betCancelMessage(String message, BalanceExposeModel balance) {
        /*Update Balance Expose */
        if (balance != null) {
            tvHeaderAmounts.setText(balance.getBalance());
            tvExpose.setText(balance.getExpose());
        }

        ToastUtils.showShortSnackCancelledACT(this, pullToRefresh, message);
        playSoundVibrate();
    }

    @Override
    public void betCancelMessage(String message) {
        ToastUtils.showShortSnackCancelledACT(this, pullToRefresh, message);
        playSoundVibrate();
    }

    @Override
    public void playSoundVibrate() {
        // Any failure to play, including mRingtone never having been set, is caught, so a missing
        // sound never interrupts the cancel message.
        try {
            mRingtone.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvMatchedUnM) {
            if (AppUtils.isConnectedToInternet(this)) {
                presenter.getMatchedUnmathedBetList(apiToken, strEventID, false);
            } else {
                showErrorMessage(getString(R.string.no_internet_conn));
            }
        } else if (id == R.id.llBack) {
            onBackPressed();
        } else if (id == R.id.tvTryAgain) {
            // On retry, the no-data view is hidden first, then bets, balance and profit/loss are
            // all requested again. Offline, the no-data view is shown instead and nothing is
            // requested.
            if (AppUtils.isConnectedToInternet(DetailActivity.this)) {
                if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                    viewNoDataOrInternet.setVisibility(View.GONE);
                }
                presenter.getMatchedUnmathedBetList(apiToken, strEventID, true);
                presenter.getBalanceCommData(apiToken);
                // The IP is fetched only while the stored value is blank, so later retries reuse
                // the value already held.
                if(Constant.DETAIL_TV_IP.trim().isEmpty())
                {
                    presenter.getIp();
                }

                // The profit/loss request takes its event id in a JSON body rather than as a
                // separate argument.
                JsonObject mdataobb = new JsonObject();
                mdataobb.addProperty("event_id", strEventID);
                presenter.profitLossMatchOddBookmaker(apiToken, mdataobb);

            } else {
                if (viewNoDataOrInternet.getVisibility() == View.GONE) {
                    viewNoDataOrInternet.setVisibility(View.VISIBLE);
                }
            }

        }
        else if (id == R.id.ivTVButton) {
            showWebViewTV();
        }  else if (id == R.id.ivSCOREButton) {
            showWebViewScore();
        }
        else if (id == R.id.tvOtherMarketH)
        {
            showOtherMarketData(llFancy3,tvOtherMarketH,"other_f3");
        }
        else if (id == R.id.tvOddEvenH)
        {
            showOtherMarketData(llOddEven,tvOddEvenH,"oddeven");
        }
        else if (id == R.id.tvKhadoH)
        {
            showOtherMarketData(llKhado,tvKhadoH,"khado");
        }
        else if (id == R.id.tvMeterH)
        {
            showOtherMarketData(clMeterLayout,tvMeterH,"meter");
        }
        else if (id == R.id.ivCloseTV)
        {
            showWebViewTV();
        }
    }


    /*---Other Market ---*/
    TextView tvOtherMarketH, tvOddEvenH,tvKhadoH, tvMeterH;
    LinearLayout llBakLayOtherM;
    TextView tvOtherBack, tvOtherLay,tvNodataMarket, otherMarketTitles;
    /**
     * Switches the other-market tabs. Every panel is hidden and every header is reset first, then
     * only the chosen one is shown and highlighted, so exactly one tab is ever active. The chosen
     * tab name is also kept in Constant.OTHER_SELECTED_T.
     */
    private void showOtherMarketData(LinearLayout llViewShow, TextView tvShow, String strTabName) {
        // The tab name is stored before the views change, so it already holds the new tab while
        // the panels are being switched.
        Constant.OTHER_SELECTED_T = strTabName;
        llFancy3.setVisibility(View.GONE);
        llOddEven.setVisibility(View.GONE);
        llKhado.setVisibility(View.GONE);
        clMeterLayout.setVisibility(View.GONE);

        tvOtherMarketH.setBackground(ContextCompat.getDrawable(context, R.drawable.cric_bg_unselect_new));
        tvOddEvenH.setBackground(ContextCompat.getDrawable(context, R.drawable.cric_bg_unselect_new));
        tvKhadoH.setBackground(ContextCompat.getDrawable(context, R.drawable.cric_bg_unselect_new));
        tvMeterH.setBackground(ContextCompat.getDrawable(context, R.drawable.cric_bg_unselect_new));

        tvOtherMarketH.setTextColor(ContextCompat.getColor(context, R.color.white));
        tvOddEvenH.setTextColor(ContextCompat.getColor(context, R.color.white));
        tvKhadoH.setTextColor(ContextCompat.getColor(context, R.color.white));
        tvMeterH.setTextColor(ContextCompat.getColor(context, R.color.white));

        llViewShow.setVisibility(View.VISIBLE);
        tvShow.setBackground(ContextCompat.getDrawable(context, R.drawable.cric_bg_select));
        tvShow.setTextColor(ContextCompat.getColor(context, R.color.theme_grad_text));

        boolean isNoData = false;
        // The tab names here must match the strings passed from onClick exactly, including case.
        // An unmatched name leaves the title and labels unchanged and counts as having data.
        if (strTabName.equals("other_f3")) {
            otherMarketTitles.setText("Other Market");
            if (mFancy3List.isEmpty()) {
                isNoData = true;
            }
            tvOtherBack.setText("Back");
            tvOtherLay.setText("Lay");
        } else if (strTabName.equals("oddeven")) {
            otherMarketTitles.setText("Odd Even Market");

            if (mOddEvenList.isEmpty()) {
                isNoData = true;
            }
            tvOtherBack.setText("Back");
            tvOtherLay.setText("Lay");
        }
        else if (strTabName.equals("khado")) {
            otherMarketTitles.setText("Khado Market");

            if (mKhadoList.isEmpty()) {
                isNoData = true;
            }
            tvOtherBack.setText("Back");
            tvOtherLay.setText("Lay");
        }
        else if (strTabName.equals("meter")) {
            // The meter tab is the only one that relabels the columns, showing "No" on the left
            // and "Yes" on the right instead of "Back" and "Lay".
            otherMarketTitles.setText("Meter Market");
            if (mMeterList.isEmpty()) {
                isNoData = true;
            }
            tvOtherBack.setText("No");
            tvOtherLay.setText("Yes");
        }

        // An empty list for the chosen tab shows the no-data text and hides the back/lay header.
        // Otherwise the reverse happens. Each view is changed only if it is not already in the
        // target state.
        if (isNoData) {
            if (tvNodataMarket.getVisibility() == View.GONE) {
                tvNodataMarket.setVisibility(View.VISIBLE);
            }
            if (llBakLayOtherM.getVisibility() == View.VISIBLE) {
                llBakLayOtherM.setVisibility(View.GONE);
            }
        } else {
            if (tvNodataMarket.getVisibility() == View.VISIBLE) {
                tvNodataMarket.setVisibility(View.GONE);
            }
            if (llBakLayOtherM.getVisibility() == View.GONE) {
                llBakLayOtherM.setVisibility(View.VISIBLE);
            }
        }
    }
    /*----------------------*/

    List<FancyList> mMeterList = new ArrayList<>();
    List<FancyList> mFancy3List = new ArrayList<>();
    List<FancyList> mKhadoList = new ArrayList<>();
    /*------------- Odd Even Market  ------------*/
    List<FancyList> mOddEvenList = new ArrayList<>();
    /*--------------------*/

    /*-----------------Super Over---------------------*/
    RecyclerView rvSuperOver;
    List<MatchOddRunner> mSuperOverList = new ArrayList<>();

    /*-----------------Completed Match---------------------*/
    RecyclerView rvCompletedMatch;
    List<MatchOddRunner> mCompletedList = new ArrayList<>();
    /*-----------------Tied Match---------------------*/
    RecyclerView rvTiedMatch;
    List<MatchOddRunner> mTiedList = new ArrayList<>();
}
