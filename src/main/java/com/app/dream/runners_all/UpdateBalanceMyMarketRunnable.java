/*
 * Holds a context, a my-market presenter and a token. Its run body is empty, so executing it does
 * nothing.
 */
package com.app.dream.runners_all;

import android.content.Context;

import com.app.dream.ui.my_market.MyMarketMvp;

public class UpdateBalanceMyMarketRunnable implements Runnable {
    private static final String TAG = UpdateBalanceMyMarketRunnable.class.getSimpleName();
    Context context;
    MyMarketMvp.Presenter presenter;
    /**
     * Starts as an empty string until the constructor assigns the given token.
     */
    private String strToken = "";

    public UpdateBalanceMyMarketRunnable(Context context, MyMarketMvp.Presenter presenter, String strToken) {
        this.context = context;
        this.presenter = presenter;
        this.strToken = strToken;
    }

    @Override
    public void run() {
    }
}
