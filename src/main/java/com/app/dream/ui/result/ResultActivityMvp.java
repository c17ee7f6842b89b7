/*
 * Contract between the result screen and its presenter: the presenter runs the requests and
 * reports back through the View callbacks, and attachView has to be called before any request
 * because the presenter uses the view straight away.
 */
package com.app.dream.ui.result;

import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.ui.result.model.ResultData;
import com.google.gson.JsonObject;

import java.util.List;

public interface ResultActivityMvp {

    interface View {

        void responseResultData(List<ResultData> mResultModel);

        void showErrorMessage(String msg);

        void showProgress();

        void hideProgress();

        void invalidToken();

        void responseBalanceComm(Data data);

        void setErrorMessage(String msg);
    }

    interface Presenter {

        void attachView(ResultActivityMvp.View view);

        void detachView();

        void getResultData(String token, JsonObject myObb);
        void getBalanceCommData(String token);


    }
}
