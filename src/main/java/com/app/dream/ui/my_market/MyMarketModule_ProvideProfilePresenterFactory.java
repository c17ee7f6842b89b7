/*
 * Supplies the my-market presenter to Dagger: get() pulls one instance from each of three service
 * providers and hands them to MyMarketModule.provideProfilePresenter, rejecting a null result.
 * create builds the factory from the module and its providers, while proxyProvideProfilePresenter
 * calls the same module method with service instances already in hand and skips the providers. The
 * argument order, ApiServiceTwo then ApiService then ApiServiceOdds, matches the module method and
 * the presenter constructor.
 */
package com.app.dream.ui.my_market;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceOdds;
import com.app.dream.service.ApiServiceTwo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMarketModule_ProvideProfilePresenterFactory
        implements Factory<MyMarketMvp.Presenter> {
    private final MyMarketModule module;

    private final Provider<ApiServiceTwo> apiServiceTwoProvider;

    private final Provider<ApiService> apiServiceCricketProvider;

    private final Provider<ApiServiceOdds> apiServiceOddsProvider;

    public MyMarketModule_ProvideProfilePresenterFactory(MyMarketModule module,
                                                           Provider<ApiServiceTwo> apiServiceTwoProvider,
                                                           Provider<ApiService> apiServiceCricketProvider,
                                                           Provider<ApiServiceOdds> apiServiceOddsProvider) {
        this.module = module;
        this.apiServiceTwoProvider = apiServiceTwoProvider;
        this.apiServiceCricketProvider = apiServiceCricketProvider;
        this.apiServiceOddsProvider = apiServiceOddsProvider;
    }

    @Override
    public MyMarketMvp.Presenter get() {
        // Each get() asks every provider again, so whether the presenter receives shared or new
        // service objects depends on how those providers are scoped. If the module method returns
        // null, checkNotNull throws a NullPointerException carrying the given message instead of
        // handing null to the injection site.
        return Preconditions.checkNotNull(
                module.provideProfilePresenter(apiServiceTwoProvider.get(),
                        apiServiceCricketProvider.get(), apiServiceOddsProvider.get()),"Cannot return null from a non-@Nullable @Provides method");
    }

    public static MyMarketModule_ProvideProfilePresenterFactory
    create(MyMarketModule module, Provider<ApiServiceTwo> apiServiceTwoProvider,
           Provider<ApiService> apiServiceCricketProvider, Provider<ApiServiceOdds> apiServiceOddsProvider) {
        return new MyMarketModule_ProvideProfilePresenterFactory
                (module, apiServiceTwoProvider, apiServiceCricketProvider, apiServiceOddsProvider);
    }

    public static MyMarketMvp.Presenter
    proxyProvideProfilePresenter(MyMarketModule instance, ApiServiceTwo apiServiceTwo,
                                 ApiService apiServiceCricket, ApiServiceOdds apiServiceOdds) {
        return Preconditions.checkNotNull(instance.provideProfilePresenter(apiServiceTwo,
                apiServiceCricket, apiServiceOdds),"Cannot return null from a non-@Nullable @Provides method");
    }
}
