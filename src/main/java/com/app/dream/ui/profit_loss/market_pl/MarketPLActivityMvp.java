/*
 * Contract between MarketPLActivity and its presenter: the activity calls the Presenter methods,
 * and the presenter reports results, progress and errors back through View, which must be attached
 * before any request is made.
 */
package com.app.dream.ui.profit_loss.market_pl;

import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.ui.profit_loss.market_pl.models.MarketPLData;
import com.google.gson.JsonObject;

public interface MarketPLActivityMvp {

    interface View {
        void showProgress();

        void hideProgress();

        void responsePL(MarketPLData mData);

        void responseBalanceComm(Data data);

        void showErrorMessage(String msg);

        void invalidToken();

        void setErrorMessage(String message);

    }

    interface Presenter {

        void attachView(View view);

        void detachView();

        void getBalanceCommData(String apiToken);

        void getMarketPLList(String apiToken, JsonObject myObb);

    }
}
