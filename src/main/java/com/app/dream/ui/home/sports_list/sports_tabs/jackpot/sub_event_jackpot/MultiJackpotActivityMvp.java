/*
 * Contract between the multi-jackpot screen and its presenter. The view receives balance data,
 * jackpot data, errors and spinner calls, while the presenter starts the two requests.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot;

import com.app.dream.ui.home.dashboard_model.balance_comm.Data;

public interface MultiJackpotActivityMvp {

    interface View{
        void showErrorMessage(String msg);

        void invalidToken();

        void responseBalanceComm(Data data);

        void responseJackpotGhodaData(com.app.dream.ui.home.sports_list.sports_tabs.jackpot.sub_event_jackpot.jackpot_model.Data data);

        void setErrorMessage(String message);

        void showProgress();

        void hideProgress();
    }

    interface Presenter{
        void attachView(View view);

        void detachView();

        /**
         * isShow decides whether a spinner comes with the request.
         */
        void getMultiJackpotList(String accessToken, String strEventId,String strEventSlug, boolean isShow);

        void getBalanceCommData(String accessToken);

    }
}
