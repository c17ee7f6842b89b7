/*
 * Contract for the casino sub-game screen: the presenter fetches the balance and the game list for
 * a token, and the view receives them along with token errors, messages and progress changes.
 */
package com.app.dream.ui.event_list.casino_sub_game;

import com.app.dream.ui.event_list.casino_model.CasinoListModelData;
import com.app.dream.ui.home.dashboard_model.balance_comm.Data;

import java.util.List;

public interface CasinoSubGameActivityMvp {

    interface Presenter {

        void getBalanceCommData(String token);

        void getCasinoGameList(String token);

        void attachView(View view);

        void detachView();
    }

    interface View {

        boolean getShowD();

        void setShowDialog();

        void responseBalanceComm(Data data);

        /**
         * The activity treats a null list as empty.
         */
        void responseCasinoGame(List<CasinoListModelData> data);

        void invalidToken();

        void showErrorMessage(String msg);

        void setErrorMessage(String message);

        void showProgress();

        void hideProgress();
    }
}
