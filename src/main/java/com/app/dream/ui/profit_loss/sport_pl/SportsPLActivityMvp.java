/*
 * Contract between the profit/loss screen and its presenter: the presenter is attached to a View,
 * runs the balance and sports profit/loss requests with a token, and reports back through View
 * callbacks for progress, errors, invalid tokens and results.
 */
package com.app.dream.ui.profit_loss.sport_pl;

import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.ui.profit_loss.sport_pl.model.SportsPLData;
import com.google.gson.JsonObject;

public interface SportsPLActivityMvp {

    interface Presenter {

        void attachView(View view);

        void detachView();

        void getBalanceCommData(String token);

        void getSportsPL(String token, JsonObject body);
    }

    interface View {
        void showErrorMessage(String message);

        void showProgress();

        void hideProgress();

        void setErrorMessage(String msg);

        void invalidToken();

        void responseBalanceComm(Data data);

        void responsePL(SportsPLData mSportsPLData);
    }
}
