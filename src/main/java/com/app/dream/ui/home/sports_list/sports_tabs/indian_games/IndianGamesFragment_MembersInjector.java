/*
 * Fills the fragment's presenter field from a provider. injectMembers fetches one presenter per
 * call, and injectPresenter sets the field directly, which works because the field is
 * package-private.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.indian_games;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndianGamesFragment_MembersInjector implements MembersInjector<IndianGamesFragment> {
  private final Provider<IndianGamesFragmentMvp.Presenter> presenterProvider;

  public IndianGamesFragment_MembersInjector(
      Provider<IndianGamesFragmentMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IndianGamesFragment> create(
      Provider<IndianGamesFragmentMvp.Presenter> presenterProvider) {
    return new IndianGamesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IndianGamesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IndianGamesFragment instance,
      IndianGamesFragmentMvp.Presenter presenter) {
    // A plain assignment, so it has to run before onCreateView reads the field.
    instance.presenter = presenter;
  }
}
