/*
 * Supplies the transactional report presenter to Dagger by delegating to
 * TransactionalRActivityModule's provider method and rejecting a null result. Both of that
 * method's ApiService parameters are filled from the single apiServiceProvider held here.
 */
package com.app.dream.ui.transactional_report;

import com.app.dream.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionalRActivityModule_ProvideTopMoviesActivityPresenterFactory implements Factory<TransactionalRActivityMvp.Presenter> {
    private final TransactionalRActivityModule module;

    private final Provider<ApiService> apiServiceProvider;

    public TransactionalRActivityModule_ProvideTopMoviesActivityPresenterFactory(
            TransactionalRActivityModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public TransactionalRActivityMvp.Presenter get() {
        // Calls get() on the provider twice, so whether the two arguments are the same object
        // depends on how that provider is scoped. A null presenter raises NullPointerException
        // carrying the given message.
        return Preconditions.checkNotNull(module.provideTopMoviesActivityPresenter(apiServiceProvider.get(), apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TransactionalRActivityModule_ProvideTopMoviesActivityPresenterFactory create(
            TransactionalRActivityModule module, Provider<ApiService> apiServiceProvider) {
        return new TransactionalRActivityModule_ProvideTopMoviesActivityPresenterFactory(module, apiServiceProvider);
    }

    /**
     * Static path for callers that already hold the module and both services. It applies the same
     * null check as get().
     */
    public static TransactionalRActivityMvp.Presenter proxyProvideTopMoviesActivityPresenter(
            TransactionalRActivityModule instance, ApiService apiService, ApiService apiService2) {
        return Preconditions.checkNotNull(instance.provideTopMoviesActivityPresenter(apiService, apiService2), "Cannot return null from a non-@Nullable @Provides method");
    }
}
