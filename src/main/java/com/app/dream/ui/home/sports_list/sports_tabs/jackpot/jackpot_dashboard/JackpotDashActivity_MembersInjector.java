/*
 * Sets the activity's package-private presenter field from a provider. injectMembers takes a fresh
 * value from the provider each time it runs, and injectPresenter lets callers assign a presenter
 * directly. The activity relies on this field being set before it calls attachView in onCreate.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JackpotDashActivity_MembersInjector implements MembersInjector<JackpotDashActivity> {
  private final Provider<JackpotDashActivityMvp.Presenter> presenterProvider;

  public JackpotDashActivity_MembersInjector(
      Provider<JackpotDashActivityMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JackpotDashActivity> create(
      Provider<JackpotDashActivityMvp.Presenter> presenterProvider) {
    return new JackpotDashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JackpotDashActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      JackpotDashActivity instance, JackpotDashActivityMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
