/*
 * Injects MainInPlayFragment's members by taking a presenter from the provider and writing it into
 * the fragment's package-visible presenter field; onCreate triggers this through the application
 * component.
 */
package com.app.dream.ui.inplay;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainInPlayFragment_MembersInjector implements MembersInjector<MainInPlayFragment> {
  private final Provider<MainInPlayMvp.Presenter> presenterProvider;

  public MainInPlayFragment_MembersInjector(Provider<MainInPlayMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainInPlayFragment> create(
      Provider<MainInPlayMvp.Presenter> presenterProvider) {
    return new MainInPlayFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainInPlayFragment instance) {
    // Calls get() once for each injection; whether the presenter is new depends on the provider's
    // binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MainInPlayFragment instance,
      MainInPlayMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
