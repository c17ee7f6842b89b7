/*
 * Injects the presenter into an ElectionDetailsActivity, taking a value from the provider on each
 * injectMembers call. injectPresenter assigns the activity's presenter field directly, so that
 * field cannot be private.
 */
package com.app.dream.ui.inplay_details.election;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectionDetailsActivity_MembersInjector implements MembersInjector<ElectionDetailsActivity> {
  private final Provider<ElectionDetailsMvp.Presenter> presenterProvider;

  public ElectionDetailsActivity_MembersInjector(
      Provider<ElectionDetailsMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ElectionDetailsActivity> create(
      Provider<ElectionDetailsMvp.Presenter> presenterProvider) {
    return new ElectionDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ElectionDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ElectionDetailsActivity instance,
      ElectionDetailsMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
