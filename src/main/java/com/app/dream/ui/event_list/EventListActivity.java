/*
 * Shows the events of one category (election, binary or matka), chosen by a slug read from shared
 * preferences, with the user's name, balance and exposure in the header. onCreate injects the
 * presenter, binds the views and attaches itself as the presenter's view. onResume and the Try
 * Again button then ask the presenter for balance and event data when online, and show the
 * no-internet panel when offline. The presenter calls back into responseBalanceComm and
 * eventListResponse, which fill the header and refill the shared list behind whichever adapter
 * matches the slug. Pull to refresh recreates the activity so the whole sequence runs again.
 */
package com.app.dream.ui.event_list;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.base.BaseActivity;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.ui.event_list.adapter.BinaryEventAdapter;
import com.app.dream.ui.event_list.adapter.ElectionEventAdapter;
import com.app.dream.ui.event_list.adapter.MatkaEventAdapter;
import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.ui.home.sports_list.event_models.EventItemList;
import com.app.dream.ui.home.sports_list.event_models.Items;
import com.app.dream.ui.inplay_details.binary.BinaryDetailsActivity;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.Constant;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EventListActivity extends BaseActivity implements EventListActivityMvp.View, View.OnClickListener {
    /**
     * Filled by injection in onCreate before attachView; any use before that line would see null.
     */
    @Inject
    EventListActivityMvp.Presenter presenter;
    TextView tvHeaderAmounts, tvExpose, tvUserName, tvEventTitle, tvTryAgain;
    LinearLayout llBack;
    RecyclerView rvEvent;
    ElectionEventAdapter mElectionEventAdapter;
    BinaryEventAdapter mBinaryEventAdapter;
    MatkaEventAdapter mMatkaEventAdapter;
    /**
     * Single backing list handed to whichever adapter is built; eventListResponse clears and
     * refills it in place, so a later response only needs to notify the existing adapter.
     */
    List<EventItemList> mCricketList = new ArrayList<>();
    private Dialog progressDialog;
    SwipeRefreshLayout pullToRefresh;
    View viewNoData, viewNoDataOrInternet;
    /**
     * Category key read in init; if it matches none of the three categories, eventListResponse
     * leaves the list empty, shows the no-data view and builds no adapter.
     */
    String strSlug = "";
    ImageView ivSportsIcon;
    /**
     * Starts true so only the first event list request shows the spinner; the presenter clears it
     * through setShowDialog, so later loads from onResume run silently until recreate builds a new
     * instance with the flag reset.
     */
    boolean isSHowDialog = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_list_activity);

        ((MyApplication) getApplication()).getComponent().inject(this);

        // Views must be bound before init and before any presenter callback touches them.
        bindData();
        setTitleBar(this, R.color.status_bar_color);
        setContextBase(this);
        // attachView runs before onResume, so the presenter already has its view when onResume
        // issues the first requests.
        presenter.attachView(this);

        init();
    }

    private void bindData() {
        tvHeaderAmounts = (TextView) findViewById(R.id.tvHeaderAmounts);
        tvExpose = findViewById(R.id.tvExpose);
        viewNoDataOrInternet = findViewById(R.id.viewNoDataOrInternet);
        tvUserName = (TextView) findViewById(R.id.tvUserName);
        rvEvent = (RecyclerView) findViewById(R.id.rvEvent);
        tvEventTitle = (TextView) findViewById(R.id.tvEventTitle);
        pullToRefresh = (SwipeRefreshLayout) findViewById(R.id.pullToRefresh);

        viewNoData = findViewById(R.id.viewNoData);

        ivSportsIcon = (ImageView) findViewById(R.id.ivSportsIcon);
        llBack = (LinearLayout) findViewById(R.id.llBack);
        tvTryAgain = (TextView) findViewById(R.id.tvTryAgain);

        llBack.setOnClickListener(this);
        tvTryAgain.setOnClickListener(this);
    }

    /**
     * Prepares state that later callbacks rely on: the dialog used by showProgress and
     * hideProgress, and the slug that selects the category.
     */
    private void init() {
        Constant.SHOW_SESSION_ALERT = true;
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Constructed before the static SharedPreferenceManager getters below are called; the
        // instance itself is not kept.
        new SharedPreferenceManager(this);
        progressDialog = new SpinnerDialog(this);

        String strname = SharedPreferenceManager.getUsername();
        tvUserName.setText(strname);

        tvEventTitle.setText(SharedPreferenceManager.getEventName());

        // loading sports icon using Glide library
        if (AppUtils.isConnectedToInternet(this)) {
            // The icon is requested only when online; offline it is skipped here and the Try Again
            // handler repeats this load.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_loading_images);

            Glide.with(this).
                    asBitmap().
                    load(Constant.SPORTS_EVENT_ICON)
                    .apply(options)
                    .into(ivSportsIcon);
        }

        // Read once per instance, so a changed slug takes effect only after recreate or a new
        // launch.
        strSlug = SharedPreferenceManager.getEventSlug();

        pullToRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The spinner is stopped at once because recreate rebuilds the activity,
                        // which rereads preferences and refetches in onResume; zero transition
                        // animations on both sides of recreate hide the rebuild.
                        pullToRefresh.setRefreshing(false);
                        overridePendingTransition(0, 0);
                        recreate();
                        overridePendingTransition(0, 0);
                    }
                }
        );
    }

    /**
     * Opens the binary details screen with a right-to-left slide; no extras are put on the intent.
     */
    public void callBinaryDetailScreen() {
        final Intent itn = new Intent(this, BinaryDetailsActivity.class);
        startActivity(itn);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so balance and events are refetched each time;
        // offline, only the no-internet panel is shown and no request is made.
        if (AppUtils.isConnectedToInternet(this)) {
            viewNoDataOrInternet.setVisibility(View.GONE);
            presenter.getBalanceCommData(SharedPreferenceManager.getToken());
            presenter.getHomeEventList(SharedPreferenceManager.getToken());
        } else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llBack) {
            onBackPressed();
        } else if (id == R.id.tvTryAgain) {
            // Same fetch as onResume, plus a retry of the icon load that init skips while offline.
            if (AppUtils.isConnectedToInternet(this)) {
                viewNoDataOrInternet.setVisibility(View.GONE);
                presenter.getBalanceCommData(SharedPreferenceManager.getToken());
                presenter.getHomeEventList(SharedPreferenceManager.getToken());

                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_loading_images);

                Glide.with(this).
                        asBitmap().
                        load(Constant.SPORTS_EVENT_ICON)
                        .apply(options)
                        .into(ivSportsIcon);
            } else
                viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void responseBalanceComm(Data data) {
        // Both the wrapper and its balance must be present; otherwise the header keeps its old
        // text and the disconnect timeout is left unchanged.
        if (data != null && data.getBalance() != null) {
            tvHeaderAmounts.setText(data.getBalance().getBalance());
            tvExpose.setText(data.getBalance().getExpose());
            // Copies the server's inactivity time into a static value shared across the app.
            Constant.DISCONNECT_TIMEOUT = data.getUserInactiveTime();
        }
    }

    @Override
    public void invalidToken() {
        AppUtils.inValidToken(this);
    }

    @Override
    public void eventListResponse(Items items) {
        // Cleared first so each response replaces rather than appends; a null items value, sent by
        // the presenter on failure or status 0, leaves the list empty and shows the no-data view.
        mCricketList.clear();
        // Any response, even a null one, hides the offline panel.
        if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
            viewNoDataOrInternet.setVisibility(View.GONE);
        }
        if (strSlug.equalsIgnoreCase("election")) {
            mCricketList.addAll(items != null && items.getElection() != null ? items.getElection() : new ArrayList<>());
        } else if (strSlug.equalsIgnoreCase("binary")) {
            mCricketList.addAll(items != null && items.getBinary() != null ? items.getBinary() : new ArrayList<>());
        } else if (strSlug.equalsIgnoreCase("matka")) {
            mCricketList.addAll(items != null && items.getMatka() != null ? items.getMatka() : new ArrayList<>());
        }

        if (mCricketList.isEmpty()) {
            if (viewNoData.getVisibility() == View.GONE) {
                viewNoData.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewNoData.getVisibility() == View.VISIBLE) {
                viewNoData.setVisibility(View.GONE);
            }
        }


        // Each category builds its adapter once over mCricketList, and later responses only notify
        // it; for example, a first matka response sets a two-column grid with no item animator,
        // and a second one just calls notifyDataSetChanged.
        if (strSlug.equalsIgnoreCase("election")) {
            if (mElectionEventAdapter == null) {
                LinearLayoutManager rcMatchList = new LinearLayoutManager(this);
                rcMatchList.setOrientation(RecyclerView.VERTICAL);
                rvEvent.setLayoutManager(rcMatchList);
                rvEvent.setNestedScrollingEnabled(false);
                mElectionEventAdapter = new ElectionEventAdapter(this, mCricketList);
                // Stable ids need the adapter's getItemId to return a distinct id for each item.
                mElectionEventAdapter.setHasStableIds(true);
                rvEvent.setAdapter(mElectionEventAdapter);
            } else {
                mElectionEventAdapter.notifyDataSetChanged();
            }
        } else if (strSlug.equalsIgnoreCase("binary")) {
            if (mBinaryEventAdapter == null) {
                LinearLayoutManager rcMatchList = new LinearLayoutManager(this);
                rcMatchList.setOrientation(RecyclerView.VERTICAL);
                rvEvent.setLayoutManager(rcMatchList);
                rvEvent.setNestedScrollingEnabled(false);
                mBinaryEventAdapter = new BinaryEventAdapter(this, mCricketList);
                mBinaryEventAdapter.setHasStableIds(true);
                rvEvent.setAdapter(mBinaryEventAdapter);
            } else {
                mBinaryEventAdapter.notifyDataSetChanged();
            }
        } else if (strSlug.equalsIgnoreCase("matka")) {
            if (mMatkaEventAdapter == null) {
                GridLayoutManager rcMatchList = new GridLayoutManager(this, 2);
                rcMatchList.setOrientation(RecyclerView.VERTICAL);
                rvEvent.setLayoutManager(rcMatchList);
                rvEvent.setItemAnimator(null);
                rvEvent.setNestedScrollingEnabled(false);
                mMatkaEventAdapter = new MatkaEventAdapter(this, mCricketList);
                mMatkaEventAdapter.setHasStableIds(true);
                rvEvent.setAdapter(mMatkaEventAdapter);
            } else {
                mMatkaEventAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean getShowD() {
        return isSHowDialog;
    }

    @Override
    public void setShowDialog() {
        isSHowDialog = false;
    }

    @Override
    public void showErrorMessage(String msg) {
        Toast.makeText(EventListActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setErrorMessage(String message) {
        Toast.makeText(EventListActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        // The guard keeps a second showProgress call from showing an already visible dialog.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the left-to-right slide, the reverse of the transition in callBinaryDetailScreen.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        this.finish();
    }
}
