package com.app.dream.ui.inplay_details;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.app.dream.base.BaseActivity;
import com.app.dream.service.SocketManager;
import com.app.dream.ui.inplay_details.cricket_football_tenis.ball_by_ball.BallByBallAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.bookmaker.BookmakerHeaderAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.bookmaker2.Bookmaker2HeaderAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.completed_match.CompletedMatchAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_one.SessionFancyAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_three.Fancy3Adapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.goals.GoalHeaderAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.khado.KhadoAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.line_market.LineMarketAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.match_odd.MatchOddsAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.meter.MeterAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.oddeven.OddEvenAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.EventPL;
import com.app.dream.ui.inplay_details.cricket_football_tenis.superover.SuperOverAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.tied_match.TiedMatchAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.virtual_cricket.VirtualCricketHeaderAdapter;
import com.app.dream.ui.inplay_details.cricket_football_tenis.winner.WinnerMarketAdapter;
import com.app.dream.ui.inplay_details.detail_bets_model.DataListItem;
import com.app.dream.ui.inplay_details.detail_data_model.Bookmaker;
import com.app.dream.ui.inplay_details.detail_data_model.BookmakerRunner;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_data_model.MatchOddRunner;
import com.app.dream.ui.inplay_details.detail_odds_model.BookmakerItem;
import com.app.dream.ui.inplay_details.detail_odds_model.FancyItem;
import com.app.dream.ui.inplay_details.detail_odds_model.MatchOddItem;
import com.app.dream.ui.inplay_details.socket_response.SocketResponse;
import com.app.dream.ui.inplay_details.socket_response.SocketResponseBookmaker;
import com.app.dream.ui.inplay_details.socket_response.SocketResponseFancy;
import com.app.dream.utils.Constant;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DetailActivity extends BaseActivity implements DetailActivityMvp.View, View.OnClickListener {

    List<FancyList> mSessionFancyList = new ArrayList<>();
    List<FancyList> mMeterList = new ArrayList<>();
    List<FancyList> mFancy3List = new ArrayList<>();

    List<FancyList> mBallByBallMainList = new ArrayList<>();
    List<FancyList> mKhadoList = new ArrayList<>();

    List<MatchOddItem> matchOddOdds = new ArrayList<>();
    List<MatchOddItem> lineMarketOddOdds = new ArrayList<>();
    List<MatchOddItem> goalOddOdds = new ArrayList<>();
    List<MatchOddItem> completedOddOdds = new ArrayList<>();
    List<MatchOddItem> tiedOddOdds = new ArrayList<>();
    List<MatchOddItem> superOverOddOdds = new ArrayList<>();
    List<MatchOddItem> winnerOddOdds = new ArrayList<>();

    List<FancyItem> sessionFancyOdds = new ArrayList<>();
    List<FancyItem> fancy3Odds = new ArrayList<>();
    List<FancyItem> ballByBallOdds = new ArrayList<>();
    List<FancyItem> khadoOdds = new ArrayList<>();
    List<FancyItem> meterOdds = new ArrayList<>();

    List<Bookmaker> mVirtualCricketList = new ArrayList<>();
    List<BookmakerItem> virtualOdds = new ArrayList<>();
    List<FancyList> mOddEvenList = new ArrayList<>();
    List<FancyItem> oddEvenOdds = new ArrayList<>();
    List<MatchOddRunner> mSuperOverList = new ArrayList<>();
    List<EventPL> mSuperOverPL = new ArrayList<>();
    List<FancyList> mLineMarketList = new ArrayList<>();
    List<MatchOddRunner> mMatchOddList = new ArrayList<>();
    List<MatchOddRunner> mWinnerList = new ArrayList<>();

    List<MatchOddRunner> mCompletedList = new ArrayList<>();
    List<MatchOddRunner> mTiedList = new ArrayList<>();

    List<Bookmaker> mBookMakerList = new ArrayList<>();
    List<EventPL> mBookmakerPL = new ArrayList<>();
    List<EventPL> mMatchOddsPL = new ArrayList<>();
    List<EventPL> mWinnerPL = new ArrayList<>();
    List<EventPL> mCompletedPL = new ArrayList<>();
    List<EventPL> mVirtualCricketPL = new ArrayList<>();
    List<EventPL> mTiedPL = new ArrayList<>();

    List<EventPL> mBothGoalSetMarketPL = new ArrayList<>();
    List<BookmakerItem> bookmakerOdds = new ArrayList<>();

    /**
     * Bet lists passed alongside fancy odds to their adapters on each socket update.
     */
    List<DataListItem> betListBallbyBall = new ArrayList<>();
    List<DataListItem> betListSession = new ArrayList<>();
    List<DataListItem> betListOtherF3 = new ArrayList<>();
    List<DataListItem> betListKhado = new ArrayList<>();
    List<DataListItem> betListOddEven = new ArrayList<>();
    List<DataListItem> betListLineMarket = new ArrayList<>();

    @Inject
    DetailActivityMvp.Presenter presenter;

    WebView webViewSocket;

    LinearLayout clMeterLayout, clFancy1Layout, llFancy3,
            clLineMarketLayout, llBallByBall, llKhado, llVirtualCricket, llOddEven,
            llMultiBookMakerMain, llMultiBookMaker2Main, llGoalMain;

    BallByBallAdapter mBallByBallAdapter;
    BookmakerHeaderAdapter mBookmakerHeaderAdapter;
    Bookmaker2HeaderAdapter mBookmaker2HeaderAdapter;
    CompletedMatchAdapter mCompletedMatchAdapter;
    Fancy3Adapter mFancy3Adapter;
    GoalHeaderAdapter mGoalHeaderAdapter;
    KhadoAdapter mKhadoAdapter;
    LineMarketAdapter mLineMarketAdapter;
    MatchOddsAdapter mMatchOddsAdapter;
    MeterAdapter mMeterAdapter;
    OddEvenAdapter mOddEvenAdapter;
    SessionFancyAdapter mSessionFancyAdapter;
    SuperOverAdapter mSuperOverAdapter;
    TiedMatchAdapter mTiedMatchAdapter;
    VirtualCricketHeaderAdapter mVirtualCricketHeaderAdapter;
    WinnerMarketAdapter mWinnerMarketAdapter;

    // Second bookmaker market
    List<EventPL> mBookmaker2PL = new ArrayList<>();
    List<Bookmaker> mBookMaker2List = new ArrayList<>();
    List<BookmakerItem> bookmaker2Odds = new ArrayList<>();

    List<Bookmaker> mGoalList = new ArrayList<>();

    /**
     * Empty until set elsewhere. While empty, "event" or "user" notices match only an empty
     * message.
     */
    String strEventID = "";
    String strUserID = "";
    String apiToken = "";
    /**
     * Cleared with the other notify flags when an event or user refresh notice arrives.
     */
    boolean isNotifiedBAllBy = false;


    /**
     * Tears the socket down only when it is connected. disconnect, then off to drop listeners,
     * then destroySocket on the manager. An unconnected socket is left as is.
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


    private boolean mFlag;

    // Routes a socket odds update to the market lists by its room suffix:
    // bookmaker/virtual, fancy-type, or match-odds-type markets.
    void updateSocketData(String data) {
        try {
            // The room name decides which response shape Gson parses. A message without a "room"
            // string throws here, and the catch below drops it without touching any list.
            String roomType = JsonParser.parseString(data).getAsJsonObject().get("room").getAsString();
            // Bookmaker and virtual rooms are checked first. A room containing both "-BM" and one
            // of the fancy suffixes is therefore parsed only as a bookmaker update.
            if (roomType.contains("-BM") || roomType.contains("-VM")) {
                SocketResponseBookmaker socketResponseBM = new Gson().fromJson(data, SocketResponseBookmaker.class);
                String room = socketResponseBM.getRoom();
                // One room is matched against the bookmaker, second-bookmaker and virtual lists in
                // turn. The same update can refresh more than one market family if their market
                // ids are equal.
                for (Bookmaker mBookmaker : mBookMakerList) {
                    if (mBookmaker.getMarket_id().equals(room)) {
                        for (BookmakerRunner runner : mBookmaker.getRunners()) {
                            if (socketResponseBM.getData() != null) {
                                // The odds list is cleared before each add, so it holds only the
                                // latest pushed item. The adapter gets the full market list plus
                                // this single item.
                                bookmakerOdds.clear();
                                BookmakerItem item = socketResponseBM.getData();
                                bookmakerOdds.add(item);
                                // Socket callbacks arrive off the main thread, so adapter updates
                                // are posted to the UI thread. The lambda reads the shared odds
                                // list when it runs, not when it is posted.
                                runOnUiThread(() -> {
                                    // The adapter is only refreshed while its section is visible.
                                    // Updates for a hidden section still replace the odds list but
                                    // are not drawn.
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
                // Fancy-style rooms carry a FancyItem payload. All fancy families share this one
                // parse and are matched by market id below.
                SocketResponseFancy socketResponseFancy = new Gson().fromJson(data, SocketResponseFancy.class);
                String room = socketResponseFancy.getRoom();
                for (FancyList mSession : mSessionFancyList) {
                    if (mSession.getMarketId().equals(room)) {
                        // A null payload leaves the previous odds list untouched, so the screen
                        // keeps its last values.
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
                                // The meter adapter takes no bet list, unlike the other fancy
                                // adapters.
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
                // The remaining rooms parse as SocketResponse. The match-odds item is then offered
                // to match odds, line market, winner, super over, completed, tied and goal
                // markets.
                SocketResponse socketResponse = new Gson().fromJson(data, SocketResponse.class);
                String room = socketResponse.getRoom();
                for (MatchOddRunner mMatchOdd : mMatchOddList) {
                    if (mMatchOdd.getMarketId().equals(room)) {
                        if (socketResponse.getMatchOddItem() != null) {
                            matchOddOdds.clear();
                            matchOddOdds.add(socketResponse.getMatchOddItem());
                            runOnUiThread(() -> {
                                // Match odds, winner, super over, completed and tied updates have
                                // no visibility check. They refresh whenever their adapter exists.
                                if (mMatchOddsAdapter != null) {
                                    mMatchOddsAdapter.updateMatchOdds(mMatchOddList, matchOddOdds, mMatchOddsPL);
                                }
                            });
                        }
                    }
                }
                // Line markets are stored as FancyList entries but take a MatchOddItem update,
                // paired with the line-market bet list.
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
                // Goal markets use the Bookmaker model, keyed by getMarket_id rather than
                // getMarketId, yet take the match-odds style payload.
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
     * Guards the delayed reload in checkAndUpdateEvent. True means no reload is pending.
     */
    boolean reloadList = true;

    /**
     * Handles a socket notice that event or user data changed. A matching notice resets the notify
     * flags and schedules a single delayed reload of the detail data.
     */
    void checkAndUpdateEvent(String data) {
        // Both "action" and "message" must be present as strings. This method has no catch, so a
        // missing key throws to the caller.
        JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
        String action = jsonObject.get("action").getAsString();

        String message = jsonObject.get("message").getAsString();
        boolean callApi = false;

        // An "event" notice applies only to the open event id, and a "user" notice only to the
        // current user id. Any other notice is ignored.
        if (action.equals("event") && message.equals(strEventID)) {
            Log.i("Socket", "Update Event for all");
            callApi = true;
        } else if (action.equals("user") && message.equals(strUserID)) {
            Log.i("Socket", "Update Event for user");
            callApi = true;
        }

        if (callApi) {
            // Resetting mFlag and the Constant.NOTIFY_* flags before the reload lets the next data
            // load treat every market as not yet notified.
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
                if (reloadList) {
                    reloadList = false;
                    updateList = true;
                    // The delay is DETAIL_DATA_INTERVAL plus 500 ms. For example, an interval of
                    // 2000 gives a reload 2500 ms after the first notice. Notices inside that
                    // window only log below.
                    new Handler().postDelayed(() -> {
                        Log.i("Socket", "Refreshing now");
                        // reloadList is not set back to true here. Until other code resets it,
                        // later notices will not schedule another reload.
                        presenter.getDetailListData(apiToken, strEventID);
                    }, Constant.DETAIL_DATA_INTERVAL + 500);
                } else {
                    Log.i("Socket", "Handler already active.");
                }
            });
        }
    }
}
