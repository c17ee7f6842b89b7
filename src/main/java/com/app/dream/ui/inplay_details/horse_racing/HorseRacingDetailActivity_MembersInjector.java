/*
 * Sets the presenter field of HorseRacingDetailActivity from a Dagger Provider: injectMembers asks
 * the provider for a presenter and hands it to injectPresenter, which assigns it directly.
 */
package com.app.dream.ui.inplay_details.horse_racing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HorseRacingDetailActivity_MembersInjector implements MembersInjector<HorseRacingDetailActivity> {
    private final Provider<HorseRacingDetailMvp.Presenter> presenterProvider;

    public HorseRacingDetailActivity_MembersInjector(Provider<HorseRacingDetailMvp.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HorseRacingDetailActivity> create(Provider<HorseRacingDetailMvp.Presenter> presenterProvider) {
        return new HorseRacingDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HorseRacingDetailActivity instance) {
        // Each call fetches from the provider again, so whether repeated injections share one
        // presenter depends on how that provider is scoped.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigning instance.presenter directly requires that field to be visible within this package.
     */
    public static void injectPresenter(HorseRacingDetailActivity instance, HorseRacingDetailMvp.Presenter presenter) {
        instance.presenter = presenter;
    }
}
