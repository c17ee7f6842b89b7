/*
 * Dagger members injector for DetailActivity. create wraps a presenter Provider, and injectMembers
 * takes one presenter from it and stores it on the activity through injectPresenter.
 */
package com.app.dream.ui.inplay_details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  private final Provider<DetailActivityMvp.Presenter> presenterProvider;

  public DetailActivity_MembersInjector(Provider<DetailActivityMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailActivity> create(
      Provider<DetailActivityMvp.Presenter> presenterProvider) {
    return new DetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      DetailActivity instance, DetailActivityMvp.Presenter presenter) {
    // This is a direct field write, so DetailActivity.presenter must not be private.
    instance.presenter = presenter;
  }
}
