/*
 * Shows the logged-in user's bet history for one game section, with balance and exposure in the
 * header, and can export the list to a file. onCreate injects the presenter, binds views and
 * attaches itself before init sends the first request for yesterday to today with isFirst 1; the
 * presenter answers through responseBetHistory and responseBalanceComm. The filter spinner, date
 * pickers and two buttons all end in filterData, which stores the chosen range and cancel flag and
 * asks again with isFirst 0. One list instance, mBetHistoryList, is shared by the adapter and the
 * export task, so it is refilled in place rather than replaced.
 */
package com.app.dream.ui.livegame3_bet_history;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.base.BaseActivity;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.ui.casino_bet_history.model.CasinoBetHisModelData;
import com.app.dream.ui.casino_bet_history.model.CasinoBetHisModelItem;
import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Serves as the click listener for every view wired in bindData and as the view the presenter
 * calls back.
 */
public class LiveGame3HistoryActivity extends BaseActivity implements View.OnClickListener, LiveGame3HistoryActivityMvp.View {

    @Inject
    LiveGame3HistoryActivityMvp.Presenter presenter;

    ImageView ivExport;

    LinearLayout llBack;

    TextView tvTryAgain,tvEventTitle,tvUserName;
    TextView tvExpose,tvHeaderAmounts,btnTBetHistoryCancelBet,btnTBetHistoryGetStatement,tvTBetHistoryFromDate,tvTBetHistoryToDate;


    RecyclerView rvTeenpattiBets;

    View viewNoData,viewNoDataOrInternet;



    LiveGame3HistoryAdapter mLiveGame3HistoryAdapter;

    private Dialog progressDialog;

    /**
     * Never reassigned: the adapter holds this same instance, so responses clear and refill it and
     * then notify the adapter.
     */
    private List<CasinoBetHisModelItem> mBetHistoryList = new ArrayList<>();

    /**
     * Each date picker overwrites these with today's date just before opening, so they only set
     * the picker's starting day.
     */
    private int mYear, mMonth, mDay;
    /**
     * Last range sent as start_date and end_date, in dd-MM-yyyy; noDataCall resends them when the
     * user retries.
     */
    String strStartDate = "";
    String strEndDate = "";
    /**
     * Sent as the "cancel" property, 0 or 1. The cancel-bet button sets 1 while the statement
     * button and the spinner set 0, and the value persists into later retries.
     */
    int isCancelBets = 0;

