/*
 * Dagger members injector that fills the presenter field of CasinoSubGameActivity. injectMembers
 * asks presenterProvider for a presenter each time it runs and assigns it through the static
 * injectPresenter, which can also be called directly with a presenter that is already built.
 */
package com.app.dream.ui.event_list.casino_sub_game;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CasinoSubGameActivity_MembersInjector implements MembersInjector<CasinoSubGameActivity> {
  private final Provider<CasinoSubGameActivityMvp.Presenter> presenterProvider;

  public CasinoSubGameActivity_MembersInjector(
      Provider<CasinoSubGameActivityMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CasinoSubGameActivity> create(
      Provider<CasinoSubGameActivityMvp.Presenter> presenterProvider) {
    return new CasinoSubGameActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CasinoSubGameActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CasinoSubGameActivity instance,
      CasinoSubGameActivityMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
