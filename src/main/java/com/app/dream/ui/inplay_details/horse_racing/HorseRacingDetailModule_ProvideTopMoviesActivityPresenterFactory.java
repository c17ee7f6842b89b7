/*
 * Dagger Factory that builds the horse racing detail presenter on demand. It stores the module and
 * one Provider per service type, and get() pulls a value from each provider and passes them to
 * HorseRacingDetailModule.provideTopMoviesActivityPresenter. The module takes two ApiService
 * arguments but the graph binds a single ApiService type, so one provider feeds both. create is
 * the static entry point for building the factory, and proxyProvideTopMoviesActivityPresenter
 * calls the module method with ready-made services instead of providers.
 */
package com.app.dream.ui.inplay_details.horse_racing;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceIP;
import com.app.dream.service.ApiServiceOdds;
import com.app.dream.service.ApiServiceTV;
import com.app.dream.service.ApiServiceTwo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HorseRacingDetailModule_ProvideTopMoviesActivityPresenterFactory implements Factory<HorseRacingDetailMvp.Presenter> {
    private final HorseRacingDetailModule module;
    /**
     * Shared by the first and fourth module arguments, which is why the constructor and create
     * take five providers for six parameters.
     */
    private final Provider<ApiService> apiServiceAndApiService4Provider;
    private final Provider<ApiServiceTwo> apiServiceTwoProvider;
    private final Provider<ApiServiceOdds> apiService3Provider;
    private final Provider<ApiServiceTV> apiServiceTVProvider;
    private final Provider<ApiServiceIP> apiServiceIPProvider;

    public HorseRacingDetailModule_ProvideTopMoviesActivityPresenterFactory(HorseRacingDetailModule module, Provider<ApiService> apiServiceAndApiService4Provider,
                                                                            Provider<ApiServiceTwo> apiServiceTwoProvider, Provider<ApiServiceOdds> apiService3Provider,
                                                                            Provider<ApiServiceTV> apiServiceTVProvider, Provider<ApiServiceIP> apiServiceIPProvider) {
        this.module = module;
        this.apiServiceAndApiService4Provider = apiServiceAndApiService4Provider;
        this.apiServiceTwoProvider = apiServiceTwoProvider;
        this.apiService3Provider = apiService3Provider;
        this.apiServiceTVProvider = apiServiceTVProvider;
        this.apiServiceIPProvider = apiServiceIPProvider;
    }

    @Override
    public HorseRacingDetailMvp.Presenter get() {
        // apiServiceAndApiService4Provider.get() is called twice. If that provider is unscoped,
        // the two ApiService arguments may be distinct instances; if it is scoped, they are the
        // same. Preconditions.checkNotNull throws NullPointerException with the given message if
        // the module method returns null.
        return Preconditions.checkNotNull(
                module.provideTopMoviesActivityPresenter(
                        apiServiceAndApiService4Provider.get(),
                        apiServiceTwoProvider.get(),
                        apiService3Provider.get(),
                        apiServiceAndApiService4Provider.get(),
                        apiServiceTVProvider.get(),
                        apiServiceIPProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * create only wraps the constructor: the provider passed as apiService becomes the shared
     * ApiService provider.
     */
    public static HorseRacingDetailModule_ProvideTopMoviesActivityPresenterFactory create(HorseRacingDetailModule module,
                                                                                          Provider<ApiService> apiService, Provider<ApiServiceTwo> apiServiceTwoProvider,
                                                                                          Provider<ApiServiceOdds> apiService3Provider, Provider<ApiServiceTV> apiServiceTVProvider,
                                                                                          Provider<ApiServiceIP> apiServiceIPProvider) {
        return new HorseRacingDetailModule_ProvideTopMoviesActivityPresenterFactory(module,
                apiService, apiServiceTwoProvider, apiService3Provider, apiServiceTVProvider, apiServiceIPProvider);
    }

    /**
     * Calls the module with services already obtained and applies the same null check as get().
     * Here the caller, not a shared provider, chooses what to pass as apiService and apiService4.
     */
    public static HorseRacingDetailMvp.Presenter proxyProvideTopMoviesActivityPresenter(
            HorseRacingDetailModule instance, ApiService apiService, ApiServiceTwo apiServiceTwo,
            ApiServiceOdds apiService3, ApiService apiService4,
            ApiServiceTV apiServiceTV, ApiServiceIP apiServiceIP) {
        return Preconditions.checkNotNull(instance
                .provideTopMoviesActivityPresenter(apiService, apiServiceTwo, apiService3, apiService4, apiServiceTV, apiServiceIP), "Cannot return null from a non-@Nullable @Provides method");
    }
}
