/*
 * Contract between the event list screen and its presenter. The presenter fetches balance and
 * event data with a token and reports back through View callbacks for results, progress, errors
 * and an invalid token.
 */
package com.app.dream.ui.event_list;

import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.ui.home.sports_list.event_models.Items;

public interface EventListActivityMvp {
    interface Presenter {
        void attachView(EventListActivityMvp.View  view);
        void detachView();

        void getBalanceCommData(String token);
        void getHomeEventList(String token);
    }

    interface View {
        void invalidToken();
        void responseBalanceComm(Data data);
        void showProgress();
        void hideProgress();
        void showErrorMessage(String data);
        void setErrorMessage(String msg);
        void eventListResponse(Items data);
        /**
         * Paired with setShowDialog so the presenter can show the spinner on the first load only.
         */
        boolean getShowD();
        void setShowDialog();
    }
}
