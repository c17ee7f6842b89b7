/*
 * Shows a jackpot event screen in one of two modes, chosen by Constant.IS_FANCY_OR_KHADO being
 * "fancy" (a session list and a fancy3 list) or "khado" (a single khado list). Every network
 * request goes through the injected presenter, and results are handled by the View callbacks
 * below. The first event response builds the RecyclerView adapters and starts the odds request for
 * the market ids it reports. Odds and matched-bet responses then refill list objects that were
 * handed to those adapters when they were built. Lifecycle callbacks switch isScreenOn and ask the
 * presenter to restart or clear its handler calls.
 */
package com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.base.BaseActivity;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.custom.SpinnerDialogAccept;
import com.app.dream.helper.DatabaseHelper;
import com.app.dream.helper.SimpleDividerItemDecoration;
import com.app.dream.ui.home.dashboard_model.bet.BalanceExposeModel;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.adapters.Fancy3JackpotAdapter;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.adapters.FancyJackpotAdapter;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.adapters.KhadoJackpotAdapter;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.fancy_odds_model.Items;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.khado_model.KhadoMData;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.models.Data;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_three.book_f_three.Fancy3ProfitModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.BookBetListModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.ProfitLossModel;
import com.app.dream.ui.inplay_details.detail_bets_model.DataListItem;
import com.app.dream.ui.inplay_details.detail_bets_model.Matched;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_odds_model.FancyItem;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utility.placebet.JackpotPlaceBet;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FancyJackpotDetailsActivity extends BaseActivity implements FancyJackpotDetailsMvp.View, View.OnClickListener {

    Context mContext;
    LinearLayout llBack;
    TextView tvTryAgain;
    LinearLayout llFancyHeader, llFancy3, llKhado;
    /**
     * Stays false until a successful event response has built the adapters; later responses only
     * refill the shared lists. In khado mode it is cleared again if it is true while no khado
     * adapter exists.
     */
    boolean isNotifyData = false;
    /**
     * True only until the first onResume ends, so that resume does not repeat the requests init
     * already made. It is also passed to the presenter's event fetches.
     */
    boolean isFirst = true;
    /**
     * Returned by isScreenOnFlag. It is set true after init and on later resumes, and set false on
     * pause, on pull-to-refresh and on an invalid token.
     */
    boolean isScreenOn = false;
    @Inject
    FancyJackpotDetailsMvp.Presenter presenter;
    TextView tvEventTitle, tvMatchedUnM;
    TextView tvUserName;
    TextView tvHeaderAmounts, tvEventClosed, tvExpose;
    FrameLayout flEventClosed;
    SwipeRefreshLayout pullToRefresh;
    TextView tvHeaderTitle;
    RecyclerView rvFancyJackpot, rvFancy3Jackpot, rvKhado;
    View viewNoDataOrInternet, viewNoRecords;
    Ringtone mRingtone;
    FancyJackpotAdapter mFancyOneAdapter;
    Fancy3JackpotAdapter mFancy3JackpotAdapter;
    KhadoJackpotAdapter mKhadoJackpotAdapter;
    /**
     * Last update time seen by responseUpdatedTime; an empty string means none has been seen yet.
     */
    String isUpdatedON = "";
    /**
     * Market ids from the latest event response, returned live by getMarketList and sent with the
     * odds request. An empty list selects getElectionDetailsOddsDataNext instead.
     */
    List<String> mMarketIdsArrItem = new ArrayList<>();
    /**
     * Odds per section, cleared and refilled on every odds response and handed to the matching
     * adapter.
     */
    List<FancyItem> fancyODDS = new ArrayList<>();
    List<FancyItem> fancy3ODDS = new ArrayList<>();
    List<FancyItem> khadoODDS = new ArrayList<>();
    /**
     * Rows from the event response; these same list objects are passed to the adapters, so they
     * are cleared and refilled rather than replaced.
     */
    List<FancyList> mFancyList = new ArrayList<>(), mFancy3List = new ArrayList<>(), mKhadoList = new ArrayList<>();
    private String strEventID, strEventSlug;
    private DatabaseHelper db;
    /**
     * Set by the first event response so that the odds request is started from the event callbacks
     * only once; later odds requests come from reset(true).
     */
    private boolean mFlag;
    List<ProfitLossModel> mBookFancyTwoModelData = new ArrayList<>();
    /**
     * Matched-bet groups kept for the current mode only, shown by the matched/unmatched dialog.
     */
    List<Matched> mMatchedList = new ArrayList<>();
    /**
     * Two separate spinners, driven by showProgress/hideProgress and
     * showProgressBets/hideProgressBets, so each can be shown and dismissed on its own.
     */
    private Dialog progressDialog, progressDialogBets;
    String apiToken = "";
    /**
     * Matched bets split by group title ("Session", "Other Market", "Khado") and given to the
     * fancy, fancy3 and khado adapters respectively.
     */
    List<DataListItem> betListSession = new ArrayList<>();
    List<DataListItem> betListOtherF3 = new ArrayList<>();
    List<DataListItem> betListKhado = new ArrayList<>();
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fancy_jackpot_detail_layout);
        ((MyApplication) getApplication()).getComponent().inject(this);
        bindData();
        setTitleBar(this, R.color.status_bar_color);
        setContextBase(this);
        this.mContext = this;
        // The view is attached before init, because init already starts presenter requests.
        presenter.attachView(this);
        init();
    }

    /**
     * Looks up every view. It must run before init, which writes to tvUserName and registers the
     * pull-to-refresh listener.
     */
    private void bindData() {
        flEventClosed = findViewById(R.id.flEventClosed);
        tvEventClosed = findViewById(R.id.tvEventClosed);
        tvHeaderAmounts = findViewById(R.id.tvHeaderAmounts);
        tvExpose = findViewById(R.id.tvExpose);

        pullToRefresh = findViewById(R.id.pullToRefresh);
        tvHeaderTitle = findViewById(R.id.tvHeaderTitle);
        viewNoDataOrInternet = findViewById(R.id.viewNoDataOrInternet);
        viewNoRecords = findViewById(R.id.viewNoRecords);
        rvFancyJackpot = findViewById(R.id.rvFancyJackpot);
        llFancyHeader = findViewById(R.id.llFancyHeader);
        rvFancy3Jackpot = findViewById(R.id.rvFancy3Jackpot);
        llFancy3 = findViewById(R.id.llFancy3);
        rvKhado = findViewById(R.id.rvKhado);
        llKhado = findViewById(R.id.llKhado);
        tvUserName = findViewById(R.id.tvUserName);
        tvEventTitle = findViewById(R.id.tvEventTitle);
        tvTryAgain = findViewById(R.id.tvTryAgain);
        llBack = findViewById(R.id.llBack);
        tvMatchedUnM = findViewById(R.id.tvMatchedUnM);
        //----------Event---------//
        tvTryAgain.setOnClickListener(this);
        llBack.setOnClickListener(this);
        tvMatchedUnM.setOnClickListener(this);
    }

    private void init() {
        context = this;
        // Keeps the display awake while this window is visible.
        this.getWindow().addFlags(WindowManager.LayoutParams.
                FLAG_KEEP_SCREEN_ON);

        progressDialog = new SpinnerDialog(this);
        progressDialogBets = new SpinnerDialogAccept(this);

        Constant.SHOW_PROGRESS = true;
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        mRingtone = RingtoneManager.getRingtone(this, notification);
        // Built before the static getters below are read; the instance itself is not kept.
        new SharedPreferenceManager(this);
        apiToken = SharedPreferenceManager.getToken();
        strEventID = SharedPreferenceManager.getEventIdDetail();
        strEventSlug = SharedPreferenceManager.getEventSlug();
        db = new DatabaseHelper(this);
        // Seeds default stakes when the stake table count is zero or less, so the stake list
        // loaded below starts from those defaults.
        if (db.getStakeCount() <= 0) {
            db.addDefaultStake();
        }
        String strname = SharedPreferenceManager.getUsername();
        tvUserName.setText(strname);
        // The title depends on the mode; any other mode value leaves the layout's own title text.
        if (Constant.IS_FANCY_OR_KHADO.equals("fancy")) {
            tvEventTitle.setText("JACKPOT FANCY");
        } else if (Constant.IS_FANCY_OR_KHADO.equals("khado")) {
            tvEventTitle.setText("JACKPOT KHADO");
        }
        // Clearing empties the old list object for anyone else holding it; the field is then
        // pointed at a new list read from the database.
        Constant.mBetStakeList.clear();
        Constant.mBetStakeList = db.getAllStake();
        startAllApiCall();
        // Set after the first requests are issued; the presenter can read it through
        // isScreenOnFlag.
        isScreenOn = true;
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh does not reload in place. It stops the spinner, marks the screen off and
                // clears handler calls so this instance stops polling. It then recreates the
                // activity with no transition, and the new instance starts again with mFlag and
                // isNotifyData false.
                pullToRefresh.setRefreshing(false);
                isScreenOn = false;
                presenter.clearHandlerCalls();
                FancyJackpotDetailsActivity.this.overridePendingTransition(0, 0);
                FancyJackpotDetailsActivity.this.recreate();
                FancyJackpotDetailsActivity.this.overridePendingTransition(0, 0);
            }
        });
    }


    private void startAllApiCall() {
        // When offline, only the no-internet view is shown and nothing is requested; tvTryAgain
        // repeats these calls later. Here isFirst is still true, and true is passed as the last
        // fetch argument, while the retry click passes true and false.
        if (viewNoDataOrInternet != null) {
            if (AppUtils.isConnectedToInternet(this)) {
                if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                    viewNoDataOrInternet.setVisibility(View.GONE);
                }
                // A mode other than "fancy" or "khado" skips the event fetch but still loads bets
                // and balance.
                if (Constant.IS_FANCY_OR_KHADO.equals("fancy")) {
                    presenter.getJackpotFancy(apiToken, strEventID, isFirst, true);
                } else if (Constant.IS_FANCY_OR_KHADO.equals("khado")) {
                    presenter.getJackpotKhadoData(apiToken, strEventID, isFirst, true);
                }
                presenter.getBalanceAndBetList(apiToken, strEventID, true);
                presenter.getBalanceCommData(apiToken);
            } else {
                if (viewNoDataOrInternet.getVisibility() == View.GONE) {
                    viewNoDataOrInternet.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    @Override
    public void showProgress() {
        // Wrapped in runOnUiThread so the presenter may call it from any thread. The isShowing
        // check keeps a second show from stacking over a visible dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        });

    }

    @Override
    public void hideProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dismisses without checking, so it is harmless to call when the spinner is
                // already hidden.
                progressDialog.dismiss();
            }
        });

    }

    @Override
    public void showProgressBets() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!progressDialogBets.isShowing()) {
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
                progressDialogBets.dismiss();
            }
        });
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void betSuccessMessage(String message, BalanceExposeModel balanceExposeModel) {
        // Balance and exposure are refreshed only when a model is supplied; the success snackbar
        // is shown either way, anchored to pullToRefresh.
        if (balanceExposeModel != null) {
            tvHeaderAmounts.setText(balanceExposeModel.getBalance());
            tvExpose.setText(balanceExposeModel.getExpose());
        }
        ToastUtils.showShortSnackSuccessACT(this, pullToRefresh, message);
    }

    @Override
    public void betCancelMessage(String message) {
        // The cancel overloads play the notification sound before the cancelled snackbar; this one
        // leaves the header amounts unchanged.
        playSoundVibrate();
        ToastUtils.showShortSnackCancelledACT(this, pullToRefresh, message);
    }

    @Override
    public void betCancelMessage(String message, BalanceExposeModel balanceExposeModel) {
        if (balanceExposeModel != null) {
            tvHeaderAmounts.setText(balanceExposeModel.getBalance());
            tvExpose.setText(balanceExposeModel.getExpose());
        }
        playSoundVibrate();
        ToastUtils.showShortSnackCancelledACT(this, pullToRefresh, message);
    }


    @Override
    public void playSoundVibrate() {
        // Only plays the default notification ringtone fetched in init. Any exception, including
        // one from a null ringtone, is printed and swallowed, so a sound failure never stops the
        // caller.
        try {
            mRingtone.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void responseFancyData(Data data, String errorMsg) {
        // The success branch needs both data and items. Otherwise a non-null errorMsg shows the
        // event-closed overlay with that text, and if both are null nothing on screen changes.
        if (data != null && data.getItems() != null) {
            if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                viewNoDataOrInternet.setVisibility(View.GONE);
            }
            if (flEventClosed.getVisibility() == View.VISIBLE) {
                flEventClosed.setVisibility(View.GONE);
            }
            // Stored in a global so other screens can read the event title.
            Constant.MY_EVENT_NAME = data.getTitle();
            mFancyList.clear();
            mFancy3List.clear();
            // Null sections become empty lists, so the isEmpty checks and the adapters never see
            // null.
            mFancyList.addAll(data.getItems().getFancy2() == null ? new ArrayList<>() : data.getItems().getFancy2());
            mFancy3List.addAll(data.getItems().getFancy3() == null ? new ArrayList<>() : data.getItems().getFancy3());
            if (mFancyList.isEmpty()) {
                llFancyHeader.setVisibility(View.GONE);
            } else {
                llFancyHeader.setVisibility(View.VISIBLE);
            }
            if (mFancy3List.isEmpty()) {
                llFancy3.setVisibility(View.GONE);
            } else {
                llFancy3.setVisibility(View.VISIBLE);
            }
            // The market ids are replaced on every response; a missing or empty array leaves the
            // list empty.
            if (data.getMarketIdsArr() != null && data.getMarketIdsArr().size() > 0) {
                mMarketIdsArrItem.clear();
                mMarketIdsArrItem.addAll(data.getMarketIdsArr());
            } else {
                mMarketIdsArrItem.clear();
                mMarketIdsArrItem.addAll(new ArrayList<>());
            }
            // Runs only on the first response. For example, ids ["a","b"] start getDetailsOddsData
            // with those ids, while an empty array starts getElectionDetailsOddsDataNext.
            if (!mFlag) {
                mFlag = true;
                if (!mMarketIdsArrItem.isEmpty()) {
                    presenter.getDetailsOddsData(apiToken, mMarketIdsArrItem);
                } else {
                    presenter.getElectionDetailsOddsDataNext(apiToken);
                }
            }
            // The no-records view appears only when both the session and fancy3 sections are
            // empty.
            if (mFancyList.isEmpty() && mFancy3List.isEmpty()) {
                if (viewNoRecords.getVisibility() == View.GONE) {
                    viewNoRecords.setVisibility(View.VISIBLE);
                }
            } else {
                if (viewNoRecords.getVisibility() == View.VISIBLE) {
                    viewNoRecords.setVisibility(View.GONE);
                }
            }
            // On the first pass the adapters are built around the shared list objects. Later
            // passes only refill mFancyList and mFancy3List here and call no notify method. The
            // display is refreshed when responseDetailsOddsData calls updateFancyData.
            if (!isNotifyData) {
                tvHeaderTitle.setVisibility(View.VISIBLE);
                tvHeaderTitle.setText(data.getTitle());
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rvFancyJackpot.setLayoutManager(layoutManager);
                // No item animator, so frequent refreshes redraw rows without change animations.
                rvFancyJackpot.setItemAnimator(null);
                rvFancyJackpot.setNestedScrollingEnabled(false);
                // Odds that arrived before this first build are already in fancyODDS and reach the
                // adapter through its constructor.
                mFancyOneAdapter = new FancyJackpotAdapter(this, this, mFancyList, presenter, fancyODDS, betListSession);
                mFancyOneAdapter.setHasStableIds(true);
                rvFancyJackpot.setAdapter(mFancyOneAdapter);
                ViewCompat.setNestedScrollingEnabled(rvFancyJackpot, false);

                LinearLayoutManager layoutManagerF3 = new LinearLayoutManager(this);
                layoutManagerF3.setOrientation(LinearLayoutManager.VERTICAL);
                rvFancy3Jackpot.setLayoutManager(layoutManagerF3);
                rvFancy3Jackpot.setItemAnimator(null);
                rvFancy3Jackpot.setNestedScrollingEnabled(false);
                // Only the fancy3 list gets row dividers.
                rvFancy3Jackpot.addItemDecoration(new SimpleDividerItemDecoration(this));
                mFancy3JackpotAdapter = new Fancy3JackpotAdapter(this, this, mFancy3List, presenter, fancy3ODDS, betListOtherF3);
                mFancy3JackpotAdapter.setHasStableIds(true);
                rvFancy3Jackpot.setAdapter(mFancy3JackpotAdapter);
                ViewCompat.setNestedScrollingEnabled(rvFancy3Jackpot, false);
                isNotifyData = true;
            }

            // An empty section hands an empty list to JackpotPlaceBet for that section.
            if (mFancyList.isEmpty()) {
                JackpotPlaceBet.getJackpotFancy(new ArrayList<>());
            }
            if (mFancy3List.isEmpty()) {
                JackpotPlaceBet.getJackpotListFancy3(new ArrayList<>());
            }

        } else if (errorMsg != null) {
            if (viewNoRecords.getVisibility() == View.VISIBLE) {
                viewNoRecords.setVisibility(View.GONE);
            }
            if (flEventClosed.getVisibility() == View.GONE) {
                flEventClosed.setVisibility(View.VISIBLE);
            }
            tvEventClosed.setText(errorMsg);
        }
    }

    @Override
    public void responseDetailsOddsData(Items items) {
        // The mode picks which odds lists are refreshed. A null items clears them, so the adapters
        // are updated with empty odds.
        if (Constant.IS_FANCY_OR_KHADO.equals("fancy")) {
            fancyODDS.clear();
            fancy3ODDS.clear();
            if (items != null) {
                fancyODDS.addAll(items.getFancy2() == null ? new ArrayList<>() : items.getFancy2());
                fancy3ODDS.addAll(items.getFancy3() == null ? new ArrayList<>() : items.getFancy3());
            } else {
                fancyODDS.addAll(new ArrayList<>());
                fancy3ODDS.addAll(new ArrayList<>());
            }
            // Adapters exist only after the first event response. Until then the odds just wait in
            // the lists, which the adapter constructors receive.
            if (mFancyOneAdapter != null) {
                mFancyOneAdapter.updateFancyData(mFancyList, fancyODDS, betListSession);
            }
            if (mFancy3JackpotAdapter != null) {
                mFancy3JackpotAdapter.updateFancyData(mFancy3List, fancy3ODDS, betListOtherF3);
            }
        } else if (Constant.IS_FANCY_OR_KHADO.equals("khado")) {
            khadoODDS.clear();
            if (items != null) {
                khadoODDS.addAll(items.getKhado() == null ? new ArrayList<>() : items.getKhado());
            } else {
                khadoODDS.addAll(new ArrayList<>());
            }
            if (mKhadoJackpotAdapter != null) {
                mKhadoJackpotAdapter.updateKhadoData(mKhadoList, khadoODDS, betListKhado);
            }
        }

    }


    @Override
    public void responseKhadoData(KhadoMData data, String errorMsg) {
        // Mirrors responseFancyData for the single khado list, including the error overlay when
        // data is missing and errorMsg is set.
        if (data != null && data.getItems() != null) {
            if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                viewNoDataOrInternet.setVisibility(View.GONE);
            }
            if (flEventClosed.getVisibility() == View.VISIBLE) {
                flEventClosed.setVisibility(View.GONE);
            }
            Constant.MY_EVENT_NAME = data.getTitle();
            // Section visibility is decided from the raw response before it is copied into
            // mKhadoList.
            if (data.getItems().getKhado() != null && data.getItems().getKhado().size() > 0) {
                llKhado.setVisibility(View.VISIBLE);
            } else {
                llKhado.setVisibility(View.GONE);
            }
            mKhadoList.clear();
            mKhadoList.addAll(data.getItems().getKhado() == null ? new ArrayList<>() : data.getItems().getKhado());

            if (data.getMarketIdsArr() != null && data.getMarketIdsArr().size() > 0) {
                mMarketIdsArrItem.clear();
                mMarketIdsArrItem.addAll(data.getMarketIdsArr());
            } else {
                mMarketIdsArrItem.clear();
                mMarketIdsArrItem.addAll(new ArrayList<>());
            }

            // Uses the same once-only odds start as the fancy path, via the shared mFlag.
            if (!mFlag) {
                mFlag = true;
                if (!mMarketIdsArrItem.isEmpty()) {
                    presenter.getDetailsOddsData(apiToken, mMarketIdsArrItem);
                } else {
                    presenter.getElectionDetailsOddsDataNext(apiToken);
                }
            }
            if (mKhadoList.isEmpty()) {
                if (viewNoRecords.getVisibility() == View.GONE) {
                    viewNoRecords.setVisibility(View.VISIBLE);
                }
            } else {
                if (viewNoRecords.getVisibility() == View.VISIBLE) {
                    viewNoRecords.setVisibility(View.GONE);
                }
            }
            if (!isNotifyData) {
                tvHeaderTitle.setVisibility(View.VISIBLE);
                tvHeaderTitle.setText(data.getTitle());
                // With an empty list on first build, JackpotPlaceBet.getNewListkhadoJackpot is
                // called here and again below, so it runs twice in that case.
                if (mKhadoList.isEmpty()) {
                    JackpotPlaceBet.getNewListkhadoJackpot(new ArrayList<>());
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rvKhado.setLayoutManager(layoutManager);
                rvKhado.setItemAnimator(null);
                rvKhado.setNestedScrollingEnabled(false);
                rvKhado.addItemDecoration(new SimpleDividerItemDecoration(context));
                mKhadoJackpotAdapter = new KhadoJackpotAdapter(this, this, mKhadoList, presenter, khadoODDS, betListKhado);
                mKhadoJackpotAdapter.setHasStableIds(true);
                rvKhado.setAdapter(mKhadoJackpotAdapter);
                ViewCompat.setNestedScrollingEnabled(rvKhado, false);
                isNotifyData = true;
            } else {
                // If the flag is already true but no khado adapter has been built, the flag is
                // cleared so that the next khado response builds it.
                if (mKhadoJackpotAdapter == null) {
                    isNotifyData = false;
                }
            }
            if (mKhadoList.isEmpty()) {
                JackpotPlaceBet.getNewListkhadoJackpot(new ArrayList<>());
            }
        } else if (errorMsg != null) {
            if (viewNoRecords.getVisibility() == View.VISIBLE) {
                viewNoRecords.setVisibility(View.GONE);
            }
            if (flEventClosed.getVisibility() == View.GONE) {
                flEventClosed.setVisibility(View.VISIBLE);
            }
            tvEventClosed.setText(errorMsg);
        }
    }

    @Override
    public void responseNewBook(List<BookBetListModel> betList, String mType) {
        try {
            // A null or empty bet list shows the no-data toast. An unknown mType does nothing, and
            // any exception, including one from a null mType, is printed and swallowed.
            if (betList != null && !betList.isEmpty()) {
                // A new list holding the same bet objects is what the book calculation and dialog
                // receive.
                List<BookBetListModel> bookBetListNew = new ArrayList<>();
                bookBetListNew.clear();
                bookBetListNew.addAll(betList);
                mBookFancyTwoModelData = new ArrayList<>();
                // The type picks the calculation: "khado" uses getKhadoBook, "fancy3" uses
                // getOtherMarketBook with its own dialog, and "session" uses getFancyCalBook. The
                // match ignores case.
                if (mType.equalsIgnoreCase("khado")) {
                    mBookFancyTwoModelData = AppUtilsComman.getKhadoBook(bookBetListNew);
                    AppUtils.showBookDialog(this, mBookFancyTwoModelData, bookBetListNew);
                } else if (mType.equalsIgnoreCase("fancy3")) {
                    Fancy3ProfitModel mplD = AppUtilsComman.getOtherMarketBook(bookBetListNew);
                    AppUtils.showNewFancy3BookDialog(this, mplD, bookBetListNew);
                } else if (mType.equalsIgnoreCase("session")) {
                    mBookFancyTwoModelData = AppUtilsComman.getFancyCalBook(bookBetListNew);
                    AppUtils.showBookDialog(this, mBookFancyTwoModelData, bookBetListNew);
                }
            } else {
                ToastUtils.betCanceledLongToast(this, getString(R.string.no_data));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void responseRequestToken(String Rtoken) {
        // A null token is stored as an empty string, so readers of REQUEST_TOKEN never get null.
        Constant.REQUEST_TOKEN = Rtoken == null ? "" : Rtoken;
    }

    @Override
    public void updateBookList() {
        // Reloads bets passing true, like startAllApiCall. The tvMatchedUnM click passes false,
        // and responseDetailOtherList opens its dialog only when isBook is false.
        presenter.getBalanceAndBetList(apiToken, strEventID, true);
    }

    @Override
    public void responseDetailOtherList(com.app.dream.ui.inplay_details.detail_bets_model.Data data, boolean isBook) {
        // All four lists are cleared and refilled in place, because the bet lists are the same
        // objects given to the adapters.
        if (data != null) {
            mMatchedList.clear();
            betListSession.clear();
            betListOtherF3.clear();
            betListKhado.clear();
            if (data.getMatched() != null) {
                // Each group with a non-empty data list is sorted by title, ignoring case. For
                // example, in fancy mode, groups Session (2 bets), Khado (1 bet) and Other Market
                // (0 bets) give betListSession 2 bets and betListKhado 1 bet. mMatchedList then
                // holds only Session, because the empty Other Market group is skipped.
                for (int i = 0; i < data.getMatched().size(); i++) {
                    if (data.getMatched().get(i).getDataList() != null && data.getMatched().get(i).getDataList().size() > 0) {
                        if (data.getMatched().get(i).getTitle().equalsIgnoreCase("Session")) {
                            betListSession.addAll(data.getMatched().get(i).getDataList());
                        }
                        if (data.getMatched().get(i).getTitle().equalsIgnoreCase("Other Market")) {
                            betListOtherF3.addAll(data.getMatched().get(i).getDataList());
                        }
                        if (data.getMatched().get(i).getTitle().equalsIgnoreCase("Khado")) {
                            betListKhado.addAll(data.getMatched().get(i).getDataList());
                        }
                        // mMatchedList keeps only the groups for the current mode: Session and
                        // Other Market in fancy mode, Khado in khado mode.
                        if (Constant.IS_FANCY_OR_KHADO.equals("fancy")) {
                            if (data.getMatched().get(i).getTitle().equalsIgnoreCase("Session")) {
                                mMatchedList.add(data.getMatched().get(i));
                            } else if (data.getMatched().get(i).getTitle().equalsIgnoreCase("Other Market")) {
                                mMatchedList.add(data.getMatched().get(i));
                            }
                        } else if (Constant.IS_FANCY_OR_KHADO.equals("khado")) {
                            if (data.getMatched().get(i).getTitle().equalsIgnoreCase("Khado")) {
                                mMatchedList.add(data.getMatched().get(i));
                            }
                        }
                    }
                }
            } else {
                betListSession.clear();
                betListOtherF3.clear();
                betListKhado.clear();
                mMatchedList.addAll(new ArrayList<>());
            }
            // The dialog or no-data toast appears only when isBook is false. A true value just
            // refreshes the lists silently.
            if (!isBook) {
                if (mMatchedList.isEmpty()) {
                    ToastUtils.betCanceledLongToast(this, getString(R.string.no_data));
                } else {
                    AppUtils.showMatchedUnMatchedDialog(this, mMatchedList, new ArrayList<>(), null, strEventID);
                }
            }
        } else {
            // A null data clears every list and always shows the no-data toast, whatever isBook
            // is.
            mMatchedList.clear();
            betListSession.clear();
            betListOtherF3.clear();
            betListKhado.clear();
            ToastUtils.betCanceledLongToast(this, getString(R.string.no_data));
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    @Override
    public String getEventID() {
        return strEventID;
    }

    @Override
    public void invalidToken() {
        // Marks the screen off before AppUtils.inValidToken handles the rejected token.
        isScreenOn = false;
        AppUtils.inValidToken(this);
    }

    @Override
    public List<String> getMarketList() {
        // Returns the live field, not a copy, so later response callbacks change what callers see.
        return mMarketIdsArrItem;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume follows onCreate, whose init already issued the requests, so only later
        // resumes restart loading.
        if (!isFirst) {
            reset(true);
        }
        isFirst = false;

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Every pause marks the screen off and clears the presenter's handler calls.
        reset(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Retry repeats startAllApiCall's requests but passes true and false to the event fetch
        // instead of isFirst and true.
        if (id == R.id.tvTryAgain) {
            if (AppUtils.isConnectedToInternet(this)) {
                if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                    viewNoDataOrInternet.setVisibility(View.GONE);
                }
                if (Constant.IS_FANCY_OR_KHADO.equals("fancy")) {
                    presenter.getJackpotFancy(apiToken, strEventID, true, false);
                } else if (Constant.IS_FANCY_OR_KHADO.equals("khado")) {
                    presenter.getJackpotKhadoData(apiToken, strEventID, true, false);
                }
                presenter.getBalanceAndBetList(apiToken, strEventID, true);
                presenter.getBalanceCommData(apiToken);
            } else {
                if (viewNoDataOrInternet.getVisibility() == View.GONE) {
                    viewNoDataOrInternet.setVisibility(View.VISIBLE);
                }
            }
        } else if (id == R.id.llBack) {
            onBackPressed();
        } else if (id == R.id.tvMatchedUnM) {
            if (AppUtils.isConnectedToInternet(this)) {
                // Passes false as the bet-list argument, unlike the other bet-list calls, which
                // pass true.
                presenter.getBalanceAndBetList(apiToken, strEventID, false);
            } else {
                showErrorMessage(getString(R.string.no_internet_conn));
            }
        }
    }

    @Override
    public void responseBalanceComm(com.app.dream.ui.home.dashboard_model.balance_comm.Data data) {
        // Header amounts change only when a balance is present. Each refresh interval is copied
        // into Constant only when the server sent it, while DISCONNECT_TIMEOUT is overwritten
        // every time.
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
     * The parameter hides the field of the same name; the field mFlag is not touched here. True
     * restarts loading and false stops it.
     */
    private void reset(boolean mFlag) {
        if (mFlag) {
            isScreenOn = true;
            // When offline, isScreenOn is still set true but nothing is requested; only the
            // no-internet view is shown.
            if (AppUtils.isConnectedToInternet(this)) {
                if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                    viewNoDataOrInternet.setVisibility(View.GONE);
                }
                if (Constant.IS_FANCY_OR_KHADO.equals("fancy")) {
                    // On any resume after the first, isFirst is already false at this point.
                    presenter.getJackpotFancy(apiToken, strEventID, isFirst, true);
                } else if (Constant.IS_FANCY_OR_KHADO.equals("khado")) {
                    presenter.getJackpotKhadoData(apiToken, strEventID, isFirst, true);
                }
                presenter.getBalanceAndBetList(apiToken, strEventID, true);
                presenter.getBalanceCommData(apiToken);
                // Unlike the event callbacks, the odds request is sent on every restart, because
                // mFlag has already blocked it there after the first response.
                if (!mMarketIdsArrItem.isEmpty()) {
                    presenter.getDetailsOddsData(apiToken, mMarketIdsArrItem);
                } else {
                    presenter.getElectionDetailsOddsDataNext(apiToken);
                }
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
        // Only asks the runtime for a collection; the JVM is free to ignore the request.
        System.gc();
    }

    @Override
    public void responseUpdatedTime(String mUpdateTime) {
        // A null time is ignored, and the first non-null value is only stored. For example, a
        // first "A" is stored with no reload, a second "A" does nothing, and a later "B" is stored
        // and reloads the balance data.
        if (mUpdateTime != null) {
            if (isUpdatedON.isEmpty()) {
                isUpdatedON = mUpdateTime;
            }
            if (!mUpdateTime.equals(isUpdatedON)) {
                isUpdatedON = mUpdateTime;
                presenter.getBalanceCommData(apiToken);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The caller receives result code 123 with an empty intent; the slide animation is then
        // applied as the screen closes.
        setResult(123, intent);
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }


    /**
     * Not one of the View overrides. Unlike betCancelMessage, it plays no sound and shows a long
     * toast instead of a snackbar.
     */
    public void betCancelMessageTOAST(String message) {
        ToastUtils.betCanceledLongToast(this, message);
    }

}
