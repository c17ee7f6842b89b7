package com.app.dream.ui.login;

import android.app.Activity;
import android.content.Context;

import com.app.dream.ui.login.captcha.DataCaptcha;
import com.app.dream.ui.login.theme_models.ThemeModelData;
import com.google.gson.JsonElement;

/**
 * Contract between the login screen and its presenter.
 */
public interface LoginActivityMvp {

    /**
     * Presenter side of the contract; it reaches the screen only through the View given to
     * attachView.
     */
    interface Presenter {

        void attachView(View view);

        void detachView();

        /**
         * The arguments are passed in this fixed order, with the Context last.
         */
        void doLogin(String email, String password, String device_token, String appVersion, String plateform, String strCcode, String gCapToken, Context mContext);

        void getThemeID();

        void googleCaptchaEnterprise(Activity mact);

        void getCaptchaData();

        void isUpadateAvailable();
    }

    /**
     * Screen side; each response method takes the same type as the data field of its reply model.
     */
    interface View {

        void showProgress();

        void hideProgress();

        void showErrorMessage(String message);

        /**
         * Shows a message the server sent with a refused login.
         */
        void betCancelMessage(String message);

        /**
         * Login answered with status 5: this app version must be updated.
         */
        void updateAppMethod(String message);

        /**
         * Each failed attempt needs a new captcha.
         */
        void refreshCaptcha();

        void setLoginResposne(LoginModelData data);

        void responseTheme(ThemeModelData data);

        void responseCaptcha(DataCaptcha data);

        void responseUpdate(JsonElement data);

        /**
         * The presenter retries a cancelled update check once, while this is true.
         */
        boolean isFirst();

        /**
         * Sets the flag that isFirst() reads.
         */
        void isFirst(boolean isFirst);
    }
}
