/*
 * Runs the live detail screen for one event: it shows the betting market sections the server
 * returns for that event, keeps their odds current, and sends cashout and book requests through an
 * injected presenter. Presenter callbacks deliver the event structure (responseDetailListData),
 * polled odds (responseDetailsOddsData), placed bets, profit and loss, and balance, while a socket
 * pushes per-market odds, score HTML and reload signals into the same field lists. The market,
 * odds, bet and profit-and-loss lists are fields handed by reference to adapters when they are
 * built, so they are refilled in place with clear and addAll instead of being reassigned. Static
 * Constant.NOTIFY_* flags record whether each section's adapter has been built; init and
 * checkAndUpdateEvent reset them so the next structure response builds fresh adapters. onCreate
 * binds views before init sends the first requests, onPause stops polling and drops the socket,
 * and each onResume after the first sends the requests again.
 */
package com.app.dream.ui.inplay_details;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.core.view.ViewCompat;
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
import com.app.dream.service.SocketManager;
import com.app.dream.ui.home.dashboard_model.bet.BalanceExposeModel;
import com.app.dream.ui.home.sports_list.sports_tabs.AnnounceModel;
import com.app.dream.ui.inplay_details.book_model.CashoutModelData;
import com.app.dream.ui.inplay_details.cricket_football_tenis.ball_by_ball.BallByBallAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.bookmaker.BookmakerAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.bookmaker.BookmakerHeaderAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.bookmaker2.Bookmaker2Adapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.bookmaker2.Bookmaker2HeaderAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.completed_match.CompletedMatchAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_one.SessionFancyAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_three.Fancy3Adapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_three.book_f_three.Fancy3ProfitModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.FancyLiveAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.BookBetListModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.ProfitLossModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.goals.GoalAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.goals.GoalHeaderAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.khado.KhadoAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.line_market.LineMarketAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.match_odd.MatchOddsAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.meter.MeterAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.oddeven.OddEvenAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.EventPL;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.PLData;
import com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.PlayerRaceDetailActivity;
import com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.event.PlayerRaceEventListAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.event.PlayerRaceEventModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.superover.SuperOverAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.tied_match.TiedMatchAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.virtual_cricket.VirtualCricketHeaderAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.winner.WinnerMarketAdapter;
import com.app.dream.ui.inplay_details.detail_bets_model.DataListItem;
import com.app.dream.ui.inplay_details.detail_bets_model.Matched;
import com.app.dream.ui.inplay_details.detail_bets_model.Unmatched;
import com.app.dream.ui.inplay_details.detail_data_model.Bookmaker;
import com.app.dream.ui.inplay_details.detail_data_model.BookmakerRunner;
import com.app.dream.ui.inplay_details.detail_data_model.Data;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_data_model.MatchOdd;
import com.app.dream.ui.inplay_details.detail_data_model.MatchOddRunner;
import com.app.dream.ui.inplay_details.detail_odds_model.BookmakerItem;
import com.app.dream.ui.inplay_details.detail_odds_model.FancyItem;
import com.app.dream.ui.inplay_details.detail_odds_model.FancyLiveOdds;
import com.app.dream.ui.inplay_details.detail_odds_model.Items;
import com.app.dream.ui.inplay_details.detail_odds_model.MatchOddItem;
import com.app.dream.ui.inplay_details.detail_odds_model.OddsItem;
import com.app.dream.ui.inplay_details.socket_response.SocketResponse;
import com.app.dream.ui.inplay_details.socket_response.SocketResponseBookmaker;
import com.app.dream.ui.inplay_details.socket_response.SocketResponseFancy;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utility.placebet.DetailCricketPlaceBet;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.app.dream.utils.ListComparator;
import com.app.dream.utils.ListComparisonResult;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.text.WordUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Serves as the view contract the presenter calls back into, and as the single click listener for
 * the header, TV, score and other-market tab views wired in bindData; onClick tells them apart by
 * view id.
 */
public class DetailActivity extends BaseActivity implements DetailActivityMvp.View, View.OnClickListener {
    /**
     * Set to this in init and used by showOtherMarketData to resolve drawables and colours; it is
     * null until init runs.
     */
    public Context context;
    /**
     * Stake database opened in init; when it holds no stakes the defaults are added, then the
     * stored stakes are copied into the shared Constant.mBetStakeList.
     */
    private DatabaseHelper db;


    /**
     * Injected by the application component in onCreate, before attachView and before init sends
     * the first requests, so no presenter call may move above that injection.
     */
    @Inject
    DetailActivityMvp.Presenter presenter;

    LinearLayout llBack, llCompletedMain, llMatchodds, llMultiBookMakerMain, llTiedMain, llGoalMain,
            llMultiBookMaker2Main, llWinnerMain, llSuperOver;
    /**
     * Spinner driven by showProgress and hideProgress; it is created in init, and the null checks
     * in those methods make calls before init do nothing.
     */
    private Dialog progressDialog;
    /**
     * Separate spinner for bet operations, driven by showProgressBets and hideProgressBets, so a
     * general load and a bet request use different dialogs.
     */
    private Dialog progressDialogBets;
    ImageView ivCloseTV,ivTVButton,ivSCOREButton;

    RecyclerView rvMatchOdds, rvWinner, rvCompletedMatch, rvBookmaker, rvGoal, rvSessionFancy, rvBookmaker2,
            rvTiedMatch, rvFancyLive, rvMeterMarket, rvLineMarket, rvBallByBall, rvKhado, rvVirtualCricket, rvPlayerRace, rvFancy3, rvSuperOver, rvOddEven;
    LinearLayout llLayoutMarket, clMeterLayout, clFancy1Layout, clFancy2Layout, clLineMarketLayout, llMarketHeader, llVirtualCricket, llPlayerRace;
    NestedScrollView clLiveMarketLayout;

    LinearLayout llFancy3, llKhado, llBallByBall, llOddEven, llBakLayOtherM;
    TextView tvOddEvenH, tvMeterH, tvExpose, tvMatchedUnM, tvNodataMarket, tvOtherMarketH, tvKhadoH, tvHeaderAmounts, tvOtherBack, tvOtherLay;
    TextView otherMarketTitles;
    ProgressBar progressBar;
    TextView tvRulesWin, tvRulesMMO, tvRulesMCM, tvRulesMTD, tvRulesMSO, tvCashoutMO, tvCashoutCM, tvCashoutTM, tvCashoutSO, tvUserName, tvRN1TotalPL, tvRN2TotalPL, tvRN3TotalPL;
    LinearLayout llTotalPL;
    /**
     * Hidden web view handed to SocketManager.getInstance on every socket access in this class;
     * the manager is first obtained with it at the end of bindData.
     */
    WebView webViewSocket;
    /**
     * webViewTV plays the event stream or the virtual-event HTML; webviewCustScore renders the
     * score HTML string with network loads blocked.
     */
    AdvancedWebView webViewTV,webviewCustScore;
    /**
     * flTVView and flTVViewScore are the collapsible TV and score panels, kept mutually exclusive
     * by showWebViewTV and showWebViewScore; flEventClosed shows the server message when a
     * structure response carries no data.
     */
    FrameLayout flTVView,flTVViewScore,flEventClosed;
    TextView tvEventTitle,tvEventClosed,tvTryAgain;
    View viewNoDataOrInternet;
    CoordinatorLayout main_content;
    View viewRecords;
    SwipeRefreshLayout pullToRefresh;
    CollapsingToolbarLayout ctlView;
    /**
     * Default notification sound loaded in init and played by playSoundVibrate whenever a bet is
     * reported as cancelled.
     */
    Ringtone mRingtone;

    /**
     * Section adapters, null until their market first appears in a structure response; each is
     * built when its build flag is false, and a new instance replaces it after checkAndUpdateEvent
     * clears the flags.
     */
    BallByBallAdapter mBallByBallAdapter;
    Bookmaker2HeaderAdapter mBookmaker2HeaderAdapter;
    BookmakerHeaderAdapter mBookmakerHeaderAdapter;
    CompletedMatchAdapter mCompletedMatchAdapter;
    Fancy3Adapter mFancy3Adapter;
    FancyLiveAdapter mFancyLiveAdapter;
    GoalHeaderAdapter mGoalHeaderAdapter;
    KhadoAdapter mKhadoAdapter;
    LineMarketAdapter mLineMarketAdapter;
    MatchOddsAdapter mMatchOddsAdapter;
    MeterAdapter mMeterAdapter;
    OddEvenAdapter mOddEvenAdapter;
    PlayerRaceEventListAdapter mPlayerRaceEventListAdapter;
    SessionFancyAdapter mSessionFancyAdapter;
    SuperOverAdapter mSuperOverAdapter;
    TiedMatchAdapter mTiedMatchAdapter;
    VirtualCricketHeaderAdapter mVirtualCricketHeaderAdapter;
    WinnerMarketAdapter mWinnerMarketAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before bindData looks up views, and injection must finish
        // before attachView and init, because init sends requests through the presenter.
        setContentView(R.layout.inplay_details_layout);
        ((MyApplication) getApplication()).getComponent().inject(this);
        bindData();

        setTitleBar(this, R.color.status_bar_color);
        setContextBase(this);
        // Attaching the view before init matters: init starts requests whose responses arrive
        // through this class's callbacks.
        presenter.attachView(this);

