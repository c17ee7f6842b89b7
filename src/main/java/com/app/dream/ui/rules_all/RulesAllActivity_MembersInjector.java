/*
 * Fills RulesAllActivity's presenter field: injectMembers takes a presenter from the provider, and
 * injectPresenter assigns it.
 */
package com.app.dream.ui.rules_all;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RulesAllActivity_MembersInjector implements MembersInjector<RulesAllActivity> {
  private final Provider<RulesAllActivityMvp.Presenter> presenterProvider;

  public RulesAllActivity_MembersInjector(
      Provider<RulesAllActivityMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RulesAllActivity> create(
      Provider<RulesAllActivityMvp.Presenter> presenterProvider) {
    return new RulesAllActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RulesAllActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RulesAllActivity instance,
      RulesAllActivityMvp.Presenter presenter) {
    // The activity's presenter field must stay at least package-visible for this direct assignment
    // to compile.
    instance.presenter = presenter;
  }
}
