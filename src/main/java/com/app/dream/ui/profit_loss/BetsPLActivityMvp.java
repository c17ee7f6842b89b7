/*
 * Contract between the bets profit-and-loss screen and its presenter. The presenter is bracketed
 * by attachView and detachView and starts the two requests. View receives list and balance
 * results, errors, token expiry and progress changes.
 */
package com.app.dream.ui.profit_loss;

import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.ui.profit_loss.bets_model.BetsPLDataList;
import com.google.gson.JsonObject;

import java.util.List;

public interface BetsPLActivityMvp {

    interface View {

        void responsePLBest(List<BetsPLDataList> data);

        void showErrorMessage(String message);

        void invalidToken();

        void responseBalanceComm(Data data);

        void setErrorMessage(String message);

        void showProgress();

        void hideProgress();

    }

    interface Presenter {

        void attachView(View view);

        void detachView();

        void getBetsPLList(String token, JsonObject myObb);

        void getBalanceCommData(String apiToken);

    }


}
