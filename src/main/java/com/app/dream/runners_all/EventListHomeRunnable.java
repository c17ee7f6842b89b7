/*
 * Holds a context, a home-screen presenter and a token. run calls AppUtils.isConnectedToInternet
 * with the context and does nothing more.
 */
package com.app.dream.runners_all;

import android.content.Context;

import com.app.dream.ui.home.sports_list.MainHomeFragmentMvp;
import com.app.dream.utility.AppUtils;

public class EventListHomeRunnable implements Runnable {
    private static final String TAG = EventListHomeRunnable.class.getSimpleName();
    Context context;
    /**
     * Starts as an empty string until the constructor replaces it; a null argument leaves the
     * field null.
     */
    private String strToken = "";
    MainHomeFragmentMvp.Presenter presenter;

    public EventListHomeRunnable(Context context, MainHomeFragmentMvp.Presenter presenter, String strToken) {
        this.context = context;
        this.presenter = presenter;
        this.strToken = strToken;
    }

    @Override
    public void run() {
        AppUtils.isConnectedToInternet(context);
    }
}
