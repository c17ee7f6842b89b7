/*
 * Caches a Context in a static field when constructed; both font methods load Roboto assets
 * through that cached context and ignore their own argument, so a Global must be built before
 * either is called.
 */
package com.app.dream.utils;

import android.content.Context;
import android.graphics.Typeface;

public class Global {
    public static Context contextComman;

    public Global(Context context) {
        contextComman = context;
    }

    public Typeface RalewayBold(Context context)
    {
        Typeface mh_font = Typeface.createFromAsset(contextComman.getAssets(), "fonts/Roboto-Black.ttf");
        return mh_font;
    }

    public Typeface RalewayRegular(Context context)
    {
        Typeface mh_font = Typeface.createFromAsset(contextComman.getAssets(), "fonts/Roboto-Regular.ttf");
        return mh_font;
    }
}