    public Context context;
    Spinner spinnerFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lg3_bet_history);
        ((MyApplication) getApplication()).getComponent().inject(this);
        bindData();
        setTitleBar(LiveGame3HistoryActivity.this, R.color.status_bar_color);
        setContextBase(this);
        presenter.attachView(this);
        init();
    }

    private void bindData() {
        rvTeenpattiBets = (RecyclerView) findViewById(R.id.rvTeenpattiBets);
        tvTBetHistoryFromDate = (TextView) findViewById(R.id.tvTBetHistoryFromDate);
        tvTBetHistoryToDate = (TextView) findViewById(R.id.tvTBetHistoryToDate);
        tvHeaderAmounts = (TextView) findViewById(R.id.tvHeaderAmounts);
        tvExpose = (TextView) findViewById(R.id.tvExpose);
        viewNoDataOrInternet = findViewById(R.id.viewNoDataOrInternet);
        tvTryAgain = (TextView) findViewById(R.id.tvTryAgain);
        viewNoData = findViewById(R.id.viewNoData);
        tvUserName = (TextView) findViewById(R.id.tvUserName);
        spinnerFilter= (Spinner) findViewById(R.id.spinnerTBetHistoryFilter);
        tvEventTitle = (TextView) findViewById(R.id.tvEventTitle);
        ivExport = (ImageView) findViewById(R.id.ivExport);
        btnTBetHistoryCancelBet = (TextView) findViewById(R.id.btnTBetHistoryCancelBet);
        btnTBetHistoryGetStatement = (TextView) findViewById(R.id.btnTBetHistoryGetStatement);
        llBack = (LinearLayout) findViewById(R.id.llBack);
        ivExport.setOnClickListener(this);
        btnTBetHistoryCancelBet.setOnClickListener(this);
        tvTBetHistoryFromDate.setOnClickListener(this);
        tvTBetHistoryToDate.setOnClickListener(this);
        btnTBetHistoryGetStatement.setOnClickListener(this);
        llBack.setOnClickListener(this);
        tvTryAgain.setOnClickListener(this);
    }

    private void init() {

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Constant.SHOW_SESSION_ALERT = true;

        new SharedPreferenceManager(this);
        String strname = SharedPreferenceManager.getUsername();
        tvUserName.setText(strname);
        tvEventTitle.setText(R.string.livegame3_history);
        // The range and flag are reset here and getDefaultDate then fills the range, so these
        // empty values are never sent.
        strStartDate = "";
        strEndDate = "";
        isCancelBets = 0;

        //Default Date
        getDefaultDate();

        // showProgress and hideProgress dereference this dialog, so it is created before any
        // request below is sent.
        progressDialog = new SpinnerDialog(this);

        // Offline, only the retry view is shown; its tvTryAgain button later calls noDataCall with
        // the same stored range.
        if (AppUtils.isConnectedToInternet(this)) {
            viewNoDataOrInternet.setVisibility(View.GONE);
            JsonObject myObb = new JsonObject();
            myObb.addProperty("start_date", strStartDate);
            myObb.addProperty("end_date", strEndDate);
            // isFirst is 1 for this first load and for retries, and 0 for every request made by
            // filterData.
            myObb.addProperty("isFirst", 1);
            myObb.addProperty("cancel", isCancelBets);
            presenter.getBetHistory(SharedPreferenceManager.getToken(), myObb);
            // The balance request does not depend on the date range and is sent only here and in
            // noDataCall, never by filterData.
            presenter.getBalanceCommData(SharedPreferenceManager.getToken());
        } else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }

        // getCount drops the last entry of Constant.FILTER_ITEM_LIST, so the drop-down never lists
        // it, yet setSelection below starts the spinner on that hidden last index.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.spinner_layout, Constant.FILTER_ITEM_LIST) {
            @Override
            public int getCount() {
                return Constant.FILTER_ITEM_LIST.length-1;
            }
        };
        adapter.setDropDownViewResource(R.layout.spinner_layout_popup);
        spinnerFilter.setAdapter(adapter);
        spinnerFilter.setSelection(Constant.FILTER_ITEM_LIST.length-1);
        spinnerFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Only positions 0, 1 and 2 send a request; any other position just resets
            // isCancelBets. For example position 1 sets the from date to seven days before today
            // and the to date to today, then requests through applyClick.
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                isCancelBets=0;
                if (i==0) {
                    getTodaysDate();
                } else if (i==1) {
                    getLast7day();
                } else if (i==2) {
                    getLast30Day();
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

    @Override
    public void responseBalanceComm(Data data) {
        // A null balance object leaves the header text as it was.
        if (data.getBalance()!=null){
            tvHeaderAmounts.setText(data.getBalance().getBalance());
            tvExpose.setText(data.getBalance().getExpose());
        }
    }


    @Override
    public void responseBetHistory(CasinoBetHisModelData mData) {
        // A null response or null item list is treated as empty, which shows viewNoData instead of
        // failing.
        mBetHistoryList.clear();
        mBetHistoryList.addAll(mData!=null && mData.getItems()!=null ? mData.getItems() : new ArrayList<CasinoBetHisModelItem>());

        // Any response means the request got through, so the offline view is hidden.
        if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
            viewNoDataOrInternet.setVisibility(View.GONE);
        }

        if (mBetHistoryList.isEmpty()) {
            if (viewNoData.getVisibility() == View.GONE) {
                viewNoData.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewNoData.getVisibility() == View.VISIBLE) {
                viewNoData.setVisibility(View.GONE);
            }
        }

        // The adapter and layout manager are built once, on the first response, around the shared
        // list; later responses only need notifyDataSetChanged.
        if (mLiveGame3HistoryAdapter == null) {
            LinearLayoutManager layoutManagerCU = new LinearLayoutManager(this);
            layoutManagerCU.setOrientation(RecyclerView.VERTICAL);
            rvTeenpattiBets.setLayoutManager(layoutManagerCU);
            rvTeenpattiBets.setNestedScrollingEnabled(false);
            mLiveGame3HistoryAdapter = new LiveGame3HistoryAdapter(this, mBetHistoryList);
            rvTeenpattiBets.setAdapter(mLiveGame3HistoryAdapter);
        } else {
            mLiveGame3HistoryAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivExport) {
            // Export needs a non-empty list and storage permission; when the permission check
            // returns false, the export only resumes from onRequestPermissionsResult.
            if (mBetHistoryList != null && !mBetHistoryList.isEmpty()) {
                if (AppUtils.checkAndRequestPermissionsUtils(this)) {
                    DownloadingTask myTask = new DownloadingTask();
                    myTask.execute();
                }
            } else {
                ToastUtils.betCanceledLongToast(this,"No Data Available!");
            }
        } else if (id == R.id.btnTBetHistoryCancelBet) {
            // The flag is set before the date check, so it stays 1 even when the toast rejects the
            // request, and a later retry sends cancel 1.
            isCancelBets = 1;
            // The text views are empty until a picker or spinner preset fills them.
            if (tvTBetHistoryFromDate.getText().toString().isEmpty() || tvTBetHistoryToDate.getText().toString().isEmpty()) {
                ToastUtils.betCanceledLongToast(this,"Please select both date!");
            } else {
                filterData(tvTBetHistoryFromDate.getText().toString(), tvTBetHistoryToDate.getText().toString());
            }
        } else if (id == R.id.tvTBetHistoryFromDate) {
            PickStartDate();
        } else if (id == R.id.tvTBetHistoryToDate) {
            PickEndDate();
        } else if (id == R.id.btnTBetHistoryGetStatement) {
            isCancelBets = 0;
            if (tvTBetHistoryFromDate.getText().toString().isEmpty() || tvTBetHistoryToDate.getText().toString().isEmpty()) {
                ToastUtils.betCanceledLongToast(this,"Please select both date!");
            } else {
                filterData(tvTBetHistoryFromDate.getText().toString(), tvTBetHistoryToDate.getText().toString());
            }
        } else if (id == R.id.llBack) {
            onBackPressed();
        } else if (id == R.id.tvTryAgain) {
            noDataCall();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs only for request code 321 on API 23 or later, where checkSelfPermission exists; the
        // list is checked again because a response may have refilled it since the tap.
        if (requestCode == 321 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED) {
                if (mBetHistoryList != null && !mBetHistoryList.isEmpty()) {
                    DownloadingTask myTask = new DownloadingTask();
                    myTask.execute();
                } else {
                    ToastUtils.betCanceledLongToast(this,"No Data Available!");
                }

            }
        }
    }


    /**
     * Retry path: resends the last stored range and cancel flag with isFirst 1, and refreshes the
     * balance too, unlike filterData.
     */
    private void noDataCall() {
        if (AppUtils.isConnectedToInternet(this)) {
            viewNoDataOrInternet.setVisibility(View.GONE);
            presenter.getBalanceCommData(SharedPreferenceManager.getToken());
            JsonObject myObb = new JsonObject();
            myObb.addProperty("start_date", strStartDate);
            myObb.addProperty("end_date", strEndDate);
            myObb.addProperty("isFirst", 1);
            myObb.addProperty("cancel", isCancelBets);
            presenter.getBetHistory(SharedPreferenceManager.getToken(), myObb);
        } else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the picker at today with today as the latest selectable day and only writes the from
     * text view; no request is sent until a button is tapped.
     */
    private void PickStartDate() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String newDay = "";
                if (dayOfMonth < 10) {
                    newDay = "0" + dayOfMonth;
                } else {
                    newDay = dayOfMonth + "";
                }
                String newMonth = "";
                if ((monthOfYear + 1) < 10) {
                    newMonth = "0" + (monthOfYear + 1);
                } else {
                    newMonth = (monthOfYear + 1) + "";
                }

                tvTBetHistoryFromDate.setText(newDay + "-" + newMonth + "-" + year);
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(new java.util.Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Same as PickStartDate but for the to date; nothing here checks that it falls on or after the
     * from date.
     */
    private void PickEndDate() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String newDay = "";
                if (dayOfMonth < 10)
                    newDay = "0" + dayOfMonth;
                else
                    newDay = dayOfMonth + "";
                String newMonth = "";
                if ((monthOfYear + 1) < 10) {
                    newMonth = "0" + (monthOfYear + 1);
                } else {
                    newMonth = (monthOfYear + 1) + "";
                }

                tvTBetHistoryToDate.setText(newDay + "-" + newMonth + "-" + year);
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(new java.util.Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Uses today for both ends of the range.
     */
    private void getTodaysDate() {
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        String formattedDate = df.format(c);
        tvTBetHistoryFromDate.setText(formattedDate);
        tvTBetHistoryToDate.setText(formattedDate);
        applyClick();
    }

    private void getLast7day() {
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Calendar yesterday = Calendar.getInstance();
        // Subtracting 7 from Calendar.DATE rolls back across month and year boundaries.
        yesterday.add(Calendar.DATE, -7);
        Date d = yesterday.getTime();
        String yesDate = df.format(d);

        Date c = Calendar.getInstance().getTime();
        // Both ends use the same dd-MM-yyyy pattern the pickers produce, so the server gets one
        // format.
        String formattedCDate = df.format(c);

        tvTBetHistoryFromDate.setText(yesDate);
        tvTBetHistoryToDate.setText(formattedCDate);
        applyClick();
    }

    /**
     * Same as getLast7day with a 30-day offset.
     */
    private void getLast30Day() {
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -30);
        Date d = yesterday.getTime();
        String yesDate = df.format(d);

        Date c = Calendar.getInstance().getTime();
        String formattedCDate = df.format(c);

        tvTBetHistoryFromDate.setText(yesDate);
        tvTBetHistoryToDate.setText(formattedCDate);
        applyClick();
    }

    /**
     * Called only by the three presets, which have just written formatted dates, so the empty
     * check passes for them.
     */
    private void applyClick() {
        if (tvTBetHistoryFromDate.getText().toString().isEmpty() || tvTBetHistoryToDate.getText().toString().isEmpty()) {
            ToastUtils.betCanceledLongToast(this,"Please select both date!");
        } else {
            filterData(tvTBetHistoryFromDate.getText().toString(), tvTBetHistoryToDate.getText().toString());
        }
    }

    private void getDefaultDate() {
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        Date d = yesterday.getTime();
        String yesDate = df.format(d);

        Date cDate = Calendar.getInstance().getTime();
        String todaydate = df.format(cDate);
        strStartDate=yesDate;
        strEndDate=todaydate;
    }

    private void filterData(String startDate, String endDate) {

        // The range is stored before the connectivity check, so a retry from the offline view
        // resends it.
        strStartDate = startDate;
        strEndDate = endDate;

        if (AppUtils.isConnectedToInternet(this)) {
            viewNoDataOrInternet.setVisibility(View.GONE);
            JsonObject myObb = new JsonObject();
            myObb.addProperty("start_date", startDate);
            myObb.addProperty("end_date", endDate);
            myObb.addProperty("isFirst", 0);
            myObb.addProperty("cancel", isCancelBets);
            presenter.getBetHistory(SharedPreferenceManager.getToken(), myObb);
        } else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Writes the current list off the main thread, showing the progress dialog from onPreExecute
     * until onPostExecute reports the outcome.
     */
    private class DownloadingTask extends AsyncTask<Void, Integer, Void> {

        /**
         * Set in doInBackground and read in onPostExecute; AsyncTask orders those two calls, so
         * the result is seen on the main thread.
         */
        private boolean saveFailed;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            hideProgress();
            if (saveFailed) {
                ToastUtils.betCanceledLongToast(LiveGame3HistoryActivity.this, "Unable to save file!");
            } else {
                ToastUtils.showLoginToastSuccess(LiveGame3HistoryActivity.this, "File Saved In Download Folder!");
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The save helper returns true on success, so its result is negated; a thrown
                // exception is also counted as a failure below.
                saveFailed = !AppUtils.saveDataXLLiveGame3BH("LiveGame3 Bet History", "LiveGame3BetHistory", mBetHistoryList,"lg3bh");
            } catch (Exception e) {
                saveFailed = true;
                // getMessage may be null, so it is converted to a string before logging.
                Log.e("Error: ", String.valueOf(e.getMessage()));
            }
            return null;
        }
    }

    /**
     * Both error callbacks show the same short toast; the presenter chooses which one to call.
     */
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
        // The guard keeps repeated showProgress calls from showing the dialog twice.
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // dismiss is called without an isShowing check, unlike showProgress.
        progressDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }


}
