/*
 * Shows a list of results for a date range and type filter, along with the balance and exposure
 * from a second request in the header. On start it attaches itself to the injected presenter and
 * requests yesterday to today plus the balance. Later requests come from the quick-range spinner,
 * from the date pickers followed by the statement button, or from the retry link. Every request
 * path stores its dates and type in shared fields, so a retry repeats the last one. The presenter
 * calls back into the View methods here, which refill a list shared with the adapter, switch the
 * empty and offline views, and show or hide the progress dialog.
 */
package com.app.dream.ui.result;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
import com.app.dream.ui.result.model.ResultData;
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

public class ResultActivity extends BaseActivity implements ResultActivityMvp.View, View.OnClickListener {

    public Context context;

    RecyclerView rvResult;

    LinearLayout llBack;

    TextView tvResultFromDate, tvResultToDate, btnResultGetStatement, tvHeaderAmounts, tvExpose, tvTryAgain;

    View viewNoDataOrInternet,viewNoData;

    ResultAdapter mResultAdapter;

    /**
     * Shared by reference with the adapter once the adapter exists; responseResultData refills
     * this same list in place rather than replacing it, so the adapter sees the new rows after
     * notifyDataSetChanged.
     */
    List<ResultData> mData = new ArrayList<>();

    @Inject
    ResultActivityMvp.Presenter presenter;

    private Dialog progressDialog;

    /**
     * Set to the current date just before each picker opens and used only as that picker's
     * starting date.
     */
    private int mYear, mMonth, mDay;

    TextView tvUserName;

