package com.app.dream.ui.account_statement;

import com.app.dream.ui.account_statement.response.AccountData;
import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Contract between the account statement screen and its presenter.
 */
public interface AccountStatementActivityMvp {

    /**
     * Callbacks the presenter uses to report progress, errors and results back to the screen.
     */
    interface View {

        void showProgress();

        void hideProgress();

        void showErrorMessage(String message);

        void invalidToken();

        /**
         * isMore is passed back as given, so the view can tell a first page from an appended page;
         * mData is null when the request failed.
         */
        void responseStatementData(List<AccountData> mData, boolean isMore);

        void responseBalanceComm(Data mData);
    }

    /**
     * Requests report back through the View given to attachView.
     */
    interface Presenter {

        void attachView(View view);

        void detachView();

        /**
         * myObb is changed in place: a "tnp" key is added before sending. With isMore no progress
         * dialog is shown.
         */
        void getStatementList(String token, JsonObject myObb, boolean isMore);

        /**
         * The reply arrives through View.responseBalanceComm.
         */
        void getBalanceCommData(String token);
    }
}
