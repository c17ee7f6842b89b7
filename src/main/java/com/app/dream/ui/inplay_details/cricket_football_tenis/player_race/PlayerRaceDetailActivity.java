/*
 * Shows the player race markets for one event, with the user's balance and exposure in the header.
 * It does this by sending requests to an injected presenter and drawing whatever the presenter
 * calls back with. onCreate injects the presenter, binds the views and attaches itself as the
 * view. Then init reads the token, event id and game id from shared preferences, loads the stake
 * list into Constant.mBetStakeList and fires the first market and balance requests. One market
 * list and one adapter are reused across responses: the first responsePRData builds the adapter,
 * and later calls push refreshed lists into it. isScreenOn, which the presenter reads through
 * isScreenOnFlag, is true after init and on every later resume, and false after onPause,
 * pull-to-refresh or an invalid token.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.player_race;

import android.app.Dialog;
import android.content.Context;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.base.BaseActivity;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.custom.SpinnerDialogAccept;
import com.app.dream.helper.DatabaseHelper;
import com.app.dream.ui.home.dashboard_model.bet.BalanceExposeModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.BookBetListModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.ProfitLossModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.model.PRModelData;
import com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.model.PRModelMarketList;
import com.app.dream.ui.inplay_details.detail_bets_model.Data;
import com.app.dream.ui.inplay_details.detail_bets_model.Matched;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.text.WordUtils;

public class PlayerRaceDetailActivity extends BaseActivity implements PlayerRaceDetailMvp.View, View.OnClickListener {

    /**
     * Set in onCreate before init runs, because startAllApiCall inside init checks connectivity
     * with it.
     */
    Context mContext;

    @Inject
    PlayerRaceDetailMvp.Presenter presenter;

    public Context context;
    /**
     * General loading spinner; progressDialogBets below is the separate spinner shown and hidden
     * through the showProgressBets and hideProgressBets callbacks.
     */
    private Dialog progressDialog;

    private Dialog progressDialogBets;

    private DatabaseHelper db;
    Ringtone mRingtone;

    RecyclerView rvCasinoList;
    SwipeRefreshLayout pullToRefresh;

    /**
     * Both ids stay empty until init copies them from shared preferences; every presenter request
     * and getEventID and getGameID use these copies.
     */
    private String strEventID = "";
    private String strGameID = "";
    TextView tvExpose, tvHeaderAmounts;

    PlayerRaceDetailAdapter mPlayerRaceDetailAdapter;

    FrameLayout flEventClosed;
    TextView tvEventClosed,tvUserName,tvHTP;
    TextView tvEventTitle, tvTryAgain,tvMatchedUnM;
    View viewNoDataOrInternet, viewNoData;
    LinearLayout llBack, llTitle;
    /**
     * False until the first successful responsePRData builds the adapter; after that, responses
     * only update the existing adapter.
     */
    boolean isNotifyData = false;
    /**
     * Lets the first onResume, which follows onCreate, skip reloading, since init has already
     * started the requests.
     */
    boolean isFirst = true;
    boolean isScreenOn = false;
    /**
     * Last update stamp seen by responseUpdatedTime; empty means no stamp has arrived yet.
     */
    String isUpdatedON = "";

    List<ProfitLossModel> mBookFancyTwoModelData = new ArrayList<>();
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<PRModelMarketList> mPRModelMarketList = new ArrayList<>();
    List<Matched> mMatchedList = new ArrayList<>();


    String apiToken = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindData looks up views, and injection must happen before
        // presenter.attachView uses the presenter field.
        setContentView(R.layout.activity_player_race_detail);
        ((MyApplication) getApplication())
                .getComponent()
                .inject(this);

        bindData();
        setTitleBar(this, R.color.status_bar_color);
        setContextBase(this);
        mContext = this;

        presenter.attachView(this);

        init();

    }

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
        rvCasinoList = findViewById(R.id.rvCasinoList);
        llTitle = findViewById(R.id.llTitle);
        tvUserName = findViewById(R.id.tvUserName);
        tvMatchedUnM = findViewById(R.id.tvMatchedUnM);
        tvHTP = findViewById(R.id.tvHTP);

        tvTryAgain.setOnClickListener(this);
        tvMatchedUnM.setOnClickListener(this);
        tvHTP.setOnClickListener(this);
    }

    private void init() {

        context = this;
        // Keeps the display awake while this screen is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        progressDialog = new SpinnerDialog(PlayerRaceDetailActivity.this);
        progressDialogBets = new SpinnerDialogAccept(PlayerRaceDetailActivity.this);

        Constant.SHOW_PROGRESS = true;

        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        mRingtone = RingtoneManager.getRingtone(this, notification);

        // Constructed with this activity before the static getters below are read; the instance
        // itself is not kept.
        new SharedPreferenceManager(PlayerRaceDetailActivity.this);
        apiToken = SharedPreferenceManager.getToken();

        strEventID = SharedPreferenceManager.getPREventId();
        strGameID = SharedPreferenceManager.getPRGametId();

        db = new DatabaseHelper(PlayerRaceDetailActivity.this);
        // Seeds default stakes only when the table is empty, so a stake count of 0 or less
        // triggers the default insert.
        if (db.getStakeCount() <= 0) {
            db.addDefaultStake();
        }

        String strname = SharedPreferenceManager.getUsername();
        tvUserName.setText(strname);

        // The shared stake list is cleared and then replaced by the rows from the database.
        Constant.mBetStakeList.clear();
        Constant.mBetStakeList = db.getAllStake();

        startAllApiCall();
        isScreenOn = true;

        // A pull stops the spinner at once, marks the screen inactive, cancels the presenter's
        // pending handler calls and then recreates the activity without transition animations, so
        // onCreate runs again with fresh field values.
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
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


    /**
     * With a connection, it hides the offline view and requests the market list and the balance;
     * without one, it only shows the offline view. Nothing happens if the offline view was not
     * found.
     */
    private void startAllApiCall() {
        if (viewNoDataOrInternet != null) {
            if (AppUtils.isConnectedToInternet(mContext)) {
                if (viewNoDataOrInternet.getVisibility() == View.VISIBLE)
                    viewNoDataOrInternet.setVisibility(View.GONE);
                presenter.getPlayerRaceList(apiToken, strEventID, strGameID);
                presenter.getBalanceCommData(apiToken);

            } else {
                if (viewNoDataOrInternet.getVisibility() == View.GONE)
                    viewNoDataOrInternet.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showProgress() {
        // Posting to the UI thread lets the presenter call this from any thread, because dialogs
        // may only be touched on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The isShowing check stops a second show when several requests start back to
                // back.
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

    /**
     * The header balance and exposure change only when the server sent a balance object; the
     * snackbar is shown either way.
     */
    @Override
    public void betSuccessMessage(String message, BalanceExposeModel balanceexpose) {
        if (balanceexpose != null) {
            tvHeaderAmounts.setText(balanceexpose.getBalance());
            tvExpose.setText(balanceexpose.getExpose());
        }
        ToastUtils.showShortSnackSuccessACT(this, pullToRefresh, message);
    }

    @Override
    public void betCancelMessage(String message) {
        // Plays the notification sound before showing the cancel snackbar; this overload leaves
        // the header amounts unchanged.
        playSoundVibrate();
        ToastUtils.showShortSnackCancelledACT(this, pullToRefresh, message);

    }

    @Override
    public void betCancelMessage(String message, BalanceExposeModel balanceexpose) {
        if (balanceexpose != null) {
            tvHeaderAmounts.setText(balanceexpose.getBalance());
            tvExpose.setText(balanceexpose.getExpose());
        }
        playSoundVibrate();
        ToastUtils.showShortSnackCancelledACT(this, pullToRefresh, message);
    }


    /**
     * Data with items present goes down the success path. Otherwise, a non-null Message hides the
     * other views and shows it on the closed-event banner, and when both are null the screen is
     * left as it was.
     */
    @Override
    public void responsePRData(PRModelData prModelData, String Message) {
        if (prModelData != null && prModelData.getItems() != null) {
            if (flEventClosed.getVisibility() == View.VISIBLE) {
                flEventClosed.setVisibility(View.GONE);
            }
            Constant.MY_EVENT_NAME = prModelData.getItems().getTitle();
            tvEventTitle.setText(WordUtils.capitalize(prModelData.getItems().getTitle()));
            mPRModelMarketList.clear();
            // A null market list becomes an empty one, which then shows the no-data view below.
            mPRModelMarketList.addAll((prModelData.getItems().getMarket_list()==null ? new ArrayList<>(): prModelData.getItems().getMarket_list()));

            if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                viewNoDataOrInternet.setVisibility(View.GONE);
            }
            if (mPRModelMarketList.isEmpty()) {
                if (viewNoData.getVisibility() == View.GONE) {
                    viewNoData.setVisibility(View.VISIBLE);
                }
            } else {
                if (viewNoData.getVisibility() == View.VISIBLE) {
                    viewNoData.setVisibility(View.GONE);
                }
            }

            // The first success sets up the vertical RecyclerView and adapter once. The item
            // animator is removed so that repeated refreshes do not animate each row.
            if (!isNotifyData) {
                llTitle.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                        LinearLayoutManager.VERTICAL, false);
                rvCasinoList.setLayoutManager(linearLayoutManager);
                rvCasinoList.setItemAnimator(null);
                rvCasinoList.setNestedScrollingEnabled(false);
                mPlayerRaceDetailAdapter = new PlayerRaceDetailAdapter(this,this, presenter,
                        mPRModelMarketList);
                rvCasinoList.setAdapter(mPlayerRaceDetailAdapter);
                isNotifyData = true;

            } else {
                if (mPlayerRaceDetailAdapter != null) {
                    mPlayerRaceDetailAdapter.updatePRData(mPRModelMarketList);
                }
            }

        } else {
            if (Message != null) {
                if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                    viewNoDataOrInternet.setVisibility(View.GONE);
                }
                if (viewNoData.getVisibility() == View.VISIBLE) {
                    viewNoData.setVisibility(View.GONE);
                }
                if (flEventClosed.getVisibility() == View.GONE) {
                    flEventClosed.setVisibility(View.VISIBLE);
                }
                tvEventClosed.setText(Message);
            }
        }

    }



    @Override
    public void responseNewBook(List<BookBetListModel> betlist, String Type) {
        mBookFancyTwoModelData = new ArrayList<>();
        // The grouped profit and loss rows are built from the raw bet list and shown together with
        // it in the book dialog.
        mBookFancyTwoModelData = AppUtilsComman.getLotteryBookNew(betlist);
        AppUtils.showBookDialog(this,mBookFancyTwoModelData,betlist);
    }


    @Override
    public void responseRequestToken(String RTokens) {
        // A null token is stored as an empty string, so later readers of Constant.REQUEST_TOKEN
        // never see null.
        Constant.REQUEST_TOKEN = (RTokens == null ? "" : RTokens);
    }

    @Override
    public void playSoundVibrate() {
        // Any playback failure is printed and ignored, so a missing ringtone cannot crash a bet
        // callback.
        try {
            mRingtone.play();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only matched groups with a non-empty data list are kept. For example, three groups of which
     * one has an empty list give two shown groups. The dialog always gets an empty unmatched list,
     * and no groups at all shows a no-data toast instead.
     */
    @Override
    public void responseDetailOtherList(Data data) {
        if (data != null) {
            mMatchedList.clear();
            if (data.getMatched() != null) {
                for (int i = 0; i < data.getMatched().size(); i++) {
                    if (data.getMatched().get(i).getDataList() != null && data.getMatched().get(i).getDataList().size() > 0) {
                        mMatchedList.add(data.getMatched().get(i));
                    }
                }
            } else {
                mMatchedList.addAll(new ArrayList<>());
            }

            if (mMatchedList.isEmpty()) {
                ToastUtils.betCanceledLongToast(this, getString(R.string.no_data));
            } else {
                AppUtils.showMatchedUnMatchedDialog(this, mMatchedList, new ArrayList<>(), null, strEventID);
            }

        } else {
            mMatchedList.clear();
            ToastUtils.betCanceledLongToast(this, getString(R.string.no_data));
        }
    }

    @Override
    public String getEventID() {
        return strEventID;
    }

    @Override
    public String getGameID() {
        return strGameID;
    }


    /**
     * Marks the screen inactive before handing off, so presenter polling that checks
     * isScreenOnFlag stops.
     */
    @Override
    public void invalidToken() {
        isScreenOn = false;
        AppUtils.inValidToken(this);
    }


    /**
     * Every resume after the first refetches the data through reset(true).
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
            reset(true);
        }
        isFirst = false;

    }

    /**
     * Pausing marks the screen inactive and cancels pending presenter handler calls.
     */
    @Override
    protected void onPause() {
        super.onPause();
        reset(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Repeats the startAllApiCall logic, so a retry refetches both the market list and the
            // balance when a connection is back.
            case R.id.tvTryAgain:
                if (AppUtils.isConnectedToInternet(this)) {
                    if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                        viewNoDataOrInternet.setVisibility(View.GONE);
                    }
                    presenter.getPlayerRaceList(apiToken, strEventID, strGameID);
                    presenter.getBalanceCommData(apiToken);
                } else {
                    if (viewNoDataOrInternet.getVisibility() == View.GONE) {
                        viewNoDataOrInternet.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case R.id.tvMatchedUnM:
                if (AppUtils.isConnectedToInternet(PlayerRaceDetailActivity.this)) {
                    // Fetches the user's bets for this event; the result arrives through
                    // responseDetailOtherList.
                    presenter.getBalanceAndBetList(apiToken, strEventID);
                } else {
                    showErrorMessage(getString(R.string.no_internet_conn));
                }
                break;
            case R.id.tvHTP:
                AppUtils.prRulesDialog(this,"How To Play");

                break;
        }

    }

    /**
     * data is dereferenced without a null check. Each interval in Constant changes only when its
     * timing object is present, but the inactivity timeout is always overwritten.
     */
    @Override
    public void responseBalanceComm(com.app.dream.ui.home.dashboard_model.balance_comm.Data data) {
        if (data.getBalance() != null) {
            tvHeaderAmounts.setText(data.getBalance().getBalance());
            tvExpose.setText(data.getBalance().getExpose());
        }
        if (data.getBalanceRefreshTiming() != null)
            Constant.INTERVAL_TEN_SEC = data.getBalanceRefreshTiming().getApp();

        if (data.getEventDetailTiming() != null)
            Constant.DETAIL_DATA_INTERVAL = data.getEventDetailTiming().getApp();

        if (data.getOddsTiming() != null)
            Constant.ODD_INTERVAL = data.getOddsTiming().getApp();

        Constant.DISCONNECT_TIMEOUT = data.getUserInactiveTime();
    }

    @Override
    public boolean isScreenOnFlag() {
        return isScreenOn;
    }

    /**
     * true resumes activity and refetches when online; false stops activity and clears pending
     * presenter handler calls.
     */
    private void reset(boolean isSession) {
        if (isSession) {
            isScreenOn = true;
            if (AppUtils.isConnectedToInternet(this)) {
                presenter.getPlayerRaceList(apiToken, strEventID, strGameID);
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
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    /**
     * The first non-null stamp is only recorded. After that, the balance is refetched only when
     * the stamp changes: "A" then "A" does nothing, and "A" then "B" triggers one
     * getBalanceCommData.
     */
    @Override
    public void responseUpdatedTime(String isUpdatedTime) {
        if (isUpdatedTime != null) {
            if (isUpdatedON.isEmpty()) {
                isUpdatedON = isUpdatedTime;
            }
            if (!isUpdatedTime.equals(isUpdatedON)) {
                isUpdatedON = isUpdatedTime;
                presenter.getBalanceCommData(apiToken);
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the slide-out animation for the closing screen; finish then makes sure the
        // activity ends.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }
}
