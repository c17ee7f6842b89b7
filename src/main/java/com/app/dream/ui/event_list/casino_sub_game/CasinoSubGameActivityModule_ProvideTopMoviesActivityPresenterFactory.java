/*
 * Dagger factory for CasinoSubGameActivityMvp.Presenter that delegates to
 * CasinoSubGameActivityModule.provideTopMoviesActivityPresenter. That module method constructs a
 * new presenter on every call, so each get and each proxy call yields a separate presenter unless
 * the caller caches the result. Both paths reject a null result with a NullPointerException
 * carrying the given message.
 */
package com.app.dream.ui.event_list.casino_sub_game;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CasinoSubGameActivityModule_ProvideTopMoviesActivityPresenterFactory
        implements Factory<CasinoSubGameActivityMvp.Presenter> {
    private final CasinoSubGameActivityModule module;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<ApiServiceTwo> apiServiceTwoProvider;

    public CasinoSubGameActivityModule_ProvideTopMoviesActivityPresenterFactory(
            CasinoSubGameActivityModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<ApiServiceTwo> apiServiceTwoProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.apiServiceTwoProvider = apiServiceTwoProvider;
    }

    /**
     * Resolves both service providers on each call and passes them to the module in the order
     * ApiService, then ApiServiceTwo, matching the module method's parameters.
     */
    @Override
    public CasinoSubGameActivityMvp.Presenter get() {
        return Preconditions.checkNotNull(
                module.provideTopMoviesActivityPresenter(
                        apiServiceProvider.get(), apiServiceTwoProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CasinoSubGameActivityModule_ProvideTopMoviesActivityPresenterFactory create(
            CasinoSubGameActivityModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<ApiServiceTwo> apiServiceTwoProvider) {
        return new CasinoSubGameActivityModule_ProvideTopMoviesActivityPresenterFactory(
                module, apiServiceProvider, apiServiceTwoProvider);
    }

    /**
     * Static path for callers that already hold the module and both services. It skips the
     * providers but applies the same null check.
     */
    public static CasinoSubGameActivityMvp.Presenter proxyProvideTopMoviesActivityPresenter(
            CasinoSubGameActivityModule instance, ApiService apiService, ApiServiceTwo apiServiceTwo) {
        return Preconditions.checkNotNull(
                instance.provideTopMoviesActivityPresenter(apiService, apiServiceTwo),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
