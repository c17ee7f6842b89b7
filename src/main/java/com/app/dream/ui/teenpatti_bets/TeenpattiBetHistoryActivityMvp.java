/*
 * Contract between the Teen Patti bet-history screen and its presenter. The presenter fetches bet
 * history and balance data, then reports results, token expiry, errors and progress back through
 * the View callbacks.
 */
package com.app.dream.ui.teenpatti_bets;

import com.app.dream.ui.bet_history.data_response.BetHistoryData;
import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.google.gson.JsonObject;

public interface TeenpattiBetHistoryActivityMvp {

    interface Presenter {
        /**
         * myObb carries the request filters, and the presenter adds its "tnp" key to this same
         * object before sending it.
         */
        void getBetHistory(String token, JsonObject myObb);

        void getBalanceCommData(String token);

        void attachView(TeenpattiBetHistoryActivityMvp.View view);

        void detachView();
    }

    interface View {
        void responseBetHistory(BetHistoryData betHistoryData);

        void invalidToken();

        void showErrorMessage(String s);

        void setErrorMessage(String msg);

        void responseBalanceComm(Data data);

        void showProgress();

        void hideProgress();

    }
}
