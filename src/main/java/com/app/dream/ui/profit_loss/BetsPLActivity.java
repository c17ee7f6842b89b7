/*
 * Shows a list of bet profit-and-loss rows plus the user's balance and exposure, loading both
 * through an injected presenter that calls back into this activity. The global
 * Constant.IS_TEENPATTI value decides which request body is built and whether the date filter row
 * and the price, stake and status column headers are visible. A request body is built in three
 * places: once at startup in init, again from the retry link in noDataCall, and for a chosen date
 * range in filterData, which the spinner presets and the statement button feed. Each list response
 * replaces the contents of mData, which the adapter shares. The presenter is attached in onCreate
 * and detached in onDestroy.
 */
package com.app.dream.ui.profit_loss;

import android.annotation.SuppressLint;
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
import com.app.dream.ui.profit_loss.bets_model.BetsPLDataList;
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

public class BetsPLActivity extends BaseActivity implements BetsPLActivityMvp.View, View.OnClickListener {

    /**
     * Null until the injection in onCreate runs, so nothing may touch it before that.
     */
    @Inject
    BetsPLActivityMvp.Presenter presenter;

    public Context context;

    /**
     * The adapter holds this same list instance, so it is only cleared and refilled, never
     * reassigned; notifyDataSetChanged then shows the new rows.
     */
    List<BetsPLDataList> mData = new ArrayList<>();
    /**
     * Stays null until the first list response, which creates it.
     */
    BetsPLAdapter mProfitLossAdapter;

    RecyclerView rvPLBets;
    TextView tvHeaderAmounts, tvExpose, tvUserName, tvEventTitle, tvTryAgain, tvStartDate, tvEndDate, btnBetPLGetStatement;
    LinearLayout llBack, llFiltersView;
    View viewNoDataOrInternet, viewNoData;
    private Dialog progressDialog;
    /**
     * Empty until init reads them from preferences; marketID is sent as event_id or market_id
     * depending on the mode value.
     */
    String apiToken = "", marketID = "", mType = "";
    Spinner spinnerBetPLFilter;

    /**
     * Overwritten with today's date just before each picker opens and used as the picker's
     * starting date.
     */
    private int mYear, mMonth, mDay;
    /**
     * Matches the day-month-year text the pickers build by hand, so texts from either source share
     * one format.
     */
    private static final String DATE_FORMAT = "dd-MM-yyyy";

