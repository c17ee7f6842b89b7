/*
 * Contract between the bet history screen and its presenter: the presenter gets balance and
 * history with the user's token and a JSON filter, and answers through the View callbacks. The
 * activity calls attachView before any request.
 */
package com.app.dream.ui.livegame3_bet_history;

import com.app.dream.ui.casino_bet_history.model.CasinoBetHisModelData;
import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.google.gson.JsonObject;

public interface LiveGame3HistoryActivityMvp {
    interface View{
        void responseBalanceComm(Data data);
        void responseBetHistory(CasinoBetHisModelData mData);
        void showErrorMessage(String msg);
        void invalidToken();
        void setErrorMessage( String message);
        void showProgress();
        void hideProgress();
    }
    interface Presenter{
        void attachView(LiveGame3HistoryActivityMvp.View view);
        void detachView();
        void getBalanceCommData(String token);
        void getBetHistory(String token,JsonObject mObject);
    }
}
