/*
 * Shows a jackpot dashboard screen. On create it reads the token, event id and slug from
 * SharedPreferenceManager, attaches itself to the injected presenter, and asks the presenter for
 * the user's balance and the event's jackpot list. The presenter answers through the
 * JackpotDashActivityMvp.View callbacks. These fill the header amounts and build a list of two
 * fixed entries, Fancy and Khado, followed by the server's items, which JackpotDashListAdapter
 * shows in a two-column grid. This class owns the list and shares it by reference with the
 * adapter, so later responses refresh it in place. Pull-to-refresh recreates the whole activity,
 * and Try Again repeats the requests without the spinner.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.base.BaseActivity;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard.model.ItemsItem;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.text.WordUtils;

@SuppressWarnings("ALL")
public class JackpotDashActivity extends BaseActivity implements JackpotDashActivityMvp.View, View.OnClickListener {
    public Context mContext;
    LinearLayout llBack;
    TextView tvHeaderAmounts;
    TextView tvExpose;
    View viewNoDataOrInternet;
    TextView tvTryAgain;
    View viewNoData;
    LinearLayout llJackpotView;
    SwipeRefreshLayout pullToRefresh;
    RecyclerView rvJackpotAllList;

    TextView tvUserName;
    TextView tvEventTitle;

    JackpotDashListAdapter mJackpotDashListAdapter;
    /**
     * The one list instance handed to the adapter. It is cleared and refilled on each dashboard
     * response but never reassigned, which is what lets notifyDataSetChanged show the new data.
     */
    List<ItemsItem> mDashJackpotList = new ArrayList<>();
    @Inject
    JackpotDashActivityMvp.Presenter presenter;
    private Dialog progressDialog;
    String apiToken = "";
    String strEventID = "";
    String strMarketId = "";
    String strEventSlug = "";
    /**
     * Becomes true once the grid's layout manager and adapter are set up, so later responses only
     * notify the existing adapter instead of building a new one.
     */
    boolean isNotified = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jackpot_dashbord_layout);
        ((MyApplication) getApplication()).getComponent().inject(this);
        bindData();
        setTitleBar(this, R.color.status_bar_color);
        setContextBase(this);
        // The view must be attached before init(), because init starts the requests and the
        // presenter calls straight back into this view, for example showProgress.
        presenter.attachView(this);
        mContext = this;
        SharedPreferenceManager preferenceManager = new SharedPreferenceManager(this);
        apiToken = preferenceManager.getToken();
        strEventID = preferenceManager.getEventIdDetail();
        strEventSlug = preferenceManager.getEventSlug();
        init();
    }

    private void bindData() {
        llBack = findViewById(R.id.llBack);
        tvHeaderAmounts = findViewById(R.id.tvHeaderAmounts);
        tvExpose = findViewById(R.id.tvExpose);
        viewNoDataOrInternet = findViewById(R.id.viewNoDataOrInternet);
        tvTryAgain = findViewById(R.id.tvTryAgain);
        viewNoData = findViewById(R.id.viewNoData);
        llJackpotView = findViewById(R.id.llJackpotView);
        pullToRefresh = findViewById(R.id.pullToRefresh);
        rvJackpotAllList = findViewById(R.id.rvJackpotAllList);
        tvUserName = findViewById(R.id.tvUserName);
        tvEventTitle = findViewById(R.id.tvEventTitle);
        llBack.setOnClickListener(this);
        tvTryAgain.setOnClickListener(this);
    }

    private void init() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Constant.SHOW_SESSION_ALERT = true;
        // Created before getJackpotList runs, since the first request calls showProgress, which
        // uses this dialog.
        progressDialog = new SpinnerDialog(this);
        String strname = SharedPreferenceManager.getUsername();
        tvUserName.setText(strname);
        // The first load shows the spinner dialog; retries from Try Again pass false.
        getJackpotList(true);

        // Pull to refresh restarts the activity without a transition animation
        pullToRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The swipe indicator is cleared first because the recreated activity runs
                        // onCreate again, rereading preferences and repeating both requests with
                        // the spinner dialog.
                        pullToRefresh.setRefreshing(false);
                        overridePendingTransition(0, 0);
                        recreate();
                        overridePendingTransition(0, 0);
                    }
                }
        );
    }

    private void getJackpotList(boolean isShowLoader) {
        // When offline, no request is made; only the no-data-or-internet view is shown, and its
        // Try Again button calls back into this method.
        if (AppUtils.isConnectedToInternet(this)) {
            if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                viewNoDataOrInternet.setVisibility(View.GONE);
            }
            // These placeholders stay until responseBalanceComm replaces them; the presenter
            // ignores a failed balance call, so they can remain as "...".
            tvHeaderAmounts.setText("...");
            tvExpose.setText("...");
            presenter.getBalanceCommData(SharedPreferenceManager.getToken());
            presenter.getMultiJackpotList(apiToken, strEventID, isShowLoader);
        } else {
            if (viewNoDataOrInternet.getVisibility() == View.GONE) {
                viewNoDataOrInternet.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llBack:
                onBackPressed();
                break;

            case R.id.tvTryAgain:
                getJackpotList(false);
                break;

            default:
                break;
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void invalidToken() {
        AppUtils.inValidToken(this);
    }


    @Override
    public void responseBalanceComm(Data data) {
        tvHeaderAmounts.setText(data.getBalance().getBalance());
        tvExpose.setText(data.getBalance().getExpose());
        // Stores the server's user inactivity time in the global Constant.DISCONNECT_TIMEOUT,
        // overwriting it on every balance response.
        Constant.DISCONNECT_TIMEOUT = data.getUserInactiveTime();
    }

    @Override
    public void responseJackpotDashboard(com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard.model.Data data) {
        if (data != null) {
            // capitalizeFully lowercases and then capitalizes each word, so "IPL FINAL" is shown
            // as "Ipl Final".
            tvEventTitle.setText(WordUtils.capitalizeFully(data.getTitle()));
            if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                viewNoDataOrInternet.setVisibility(View.GONE);
            }
            mDashJackpotList.clear();

            // The two fixed entries always come first. A null count from the server becomes "0",
            // so the adapter hides their badge.
            ItemsItem mJackotFancy = new ItemsItem();
            mJackotFancy.setTitle("Fancy");
            mJackotFancy.setSlug("slug_fancy_jackpot");
            mJackotFancy.setTotalcount(data.getFancycount() == null ? "0" : data.getFancycount());
            mDashJackpotList.add(mJackotFancy);

            ItemsItem mJackotKhado = new ItemsItem();
            mJackotKhado.setTitle("Khado");
            mJackotKhado.setSlug("slug_khado_jackpot");
            mJackotKhado.setTotalcount(data.getKhadocount() != null ? data.getKhadocount() : "0");
            mDashJackpotList.add(mJackotKhado);

            // The server's items follow. With three items the list holds five entries, which fill
            // three rows of the two-column grid.
            mDashJackpotList.addAll(data.getItems() != null && data.getItems().size() != 0 ? data.getItems() : new ArrayList<ItemsItem>());
            if (!isNotified) {
                GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
                rvJackpotAllList.setLayoutManager(manager);
                rvJackpotAllList.setNestedScrollingEnabled(false);
                mJackpotDashListAdapter = new JackpotDashListAdapter(this, mDashJackpotList);
                rvJackpotAllList.setAdapter(mJackpotDashListAdapter);
                isNotified = true;
            } else {
                if (rvJackpotAllList != null)
                    mJackpotDashListAdapter.notifyDataSetChanged();
                else
                    isNotified = false;
            }

            if (mDashJackpotList.isEmpty()) {
                if (viewNoData.getVisibility() == View.GONE) {
                    viewNoData.setVisibility(View.VISIBLE);
                }
            } else {
                if (viewNoData.getVisibility() == View.VISIBLE) {
                    viewNoData.setVisibility(View.GONE);
                }
            }
        } else {
            // A null payload leaves the previous list contents untouched and only shows the
            // no-data view.
            if (viewNoData.getVisibility() == View.GONE) {
                viewNoData.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void setErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        // The check keeps overlapping requests from showing the dialog twice.
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide-out animation is applied after super.onBackPressed so that it is used for this
        // screen's closing transition.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

}
