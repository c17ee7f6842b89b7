/*
 * Dagger members injector that fills ExchangeFragment's presenter field from a provider.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.exchange;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeFragment_MembersInjector implements MembersInjector<ExchangeFragment> {
  private final Provider<ExchangeFragmentMvp.Presenter> presenterProvider;

  public ExchangeFragment_MembersInjector(Provider<ExchangeFragmentMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExchangeFragment> create(
      Provider<ExchangeFragmentMvp.Presenter> presenterProvider) {
    return new ExchangeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExchangeFragment instance) {
    // Takes one presenter from the provider for each injection; the static injectPresenter writes
    // the package-private field directly, so this class has to live in the same package as the
    // fragment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ExchangeFragment instance,
      ExchangeFragmentMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
