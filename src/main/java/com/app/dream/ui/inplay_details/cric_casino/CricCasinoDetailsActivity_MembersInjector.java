/*
 * Dagger members injector for the detail activity: injectMembers takes one presenter from the
 * provider and writes it into the activity's presenter field. The static injectPresenter does the
 * same write with a given presenter, and it needs that field to be visible within the package.
 */
package com.app.dream.ui.inplay_details.cric_casino;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CricCasinoDetailsActivity_MembersInjector implements MembersInjector<CricCasinoDetailsActivity> {
  private final Provider<CricCasinoDetailsMvp.Presenter> presenterProvider;

  public CricCasinoDetailsActivity_MembersInjector(
      Provider<CricCasinoDetailsMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CricCasinoDetailsActivity> create(
      Provider<CricCasinoDetailsMvp.Presenter> presenterProvider) {
    return new CricCasinoDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CricCasinoDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CricCasinoDetailsActivity instance,
      CricCasinoDetailsMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