    /**
     * Dates in dd-MM-yyyy form and the type value of the most recent request; init seeds them,
     * filterData overwrites them, and noDataCall resends them on retry.
     */
    String strStartDate = "", strEndDate = "", strTypeMain = "";
    Spinner spinnerResultEventFilter, spinnerFilter;
    TextView tvEventTitle;
    ArrayList<String> typeList = new ArrayList<>();
    /**
     * Label of the type spinner's current row; it stays empty until the spinner reports a
     * selection, and applyClick and filterMenuVIew map it to the type value sent.
     */
    String strTypeSelected = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_result);
        // Views must be bound before init runs, because init writes to them and sets their
        // listeners.
        bindData();
        ((MyApplication) getApplication()).getComponent().inject(this);
        setTitleBar(this, R.color.status_bar_color);
        setContextBase(this);
        this.context = this;
        // Attach before init: init calls the presenter, and its result request calls
        // view.showProgress at once, so an unattached presenter would fail there.
        presenter.attachView(this);
        init();
    }

    private void bindData() {


        rvResult = findViewById(R.id.rvResult);

        tvResultFromDate = (TextView) findViewById(R.id.tvResultFromDate);
        tvResultToDate = (TextView) findViewById(R.id.tvResultToDate);
        tvHeaderAmounts = (TextView) findViewById(R.id.tvHeaderAmounts);
        tvExpose = (TextView) findViewById(R.id.tvExpose);
        viewNoDataOrInternet = (View) findViewById(R.id.viewNoDataOrInternet);
        viewNoData = (View) findViewById(R.id.viewNoData);
        tvUserName = (TextView) findViewById(R.id.tvUserName);
        spinnerResultEventFilter = findViewById(R.id.spinnerResultEventFilter);
        tvEventTitle = findViewById(R.id.tvEventTitle);
        spinnerFilter = findViewById(R.id.spinnerResultFilter);
        btnResultGetStatement = (TextView) findViewById(R.id.btnResultGetStatement);
        llBack = (LinearLayout) findViewById(R.id.llBack);
        tvTryAgain = (TextView) findViewById(R.id.tvTryAgain);


        tvResultFromDate.setOnClickListener(this);
        tvResultToDate.setOnClickListener(this);
        btnResultGetStatement.setOnClickListener(this);
        llBack.setOnClickListener(this);
        tvTryAgain.setOnClickListener(this);

    }

    private void init() {

        // Cleared before getDefaultDate fills the dates; the type stays empty, so the first
        // request carries no type filter.
        strStartDate = "";
        strEndDate = "";
        strTypeMain = "";

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        getDefaultDate();


        new SharedPreferenceManager(this);

        // The listener below looks labels up by position, and applyClick compares against these
        // exact strings, so order and spelling must stay in step.
        typeList.add("All");
        typeList.add("Jackpot");
        typeList.add("Teenpatti");

        Constant.SHOW_SESSION_ALERT = true;

        progressDialog = new SpinnerDialog(this);

        String strname = SharedPreferenceManager.getUsername();

        tvUserName.setText(strname);

        tvEventTitle.setText(R.string.results);

        // Online, sends the stored yesterday-to-today range with an empty type and isFirst 1, and
        // also fetches the balance; offline, only the no-connection view is shown and neither
        // request runs.
        if (AppUtils.isConnectedToInternet(this)) {

            viewNoDataOrInternet.setVisibility(View.GONE);

            JsonObject myObb = new JsonObject();
            myObb.addProperty("start_date", strStartDate);
            myObb.addProperty("end_date", strEndDate);
            myObb.addProperty("type", "");
            myObb.addProperty("isFirst", 1);

            presenter.getResultData(SharedPreferenceManager.getToken(), myObb);
            presenter.getBalanceCommData(SharedPreferenceManager.getToken());


        } else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }


        ArrayAdapter<String> aAdapter = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.text, typeList);

        spinnerResultEventFilter.setAdapter(aAdapter);

        spinnerResultEventFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                strTypeSelected = typeList.get(position);
                Log.d("spData", strTypeSelected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }


        });

        // getCount hides the last entry of FILTER_ITEM_LIST from the dropdown, while setSelection
        // below still shows it as the starting choice; with four entries, rows 0 to 2 can be
        // picked and index 3 only appears as the initial label.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_layout, Constant.FILTER_ITEM_LIST) {
            @Override
            public int getCount() {
                return Constant.FILTER_ITEM_LIST.length - 1;
            }
        };
        adapter.setDropDownViewResource(R.layout.spinner_layout_popup);
        spinnerFilter.setAdapter(adapter);
        spinnerFilter.setSelection(Constant.FILTER_ITEM_LIST.length - 1);
        spinnerFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Each quick range fills both date fields and sends a request through applyClick;
                // any other position, such as the hidden starting one, sends nothing.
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
    public void responseResultData(List<ResultData> mResultModel) {
        // Clear and refill instead of reassigning, because the adapter holds this list; a null
        // list is treated as empty and brings up the no-data view.
        mData.clear();
        mData.addAll(mResultModel == null ? new ArrayList<>() : mResultModel);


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


        // The layout manager and adapter are built on the first response only; later responses
        // just notify the existing adapter.
        if (mResultAdapter== null) {

            LinearLayoutManager layoutManagerCU = new LinearLayoutManager(this);
            layoutManagerCU.setOrientation(RecyclerView.VERTICAL);
            rvResult.setLayoutManager(layoutManagerCU);
            mResultAdapter = new ResultAdapter(this, mData);
            rvResult.setAdapter(mResultAdapter);
        } else {
            mResultAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.tvResultFromDate) {

            PickStartDate();

        } else if (id == R.id.tvResultToDate) {

            PickEndDate();

        } else if (id == R.id.btnResultGetStatement) {

            // Both fields must hold text, otherwise no request is made and a toast asks for both
            // dates.
            if (!(tvResultFromDate.getText().toString().isEmpty()) && !(tvResultToDate.getText().toString().isEmpty())) {

                filterMenuVIew(tvResultFromDate.getText().toString(), tvResultToDate.getText().toString());

            } else {
                ToastUtils.showLongToast(this, "Please select both date!");
            }

        } else if (id == R.id.llBack) {
            onBackPressed();

        } else if (id == R.id.tvTryAgain) {
            noDataCall();
        }

    }


    /**
     * Retry for the offline view: refreshes the balance and resends the last stored dates and type
     * with isFirst 1, as on the first load.
     */
    private void noDataCall() {

        if (AppUtils.isConnectedToInternet(this)) {


            viewNoDataOrInternet.setVisibility(View.GONE);


            presenter.getBalanceCommData(SharedPreferenceManager.getToken());

            JsonObject myObb = new JsonObject();
            myObb.addProperty("start_date", strStartDate);
            myObb.addProperty("end_date", strEndDate);
            myObb.addProperty("type", strTypeMain);
            myObb.addProperty("isFirst", 1);

            presenter.getResultData(SharedPreferenceManager.getToken(), myObb);


        } else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);


        }

    }

    /**
     * Opens a picker that starts on today and is capped at today, so no future day can be chosen;
     * the pick is only written to the from-field, and nothing is sent until the statement button
     * is tapped.
     */
    private void PickStartDate() {

        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DialogTheme,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // Zero-pad day and month; DatePicker months are zero-based, so day 5 with
                        // month index 2 gives 05-03.
                        String newDay = (dayOfMonth < 10) ? "0" + dayOfMonth : "" + dayOfMonth;

                        String newMonth = ((monthOfYear + 1) < 10) ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);

                        tvResultFromDate.setText(newDay + "-" + newMonth + "-" + year);

                    }
                }, mYear, mMonth, mDay);

        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());


        datePickerDialog.show();
    }


    /**
     * Same as PickStartDate except that the chosen day goes to the to-field.
     */
    private void PickEndDate() {

        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DialogTheme,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        String newDay = (dayOfMonth < 10) ? "0" + dayOfMonth : "" + dayOfMonth;

                        String newMonth = ((monthOfYear + 1) < 10) ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);

                        tvResultToDate.setText(newDay + "-" + newMonth + "-" + year);

                    }
                }, mYear, mMonth, mDay);

        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());


        datePickerDialog.show();
    }


    /**
     * Puts today in both fields, so the range covers a single day, then sends it through
     * applyClick.
     */
    private void getTodaysDate() {

        Date cDate = Calendar.getInstance().getTime();

//Get local date in my format
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

        String formattedDate = df.format(cDate);

        tvResultFromDate.setText(formattedDate);
        tvResultToDate.setText(formattedDate);

        applyClick();
    }


    /**
     * The from-date is seven days before today; Calendar.add rolls correctly across month and year
     * boundaries.
     */
    private void getLast7day() {

        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -7);

        Date d = yesterday.getTime();
        String yesDate = df.format(d);
        Date cDate = Calendar.getInstance().getTime();
        String formattedCDate = df.format(cDate);

        tvResultFromDate.setText(yesDate);
        tvResultToDate.setText(formattedCDate);

        applyClick();
    }

    /**
     * Only seeds the stored dates used by the first request; the on-screen date fields are left as
     * they are.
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

    /**
     * Same as getLast7day with the from-date thirty days back.
     */
    private void getLast30Day() {

        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -30);

        Date d = yesterday.getTime();
        String yesDate = df.format(d);
        Date cDate = Calendar.getInstance().getTime();
        String formattedCDate = df.format(cDate);

        tvResultFromDate.setText(yesDate);
        tvResultToDate.setText(formattedCDate);

        applyClick();
    }

    /**
     * Maps the type label to the value sent: All gives empty, Jackpot gives jackpot, Teenpatti
     * gives teenpatti, and an unmatched label, including the empty initial one, also gives empty.
     */
    private void applyClick() {

        String strT = "";

        if (strTypeSelected.equals("All")) {
            strT = "";
        } else if (strTypeSelected.equals("Jackpot")) {
            strT = "jackpot";
        } else if (strTypeSelected.equals("Teenpatti")) {
            strT = "teenpatti";
        }

        if (!(tvResultFromDate.getText().toString().isEmpty()) && !(tvResultToDate.getText().toString().isEmpty())) {


            filterData(tvResultFromDate.getText().toString(), tvResultToDate.getText().toString(), strT);

        } else {
            ToastUtils.betCanceledLongToast(this, "Please select both date!");
        }
    }

    /**
     * Same type mapping as applyClick, used by the statement button after onClick has already
     * checked both dates.
     */
    private void filterMenuVIew(String FromDate, String ToDate) {

        String strT = "";

        if (strTypeSelected.equals("All")) {
            strT = "";
        } else if (strTypeSelected.equals("Jackpot")) {
            strT = "jackpot";
        } else if (strTypeSelected.equals("Teenpatti")) {
            strT = "teenpatti";
        }

        filterData(FromDate, ToDate, strT);

    }

    /**
     * Stores dates and type before the connectivity check, so a retry after going offline repeats
     * this request; online it sends isFirst 0 and does not refresh the balance.
     */
    private void filterData(String startDate, String endDate, String strType) {

        strTypeMain = strType;
        strStartDate = startDate;
        strEndDate = endDate;

        if (AppUtils.isConnectedToInternet(this)) {

            viewNoDataOrInternet.setVisibility(View.GONE);

            JsonObject myObb = new JsonObject();
            myObb.addProperty("start_date", startDate);
            myObb.addProperty("end_date", endDate);
            myObb.addProperty("type", strType);
            myObb.addProperty("isFirst", 0);


            presenter.getResultData(SharedPreferenceManager.getToken(), myObb);


        } else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void showErrorMessage(String msg) {
        Toast.makeText(ResultActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void invalidToken() {
        AppUtils.inValidToken(this);
    }

    @Override
    public void responseBalanceComm(Data data) {

        // Without a balance object the header keeps its previous text.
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
    public void showProgress() {
        // The check stops a second request from showing the dialog again while it is already up.
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();


    }

    @Override
    public void onBackPressed() {
        // Plays the slide-out transition after the default back action, and finish closes the
        // screen.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

}
