package com.app.dream.ui.inplay_details;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.app.dream.base.BaseActivity;
import com.app.dream.service.SocketManager;
import com.app.dream.ui.inplay_details.cricket_football_tenis.ball_by_ball.BallByBallAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.bookmaker.BookmakerHeaderAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.bookmaker2.Bookmaker2HeaderAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.completed_match.CompletedMatchAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_one.SessionFancyAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_three.Fancy3Adapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.FancyLiveAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.goals.GoalHeaderAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.khado.KhadoAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.line_market.LineMarketAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.match_odd.MatchOddsAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.meter.MeterAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.oddeven.OddEvenAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.event.PlayerRaceEventListAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.event.PlayerRaceEventModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.superover.SuperOverAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.tied_match.TiedMatchAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.virtual_cricket.VirtualCricketHeaderAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.winner.WinnerMarketAdapter;
import com.app.dream.ui.inplay_details.detail_bets_model.DataListItem;
import com.app.dream.ui.inplay_details.detail_data_model.Bookmaker;
import com.app.dream.ui.inplay_details.detail_data_model.Data;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_data_model.MatchOdd;
import com.app.dream.ui.inplay_details.detail_data_model.MatchOddRunner;
import com.app.dream.ui.inplay_details.detail_odds_model.MatchOddItem;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.placebet.DetailCricketPlaceBet;
import com.app.dream.utils.Constant;
import com.app.dream.utils.ListComparator;
import com.app.dream.utils.ListComparisonResult;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.text.WordUtils;

/**
 * Event detail screen. Each detail response is merged into long-lived per-market lists. Those
 * lists are handed once to their RecyclerView adapters. They are then only changed in place, so
 * the adapters keep seeing the current contents.
 */
public class DetailActivity extends BaseActivity implements DetailActivityMvp.View, View.OnClickListener {
    private boolean mFlag;
    boolean isRunning = true;
    @Inject
    DetailActivityMvp.Presenter presenter;

    List<DataListItem> betListBallbyBall = new ArrayList<>();
    List<DataListItem> betListSession = new ArrayList<>();
    List<DataListItem> betListFancyLive = new ArrayList<>();
    List<DataListItem> betListOtherF3 = new ArrayList<>();
    List<DataListItem> betListKhado = new ArrayList<>();
    List<DataListItem> betListOddEven = new ArrayList<>();

    LinearLayout llLayoutMarket;
    LinearLayout llMarketHeader;
    TextView tvOtherMarketH, tvOddEvenH, tvKhadoH, tvMeterH;


    // market data
    List<MatchOddRunner> mMatchOddList = new ArrayList<>();
    MatchOddsAdapter mMatchOddsAdapter;

    SuperOverAdapter mSuperOverAdapter;

    List<MatchOddRunner> mWinnerList = new ArrayList<>();
    WinnerMarketAdapter mWinnerMarketAdapter;

    List<MatchOddRunner> mCompletedList = new ArrayList<>();
    CompletedMatchAdapter mCompletedMatchAdapter;

    List<MatchOddRunner> mTiedList = new ArrayList<>();
    TiedMatchAdapter mTiedMatchAdapter;

    List<Bookmaker> mBookMakerList = new ArrayList<>();

    List<Bookmaker> mBookMaker2List = new ArrayList<>();

    List<Bookmaker> mGoalList = new ArrayList<>();

    List<FancyList> mSessionFancyList = new ArrayList<>();
    SessionFancyAdapter mSessionFancyAdapter;

    List<FancyList> mMeterList = new ArrayList<>();
    MeterAdapter mMeterAdapter;


    List<FancyList> mFancyLiveList = new ArrayList<>();
    FancyLiveAdapter mFancyLiveAdapter;

    List<FancyList> mFancy3List = new ArrayList<>();
    Fancy3Adapter mFancy3Adapter;

