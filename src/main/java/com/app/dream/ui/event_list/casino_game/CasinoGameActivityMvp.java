/*
 * Contract between the casino game screen and its presenter: the presenter runs the balance and
 * game-URL requests, and the view receives the results, token errors and progress changes.
 */
package com.app.dream.ui.event_list.casino_game;

import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.google.gson.JsonObject;

public interface CasinoGameActivityMvp {

    interface Presenter {

        /**
         * With isNext true the presenter keeps re-requesting the balance on a timer after each
         * reply or failure.
         */
        void getBalanceCommData(String token, boolean isNext);

        void getCasinoGameList(String token, String hash, JsonObject tnpJ);

        void getPokerGameList(String token, String hash, JsonObject tnpJ);

        void getVkingGameList(String token, String hash, JsonObject tnpJ);

        void clearHandlerCalls();

        void attachView(View view);

        void detachView();
    }

    interface View {

        boolean getShowD();

        void setShowDialog();

        boolean isScreenOnFlag();

        void responseCasinoGame(String data);

        void responseBalanceComm(Data data);

        void invalidToken();

        void showErrorMessage(String msg);

        void setErrorMessage(String message);

        void showProgress();

        void hideProgress();
    }
}
