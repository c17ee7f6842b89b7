/*
 * Builds the profile presenter for Dagger from a module instance and an ApiService provider. get
 * asks the provider for an ApiService on every call and passes it to the module's provides method.
 * get and the static proxy method both throw a NullPointerException with the given message if the
 * module returns null. create is only a static alias for the constructor.
 */
package com.app.dream.ui.my_profile;

import com.app.dream.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProfileActivityModule_ProvideTopMoviesActivityPresenterFactory
        implements Factory<MyProfileActivityMvp.Presenter> {
    private final MyProfileActivityModule module;

    private final Provider<ApiService> apiServiceProvider;

    public MyProfileActivityModule_ProvideTopMoviesActivityPresenterFactory(
            MyProfileActivityModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public MyProfileActivityMvp.Presenter get() {
        return Preconditions.checkNotNull(
                module.provideTopMoviesActivityPresenter(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MyProfileActivityModule_ProvideTopMoviesActivityPresenterFactory create(
            MyProfileActivityModule module, Provider<ApiService> apiServiceProvider) {
        return new MyProfileActivityModule_ProvideTopMoviesActivityPresenterFactory(
                module, apiServiceProvider);
    }

    /**
     * Takes an ApiService directly instead of going through a provider, for callers that already
     * hold one, and applies the same null check.
     */
    public static MyProfileActivityMvp.Presenter proxyProvideTopMoviesActivityPresenter(
            MyProfileActivityModule instance, ApiService apiService) {
        return Preconditions.checkNotNull(
                instance.provideTopMoviesActivityPresenter(apiService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
