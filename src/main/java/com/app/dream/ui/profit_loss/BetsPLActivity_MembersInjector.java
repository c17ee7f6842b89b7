/*
 * Dagger members injector for BetsPLActivity: injectMembers takes one presenter from the provider
 * per call and hands it to the static injectPresenter. That method assigns the activity's
 * presenter field directly, so the field must stay reachable from this package.
 */
package com.app.dream.ui.profit_loss;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetsPLActivity_MembersInjector implements MembersInjector<BetsPLActivity> {
  private final Provider<BetsPLActivityMvp.Presenter> presenterProvider;

  public BetsPLActivity_MembersInjector(Provider<BetsPLActivityMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BetsPLActivity> create(
      Provider<BetsPLActivityMvp.Presenter> presenterProvider) {
    return new BetsPLActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BetsPLActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      BetsPLActivity instance, BetsPLActivityMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
