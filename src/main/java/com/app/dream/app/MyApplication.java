package com.app.dream.app;

import android.app.Application;

import com.app.dream.di.ApplicationComponent;
import com.app.dream.di.ApplicationModule;
import com.app.dream.di.DaggerApplicationComponent;
import com.app.dream.utility.UtilsModule;

/**
 * Builds the Dagger component once at process start; screens reach it through getComponent() to
 * inject themselves.
 */
public class MyApplication extends Application {

    /**
     * Null until onCreate runs. Activities are created after the Application's onCreate, so
     * screens read it once it is set.
     */
    private ApplicationComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built once per process. Both modules get the Application itself, never an activity.
        component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .utilsModule(new UtilsModule(this))
                .build();
    }

    public ApplicationComponent getComponent() {
        return component;
    }
}
