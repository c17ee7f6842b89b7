package com.app.dream.ui.account_statement;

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
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.base.BaseActivity;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.databinding.AccountStatementActivityBinding;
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

/**
 * Account statement for a date range, loaded page by page as the list is scrolled to its end,
 * with balance and exposure in the header and export to a spreadsheet file.
 */
public class AccountStatementActivity extends BaseActivity implements AccountStatementActivityMvp.View, View.OnClickListener {

    /**
     * Injected before attachView, and attached before init sends its first requests.
     */
    @Inject
    AccountStatementActivityMvp.Presenter presenter;

    AccountStatementActivityBinding binding;
    AccountStatementAdapter mAccountStatementAdapter;
    /**
     * Shared by the statement requests and the export task.
     */
    private Dialog progressDialog;
    /**
     * Shared with the adapter by reference. A null entry at the end is the adapter's loading row,
     * present only while a next page is requested.
     */
    List<AccountData> mData = new ArrayList<>();
    /**
     * Dates are "dd-MM-yyyy" strings holding the range of the last request, so later pages and a
     * retry use it.
     */
    String strStartDate = "", strEndDate = "";
    /**
     * 1-based page sent with each request. loadMore raises it before asking, and a failed page
     * lowers it again.
     */
    int pageno = 1;
    /**
     * 1 for the default and retry loads, 0 once the user has picked a range.
     */
    int isFirstNo = 1;
    /**
     * True from loadMore until a reply arrives, so only one next page is in flight.
     */
    boolean isLoading = false;
    /**
     * Set when a next page comes back empty; a new range or a retry clears it.
     */
    boolean isLastPage = false;
    /**
     * Next-page requests still awaiting a reply, and how many of those belong to an older range.
     */
    int pendingMore = 0, staleMore = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AccountStatementActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((MyApplication) getApplication()).getComponent().inject(this);

        binding.incLay.ivExport.setOnClickListener(this);
        binding.incLay.llBack.setOnClickListener(this);
        binding.tvAccStatFromDate.setOnClickListener(this);
        binding.tvAccStatToDate.setOnClickListener(this);
        binding.btnAccStatGetStatement.setOnClickListener(this);
        binding.viewNoDataOrInternet.tvTryAgain.setOnClickListener(this);

