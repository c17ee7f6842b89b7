/*
 * Fills the presenter field of BigJackpotDetailsActivity. injectMembers takes one presenter from
 * the provider on each call and assigns it through the static injectPresenter, which the activity
 * triggers from onCreate.
 */
package com.app.dream.ui.inplay_details.bigjackpot;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BigJackpotDetailsActivity_MembersInjector
  implements MembersInjector<BigJackpotDetailsActivity>
{
  private final Provider<BigJackpotDetailsMvp.Presenter> presenterProvider;

  public BigJackpotDetailsActivity_MembersInjector(
      Provider<BigJackpotDetailsMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BigJackpotDetailsActivity> create(
      Provider<BigJackpotDetailsMvp.Presenter> presenterProvider) {
    return new BigJackpotDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BigJackpotDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      BigJackpotDetailsActivity instance, BigJackpotDetailsMvp.Presenter presenter) {
    // This is a direct field write, which works because presenter has package access and this
    // class is in the same package.
    instance.presenter = presenter;
  }
}
