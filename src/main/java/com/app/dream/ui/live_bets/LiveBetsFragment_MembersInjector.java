/*
 * Dagger members injector that sets LiveBetsFragment's presenter field. injectMembers asks the
 * provider for a presenter on each call, so the fragment gets whatever instance that provider
 * supplies.
 */
package com.app.dream.ui.live_bets;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveBetsFragment_MembersInjector implements MembersInjector<LiveBetsFragment> {
  private final Provider<LiveBetsMvp.Presenter> presenterProvider;

  public LiveBetsFragment_MembersInjector(Provider<LiveBetsMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveBetsFragment> create(
      Provider<LiveBetsMvp.Presenter> presenterProvider) {
    return new LiveBetsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveBetsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which needs the fragment's presenter field to be non-private and in
   * this package.
   */
  public static void injectPresenter(LiveBetsFragment instance, LiveBetsMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
