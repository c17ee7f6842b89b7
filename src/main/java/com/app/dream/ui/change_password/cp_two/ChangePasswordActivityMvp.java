package com.app.dream.ui.change_password.cp_two;

import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.google.gson.JsonObject;

/**
 * Contract between the change password screen and its presenter.
 */
public interface ChangePasswordActivityMvp {

    interface View {

        void showProgress();

        void hideProgress();

        void showErrorMessage(String message);

        /**
         * Called when the reply's status is not 1 and its code equals Constant.AUTH_ERROR_CODE.
         */
        void invalidToken();

        /**
         * Called when the server accepted the new password, with its message.
         */
        void responseChangePassword(String message);

        /**
         * Called only for a reply with status 1 and non-null data. Failed or refused requests call
         * nothing.
         */
        void responseBalanceComm(Data data);
    }

    interface Presenter {

        void attachView(View view);

        void detachView();

        /**
         * myObb is changed in place: a "tnp" key is added before sending.
         */
        void changePassword(String token, JsonObject myObb);

        void getBalanceCommData(String token);
    }
}
