/*
 * Dagger members injector that sets the presenter field on BetsAccountActivity. It takes a
 * presenter provider, and on each injection it asks the provider for one presenter and assigns it
 * straight to the package-visible field, which is why that field can't be private.
 */
package com.app.dream.ui.account_statement.bets_account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetsAccountActivity_MembersInjector implements MembersInjector<BetsAccountActivity> {
  private final Provider<BetsAccountActivityMvp.Presenter> presenterProvider;

  public BetsAccountActivity_MembersInjector(
      Provider<BetsAccountActivityMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BetsAccountActivity> create(
      Provider<BetsAccountActivityMvp.Presenter> presenterProvider) {
    return new BetsAccountActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BetsAccountActivity instance) {
    // Each injection asks the provider again, so the scope binding decides whether screens share a
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static form used when the presenter is already at hand.
   */
  public static void injectPresenter(BetsAccountActivity instance,
      BetsAccountActivityMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
