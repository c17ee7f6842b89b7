package com.app.dream.ui.inplay_details;

import android.app.Dialog;
import android.content.Context;
import android.media.Ringtone;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.base.BaseActivity;
import com.app.dream.helper.DatabaseHelper;
import com.app.dream.ui.home.sports_list.sports_tabs.AnnounceModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.ball_by_ball.BallByBallAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.bookmaker.BookmakerHeaderAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.bookmaker2.Bookmaker2HeaderAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.completed_match.CompletedMatchAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_one.SessionFancyAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_three.Fancy3Adapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.FancyLiveAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.ProfitLossModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.goals.GoalHeaderAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.khado.KhadoAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.line_market.LineMarketAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.match_odd.MatchOddsAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.meter.MeterAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.oddeven.OddEvenAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.EventPL;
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
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_data_model.MatchOddRunner;
import com.app.dream.ui.inplay_details.detail_odds_model.BookmakerItem;
import com.app.dream.ui.inplay_details.detail_odds_model.FancyItem;
import com.app.dream.ui.inplay_details.detail_odds_model.FancyLiveOdds;
import com.app.dream.ui.inplay_details.detail_odds_model.MatchOddItem;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Screen for one in-play event. It shows every market group in its own list and section, and it
 * also handles taps for its own views.
 */
public class DetailActivity extends BaseActivity implements DetailActivityMvp.View, View.OnClickListener {
    public Context context;
    private DatabaseHelper db;


    @Inject
    DetailActivityMvp.Presenter presenter;

    LinearLayout llBack, llCompletedMain, llMatchodds, llMultiBookMakerMain, llTiedMain, llGoalMain,
            llMultiBookMaker2Main, llWinnerMain, llSuperOver;
    private Dialog progressDialog;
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
    WebView webViewSocket;
    AdvancedWebView webViewTV,webviewCustScore;
    FrameLayout flTVView,flTVViewScore,flEventClosed;
    TextView tvEventTitle,tvEventClosed,tvTryAgain;
    View viewNoDataOrInternet;
    CoordinatorLayout main_content;
    View viewRecords;
    SwipeRefreshLayout pullToRefresh;
    CollapsingToolbarLayout ctlView;
    Ringtone mRingtone;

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
        // The base class onCreate must run first, as Android requires; skipping it makes the
        // framework throw when the activity starts.
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before bindData, since any view lookups made there would
        // return null without it.
        setContentView(R.layout.inplay_details_layout);
        ((MyApplication) getApplication()).getComponent().inject(this);
        bindData();

        setTitleBar(this, R.color.status_bar_color);
        setContextBase(this);
        // Attach only after the views are bound and the base context is set, so presenter
        // callbacks that arrive early find a ready view.
        presenter.attachView(this);

        // init runs last, once views, injection and the presenter link are all in place.
        init();

    }

    /**
     * Both flags start false for every new instance, so each time the screen opens it begins with
     * them cleared.
     */
    private boolean mFlag = false, mTVLinkFlag = false;

    /**
     * Both IDs start as empty strings, never null, so string checks on them are safe before real
     * values are set.
     */
    String strEventID = "", strUserID = "";
    /**
     * These state flags start out as "running", "first load" and "screen off" for each new
     * instance.
     */
    boolean isRunning = true;
    boolean isFirst = true;
    boolean isScreenOn = false;
    boolean isFirstD = true;
    String isUpdatedON = "";
    String apiToken = "";
    boolean isNotifiedBAllBy = false;
    boolean isNotifiedkhado = false;
    boolean commscroll = true;

    /**
     * Matched and unmatched bets are kept apart from the per-market bet lists below. Every list
     * starts empty and never null, so adapters can be built before any data arrives.
     */
    List<Matched> mMatchedList = new ArrayList<>();
    List<Unmatched> mUnMatchedList = new ArrayList<>();
    List<DataListItem> betListBallbyBall = new ArrayList<>();
    List<DataListItem> betListSession = new ArrayList<>();
    List<DataListItem> betListFancyLive = new ArrayList<>();
    List<DataListItem> betListOtherF3 = new ArrayList<>();
    List<DataListItem> betListKhado = new ArrayList<>();
    List<DataListItem> betListOddEven = new ArrayList<>();
    List<ProfitLossModel> mBookFancyTwoModelData = new ArrayList<>();
    List<String> mMarketIdsArrItem = new ArrayList<>();

    /**
     * Market data lists: one per market kind, holding runners, bookmakers or fancy rows.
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
     * Odds lists are kept apart from the market data lists above, so odds can change without the
     * market rows being rebuilt.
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
     * Profit and loss rows, kept per market kind so that each section's book can be updated on its
     * own.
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
    List<EventPL> mBothGoalSetMarketPL = new ArrayList<>();


    List<AnnounceModel> mAnnList = new ArrayList<>();
    List<Bookmaker> mVirtualCricketList = new ArrayList<>();
    List<PlayerRaceEventModel> mPlayerRaceEventModelList = new ArrayList<>();
    List<BookmakerItem> virtualOdds = new ArrayList<>();
    List<FancyList> mOddEvenList = new ArrayList<>();
    List<FancyItem> oddEvenOdds = new ArrayList<>();

    /**
     * The TV data starts as "blank" while the score data and channel start empty. Any code that
     * tests the TV data for emptiness will therefore see it as set.
     */
    String strTVData = "blank";
    String strScoreData = "";
    String strTVChannel = "";
    /**
     * Stored as an int flag rather than a boolean; it starts at 0.
     */
    int isVirtualEvent = 0;

    /**
     * The running totals for up to three runners start at zero. Each total is paired with a runner
     * string of the same index.
     */
    double totalPL1 = 0, totalPL2 = 0, totalPL3 = 0;
    String rnrPL1 = "", rnrPL2 = "", rnrPL3 = "";

    /**
     * These two lists use raw ArrayList construction. They are still typed by the declared generic
     * lists.
     */
    List<MatchOddRunner> mSuperOverList = new ArrayList();
    List<EventPL> mSuperOverPL = new ArrayList();
    List<FancyList> mLineMarketList = new ArrayList<>();
    List<DataListItem> betListLineMarket = new ArrayList<>();

    List<String> eventsList = new ArrayList<>();
    /**
     * Starts true, so the first pass treats the list as one to be loaded.
     */
    boolean reloadList = true;


    boolean updateList = false;



   }
