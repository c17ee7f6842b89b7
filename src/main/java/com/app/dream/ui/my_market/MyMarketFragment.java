/*
 * Shows the user's open markets as a list of events and keeps their odds and profit-and-loss
 * figures current while the screen is visible. reset(true) asks the presenter for the event list.
 * responseCricketMarket fills marketList, collects match-odds and bookmaker market ids for a
 * profit-and-loss request, and builds or refreshes the adapter. responseOddArray stores the market
 * ids, opens a socket subscribed to them and starts the first odds fetch. Socket pushes on
 * updatechat replace one market's odds in the shared odds lists and redraw the adapter, while
 * updateevent pushes clear the global notify flags and reload the list after a delay. Pausing,
 * hiding or destroying calls reset(false), which stops the presenter's scheduled calls.
 */
package com.app.dream.ui.my_market;

import android.app.Dialog;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.custom.SpinnerDialogAccept;
import com.app.dream.helper.DatabaseHelper;
import com.app.dream.service.ApiModuleForName;
import com.app.dream.service.ApiModuleForNameOdds;
import com.app.dream.service.ApiModuleForNameTV;
import com.app.dream.service.ApiModuleForNameTwo;
import com.app.dream.service.SocketManager;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.home.dashboard_model.bet.BalanceExposeModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_three.book_f_three.Fancy3ProfitModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.BookBetListModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.ProfitLossModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.EventPL;
import com.app.dream.ui.inplay_details.detail_data_model.Bookmaker;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_data_model.MatchOdd;
import com.app.dream.ui.inplay_details.detail_odds_model.BookmakerItem;
import com.app.dream.ui.inplay_details.detail_odds_model.FancyItem;
import com.app.dream.ui.inplay_details.detail_odds_model.MatchOddItem;
import com.app.dream.ui.inplay_details.socket_response.SocketResponse;
import com.app.dream.ui.inplay_details.socket_response.SocketResponseBookmaker;
import com.app.dream.ui.inplay_details.socket_response.SocketResponseFancy;
import com.app.dream.ui.my_market.cricket_model.ItemsItem;
import com.app.dream.ui.my_market.odds_model.MarketOddsItems;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class MyMarketFragment extends Fragment implements MyMarketMvp.View, View.OnClickListener {
    /**
     * Set to the host activity in onCreateView and handed to the adapter when it is built.
     */
    Context mContext;
    /**
     * Injected in onCreate through the application component; onCreateView relies on it already
     * being set when it calls attachView.
     */
    @Inject
    MyMarketMvp.Presenter presenter;
    RecyclerView rvCricketMyMarket;
    CricketMarketAdapter mCricketMarketAdapter;
    SwipeRefreshLayout pullToRefresh;
    /**
     * Stake store created in init; reset(true) reads it again on each resume to refill
     * Constant.mBetStakeList.
     */
    private DatabaseHelper db;
    View viewNoDataOrInternet;
    TextView tvTryAgain;
    View clMyMainView, viewNoRecords;
    /**
     * Dialog driven by showProgress and hideProgress; progressDialogBets is the separate one used
     * by the bet variants.
     */
    private Dialog progressDialog;
    private Dialog progressDialogBets;
    ShimmerFrameLayout parentShimmerLayout;
    /**
     * Default notification sound, played by playSoundVibrate when a bet is cancelled.
     */
    Ringtone mRingtone;
    boolean isRunning = true;
    /**
     * The same list instance is passed to the adapter and later to updateMarketData, and it is
     * refilled in place with clear and addAll rather than replaced.
     */
    List<ItemsItem> marketList = new ArrayList<>();
    //match odd ,bookamker list for update and disconnest the socket
    ArrayList<String> bmEventListTemp = new ArrayList<>();
    /**
     * Bookmaker market ids of the current list. The Temp list is built first and then copied in,
     * and getBMEvents hands this live list to the presenter.
     */
    ArrayList<String> bmEventList = new ArrayList<>();

    ArrayList<String> moEventListTemp = new ArrayList<>();
    /**
     * Match-odds market ids, built and exposed through getMOEvents the same way as the bookmaker
     * ids.
     */
    ArrayList<String> moEventList = new ArrayList<>();

    /**
     * JSON arrays rebuilt from moEventList and bmEventList each time a profit-and-loss request is
     * sent as the match_odd and bookmaker fields.
     */
    JsonArray moMartid = new JsonArray();
    JsonArray bmMartid = new JsonArray();

    /**
     * Both profit-and-loss lists receive the same response in responsePLMo and are passed to the
     * adapter side by side.
     */
    List<EventPL> mBookmakerPL = new ArrayList<>();
    List<EventPL> mMatchOddsPL = new ArrayList<>();
    List<ProfitLossModel> mBookFancyTwoModelData = new ArrayList<>();


    /**
     * Odds per market type. responseMyMarketOdds replaces them wholesale, and updateSocketData
     * swaps out single markets in place, so the adapter always receives these same list objects.
     */
    List<MatchOddItem> moODDS = new ArrayList<>();
    List<FancyItem> fancyLiveOdds = new ArrayList<>();
    List<BookmakerItem> bmOdds = new ArrayList<>();
    List<FancyItem> sessionFancyOdds = new ArrayList<>();
    List<FancyItem> fancy3Odds = new ArrayList<>();

    /**
     * Market ids from the last responseOddArray. They are used for odds fetches, for the emptiness
     * check in responseCricketMarket and for socket reconnects.
     */
    List<String> mMarketIdsArrItem = new ArrayList<>();
    /**
     * True once an odds fetch has been started since the last reset. updateevent clears it so the
     * next odd-array response fetches again.
     */
    private boolean mFlag = false;
    /**
     * Limits the profit-and-loss request in responseCricketMarket to one per list round. It is
     * cleared when the fragment is shown again.
     */
    private boolean mFlagPL = false;
    /**
     * Last update stamp seen by responseUpdatedTime. It stays empty until the first non-null stamp
     * arrives.
     */
    private String isUpdatedON = "";
    /**
     * Reported through isScreenOnFlag. It is true from reset(true) until reset(false), a pull
     * refresh or an invalid token.
     */
    boolean isScreenOn = false;
    String commentaryOld = "";
    boolean isSkipRefreshBalance = false;
    /**
     * Read once in init and sent with every presenter request in this class.
     */
    String apiToken = "";

    /**
     * Event ids of the listed markets followed by the user id. connectSocket subscribes each entry
     * as its own channel when the socket connects.
     */
    List<String> eventsList = new ArrayList<>();

    /**
     * Injection runs here, before onCreateView, because onCreateView calls presenter.attachView
     * and init uses the presenter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getActivity().getApplication()).getComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        View view = inflater.inflate(R.layout.fragment_my_market, container, false);
        rvCricketMyMarket = view.findViewById(R.id.rvCricketMyMarket);
        pullToRefresh = view.findViewById(R.id.pullToRefresh);
        viewNoDataOrInternet = view.findViewById(R.id.viewNoDataOrInternet);
        viewNoRecords = view.findViewById(R.id.viewNoRecords);
        clMyMainView = view.findViewById(R.id.clMyMainView);
        parentShimmerLayout = view.findViewById(R.id.parentShimmerLayout);

        tvTryAgain = view.findViewById(R.id.tvTryAgain);
        tvTryAgain.setOnClickListener(this);

        // The socket manager instance is looked up by this web view in connectSocket and
        // disconnectSocket.
        webViewSocket = view.findViewById(R.id.webViewSocket2);

        // attachView and init run only while the fragment has an activity; without one, no
        // listeners or dialogs are set up.
        if (getActivity() != null) {
            presenter.attachView(this);
            init();
        }
        return view;
    }

    /**
     * Reads the token and user id, makes sure the stake store has entries, resets the global
     * market position and notify flags, and wires pull-to-refresh.
     */
    private void init() {
        System.gc();
        apiToken = SharedPreferenceManager.getToken();
        strUserID = SharedPreferenceManager.getUserID();
        //DataBase
        db = new DatabaseHelper(getActivity());
        // When the stored stake count is zero or below, defaults are added before the shared
        // Constant.mBetStakeList is replaced with the stored stakes.
        if (db.getStakeCount() <= 0) {
            db.addDefaultStake();
        }

        //DataSet
        Constant.mBetStakeList.clear();
        Constant.mBetStakeList = db.getAllStake();
        //============

        //refresh handler postion
        Constant.MY_MARKET_POSITION = -1;
        Constant.MY_MARKET_M_ID = "";
        progressDialog = new SpinnerDialog(getActivity());
        progressDialogBets = new SpinnerDialogAccept(getActivity());
        //Failure Sound
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        mRingtone = RingtoneManager.getRingtone(getActivity(), notification);
        //adapter data
        Constant.NOTIFY_MARKET = false;
        Constant.SHOW_PROGRESS = true;
        Constant.NOTIFY_MARKET_TENNIS = false;
        Constant.NOTIFY_MARKET_FOOTBALL = false;
        // Pull to refresh stops the presenter's scheduled calls, cancels all requests on the four
        // API dispatchers, then detaches and re-attaches the fragment so its view and init run
        // again.
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //stop handler
                isScreenOn = false;
                presenter.clearHandlerCalls();

                ApiModuleForName.dispatcher.cancelAll();
                ApiModuleForNameOdds.dispatcher.cancelAll();
                ApiModuleForNameTV.dispatcher.cancelAll();
                ApiModuleForNameTwo.dispatcher.cancelAll();

                // On API 24 and above the detach and attach are two synchronous commits; below
                // that they share one asynchronous transaction.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    getParentFragmentManager().beginTransaction().detach(MyMarketFragment.this).commitNow();
                    getParentFragmentManager().beginTransaction().attach(MyMarketFragment.this).commitNow();
                } else {
                    getParentFragmentManager().beginTransaction().detach(MyMarketFragment.this).attach(MyMarketFragment.this).commit();
                }
                isSkipRefreshBalance = false;
                commentaryOld = "";
                pullToRefresh.setRefreshing(false);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the fragment that HomeActivity marks as active starts loading, so a fragment
        // resumed behind another tab stays idle.
        if (getActivity() != null && this == ((HomeActivity) getActivity()).activeFragment) {
            isRunning = true;
            reset(true);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Pausing is the only lifecycle step shown that also drops the socket; hiding only stops the
     * presenter's calls.
     */
    @Override
    public void onPause() {
        super.onPause();
        isRunning = false;
        reset(false);
        disconnectSocket();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunning = false;
        reset(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            isRunning = false;
            reset(false);
        } else {
            System.gc();
            // Clearing mFlagPL makes the next list response send a fresh profit-and-loss request.
            mFlagPL = false;
            isRunning = true;
            reset(true);
        }
    }


    @Override
    public void showProgress() {
        if (getActivity() != null) {
            // The dialog is shown on the UI thread, so this can be called from any thread, and a
            // dialog that is already showing is not shown twice.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!progressDialog.isShowing())
                        progressDialog.show();
                }
            });
        }
    }

    @Override
    public void hideProgress() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void showProgressBets() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!progressDialogBets.isShowing())
                        progressDialogBets.show();
                }
            });
        }
    }

    @Override
    public void hideProgressBets() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialogBets.dismiss();
                }
            });
        }
    }

    @Override
    public void showErrorMessage(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setErrorMessage(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void invalidToken() {
        if (getActivity() != null) {
            // Marks the screen as off before handing the token failure to AppUtils.
            isScreenOn = false;
            AppUtils.inValidToken(getActivity());
        }
    }

    @Override
    public void playSoundVibrate() {
        if (getActivity() != null) {
            // Only the ringtone is played here. A failure to play is printed and otherwise
            // ignored.
            try {
                //Sound
                mRingtone.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void betSuccessMessage(String message, BalanceExposeModel balance) {
        if (getActivity() != null) {
            // The header balance is updated only when the response carried one; the success
            // snackbar shows either way.
            if (balance != null) {
                ((HomeActivity) getActivity()).setAmountData(balance.getBalance(), balance.getExpose());
            }
            ToastUtils.showShortSnackSuccess(getActivity(), clMyMainView, message);
        }
    }

    @Override
    public void betCancelMessage(String message) {
        if (getActivity() != null) {
            playSoundVibrate();
            ToastUtils.showShortSnackCancelled(getActivity(), clMyMainView, message);
        }
    }

    @Override
    public void betCancelMessage(String message, BalanceExposeModel balance) {
        if (getActivity() != null) {
            if (balance != null) {
                ((HomeActivity) getActivity()).setAmountData(balance.getBalance(), balance.getExpose());
            }
            playSoundVibrate();
            ToastUtils.showShortSnackCancelled(getActivity(), clMyMainView, message);
        }
    }

    /**
     * A null or empty list gives a no-data toast. A fancy3 type uses the other-market book, while
     * session, linemarket and fancyLive use the fancy book calculation. Any other type shows
     * nothing, and exceptions are only printed.
     */
    @Override
    public void responseNewBook(List<BookBetListModel> item, String mType) {
        try {
            if (getActivity() != null) {
                if (item != null && !item.isEmpty()) {
                    List<BookBetListModel> bookBetListNew = new ArrayList<>();
                    bookBetListNew.clear();
                    bookBetListNew.addAll(item);
                    mBookFancyTwoModelData = new ArrayList<>();
                    if (mType.equalsIgnoreCase("fancy3")) {
                        Fancy3ProfitModel mplD = AppUtilsComman.getOtherMarketBook(bookBetListNew);
                        AppUtils.showNewFancy3BookDialog(getActivity(), mplD, bookBetListNew);
                    } else if (mType.equalsIgnoreCase("session") || mType.equalsIgnoreCase("linemarket") || mType.equalsIgnoreCase("fancyLive")) {
                        mBookFancyTwoModelData = AppUtilsComman.getFancyCalBook(bookBetListNew);
                        AppUtils.showBookDialog(getActivity(), mBookFancyTwoModelData, bookBetListNew);
                    }
                } else {
                    ToastUtils.betCanceledLongToast(getActivity(), getString(R.string.no_data));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void responseRequestToken(String Rtoken) {
        // A null token is stored as an empty string so readers of Constant.REQUEST_TOKEN never see
        // null.
        Constant.REQUEST_TOKEN = Rtoken == null ? "" : Rtoken;
    }

    @Override
    public void responsePLMo(List<EventPL> mplList) {
        // The same response fills both lists, and null becomes empty for each.
        mBookmakerPL.clear();
        mBookmakerPL.addAll(mplList == null ? new ArrayList<EventPL>() : mplList);

        mMatchOddsPL.clear();
        mMatchOddsPL.addAll(mplList == null ? new ArrayList<EventPL>() : mplList);

    }

    @Override
    public ArrayList<String> getMOEvents() {
        return moEventList;
    }

    @Override
    public ArrayList<String> getBMEvents() {
        return bmEventList;
    }

    /**
     * All five odds lists are cleared first, so a market missing from this response loses its old
     * odds, and null parts or a null response leave the lists empty. The adapter is redrawn only
     * when it exists and the list has events.
     */
    @Override
    public void responseMyMarketOdds(MarketOddsItems itemData) {
        if (getActivity() != null) {
            moODDS.clear();
            fancyLiveOdds.clear();
            bmOdds.clear();
            sessionFancyOdds.clear();
            fancy3Odds.clear();

            if (itemData != null) {
                moODDS.addAll(itemData.getMatchOdd() == null ? new ArrayList<MatchOddItem>() : itemData.getMatchOdd());
                bmOdds.addAll(itemData.getBookmaker() == null ? new ArrayList<BookmakerItem>() : itemData.getBookmaker());
                sessionFancyOdds.addAll(itemData.getFancy2() == null ? new ArrayList<FancyItem>() : itemData.getFancy2());
                fancyLiveOdds.addAll(itemData.getFancy() == null ? new ArrayList<FancyItem>() : itemData.getFancy());
                fancy3Odds.addAll(itemData.getFancy3() == null ? new ArrayList<FancyItem>() : itemData.getFancy3());
            } else {
                moODDS.addAll(new ArrayList<MatchOddItem>());
                fancyLiveOdds.addAll(new ArrayList<FancyItem>());
                bmOdds.addAll(new ArrayList<BookmakerItem>());
                sessionFancyOdds.addAll(new ArrayList<FancyItem>());
                fancy3Odds.addAll(new ArrayList<FancyItem>());
            }
            if (mCricketMarketAdapter != null && marketList.size() > 0) {
                mCricketMarketAdapter.updateMarketData(
                        marketList,
                        moODDS,
                        bmOdds,
                        sessionFancyOdds,
                        fancyLiveOdds,
                        fancy3Odds,
                        mBookmakerPL,
                        mMatchOddsPL
                );
            }
        }
    }

    @Override
    public void responseOddArray(List<String> strEvents) {
        if (getActivity() != null) {
            // The comparison runs before the ids are overwritten, with null treated as empty. For
            // example, old [A, B] and new [A, C] gives newIds true, while the same [A, B] again
            // gives false.
            boolean newIds = !mMarketIdsArrItem.equals(strEvents == null ? new ArrayList<String>() : strEvents);
            mMarketIdsArrItem.clear();
            mMarketIdsArrItem.addAll(strEvents == null ? new ArrayList<String>() : strEvents);
            // Re-arms the delayed reload in checkAndUpdateEvent, so the next updateevent message
            // can schedule another list refresh.
            reloadList = true;
            if (strEvents != null) {
                if (strEvents.size() > 0) {
                    // The socket is opened only for a non-empty id list; an empty or null list
                    // leaves it untouched.
                    connectSocket(strEvents);
                }
            }

            // The first odd-array response after a reset starts the odds fetch, and so does one
            // with other market ids (reset(true) fetched the odds of the earlier ones). Other
            // fetches come from reset(true) once mFlag is set.
            if (!mFlag || newIds) {
                mFlag = true;
                if (!mMarketIdsArrItem.isEmpty()) {
                    presenter.getMyMarketOdds(apiToken, mMarketIdsArrItem);
                } else {
                    presenter.getMyMarketOddsNext(apiToken);
                }
            }
        }
    }

    /**
     * Lets the presenter read whether this screen is currently active.
     */
    @Override
    public boolean isScreenOnFlag() {
        return isScreenOn;
    }

    @Override
    public List<String> getMarketList() {
        return mMarketIdsArrItem;
    }

    /**
     * The first stamp is only stored. A later, different stamp refreshes the balance and
     * re-requests profit and loss for the current ids, so "t1", "t1", "t2" triggers exactly one
     * request, on "t2".
     */
    @Override
    public void responseUpdatedTime(String upDate) {

        if (upDate != null) {
            if (isUpdatedON.isEmpty()) {
                isUpdatedON = upDate;
            }
            if (!upDate.equals(isUpdatedON)) {
                isUpdatedON = upDate;
                ((HomeActivity) getActivity()).getBalanceAPIHome();

                moMartid = new JsonArray();
                for (int i = 0; i < moEventList.size(); i++) {
                    moMartid.add((moEventList.get(i)));
                }

                bmMartid = new JsonArray();
                for (int i = 0; i < bmEventList.size(); i++) {
                    bmMartid.add(bmEventList.get(i));
                }

                JsonObject mmoobb = new JsonObject();
                mmoobb.add("match_odd", moMartid);
                mmoobb.add("bookmaker", bmMartid);
                presenter.profitLossMatchOddBookmaker(apiToken, mmoobb);
            }
        }
    }

    @Override
    public boolean isSkipRefreshBalanceMethod() {
        return isSkipRefreshBalance;
    }

    @Override
    public void isSkipRefreshBalanceMethod(boolean isBla) {
        isSkipRefreshBalance = isBla;
    }

    @Override
    public void responseCricketMarket(List<ItemsItem> items) {
        if (getActivity() != null) {
            // Hides the no-data view, stops the loading shimmer once, stores the events, derives
            // market ids, requests profit and loss once per round, then builds or refreshes the
            // adapter.
            marketList.clear();
            if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                viewNoDataOrInternet.setVisibility(View.GONE);
            }
            //Shimmer Off
            if (parentShimmerLayout != null) {
                // Constant.MARKET_SHIMMER is global, so the shimmer is stopped and hidden only on
                // the first list response after it was set.
                if (Constant.MARKET_SHIMMER) {
                    parentShimmerLayout.stopShimmer();
                    parentShimmerLayout.setVisibility(View.GONE);
                    Constant.MARKET_SHIMMER = false;
                }
            }
            if (items != null && items.size() > 0) {
                if (viewNoRecords.getVisibility() == View.VISIBLE) {
                    viewNoRecords.setVisibility(View.GONE);
                }
                marketList.addAll(items);

                // eventsList is rebuilt only for a non-empty response, with the user id last; two
                // events e1 and e2 give [e1, e2, user]. An empty response keeps the previous
                // entries.
                eventsList.clear();
                for (ItemsItem itemV : items) {
                    eventsList.add(itemV.getEvent_id());
                }
                eventsList.add(strUserID);
            } else {
                if (viewNoRecords.getVisibility() == View.GONE) {
                    viewNoRecords.setVisibility(View.VISIBLE);
                }
                marketList.addAll(new ArrayList<>());
            }

            // Ids are collected in the Temp lists and then copied, so the lists read by the
            // presenter are swapped in two quick steps.
            bmEventListTemp.clear();
            moEventListTemp.clear();
            for (int i = 0; i < marketList.size(); i++) {
                if (marketList.get(i).getBookmaker() != null && marketList.get(i).getBookmaker().size() > 0) {
                    for (int i1 = 0; i1 < marketList.get(i).getBookmaker().size(); i1++) {
                        bmEventListTemp.add(marketList.get(i).getBookmaker().get(i1).getMarket_id());
                    }
                }
                if (marketList.get(i).getMatchOdd() != null && marketList.get(i).getMatchOdd().size() > 0) {
                    for (int i1 = 0; i1 < marketList.get(i).getMatchOdd().size(); i1++) {
                        moEventListTemp.add(marketList.get(i).getMatchOdd().get(i1).getMarketId());
                    }
                }
            }
            bmEventList.clear();
            moEventList.clear();
            moEventList.addAll(moEventListTemp);
            bmEventList.addAll(bmEventListTemp);
            // The request body has the form {"match_odd": [...], "bookmaker": [...]}, built from
            // the ids just collected.
            if (!mFlagPL) {
                moMartid = new JsonArray();
                for (int i = 0; i < moEventList.size(); i++) {
                    moMartid.add((moEventList.get(i)));
                }

                bmMartid = new JsonArray();
                for (int i = 0; i < bmEventList.size(); i++) {
                    bmMartid.add(bmEventList.get(i));
                }

                JsonObject mmoobb = new JsonObject();
                mmoobb.add("match_odd", moMartid);
                mmoobb.add("bookmaker", bmMartid);

                presenter.profitLossMatchOddBookmaker(apiToken, mmoobb);
                mFlagPL = true;
            }

            // A new adapter with a vertical layout, no item animations and a 50-item view cache is
            // created only while NOTIFY_MARKET is false; after that, responses update it.
            if (!Constant.NOTIFY_MARKET) {
                LinearLayoutManager layoutManagerTm = new LinearLayoutManager(getActivity());
                layoutManagerTm.setOrientation(RecyclerView.VERTICAL);
                rvCricketMyMarket.setLayoutManager(layoutManagerTm);
                rvCricketMyMarket.setItemAnimator(null);
                rvCricketMyMarket.setItemViewCacheSize(50);
                rvCricketMyMarket.setDrawingCacheEnabled(true);
                rvCricketMyMarket.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                mCricketMarketAdapter = new CricketMarketAdapter(
                        mContext,
                        presenter,
                        getFragmentManager(),
                        this,
                        marketList,
                        moODDS,
                        bmOdds,
                        sessionFancyOdds,
                        fancyLiveOdds,
                        fancy3Odds,
                        mBookmakerPL,
                        mMatchOddsPL);
                rvCricketMyMarket.setAdapter(mCricketMarketAdapter);
                Constant.NOTIFY_MARKET = true;
            } else {
                if (mCricketMarketAdapter != null) {
                    // Here the list is redrawn only when no market ids are known. When ids exist,
                    // the odds response and socket pushes redraw it instead.
                    if (mMarketIdsArrItem.isEmpty()) {
                        mCricketMarketAdapter.updateMarketData(
                                marketList,
                                moODDS,
                                bmOdds,
                                sessionFancyOdds,
                                fancyLiveOdds,
                                fancy3Odds,
                                mBookmakerPL,
                                mMatchOddsPL);
                    }
                } else {
                    // With the flag set but no adapter, the flag is cleared so the next list
                    // response builds one.
                    Constant.NOTIFY_MARKET = false;
                }
            }
        }
    }

    /**
     * Try again only shows or hides the no-internet view by connectivity; it starts no request.
     */
    @Override
    public void onClick(View view) {
        if (AppUtils.isConnectedToInternet(getActivity())) {
            viewNoDataOrInternet.setVisibility(View.GONE);
        } else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isRunning = false;
        reset(false);
    }

    /**
     * true marks the screen active, shows either the no-internet view or the shimmer, and when
     * connected requests the list, the balance, the stakes and, once mFlag is set, the odds. false
     * stops the presenter's scheduled calls and clears the balance-skip flag.
     */
    private void reset(boolean aBoolean) {
        if (aBoolean) {
            isScreenOn = true;
            //No internet view
            if (viewNoDataOrInternet != null) {
                if (AppUtils.isConnectedToInternet(getActivity())) {
                    viewNoDataOrInternet.setVisibility(View.GONE);
                    if (Constant.MARKET_SHIMMER) {
                        parentShimmerLayout.setVisibility(View.VISIBLE);
                        parentShimmerLayout.startShimmer();
                    } else {
                        if (parentShimmerLayout.isShimmerStarted()) {
                            parentShimmerLayout.stopShimmer();
                        }
                        parentShimmerLayout.setVisibility(View.GONE);
                    }

                } else {
                    viewNoDataOrInternet.setVisibility(View.VISIBLE);
                }
            }
            //Service Call
            if (AppUtils.isConnectedToInternet(getActivity())) {
                presenter.getCricketMarket(apiToken);
                ((HomeActivity) getActivity()).getBalanceAPIHome();
                //DataBase
                try {
                    if (db.getStakeCount() <= 0) {
                        db.addDefaultStake();
                    }
                    //DataSet
                    Constant.mBetStakeList.clear();
                    Constant.mBetStakeList = db.getAllStake();
                    //============
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Before the first odd-array response mFlag is false, so the odds fetch waits for
                // responseOddArray to start it.
                if (mFlag) {
                    if (!mMarketIdsArrItem.isEmpty()) {
                        presenter.getMyMarketOdds(apiToken, mMarketIdsArrItem);
                    } else {
                        presenter.getMyMarketOddsNext(apiToken);
                    }
                }
            }
        } else {
            //stop handler
            isScreenOn = false;
            presenter.clearHandlerCalls();
            isSkipRefreshBalance = false;
        }
    }

    WebView webViewSocket;
    /**
     * Compared with the message of event actions in checkAndUpdateEvent; strUserID, read in init,
     * is compared with user actions.
     */
    String strEventID = "";
    String strUserID = "";

    /**
     * Registers listeners on the shared socket manager and connects after 250 ms. On connect it
     * subscribes each market id and each eventsList entry as a one-element channel, and on an
     * expired-token error it destroys the socket and calls itself again.
     */
    void connectSocket(List<String> matchIds) {
        Log.i("MyMarketActivity Socket", "Connect Socket ");

        SocketManager mSocketManager;
        mSocketManager = SocketManager.getInstance(webViewSocket);

        mSocketManager.addEventListener("updatechat", args -> {
            try {
                Log.d("MyMarketActivity Socket", "updatechat: " + Arrays.toString(args));
                updateSocketData(args[0].toString());
            } catch (Exception e) {
                Log.e("Socket Error", "updateChat Error : " + e.getMessage(), null);
            }
        });

        mSocketManager.addEventListener("updateevent", args -> {
            Log.i("MyMarketActivity Socket", "updateEvent Listener: ");
            try {
                Log.d("MyMarketActivity Socket", "Update Event: " + Arrays.toString(args));
                checkAndUpdateEvent(args[0].toString());
            } catch (Exception e) {
                Log.e("Socket Error", "updateEvent Error : " + e.getMessage(), null);
            }
        });
        // eventsList is read when the connect event fires, not when this method is called, so it
        // holds the ids from the latest list response at that moment.
        mSocketManager.getSocket().on("connect", args -> {
            Log.i("MyMarketActivity Socket", "Socket Connected ");
            String[] dd = new String[matchIds.size()];
            for (int i2 = 0; i2 < matchIds.size(); i2++) {
                dd[i2] = matchIds.get(i2);
            }

            //Market Room Subscribing
            for (String matchId : matchIds) {
                String[] strRoom = {matchId};
                mSocketManager.subscribeToChannel(strRoom);
            }
            String[] strRoom = {"4.1722450554359-BM"};
            strRoom[0] = "1.231282474";
            //Update Event Subscribing
            for (String eId : eventsList) {
                String[] strEvent = {eId};
                mSocketManager.subscribeToChannel(strEvent);
            }
        });

        mSocketManager.getSocket().on("connect_error", args -> {
            Log.i("MyMarketActivity Socket", "Socket Connection Error ");
            // Only errors whose text contains "expired", in any case, rebuild the socket. The
            // retry uses the current mMarketIdsArrItem, not the ids this call received.
            if (args[0].toString().toLowerCase().contains("expired")) {
                Log.d("Socket", "Connection error. Token Expired. Renew and reconnect.");
                mSocketManager.destroySocket();
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> connectSocket(mMarketIdsArrItem));
                }
            }
        });

        mSocketManager.getSocket().on("disconnect", args -> Log.i("MyMarketActivity Socket", "Socket Disconnected : " + args[0].toString()));
        mSocketManager.getSocket().on("error", args -> {
            Log.d("Socket", "Socket Error : " + args[0].toString());
            if (args[0].toString().toLowerCase().contains("expired")) {
                Log.d("Socket", "Error. Token Expired. Renew and reconnect.");
                mSocketManager.destroySocket();
                getActivity().runOnUiThread(() -> connectSocket(mMarketIdsArrItem));
            }
        });

        // The connect is posted with a 250 ms delay after all listeners are registered, using a
        // Handler on the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSocketManager.connect();
            }
        }, 250);
        Log.i("MyMarketActivity Socket", "connectSocket called: ");
    }

    /**
     * Nothing is done unless the socket is connected. Otherwise it disconnects, removes every
     * listener with off() and destroys the socket, so a later connectSocket starts from scratch.
     */
    void disconnectSocket() {
        if (SocketManager.getInstance(webViewSocket).getSocket().connected()) {
            SocketManager.getInstance(webViewSocket).getSocket().disconnect();
            SocketManager.getInstance(webViewSocket).getSocket().off();
            SocketManager.getInstance(webViewSocket).destroySocket();
        }
    }

    /**
     * Only logs when the socket is not connected; it starts no connection.
     */
    void reconnectSocket() {
        if (!SocketManager.getInstance(webViewSocket).getSocket().connected()) {
            Log.d("Socket", "Reconnect Socket from Resume");
        }
    }

    /**
     * Allows a single delayed reload per burst of updateevent messages. It is cleared when a
     * reload is scheduled and set again by responseOddArray.
     */
    boolean reloadList = true;

    /**
     * The room name picks the parser. Rooms containing -BM or -VM go to bookmaker first, then -F,
     * -KD, -BB, -MT or -OE go to fancy, and any other room is treated as match odds. A room
     * matching both sets is parsed as bookmaker because that check comes first.
     */
    void updateSocketData(String objectString) {
        try {

            JsonObject room = JsonParser.parseString(objectString).getAsJsonObject();
            String roomType = room.get("room").getAsString();

            String roomName;
            if (roomType.contains("-BM") || roomType.contains("-VM")) {
                // BOOKMAKER
                SocketResponseBookmaker bookmakerResponse = new Gson().fromJson(objectString, SocketResponseBookmaker.class);
                roomName = bookmakerResponse.getRoom();
                for (ItemsItem itemsData : marketList) {
                    if (itemsData.getBookmaker() != null && itemsData.getBookmaker().size() > 0) {
                        for (Bookmaker dataBookmaker : itemsData.getBookmaker()) {
                            if (dataBookmaker.getMarket_id().equals(roomName)) {
                                // The pushed odds replace this market's earlier odds; the other
                                // markets keep theirs from the last odds call.
                                for (int i = bmOdds.size() - 1; i >= 0; i--) {
                                    // Walking backwards keeps the indices valid while removing,
                                    // and null entries are dropped along with the matching market.
                                    if (bmOdds.get(i) == null || roomName.equals(bmOdds.get(i).getMarket_id())) bmOdds.remove(i);
                                }
                                bmOdds.add(bookmakerResponse.getData());
                            }
                        }
                    }
                }
                // END BOOKMAKER
            } else if (roomType.contains("-F") || roomType.contains("-KD") || roomType.contains("-BB") || roomType.contains("-MT") || roomType.contains("-OE")) {
                // FANCY
                SocketResponseFancy fancyResponse = new Gson().fromJson(objectString, SocketResponseFancy.class);
                roomName = fancyResponse.getRoom();
                for (ItemsItem itemsData : marketList) {

                    if (itemsData.getFancy2() != null && itemsData.getFancy2().size() > 0) {
                        for (FancyList dataSession : itemsData.getFancy2()) {
                            if (dataSession.getMarketId().equals(roomName)) {
                                // Each fancy list keeps the latest pushed item for the matching
                                // market id beside the other markets' odds. The same response can
                                // land in more than one fancy list if the id appears in several.
                                for (int i = sessionFancyOdds.size() - 1; i >= 0; i--) {
                                    if (sessionFancyOdds.get(i) == null || roomName.equals(sessionFancyOdds.get(i).getMarket_id())) sessionFancyOdds.remove(i);
                                }
                                sessionFancyOdds.add(fancyResponse.getData());
                            }
                        }
                    }
                    if (itemsData.getFancy3() != null && itemsData.getFancy3().size() > 0) {
                        for (FancyList dataFancy3 : itemsData.getFancy3()) {
                            if (dataFancy3.getMarketId().equals(roomName)) {
                                for (int i = fancy3Odds.size() - 1; i >= 0; i--) {
                                    if (fancy3Odds.get(i) == null || roomName.equals(fancy3Odds.get(i).getMarket_id())) fancy3Odds.remove(i);
                                }
                                fancy3Odds.add(fancyResponse.getData());
                            }
                        }
                    }
                    if (itemsData.getFancy() != null && itemsData.getFancy().size() > 0) {
                        for (FancyList dataFancyLive : itemsData.getFancy()) {
                            if (dataFancyLive.getMarketId().equals(roomName)) {
                                for (int i = fancyLiveOdds.size() - 1; i >= 0; i--) {
                                    if (fancyLiveOdds.get(i) == null || roomName.equals(fancyLiveOdds.get(i).getMarket_id())) fancyLiveOdds.remove(i);
                                }
                                fancyLiveOdds.add(fancyResponse.getData());
                            }
                        }
                    }
                }
                // END FANCY
            } else {
                // MATCH ODDS
                SocketResponse matchOddsResponse = new Gson().fromJson(objectString, SocketResponse.class);
                roomName = matchOddsResponse.getRoom();
                for (ItemsItem itemsData : marketList) {
                    if (matchOddsResponse.getMatchOddItem() != null && itemsData.getMatchOdd() != null && itemsData.getMatchOdd().size() > 0) {
                        for (MatchOdd dataMo : itemsData.getMatchOdd()) {
                            if (dataMo.getMarketId().equals(roomName)) {
                                // A match-odds push is applied only when the response carries an
                                // item and the room matches a market id of a listed event; it
                                // replaces that market's odds and leaves the others'.
                                for (int i = moODDS.size() - 1; i >= 0; i--) {
                                    if (moODDS.get(i) == null || roomName.equals(moODDS.get(i).getMarketId())) moODDS.remove(i);
                                }
                                moODDS.add(matchOddsResponse.getMatchOddItem());
                            }
                        }
                    }
                }
                // END MATCH ODDS
            }

            // The redraw is posted to the UI thread; any parse or lookup failure above skips it
            // and is only logged.
            getActivity().runOnUiThread(() -> {
                if (mCricketMarketAdapter != null && marketList.size() > 0) {
                    mCricketMarketAdapter.updateMarketData(
                            marketList,
                            moODDS,
                            bmOdds,
                            sessionFancyOdds,
                            fancyLiveOdds,
                            fancy3Odds,
                            mBookmakerPL,
                            mMatchOddsPL
                    );
                }
            });
        } catch (Exception e) {
            Log.d("Socket", "updateSocketData Error : " + e.getMessage());
        }
    }

    /**
     * There is no try block here; a parse failure or a missing action or message field throws back
     * to the updateevent listener, which logs it.
     */
    void checkAndUpdateEvent(String objectString) {
        JsonObject messageObject = JsonParser.parseString(objectString).getAsJsonObject();
        String type = messageObject.get("action").getAsString();
        String message = messageObject.get("message").getAsString();
        if (type.equals("event") && message.equals(strEventID)) {
            Log.i("Socket", "Update Event for all");
        } else if (type.equals("user") && message.equals(strUserID)) {
            Log.i("Socket", "Update Event for user");
        }
        // With reload set to true, every updateevent message runs the reset below; the two
        // branches above only log.
        boolean reload = true;

        if (reload) {
            // RESET IDS
            mFlag = false;
            Constant.NOTIFY_MARKET = false;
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

            getActivity().runOnUiThread(() -> {
                // The first message after re-arming schedules a reload after
                // Constant.DETAIL_DATA_INTERVAL plus 500 ms. Later ones are only logged until
                // responseOddArray sets reloadList again.
                if (reloadList) {
                    reloadList = false;
                    new Handler().postDelayed(() -> {
                        Log.i("Socket", "Refreshing now");
                        presenter.getCricketMarket(apiToken);
                        disconnectSocket();
                    }, Constant.DETAIL_DATA_INTERVAL + 500);
                } else {
                    Log.i("Socket", "Handler already active.");
                }
            });
        }
    }
}
