/*
 * Builds the presenter for Dagger by calling the module's provider method and rejecting a null
 * result.
 */
package com.app.dream.ui.profit_loss.event_pl;

import com.app.dream.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventPLActivityModule_ProvideTopMoviesActivityPresenterFactory implements Factory<EventPLActivityMvp.Presenter> {
    private final EventPLActivityModule module;

    private final Provider<ApiService> apiServiceProvider;

    public EventPLActivityModule_ProvideTopMoviesActivityPresenterFactory(EventPLActivityModule module,
            Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public EventPLActivityMvp.Presenter get() {
        // apiServiceProvider.get() runs once per parameter, so both services come from the one
        // provider, and whether they are the same object depends on that provider. checkNotNull
        // throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                module.provideTopMoviesActivityPresenter(apiServiceProvider.get(), apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EventPLActivityModule_ProvideTopMoviesActivityPresenterFactory create(
            EventPLActivityModule module,
            Provider<ApiService> apiServiceProvider) {
        return new EventPLActivityModule_ProvideTopMoviesActivityPresenterFactory(module, apiServiceProvider);
    }

    /**
     * Skips the providers and passes the two given services straight to the module, with the same
     * null check.
     */
    public static EventPLActivityMvp.Presenter proxyProvideTopMoviesActivityPresenter(EventPLActivityModule instance,
            ApiService apiService, ApiService apiService2) {
        return Preconditions.checkNotNull(instance.provideTopMoviesActivityPresenter(apiService, apiService2), "Cannot return null from a non-@Nullable @Provides method");
    }
}
