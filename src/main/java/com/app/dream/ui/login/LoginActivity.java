package com.app.dream.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.databinding.ActivityLoginBinding;
import com.app.dream.ui.change_password.ChangePasswordMainActivity;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.login.captcha.DataCaptcha;
import com.app.dream.ui.login.theme_models.ThemeModelData;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.Validation;
import com.google.gson.JsonElement;

import javax.inject.Inject;

/**
 * Launcher screen: checks the app version and the site mode, fetches a captcha and logs the user
 * in. A successful login is saved through SharedPreferenceManager and opens the home screen, or
 * the password change screen when the server says the password was never changed.
 */
public class LoginActivity extends AppCompatActivity implements LoginActivityMvp.View, View.OnClickListener {

    /**
     * Null until the inject call in onCreate.
     */
    @Inject
    LoginActivityMvp.Presenter presenter;

    ActivityLoginBinding binding;
    private Dialog progressDialog;

    /**
     * Captcha of the last getCaptchaData answer; it is sent with the next login.
     */
    String strCaptcha = "";
    /**
     * Starts true; only the two isFirst methods read and change it.
     */
    boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((MyApplication) getApplication()).getComponent().inject(this);
        // Attached before init, because init starts presenter calls whose answers come back to
        // this view.
        presenter.attachView(this);
        init();
    }

    private void init() {
        // The static getters and saveUserDetsails need an instance built first.
        new SharedPreferenceManager(this);
        // Built before any presenter call so that showProgress never finds it null.
        progressDialog = new SpinnerDialog(this);
        binding.tvErrorUser.setVisibility(View.GONE);
        binding.tvErrorPassword.setVisibility(View.GONE);
        binding.tvErrorLogin.setVisibility(View.GONE);
        binding.clMaintenance.setVisibility(View.GONE);
        binding.tvLogin.setOnClickListener(this);

        // With no connection, none of the three calls runs, strCaptcha stays empty and the form
        // stays visible.
        if (AppUtils.isConnectedToInternet(this)) {
            presenter.isUpadateAvailable();
            presenter.getThemeID();
            presenter.getCaptchaData();
        } else {
            showErrorMessage(getString(R.string.no_internet_conn));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_login) {
            String strUser = Validation.getTrimtext(binding.edtEmailAddress);
            String strPassword = Validation.getTrimtext(binding.edtPassword);
            if (isValidLogin(strUser, strPassword)) {
                // Connectivity is checked again on every tap, not just at start.
                if (AppUtils.isConnectedToInternet(this)) {
                    // Clears the previous server error before a new attempt.
                    binding.tvErrorLogin.setVisibility(View.GONE);
                    // Empty strings fill the two arguments this screen does not collect.
                    // strCaptcha is still empty if no captcha has come back yet.
                    presenter.doLogin(strUser, strPassword, "", getAppVersion(), "android", strCaptcha, "", this);
                } else {
                    showErrorMessage(getString(R.string.no_internet_conn));
                }
            }
        }
    }

    /**
     * Shows the error under each field that fails; both fields are checked on every tap.
     */
    private boolean isValidLogin(String strUser, String strPassword) {
        // This starts true and only ever turns false, so any single failing field blocks the
        // login.
        boolean isValid = true;
        if (strUser.isEmpty()) {
            setFieldError(binding.tvErrorUser, getString(R.string.enter_email));
            isValid = false;
        } else if (!Validation.checkEmailOrUserName(strUser)) {
            setFieldError(binding.tvErrorUser, getString(R.string.invalid_email));
            isValid = false;
        } else {
            binding.tvErrorUser.setVisibility(View.GONE);
        }

        if (strPassword.isEmpty()) {
            setFieldError(binding.tvErrorPassword, getString(R.string.enter_password));
            isValid = false;
        } else if (!Validation.checkPassword(strPassword)) {
            setFieldError(binding.tvErrorPassword, getString(R.string.invalid_password));
            isValid = false;
        } else {
            binding.tvErrorPassword.setVisibility(View.GONE);
        }
        return isValid;
    }

    private void setFieldError(TextView tvError, String message) {
        tvError.setText(message);
        tvError.setVisibility(View.VISIBLE);
    }

    /**
     * versionName of the installed package, sent with the login; empty when it cannot be read.
     */
    private String getAppVersion() {
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // versionName is null when the manifest sets none.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    //<editor-fold desc="fucntion Response and CallBacks">
    @Override
    public void setLoginResposne(LoginModelData data) {
        // The details are saved on both paths, but IS_LOGGED_IN is set only on the way to home.
        SharedPreferenceManager.saveUserDetsails(data);
        Integer isPasswordUpdated = data.getIs_password_updated();
        Intent itn;
        // A null flag counts as already changed and leads to the home screen.
        if (isPasswordUpdated != null && isPasswordUpdated == 0) {
            // First login: the password given by the upline has to be changed before use.
            itn = new Intent(this, ChangePasswordMainActivity.class);
        } else {
            new SharedPreferenceManager(this).setValue(SharedPreferenceManager.IS_LOGGED_IN, "1");
            itn = new Intent(this, HomeActivity.class);
        }
        startActivity(itn);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        // Finishing removes the login screen, so Back does not return to it.
        finish();
    }

    @Override
    public void responseTheme(ThemeModelData data) {
        // Only a site in maintenance hides the login form; any other mode leaves it usable.
        if (data != null && "maintenance".equalsIgnoreCase(data.getSiteMode())) {
            binding.tvMaintenance.setText(data.getMessage());
            binding.clMaintenance.setVisibility(View.VISIBLE);
            // Hiding the button is the only block: the fields stay editable, but nothing can send
            // the login.
            binding.tvLogin.setVisibility(View.GONE);
        } else {
            // Restores the button in case an earlier answer hid it.
            binding.clMaintenance.setVisibility(View.GONE);
            binding.tvLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void responseCaptcha(DataCaptcha data) {
        // A null answer keeps the previous captcha instead of clearing it.
        if (data != null && data.getCaptcha() != null) {
            strCaptcha = data.getCaptcha();
        }
    }

    /**
     * No field of the version answer is read.
     */
    @Override
    public void responseUpdate(JsonElement data) {
    }

    @Override
    public void updateAppMethod(String message) {
        // Falls back to a generic text when the server sends no message.
        showErrorMessage(message != null ? message : getString(R.string.something_went_wrong));
    }

    @Override
    public void refreshCaptcha() {
        // strCaptcha keeps the old value until the new answer arrives.
        presenter.getCaptchaData();
    }

    @Override
    public void betCancelMessage(String message) {
        // Shown under the form; the next valid tap hides it again.
        binding.tvErrorLogin.setText(message);
        binding.tvErrorLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean isFirst() {
        return isFirst;
    }

    @Override
    public void isFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    @Override
    public void showProgress() {
        // The guard stops a second show while the dialog is already up.
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Calling dismiss on a dialog that is not showing has no effect.
        progressDialog.dismiss();
    }
    //</editor-fold>

    @Override
    protected void onDestroy() {
        // Dismissed here so the dialog does not outlive the window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Paired with attachView in onCreate.
        presenter.detachView();
        super.onDestroy();
    }
}
