/*
 * Contract between the stake screen and its presenter. The view shows progress, errors, balance
 * and exposure data and handles rejected tokens, while the presenter attaches a view and requests
 * the balance.
 */
package com.app.dream.ui.bet_stake;

import com.app.dream.ui.home.dashboard_model.balance_comm.Data;

public interface BetStakeActivityMvp {

    interface View {
        void showErrorMessage(String msg);

        void showProgress();

        void hideProgress();

        void setErrorMessage(String s);

        void responseBalanceComm(Data data);

        void invalidToken();
    }

    interface Presenter {
        void attachView(View view);

        void detachView();

        void getBalanceCommData(String token);
    }
}
