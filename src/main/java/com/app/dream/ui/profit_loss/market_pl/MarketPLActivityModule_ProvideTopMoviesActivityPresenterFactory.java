/*
 * Supplies MarketPLActivityMvp.Presenter instances for Dagger by calling MarketPLActivityModule's
 * provide method; create builds the factory, and proxyProvideTopMoviesActivityPresenter calls the
 * module with services the caller already holds.
 */
package com.app.dream.ui.profit_loss.market_pl;

import com.app.dream.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketPLActivityModule_ProvideTopMoviesActivityPresenterFactory
implements Factory<MarketPLActivityMvp.Presenter> {
    private final MarketPLActivityModule module;
    private final Provider<ApiService> apiServiceProvider;

    public MarketPLActivityModule_ProvideTopMoviesActivityPresenterFactory(MarketPLActivityModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public MarketPLActivityMvp.Presenter get() {
        // Both ApiService arguments come from the same provider, so whether they are one object
        // depends on how that provider is scoped; a null result from the module throws a
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(this.module.provideTopMoviesActivityPresenter(this.apiServiceProvider.get(), this.apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MarketPLActivityModule_ProvideTopMoviesActivityPresenterFactory create(MarketPLActivityModule module, Provider<ApiService> apiServiceProvider) {
        return new MarketPLActivityModule_ProvideTopMoviesActivityPresenterFactory(module, apiServiceProvider);
    }

    public static MarketPLActivityMvp.Presenter proxyProvideTopMoviesActivityPresenter(MarketPLActivityModule instance, ApiService apiService, ApiService apiService2) {
        return Preconditions.checkNotNull(instance.provideTopMoviesActivityPresenter(apiService, apiService2), "Cannot return null from a non-@Nullable @Provides method");
    }
}
