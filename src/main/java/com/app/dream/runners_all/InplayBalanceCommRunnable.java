/*
 * Keeps a Context and an in-play presenter given to its constructor. run calls
 * AppUtils.isConnectedToInternet with that context and does nothing else, so the presenter is not
 * called.
 */
package com.app.dream.runners_all;

import android.content.Context;

import com.app.dream.ui.inplay.MainInPlayMvp;
import com.app.dream.utility.AppUtils;

public class InplayBalanceCommRunnable implements Runnable {
    private static final String TAG = InplayBalanceCommRunnable.class.getSimpleName();
    Context context;
    MainInPlayMvp.Presenter presenter;

    public InplayBalanceCommRunnable(Context context, MainInPlayMvp.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        AppUtils.isConnectedToInternet(context);
    }
}
