/*
 * Injects the presenter into MainHomeFragment. injectMembers takes one presenter from the provider
 * on each call and assigns it straight to the fragment's presenter field, so that field must be
 * visible within this package. injectPresenter makes the same assignment with a presenter the
 * caller supplies.
 */
package com.app.dream.ui.home.sports_list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainHomeFragment_MembersInjector implements MembersInjector<MainHomeFragment> {
  private final Provider<MainHomeFragmentMvp.Presenter> presenterProvider;

  public MainHomeFragment_MembersInjector(
      Provider<MainHomeFragmentMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainHomeFragment> create(
      Provider<MainHomeFragmentMvp.Presenter> presenterProvider) {
    return new MainHomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainHomeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MainHomeFragment instance, MainHomeFragmentMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
