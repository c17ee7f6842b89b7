package com.app.dream.di;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the Application and provides it as the Context.
 */
@Module
public class ApplicationModule {
    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    /**
     * Every injected Context is the Application, which lives as long as the process, never an
     * activity.
     */
    @Provides
    public Context provideContext() {
        return application;
    }
}
