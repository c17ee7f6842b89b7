/*
 * Dagger members injector that puts a SportsPLActivityMvp.Presenter into the activity's presenter
 * field. injectMembers takes one presenter from the provider on each call and passes it to the
 * static injectPresenter, which can also be called directly with a ready presenter.
 */
package com.app.dream.ui.profit_loss.sport_pl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportsPLActivity_MembersInjector implements MembersInjector<SportsPLActivity> {
  private final Provider<SportsPLActivityMvp.Presenter> presenterProvider;

  public SportsPLActivity_MembersInjector(
      Provider<SportsPLActivityMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SportsPLActivity> create(
      Provider<SportsPLActivityMvp.Presenter> presenterProvider) {
    return new SportsPLActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SportsPLActivity instance) {
    // Whether activities share one presenter depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SportsPLActivity instance,
      SportsPLActivityMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
