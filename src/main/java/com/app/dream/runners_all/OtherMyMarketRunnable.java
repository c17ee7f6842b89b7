/*
 * Requests the cricket market list for the my-market screen. When connected, run calls
 * presenter.getCricketMarket with the token that SharedPreferenceManager holds at that moment;
 * otherwise it does nothing.
 */
package com.app.dream.runners_all;

import android.content.Context;

import com.app.dream.ui.my_market.MyMarketMvp;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;

public class OtherMyMarketRunnable implements Runnable {
    private static final String TAG = OtherMyMarketRunnable.class.getSimpleName();
    Context context;
    MyMarketMvp.Presenter presenter;

    public OtherMyMarketRunnable(Context context, MyMarketMvp.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (AppUtils.isConnectedToInternet(context)) {
            presenter.getCricketMarket(SharedPreferenceManager.getToken());
        }
    }
}
