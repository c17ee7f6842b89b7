/*
 * Dagger members injector that sets LiveGame3HistoryActivity's presenter field from a provider.
 */
package com.app.dream.ui.livegame3_bet_history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveGame3HistoryActivity_MembersInjector implements MembersInjector<LiveGame3HistoryActivity> {
    private final Provider<LiveGame3HistoryActivityMvp.Presenter> presenterProvider;

    public LiveGame3HistoryActivity_MembersInjector(Provider<LiveGame3HistoryActivityMvp.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LiveGame3HistoryActivity> create(Provider<LiveGame3HistoryActivityMvp.Presenter> presenterProvider) {
        return new LiveGame3HistoryActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LiveGame3HistoryActivity instance) {
        // get() runs on each injection, so whether activities share one presenter depends on how
        // the provider is bound.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * The field is assigned directly, so presenter must stay non-private and visible within this
     * package.
     */
    public static void injectPresenter(LiveGame3HistoryActivity instance, LiveGame3HistoryActivityMvp.Presenter presenter) {
        instance.presenter = presenter;
    }
}
