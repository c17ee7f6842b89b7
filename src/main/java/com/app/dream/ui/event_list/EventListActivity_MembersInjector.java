/*
 * Fills the activity's injected presenter field. injectMembers takes a presenter from the provider
 * and assigns it directly, which needs the field to be non-private. The static injectPresenter
 * does the same assignment with a presenter already in hand.
 */
package com.app.dream.ui.event_list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventListActivity_MembersInjector implements MembersInjector<EventListActivity> {
  private final Provider<EventListActivityMvp.Presenter> presenterProvider;

  public EventListActivity_MembersInjector(
      Provider<EventListActivityMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EventListActivity> create(
      Provider<EventListActivityMvp.Presenter> presenterProvider) {
    return new EventListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EventListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EventListActivity instance,
      EventListActivityMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
