/*
 * Lists the user's teenpatti bets for a date range, fetched through an injected presenter that
 * answers through responseBetHistory and responseBalanceComm. onCreate binds views and attaches
 * this view before init, which sets a yesterday-to-today range and sends the first request with
 * isFirst 1. Later requests come from the filter spinner, the two buttons or the retry view, and
 * each one carries the current range and the cancel flag held in isCancelBets. Each result is
 * copied into one list that is shared with the adapter and with the export task, which writes that
 * list out on a background thread through AppUtils.saveDataXLBH.
 */
package com.app.dream.ui.teenpatti_bets;

import android.Manifest;
import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.base.BaseActivity;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.ui.bet_history.data_response.BetHistoryData;
import com.app.dream.ui.bet_history.data_response.BetHistoryList;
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

public class TeenpattiBetHistoryActivity extends BaseActivity implements TeenpattiBetHistoryActivityMvp.View,
                                                     View.OnClickListener {

    @Inject
    TeenpattiBetHistoryActivityMvp.Presenter presenter;

    RecyclerView rvTeenpattiBets;
    TextView tvTBetHistoryFromDate;
    TextView tvTBetHistoryToDate;
    Spinner spinnerFilter;
    TextView btnTBetHistoryCancelBet;
    TextView btnTBetHistoryGetStatement;
    TextView tvEventTitle;
    TeenpattiBetHistoryAdapter mTeenpattiBetHistoryAdapter;
    ImageView ivExport;
    LinearLayout llBack;

    private Dialog progressDialog;
    TextView tvHeaderAmounts;
    TextView tvExpose;
    View viewNoDataOrInternet;
    View viewNoData;
    TextView tvTryAgain;
    TextView tvUserName;
    /**
     * This instance is never replaced. It is handed to the adapter once and refilled in place by
     * responseBetHistory, and DownloadingTask exports whatever it holds.
     */
    private List<BetHistoryList> mBetHistoryList = new ArrayList<>();
    public Context context;
    /**
     * Reset to today's date each time a picker opens, and used as that picker's starting date.
     */
    private int mYear, mMonth, mDay;
    /**
     * Range of the latest request, in dd-MM-yyyy form. noDataCall sends it again on retry.
     */
    String strStartDate = "";
    String strEndDate = "";
    /**
     * Sent as "cancel": 0 or 1. Only the cancel button sets it to 1. The statement button and any
     * spinner choice reset it to 0, and until then retries keep sending 1.
     */
    int isCancelBets = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teenpatti_bet_history);
        ((MyApplication)getApplication()).getComponent().inject(this);

        // Views must be bound before init uses them, and the view must be attached before init
        // triggers presenter requests.
        bindData();
        setTitleBar(this, R.color.status_bar_color);
        setContextBase(this);
        presenter.attachView(this);
        init();
    }

    private void bindData()
    {
        rvTeenpattiBets = findViewById(R.id.rvTeenpattiBets);
        tvTBetHistoryFromDate = findViewById(R.id.tvTBetHistoryFromDate);
        tvTBetHistoryToDate = findViewById(R.id.tvTBetHistoryToDate);
        tvHeaderAmounts =  findViewById(R.id.tvHeaderAmounts);
        tvExpose =  findViewById(R.id.tvExpose);
        viewNoDataOrInternet = findViewById(R.id.viewNoDataOrInternet);
        tvTryAgain = findViewById(R.id.tvTryAgain);
        viewNoData = findViewById(R.id.viewNoData);
        tvUserName = findViewById(R.id.tvUserName);
        spinnerFilter = findViewById(R.id.spinnerTBetHistoryFilter);
        tvEventTitle = findViewById(R.id.tvEventTitle);
        ivExport = findViewById(R.id.ivExport);
        btnTBetHistoryCancelBet = findViewById(R.id.btnTBetHistoryCancelBet);
        btnTBetHistoryGetStatement = findViewById(R.id.btnTBetHistoryGetStatement);
        llBack = findViewById(R.id.llBack);
        
        ivExport.setOnClickListener(this);
        btnTBetHistoryCancelBet.setOnClickListener(this);
        tvTBetHistoryFromDate.setOnClickListener(this);
        tvTBetHistoryToDate.setOnClickListener(this);
        btnTBetHistoryGetStatement.setOnClickListener(this);
        llBack.setOnClickListener(this);
        tvTryAgain.setOnClickListener(this);
    }

    private void init() {
        // Keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Constant.SHOW_SESSION_ALERT = true;

        // The instance is constructed and discarded before the static getUsername and getToken
        // calls below.
        new SharedPreferenceManager(this);
        String strname = SharedPreferenceManager.getUsername();
        tvUserName.setText(strname);

        tvEventTitle.setText(R.string.teenpatti_bet_history);
        // These resets are overwritten at once by getDefaultDate, which stores yesterday and today
        // in the range fields but not in the date text views.
        strStartDate = "";
        strEndDate = "";
        isCancelBets = 0;
        getDefaultDate();
        progressDialog = new SpinnerDialog(this);

        if (AppUtils.isConnectedToInternet(TeenpattiBetHistoryActivity.this)) {
            viewNoDataOrInternet.setVisibility(View.GONE);

            JsonObject myObb = new JsonObject();

            myObb.addProperty("start_date",strStartDate);
            myObb.addProperty("end_date", strEndDate);
            // The first load sends isFirst 1 with the default range. filterData sends 0 instead.
            myObb.addProperty("isFirst", 1);
            myObb.addProperty("cancel", isCancelBets);

            presenter.getBetHistory(SharedPreferenceManager.getToken(),myObb);
            presenter.getBalanceCommData(SharedPreferenceManager.getToken());
        } else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }

        // getCount reports one entry fewer than the array holds, so the last entry never appears
        // in the drop-down. For example, with four entries the list offers positions 0 to 2.
        ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.spinner_layout, Constant.FILTER_ITEM_LIST){
            @Override
            public int getCount() {
                return(Constant.FILTER_ITEM_LIST.length-1);
            }
        };
        adapter.setDropDownViewResource(R.layout.spinner_layout_popup);
        spinnerFilter.setAdapter(adapter);
        // Starts on the index the adapter leaves out of its count, which the user therefore cannot
        // pick from the list.
        spinnerFilter.setSelection(Constant.FILTER_ITEM_LIST.length-1);

        spinnerFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The flag is cleared first, so a preset range always asks for bets that are not
                // cancelled.
                isCancelBets = 0;
                // Positions 0, 1 and 2 map to today, the last 7 days and the last 30 days. Each of
                // these fills both date fields and sends a request; any other position does
                // nothing.
                if (position==0)
                {
                    getTodaysDate();
                }
                else if (position==1)
                {
                    getLast7day();
                }
                else if (position==2)
                {
                    getLast30Day();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void responseBalanceComm(Data data) {
        // A reply without a balance leaves the previous header values in place.
        if (data.getBalance() != null) {
            tvHeaderAmounts.setText(data.getBalance().getBalance());
            tvExpose.setText(data.getBalance().getExpose());
        }
    }

    @Override
    public void responseBetHistory(BetHistoryData mData) {
        mBetHistoryList.clear();
        // A null response or a null item list counts as empty, so the no-data view is shown.
        mBetHistoryList.addAll(mData != null && mData.getItems() != null ? mData.getItems() : new ArrayList<>());

        // Any reply means the request reached the server, so the offline view is hidden.
        if (viewNoDataOrInternet.getVisibility()==View.VISIBLE)
        {
            viewNoDataOrInternet.setVisibility(View.GONE);
        }

        if (mBetHistoryList.isEmpty())
        {
            if (viewNoData.getVisibility()==View.GONE)
            {
                viewNoData.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            if (viewNoData.getVisibility()==View.VISIBLE)
            {
                viewNoData.setVisibility(View.GONE);
            }
        }

        // The first reply sets up the layout manager and the adapter. Later replies only call
        // notifyDataSetChanged, because the adapter already holds mBetHistoryList.
        if (mTeenpattiBetHistoryAdapter == null) {
            LinearLayoutManager layoutManagerCU = new LinearLayoutManager(TeenpattiBetHistoryActivity.this);
            layoutManagerCU.setOrientation(LinearLayoutManager.VERTICAL);
            rvTeenpattiBets.setLayoutManager(layoutManagerCU);
            rvTeenpattiBets.setNestedScrollingEnabled(false);
            mTeenpattiBetHistoryAdapter = new TeenpattiBetHistoryAdapter(TeenpattiBetHistoryActivity.this,mBetHistoryList);
            rvTeenpattiBets.setAdapter(mTeenpattiBetHistoryAdapter);
        }
        else
        {
            mTeenpattiBetHistoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivExport)
        {
            // Export runs only when there are rows. If the permission check returns false, export
            // resumes only through onRequestPermissionsResult.
            if (mBetHistoryList != null && !mBetHistoryList.isEmpty()) {

                if (AppUtils.checkAndRequestPermissionsUtils(TeenpattiBetHistoryActivity.this)) {
                    new DownloadingTask().execute();
                }
            } else {
                ToastUtils.betCanceledLongToast(this, "No Data Available!");
            }
        }
        else if (id == R.id.btnTBetHistoryCancelBet)
        {
            // The flag is set before filterData so that this request carries cancel 1.
            isCancelBets = 1;
            // Both date fields must hold text before a request is sent; the text goes to the
            // server exactly as the pickers or presets wrote it.
            if(!tvTBetHistoryFromDate.getText().toString().isEmpty() && !tvTBetHistoryToDate.getText().toString().isEmpty())
            {
                filterData(tvTBetHistoryFromDate.getText().toString(), tvTBetHistoryToDate.getText().toString());
            }
            else
            {
                ToastUtils.betCanceledLongToast(TeenpattiBetHistoryActivity.this,"Please select both date!");
            }
        }
        else if (id == R.id.tvTBetHistoryFromDate)
        {
            PickStartDate();
        }
        else if (id == R.id.tvTBetHistoryToDate)
        {
            PickEndDate();
        }
        else if (id == R.id.btnTBetHistoryGetStatement)
        {
            isCancelBets = 0;

            if(!tvTBetHistoryFromDate.getText().toString().isEmpty() && !tvTBetHistoryToDate.getText().toString().isEmpty())
            {
                filterData(tvTBetHistoryFromDate.getText().toString(), tvTBetHistoryToDate.getText().toString());
            }
            else
            {
                ToastUtils.betCanceledLongToast(TeenpattiBetHistoryActivity.this,"Please select both date!");
            }
        }
        else if (id == R.id.llBack)
        {
            onBackPressed();
        }
        else if (id == R.id.tvTryAgain)
        {
            noDataCall();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 321 is handled, and only on API 23 and later. A denial produces no
        // message.
        if (requestCode == 321) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED) {
                    if (mBetHistoryList != null && !mBetHistoryList.isEmpty()) {
                        new DownloadingTask().execute();
                    } else {
                        ToastUtils.betCanceledLongToast(this, "No Data Available!");
                    }
                }
            }
        }
    }

    /**
     * Retries with the stored range and flag, but sends isFirst 1, unlike filterData. The balance
     * is fetched again too.
     */
    private void noDataCall() {
        if (AppUtils.isConnectedToInternet(TeenpattiBetHistoryActivity.this)) {
            viewNoDataOrInternet.setVisibility(View.GONE);
            presenter.getBalanceCommData(SharedPreferenceManager.getToken());
            JsonObject myObb = new JsonObject();

            myObb.addProperty("start_date",strStartDate);
            myObb.addProperty("end_date", strEndDate);
            myObb.addProperty("isFirst", 1);
            myObb.addProperty("cancel", isCancelBets);
            presenter.getBetHistory(SharedPreferenceManager.getToken(),myObb);
        } else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the progress dialog, saves the list off the main thread, then hides the dialog and
     * reports success or failure. AsyncTask orders these callbacks, so saveFailed written in
     * doInBackground is seen in onPostExecute.
     */
    @SuppressLint("StaticFieldLeak")
    private class DownloadingTask extends AsyncTask<Void, Integer, Void> {

        /**
         * Stays false unless the save returns false or throws.
         */
        private boolean saveFailed = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            hideProgress();
            if (saveFailed) {
                ToastUtils.betCanceledLongToast(TeenpattiBetHistoryActivity.this, "Unable to save file!");
                return;
            }
            ToastUtils.showLoginToastSuccess(TeenpattiBetHistoryActivity.this, "File Saved In Download Folder!");
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {

                // A false return is treated the same as an exception.
                saveFailed = !AppUtils.saveDataXLBH("Teenpatti History","TeenpattiHistory",mBetHistoryList,"tp");

            } catch (Exception e) {
                // A failure is logged, and onPostExecute shows an error message instead.
                saveFailed = true;
                Log.e("Error: ", String.valueOf(e.getMessage()));
            }
            return null;
        }
    }

    /**
     * Opens a picker at today's date and writes the chosen date to the From field as dd-MM-yyyy.
     * No request is sent until Get Statement or Cancel Bets is tapped.
     */
    private void PickStartDate() {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                R.style.DialogTheme,new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                String newDay;
                String newMonth;
                // Zero-pads the day, so 5 becomes "05" and 12 stays "12".
                if (dayOfMonth<10)
                {
                    newDay = "0"+dayOfMonth;
                }
                else
                {
                    newDay = dayOfMonth+"";
                }

                // monthOfYear is zero-based, so 0 becomes "01", 8 becomes "09" and 9 becomes "10".
                if (monthOfYear+1<10)
                {
                    newMonth = "0"+(monthOfYear + 1);
                }
                else
                {
                    newMonth = (monthOfYear + 1)+"";
                }


                tvTBetHistoryFromDate.setText(newDay + "-" + (newMonth) + "-" + year);


            }
        }, mYear, mMonth, mDay);
        // Future dates cannot be picked; today is the latest allowed.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Same as PickStartDate, but writes to the To field.
     */
    private void PickEndDate() {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                R.style.DialogTheme,new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                String newDay;
                String newMonth;
                if (dayOfMonth<10)
                {
                    newDay = "0"+dayOfMonth;
                }
                else
                {
                    newDay = dayOfMonth+"";
                }

                if (monthOfYear+1<10)
                {
                    newMonth = "0"+(monthOfYear + 1);
                }
                else
                {
                    newMonth = (monthOfYear + 1)+"";
                }


                tvTBetHistoryToDate.setText(newDay + "-" + (newMonth) + "-" + year);
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Sets both fields to today, then requests that single day through applyClick.
     */
    private void getTodaysDate()
    {
        Date cDate = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        String formattedDate = df.format(cDate);
        tvTBetHistoryFromDate.setText(formattedDate);
        tvTBetHistoryToDate.setText(formattedDate);
        applyClick();
    }

    private void getLast7day()
    {
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add carries the subtraction across month and year boundaries, so the From date
        // is always the calendar day seven days back.
        yesterday.add(Calendar.DATE, -7);
        Date d = yesterday.getTime();
        String yesDate = df.format(d);
        Date cDate = Calendar.getInstance().getTime();
        String formattedCDate = df.format(cDate);
        tvTBetHistoryFromDate.setText(yesDate);
        tvTBetHistoryToDate.setText(formattedCDate);
        applyClick();
    }

    private void getLast30Day()
    {
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Calendar yesterday = Calendar.getInstance();
        // Same as getLast7day, but thirty days back.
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
     * Uses the same both-fields check as the buttons. The preset methods fill both fields first,
     * so from them this always reaches filterData.
     */
    private void applyClick()
    {
        if(!tvTBetHistoryFromDate.getText().toString().isEmpty() && !tvTBetHistoryToDate.getText().toString().isEmpty())
        {
            filterData(tvTBetHistoryFromDate.getText().toString(), tvTBetHistoryToDate.getText().toString());
        }
        else
        {
            ToastUtils.betCanceledLongToast(TeenpattiBetHistoryActivity.this,"Please select both date!");
        }
    }

    /**
     * Only the range fields are set here, so the first request covers yesterday and today while
     * the date text views are left unchanged.
     */
    private void getDefaultDate()
    {
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        Date d = yesterday.getTime();
        String yesDate = df.format(d);
        Date cDate = Calendar.getInstance().getTime();
        String todaydate = df.format(cDate);

        strStartDate = yesDate;
        strEndDate = todaydate;
    }

    private void filterData(String startdate, String enddate)
    {
        // The range is stored even when offline, so a later retry through noDataCall sends this
        // same range.
        strStartDate = startdate;
        strEndDate = enddate;
        if (AppUtils.isConnectedToInternet(TeenpattiBetHistoryActivity.this)) {
            viewNoDataOrInternet.setVisibility(View.GONE);
            JsonObject myObb = new JsonObject();

            myObb.addProperty("start_date",startdate);
            myObb.addProperty("end_date", enddate);
            myObb.addProperty("isFirst", 0);
            myObb.addProperty("cancel", isCancelBets);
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
        AppUtils.inValidToken(this);
    }

    @Override
    public void setErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        // This check keeps a second show call from acting on a dialog that is already visible.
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
        // The slide animation is set after the default back handling and before finish closes the
        // screen.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }
}