    TextView tvSideTypeT, tvPriceT, tvStackT, tvStatusT;
    /**
     * The range last used for a request; filterData overwrites both, so a later retry through
     * noDataCall resends the filtered range for the modes that send dates.
     */
    String strStartDate = "", strEndDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bets_layout_pl);
        ((MyApplication) getApplication()).getComponent().inject(this);
        // The injection on the line above must run before attachView, because presenter is null
        // until then; attachView must come before init, because init fires the first requests
        // whose results come back through this view.
        bindData();
        setTitleBar(BetsPLActivity.this, R.color.status_bar_color);
        setContextBase(this);
        presenter.attachView(this);
        init();
    }

    /**
     * Looks up the views and registers this activity as click listener for five of them; it has to
     * run before init, which reads these fields.
     */
    private void bindData() {
        rvPLBets = findViewById(R.id.rvPLBets);

        tvHeaderAmounts = findViewById(R.id.tvHeaderAmounts);
        tvExpose = findViewById(R.id.tvExpose);

        viewNoDataOrInternet = findViewById(R.id.viewNoDataOrInternet);
        tvTryAgain = findViewById(R.id.tvTryAgain);
        viewNoData = findViewById(R.id.viewNoData);
        tvUserName = findViewById(R.id.tvUserName);
        tvStartDate = findViewById(R.id.tvStartDate);
        tvEndDate = findViewById(R.id.tvEndDate);
        tvEventTitle = findViewById(R.id.tvEventTitle);

        spinnerBetPLFilter = findViewById(R.id.spinnerBetPLFilter);
        llFiltersView = findViewById(R.id.llFiltersView);
        llBack = findViewById(R.id.llBack);
        btnBetPLGetStatement = findViewById(R.id.btnBetPLGetStatement);

        tvSideTypeT = findViewById(R.id.tvSideTypeT);
        tvPriceT = findViewById(R.id.tvPriceT);
        tvStackT = findViewById(R.id.tvStackT);
        tvStatusT = findViewById(R.id.tvStatusT);


        llBack.setOnClickListener(this);
        tvTryAgain.setOnClickListener(this);
        tvStartDate.setOnClickListener(this);
        tvEndDate.setOnClickListener(this);
        btnBetPLGetStatement.setOnClickListener(this);
    }

    private void init() {
        // Set to true every time this screen opens.
        Constant.SHOW_SESSION_ALERT = true;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The filter row is shown only for the three values "99", "9999" and "9991"; every other
        // value, "999" included, hides it.
        if (Constant.IS_TEENPATTI.equals("99") || Constant.IS_TEENPATTI.equals("9999") || Constant.IS_TEENPATTI.equals("9991")) {
            llFiltersView.setVisibility(View.VISIBLE);
        } else {
            llFiltersView.setVisibility(View.GONE);
        }

        // With "9999" the first column header reads TYPE and the other three headers are hidden;
        // any other value restores SIDE and shows them.
        if (Constant.IS_TEENPATTI.equals("9999")) {
            tvSideTypeT.setText("TYPE");
            tvPriceT.setVisibility(View.GONE);
            tvStackT.setVisibility(View.GONE);
            tvStatusT.setVisibility(View.GONE);
        } else {
            tvSideTypeT.setText("SIDE");
            tvPriceT.setVisibility(View.VISIBLE);
            tvStackT.setVisibility(View.VISIBLE);
            tvStatusT.setVisibility(View.VISIBLE);
        }

        // Reset so that, when the extras carry no dates, the date-sending modes send empty strings
        // as start_date and end_date.
        strStartDate = "";
        strEndDate = "";

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            tvEventTitle.setText(bundle.getString("toolbarTitle"));
            if (Constant.IS_TEENPATTI.equals("99") || Constant.IS_TEENPATTI.equals("9999") || Constant.IS_TEENPATTI.equals("9991")) {
                // Dates come from the extras only for the three filter modes and only when both
                // keys are present; a null value leaves the text views empty.
                if (bundle.containsKey("startDate") && bundle.containsKey("endDate")) {
                    strStartDate = bundle.getString("startDate");
                    strEndDate = bundle.getString("endDate");

                    tvStartDate.setText(strStartDate != null ? strStartDate : "");
                    tvEndDate.setText(strEndDate != null ? strEndDate : "");
                }
            }
        }

        // Constructed with this activity before any of the static getters below are read; keep it
        // ahead of them.
        new SharedPreferenceManager(this);
        apiToken = SharedPreferenceManager.getToken();
        marketID = SharedPreferenceManager.getMarketIdDetail();
        mType = SharedPreferenceManager.getmType();
        progressDialog = new SpinnerDialog(this);

        String username = SharedPreferenceManager.getUsername();
        tvUserName.setText(username);

        //setting adapter to spinner
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_layout, Constant.FILTER_ITEM_LIST) {
            // Reports one fewer item than the array holds, so the last entry never appears in the
            // dropdown; it is still selected below as the default and shows as the spinner's
            // initial text. With four entries, the dropdown lists three.
            @Override
            public int getCount() {
                return Constant.FILTER_ITEM_LIST.length - 1;
            }
        };

        adapter.setDropDownViewResource(R.layout.spinner_layout_popup);
        spinnerBetPLFilter.setAdapter(adapter);
        spinnerBetPLFilter.setSelection(Constant.FILTER_ITEM_LIST.length - 1);

        spinnerBetPLFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 loads today only, 1 the last seven days and 2 the last thirty, each
                // sending a request at once. Any other position, such as the hidden default entry
                // when it sits past index 2, sends nothing.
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

        // When offline only the retry view is shown and no request is made; its Try Again link
        // leads to noDataCall.
        if (AppUtils.isConnectedToInternet(this)) {
            viewNoDataOrInternet.setVisibility(View.GONE);
            JsonObject myObb = new JsonObject();

            // "99" sends the dates with marketID as event_id, "999" sends marketID as market_id
            // with no dates, "9999" and "9991" send dates and a type only, and any other value
            // sends just market_id. Every branch then adds mType.
            if (Constant.IS_TEENPATTI.equals("99")) {
                myObb.addProperty("start_date", strStartDate);
                myObb.addProperty("end_date", strEndDate);
                myObb.addProperty("isFirst", 0);
                myObb.addProperty("type", "livegame1");
                myObb.addProperty("event_id", marketID);
            } else if (Constant.IS_TEENPATTI.equals("999")) {
                myObb.addProperty("type", "livegame2");
                myObb.addProperty("market_id", marketID);
            } else if (Constant.IS_TEENPATTI.equals("9999")) {
                myObb.addProperty("start_date", strStartDate);
                myObb.addProperty("end_date", strEndDate);
                myObb.addProperty("isFirst", 0);
                myObb.addProperty("type", "casino");
            } else if (Constant.IS_TEENPATTI.equals("9991")) {
                myObb.addProperty("start_date", strStartDate);
                myObb.addProperty("end_date", strEndDate);
                myObb.addProperty("isFirst", 0);
                myObb.addProperty("type", "livegame3");
            } else {
                myObb.addProperty("market_id", marketID);
            }

            myObb.addProperty("mType", mType);
            presenter.getBetsPLList(apiToken, myObb);
            // The balance request does not depend on the list request, and its result arrives
            // separately in responseBalanceComm.
            presenter.getBalanceCommData(apiToken);
        } else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void responsePLBest(List<BetsPLDataList> data) {
        try {
            mData.clear();
            // A null response is treated as an empty list, so the no-data view appears instead of
            // an exception.
            mData.addAll(data == null ? new ArrayList<>() : data);

            //hiding no data or internet
            if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                viewNoDataOrInternet.setVisibility(View.GONE);
            }

            // Shows the no-data view for an empty list and hides it otherwise, changing visibility
            // only when it differs.
            if (mData.isEmpty()) {
                if (viewNoData.getVisibility() == View.GONE) {
                    viewNoData.setVisibility(View.VISIBLE);
                }
            } else {
                if (viewNoData.getVisibility() == View.VISIBLE) {
                    viewNoData.setVisibility(View.GONE);
                }
            }

            // The first response builds a vertical layout manager and an adapter around mData;
            // later responses only notify, because the adapter already holds the refilled list.
            if (mProfitLossAdapter == null) {
                LinearLayoutManager layoutManagerCU = new LinearLayoutManager(this);
                layoutManagerCU.setOrientation(LinearLayoutManager.VERTICAL);
                rvPLBets.setLayoutManager(layoutManagerCU);
                mProfitLossAdapter = new BetsPLAdapter(BetsPLActivity.this, mData);
                rvPLBets.setAdapter(mProfitLossAdapter);
            } else {
                mProfitLossAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();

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
        // A missing balance leaves the header texts as they were; data itself is dereferenced, so
        // it must not be null.
        if (data.getBalance() != null) {
            tvHeaderAmounts.setText(data.getBalance().getBalance());
            tvExpose.setText(data.getBalance().getExpose());
        }
    }

    @Override
    public void setErrorMessage(String message) {
        Toast.makeText(BetsPLActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.llBack) {
            onBackPressed();
        } else if (id == R.id.tvTryAgain) {
            noDataCall();
        } else if (id == R.id.tvStartDate) {
            PickStartDate();
        } else if (id == R.id.tvEndDate) {
            PickEndDate();
        } else if (id == R.id.btnBetPLGetStatement) {
            // Both date texts must be non-empty; they start empty unless the extras or the spinner
            // filled them, and otherwise a toast asks for both dates.
            if (!tvStartDate.getText().toString().isEmpty() && !tvEndDate.getText().toString().isEmpty()) {
                filterData(tvStartDate.getText().toString(), tvEndDate.getText().toString(), "jackpot");
            } else {
                ToastUtils.betCanceledLongToast(this, "Please select both date!");
            }
        }
    }

    /**
     * Retry path: it rebuilds the same body as init, but from the current strStartDate and
     * strEndDate, which filterData may have replaced since startup.
     */
    private void noDataCall() {
        if (AppUtils.isConnectedToInternet(this)) {
            viewNoDataOrInternet.setVisibility(View.GONE);
            presenter.getBalanceCommData(apiToken);

            JsonObject myObb = new JsonObject();
            if (Constant.IS_TEENPATTI.equals("99")) {
                myObb.addProperty("start_date", strStartDate);
                myObb.addProperty("end_date", strEndDate);
                myObb.addProperty("isFirst", 0);
                myObb.addProperty("type", "livegame1");
                myObb.addProperty("event_id", marketID);
            } else if (Constant.IS_TEENPATTI.equals("999")) {
                myObb.addProperty("type", "livegame2");
                myObb.addProperty("market_id", marketID);
            } else if (Constant.IS_TEENPATTI.equals("9999")) {
                myObb.addProperty("start_date", strStartDate);
                myObb.addProperty("end_date", strEndDate);
                myObb.addProperty("isFirst", 0);
                myObb.addProperty("type", "casino");
            } else if (Constant.IS_TEENPATTI.equals("9991")) {
                myObb.addProperty("start_date", strStartDate);
                myObb.addProperty("end_date", strEndDate);
                myObb.addProperty("isFirst", 0);
                myObb.addProperty("type", "livegame3");
            } else {
                myObb.addProperty("market_id", marketID);
            }

            myObb.addProperty("mType", mType);
            presenter.getBetsPLList(apiToken, myObb);

        } else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The chosen date goes only into the text view; strStartDate changes only when filterData
     * runs.
     */
    private void PickStartDate() {
        final Calendar mCalendar = Calendar.getInstance();
        mYear = mCalendar.get(Calendar.YEAR);
        mMonth = mCalendar.get(Calendar.MONTH);
        mDay = mCalendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                String day, month;
                // Day and month are zero-padded to two digits so the text matches DATE_FORMAT.
                if (selectedday < 10) {
                    day = "0" + selectedday;
                } else {
                    day = "" + selectedday;
                }

                // The picker's month is zero-based, so 1 is added before padding: day 5 with month
                // index 2 becomes "05-03-" followed by the year.
                if (selectedmonth + 1 < 10) {
                    month = "0" + (selectedmonth + 1);
                } else {
                    month = "" + (selectedmonth + 1);
                }

                tvStartDate.setText((day + "-" + month + "-" + selectedyear));
            }
        }, mYear, mMonth, mDay);
        Date date = new Date();
        // Caps the picker at the current moment, so future days cannot be chosen.
        mDatePicker.getDatePicker().setMaxDate(date.getTime());
        mDatePicker.show();
    }

    /**
     * Works like PickStartDate, but it increments selectedmonth in place before padding and writes
     * to the end-date text.
     */
    private void PickEndDate() {
        final Calendar mCalendar = Calendar.getInstance();
        mYear = mCalendar.get(Calendar.YEAR);
        mMonth = mCalendar.get(Calendar.MONTH);
        mDay = mCalendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                String day, month;
                if (selectedday < 10) {
                    day = "0" + selectedday;
                } else {
                    day = "" + selectedday;
                }
                selectedmonth = selectedmonth + 1;
                if (selectedmonth < 10) {
                    month = "0" + selectedmonth;
                } else {
                    month = "" + selectedmonth;
                }

                tvEndDate.setText((day + "-" + month + "-" + selectedyear));
            }
        }, mYear, mMonth, mDay);

        Date date = new Date();
        mDatePicker.getDatePicker().setMaxDate(date.getTime());
        mDatePicker.show();
    }


    /**
     * Start and end are both set to today, then applied at once.
     */
    private void getTodaysDate() {
        Date cDate = Calendar.getInstance().getTime();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        String formattedDate = df.format(cDate);
        tvStartDate.setText(formattedDate);
        tvEndDate.setText(formattedDate);
        applyClick();
    }

    private void getLast7day() {
        @SuppressLint("SimpleDateFormat") final SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT, Locale.US);

        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls across month and year boundaries, so the range spans today plus the
        // seven days before it.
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
        @SuppressLint("SimpleDateFormat") final SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT, Locale.US);

        Calendar yesterday = Calendar.getInstance();
        // Same as the seven-day case, but 30 days back.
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
     * Each caller sets both texts just before this call, so the filter request goes out; the toast
     * branch covers empty texts.
     */
    private void applyClick() {
        if (!tvStartDate.getText().toString().isEmpty() && !tvEndDate.getText().toString().isEmpty()) {
            filterData(tvStartDate.getText().toString(), tvEndDate.getText().toString(), "");
        } else {
            ToastUtils.betCanceledLongToast(this, "Please select both date!");
        }
    }

    /**
     * Sets the range to yesterday through today in the fields only, without touching the text
     * views or sending a request.
     */
    private void getDefaultDate() {
        @SuppressLint("SimpleDateFormat") final SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT, Locale.US);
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
     * The range is stored in the fields first, so a retry reuses it. Each mode value sends the
     * dates, isFirst 0 and mType. Only "99", "9999" and "9991" add a type, and only "99" adds
     * marketID as event_id; unlike init, no market_id is ever sent here.
     */
    private void filterData(String startDate, String endDate, String strType) {
        strStartDate = startDate;
        strEndDate = endDate;
        if (AppUtils.isConnectedToInternet(this)) {
            viewNoDataOrInternet.setVisibility(View.GONE);
            JsonObject myObb = new JsonObject();

            if (Constant.IS_TEENPATTI.equals("99")) {
                myObb.addProperty("event_id", marketID);
                myObb.addProperty("type", "livegame1");
            } else if (Constant.IS_TEENPATTI.equals("9999")) {
                myObb.addProperty("type", "casino");
            }else if (Constant.IS_TEENPATTI.equals("9991")) {
                myObb.addProperty("type", "livegame3");
            }

            myObb.addProperty("start_date", strStartDate);
            myObb.addProperty("end_date", strEndDate);
            myObb.addProperty("isFirst", 0);
            myObb.addProperty("mType", mType);
            presenter.getBetsPLList(apiToken, myObb);
        } else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProgress() {
        // Guarded so that overlapping requests do not show the dialog twice.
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
        // Detached before super.onDestroy so that late presenter callbacks do not reach a
        // destroyed activity.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide animation is set right after the back call, then finish closes the activity.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }
}
