/*
 * Writes the presenter into the fragment's package-private presenter field, taking a new value
 * from the provider on each injectMembers call. The static injectPresenter makes the same
 * assignment with a presenter the caller already has. It can reach that field only because it sits
 * in the fragment's package.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.live_casino_2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveCasino2Fragment_MembersInjector implements MembersInjector<LiveCasino2Fragment> {
  private final Provider<LiveCasino2FragmentMvp.Presenter> presenterProvider;

  public LiveCasino2Fragment_MembersInjector(
      Provider<LiveCasino2FragmentMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveCasino2Fragment> create(
      Provider<LiveCasino2FragmentMvp.Presenter> presenterProvider) {
    return new LiveCasino2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveCasino2Fragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LiveCasino2Fragment instance,
      LiveCasino2FragmentMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
