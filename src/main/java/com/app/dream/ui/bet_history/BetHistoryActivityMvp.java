/*
 * The presenter takes a token plus a JSON request for the history, and a token alone for the
 * balance. It answers only through the view's callbacks: result data, an invalid session, an error
 * text, or a progress change.
 */
package com.app.dream.ui.bet_history;

import com.app.dream.ui.bet_history.data_response.BetHistoryData;
import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.google.gson.JsonObject;

/**
 * Contract between the bet history screen and its presenter.
 */
public interface BetHistoryActivityMvp {

    interface Presenter {
        void attachView(BetHistoryActivityMvp.View view);

        void detachView();

        void getBetHistory(String token, JsonObject myObb);

        void getBalanceCommData(String token);
    }

    interface View {
        void responseBetHistory(BetHistoryData betHistoryData);

        void responseBalanceComm(Data data);

        void invalidToken();

        void showErrorMessage(String msg);

        void showProgress();

        void hideProgress();
    }
}
