/*
 * Asks the presenter for bet history over a date range and shows the rows in a RecyclerView, with
 * balance and exposure in the header. The range, the cancel flag and the row list live in fields
 * that init seeds. Three routes reach the presenter: init and the retry button send isFirst 1,
 * while spinner presets and the two filter buttons go through applyClick and filterData with
 * isFirst 0. The presenter answers through the View callbacks, which refill the shared list behind
 * the adapter. Export runs a background task over the same list once storage permission is
 * granted.
 */
package com.app.dream.ui.bet_history;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.base.BaseActivity;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.databinding.BetHistoryActivityBinding;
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

/**
 * Lists the user's settled bets for a date range, optionally only cancelled ones, with balance and
 * exposure in the header and export to a spreadsheet file.
 */
public class BetHistoryActivity extends BaseActivity implements BetHistoryActivityMvp.View, View.OnClickListener {

    /**
     * Set by the component's inject call in onCreate, which has to run before
     * presenter.attachView.
     */
    @Inject
    BetHistoryActivityMvp.Presenter presenter;

    BetHistoryActivityBinding binding;
    /**
     * Created on the first bet history response and then kept. It holds the same list object, so
     * later refills only need a notify.
     */
    BetHistoryAdapter mBetHistoryAdapter;
    /**
     * Built in init, so showProgress and hideProgress must not run before onCreate has finished.
     */
    private Dialog progressDialog;
    /**
     * Shared by the adapter, the export task and the empty checks. It is cleared and refilled in
     * place and never replaced, so the adapter keeps seeing the current rows.
     */
    private List<BetHistoryList> mBetHistoryList = new ArrayList<>();
    /**
     * Dates are "dd-MM-yyyy" strings holding the last range sent, so a retry repeats it.
     */
    String strStartDate = "";
    String strEndDate = "";
    /**
     * Sent as "cancel": 1 asks for cancelled bets and 0 for settled ones.
     */
    int isCancelBets = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BetHistoryActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((MyApplication) getApplication()).getComponent().inject(this);

        // Every clickable view goes to onClick, which branches on the view id.
        binding.incLay.ivExport.setOnClickListener(this);
        binding.incLay.llBack.setOnClickListener(this);
        binding.btnBetHistoryCancelBet.setOnClickListener(this);
        binding.btnBetHistoryGetStatement.setOnClickListener(this);
        binding.tvBetHistoryFromDate.setOnClickListener(this);
        binding.tvBetHistoryToDate.setOnClickListener(this);
        binding.viewNoDataOrInternet.tvTryAgain.setOnClickListener(this);

