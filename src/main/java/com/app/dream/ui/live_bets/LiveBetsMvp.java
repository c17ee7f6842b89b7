/*
 * Contract between the live bets screen and its presenter. The presenter is given a view and loads
 * bets by token, then reports progress, errors, an invalid token or the bet list back through the
 * view's callbacks.
 */
package com.app.dream.ui.live_bets;

import com.app.dream.ui.live_bets.model.DataItem;

import java.util.List;

public interface LiveBetsMvp {

    interface Presenter {

        void attachView(View view);

        void detachView();

        void getLiveBetsList(String token);
    }

    interface View {

        void showProgress();

        void hideProgress();

        void showErrorMessage(String message);

        void setErrorMessage(String message);

        void invalidToken();

        void responseLiveBets(List<DataItem> data);


    }


}
