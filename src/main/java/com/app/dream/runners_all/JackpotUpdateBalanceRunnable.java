/*
 * Holds a context, a jackpot presenter and a token. Its run body is empty, so executing it does
 * nothing.
 */
package com.app.dream.runners_all;

import android.content.Context;

import com.app.dream.ui.inplay_details.bigjackpot.BigJackpotDetailsMvp;

public class JackpotUpdateBalanceRunnable implements Runnable {
    private static final String TAG = JackpotUpdateBalanceRunnable.class.getSimpleName();
    Context context;
    BigJackpotDetailsMvp.Presenter presenter;
    /**
     * Starts as an empty string until the constructor assigns the given token.
     */
    private String strToken = "";

    public JackpotUpdateBalanceRunnable(Context context, BigJackpotDetailsMvp.Presenter presenter, String strToken) {
        this.context = context;
        this.presenter = presenter;
        this.strToken = strToken;
    }

    @Override
    public void run() {
    }
}
