/*
 * Dagger-style member injector that sets BetStakeActivity's presenter field from a provider.
 * injectMembers takes one value from the provider on each call and passes it to the static
 * injectPresenter. injectPresenter can also be called directly with a presenter the caller already
 * has.
 */
package com.app.dream.ui.bet_stake;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetStakeActivity_MembersInjector
    implements MembersInjector<BetStakeActivity> {
  private final Provider<BetStakeActivityMvp.Presenter> presenterProvider;

  public BetStakeActivity_MembersInjector(
      Provider<BetStakeActivityMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BetStakeActivity> create(
      Provider<BetStakeActivityMvp.Presenter> presenterProvider) {
    return new BetStakeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BetStakeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BetStakeActivity instance,
      BetStakeActivityMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
