/*
 * Shows a user's profit and loss per event for a date range, with balance and exposure figures in
 * the header. onCreate reads the range from the launching intent, binds views, attaches the
 * injected presenter and at once requests both the event list and the balance. Later ranges come
 * from the date pickers with the Get Statement button, or from the quick-filter spinner, and every
 * one of them ends in filterData. The presenter answers through the View callbacks, and responsePL
 * refills the mData list that the adapter displays. strStartDate and strEndDate keep the last
 * requested range so that Try Again can repeat it.
 */
package com.app.dream.ui.profit_loss.event_pl;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.base.BaseActivity;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.ui.profit_loss.event_pl.models.EventPLData;
import com.app.dream.ui.profit_loss.event_pl.models.EventPLList;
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

public class EventPLActivity extends BaseActivity implements EventPLActivityMvp.View, View.OnClickListener {

    /**
     * Filled by the injection call in onCreate; it is detached again in onDestroy.
     */
    @Inject
    EventPLActivityMvp.Presenter presenter;

    RecyclerView rvEventList;
    TextView tvPlTotal;

    LinearLayout llFiltersView;
    TextView tvHeaderAmounts, tvExpose;

    TextView tvTryAgain;
    View viewNoDataOrInternet, viewNoData;
    EventPLAdapter mEventPLAdapter;
    /**
     * The adapter is given this same list instance, so responsePL clears and refills it in place;
     * assigning a new list here would leave the adapter showing stale rows.
     */
    List<EventPLList> mData = new ArrayList<>();
    /**
     * These only seed the pickers with today's date, and each picker call overwrites them.
     */
    private int mYear, mMonth, mDay;
    /**
     * The two dates hold the last range sent to the server as dd-MM-yyyy text, and noDataCall
     * resends them. Either becomes null when its intent extra is missing, and Gson's addProperty
     * then writes a JSON null.
     */
    String strStartDate = "", strEndDate = "", apiToken = "", sportID = "";
    private Dialog progressDialog;

    TextView tvUserName, tvEventTitle;
    TextView tvStartDate, tvEndDate, btnEventPLGetStatement;

    public Context context;

    Spinner spinnerEventPLFilter;
    LinearLayout llBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindData, because findViewById finds nothing without it.
        setContentView(R.layout.pl_event_activity);
        ((MyApplication) getApplication()).getComponent().inject(this);
        // Views are bound here, ahead of the intent block that writes the title and date fields.
        bindData();
        setTitleBar(this, R.color.status_bar_color);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContextBase(this);
        presenter.attachView(this);
        // Constructed before the static getters for sport id, token and username are read.
        new SharedPreferenceManager(this);
        Constant.SHOW_SESSION_ALERT = true;

        strStartDate = "";
        strEndDate= "";
        // Extras are optional; without them both dates stay empty and the first request goes out
        // with empty start and end dates.
        Bundle intD = getIntent().getExtras();
        if (intD != null) {
            strStartDate = intD.getString("startDate");
            strEndDate= intD.getString("endDate");
            tvEventTitle.setText(intD.getString("toolbarTitle"));
            tvStartDate.setText(strStartDate==null?"":strStartDate);
            tvEndDate.setText(strEndDate==null?"":strEndDate);
        }

        // Created before the first request, because getEventList calls showProgress immediately.
        progressDialog = new SpinnerDialog(this);
        sportID = SharedPreferenceManager.getSportsID();
        apiToken = SharedPreferenceManager.getToken();
        String strname= SharedPreferenceManager.getUsername();
        tvUserName.setText(strname);

        // filter view visible or gone
        if (!Constant.IS_TEENPATTI.equals("99")) {
            llFiltersView.setVisibility(View.VISIBLE);
        }else
            llFiltersView.setVisibility(View.GONE);

