/*
 * Holds a context, a my-market presenter and a list of market ids. On each run it checks
 * connectivity and the list before building a Gson JsonArray.
 */
package com.app.dream.runners_all;

import android.content.Context;

import com.app.dream.ui.my_market.MyMarketMvp;
import com.app.dream.utility.AppUtils;
import com.google.gson.JsonArray;

import java.util.List;

public class OddsMyMarketRunnable implements Runnable {
    private static final String TAG = OddsMyMarketRunnable.class.getSimpleName();
    Context context;
    MyMarketMvp.Presenter presenter;
    List<String> mMarketIdsArrItem;

    public OddsMyMarketRunnable(Context context, MyMarketMvp.Presenter presenter, List<String> mMarketIdsArrItem) {
        this.presenter = presenter;
        this.mMarketIdsArrItem = mMarketIdsArrItem;
        this.context = context;
    }


    @Override
    public void run() {

        // Proceeds only when the device is online and the list is non-null and non-empty. The
        // field holds the caller's list reference, not a copy, so changes the caller makes later
        // are seen when run executes.
        if (AppUtils.isConnectedToInternet(context) && mMarketIdsArrItem != null && !mMarketIdsArrItem.isEmpty()) {
            new JsonArray();
        }
    }
}
