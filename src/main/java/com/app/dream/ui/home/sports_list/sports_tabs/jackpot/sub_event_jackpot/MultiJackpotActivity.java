/*
 * Shows the multi-jackpot screen for the event id stored in shared preferences. It asks the
 * injected presenter for the jackpot list and for the user's balance and exposure, then fills the
 * header and a RecyclerView from the view callbacks. onCreate must inject and attach the view
 * before init runs, because init starts the first request through the presenter at once.
 * Pull-to-refresh recreates the whole activity instead of requesting again, so each refresh starts
 * with fresh fields. With no connection nothing is requested, and the no-internet view stays up
 * until the try-again button succeeds.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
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
import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.ui.home.sports_list.sports_tabs.AnnounceModel;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot.adapter.MultiJackpotAdapter;
import com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot.jackpot_model.Items;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.text.WordUtils;

public class MultiJackpotActivity extends BaseActivity implements MultiJackpotActivityMvp.View, View.OnClickListener{

    @Inject
    MultiJackpotActivityMvp.Presenter presenter;
    public Context mContext;
    TextView tvUserName,tvEventTitle, tvSubTtile, tvExpose, tvTryAgain, tvHeaderAmounts;
    View viewNoDataOrInternet, viewNoData;
    LinearLayout llBack, llJackpotView;
    private Dialog progressDialog;
    RecyclerView rvJackpotList;
    MultiJackpotAdapter mMultiJackpotAdapter;
    List<Items> mJackpotList = new ArrayList<>();
    String apiToken = "",strEventID = "", strEventSlug = "";
    SwipeRefreshLayout pullToRefresh;
    /**
     * False until the first jackpot response has set up the layout manager and adapter; later
     * responses only notify the existing adapter.
     */
    boolean isNotified = false;
    List<AnnounceModel> mAnnList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jackpot_multi_layout);
        ((MyApplication) getApplication()).getComponent().inject(this);
        // Views are bound before init because init and getJackpotList read pullToRefresh,
        // tvUserName and the status views.
        bindData();
        setTitleBar(this, R.color.status_bar_color);
        setContextBase(this);
        presenter.attachView(this);
        mContext = this;

        new SharedPreferenceManager(this);
        apiToken = SharedPreferenceManager.getToken();
        strEventID = SharedPreferenceManager.getEventIdDetail();
        // The slug is a fixed constant, not read from preferences; together with strEventID it
        // selects what getMultiJackpotList fetches.
        strEventSlug = Constant.M_JACKPOT_SLUGE;
        init();
    }

    private void bindData(){
        llBack = findViewById(R.id.llBack);
        tvHeaderAmounts = findViewById(R.id.tvHeaderAmounts);
        tvExpose = findViewById(R.id.tvExpose);
        viewNoDataOrInternet = findViewById(R.id.viewNoDataOrInternet);
        tvTryAgain = findViewById(R.id.tvTryAgain);
        viewNoData = findViewById(R.id.viewNoData);
        llJackpotView = findViewById(R.id.llJackpotView);
        rvJackpotList = findViewById(R.id.rvJackpotList);
        pullToRefresh = findViewById(R.id.pullToRefresh);
        tvUserName = findViewById(R.id.tvUserName);
        tvSubTtile = findViewById(R.id.tvSubTtile);
        tvEventTitle = findViewById(R.id.tvEventTitle);

        llBack.setOnClickListener(this);
        tvTryAgain.setOnClickListener(this);

    }

    private void init(){
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Constant.SHOW_SESSION_ALERT = true;
        // Created before getJackpotList(true), since the presenter calls showProgress
        // synchronously and would otherwise dereference a null dialog.
        progressDialog = new SpinnerDialog(this);
        getJackpotList(true);
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Rather than reloading in place, the activity is recreated with transitions
                // suppressed on both sides, so onCreate reads preferences again and repeats both
                // requests with the spinner.
                pullToRefresh.setRefreshing(false);
                MultiJackpotActivity.this.overridePendingTransition(0, 0);
                MultiJackpotActivity.this.recreate();
                MultiJackpotActivity.this.overridePendingTransition(0, 0);
            }
        });
        String strname = SharedPreferenceManager.getUsername();
        tvUserName.setText(strname);
    }

    private void getJackpotList(boolean isShow) {
        if (AppUtils.isConnectedToInternet(this)) {
            if (viewNoDataOrInternet.getVisibility()==View.VISIBLE) {
                viewNoDataOrInternet.setVisibility(View.GONE);
            }
            // Placeholders stay until responseBalanceComm replaces them; if the balance request
            // fails they remain, since the presenter reports nothing for that call.
            tvHeaderAmounts.setText("...");
            tvExpose.setText("...");

            presenter.getBalanceCommData(SharedPreferenceManager.getToken());
            // The two requests run independently, so their responses may arrive in either order.
            presenter.getMultiJackpotList(apiToken, strEventID,strEventSlug, isShow);
        } else {
            if (viewNoDataOrInternet.getVisibility() == View.GONE) {
                viewNoDataOrInternet.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llBack) {
            onBackPressed();
        } else if (id == R.id.tvTryAgain) {
            // Retry passes false, so no spinner is shown for it.
            getJackpotList(false);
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
        mAnnList.clear();
        // A null commentary list is treated as empty.
        mAnnList.addAll(data.getGlobalCommentaryList() == null ? new ArrayList<>() : data.getGlobalCommentaryList());
        // Stores the server's inactivity time in a static field of Constant, replacing whatever
        // value it held before.
        Constant.DISCONNECT_TIMEOUT = data.getUserInactiveTime();
    }

    @Override
    public void responseJackpotGhodaData(com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot.jackpot_model.Data data) {
        // A null data object leaves the screen exactly as it was.
        if (data != null) {
            if (viewNoDataOrInternet.getVisibility()==View.VISIBLE) {
                viewNoDataOrInternet.setVisibility(View.GONE);
            }
            tvEventTitle.setVisibility(View.VISIBLE);
            tvSubTtile.setVisibility(View.VISIBLE);
            tvEventTitle.setText(WordUtils.capitalizeFully(data.getGame_title()));
            tvSubTtile.setText(WordUtils.capitalizeFully(data.getTitle()));
            mJackpotList.clear();
            // Null and empty items are handled the same way: for example, an items list of size 0
            // clears mJackpotList, and the check below then makes viewNoData visible.
            mJackpotList.addAll(data.getItems() == null || data.getItems().size() == 0 ? new ArrayList() : data.getItems());

            if (!isNotified) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rvJackpotList.setLayoutManager(layoutManager);

                mMultiJackpotAdapter = new MultiJackpotAdapter(mContext, mJackpotList);
                rvJackpotList.setAdapter(mMultiJackpotAdapter);

                isNotified = true;
            } else {
                // If the adapter is missing, resetting the flag makes the next response build the
                // layout manager and adapter again.
                if (mMultiJackpotAdapter != null) {
                    mMultiJackpotAdapter.notifyDataSetChanged();
                } else {
                    isNotified = false;
                }
            }

            if (mJackpotList.isEmpty()){
                if (viewNoData.getVisibility()==View.GONE) {
                    viewNoData.setVisibility(View.VISIBLE);
                }
            } else {
                if (viewNoData.getVisibility()==View.VISIBLE) {
                    viewNoData.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void setErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void showProgress() {
        // Keeps a second showProgress call, made before hideProgress, from showing the dialog
        // twice.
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
        // The slide animation is set after super so it replaces the default exit transition, and
        // finish is then called explicitly.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

}
