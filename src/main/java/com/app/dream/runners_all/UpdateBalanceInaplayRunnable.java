/*
 * Holds a context, an in-play presenter and a token. Its run body is empty, so executing it does
 * nothing.
 */
package com.app.dream.runners_all;

import android.content.Context;

import com.app.dream.ui.inplay.MainInPlayMvp;

public class UpdateBalanceInaplayRunnable implements Runnable {
    private static final String TAG = UpdateBalanceInaplayRunnable.class.getSimpleName();
    Context context;
    MainInPlayMvp.Presenter presenter;
    /**
     * Starts as an empty string until the constructor assigns the given token.
     */
    private String strToken = "";

    public UpdateBalanceInaplayRunnable(Context context, MainInPlayMvp.Presenter presenter, String strToken) {
        this.context = context;
        this.presenter = presenter;
        this.strToken = strToken;
    }

    @Override
    public void run() {
    }
}
