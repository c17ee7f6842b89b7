/*
 * Dagger members injector that fills the presenter field of a CasinoGameActivity from its
 * provider. injectMembers resolves the provider once per call, and injectPresenter writes the
 * field directly, so that field must stay visible to this package and be injected before the
 * activity uses it.
 */
package com.app.dream.ui.event_list.casino_game;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CasinoGameActivity_MembersInjector implements MembersInjector<CasinoGameActivity> {
  private final Provider<CasinoGameActivityMvp.Presenter> presenterProvider;

  public CasinoGameActivity_MembersInjector(
      Provider<CasinoGameActivityMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CasinoGameActivity> create(
      Provider<CasinoGameActivityMvp.Presenter> presenterProvider) {
    return new CasinoGameActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CasinoGameActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CasinoGameActivity instance,
      CasinoGameActivityMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
