/*
 * Dagger members injector that fills the activity's presenter field from a provider. injectMembers
 * asks the provider for a presenter on every call. The static injectPresenter lets a component
 * assign a presenter it has already obtained.
 */
package com.app.dream.ui.bet_history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetHistoryActivity_MembersInjector implements MembersInjector<BetHistoryActivity> {
  private final Provider<BetHistoryActivityMvp.Presenter> presenterProvider;

  public BetHistoryActivity_MembersInjector(
      Provider<BetHistoryActivityMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BetHistoryActivity> create(
      Provider<BetHistoryActivityMvp.Presenter> presenterProvider) {
    return new BetHistoryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BetHistoryActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BetHistoryActivity instance,
      BetHistoryActivityMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
