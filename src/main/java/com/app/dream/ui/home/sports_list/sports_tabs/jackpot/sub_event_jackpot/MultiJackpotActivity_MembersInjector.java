/*
 * Assigns the activity's presenter field from a provider; the field is set only when injectMembers
 * or injectPresenter is called on the instance.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiJackpotActivity_MembersInjector implements MembersInjector<MultiJackpotActivity> {
  private final Provider<MultiJackpotActivityMvp.Presenter> presenterProvider;

  public MultiJackpotActivity_MembersInjector(Provider<MultiJackpotActivityMvp.Presenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MultiJackpotActivity> create(Provider<MultiJackpotActivityMvp.Presenter> presenterProvider) {  
      return new MultiJackpotActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MultiJackpotActivity instance) {  
    // Each call takes a new value from the provider, so the activity gets whatever presenter the
    // provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MultiJackpotActivity instance, MultiJackpotActivityMvp.Presenter presenter) {  
    instance.presenter = presenter;
  }
}
