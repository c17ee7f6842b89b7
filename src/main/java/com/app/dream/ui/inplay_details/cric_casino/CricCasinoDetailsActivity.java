/*
 * Shows one casino-style event's lottery markets in a list and keeps the header balance and
 * exposure current. The activity gets its presenter by injection, attaches itself as the view, and
 * asks the presenter for lottery data and balance settings. The presenter answers through the View
 * callbacks, which switch between the list, a no-data view, a no-internet view and an event-closed
 * overlay. Lifecycle controls fetching: onPause clears the presenter's pending handler calls and
 * marks the screen off, onResume restarts the fetches, and pull-to-refresh clears calls and
 * recreates the activity. Bet, book and matched-bet results come back as snackbars, a notification
 * sound and dialogs.
 */
package com.app.dream.ui.inplay_details.cric_casino;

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
import com.app.dream.ui.inplay_details.cric_casino.adapter.CricCasinoAdapter;
import com.app.dream.ui.inplay_details.cric_casino.models.Data;
import com.app.dream.ui.inplay_details.cric_casino.models.LotteryItem;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.BookBetListModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.ProfitLossModel;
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

public class CricCasinoDetailsActivity extends BaseActivity implements CricCasinoDetailsMvp.View, View.OnClickListener {

    public Context context;
    View viewNoDataOrInternet, viewNoData;
    TextView tvEventTitle, tvTryAgain, tvUserName, tvMatchedUnM, tvExpose, tvHeaderAmounts, tvEventClosed;
    RecyclerView rvCasinoList;
    SwipeRefreshLayout pullToRefresh;
    CricCasinoAdapter mLotteryDetailNewAdapter;
    LinearLayout llBack, llTitle;
    @Inject
    CricCasinoDetailsMvp.Presenter presenter;

    Ringtone mRingtone;
    /**
     * False until the first lottery response with items builds the adapter; later responses only
     * push new data into it. A recreate makes a new instance, so the flag starts false again.
     */
    boolean isNotifyData = false;
    private Dialog progressDialog;

