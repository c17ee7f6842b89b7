package com.app.dream.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.app.dream.ui.login.LoginActivity;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;

/**
 * Base of the logged-in screens. Runs the inactivity timer: after Constant.DISCONNECT_TIMEOUT ms
 * without a touch it sets Constant.CONTINUE_API false, which stops the presenters' polling, and
 * shows the inactive-user alert, whose buttons call logoutUser or resetDisconnectTimer and
 * refreshCurrentScreen.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * When null, the inactive-user alert is shown on this activity itself.
     */
    private Activity mContextBase;

    /**
     * Main-looper handler, so the timeout and its alert run on the UI thread.
     */
    private final Handler disconnectHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs only after Constant.DISCONNECT_TIMEOUT ms pass with no touch, no resume and no pause.
     */
    private final Runnable disconnectCallback = new Runnable() {
        @Override
        public void run() {
            Constant.CONTINUE_API = false;
            AppUtilsComman.inactiveUserAlert(mContextBase != null ? mContextBase : BaseActivity.this, BaseActivity.this);
        }
    };

    /**
     * Colours the status bar with the given colour resource.
     */
    public void setTitleBar(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /**
     * The activity the inactive-user alert is shown on.
     */
    public void setContextBase(Activity activity) {
        this.mContextBase = activity;
    }

    public void resetDisconnectTimer() {
        // Removing first keeps at most one timeout pending, so each touch restarts the full
        // period.
        disconnectHandler.removeCallbacks(disconnectCallback);
        disconnectHandler.postDelayed(disconnectCallback, Constant.DISCONNECT_TIMEOUT);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        resetDisconnectTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resetDisconnectTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A paused screen never times out. onResume starts a fresh full period.
        disconnectHandler.removeCallbacks(disconnectCallback);
    }

    /**
     * Reloads this screen so its calls start again.
     */
    public void refreshCurrentScreen() {
        recreate();
    }

    /**
     * Logs out as the logout alert in AppUtils does: marks the user logged out and opens login on
     * a cleared back stack. Calls are allowed again for the next session.
     */
    public void logoutUser() {
        // Turned back on before login opens, because the timeout had turned calls off.
        Constant.CONTINUE_API = true;
        new SharedPreferenceManager(this).setValue("IsLogedIn", "0");
        Intent itn = new Intent(this, LoginActivity.class);
        // Clearing the task leaves no logged-in screen for back to return to.
        itn.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(itn);
        finish();
    }
}
