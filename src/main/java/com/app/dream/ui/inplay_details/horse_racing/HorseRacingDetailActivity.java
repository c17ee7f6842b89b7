/*
 * Runs the horse-racing event detail screen: it shows the winner market's runners with live odds
 * and profit/loss, the user's balance and exposure, and optional TV and score panels in web views.
 * onCreate binds the views, injects the presenter and attaches this view to it, then init reads
 * the token and event/market IDs from SharedPreferenceManager and startAllApiCall fires the first
 * requests. The presenter answers through the response* callbacks: the first detail response
 * starts odds polling, each odds response refreshes the adapter, and a changed updated-on time
 * triggers a balance and profit/loss reload. State is shared with the presenter through getters
 * such as isScreenOnFlag and getMarketList, and with other screens through static Constant fields.
 * Lifecycle order matters: onPause and onDestroy stop polling with reset(false), and onResume
 * restarts it with reset(true) on every return except the first.
 */
package com.app.dream.ui.inplay_details.horse_racing;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.base.BaseActivity;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.custom.SpinnerDialogAccept;
import com.app.dream.helper.DatabaseHelper;
import com.app.dream.service.ApiModuleForName;
import com.app.dream.service.ApiModuleForNameOdds;
import com.app.dream.service.ApiModuleForNameTV;
import com.app.dream.service.ApiModuleForNameTwo;
import com.app.dream.ui.home.dashboard_model.bet.BalanceExposeModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.EventPL;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.PLData;
import com.app.dream.ui.inplay_details.detail_bets_model.Matched;
import com.app.dream.ui.inplay_details.detail_bets_model.Unmatched;
import com.app.dream.ui.inplay_details.detail_data_model.Data;
import com.app.dream.ui.inplay_details.detail_data_model.MatchOdd;
import com.app.dream.ui.inplay_details.detail_data_model.MatchOddRunner;
import com.app.dream.ui.inplay_details.detail_odds_model.Items;
import com.app.dream.ui.inplay_details.detail_odds_model.MatchOddItem;
import com.app.dream.ui.inplay_details.horse_racing.adapter.HRWinnerMarketAdapter;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utility.placebet.DetailCricketPlaceBet;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.JsonObject;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.text.WordUtils;

public class HorseRacingDetailActivity extends BaseActivity implements HorseRacingDetailMvp.View, View.OnClickListener {

