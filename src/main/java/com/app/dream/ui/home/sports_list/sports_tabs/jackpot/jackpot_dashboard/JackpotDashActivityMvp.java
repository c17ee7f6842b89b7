/*
 * Contract between the jackpot dashboard screen and its presenter. The activity calls Presenter to
 * attach itself and start the balance and jackpot-list requests, and the presenter reports
 * progress, errors, token expiry and results back through View.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard;

import com.app.dream.ui.home.dashboard_model.balance_comm.Data;

public interface JackpotDashActivityMvp {

    interface View {

        void showProgress();

        void hideProgress();

        void showErrorMessage(String msg);

        void invalidToken();

        void responseBalanceComm(Data body);

        void responseJackpotDashboard(com.app.dream.ui.home.sports_list.sports_tabs.jackpot.jackpot_dashboard.model.Data body);

        void setErrorMessage(String errorMessage);
    }


    interface Presenter {

        void attachView(JackpotDashActivityMvp.View view);

        void detachView();

        void getMultiJackpotList(String apiToken, String eventId, boolean isShow);

        void getBalanceCommData(String token);

    }
}
