/*
 * Holds a context, a jackpot presenter, a token and an event id. run only calls
 * AppUtils.isConnectedToInternet with the stored context.
 */
package com.app.dream.runners_all;

import android.content.Context;

import com.app.dream.ui.inplay_details.bigjackpot.BigJackpotDetailsMvp;
import com.app.dream.utility.AppUtils;

public class JackpotDetailListRunnable implements Runnable {
    private static final String TAG = JackpotDetailListRunnable.class.getSimpleName();
    Context context;
    BigJackpotDetailsMvp.Presenter presenter;
    /**
     * Both strings start empty and are replaced by the constructor arguments, which can include
     * null.
     */
    private String strToken = "";
    private String strEventID = "";

    public JackpotDetailListRunnable(Context context, BigJackpotDetailsMvp.Presenter presenter, String strToken, String strEventID) {
        this.context = context;
        this.presenter = presenter;
        this.strToken = strToken;
        this.strEventID = strEventID;
    }

    @Override
    public void run() {
        AppUtils.isConnectedToInternet(context);
    }
}
