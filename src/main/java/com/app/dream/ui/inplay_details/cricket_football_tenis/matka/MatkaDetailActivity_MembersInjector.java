/*
 * Dagger members injector that sets MatkaDetailActivity's presenter field from the provider,
 * taking a fresh get() result each time injectMembers runs.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.matka;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatkaDetailActivity_MembersInjector implements MembersInjector<MatkaDetailActivity> {
  private final Provider<MatkaDetailMvp.Presenter> presenterProvider;

  public MatkaDetailActivity_MembersInjector(Provider<MatkaDetailMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MatkaDetailActivity> create(
      Provider<MatkaDetailMvp.Presenter> presenterProvider) {
    return new MatkaDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MatkaDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MatkaDetailActivity instance,
      MatkaDetailMvp.Presenter presenter) {
    // Writes the field directly, so presenter on MatkaDetailActivity must be non-private and
    // visible in this package.
    instance.presenter = presenter;
  }
}
