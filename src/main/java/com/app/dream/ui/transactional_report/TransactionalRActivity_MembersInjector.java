/*
 * Fills TransactionalRActivity's presenter field for Dagger, taking a fresh value from
 * presenterProvider on each injectMembers call.
 */
package com.app.dream.ui.transactional_report;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionalRActivity_MembersInjector implements MembersInjector<TransactionalRActivity> {
    private final Provider<TransactionalRActivityMvp.Presenter> presenterProvider;

    public TransactionalRActivity_MembersInjector(
            Provider<TransactionalRActivityMvp.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TransactionalRActivity> create(
            Provider<TransactionalRActivityMvp.Presenter> presenterProvider) {
        return new TransactionalRActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TransactionalRActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly, so presenter must be non-private and visible in this package.
     * Callers can use this to supply a presenter without a provider.
     */
    public static void injectPresenter(TransactionalRActivity instance,
                                       TransactionalRActivityMvp.Presenter presenter) {
        instance.presenter = presenter;
    }
}
