/*
 * Dagger members injector for HomeActivity. injectMembers asks presenterProvider for a presenter
 * and stores it in the presenter field of the activity through injectPresenter, a static helper
 * that can also be used when a presenter is already built.
 */
package com.app.dream.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomeActivityMvp.Presenter> presenterProvider;

  public HomeActivity_MembersInjector(Provider<HomeActivityMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomeActivityMvp.Presenter> presenterProvider) {
    return new HomeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomeActivity instance, HomeActivityMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
