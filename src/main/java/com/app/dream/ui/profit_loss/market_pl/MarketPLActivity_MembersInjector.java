/*
 * Fills MarketPLActivity's @Inject presenter field: injectMembers takes one presenter from the
 * provider and hands it to injectPresenter, and create wraps a provider in a new injector.
 */
package com.app.dream.ui.profit_loss.market_pl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketPLActivity_MembersInjector
implements MembersInjector<MarketPLActivity> {

    private final Provider<MarketPLActivityMvp.Presenter> presenterProvider;

    public MarketPLActivity_MembersInjector (Provider<MarketPLActivityMvp.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MarketPLActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<MarketPLActivity> create(Provider<MarketPLActivityMvp.Presenter> presenterProvider) {
        return new MarketPLActivity_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(MarketPLActivity instance, MarketPLActivityMvp.Presenter presenterProvider) {
        // Writes the field directly, so presenter must stay non-private and in this package.
        instance.presenter = presenterProvider;
    }
}