        setTitleBar(this, R.color.status_bar_color);
        // The inactivity alert is shown on this screen.
        setContextBase(this);
        presenter.attachView(this);
        init();
    }

    private void init() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Constant.SHOW_SESSION_ALERT = true;

        // Created before the static getters are used. The object itself is not kept.
        new SharedPreferenceManager(this);
        binding.incLay.tvUserName.setText(SharedPreferenceManager.getUsername());
        binding.incLay.tvEventTitle.setText(R.string.account_statement);
        progressDialog = new SpinnerDialog(this);

        LinearLayoutManager layoutManagerCU = new LinearLayoutManager(this);
        layoutManagerCU.setOrientation(RecyclerView.VERTICAL);
        binding.rvAccountStatement.setLayoutManager(layoutManagerCU);
        // The adapter holds mData itself, so every change to the list here must be followed by a
        // notify call.
        mAccountStatementAdapter = new AccountStatementAdapter(this, mData);
        binding.rvAccountStatement.setAdapter(mAccountStatementAdapter);
        binding.rvAccountStatement.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The next page is asked for once the last row is fully shown.
                if (!isLoading && !isLastPage && !mData.isEmpty()
                        && layoutManagerCU.findLastCompletelyVisibleItemPosition() == mData.size() - 1) {
                    // Posted, because the adapter may not be changed inside a scroll callback.
                    recyclerView.post(() -> loadMore());
                }
            }
        });

        // Yesterday to today is the first range.
        getDefaultDate();
        // The default range counts as a first load.
        isFirstNo = 1;
        callStatement();

        // The last, empty entry of FILTER_ITEM_LIST is left out of the drop-down and selected at
        // start, so the spinner's first report loads nothing.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_layout, Constant.FILTER_ITEM_LIST) {
            @Override
            public int getCount() {
                return Constant.FILTER_ITEM_LIST.length - 1;
            }
        };
        adapter.setDropDownViewResource(R.layout.spinner_layout_popup);
        binding.spinnerAccStatFilter.setAdapter(adapter);
        binding.spinnerAccStatFilter.setSelection(Constant.FILTER_ITEM_LIST.length - 1);
        binding.spinnerAccStatFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 asks for today only, 1 for the last 7 days and 2 for the last 30. Any
                // other position does nothing.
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
     * Reads the fields at call time, so the range and page must be set before it is built.
     */
    private JsonObject requestBody() {
        JsonObject myObb = new JsonObject();
        myObb.addProperty("start_date", strStartDate);
        myObb.addProperty("end_date", strEndDate);
        myObb.addProperty("isFirst", isFirstNo);
        myObb.addProperty("page", pageno);
        return myObb;
    }

    /**
     * Requests the first page of the current range, and the balance.
     */
    private void callStatement() {
        // Offline, only the retry view shows, and the page and paging state stay as they were.
        if (AppUtils.isConnectedToInternet(this)) {
            binding.viewNoDataOrInternet.getRoot().setVisibility(View.GONE);
            // Reset before requestBody, which reads pageno.
            pageno = 1;
            isLastPage = false;
            // false marks a first page, which replaces the whole list.
            presenter.getStatementList(SharedPreferenceManager.getToken(), requestBody(), false);
            presenter.getBalanceCommData(SharedPreferenceManager.getToken());
        } else {
            binding.viewNoDataOrInternet.getRoot().setVisibility(View.VISIBLE);
        }
    }

    private void loadMore() {
        // Checked again, because several posted calls can queue before the first one sets
        // isLoading.
        if (isLoading || !AppUtils.isConnectedToInternet(this)) {
            return;
        }
        isLoading = true;
        // Counted so that a range change can mark this reply as stale.
        pendingMore++;
        // The adapter's loading row. The reply removes it.
        mData.add(null);
        mAccountStatementAdapter.notifyItemInserted(mData.size() - 1);
        // Raised before requestBody reads it, so with page 1 loaded this asks for page 2.
        pageno++;
        presenter.getStatementList(SharedPreferenceManager.getToken(), requestBody(), true);
    }

    @Override
    public void responseStatementData(List<AccountData> mItemsItem, boolean isMore) {
        if (isMore) {
            // Every next-page reply lowers the count, whether stale or not.
            pendingMore--;
            // A reply for an older range is dropped whole. The new range's first page clears the
            // list and the loading flag.
            if (staleMore > 0) {
                staleMore--;
                return;
            }
            // Drops the loading row, then appends the page. An empty page ends the paging; a
            // failed one is asked for again on the next scroll to the end.
            int last = mData.size() - 1;
            // Removed only if the last row really is the loading row.
            if (last >= 0 && mData.get(last) == null) {
                mData.remove(last);
                mAccountStatementAdapter.notifyItemRemoved(last);
            }
            if (mItemsItem == null) {
                // Goes from 3 back to 2, so the next scroll to the end asks for page 3 again.
                pageno--;
            } else if (mItemsItem.isEmpty()) {
                isLastPage = true;
            } else {
                int start = mData.size();
                mData.addAll(mItemsItem);
                // Only the appended rows are announced, so the rows already shown keep their
                // place.
                mAccountStatementAdapter.notifyItemRangeInserted(start, mItemsItem.size());
            }
            isLoading = false;
            return;
        }
        // A first page replaces the whole list; a null list counts as empty.
        mData.clear();
        mData.addAll(mItemsItem == null ? new ArrayList<>() : mItemsItem);
        // Clears the flag loadMore set, whatever range that request belonged to.
        isLoading = false;
        binding.viewNoDataOrInternet.getRoot().setVisibility(View.GONE);
        // The no-data view shows only after a first page with no rows.
        binding.viewNoData.getRoot().setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
        mAccountStatementAdapter.notifyDataSetChanged();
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
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivExport) {
            exportData();
        } else if (id == R.id.tvAccStatFromDate) {
            pickDate(binding.tvAccStatFromDate);
        } else if (id == R.id.tvAccStatToDate) {
            pickDate(binding.tvAccStatToDate);
        } else if (id == R.id.btnAccStatGetStatement) {
            applyClick();
        } else if (id == R.id.llBack) {
            onBackPressed();
        } else if (id == R.id.tvTryAgain) {
            // Retries the last range from its first page.
            isFirstNo = 1;
            callStatement();
        }
    }

    /**
     * Exports the loaded rows; while a next page is loading the list holds the loading row, so
     * nothing is written then.
     */
    private void exportData() {
        // With rows present but a page loading, the tap does nothing and no message shows.
        if (!mData.isEmpty() && !isLoading) {
            // Without the permission yet, the export starts in onRequestPermissionsResult.
            if (AppUtils.checkAndRequestPermissionsUtils(this)) {
                new DownloadingTask().execute();
            }
        } else if (mData.isEmpty()) {
            ToastUtils.betCanceledLongToast(this, "No Data Available!");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 321 is the request code of AppUtils.checkAndRequestPermissionsUtils.
        if (requestCode == 321 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Runs the export again now that the permission is granted.
            exportData();
        }
    }

    /**
     * Inner class, so the task reaches mData and the activity's progress dialog.
     */
    @SuppressLint("StaticFieldLeak")
    private class DownloadingTask extends AsyncTask<Void, Integer, Void> {

        /**
         * Written in doInBackground and read in onPostExecute, which AsyncTask runs after it.
         */
        private boolean failed;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPostExecute hides the dialog on success and failure alike.
            showProgress();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            hideProgress();
            if (failed) {
                ToastUtils.betCanceledLongToast(AccountStatementActivity.this, "Unable to save file!");
            } else {
                ToastUtils.showLoginToastSuccess(AccountStatementActivity.this, "File Saved In Download Folder!");
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // A false return and an exception both count as failure.
                failed = !AppUtils.saveDataXL("Account Statement", "AccountStatement", mData);
            } catch (Exception e) {
                failed = true;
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
                    // Two-digit day, so 5 becomes "05".
                    String newDay = (dayOfMonth < 10) ? "0" + dayOfMonth : "" + dayOfMonth;
                    // monthOfYear starts at 0, so March gives 2, written "03".
                    String newMonth = ((monthOfYear + 1) < 10) ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
                    tvDate.setText(newDay + "-" + newMonth + "-" + year);
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Today is the latest date that can be picked. No earliest date is set.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Fills both fields from daysBack days ago to today and sends that range: 0 is today, -7 the
     * last 7 days, -30 the last 30 days.
     */
    private void setRange(int daysBack) {
        // Same "dd-MM-yyyy" form the date picker writes. Locale.US keeps the digits ASCII.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Calendar from = Calendar.getInstance();
        // With -7 on the 2nd, this gives the last month's 25th or 26th; Calendar rolls the month
        // and year back as needed.
        from.add(Calendar.DATE, daysBack);
        binding.tvAccStatFromDate.setText(df.format(from.getTime()));
        binding.tvAccStatToDate.setText(df.format(Calendar.getInstance().getTime()));
        // Sent at once, without a button tap.
        applyClick();
    }

    private void applyClick() {
        String startDate = binding.tvAccStatFromDate.getText().toString();
        String endDate = binding.tvAccStatToDate.getText().toString();
        // Both dates are needed. The stored range changes only when both fields are filled.
        if (!startDate.isEmpty() && !endDate.isEmpty()) {
            strStartDate = startDate;
            strEndDate = endDate;
            // A picked range is no longer a first load.
            isFirstNo = 0;
            if (AppUtils.isConnectedToInternet(this)) {
                binding.viewNoDataOrInternet.getRoot().setVisibility(View.GONE);
                pageno = 1;
                isLastPage = false;
                // Next-page requests still out belong to the old range, so this many of the next
                // replies are dropped.
                staleMore = pendingMore;
                // Unlike callStatement, this does not ask for the balance again.
                presenter.getStatementList(SharedPreferenceManager.getToken(), requestBody(), false);
            } else {
                // Offline, the new range is stored but not sent. A retry sends it as a first load.
                binding.viewNoDataOrInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.betCanceledLongToast(this, "Please select both date!");
        }
    }

    private void getDefaultDate() {
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Calendar yesterday = Calendar.getInstance();
        // The default range starts one day back, so on 1 March it starts on the last day of
        // February.
        yesterday.add(Calendar.DATE, -1);
        strStartDate = df.format(yesterday.getTime());
        strEndDate = df.format(Calendar.getInstance().getTime());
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
        // Skipped if the dialog is already showing.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        // One dismiss closes the dialog even if several calls showed it.
        progressDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slide-back animation on leaving.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }
}
