/*
 * Contract between the home screen and its presenter. The presenter fetches balance data,
 * repeating the fetch when isCont is true, looks up the client IP and reports both back through
 * View callbacks. The presenter shown alongside uses clearHandlerCalls to drop pending delayed
 * balance polls.
 */
package com.app.dream.ui.home;

import com.app.dream.ui.home.dashboard_model.balance_comm.Data;

public interface HomeActivityMvp {
    interface Presenter {


        public void attachView(HomeActivityMvp.View view);
        public void detachView();
        public void clearHandlerCalls();
        public void getBalanceCommData(String userToken, boolean isCont);
        public void getIp();
    }

    interface View {
        public void showProgress();
        public void hideProgress();
        public void invalidToken();
        public void responseIp(String ip);
            void showErrorMessage(String s);

        void responseBalanceComm(Data data);
    }

}