    public Context context;
    @Inject
    HorseRacingDetailMvp.Presenter presenter;
    /**
     * Set once a TV link request has been sent, so later detail responses do not repeat it; it
     * stays false while the TV IP is still unknown, so a later response can retry.
     */
    private boolean mTVLinkFlag;
    private Dialog progressDialogBets;
    private Dialog progressDialog;
    String strEventID = "";
    String strMarketIdHR = "";
    /**
     * Set true on the first detail response and in onResume, and false in onPause and onDestroy.
     */
    boolean isRunning = true;
    /**
     * Bet groups from the last matched/unmatched response; only groups whose data list is
     * non-empty are kept, and both lists go to the bets dialog.
     */
    List<Matched> mMatchedList = new ArrayList<>();
    List<Unmatched> mUnMatchedList = new ArrayList<>();
    /**
     * Market IDs from the latest detail response; getMarketList returns this live list to the
     * presenter, and whether it is empty decides which odds request is made.
     */
    List<String> mMarketIdsArrItem = new ArrayList<>();
    /**
     * Runners of the winner market; the same list object is passed to the adapter when it is built
     * and again on every updateMatchOdds call, so it is cleared and refilled rather than replaced.
     */
    List<MatchOddRunner> mWinnerList = new ArrayList<>();
    List<MatchOddItem> matchOddOdds = new ArrayList<>();
    boolean commscroll = true;
    /**
     * Lets onResume skip reset(true) on the first resume after onCreate, because startAllApiCall
     * has already sent those requests.
     */
    boolean isFirst = true;
    /**
     * Reported to the presenter through isScreenOnFlag; it goes false on pause, on an invalid
     * token and before a pull-to-refresh recreate.
     */
    boolean isScreenOn = false;
    /**
     * Read and written only by the presenter, through getIsFirstTime and setFirstTime.
     */
    boolean isFirstD = true;
    /**
     * isUpdatedON holds the last updated-on value seen from the server; responseUpdatedTime
     * compares each new value against it.
     */
    String isUpdatedON = "", apiToken = "";
    /**
     * Profit/loss rows per runner, replaced by responsePLMo and handed to the adapter on the next
     * odds update.
     */
    List<EventPL> mWinnerPL = new ArrayList<>();
    Ringtone mRingtone;
    ProgressBar progressBar;
    TextView tvEventTitle;
    TextView tvExpose;
    FrameLayout flEventClosed;
    View viewNoDataOrInternet;
    SwipeRefreshLayout pullToRefresh;
    LinearLayout llBack;
    ImageView ivTVButton;
    ImageView ivSCOREButton;
    TextView tvUserName;
    RecyclerView rvWinner;
    TextView tvRulesWin;
    LinearLayout llWinnerMain;
    AdvancedWebView webViewTV;
    FrameLayout flTVView;
    AdvancedWebView webviewCustScore;
    CoordinatorLayout main_content;
    CollapsingToolbarLayout ctlView;
    FrameLayout flTVViewScore;
    ImageView ivCloseTV;
    NestedScrollView clLiveMarketLayout;
    TextView tvTryAgain;
    TextView tvEventClosed;
    View viewRecords;
    TextView tvHRMtitle;
    TextView tvMatchedUnM;
    TextView tvHeaderAmounts;
    private DatabaseHelper db;
    /**
     * Makes sure odds polling is started only once, from the first non-null detail response.
     */
    private boolean mFlag;
    HRWinnerMarketAdapter mWinnerMarketAdapter;
    TextView tvHRstartTime;
    /**
     * strTVData is empty until the TV list arrives, and "0" when the TV is not available;
     * showWebViewTV and responseTVList both test for "0".
     */
    String strTVData = "", strScoreData = "", strTVChannel = "";
    TextView tvHrstatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindData looks the views up.
        setContentView(R.layout.horse_details_layout);
        ((MyApplication) getApplication()).getComponent().inject(this);
        bindData();
        setTitleBar(this, R.color.status_bar_color);
        setContextBase(this);
        // The view is attached before init, because init calls startAllApiCall, which sends
        // requests through the presenter.
        presenter.attachView(this);
        init();
    }

    private void bindData() {
        clLiveMarketLayout = findViewById(R.id.clLiveMarketLayout);
        tvEventTitle = findViewById(R.id.tvEventTitle);
        pullToRefresh = findViewById(R.id.pullToRefresh);
        viewNoDataOrInternet = findViewById(R.id.viewNoDataOrInternet);
        flEventClosed = findViewById(R.id.flEventClosed);
        tvEventClosed = findViewById(R.id.tvEventClosed);
        tvHeaderAmounts = findViewById(R.id.tvHeaderAmounts);
        tvUserName = findViewById(R.id.tvUserName);
        tvExpose = findViewById(R.id.tvExpose);
        ivTVButton = findViewById(R.id.ivTVButton);
        viewRecords = findViewById(R.id.viewRecords);
        webViewTV = findViewById(R.id.webviewCust);
        flTVView = findViewById(R.id.flTVView);
        ivSCOREButton = findViewById(R.id.ivSCOREButton);
        main_content = findViewById(R.id.main_content);
        ctlView = findViewById(R.id.ctlView);
        flTVViewScore = findViewById(R.id.flTVViewScore);
        webviewCustScore = findViewById(R.id.webviewCustScore);
        rvWinner = findViewById(R.id.rvWinner);
        tvRulesWin = findViewById(R.id.tvRulesWin);
        llWinnerMain = findViewById(R.id.llWinnerMain);
        tvMatchedUnM = findViewById(R.id.tvMatchedUnM);
        llBack = findViewById(R.id.llBack);
        tvTryAgain = findViewById(R.id.tvTryAgain);
        ivCloseTV = findViewById(R.id.ivCloseTV);
        tvHRMtitle = findViewById(R.id.tvHRMtitle);
        tvHRstartTime = findViewById(R.id.tvHRstartTime);
        tvHrstatus = findViewById(R.id.tvHrstatus);

        tvMatchedUnM.setOnClickListener(this);
        llBack.setOnClickListener(this);
        tvTryAgain.setOnClickListener(this);
        ivTVButton.setOnClickListener(this);
        ivSCOREButton.setOnClickListener(this);
        ivCloseTV.setOnClickListener(this);
    }

    private void init() {

        System.gc();
        // With scroll flags cleared, the collapsing toolbar stays fixed; showWebViewTV and
        // showWebViewScore turn scrolling on only while a panel is open.
        AppBarLayout.LayoutParams param = (AppBarLayout.LayoutParams) ctlView.getLayoutParams();
        param.setScrollFlags(0);
        ctlView.setLayoutParams(param);

        context = HorseRacingDetailActivity.this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The manager is created with this context before its static getters are read below.
        new SharedPreferenceManager(this);
        apiToken = SharedPreferenceManager.getToken();
        strEventID = SharedPreferenceManager.getEventIdDetail();
        strMarketIdHR = SharedPreferenceManager.getMarketIdDetailHR();

        // Chooses the score panel background by event slug: kabaddi and horse_racing share the
        // football background, and any unknown slug falls back to the cricket one.
        if (SharedPreferenceManager.getEventSlug().equals("cricket")) {
            flTVViewScore.setBackground(ContextCompat.getDrawable(this, R.drawable.cricket_score_bg));
        } else if (SharedPreferenceManager.getEventSlug().equals("tennis")) {
            flTVViewScore.setBackground(ContextCompat.getDrawable(this, R.drawable.tennis_score_bg));
        } else if (SharedPreferenceManager.getEventSlug().equals("football")) {
            flTVViewScore.setBackground(ContextCompat.getDrawable(this, R.drawable.football_score_bg));
        } else if (SharedPreferenceManager.getEventSlug().equals("kabaddi") || SharedPreferenceManager.getEventSlug().equals("horse_racing")) {
            flTVViewScore.setBackground(ContextCompat.getDrawable(this, R.drawable.football_score_bg));
        } else {
            flTVViewScore.setBackground(ContextCompat.getDrawable(this, R.drawable.cricket_score_bg));
        }

        commscroll = true;
        initwebViewTV();
        // These static detail fields are reset so values left by an earlier detail screen do not
        // carry over.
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
        // Adds the default stakes when the stake table is empty, so the stake list loaded below is
        // never empty on first use.
        if (db.getStakeCount() <= 0) {
            db.addDefaultStake();
        }

        Constant.mBetStakeList.clear();
        Constant.mBetStakeList = db.getAllStake();

        AppUtils.ClearNotifyDataMSMO();
        AppUtils.ClearNotifyDataMO();

        Constant.SHOW_PROGRESS = true;

        // Cleared so that the first detail response builds the winner adapter.
        Constant.NOTIFY_WIN = false;
        startAllApiCall();

        // A pull-to-refresh rebuilds the whole screen instead of reloading data in place.
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pullToRefresh.setRefreshing(false);

                // Before recreating, this cancels pending requests on all four API dispatchers and
                // clears the presenter's scheduled calls, so nothing started by this instance
                // lands on the new one.
                isScreenOn = false;
                ApiModuleForNameTwo.dispatcher.cancelAll();
                ApiModuleForNameTV.dispatcher.cancelAll();
                ApiModuleForNameOdds.dispatcher.cancelAll();
                ApiModuleForName.dispatcher.cancelAll();
                presenter.clearHandlerCalls();
                mTVLinkFlag = false;

                // Zero transitions on both sides of recreate stop the rebuild from animating.
                overridePendingTransition(0, 0);
                HorseRacingDetailActivity.this.recreate();
                overridePendingTransition(0, 0);

            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initwebViewTV() {

        // The listener callbacks are empty; the listener is set only because AdvancedWebView takes
        // one together with the activity.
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
        // The cache is cleared so each TV load fetches fresh content; JavaScript is enabled
        // because the TV HTML is loaded with loadHtml.
        webViewTV.clearCache(true);
        webViewTV.setWebChromeClient(new WebChromeClient());
        webViewTV.getSettings().setJavaScriptEnabled(true);
        webViewTV.setWebViewClient(new WebViewClient() {

            public void onPageFinished(WebView view, String url) {

            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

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
        // Move events are consumed so the score panel cannot be dragged or scrolled; taps and
        // other events still reach the page.
        webviewCustScore.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    return true;
                }
                return false;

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

            public void onPageFinished(WebView view, String url) {

            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            public void onLoadResource(WebView view, String url) {
            }
        });

    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // The result is forwarded to both AdvancedWebView instances so each can handle results of
        // intents it started.
        webViewTV.onActivityResult(reqCode, resultCode, data);
        webviewCustScore.onActivityResult(reqCode, resultCode, data);
    }

    @Override
    public void showErrorMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void responseDetailListData(Data data, String msg) {

        // A null data with a message means the event is closed, so the closed overlay shows that
        // message; a null data with a null message changes nothing.
        if (data != null) {
            if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                viewNoDataOrInternet.setVisibility(View.GONE);
            }

            if (flEventClosed.getVisibility() == View.VISIBLE) {
                flEventClosed.setVisibility(View.GONE);
            }

            // The market ID list is refilled on each response, and getMarketList hands it to the
            // presenter's odds polling.
            if (data.getMarketIdsArr() != null && data.getMarketIdsArr().size() > 0) {
                mMarketIdsArrItem.clear();
                mMarketIdsArrItem.addAll(data.getMarketIdsArr());
            } else {
                mMarketIdsArrItem.clear();
                mMarketIdsArrItem.addAll(new ArrayList<>());
            }

            // Only the first detail response starts odds: by market IDs when any are given,
            // otherwise through getDetailsOddsDataNext.
            if (!mFlag) {
                mFlag = true;
                isRunning = true;
                if(!mMarketIdsArrItem.isEmpty()){
                    presenter.getDetailsOddsData(apiToken, mMarketIdsArrItem);
                }else{
                    presenter.getDetailsOddsDataNext(apiToken);
                }

            }


            if (data.getItems() != null) {

                // A null channel becomes empty, which blocks the TV request below.
                strTVChannel = data.getItems().getChannelId() == null ? "" : data.getItems().getChannelId();
                // The TV list is requested only when there is a channel and the TV IP is already
                // known; if the IP is still empty, mTVLinkFlag stays false and the next response
                // tries again.
                if (!mTVLinkFlag) {
                    if (!strTVChannel.trim().isEmpty()) {
                        if (!Constant.DETAIL_TV_IP.trim().isEmpty()) {
                            mTVLinkFlag = true;
                            presenter.getTVList(apiToken, Constant.DETAIL_TV_IP, strTVChannel);
                        }
                    }

                }


                // is_tv == 1 shows the TV button; any other value hides it and closes the TV panel
                // if it is open.
                if (data.getItems().getIs_tv() == 1) {
                    if (ivTVButton.getVisibility() == View.INVISIBLE) {
                        ivTVButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (ivTVButton.getVisibility() == View.VISIBLE) {
                        ivTVButton.setVisibility(View.INVISIBLE);
                        closeTV();
                    }
                }

                strScoreData = data.getItems().getScoreData() == null ? "" : data.getItems().getScoreData();

                // When the score first becomes available it opens automatically, unless the TV
                // panel is showing; on later responses the open score panel is reloaded with the
                // new HTML.
                if (data.getItems().getIsScore() == 1) {
                    if (ivSCOREButton.getVisibility() == View.INVISIBLE) {
                        ivSCOREButton.setVisibility(View.VISIBLE);
                        if (flTVView.getVisibility() == View.GONE) {
                            showWebViewScore();
                        }
                    } else {
                        if (flTVView.getVisibility() == View.GONE) {
                            updateScoreView();
                        }
                    }
                } else {
                    // Removing score availability hides both the button and the panel.
                    if (ivSCOREButton.getVisibility() == View.VISIBLE) {
                        ivSCOREButton.setVisibility(View.INVISIBLE);
                        hideScore();
                    }
                }


                Constant.MY_EVENT_NAME = data.getItems().getTitle();
                tvEventTitle.setText(WordUtils.capitalizeFully(data.getItems().getTitle()));
                MatchOdd mWinner = data.getItems().getWinner();
                if (mWinner != null) {

                    tvHRMtitle.setText(mWinner.getMarketName());
                    // The start time is parsed as a long and formatted by getHRdateFull; a null
                    // time formats 0, and a value such as "abc" throws NumberFormatException and
                    // shows "-".
                    long fullDate = 0;

                    try {
                        if (mWinner.getTime() != null) {
                            fullDate = Long.parseLong(mWinner.getTime());
                        }
                        tvHRstartTime.setText(AppUtilsComman.getHRdateFull(fullDate));
                    } catch (Exception e) {

                        tvHRstartTime.setText("-");
                    }

                    if (llWinnerMain.getVisibility() == View.GONE) {
                        llWinnerMain.setVisibility(View.VISIBLE);
                    }
                    // The runners are copied into the list the adapter already holds; the adapter
                    // is redrawn only by updateMatchOdds in the odds response.
                    mWinnerList.clear();
                    mWinnerList.addAll(mWinner.getRunners());

                    // An empty runner list is also pushed to DetailCricketPlaceBet as an empty
                    // list.
                    if (mWinnerList.isEmpty()) {
                        DetailCricketPlaceBet.getNewListWinHR(new ArrayList<>());
                    }


                    // The adapter is built on the first response only, guarded by the static
                    // NOTIFY_WIN flag.
                    if (!Constant.NOTIFY_WIN) {
                        Constant.NOTIFY_WIN = true;
                        LinearLayoutManager layoutManagerCU = new LinearLayoutManager(this);
                        layoutManagerCU.setOrientation(RecyclerView.VERTICAL);
                        rvWinner.setLayoutManager(layoutManagerCU);
                        rvWinner.setItemAnimator(null);
                        rvWinner.setNestedScrollingEnabled(false);

                        mWinnerMarketAdapter = new HRWinnerMarketAdapter(this, presenter, mWinnerList, matchOddOdds, mWinnerPL, this, mWinner.getMarketName());
                        mWinnerMarketAdapter.setHasStableIds(true);
                        rvWinner.setAdapter(mWinnerMarketAdapter);
                    } else {
                        // If the static flag is already true but no adapter exists here, the flag
                        // is cleared so the next response builds one.
                        if (mWinnerMarketAdapter == null) {
                            Constant.NOTIFY_WIN = false;
                        }
                    }

                    // The rules text is shown only when the info string is non-blank, with each
                    // word capitalised.
                    if (mWinner.getInfo() != null && !mWinner.getInfo().trim().isEmpty()) {
                        tvRulesWin.setVisibility(View.VISIBLE);
                        tvRulesWin.setText(WordUtils.capitalize(mWinner.getInfo()));
                    } else {
                        tvRulesWin.setVisibility(View.GONE);
                    }


                } else {
                    // Without a winner market the runner list is emptied, DetailCricketPlaceBet
                    // gets an empty list and the market section is hidden.
                    mWinnerList.clear();
                    mWinnerList.addAll(new ArrayList<>());
                    DetailCricketPlaceBet.getNewListWinHR(new ArrayList<>());

                    if (llWinnerMain.getVisibility() == View.VISIBLE) {
                        llWinnerMain.setVisibility(View.GONE);
                    }

                }

                // The no-records view shows whenever there are no runners, including when there is
                // no winner market.
                if (mWinnerList.isEmpty()) {
                    if (viewRecords.getVisibility() == View.GONE) {
                        viewRecords.setVisibility(View.VISIBLE);
                    }

                } else {
                    if (viewRecords.getVisibility() == View.VISIBLE) {
                        viewRecords.setVisibility(View.GONE);
                    }
                }

            } else {
                // Without items there is no market to show, so the no-records view appears and the
                // runner list is emptied.
                if (viewRecords.getVisibility() == View.GONE) {
                    viewRecords.setVisibility(View.VISIBLE);
                }

                mWinnerList.clear();
                mWinnerList.addAll(new ArrayList<>());
            }


        } else {

            if (msg != null) {
                if (flEventClosed.getVisibility() == View.GONE) {
                    flEventClosed.setVisibility(View.VISIBLE);
                }
                tvEventClosed.setText(msg);

            }
        }
    }

    @Override
    public void responseDetailsOddsData(Items items) {
        // The odds list is cleared on every response, so a null items or a null match-odd list
        // leaves it empty.
        matchOddOdds.clear();
        if (items != null) {
            matchOddOdds.addAll(items.getMatchOdd() == null ? new ArrayList<>() : items.getMatchOdd());


            // The status comes from the first odds item: an inplay of "upcomming" or "UPCOMING"
            // (any case) shows UPCOMING, and anything else shows that item's status; an empty list
            // leaves the previous text.
            if (matchOddOdds.size() > 0 && (matchOddOdds.get(0).getInplay().equalsIgnoreCase("upcomming")
                    || matchOddOdds.get(0).getInplay().equalsIgnoreCase("UPCOMING"))) {
                tvHrstatus.setText("UPCOMING");
            } else {
                if (matchOddOdds.size() > 0) {
                    tvHrstatus.setText(matchOddOdds.get(0).getStatus());
                }

            }

        } else {
            matchOddOdds.addAll(new ArrayList<>());
        }

        // The adapter gets the current runners, odds and profit/loss together; before the adapter
        // exists, the odds are only stored.
        if (mWinnerMarketAdapter != null)
            mWinnerMarketAdapter.updateMatchOdds(mWinnerList, matchOddOdds, mWinnerPL);
    }

    @Override
    public void invalidToken() {
        isScreenOn = false;
        // isScreenOn is set false before the shared invalid-token handling runs, so the presenter
        // sees the screen as inactive.
        AppUtils.inValidToken(this);
    }

    @Override
    public void responseDetailOtherList(com.app.dream.ui.inplay_details.detail_bets_model.Data data) {

        if (data != null) {

            // Only groups with a non-empty data list are kept; if none remain in either list, a
            // no-data toast shows instead of the dialog.
            mMatchedList.clear();
            if (data.getMatched() != null) {
                for (int i = 0; i < data.getMatched().size(); i++) {
                    if (data.getMatched().get(i).getDataList() != null && data.getMatched().get(i).getDataList().size() > 0)
                        mMatchedList.add(data.getMatched().get(i));
                }
            } else {
                mMatchedList.addAll(new ArrayList<>());
            }

            mUnMatchedList.clear();

            if (data.getUnmatched() != null) {
                for (int i = 0; i < data.getUnmatched().size(); i++) {
                    if (data.getUnmatched().get(i).getDataList() != null && data.getUnmatched().get(i).getDataList().size() > 0)
                        mUnMatchedList.add(data.getUnmatched().get(i));
                }
            } else {
                mUnMatchedList.addAll(new ArrayList<>());
            }

            if (mMatchedList.isEmpty() && mUnMatchedList.isEmpty()) {
                ToastUtils.betCanceledLongToast(this, this.getString(R.string.no_data));

            } else {

                AppUtils.showMatchedUnMatchedDialog(this, mMatchedList, mUnMatchedList, null, strEventID);
            }

        } else {
            mUnMatchedList.clear();
            mMatchedList.clear();
            ToastUtils.betCanceledLongToast(this, this.getString(R.string.no_data));

        }
    }

    @Override
    public void responseTVList(String strtv) {

        // A null response is stored as "0", the value that means no TV.
        strTVData = strtv == null ? "0" : strtv;

        // The result is applied at once only when the TV panel is open; otherwise it is kept and
        // loaded the next time showWebViewTV opens the panel.
        if (flTVView.getVisibility() == View.VISIBLE) {
            if (strTVData.trim().equalsIgnoreCase("0")) {
                showErrorMessage("Tv not available for this event!");
                closeTV();
            } else {
                webViewTV.loadHtml(strTVData);
            }
        }
    }

    @Override
    public boolean isScreenOnFlag() {
        return isScreenOn;
    }

    @Override
    public List<String> getMarketList() {
        // The live list is returned, so the presenter always sees the IDs from the latest detail
        // response.
        return mMarketIdsArrItem;
    }


    @Override
    public boolean getIsFirstTime() {
        return isFirstD;
    }

    @Override
    public void setFirstTime(boolean flag) {
        isFirstD = flag;

    }

    @Override
    public String getEventID() {
        return strEventID;
    }

    @Override
    public String getMarketIDHr() {
        return strMarketIdHR;
    }

    @Override
    public void responseUpdatedTime(String updatedOn) {
        // The first non-null value is only stored; a later value that differs reloads balance and
        // profit/loss. For example "t1" then "t1" sends nothing, and "t2" sends both requests.
        if (updatedOn != null) {
            if (isUpdatedON.isEmpty()) {
                isUpdatedON = updatedOn;
            }
            if (!updatedOn.equals(isUpdatedON)) {
                isUpdatedON = updatedOn;
                presenter.getBalanceCommData(apiToken);
                // The profit/loss request body carries this event ID and the horse-racing market
                // ID.
                JsonObject mdataobb = new JsonObject();
                mdataobb.addProperty("event_id", strEventID);
                mdataobb.addProperty("marketId", strMarketIdHR);
                presenter.profitLossMatchOddBookmaker(apiToken, mdataobb);
            }

        }
    }

    @Override
    public void responsePLMo(PLData data) {
        // The list is refilled in place; the adapter sees the new rows on the next odds update,
        // since nothing here redraws it.
        mWinnerPL.clear();
        mWinnerPL.addAll(data.getWinner() == null ? new ArrayList<>() : data.getWinner());


    }

    @Override
    public void responseBalanceComm(com.app.dream.ui.home.dashboard_model.balance_comm.Data data) {

        // Balance and exposure are updated only when present; each server timing, when present,
        // overwrites the matching static interval in Constant.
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
    public void responseIp(String strIPpAddress) {

        // A null IP becomes empty, so the next resume or try-again requests it again and TV
        // requests stay blocked until then.
        Constant.DETAIL_TV_IP = strIPpAddress == null ? "" : strIPpAddress;

    }

    @Override
    public void betSuccessMessage(String msg, BalanceExposeModel balance) {
        // A bet response may carry the new balance and exposure, which replace the header values
        // before the success snackbar shows.
        if (balance != null) {
            tvHeaderAmounts.setText(balance.getBalance());
            tvExpose.setText(balance.getExpose());
        }
        ToastUtils.showShortSnackSuccessACT(this, pullToRefresh, msg);
    }

    @Override
    public void betCancelMessage(String msg, BalanceExposeModel balance) {
        // A cancellation also plays the notification sound through playSoundVibrate.
        if (balance != null) {
            tvHeaderAmounts.setText(balance.getBalance());
            tvExpose.setText(balance.getExpose());
        }
        ToastUtils.showShortSnackCancelledACT(this, pullToRefresh, msg);
        playSoundVibrate();
    }

    @Override
    public void betCancelMessage(String msg) {

        ToastUtils.showShortSnackCancelledACT(this, pullToRefresh, msg);
        playSoundVibrate();
    }

    @Override
    public void playSoundVibrate() {
        // Only the notification ringtone from init is played; any exception from playback is
        // logged and ignored.
        try {
            mRingtone.play();

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // The bets list is fetched only with a connection, for this event and horse-racing market.
        if (id == R.id.tvMatchedUnM) {
            if (AppUtils.isConnectedToInternet(this)) {
                presenter.getMatchedUnmathedBetList(apiToken, strEventID, strMarketIdHR);
            } else {
                showErrorMessage(this.getString(R.string.no_internet_conn));
            }
        } else if (id == R.id.llBack) {
            onBackPressed();
        } else if (id == R.id.tvTryAgain) {
            // Try-again hides the offline view, reloads the balance, fetches the TV IP when it is
            // still empty, and requests profit/loss; offline, it shows the offline view instead.
            if (AppUtils.isConnectedToInternet(this)) {
                if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                    viewNoDataOrInternet.setVisibility(View.GONE);
                }

                presenter.getBalanceCommData(apiToken);

                if (Constant.DETAIL_TV_IP.trim().isEmpty()) {

                    presenter.getIp();

                }
                JsonObject mdataobb = new JsonObject();
                mdataobb.addProperty("event_id", strEventID);
                mdataobb.addProperty("marketId", strMarketIdHR);
                presenter.profitLossMatchOddBookmaker(apiToken, mdataobb);


            } else {
                if (viewNoDataOrInternet.getVisibility() == View.GONE) {
                    viewNoDataOrInternet.setVisibility(View.VISIBLE);
                }
            }
        } else if (id == R.id.ivTVButton) {
            showWebViewTV();
        } else if (id == R.id.ivSCOREButton) {
            showWebViewScore();
        } else if (id == R.id.ivCloseTV) {
            showWebViewTV();
        }
    }


    private void showWebViewTV() {

        // This works as a toggle: an open panel is closed, and a "0" TV value shows an error
        // instead of opening.
        if (flTVView.getVisibility() == View.VISIBLE) {
            closeTV();
            return;
        }
        if (strTVData.equalsIgnoreCase("0")) {
            showErrorMessage("Tv not available for this event!");
            return;
        }

        // Only one panel is shown at a time, so the score panel is hidden before the TV opens.
        hideScore();

        webViewTV.setBackgroundColor(0x00000000);
        AppBarLayout.LayoutParams param = (AppBarLayout.LayoutParams) ctlView.getLayoutParams();
        // Toolbar scrolling is turned on while the panel is open, so the player can collapse with
        // the content.
        param.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        ctlView.setLayoutParams(param);


        if (flTVView.getVisibility() == View.GONE) {
            flTVView.setVisibility(View.VISIBLE);

            // Until the TV list arrives, a loading message is shown; responseTVList replaces it
            // when the panel is still open.
            if (strTVData.trim().isEmpty()) {
                String strLoadingTV = "<html> <body> <h5><font color='#FFFFFF'> Loading TV channel. Please wait!</font> </h5> </body> </html>";
                webViewTV.loadHtml(strLoadingTV);
            } else {
                webViewTV.loadHtml(strTVData);
            }
        }
    }

    private void showWebViewScore() {

        // This also works as a toggle; with no score HTML an error shows and nothing opens.
        if (flTVViewScore != null) {
            if (flTVViewScore.getVisibility() == View.VISIBLE) {
                hideScore();
                return;
            }
        }
        if (strScoreData.trim().isEmpty()) {
            showErrorMessage("Score not available!");
            return;
        }

        // The TV panel is closed first, so only one panel shows at a time.
        closeTV();

        AppBarLayout.LayoutParams param = (AppBarLayout.LayoutParams) ctlView.getLayoutParams();
        param.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        ctlView.setLayoutParams(param);


        if (flTVViewScore.getVisibility() == View.GONE) {
            flTVViewScore.setVisibility(View.VISIBLE);
            // The score HTML is wrapped in a minimal html body before loading.
            String strLoadingTV = "<html> <body> " + strScoreData + "</body> </html>";
            webviewCustScore.setBackgroundColor(0x00000000);
            webviewCustScore.loadHtml(strLoadingTV);
        }
    }

    /**
     * Reloads the score HTML only while the score panel is visible; blank data leaves it as it is.
     */
    private void updateScoreView() {
        if (strScoreData.trim().isEmpty())
            return;

        if (flTVViewScore.getVisibility() == View.VISIBLE) {
            String strLoadingTV = "<html> <body> " + strScoreData + "</body> </html>";
            webviewCustScore.loadHtml(strLoadingTV);
        }
    }

    private void closeTV() {
        try {
            if (flTVView.getVisibility() == View.VISIBLE) {
                flTVView.setVisibility(View.GONE);
                // Scroll flags go back to 0 so the toolbar stays expanded once the panel is gone.
                AppBarLayout.LayoutParams param = (AppBarLayout.LayoutParams) ctlView.getLayoutParams();
                param.setScrollFlags(0);
                ctlView.setLayoutParams(param);
                // Loading about:blank after stopping clears the web view, so the stream does not
                // keep running behind the hidden panel.
                webViewTV.stopLoading();
                webViewTV.loadUrl("about:blank");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike closeTV, this hides the panel and resets toolbar scrolling but leaves the score page
     * loaded.
     */
    private void hideScore() {
        try {
            if (flTVViewScore != null) {
                if (flTVViewScore.getVisibility() == View.VISIBLE) {
                    flTVViewScore.setVisibility(View.GONE);
                    AppBarLayout.LayoutParams param = (AppBarLayout.LayoutParams) ctlView.getLayoutParams();
                    param.setScrollFlags(0);
                    ctlView.setLayoutParams(param);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reset(boolean flag) {

        // True restarts the screen's requests; false marks the screen inactive and clears the
        // presenter's scheduled calls, which stops polling.
        if (flag) {
            isScreenOn = true;
            if (viewNoDataOrInternet != null) {
                if (AppUtils.isConnectedToInternet(this)) {
                    if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                        viewNoDataOrInternet.setVisibility(View.GONE);
                    }
                } else {
                    if (viewNoDataOrInternet.getVisibility() == View.GONE) {
                        viewNoDataOrInternet.setVisibility(View.VISIBLE);
                    }
                }
            }

            if (AppUtils.isConnectedToInternet(this)) {

                // Odds restart from the stored market IDs, or through getDetailsOddsDataNext when
                // there are none, as on the first detail response.
                if(!mMarketIdsArrItem.isEmpty()){
                    presenter.getDetailsOddsData(apiToken, mMarketIdsArrItem);
                }else{
                    presenter.getDetailsOddsDataNext(apiToken);
                }

                if (Constant.DETAIL_TV_IP.trim().isEmpty()) {

                    presenter.getIp();

                }
                presenter.getDetailListDataHorseR(apiToken, strEventID, strMarketIdHR);
                presenter.getBalanceCommData(apiToken);
                // The TV list is re-requested only when both the IP and the channel are known.
                if (!Constant.DETAIL_TV_IP.trim().isEmpty()) {
                    if (!strTVChannel.trim().isEmpty())
                        presenter.getTVList(apiToken, Constant.DETAIL_TV_IP, strTVChannel);
                }


            }
        } else {
            isScreenOn = false;
            presenter.clearHandlerCalls();
        }


    }

    @Override
    public void clearGC() {
        System.gc();
    }

    /**
     * The first batch of requests: IP if still unknown, profit/loss, event detail and balance.
     * Odds are started later by the first detail response.
     */
    private void startAllApiCall() {
        if (viewNoDataOrInternet != null) {

            if (AppUtils.isConnectedToInternet(this)) {
                if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                    viewNoDataOrInternet.setVisibility(View.GONE);
                }
                if (Constant.DETAIL_TV_IP.trim().isEmpty()) {

                    presenter.getIp();

                }
                JsonObject mdataobb = new JsonObject();
                mdataobb.addProperty("event_id", strEventID);
                mdataobb.addProperty("marketId", strMarketIdHR);
                presenter.profitLossMatchOddBookmaker(apiToken, mdataobb);
                presenter.getDetailListDataHorseR(apiToken, strEventID, strMarketIdHR);
                presenter.getBalanceCommData(apiToken);


            } else {
                if (viewNoDataOrInternet.getVisibility() == View.GONE) {
                    viewNoDataOrInternet.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume comes right after onCreate, which has already sent requests, so reset
        // runs only on later resumes.
        if (!isFirst) {
            isRunning = true;
            reset(true);
        }
        isFirst = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Polling stops and both panels close whenever the screen leaves the foreground.
        isRunning = false;
        reset(false);
        closeTV();
        hideScore();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same teardown as onPause, so polling and TV playback stop when the activity is
        // destroyed.
        isRunning = false;
        reset(false);
        closeTV();
        hideScore();
    }

    @Override
    public void showProgress() {
        // Posted to the UI thread so the presenter can call this from any thread; the spinner is
        // shown only if not already showing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    if (!progressDialog.isShowing())
                        progressDialog.show();
                }
            }
        });

    }

    @Override
    public void hideProgress() {
        // The dismiss is posted to the UI thread and runs even when the dialog is not showing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {

                    progressDialog.dismiss();
                }
            }
        });

    }

    @Override
    public void showProgressBets() {
        // The bet-acceptance spinner is kept separate from the general progress dialog, so each
        // can be shown and hidden on its own.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialogBets != null) {
                    if (!progressDialogBets.isShowing())
                        progressDialogBets.show();
                }
            }
        });
    }

    @Override
    public void hideProgressBets() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialogBets != null) {

                    progressDialogBets.dismiss();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide-out transition is set after the default back handling, and finish closes the
        // activity.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }
}
