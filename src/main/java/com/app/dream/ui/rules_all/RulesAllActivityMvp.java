/*
 * Contract between the rules screen and its presenter: the presenter fetches balance and rules
 * with a token and reports back through the View's progress, error, invalid-token and response
 * callbacks.
 */
package com.app.dream.ui.rules_all;

import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.ui.rules_all.model.DataItem;

import java.util.List;

public interface RulesAllActivityMvp {

    interface View {
        void showErrorMessage(String msg);

        void setErrorMessage(String message);

        void showProgress();

        void hideProgress();

        void invalidToken();

        void responseBalanceComm(Data data);

        void responseRulesData(List<DataItem> data);

    }

    interface Presenter {

        void attachView(View view);

        void detachView();

        void getBalanceCommData(String token);

        void getRulesData(String token);

    }
}
