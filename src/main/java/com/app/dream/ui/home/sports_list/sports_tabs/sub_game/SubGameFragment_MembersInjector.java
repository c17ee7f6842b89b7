/*
 * Fills a SubGameFragment's presenter field from a Provider. injectMembers asks the provider for a
 * presenter on each call and hands it to injectPresenter, which assigns the field directly. The
 * field therefore has to stay accessible from this package.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.sub_game;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubGameFragment_MembersInjector implements MembersInjector<SubGameFragment> {
  private final Provider<SubGameFragmentMvp.Presenter> presenterProvider;

  public SubGameFragment_MembersInjector(Provider<SubGameFragmentMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubGameFragment> create(
      Provider<SubGameFragmentMvp.Presenter> presenterProvider) {
    return new SubGameFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubGameFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Static, so a presenter can be assigned without building an injector.
  public static void injectPresenter(SubGameFragment instance,
      SubGameFragmentMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
