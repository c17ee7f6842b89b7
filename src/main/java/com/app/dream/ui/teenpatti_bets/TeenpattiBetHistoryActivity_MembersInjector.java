/*
 * Supplies the Teen Patti bet-history activity with its presenter. Each injectMembers call asks
 * the provider for a presenter and assigns it directly to the activity's presenter field.
 */
package com.app.dream.ui.teenpatti_bets;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeenpattiBetHistoryActivity_MembersInjector
    implements MembersInjector<TeenpattiBetHistoryActivity> {
  private final Provider<TeenpattiBetHistoryActivityMvp.Presenter> presenterProvider;

  public TeenpattiBetHistoryActivity_MembersInjector(
      Provider<TeenpattiBetHistoryActivityMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeenpattiBetHistoryActivity> create(
      Provider<TeenpattiBetHistoryActivityMvp.Presenter> presenterProvider) {
    return new TeenpattiBetHistoryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeenpattiBetHistoryActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TeenpattiBetHistoryActivity instance,
      TeenpattiBetHistoryActivityMvp.Presenter presenter) {
    // A plain field assignment, so the activity's presenter field cannot be private for this to
    // compile.
    instance.presenter = presenter;
  }
}
