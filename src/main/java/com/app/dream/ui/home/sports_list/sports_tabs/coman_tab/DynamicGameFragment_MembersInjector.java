/*
 * Dagger members injector that puts a presenter into DynamicGameFragment's presenter field.
 * injectMembers takes one presenter from the provider on each call and passes it to the static
 * injectPresenter. Callers that already have a presenter can call injectPresenter directly.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.coman_tab;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicGameFragment_MembersInjector implements MembersInjector<DynamicGameFragment> {
  private final Provider<DynamicGameFragmentMvp.Presenter> presenterProvider;

  public DynamicGameFragment_MembersInjector(Provider<DynamicGameFragmentMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DynamicGameFragment> create(
      Provider<DynamicGameFragmentMvp.Presenter> presenterProvider) {
    return new DynamicGameFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DynamicGameFragment instance) {
    // Each injection reads the provider again, so the provider's scope decides whether fragments
    // share one presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigns the field directly, so the presenter field must not be private.
  public static void injectPresenter(DynamicGameFragment instance,
      DynamicGameFragmentMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
