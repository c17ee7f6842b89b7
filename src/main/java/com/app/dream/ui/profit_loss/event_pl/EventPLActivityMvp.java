/*
 * Contract between the event profit-and-loss screen and its presenter: the View receives progress,
 * result and error callbacks, and the Presenter is attached, asked for data and then detached.
 */
package com.app.dream.ui.profit_loss.event_pl;

import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.ui.profit_loss.event_pl.models.EventPLData;
import com.google.gson.JsonObject;

public interface EventPLActivityMvp {

    interface View {
        void showProgress();
        void hideProgress();
        void responsePL(EventPLData data);
        void showErrorMessage(String msg);
        void invalidToken();
        void responseBalanceComm(Data data);
        void setErrorMessage(String message);
    }

    interface Presenter {
        void attachView(EventPLActivityMvp.View view);

        void detachView();

        void getEventList(String token, JsonObject myObb);
        void getBalanceCommData(String token);
    }
}
