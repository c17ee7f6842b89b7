/*
 * Contract between the in-play screen and its presenter. The View receives progress, error, data
 * and token-failure callbacks, and the Presenter is given a View and starts list requests.
 */
package com.app.dream.ui.inplay;

import com.app.dream.ui.inplay.inplay_model.Data;

public interface MainInPlayMvp {

    interface View {

        void showProgress();

        void hideProgress();

        void showErrorMessage(String message);

        void setErrorMessage(String message);

        void responseInplayMatchList(Data items);

        void invalidToken();

        boolean isScreenOnFlag();
    }

    interface Presenter {

        void attachView(View view);

        void detachView();

        void clearHandlerCalls();

        void getInplayMatchList(String apiToken);

    }
}
