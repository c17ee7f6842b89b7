/*
 * Shows the per-market profit and loss of one event, plus the user's balance and exposure. On
 * create it reads the event id that EventPLAdapter stored in SharedPreferenceManager and sends it
 * as "eid" through the injected presenter, along with a balance request; when offline it shows the
 * no-internet view instead. The presenter answers through the MarketPLActivityMvp.View callbacks:
 * responsePL refills a list shared with MarketPLAdapter and sets the total, and
 * responseBalanceComm fills the header. A Try Again tap repeats both requests, and onDestroy
 * detaches the view so that late replies are dropped.
 */
package com.app.dream.ui.profit_loss.market_pl;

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

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.base.BaseActivity;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.ui.profit_loss.market_pl.models.MarketPLData;
import com.app.dream.ui.profit_loss.market_pl.models.MarketPLList;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MarketPLActivity extends BaseActivity implements MarketPLActivityMvp.View, View.OnClickListener {

    public Context context;
    @Inject
    MarketPLActivityMvp.Presenter presenter;
    RecyclerView rvMarketList;
    MarketPLAdapter mMarketPLAdapter;
    TextView tvTryAgain, tvEventTitle;
    LinearLayout llBack;
    TextView tvHeaderAmounts, tvUserName, tvExpose, tvPlTotal;
    private Dialog progressDialog;
    View viewNoData, viewNoDataOrInternet;
    /**
     * The same list instance is handed to MarketPLAdapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<MarketPLList> mPLSportsList = new ArrayList<>();
    String apiToken = "", eventID ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_pl_activity);
        ((MyApplication) getApplication()).getComponent().inject(this);
        // bindData runs before init because init writes to tvUserName and tvEventTitle and toggles
        // viewNoDataOrInternet.
        bindData();
        setTitleBar(this, R.color.status_bar_color);
        // The presenter field is set by the inject call above; attaching has to come after it and
        // before init, whose requests call back into this view.
        presenter.attachView(this);
        setContextBase(this);
        init();
    }

    private void bindData() {
        rvMarketList = findViewById(R.id.rvMarketList);
        tvHeaderAmounts = findViewById(R.id.tvHeaderAmounts);
        tvExpose = findViewById(R.id.tvExpose);
        tvUserName = findViewById(R.id.tvUserName);
        viewNoDataOrInternet = findViewById(R.id.viewNoDataOrInternet);
        tvTryAgain = findViewById(R.id.tvTryAgain);
        viewNoData = findViewById(R.id.viewNoData);
        tvPlTotal = findViewById(R.id.tvPlTotal);
        tvEventTitle = findViewById(R.id.tvEventTitle);
        llBack = findViewById(R.id.llBack);
        llBack.setOnClickListener(this);
        tvTryAgain.setOnClickListener(this);
    }

    private void init() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A SharedPreferenceManager is built with this context before its static getters are used
        // below.
        new SharedPreferenceManager(this);
        eventID = SharedPreferenceManager.getEventIdDetail();
        apiToken = SharedPreferenceManager.getToken();
        Constant.SHOW_SESSION_ALERT = true;
        progressDialog = new SpinnerDialog(this);
        String strname = SharedPreferenceManager.getUsername();
        tvUserName.setText(strname);
        // The title is the event id that EventPLAdapter put in the intent; with no extras the
        // title keeps its layout text.
        Bundle intD = getIntent().getExtras();
        if (intD != null) {
            String toolbarTitle = intD.getString("toolbarTitle");
            tvEventTitle.setText(toolbarTitle);
        }
        if (AppUtils.isConnectedToInternet(this)) {
            viewNoDataOrInternet.setVisibility(View.GONE);
            // Only "eid" is set here; the presenter adds the "tnp" key to this same object before
            // sending.
            JsonObject myObb = new JsonObject();
            myObb.addProperty("eid", eventID);
            presenter.getMarketPLList(apiToken, myObb);
            // The two requests run independently, so either reply may arrive first.
            presenter.getBalanceCommData(apiToken);

        } else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void responseBalanceComm(Data data) {
        // The presenter calls this only with non-null data, so only the nested balance object
        // needs a check.
        if (data.getBalance() != null) {
            tvHeaderAmounts.setText(data.getBalance().getBalance());
            tvExpose.setText(data.getBalance().getExpose());
        }
    }

    @Override
    public void responsePL(MarketPLData mData) {
        mPLSportsList.clear();
        // A null response or a null item list leaves the list empty, which shows the no-data view
        // below.
        mPLSportsList.addAll((mData != null && mData.getItem() != null) ? mData.getItem() : new ArrayList<MarketPLList>());
        if (mData != null) {
            // A null total shows "00" and is parsed as 0, so it takes the profit colour; "-120.50"
            // parses to -120.5 and gets the loss colour, while "0" counts as profit.
            tvPlTotal.setText((mData.getTotalAmount() != null) ? mData.getTotalAmount() : "00");
            // Throws NumberFormatException if totalAmount is not a number.
            double total = Double.parseDouble((mData.getTotalAmount() == null ? "0" : mData.getTotalAmount()));
            if (total >= 0) {
                tvPlTotal.setTextColor(getResources().getColor(R.color.profit_colorPL));
            } else {
                tvPlTotal.setTextColor(getResources().getColor(R.color.loss_color));
            }
        } else {
            tvPlTotal.setText("00");
            tvPlTotal.setTextColor(getResources().getColor(R.color.profit_colorPL));
        }
        // Any reply means the request reached the server, so the offline view is hidden.
        if(viewNoDataOrInternet.getVisibility() == View.VISIBLE){
            viewNoDataOrInternet.setVisibility(View.GONE);
        }
        if (mPLSportsList.isEmpty()) {
            if (viewNoData.getVisibility() == View.GONE) {
                viewNoData.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewNoData.getVisibility() == View.VISIBLE) {
                viewNoData.setVisibility(View.GONE);
            }
        }

        // The adapter and layout manager are created on the first reply only; later replies just
        // notify, since the list object never changes.
        if (mMarketPLAdapter == null) {
            LinearLayoutManager layoutManagerCU = new LinearLayoutManager(this);
            layoutManagerCU.setOrientation(LinearLayoutManager.VERTICAL);
            rvMarketList.setLayoutManager(layoutManagerCU);
            rvMarketList.setNestedScrollingEnabled(false);
            mMarketPLAdapter = new MarketPLAdapter(this, mPLSportsList);
            rvMarketList.setAdapter(mMarketPLAdapter);
        } else {
            mMarketPLAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llBack:
                onBackPressed();
                break;
            case R.id.tvTryAgain:
                noDataCall();
                break;
        }
    }

    /**
     * Repeats the requests from init with a new body, since the presenter adds a key to the object
     * it is given; when still offline the offline view stays visible.
     */
    private void noDataCall() {
        if (AppUtils.isConnectedToInternet(this)) {
            viewNoDataOrInternet.setVisibility(View.GONE);
            presenter.getBalanceCommData(apiToken);
            JsonObject myObb = new JsonObject();
            myObb.addProperty("eid", eventID);
            presenter.getMarketPLList(apiToken, myObb);
        } else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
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
    public void setErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        // The check keeps a second show call from acting on a dialog that is already open; only
        // the market request calls this.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Detaching first makes the presenter's callbacks return early if a reply lands after this
        // screen is gone.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The reverse slide pairs with the slide-in set when EventPLAdapter opened this screen.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }
}
