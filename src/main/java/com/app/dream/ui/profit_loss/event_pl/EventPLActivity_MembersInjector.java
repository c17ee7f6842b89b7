/*
 * Sets an EventPLActivity instance's presenter field to the presenter obtained from the provider.
 */
package com.app.dream.ui.profit_loss.event_pl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventPLActivity_MembersInjector implements MembersInjector<EventPLActivity> {
    private final Provider<EventPLActivityMvp.Presenter> presenterProvider;

    public EventPLActivity_MembersInjector(Provider<EventPLActivityMvp.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EventPLActivity> create(
            Provider<EventPLActivityMvp.Presenter> presenterProvider) {
        return new EventPLActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EventPLActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(EventPLActivity instance,
            EventPLActivityMvp.Presenter presenter) {
        // Writes the field directly, which requires presenter to be non-private in the activity.
        instance.presenter = presenter;
    }
}
