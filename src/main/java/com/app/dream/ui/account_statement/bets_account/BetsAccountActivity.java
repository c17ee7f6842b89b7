/*
 * Screen that lists the signed-in user's bets for one market, with the user's balance and exposure
 * in the header. On create it binds views, attaches itself to the injected presenter and, when
 * online, asks for the bet list and the balance. The presenter answers through the View callbacks,
 * which fill a RecyclerView through BetsAccountAdapter or show the no-data and no-internet panels.
 * Market id, token, user name and the game code come from SharedPreferenceManager; the title comes
 * from the launching intent.
 */
package com.app.dream.ui.account_statement.bets_account;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.base.BaseActivity;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.ui.account_statement.bets_account.modes.BetsAccountData;
import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BetsAccountActivity extends BaseActivity implements BetsAccountActivityMvp.View,View.OnClickListener {
    @Inject
    BetsAccountActivityMvp.Presenter presenter;
    RecyclerView rvStatement;
    TextView tvHeaderAmounts,tvExpose,tvTryAgain,tvUserName,tvEventTitle;
    View viewNoDataOrInternet,viewNoData;
    LinearLayout llBack;

    private Dialog progressDialog;
    /**
     * Keeps the same list instance for the whole screen, because the adapter holds a reference to
     * it and only sees new rows through it.
     */
    private List<BetsAccountData> mBetHistoryList=new ArrayList<>();
    BetsAccountAdapter currentBetAdapter;
    /**
     * Start as empty strings so the equals checks and setText calls work before init fills them.
     */
    String strMarkerId ="",apiToken = "",strSID = "",strTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_bets_activity);
        ((MyApplication)getApplication()).getComponent().inject(this);
        bindData();
        setTitleBar(this, R.color.status_bar_color);
        setContextBase(this);
        // Must come before init, since init starts presenter requests whose callbacks go straight
        // to this view.
        presenter.attachView(this);
        init();
    }

    private void bindData() {
        rvStatement = findViewById(R.id.rvStatement);
        tvHeaderAmounts = findViewById(R.id.tvHeaderAmounts);
        tvExpose = findViewById(R.id.tvExpose);
        viewNoDataOrInternet = findViewById(R.id.viewNoDataOrInternet);
        viewNoData = findViewById(R.id.viewNoData);
        tvTryAgain = findViewById(R.id.tvTryAgain);
        tvUserName = findViewById(R.id.tvUserName);
        tvEventTitle = findViewById(R.id.tvEventTitle);
        llBack = findViewById(R.id.llBack);
        llBack.setOnClickListener(this);
        tvTryAgain.setOnClickListener(this);
    }

    private void init() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Constant.SHOW_SESSION_ALERT = true;
        // Built with this activity before the static getters below are read.
        new SharedPreferenceManager(BetsAccountActivity.this);
        strMarkerId = SharedPreferenceManager.getMarketIdDetail();
        apiToken = SharedPreferenceManager.getToken();
        strSID = SharedPreferenceManager.getIsTeenPatti();
        String strname = SharedPreferenceManager.getUsername();
        tvUserName.setText(strname);
        Bundle bund = getIntent().getExtras();
        if (bund!=null)
        {
            // Without extras, or without this key, the title stays the empty string.
            strTitle = bund.getString("a_id");
        }
        tvEventTitle.setText(strTitle);
        progressDialog = new SpinnerDialog(this);
        // Offline, no request is sent and the retry panel is shown; tapping tvTryAgain goes
        // through noDataCall.
        if(AppUtils.isConnectedToInternet(this)) {
            viewNoDataOrInternet.setVisibility(View.GONE);
            JsonObject myObb = new JsonObject();
            myObb.addProperty("market_id", strMarkerId);
            // The stored game code picks the request "type", for example "999" gives "livegame2";
            // any other code sends only market_id, with no type property.
            if (strSID.equals("99"))
                myObb.addProperty("type", "livegame1");
            else if (strSID.equals("999"))
                myObb.addProperty("type", "livegame2");
            else if (strSID.equals("9999"))
                myObb.addProperty("type", "casino");
            else if (strSID.equals("9991"))
                myObb.addProperty("type", "livegame3");
            presenter.getAccountBets(apiToken, myObb);
            presenter.getBalanceCommData(apiToken);
        }else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.llBack) {
            onBackPressed();
        } else if (id == R.id.tvTryAgain) {
            noDataCall();
        }
    }
    /**
     * Retry path that sends the same two requests as init, with the balance request sent first
     * here.
     */
    private void noDataCall() {
        if(AppUtils.isConnectedToInternet(this)) {
            viewNoDataOrInternet.setVisibility(View.GONE);
            presenter.getBalanceCommData(apiToken);
            JsonObject myObb = new JsonObject();
            myObb.addProperty("market_id", strMarkerId);
            if (strSID.equals("99"))
                myObb.addProperty("type", "livegame1");
            else if (strSID.equals("999"))
                myObb.addProperty("type", "livegame2");
            else if (strSID.equals("9999"))
                myObb.addProperty("type", "casino");
            else if (strSID.equals("9991"))
                myObb.addProperty("type", "livegame3");
            presenter.getAccountBets(apiToken, myObb);
        }else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProgress() {
        // The check keeps a second show call from stacking on a dialog that is already visible.
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void responseBetHistory(List<BetsAccountData> mData) {
        // Clears and refills in place rather than swapping the list, so the adapter's reference
        // stays valid; a null response is treated like an empty list, which shows viewNoData.
        mBetHistoryList.clear();
        mBetHistoryList.addAll(mData != null ? mData : new ArrayList<>());
        if (viewNoDataOrInternet.getVisibility() == View.VISIBLE)
            viewNoDataOrInternet.setVisibility(View.GONE);
        if (mBetHistoryList.isEmpty()) {
            if (viewNoData.getVisibility() == View.GONE)
                viewNoData.setVisibility(View.VISIBLE);
        } else {
            if (viewNoData.getVisibility() == View.VISIBLE)
                viewNoData.setVisibility(View.GONE);
        }

        // The adapter and layout manager are set up only on the first response; later responses
        // just notify, and the adapter keeps the strSID it got at creation.
        if(currentBetAdapter == null) {
            LinearLayoutManager layoutManagerCU = new LinearLayoutManager(BetsAccountActivity.this);
            layoutManagerCU.setOrientation(RecyclerView.VERTICAL);
            rvStatement.setLayoutManager(layoutManagerCU);
            rvStatement.setNestedScrollingEnabled(true);
            currentBetAdapter = new BetsAccountAdapter(BetsAccountActivity.this,strSID, mBetHistoryList);
            rvStatement.setAdapter(currentBetAdapter);
        }
        else {
            currentBetAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void invalidToken() {
        AppUtils.inValidToken(BetsAccountActivity.this);
    }

    @Override
    public void responseBalanceComm(Data data) {
        // Header amounts change only when the response carries a balance object; otherwise the
        // previous text stays.
        if (data.getBalance() != null) {
            tvHeaderAmounts.setText(data.getBalance().getBalance());
            tvExpose.setText(data.getBalance().getExpose());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide animation is set after super.onBackPressed so it applies to this screen's
        // exit.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }
}
