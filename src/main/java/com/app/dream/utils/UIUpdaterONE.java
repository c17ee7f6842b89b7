/*
 * Repeats a task because the runnable re-posts itself after each run; startUpdates begins the
 * chain and stopUpdates removes every pending post.
 */
package com.app.dream.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread repeatedly at a fixed interval until stopped.
 */
public class UIUpdaterONE {

    private Runnable mStatusChecker;
    private Handler mHandler;
    private  int UPDATE_INTERVAL = 1000; // 1 second interval


    public UIUpdaterONE(final Runnable uiUpdater) {
        mHandler = new Handler(Looper.getMainLooper());
        mStatusChecker = new Runnable() {
            @Override
            public void run() {
                uiUpdater.run();
                // UPDATE_INTERVAL is read at each run, so the two-argument constructor's later
                // assignment still takes effect.
                mHandler.postDelayed(mStatusChecker, UPDATE_INTERVAL);
            }
        };
    }

    public UIUpdaterONE(Runnable uiUpdater, int interval) {
        this(uiUpdater);
        this.UPDATE_INTERVAL = interval;
    }

    public synchronized void startUpdates() {
        // The first run happens at once on the caller's thread; each extra call starts another
        // chain.
        mStatusChecker.run();
    }

    public synchronized void stopUpdates() {
        mHandler.removeCallbacks(mStatusChecker);
        mHandler.removeCallbacksAndMessages(null);

    }
}