    List<FancyList> mBallByBallMainList = new ArrayList<>();
    BallByBallAdapter mBallByBallAdapter;

    List<FancyList> mKhadoList = new ArrayList<>();
    KhadoAdapter mKhadoAdapter;

    OddEvenAdapter mOddEvenAdapter;

    LineMarketAdapter mLineMarketAdapter;

    VirtualCricketHeaderAdapter mVirtualCricketHeaderAdapter;
    BookmakerHeaderAdapter mBookmakerHeaderAdapter;
    Bookmaker2HeaderAdapter mBookmaker2HeaderAdapter;
    GoalHeaderAdapter mGoalHeaderAdapter;

    PlayerRaceEventListAdapter mPlayerRaceEventListAdapter;

    List<String> mMarketIdsArrItem = new ArrayList<>();
    List<MatchOddItem> matchOddOdds = new ArrayList<>();

    String apiToken = "";

    ImageView ivTVButton, ivSCOREButton;

    LinearLayout llGoalMain;
    LinearLayout llMultiBookMakerMain;
    LinearLayout llMultiBookMaker2Main;
    LinearLayout llWinnerMain;
    LinearLayout llMatchodds;
    LinearLayout llTiedMain;
    LinearLayout llVirtualCricket;
    LinearLayout clLineMarketLayout;
    LinearLayout clFancy1Layout;
    LinearLayout clFancy2Layout;
    LinearLayout clMeterLayout;
    LinearLayout llPlayerRace;
    LinearLayout llFancy3;
    LinearLayout llOddEven;
    LinearLayout llKhado;
    LinearLayout llBallByBall;
    LinearLayout llCompletedMain;
    LinearLayout llSuperOver;

    RecyclerView rvOddEven;
    RecyclerView rvKhado;
    RecyclerView rvSuperOver;
    RecyclerView rvBookmaker;
    RecyclerView rvBookmaker2;
    RecyclerView rvGoal;
    RecyclerView rvWinner;
    RecyclerView rvMatchOdds;
    RecyclerView rvSessionFancy;
    RecyclerView rvMeterMarket;
    RecyclerView rvFancyLive;
    RecyclerView rvCompletedMatch;
    RecyclerView rvTiedMatch;
    RecyclerView rvVirtualCricket;
    RecyclerView rvPlayerRace;
    RecyclerView rvFancy3;
    RecyclerView rvLineMarket;
    RecyclerView rvBallByBall;

    FrameLayout flTVView;
    FrameLayout flEventClosed;

    TextView tvEventClosed;
    TextView tvEventTitle;
    WebView webViewSocket;

    TextView tvCashoutMO;
    TextView tvCashoutCM;
    TextView tvCashoutTM;
    TextView tvCashoutSO;

    TextView tvRulesMMO, tvRulesWin, tvRulesMTD, tvRulesMCM, tvRulesMSO;
    View viewRecords, viewNoDataOrInternet;

