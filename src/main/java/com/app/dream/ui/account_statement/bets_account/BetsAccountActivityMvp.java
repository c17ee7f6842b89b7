/*
 * Contract between the bets-account screen and its presenter: the presenter takes a token and
 * request body and answers through the View callbacks.
 */
package com.app.dream.ui.account_statement.bets_account;

import com.app.dream.ui.account_statement.bets_account.modes.BetsAccountData;
import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.google.gson.JsonObject;

import java.util.List;

public interface BetsAccountActivityMvp {
    interface View {

        void showProgress();

        void hideProgress();

        void showErrorMessage(String message);

        void setErrorMessage(String message);

        /**
         * Receives the bet rows on success; the activity treats a null list as empty.
         */
        void responseBetHistory(List<BetsAccountData> mData);

        void invalidToken();

        void responseBalanceComm(Data data);
    }

    /**
     * attachView must be called before either request method, since they call back into the
     * attached view.
     */
    interface Presenter {
        void attachView(View v);

        void detachView();

        void getAccountBets(String token, JsonObject myObb);

        void getBalanceCommData(String token);
    }

}
