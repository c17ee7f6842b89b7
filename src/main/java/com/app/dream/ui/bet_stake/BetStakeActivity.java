/*
 * Screen for managing the user's preset stake amounts, stored locally through DatabaseHelper and
 * shown in a two-column grid. onCreate injects the presenter, binds views, attaches itself to the
 * presenter and then runs init. init loads the stakes and, when online, asks the presenter for
 * balance and exposure. Adding a stake checks the stored count and the typed amount, builds a
 * short label with format, saves both and refreshes the grid; deletion goes through the same
 * refresh. The presenter reports back through responseBalanceComm and invalidToken.
 */
package com.app.dream.ui.bet_stake;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.base.BaseActivity;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.helper.DatabaseHelper;
import com.app.dream.helper.StakeDBModel;
import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import javax.inject.Inject;

import org.apache.commons.text.WordUtils;

public class BetStakeActivity extends BaseActivity implements BetStakeActivityMvp.View, View.OnClickListener {
    @Inject
    BetStakeActivityMvp.Presenter presenter;
    RecyclerView rvMyBetAmount;
    LinearLayout llBack;
    TextView tvHeaderAmounts, tvExpose, tvTryAgain, btnAddStake, tvUserName, tvEventTitle;
    BetStakeAdapter mMyBetAmountAdapter;
    List<StakeDBModel> mMyBetAmountModel = new ArrayList<>();
    EditText etAddStake;
    View viewNoDataOrInternet;
    private DatabaseHelper db;
    private Dialog progressDialog;
    /**
     * floorEntry picks the largest threshold not above the value; 10,000,000 maps to "Cr",
     * so it divides by ten million under that label.
     */
    private static final NavigableMap<Long, String> suffixes = new TreeMap<>();

