/*
 * Shows the signed-in user's casino bet history for a date range, along with balance and exposure,
 * and can export the loaded rows to a spreadsheet file. onCreate injects the presenter, binds the
 * views, attaches itself to the presenter and then runs init, which sends the first history and
 * balance requests for the range yesterday to today. Later requests come from the filter spinner,
 * from the two date pickers with the statement and cancel-bet buttons, or from the retry link.
 * Each of them goes through the presenter, which answers through responseBetHistory,
 * responseBalanceComm and the progress and error methods. mBetHistoryList is a single list shared
 * with the adapter and the export task.
 */
package com.app.dream.ui.casino_bet_history;

import android.Manifest;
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

import javax.inject.Inject;

public class CasinoBetHistoryActivity extends BaseActivity implements CasinoBetHistoryActivityMvp.View, View.OnClickListener {
    private Dialog progressDialog;
    public Context context;

    RecyclerView rvTeenpattiBets;
    CasinoBetHistoryAdapter mCasinoBetHistoryAdapter;
    /**
     * This one list instance is given to the adapter and read by the export task. It is refilled
     * in place rather than replaced, so the adapter always sees the current rows.
     */
    private List<CasinoBetHisModelItem> mBetHistoryList = new ArrayList<>();
    TextView tvTBetHistoryFromDate, tvTBetHistoryToDate,tvTryAgain;
    TextView tvHeaderAmounts,tvExpose;
    View viewNoDataOrInternet,viewNoData;

    TextView tvUserName,tvEventTitle;
    Spinner spinnerFilter;
    ImageView ivExport;
    /**
     * Holds today's date parts, overwritten each time a picker opens; they only set the date the
     * picker first shows.
     */
    private int mYear, mMonth, mDay;
    /**
     * Last requested range in dd-MM-yyyy form, set by getDefaultDate and filterData and sent again
     * by the retry link.
     */
    String strStartDate="",strEndDate="";
    /**
     * Sent as the cancel property of each history request: 1 after the cancel-bet button, 0 after
     * the statement button or any spinner choice.
     */
    int isCancelBets=0;

    @Inject
    CasinoBetHistoryActivityMvp.Presenter presenter;

    TextView btnTBetHistoryCancelBet,btnTBetHistoryGetStatement;
    LinearLayout llBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindData, or its findViewById calls return null.
        setContentView(R.layout.casino_bet_history);

        ((MyApplication) getApplication()).getComponent().inject(this);

        bindData();

