/*
 * Dagger calls injectMembers on a created activity. It pulls one presenter from the provider and
 * assigns it through the static injectPresenter, which can also be called directly with a
 * presenter already in hand.
 */
package com.app.dream.ui.casino_bet_history;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the provided presenter into CasinoBetHistoryActivity's package-private field.
 */
public final class CasinoBetHistoryActivity_MembersInjector implements MembersInjector<CasinoBetHistoryActivity> {
  private final Provider<CasinoBetHistoryActivityMvp.Presenter> presenterProvider;

  public CasinoBetHistoryActivity_MembersInjector(
      Provider<CasinoBetHistoryActivityMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CasinoBetHistoryActivity> create(
      Provider<CasinoBetHistoryActivityMvp.Presenter> presenterProvider) {
    return new CasinoBetHistoryActivity_MembersInjector(presenterProvider);
  }

  /**
   * The provider is asked again on each call, so whether two activities share a presenter depends
   * on that provider.
   */
  @Override
  public void injectMembers(CasinoBetHistoryActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CasinoBetHistoryActivity instance,
      CasinoBetHistoryActivityMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