    static {
        suffixes.put(1_000L, "k");
        suffixes.put(100_000L, "Lac");
        suffixes.put(10_000_000L, "Cr");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_my_bet_amount);
        ((MyApplication) getApplication()).getComponent().inject(this);
        bindData();
        setTitleBar(this, R.color.status_bar_color);
        setContextBase(this);
        presenter.attachView(this);
        init();
    }

    private void bindData() {
        rvMyBetAmount = (RecyclerView) findViewById(R.id.rvMyBetAmount);
        llBack = (LinearLayout) findViewById(R.id.llBack);
        tvHeaderAmounts = (TextView) findViewById(R.id.tvHeaderAmounts);
        tvExpose = (TextView) findViewById(R.id.tvExpose);
        viewNoDataOrInternet = (View) findViewById(R.id.viewNoDataOrInternet);
        tvTryAgain = (TextView) findViewById(R.id.tvTryAgain);
        etAddStake = (EditText) findViewById(R.id.etAddStake);
        btnAddStake = (TextView) findViewById(R.id.btnAddStake);
        tvUserName=(TextView) findViewById(R.id.tvUserName);
        tvEventTitle=(TextView) findViewById(R.id.tvEventTitle);
        llBack.setOnClickListener(this);
        tvTryAgain.setOnClickListener(this);
        btnAddStake.setOnClickListener(this);
    }

    /**
     * Prints the input and four WordUtils capitalisations to standard output; two of them treat
     * '.' as the only word delimiter.
     */
    public static void capitalize(final String string) {


        System.out.println("#0: " + string + " | original");

        //Capitalize
        System.out.println("#1: " + WordUtils.capitalize(string) + " | WordUtils.capitalize(string)");

        //Capitalize with Delimiter
        System.out.println("#2: " + WordUtils.capitalize(string, new char[]{'.'}) + " | WordUtils.capitalize(string, new char[] { '.' })");

        //Capitalize Fully
        System.out.println("#3: " + WordUtils.capitalizeFully(string) + " | WordUtils.capitalizeFully(string)");

        //Capitalize Fully with Delimiter
        System.out.println("#4: " + WordUtils.capitalizeFully(string, new char[]{'.'}) + " | WordUtils.capitalizeFully(string, new char[] { '.' })");

        System.out.println();


    }
    private void init() {
        tvEventTitle.setText(getResources().getString(R.string.bet_stake_setting));
        db = new DatabaseHelper(this);
        // SHOW_SESSION_ALERT is a static field, so this value holds for every screen until other
        // code resets it.
        Constant.SHOW_SESSION_ALERT=true;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // An instance is built with this context before the static getUsername and getToken calls
        // below.
        new SharedPreferenceManager(this);
        progressDialog = new SpinnerDialog(this);

        String strname=SharedPreferenceManager.getUsername();
        tvUserName.setText(strname);

        // Without a connection only the no-data view is shown; tvTryAgain repeats this same check
        // and request.
        if (AppUtils.isConnectedToInternet(this)) {
            viewNoDataOrInternet.setVisibility(View.GONE);
            presenter.getBalanceCommData(SharedPreferenceManager.getToken());
        } else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }

        // The empty list is replaced at once by the database list. That list is the one passed to
        // the adapter, and refreshData later refills it in place.
        mMyBetAmountModel = new ArrayList<>();

        mMyBetAmountModel=db.getStakeList();
        GridLayoutManager manager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        rvMyBetAmount.setLayoutManager(manager);
        rvMyBetAmount.setNestedScrollingEnabled(false);
        mMyBetAmountAdapter = new BetStakeAdapter(this, mMyBetAmountModel);
        rvMyBetAmount.setAdapter(mMyBetAmountAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llBack) {
            onBackPressed();
        } else if (id == R.id.tvTryAgain) {
            if (AppUtils.isConnectedToInternet(this)) {
                viewNoDataOrInternet.setVisibility(View.GONE);
                presenter.getBalanceCommData(SharedPreferenceManager.getToken());
            } else {
                viewNoDataOrInternet.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.btnAddStake) {
            // At most five stakes can be added from here. With five or more already stored, the
            // keyboard is hidden and the max_stake toast is shown instead.
            if(db.getStakeCount()<5){
                addStakeAmount(etAddStake.getText().toString());
            }else{
                hideKeyboard(this);
                ToastUtils.betCanceledLongToast(this,getString(R.string.max_stake));
            }
        }
    }

    /**
     * Empty input and amounts under 10 are rejected with a toast. For example, "5" gives
     * invalid_amount, while "1500" is saved with the label "1.5k".
     */
    private void addStakeAmount(String strAmount) {
        if(strAmount.isEmpty()){
            ToastUtils.betCanceledLongToast(this,getString(R.string.enter_amount));
        }else if(Long.parseLong(strAmount)<10){
            ToastUtils.betCanceledLongToast(this,getString(R.string.invalid_amount));
        }else{
            hideKeyboard(this);
            String code=format(Long.parseLong(strAmount));
            addStake(strAmount,code);
        }
    }

    /**
     * Shortens a stake for display with at most one decimal. 999 stays "999". 1500 takes the 1,000
     * "k" entry, 1500 / 100 = 15, and since 15 < 100 and 1.5 differs from 1, the result is "1.5k".
     * 25000 gives 250, which is not below 100, so "25k". 150000 gives "1.5Lac". 10000000 gives 10,
     * whose decimal is zero, so "1Cr".
     */
    public static String format(long value) {
        //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
        if (value == Long.MIN_VALUE) return format(Long.MIN_VALUE + 1);
        // Negatives are formatted by magnitude and prefixed with a minus sign, so -1500 becomes
        // "-1.5k".
        if (value < 0) return "-" + format(-value);
        if (value < 1000) return Long.toString(value); //deal with easy case

        Map.Entry<Long, String> e = suffixes.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        // Dividing by a tenth of the threshold keeps one extra digit, which decides whether a
        // decimal is shown.
        long truncated = value / (divideBy / 10); //the number part of the output times 10
        // The decimal can appear only below 10 units of the suffix; 12500 gives 125 and prints
        // "12k".
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }

    @Override
    public void responseBalanceComm(Data data) {
        // Both labels stay unchanged when the response has no balance object.
        if (data.getBalance() != null) {
            tvHeaderAmounts.setText(data.getBalance().getBalance());
            tvExpose.setText(data.getBalance().getExpose());
        }
    }

    @Override
    public void invalidToken() {
        AppUtils.inValidToken(this);
    }


    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        // Hiding through the window token is used only for a focused EditText; otherwise the
        // window's soft input mode is set to always hidden.
        if (view != null && view.getWindowToken() != null && EditText.class.isAssignableFrom(view.getClass()))
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        else
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * The input is cleared after saving so the next stake starts empty.
     */
    private void addStake(String amount,String code) {
        db.addStake(amount,code);
        etAddStake.setText("");
        refreshData();
    }

    private void updateNote(StakeDBModel model) {
        db.updateStake(model);
        refreshData();
    }

    public void deleteStake(StakeDBModel model) {
        int count=db.getStakeCount();
        // With no stored stakes nothing is deleted and the grid is not refreshed.
        if(count>0){
            db.deleteStake(model);
            refreshData();
        }
    }

    /**
     * Clearing and refilling the same list object that init passed to the adapter keeps it
     * current; notifyDataSetChanged then redraws every cell.
     */
    private void refreshData() {
        mMyBetAmountModel.clear();
        mMyBetAmountModel.addAll(db.getStakeList());
        if(mMyBetAmountAdapter!=null){
            mMyBetAmountAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void showProgress() {
        // Checking isShowing avoids calling show on a dialog that is already open.
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden first so it does not stay open after the screen closes. The slide
        // animation and finish follow the default back handling.
        hideKeyboard(this);
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }
}
