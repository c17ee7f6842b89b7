package com.app.dream.ui.inplay_details;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.dream.R;
import com.app.dream.base.BaseActivity;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.custom.SpinnerDialogAccept;
import com.app.dream.helper.DatabaseHelper;
import com.app.dream.service.ApiModuleForName;
import com.app.dream.service.ApiModuleForNameOdds;
import com.app.dream.service.ApiModuleForNameTV;
import com.app.dream.service.ApiModuleForNameTwo;
import com.app.dream.service.SocketManager;
import com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.PlayerRaceDetailActivity;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.Constant;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import im.delight.android.webview.AdvancedWebView;

import javax.inject.Inject;

/**
 * DetailActivity is the detail screen for a single event. It shows the event's markets, TV and
 * score views, and cashout actions, and takes its event and user ids from shared preferences. It
 * implements the MVP view, and the presenter is injected.
 */
public class DetailActivity extends BaseActivity implements View.OnClickListener, DetailActivityMvp.View {

    //==============================================================================================
    // VARIABLES & CONSTANTS
    //==============================================================================================

    public Context context;
    private DatabaseHelper db;
    String strEventID = "", strUserID = "";
    TextView tvHeaderAmounts, tvUserName, tvExpose;
    TextView tvRN1TotalPL, tvRN2TotalPL, tvRN3TotalPL;
    ImageView ivTVButton, ivCloseTV, ivSCOREButton;
    LinearLayout llMultiBookMakerMain, llMultiBookMaker2Main, llKhado, llBallByBall, llFancy3;
    RecyclerView rvBookmaker, rvOddEven, rvBookmaker2, rvMatchOdds, rvSuperOver;
    RecyclerView rvKhado, rvBallByBall, rvFancy3, rvSessionFancy, rvFancyLive;
    LinearLayout llMatchodds, llSuperOver, llCompletedMain, llTiedMain, llGoalMain;
    LinearLayout llPlayerRace, llOddEven, llVirtualCricket, llWinnerMain, llTotalPL;
    TextView tvCashoutMO, tvCashoutCM, tvCashoutTM, tvMatchedUnM, tvCashoutSO;
    AdvancedWebView webViewTV, webviewCustScore;
    View viewRecords;
    CollapsingToolbarLayout ctlView;
    CoordinatorLayout main_content;
    private Dialog progressDialog, progressDialogBets;
    ProgressBar progressBar;
    TextView tvEventTitle, tvRulesMMO, tvRulesMSO, tvRulesMCM, tvRulesMTD, tvRulesWin;
    LinearLayout llMarketHeader, llLayoutMarket, clLineMarketLayout, clMeterLayout;
    NestedScrollView clLiveMarketLayout;
    TextView tvNodataMarket, tvOtherMarketH, tvOddEvenH, tvKhadoH, tvMeterH;
    LinearLayout clFancy2Layout, clFancy1Layout;
    RecyclerView rvTiedMatch, rvCompletedMatch, rvLineMarket, rvMeterMarket, rvGoal;
    RecyclerView rvPlayerRace, rvVirtualCricket, rvWinner;
    FrameLayout flTVView, flTVViewScore, flEventClosed;
    TextView tvEventClosed, tvOtherBack, tvOtherLay;
    boolean commscroll = true, isScreenOn = false;
    Ringtone mRingtone;
    @Inject
    DetailActivityMvp.Presenter presenter;
    LinearLayout llBakLayOtherM;
    TextView tvTryAgain, otherMarketTitles;
    LinearLayout llBack;
    private boolean mTVLinkFlag;
    SwipeRefreshLayout pullToRefresh;
    WebView webViewSocket;
    View viewNoDataOrInternet;
    String apiToken = "";