       setTitleBar(this,R.color.status_bar_color);
        setContextBase(this);
        // The presenter is attached before init because init already sends requests whose
        // callbacks target this view.
        presenter.attachView(this);
        init();
    }

    private void bindData() {
        rvTeenpattiBets = (RecyclerView) findViewById(R.id.rvTeenpattiBets);

        tvTBetHistoryFromDate = (TextView) findViewById(R.id.tvTBetHistoryFromDate);
        tvTBetHistoryToDate = (TextView) findViewById(R.id.tvTBetHistoryToDate);
        tvHeaderAmounts = (TextView) findViewById(R.id.tvHeaderAmounts);
        tvExpose = (TextView) findViewById(R.id.tvExpose);

        viewNoDataOrInternet = (View) findViewById(R.id.viewNoDataOrInternet);
        tvTryAgain = (TextView) findViewById(R.id.tvTryAgain);
        viewNoData = (View) findViewById(R.id.viewNoData);
        tvUserName = (TextView) findViewById(R.id.tvUserName);

        spinnerFilter = (Spinner) findViewById(R.id.spinnerTBetHistoryFilter);

        tvEventTitle=(TextView) findViewById(R.id.tvEventTitle);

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
        // Keeps the display awake while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Constant.SHOW_SESSION_ALERT = true;
        SharedPreferenceManager sp = new SharedPreferenceManager(this);
        String strname = sp.getUsername();
        tvUserName.setText(strname);

        tvEventTitle.setText(getString(R.string.casino_bet_history));

        strStartDate="";
        strEndDate="";
        isCancelBets=0;

    // Puts yesterday in strStartDate and today in strEndDate; the two date text fields stay empty
    // until a spinner choice or a picker fills them.
    getDefaultDate();

    // Created before any request, because showProgress and hideProgress use it without a null
    // check.
    progressDialog = new SpinnerDialog(this);

    if (AppUtils.isConnectedToInternet(this)) {
        viewNoDataOrInternet.setVisibility(View.GONE);
        JsonObject myObb = new JsonObject();
        myObb.addProperty("start_date", strStartDate);
        myObb.addProperty("end_date", strEndDate);
        // The opening request is sent with isFirst 1, while requests from filterData send 0.
        myObb.addProperty("isFirst",  1);
        myObb.addProperty("cancel", isCancelBets);

        presenter.getBetHistory(sp.getToken(), myObb);
        presenter.getBalanceCommData(sp.getToken());
    } else {
        viewNoDataOrInternet.setVisibility(View.VISIBLE);
    }

        // Reports one item fewer than the array holds, so the last entry never appears in the
        // dropdown list. It is still selected below, so it shows as the spinner's starting text.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_layout, Constant.FILTER_ITEM_LIST) {
            @Override
            public int getCount() {
                return (Constant.FILTER_ITEM_LIST.length - 1);
            }
        };
        adapter.setDropDownViewResource(R.layout.spinner_layout_popup);
        spinnerFilter.setAdapter(adapter);
        spinnerFilter.setSelection(Constant.FILTER_ITEM_LIST.length - 1);
        spinnerFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Every selection switches back to non-cancelled bets. Positions 0, 1 and 2 fill
                // both date fields and send a request at once; any other position sends no
                // request.
                isCancelBets=0;
                if (i == 0) {

                    getTodaysDate();

                } else if (i == 1) {

                    getLast7day();

                } else if (i == 2) {

                    getLast30Day();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void responseBalanceComm(Data data) {
        // Both labels stay unchanged when the response has no balance block.
        if (data.getBalance() != null) {
            tvHeaderAmounts.setText(data.getBalance().getBalance());
            tvExpose.setText(data.getBalance().getExpose());
        }
    }
    @Override
    public void responseBetHistory(CasinoBetHisModelData mData) {

        mBetHistoryList.clear();
        // A null response or a null item list becomes an empty list, which then shows the no-data
        // view.
        mBetHistoryList.addAll(mData != null && mData.getItems() != null ? mData.getItems() : new ArrayList<CasinoBetHisModelItem>());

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

        // The recycler view is set up on the first response only. Later responses just notify the
        // adapter, which holds the same list object that was refilled above.
        if (mCasinoBetHistoryAdapter == null) {

            LinearLayoutManager layoutManagerCU = new LinearLayoutManager(this);
            layoutManagerCU.setOrientation(LinearLayoutManager.VERTICAL);
            rvTeenpattiBets.setLayoutManager(layoutManagerCU);
            rvTeenpattiBets.setNestedScrollingEnabled(false);

            mCasinoBetHistoryAdapter = new CasinoBetHistoryAdapter(CasinoBetHistoryActivity.this, mBetHistoryList);
            rvTeenpattiBets.setAdapter(mCasinoBetHistoryAdapter);

        } else {

            mCasinoBetHistoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivExport) {

                // Export needs at least one loaded row. If the permission helper returns false, no
                // export starts here; onRequestPermissionsResult can start it once write-storage
                // permission is granted.
                if (mBetHistoryList != null && !mBetHistoryList.isEmpty()) {
                    if (AppUtils.checkAndRequestPermissionsUtils(CasinoBetHistoryActivity.this)) {
                        new DownloadingTask().execute();
                    }
                } else {
                    ToastUtils.betCanceledLongToast(CasinoBetHistoryActivity.this, "No Data Available!");
                }

        } else if (id == R.id.btnTBetHistoryCancelBet) {
              // Works like the statement button but asks for cancelled bets. The dates are read
              // from the text fields, so both fields must be filled.
              isCancelBets=1;

                if (!tvTBetHistoryFromDate.getText().toString().isEmpty() && !tvTBetHistoryToDate.getText().toString().isEmpty()) {
                    filterData(tvTBetHistoryFromDate.getText().toString(), tvTBetHistoryToDate.getText().toString());
                } else {
                    ToastUtils.betCanceledLongToast(CasinoBetHistoryActivity.this, "Please select both date!");
                }

        } else if (id == R.id.tvTBetHistoryFromDate) {
                PickStartDate();

        } else if (id == R.id.tvTBetHistoryToDate) {
                PickEndDate();

        } else if (id == R.id.btnTBetHistoryGetStatement) {
                isCancelBets=0;

                if (!tvTBetHistoryFromDate.getText().toString().isEmpty() && !tvTBetHistoryToDate.getText().toString().isEmpty()) {
                    filterData(tvTBetHistoryFromDate.getText().toString(), tvTBetHistoryToDate.getText().toString());
                } else {
                    ToastUtils.betCanceledLongToast(CasinoBetHistoryActivity.this, "Please select both date!");
                }
        } else if (id == R.id.llBack) {

                onBackPressed();
        } else if (id == R.id.tvTryAgain) {

                noDataCall();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 321 is handled. Below API 23, or when write permission is still
        // missing, nothing happens.
        if (requestCode == 321) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                if (mBetHistoryList != null && !mBetHistoryList.isEmpty()) {
                    new DownloadingTask().execute();
                } else {
                    ToastUtils.betCanceledLongToast(CasinoBetHistoryActivity.this, "No Data Available!");
                }
            }
        }
    }


    /**
     * Retry after the offline view: sends the balance request again, and the history request for
     * the last stored range and cancel flag, still with isFirst 1.
     */
    private void noDataCall() {

        if (AppUtils.isConnectedToInternet(CasinoBetHistoryActivity.this)) {

            viewNoDataOrInternet.setVisibility(View.GONE);

            presenter.getBalanceCommData(SharedPreferenceManager.getToken());

            JsonObject myObb = new JsonObject();
            myObb.addProperty("start_date", strStartDate);
            myObb.addProperty("end_date", strEndDate);
            myObb.addProperty("isFirst",  1);
            myObb.addProperty("cancel",  isCancelBets);

            presenter.getBetHistory(SharedPreferenceManager.getToken(),myObb);
        } else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens a picker set to today, with later dates blocked, and writes the choice into the from
     * field as dd-MM-yyyy. No request is sent until a button is pressed. The picker's month is
     * zero-based, so day 5 with month index 2 becomes 05-03- followed by the year.
     */
    private void PickStartDate() {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,R.style.DialogTheme,
                (view, year, monthOfYear, dayOfMonth) -> {

                String newDay,newMonth;
                if(dayOfMonth<10)
                { newDay="0"+dayOfMonth;}
                else { newDay=dayOfMonth+"";}
                if(monthOfYear+1<10)
                { newMonth="0"+(monthOfYear + 1);}
                else {newMonth=(monthOfYear + 1)+"";}
                    tvTBetHistoryFromDate.setText(newDay + "-" + newMonth + "-" + year);
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Same steps as PickStartDate, but it fills the to field.
     */
    private void PickEndDate() {

        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DialogTheme,
                (view, year, monthOfYear, dayOfMonth) -> {
                String newDay,newMonth;

                if(dayOfMonth<10)
                { newDay="0"+dayOfMonth;}
                else { newDay=dayOfMonth+"";}

                if(monthOfYear+1<10)
                { newMonth="0"+(monthOfYear + 1);}
                else {newMonth=(monthOfYear + 1)+"";}

                tvTBetHistoryToDate.setText(newDay + "-" + newMonth + "-" + year);
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Sets both fields to today and sends a request at once.
     */
    private void getTodaysDate(){
        Date cDate = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        String formattedDate = df.format(cDate);
        tvTBetHistoryFromDate.setText(formattedDate);
        tvTBetHistoryToDate.setText(formattedDate);

        applyClick();

    }
    /**
     * The from field becomes seven days before today and the to field today; a request is then
     * sent.
     */
    private void getLast7day(){
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -7);
        Date d = yesterday.getTime();
        String yesDate = df.format(d);

        Date cDate = Calendar.getInstance().getTime();
        String formattedCDate = df.format(cDate);

        tvTBetHistoryFromDate.setText(yesDate);
        tvTBetHistoryToDate.setText(formattedCDate);

        applyClick();
    }
    /**
     * Same as getLast7day, but with a thirty-day span.
     */
    private void getLast30Day(){
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -30);
        Date d = yesterday.getTime();
        String yesDate = df.format(d);

        Date cDate = Calendar.getInstance().getTime();
        String formattedCDate = df.format(cDate);

        tvTBetHistoryFromDate.setText(yesDate);
        tvTBetHistoryToDate.setText(formattedCDate);

        applyClick();
    }

    /**
     * Sends a request for whatever the two fields show, or asks for both dates if either field is
     * empty.
     */
    private void applyClick(){
        if (!tvTBetHistoryFromDate.getText().toString().isEmpty() && !tvTBetHistoryToDate.getText().toString().isEmpty()) {
            filterData(tvTBetHistoryFromDate.getText().toString(), tvTBetHistoryToDate.getText().toString());
        } else {
            ToastUtils.betCanceledLongToast(CasinoBetHistoryActivity.this, "Please select both date!");
        }
    }

    /**
     * Stores yesterday and today only in strStartDate and strEndDate for the opening request; the
     * text fields are not touched.
     */
    private void getDefaultDate(){
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        Date d = yesterday.getTime();
        String yesDate = df.format(d);

        Date cDate = Calendar.getInstance().getTime();
        String todaydate = df.format(cDate);

        strStartDate=yesDate;
        strEndDate=todaydate;

    }

    /**
     * The range is stored first, so the retry link repeats it even when this call finds no
     * connection. The request sends isFirst 0 with the current cancel flag, and the balance is not
     * refreshed here.
     */
    private void filterData(String startDate, String endDate) {
        strStartDate = startDate;
        strEndDate = endDate;
        if (AppUtils.isConnectedToInternet(this)) {
            viewNoDataOrInternet.setVisibility(View.GONE);

            JsonObject myObb = new JsonObject();
            myObb.addProperty("start_date", startDate);
            myObb.addProperty("end_date", endDate);
            myObb.addProperty("isFirst",  0);
            myObb.addProperty("cancel",  isCancelBets);

            presenter.getBetHistory(SharedPreferenceManager.getToken(), myObb);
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
        AppUtils.inValidToken(CasinoBetHistoryActivity.this);
    }

    @Override
    public void setErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        // The check means repeated calls never show the dialog a second time.
        if(!progressDialog.isShowing()){ progressDialog.show(); }
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the left-to-right slide transition as the screen closes.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    /**
     * Writes mBetHistoryList to a spreadsheet file off the main thread while the progress dialog
     * is shown.
     */
    private class DownloadingTask extends AsyncTask<Void, Integer, Void> {

        /**
         * Written in doInBackground and read in onPostExecute; AsyncTask makes the background
         * write visible to the main thread.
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
            // The success toast shows only when saving did not throw.
            if (saveFailed) {
                ToastUtils.betCanceledLongToast(CasinoBetHistoryActivity.this, "Unable to save file!");
            } else {
                ToastUtils.showLoginToastSuccess(CasinoBetHistoryActivity.this, "File Saved In Download Folder!");
            }
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {

                // A false return from the helper counts as a failure, just like an exception.
                saveFailed = !AppUtils.saveDataXLCasinoBH("Casino Bet History", "CasinoBetHistory", mBetHistoryList, "cbh");

            } catch (Exception e) {
                saveFailed = true;
                // String.valueOf keeps Log.e from being given a null message.
                Log.e("Error: ", String.valueOf(e.getMessage()));
            }
            return null;
        }
    }
}
