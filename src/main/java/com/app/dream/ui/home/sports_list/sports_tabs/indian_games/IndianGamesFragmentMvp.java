/*
 * Links the indian games fragment and its presenter: the view must be attached before
 * getLiveGame3, and the result comes back through the view's progress, error and result callbacks.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.indian_games;

import com.google.gson.JsonObject;

public interface IndianGamesFragmentMvp {

    interface Presenter {

        void attachView(View view);

        void detachView();

        void getLiveGame3(String token, String tnpKey, JsonObject jsonObject);

    }

    interface View {


        void showProgress();

        void hideProgress();

        void showErrorMessage(String error);

        void invalidToken();

        void responseLiveGame3(String gameUrl, String message);

    }
}
