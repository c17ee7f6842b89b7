/*
 * Dagger members injector that fills AccountStatementActivity's presenter field. injectMembers
 * takes a presenter from the provider each time it runs and assigns it through injectPresenter.
 */
package com.app.dream.ui.account_statement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountStatementActivity_MembersInjector
    implements MembersInjector<AccountStatementActivity> {
  private final Provider<AccountStatementActivityMvp.Presenter> presenterProvider;

  public AccountStatementActivity_MembersInjector(
      Provider<AccountStatementActivityMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountStatementActivity> create(
      Provider<AccountStatementActivityMvp.Presenter> presenterProvider) {
    return new AccountStatementActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountStatementActivity instance) {
    // The provider decides whether this is a new or a shared presenter instance.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AccountStatementActivity instance,
      AccountStatementActivityMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
