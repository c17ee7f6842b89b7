/*
 * Holds a detail presenter, a list of market ids, a context and a token. Each run calls only
 * AppUtils.isConnectedToInternet with the stored context.
 */
package com.app.dream.runners_all;

import android.content.Context;

import com.app.dream.ui.inplay_details.DetailActivityMvp;
import com.app.dream.utility.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class OddsRunnable implements Runnable {
    private static final String TAG = OddsRunnable.class.getSimpleName();

    private DetailActivityMvp.Presenter presenter;
    private String Apptoken;
    /**
     * The initial empty list is replaced in the constructor by the caller's own list reference, so
     * after construction the field holds whatever was passed, including null.
     */
    private List<String> mMarketIdsArrItem = new ArrayList<>();
    private Context context;


    public OddsRunnable(DetailActivityMvp.Presenter presenter, List<String> strings, Context context, String Apptoken) {
        this.presenter = presenter;
        this.mMarketIdsArrItem = strings;
        this.context = context;
        this.Apptoken = Apptoken;
    }

    @Override
    public void run() {
        AppUtils.isConnectedToInternet(context);
    }

}
