/*
 * Shows the signed-in user's profile, meaning the balance, exposure, wallet, name and joining
 * date, using data fetched by the injected presenter. onCreate inflates the layout, has the app
 * component fill the presenter field, looks up the views and then runs init. init attaches this
 * activity to the presenter and, when the device is online, asks it for profile data using the
 * stored token. The presenter reports back through showProgress, hideProgress, responseBalanceComm
 * and invalidToken. onDestroy detaches the view so that late network callbacks are ignored.
 */
package com.app.dream.ui.my_profile;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.base.BaseActivity;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;

import javax.inject.Inject;

public class MyProfileActivity extends BaseActivity implements MyProfileActivityMvp.View, View.OnClickListener {

    @Inject
    MyProfileActivityMvp.Presenter presenter;

    ConstraintLayout mView;
    TextView tvUserName, tvEventTitle, tvProfileExposure, tvProfileBalance, tv_UserName, tvProfileMyWallet, tvPersonalDate, tvPersonalName, tvPersonalUserName;
    LinearLayout llBack;
    private Dialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_my_profile);
        ((MyApplication) getApplication()).getComponent().inject(this);
        // bindData must come before init, since init writes into tv_UserName and tvEventTitle.
        bindData();
        setTitleBar(this, R.color.status_bar_color);
        setContextBase(this);
        init();
    }

    private void bindData() {
        mView = findViewById(R.id.constraintLayoutView);
        tvProfileBalance = findViewById(R.id.tvProfileBalance);
        tvProfileExposure = findViewById(R.id.tvProfileExposure);
        tvEventTitle = findViewById(R.id.tvEventTitle);
        tv_UserName = findViewById(R.id.tv_UserName);
        tvUserName = findViewById(R.id.tvUserName);
        tvProfileMyWallet = findViewById(R.id.tvProfileMyWallet);
        tvPersonalUserName = findViewById(R.id.tvPersonalUserName);
        tvPersonalDate = findViewById(R.id.tvPersonalDate);
        tvPersonalName = findViewById(R.id.tvPersonalName);
        llBack = findViewById(R.id.llBack);
        llBack.setOnClickListener(this);
    }

    private void init() {
        presenter.attachView(this);
        // The instance is not kept; it is created before the static getUsername and getToken reads
        // that follow.
        new SharedPreferenceManager(this);
        Constant.SHOW_SESSION_ALERT = true;
        // The dialog has to exist before the request below, because getBalanceCommData calls
        // showProgress first and would throw on a null dialog.
        progressDialog = new SpinnerDialog(this);
        String strname = SharedPreferenceManager.getUsername();

        tv_UserName.setText(strname);
        tvEventTitle.setText("My Profile");
        // When offline, no request is made, so the screen shows only the stored username and the
        // title.
        if (AppUtils.isConnectedToInternet(this))
            presenter.getBalanceCommData(SharedPreferenceManager.getToken());
        else
            showErrorMessage(getString(R.string.error_internet), false);
    }


    @Override
    public void showErrorMessage(String msg, boolean isToast) {
        // isToast is ignored, so every message goes through the same custom toast.
        ToastUtils.showCustomShortToastSuccess(MyProfileActivity.this, msg);
    }

    @Override
    public void invalidToken() {
        AppUtils.inValidToken(MyProfileActivity.this);

    }

    @Override
    public void responseBalanceComm(ProfileModelData data) {
        // A response with a null balance is ignored entirely, and every field keeps its previous
        // text.
        if (data.getBalance() != null) {
            tvProfileExposure.setText("Exposure : " + data.getExpose());
            tvProfileBalance.setText("balance : " + data.getBalance());
            tvProfileMyWallet.setText("my wallet : " + data.getMywallet());
            tvUserName.setText(data.getUsername());
            tvPersonalUserName.setText("user name : "+data.getUsername());
            tvPersonalName.setText("Name : "+data.getName());
            tvPersonalDate.setText("Date of joining : " + AppUtilsComman.getDateTimeString24Format(data.getJoining_date()));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llBack) {
            onBackPressed();
        }
    }

    @Override
    public void setErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        // The guard stops a repeated show call while the dialog is already visible.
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
        // Detaching before super clears the presenter's view, so a response that arrives after the
        // screen closes returns early instead of touching destroyed views.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide animation is applied after super so that it replaces the default exit
        // transition.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }
}
