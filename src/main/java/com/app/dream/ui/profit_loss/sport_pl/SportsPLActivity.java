/*
 * Shows the user's sports profit and loss for a chosen date range, with the balance and exposure
 * in the header. onCreate injects the presenter, binds the views, attaches itself as the
 * presenter's view and then runs init, which requests the balance and sets up a quick-range
 * spinner. A range comes either from the spinner or from two date pickers plus the statement
 * button. Both paths end in filterData, which sends the two dd-MM-yyyy strings to the presenter.
 * The presenter answers through responseBalanceComm and responsePL, which fill the header, the
 * total and a two-column grid backed by one shared list.
 */
package com.app.dream.ui.profit_loss.sport_pl;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.base.BaseActivity;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.ui.profit_loss.sport_pl.model.SportsPLData;
import com.app.dream.ui.profit_loss.sport_pl.model.SportsPLList;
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

public class SportsPLActivity extends BaseActivity implements SportsPLActivityMvp.View, View.OnClickListener {
    /*Variable*/
    private Dialog progressDialog;
    /**
     * Created on the first responsePL and reused afterwards; it holds the same list object as
     * mPLSportsList, so later results are shown by refilling that list and notifying.
     */
    SportsPLAdapter mBetHistoryAdapter;
    /**
     * Set to today by each picker just before its dialog opens, so the dialog starts on the
     * current day.
     */
    private int mYear, mMonth, mDay;
    /**
     * The last range passed to filterData, in the dd-MM-yyyy text taken from the two date fields.
     */
    String strStartDate = "", strEndDate = "";
    /*View*/
    RecyclerView rvSportList;
    View viewNoDataOrInternet, viewNoData;
    public Context context;
    TextView tvUserName, tvHeaderAmounts, tvTryAgain, tvExpose, tvPlTotal, btnProfitLossGetStatement;
    TextView tvStartDate, tvEndDate, tvHintFilter, tvEventTitle;
    LinearLayout llBack, llProfitLossTotalView;
    /*Object List*/
    private List<SportsPLList> mPLSportsList = new ArrayList<>();
    NestedScrollView nsBody;
    Spinner spinnerFilter;
    /*Object Api*/
    @Inject
    SportsPLActivityMvp.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sports_pl_activity);
        ((MyApplication) getApplication()).getComponent().inject(this);
        // The views must be bound before init, which writes to them straight away.
        bindData();
        setTitleBar(this, R.color.status_bar_color);
        // Attaching comes before init because init calls getBalanceCommData, whose results arrive
        // through this view.
        presenter.attachView(SportsPLActivity.this);
        setContextBase(this);
        init();
    }

    @Override
    public void setErrorMessage(String message) {
        ToastUtils.showCustomLongToastCancel(SportsPLActivity.this, message);
    }

    private void bindData() {
        rvSportList = findViewById(R.id.rvSportList);
        tvHeaderAmounts = findViewById(R.id.tvHeaderAmounts);
        tvExpose = findViewById(R.id.tvExpose);
        tvUserName = findViewById(R.id.tvUserName);
        viewNoDataOrInternet = findViewById(R.id.viewNoDataOrInternet);
        tvTryAgain = findViewById(R.id.tvTryAgain);
        viewNoData = findViewById(R.id.viewNoData);
        tvPlTotal = findViewById(R.id.tvPlTotal);
        tvStartDate = findViewById(R.id.tvStartDate);
        tvEndDate = findViewById(R.id.tvEndDate);
        nsBody = findViewById(R.id.nsBody);
        tvHintFilter = findViewById(R.id.tvHintFilter);
        tvEventTitle = findViewById(R.id.tvEventTitle);
        spinnerFilter = findViewById(R.id.spinnerProfitLossFilter);
        llProfitLossTotalView = findViewById(R.id.llProfitLossTotalView);
        llBack = findViewById(R.id.llBack);
        btnProfitLossGetStatement = findViewById(R.id.btnProfitLossGetStatement);
        /*Set click Listener*/
        llBack.setOnClickListener(this);
        tvTryAgain.setOnClickListener(this);
        tvStartDate.setOnClickListener(this);
        tvEndDate.setOnClickListener(this);
        btnProfitLossGetStatement.setOnClickListener(this);

    }

    private void init() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The instance is not stored; only the static getters are used afterwards.
        new SharedPreferenceManager(SportsPLActivity.this);
        Constant.SHOW_SESSION_ALERT = true;
        // Shown and hidden through the showProgress and hideProgress callbacks.
        progressDialog = new SpinnerDialog(SportsPLActivity.this);
        /*Initiation*/
        strStartDate = "";
        strEndDate = "";
        // Until the first result arrives the hint stays visible and the totals row stays hidden;
        // responsePL reverses both.
        tvHintFilter.setVisibility(View.VISIBLE);
        llProfitLossTotalView.setVisibility(View.GONE);
        String strname = SharedPreferenceManager.getUsername();
        tvUserName.setText(strname);
        tvEventTitle.setText(R.string.profit_loss);
        // Opening the screen fetches only the header balance; no profit/loss request is sent until
        // a range is chosen.
        presenter.getBalanceCommData(SharedPreferenceManager.getToken());
        /*Spinner Based Filtering*/
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_layout, Constant.FILTER_ITEM_LIST) {
            @Override
            public int getCount() {
                return (Constant.FILTER_ITEM_LIST.length - 1); // Truncate the list
            }
        };
        adapter.setDropDownViewResource(R.layout.spinner_layout_popup);
        spinnerFilter.setAdapter(adapter);
        spinnerFilter.setSelection(Constant.FILTER_ITEM_LIST.length - 1);
        spinnerFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Positions 0, 1 and 2 fill both date fields with today, the last 7 days or the
                // last 30 days and send the request at once; any other position, such as the
                // pre-selected hidden one, sends nothing.
                if (position == 0) {
                    getTodaysDate();
                } else if (position == 1) {
                    getLast7day();
                } else if (position == 2) {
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
        // A response without a balance object leaves the header text as it was.
        if (data.getBalance() != null) {
            tvHeaderAmounts.setText(data.getBalance().getBalance());
            tvExpose.setText(data.getBalance().getExpose());
        }
    }

    @Override
    public void responsePL(SportsPLData mData) {
        // On the first result these checks hide the hint and reveal the body and the totals row;
        // on later results they find nothing to change.
        if (tvHintFilter.getVisibility() == View.VISIBLE) {
            tvHintFilter.setVisibility(View.GONE);
        }
        if (nsBody.getVisibility() == View.GONE) {
            nsBody.setVisibility(View.VISIBLE);
        }
        if (llProfitLossTotalView.getVisibility() == View.GONE) {
            llProfitLossTotalView.setVisibility(View.VISIBLE);
        }
        /*Response PL Show*/
        mPLSportsList.clear();
        // A null response or a null item list empties the grid rather than keeping the old rows.
        mPLSportsList.addAll(mData == null || mData.getItem() == null ? new ArrayList<>() : mData.getItem());
        if (mData != null) {
            tvPlTotal.setText(mData.getTotalAmount() == null ? "0" : mData.getTotalAmount());
            // The total is read as a decimal number; a non-numeric value throws
            // NumberFormatException. A null total counts as "0", so it shows as profit.
            if (Double.parseDouble(mData.getTotalAmount() == null ? "0" : mData.getTotalAmount()) >= 0) {
                tvPlTotal.setTextColor(getResources().getColor(R.color.profit_colorPL));
            } else {
                tvPlTotal.setTextColor(getResources().getColor(R.color.loss_color));
            }
        } else {
            // With no response object at all, the total reads "00" in the profit colour.
            tvPlTotal.setText("00");
            tvPlTotal.setTextColor(getResources().getColor(R.color.profit_colorPL));
        }
        // A result arrived, so the offline panel is hidden.
        if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
            viewNoDataOrInternet.setVisibility(View.GONE);
        }
        // The no-data panel follows the list: it is shown when the list is empty and hidden
        // otherwise.
        if (mPLSportsList.isEmpty()) {
            if (viewNoData.getVisibility() == View.GONE) {
                viewNoData.setVisibility(View.VISIBLE);
            }
        } else {
            /*View Gone No Data*/
            if (viewNoData.getVisibility() == View.VISIBLE) {
                viewNoData.setVisibility(View.GONE);
            }
        }
        if (mBetHistoryAdapter == null) {
            // Two columns filled top to bottom; nested scrolling is off so the outer
            // NestedScrollView does the scrolling.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSportList.setLayoutManager(layoutManager);
            /*Setup Adapter*/
            rvSportList.setNestedScrollingEnabled(false);
            mBetHistoryAdapter = new SportsPLAdapter(SportsPLActivity.this, mPLSportsList);
            rvSportList.setAdapter(mBetHistoryAdapter);
        } else {
            // The adapter already holds mPLSportsList, so after the clear and addAll above a
            // notify is enough.
            mBetHistoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llBack) {
            onBackPressed();
        } else if (id == R.id.tvTryAgain) {
            // Retry repeats only the balance request; it does not resend the last date range.
            noDataCall();
        } else if (id == R.id.tvStartDate) {
            PickStartDate();
        } else if (id == R.id.tvEndDate) {
            PickEndDate();
        } else if (id == R.id.btnProfitLossGetStatement) {
            /*Filter case choice case*/
            if (!tvStartDate.getText().toString().isEmpty() && !tvEndDate.getText().toString().isEmpty()) {
                // The text of the two fields is what gets sent, and it is set only by the pickers
                // or the spinner presets.
                filterData(tvStartDate.getText().toString(), tvEndDate.getText().toString());
            } else {
                ToastUtils.betCanceledLongToast(SportsPLActivity.this, "Please select both date!");
            }
        }

    }

    /* Sports profit/loss data call for the given date range */
    private void filterData(String startDate, String endDate) {
        // Stored before the connectivity check, so an offline attempt still replaces the
        // remembered range.
        strStartDate = startDate;
        strEndDate = endDate;
        if (AppUtils.isConnectedToInternet(SportsPLActivity.this)) {
            viewNoDataOrInternet.setVisibility(View.GONE);
            // The body sent with the token is {"start_date": ..., "end_date": ...}, both as
            // dd-MM-yyyy text.
            JsonObject myObb = new JsonObject();
            myObb.addProperty("start_date", strStartDate);
            myObb.addProperty("end_date", strEndDate);
            presenter.getSportsPL(SharedPreferenceManager.getToken(), myObb);
        } else {
            // When offline, nothing is sent and the panel holding the retry link is shown.
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }
    }

    private void noDataCall() {
        if (AppUtils.isConnectedToInternet(SportsPLActivity.this)) {
            viewNoDataOrInternet.setVisibility(View.GONE);
            presenter.getBalanceCommData(SharedPreferenceManager.getToken());
        } else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }

    }

    private void PickStartDate() {
        // The dialog opens on today's date.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(SportsPLActivity.this, R.style.DialogTheme,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Pads the day and month to two digits to match the dd-MM-yyyy form of the
                        // spinner ranges; monthOfYear is zero-based, so dayOfMonth 5 with
                        // monthOfYear 2 gives "05-03-" followed by the year.
                        String newDay = "", newMonth = "";
                        if (dayOfMonth < 10) {
                            newDay = "0" + dayOfMonth;
                        } else {
                            newDay = "" + dayOfMonth;
                        }
                        if ((monthOfYear + 1) < 10) {
                            newMonth = "0" + (monthOfYear + 1);
                        } else {
                            newMonth = "" + (monthOfYear + 1);
                        }
                        String strDate = newDay + "-" + newMonth + "-" + year;
                        tvStartDate.setText(strDate);
                    }
                }, mYear, mMonth, mDay);
        // No day after today can be picked.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Works like PickStartDate but writes the end field.
     */
    private void PickEndDate() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(SportsPLActivity.this, R.style.DialogTheme,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String newDay = "", newMonth = "";
                        if (dayOfMonth < 10) {
                            newDay = "0" + dayOfMonth;
                        } else {
                            newDay = "" + dayOfMonth;
                        }
                        if ((monthOfYear + 1) < 10) {
                            newMonth = "0" + (monthOfYear + 1);
                        } else {
                            newMonth = "" + (monthOfYear + 1);
                        }
                        String strDate = newDay + "-" + newMonth + "-" + year;
                        tvEndDate.setText(strDate);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /*00-00-0000 time formate and date*/
    private void getTodaysDate() {
        // Start and end are both today's dd-MM-yyyy string, and the request is sent straight away.
        Date cDate = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        String formattedDate = df.format(cDate);
        tvStartDate.setText(formattedDate);
        tvEndDate.setText(formattedDate);
        applyClick();
    }

    private void getLast7day() {
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls across month and year boundaries, so seven days before the 3rd lands
        // in the previous month; the end date is today.
        yesterday.add(Calendar.DATE, -7);
        Date d = yesterday.getTime();
        String yesDate = df.format(d);
        Date cDate = Calendar.getInstance().getTime();
        String formattedCDate = df.format(cDate);

        tvStartDate.setText(yesDate);
        tvEndDate.setText(formattedCDate);
        applyClick();
    }

    private void getLast30Day() {
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Calendar yesterday = Calendar.getInstance();
        // Thirty days back, with the same month and year rollover as getLast7day.
        yesterday.add(Calendar.DATE, -30);
        Date d = yesterday.getTime();
        String yesDate = df.format(d);
        Date cDate = Calendar.getInstance().getTime();
        String formattedCDate = df.format(cDate);
        tvStartDate.setText(yesDate);
        tvEndDate.setText(formattedCDate);
        applyClick();
    }

    /**
     * Runs the same both-fields check as the statement button, then calls filterData.
     */
    private void applyClick() {
        /*Filter case choice case*/
        if (!tvStartDate.getText().toString().isEmpty() && !tvEndDate.getText().toString().isEmpty()) {
            filterData(tvStartDate.getText().toString(), tvEndDate.getText().toString());
        } else {
            ToastUtils.betCanceledLongToast(SportsPLActivity.this, "Please select both date!");
        }
    }

    /*Default method*/
    @Override
    public void showErrorMessage(String msg) {
        // A short system toast, unlike the long custom toast in setErrorMessage.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void invalidToken() {
        AppUtils.inValidToken(this);
    }

    @Override
    public void showProgress() {
        // Checking first avoids showing the dialog a second time when requests overlap.
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Paired with attachView in onCreate; it releases this view from the presenter before the
        // activity is torn down.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slides this screen out to the right.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }
}
