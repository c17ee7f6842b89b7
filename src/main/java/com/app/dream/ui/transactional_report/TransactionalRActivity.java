/*
 * Account-statement screen that loads statement rows and the balance and exposure header for the
 * logged-in user, lists the rows, and filters them by date range. onCreate injects the presenter,
 * binds the views and sets the default range to yesterday through today. When online, it sends the
 * first request with isFirst 1; the Get Statement button resends with the picked dates and isFirst
 * 0. Presenter results arrive through the View callbacks and replace the shown list. A permission
 * result for request 321 writes the current rows to a spreadsheet on a background thread.
 */
package com.app.dream.ui.transactional_report;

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
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.base.BaseActivity;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.ui.account_statement.response.AccountData;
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

public class TransactionalRActivity extends BaseActivity implements TransactionalRActivityMvp.View, View.OnClickListener {
    RecyclerView rvAccountStatement;
    TextView tvEventTitle, tvAccStatFromDate, tvAccStatToDate, tvHeaderAmounts, tvExpose, tvUserName,tvTryAgain,btnAccStatGetStatement;
    View viewNoDataOrInternet, viewNoData;
    ImageView ivExport;

    TransactionalRAdapter mTransactionalRAdapter;
    /**
     * A single list shared with the adapter and with DownloadingTask. responseStatementData clears
     * and refills it in place, so the adapter's reference stays valid.
     */
    List<AccountData> mData = new ArrayList<>();
    LinearLayout llBack;
    /**
     * Dates are in dd-MM-yyyy format. getDefaultDate sets them, filterData overwrites them, and
     * noDataCall resends whatever they currently hold.
     */
    String strStartDate = "", strEndDate = "";
    private int mYear;  // Current Year
    private int mMonth;  // Current Month
    private int mDay;  // Current Day
    /**
     * pageno is reset to 1 before every request. isFirstNo is 1 for the initial and retry loads
     * and 0 for a user-chosen range.
     */
    int pageno = 1;
    int isFirstNo = 1;
    @Inject
    TransactionalRActivityMvp.Presenter presenter;
    public Context context;
    private Dialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transactional_repo_activity);
        ((MyApplication) getApplication()).getComponent().inject(this);
        bindData();
        setTitleBar(this, R.color.status_bar_color);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContextBase(this);
        presenter.attachView(this);
        new SharedPreferenceManager(this);
        tvEventTitle.setText(R.string.account_statement);
        Constant.SHOW_SESSION_ALERT = true;

        strStartDate = "";
        strEndDate = "";
        // Fills the range just cleared above, so the first request sends yesterday to today rather
        // than empty strings; a screen opened on day D sends D-1 through D.
        getDefaultDate();
        // Created before any request so that showProgress has a dialog to show.
        progressDialog = new SpinnerDialog(this);
        String strname = SharedPreferenceManager.getUsername();

        tvUserName.setText(strname);
        // When offline, only the no-internet view is shown; tapping tvTryAgain runs noDataCall to
        // retry.
        if(AppUtils.isConnectedToInternet(this)) {
            viewNoDataOrInternet.setVisibility(View.GONE);
            pageno = 1;
            isFirstNo = 1;
            JsonObject myObb = new JsonObject();
            myObb.addProperty("start_date", strStartDate);
            myObb.addProperty("end_date", strEndDate);
            myObb.addProperty("isFirst", isFirstNo);
            myObb.addProperty("page", pageno);
            // type is fixed at 3 in every request sent from this screen.
            myObb.addProperty("type", 3);
            presenter.getStatementList(SharedPreferenceManager.getToken(), myObb, false);
            presenter.getBalanceCommData(SharedPreferenceManager.getToken());
        }else{
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }

    }
    private void bindData() {
        rvAccountStatement = findViewById(R.id.rvAccountStatement);
        tvEventTitle = findViewById(R.id.tvEventTitle);
        tvAccStatFromDate = findViewById(R.id.tvAccStatFromDate);
        tvAccStatToDate = findViewById(R.id.tvAccStatToDate);
        tvHeaderAmounts = findViewById(R.id.tvHeaderAmounts);
        tvExpose = findViewById(R.id.tvExpose);
        viewNoDataOrInternet = findViewById(R.id.viewNoDataOrInternet);
        tvTryAgain = findViewById(R.id.tvTryAgain);
        viewNoData = findViewById(R.id.viewNoData);
        tvUserName = findViewById(R.id.tvUserName);
        ivExport = findViewById(R.id.ivExport);
        btnAccStatGetStatement = findViewById(R.id.btnAccStatGetStatement);
        llBack = findViewById(R.id.llBack);
        // The export icon is hidden and has no click handler, so only the permission callback
        // starts DownloadingTask.
        ivExport.setVisibility(View.INVISIBLE);

        tvAccStatFromDate.setOnClickListener(this);
        tvAccStatToDate.setOnClickListener(this);
        btnAccStatGetStatement.setOnClickListener(this);
        llBack.setOnClickListener(this);
        tvTryAgain.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void responseStatementData(List<AccountData> mItemsItem, boolean isMore) {
        // Each response replaces the whole list rather than appending, and isMore is not read; a
        // null list is treated as empty.
        mData.clear();
        mData.addAll(mItemsItem == null ? new ArrayList<>() : mItemsItem);
        if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
            viewNoDataOrInternet.setVisibility(View.GONE);
        }
        if (mData.isEmpty()) {
            if (viewNoData.getVisibility() == View.GONE) {
                viewNoData.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewNoData.getVisibility() == View.VISIBLE) {
                viewNoData.setVisibility(View.GONE);
            }
        }
        // The adapter is built on the first response and only notified afterwards, since it
        // already holds mData.
        if (mTransactionalRAdapter == null) {
            LinearLayoutManager layoutManagerCU = new LinearLayoutManager(this);
            layoutManagerCU.setOrientation(RecyclerView.VERTICAL);
            rvAccountStatement.setLayoutManager(layoutManagerCU);
            mTransactionalRAdapter = new TransactionalRAdapter(this, mData);
            rvAccountStatement.setAdapter(mTransactionalRAdapter);
        } else {
            mTransactionalRAdapter.notifyDataSetChanged();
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
        // If the balance is missing, both header fields keep their previous text.
        if (data.getBalance() != null) {
            tvHeaderAmounts.setText(data.getBalance().getBalance());
            tvExpose.setText(data.getBalance().getExpose());
        }
    }
    @Override
    public void setErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvAccStatFromDate) {
            PickStartDate();
        } else if (id == R.id.tvAccStatToDate) {
            PickEndDate();
        } else if (id == R.id.btnAccStatGetStatement) {
            // Both date fields must be non-empty; their shown text is sent as is, in dd-MM-yyyy.
            if (!tvAccStatFromDate.getText().toString().isEmpty() && !tvAccStatToDate.getText().toString().isEmpty()) {
                filterData(tvAccStatFromDate.getText().toString(), tvAccStatToDate.getText().toString());
            } else {
                ToastUtils.betCanceledLongToast(this, "Please select both date!");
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
        // Only request code 321 is handled, and only on API 23+ with storage permission granted; a
        // denial does nothing.
        if (requestCode == 321) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // Export needs at least one row; an empty list shows a toast instead.
                    if (mData != null && !mData.isEmpty()) {
                        new DownloadingTask().execute();
                    } else {
                        ToastUtils.betCanceledLongToast(this, "No Data Available!");
                    }
                }
            }
        }
    }

    /**
     * Writes mData to a spreadsheet off the main thread; errors are logged and reported to the
     * user.
     */
    private class DownloadingTask extends AsyncTask<Void, Integer, Void> {
        /**
         * Written in doInBackground and read in onPostExecute, which AsyncTask runs after the
         * background work finishes.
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
                ToastUtils.betCanceledLongToast(TransactionalRActivity.this, "Unable to save file!");
            } else {
                ToastUtils.showLoginToastSuccess(TransactionalRActivity.this, "File Saved In Download Folder!");
            }
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                // A false return and an exception both count as a failed save.
                saveFailed = !AppUtils.saveDataXL("Account Statement", "AccountStatement", mData);
            } catch (Exception e) {
                saveFailed = true;
                Log.e("Error: ", "Saving spreadsheet failed", e);
            }
            return null;
        }
    }

    private void noDataCall() {
        if(AppUtils.isConnectedToInternet(this)) {
            viewNoDataOrInternet.setVisibility(View.GONE);
            pageno = 1;
            isFirstNo = 1;

            // A retry also refreshes the balance header, which filterData does not do.
            presenter.getBalanceCommData(SharedPreferenceManager.getToken());

            JsonObject myObb = new JsonObject();
            // Reuses the stored dates, either the defaults or those from the last filter.
            myObb.addProperty("start_date", strStartDate);
            myObb.addProperty("end_date", strEndDate);
            myObb.addProperty("isFirst", isFirstNo);
            myObb.addProperty("page", pageno);
            myObb.addProperty("type", 3);

            presenter.getStatementList(SharedPreferenceManager.getToken(), myObb, false);
        }else{
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }
    }

    private void PickStartDate() {
        final Calendar c = Calendar.getInstance();
        // The dialog opens on today each time, not on the date picked before.
        mYear = c.get(Calendar.YEAR);  // Current Year
        mMonth = c.get(Calendar.MONTH);  // Current Month
        mDay = c.get(Calendar.DAY_OF_MONTH);  // Current Day

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String newDay = "", newMonth = "";
                // Pads to two digits. Day 7 becomes "07", and monthOfYear 2 plus one becomes "03",
                // giving "07-03-" followed by the year.
                if (dayOfMonth < 10) {  //Day
                    newDay = "0" + dayOfMonth;
                } else {
                    newDay = "" + dayOfMonth;
                }
                if (monthOfYear + 1 < 10) {  //Month
                    newMonth = "0" + (monthOfYear + 1);
                } else {
                    newMonth = "" + (monthOfYear + 1);
                }
                tvAccStatFromDate.setText(newDay + "-" + newMonth + "-" + year);
            }
        }, mYear, mMonth, mDay);
        // Dates after now cannot be selected.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    private void PickEndDate() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);  // Current Year
        mMonth = c.get(Calendar.MONTH);  // Current Month
        mDay = c.get(Calendar.DAY_OF_MONTH);  // Current Day


        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String newDay = "", newMonth = "";
                if (dayOfMonth < 10) {  //Day
                    newDay = "0" + dayOfMonth;
                } else {
                    newDay = "" + dayOfMonth;
                }
                if (monthOfYear + 1 < 10) {  //Month
                    newMonth = "0" + (monthOfYear + 1);
                } else {
                    newMonth = "" + (monthOfYear + 1);
                }
                // Same dd-MM-yyyy layout as the start date and getDefaultDate, so both fields
                // match what the server receives by default.
                tvAccStatToDate.setText(newDay + "-" + newMonth + "-" + year);
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    private void getDefaultDate() {

        // Locale.US keeps the digits ASCII whatever the device locale, matching the picker's
        // strings.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Calendar yesterday = Calendar.getInstance();
        // Calendar rolls the month and year as needed, so the first of a month becomes the last
        // day of the previous month.
        yesterday.add(Calendar.DATE, -1);
        // Get yesterday's date
        Date d = yesterday.getTime();
        String yesDate = df.format(d);

        // Get today's date
        Date cDate = Calendar.getInstance().getTime();
        String todaydate = df.format(cDate);

        strStartDate = yesDate;
        strEndDate = todaydate;
    }

    private void filterData(String startDate, String endDate) {
        // Stored before the connectivity check, so a later retry uses these dates even if this
        // request was never sent.
        strStartDate = startDate;
        strEndDate = endDate;

        if(AppUtils.isConnectedToInternet(this)) {
            pageno = 1;
            isFirstNo = 0;
            viewNoDataOrInternet.setVisibility(View.GONE);

            JsonObject myObb = new JsonObject();
            myObb.addProperty("start_date", startDate);
            myObb.addProperty("end_date", endDate);
            myObb.addProperty("isFirst", isFirstNo);
            myObb.addProperty("page", pageno);
            myObb.addProperty("type", 3);

            presenter.getStatementList(SharedPreferenceManager.getToken(), myObb, false);
        }else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProgress() {
        // The isShowing guard avoids showing the dialog twice when requests overlap.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void hideProgress() {
        // Dismissed whenever the dialog exists, even if it is not currently showing.
        if (progressDialog != null){
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set right after super.onBackPressed so the slide animation applies to this exit.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }


}
