/*
 * Follows the same validation and request flow as the first-login password screen, plus a toolbar
 * with the user name, balance and exposure, and a back control. init asks for the balance once at
 * start when a connection exists, and the reply fills the toolbar through responseBalanceComm. The
 * change itself is sent when the change button is clicked, and an accepted change ends in
 * logoutUser.
 */
package com.app.dream.ui.change_password.cp_two;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.base.BaseActivity;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.databinding.ContentChangePasswordBinding;
import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utility.Validation;
import com.google.gson.JsonObject;

import javax.inject.Inject;

/**
 * Password change opened from inside the app. A changed password ends the session, so the user
 * logs in again with it.
 */
public class ChangePasswordActivity extends BaseActivity implements ChangePasswordActivityMvp.View, View.OnClickListener {

    @Inject
    ChangePasswordActivityMvp.Presenter presenter;

    ContentChangePasswordBinding binding;
    private Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContentChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((MyApplication) getApplication()).getComponent().inject(this);
        setTitleBar(this, R.color.status_bar_color);
        setContextBase(this);
        // Runs after injection and before init, because init may call the presenter at once for
        // the balance and that reply needs an attached view.
        presenter.attachView(this);
        init();
    }

    private void init() {
        // The instance is not kept; only the constructor's effect matters before the static
        // getters are used.
        new SharedPreferenceManager(this);
        progressDialog = new SpinnerDialog(this);
        binding.llToolbar.tvUserName.setText(SharedPreferenceManager.getUsername());
        binding.llToolbar.tvEventTitle.setText("Change Password");
        binding.tvErrorCP.setVisibility(View.GONE);
        binding.tvChangePassword.setOnClickListener(this);
        binding.llToolbar.llBack.setOnClickListener(this);
        // With no connection the balance is not requested, and the toolbar fields are left
        // unchanged with no later retry on this screen.
        if (AppUtils.isConnectedToInternet(this)) {
            presenter.getBalanceCommData(SharedPreferenceManager.getToken());
        }
    }

    @Override
    public void onClick(View v) {
        // The change button and the toolbar back area share this listener and are told apart by
        // id.
        int id = v.getId();
        if (id == R.id.tvChangePassword) {
            binding.tvErrorCP.setVisibility(View.GONE);
            if (isValidPasswords()) {
                // Validation comes first, so field errors appear even when offline.
                if (AppUtils.isConnectedToInternet(this)) {
                    JsonObject myObb = new JsonObject();
                    // Trimmed before sending, so surrounding spaces never reach the server.
                    myObb.addProperty("old_password", binding.edtOldPassword.getText().toString().trim());
                    myObb.addProperty("new_password", binding.edtNewPassword.getText().toString().trim());
                    myObb.addProperty("confirm_password", binding.edtConfPassword.getText().toString().trim());
                    presenter.changePassword(SharedPreferenceManager.getToken(), myObb);
                } else {
                    showErrorMessage(getString(R.string.no_internet_conn));
                }
            }
        } else if (id == R.id.llBack) {
            // Goes through onBackPressed so the back area gets the same slide animation as the
            // system back key.
            onBackPressed();
        }
    }

    /**
     * Stops at the first failing field, which gets the error and the focus. A confirmation that
     * differs from the new password is reported in the error line.
     */
    private boolean isValidPasswords() {
        Validation validation = new Validation(this);
        if (!validation.isEmpty_Edittext(binding.edtOldPassword, getString(R.string.enter_password))) {
            return false;
        }
        if (!validation.isValidPassword(binding.edtNewPassword, "Please enter new password")) {
            return false;
        }
        if (!validation.isEmpty_Edittext(binding.edtConfPassword, getString(R.string.enter_conf_password))) {
            return false;
        }
        if (!validation.isPasswordMatching(binding.edtNewPassword, binding.edtConfPassword, R.string.password_not_match)) {
            showErrorMessage(getString(R.string.password_not_match));
            return false;
        }
        return true;
    }

    @Override
    public void responseChangePassword(String message) {
        // A null message skips the toast, but the logout still follows.
        if (message != null) {
            ToastUtils.showCustomShortToastSuccess(this, message);
        }
        logoutUser();
    }

    @Override
    public void responseBalanceComm(Data data) {
        // If the nested balance object is absent, the toolbar keeps its previous values; otherwise
        // both texts are set exactly as the server sent them, with no rounding.
        if (data.getBalance() != null) {
            binding.llToolbar.tvHeaderAmounts.setText(data.getBalance().getBalance());
            binding.llToolbar.tvExpose.setText(data.getBalance().getExpose());
        }
    }

    @Override
    public void showErrorMessage(String message) {
        binding.tvErrorCP.setText(message);
        binding.tvErrorCP.setVisibility(View.VISIBLE);
    }

    @Override
    public void invalidToken() {
        AppUtils.inValidToken(this);
    }

    @Override
    public void showProgress() {
        // Keeps the dialog from being shown twice while the balance and change requests overlap or
        // one repeats.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * The slide animation set right after the back press replaces the default exit transition for
     * this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }
}