    /**
     * bindData looks up every view and wires click listeners. It must run before init, which
     * dereferences ctlView, flTVViewScore, tvUserName, pullToRefresh and both web views.
     */
    private void bindData() {
        rvSessionFancy = findViewById(R.id.rvSessionFancy);
        rvMatchOdds = findViewById(R.id.rvMatchOdds);
        clLiveMarketLayout = findViewById(R.id.clLiveMarketLayout);
        tvEventTitle = findViewById(R.id.tvEventTitle);
        rvFancyLive = findViewById(R.id.rvFancyLive);
        clFancy1Layout = findViewById(R.id.clFancy1Layout);
        clFancy2Layout = findViewById(R.id.clFancy2Layout);
        pullToRefresh = findViewById(R.id.pullToRefresh);
        viewNoDataOrInternet = findViewById(R.id.viewNoDataOrInternet);
        flEventClosed = findViewById(R.id.flEventClosed);
        tvEventClosed = findViewById(R.id.tvEventClosed);
        llMultiBookMakerMain = findViewById(R.id.llMultiBookMakerMain);
        rvBookmaker = findViewById(R.id.rvBookmaker);
        llFancy3 = findViewById(R.id.llFancy3);
        rvFancy3 = findViewById(R.id.rvFancy3);
        llBallByBall = findViewById(R.id.llBallByBall);
        rvBallByBall = findViewById(R.id.rvBallByBall);
        llKhado = findViewById(R.id.llKhado);
        rvKhado = findViewById(R.id.rvKhado);
        tvHeaderAmounts = findViewById(R.id.tvHeaderAmounts);
        tvUserName = findViewById(R.id.tvUserName);
        tvExpose = findViewById(R.id.tvExpose);
        ivTVButton = findViewById(R.id.ivTVButton);
        llMatchodds = findViewById(R.id.llMatchodds);
        viewRecords = findViewById(R.id.viewRecords);
        rvCompletedMatch = findViewById(R.id.rvCompletedMatch);
        llCompletedMain = findViewById(R.id.llCompletedMain);
        rvTiedMatch = findViewById(R.id.rvTiedMatch);
        llTiedMain = findViewById(R.id.llTiedMain);
        llVirtualCricket = findViewById(R.id.llVirtualCricket);
        llPlayerRace = findViewById(R.id.llPlayerRace);
        rvVirtualCricket = findViewById(R.id.rvVirtualCricket);
        rvPlayerRace = findViewById(R.id.rvPlayerRace);
        webViewTV = findViewById(R.id.webviewCust);
        flTVView = findViewById(R.id.flTVView);
        ivSCOREButton = findViewById(R.id.ivSCOREButton);
        main_content = findViewById(R.id.main_content);
        llOddEven = findViewById(R.id.llOddEven);
        rvOddEven = findViewById(R.id.rvOddEven);
        ctlView = findViewById(R.id.ctlView);
        tvRulesMMO = findViewById(R.id.tvRulesMMO);
        tvRulesMCM = findViewById(R.id.tvRulesMCM);
        tvRulesMTD = findViewById(R.id.tvRulesMTD);
        flTVViewScore = findViewById(R.id.flTVViewScore);
        webviewCustScore = findViewById(R.id.webviewCustScore);
        rvWinner = findViewById(R.id.rvWinner);
        tvRulesWin = findViewById(R.id.tvRulesWin);
        llWinnerMain = findViewById(R.id.llWinnerMain);
        rvGoal = findViewById(R.id.rvGoal);
        llGoalMain = findViewById(R.id.llGoalMain);
        clMeterLayout = findViewById(R.id.clMeterLayout);
        rvMeterMarket = findViewById(R.id.rvMeterMarket);
        llMarketHeader = findViewById(R.id.llMarketHeader);
        llLayoutMarket = findViewById(R.id.llLayoutMarket);
        tvNodataMarket = findViewById(R.id.tvNodataMarket);
        tvOtherMarketH = findViewById(R.id.tvOtherMarketH);
        tvOddEvenH = findViewById(R.id.tvOddEvenH);
        tvKhadoH = findViewById(R.id.tvKhadoH);
        tvMeterH = findViewById(R.id.tvMeterH);
        clLineMarketLayout = findViewById(R.id.clLineMarketLayout);
        rvLineMarket = findViewById(R.id.rvLineMarket);
        tvOtherBack = findViewById(R.id.tvOtherBack);
        tvOtherLay = findViewById(R.id.tvOtherLay);
        llBakLayOtherM = findViewById(R.id.llBakLayOtherM);
        tvMatchedUnM = findViewById(R.id.tvMatchedUnM);
        llBack = findViewById(R.id.llBack);
        tvTryAgain = findViewById(R.id.tvTryAgain);
        ivCloseTV = findViewById(R.id.ivCloseTV);
        rvBookmaker2 = findViewById(R.id.rvBookmaker2);
        llMultiBookMaker2Main = findViewById(R.id.llMultiBookMaker2Main);
        otherMarketTitles = findViewById(R.id.otherMarketTitles);
        tvCashoutMO = findViewById(R.id.tvCashoutMO);
        tvCashoutCM = findViewById(R.id.tvCashoutCM);
        tvCashoutTM = findViewById(R.id.tvCashoutTM);

        tvRN1TotalPL = findViewById(R.id.tvRN1TotalPL);
        tvRN2TotalPL = findViewById(R.id.tvRN2TotalPL);
        tvRN3TotalPL = findViewById(R.id.tvRN3TotalPL);
        llSuperOver = findViewById(R.id.llSuperOver);
        tvCashoutSO = findViewById(R.id.tvCashoutSO);
        tvRulesMSO = findViewById(R.id.tvRulesMSO);
        rvSuperOver = findViewById(R.id.rvSuperOver);
        llTotalPL = findViewById(R.id.llTotalPL);

        // Each cashout button calls its own market's cashout method directly. The other clickable
        // views share onClick through this activity.
        tvCashoutMO.setOnClickListener(v -> cashoutMatchodds());
        tvCashoutSO.setOnClickListener(v -> cashoutSuperOver());
        tvCashoutCM.setOnClickListener(v -> cashoutCM());
        tvCashoutTM.setOnClickListener(v -> cashoutTM());

        tvMatchedUnM.setOnClickListener(this);
        llBack.setOnClickListener(this);
        tvTryAgain.setOnClickListener(this);
        ivTVButton.setOnClickListener(this);
        ivSCOREButton.setOnClickListener(this);
        tvOtherMarketH.setOnClickListener(this);
        tvOddEvenH.setOnClickListener(this);
        tvKhadoH.setOnClickListener(this);
        tvMeterH.setOnClickListener(this);
        ivCloseTV.setOnClickListener(this);

        webViewSocket = findViewById(R.id.webViewSocket);
        // The socket manager is handed the hidden WebView, so this must run after the view lookup
        // above.
        SocketManager.getInstance(webViewSocket);
        Log.d("Socket", "bindData: Socket Init");
    }

