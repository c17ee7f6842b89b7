/*
 * Shows one matka event as five tabbed markets (single, jodi, single patti, double patti, triple
 * patti), lets the user enter stakes per digit and submits each market's stakes as one batch of
 * bets. The injected presenter does the network work and calls back into the MatkaDetailMvp.View
 * methods here; responseMatkaData copies each market's runners into five field lists, which the
 * MatkaHeaderAdapter instances hold by reference. Stake edits change those runner objects in place
 * through stakeAmountForMarket, the per-market total methods sum them, and betPlaceAll turns every
 * non-empty stake into a JSON bet for presenter.placeBet. onResume and onPause start and stop the
 * refresh cycle through reset, and the isScreenOn flag is exposed to the presenter.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.matka;

import android.app.Dialog;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.base.BaseActivity;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.custom.SpinnerDialogMatkaBetAccept;
import com.app.dream.helper.DatabaseHelper;
import com.app.dream.ui.home.dashboard_model.bet.BalanceExposeModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.matka.model.MatkaModelAll;
import com.app.dream.ui.inplay_details.cricket_football_tenis.matka.model.MatkaModelData;
import com.app.dream.ui.inplay_details.cricket_football_tenis.matka.model.MatkaModelRunners;
import com.app.dream.ui.inplay_details.detail_bets_model.Data;
import com.app.dream.ui.inplay_details.detail_bets_model.Matched;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.text.WordUtils;

public class MatkaDetailActivity extends BaseActivity implements MatkaDetailMvp.View, View.OnClickListener {

    /**
     * Static, so the one-second double-tap guard in betPlaceAll is shared by every instance of
     * this screen, not kept per activity.
     */
    public static long lastClickTime = 0;
    Context mContext;
    public Context context;
    /**
     * Notification sound from RingtoneManager, loaded in init and played by playSoundVibrate when
     * a bet is cancelled.
     */
    Ringtone mRingtone;
    @Inject
    MatkaDetailMvp.Presenter presenter;
    private Dialog progressDialog;
    private Dialog progressDialogBets;
    private DatabaseHelper db;
    private String strEventID = "";
    /**
     * Starts true so the first onResume, which follows onCreate, does not fetch again on top of
     * the calls already made by startAllApiCall in init.
     */
    boolean isNotifyData = false;
    boolean isFirst = true;
    /**
     * True while this screen should keep refreshing; cleared on pause, pull-to-refresh and invalid
     * token, set again on resume, and read by the presenter through isScreenOnFlag.
     */
    boolean isScreenOn = false;
    /**
     * Last update marker from responseUpdatedTime; an empty value means none has arrived yet.
     */
    String isUpdatedON = "";
    /**
     * Only the matched-bet groups that have at least one entry, rebuilt on each
     * responseDetailOtherList.
     */
    List<Matched> mMatchedList = new ArrayList<>();
    String apiToken = "";
    MatkaHeaderAdapter mSingleHeaderAdapter, mJodiHeaderAdapter, mSinglePattiHeaderAdapter, mDoublePattiHeaderAdapter, mTriplePattiHeaderAdapter;
    /**
     * One list per market tab. The same list objects are handed to the adapters, so they are
     * cleared and refilled in place, never replaced, or the adapters would keep showing stale
     * rows.
     */
    private List<MatkaModelRunners> mSingleRunnersList = new ArrayList<>();
    private List<MatkaModelRunners> mJodiRunnersList = new ArrayList<>();
    private List<MatkaModelRunners> mSinglePattiRunnersList = new ArrayList<>();
    private List<MatkaModelRunners> mDoublePattiRunnersList = new ArrayList<>();
    private List<MatkaModelRunners> mTriplePattiRunnersList = new ArrayList<>();
    /**
     * Market names from the last response, sent with every bet of that market in betPlaceAll; they
     * stay empty until the matching market arrives.
     */
    String singleMarketName = "", jodiMarketName = "", singlePattiMarketName = "", doublePattiMarketName = "", triplePattiMarketName = "";

    FrameLayout flEventClosed;
    TextView tvEventClosed;
    LinearLayout llBack;
    TextView tvHeaderAmounts;
    TextView tvExpose;
    TextView tvEventTitle;
    TextView tvTryAgain;
    TextView tvUserName;
    TextView tvMatchedUnM;
    TextView tvMsingle;
    TextView tvMjodi;
    TextView tvMsinglePatti;
    TextView tvMdoublePatti;
    TextView tvMtriplePatti;
    TextView tvTotalSingle;
    TextView tvSubmitSingle;
    RecyclerView rvListSingle;
    LinearLayout llViewJodi;
    LinearLayout llViewSinglePatti;
    LinearLayout llViewDoublePatti;
    LinearLayout llViewTriplePatti;
    LinearLayout llViewSingle;
    TextView tvTitleSinglePatti;
    TextView tvTitleDoublePatti;
    RecyclerView rvListJodi;
    RecyclerView rvListSinglePatti;
    RecyclerView rvListDoublePatti;
    RecyclerView rvListTriplePatti;
    TextView tvTotalJodi;
    TextView tvTotalSinglePatti;
    TextView tvTotalDoublePatti;
    TextView tvTotalTriplePatti;
    TextView tvSubmitJodi;
    TextView tvSubmitSinglePatti;
    TextView tvSubmitDoublePatti;
    TextView tvSubmitTriplePatti;
    SwipeRefreshLayout pullToRefresh;
    View viewNoDataOrInternet, viewNoData;
    LinearLayout llSPStakeViewButton;
    ImageView ivSPUpDown, ivSPAddStake, ivSPRemoveStake;
    RelativeLayout rlSPStakeView;
    EditText etSPStackV;
    LinearLayout llDPStakeViewButton;
    ImageView ivDPUpDown, ivDPAddStake, ivDPRemoveStake;
    RelativeLayout rlDPStakeView;
    EditText etDPStackV;
    TextView tvTitleJodi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is injected before attachView, and bindData runs before init because init
        // and the callbacks use the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matka_detail);

        ((MyApplication) getApplication()).getComponent().inject(this);

        bindData();
        setTitleBar(MatkaDetailActivity.this, R.color.status_bar_color);
        setContextBase(MatkaDetailActivity.this);
        mContext = MatkaDetailActivity.this;
        presenter.attachView(this);
        init();
    }

    /**
     * Looks up every view in activity_matka_detail once and routes the tab, submit and stake-panel
     * clicks to the shared onClick.
     */
    private void bindData() {
        flEventClosed = findViewById(R.id.flEventClosed);
        tvEventClosed = findViewById(R.id.tvEventClosed);
        llBack = findViewById(R.id.llBack);
        tvHeaderAmounts = findViewById(R.id.tvHeaderAmounts);
        tvExpose = findViewById(R.id.tvExpose);
        pullToRefresh = findViewById(R.id.pullToRefresh);
        tvEventTitle = findViewById(R.id.tvEventTitle);
        viewNoDataOrInternet = findViewById(R.id.viewNoDataOrInternet);
        viewNoData = findViewById(R.id.viewNoData);
        tvTryAgain = findViewById(R.id.tvTryAgain);
        tvUserName = findViewById(R.id.tvUserName);
        tvMatchedUnM = findViewById(R.id.tvMatchedUnM);
        tvMsingle = findViewById(R.id.tvMsingle);
        tvMjodi = findViewById(R.id.tvMjodi);
        tvMsinglePatti = findViewById(R.id.tvMsinglePatti);
        tvMdoublePatti = findViewById(R.id.tvMdoublePatti);
        tvMtriplePatti = findViewById(R.id.tvMtriplePatti);
        tvTotalSingle = findViewById(R.id.tvTotalSingle);
        tvSubmitSingle = findViewById(R.id.tvSubmitSingle);
        rvListSingle = findViewById(R.id.rvListSingle);
        llViewJodi = findViewById(R.id.llViewJodi);
        llViewSinglePatti = findViewById(R.id.llViewSinglePatti);
        llViewDoublePatti = findViewById(R.id.llViewDoublePatti);
        llViewTriplePatti = findViewById(R.id.llViewTriplePatti);
        llViewSingle = findViewById(R.id.llViewSingle);
        tvTitleSinglePatti = findViewById(R.id.tvTitleSinglePatti);
        tvTitleDoublePatti = findViewById(R.id.tvTitleDoublePatti);
        rvListJodi = findViewById(R.id.rvListJodi);
        rvListSinglePatti = findViewById(R.id.rvListSinglePatti);
        rvListDoublePatti = findViewById(R.id.rvListDoublePatti);
        rvListTriplePatti = findViewById(R.id.rvListTriplePatti);
        tvTotalJodi = findViewById(R.id.tvTotalJodi);
        tvTotalSinglePatti = findViewById(R.id.tvTotalSinglePatti);
        tvTotalDoublePatti = findViewById(R.id.tvTotalDoublePatti);
        tvTotalTriplePatti = findViewById(R.id.tvTotalTriplePatti);
        tvSubmitJodi = findViewById(R.id.tvSubmitJodi);
        tvSubmitSinglePatti = findViewById(R.id.tvSubmitSinglePatti);
        tvSubmitDoublePatti = findViewById(R.id.tvSubmitDoublePatti);
        tvSubmitTriplePatti = findViewById(R.id.tvSubmitTriplePatti);
        llSPStakeViewButton = findViewById(R.id.llSPStakeViewButton);
        ivSPUpDown = findViewById(R.id.ivSPUpDown);
        ivSPAddStake = findViewById(R.id.ivSPAddStake);
        ivSPRemoveStake = findViewById(R.id.ivSPRemoveStake);
        rlSPStakeView = findViewById(R.id.rlSPStakeView);
        etSPStackV = findViewById(R.id.etSPStackV);
        llDPStakeViewButton = findViewById(R.id.llDPStakeViewButton);
        ivDPUpDown = findViewById(R.id.ivDPUpDown);
        ivDPAddStake = findViewById(R.id.ivDPAddStake);
        ivDPRemoveStake = findViewById(R.id.ivDPRemoveStake);
        rlDPStakeView = findViewById(R.id.rlDPStakeView);
        etDPStackV = findViewById(R.id.etDPStackV);
        tvTitleJodi = findViewById(R.id.tvTitleJodi);


        tvTryAgain.setOnClickListener(this);
        tvMatchedUnM.setOnClickListener(this);
        tvMsingle.setOnClickListener(this);
        tvMjodi.setOnClickListener(this);
        tvMsinglePatti.setOnClickListener(this);
        tvMdoublePatti.setOnClickListener(this);
        tvMtriplePatti.setOnClickListener(this);
        tvSubmitSingle.setOnClickListener(this);
        tvSubmitJodi.setOnClickListener(this);
        tvSubmitSinglePatti.setOnClickListener(this);
        tvSubmitDoublePatti.setOnClickListener(this);
        tvSubmitTriplePatti.setOnClickListener(this);
        llSPStakeViewButton.setOnClickListener(this);
        ivSPAddStake.setOnClickListener(this);
        ivSPRemoveStake.setOnClickListener(this);
        llDPStakeViewButton.setOnClickListener(this);
        ivDPAddStake.setOnClickListener(this);
        ivDPRemoveStake.setOnClickListener(this);
    }

    /**
     * initialize
     */
    private void init() {
        // context must be set before showMatkaMarket, which loads tab drawables and colours
        // through it.
        context = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        progressDialog = new SpinnerDialog(MatkaDetailActivity.this);
        // This dialog is replaced in betPlaceAll by one that shows the number of bets being sent.
        progressDialogBets = new SpinnerDialogMatkaBetAccept(MatkaDetailActivity.this, "Bet Accepting.. PleaseWait");
        // The single tab is selected first; its runner list is still empty here, so the no-data
        // view shows until responseMatkaData fills it.
        showMatkaMarket(llViewSingle, tvMsingle, "single");
        Constant.SHOW_PROGRESS = true;

        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        mRingtone = RingtoneManager.getRingtone(this, notification);

        // An instance is constructed before the static getters below are read; the object itself
        // is not kept.
        new SharedPreferenceManager(MatkaDetailActivity.this);
        apiToken = SharedPreferenceManager.getToken();
        strEventID = SharedPreferenceManager.getEventIdDetail();

        db = new DatabaseHelper(MatkaDetailActivity.this);
        // Seeds default stakes when the table holds none, so the global stake list loaded next is
        // never left empty on first launch.
        if (db.getStakeCount() <= 0) {
            db.addDefaultStake();
        }
        String strname = SharedPreferenceManager.getUsername();
        tvUserName.setText(strname);
        Constant.mBetStakeList.clear();
        // Replaces the global stake list with the rows just read from the database.
        Constant.mBetStakeList = db.getAllStake();

        startAllApiCall();

        // Set after the first fetch is started and before any pause can clear it.
        isScreenOn = true;
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh rebuilds the whole activity instead of refetching: the spinner
                // is stopped, refreshing is flagged off and pending presenter calls are cleared
                // before recreate, and the zero transitions suppress the animation on both sides
                // of it.
                pullToRefresh.setRefreshing(false);
                isScreenOn = false;
                presenter.clearHandlerCalls();
                overridePendingTransition(0, 0);
                recreate();
                overridePendingTransition(0, 0);
            }
        });

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /*call all api*/
    private void startAllApiCall() {
        // Fetches the market list and balance only when online; offline it shows the no-internet
        // view and makes no call, so tvTryAgain is the way to retry.
        if (viewNoDataOrInternet != null) {
            if (AppUtils.isConnectedToInternet(MatkaDetailActivity.this)) {
                if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                    viewNoDataOrInternet.setVisibility(View.GONE);
                }
                presenter.getMatkaMarketList(apiToken, strEventID);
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
        // Each progress method posts to the UI thread, so the presenter may call it from a
        // background thread; show is skipped when the dialog is already visible to avoid stacking.
        MatkaDetailActivity.this.runOnUiThread(new Runnable() {
            public void run() {
                if (!progressDialog.isShowing()) progressDialog.show();
            }
        });
    }

    @Override
    public void hideProgress() {
        MatkaDetailActivity.this.runOnUiThread(new Runnable() {
            public void run() {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void showProgressBets() {
        MatkaDetailActivity.this.runOnUiThread(new Runnable() {
            public void run() {
                if (!progressDialogBets.isShowing()) progressDialogBets.show();
            }
        });
    }

    @Override
    public void hideProgressBets() {
        MatkaDetailActivity.this.runOnUiThread(new Runnable() {
            public void run() {
                progressDialogBets.dismiss();
            }
        });
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(MatkaDetailActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void betSuccessMessage(String message, BalanceExposeModel balance) {
        // Balance and exposure in the header change only when the server returned them; the
        // success snackbar is shown either way.
        if (balance != null) {
            tvHeaderAmounts.setText(balance.getBalance());
            tvExpose.setText(balance.getExpose());
        }
        ToastUtils.showShortSnackSuccessACT(MatkaDetailActivity.this, pullToRefresh, message);
    }

    @Override
    public void betCancelMessage(String message) {
        // Cancellation always plays the notification sound before its snackbar; the two-argument
        // form also refreshes the header when a balance is given.
        playSoundVibrate();
        ToastUtils.showShortSnackCancelledACT(MatkaDetailActivity.this, pullToRefresh, message);
    }

    @Override
    public void betCancelMessage(String message, BalanceExposeModel balance) {
        if (balance != null) {
            tvHeaderAmounts.setText(balance.getBalance());
            tvExpose.setText(balance.getExpose());
        }
        playSoundVibrate();
        ToastUtils.showShortSnackCancelledACT(MatkaDetailActivity.this, pullToRefresh, message);
    }

    @Override
    public void responseMatkaData(MatkaModelData data, String message) {
        // A response with no items is treated as a closed event: the else branch hides the list
        // views and shows flEventClosed with the server message.
        if (data != null && data.getItems() != null) {
            if (flEventClosed.getVisibility() == View.VISIBLE) {
                flEventClosed.setVisibility(View.GONE);
            }
            // The event title is stored globally because betPlaceAll reads it from Constant for
            // each bet's event name.
            Constant.MY_EVENT_NAME = data.getItems().getTitle();
            tvEventTitle.setText(WordUtils.capitalize(data.getItems().getTitle()));

            if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                viewNoDataOrInternet.setVisibility(View.GONE);
            }

            // Each market block follows the same steps: remember the name, build "name (info)" as
            // a header, copy the runners into the field list (null runners become empty), then
            // create the adapter once or just notify it on later refreshes.
            MatkaModelAll single = data.getItems().getSingle();
            if (single != null) {
                singleMarketName = single.getMarketName();
                // For single the header text goes to the adapter; jodi and the two patti lists put
                // it in their own title TextView and pass an empty title instead, while triple
                // patti passes it to the adapter too.
                String singleHeaderTitle = single.getMarketName() + " (" + single.getInfo() + ")";
                mSingleRunnersList.clear();
                mSingleRunnersList.addAll(single.getRunners() == null ? new ArrayList<>() : single.getRunners());
                if (mSingleHeaderAdapter == null) {
                    LinearLayoutManager llm = new LinearLayoutManager(MatkaDetailActivity.this);
                    llm.setOrientation(RecyclerView.VERTICAL);
                    rvListSingle.setLayoutManager(llm);
                    // Item animations and nested scrolling are turned off; stable ids are
                    // requested below, so the adapter must provide them for refreshes to keep rows
                    // steady.
                    rvListSingle.setItemAnimator(null);
                    rvListSingle.setNestedScrollingEnabled(false);
                    mSingleHeaderAdapter = new MatkaHeaderAdapter(
                            MatkaDetailActivity.this, MatkaDetailActivity.this, presenter, mSingleRunnersList, single.getMarketName(), "single", singleHeaderTitle);
                    mSingleHeaderAdapter.setHasStableIds(true);
                    rvListSingle.setAdapter(mSingleHeaderAdapter);
                } else {
                    mSingleHeaderAdapter.notifyDataSetChanged();
                }
            } else {
                // A missing market only empties the list here; the adapter is not told in this
                // branch.
                mSingleRunnersList.clear();
            }
            // The no-data view is updated from the response only for the single tab; the other
            // tabs set it when selected in showMatkaMarket.
            if (llViewSingle.getVisibility() == View.VISIBLE) {
                if (mSingleRunnersList.isEmpty()) {
                    if (viewNoData.getVisibility() == View.GONE) {
                        viewNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (viewNoData.getVisibility() == View.VISIBLE) {
                        viewNoData.setVisibility(View.GONE);
                    }
                }
            }

            MatkaModelAll jodi = data.getItems().getJodi();
            if (jodi != null) {
                jodiMarketName = jodi.getMarketName();
                String jodiHeaderTitle = jodi.getMarketName() + " (" + jodi.getInfo() + ")";
                tvTitleJodi.setText(jodiHeaderTitle);
                mJodiRunnersList.clear();
                mJodiRunnersList.addAll(jodi.getRunners() == null ? new ArrayList<>() : jodi.getRunners());
                if (mJodiHeaderAdapter == null) {
                    LinearLayoutManager llm = new LinearLayoutManager(MatkaDetailActivity.this);
                    llm.setOrientation(RecyclerView.VERTICAL);
                    rvListJodi.setLayoutManager(llm);
                    rvListJodi.setItemAnimator(null);
                    rvListJodi.setNestedScrollingEnabled(false);
                    mJodiHeaderAdapter = new MatkaHeaderAdapter(
                            MatkaDetailActivity.this, MatkaDetailActivity.this, presenter, mJodiRunnersList, jodi.getMarketName(), "jodi", "");
                    mJodiHeaderAdapter.setHasStableIds(true);
                    rvListJodi.setAdapter(mJodiHeaderAdapter);
                } else {
                    mJodiHeaderAdapter.notifyDataSetChanged();
                }
            } else {
                mJodiRunnersList.clear();
            }

            MatkaModelAll singlePatti = data.getItems().getSinglePatti();
            if (singlePatti != null) {
                singlePattiMarketName = singlePatti.getMarketName();
                String singlePattiHeaderTitle = singlePatti.getMarketName() + " (" + singlePatti.getInfo() + ")";
                tvTitleSinglePatti.setText(singlePattiHeaderTitle);
                mSinglePattiRunnersList.clear();
                mSinglePattiRunnersList.addAll(singlePatti.getRunners() == null ? new ArrayList<>() : singlePatti.getRunners());
                if (mSinglePattiHeaderAdapter == null) {
                    LinearLayoutManager llm = new LinearLayoutManager(MatkaDetailActivity.this);
                    llm.setOrientation(RecyclerView.VERTICAL);
                    rvListSinglePatti.setLayoutManager(llm);
                    rvListSinglePatti.setItemAnimator(null);
                    rvListSinglePatti.setNestedScrollingEnabled(false);
                    mSinglePattiHeaderAdapter = new MatkaHeaderAdapter(
                            MatkaDetailActivity.this, MatkaDetailActivity.this, presenter, mSinglePattiRunnersList, singlePatti.getMarketName(), "singlepatti", "");
                    mSinglePattiHeaderAdapter.setHasStableIds(true);
                    rvListSinglePatti.setAdapter(mSinglePattiHeaderAdapter);
                } else {
                    mSinglePattiHeaderAdapter.notifyDataSetChanged();
                }
            } else {
                mSinglePattiRunnersList.clear();
            }

            MatkaModelAll doublePatti = data.getItems().getDoublePatti();
            if (doublePatti != null) {
                doublePattiMarketName = doublePatti.getMarketName();
                String doublePattiHeaderTitle = doublePatti.getMarketName() + " (" + doublePatti.getInfo() + ")";
                tvTitleDoublePatti.setText(doublePattiHeaderTitle);
                mDoublePattiRunnersList.clear();
                mDoublePattiRunnersList.addAll(doublePatti.getRunners() == null ? new ArrayList<>() : doublePatti.getRunners());
                if (mDoublePattiHeaderAdapter == null) {
                    LinearLayoutManager llm = new LinearLayoutManager(MatkaDetailActivity.this);
                    llm.setOrientation(RecyclerView.VERTICAL);
                    rvListDoublePatti.setLayoutManager(llm);
                    rvListDoublePatti.setItemAnimator(null);
                    rvListDoublePatti.setNestedScrollingEnabled(false);
                    mDoublePattiHeaderAdapter = new MatkaHeaderAdapter(
                            MatkaDetailActivity.this, MatkaDetailActivity.this, presenter, mDoublePattiRunnersList, doublePatti.getMarketName(), "doublepatti", "");
                    mDoublePattiHeaderAdapter.setHasStableIds(true);
                    rvListDoublePatti.setAdapter(mDoublePattiHeaderAdapter);
                } else {
                    mDoublePattiHeaderAdapter.notifyDataSetChanged();
                }
            } else {
                mDoublePattiRunnersList.clear();
            }

            MatkaModelAll triplePatti = data.getItems().getTriplePatti();
            if (triplePatti != null) {
                triplePattiMarketName = triplePatti.getMarketName();
                String triplePattiHeaderTitle = triplePatti.getMarketName() + " (" + triplePatti.getInfo() + ")";
                mTriplePattiRunnersList.clear();
                mTriplePattiRunnersList.addAll(triplePatti.getRunners() == null ? new ArrayList<>() : triplePatti.getRunners());
                if (mTriplePattiHeaderAdapter == null) {
                    LinearLayoutManager llm = new LinearLayoutManager(MatkaDetailActivity.this);
                    llm.setOrientation(RecyclerView.VERTICAL);
                    rvListTriplePatti.setLayoutManager(llm);
                    rvListTriplePatti.setItemAnimator(null);
                    rvListTriplePatti.setNestedScrollingEnabled(false);
                    mTriplePattiHeaderAdapter = new MatkaHeaderAdapter(
                            MatkaDetailActivity.this, MatkaDetailActivity.this, presenter, mTriplePattiRunnersList, triplePatti.getMarketName(), "triplepatti", triplePattiHeaderTitle);
                    mTriplePattiHeaderAdapter.setHasStableIds(true);
                    rvListTriplePatti.setAdapter(mTriplePattiHeaderAdapter);
                } else {
                    mTriplePattiHeaderAdapter.notifyDataSetChanged();
                }
            } else {
                mTriplePattiRunnersList.clear();
            }

        } else {
            if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                viewNoDataOrInternet.setVisibility(View.GONE);
            }
            if (viewNoData.getVisibility() == View.VISIBLE) {
                viewNoData.setVisibility(View.GONE);
            }
            if (flEventClosed.getVisibility() == View.GONE) {
                flEventClosed.setVisibility(View.VISIBLE);
            }
            // A null message falls back to the no_data string so the closed-event overlay never
            // shows empty text.
            if (message != null) {
                tvEventClosed.setText(message);
            } else {
                tvEventClosed.setText(getString(R.string.no_data));
            }
        }
    }

    @Override
    public void responseRequestToken(String Rtoken) {
        // A null token is stored as an empty string so later readers of Constant.REQUEST_TOKEN do
        // not get null.
        Constant.REQUEST_TOKEN = Rtoken == null ? "" : Rtoken;
    }

    /**
     * Sums every entered stake in the single market and shows it in tvTotalSingle; empty entries
     * are skipped and each non-empty one must parse as a long. Example: sub-runner stakes "10", ""
     * and "25" give 35.
     */
    public void setSingleDataCount() {
        long totoalCount = 0;
        for (int i = 0; i < mSingleRunnersList.size(); i++) {
            for (int j = 0; j < mSingleRunnersList.get(i).getSub_runners().size(); j++) {
                if (!mSingleRunnersList.get(i).getSub_runners().get(j).getNewDigit().isEmpty()) {
                    totoalCount += Long.parseLong(mSingleRunnersList.get(i).getSub_runners().get(j).getNewDigit());
                }
            }
        }
        tvTotalSingle.setText(String.valueOf(totoalCount));
    }

    /**
     * Same sum as setSingleDataCount over the jodi runners, shown in tvTotalJodi.
     */
    public void setJodiDataCount() {
        long totoalCount = 0;
        for (int i = 0; i < mJodiRunnersList.size(); i++) {
            for (int j = 0; j < mJodiRunnersList.get(i).getSub_runners().size(); j++) {
                if (!mJodiRunnersList.get(i).getSub_runners().get(j).getNewDigit().isEmpty()) {
                    totoalCount += Long.parseLong(mJodiRunnersList.get(i).getSub_runners().get(j).getNewDigit());
                }
            }
        }
        tvTotalJodi.setText(String.valueOf(totoalCount));
    }

    /**
     * Same sum over the single patti runners, shown in tvTotalSinglePatti.
     */
    public void setSinglePattiDataCount() {
        long totoalCount = 0;
        for (int i = 0; i < mSinglePattiRunnersList.size(); i++) {
            for (int j = 0; j < mSinglePattiRunnersList.get(i).getSub_runners().size(); j++) {
                if (!mSinglePattiRunnersList.get(i).getSub_runners().get(j).getNewDigit().isEmpty()) {
                    totoalCount += Long.parseLong(mSinglePattiRunnersList.get(i).getSub_runners().get(j).getNewDigit());
                }
            }
        }
        tvTotalSinglePatti.setText(String.valueOf(totoalCount));
    }

    /**
     * Same sum over the double patti runners, shown in tvTotalDoublePatti.
     */
    public void setDoublePattiDataCount() {
        long totoalCount = 0;
        for (int i = 0; i < mDoublePattiRunnersList.size(); i++) {
            for (int j = 0; j < mDoublePattiRunnersList.get(i).getSub_runners().size(); j++) {
                if (!mDoublePattiRunnersList.get(i).getSub_runners().get(j).getNewDigit().isEmpty()) {
                    totoalCount += Long.parseLong(mDoublePattiRunnersList.get(i).getSub_runners().get(j).getNewDigit());
                }
            }
        }
        tvTotalDoublePatti.setText(String.valueOf(totoalCount));
    }

    /**
     * Same sum over the triple patti runners, shown in tvTotalTriplePatti.
     */
    public void setTriplePattiDataCount() {
        long totoalCount = 0;
        for (int i = 0; i < mTriplePattiRunnersList.size(); i++) {
            for (int j = 0; j < mTriplePattiRunnersList.get(i).getSub_runners().size(); j++) {
                if (!mTriplePattiRunnersList.get(i).getSub_runners().get(j).getNewDigit().isEmpty()) {
                    totoalCount += Long.parseLong(mTriplePattiRunnersList.get(i).getSub_runners().get(j).getNewDigit());
                }
            }
        }
        tvTotalTriplePatti.setText(String.valueOf(totoalCount));
    }

    @Override
    public void playSoundVibrate() {
        // Any error from playing the ringtone is printed and swallowed, so a sound failure never
        // interrupts the cancel message.
        try {
            mRingtone.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void responseDetailOtherList(Data dataModel) {
        // Keeps only matched groups whose data list has entries; if none remain, a no-data toast
        // replaces the dialog, which otherwise gets the matched list and an empty second list.
        if (dataModel != null) {
            mMatchedList.clear();
            if (dataModel.getMatched() != null) {
                for (int i = 0; i < dataModel.getMatched().size(); i++) {
                    if (dataModel.getMatched().get(i).getDataList() != null && dataModel.getMatched().get(i).getDataList().size() > 0) {
                        mMatchedList.add(dataModel.getMatched().get(i));
                    }
                }
            } else {
                mMatchedList.addAll(new ArrayList<>());
            }
            if (mMatchedList.isEmpty()) {
                ToastUtils.betCanceledLongToast(MatkaDetailActivity.this, getString(R.string.no_data));
            } else {
                AppUtils.showMatchedUnMatchedDialog(MatkaDetailActivity.this, mMatchedList, new ArrayList<>(), null, strEventID);
            }
        } else {
            mMatchedList.clear();
            ToastUtils.betCanceledLongToast(MatkaDetailActivity.this, getString(R.string.no_data));
        }
    }

    /**
     * Writes mAmount into the stake of every sub-runner of one market. With isAll every runner of
     * the market is set; otherwise only the first runner whose market id and sec_id both match
     * (case-insensitive) is set, and the loop stops there. An mType outside the five names changes
     * nothing.
     */
    public void stakeAmountForMarket(String mType, String mMarketId, String mSecId, String mAmount, boolean isAll, int positionMarket) {
        if (mType.equalsIgnoreCase("single")) {
            for (int i = 0; i < mSingleRunnersList.size(); i++) {
                // Example: isAll with 3 runners of 10 sub-runners each sets 30 stakes; an empty
                // mAmount clears them, and empty stakes are skipped by the totals and by
                // betPlaceAll.
                if (isAll) {
                    for (int j = 0; j < mSingleRunnersList.get(i).getSub_runners().size(); j++) {
                        mSingleRunnersList.get(i).getSub_runners().get(j).setNewDigit(mAmount);
                    }
                } else {
                    if (mSingleRunnersList.get(i).getMarketId().equalsIgnoreCase(mMarketId) && mSingleRunnersList.get(i).getSec_id().equalsIgnoreCase(mSecId)) {
                        for (int j = 0; j < mSingleRunnersList.get(i).getSub_runners().size(); j++) {
                            mSingleRunnersList.get(i).getSub_runners().get(j).setNewDigit(mAmount);
                        }
                        break;
                    }
                }
            }
            // The adapter may still be null if this market has not loaded yet, so notifying is
            // guarded.
            if (mSingleHeaderAdapter != null) {
                mSingleHeaderAdapter.notifyDataSetChanged();
            }
        } else if (mType.equalsIgnoreCase("jodi")) {
            for (int i = 0; i < mJodiRunnersList.size(); i++) {
                if (isAll) {
                    for (int j = 0; j < mJodiRunnersList.get(i).getSub_runners().size(); j++) {
                        mJodiRunnersList.get(i).getSub_runners().get(j).setNewDigit(mAmount);
                    }
                } else {
                    if (mJodiRunnersList.get(i).getMarketId().equalsIgnoreCase(mMarketId) && mJodiRunnersList.get(i).getSec_id().equalsIgnoreCase(mSecId)) {
                        for (int j = 0; j < mJodiRunnersList.get(i).getSub_runners().size(); j++) {
                            mJodiRunnersList.get(i).getSub_runners().get(j).setNewDigit(mAmount);
                        }
                        break;
                    }
                }
            }
            if (mJodiHeaderAdapter != null) {
                mJodiHeaderAdapter.notifyDataSetChanged();
            }
        } else if (mType.equalsIgnoreCase("singlepatti")) {
            for (int i = 0; i < mSinglePattiRunnersList.size(); i++) {
                if (isAll) {
                    for (int j = 0; j < mSinglePattiRunnersList.get(i).getSub_runners().size(); j++) {
                        mSinglePattiRunnersList.get(i).getSub_runners().get(j).setNewDigit(mAmount);
                    }
                } else {
                    if (mSinglePattiRunnersList.get(i).getMarketId().equalsIgnoreCase(mMarketId) && mSinglePattiRunnersList.get(i).getSec_id().equalsIgnoreCase(mSecId)) {
                        for (int j = 0; j < mSinglePattiRunnersList.get(i).getSub_runners().size(); j++) {
                            mSinglePattiRunnersList.get(i).getSub_runners().get(j).setNewDigit(mAmount);
                        }
                        break;
                    }
                }
            }
            if (mSinglePattiHeaderAdapter != null) {
                mSinglePattiHeaderAdapter.notifyDataSetChanged();
            }
        } else if (mType.equalsIgnoreCase("doublepatti")) {
            for (int i = 0; i < mDoublePattiRunnersList.size(); i++) {
                if (isAll) {
                    for (int j = 0; j < mDoublePattiRunnersList.get(i).getSub_runners().size(); j++) {
                        mDoublePattiRunnersList.get(i).getSub_runners().get(j).setNewDigit(mAmount);
                    }
                } else {
                    if (mDoublePattiRunnersList.get(i).getMarketId().equalsIgnoreCase(mMarketId) && mDoublePattiRunnersList.get(i).getSec_id().equalsIgnoreCase(mSecId)) {
                        for (int j = 0; j < mDoublePattiRunnersList.get(i).getSub_runners().size(); j++) {
                            mDoublePattiRunnersList.get(i).getSub_runners().get(j).setNewDigit(mAmount);
                        }
                        break;
                    }
                }
            }
            if (mDoublePattiHeaderAdapter != null) {
                mDoublePattiHeaderAdapter.notifyDataSetChanged();
            }
        } else if (mType.equalsIgnoreCase("triplepatti")) {
            for (int i = 0; i < mTriplePattiRunnersList.size(); i++) {
                if (isAll) {
                    for (int j = 0; j < mTriplePattiRunnersList.get(i).getSub_runners().size(); j++) {
                        mTriplePattiRunnersList.get(i).getSub_runners().get(j).setNewDigit(mAmount);
                    }
                } else {
                    if (mTriplePattiRunnersList.get(i).getMarketId().equalsIgnoreCase(mMarketId) && mTriplePattiRunnersList.get(i).getSec_id().equalsIgnoreCase(mSecId)) {
                        for (int j = 0; j < mTriplePattiRunnersList.get(i).getSub_runners().size(); j++) {
                            mTriplePattiRunnersList.get(i).getSub_runners().get(j).setNewDigit(mAmount);
                        }
                        break;
                    }
                }
            }
            if (mTriplePattiHeaderAdapter != null) {
                mTriplePattiHeaderAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public String getEventID() {
        return strEventID;
    }

    @Override
    public void invalidToken() {
        isScreenOn = false;
        AppUtils.inValidToken(MatkaDetailActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the very first resume, which follows onCreate where init already started the
        // fetch; later resumes refetch after coming back.
        if (!isFirst) {
            reset(true);
        }
        isFirst = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause stops the refresh cycle so no presenter callbacks are scheduled while the
        // screen is hidden.
        reset(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // tvTryAgain repeats the online check and fetch from startAllApiCall.
        if (id == R.id.tvTryAgain) {
            if (AppUtils.isConnectedToInternet(MatkaDetailActivity.this)) {
                if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                    viewNoDataOrInternet.setVisibility(View.GONE);
                }
                presenter.getMatkaMarketList(apiToken, strEventID);
                presenter.getBalanceCommData(apiToken);
            } else {
                if (viewNoDataOrInternet.getVisibility() == View.GONE) {
                    viewNoDataOrInternet.setVisibility(View.VISIBLE);
                }
            }
        } else if (id == R.id.tvMatchedUnM) {
            // Matched bets are requested only when online; otherwise an error toast is shown and
            // nothing is sent.
            if (AppUtils.isConnectedToInternet(MatkaDetailActivity.this)) {
                presenter.getBalanceAndBetList(apiToken, strEventID);
            } else {
                showErrorMessage(getString(R.string.no_internet_conn));
            }
        } else if (id == R.id.tvMsingle) {
            // Each tab click switches the visible panel and then refetches the market list so the
            // tab shows current data.
            showMatkaMarket(llViewSingle, tvMsingle, "single");
            updateTabData();
        } else if (id == R.id.tvMjodi) {
            showMatkaMarket(llViewJodi, tvMjodi, "jodi");
            updateTabData();
        } else if (id == R.id.tvMsinglePatti) {
            showMatkaMarket(llViewSinglePatti, tvMsinglePatti, "singlepatti");
            updateTabData();
        } else if (id == R.id.tvMdoublePatti) {
            showMatkaMarket(llViewDoublePatti, tvMdoublePatti, "doublepatti");
            updateTabData();
        } else if (id == R.id.tvMtriplePatti) {
            showMatkaMarket(llViewTriplePatti, tvMtriplePatti, "triplepatti");
            updateTabData();
        } else if (id == R.id.tvSubmitSingle) {
            // Each submit button sends only its own market's runners with that market's name.
            betPlaceAll(mSingleRunnersList, singleMarketName);
        } else if (id == R.id.tvSubmitJodi) {
            betPlaceAll(mJodiRunnersList, jodiMarketName);
        } else if (id == R.id.tvSubmitSinglePatti) {
            betPlaceAll(mSinglePattiRunnersList, singlePattiMarketName);
        } else if (id == R.id.tvSubmitDoublePatti) {
            betPlaceAll(mDoublePattiRunnersList, doublePattiMarketName);
        } else if (id == R.id.tvSubmitTriplePatti) {
            betPlaceAll(mTriplePattiRunnersList, triplePattiMarketName);
        } else if (id == R.id.llSPStakeViewButton) {
            // Toggles the single patti bulk-stake panel; opening it clears the field and points
            // the arrow up, closing it drops focus and points it down.
            if (rlSPStakeView.getVisibility() == View.GONE) {
                rlSPStakeView.setVisibility(View.VISIBLE);
                etSPStackV.requestFocus();
                etSPStackV.setText("");
                ivSPUpDown.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_up));
            } else {
                etSPStackV.requestFocus();
                etSPStackV.clearFocus();
                rlSPStakeView.setVisibility(View.GONE);
                ivSPUpDown.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_down));
            }
        } else if (id == R.id.ivSPAddStake) {
            // Focus is requested and then cleared to take focus off the field before its text is
            // applied to every single patti stake.
            etSPStackV.requestFocus();
            etSPStackV.clearFocus();
            stakeAmountForMarket("singlepatti", "", "", etSPStackV.getText().toString(), true, 0);
        } else if (id == R.id.ivSPRemoveStake) {
            // Clearing the field and clicking add applies an empty stake to every single patti
            // entry, which removes them from totals and bets.
            etSPStackV.setText("");
            ivSPAddStake.performClick();
        } else if (id == R.id.llDPStakeViewButton) {
            // Same toggle as the single patti panel, for the double patti bulk stake.
            if (rlDPStakeView.getVisibility() == View.GONE) {
                rlDPStakeView.setVisibility(View.VISIBLE);
                etDPStackV.requestFocus();
                etDPStackV.setText("");
                ivDPUpDown.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_up));
            } else {
                etDPStackV.requestFocus();
                etDPStackV.clearFocus();
                rlDPStakeView.setVisibility(View.GONE);
                ivDPUpDown.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_down));
            }
        } else if (id == R.id.ivDPAddStake) {
            // Applies the double patti field text to every double patti stake.
            etDPStackV.requestFocus();
            etDPStackV.clearFocus();
            stakeAmountForMarket("doublepatti", "", "", etDPStackV.getText().toString(), true, 0);
        } else if (id == R.id.ivDPRemoveStake) {
            // Clears every double patti stake by applying an empty amount through the add button.
            etDPStackV.setText("");
            ivDPAddStake.performClick();
        }
    }

    /**
     * Refetches only the market list, not the balance; offline it does nothing and does not show
     * the no-internet view.
     */
    private void updateTabData() {
        if (AppUtils.isConnectedToInternet(MatkaDetailActivity.this)) {
            if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                viewNoDataOrInternet.setVisibility(View.GONE);
            }
            presenter.getMatkaMarketList(apiToken, strEventID);
        }
    }

    /**
     * Builds one JSON bet per non-empty sub-runner stake and sends them all in a single placeBet
     * call. Example: 2 runners with 3 sub-runners each and stakes typed in 2 of them give 2 bet
     * objects.
     */
    private void betPlaceAll(List<MatkaModelRunners> matkaListPB, String mMarketNameAll) {
        // A second tap within 1000 ms is ignored: a tap at 5000 ms stores 5000, so one at 5600 ms
        // (600 < 1000) returns, while one at 6100 ms goes through.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return;
        lastClickTime = SystemClock.elapsedRealtime();
        List<JsonObject> allBetJO = new ArrayList<>();
        for (int i = 0; i < matkaListPB.size(); i++) {
            for (int j = 0; j < matkaListPB.get(i).getSub_runners().size(); j++) {
                if (!matkaListPB.get(i).getSub_runners().get(j).getNewDigit().isEmpty()) {
                    JsonObject mdataObb = new JsonObject();
                    // Price and rate both take the runner's back price, size is the typed stake
                    // and the bet type is always "back"; the JSON keys come from string resources.
                    mdataObb.addProperty(mContext.getString(R.string.pkprice), matkaListPB.get(i).getBackprice());
                    mdataObb.addProperty(mContext.getString(R.string.pksize), matkaListPB.get(i).getSub_runners().get(j).getNewDigit());
                    mdataObb.addProperty(mContext.getString(R.string.pkrunner), matkaListPB.get(i).getSub_runners().get(j).getRunner());
                    mdataObb.addProperty(mContext.getString(R.string.pkbettype), "back");
                    mdataObb.addProperty(mContext.getString(R.string.pkselectionid), matkaListPB.get(i).getSub_runners().get(j).getSecId());
                    mdataObb.addProperty(mContext.getString(R.string.pkmarketid), matkaListPB.get(i).getMarketId());
                    mdataObb.addProperty(mContext.getString(R.string.pkeventid), matkaListPB.get(i).getEventId());
                    mdataObb.addProperty(mContext.getString(R.string.pkmtype), matkaListPB.get(i).getmType());
                    mdataObb.addProperty(mContext.getString(R.string.pkeventname), Constant.MY_EVENT_NAME);
                    mdataObb.addProperty(mContext.getString(R.string.pkmarketname), mMarketNameAll);
                    mdataObb.addProperty(mContext.getString(R.string.pkrate), matkaListPB.get(i).getBackprice());
                    mdataObb.addProperty(mContext.getString(R.string.pksportsid), matkaListPB.get(i).getSportId());
                    mdataObb.addProperty(mContext.getString(R.string.pksecraw), matkaListPB.get(i).getSelection_row());
                    allBetJO.add(mdataObb);
                }
            }
        }
        // Nothing to send shows the enter-amount message; the network check comes only after bets
        // are built.
        if (allBetJO.isEmpty()) {
            showErrorMessage(getString(R.string.enter_amount));
        } else {
            if (AppUtils.isConnectedToInternet(MatkaDetailActivity.this)) {
                // Replaces the bet-progress dialog that showProgressBets and hideProgressBets use,
                // so its text carries the count of bets in this batch.
                progressDialogBets = new SpinnerDialogMatkaBetAccept(MatkaDetailActivity.this, "Bet Accepting..Total Bet : " + allBetJO.size());
                presenter.placeBet(apiToken, 0, allBetJO);
            } else {
                showErrorMessage(getString(R.string.no_internet_conn));
            }
        }
    }

    /**
     * Hides all five market panels and resets all five tab styles before showing the chosen panel
     * and highlighting its tab, so exactly one panel is visible. The no-data view then follows
     * that tab's runner list; an unknown tab name counts as having data and hides it.
     */
    private void showMatkaMarket(LinearLayout llViewShow, TextView tvShow, String strTabName) {
        llViewJodi.setVisibility(View.GONE);
        llViewSinglePatti.setVisibility(View.GONE);
        llViewDoublePatti.setVisibility(View.GONE);
        llViewTriplePatti.setVisibility(View.GONE);
        llViewSingle.setVisibility(View.GONE);
        tvMsingle.setBackground(ContextCompat.getDrawable(context, R.drawable.matka_tab_unselected));
        tvMjodi.setBackground(ContextCompat.getDrawable(context, R.drawable.matka_tab_unselected));
        tvMsinglePatti.setBackground(ContextCompat.getDrawable(context, R.drawable.matka_tab_unselected));
        tvMdoublePatti.setBackground(ContextCompat.getDrawable(context, R.drawable.matka_tab_unselected));
        tvMtriplePatti.setBackground(ContextCompat.getDrawable(context, R.drawable.matka_tab_unselected));
        tvMsingle.setTextColor(ContextCompat.getColor(context, R.color.white));
        tvMjodi.setTextColor(ContextCompat.getColor(context, R.color.white));
        tvMsinglePatti.setTextColor(ContextCompat.getColor(context, R.color.white));
        tvMdoublePatti.setTextColor(ContextCompat.getColor(context, R.color.white));
        tvMtriplePatti.setTextColor(ContextCompat.getColor(context, R.color.white));

        llViewShow.setVisibility(View.VISIBLE);
        tvShow.setBackground(ContextCompat.getDrawable(context, R.drawable.matched_bg));
        tvShow.setTextColor(ContextCompat.getColor(context, R.color.theme_grad_text));

        boolean isNoData = false;
        if (strTabName.equals("single")) {
            if (mSingleRunnersList.isEmpty()) {
                isNoData = true;
            }
        } else if (strTabName.equals("jodi")) {
            if (mJodiRunnersList.isEmpty()) {
                isNoData = true;
            }
        } else if (strTabName.equals("singlepatti")) {
            if (mSinglePattiRunnersList.isEmpty()) {
                isNoData = true;
            }
        } else if (strTabName.equals("doublepatti")) {
            if (mDoublePattiRunnersList.isEmpty()) {
                isNoData = true;
            }
        } else if (strTabName.equals("triplepatti")) {
            if (mTriplePattiRunnersList.isEmpty()) {
                isNoData = true;
            }
        }
        if (isNoData) {
            if (viewNoData.getVisibility() == View.GONE) {
                viewNoData.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewNoData.getVisibility() == View.VISIBLE) {
                viewNoData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void responseBalanceComm(com.app.dream.ui.home.dashboard_model.balance_comm.Data data) {
        // data itself is read without a null check, so the presenter must pass a non-null object;
        // each nested part is applied only when present.
        if (data.getBalance() != null) {
            tvHeaderAmounts.setText(data.getBalance().getBalance());
            tvExpose.setText(data.getBalance().getExpose());
        }
        if (data.getBalanceRefreshTiming() != null) {
            // Server timings overwrite global Constant intervals; the inactivity timeout is copied
            // unconditionally, even when absent.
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
     * true marks the screen active and, when online, refetches market list and balance; false
     * marks it inactive and clears pending presenter calls.
     */
    private void reset(boolean flag) {
        if (flag) {
            isScreenOn = true;
            if (AppUtils.isConnectedToInternet(MatkaDetailActivity.this)) {
                presenter.getMatkaMarketList(apiToken, strEventID);
                presenter.getBalanceCommData(apiToken);
                isFirst = false;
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

    @Override
    public void responseUpdatedTime(String strUpdateTime) {
        // The first non-null marker is only stored; a later one that differs is stored and
        // triggers a balance refresh. Example: "A" then "A" makes no call, then "B" fetches once.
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
    public void showAllBetMessage(String message) {
        // Any error from showing the toast is ignored so the caller is not interrupted.
        try {
            ToastUtils.showCustomShortToastSuccess(MatkaDetailActivity.this, message);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onBackPressed() {
        // The slide transition must follow the back handling so the closing animation is applied
        // before finish.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
