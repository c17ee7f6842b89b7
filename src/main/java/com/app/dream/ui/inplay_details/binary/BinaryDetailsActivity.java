/*
 * Drives a screen that shows the binary markets of one event. It reads the token and event id from
 * shared preferences, asks the injected presenter for event details, balance and the user's bets,
 * and renders the replies through a RecyclerView adapter that shares this activity's lists. The
 * presenter answers through the View callbacks below. The first successful detail response creates
 * the adapter and starts the odds requests, and the odds replies are pushed into that adapter.
 * isScreenOn, which the presenter reads through isScreenOnFlag, goes false on pause,
 * pull-to-refresh and invalid token, while onPause and onResume stop or restart the presenter's
 * calls.
 */
package com.app.dream.ui.inplay_details.binary;

import android.app.Dialog;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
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
import com.app.dream.ui.home.dashboard_model.bet.BalanceExposeModel;
import com.app.dream.ui.inplay_details.binary.adapter.BinaryFancyDetailsAdapter;
import com.app.dream.ui.inplay_details.binary.models.BinaryModelData;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.BookBetListModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.ProfitLossModel;
import com.app.dream.ui.inplay_details.detail_bets_model.Data;
import com.app.dream.ui.inplay_details.detail_bets_model.DataListItem;
import com.app.dream.ui.inplay_details.detail_bets_model.Matched;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_odds_model.FancyItem;
import com.app.dream.ui.inplay_details.detail_odds_model.Items;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utility.placebet.BinaryPlaceBet;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.text.WordUtils;

public class BinaryDetailsActivity extends BaseActivity implements BinaryDetailsMvp.View, View.OnClickListener {

    TextView tvEventClosed, tvHeaderAmounts, tvExpose, tvEventTitle, tvUserName, tvTryAgain, tvMatchedUnM;
    LinearLayout llBack, llBinaryBody;
    FrameLayout flEventClosed;
    View viewNoDataOrInternet, viewRecords;
    SwipeRefreshLayout pullToRefresh;
    RecyclerView rvBinaryFancy;
    @Inject
    BinaryDetailsMvp.Presenter presenter;
    /**
     * Guards adapter creation: the first detail response with items builds the adapter, and later
     * responses reuse it.
     */
    boolean isNotifyData = false;
    /**
     * True until the first onResume finishes. It is forwarded to getBinaryDetailsData, and it lets
     * the first onResume skip a reload because init has just started the same requests.
     */
    boolean isFirst = true;
    Ringtone mRingtone;
    Animation animation;
    private Dialog progressDialog, progressDialogBets;
    /**
     * Set by the first successful detail response, so odds requests start from there only once.
     * Later restarts come from reset(true).
     */
    private boolean mFlag;
    public Context context;
    private DatabaseHelper db;
    private String strEventID;
    boolean isScreenOn = false;
    /**
     * Last server update time seen by responseUpdatedTime; it stays empty until the first non-null
     * value arrives.
     */
    String isUpdatedON = "";
    /**
     * Market ids from the latest detail response. If the list is non-empty, odds are fetched with
     * getDetailsOddsData, otherwise with getBinaryDetailsOddsDataNext. getMarketList hands out
     * this same list object.
     */
    List<String> mMarketIdsArrItem = new ArrayList<>();
    Context mContext;