    /**
     * init reads the session and event ids from preferences and resets shared static state. It
     * prepares the TV and score web views and the stake list, then starts all API calls and
     * installs the pull-to-refresh handler.
     */
    private void init() {
        System.gc();
        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) ctlView.getLayoutParams();
        // Clearing the scroll flags pins the collapsing toolbar, so it no longer collapses while
        // the content scrolls.
        params.setScrollFlags(0);
        ctlView.setLayoutParams(params);
        context = this;
        // The screen is kept awake while this activity's window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The preference manager is constructed before any of its static getters below are read.
        // Keep this order.
        new SharedPreferenceManager(this);
        apiToken = SharedPreferenceManager.getToken();
        strEventID = SharedPreferenceManager.getEventIdDetail();
        strUserID = SharedPreferenceManager.getUserID();
        // The event slug picks the score background. Kabaddi reuses the football drawable, and any
        // other slug falls back to the cricket one. getEventSlug() must not return null here,
        // since equals is called on its result.
        if (SharedPreferenceManager.getEventSlug().equals("cricket")) {
            flTVViewScore.setBackground(ContextCompat.getDrawable(this, R.drawable.cricket_score_bg));
        } else if (SharedPreferenceManager.getEventSlug().equals("tennis")) {
            flTVViewScore.setBackground(ContextCompat.getDrawable(this, R.drawable.tennis_score_bg));
        } else if (SharedPreferenceManager.getEventSlug().equals("football")) {
            flTVViewScore.setBackground(ContextCompat.getDrawable(this, R.drawable.football_score_bg));
        } else if (SharedPreferenceManager.getEventSlug().equals("kabaddi")) {
            flTVViewScore.setBackground(ContextCompat.getDrawable(this, R.drawable.football_score_bg));
        } else {
            flTVViewScore.setBackground(ContextCompat.getDrawable(this, R.drawable.cricket_score_bg));
        }
        commscroll = true;
        // These static values are shared across screens and may still hold data from a previous
        // detail screen. They are reset before any API call can read them. A DETAIL_POSITION of -1
        // means no row is selected.
        Constant.OTHER_SELECTED_T = "";
        initwebViewTV();
        Constant.SHOW_SESSION_ALERT = true;
        Constant.DETAIL_POSITION = -1;
        Constant.DETAIL_M_ID = "";
        Constant.DETAIL_SCREEN_MARKET_ID = "";
        progressBar = new ProgressBar(this);
        isScreenOn = true;
        progressDialog = new SpinnerDialog(this);

        progressDialogBets = new SpinnerDialogAccept(this);

        String strname = SharedPreferenceManager.getUsername();
        tvUserName.setText(strname);
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        mRingtone = RingtoneManager.getRingtone(this, notification);
        Constant.MY_EVENT_NAME = "";
        db = new DatabaseHelper(this);
        // When no stake rows are stored yet, defaults are seeded so the list read below is never
        // empty on first use.
        if (db.getStakeCount() <= 0) {
            db.addDefaultStake();
        }
        // The shared list is cleared, then replaced by the list read from the database.
        Constant.mBetStakeList.clear();
        Constant.mBetStakeList = db.getAllStake();

        AppUtils.ClearNotifyDataMSMO();
        AppUtils.ClearNotifyDataMO();

        // The cashout amount starts at "0" so no value from an earlier event is shown.
        Constant.CASHOUT_AMOUNT = "0";

        Constant.SHOW_PROGRESS = true;