    /**
     * Handles one detail response. A null data with a non-null msg shows the event-closed panel
     * with that text. A null data with a null msg changes nothing visible. Otherwise every market
     * section is merged, shown or hidden, and the subscribed socket channels follow the new market
     * id list.
     */
    @Override
    public void responseDetailListData(Data data, String msg) {
        // This is set before anything else, so it is raised even when data is null.
        reloadList = true;
        if (data != null) {
            List<String> addItems, deleteItems;
            // Both views are checked before being set, so a repeated response does not re-apply
            // the same visibility.
            if (viewNoDataOrInternet.getVisibility() == View.VISIBLE)
                viewNoDataOrInternet.setVisibility(View.GONE);
            if (flEventClosed.getVisibility() == View.VISIBLE)
                flEventClosed.setVisibility(View.GONE);
            // A null or empty market id list skips the socket work and clears the stored ids. The
            // odds request further down then takes the no-ids path.
            if (data.getMarketIdsArr() != null && data.getMarketIdsArr().size() > 0) {
                // The channel diff runs only while updateList is set, and the flag is cleared
                // afterwards. Later responses just overwrite the stored ids without touching
                // subscriptions until the flag is raised again.
                if (updateList) {
                    Log.d("Socket", "Update List. Unsubscribe markets");
                    // Copies are taken so removeAll below never mutates the response list or
                    // mMarketIdsArrItem.
                    List<String> list1 = new ArrayList<>(data.getMarketIdsArr());
                    List<String> list2 = new ArrayList<>(mMarketIdsArrItem);

                    // addItems holds ids in the new list but not the old one, and deleteItems
                    // holds the reverse. For example, old [A,B,C] and new [B,C,D] give add [D] and
                    // delete [A]. Ids present in both stay subscribed untouched.
                    addItems = new ArrayList<>(list1);
                    addItems.removeAll(list2);

                    deleteItems = new ArrayList<>(list2);
                    deleteItems.removeAll(list1);

                    // Unsubscribes run before subscribes, one channel per call, each wrapped in a
                    // one-element array.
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
                // The stored ids are replaced only after the diff, because the diff needs the
                // previous list as "old".
                mMarketIdsArrItem.clear();
                mMarketIdsArrItem.addAll(data.getMarketIdsArr());
                // This runs on every response with ids, not only when updateList is set.
                connectSocket(data.getMarketIdsArr());
            } else {
                mMarketIdsArrItem.clear();
                mMarketIdsArrItem.addAll(new ArrayList<String>());
            }

            // mFlag makes the odds polling start exactly once per activity instance. It uses the
            // market ids when there are any, and the id-less request otherwise.
            if (!mFlag) {
                mFlag = true;
                isRunning = true;
                if (!mMarketIdsArrItem.isEmpty()) {
                    presenter.getDetailsOddsData(apiToken, mMarketIdsArrItem);
                } else {
                    presenter.getDetailsOddsDataNext(apiToken);
                }
            }

            // Everything below needs items. A null items value falls to the else branch, which
            // empties every market list and shows the no-records view.
            if (data.getItems() != null) {
                isVirtualEvent = data.getItems().getIs_virtual();

                // A null channel id or null score data is stored as an empty string.
                strTVChannel = data.getItems().getChannelId() == null ? "" : data.getItems().getChannelId();
                // Any is_tv value other than 1 hides the TV button. The TV is closed only on the
                // visible-to-invisible transition, so closeTV is not repeated on every response.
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
                // The score view is opened or refreshed only while the TV frame is GONE, so a
                // playing TV is not replaced by the score.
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

                // The title is also kept in a static, where code outside this activity can read
                // it. The header shows it with every word capitalised and the rest lowercased.
                Constant.MY_EVENT_NAME = data.getItems().getTitle();
                tvEventTitle.setText(WordUtils.capitalizeFully(data.getItems().getTitle()));

                // Match odds. The same merge pattern is used by every runner-based market below.
                MatchOdd mMatchOdd = data.getItems().getMatchOdd();
                if (mMatchOdd != null) {
                    if (llMatchodds.getVisibility() == View.GONE)
                        llMatchodds.setVisibility(View.VISIBLE);

                    // The first fill copies all runners. Later responses go through a diff keyed
                    // by selectionId. Runners removed upstream are dropped. New runners are
                    // appended at the end. Runners present in both keep their existing object and
                    // position. For example, [A,B,C] merged with [B,C,D] becomes [B,C,D], with D
                    // last.
                    if (mMatchOddList.isEmpty()) {
                        mMatchOddList.addAll(mMatchOdd.getRunners());
                    } else {
                        // The list is edited in place rather than reassigned, because the adapter
                        // built below holds this same list instance.
                        ListComparisonResult<MatchOddRunner> result = ListComparator.compareLists(mMatchOddList, mMatchOdd.getRunners(), MatchOddRunner::getSelectionId);
                        for (MatchOddRunner removed : result.removals) {
                            mMatchOddList.remove(removed);
                        }
                        mMatchOddList.addAll(result.additions);
                    }
                    // Cash out is offered only when exactly two runners are present. One runner or
                    // three or more runners hide it.
                    if (mMatchOddList.size() == 2) {
                        tvCashoutMO.setVisibility(View.VISIBLE);
                    } else {
                        tvCashoutMO.setVisibility(View.GONE);
                    }
                    // An empty merged list also clears the bet-slip copy held by
                    // DetailCricketPlaceBet.
                    if (mMatchOddList.isEmpty()) {
                        DetailCricketPlaceBet.getNewListMO(new ArrayList<>());
                    }
                    // The NOTIFY flags live in Constant, not in this instance. The adapter is
                    // built only on the first response that sees the flag false. If the flag is
                    // already true while this instance has no adapter (it was left set elsewhere),
                    // the flag is cleared here instead. The adapter is then built on the next
                    // response, one response late.
                    if (!Constant.NOTIFY_MO) {
                        Constant.NOTIFY_MO = true;
                        LinearLayoutManager layoutManagerCU = new LinearLayoutManager(this);
                        layoutManagerCU.setOrientation(LinearLayoutManager.VERTICAL);
                        rvMatchOdds.setLayoutManager(layoutManagerCU);
                        // The item animator is removed, so frequent odds updates do not animate
                        // every row.
                        rvMatchOdds.setItemAnimator(null);
                        rvMatchOdds.setNestedScrollingEnabled(false);
                        // The market name is taken from the first response only. Later name
                        // changes do not reach an existing adapter.
                        mMatchOddsAdapter = new MatchOddsAdapter(this, presenter, mMatchOddList, matchOddOdds, mMatchOddsPL, this, mMatchOdd.getMarketName());
                        mMatchOddsAdapter.setHasStableIds(true);
                        rvMatchOdds.setAdapter(mMatchOddsAdapter);
                    } else {
                        if (mMatchOddsAdapter == null)
                            Constant.NOTIFY_MO = false;
                    }
                    // A null or blank info string hides the rules text. Otherwise the first letter
                    // of each word is capitalised and the remaining letters are left as sent.
                    if (mMatchOdd.getInfo() == null || mMatchOdd.getInfo().trim().isEmpty()) {
                        tvRulesMMO.setVisibility(View.GONE);
                    } else {
                        tvRulesMMO.setVisibility(View.VISIBLE);
                        tvRulesMMO.setText(WordUtils.capitalize(mMatchOdd.getInfo()));
                    }
                } else {
                    // A missing match-odds block empties the list in place, so the adapter sees no
                    // rows. It also clears the bet-slip copy and hides the section.
                    mMatchOddList.clear();
                    mMatchOddList.addAll(new ArrayList<MatchOddRunner>());
                    DetailCricketPlaceBet.getNewListMO(new ArrayList<>());
                    if (llMatchodds.getVisibility() == View.VISIBLE)
                        llMatchodds.setVisibility(View.GONE);
                }

                // Winner
                MatchOdd mWinner = data.getItems().getWinner();
                // Winner market. Same merge and adapter rules as match odds, but without a
                // cash-out toggle.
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
                // Super over. Same rules as match odds, including cash out only at exactly two
                // runners.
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
                // Bookmaker markets are keyed by market_id. Unlike the runner markets, the section
                // is shown or hidden by whether the merged list is empty, not by whether the block
                // is present.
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
                    // The adapter is still built when the merged list is empty, so later responses
                    // can fill it without rebuilding.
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
                // Bookmaker 2 follows the same rules as bookmaker, with its own flag and odds
                // list.
                if (mBookmarker2List != null) {
                    if (mBookMaker2List.isEmpty()) {
                        // This clear is on a list already known to be empty, so it has no effect.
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
                // getSportId is assumed non-null here. A null value would throw before any later
                // market is processed.
                if (data.getItems().getSportId().equalsIgnoreCase("1")) {
                    mGoalListTemp = data.getItems().getGoals();
                    // The shared P/L list is refilled in place from the sport's own list on every
                    // response, so the goal adapter always reads the current sport's figures.
                    mBothGoalSetMarketPL.clear();
                    mBothGoalSetMarketPL.addAll(mGoalMarketPL);
                } else if (data.getItems().getSportId().equalsIgnoreCase("2")) {
                    mGoalListTemp = data.getItems().getSet_market();
                    mBothGoalSetMarketPL.clear();
                    mBothGoalSetMarketPL.addAll(mSetMarketPL);
                }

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

                    if (mFancy3List.isEmpty()) {
                        mFancy3List.addAll(data.getItems().getFancy3());
                    } else {
                        // Fancy-type markets are merged by market id, with the same keep, remove
                        // and append rules as runners.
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
                        // Nested scrolling is disabled twice, once on the view and once through
                        // ViewCompat. Both reach the same setting.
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
                        // This adapter shares matchOddOdds with the match, winner and goal
                        // adapters, rather than having its own odds list.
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
                            // Unlike the other sections, this list does not call
                            // setNestedScrollingEnabled on the view directly. Only the ViewCompat
                            // call below disables it.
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

                    // Odd/even has no own visibility toggle here. It is shown through the
                    // other-market header.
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

                        // Ball by ball uses an instance flag, not a Constant one. A new activity
                        // instance therefore always builds its own adapter on the first non-empty
                        // response.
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

                    // Khado also uses an instance flag. Its layout is switched only through the
                    // other-market header.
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

                    // Completed match is a runner market. Cash out is offered only at exactly two
                    // runners.
                    MatchOdd obbCompletedMatch = data.getItems().getCompleted_match();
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

                    // Tied match follows the same rules as completed match.
                    MatchOdd obbTiedMatch = data.getItems().getTied_match();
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

                    // Virtual cricket is keyed by market_id, like bookmaker. It is hidden when the
                    // merged list is empty.
                    List<Bookmaker> mVirtualCricket = data.getItems().getVirtual_cricket();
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

                    // Meter. Its bet-slip copy is cleared when empty, and its layout is shown only
                    // via the other-market header.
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
                            // The meter adapter gets no placed-bet list, unlike the other
                            // fancy-type adapters.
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

                    // Player race is not diffed. The list is replaced wholesale on every cricket
                    // response. A null block leaves it empty and hides the section.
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

                        // On the first response the adapter is built on this list. Later responses
                        // push the refreshed list through updatePlayerList, because no diff keeps
                        // rows stable here.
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

                // The no-records view is shown only when every market list is empty after merging,
                // including cricket-only lists that may be stale for other slugs.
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

                    // The other-market header and layout appear when any of fancy 3, odd/even,
                    // khado or meter has rows. Each tab is shown only when its own list is
                    // non-empty.
                    if (mFancy3List.isEmpty() && mOddEvenList.isEmpty() && mKhadoList.isEmpty() && mMeterList.isEmpty()) {
                        if (llMarketHeader.getVisibility() == View.VISIBLE)
                            llMarketHeader.setVisibility(View.GONE);
                        if (llLayoutMarket.getVisibility() == View.VISIBLE)
                            llLayoutMarket.setVisibility(View.GONE);
                        // Clearing the selection here lets the first-available rule below pick a
                        // tab again when other markets return.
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
                // With items missing, every list is emptied in place, so each adapter shows no
                // rows. Bet-slip copies and section layouts other than match odds are not touched
                // here.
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
            // A null data with a message means the event is closed. The panel stays until a later
            // non-null response hides it.
            if (msg != null) {
                if (flEventClosed.getVisibility() == View.GONE)
                    flEventClosed.setVisibility(View.VISIBLE);
                tvEventClosed.setText(msg);
            }
        }
    }

}
