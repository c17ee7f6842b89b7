/*
 * Creates the binary details presenter for dependency injection. get() pulls each service from its
 * provider and hands them to the module's provide method. The static create and proxy methods
 * build the factory or call the module directly with ready-made services. The module itself is
 * held, not rebuilt.
 */
package com.app.dream.ui.inplay_details.binary;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceOdds;
import com.app.dream.service.ApiServiceTwo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BinaryDetailsActivityModule_ProvideHomePresenterFactory implements Factory<BinaryDetailsMvp.Presenter> {
    private final BinaryDetailsActivityModule module;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<ApiServiceOdds> apiService3Provider;
    private final Provider<ApiServiceTwo> apiServiceTwoProvider;

    public BinaryDetailsActivityModule_ProvideHomePresenterFactory(BinaryDetailsActivityModule module, Provider<ApiService> apiServiceProvider, Provider<ApiServiceOdds> apiService3Provider, Provider<ApiServiceTwo> apiServiceTwoProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.apiService3Provider = apiService3Provider;
        this.apiServiceTwoProvider = apiServiceTwoProvider;
    }

    @Override
    public BinaryDetailsMvp.Presenter get() {
        // Both ApiService arguments come from the same provider through two separate get() calls.
        // A null presenter throws with the given message.
        return Preconditions.checkNotNull(module.provideHomePresenter(apiServiceProvider.get(), apiServiceProvider.get(), apiService3Provider.get(), apiServiceTwoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BinaryDetailsActivityModule_ProvideHomePresenterFactory create(BinaryDetailsActivityModule module, Provider<ApiService> apiServiceProvider, Provider<ApiServiceOdds> apiService3Provider, Provider<ApiServiceTwo> apiServiceTwoProvider) {
        return new BinaryDetailsActivityModule_ProvideHomePresenterFactory(module, apiServiceProvider, apiService3Provider, apiServiceTwoProvider);
    }

    /**
     * Bypasses the providers, taking ready service instances, and applies the same null check.
     */
    public static BinaryDetailsMvp.Presenter proxyProvideHomePresenter(BinaryDetailsActivityModule instance, ApiService apiService, ApiService apiService2, ApiServiceOdds apiService3, ApiServiceTwo apiServiceTwo) {
        return Preconditions.checkNotNull(instance.provideHomePresenter(apiService, apiService2, apiService3, apiServiceTwo), "Cannot return null from a non-@Nullable @Provides method");
    }
}