        // Every notify flag starts false before startAllApiCall, so no market section begins in a
        // notified state carried over from another event.
        Constant.NOTIFY_MO = false;
        Constant.NOTIFY_SO = false;
        Constant.NOTIFY_WIN = false;
        Constant.NOTIFY_FANCY_TWO = false;
        Constant.NOTIFY_MS = false;
        Constant.NOTIFY_LM = false;
        Constant.NOTIFY_METER = false;
        Constant.NOTIFY_COMM = false;
        Constant.NOTIFY_TDM = false;
        Constant.NOTIFY_VC = false;
        Constant.NOTIFY_PR = false;
        Constant.NOTIFY_F3 = false;
        Constant.NOTIFY_OE = false;
        Constant.NOTIFY_MSMO_MULTI = false;
        Constant.NOTIFY_GOAL_MULTI = false;
        Constant.NOTIFY_BM2 = false;

        //CALL ALL APIS
        startAllApiCall();
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once because the activity is recreated rather than
                // waiting for data.
                pullToRefresh.setRefreshing(false);
                // The flag is lowered first so anything still checking it treats the screen as
                // gone until init sets it true again.
                isScreenOn = false;
                Constant.CASHOUT_AMOUNT = "0";
                // Requests still in flight are cancelled before the recreate. Otherwise their
                // callbacks would arrive on an activity that is being torn down. All four
                // dispatchers are cancelled because each API module keeps its own queue.
                ApiModuleForNameTwo.dispatcher.cancelAll();
                ApiModuleForNameTV.dispatcher.cancelAll();
                ApiModuleForNameOdds.dispatcher.cancelAll();
                ApiModuleForName.dispatcher.cancelAll();

                // Pending handler callbacks in the presenter are dropped for the same reason.
                // Repeating polls must not outlive this instance.
                presenter.clearHandlerCalls();

                // The TV link flag is reset so the recreated screen handles the TV link from a
                // clean state.
                mTVLinkFlag = false;

                overridePendingTransition(0, 0);
                // recreate() rebuilds the activity so bindData and init run again against fresh
                // views. Calling overridePendingTransition(0, 0) before and after the call keeps
                // the refresh from playing an enter or exit animation.
                recreate();
                overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * callPRScreen opens the player race detail screen with a right-to-left slide.
     */
    public void callPRScreen() {
        Intent itn = new Intent(this, PlayerRaceDetailActivity.class);
        startActivity(itn);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * initwebViewTV configures the TV and score web views. The listener and client callbacks are
     * intentionally empty. JavaScript is enabled on both views, and the score view additionally
     * gets DOM storage.
     */
    private void initwebViewTV() {
        webViewTV.setListener(this, new AdvancedWebView.Listener() {
            @Override
            public void onPageStarted(String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(String url) {
            }

            @Override
            public void onPageError(int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
            }

            @Override
            public void onExternalPageRequest(String url) {
            }
        });

        // The TV view's cache is cleared, including disk files, before it is used.
        webViewTV.clearCache(true);
        webViewTV.setWebChromeClient(new WebChromeClient());
        webViewTV.getSettings().setJavaScriptEnabled(true);
        webViewTV.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onLoadResource(WebView view, String url) {
            }
        });

        webviewCustScore.setHorizontalScrollBarEnabled(false);
        webviewCustScore.setVerticalScrollBarEnabled(false);
        webviewCustScore.getSettings().setJavaScriptEnabled(true);
        webviewCustScore.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webviewCustScore.getSettings().getDatabaseEnabled();
        webviewCustScore.getSettings().setDomStorageEnabled(true);
        webviewCustScore.getSettings().setAllowFileAccess(true);
        // Swallow move events so the score view cannot be scrolled
        webviewCustScore.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_MOVE is consumed, which blocks scrolling. Down and up events return
                // false, so taps still reach the page.
                return event.getAction() == MotionEvent.ACTION_MOVE;
            }
        });

        webviewCustScore.setListener(this, new AdvancedWebView.Listener() {
            @Override
            public void onPageStarted(String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(String url) {
            }

            @Override
            public void onPageError(int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
            }

            @Override
            public void onExternalPageRequest(String url) {
            }
        });

        webviewCustScore.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onLoadResource(WebView view, String url) {
            }
        });

        // A fully transparent background lets the sport drawable set on flTVViewScore show through
        // the page.
        webviewCustScore.setBackgroundColor(0x00000000);
        // Images are not loaded automatically in the score view.
        webviewCustScore.getSettings().setLoadsImagesAutomatically(false);
        // With network loads blocked, the score view fetches nothing over the network itself.
        webviewCustScore.getSettings().setBlockNetworkLoads(true);
    }

    /**
     * Activity results are forwarded to both AdvancedWebView instances so each can complete
     * requests it started, such as file choosers.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webViewTV.onActivityResult(requestCode, resultCode, data);
        webviewCustScore.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showErrorMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
