/*
 * Keeps a Context and a home-screen presenter given to its constructor. run calls
 * AppUtils.isConnectedToInternet with that context and does nothing else, so the presenter is not
 * called.
 */
package com.app.dream.runners_all;

import android.content.Context;

import com.app.dream.ui.home.sports_list.MainHomeFragmentMvp;
import com.app.dream.utility.AppUtils;

public class HomeBalanceCommRunnable implements Runnable {
    private static final String TAG = HomeBalanceCommRunnable.class.getSimpleName();
    Context context;
    MainHomeFragmentMvp.Presenter presenter;

    public HomeBalanceCommRunnable(Context context, MainHomeFragmentMvp.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        AppUtils.isConnectedToInternet(context);
    }
}
