/*
 * Fills in the details activity's presenter: injectMembers asks the provider for a presenter and
 * hands it to the static injectPresenter, which assigns it straight to the activity's field.
 */
package com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FancyJackpotDetailsActivity_MembersInjector
    implements MembersInjector<FancyJackpotDetailsActivity> {
  private final Provider<FancyJackpotDetailsMvp.Presenter> presenterProvider;

  public FancyJackpotDetailsActivity_MembersInjector(
      Provider<FancyJackpotDetailsMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FancyJackpotDetailsActivity> create(
      Provider<FancyJackpotDetailsMvp.Presenter> presenterProvider) {
    return new FancyJackpotDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FancyJackpotDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FancyJackpotDetailsActivity instance, FancyJackpotDetailsMvp.Presenter presenter) {
    // The direct field assignment needs the activity's presenter field to stay visible within this
    // package rather than private.
    instance.presenter = presenter;
  }
}