    BinaryFancyDetailsAdapter mBinaryFancyDetailsAdapter;
    /**
     * fancyODDS, mFancyList and betListSession are the same objects the adapter holds, so they are
     * cleared and refilled in place, never reassigned.
     */
    List<FancyItem> fancyODDS = new ArrayList<>();
    List<FancyList> mFancyList = new ArrayList<>();
    List<ProfitLossModel> mBookFancyTwoModelData = new ArrayList<>();
    List<Matched> mMatchedList = new ArrayList<>();
    String apiToken = "";
    List<DataListItem> betListSession = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binary_detail);
        ((MyApplication) getApplication()).getComponent().inject(this);
        bindData();
        setTitleBar(this, R.color.status_bar_color);
        this.setContextBase(this);
        this.mContext = this;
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
        viewNoDataOrInternet = findViewById(R.id.viewNoDataOrInternet);
        rvBinaryFancy = findViewById(R.id.rvBinaryFancy);
        llBinaryBody = findViewById(R.id.llBinaryBody);
        tvEventTitle = findViewById(R.id.tvEventTitle);
        tvUserName = findViewById(R.id.tvUserName);
        tvTryAgain = findViewById(R.id.tvTryAgain);
        viewRecords = findViewById(R.id.viewRecords);
        tvMatchedUnM = findViewById(R.id.tvMatchedUnM);

        tvTryAgain.setOnClickListener(this);
        tvMatchedUnM.setOnClickListener(this);
    }

    private void init() {
        this.context = this;
        // Keeps the display awake while the live market screen is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        progressDialog = new SpinnerDialog(this);
        progressDialogBets = new SpinnerDialogAccept(this);
        Constant.SHOW_PROGRESS = true;
        // The default notification sound is what playSoundVibrate plays.
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        mRingtone = RingtoneManager.getRingtone(this, notification);

        // Constructed before the static getters below are read.
        new SharedPreferenceManager(this);
        apiToken = SharedPreferenceManager.getToken();
        strEventID = SharedPreferenceManager.getEventIdDetail();
        db = new DatabaseHelper(this);
        // Seeds default stakes only when the stake table is empty.
        if (db.getStakeCount() <= 0) {
            db.addDefaultStake();
        }
        String strname = SharedPreferenceManager.getUsername();
        tvUserName.setText(strname);

        // Spins a full turn about the view's own centre every 2000 ms and repeats without end.
        animation = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(2000);

        // Replaces the global stake list with the database contents.
        Constant.mBetStakeList.clear();
        Constant.mBetStakeList = db.getAllStake();
        startAllApiCall();
        isScreenOn = true;

        // Refresh rebuilds the whole activity instead of re-querying. isScreenOn is cleared and
        // pending presenter calls are dropped first so the old instance stops polling, and the
        // zero transitions suppress the recreate animation.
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
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    /**
     * When online, starts three requests: event details, balance with false, and bets with true.
     * Odds are not requested here; they start from the first detail response. When offline, only
     * the no-data view is shown.
     */
    private void startAllApiCall() {

        if (viewNoDataOrInternet != null) {
            if (AppUtils.isConnectedToInternet(BinaryDetailsActivity.this)) {
                if (viewNoDataOrInternet.getVisibility() == View.VISIBLE)
                    viewNoDataOrInternet.setVisibility(View.GONE);

                JsonObject mobb = new JsonObject();
                mobb.addProperty("event_id", strEventID);
                presenter.getBinaryDetailsData(apiToken, strEventID, isFirst, true);
                presenter.getBalanceCommData(apiToken, false);
                presenter.getBalanceAndBetList(apiToken, strEventID, true);
            } else {
                if (viewNoDataOrInternet.getVisibility() == View.GONE)
                    viewNoDataOrInternet.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showProgress() {
        // All four progress methods post to the UI thread, so the presenter may call them from any
        // thread. Show checks isShowing to avoid a second show.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!progressDialog.isShowing())
                    progressDialog.show();
            }
        });
    }

    @Override
    public void hideProgress() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void showProgressBets() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!progressDialogBets.isShowing())
                    progressDialogBets.show();
            }
        });
    }

    @Override
    public void hideProgressBets() {
        this.runOnUiThread(new Runnable() {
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
    public void betSuccessMessage(String message, BalanceExposeModel balance) {
        // A null balance leaves the header amounts as they were and still shows the message.
        if (balance != null) {
            tvHeaderAmounts.setText(balance.getBalance());
            tvExpose.setText(balance.getExpose());
        }
        ToastUtils.showShortSnackSuccessACT(this, pullToRefresh, message);
    }

    @Override
    public void betCancelMessage(String message) {
        playSoundVibrate();
        ToastUtils.showShortSnackCancelledACT(this, pullToRefresh, message);

    }

    @Override
    public void betCancelMessage(String message, BalanceExposeModel balance) {
        if (balance != null) {
            tvHeaderAmounts.setText(balance.getBalance());
            tvExpose.setText(balance.getExpose());
        }
        playSoundVibrate();
        ToastUtils.showShortSnackCancelledACT(this, pullToRefresh, message);
    }

    @Override
    public void responseNewBook(List<BookBetListModel> betList, String mType) {
        // Null or empty lists only show a no-data toast. Only the "binary" type, compared without
        // case, computes a profit and loss book and opens the dialog, and other types do nothing.
        if (betList != null && !betList.isEmpty()) {
            List<BookBetListModel> bookBetListNew = new ArrayList<>();
            bookBetListNew.clear();
            bookBetListNew.addAll(betList);

            mBookFancyTwoModelData = new ArrayList<>();
            if (mType.equalsIgnoreCase("binary")) {

                mBookFancyTwoModelData = AppUtilsComman.getFancyCalBook(bookBetListNew);
                AppUtils.showBookDialog(BinaryDetailsActivity.this, mBookFancyTwoModelData, bookBetListNew);

            }

        } else {
            ToastUtils.betCanceledLongToast(this, getString(R.string.no_data));
        }
    }

    @Override
    public void responseRequestToken(String Rtoken) {
        // A null token is stored as an empty string.
        Constant.REQUEST_TOKEN = Rtoken == null ? "" : Rtoken;
    }

    @Override
    public void updateBookList() {
        // Reloads bets with true, as the automatic loads do; only the tvMatchedUnM tap passes
        // false.
        presenter.getBalanceAndBetList(apiToken, strEventID, true);
    }

    @Override
    public void playSoundVibrate() {
        // Failures are only logged. This also covers a null ringtone when the device has no
        // default notification sound.
        try {
            mRingtone.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void responseBinaryDetailsData(BinaryModelData data, String msg) {
        // Data with items fills the screen. With no items but a message, the event-closed overlay
        // shows that message. When both are missing, nothing changes.
        if (data != null && data.getItems() != null) {
            if (flEventClosed.getVisibility() == View.VISIBLE)
                flEventClosed.setVisibility(View.GONE);
            if (viewNoDataOrInternet.getVisibility() == View.VISIBLE)
                viewNoDataOrInternet.setVisibility(View.GONE);
            Constant.MY_EVENT_NAME = data.getItems().getTitle();
            tvEventTitle.setText(WordUtils.capitalizeFully(data.getItems().getTitle()));
            mFancyList.clear();
            // A null binary list becomes an empty list, so mFancyList is never null.
            mFancyList.addAll(data.getItems().getBinary() == null ? new ArrayList<>() : data.getItems().getBinary());

            if (data.getMarketIdsArr() != null && data.getMarketIdsArr().size() > 0) {
                mMarketIdsArrItem.clear();
                mMarketIdsArrItem.addAll(data.getMarketIdsArr());
            } else {
                mMarketIdsArrItem.clear();
                mMarketIdsArrItem.addAll(new ArrayList<>());
            }

            if (data.getItems().getBinary() != null && data.getItems().getBinary().size() > 0) {
                llBinaryBody.setVisibility(View.VISIBLE);
            } else {
                llBinaryBody.setVisibility(View.GONE);
            }

            if (mFancyList.isEmpty()) {
                if (viewRecords.getVisibility() == View.GONE)
                    viewRecords.setVisibility(View.VISIBLE);
            } else {
                if (viewRecords.getVisibility() == View.VISIBLE)
                    viewRecords.setVisibility(View.GONE);
            }

            // The layout manager and adapter are set up once. Stable ids and a null item animator
            // let odds refreshes rebind rows without animation.
            if (!isNotifyData) {
                LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
                layoutManager1.setOrientation(RecyclerView.VERTICAL);
                rvBinaryFancy.setLayoutManager(layoutManager1);
                rvBinaryFancy.setItemAnimator(null);
                rvBinaryFancy.setNestedScrollingEnabled(false);
                mBinaryFancyDetailsAdapter = new BinaryFancyDetailsAdapter(this, this, mFancyList, presenter, fancyODDS, betListSession);
                mBinaryFancyDetailsAdapter.setHasStableIds(true);
                rvBinaryFancy.setAdapter(mBinaryFancyDetailsAdapter);
                ViewCompat.setNestedScrollingEnabled(rvBinaryFancy, false);
                isNotifyData = true;
            }

            if (mFancyList.isEmpty()) {
                List<FancyList> mBinaryList = new ArrayList<>();
                BinaryPlaceBet.getNewListBinaryFancy(mBinaryList);
            }

            // Odds polling is started only from the first successful detail response. For example,
            // two market ids go to getDetailsOddsData, and zero ids fall back to
            // getBinaryDetailsOddsDataNext.
            if (!mFlag) {
                mFlag = true;
                if (!mMarketIdsArrItem.isEmpty()) {
                    presenter.getDetailsOddsData(apiToken, mMarketIdsArrItem);
                } else {
                    presenter.getBinaryDetailsOddsDataNext(apiToken);
                }
            }
        } else if (msg != null) {
            if (viewNoDataOrInternet.getVisibility() == View.VISIBLE)
                viewNoDataOrInternet.setVisibility(View.GONE);
            if (viewRecords.getVisibility() == View.VISIBLE)
                viewRecords.setVisibility(View.GONE);
            if (flEventClosed.getVisibility() == View.GONE)
                flEventClosed.setVisibility(View.VISIBLE);
            tvEventClosed.setText(msg);
        }
    }

    @Override
    public void responseDetailsOddsData(Items items) {
        // Cleared first, so null items or a null binary list leave the adapter with no odds rather
        // than stale ones.
        fancyODDS.clear();
        if (items != null) {
            fancyODDS.addAll(items.getBinary() == null ? new ArrayList<>() : items.getBinary());
        } else {
            fancyODDS.addAll(new ArrayList<>());
        }

        if (mBinaryFancyDetailsAdapter != null) {
            mBinaryFancyDetailsAdapter.updateFancyData(mFancyList, fancyODDS, betListSession);
        }
    }

    @Override
    public void responseDetailOtherList(Data data, boolean isBookHit) {
        if (data != null) {
            mMatchedList.clear();
            betListSession.clear();
            if (data.getMatched() != null) {
                for (int i = 0; i < data.getMatched().size(); i++) {
                    if (data.getMatched().get(i).getDataList() != null && data.getMatched().get(i).getDataList().size() > 0) {
                        mMatchedList.add(data.getMatched().get(i));
                        if (data.getMatched().get(i).getTitle().equalsIgnoreCase("Session"))
                            betListSession.addAll(data.getMatched().get(i).getDataList());
                    }
                }
            } else {
                mMatchedList.addAll(new ArrayList<>());
                betListSession.clear();
            }

            if (!isBookHit) {
                if (mMatchedList.isEmpty()) {
                    ToastUtils.betCanceledLongToast(this, getString(R.string.no_data));
                } else {
                    AppUtils.showMatchedUnMatchedDialog(this, mMatchedList, new ArrayList<>(), null, strEventID);
                }
            }
        } else {
            // Null data empties both lists and shows the no-data toast whatever isBookHit is.
            mMatchedList.clear();
            betListSession.clear();
            ToastUtils.betCanceledLongToast(this, getString(R.string.no_data));
        }
    }

    @Override
    public String getEventID() {
        return strEventID;
    }

    @Override
    public void invalidToken() {
        isScreenOn = false;
        AppUtils.inValidToken(this);
    }

    @Override
    public List<String> getMarketList() {
        // Returns the live list, so the caller sees later refills.
        return mMarketIdsArrItem;
    }

    @Override
    protected void onResume() {
        // The first resume follows init, which has already loaded everything, so only later
        // resumes reload through reset(true).
        super.onResume();
        if (!isFirst)
            reset(true);

        isFirst = false;
    }

    @Override
    protected void onPause() {
        // Marks the screen off and drops pending presenter calls.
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

            case R.id.tvTryAgain:
                // Retry passes true and false as the two flags, where startAllApiCall passes
                // isFirst and true.
                if (AppUtils.isConnectedToInternet(this)) {
                    if (viewNoDataOrInternet.getVisibility() == View.VISIBLE)
                        viewNoDataOrInternet.setVisibility(View.GONE);
                    presenter.getBinaryDetailsData(apiToken, strEventID, true, false);
                    presenter.getBalanceCommData(apiToken, false);
                    presenter.getBalanceAndBetList(apiToken, strEventID, true);
                } else {
                    if (viewNoDataOrInternet.getVisibility() == View.GONE)
                        viewNoDataOrInternet.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.tvMatchedUnM:
                if (AppUtils.isConnectedToInternet(this)) {
                    // Here bets are requested with false, which differs from every other caller.
                    presenter.getBalanceAndBetList(apiToken, strEventID, false);
                } else
                    showErrorMessage(getString(R.string.no_internet_conn));
                break;
        }
    }

    @Override
    public void responseBalanceComm(com.app.dream.ui.home.dashboard_model.balance_comm.Data data) {
        // Copies the server's refresh timings into the global Constant intervals when they are
        // present. DISCONNECT_TIMEOUT is overwritten every time.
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
     * With true, restarts every request, odds included, because mFlag stays set after the first
     * detail response. When offline, isScreenOn is still true but no request is sent. With false,
     * the screen is marked off and pending presenter calls are cleared.
     */
    private void reset(boolean flag) {
        if (flag) {
            isScreenOn = true;
            if (AppUtils.isConnectedToInternet(this)) {
                presenter.getBinaryDetailsData(apiToken, strEventID, isFirst, true);
                presenter.getBalanceCommData(apiToken, false);
                presenter.getBalanceAndBetList(apiToken, strEventID, true);
                if (!mMarketIdsArrItem.isEmpty()) {
                    presenter.getDetailsOddsData(apiToken, mMarketIdsArrItem);
                } else {
                    presenter.getBinaryDetailsOddsDataNext(apiToken);
                }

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
        // The first non-null time is only recorded. For example, "A" then "A" does nothing, and a
        // later "B" is stored and triggers a balance reload.
        if (strUpdateTime != null) {
            if (isUpdatedON.isEmpty())
                isUpdatedON = strUpdateTime;

            // a changed server update time triggers a balance refresh
            if (!strUpdateTime.equals(isUpdatedON)) {
                isUpdatedON = strUpdateTime;
                presenter.getBalanceCommData(apiToken, false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }
}