    /**
     * isFirst stays true until the first onResume ends, which lets that onResume skip the fetch
     * init already made; isScreenOn is exposed through isScreenOnFlag and is false while paused,
     * refreshing or after an invalid token.
     */
    boolean isFirst = true, isScreenOn = false;
    /**
     * Last server update time seen by responseUpdatedTime; stays empty until the first non-null
     * value arrives.
     */
    String isUpdatedON = "";
    List<ProfitLossModel> mBookFancyTwoModelData = new ArrayList<>();
    private DatabaseHelper db;
    Context mContext;
    private Dialog progressDialogBets;
    private String strEventID;
    FrameLayout flEventClosed;
    /**
     * Handed to the adapter when it is first built; each response clears it and refills it in
     * place.
     */
    private List<LotteryItem> mLotteryList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casino_detail);
        ((MyApplication) getApplication()).getComponent().inject(this);
        // Views are bound before init, which writes to tvUserName and sets listeners on
        // pullToRefresh and llBack.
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


        tvTryAgain.setOnClickListener(this);
        tvMatchedUnM.setOnClickListener(this);

    }


    private void init() {
        context = this;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        progressDialog = new SpinnerDialog(this);
        progressDialogBets = new SpinnerDialogAccept(this);
        Constant.CASINO_FIRT = true;
        Constant.SHOW_PROGRESS = true;

        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        mRingtone = RingtoneManager.getRingtone(this, notification);

        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(this);
        apiToken = sharedPreferenceManager.getToken();
        strEventID = SharedPreferenceManager.getEventIdDetail();
        db = new DatabaseHelper(this);
        // Seeds default stakes when the stake table is empty, so a first run has stakes to load
        // below.
        if (db.getStakeCount() <= 0) {
            db.addDefaultStake();
        }

        String strname = SharedPreferenceManager.getUsername();
        tvUserName.setText(strname);

        // The shared stake list object is emptied, then the field is replaced by a fresh list read
        // from the database.
        Constant.mBetStakeList.clear();
        Constant.mBetStakeList = db.getAllStake();

        // Runs with isFirst still true; the first onResume skips its own fetch for that reason.
        startAllApiCall();
        isScreenOn = true;
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pullToRefresh.setRefreshing(false);
                // Pending presenter calls are cleared before recreate, which builds a new activity
                // that reruns init with fresh fields; the zero transitions around it suppress the
                // reload animation.
                isScreenOn = false;
                presenter.clearHandlerCalls();
                CricCasinoDetailsActivity.this.overridePendingTransition(0, 0);
                recreate();
                CricCasinoDetailsActivity.this.overridePendingTransition(0, 0);
            }
        });

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /*---Start api Calls----*/
    private void startAllApiCall() {
        // When offline, shows the no-internet view instead of fetching; tvTryAgain retries from
        // there.
        if (viewNoDataOrInternet != null) {
            if (AppUtils.isConnectedToInternet(this)) {
                if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                    viewNoDataOrInternet.setVisibility(View.GONE);
                }
                presenter.getLotteryData(apiToken, strEventID, isFirst, true);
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
        // runOnUiThread lets these dialog methods be called from any thread; the isShowing check
        // keeps the dialog from being shown twice.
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
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void showProgressBets() {
        // Same pattern as showProgress, applied to the separate bet-acceptance dialog.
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
    public void betSuccessMessage(String msg, BalanceExposeModel mExpose) {
        // Balance and exposure change only when the presenter supplies them; the success snackbar
        // shows either way.
        if (mExpose != null) {
            tvHeaderAmounts.setText(mExpose.getBalance());
            tvExpose.setText(mExpose.getExpose());
        }
        ToastUtils.showShortSnackSuccessACT(this, pullToRefresh, msg);
    }

    @Override
    public void betCancelMessage(String msg) {
        playSoundVibrate();
        ToastUtils.showShortSnackCancelledACT(this, pullToRefresh, msg);
    }

    @Override
    public void betCancelMessage(String msg, BalanceExposeModel mExpose) {
        if (mExpose != null) {
            tvHeaderAmounts.setText(mExpose.getBalance());
            tvExpose.setText(mExpose.getExpose());
        }

        playSoundVibrate();
        ToastUtils.showShortSnackCancelledACT(this, pullToRefresh, msg);
    }

    @Override
    public void responseLotteryData(Data mCasinoList, String msg) {
        // A null payload or null items means no event data; that branch only changes the screen
        // when msg is non-null.
        if (mCasinoList != null && mCasinoList.getItems() != null) {
            if (flEventClosed.getVisibility() == View.VISIBLE) {
                flEventClosed.setVisibility(View.GONE);
            }
            Constant.MY_EVENT_NAME = mCasinoList.getItems().getTitle();
            // capitalizeFully lowercases and then title-cases each word, so "india vs AUS" shows
            // as "India Vs Aus"; the raw title goes to Constant.MY_EVENT_NAME.
            tvEventTitle.setText(WordUtils.capitalizeFully(mCasinoList.getItems().getTitle()));
            mLotteryList.clear();
            // A null lottery list becomes empty, which then shows the no-data view.
            mLotteryList.addAll(((mCasinoList.getItems().getLottery() == null) ? new ArrayList<LotteryItem>() : mCasinoList.getItems().getLottery()));

            if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                viewNoDataOrInternet.setVisibility(View.GONE);
            }
            if (mLotteryList.isEmpty()) {
                if (viewNoData.getVisibility() == View.GONE) {
                    viewNoData.setVisibility(View.VISIBLE);
                }
            } else {
                if (viewNoData.getVisibility() == View.VISIBLE) {
                    viewNoData.setVisibility(View.GONE);
                }
            }

            // Layout manager and adapter are built once per instance with mLotteryList itself;
            // later responses pass that same refilled list to updateLotteryData.
            if (!isNotifyData) {
                llTitle.setVisibility(View.VISIBLE);

                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                rvCasinoList.setLayoutManager(layoutManager);
                // Removing the item animator stops change animations from running on every data
                // update.
                rvCasinoList.setItemAnimator(null);
                rvCasinoList.setNestedScrollingEnabled(false);

                mLotteryDetailNewAdapter = new CricCasinoAdapter(CricCasinoDetailsActivity.this, this, presenter, mLotteryList);
                rvCasinoList.setAdapter(mLotteryDetailNewAdapter);
                isNotifyData = true;
            } else {
                if (mLotteryDetailNewAdapter != null) {
                    mLotteryDetailNewAdapter.updateLotteryData(mLotteryList);
                }
            }
        } else {
            // Puts the server message on the event-closed overlay and hides both list-state views;
            // when payload and msg are both null the screen is left as it was.
            if (msg != null) {
                if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                    viewNoDataOrInternet.setVisibility(View.GONE);
                }
                if (viewNoData.getVisibility() == View.VISIBLE) {
                    viewNoData.setVisibility(View.GONE);
                }
                if (flEventClosed.getVisibility() == View.GONE) {
                    flEventClosed.setVisibility(View.VISIBLE);
                }

                tvEventClosed.setText(msg);
            }
        }
    }

    @Override
    public void responseNewBook(List<BookBetListModel> mBookBetListModels, String eventType) {
        mBookFancyTwoModelData = new ArrayList<>();
        // Converts the raw book bets into ProfitLossModel rows, then opens the book dialog with
        // both lists.
        mBookFancyTwoModelData = AppUtilsComman.getLotteryBookNew(mBookBetListModels);
        AppUtils.showBookDialog(this, mBookFancyTwoModelData, mBookBetListModels);
    }

    @Override
    public void responseRequestToken(String strRToken) {
        // This method never stores null in Constant.REQUEST_TOKEN; a missing token becomes an
        // empty string.
        if (strRToken == null) {
            strRToken = "";
        }
        Constant.REQUEST_TOKEN = strRToken;
    }

    @Override
    public void playSoundVibrate() {

        // Only the ringtone plays; any exception, including one from a null mRingtone, is caught
        // and printed.
        try {
            mRingtone.play();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reused across responses and cleared at the start of each one.
     */
    List<Matched> mMatchedList = new ArrayList<>();

    @Override
    public void responseDetailOtherList(com.app.dream.ui.inplay_details.detail_bets_model.Data mData) {
        if (mData != null) {
            mMatchedList.clear();
            if (mData.getMatched() != null) {
                // Keeps only matched groups whose data list is non-null and non-empty; for
                // example, three groups with 2 entries, 0 entries and a null list leave one.
                for (int i = 0; i < mData.getMatched().size(); i++) {
                    if (mData.getMatched().get(i).getDataList() != null) {
                        if (mData.getMatched().get(i).getDataList().size() > 0) {
                            mMatchedList.add(mData.getMatched().get(i));
                        }
                    }
                }
            } else {
                mMatchedList.addAll(new ArrayList<Matched>());
            }
            if (mMatchedList.isEmpty()) {
                ToastUtils.betCanceledLongToast(this, getString(R.string.no_data));
            } else {
                // The unmatched list is passed empty.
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
    public void invalidToken() {
        // Marks the screen off before handing over to the invalid-token handling.
        isScreenOn = false;
        AppUtils.inValidToken(this);
    }

    String apiToken = "";

    @Override
    protected void onResume() {
        super.onResume();
        // Trace: onCreate fetches with isFirst true, the first onResume only sets it false,
        // onPause clears calls, and every later onResume calls reset(true) to fetch again.
        if (!isFirst) {
            reset(true);
        }
        isFirst = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each time the activity leaves the foreground, pending presenter calls are cleared and
        // the screen is marked off.
        reset(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvTryAgain) {
            if (AppUtils.isConnectedToInternet(this)) {
                if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                    viewNoDataOrInternet.setVisibility(View.GONE);
                }
                // The retry passes tempFirst true and tempFlag false, unlike the create and resume
                // fetches.
                presenter.getLotteryData(apiToken, strEventID, true, false);
                presenter.getBalanceCommData(apiToken);
            } else {
                if (viewNoDataOrInternet.getVisibility() == View.GONE) {
                    viewNoDataOrInternet.setVisibility(View.VISIBLE);
                }
            }
        } else if (id == R.id.tvMatchedUnM) {
            if (AppUtils.isConnectedToInternet(this)) {
                // Asks for the balance and bet list of this event; offline only shows an error
                // toast.
                presenter.getBalanceAndBetList(apiToken, strEventID);
            } else {
                showErrorMessage(getString(R.string.no_internet_conn));

            }
        }
    }

    @Override
    public void responseBalanceComm(com.app.dream.ui.home.dashboard_model.balance_comm.Data mData) {
        // mData is dereferenced without a check, so it must be non-null; each timing group
        // overwrites its constant only when present.
        if (mData.getBalance() != null) {
            tvHeaderAmounts.setText(mData.getBalance().getBalance());
            tvExpose.setText(mData.getBalance().getExpose());
        }
        if (mData.getBalanceRefreshTiming() != null) {
            Constant.INTERVAL_TEN_SEC = mData.getBalanceRefreshTiming().getApp();
        }
        if (mData.getEventDetailTiming() != null) {
            Constant.DETAIL_DATA_INTERVAL = mData.getEventDetailTiming().getApp();
        }
        if (mData.getOddsTiming() != null) {
            Constant.ODD_INTERVAL = mData.getOddsTiming().getApp();
        }

        // Assigned even when the value is missing, unlike the timings above.
        Constant.DISCONNECT_TIMEOUT = mData.getUserInactiveTime();
    }

    @Override
    public boolean isScreenOnFlag() {
        return isScreenOn;
    }

    /**
     * true refetches only when online but sets isScreenOn true either way; false stops pending
     * presenter calls.
     */
    private void reset(boolean tempFlag) {
        if (tempFlag) {
            isScreenOn = true;
            if (AppUtils.isConnectedToInternet(this)) {
                presenter.getLotteryData(apiToken, strEventID, isFirst, true);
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
        if (strUpdateTime != null) {
            // The first non-null time is stored as a baseline without refreshing. Example: t1 then
            // t1 again does nothing; a later t2 is stored and triggers getBalanceCommData.
            if (isUpdatedON.isEmpty()) {
                isUpdatedON = strUpdateTime;
            }

            if (!strUpdateTime.equals(isUpdatedON)) {//server update time changed: reload balance & comm
                isUpdatedON = strUpdateTime;
                presenter.getBalanceCommData(apiToken);
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sets the slide animation for the closing transition, then finishes explicitly.
        this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }


}
