/*
 * Dagger members injector that fills the fragment's presenter field from a provider.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.live_casino_1;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveCasino1Fragment_MembersInjector implements MembersInjector<LiveCasino1Fragment> {
  private final Provider<LiveCasino1FragmentMvp.Presenter> presenterProvider;

  public LiveCasino1Fragment_MembersInjector(Provider<LiveCasino1FragmentMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveCasino1Fragment> create(Provider<LiveCasino1FragmentMvp.Presenter> presenterProvider) {
    return new LiveCasino1Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveCasino1Fragment instance) {
    // Asks the provider for a presenter at injection time, so each injected fragment gets whatever
    // the provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LiveCasino1Fragment instance, LiveCasino1FragmentMvp.Presenter presenter) {
    // This is a direct field assignment, which is why the fragment's presenter field cannot be
    // private.
    instance.presenter = presenter;
  }
}
