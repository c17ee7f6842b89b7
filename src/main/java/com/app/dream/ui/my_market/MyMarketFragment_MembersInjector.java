/*
 * Dagger member injector for MyMarketFragment. It keeps a presenter Provider and, on
 * injectMembers, asks it for a presenter and writes that presenter into the fragment's presenter
 * field.
 */
package com.app.dream.ui.my_market;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMarketFragment_MembersInjector implements MembersInjector<MyMarketFragment> {
    private final Provider<MyMarketMvp.Presenter> presenterProvider;

    public MyMarketFragment_MembersInjector(
            Provider<MyMarketMvp.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyMarketFragment> create(
            Provider<MyMarketMvp.Presenter> presenterProvider) {
        return new MyMarketFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyMarketFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(MyMarketFragment instance,
                                       MyMarketMvp.Presenter presenter) {
        // Assigns the field directly, so MyMarketFragment.presenter must be visible within this
        // package.
        instance.presenter = presenter;
    }
}
