/*
 * Fills SlotGameFragment's presenter field. injectMembers asks the provider for a presenter and
 * hands it to injectPresenter, which assigns it directly.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.slot_games;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlotGameFragment_MembersInjector implements MembersInjector<SlotGameFragment> {
  private final Provider<SlotGameFragmentMvp.Presenter> presenterProvider;

  public SlotGameFragment_MembersInjector(
      Provider<SlotGameFragmentMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SlotGameFragment> create(
      Provider<SlotGameFragmentMvp.Presenter> presenterProvider) {
    return new SlotGameFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SlotGameFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SlotGameFragment instance,
      SlotGameFragmentMvp.Presenter presenter) {
    // This direct write works only because the presenter field has no access modifier and this
    // class is in the same package.
    instance.presenter = presenter;
  }
}
