package com.app.dream.ui.inplay_details;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.dream.R;
import com.app.dream.base.BaseActivity;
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
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.EventPL;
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
import com.app.dream.ui.inplay_details.detail_odds_model.Items;
import com.app.dream.ui.inplay_details.detail_odds_model.MatchOddItem;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DetailActivity extends BaseActivity implements DetailActivityMvp.View, View.OnClickListener {

    WinnerMarketAdapter mWinnerMarketAdapter;


    LinearLayout llMultiBookMakerMain, llMultiBookMaker2Main, llGoalMain, llFancy3, llBallByBall,
            clMeterLayout, clFancy1Layout, clFancy2Layout, llKhado, llOddEven, llVirtualCricket, clLineMarketLayout;


    BookmakerHeaderAdapter mBookmakerHeaderAdapter;
    Bookmaker2HeaderAdapter mBookmaker2HeaderAdapter;
    GoalHeaderAdapter mGoalHeaderAdapter;
    SessionFancyAdapter mSessionFancyAdapter;

    FancyLiveAdapter mFancyLiveAdapter;
    KhadoAdapter mKhadoAdapter;
    OddEvenAdapter mOddEvenAdapter;
    LineMarketAdapter mLineMarketAdapter;
    Fancy3Adapter mFancy3Adapter;
    BallByBallAdapter mBallByBallAdapter;
    SuperOverAdapter mSuperOverAdapter;
    MeterAdapter mMeterAdapter;
    MatchOddsAdapter mMatchOddsAdapter;
    CompletedMatchAdapter mCompletedMatchAdapter;
    TiedMatchAdapter mTiedMatchAdapter;
    VirtualCricketHeaderAdapter mVirtualCricketHeaderAdapter;

    AdvancedWebView webViewTV;
    FrameLayout flTVView;



    /**
     * Empty until assigned. It is sent in the P/L request and passed to the bets dialog.
     */
    String strEventID = "";

    /**
     * Holds only matched groups that have bets, rebuilt on every bets response.
     */
    List<Matched> mMatchedList = new ArrayList<>();
    List<Unmatched> mUnMatchedList = new ArrayList<>();

    List<DataListItem> betListBallbyBall = new ArrayList<>();
    List<DataListItem> betListSession = new ArrayList<>();

    List<DataListItem> betListFancyLive = new ArrayList<>();
    List<DataListItem> betListOtherF3 = new ArrayList<>();
    List<DataListItem> betListKhado = new ArrayList<>();
    List<DataListItem> betListOddEven = new ArrayList<>();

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
    List<Bookmaker> mVirtualCricketList = new ArrayList<>();

    /**
     * Odds snapshots, each cleared and refilled on every odds response. Adapters receive these
     * same list objects.
     */
    List<BookmakerItem> virtualOdds = new ArrayList<>();
    List<MatchOddItem> matchOddOdds = new ArrayList<>();
    List<BookmakerItem> bookmakerOdds = new ArrayList<>();
    List<BookmakerItem> bookmaker2Odds = new ArrayList<>();
    List<FancyItem> sessionFancyOdds = new ArrayList<>();
    List<FancyItem> fancy3Odds = new ArrayList<>();
    List<FancyLiveOdds> fancyLiveOdds = new ArrayList<>();
    List<FancyItem> ballByBallOdds = new ArrayList<>();
    List<FancyItem> khadoOdds = new ArrayList<>();
    List<FancyItem> meterOdds = new ArrayList<>();

    /**
     * P/L lists passed alongside the runner lists to the match-odds-family, bookmaker, goal and
     * virtual cricket adapters.
     */
    List<EventPL> mBookmakerPL = new ArrayList<>();
    List<EventPL> mBookmaker2PL = new ArrayList<>();
    List<EventPL> mMatchOddsPL = new ArrayList<>();
    List<EventPL> mWinnerPL = new ArrayList<>();
    List<EventPL> mCompletedPL = new ArrayList<>();
    List<EventPL> mVirtualCricketPL = new ArrayList<>();
    List<EventPL> mTiedPL = new ArrayList<>();
    List<EventPL> mBothGoalSetMarketPL = new ArrayList<>();

    List<FancyList> mOddEvenList = new ArrayList<>();


    List<FancyItem> oddEvenOdds = new ArrayList<>();


    /**
     * Starts as "blank", which is distinct from "0". The unavailable message therefore appears
     * only after a response has arrived.
     */
    String strTVData = "blank";
    /**
     * Compared against 1 in responseTVList to choose the virtual-event loading path.
     */
    int isVirtualEvent = 0;

    List<MatchOddRunner> mSuperOverList = new ArrayList<>();
    List<EventPL> mSuperOverPL = new ArrayList<>();

    /**
     * The line market rows, paired with betListLineMarket, which is filled from the "Line Market"
     * matched group.
     */
    List<FancyList> mLineMarketList = new ArrayList<>();
    List<DataListItem> betListLineMarket = new ArrayList<>();


    /**
     * Replaces every odds list with the latest snapshot, then pushes it into whichever market
     * adapters are showing. A null item list, or a null mItems, leaves that market with no odds
     * rather than its previous values.
     */
    @Override
    public void responseDetailsOddsData(Items mItems) {

        // Clearing first is required because the lists are filled with addAll. Without it each
        // refresh would append to the old odds and rows would repeat.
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

        // The match odds, winner, super over, completed and tied adapters all take the same
        // matchOddOdds list. Each is paired with its own runner list and P/L list, which selects
        // its runners from that shared feed.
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

        // From here on, an adapter is refreshed only when it exists and its section is VISIBLE.
        // Hidden sections keep stale odds until they are shown and refreshed again.
        if (mBookmakerHeaderAdapter != null && llMultiBookMakerMain.getVisibility() == View.VISIBLE) {
            mBookmakerHeaderAdapter.updateMultiBookmaker(mBookMakerList, bookmakerOdds, mBookmakerPL);
        }

        if (mBookmaker2HeaderAdapter != null && llMultiBookMaker2Main.getVisibility() == View.VISIBLE) {
            mBookmaker2HeaderAdapter.updateMultiBookmaker2(mBookMaker2List, bookmaker2Odds, mBookmaker2PL);
        }


        // The goal adapter is fed from matchOddOdds, not from a goal-specific odds list.
        if (mGoalHeaderAdapter != null && llGoalMain.getVisibility() == View.VISIBLE) {
            mGoalHeaderAdapter.updateGoal(mGoalList, matchOddOdds, mBothGoalSetMarketPL);
        }

        // Fancy3, meter, odd/even and khado also require Constant.OTHER_SELECTED_T to name their
        // tab. So only the selected "other" market is refreshed, even if another layout is still
        // visible.
        if (mFancy3Adapter != null && llFancy3.getVisibility() == View.VISIBLE && Constant.OTHER_SELECTED_T.equalsIgnoreCase("other_f3")) {
            mFancy3Adapter.updateFancyData(mFancy3List, fancy3Odds, betListOtherF3);
        }


        if (mSessionFancyAdapter != null && clFancy1Layout.getVisibility() == View.VISIBLE) {
            mSessionFancyAdapter.updateFancyData(mSessionFancyList, sessionFancyOdds, betListSession);
        }


        // The line market adapter also draws its odds from matchOddOdds.
        if (mLineMarketAdapter != null &&   clLineMarketLayout.getVisibility() == View.VISIBLE) {
            mLineMarketAdapter.updateFancyData(mLineMarketList, matchOddOdds, betListLineMarket);
        }


        // Meter, fancy live, odd/even, ball by ball, khado and virtual cricket are refreshed only
        // when the stored event slug is exactly "cricket". The comparison is case-sensitive,
        // unlike the title checks elsewhere.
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
     * The flag is cleared before handing off to AppUtils.inValidToken. Anything polling
     * isScreenOnFlag then sees the screen as off.
     */
    @Override
    public void invalidToken() {
        isScreenOn = false;
        AppUtils.inValidToken(this);
    }

    /**
     * Rebuilds the matched and unmatched bet groups, and splits matched bets into per-market lists
     * that the fancy-type adapters use to show placed bets. When isBook is true the lists are
     * refreshed silently. Otherwise the user sees either a dialog or a no-data toast.
     */
    @Override
    public void responseDetailOtherList(com.app.dream.ui.inplay_details.detail_bets_model.Data mData, boolean isBook) {
        if (mData != null) {
            mMatchedList.clear();
            betListBallbyBall.clear();
            betListSession.clear();
            betListLineMarket.clear();
            betListFancyLive.clear();
            betListOtherF3.clear();
            betListKhado.clear();
            betListOddEven.clear();

            if (mData.getMatched() != null) {
                // Only groups with a non-empty data list are kept, so a market with no bets never
                // reaches the dialog.
                for (int i = 0; i < mData.getMatched().size(); i++) {
                    if (mData.getMatched().get(i).getDataList() != null && mData.getMatched().get(i).getDataList().size() > 0) {
                        mMatchedList.add(mData.getMatched().get(i));

                        // Titles are matched without regard to case, and each title feeds one
                        // list. A group whose title matches none of these stays in mMatchedList
                        // only.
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
                mMatchedList.addAll(new ArrayList<>());

                betListBallbyBall.clear();
                betListSession.clear();
                betListLineMarket.clear();
                betListFancyLive.clear();
                betListOtherF3.clear();
                betListKhado.clear();
                betListOddEven.clear();
            }


            // Unmatched groups are only collected for the dialog. They are never routed into the
            // per-market bet lists.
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


            // The dialog receives the presenter and event id so actions taken inside it can go
            // back through the same presenter.
            if (!isBook) {
                if (mMatchedList.isEmpty() && mUnMatchedList.isEmpty()) {
                    ToastUtils.betCanceledLongToast(this, getString(R.string.no_data));
                } else {
                    AppUtils.showMatchedUnMatchedDialog(this, mMatchedList, mUnMatchedList, presenter, strEventID);
                }
            }
        } else {
            // A null payload clears everything and always shows the no-data toast, even when
            // isBook is true.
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
     * Stores the TV payload and, only while the TV frame is open, loads it. A null link becomes
     * "0", which is treated as "no TV" and closes the player.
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

    boolean isScreenOn = false;

    @Override
    public boolean isScreenOnFlag() {
        return isScreenOn;
    }

    /**
     * Gives the presenter the market ids it should request.
     */
    @Override
    public List<String> getMarketList() {
        return mMarketIdsArrItem;
    }

    /**
     * The presenter reads and clears this through setFirstTime to tell the first load apart from
     * later ones.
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
     * The first non-null timestamp only seeds isUpdatedON and triggers nothing. After that, only a
     * changed value refetches balance and match-odds/bookmaker P/L. A repeated value or null does
     * nothing. Example: "A" seeds; "A" again does nothing; "B" triggers both calls.
     */
    @Override
    public void responseUpdatedTime(String strupdatedTime) {
        if (strupdatedTime != null) {
            if (isUpdatedON.isEmpty())
                isUpdatedON = strupdatedTime;
            if (!strupdatedTime.equals(isUpdatedON)) {
                isUpdatedON = strupdatedTime;
                presenter.getBalanceCommData(apiToken);

                // The P/L request body carries only event_id, taken from strEventID, so the id
                // must be set before updates arrive.
                JsonObject mdataobb = new JsonObject();
                mdataobb.addProperty("event_id", strEventID);
                presenter.profitLossMatchOddBookmaker(apiToken, mdataobb);
            }
        }
    }



    @Inject
    DetailActivityMvp.Presenter presenter;


}
