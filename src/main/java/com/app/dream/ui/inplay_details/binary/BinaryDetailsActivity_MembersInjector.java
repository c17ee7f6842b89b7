/*
 * Writes the presenter into BinaryDetailsActivity. injectMembers fetches one presenter from the
 * provider per call and passes it to injectPresenter, which assigns the activity's package-visible
 * field directly.
 */
package com.app.dream.ui.inplay_details.binary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BinaryDetailsActivity_MembersInjector implements MembersInjector<BinaryDetailsActivity> {
    private final Provider<BinaryDetailsMvp.Presenter> presenterProvider;

    public BinaryDetailsActivity_MembersInjector(Provider<BinaryDetailsMvp.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BinaryDetailsActivity> create(Provider<BinaryDetailsMvp.Presenter> presenterProvider) {
        return new BinaryDetailsActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BinaryDetailsActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(BinaryDetailsActivity instance, BinaryDetailsMvp.Presenter presenter) {
        // This assignment needs the presenter field to stay non-private.
        instance.presenter = presenter;
    }
}
