/*
 * Dagger calls injectMembers on a created ChangePasswordMainActivity. It draws one presenter from
 * the provider and assigns it through the static injectPresenter, which can also be called
 * directly with a presenter already in hand. The activity must run this before it uses presenter.
 */
package com.app.dream.ui.change_password;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the provided presenter into ChangePasswordMainActivity's package-private field.
 */
public final class ChangePasswordMainActivity_MembersInjector implements MembersInjector<ChangePasswordMainActivity> {
  private final Provider<ChangePasswordMainActivityMvp.Presenter> presenterProvider;

  public ChangePasswordMainActivity_MembersInjector(
      Provider<ChangePasswordMainActivityMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordMainActivity> create(
      Provider<ChangePasswordMainActivityMvp.Presenter> presenterProvider) {
    return new ChangePasswordMainActivity_MembersInjector(presenterProvider);
  }

  /**
   * Asks the provider on every call.
   */
  @Override
  public void injectMembers(ChangePasswordMainActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChangePasswordMainActivity instance,
      ChangePasswordMainActivityMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
