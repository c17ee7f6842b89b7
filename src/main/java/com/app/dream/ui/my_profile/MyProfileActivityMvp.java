/*
 * Defines the contract between the profile screen and its presenter: the view attaches itself and
 * requests data with a token, and the presenter answers through the View callbacks.
 */
package com.app.dream.ui.my_profile;

public interface MyProfileActivityMvp {

    interface Presenter {

        void attachView(View view);

        void detachView();

        void getBalanceCommData(String accessToken);
    }

    interface View {

        void invalidToken();

        void showProgress();

        void hideProgress();

        void showErrorMessage(String msg, boolean isToast);

        void responseBalanceComm(ProfileModelData data);

        void setErrorMessage(String message);
    }
}
