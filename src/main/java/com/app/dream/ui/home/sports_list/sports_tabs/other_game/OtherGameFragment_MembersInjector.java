/*
 * Writes the presenter into the fragment's package-private presenter field, taking a new value
 * from the provider on each injectMembers call. The static injectPresenter makes the same
 * assignment with a presenter the caller already has. It can reach that field only because it
 * shares the fragment's package.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.other_game;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherGameFragment_MembersInjector implements MembersInjector<OtherGameFragment> {
  private final Provider<OtherGameFragmentMvp.Presenter> presenterProvider;

  public OtherGameFragment_MembersInjector(
      Provider<OtherGameFragmentMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OtherGameFragment> create(
      Provider<OtherGameFragmentMvp.Presenter> presenterProvider) {
    return new OtherGameFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OtherGameFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OtherGameFragment instance,
      OtherGameFragmentMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
