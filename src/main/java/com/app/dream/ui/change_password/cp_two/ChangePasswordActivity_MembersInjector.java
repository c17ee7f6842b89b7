/*
 * Holds the presenter Provider and asks it for a presenter on each injectMembers call. Because the
 * module binding is unscoped, injecting the same activity twice gives it a new presenter each
 * time.
 */
package com.app.dream.ui.change_password.cp_two;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the provided presenter into ChangePasswordActivity's package-private field.
 */
public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<ChangePasswordActivityMvp.Presenter> presenterProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<ChangePasswordActivityMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<ChangePasswordActivityMvp.Presenter> presenterProvider) {
    return new ChangePasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that a component that already holds a presenter can assign it directly; it only
   * assigns, so each call overwrites the field.
   */
  public static void injectPresenter(ChangePasswordActivity instance,
      ChangePasswordActivityMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
