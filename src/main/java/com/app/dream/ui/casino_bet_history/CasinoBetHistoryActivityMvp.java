package com.app.dream.ui.casino_bet_history;

import com.app.dream.ui.casino_bet_history.model.CasinoBetHisModelData;
import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.google.gson.JsonObject;

/**
 * Contract between the casino bet history screen and its presenter.
 */
public interface CasinoBetHistoryActivityMvp {
    interface View {
        void responseBalanceComm(Data data);
        /**
         * mData.getItems() is null when the reply had no items key.
         */
        void responseBetHistory(CasinoBetHisModelData mData);
        void showErrorMessage(String msg);
        void invalidToken();
        void setErrorMessage(String message);
        void showProgress();
        void hideProgress();
    }
    interface Presenter {
        void attachView(CasinoBetHistoryActivityMvp.View view);
        void detachView();
        /**
         * The screen is told only of success. A failed or refused balance call reaches the view
         * not at all.
         */
        void getBalanceCommData(String token);
        /**
         * mObject is changed in place: a "tnp" key is added before sending.
         */
        void getBetHistory(String token, JsonObject mObject);
    }
}
