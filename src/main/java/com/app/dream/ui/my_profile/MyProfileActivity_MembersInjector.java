/*
 * Fills the presenter field of a MyProfileActivity. injectMembers takes one presenter from the
 * provider per call and passes it to injectPresenter, which writes the activity's package-visible
 * field directly. That direct write only works because the presenter field in the activity is not
 * private.
 */
package com.app.dream.ui.my_profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProfileActivity_MembersInjector implements MembersInjector<MyProfileActivity> {
    private final Provider<MyProfileActivityMvp.Presenter> presenterProvider;

    public MyProfileActivity_MembersInjector(
            Provider<MyProfileActivityMvp.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyProfileActivity> create(
            Provider<MyProfileActivityMvp.Presenter> presenterProvider) {
        return new MyProfileActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyProfileActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(
            MyProfileActivity instance, MyProfileActivityMvp.Presenter presenter) {
        instance.presenter = presenter;
    }
}