        init();

    }

    /**
     * mFlag makes responseDetailListData request odds once per cycle; checkAndUpdateEvent clears
     * it so the next structure response requests odds again.
     */
    private boolean mFlag = false, mTVLinkFlag = false;

    /**
     * Both ids are read from preferences in init; besides API calls they serve as socket channel
     * names and are compared with the message of incoming updateevent payloads.
     */
    String strEventID = "", strUserID = "";
    boolean isRunning = true;
    /**
     * isFirst stops the first onResume from repeating the requests init already sent; later
     * resumes go through reset(true).
     */
    boolean isFirst = true;
    /**
     * Returned by isScreenOnFlag; false while paused, during a pull-to-refresh recreate and after
     * an invalid token, and true again after init or a resume.
     */
    boolean isScreenOn = false;
    /**
     * Flag the presenter reads and writes through getIsFirstTime and setFirstTime; this class only
     * stores it.
     */
    boolean isFirstD = true;
    /**
     * Last server update stamp seen by responseUpdatedTime; empty until the first non-null stamp
     * arrives.
     */
    String isUpdatedON = "";
    String apiToken = "";
    /**
     * Instance counterparts of the static build flags, used for the ball-by-ball and khado
     * adapters; checkAndUpdateEvent clears them together with the static ones.
     */
    boolean isNotifiedBAllBy = false;
    boolean isNotifiedkhado = false;
    boolean commscroll = true;

    /**
     * Matched and unmatched bet groups shown in the bets dialog, refilled by
     * responseDetailOtherList.
     */
    List<Matched> mMatchedList = new ArrayList<>();
    List<Unmatched> mUnMatchedList = new ArrayList<>();
    /**
     * Per-market slices of the matched bets, picked by group title in responseDetailOtherList and
     * passed by reference to the fancy-type adapters, which read them on each update call.
     */
    List<DataListItem> betListBallbyBall = new ArrayList<>();
    List<DataListItem> betListSession = new ArrayList<>();
    List<DataListItem> betListFancyLive = new ArrayList<>();
    List<DataListItem> betListOtherF3 = new ArrayList<>();
    List<DataListItem> betListKhado = new ArrayList<>();
    List<DataListItem> betListOddEven = new ArrayList<>();
    /**
     * Book rows computed for the khado and fancy book dialogs; unlike the other lists, this one is
     * reassigned in responseNewBook.
     */
    List<ProfitLossModel> mBookFancyTwoModelData = new ArrayList<>();
    /**
     * Market ids of the current event: the socket channels to subscribe, the argument of the odds
     * request, and the list getMarketList hands to the presenter.
     */
    List<String> mMarketIdsArrItem = new ArrayList<>();

    /**
     * Market structure per section, kept as the same list objects for the activity's life so
     * adapters holding them see each merge; runner lists are merged by selection id and market
     * lists by market id.
     */
    List<MatchOddRunner> mMatchOddList = new ArrayList<>();
    List<MatchOddRunner> mWinnerList = new ArrayList<>();
    List<MatchOddRunner> mCompletedList = new ArrayList<>();
    List<MatchOddRunner> mTiedList = new ArrayList<>();
    List<Bookmaker> mBookMakerList = new ArrayList<>();
    List<Bookmaker> mBookMaker2List = new ArrayList<>();
    List<Bookmaker> mGoalList = new ArrayList<>();
    List<FancyList> mSessionFancyList = new ArrayList<>();
    List<FancyList> mMeterList = new ArrayList<>();
    List<FancyList> mFancyLiveList = new ArrayList<>();
    List<FancyList> mFancy3List = new ArrayList<>();
    List<FancyList> mBallByBallMainList = new ArrayList<>();
    List<FancyList> mKhadoList = new ArrayList<>();

    /**
     * Odds lists filled by polling and socket pushes. matchOddOdds is shared: the match odds,
     * winner, super over, completed, tied, goal and line market adapters all receive it when
     * built, and polling puts every match-odds-type item into it.
     */
    List<MatchOddItem> matchOddOdds = new ArrayList<>();
    List<MatchOddItem> lineMarketOddOdds = new ArrayList<>();
    List<MatchOddItem> goalOddOdds = new ArrayList<>();
    List<MatchOddItem> completedOddOdds = new ArrayList<>();
    List<MatchOddItem> tiedOddOdds = new ArrayList<>();
    List<MatchOddItem> superOverOddOdds = new ArrayList<>();
    List<MatchOddItem> winnerOddOdds = new ArrayList<>();
    List<BookmakerItem> bookmakerOdds = new ArrayList<>();
    List<BookmakerItem> bookmaker2Odds = new ArrayList<>();
    List<FancyItem> sessionFancyOdds = new ArrayList<>();
    List<FancyItem> fancy3Odds = new ArrayList<>();
    List<FancyLiveOdds> fancyLiveOdds = new ArrayList<>();
    List<FancyItem> ballByBallOdds = new ArrayList<>();
    List<FancyItem> khadoOdds = new ArrayList<>();
    List<FancyItem> meterOdds = new ArrayList<>();


    /**
     * Profit and loss per runner for each section, refilled by responsePLMo and read by the
     * adapters and by the cashout request builders.
     */
    List<EventPL> mBookmakerPL = new ArrayList<>();
    List<EventPL> mBookmaker2PL = new ArrayList<>();
    List<EventPL> mMatchOddsPL = new ArrayList<>();
    List<EventPL> mWinnerPL = new ArrayList<>();
    List<EventPL> mCompletedPL = new ArrayList<>();
    List<EventPL> mVirtualCricketPL = new ArrayList<>();
    List<EventPL> mTiedPL = new ArrayList<>();
    List<EventPL> mGoalMarketPL = new ArrayList<>();
    List<EventPL> mSetMarketPL = new ArrayList<>();
    /**
     * Single list given to the goal adapter; each structure response copies into it the goal P/L
     * for sport id 1 or the set-market P/L for sport id 2.
     */
    List<EventPL> mBothGoalSetMarketPL = new ArrayList<>();


    List<AnnounceModel> mAnnList = new ArrayList<>();
    List<Bookmaker> mVirtualCricketList = new ArrayList<>();
    /**
     * Player race events, replaced wholesale on each cricket structure response rather than merged
     * by key.
     */
    List<PlayerRaceEventModel> mPlayerRaceEventModelList = new ArrayList<>();
    List<BookmakerItem> virtualOdds = new ArrayList<>();
    List<FancyList> mOddEvenList = new ArrayList<>();
    List<FancyItem> oddEvenOdds = new ArrayList<>();

    /**
     * TV payload: "blank" before responseTVList runs, "0" when the server returned null, otherwise
     * HTML. Because "blank" is neither empty nor "0", an early TV tap skips the loading page: a
     * normal event loads the stream URL, and a virtual event finds no iframe and loads the text
     * "blank" as HTML.
     */
    String strTVData = "blank";
    /**
     * Score HTML fragment from the structure response or the updatescore socket event; empty means
     * there is no score to show.
     */
    String strScoreData = "";
    /**
     * Channel id appended to the stream URL in showWebViewTV; empty when the server sends null.
     */
    String strTVChannel = "";
    /**
     * 1 marks a virtual event, whose TV payload is treated as iframe HTML and loaded from its src
     * when one is found.
     */
    int isVirtualEvent = 0;

    /**
     * Totals and runner names for up to three combined P/L columns, rebuilt from zero in each
     * responsePLMo by calculateTotalPL.
     */
    double totalPL1 = 0, totalPL2 = 0, totalPL3 = 0;
    String rnrPL1 = "", rnrPL2 = "", rnrPL3 = "";

    /**
     * Super over runners and P/L, handled like match odds: merged by selection id, with a cashout
     * button for exactly two runners.
     */
    List<MatchOddRunner> mSuperOverList = new ArrayList();
    List<EventPL> mSuperOverPL = new ArrayList();
    /**
     * Line market rows and the matched bets whose group title is "Line Market".
     */
    List<FancyList> mLineMarketList = new ArrayList<>();
    List<DataListItem> betListLineMarket = new ArrayList<>();

    /**
     * Event id and user id, subscribed as channels on each socket connect after the market ids.
     */
    List<String> eventsList = new ArrayList<>();
    /**
     * True when no delayed reload is pending; checkAndUpdateEvent sets it false when scheduling
     * one, and responseDetailListData sets it true again.
     */
    boolean reloadList = true;


    /**
     * Set by checkAndUpdateEvent so the next structure response compares the new market ids with
     * the old ones and changes socket subscriptions only for the difference.
     */
    boolean updateList = false;

    /**
     * Looks up every view once and wires listeners; the view fields used later are all assigned
     * here, so it must run right after setContentView.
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

        // Each cashout button builds its own request from the runner, odds and P/L lists of its
        // section.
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

        // Creates or fetches the socket manager bound to the hidden web view; connecting happens
        // later in connectSocket, once market ids are known.
        webViewSocket = findViewById(R.id.webViewSocket);
        SocketManager.getInstance(webViewSocket);
        Log.d("Socket", "bindData: Socket Init");
    }

    /**
     * One-time setup: reads session values from preferences, resets static state left by an
     * earlier detail screen, prepares web views, dialogs and stakes, then sends the first requests
     * and installs the pull-to-refresh handler.
     */
    private void init() {
        System.gc();
        // Scroll flags of 0 keep the toolbar from collapsing while no TV or score panel is open;
        // showWebViewTV and showWebViewScore switch collapsing on, and closeTV and hideScore
        // switch it off.
        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) ctlView.getLayoutParams();
        params.setScrollFlags(0);
        ctlView.setLayoutParams(params);
        context = this;
        // Keeps the display on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The manager is constructed with this context before any of its static getters are read
        // below.
        new SharedPreferenceManager(this);
        apiToken = SharedPreferenceManager.getToken();
        strEventID = SharedPreferenceManager.getEventIdDetail();
        strUserID = SharedPreferenceManager.getUserID();
        // Score panel background by sport slug: kabaddi shares the football image, and any other
        // slug falls back to the cricket image.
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
        // These Constant fields are static and outlive the activity, so values from an earlier
        // detail screen are cleared before this one uses them; an empty OTHER_SELECTED_T lets the
        // first response pick an other-market tab.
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
        // A stake count of zero or less triggers the default stakes before the list is copied
        // below.
        if (db.getStakeCount() <= 0) {
            db.addDefaultStake();
        }
        Constant.mBetStakeList.clear();
        Constant.mBetStakeList = db.getAllStake();

        AppUtils.ClearNotifyDataMSMO();
        AppUtils.ClearNotifyDataMO();

        // A non-zero amount is set only by responseCashout, right before it replays a back or lay
        // tap; it starts at "0" here and again on pull-to-refresh.
        Constant.CASHOUT_AMOUNT = "0";

        Constant.SHOW_PROGRESS = true;

        // All build flags start false so the first structure response creates each section's
        // adapter; being static, they could still be true from another detail screen.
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
        // Pull-to-refresh cancels in-flight requests on the four dispatchers and the presenter's
        // scheduled calls, then recreates the activity without animation, so init runs again and
        // rebuilds all state.
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pullToRefresh.setRefreshing(false);
                // isScreenOnFlag reports false from here until the recreated instance runs init.
                isScreenOn = false;
                Constant.CASHOUT_AMOUNT = "0";
                ApiModuleForNameTwo.dispatcher.cancelAll();
                ApiModuleForNameTV.dispatcher.cancelAll();
                ApiModuleForNameOdds.dispatcher.cancelAll();
                ApiModuleForName.dispatcher.cancelAll();

                presenter.clearHandlerCalls();

                mTVLinkFlag = false;

                overridePendingTransition(0, 0);
                recreate();
                overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * Opens the player race detail screen with a right-to-left slide.
     */
    public void callPRScreen() {
        Intent itn = new Intent(this, PlayerRaceDetailActivity.class);
        startActivity(itn);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * Configures both web views; the listener callbacks are empty, so page events are ignored.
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

        // Clears the web view cache, disk files included, before any stream page is loaded.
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
                // Only ACTION_MOVE returns true; down, up and other actions return false and reach
                // the web view as usual.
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

        // The transparent background lets the sport-specific drawable set on flTVViewScore in init
        // show behind the score HTML.
        webviewCustScore.setBackgroundColor(0x00000000);
        // Images and network loads are off, so the score view renders only the HTML strings passed
        // to loadHtml without fetching remote resources.
        webviewCustScore.getSettings().setLoadsImagesAutomatically(false);
        webviewCustScore.getSettings().setBlockNetworkLoads(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webViewTV.onActivityResult(requestCode, resultCode, data);
        webviewCustScore.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Short toast used both for presenter messages and for local errors such as missing TV, score
     * or book data.
     */
    @Override
    public void showErrorMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Applies a structure response. Non-null data hides the error overlays, syncs socket
     * subscriptions with the market ids, asks for odds once per cycle, then merges each section's
     * list and builds its adapter if needed. Null data with a message shows the event-closed
     * overlay instead. Lists are merged rather than replaced so that adapters keep pointing at the
     * same list objects.
     */
    @Override
    public void responseDetailListData(Data data, String msg) {
        // Marks the delayed reload as finished, letting the next updateevent socket message
        // schedule another one.
        reloadList = true;
        if (data != null) {
            List<String> addItems, deleteItems;
            if (viewNoDataOrInternet.getVisibility() == View.VISIBLE)
                viewNoDataOrInternet.setVisibility(View.GONE);
            if (flEventClosed.getVisibility() == View.VISIBLE)
                flEventClosed.setVisibility(View.GONE);
            // When a reload was triggered by updateevent, only the id difference changes
            // subscriptions. Example: old ids [A, B], new ids [B, C]: A is unsubscribed and C
            // subscribed, while B is left alone.
            if (data.getMarketIdsArr() != null && data.getMarketIdsArr().size() > 0) {
                if (updateList) {
                    Log.d("Socket", "Update List. Unsubscribe markets");
                    List<String> list1 = new ArrayList<>(data.getMarketIdsArr());
                    List<String> list2 = new ArrayList<>(mMarketIdsArrItem);

                    addItems = new ArrayList<>(list1);
                    addItems.removeAll(list2);

                    deleteItems = new ArrayList<>(list2);
                    deleteItems.removeAll(list1);

                    for (String i: deleteItems){
                        String[] arr = {i};
                        SocketManager.getInstance(webViewSocket).unsubscribeFromChannel(arr);
                    }

                    for (String i: addItems){
                        String[] arr = {i};
                        SocketManager.getInstance(webViewSocket).subscribeToChannel(arr);
                    }

                    updateList = false;
                }
                // The id list is refilled in place because it is also the object getMarketList
                // returns; connectSocket then rebuilds the listeners and connects again with these
                // ids.
                mMarketIdsArrItem.clear();
                mMarketIdsArrItem.addAll(data.getMarketIdsArr());
                connectSocket(data.getMarketIdsArr());
            } else {
                // Without ids the list is emptied, so the odds request below takes the path that
                // needs no market ids.
                mMarketIdsArrItem.clear();
                mMarketIdsArrItem.addAll(new ArrayList<String>());
            }

            // Odds are requested once per cycle: with the market ids when there are any, otherwise
            // through getDetailsOddsDataNext.
            if (!mFlag) {
                mFlag = true;
                isRunning = true;
                if (!mMarketIdsArrItem.isEmpty()) {
                    presenter.getDetailsOddsData(apiToken, mMarketIdsArrItem);
                } else {
                    presenter.getDetailsOddsDataNext(apiToken);
                }
            }

            // The sections below need the items object; a response without it takes the else
            // branch further down, which empties the section lists.
            if (data.getItems() != null) {
                isVirtualEvent = data.getItems().getIs_virtual();

                strTVChannel = data.getItems().getChannelId() == null ? "" : data.getItems().getChannelId();
                // The TV button follows is_tv; when the server turns TV off while the button is
                // showing, an open stream is closed too.
                if (data.getItems().getIs_tv() == 1) {
                    if (ivTVButton.getVisibility() == View.INVISIBLE)
                        ivTVButton.setVisibility(View.VISIBLE);
                } else {
                    if (ivTVButton.getVisibility() == View.VISIBLE) {
                        ivTVButton.setVisibility(View.INVISIBLE);
                        closeTV();
                    }
                }

                strScoreData = data.getItems().getScoreData() == null ? "" : data.getItems().getScoreData();
                // When the score button first becomes visible, the score panel opens by itself
                // unless TV is open; when it was already visible, new HTML is loaded only into an
                // open score panel. A score flag other than 1 hides both the button and the panel.
                if (data.getItems().getIsScore() == 1) {
                    if (ivSCOREButton.getVisibility() == View.INVISIBLE) {
                        ivSCOREButton.setVisibility(View.VISIBLE);
                        if (flTVView.getVisibility() == View.GONE)
                            showWebViewScore();
                    } else {
                        if (flTVView.getVisibility() == View.GONE)
                            updateScoreView();
                    }
                } else {
                    if (ivSCOREButton.getVisibility() == View.VISIBLE) {
                        ivSCOREButton.setVisibility(View.INVISIBLE);
                        hideScore();
                    }
                }

                // WordUtils.capitalizeFully lowercases the rest of each word, so a title of "INDIA
                // vs AUS" shows as "India Vs Aus".
                Constant.MY_EVENT_NAME = data.getItems().getTitle();
                tvEventTitle.setText(WordUtils.capitalizeFully(data.getItems().getTitle()));

                // Match odds section, the pattern the runner sections below repeat: show the
                // container, fill the list on first sight or merge it by key, build the adapter
                // once per flag cycle, then set the rules text.
                MatchOdd mMatchOdd = data.getItems().getMatchOdd();
                if (mMatchOdd != null) {
                    if (llMatchodds.getVisibility() == View.GONE)
                        llMatchodds.setVisibility(View.VISIBLE);

                    // The merge by selection id keeps the list object and the order of surviving
                    // runners. Example: held [r1, r2], server sends [r2, r3]: r1 is removed and r3
                    // appended, giving [r2, r3].
                    if (mMatchOddList.isEmpty()) {
                        mMatchOddList.addAll(mMatchOdd.getRunners());
                    } else {
                        ListComparisonResult<MatchOddRunner> result = ListComparator.compareLists(mMatchOddList, mMatchOdd.getRunners(), MatchOddRunner::getSelectionId);
                        for (MatchOddRunner removed : result.removals) {
                            mMatchOddList.remove(removed);
                        }
                        mMatchOddList.addAll(result.additions);
                    }
                    // Cashout is offered only for two-runner markets; a three-runner market hides
                    // the button.
                    if (mMatchOddList.size() == 2) {
                        tvCashoutMO.setVisibility(View.VISIBLE);
                    } else {
                        tvCashoutMO.setVisibility(View.GONE);
                    }
                    // From this method the bet helper only ever receives an empty list, and only
                    // when the market has no runners left.
                    if (mMatchOddList.isEmpty()) {
                        DetailCricketPlaceBet.getNewListMO(new ArrayList<>());
                    }
                    // The static flag can be true while this instance's adapter is still null, for
                    // example when another detail screen set it; the else branch then clears it so
                    // the next response builds the adapter.
                    if (!Constant.NOTIFY_MO) {
                        Constant.NOTIFY_MO = true;
                        LinearLayoutManager layoutManagerCU = new LinearLayoutManager(this);
                        layoutManagerCU.setOrientation(LinearLayoutManager.VERTICAL);
                        rvMatchOdds.setLayoutManager(layoutManagerCU);
                        // No item animator, so the frequent odds updates redraw rows without
                        // change animations inside the outer scroll view.
                        rvMatchOdds.setItemAnimator(null);
                        rvMatchOdds.setNestedScrollingEnabled(false);
                        // The adapter receives the live runner, odds and P/L lists by reference;
                        // later merges and refills reach it through its update call.
                        mMatchOddsAdapter = new MatchOddsAdapter(this, presenter, mMatchOddList, matchOddOdds, mMatchOddsPL, this, mMatchOdd.getMarketName());
                        // Stable ids let RecyclerView keep row views across updates, which
                        // requires the adapter's item ids to be unique per row.
                        mMatchOddsAdapter.setHasStableIds(true);
                        rvMatchOdds.setAdapter(mMatchOddsAdapter);
                    } else {
                        if (mMatchOddsAdapter == null)
                            Constant.NOTIFY_MO = false;
                    }
                    // Rules text shows only when info is non-blank; WordUtils.capitalize only
                    // uppercases the first letter of each word.
                    if (mMatchOdd.getInfo() == null || mMatchOdd.getInfo().trim().isEmpty()) {
                        tvRulesMMO.setVisibility(View.GONE);
                    } else {
                        tvRulesMMO.setVisibility(View.VISIBLE);
                        tvRulesMMO.setText(WordUtils.capitalize(mMatchOdd.getInfo()));
                    }
                } else {
                    mMatchOddList.clear();
                    mMatchOddList.addAll(new ArrayList<MatchOddRunner>());
                    DetailCricketPlaceBet.getNewListMO(new ArrayList<>());
                    if (llMatchodds.getVisibility() == View.VISIBLE)
                        llMatchodds.setVisibility(View.GONE);
                }

                // Winner
                MatchOdd mWinner = data.getItems().getWinner();
                // Winner section: the same merge as match odds, with no cashout button; its
                // adapter also reads the shared matchOddOdds.
                if (mWinner != null) {
                    if (llWinnerMain.getVisibility() == View.GONE)
                        llWinnerMain.setVisibility(View.VISIBLE);

                    if (mWinnerList.isEmpty()) {
                        mWinnerList.addAll(mWinner.getRunners());
                    } else {
                        ListComparisonResult<MatchOddRunner> result = ListComparator.compareLists(mWinnerList, mWinner.getRunners(), MatchOddRunner::getSelectionId);
                        for (MatchOddRunner removed : result.removals) {
                            mWinnerList.remove(removed);
                        }
                        mWinnerList.addAll(result.additions);
                    }
                    if (mWinnerList.isEmpty()) {
                        DetailCricketPlaceBet.getNewListWin(new ArrayList<>());
                    }
                    if (!Constant.NOTIFY_WIN) {
                        Constant.NOTIFY_WIN = true;
                        LinearLayoutManager layoutManagerW = new LinearLayoutManager(this);
                        layoutManagerW.setOrientation(LinearLayoutManager.VERTICAL);
                        rvWinner.setLayoutManager(layoutManagerW);
                        rvWinner.setItemAnimator(null);
                        rvWinner.setNestedScrollingEnabled(false);
                        mWinnerMarketAdapter = new WinnerMarketAdapter(this, presenter, mWinnerList, matchOddOdds, mWinnerPL, this, mWinner.getMarketName());
                        mWinnerMarketAdapter.setHasStableIds(true);
                        rvWinner.setAdapter(mWinnerMarketAdapter);

                    } else {
                        if (mWinnerMarketAdapter == null)
                            Constant.NOTIFY_WIN = false;
                    }

                    if (mWinner.getInfo() == null || mWinner.getInfo().trim().isEmpty()) {
                        tvRulesWin.setVisibility(View.GONE);
                    } else {
                        tvRulesWin.setVisibility(View.VISIBLE);
                        tvRulesWin.setText(WordUtils.capitalize(mWinner.getInfo()));
                    }

                } else {
                    mWinnerList.clear();
                    mWinnerList.addAll(new ArrayList<MatchOddRunner>());
                    DetailCricketPlaceBet.getNewListWin(new ArrayList<>());
                    if (llWinnerMain.getVisibility() == View.VISIBLE)
                        llWinnerMain.setVisibility(View.GONE);
                }

                // Super Over
                MatchOdd mSuperOver = data.getItems().getSuperover();
                // Super over follows the match odds pattern, with its own cashout button for
                // exactly two runners.
                if (mSuperOver != null) {
                    if (llSuperOver.getVisibility() == View.GONE)
                        llSuperOver.setVisibility(View.VISIBLE);

                    if (mSuperOverList.isEmpty()) {
                        mSuperOverList.addAll(mSuperOver.getRunners());
                    } else {
                        ListComparisonResult<MatchOddRunner> result = ListComparator.compareLists(mSuperOverList, mSuperOver.getRunners(), MatchOddRunner::getSelectionId);
                        for (MatchOddRunner removed : result.removals) {
                            mSuperOverList.remove(removed);
                        }
                        mSuperOverList.addAll(result.additions);
                    }
                    if (mSuperOverList.size() == 2) {
                        tvCashoutSO.setVisibility(View.VISIBLE);
                    } else {
                        tvCashoutSO.setVisibility(View.GONE);
                    }
                    if (mSuperOverList.isEmpty()) {
                        DetailCricketPlaceBet.getNewListSO(new ArrayList<>());
                    }
                    if (!Constant.NOTIFY_SO) {
                        Constant.NOTIFY_SO = true;
                        LinearLayoutManager layoutManagerCU = new LinearLayoutManager(this);
                        layoutManagerCU.setOrientation(LinearLayoutManager.VERTICAL);
                        rvSuperOver.setLayoutManager(layoutManagerCU);
                        rvSuperOver.setItemAnimator(null);
                        rvSuperOver.setNestedScrollingEnabled(false);
                        mSuperOverAdapter = new SuperOverAdapter(this, presenter, mSuperOverList, matchOddOdds, mSuperOverPL, this, mSuperOver.getMarketName());
                        mSuperOverAdapter.setHasStableIds(true);
                        rvSuperOver.setAdapter(mSuperOverAdapter);
                    } else {
                        if (mSuperOverAdapter == null)
                            Constant.NOTIFY_SO = false;
                    }
                    if (mSuperOver.getInfo() == null || mSuperOver.getInfo().trim().isEmpty()) {
                        tvRulesMSO.setVisibility(View.GONE);
                    } else {
                        tvRulesMSO.setVisibility(View.VISIBLE);
                        tvRulesMSO.setText(WordUtils.capitalize(mSuperOver.getInfo()));
                    }

                } else {
                    mSuperOverList.clear();
                    mSuperOverList.addAll(new ArrayList<MatchOddRunner>());
                    DetailCricketPlaceBet.getNewListSO(new ArrayList<>());
                    if (llSuperOver.getVisibility() == View.VISIBLE)
                        llSuperOver.setVisibility(View.GONE);
                }

                // Bookmaker
                List<Bookmaker> mMatchOdd3List = data.getItems().getBookmaker();
                // Bookmaker markets merge by market id; unlike the runner sections, the
                // container's visibility follows whether the merged list is empty, not just
                // whether the server sent a list.
                if (mMatchOdd3List != null) {

                    if (mBookMakerList.isEmpty()) {
                        mBookMakerList.addAll(mMatchOdd3List);
                    } else {
                        ListComparisonResult<Bookmaker> result = ListComparator.compareLists(mBookMakerList, mMatchOdd3List, Bookmaker::getMarket_id);
                        for (Bookmaker removed : result.removals) {
                            mBookMakerList.remove(removed);
                        }
                        mBookMakerList.addAll(result.additions);
                    }
                    if (mBookMakerList.isEmpty()) {
                        DetailCricketPlaceBet.getNewListBookMakerMulti(new ArrayList<>());
                        if (llMultiBookMakerMain.getVisibility() == View.VISIBLE)
                            llMultiBookMakerMain.setVisibility(View.GONE);
                    } else {
                        if (llMultiBookMakerMain.getVisibility() == View.GONE)
                            llMultiBookMakerMain.setVisibility(View.VISIBLE);
                    }
                    if (!Constant.NOTIFY_MSMO_MULTI) {
                        Constant.NOTIFY_MSMO_MULTI = true;
                        LinearLayoutManager layoutManagerB = new LinearLayoutManager(this);
                        layoutManagerB.setOrientation(LinearLayoutManager.VERTICAL);
                        rvBookmaker.setLayoutManager(layoutManagerB);
                        rvBookmaker.setItemAnimator(null);
                        rvBookmaker.setNestedScrollingEnabled(false);
                        mBookmakerHeaderAdapter = new BookmakerHeaderAdapter(this, this, mBookMakerList, presenter, bookmakerOdds, mBookmakerPL);
                        mBookmakerHeaderAdapter.setHasStableIds(true);
                        rvBookmaker.setAdapter(mBookmakerHeaderAdapter);
                    } else {
                        if (mBookmakerHeaderAdapter == null)
                            Constant.NOTIFY_MSMO_MULTI = false;
                    }
                } else {
                    mBookMakerList.clear();
                    mBookMakerList.addAll(new ArrayList<Bookmaker>());
                    DetailCricketPlaceBet.getNewListBookMakerMulti(new ArrayList<>());
                    if (llMultiBookMakerMain.getVisibility() == View.VISIBLE)
                        llMultiBookMakerMain.setVisibility(View.GONE);
                }

                // Bookmaker 2
                List<Bookmaker> mBookmarker2List = data.getItems().getBookmaker2();
                // Second bookmaker group, handled like the first but with its own list, odds, P/L,
                // container and build flag.
                if (mBookmarker2List != null) {
                    if (mBookMaker2List.isEmpty()) {
                        mBookMaker2List.clear();
                        mBookMaker2List.addAll(mBookmarker2List);
                    } else {
                        ListComparisonResult<Bookmaker> result = ListComparator.compareLists(mBookMaker2List, mBookmarker2List, Bookmaker::getMarket_id);
                        for (Bookmaker removed : result.removals) {
                            mBookMaker2List.remove(removed);
                        }
                        mBookMaker2List.addAll(result.additions);
                    }
                    if (mBookMaker2List.isEmpty()) {
                        DetailCricketPlaceBet.getNewListBookMakerMulti2(new ArrayList<>());
                        if (llMultiBookMaker2Main.getVisibility() == View.VISIBLE)
                            llMultiBookMaker2Main.setVisibility(View.GONE);
                    } else {
                        if (llMultiBookMaker2Main.getVisibility() == View.GONE)
                            llMultiBookMaker2Main.setVisibility(View.VISIBLE);
                    }
                    if (!Constant.NOTIFY_BM2) {
                        Constant.NOTIFY_BM2 = true;
                        LinearLayoutManager layoutManagerB2 = new LinearLayoutManager(this);
                        layoutManagerB2.setOrientation(LinearLayoutManager.VERTICAL);
                        rvBookmaker2.setLayoutManager(layoutManagerB2);
                        rvBookmaker2.setItemAnimator(null);
                        rvBookmaker2.setNestedScrollingEnabled(false);
                        mBookmaker2HeaderAdapter = new Bookmaker2HeaderAdapter(this, this, mBookMaker2List, presenter, bookmaker2Odds, mBookmaker2PL);
                        mBookmaker2HeaderAdapter.setHasStableIds(true);
                        rvBookmaker2.setAdapter(mBookmaker2HeaderAdapter);
                    } else {
                        if (mBookmaker2HeaderAdapter == null)
                            Constant.NOTIFY_BM2 = false;
                    }
                } else {
                    mBookMaker2List.clear();
                    mBookMaker2List.addAll(new ArrayList<Bookmaker>());
                    DetailCricketPlaceBet.getNewListBookMakerMulti2(new ArrayList<>());
                    if (llMultiBookMaker2Main.getVisibility() == View.VISIBLE)
                        llMultiBookMaker2Main.setVisibility(View.GONE);
                }

                // 1=Goals, 2=Sets
                List<Bookmaker> mGoalListTemp = null;
                // Sport id "1" takes the goal markets and id "2" the set markets; for any other id
                // the temporary list stays null and the section is cleared below. The P/L list
                // handed to the adapter is copied from whichever source applies, as it stands at
                // this response.
                if (data.getItems().getSportId().equalsIgnoreCase("1")) {
                    mGoalListTemp = data.getItems().getGoals();
                    mBothGoalSetMarketPL.clear();
                    mBothGoalSetMarketPL.addAll(mGoalMarketPL);
                } else if (data.getItems().getSportId().equalsIgnoreCase("2")) {
                    mGoalListTemp = data.getItems().getSet_market();
                    mBothGoalSetMarketPL.clear();
                    mBothGoalSetMarketPL.addAll(mSetMarketPL);
                }

                // Goal or set markets merge by market id, and the container follows list emptiness
                // as with the bookmakers.
                if (mGoalListTemp != null) {
                    if (mGoalList.isEmpty()) {
                        mGoalList.addAll(mGoalListTemp);
                    } else {
                        ListComparisonResult<Bookmaker> result = ListComparator.compareLists(mGoalList, mGoalListTemp, Bookmaker::getMarket_id);
                        for (Bookmaker removed : result.removals) {
                            mGoalList.remove(removed);
                        }
                        mGoalList.addAll(result.additions);
                    }
                    if (mGoalList.isEmpty()) {
                        DetailCricketPlaceBet.getListGoalMarket(new ArrayList<>());
                        if (llGoalMain.getVisibility() == View.VISIBLE)
                            llGoalMain.setVisibility(View.GONE);
                    } else {
                        if (llGoalMain.getVisibility() == View.GONE)
                            llGoalMain.setVisibility(View.VISIBLE);
                    }
                    if (!Constant.NOTIFY_GOAL_MULTI) {
                        Constant.NOTIFY_GOAL_MULTI = true;
                        LinearLayoutManager layoutManagerGoal11 = new LinearLayoutManager(this);
                        layoutManagerGoal11.setOrientation(LinearLayoutManager.VERTICAL);
                        rvGoal.setLayoutManager(layoutManagerGoal11);
                        rvGoal.setItemAnimator(null);
                        rvGoal.setNestedScrollingEnabled(false);
                        mGoalHeaderAdapter = new GoalHeaderAdapter(this, this, mGoalList, presenter, matchOddOdds, mBothGoalSetMarketPL);
                        mGoalHeaderAdapter.setHasStableIds(true);
                        rvGoal.setAdapter(mGoalHeaderAdapter);
                    } else {
                        if (mGoalHeaderAdapter == null)
                            Constant.NOTIFY_GOAL_MULTI = false;
                    }
                } else {
                    mGoalList.clear();
                    mGoalList.addAll(new ArrayList<Bookmaker>());
                    DetailCricketPlaceBet.getListGoalMarket(new ArrayList<>());
                    if (llGoalMain.getVisibility() == View.VISIBLE)
                        llGoalMain.setVisibility(View.GONE);
                }

                //Other Market
                if (data.getItems().getFancy3() != null && data.getItems().getFancy3().size() > 0) {

                    // Other-market (fancy3) rows merge by market id; no container is shown here,
                    // because the tab strip at the end of this method decides which other-market
                    // panel is visible.
                    if (mFancy3List.isEmpty()) {
                        mFancy3List.addAll(data.getItems().getFancy3());
                    } else {
                        ListComparisonResult<FancyList> result = ListComparator.compareLists(mFancy3List, data.getItems().getFancy3(), FancyList::getMarketId);
                        for (FancyList removed : result.removals) {
                            mFancy3List.remove(removed);
                        }
                        mFancy3List.addAll(result.additions);
                    }
                    if (mFancy3List.isEmpty()) {
                        DetailCricketPlaceBet.getFancy3List(new ArrayList<>());
                    }
                    if (!Constant.NOTIFY_F3) {
                        Constant.NOTIFY_F3 = true;
                        LinearLayoutManager layoutManagerF3 = new LinearLayoutManager(this);
                        layoutManagerF3.setOrientation(LinearLayoutManager.VERTICAL);
                        rvFancy3.setLayoutManager(layoutManagerF3);
                        rvFancy3.setItemAnimator(null);
                        rvFancy3.setNestedScrollingEnabled(false);
                        mFancy3Adapter = new Fancy3Adapter(this, this, mFancy3List, presenter, fancy3Odds, betListOtherF3);
                        mFancy3Adapter.setHasStableIds(true);
                        rvFancy3.setAdapter(mFancy3Adapter);
                        ViewCompat.setNestedScrollingEnabled(rvFancy3, false);

                    } else {
                        if (mFancy3Adapter == null)
                            Constant.NOTIFY_F3 = false;
                    }
                } else {
                    mFancy3List.clear();
                    mFancy3List.addAll(new ArrayList<FancyList>());
                    DetailCricketPlaceBet.getFancy3List(new ArrayList<>());
                }

                // Line Market
                if (data.getItems().getLine_market() != null && data.getItems().getLine_market().size() > 0) {

                    // The line market container shows whenever the server sends rows, and its
                    // adapter is built with the shared matchOddOdds as its odds source.
                    if (clLineMarketLayout.getVisibility() == View.GONE)
                        clLineMarketLayout.setVisibility(View.VISIBLE);

                    if (mLineMarketList.isEmpty()) {
                        mLineMarketList.addAll(data.getItems().getLine_market());
                    } else {
                        ListComparisonResult<FancyList> result = ListComparator.compareLists(mLineMarketList, data.getItems().getLine_market(), FancyList::getMarketId);
                        for (FancyList removed : result.removals) {
                            mLineMarketList.remove(removed);
                        }
                        mLineMarketList.addAll(result.additions);
                    }
                    if (mLineMarketList.isEmpty()) {
                        DetailCricketPlaceBet.getLineMarketList(new ArrayList<>());
                    }
                    if (!Constant.NOTIFY_LM) {
                        Constant.NOTIFY_LM = true;
                        LinearLayoutManager layoutManagerF2 = new LinearLayoutManager(this);
                        layoutManagerF2.setOrientation(LinearLayoutManager.VERTICAL);
                        rvLineMarket.setLayoutManager(layoutManagerF2);
                        rvLineMarket.setItemAnimator(null);
                        rvLineMarket.setNestedScrollingEnabled(false);
                        mLineMarketAdapter = new LineMarketAdapter(this, this, mLineMarketList, presenter, matchOddOdds, betListLineMarket);
                        mLineMarketAdapter.setHasStableIds(true);
                        rvLineMarket.setAdapter(mLineMarketAdapter);
                        ViewCompat.setNestedScrollingEnabled(rvLineMarket, false);
                    } else {
                        if (mLineMarketAdapter == null)
                            Constant.NOTIFY_LM = false;
                    }
                } else {
                    mLineMarketList.clear();
                    mLineMarketList.addAll(new ArrayList<FancyList>());
                    DetailCricketPlaceBet.getLineMarketList(new ArrayList<>());
                    if (clLineMarketLayout.getVisibility() == View.VISIBLE)
                        clLineMarketLayout.setVisibility(View.GONE);
                }

                // Session Fancy
                if (data.getItems().getFancy2() != null && data.getItems().getFancy2().size() > 0) {

                    // Session rows come from getFancy2 and merge by market id like the sections
                    // above.
                    if (clFancy1Layout.getVisibility() == View.GONE)
                        clFancy1Layout.setVisibility(View.VISIBLE);

                    if (mSessionFancyList.isEmpty()) {
                        mSessionFancyList.addAll(data.getItems().getFancy2());
                    } else {
                        ListComparisonResult<FancyList> result = ListComparator.compareLists(mSessionFancyList, data.getItems().getFancy2(), FancyList::getMarketId);
                        for (FancyList removed : result.removals) {
                            mSessionFancyList.remove(removed);
                        }
                        mSessionFancyList.addAll(result.additions);
                    }
                    if (mSessionFancyList.isEmpty()) {
                        DetailCricketPlaceBet.getSessionFancyList(new ArrayList<>());
                    }
                    if (!Constant.NOTIFY_MS) {
                        Constant.NOTIFY_MS = true;
                        LinearLayoutManager layoutManagerS = new LinearLayoutManager(this);
                        layoutManagerS.setOrientation(LinearLayoutManager.VERTICAL);
                        rvSessionFancy.setLayoutManager(layoutManagerS);
                        rvSessionFancy.setItemAnimator(null);
                        rvSessionFancy.setNestedScrollingEnabled(false);
                        mSessionFancyAdapter = new SessionFancyAdapter(this, this, mSessionFancyList, presenter, sessionFancyOdds, betListSession);
                        mSessionFancyAdapter.setHasStableIds(true);
                        rvSessionFancy.setAdapter(mSessionFancyAdapter);
                        ViewCompat.setNestedScrollingEnabled(rvSessionFancy, false);
                    } else {
                        if (mSessionFancyAdapter == null)
                            Constant.NOTIFY_MS = false;
                    }

                } else {
                    mSessionFancyList.clear();
                    mSessionFancyList.addAll(new ArrayList<FancyList>());
                    DetailCricketPlaceBet.getSessionFancyList(new ArrayList<>());
                    if (clFancy1Layout.getVisibility() == View.VISIBLE)
                        clFancy1Layout.setVisibility(View.GONE);
                }

                //Show when eventSlug is cricket only
                if (SharedPreferenceManager.getEventSlug().equals("cricket")) {
                    // Fancy live
                    if (data.getItems().getFancy() != null && data.getItems().getFancy().size() > 0) {

                        // Live fancy rows come from getFancy; this block and the sections through
                        // player race run only when the event slug is cricket, and are skipped for
                        // other slugs.
                        if (clFancy2Layout.getVisibility() == View.GONE)
                            clFancy2Layout.setVisibility(View.VISIBLE);

                        if (mFancyLiveList.isEmpty()) {
                            mFancyLiveList.addAll(data.getItems().getFancy());
                        } else {
                            ListComparisonResult<FancyList> result = ListComparator.compareLists(mFancyLiveList, data.getItems().getFancy(), FancyList::getMarketId);
                            for (FancyList removed : result.removals) {
                                mFancyLiveList.remove(removed);
                            }
                            mFancyLiveList.addAll(result.additions);
                        }

                        if (mFancyLiveList.isEmpty()) {
                            DetailCricketPlaceBet.getNewListFancyLive(new ArrayList<>());
                        }
                        if (!Constant.NOTIFY_FANCY_TWO) {
                            Constant.NOTIFY_FANCY_TWO = true;
                            LinearLayoutManager layoutManagerFL = new LinearLayoutManager(this);
                            layoutManagerFL.setOrientation(LinearLayoutManager.VERTICAL);
                            rvFancyLive.setLayoutManager(layoutManagerFL);
                            rvFancyLive.setItemAnimator(null);
                            mFancyLiveAdapter = new FancyLiveAdapter(this, this, presenter, mFancyLiveList, fancyLiveOdds, betListFancyLive);
                            mFancyLiveAdapter.setHasStableIds(true);
                            rvFancyLive.setAdapter(mFancyLiveAdapter);
                            ViewCompat.setNestedScrollingEnabled(rvFancyLive, false);
                        } else {
                            if (mFancyLiveAdapter == null)
                                Constant.NOTIFY_FANCY_TWO = false;
                        }
                    } else {
                        mFancyLiveList.clear();
                        mFancyLiveList.addAll(new ArrayList<FancyList>());
                        DetailCricketPlaceBet.getNewListFancyLive(new ArrayList<>());
                        if (clFancy2Layout.getVisibility() == View.VISIBLE)
                            clFancy2Layout.setVisibility(View.GONE);
                    }

                    // Odd-even rows merge by market id; their panel is shown through the
                    // other-market tab strip, not here.
                    if (data.getItems().getOddeven() != null && data.getItems().getOddeven().size() > 0) {
                        if (mOddEvenList.isEmpty()) {
                            mOddEvenList.addAll(data.getItems().getOddeven());
                        } else {
                            ListComparisonResult<FancyList> result = ListComparator.compareLists(mOddEvenList, data.getItems().getOddeven(), FancyList::getMarketId);
                            for (FancyList removed : result.removals) {
                                mOddEvenList.remove(removed);
                            }
                            mOddEvenList.addAll(result.additions);
                        }

                        if (mOddEvenList.isEmpty()) {
                            DetailCricketPlaceBet.getOddEvenList(new ArrayList<>());
                        }
                        if (!Constant.NOTIFY_OE) {
                            Constant.NOTIFY_OE = true;
                            LinearLayoutManager layoutManagerFL = new LinearLayoutManager(this);
                            layoutManagerFL.setOrientation(LinearLayoutManager.VERTICAL);
                            rvOddEven.setLayoutManager(layoutManagerFL);
                            rvOddEven.setItemAnimator(null);
                            rvOddEven.setNestedScrollingEnabled(false);
                            mOddEvenAdapter = new OddEvenAdapter(this, this, mOddEvenList, presenter, oddEvenOdds, betListOddEven);
                            mOddEvenAdapter.setHasStableIds(true);
                            rvOddEven.setAdapter(mOddEvenAdapter);
                            ViewCompat.setNestedScrollingEnabled(rvOddEven, false);
                        } else {
                            if (mOddEvenAdapter == null)
                                Constant.NOTIFY_OE = false;
                        }
                    } else {
                        mOddEvenList.clear();
                        mOddEvenList.addAll(new ArrayList<FancyList>());
                        DetailCricketPlaceBet.getOddEvenList(new ArrayList<>());
                    }

                    // Ball-by-ball uses the instance flag isNotifiedBAllBy instead of a static
                    // one, but resets it the same way when the adapter is missing.
                    if (data.getItems().getBallbyball() != null && data.getItems().getBallbyball().size() > 0) {

                        if (llBallByBall.getVisibility() == View.GONE)
                            llBallByBall.setVisibility(View.VISIBLE);

                        if (mBallByBallMainList.isEmpty()) {
                            mBallByBallMainList.addAll(data.getItems().getBallbyball());
                        } else {
                            ListComparisonResult<FancyList> result = ListComparator.compareLists(mBallByBallMainList, data.getItems().getBallbyball(), FancyList::getMarketId);
                            for (FancyList removed : result.removals) {
                                mBallByBallMainList.remove(removed);
                            }
                            mBallByBallMainList.addAll(result.additions);
                        }

                        if (mBallByBallMainList.isEmpty()) {
                            DetailCricketPlaceBet.getNewListBallByBall(new ArrayList<>());
                        }

                        if (!isNotifiedBAllBy) {
                            isNotifiedBAllBy = true;
                            LinearLayoutManager layoutManagerBB = new LinearLayoutManager(this);
                            layoutManagerBB.setOrientation(LinearLayoutManager.VERTICAL);
                            rvBallByBall.setLayoutManager(layoutManagerBB);
                            rvBallByBall.setItemAnimator(null);
                            rvBallByBall.setNestedScrollingEnabled(false);
                            mBallByBallAdapter = new BallByBallAdapter(this, this, mBallByBallMainList, presenter, ballByBallOdds, betListBallbyBall);
                            mBallByBallAdapter.setHasStableIds(true);
                            rvBallByBall.setAdapter(mBallByBallAdapter);
                            ViewCompat.setNestedScrollingEnabled(rvBallByBall, false);
                        } else {
                            if (mBallByBallAdapter == null)
                                isNotifiedBAllBy = false;
                        }
                    } else {
                        mBallByBallMainList.clear();
                        mBallByBallMainList.addAll(new ArrayList<FancyList>());
                        DetailCricketPlaceBet.getNewListBallByBall(new ArrayList<>());
                        if (llBallByBall.getVisibility() == View.VISIBLE)
                            llBallByBall.setVisibility(View.GONE);
                    }

                    // Khado rows merge like odd-even; the khado panel is likewise chosen through
                    // the tab strip.
                    if (data.getItems().getKhado() != null && data.getItems().getKhado().size() > 0) {
                        if (mKhadoList.isEmpty()) {
                            mKhadoList.addAll(data.getItems().getKhado());
                        } else {
                            ListComparisonResult<FancyList> result = ListComparator.compareLists(mKhadoList, data.getItems().getKhado(), FancyList::getMarketId);
                            for (FancyList removed : result.removals) {
                                mKhadoList.remove(removed);
                            }
                            mKhadoList.addAll(result.additions);
                        }

                        if (mKhadoList.isEmpty()) {
                            DetailCricketPlaceBet.getNewListkhado(new ArrayList<>());
                        }
                        if (!isNotifiedkhado) {
                            isNotifiedkhado = true;
                            LinearLayoutManager layoutManagerKD = new LinearLayoutManager(this);
                            layoutManagerKD.setOrientation(LinearLayoutManager.VERTICAL);
                            rvKhado.setLayoutManager(layoutManagerKD);
                            rvKhado.setItemAnimator(null);
                            rvKhado.setNestedScrollingEnabled(false);
                            mKhadoAdapter = new KhadoAdapter(this, this, mKhadoList, presenter, khadoOdds, betListKhado);
                            mKhadoAdapter.setHasStableIds(true);
                            rvKhado.setAdapter(mKhadoAdapter);
                            ViewCompat.setNestedScrollingEnabled(rvKhado, false);
                        } else {
                            if (mKhadoAdapter == null)
                                isNotifiedkhado = false;
                        }
                    } else {
                        mKhadoList.clear();
                        mKhadoList.addAll(new ArrayList<FancyList>());
                        DetailCricketPlaceBet.getNewListkhado(new ArrayList<>());
                    }

                    MatchOdd obbCompletedMatch = data.getItems().getCompleted_match();
                    // Completed match follows the match odds pattern, including the two-runner
                    // cashout rule.
                    if (obbCompletedMatch != null) {

                        if (llCompletedMain.getVisibility() == View.GONE)
                            llCompletedMain.setVisibility(View.VISIBLE);

                        if (mCompletedList.isEmpty()) {
                            mCompletedList.addAll(obbCompletedMatch.getRunners());
                        } else {
                            ListComparisonResult<MatchOddRunner> result = ListComparator.compareLists(mCompletedList, obbCompletedMatch.getRunners(), MatchOddRunner::getSelectionId);
                            for (MatchOddRunner removed : result.removals) {
                                mCompletedList.remove(removed);
                            }
                            mCompletedList.addAll(result.additions);
                        }
                        if (mCompletedList.size() == 2) {
                            tvCashoutCM.setVisibility(View.VISIBLE);
                        } else {
                            tvCashoutCM.setVisibility(View.GONE);
                        }
                        if (mCompletedList.isEmpty()) {
                            DetailCricketPlaceBet.getCompletedMatchList(new ArrayList<>());
                        }
                        if (!Constant.NOTIFY_COMM) {
                            Constant.NOTIFY_COMM = true;
                            LinearLayoutManager layoutManagerC = new LinearLayoutManager(this);
                            layoutManagerC.setOrientation(LinearLayoutManager.VERTICAL);
                            rvCompletedMatch.setLayoutManager(layoutManagerC);
                            rvCompletedMatch.setItemAnimator(null);
                            rvCompletedMatch.setNestedScrollingEnabled(false);
                            mCompletedMatchAdapter = new CompletedMatchAdapter(this, presenter, mCompletedList, matchOddOdds, mCompletedPL, this, obbCompletedMatch.getMarketName());
                            mCompletedMatchAdapter.setHasStableIds(true);
                            rvCompletedMatch.setAdapter(mCompletedMatchAdapter);

                        } else {
                            if (mCompletedMatchAdapter == null)
                                Constant.NOTIFY_COMM = false;
                        }

                        if (obbCompletedMatch.getInfo() == null || obbCompletedMatch.getInfo().trim().isEmpty()) {
                            tvRulesMCM.setVisibility(View.GONE);
                        } else {
                            tvRulesMCM.setVisibility(View.VISIBLE);
                            tvRulesMCM.setText(WordUtils.capitalize(obbCompletedMatch.getInfo()));
                        }
                    } else {
                        mCompletedList.clear();
                        mCompletedList.addAll(new ArrayList<MatchOddRunner>());
                        DetailCricketPlaceBet.getCompletedMatchList(new ArrayList<>());
                        if (llCompletedMain.getVisibility() == View.VISIBLE)
                            llCompletedMain.setVisibility(View.GONE);
                    }

                    MatchOdd obbTiedMatch = data.getItems().getTied_match();
                    // Tied match follows the same pattern, with its own cashout button.
                    if (obbTiedMatch != null) {
                        if (llTiedMain.getVisibility() == View.GONE)
                            llTiedMain.setVisibility(View.VISIBLE);

                        if (mTiedList.isEmpty()) {
                            mTiedList.addAll(obbTiedMatch.getRunners());
                        } else {
                            ListComparisonResult<MatchOddRunner> result = ListComparator.compareLists(mTiedList, obbTiedMatch.getRunners(), MatchOddRunner::getSelectionId);
                            for (MatchOddRunner removed : result.removals) {
                                mTiedList.remove(removed);
                            }
                            mTiedList.addAll(result.additions);
                        }

                        if (mTiedList.size() == 2) {
                            tvCashoutTM.setVisibility(View.VISIBLE);
                        } else {
                            tvCashoutTM.setVisibility(View.GONE);
                        }

                        if (mTiedList.isEmpty()) {
                            DetailCricketPlaceBet.getTiedMatchList(new ArrayList<>());
                        }
                        if (!Constant.NOTIFY_TDM) {
                            Constant.NOTIFY_TDM = true;
                            LinearLayoutManager layoutManagerT = new LinearLayoutManager(this);
                            layoutManagerT.setOrientation(LinearLayoutManager.VERTICAL);
                            rvTiedMatch.setLayoutManager(layoutManagerT);
                            rvTiedMatch.setItemAnimator(null);
                            rvTiedMatch.setNestedScrollingEnabled(false);
                            mTiedMatchAdapter = new TiedMatchAdapter(this, presenter, mTiedList, matchOddOdds, mTiedPL, this, obbTiedMatch.getMarketName());
                            mTiedMatchAdapter.setHasStableIds(true);
                            rvTiedMatch.setAdapter(mTiedMatchAdapter);

                        } else {
                            if (mTiedMatchAdapter == null)
                                Constant.NOTIFY_TDM = false;
                        }

                        if (obbTiedMatch.getInfo() == null || obbTiedMatch.getInfo().trim().isEmpty()) {
                            tvRulesMTD.setVisibility(View.GONE);
                        } else {
                            tvRulesMTD.setVisibility(View.VISIBLE);
                            tvRulesMTD.setText(WordUtils.capitalize(obbTiedMatch.getInfo()));
                        }

                    } else {
                        mTiedList.clear();
                        mTiedList.addAll(new ArrayList<MatchOddRunner>());
                        DetailCricketPlaceBet.getTiedMatchList(new ArrayList<>());
                        if (llTiedMain.getVisibility() == View.VISIBLE)
                            llTiedMain.setVisibility(View.GONE);
                    }

                    List<Bookmaker> mVirtualCricket = data.getItems().getVirtual_cricket();
                    // Virtual cricket markets merge by market id like the bookmakers and show the
                    // container only when the merged list is non-empty.
                    if (mVirtualCricket != null) {
                        if (mVirtualCricketList.isEmpty()) {
                            mVirtualCricketList.addAll(mVirtualCricket);
                        } else {
                            ListComparisonResult<Bookmaker> result = ListComparator.compareLists(mVirtualCricketList, mVirtualCricket, Bookmaker::getMarket_id);
                            for (Bookmaker removed : result.removals) {
                                mVirtualCricketList.remove(removed);
                            }
                            mVirtualCricketList.addAll(result.additions);
                        }

                        if (mVirtualCricketList.isEmpty()) {
                            DetailCricketPlaceBet.getListVirtualCricket(new ArrayList<>());
                            if (llVirtualCricket.getVisibility() == View.VISIBLE)
                                llVirtualCricket.setVisibility(View.GONE);
                        } else {
                            if (llVirtualCricket.getVisibility() == View.GONE)
                                llVirtualCricket.setVisibility(View.VISIBLE);
                        }
                        if (!Constant.NOTIFY_VC) {
                            Constant.NOTIFY_VC = true;
                            LinearLayoutManager layoutManagerV = new LinearLayoutManager(this);
                            layoutManagerV.setOrientation(LinearLayoutManager.VERTICAL);
                            rvVirtualCricket.setLayoutManager(layoutManagerV);
                            rvVirtualCricket.setItemAnimator(null);
                            rvVirtualCricket.setNestedScrollingEnabled(false);
                            mVirtualCricketHeaderAdapter = new VirtualCricketHeaderAdapter(this, this, mVirtualCricketList, presenter, virtualOdds, mVirtualCricketPL);
                            mVirtualCricketHeaderAdapter.setHasStableIds(true);
                            rvVirtualCricket.setAdapter(mVirtualCricketHeaderAdapter);
                        } else {
                            if (mVirtualCricketHeaderAdapter == null)
                                Constant.NOTIFY_VC = false;
                        }
                    } else {
                        mVirtualCricketList.clear();
                        mVirtualCricketList.addAll(new ArrayList<Bookmaker>());
                        DetailCricketPlaceBet.getListVirtualCricket(new ArrayList<>());
                        if (llVirtualCricket.getVisibility() == View.VISIBLE)
                            llVirtualCricket.setVisibility(View.GONE);
                    }

                    // Meter rows merge by market id; the meter panel is another other-market tab.
                    if (data.getItems().getMeter() != null && data.getItems().getMeter().size() > 0) {
                        if (mMeterList.isEmpty()) {
                            mMeterList.addAll(data.getItems().getMeter());
                        } else {
                            ListComparisonResult<FancyList> result = ListComparator.compareLists(mMeterList, data.getItems().getMeter(), FancyList::getMarketId);
                            for (FancyList removed : result.removals) {
                                mMeterList.remove(removed);
                            }
                            mMeterList.addAll(result.additions);
                        }

                        if (mMeterList.isEmpty()) {
                            DetailCricketPlaceBet.getMeterList(new ArrayList<>());
                        }
                        if (!Constant.NOTIFY_METER) {
                            Constant.NOTIFY_METER = true;
                            LinearLayoutManager layoutManagerMarket = new LinearLayoutManager(this);
                            layoutManagerMarket.setOrientation(LinearLayoutManager.VERTICAL);
                            rvMeterMarket.setLayoutManager(layoutManagerMarket);
                            rvMeterMarket.setItemAnimator(null);
                            rvMeterMarket.setNestedScrollingEnabled(false);
                            mMeterAdapter = new MeterAdapter(this, this, mMeterList, presenter, meterOdds);
                            mMeterAdapter.setHasStableIds(true);
                            rvMeterMarket.setAdapter(mMeterAdapter);
                            ViewCompat.setNestedScrollingEnabled(rvMeterMarket, false);
                        } else {
                            if (mMeterAdapter == null)
                                Constant.NOTIFY_METER = false;
                        }
                    } else {
                        mMeterList.clear();
                        mMeterList.addAll(new ArrayList<FancyList>());
                        DetailCricketPlaceBet.getMeterList(new ArrayList<>());
                    }

                    // Player race is replaced wholesale rather than merged; once built, its
                    // adapter receives the whole new list through updatePlayerList, a push the
                    // other sections do not get in this method.
                    mPlayerRaceEventModelList.clear();
                    List<PlayerRaceEventModel> mPlayerRaceEventModelData = data.getItems().getPlayer_race();
                    if (mPlayerRaceEventModelData != null) {
                        mPlayerRaceEventModelList.clear();
                        mPlayerRaceEventModelList.addAll(mPlayerRaceEventModelData);

                        if (mPlayerRaceEventModelList.isEmpty()) {
                            if (llPlayerRace.getVisibility() == View.VISIBLE)
                                llPlayerRace.setVisibility(View.GONE);
                        } else {
                            if (llPlayerRace.getVisibility() == View.GONE)
                                llPlayerRace.setVisibility(View.VISIBLE);
                        }

                        if (!Constant.NOTIFY_PR) {
                            Constant.NOTIFY_PR = true;
                            LinearLayoutManager layoutManagerPR = new LinearLayoutManager(this);
                            layoutManagerPR.setOrientation(LinearLayoutManager.VERTICAL);
                            rvPlayerRace.setLayoutManager(layoutManagerPR);
                            rvPlayerRace.setItemAnimator(null);
                            rvPlayerRace.setNestedScrollingEnabled(false);
                            mPlayerRaceEventListAdapter = new PlayerRaceEventListAdapter(this, mPlayerRaceEventModelList);
                            mPlayerRaceEventListAdapter.setHasStableIds(true);
                            rvPlayerRace.setAdapter(mPlayerRaceEventListAdapter);
                        } else {
                            if (mPlayerRaceEventListAdapter == null)
                                Constant.NOTIFY_PR = false;
                            else
                                mPlayerRaceEventListAdapter.updatePlayerList(mPlayerRaceEventModelList);
                        }
                    } else {
                        mPlayerRaceEventModelList.clear();
                        mPlayerRaceEventModelList.addAll(new ArrayList<PlayerRaceEventModel>());
                        if (llPlayerRace.getVisibility() == View.VISIBLE)
                            llPlayerRace.setVisibility(View.GONE);
                    }
                }

                // The no-records view shows only when all eighteen section lists are empty after
                // the merges above.
                if (mMatchOddList.isEmpty() && mSuperOverList.isEmpty() && mBookMakerList.isEmpty() && mBookMaker2List.isEmpty()
                        && mGoalList.isEmpty() && mFancy3List.isEmpty() && mSessionFancyList.isEmpty() && mLineMarketList.isEmpty()
                        && mMeterList.isEmpty() && mFancyLiveList.isEmpty() && mBallByBallMainList.isEmpty() && mKhadoList.isEmpty() && mCompletedList.isEmpty()
                        && mTiedList.isEmpty() && mVirtualCricketList.isEmpty() && mPlayerRaceEventModelList.isEmpty() && mOddEvenList.isEmpty()
                        && mWinnerList.isEmpty()) {
                    if (viewRecords.getVisibility() == View.GONE) {
                        viewRecords.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (viewRecords.getVisibility() == View.VISIBLE)
                        viewRecords.setVisibility(View.GONE);

                    // Tab strip for the four other markets (fancy3, odd-even, khado, meter):
                    // hidden, with the selection cleared, when all four are empty; otherwise each
                    // tab shows only if its list has rows.
                    if (mFancy3List.isEmpty() && mOddEvenList.isEmpty() && mKhadoList.isEmpty() && mMeterList.isEmpty()) {
                        if (llMarketHeader.getVisibility() == View.VISIBLE)
                            llMarketHeader.setVisibility(View.GONE);
                        if (llLayoutMarket.getVisibility() == View.VISIBLE)
                            llLayoutMarket.setVisibility(View.GONE);
                        Constant.OTHER_SELECTED_T = "";
                    } else {
                        if (llMarketHeader.getVisibility() == View.GONE)
                            llMarketHeader.setVisibility(View.VISIBLE);
                        if (llLayoutMarket.getVisibility() == View.GONE)
                            llLayoutMarket.setVisibility(View.VISIBLE);
                        if (!mFancy3List.isEmpty()) {
                            tvOtherMarketH.setVisibility(View.VISIBLE);
                        } else {
                            tvOtherMarketH.setVisibility(View.GONE);
                        }
                        if (!mOddEvenList.isEmpty()) {
                            tvOddEvenH.setVisibility(View.VISIBLE);
                        } else {
                            tvOddEvenH.setVisibility(View.GONE);
                        }
                        if (!mKhadoList.isEmpty()) {
                            tvKhadoH.setVisibility(View.VISIBLE);
                        } else {
                            tvKhadoH.setVisibility(View.GONE);
                        }
                        if (!mMeterList.isEmpty()) {
                            tvMeterH.setVisibility(View.VISIBLE);
                        } else {
                            tvMeterH.setVisibility(View.GONE);
                        }
                        // Select the first available other market only when none is selected yet
                        if (!mFancy3List.isEmpty()) {
                            // A tab is chosen automatically only when none is selected, in the
                            // order other_f3, oddeven, khado, meter. Example: fancy3 empty,
                            // odd-even and khado with rows, nothing selected: odd-even is shown.
                            // An existing selection is left unchanged here.
                            if (Constant.OTHER_SELECTED_T.equalsIgnoreCase(""))
                                showOtherMarketData(llFancy3, tvOtherMarketH, "other_f3");

                        } else if (!mOddEvenList.isEmpty()) {
                            if (Constant.OTHER_SELECTED_T.equalsIgnoreCase(""))
                                showOtherMarketData(llOddEven, tvOddEvenH, "oddeven");

                        } else if (!mKhadoList.isEmpty()) {
                            if (Constant.OTHER_SELECTED_T.equalsIgnoreCase(""))
                                showOtherMarketData(llKhado, tvKhadoH, "khado");

                        } else if (!mMeterList.isEmpty()) {
                            if (Constant.OTHER_SELECTED_T.equalsIgnoreCase(""))
                                showOtherMarketData(clMeterLayout, tvMeterH, "meter");

                        }
                    }
                }
            }
            else {
                // Items missing: the match odds section is hidden, no-records is shown and the
                // section lists are emptied in place, so adapters built earlier see empty lists on
                // their next update.
                if (llMatchodds.getVisibility() == View.VISIBLE)
                    llMatchodds.setVisibility(View.GONE);
                if (viewRecords.getVisibility() == View.GONE) {
                    viewRecords.setVisibility(View.VISIBLE);
                }

                mMatchOddList.clear();
                mMatchOddList.addAll(new ArrayList<MatchOddRunner>());
                mSuperOverList.clear();
                mSuperOverList.addAll(new ArrayList<MatchOddRunner>());
                mWinnerList.clear();
                mWinnerList.addAll(new ArrayList<MatchOddRunner>());
                mBookMakerList.clear();
                mBookMakerList.addAll(new ArrayList<Bookmaker>());
                mBookMaker2List.clear();
                mBookMaker2List.addAll(new ArrayList<Bookmaker>());
                mGoalList.clear();
                mGoalList.addAll(new ArrayList<Bookmaker>());
                mSessionFancyList.clear();
                mSessionFancyList.addAll(new ArrayList<FancyList>());
                mLineMarketList.clear();
                mLineMarketList.addAll(new ArrayList<FancyList>());
                mMeterList.clear();
                mMeterList.addAll(new ArrayList<FancyList>());
                mFancyLiveList.clear();
                mFancyLiveList.addAll(new ArrayList<FancyList>());
                mFancy3List.clear();
                mFancy3List.addAll(new ArrayList<FancyList>());
                mOddEvenList.clear();
                mOddEvenList.addAll(new ArrayList<FancyList>());
                mBallByBallMainList.clear();
                mBallByBallMainList.addAll(new ArrayList<FancyList>());
                mCompletedList.clear();
                mCompletedList.addAll(new ArrayList<MatchOddRunner>());
                mTiedList.clear();
                mTiedList.addAll(new ArrayList<MatchOddRunner>());
                mVirtualCricketList.clear();
                mVirtualCricketList.addAll(new ArrayList<Bookmaker>());
                mPlayerRaceEventModelList.clear();
                mPlayerRaceEventModelList.addAll(new ArrayList<PlayerRaceEventModel>());
            }
        }
        else {
            // No data at all: with a message, the event-closed overlay shows it; with no message,
            // nothing on screen changes.
            if (msg != null) {
                if (flEventClosed.getVisibility() == View.GONE)
                    flEventClosed.setVisibility(View.VISIBLE);
                tvEventClosed.setText(msg);
            }
        }
    }

    /**
     * Takes a polled odds snapshot: each odds list is emptied and refilled in place from the
     * matching Items section, with null sections staying empty, then each built adapter gets its
     * lists. Adapters in toggleable containers update only when the container is visible, the
     * other-market ones only when their tab is selected, and the cricket-only ones only for the
     * cricket slug.
     */
    @Override
    public void responseDetailsOddsData(Items mItems) {

        matchOddOdds.clear();
        bookmakerOdds.clear();
        bookmaker2Odds.clear();
        virtualOdds.clear();
        sessionFancyOdds.clear();
        fancyLiveOdds.clear();
        fancy3Odds.clear();
        ballByBallOdds.clear();
        khadoOdds.clear();
        oddEvenOdds.clear();
        meterOdds.clear();

        if (mItems != null) {
            // All match-odds-type items go into the one shared matchOddOdds list, so the match
            // odds, winner, super over, completed, tied, goal and line market adapters read the
            // same snapshot.
            matchOddOdds.addAll(mItems.getMatchOdd() == null ? new ArrayList<>() : mItems.getMatchOdd());
            bookmakerOdds.addAll(mItems.getBookmaker() == null ? new ArrayList<>() : mItems.getBookmaker());
            bookmaker2Odds.addAll(mItems.getBookmaker2() == null ? new ArrayList<>() : mItems.getBookmaker2());
            virtualOdds.addAll(mItems.getVirtual_cricket() == null ? new ArrayList<>() : mItems.getVirtual_cricket());
            sessionFancyOdds.addAll(mItems.getFancy2() == null ? new ArrayList<>() : mItems.getFancy2());
            fancyLiveOdds.addAll(mItems.getFancy() == null ? new ArrayList<>() : mItems.getFancy());
            fancy3Odds.addAll(mItems.getFancy3() == null ? new ArrayList<>() : mItems.getFancy3());
            oddEvenOdds.addAll(mItems.getOddeven() == null ? new ArrayList<>() : mItems.getOddeven());
            ballByBallOdds.addAll(mItems.getBallbyball() == null ? new ArrayList<>() : mItems.getBallbyball());
            khadoOdds.addAll(mItems.getKhado() == null ? new ArrayList<>() : mItems.getKhado());
            meterOdds.addAll(mItems.getMeter() == null ? new ArrayList<>() : mItems.getMeter());
        } else {
            // The lists were already cleared above, so adding empty lists here leaves every odds
            // list empty.
            matchOddOdds.addAll(new ArrayList<>());
            meterOdds.addAll(new ArrayList<>());
            bookmakerOdds.addAll(new ArrayList<>());
            bookmaker2Odds.addAll(new ArrayList<>());
            virtualOdds.addAll(new ArrayList<>());
            sessionFancyOdds.addAll(new ArrayList<>());
            fancyLiveOdds.addAll(new ArrayList<>());
            fancy3Odds.addAll(new ArrayList<>());
            oddEvenOdds.addAll(new ArrayList<>());
            ballByBallOdds.addAll(new ArrayList<>());
            khadoOdds.addAll(new ArrayList<>());
        }

        // Runner sections update whenever their adapter exists, even while their container is
        // hidden.
        if (mMatchOddsAdapter != null) {
            mMatchOddsAdapter.updateMatchOdds(mMatchOddList, matchOddOdds, mMatchOddsPL);
        }

        if (mWinnerMarketAdapter != null) {
            mWinnerMarketAdapter.updateMatchOdds(mWinnerList, matchOddOdds, mWinnerPL);
        }

        if (mSuperOverAdapter != null) {
            mSuperOverAdapter.updateSuperOver(mSuperOverList, matchOddOdds, mSuperOverPL);
        }

        if (mCompletedMatchAdapter != null) {
            mCompletedMatchAdapter.updateMatchOdds(mCompletedList, matchOddOdds, mCompletedPL);
        }

        if (mTiedMatchAdapter != null) {
            mTiedMatchAdapter.updateMatchOdds(mTiedList, matchOddOdds, mTiedPL);
        }

        // Hidden multi-market sections are skipped; after they become visible, the next poll or
        // socket push updates them.
        if (mBookmakerHeaderAdapter != null && llMultiBookMakerMain.getVisibility() == View.VISIBLE) {
            mBookmakerHeaderAdapter.updateMultiBookmaker(mBookMakerList, bookmakerOdds, mBookmakerPL);
        }

        if (mBookmaker2HeaderAdapter != null && llMultiBookMaker2Main.getVisibility() == View.VISIBLE) {
            mBookmaker2HeaderAdapter.updateMultiBookmaker2(mBookMaker2List, bookmaker2Odds, mBookmaker2PL);
        }


        if (mGoalHeaderAdapter != null && llGoalMain.getVisibility() == View.VISIBLE) {
            mGoalHeaderAdapter.updateGoal(mGoalList, matchOddOdds, mBothGoalSetMarketPL);
        }

        // Other-market adapters update only when their tab name equals OTHER_SELECTED_T, which
        // showOtherMarketData sets.
        if (mFancy3Adapter != null && llFancy3.getVisibility() == View.VISIBLE && Constant.OTHER_SELECTED_T.equalsIgnoreCase("other_f3")) {
            mFancy3Adapter.updateFancyData(mFancy3List, fancy3Odds, betListOtherF3);
        }


        if (mSessionFancyAdapter != null && clFancy1Layout.getVisibility() == View.VISIBLE) {
            mSessionFancyAdapter.updateFancyData(mSessionFancyList, sessionFancyOdds, betListSession);
        }


        if (mLineMarketAdapter != null &&   clLineMarketLayout.getVisibility() == View.VISIBLE) {
            mLineMarketAdapter.updateFancyData(mLineMarketList, matchOddOdds, betListLineMarket);
        }


        // Cricket-only adapters, matching the cricket block in responseDetailListData.
        if (SharedPreferenceManager.getEventSlug().equals("cricket")){
            if (mMeterAdapter != null && clMeterLayout.getVisibility() == View.VISIBLE && Constant.OTHER_SELECTED_T.equalsIgnoreCase("meter")) {
                mMeterAdapter.updateMeter(mMeterList, meterOdds);
            }

            if (mFancyLiveAdapter != null && clFancy2Layout.getVisibility() == View.VISIBLE) {
                mFancyLiveAdapter.updateFancy2Data(mFancyLiveList, fancyLiveOdds, betListFancyLive);
            }

            if (mOddEvenAdapter != null && llOddEven.getVisibility() == View.VISIBLE && Constant.OTHER_SELECTED_T.equalsIgnoreCase("oddeven")) {
                mOddEvenAdapter.updateFancyData(mOddEvenList, oddEvenOdds, betListOddEven);
            }

            if (mBallByBallAdapter != null && llBallByBall.getVisibility() == View.VISIBLE) {
                mBallByBallAdapter.updateBallByBallData(mBallByBallMainList, ballByBallOdds, betListBallbyBall);
            }

            if (mKhadoAdapter != null && llKhado.getVisibility() == View.VISIBLE && Constant.OTHER_SELECTED_T.equalsIgnoreCase("khado")) {
                mKhadoAdapter.updateFancyData(mKhadoList, khadoOdds, betListKhado);
            }

            if (mVirtualCricketHeaderAdapter != null && llVirtualCricket.getVisibility() == View.VISIBLE) {
                mVirtualCricketHeaderAdapter.updateVirtualCricket(mVirtualCricketList, virtualOdds, mVirtualCricketPL);
            }
        }
    }

    /**
     * isScreenOn goes false before the app-wide invalid-token handling runs, so isScreenOnFlag
     * reports the screen as off from then on.
     */
    @Override
    public void invalidToken() {
        isScreenOn = false;
        AppUtils.inValidToken(this);
    }

    /**
     * Splits a bet list response. Groups with a null or empty dataList are dropped; the rest go to
     * mMatchedList and, by case-insensitive title, also to one of seven per-market lists the fancy
     * adapters read. isBook true is a silent refresh; false, from the matched/unmatched button,
     * opens the bets dialog or a no-data toast.
     */
    @Override
    public void responseDetailOtherList(com.app.dream.ui.inplay_details.detail_bets_model.Data mData, boolean isBook) {
        if (mData != null) {
            // Per-market lists are emptied first so bets gone from the server disappear; they are
            // refilled in place because adapters hold these objects.
            mMatchedList.clear();
            betListBallbyBall.clear();
            betListSession.clear();
            betListLineMarket.clear();
            betListFancyLive.clear();
            betListOtherF3.clear();
            betListKhado.clear();
            betListOddEven.clear();

            if (mData.getMatched() != null) {
                for (int i = 0; i < mData.getMatched().size(); i++) {
                    if (mData.getMatched().get(i).getDataList() != null && mData.getMatched().get(i).getDataList().size() > 0) {
                        mMatchedList.add(mData.getMatched().get(i));

                        // Titles checked are "Ballbyball", "Session", "Line Market", "Fancy",
                        // "Other Market", "Khado" and "oddeven"; a group with any other title is
                        // kept only in mMatchedList.
                        if (mData.getMatched().get(i).getTitle().equalsIgnoreCase("Ballbyball"))
                            betListBallbyBall.addAll(mData.getMatched().get(i).getDataList());

                        if (mData.getMatched().get(i).getTitle().equalsIgnoreCase("Session"))
                            betListSession.addAll(mData.getMatched().get(i).getDataList());

                        if (mData.getMatched().get(i).getTitle().equalsIgnoreCase("Line Market"))
                            betListLineMarket.addAll(mData.getMatched().get(i).getDataList());
                        if (mData.getMatched().get(i).getTitle().equalsIgnoreCase("Fancy"))
                            betListFancyLive.addAll(mData.getMatched().get(i).getDataList());
                        if (mData.getMatched().get(i).getTitle().equalsIgnoreCase("Other Market"))
                            betListOtherF3.addAll(mData.getMatched().get(i).getDataList());

                        if (mData.getMatched().get(i).getTitle().equalsIgnoreCase("Khado"))
                            betListKhado.addAll(mData.getMatched().get(i).getDataList());

                        if (mData.getMatched().get(i).getTitle().equalsIgnoreCase("oddeven"))
                            betListOddEven.addAll(mData.getMatched().get(i).getDataList());
                    }
                }
            } else {
                // mMatchedList was already cleared above, so this branch leaves every matched list
                // empty.
                mMatchedList.addAll(new ArrayList<>());

                betListBallbyBall.clear();
                betListSession.clear();
                betListLineMarket.clear();
                betListFancyLive.clear();
                betListOtherF3.clear();
                betListKhado.clear();
                betListOddEven.clear();
            }


            // Unmatched groups feed only the dialog; they are not split per market.
            mUnMatchedList.clear();
            if (mData.getUnmatched() != null) {
                for (int i = 0; i < mData.getUnmatched().size(); i++) {
                    if (mData.getUnmatched().get(i).getDataList() != null && mData.getUnmatched().get(i).getDataList().size() > 0) {
                        mUnMatchedList.add(mData.getUnmatched().get(i));
                    }
                }
            } else {
                mUnMatchedList.addAll(new ArrayList<>());
            }


            if (!isBook) {
                if (mMatchedList.isEmpty() && mUnMatchedList.isEmpty()) {
                    ToastUtils.betCanceledLongToast(this, getString(R.string.no_data));
                } else {
                    AppUtils.showMatchedUnMatchedDialog(this, mMatchedList, mUnMatchedList, presenter, strEventID);
                }
            }
        } else {
            // A null response clears every bet list and shows the no-data toast whatever isBook
            // is, so a silent refresh can also produce this toast.
            mUnMatchedList.clear();
            mMatchedList.clear();

            betListBallbyBall.clear();
            betListSession.clear();
            betListLineMarket.clear();
            betListFancyLive.clear();
            betListOtherF3.clear();
            betListKhado.clear();
            betListOddEven.clear();
            ToastUtils.betCanceledLongToast(this, getString(R.string.no_data));
        }
    }

    /**
     * Stores the TV payload, with null becoming "0" for unavailable. It changes the screen only
     * while the TV panel is open; otherwise showWebViewTV uses the stored value later. Here a
     * normal event's payload is loaded as HTML, while a virtual event's iframe src is loaded as a
     * URL when present.
     */
    @Override
    public void responseTVList(String strtvLink) {
        strTVData = strtvLink == null ? "0" : strtvLink;

        if (flTVView.getVisibility() == View.VISIBLE) {
            if (strTVData.trim().equalsIgnoreCase("0")) {
                showErrorMessage("Tv not available for this event!");
                closeTV();
            } else if (isVirtualEvent == 1) {
                if (getSrcWeb(strTVData).isEmpty()) {
                    webViewTV.loadHtml(strTVData);
                } else {
                    webViewTV.loadUrl(getSrcWeb(strTVData));
                }
            } else {
                webViewTV.loadHtml(strTVData);
            }
        }
    }

    /**
     * Reports whether this screen is active; see isScreenOn for when the value changes.
     */
    @Override
    public boolean isScreenOnFlag() {
        return isScreenOn;
    }

    /**
     * Returns the live field rather than a copy, so a caller that changes it also changes the ids
     * this screen subscribes to and requests.
     */
    @Override
    public List<String> getMarketList() {
        return mMarketIdsArrItem;
    }

    /**
     * Getter and setter for a flag the presenter manages; this class never changes isFirstD by
     * itself.
     */
    @Override
    public boolean getIsFirstTime() {
        return isFirstD;
    }

    @Override
    public void setFirstTime(boolean isFirstTime) {
        isFirstD = isFirstTime;
    }

    @Override
    public String getEventID() {
        return strEventID;
    }

    /**
     * Compares the server update stamp with the last one seen. The first non-null stamp is only
     * recorded; a later different stamp triggers a balance and P/L refresh. Example: "t1" arrives
     * first and is stored, "t1" again does nothing, "t2" stores t2 and sends both requests. Null
     * stamps are ignored.
     */
    @Override
    public void responseUpdatedTime(String strupdatedTime) {
        if (strupdatedTime != null) {
            if (isUpdatedON.isEmpty())
                isUpdatedON = strupdatedTime;
            if (!strupdatedTime.equals(isUpdatedON)) {
                isUpdatedON = strupdatedTime;
                presenter.getBalanceCommData(apiToken);

                // The P/L request body carries only the event id.
                JsonObject mdataobb = new JsonObject();
                mdataobb.addProperty("event_id", strEventID);
                presenter.profitLossMatchOddBookmaker(apiToken, mdataobb);
            }
        }
    }

    /**
     * Refills each P/L list in place from the response, with null parts becoming empty, then
     * rebuilds the combined per-runner totals across match odds, both bookmaker groups and super
     * over, in that order, and shows them.
     */
    @Override
    public void responsePLMo(PLData data) {

        mBookmakerPL.clear();
        mBookmakerPL.addAll(data.getBookmaker() == null ? new ArrayList<>() : data.getBookmaker());

        mBookmaker2PL.clear();
        mBookmaker2PL.addAll(data.getBookmaker2() == null ? new ArrayList<>() : data.getBookmaker2());

        mGoalMarketPL.clear();
        mGoalMarketPL.addAll(data.getGoals() == null ? new ArrayList<>() : data.getGoals());

        mSetMarketPL.clear();
        mSetMarketPL.addAll(data.getSet_market() == null ? new ArrayList<>() : data.getSet_market());

        mMatchOddsPL.clear();
        mMatchOddsPL.addAll(data.getMatch_odd() == null ? new ArrayList<>() : data.getMatch_odd());

        mSuperOverPL.clear();
        mSuperOverPL.addAll(data.getSuper_over() == null ? new ArrayList<>() : data.getSuper_over());

        mWinnerPL.clear();
        mWinnerPL.addAll(data.getWinner() == null ? new ArrayList<>() : data.getWinner());
        mCompletedPL.clear();
        mCompletedPL.addAll(data.getCompleted_match() == null ? new ArrayList<>() : data.getCompleted_match());
        mTiedPL.clear();
        mTiedPL.addAll(data.getTied_match() == null ? new ArrayList<>() : data.getTied_match());

        mVirtualCricketPL.clear();
        mVirtualCricketPL.addAll(data.getVirtual_cricket() == null ? new ArrayList<>() : data.getVirtual_cricket());


        // Totals restart from zero each time; calculateTotalPL then assigns runner slots in call
        // order, so match odds runners, when present, take the first slots.
        totalPL1 = 0;
        totalPL2 = 0;
        totalPL3 = 0;
        rnrPL1 = "";
        rnrPL2 = "";
        rnrPL3 = "";


        calculateTotalPL(mMatchOddsPL);
        calculateTotalPL(mBookmakerPL);
        calculateTotalPL(mBookmaker2PL);
        calculateTotalPL(mSuperOverPL);

        // With no first or second runner, none of the four lists had entries and the totals row
        // hides. The third column is made visible when any of the four lists has exactly three
        // runners.
        if (rnrPL1.isEmpty() && rnrPL2.isEmpty()) {
            llTotalPL.setVisibility(View.GONE);
            tvRN3TotalPL.setVisibility(View.GONE);
        } else {
            llTotalPL.setVisibility(View.VISIBLE);
            if (mMatchOddsPL.size() == 3 || mBookmakerPL.size() == 3 || mBookmaker2PL.size() == 3 || mSuperOverPL.size() == 3) {
                tvRN3TotalPL.setVisibility(View.VISIBLE);
            }
            AppUtils.totalPLForDetailS(tvRN1TotalPL, totalPL1, rnrPL1);
            AppUtils.totalPLForDetailS(tvRN2TotalPL, totalPL2, rnrPL2);
            AppUtils.totalPLForDetailS(tvRN3TotalPL, totalPL3, rnrPL3);
        }
    }

    // Sums profit/loss per runner across markets, matching runners by name containment.
    void calculateTotalPL(List<EventPL> mTotalPLCountList) {
        // The first entry seen fills slot 1 and the next fills slot 2, without comparing names; a
        // third fills slot 3 only when this list has exactly three entries and its name shares no
        // containment with slots 1 or 2. Later entries add to the first slot whose name contains
        // theirs or is contained in it, with null P/L counted as 0. Example: match odds [A: 100,
        // B: -50] then bookmaker [A: 20, B: 10] gives A 120 and B -40.
        if (mTotalPLCountList.isEmpty())
            return;
        for (int i = 0; i < mTotalPLCountList.size(); i++) {
            if (rnrPL1.isEmpty()) {
                rnrPL1 = mTotalPLCountList.get(i).getRunner();
                // formatDoubleString turns the P/L string into the double stored here.
                totalPL1 = (mTotalPLCountList.get(i).getProfit_loss() == null)
                        ? 0 : AppUtilsComman.formatDoubleString(mTotalPLCountList.get(i).getProfit_loss());
            } else if (rnrPL2.isEmpty()) {
                rnrPL2 = mTotalPLCountList.get(i).getRunner();
                totalPL2 = (mTotalPLCountList.get(i).getProfit_loss() == null)
                        ? 0 : AppUtilsComman.formatDoubleString(mTotalPLCountList.get(i).getProfit_loss());
            } else if (rnrPL3.isEmpty() && mTotalPLCountList.size() == 3
                    && !rnrPL1.contains(mTotalPLCountList.get(i).getRunner()) && !mTotalPLCountList.get(i).getRunner().contains(rnrPL1)
                    && !rnrPL2.contains(mTotalPLCountList.get(i).getRunner()) && !mTotalPLCountList.get(i).getRunner().contains(rnrPL2)) {
                rnrPL3 = mTotalPLCountList.get(i).getRunner();
                totalPL3 = (mTotalPLCountList.get(i).getProfit_loss() == null)
                        ? 0 : AppUtilsComman.formatDoubleString(mTotalPLCountList.get(i).getProfit_loss());
            } else {
                if (rnrPL1.contains(mTotalPLCountList.get(i).getRunner()) || mTotalPLCountList.get(i).getRunner().contains(rnrPL1)) {
                    totalPL1 = totalPL1 + ((mTotalPLCountList.get(i).getProfit_loss() == null)
                            ? 0 : AppUtilsComman.formatDoubleString(mTotalPLCountList.get(i).getProfit_loss()));
                } else if (rnrPL2.contains(mTotalPLCountList.get(i).getRunner()) || mTotalPLCountList.get(i).getRunner().contains(rnrPL2)) {
                    totalPL2 = totalPL2 + ((mTotalPLCountList.get(i).getProfit_loss() == null)
                            ? 0 : AppUtilsComman.formatDoubleString(mTotalPLCountList.get(i).getProfit_loss()));
                } else if (rnrPL3.contains(mTotalPLCountList.get(i).getRunner()) || mTotalPLCountList.get(i).getRunner().contains(rnrPL3)) {
                    totalPL3 = totalPL3 + ((mTotalPLCountList.get(i).getProfit_loss() == null)
                            ? 0 : AppUtilsComman.formatDoubleString(mTotalPLCountList.get(i).getProfit_loss()));
                }
            }
        }
    }

    /**
     * Opens a book dialog for one market's bets. The type picks the calculation,
     * case-insensitively: "khado" uses the khado book, "fancy3" and "oddeven" the other-market
     * book, and "session", "linemarket", "fancyLive" and "byb" the fancy book; any other type does
     * nothing. A null or empty list shows the no-data toast.
     */
    @Override
    public void responseNewBook(List<BookBetListModel> betList, String mType) {
        try {
            if (betList != null && !betList.isEmpty()) {
                // The bets are copied into a new list before the book helpers read them.
                List<BookBetListModel> bookBetListNew = new ArrayList<>();
                bookBetListNew.clear();
                bookBetListNew.addAll(betList);
                mBookFancyTwoModelData = new ArrayList<>();
                if (mType.equalsIgnoreCase("khado")) {
                    mBookFancyTwoModelData = AppUtilsComman.getKhadoBook(bookBetListNew);
                    AppUtils.showBookDialog(this, mBookFancyTwoModelData, bookBetListNew);
                } else if (mType.equalsIgnoreCase("fancy3") || mType.equalsIgnoreCase("oddeven")) {
                    Fancy3ProfitModel mplD = AppUtilsComman.getOtherMarketBook(bookBetListNew);
                    AppUtils.showNewFancy3BookDialog(this, mplD, bookBetListNew);
                } else if (mType.equalsIgnoreCase("session") || mType.equalsIgnoreCase("linemarket") || mType.equalsIgnoreCase("fancyLive") || mType.equalsIgnoreCase("byb")) {
                    mBookFancyTwoModelData = AppUtilsComman.getFancyCalBook(bookBetListNew);
                    AppUtils.showBookDialog(this, mBookFancyTwoModelData, bookBetListNew);
                }
            } else {
                ToastUtils.betCanceledLongToast(this, getString(R.string.no_data));
            }
        } catch (Exception e) {
            // Any failure while building or showing the dialog is only logged.
            e.printStackTrace();
        }
    }

    /**
     * Updates the header balance and exposure, then stores server timings in static Constant
     * fields: the balance interval, the detail-data interval used by the delayed reload in
     * checkAndUpdateEvent, and the odds interval. Each timing is replaced only when its object is
     * present; the inactivity timeout is copied as it comes.
     */
    @Override
    public void responseBalanceComm(com.app.dream.ui.home.dashboard_model.balance_comm.Data data) {
        if (data.getBalance() != null) {
            tvHeaderAmounts.setText(data.getBalance().getBalance());
            tvExpose.setText(data.getBalance().getExpose());
        }
        if (data.getBalanceRefreshTiming() != null) Constant.INTERVAL_TEN_SEC = data.getBalanceRefreshTiming().getApp();
        if (data.getEventDetailTiming() != null) Constant.DETAIL_DATA_INTERVAL = data.getEventDetailTiming().getApp();
        if (data.getOddsTiming() != null) Constant.ODD_INTERVAL = data.getOddsTiming().getApp();

        mAnnList.clear();
        mAnnList.addAll(data.getGlobalCommentaryList() == null ? new ArrayList<>() : data.getGlobalCommentaryList());
        Constant.DISCONNECT_TIMEOUT = data.getUserInactiveTime();
    }

    @Override
    public void responseRequestToken(String Rtoken) {
        // A null token is stored as an empty string.
        Constant.REQUEST_TOKEN = Rtoken == null ? "" : Rtoken;
    }

    @Override
    public void responseIp(String ip) {
        // The IP is kept in a static field; while it stays empty, startAllApiCall, reset and the
        // retry button ask for it again.
        Constant.DETAIL_TV_IP = ip == null ? "" : ip;
    }

    /**
     * Applies a cashout quote by replaying a tap. The type names the section: "matchodds",
     * "superover", "bm", "bm2", "goalset", "cm" or "tm". The runner matching the quote's selection
     * id is found, CASHOUT_AMOUNT is set, and that runner's on-screen back or lay cell is clicked
     * programmatically, so the normal bet flow runs with that amount.
     */
    @Override
    public void responseCashout(CashoutModelData data, String mType) {
        if (mType.equalsIgnoreCase("matchodds")) {
            Log.d("CashODD RS : ", data.getAmount());
            // Without an adapter there are no rows to click, so the quote is dropped.
            if (mMatchOddsAdapter == null) {
                return;
            }
            for (int i = 0; i < mMatchOddList.size(); i++) {
                // The runner's index in the list is used as its adapter position. When that row
                // has no view holder, for instance because it is scrolled out of view, the click
                // throws; the exception is logged and CASHOUT_AMOUNT keeps the quote value.
                if (mMatchOddList.get(i).getSelectionId().equalsIgnoreCase(data.getSelectionId())) {
                    // The quote type picks the cell, case-insensitively: "BACK" clicks llBack and
                    // "LAY" clicks llLay; any other type leaves the amount unchanged and clicks
                    // nothing, though the loop still stops at this runner.
                    if (data.getType().equalsIgnoreCase("BACK")) {
                        Constant.CASHOUT_AMOUNT = data.getAmount();
                        try {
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
                    break;
                }
            }
        }else if (mType.equalsIgnoreCase("superover")) {
            if (mSuperOverAdapter == null) {
                return;
            }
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
            // Bookmaker markets nest runner lists, so two indexes are needed: i is the market's
            // row in rvBookmaker and j the runner's row inside that row's own RecyclerView. A
            // runner matches when both its market id and sec_id equal the quote's; isBMbreak then
            // ends the outer loop after the inner break.
            boolean isBMbreak = false;
            for (int i = 0; i < mBookMakerList.size(); i++) {
                if (isBMbreak) {
                    break;
                }
                for (int j = 0; j < mBookMakerList.get(i).getRunners().size(); j++) {
                    if (((BookmakerRunner) mBookMakerList.get(i).getRunners().get(j)).getMarketId().equalsIgnoreCase(data.getMarketId())) {
                        if (((BookmakerRunner) mBookMakerList.get(i).getRunners().get(j)).getSec_id().equalsIgnoreCase(data.getSelectionId())) {
                            isBMbreak = true;
                            if (data.getType().equalsIgnoreCase("BACK")) {
                                Constant.CASHOUT_AMOUNT = data.getAmount();
                                try {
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
                            break;
                        }
                    }
                }
            }
        } else if (mType.equalsIgnoreCase("bm2")) {
            // The same two-level search over the second bookmaker group and its nested rows.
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
            // The same two-level search over the goal or set markets, whichever the last structure
            // response loaded.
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
            // Completed and tied markets use the single-level search of match odds, by selection
            // id.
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

    /**
     * Re-fetches the bet list silently, refreshing the per-market bet lists the adapters read
     * without opening the dialog.
     */
    @Override
    public void updateBookList() {
        presenter.getMatchedUnmathedBetList(apiToken, strEventID, true);
    }

    @Override
    public void betSuccessMessage(String message, BalanceExposeModel balance) {
        /*Update Balance Expose */
        if (balance != null) {

            // New balance and exposure are shown only when the response carries them; the snackbar
            // is anchored to the refresh layout.
            tvHeaderAmounts.setText(balance.getBalance());
            tvExpose.setText(balance.getExpose());
        }

        ToastUtils.showShortSnackSuccessACT(this, pullToRefresh, message);

    }

    /**
     * Like betSuccessMessage but with the cancelled style, followed by the notification sound.
     */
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

    /**
     * Cancel message without balance data; the header amounts stay as they were.
     */
    @Override
    public void betCancelMessage(String message) {
        ToastUtils.showShortSnackCancelledACT(this, pullToRefresh, message);
        playSoundVibrate();
    }

    /**
     * Plays the notification ringtone only; nothing here vibrates. getRingtone can return null,
     * and the resulting exception is caught and logged.
     */
    @Override
    public void playSoundVibrate() {
        try {
            mRingtone.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches clicks by view id. The bets button asks for a non-silent bet list, so its
     * response opens the dialog. The retry button hides the offline view and re-requests bets,
     * balance, the IP when missing, and P/L, but not the structure or odds. Both the TV button and
     * the close icon toggle the TV panel.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvMatchedUnM) {
            // Offline taps show a toast and send nothing.
            if (AppUtils.isConnectedToInternet(this)) {
                presenter.getMatchedUnmathedBetList(apiToken, strEventID, false);
            } else {
                showErrorMessage(getString(R.string.no_internet_conn));
            }
        } else if (id == R.id.llBack) {
            onBackPressed();
        } else if (id == R.id.tvTryAgain) {
            if (AppUtils.isConnectedToInternet(DetailActivity.this)) {
                if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                    viewNoDataOrInternet.setVisibility(View.GONE);
                }
                presenter.getMatchedUnmathedBetList(apiToken, strEventID, true);
                presenter.getBalanceCommData(apiToken);
                if(Constant.DETAIL_TV_IP.trim().isEmpty())
                {
                    presenter.getIp();
                }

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

    /**
     * Shows one other-market panel: it stores the tab name in the static OTHER_SELECTED_T, hides
     * all four panels and resets all four tabs to the unselected style, then shows the chosen
     * panel and highlights its tab. That name also gates odds updates for these panels. Column
     * labels read "Back" and "Lay" except for meter, which uses "No" and "Yes"; an empty list
     * shows the no-data text instead of the label row.
     */
    private void showOtherMarketData(LinearLayout llViewShow, TextView tvShow, String strTabName) {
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
            otherMarketTitles.setText("Meter Market");
            if (mMeterList.isEmpty()) {
                isNoData = true;
            }
            tvOtherBack.setText("No");
            tvOtherLay.setText("Yes");
        }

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

    /**
     * Toggles the TV panel. An open panel is closed, and a payload of "0" shows an error.
     * Otherwise the score panel is hidden first, collapsing is enabled and the panel opens: an
     * empty payload shows a loading message, a virtual event loads the iframe src or the raw HTML,
     * and a normal event loads the stream endpoint for strTVChannel with the session token as a
     * bearer Authorization header plus a referer header.
     */
    private void showWebViewTV() {
        if (flTVView.getVisibility() == View.VISIBLE) {
            closeTV();
            return;
        }
        if (strTVData.equalsIgnoreCase("0")) {
            showErrorMessage("Tv not available for this event!");
            return;
        }

        hideScore();

        webViewTV.setBackgroundColor(0);

        AppBarLayout.LayoutParams params;
        params = (AppBarLayout.LayoutParams) ctlView.getLayoutParams();
        // SCROLL together with EXIT_UNTIL_COLLAPSED lets the panel scroll away with the content;
        // closeTV and hideScore set NO_SCROLL again.
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        ctlView.setLayoutParams(params);

        if (flTVView.getVisibility() == View.GONE) {
            flTVView.setVisibility(View.VISIBLE);

            if (strTVData.trim().isEmpty()) {
                String strLoadingTV = "<html> <body> <h5><font color='#FFFFFF'> Loading TV channel. Please wait!</font> </h5> </body> </html>";
                webViewTV.loadHtml(strLoadingTV);
            } else {
                if (isVirtualEvent == 1) {
                    if (getSrcWeb(strTVData).isEmpty()) {
                        webViewTV.loadHtml(strTVData);
                    } else {
                        webViewTV.loadUrl(getSrcWeb(strTVData));
                    }
                } else {
                    webViewTV.addHttpHeader("Authorization", "Bearer " + apiToken);
                    webViewTV.addHttpHeader("referer", Constant.ORIGIN_ALL_COM);

                    // Example: a channel id of "42" loads BASE_URL followed by "tv-stream-new/42".
                    String url = Constant.BASE_URL + "tv-stream-new/" + strTVChannel;
                    webViewTV.loadUrl(url);
                }
            }
        }
    }

    /**
     * Returns the src of the first iframe in the HTML. Jsoup's attr gives "" when the attribute is
     * missing, and first() gives null when there is no iframe, whose exception is caught to return
     * "". Example: an iframe tag with src "u" returns "u"; plain text returns "".
     */
    private String getSrcWeb(String iframdata) {
        try {
            Document doc = Jsoup.parse(iframdata);
            Element iframe = doc.select("iframe").first();
            return iframe.attr("src");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Toggles the score panel. An open panel is hidden, and empty score HTML shows an error.
     * Otherwise the TV is closed first, collapsing is enabled, and the fragment is wrapped in an
     * html body and loaded.
     */
    private void showWebViewScore() {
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


        closeTV();

        AppBarLayout.LayoutParams params;
        params = (AppBarLayout.LayoutParams) ctlView.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        ctlView.setLayoutParams(params);
        if (flTVViewScore.getVisibility() == View.GONE) {
            flTVViewScore.setVisibility(View.VISIBLE);
            webviewCustScore.setBackgroundColor(0);
            webviewCustScore.loadHtml("<html> <body> " + strScoreData + "</body> </html>");
        }
    }

    /**
     * Reloads the score HTML only while the panel is open and the text is non-empty; it runs for
     * each updatescore socket event and for structure responses while TV is closed.
     */
    private void updateScoreView() {
        if (strScoreData.trim().isEmpty()) return;
        if (flTVViewScore.getVisibility() == View.VISIBLE) {
            webviewCustScore.loadHtml("<html> <body> " + strScoreData + "</body> </html>");
        }
    }

    /**
     * Acts only when the panel is visible: hides it, stops collapsing and replaces the page with
     * about:blank, so a stream does not keep playing in a hidden view. Exceptions are logged.
     */
    private void closeTV() {
        try {
            if (flTVView.getVisibility() == View.VISIBLE) {
                flTVView.setVisibility(View.GONE);

                AppBarLayout.LayoutParams params;
                params = (AppBarLayout.LayoutParams) ctlView.getLayoutParams();
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
                ctlView.setLayoutParams(params);

                webViewTV.stopLoading();
                webViewTV.loadUrl("about:blank");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the score panel and stops collapsing; the score page stays loaded, and reopening
     * through showWebViewScore loads the latest HTML again.
     */
    private void hideScore() {
        try {
            if (flTVViewScore != null) {
                if (flTVViewScore.getVisibility() == View.VISIBLE) {
                    flTVViewScore.setVisibility(View.GONE);

                    AppBarLayout.LayoutParams params;
                    params = (AppBarLayout.LayoutParams) ctlView.getLayoutParams();
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
                    ctlView.setLayoutParams(params);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a cashout request for the match odds runners: one JSON object per runner with
     * first-level back and lay prices, its P/L and ids, sent as type "matchodds" so
     * responseCashout routes the quote back to this section. Runners, odds and P/L must all be
     * non-empty; otherwise a "Book not available!" toast shows and only an empty array is logged.
     */
    public void cashoutMatchodds() {
        JsonArray cashOData = new JsonArray();
        if (mMatchOddList.isEmpty() || matchOddOdds.isEmpty() || mMatchOddsPL.isEmpty()) {
            showErrorMessage("Book not available!");
        } else {
            for (int i = 0; i < mMatchOddList.size(); i++) {
                String strTempPL = "0";
                JsonObject cashObb = new JsonObject();

                // P/L is looked up by selection id, and a null result becomes "0".
                strTempPL = AppUtils.matchoddPL(mMatchOddsPL,
                        mMatchOddList.get(i).getSelectionId());

                if (strTempPL == null) {
                    strTempPL = "0";
                }

                OddsItem mOddsItem = AppUtils.getOddsArray(matchOddOdds,
                        mMatchOddList.get(i).getMarketId(), mMatchOddList.get(i).getSelectionId());
                if (mOddsItem != null) {
                    // A price that is null, blank or "-" is sent as "0". Example: back "1.85" and
                    // lay "-" produce backprice "1.85" and layprice "0", alongside marketId,
                    // selectionId, profit_loss and runnerName.
                    cashObb.addProperty("backprice", mOddsItem.getBackPrice1() == null || mOddsItem.getBackPrice1().trim().equals("") || mOddsItem.getBackPrice1().trim().equals("-") ? "0" : mOddsItem.getBackPrice1());
                    cashObb.addProperty("layprice", mOddsItem.getLayPrice1() == null || mOddsItem.getLayPrice1().trim().equals("") || mOddsItem.getLayPrice1().trim().equals("-") ? "0" : mOddsItem.getLayPrice1());
                } else {
                    // A runner with no odds item sends both prices as "0".
                    cashObb.addProperty("backprice", "0");
                    cashObb.addProperty("layprice", "0");

                }

                cashObb.addProperty("marketId", mMatchOddList.get(i).getMarketId());
                cashObb.addProperty("selectionId", mMatchOddList.get(i).getSelectionId());
                cashObb.addProperty("profit_loss", strTempPL);
                cashObb.addProperty("runnerName", mMatchOddList.get(i).getRunnerName());


                cashOData.add(cashObb);

            }
            presenter.getCashoutData(apiToken, cashOData, "matchodds");
        }

        Log.d("CashODD : ", cashOData.toString());
    }

    /**
     * The same request for the super over runners, sent as "superover"; prices come from the
     * shared matchOddOdds list that polling fills.
     */
    public void cashoutSuperOver() {
        JsonArray cashOData = new JsonArray();
        if (mSuperOverList.isEmpty() || matchOddOdds.isEmpty() || mSuperOverPL.isEmpty()) {
            showErrorMessage("Book not available!");
        } else {
            for (int i = 0; i < mSuperOverList.size(); i++) {
                String strTempPL = "0";
                JsonObject cashObb = new JsonObject();

                strTempPL = AppUtils.matchoddPL(mSuperOverPL,
                        mSuperOverList.get(i).getSelectionId());

                if (strTempPL == null) {
                    strTempPL = "0";
                }

                OddsItem mOddsItem = AppUtils.getOddsArray(matchOddOdds,
                        mSuperOverList.get(i).getMarketId(), mSuperOverList.get(i).getSelectionId());
                if (mOddsItem != null) {
                    cashObb.addProperty("backprice", mOddsItem.getBackPrice1() == null || mOddsItem.getBackPrice1().trim().equals("") || mOddsItem.getBackPrice1().trim().equals("-") ? "0" : mOddsItem.getBackPrice1());
                    cashObb.addProperty("layprice", mOddsItem.getLayPrice1() == null || mOddsItem.getLayPrice1().trim().equals("") || mOddsItem.getLayPrice1().trim().equals("-") ? "0" : mOddsItem.getLayPrice1());
                } else {
                    cashObb.addProperty("backprice", "0");
                    cashObb.addProperty("layprice", "0");

                }

                cashObb.addProperty("marketId", mSuperOverList.get(i).getMarketId());
                cashObb.addProperty("selectionId", mSuperOverList.get(i).getSelectionId());
                cashObb.addProperty("profit_loss", strTempPL);
                cashObb.addProperty("runnerName", mSuperOverList.get(i).getRunnerName());


                cashOData.add(cashObb);

            }
            presenter.getCashoutData(apiToken, cashOData, "superover");
        }

    }

    /**
     * The same request for the completed match runners, sent as "cm".
     */
    public void cashoutCM() {
        JsonArray cashOData = new JsonArray();
        if (mCompletedList.isEmpty() || matchOddOdds.isEmpty() || mCompletedPL.isEmpty()) {
            showErrorMessage("Book not available!");
        } else {
            for (int i = 0; i < mCompletedList.size(); i++) {
                String strTempPL = "0";
                JsonObject cashObb = new JsonObject();

                strTempPL = AppUtils.matchoddPL(mCompletedPL,
                        mCompletedList.get(i).getSelectionId());

                if (strTempPL == null) {
                    strTempPL = "0";
                }

                OddsItem mOddsItem = AppUtils.getOddsArray(matchOddOdds,
                        mCompletedList.get(i).getMarketId(),
                        mCompletedList.get(i).getSelectionId());
                if (mOddsItem != null) {
                    cashObb.addProperty("backprice", mOddsItem.getBackPrice1() == null || mOddsItem.getBackPrice1().trim().equals("") || mOddsItem.getBackPrice1().trim().equals("-") ? "0" : mOddsItem.getBackPrice1());
                    cashObb.addProperty("layprice", mOddsItem.getLayPrice1() == null || mOddsItem.getLayPrice1().trim().equals("") || mOddsItem.getLayPrice1().trim().equals("-") ? "0" : mOddsItem.getLayPrice1());
                } else {
                    cashObb.addProperty("backprice", "0");
                    cashObb.addProperty("layprice", "0");

                }

                cashObb.addProperty("marketId", mCompletedList.get(i).getMarketId());
                cashObb.addProperty("selectionId", mCompletedList.get(i).getSelectionId());
                cashObb.addProperty("profit_loss", strTempPL);
                cashObb.addProperty("runnerName", mCompletedList.get(i).getRunnerName());


                cashOData.add(cashObb);

            }
            presenter.getCashoutData(apiToken, cashOData, "cm");
        }

        Log.d("CashODD : ", cashOData.toString());
    }

    /**
     * The same request for the tied match runners, sent as "tm".
     */
    public void cashoutTM() {
        JsonArray cashOData = new JsonArray();
        if (mTiedList.isEmpty() || matchOddOdds.isEmpty() || mTiedPL.isEmpty()) {
            showErrorMessage("Book not available!");
        } else {
            for (int i = 0; i < mTiedList.size(); i++) {
                String strTempPL = "0";
                JsonObject cashObb = new JsonObject();

                strTempPL = AppUtils.matchoddPL(mTiedPL,
                        mTiedList.get(i).getSelectionId());

                if (strTempPL == null) {
                    strTempPL = "0";
                }

                OddsItem mOddsItem = AppUtils.getOddsArray(matchOddOdds,
                        mTiedList.get(i).getMarketId(),
                        mTiedList.get(i).getSelectionId());
                if (mOddsItem != null) {
                    cashObb.addProperty("backprice", mOddsItem.getBackPrice1() == null || mOddsItem.getBackPrice1().trim().equals("") || mOddsItem.getBackPrice1().trim().equals("-") ? "0" : mOddsItem.getBackPrice1());
                    cashObb.addProperty("layprice", mOddsItem.getLayPrice1() == null || mOddsItem.getLayPrice1().trim().equals("") || mOddsItem.getLayPrice1().trim().equals("-") ? "0" : mOddsItem.getLayPrice1());
                } else {
                    cashObb.addProperty("backprice", "0");
                    cashObb.addProperty("layprice", "0");

                }

                cashObb.addProperty("marketId", mTiedList.get(i).getMarketId());
                cashObb.addProperty("selectionId", mTiedList.get(i).getSelectionId());
                cashObb.addProperty("profit_loss", strTempPL);
                cashObb.addProperty("runnerName", mTiedList.get(i).getRunnerName());


                cashOData.add(cashObb);

            }
            presenter.getCashoutData(apiToken, cashOData, "tm");
        }

        Log.d("CashODD : ", cashOData.toString());
    }

    /**
     * Resume path: marks the screen on, updates the offline view, and when online requests odds
     * (with or without market ids), the silent bet list, the IP if missing, the structure and the
     * balance. Pause path: marks the screen off and clears the presenter's scheduled calls.
     */
    private void reset(boolean isResume) {
        if (isResume) {

            isScreenOn = true;

            if (viewNoDataOrInternet != null) {
                if (AppUtils.isConnectedToInternet(DetailActivity.this)) {
                    if (viewNoDataOrInternet.getVisibility() == View.VISIBLE)
                        viewNoDataOrInternet.setVisibility(View.GONE);
                } else {
                    if (viewNoDataOrInternet.getVisibility() == View.GONE)
                        viewNoDataOrInternet.setVisibility(View.VISIBLE);
                }
            }
            // P/L is not requested on resume; it follows from responseUpdatedTime when the server
            // stamp changes.
            if (AppUtils.isConnectedToInternet(DetailActivity.this)) {
                if (!mMarketIdsArrItem.isEmpty()) {
                    presenter.getDetailsOddsData(apiToken, mMarketIdsArrItem);
                } else {
                    presenter.getDetailsOddsDataNext(apiToken);
                }
                presenter.getMatchedUnmathedBetList(apiToken, strEventID, true);


                if (Constant.DETAIL_TV_IP.trim().isEmpty()) {
                    presenter.getIp();
                }
                // The structure response calls connectSocket when market ids exist, which brings
                // back the socket dropped in onPause.
                presenter.getDetailListData(apiToken, strEventID);
                presenter.getBalanceCommData(apiToken);
            }
        } else {

            isScreenOn = false;

            presenter.clearHandlerCalls();
        }
    }

    /**
     * Requests a garbage collection when the presenter asks for one.
     */
    @Override
    public void clearGC() {
        System.gc();
    }

    /**
     * First round of requests, sent only when online: the IP if none is stored, P/L, structure,
     * the silent bet list and balance. Offline, only the no-internet view is shown; the retry
     * button then sends part of this set.
     */
    private void startAllApiCall() {
        if (viewNoDataOrInternet != null) {
            if (AppUtils.isConnectedToInternet(DetailActivity.this)) {
                if (viewNoDataOrInternet.getVisibility() == View.VISIBLE)
                    viewNoDataOrInternet.setVisibility(View.GONE);

                if (Constant.DETAIL_TV_IP.trim().isEmpty()) {
                    presenter.getIp();
                }
                JsonObject mdataobb = new JsonObject();
                mdataobb.addProperty("event_id", strEventID);
                presenter.profitLossMatchOddBookmaker(apiToken, mdataobb);
                presenter.getDetailListData(apiToken, strEventID);
                presenter.getMatchedUnmathedBetList(apiToken, strEventID, true);
                presenter.getBalanceCommData(apiToken);

            } else {
                if (viewNoDataOrInternet.getVisibility() == View.GONE)
                    viewNoDataOrInternet.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The first onResume follows init, which already sent the requests, so only later resumes
        // call reset(true).
        if (!isFirst) {
            isRunning = true;
            reset(true);
            reconnectSocket();
        }
        isFirst = false;
    }

    /**
     * Stops polling, closes TV and score, and disconnects the socket; a later resume restarts the
     * requests, while the panels reopen only on a tap.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isRunning = false;
        reset(false);
        closeTV();
        hideScore();
        disconnectSocket();
    }

    /**
     * onPause runs before onDestroy, so the socket is already disconnected here; the remaining
     * calls repeat the pause cleanup.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRunning = false;
        reset(false);
        closeTV();
        hideScore();
    }

    /**
     * Posts to the UI thread so the presenter can call this from any thread; the isShowing check
     * keeps the dialog from being shown twice.
     */
    @Override
    public void showProgress() {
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

    /**
     * Dismisses on the UI thread; dismissing a dialog that is not showing has no effect.
     */
    @Override
    public void hideProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Bet-operation counterpart of showProgress, with the same thread and double-show handling.
     */
    @Override
    public void showProgressBets() {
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

    /**
     * Sets the reverse slide animation for leaving, and calls finish after the default back
     * handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    /**
     * Rebuilds the socket for the given market ids: listeners from earlier calls are removed,
     * handlers for odds, event-refresh and score messages are added, the connect handler
     * subscribes each market id and then the event and user channels, and connect is posted 250 ms
     * later. An error mentioning an expired token triggers a full rebuild with the current ids.
     */
    void connectSocket(List<String> channelLists) {
        Log.i("DetailActivity Socket", "Connect Socket ");
        SocketManager mSocketManager = SocketManager.getInstance(webViewSocket);
        // Listeners from an earlier call are dropped so each event is handled once.
        mSocketManager.getSocket().off();

        // Odds pushes are turned into a string on the socket thread and handled on the UI thread,
        // where updateSocketData runs.
        mSocketManager.addEventListener("updatechat", args -> {
            try {
                String payload = args[0].toString();
                runOnUiThread(() -> updateSocketData(payload));
            } catch (Exception ex) {
                Log.e("Socket Error", "updateChat Error : " + ex.getMessage());
            }
        });

        // checkAndUpdateEvent runs on the socket thread; it posts its own UI work.
        mSocketManager.addEventListener("updateevent", args -> {
            Log.i("DetailActivity Socket", "updateEvent Listener: ");
            try {
                Log.d("DetailActivity Socket", "Update Event: " + Arrays.toString(args));
                checkAndUpdateEvent(((args[0].toString())));
            } catch (Exception ex) {
                Log.e("Socket Error", "updateEvent Error : " + ex.getMessage());
            }
        });

        mSocketManager.addEventListener("updatescore", args -> {
            Log.i("DetailActivity Socket", "update score Listener: ");
            // Score pushes carry HTML in the message field; the field is replaced on the socket
            // thread and the panel refreshed on the UI thread.
            JsonElement jElement = JsonParser.parseString(args[0].toString());
            JsonObject jObject = jElement.getAsJsonObject();

            String message = jObject.get("message").getAsString();
            Log.i("DetailActivity Socket", "New Message Score : " + message);
            strScoreData = message;
            runOnUiThread(() -> updateScoreView());
        });

        // Now Subscribe
        mSocketManager.getSocket().on("connect", args -> {
            Log.i("DetailActivity Socket", "Socket Connected ");

            String[] channelArr = new String[channelLists.size()];
            for (int i = 0; i < channelLists.size(); i++) {
                channelArr[i] = channelLists.get(i);
            }

            // Each market id is subscribed on its own, from the list passed to this call as
            // captured when the handler was registered.
            for (String eventId : channelLists) {
                String[] singleEventId = new String[]{eventId};
                mSocketManager.subscribeToChannel(singleEventId);
            }

            // Subscribe to Users also
            eventsList.clear();
            // The event id and user id are subscribed as channels after the markets;
            // checkAndUpdateEvent accepts updateevent messages naming either id.
            eventsList.add(strEventID);
            eventsList.add(strUserID);
            for (String eventId : eventsList) {
                String[] singleEventId = new String[]{eventId};
                mSocketManager.subscribeToChannel(singleEventId);
            }
        });

        // An error whose text contains "expired" destroys the socket and rebuilds it on the UI
        // thread with the live id list; other connection errors are only logged.
        mSocketManager.getSocket().on("connect_error", args -> {
            Log.i("DetailActivity Socket", "Socket Connection Error : " + args[0].toString());
            if (args[0].toString().toLowerCase().contains("expired")) {
                Log.d("Socket", "Connection error. Token Expired. Renew and reconnect.");
                mSocketManager.destroySocket();
                runOnUiThread(() -> connectSocket(mMarketIdsArrItem));
            }
        });

        mSocketManager.getSocket().on("disconnect", args -> Log.i("DetailActivity Socket", "Socket Disconnected : " + args[0].toString()));
        mSocketManager.getSocket().on("error", args -> {
            Log.d("Socket", "Socket Error : " + args[0].toString());
            if (args[0].toString().toLowerCase().contains("expired")) {
                Log.d("Socket", "Error. Token Expired. Renew and reconnect.");
                mSocketManager.destroySocket();
                runOnUiThread(() -> connectSocket(mMarketIdsArrItem));
            }
        });

        // connect is posted 250 ms later on a Handler for the calling thread's looper, after all
        // the listeners above are in place.
        new Handler().postDelayed(() -> mSocketManager.connect(), 250);
        Log.i("DetailActivity Socket", "connectSocket called: ");
    }

    /**
     * Tears down only a connected socket: disconnect, remove every listener, then destroy the
     * manager's socket; a socket that is not connected is left as it is.
     */
    void disconnectSocket() {
        if (SocketManager.getInstance(webViewSocket).getSocket().connected()) {
            Log.i("Socket", "disconnectSocket");
            SocketManager.getInstance(webViewSocket).getSocket().disconnect();
            SocketManager.getInstance(webViewSocket).getSocket().off();
            SocketManager.getInstance(webViewSocket).destroySocket();
        }
    }

    void reconnectSocket() {
    }

    // Routes a socket odds update to the market lists by its room suffix:
    // bookmaker/virtual, fancy-type, or match-odds-type markets.
    void updateSocketData(String data) {
        // The room field is read once to choose the parse class; the room string is then compared
        // with market ids, and a push for a market in none of the lists changes nothing. Each
        // match replaces its odds list with the single pushed item and updates the adapter; since
        // this runs on the UI thread, runOnUiThread executes each block at once.
        try {
            String roomType = JsonParser.parseString(data).getAsJsonObject().get("room").getAsString();
            // Rooms containing "-BM" or "-VM" are checked first and parsed as bookmaker data, then
            // matched by market id against both bookmaker groups and virtual cricket.
            if (roomType.contains("-BM") || roomType.contains("-VM")) {
                SocketResponseBookmaker socketResponseBM = new Gson().fromJson(data, SocketResponseBookmaker.class);
                String room = socketResponseBM.getRoom();
                for (Bookmaker mBookmaker : mBookMakerList) {
                    if (mBookmaker.getMarket_id().equals(room)) {
                        for (BookmakerRunner runner : mBookmaker.getRunners()) {
                            if (socketResponseBM.getData() != null) {
                                bookmakerOdds.clear();
                                BookmakerItem item = socketResponseBM.getData();
                                bookmakerOdds.add(item);
                                runOnUiThread(() -> {
                                    if (mBookmakerHeaderAdapter != null && llMultiBookMakerMain.getVisibility() == View.VISIBLE) {
                                        mBookmakerHeaderAdapter.updateMultiBookmaker(mBookMakerList, bookmakerOdds, mBookmakerPL);
                                    }
                                });
                            }
                        }
                    }
                }
                for (Bookmaker mBookmaker2 : mBookMaker2List) {
                    if (mBookmaker2.getMarket_id().equals(room)) {
                        for (BookmakerRunner runner : mBookmaker2.getRunners()) {
                            if (socketResponseBM.getData() != null) {
                                bookmaker2Odds.clear();
                                BookmakerItem item = socketResponseBM.getData();
                                bookmaker2Odds.add(item);
                                runOnUiThread(() -> {
                                    if (mBookmaker2HeaderAdapter != null && llMultiBookMaker2Main.getVisibility() == View.VISIBLE) {
                                        mBookmaker2HeaderAdapter.updateMultiBookmaker2(mBookMaker2List, bookmaker2Odds, mBookmaker2PL);
                                    }
                                });
                            }
                        }
                    }
                }
                for (Bookmaker mVirtualCricket : mVirtualCricketList) {
                    if (mVirtualCricket.getMarket_id().equals(room)) {
                        for (BookmakerRunner runner : mVirtualCricket.getRunners()) {
                            if (socketResponseBM.getData() != null) {
                                virtualOdds.clear();
                                BookmakerItem item = socketResponseBM.getData();
                                virtualOdds.add(item);
                                runOnUiThread(() -> {
                                    if (mVirtualCricketHeaderAdapter != null && llVirtualCricket.getVisibility() == View.VISIBLE) {
                                        mVirtualCricketHeaderAdapter.updateVirtualCricket(mVirtualCricketList, virtualOdds, mVirtualCricketPL);
                                    }
                                });
                            }
                        }
                    }
                }
            } else if (roomType.contains("-F") || roomType.contains("-KD") || roomType.contains("-BB") || roomType.contains("-MT") || roomType.contains("-OE")) {
                // Rooms containing "-F", "-KD", "-BB", "-MT" or "-OE" are parsed as fancy data and
                // compared with all six fancy-type lists, so the suffix picks only the parse
                // class, not the target list.
                SocketResponseFancy socketResponseFancy = new Gson().fromJson(data, SocketResponseFancy.class);
                String room = socketResponseFancy.getRoom();
                for (FancyList mSession : mSessionFancyList) {
                    if (mSession.getMarketId().equals(room)) {
                        if (socketResponseFancy.getData() != null) {
                            sessionFancyOdds.clear();
                            sessionFancyOdds.add(socketResponseFancy.getData());

                            runOnUiThread(() -> {
                                if (mSessionFancyAdapter != null && clFancy1Layout.getVisibility() == View.VISIBLE) {
                                    mSessionFancyAdapter.updateFancyData(mSessionFancyList, sessionFancyOdds, betListSession);
                                }
                            });
                        }
                    }
                }
                for (FancyList mFancy3 : mFancy3List) {
                    if (mFancy3.getMarketId().equals(room)) {
                        if (socketResponseFancy.getData() != null) {
                            fancy3Odds.clear();
                            fancy3Odds.add(socketResponseFancy.getData());
                            runOnUiThread(() -> {
                                if (mFancy3Adapter != null && llFancy3.getVisibility() == View.VISIBLE) {
                                    mFancy3Adapter.updateFancyData(mFancy3List, fancy3Odds, betListOtherF3);
                                }
                            });
                        }
                    }
                }
                for (FancyList mBallByBall : mBallByBallMainList) {
                    if (mBallByBall.getMarketId().equals(room)) {
                        if (socketResponseFancy.getData() != null) {
                            ballByBallOdds.clear();
                            ballByBallOdds.add(socketResponseFancy.getData());
                            runOnUiThread(() -> {
                                if (mBallByBallAdapter != null && llBallByBall.getVisibility() == View.VISIBLE) {
                                    mBallByBallAdapter.updateBallByBallData(mBallByBallMainList, ballByBallOdds, betListBallbyBall);
                                }
                            });
                        }
                    }
                }
                for (FancyList mKhado : mKhadoList) {
                    if (mKhado.getMarketId().equals(room)) {
                        if (socketResponseFancy.getData() != null) {
                            khadoOdds.clear();
                            khadoOdds.add(socketResponseFancy.getData());
                            runOnUiThread(() -> {
                                if (mKhadoAdapter != null && llKhado.getVisibility() == View.VISIBLE) {
                                    mKhadoAdapter.updateFancyData(mKhadoList, khadoOdds, betListKhado);
                                }
                            });
                        }
                    }
                }
                for (FancyList mMeter : mMeterList) {
                    if (mMeter.getMarketId().equals(room)) {
                        if (socketResponseFancy.getData() != null) {
                            meterOdds.clear();
                            meterOdds.add(socketResponseFancy.getData());
                            runOnUiThread(() -> {
                                if (mMeterAdapter != null && clMeterLayout.getVisibility() == View.VISIBLE) {
                                    mMeterAdapter.updateMeter(mMeterList, meterOdds);
                                }
                            });
                        }
                    }
                }
                for (FancyList mOddEven : mOddEvenList) {
                    if (mOddEven.getMarketId().equals(room)) {
                        if (socketResponseFancy.getData() != null) {
                            oddEvenOdds.clear();
                            oddEvenOdds.add(socketResponseFancy.getData());
                            runOnUiThread(() -> {
                                if (mOddEvenAdapter != null && llOddEven.getVisibility() == View.VISIBLE) {
                                    mOddEvenAdapter.updateFancyData(mOddEvenList, oddEvenOdds, betListOddEven);
                                }
                            });
                        }
                    }
                }

            } else {
                // Any other room is parsed as match-odds data and compared with match odds, line
                // market, winner, super over, completed, tied and goal markets. Apart from match
                // odds, each of these gets its own odds list here, whereas polling fills the
                // shared matchOddOdds.
                SocketResponse socketResponse = new Gson().fromJson(data, SocketResponse.class);
                String room = socketResponse.getRoom();
                for (MatchOddRunner mMatchOdd : mMatchOddList) {
                    if (mMatchOdd.getMarketId().equals(room)) {
                        if (socketResponse.getMatchOddItem() != null) {
                            matchOddOdds.clear();
                            matchOddOdds.add(socketResponse.getMatchOddItem());
                            runOnUiThread(() -> {
                                if (mMatchOddsAdapter != null) {
                                    mMatchOddsAdapter.updateMatchOdds(mMatchOddList, matchOddOdds, mMatchOddsPL);
                                }
                            });
                        }
                    }
                }
                for (FancyList mLineMarket : mLineMarketList) {
                    if (mLineMarket.getMarketId().equals(room)) {
                        if (socketResponse.getMatchOddItem() != null) {
                            lineMarketOddOdds.clear();
                            lineMarketOddOdds.add(socketResponse.getMatchOddItem());
                            runOnUiThread(() -> {
                                if (mLineMarketAdapter != null && clLineMarketLayout.getVisibility() == View.VISIBLE) {
                                    mLineMarketAdapter.updateFancyData(mLineMarketList, lineMarketOddOdds, betListLineMarket);
                                }
                            });
                        }
                    }
                }

                for (MatchOddRunner mWinner : mWinnerList) {
                    if (mWinner.getMarketId().equals(room)) {
                        if (socketResponse.getMatchOddItem() != null) {
                            winnerOddOdds.clear();
                            winnerOddOdds.add(socketResponse.getMatchOddItem());
                            runOnUiThread(() -> {
                                if (mWinnerMarketAdapter != null) {
                                    mWinnerMarketAdapter.updateMatchOdds(mWinnerList, winnerOddOdds, mWinnerPL);
                                }
                            });
                        }
                    }
                }
                for (MatchOddRunner mSuperOver : mSuperOverList) {
                    if (mSuperOver.getMarketId().equals(room)) {
                        if (socketResponse.getMatchOddItem() != null) {
                            superOverOddOdds.clear();
                            superOverOddOdds.add(socketResponse.getMatchOddItem());
                            runOnUiThread(() -> {
                                if (mSuperOverAdapter != null) {
                                    mSuperOverAdapter.updateSuperOver(mSuperOverList, superOverOddOdds, mSuperOverPL);
                                }
                            });
                        }
                    }
                }
                for (MatchOddRunner mCompleted : mCompletedList) {
                    if (mCompleted.getMarketId().equals(room)) {
                        if (socketResponse.getMatchOddItem() != null) {
                            completedOddOdds.clear();
                            completedOddOdds.add(socketResponse.getMatchOddItem());
                            runOnUiThread(() -> {
                                if (mCompletedMatchAdapter != null) {
                                    mCompletedMatchAdapter.updateMatchOdds(mCompletedList, completedOddOdds, mCompletedPL);
                                }
                            });
                        }
                    }
                }
                for (MatchOddRunner mTied : mTiedList) {
                    if (mTied.getMarketId().equals(room)) {
                        if (socketResponse.getMatchOddItem() != null) {
                            tiedOddOdds.clear();
                            tiedOddOdds.add(socketResponse.getMatchOddItem());
                            runOnUiThread(() -> {
                                if (mTiedMatchAdapter != null) {
                                    mTiedMatchAdapter.updateMatchOdds(mTiedList, tiedOddOdds, mTiedPL);
                                }
                            });
                        }
                    }
                }
                for (Bookmaker mGoal : mGoalList) {
                    if (mGoal.getMarket_id().equals(room)) {
                        for (BookmakerRunner runner : mGoal.getRunners()) {
                            if (socketResponse.getMatchOddItem() != null) {
                                goalOddOdds.clear();
                                goalOddOdds.add(socketResponse.getMatchOddItem());
                                runOnUiThread(() -> {
                                    if (mGoalHeaderAdapter != null && llGoalMain.getVisibility() == View.VISIBLE) {
                                        mGoalHeaderAdapter.updateGoal(mGoalList, goalOddOdds, mBothGoalSetMarketPL);
                                    }
                                });
                            }
                        }
                    }
                }

            }
        } catch (Exception ex) {
            Log.d("Socket", "updateSocketData Error : " + ex.getMessage());
        }
    }

    /**
     * Handles an updateevent message: action "event" with this event id, or "user" with this user
     * id, starts a reload, and other messages are ignored. All build flags are cleared so the next
     * structure response rebuilds every adapter and requests odds again, and one delayed structure
     * request is scheduled.
     */
    void checkAndUpdateEvent(String data) {
        JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
        // A payload without action or message throws here; the listener in connectSocket catches
        // and logs it.
        String action = jsonObject.get("action").getAsString();

        String message = jsonObject.get("message").getAsString();
        boolean callApi = false;

        if (action.equals("event") && message.equals(strEventID)) {
            Log.i("Socket", "Update Event for all");
            callApi = true;
        } else if (action.equals("user") && message.equals(strUserID)) {
            Log.i("Socket", "Update Event for user");
            callApi = true;
        }

        if (callApi) {
            mFlag = false;

            Constant.NOTIFY_MO = false;
            Constant.NOTIFY_SO = false;
            Constant.NOTIFY_WIN = false;

            Constant.NOTIFY_FANCY_TWO = false;
            Constant.NOTIFY_MS = false;
            Constant.NOTIFY_METER = false;
            Constant.NOTIFY_COMM = false;
            Constant.NOTIFY_TDM = false;
            Constant.NOTIFY_VC = false;
            Constant.NOTIFY_PR = false;

            Constant.NOTIFY_F3 = false;
            Constant.NOTIFY_LM = false;
            Constant.NOTIFY_OE = false;

            Constant.NOTIFY_MSMO_MULTI = false;
            Constant.NOTIFY_GOAL_MULTI = false;
            Constant.NOTIFY_BM2 = false;


            isNotifiedkhado = false;
            isNotifiedBAllBy = false;

            // Only one delayed refresh is scheduled at a time
            runOnUiThread(() -> {
                // reloadList blocks a second schedule until responseDetailListData sets it again,
                // and updateList makes that response diff socket subscriptions. The delay is
                // DETAIL_DATA_INTERVAL plus 500 ms, for example 2500 ms when the interval is 2000.
                if (reloadList) {
                    reloadList = false;
                    updateList = true;
                    new Handler().postDelayed(() -> {
                        Log.i("Socket", "Refreshing now");
                        presenter.getDetailListData(apiToken, strEventID);
                    }, Constant.DETAIL_DATA_INTERVAL + 500);
                } else {
                    Log.i("Socket", "Handler already active.");
                }
            });
        }
    }
}
