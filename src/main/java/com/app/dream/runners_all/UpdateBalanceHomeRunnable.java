/*
 * Holds a context, a home-screen presenter and a token. run checks connectivity through AppUtils
 * and then asks the runtime for garbage collection.
 */
package com.app.dream.runners_all;

import android.content.Context;

import com.app.dream.ui.home.sports_list.MainHomeFragmentMvp;
import com.app.dream.utility.AppUtils;

public class UpdateBalanceHomeRunnable implements Runnable {
    private static final String TAG = UpdateBalanceHomeRunnable.class.getSimpleName();
    Context context;
    MainHomeFragmentMvp.Presenter presenter;
    private String strToken = "";

    public UpdateBalanceHomeRunnable(Context context, MainHomeFragmentMvp.Presenter presenter, String strToken) {
        this.context = context;
        this.presenter = presenter;
        this.strToken = strToken;
    }

    @Override
    public void run() {
        AppUtils.isConnectedToInternet(context);
        // System.gc only requests a collection; the runtime may run one at once, later, or not at
        // all.
        System.gc();
    }
}
