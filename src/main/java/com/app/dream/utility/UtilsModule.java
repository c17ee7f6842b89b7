/*
 * Dagger reads each @Provides method below to build the injection graph; none is scoped, so every
 * injection point gets its own object. The context is set once in the constructor and read only by
 * the AppUtils, ToastUtils and Validation factories.
 */
package com.app.dream.utility;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the utility classes, each a new instance per call. The helpers that take a Context get
 * the one this module was built with.
 */
@Module
public class UtilsModule {
    /**
     * This one Context is handed to every helper that takes one, so the kind of Context passed in
     * decides what those helpers can reach.
     */
    private final Context context;

    public UtilsModule(Context context) {
        this.context = context;
    }

    @Provides
    public AppUtils getAppUtils() {
        return new AppUtils(context);
    }

    @Provides
    public CommonUtils getCommonUtils() {
        // These helpers take no constructor arguments, so the module's Context never reaches them.
        return new CommonUtils();
    }

    @Provides
    public DateTimeUtils getDateTimeUtils() {
        return new DateTimeUtils();
    }

    @Provides
    public DialogsUtil getDialogUtils() {
        return new DialogsUtil();
    }

    @Provides
    public FragmentUtils getFragUtils() {
        return new FragmentUtils();
    }

    @Provides
    public LocationHelper getLocationUtils() {
        return new LocationHelper();
    }

    @Provides
    public PreferenceManager getPreferences() {
        return new PreferenceManager();
    }

    @Provides
    public ProgressBarHandler getProgressBar() {
        return new ProgressBarHandler();
    }

    @Provides
    public ToastUtils getToastUtils() {
        return new ToastUtils(context);
    }

    @Provides
    public Validation getValidation() {
        return new Validation(context);
    }
}
