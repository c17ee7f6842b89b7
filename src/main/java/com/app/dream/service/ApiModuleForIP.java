package com.app.dream.service;

import android.os.Handler;
import android.os.Looper;

import com.app.dream.utils.Constant;

import dagger.Module;
import dagger.Provides;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds ApiServiceIP on Constant.BASE_URL_IP. The URL is read on each provide, so a change to
 * Constant.BASE_URL_IP applies to services provided after it.
 */
@Module
public class ApiModuleForIP {
    /**
     * This module's own queue; screens call dispatcher.cancelAll() to drop its pending calls.
     */
    public static final Dispatcher dispatcher = new Dispatcher();

    /**
     * Shared by every service this module provides, so all their calls run on the one dispatcher
     * that cancelAll clears.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder().dispatcher(dispatcher).build();

    @Provides
    public ApiServiceIP provideApiService() {
        // Callbacks are posted to the main looper, as Retrofit does by itself only on Dalvik.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Rebuilt on each call, which is how the current base URL is picked up. baseUrl throws if
        // the URL is malformed or its path does not end in '/'.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL_IP)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
        return retrofit.create(ApiServiceIP.class);
    }
}
