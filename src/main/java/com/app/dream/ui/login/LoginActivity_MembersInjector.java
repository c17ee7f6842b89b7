/*
 * Dagger-style member injector for LoginActivity: it keeps a provider of the login presenter, and
 * injectMembers asks that provider for a presenter and writes it straight into the activity's
 * presenter field.
 */
package com.app.dream.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginActivityMvp.Presenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginActivityMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginActivityMvp.Presenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so callers can set the field directly without building an injector instance.
   */
  public static void injectPresenter(LoginActivity instance, LoginActivityMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
