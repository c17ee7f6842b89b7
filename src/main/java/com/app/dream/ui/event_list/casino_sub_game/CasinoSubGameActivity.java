/*
 * Screen that lists the sub-games of a casino category in a two-column grid and shows the user's
 * balance, exposure and name in the header. The presenter is injected and attached in onCreate.
 * Each onResume, and each tap on the try-again text, asks the presenter for the balance and the
 * game list using the stored token. Results come back through the View callbacks, which refill the
 * grid, toggle the empty and offline views, and store the casino rules text that rulesForLiveGames
 * shows before a live game opens.
 */
package com.app.dream.ui.event_list.casino_sub_game;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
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
import com.app.dream.ui.event_list.casino_model.CasinoListModelData;
import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.ui.home.sports_list.sports_tabs.live_casino_1.LiveCasinoListAdapter;
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CasinoSubGameActivity extends BaseActivity implements CasinoSubGameActivityMvp.View, View.OnClickListener {

    @Inject
    CasinoSubGameActivityMvp.Presenter presenter;

    /**
     * Backing list for the grid. It is cleared and refilled in place rather than replaced, because
     * this instance is the one passed to the adapter.
     */
    List<CasinoListModelData> mCasinoListModelData = new ArrayList<>();

    /**
     * Starts true so the first presenter request shows the spinner, and setShowDialog clears it. A
     * pull-to-refresh recreate builds a new instance in which the flag is true again.
     */
    boolean isSHowDialog = true;
    private Dialog progressDialog;

    LiveCasinoListAdapter mLiveCasinoListAdapter;

    TextView tvUserName, tvHeaderAmounts, tvExpose, tvEventTitle, tvTryAgain;
    RecyclerView rvEvent;
    SwipeRefreshLayout pullToRefresh;
    View viewNoDataOrInternet, viewNoData;
    LinearLayout llBack;

    /**
     * strTitle comes from the "cg_title" extra. strRulesLiveGame stays empty until a balance reply
     * supplies the casino rules.
     */
    String strTitle = "";
    String strRulesLiveGame = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindData, and injection must run before attachView;
        // otherwise the findViewById results and the presenter field would be null.
        setContentView(R.layout.casino_sub_game_list_activity);
        ((MyApplication) getApplication()).getComponent().inject(this);
        bindData();
        setTitleBar(this, R.color.status_bar_color);
        setContextBase(this);
        presenter.attachView(this);
        init();
    }

    private void bindData() {
        tvHeaderAmounts = findViewById(R.id.tvHeaderAmounts);
        tvExpose = findViewById(R.id.tvExpose);
        viewNoDataOrInternet = findViewById(R.id.viewNoDataOrInternet);
        tvUserName = findViewById(R.id.tvUserName);
        rvEvent = findViewById(R.id.rvEvent);
        tvEventTitle = findViewById(R.id.tvEventTitle);
        pullToRefresh = findViewById(R.id.pullToRefresh);
        viewNoData = findViewById(R.id.viewNoData);
        llBack = findViewById(R.id.llBack);
        tvTryAgain = findViewById(R.id.tvTryAgain);

        llBack.setOnClickListener(this);
        tvTryAgain.setOnClickListener(this);
    }

    //<editor-fold desc="init()">

    private void init() {
        // Sets the shared Constant.SHOW_SESSION_ALERT flag and keeps the display on while this
        // window is shown.
        Constant.SHOW_SESSION_ALERT = true;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        new SharedPreferenceManager(this);
        // The dialog is created here, after attachView. This class starts its requests only in
        // onResume, which Android runs after onCreate, so the dialog exists by the time they
        // begin.
        progressDialog = new SpinnerDialog(this);
        String strname = SharedPreferenceManager.getUsername();
        tvUserName.setText(strname);
        Bundle bund = getIntent().getExtras();
        if (bund != null) {
            strTitle = bund.getString("cg_title");
        }

        tvEventTitle.setText(strTitle);

        // Refresh rebuilds the whole activity. The spinner is stopped first, then recreate()
        // reruns onCreate and onResume so both requests go out again. The zero-argument
        // transitions suppress the animation.
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pullToRefresh.setRefreshing(false);
                overridePendingTransition(0, 0);
                recreate();
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from DetailActivity or a launched game, so the
        // balance and the list are fetched again each time. When offline, only the no-internet
        // view is shown and nothing is requested.
        if (AppUtils.isConnectedToInternet(this)) {
            viewNoDataOrInternet.setVisibility(View.GONE);
            presenter.getBalanceCommData(SharedPreferenceManager.getToken());
            presenter.getCasinoGameList(SharedPreferenceManager.getToken());
        } else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }
    }

    //</editor-fold>

    public void callDetailScreen() {
        Intent itn = new Intent(this, DetailActivity.class);
        startActivity(itn);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    //<editor-fold desc="Click Events">
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llBack) {
            onBackPressed();
        } else if (id == R.id.tvTryAgain) {
            // Same check-and-fetch as onResume, triggered by the retry text.
            if (AppUtils.isConnectedToInternet(this)) {
                viewNoDataOrInternet.setVisibility(View.GONE);
                presenter.getBalanceCommData(SharedPreferenceManager.getToken());
                presenter.getCasinoGameList(SharedPreferenceManager.getToken());
            } else {
                viewNoDataOrInternet.setVisibility(View.VISIBLE);
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="fucntion Response and CallBacks">
    @Override
    public void responseBalanceComm(Data data) {
        // Without balance data nothing here changes, so the header and the rules text keep their
        // previous values. Constant.DISCONNECT_TIMEOUT is a static field, and this reply
        // overwrites it for every reader.
        if (data != null && data.getBalance() != null) {
            tvHeaderAmounts.setText(data.getBalance().getBalance());
            tvExpose.setText(data.getBalance().getExpose());
            strRulesLiveGame = data.getCasino_rules();
            Constant.DISCONNECT_TIMEOUT = data.getUserInactiveTime();
        }
    }

    @Override
    public void invalidToken() {
        AppUtils.inValidToken(this);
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
    public void responseCasinoGame(List<CasinoListModelData> data) {
        mCasinoListModelData.clear();
        // A null list is treated as empty. Example: 0 items shows viewNoData, while 5 items hide
        // it and fill three rows of the two-column grid.
        mCasinoListModelData.addAll(data == null ? new ArrayList<>() : data);

        if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
            viewNoDataOrInternet.setVisibility(View.GONE);
        }
        if (mCasinoListModelData.isEmpty()) {
            if (viewNoData.getVisibility() == View.GONE) {
                viewNoData.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewNoData.getVisibility() == View.VISIBLE) {
                viewNoData.setVisibility(View.GONE);
            }
        }
        // The layout manager and adapter are built once, on the first reply. Later replies only
        // notify the existing adapter that the refilled list has changed.
        if (mLiveCasinoListAdapter == null) {

            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rvEvent.setLayoutManager(layoutManager);
            rvEvent.setNestedScrollingEnabled(false);
            mLiveCasinoListAdapter = new LiveCasinoListAdapter(this, this, mCasinoListModelData, false,"");
            rvEvent.setAdapter(mLiveCasinoListAdapter);

        } else {
            mLiveCasinoListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }
    //</editor-fold>

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    public void rulesForLiveGames(final Intent itn, final String strGameType, final String gameUrl) {
        final Dialog dialog = new Dialog(this, R.style.D1NoTitleDim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.rules_for_livegame_dialog);

        TextView tvDetails = dialog.findViewById(R.id.tvDetails);
        TextView tv_agree = dialog.findViewById(R.id.tv_agree);
        TextView tv_disagree = dialog.findViewById(R.id.tv_disagree);
        // Html.fromHtml with a mode flag exists from API 24 (N), and older devices use the
        // one-argument form. An empty rules string gives an empty dialog body.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvDetails.setText(Html.fromHtml(strRulesLiveGame, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvDetails.setText(Html.fromHtml(strRulesLiveGame));
        }
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // After the user agrees, only the "livecasino" type, in any letter case, starts
                // the passed intent; for any other type agreeing just closes the dialog.
                // strGameType must be non-null, because equalsIgnoreCase is called on it.
                if (strGameType.equalsIgnoreCase("livecasino")) {
                    startActivity(itn);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            }
        });

        tv_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
