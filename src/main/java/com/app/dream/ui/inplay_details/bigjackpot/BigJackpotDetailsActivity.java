/*
 * Shows a jackpot market screen. It reads the API token and the event, market and game IDs from
 * shared preferences, asks the injected presenter for jackpot details and balance data, and
 * renders the results into a header, a scrolling commentary line and a RecyclerView. The presenter
 * answers through the BigJackpotDetailsMvp.View callbacks, and the activity copies refresh
 * intervals, the request token and the current sub-title into static Constant fields. Requests
 * start in onResume through reset(true) and stop in onPause through reset(false), which toggles
 * isScreenOn and calls presenter.clearHandlerCalls. The first details response builds the adapter,
 * and later responses refill the same list and pass it to updateJackpotData.
 */
package com.app.dream.ui.inplay_details.bigjackpot;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.base.BaseActivity;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.custom.SpinnerDialogAccept;
import com.app.dream.helper.DatabaseHelper;
import com.app.dream.helper.ScrollViewText;
import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.ui.home.dashboard_model.bet.BalanceExposeModel;
import com.app.dream.ui.inplay_details.bigjackpot.bigjackpot_model.BetListJackpot;
import com.app.dream.ui.inplay_details.bigjackpot.bigjackpot_model.BigJackpotData;
import com.app.dream.ui.inplay_details.bigjackpot.bigjackpot_model.JackCommentary;
import com.app.dream.ui.inplay_details.bigjackpot.bigjackpot_model.Jackpot;
import com.app.dream.ui.inplay_details.bigjackpot.bigjackpot_model.JackpotSettings;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BigJackpotDetailsActivity extends BaseActivity implements BigJackpotDetailsMvp.View, View.OnClickListener {

    /**
     * Assigned by BigJackpotDetailsActivity_MembersInjector during the inject call in onCreate, so
     * it is null until that line has run.
     */
    @Inject
    BigJackpotDetailsMvp.Presenter presenter;
    LinearLayout llBack;
    TextView tvHeaderAmounts, tvExpose;
    SwipeRefreshLayout pullToRefresh;
    View viewNoDataOrInternet;
    /**
     * progressDialog is driven by showProgress/hideProgress and progressDialogBets by
     * showProgressBets/hideProgressBets. Both are created in init, so calls made before init do
     * nothing because of the null checks.
     */
    private Dialog progressDialog, progressDialogBets;
    /**
     * Default notification sound, played by playSoundVibrate. The try/catch there also absorbs a
     * failure if RingtoneManager returned null for this URI.
     */
    Ringtone mRingtone;
    BigJackpotDetailAdapter bigJackpotDetailAdapter;
    RecyclerView rvBigJackpotDetails;
    TextView tvTeamOneName, tvVSTitle, tvTeamTwoName, tvMinJack, tvMaxJack, tvWinJack, tvEventTitle;
    private DatabaseHelper db;
    String apiToken = "";
    /**
     * Set once in init from SharedPreferenceManager and reused unchanged for every presenter
     * request made by this instance.
     */
    private String strEventID, strMarketId, strGameID,strEventSlug;
    /**
     * The adapter built on the first response keeps this same list object. Each response clears
     * and refills it rather than replacing it.
     */
    private List<Jackpot> mBigJackpotModel = new ArrayList<>();
    ScrollViewText tvJackpotHeadline;
    Context mContext;
    /**
     * isNotifyData stays false until the adapter exists. isFirst is passed to the first details
     * request made by reset(true), then becomes false; a recreated activity starts again with
     * true.
     */
    boolean isNotifyData = false, isFirst = true;
    View viewNoRecords;
    LinearLayout llHeaderView;
    List<BetListJackpot> mBetListJackpot = new ArrayList<>();
    TextView tvTryAgain;
    TextView tvBets;
    /**
     * True between onResume and onPause, and reported to the presenter through isScreenOnFlag.
     * Pull-to-refresh and invalidToken also clear it.
     */
    boolean isScreenOn = false;
    /**
     * Last commentary shown, so that an unchanged commentary does not reset the headline text on
     * every poll.
     */
    String jackpotCommentaryOld = "";
    TextView tvJackpotSubTitle,tvUserName;
    /**
     * Last update time seen from the presenter; empty until the first non-null value arrives in
     * responseUpdatedTime.
     */
    String isUpdatedON = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindData, because every findViewById there reads from it.
        setContentView(R.layout.activity_big_jackpot_details);
        ((MyApplication) getApplication()).getComponent().inject(this);
        bindData();
        setTitleBar(this, R.color.status_bar_color);
        setContextBase(this);
        mContext = BigJackpotDetailsActivity.this;
        // Attaching here, before the first onResume, means the presenter already has this view
        // when reset(true) sends the first requests.
        presenter.attachView(this);
        init();
    }

    /**
     * Looks up every view once. tvTryAgain and tvBets are routed to this activity's onClick, while
     * the other listeners are set in init.
     */
    private void bindData() {
        llBack = findViewById(R.id.llBack);
        tvHeaderAmounts = findViewById(R.id.tvHeaderAmounts);
        tvExpose = findViewById(R.id.tvExpose);
        pullToRefresh = findViewById(R.id.pullToRefresh);
        viewNoDataOrInternet = findViewById(R.id.viewNoDataOrInternet);
        rvBigJackpotDetails = findViewById(R.id.rvBigJackpotDetails);
        tvTeamOneName = findViewById(R.id.tvTeamOneName);
        tvVSTitle = findViewById(R.id.tvVSTitle);
        tvTeamTwoName = findViewById(R.id.tvTeamTwoName);
        tvJackpotHeadline = findViewById(R.id.tvJackpotHeadline);
        tvMinJack = findViewById(R.id.tvMinJack);
        tvMaxJack = findViewById(R.id.tvMaxJack);
        tvWinJack = findViewById(R.id.tvWinJack);
        tvEventTitle = findViewById(R.id.tvEventTitle);
        tvUserName = findViewById(R.id.tvUserName);
        tvJackpotSubTitle = findViewById(R.id.tvJackpotSubTitle);
        viewNoRecords = findViewById(R.id.viewNoRecords);
        llHeaderView = findViewById(R.id.llHeaderView);
        tvTryAgain = findViewById(R.id.tvTryAgain);
        tvBets = findViewById(R.id.tvBets);
        tvTryAgain.setOnClickListener(this);
        tvBets.setOnClickListener(this);
    }


    private void init() {
        // Keeps the display awake while this window is visible, for as long as the screen stays
        // open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        progressDialog = new SpinnerDialog(this);
        progressDialogBets = new SpinnerDialogAccept(this);
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        mRingtone = RingtoneManager.getRingtone(this, notification);
        // The constructed instance is not stored. Only the static getters on the following lines
        // are used to read the token and IDs.
        new SharedPreferenceManager(this);
        apiToken = SharedPreferenceManager.getToken();
        strEventSlug=SharedPreferenceManager.getEventSlug();
        strEventID = SharedPreferenceManager.getEventIdJackpot();
        strMarketId = SharedPreferenceManager.getMarketIdJackpot();
        strGameID = SharedPreferenceManager.getGameIdJackpot();
        tvJackpotHeadline.setRndDuration(Constant.COMMENTARY_SCROLL_TIME);
        tvJackpotHeadline.startScroll();
        db = new DatabaseHelper(this);
        // Seeds the default stakes when the database has none, so that the stake list read below
        // is not empty on a first run.
        if (db.getStakeCount() <= 0) {
            db.addDefaultStake();
        }
        // The old list object is emptied first, and then the static field is rebound to the list
        // loaded from the database.
        Constant.mBetStakeList.clear();
        Constant.mBetStakeList = db.getAllStake();
        // Sets the no-internet banner from the connection state at creation. reset and onClick
        // repeat this check later.
        if (AppUtils.isConnectedToInternet(this)) {
            if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                viewNoDataOrInternet.setVisibility(View.GONE);
            }
        } else {
            if (viewNoDataOrInternet.getVisibility() == View.GONE) {
                viewNoDataOrInternet.setVisibility(View.VISIBLE);
            }
        }
        //pull to refresh
        pullToRefresh.setOnRefreshListener(() -> {
            // Refresh recreates the whole activity instead of re-requesting. isScreenOn is cleared
            // and pending presenter calls are dropped first, and the zero transitions on both
            // sides of recreate suppress the animation.
            pullToRefresh.setRefreshing(false);
            isScreenOn = false;
            presenter.clearHandlerCalls();
            overridePendingTransition(0, 0);
            recreate();
            overridePendingTransition(0, 0);
        });

        String strname = SharedPreferenceManager.getUsername();
        tvUserName.setText(strname);

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //jackpot comm click
        tvJackpotHeadline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the headline toggles its scroll between paused and running.
                if (tvJackpotHeadline.isPaused()) {
                    tvJackpotHeadline.resumeScroll();
                } else {
                    tvJackpotHeadline.pauseScroll();
                }
            }
        });

    }

    /**
     * Parses the string as epoch milliseconds and formats it with the given DateFormat pattern. A
     * null or non-numeric input throws NumberFormatException from Long.parseLong.
     */
    public static String convertDate(String dateInMilliseconds, String dateFormat) {
        return DateFormat.format(dateFormat, Long.parseLong(dateInMilliseconds)).toString();
    }


    // activity methods
    @Override
    public void showProgress() {
        // Posting to the UI thread lets the presenter call this from any thread. The isShowing
        // check stops a second show() on a dialog that is already visible.
        runOnUiThread(() -> {
            if (progressDialog != null) {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        });
    }

    @Override
    public void hideProgress() {
        // Dismiss is posted even when the dialog is not showing.
        runOnUiThread(() -> {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void showProgressBets() {
        // Same pattern as showProgress, applied to the bet-placement dialog.
        runOnUiThread(() -> {
            if (progressDialogBets != null) {
                if (!progressDialogBets.isShowing()) {
                    progressDialogBets.show();
                }
            }
        });
    }

    @Override
    public void hideProgressBets() {
        runOnUiThread(() -> {
            if (progressDialogBets != null) {
                progressDialogBets.dismiss();
            }
        });
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void betSuccessMessage(String message, BalanceExposeModel balance) {
        // The header balance and exposure change only when the server returned a balance, but the
        // success snackbar is shown either way.
        if (balance != null) {
            tvHeaderAmounts.setText(balance.getBalance());
            tvExpose.setText(balance.getExpose());
        }
        ToastUtils.showShortSnackSuccessACT(this, pullToRefresh, message);
    }

    @Override
    public void betCancelMessage(String message) {
        // A cancelled bet plays the notification sound before the snackbar, which is anchored on
        // pullToRefresh.
        playSoundVibrate();
        ToastUtils.showShortSnackCancelledACT(this, pullToRefresh, message);
    }

    @Override
    public void playSoundVibrate() {
        // Any playback exception is printed and swallowed, so a missing or failing sound never
        // interrupts the caller.
        try {
            mRingtone.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void responseBigJackpotDetailsData(BigJackpotData data) {
        // Clears the list shared with the adapter. This happens before the null checks, so a null
        // response leaves the list empty.
        mBigJackpotModel.clear();
        if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
            viewNoDataOrInternet.setVisibility(View.GONE);
        }
        // These titles reach the adapter only when it is first constructed. Later responses do not
        // pass updated titles.
        String strTitleName = "";
        String strSportsName = "";
        String strMarketName = "";
        if (data != null && data.getItems() != null) {
            if (llHeaderView.getVisibility() == View.GONE) {
                llHeaderView.setVisibility(View.VISIBLE);
            }
            strTitleName = data.getItems().getTitle();
            strSportsName = data.getItems().getSport();
            strMarketName = data.getItems().getGame_title();
            // Joins the game title and sub-title with a spaced arrow; for example, "Match" and
            // "Jackpot" become "Match  ➤  Jackpot".
            tvEventTitle.setText(data.getItems().getGame_title() + "  ➤  " + data.getItems().getSub_title());
            tvTeamOneName.setText(data.getItems().getRunner1());
            tvTeamTwoName.setText(data.getItems().getRunner2());
            tvJackpotSubTitle.setText(data.getItems().getTitle());
            // getJackpot() must not return null here, because addAll(null) throws
            // NullPointerException.
            mBigJackpotModel.addAll(data.getItems().getJackpot());
            JackpotSettings mJackpotSettings = data.getItems().getJackpotSettings();
            if (mJackpotSettings != null) {
                String strMinjackpot = mJackpotSettings.getMin_stack();
                String strMaxjackpot = mJackpotSettings.getMax_stack();
                String strWinjackpot = mJackpotSettings.getMax_profit_limit();
                // API 24 and later use the flagged fromHtml; older devices fall back to the
                // single-argument form. The same split is used for the commentary below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvMinJack.setText(Html.fromHtml(strMinjackpot, Html.FROM_HTML_MODE_COMPACT));
                    tvMaxJack.setText(Html.fromHtml(strMaxjackpot, Html.FROM_HTML_MODE_COMPACT));
                    tvWinJack.setText(Html.fromHtml(strWinjackpot, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvMinJack.setText(Html.fromHtml(strMinjackpot));
                    tvMaxJack.setText(Html.fromHtml(strMaxjackpot));
                    tvWinJack.setText(Html.fromHtml(strWinjackpot));
                }
            }
            //commentary
            JackCommentary mcomobb = data.getItems().getCommentary();
            if (mcomobb != null) {
                String strNewCom;
                // A null commentary is shown as "...", which also makes it comparable against
                // jackpotCommentaryOld.
                if (mcomobb.getCommentry() == null) {
                    strNewCom = "...";
                } else {
                    strNewCom = mcomobb.getCommentry();
                }
                // The comparison ignores case, so a change only in letter case neither replaces
                // the text nor touches the scroller.
                if (!jackpotCommentaryOld.equalsIgnoreCase(strNewCom)) {
                    jackpotCommentaryOld = strNewCom;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvJackpotHeadline.setText(Html.fromHtml(strNewCom, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tvJackpotHeadline.setText(Html.fromHtml(strNewCom));
                    }
                    tvJackpotHeadline.pauseScroll();
                    tvJackpotHeadline.resumeScroll();
                }
            }
        } else {
            // Adds nothing, leaving the list empty after the clear above. The bet list branch
            // below does the same.
            mBigJackpotModel.addAll(new ArrayList<>());
        }
        mBetListJackpot.clear();
        if (data != null && data.getBetListJackpot() != null) {
            mBetListJackpot.addAll(data.getBetListJackpot());
        } else {
            mBetListJackpot.addAll(new ArrayList<>());
        }

        if (data != null && data.getItems() != null) {
            // Static, so the latest sub-title, or "" when there are no items, outlives this
            // screen.
            Constant.GHODA_OR_JACKPOT_BET = data.getItems().getSub_title();
        } else {
            Constant.GHODA_OR_JACKPOT_BET = "";
        }

        // The no-records view depends only on the jackpot list; the bet list does not affect it.
        if (mBigJackpotModel.isEmpty()) {
            if (viewNoRecords.getVisibility() == View.GONE) {
                viewNoRecords.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewNoRecords.getVisibility() == View.VISIBLE) {
                viewNoRecords.setVisibility(View.GONE);
            }
        }
        // The first call sets up the RecyclerView with no item animator and no nested scrolling,
        // and binds the shared list. Later calls hand the list to updateJackpotData. If the
        // adapter is somehow null, the flag is reset so that the next response rebuilds it; the
        // current response is then not shown.
        if (!isNotifyData) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rvBigJackpotDetails.setLayoutManager(layoutManager);
            rvBigJackpotDetails.setItemAnimator(null);
            rvBigJackpotDetails.setNestedScrollingEnabled(false);
            bigJackpotDetailAdapter = new BigJackpotDetailAdapter(this, this, presenter, mBigJackpotModel, strTitleName, strSportsName, strGameID, strMarketName);
            rvBigJackpotDetails.setAdapter(bigJackpotDetailAdapter);
            isNotifyData = true;
        } else {
            if (bigJackpotDetailAdapter != null) {
                bigJackpotDetailAdapter.updateJackpotData(mBigJackpotModel);
            } else {
                isNotifyData = false;
            }
        }

    }

    @Override
    public void invalidToken() {
        // The flag is cleared before AppUtils.inValidToken runs, so isScreenOnFlag already reports
        // false during that handling.
        isScreenOn = false;
        AppUtils.inValidToken(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground starts the requests again.
        reset(true);
    }

    //remove all callbacks
    @Override
    protected void onPause() {
        super.onPause();
        // Stops presenter work while the screen is not visible.
        reset(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sets the slide-out animation for this exit after the superclass handles the back press.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Try again requests details with the flags true and false, while reset passes isFirst and
        // true. Both paths also fetch balance data.
        switch (v.getId()) {
            case R.id.tvTryAgain:
                if (AppUtils.isConnectedToInternet(this)) {
                    if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                        viewNoDataOrInternet.setVisibility(View.GONE);
                    }
                    presenter.getBigJackpotDetailsData(apiToken, strEventID, true, false, strMarketId, strGameID);
                    presenter.getBalanceCommData(apiToken);
                } else {
                    if (viewNoDataOrInternet.getVisibility() == View.GONE) {
                        viewNoDataOrInternet.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.tvBets:
                // Passes the field's own list object, holding the bets from the latest details
                // response.
                showBetListBookDialog(this, mBetListJackpot);
                break;
        }

    }

    @Override
    public void responseBalanceComm(Data data) {
        // data itself must be non-null here. Each interval constant is replaced only when its
        // timing block is present, but DISCONNECT_TIMEOUT is overwritten on every call.
        if (data.getBalance() != null) {
            tvHeaderAmounts.setText(data.getBalance().getBalance());
            tvExpose.setText(data.getBalance().getExpose());
        }
        if (data.getBalanceRefreshTiming() != null) {
            Constant.INTERVAL_TEN_SEC = data.getBalanceRefreshTiming().getApp();
        }
        if (data.getEventDetailTiming() != null) {
            Constant.DETAIL_DATA_INTERVAL = data.getEventDetailTiming().getApp();
        }
        if (data.getOddsTiming() != null) {
            Constant.ODD_INTERVAL = data.getOddsTiming().getApp();
        }
        Constant.DISCONNECT_TIMEOUT = data.getUserInactiveTime();
    }

    @Override
    public boolean isScreenOnFlag() {
        return isScreenOn;
    }

    /**
     * Builds a new dialog on every tap, with a RecyclerView of the given bets. The no-data view is
     * shown when the list is null or empty, and the dialog closes through the close icon or by
     * cancelling.
     */
    public void showBetListBookDialog(final Activity activity, List<BetListJackpot> mBetListJackpot) {
        final Dialog dialog = new Dialog(activity, R.style.D1NoTitleDim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.jackpot_bet_list_dialog);
        ImageView ivCloseView = dialog.findViewById(R.id.ivCloseView);
        View mviewNoData = dialog.findViewById(R.id.viewNoData);
        RecyclerView rvJackpotBets = dialog.findViewById(R.id.rvJackpotBets);
        LinearLayoutManager layoutManagerCU = new LinearLayoutManager(this);
        layoutManagerCU.setOrientation(RecyclerView.VERTICAL);
        rvJackpotBets.setLayoutManager(layoutManagerCU);
        BetListJackpotAdapter mBetListJackpotAdapter = new BetListJackpotAdapter(this, mBetListJackpot);
        rvJackpotBets.setAdapter(mBetListJackpotAdapter);
        if (mBetListJackpot != null && mBetListJackpot.size() > 0) {
            mviewNoData.setVisibility(View.GONE);
        } else {
            mviewNoData.setVisibility(View.VISIBLE);
        }
        ivCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * With true it marks the screen on and, when online, requests balance and details, then clears
     * isFirst. When offline it only shows the banner, so isFirst stays true for the next attempt.
     * With false it marks the screen off and clears the presenter's pending calls.
     */
    private void reset(boolean flag) {
        if (flag) {
            isScreenOn = true;
            if (AppUtils.isConnectedToInternet(this)) {
                if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                    viewNoDataOrInternet.setVisibility(View.GONE);
                }
                presenter.getBalanceCommData(apiToken);
                presenter.getBigJackpotDetailsData(apiToken, strEventID, isFirst, true, strMarketId, strGameID);
                isFirst = false;
            } else {
                if (viewNoDataOrInternet.getVisibility() == View.GONE) {
                    viewNoDataOrInternet.setVisibility(View.VISIBLE);
                }
            }
        } else {
            isScreenOn = false;
            presenter.clearHandlerCalls();
        }
    }

    @Override
    public void clearGC() {
        // System.gc is only a request to the runtime and does not guarantee that a collection
        // happens.
        System.gc();
    }

    //balanceCommVersion
    @Override
    public void responseUpdatedTime(String strUpdateTime) {
        // The first non-null time is recorded without a fetch, and later a different value
        // triggers a balance refresh. For example, "A" is stored, a second "A" does nothing, and
        // "B" stores "B" and calls getBalanceCommData. Null values are ignored.
        if (strUpdateTime != null) {
            if (isUpdatedON.isEmpty()) {
                isUpdatedON = strUpdateTime;
            }
            if (!strUpdateTime.equals(isUpdatedON)) {
                isUpdatedON = strUpdateTime;
                presenter.getBalanceCommData(apiToken);
            }
        }
    }

    @Override
    public void responseRequestToken(String Rtoken) {
        // A null token is stored as an empty string.
        Constant.REQUEST_TOKEN = Rtoken == null ? "" : Rtoken;
    }


}
