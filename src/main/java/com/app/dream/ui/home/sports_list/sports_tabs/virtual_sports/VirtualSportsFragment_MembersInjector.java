package com.app.dream.ui.home.sports_list.sports_tabs.virtual_sports;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the fragment: injectMembers asks the provider for a presenter on
 * each call and passes it to injectPresenter.
 */
public final class VirtualSportsFragment_MembersInjector implements MembersInjector<VirtualSportsFragment> {
  private final Provider<VirtualSportsFragmentMvp.Presenter> presenterProvider;

  public VirtualSportsFragment_MembersInjector(
      Provider<VirtualSportsFragmentMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VirtualSportsFragment> create(
      Provider<VirtualSportsFragmentMvp.Presenter> presenterProvider) {
    return new VirtualSportsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VirtualSportsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's presenter field must stay non-private and in this
   * package.
   */
  public static void injectPresenter(VirtualSportsFragment instance,
      VirtualSportsFragmentMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
