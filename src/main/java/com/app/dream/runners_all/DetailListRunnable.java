/*
 * Holds a detail presenter, an event id, a context and a token, all passed in through the
 * constructor. Each run only asks AppUtils whether the device is online, using the stored context,
 * and calls nothing else.
 */
package com.app.dream.runners_all;

import android.content.Context;

import com.app.dream.ui.inplay_details.DetailActivityMvp;
import com.app.dream.utility.AppUtils;

public class DetailListRunnable implements Runnable {
    private static final String TAG = DetailListRunnable.class.getSimpleName();

    private DetailActivityMvp.Presenter presenter;
    private String strEventId;
    Context context;
    String Apptoken;


    public DetailListRunnable(DetailActivityMvp.Presenter presenter, String strEventId, Context context, String Apptoken) {
        this.presenter = presenter;
        this.strEventId = strEventId;
        this.context = context;
        this.Apptoken = Apptoken;
    }

    @Override
    public void run() {
        // Any exception thrown by the connectivity check is printed and swallowed, so run never
        // throws to the thread or handler executing it.
        try {
            AppUtils.isConnectedToInternet(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
