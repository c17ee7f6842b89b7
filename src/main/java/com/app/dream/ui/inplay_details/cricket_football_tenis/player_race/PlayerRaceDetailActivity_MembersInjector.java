/*
 * Dagger members injector that fills the activity's @Inject presenter field with a value from its
 * provider. MyApplication's component calls it from onCreate before the activity uses the
 * presenter.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.player_race;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerRaceDetailActivity_MembersInjector
    implements MembersInjector<PlayerRaceDetailActivity> {
  private final Provider<PlayerRaceDetailMvp.Presenter> presenterProvider;

  public PlayerRaceDetailActivity_MembersInjector(
      Provider<PlayerRaceDetailMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayerRaceDetailActivity> create(
      Provider<PlayerRaceDetailMvp.Presenter> presenterProvider) {
    return new PlayerRaceDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlayerRaceDetailActivity instance) {
    // Asks the provider for a presenter each time it injects.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why presenter in the activity cannot be
   * private.
   */
  public static void injectPresenter(
      PlayerRaceDetailActivity instance, PlayerRaceDetailMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
