/*
 * Refreshes balance and commission data for the jackpot details screen. run checks connectivity
 * and, only when the device is connected, asks the presenter to fetch the data with the token held
 * by SharedPreferenceManager.
 */
package com.app.dream.runners_all;

import android.content.Context;

import com.app.dream.ui.inplay_details.bigjackpot.BigJackpotDetailsMvp;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;

public class JackpotBalanceCommRunnable implements Runnable {
    private static final String TAG = JackpotBalanceCommRunnable.class.getSimpleName();
    Context context;
    BigJackpotDetailsMvp.Presenter presenter;

    public JackpotBalanceCommRunnable(Context context, BigJackpotDetailsMvp.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // When offline, the run does nothing. The token is read each time run executes, not
        // captured by the constructor, so a changed token is used on the next run.
        if (AppUtils.isConnectedToInternet(context)) {
            presenter.getBalanceCommData(SharedPreferenceManager.getToken());
        }
    }
}