        // Without a connection no request is sent and the no-data-or-internet view is shown; Try
        // Again later reruns the same two requests through noDataCall.
        if (AppUtils.isConnectedToInternet(this)) {
            viewNoDataOrInternet.setVisibility(View.GONE);
            JsonObject myObb = new JsonObject();

            myObb.addProperty("start_date", strStartDate);
            myObb.addProperty("end_date", strEndDate);
            myObb.addProperty("sid", sportID);
            // Both requests run side by side, and only the event list request toggles the progress
            // dialog.
            presenter.getEventList(apiToken, myObb);
            presenter.getBalanceCommData(apiToken);

        } else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }

        // Because getCount hides the last entry, the user can never pick it from the dropdown;
        // only the setSelection call below can select it.
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(this, R.layout.spinner_layout, Constant.FILTER_ITEM_LIST) {
                    @Override
                    public int getCount() {
                        // don't display last item. It is used for hint.
                        return Constant.FILTER_ITEM_LIST.length - 1;
                    }
                };
        adapter.setDropDownViewResource(R.layout.spinner_layout_popup);
        spinnerEventPLFilter.setAdapter(adapter);

        // set the hint as the default selection so that spinner displays the hint.
        spinnerEventPLFilter.setSelection(Constant.FILTER_ITEM_LIST.length - 1);

        spinnerEventPLFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0, 1 and 2 map to today, the last seven days and the last thirty days,
                // and any other position is ignored. Each choice overwrites both date fields and
                // sends a request at once.
                if (position == 0) {
                    getTodaysDate();
                } else if (position == 1) {
                    getLast7day();
                } else if (position == 2) {
                    getLast30Day();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Looks up every view and makes this activity the click listener for the date fields, Get
     * Statement, Back and Try Again; onClick tells them apart by id.
     */
    private void bindData() {
        rvEventList = findViewById(R.id.rvEventList);
        tvPlTotal = findViewById(R.id.tvPlTotal);
        tvStartDate = findViewById(R.id.tvStartDate);
        tvEndDate = findViewById(R.id.tvEndDate);

        llFiltersView = findViewById(R.id.llFiltersView);
        tvHeaderAmounts = findViewById(R.id.tvHeaderAmounts);
        tvExpose = findViewById(R.id.tvExpose);

        viewNoDataOrInternet = findViewById(R.id.viewNoDataOrInternet);
        tvTryAgain = findViewById(R.id.tvTryAgain);
        viewNoData = findViewById(R.id.viewNoData);

        tvUserName = findViewById(R.id.tvUserName);
        tvEventTitle = findViewById(R.id.tvEventTitle);
        spinnerEventPLFilter = findViewById(R.id.spinnerEventPLFilter);
        btnEventPLGetStatement = findViewById(R.id.btnEventPLGetStatement);
        llBack = findViewById(R.id.llBack);

        tvStartDate.setOnClickListener(this);
        tvEndDate.setOnClickListener(this);
        btnEventPLGetStatement.setOnClickListener(this);
        llBack.setOnClickListener(this);
        tvTryAgain.setOnClickListener(this);
    }

    @Override
    public void responsePL(EventPLData data) {

        // Null data or a null item list leaves mData empty, which then brings up the no-data view
        // below.
        mData.clear();
        mData.addAll(data!=null && data.getItem()!=null?data.getItem() :new ArrayList<>());

        if (data != null) {
            // A total of "-40" parses below zero and is shown in the loss colour. A missing total
            // is shown as "0" in the profit colour. A non-numeric total makes parseDouble throw
            // NumberFormatException.
            tvPlTotal.setText(data.getTotalAmount() == null ? "0" : data.getTotalAmount());

            // The total is read as a decimal number, so a value such as "12.5" is accepted. Zero
            // counts as profit.
            if (Double.parseDouble(data.getTotalAmount() != null ? data.getTotalAmount() : "0") >= 0) {
                tvPlTotal.setTextColor(getResources().getColor(R.color.profit_colorPL));
            } else
                tvPlTotal.setTextColor(getResources().getColor(R.color.loss_color));
        } else {
            // With no data at all the total reads "00", not the "0" used for a missing total.
            tvPlTotal.setText("00");
            tvPlTotal.setTextColor(getResources().getColor(R.color.profit_colorPL));
        }

        // A response arrived, so the no-internet view is cleared.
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

        // The layout manager and adapter are created on the first response only. Later responses
        // just notify, which relies on mData being the list the adapter holds.
        if (mEventPLAdapter == null) {
            LinearLayoutManager layoutManagerCU = new LinearLayoutManager(this);
            layoutManagerCU.setOrientation(LinearLayoutManager.VERTICAL);
            rvEventList.setLayoutManager(layoutManagerCU);
            mEventPLAdapter = new EventPLAdapter(this, mData);
            rvEventList.setAdapter(mEventPLAdapter);

        } else {
            mEventPLAdapter.notifyDataSetChanged();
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
        // The presenter calls this only with non-null data, so only the nested balance needs a
        // check; when it is null the header keeps its previous values.
        if(data.getBalance()!=null) {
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
        if (id == R.id.tvStartDate) {
            PickStartDate();
        } else if (id == R.id.tvEndDate) {
            PickEndDate();
        } else if (id == R.id.btnEventPLGetStatement) {
            // Only empty text is rejected here; the placeholder texts are checked in applyClick.
            if (tvStartDate.getText().toString().isEmpty() || tvEndDate.getText().toString().isEmpty()) {
                ToastUtils.betCanceledLongToast(this, "Please select both date!");
            } else {
                filterData(tvStartDate.getText().toString(), tvEndDate.getText().toString(), "jackpot");
            }
        } else if (id == R.id.llBack) {
            onBackPressed();
        } else if (id == R.id.tvTryAgain) {
            noDataCall();
        }
    }

    /**
     * Retries both startup requests with the stored range, so it repeats whatever range filterData
     * last set.
     */
    private void noDataCall() {
        if (AppUtils.isConnectedToInternet(this)) {
            viewNoDataOrInternet.setVisibility(View.GONE);
            presenter.getBalanceCommData(apiToken);
            JsonObject myObb = new JsonObject();
            myObb.addProperty("start_date", strStartDate);
            myObb.addProperty("end_date", strEndDate);
            myObb.addProperty("sid", sportID);
            presenter.getEventList(apiToken, myObb);

        } else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }
    }

    private void PickStartDate() {

        final Calendar c = Calendar.getInstance();
        // The dialog opens on today each time, not on the date already shown in the field.
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DialogTheme
                , new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {

                String newDay = "";
                String newMonth = "";
                // Pads to two digits, adding one because Calendar months start at zero. For
                // example, dayOfMonth 5 and monthOfYear 2 give "05-03-" followed by the year,
                // matching the dd-MM-yyyy text the quick filters produce.
                if (dayOfMonth < 10) {
                    newDay = "0" + dayOfMonth;
                } else {
                    newDay = "" + dayOfMonth;
                }

                if (monthOfYear + 1 < 10) {
                    newMonth = "0" + (monthOfYear + 1);
                } else {
                    newMonth = "" + (monthOfYear + 1);
                }
                // Only the label changes; no request is sent until Get Statement is pressed.
                tvStartDate.setText(newDay + "-" + newMonth + "-" + year);
            }
        }, mYear, mMonth, mDay);
        // Dates after today cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Works the same as PickStartDate but writes tvEndDate.
     */
    private void PickEndDate() {

        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DialogTheme
                , new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {

                String newDay = "";
                String newMonth = "";
                if (dayOfMonth < 10) {
                    newDay = "0" + dayOfMonth;
                } else {
                    newDay = "" + dayOfMonth;
                }

                if (monthOfYear + 1 < 10) {
                    newMonth = "0" + (monthOfYear + 1);
                } else {
                    newMonth = "" + (monthOfYear + 1);
                }
                // Only the label changes; no request is sent until Get Statement is pressed.
                tvEndDate.setText(newDay + "-" + newMonth + "-" + year);
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    private void getTodaysDate() {

        Date cDate = Calendar.getInstance().getTime();
        // Locale.US keeps the digits ASCII whatever the device locale, so the server gets the same
        // dd-MM-yyyy text as the pickers produce.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        String formattedDate = df.format(cDate);
        tvStartDate.setText(formattedDate);
        tvEndDate.setText(formattedDate);
        applyClick();
    }

    private void getLast7day() {

        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

        Calendar yesterday = Calendar.getInstance();
        // The date seven days back is held here despite the variable name. Calendar.add rolls over
        // month and year boundaries, so seven days before the 3rd of a month lands in the previous
        // month.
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
        // Thirty days back, so the range covers thirty-one calendar dates counting today.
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
     * Used by the quick filters. It rejects empty fields and the placeholder texts "Start Date"
     * and "End Date" before sending.
     */
    private void applyClick() {
        if (tvStartDate.getText().toString().isEmpty() || tvStartDate.getText().toString().equals("Start Date") ||
                tvEndDate.getText().toString().isEmpty() || tvEndDate.getText().toString().equals("End Date")) {
            ToastUtils.betCanceledLongToast(this, "Please select both date!");
        } else {
            filterData(tvStartDate.getText().toString(), tvEndDate.getText().toString(), "");
        }
    }

    /**
     * Sets the stored range to yesterday through today without touching the date labels or sending
     * a request.
     */
    private void getDefaultDate() {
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

    private void filterData(String startDate, String endDate, String strType) {
        // The range is stored first so that noDataCall can repeat this request later, even when
        // the request fails for lack of a connection.
        strStartDate = startDate;
        strEndDate = endDate;

        if (AppUtils.isConnectedToInternet(this)) {
            viewNoDataOrInternet.setVisibility(View.GONE);
            JsonObject myObb = new JsonObject();
            myObb.addProperty("start_date", startDate);
            myObb.addProperty("end_date", endDate);
            myObb.addProperty("sid", sportID);
            // Only the event list is refreshed here; the header balance is fetched in onCreate and
            // noDataCall.
            presenter.getEventList(apiToken, myObb);

        } else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showProgress() {
        if (progressDialog != null) {
            // Keeps overlapping requests from showing the same dialog twice.
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching first makes pending presenter callbacks return early instead of touching
        // destroyed views.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide animation is set right after the back handling so the exit uses it instead of
        // the default.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }


}
