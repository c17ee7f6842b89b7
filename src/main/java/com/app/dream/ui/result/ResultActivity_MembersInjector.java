/*
 * Sets the result screen's presenter field from a provider, getting a value from the provider on
 * each injectMembers call. The static helper writes the field directly, which works because the
 * field is package-private and this class is in the same package.
 */
package com.app.dream.ui.result;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultActivity_MembersInjector implements MembersInjector<ResultActivity> {
  private final Provider<ResultActivityMvp.Presenter> presenterProvider;

  public ResultActivity_MembersInjector(Provider<ResultActivityMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResultActivity> create(
      Provider<ResultActivityMvp.Presenter> presenterProvider) {
    return new ResultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResultActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ResultActivity instance,
      ResultActivityMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