        setTitleBar(this, R.color.status_bar_color);
        setContextBase(this);
        // The view is attached before init, because init may call the presenter right away.
        presenter.attachView(this);
        init();
    }

    private void init() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Constant.SHOW_SESSION_ALERT = true;

        new SharedPreferenceManager(this);
        binding.incLay.tvUserName.setText(SharedPreferenceManager.getUsername());
        binding.incLay.tvEventTitle.setText("Bet History");

        // getDefaultDate overwrites both dates next, and the cancel flag stays 0, so the first
        // load asks for settled bets.
        strStartDate = "";
        strEndDate = "";
        isCancelBets = 0;
        // Yesterday to today is the first range.
        getDefaultDate();
        progressDialog = new SpinnerDialog(this);

        // Only this start-up load sends isFirst 1 with the yesterday-to-today range. When offline
        // it shows the retry view and loads nothing.
        if (AppUtils.isConnectedToInternet(this)) {
            binding.viewNoDataOrInternet.getRoot().setVisibility(View.GONE);
            presenter.getBetHistory(SharedPreferenceManager.getToken(), requestBody(strStartDate, strEndDate, 1));
            presenter.getBalanceCommData(SharedPreferenceManager.getToken());
        } else {
            binding.viewNoDataOrInternet.getRoot().setVisibility(View.VISIBLE);
        }

        // The last, empty entry of FILTER_ITEM_LIST is left out of the drop-down and selected at
        // start, so the spinner's first report loads nothing.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_layout, Constant.FILTER_ITEM_LIST) {
            @Override
            public int getCount() {
                // If the array held four entries, getCount would return 3, so positions 0 to 2
                // appear while setSelection(3) picks the hidden entry.
                return Constant.FILTER_ITEM_LIST.length - 1;
            }
        };
        adapter.setDropDownViewResource(R.layout.spinner_layout_popup);
        binding.spinnerBetHistoryFilter.setAdapter(adapter);
        binding.spinnerBetHistoryFilter.setSelection(Constant.FILTER_ITEM_LIST.length - 1);
        binding.spinnerBetHistoryFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A preset range always asks for settled bets.
                isCancelBets = 0;
                // Positions 0, 1 and 2 map to 0, -7 and -30 days. Any other position, such as the
                // hidden last one, only resets isCancelBets.
                if (position == 0) {
                    setRange(0);
                } else if (position == 1) {
                    setRange(-7);
                } else if (position == 2) {
                    setRange(-30);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds the body sent to getBetHistory. The cancel value is read from the field at call time,
     * so callers must set isCancelBets first. isFirst is 1 for the start-up load and retries, and
     * 0 for ranges the user chooses.
     */
    private JsonObject requestBody(String startDate, String endDate, int isFirst) {
        JsonObject myObb = new JsonObject();
        myObb.addProperty("start_date", startDate);
        myObb.addProperty("end_date", endDate);
        myObb.addProperty("isFirst", isFirst);
        myObb.addProperty("cancel", isCancelBets);
        return myObb;
    }

    @Override
    public void responseBalanceComm(Data data) {
        // Without a balance object the header keeps its old values.
        if (data.getBalance() != null) {
            binding.incLay.tvHeaderAmounts.setText(data.getBalance().getBalance());
            binding.incLay.tvExpose.setText(data.getBalance().getExpose());
        }
    }

    @Override
    public void responseBetHistory(BetHistoryData mData) {
        // A null response or item list counts as empty and shows the no-data view.
        mBetHistoryList.clear();
        mBetHistoryList.addAll(mData != null && mData.getItems() != null ? mData.getItems() : new ArrayList<>());

        // The offline view is hidden on every response, so a successful retry clears it.
        binding.viewNoDataOrInternet.getRoot().setVisibility(View.GONE);
        binding.viewNoData.getRoot().setVisibility(mBetHistoryList.isEmpty() ? View.VISIBLE : View.GONE);

        // The adapter is built on the first response only; later responses just notify.
        if (mBetHistoryAdapter == null) {
            LinearLayoutManager layoutManagerCU = new LinearLayoutManager(this);
            layoutManagerCU.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rvBetHistory.setLayoutManager(layoutManagerCU);
            binding.rvBetHistory.setNestedScrollingEnabled(false);
            // The adapter receives the field list itself, which is why responses refill it in
            // place instead of assigning a new list.
            mBetHistoryAdapter = new BetHistoryAdapter(this, mBetHistoryList);
            binding.rvBetHistory.setAdapter(mBetHistoryAdapter);
        } else {
            mBetHistoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivExport) {
            // An empty list stops the export before any permission request is made.
            if (!mBetHistoryList.isEmpty()) {
                // Without the permission yet, the export starts in onRequestPermissionsResult.
                if (AppUtils.checkAndRequestPermissionsUtils(this)) {
                    new DownloadingTask().execute();
                }
            } else {
                ToastUtils.betCanceledLongToast(this, "No Data Available!");
            }
        } else if (id == R.id.btnBetHistoryCancelBet) {
            // The cancel and statement buttons differ only in this flag, which must be set before
            // applyClick builds the body.
            isCancelBets = 1;
            applyClick();
        } else if (id == R.id.btnBetHistoryGetStatement) {
            isCancelBets = 0;
            applyClick();
        } else if (id == R.id.tvBetHistoryFromDate) {
            pickDate(binding.tvBetHistoryFromDate);
        } else if (id == R.id.tvBetHistoryToDate) {
            pickDate(binding.tvBetHistoryToDate);
        } else if (id == R.id.llBack) {
            onBackPressed();
        } else if (id == R.id.tvTryAgain) {
            noDataCall();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 321 is the request code of AppUtils.checkAndRequestPermissionsUtils.
        if (requestCode == 321 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (!mBetHistoryList.isEmpty()) {
                new DownloadingTask().execute();
            } else {
                ToastUtils.betCanceledLongToast(this, "No Data Available!");
            }
        }
    }

    /**
     * A retry resends the last range with isFirst 1 and the last cancel flag.
     */
    private void noDataCall() {
        // Unlike filterData, this also reloads the header balance.
        if (AppUtils.isConnectedToInternet(this)) {
            binding.viewNoDataOrInternet.getRoot().setVisibility(View.GONE);
            presenter.getBalanceCommData(SharedPreferenceManager.getToken());
            presenter.getBetHistory(SharedPreferenceManager.getToken(), requestBody(strStartDate, strEndDate, 1));
        } else {
            binding.viewNoDataOrInternet.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class DownloadingTask extends AsyncTask<Void, Integer, Void> {

        /**
         * Written in doInBackground and read in onPostExecute, which AsyncTask runs after the
         * background work ends.
         */
        private boolean saveFailed = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            hideProgress();
            if (saveFailed) {
                ToastUtils.betCanceledLongToast(BetHistoryActivity.this, "Unable to save file!");
                return;
            }
            ToastUtils.showLoginToastSuccess(BetHistoryActivity.this, "File Saved In Download Folder!");
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Either a false return from saveDataXLBH or any exception counts as failure, and
                // both lead to the failure toast.
                saveFailed = !AppUtils.saveDataXLBH("Bet History", "BetHistory", mBetHistoryList, "bh");
            } catch (Exception e) {
                saveFailed = true;
                // String.valueOf turns a null message into the text "null", so Log.e always gets a
                // string.
                Log.e("Error: ", String.valueOf(e.getMessage()));
            }
            return null;
        }
    }

    /**
     * Opens on today, allows no later date, and writes the pick as "dd-MM-yyyy" into the field.
     */
    private void pickDate(final TextView tvDate) {
        final Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DialogTheme,
                (view, year, monthOfYear, dayOfMonth) -> {
                    // Single-digit days get a leading zero, so 5 becomes "05", matching the
                    // dd-MM-yyyy form used elsewhere.
                    String newDay = (dayOfMonth < 10) ? "0" + dayOfMonth : "" + dayOfMonth;
                    // monthOfYear starts at 0, so March gives 2, written "03".
                    String newMonth = ((monthOfYear + 1) < 10) ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
                    // Only the field changes here. The stored range is updated later, when a
                    // filter button sends it through filterData.
                    tvDate.setText(newDay + "-" + newMonth + "-" + year);
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The limit is the current moment, so today can be picked but no later day.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Fills both fields from daysBack days ago to today and sends that range: 0 is today, -7 the
     * last 7 days, -30 the last 30 days.
     */
    private void setRange(int daysBack) {
        // Locale.US keeps the digits ASCII whatever the device locale is, matching the text
        // pickDate builds by hand.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Calendar from = Calendar.getInstance();
        // Only the start moves by daysBack, so -7 on the 10th of a month gives the 3rd; the end is
        // always today.
        from.add(Calendar.DATE, daysBack);
        binding.tvBetHistoryFromDate.setText(df.format(from.getTime()));
        binding.tvBetHistoryToDate.setText(df.format(Calendar.getInstance().getTime()));
        // Goes through applyClick, which reads the fields just written, so a preset is sent and
        // stored like a manual range.
        applyClick();
    }

    private void applyClick() {
        // Only emptiness is checked. The two dates are sent in the order they were picked.
        if (!binding.tvBetHistoryFromDate.getText().toString().isEmpty() && !binding.tvBetHistoryToDate.getText().toString().isEmpty()) {
            filterData(binding.tvBetHistoryFromDate.getText().toString(), binding.tvBetHistoryToDate.getText().toString());
        } else {
            ToastUtils.betCanceledLongToast(this, "Please select both date!");
        }
    }

    /**
     * Sets only the stored range to yesterday through today and does not write the date fields.
     */
    private void getDefaultDate() {
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        strStartDate = df.format(yesterday.getTime());
        strEndDate = df.format(Calendar.getInstance().getTime());
    }

    /**
     * Unlike noDataCall, this does not reload the header balance.
     */
    private void filterData(String startDate, String endDate) {
        // Stored so that a retry repeats this range.
        strStartDate = startDate;
        strEndDate = endDate;
        if (AppUtils.isConnectedToInternet(this)) {
            binding.viewNoDataOrInternet.getRoot().setVisibility(View.GONE);
            presenter.getBetHistory(SharedPreferenceManager.getToken(), requestBody(startDate, endDate, 0));
        } else {
            binding.viewNoDataOrInternet.getRoot().setVisibility(View.VISIBLE);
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
    public void showProgress() {
        // The showing check keeps overlapping requests from calling show on a dialog that is
        // already open.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        // A single call closes the dialog, however many requests called showProgress.
        progressDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // overridePendingTransition applies to the transition just started by super.onBackPressed,
        // so it has to follow that call.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }
}
