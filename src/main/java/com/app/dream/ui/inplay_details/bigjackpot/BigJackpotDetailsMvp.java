/*
 * Contract between the big jackpot detail screen and its presenter: the View receives jackpot
 * data, bet outcomes, balance, a request token, the update time and progress toggles, while the
 * Presenter makes the network calls that feed them.
 */
package com.app.dream.ui.inplay_details.bigjackpot;

import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.ui.home.dashboard_model.bet.BalanceExposeModel;
import com.app.dream.ui.inplay_details.bigjackpot.bigjackpot_model.BigJackpotData;
import com.google.gson.JsonObject;

public interface BigJackpotDetailsMvp {

    interface View {

        void responseBigJackpotDetailsData(BigJackpotData bigJackpotData);

        void betSuccessMessage(String message, BalanceExposeModel exposure);

        void betCancelMessage(String message);

        void invalidToken();

        void showProgress();

        void hideProgress();

        void showProgressBets();

        void hideProgressBets();

        void clearGC();

        /**
         * The presenter reads this before each scheduled refresh; returning false stops the
         * polling loop.
         */
        boolean isScreenOnFlag();

        void playSoundVibrate();

        void responseBalanceComm(Data balanceCommData);

        void responseRequestToken(String tokenData);

        void responseUpdatedTime(String updatedTime);

        void showErrorMessage(String message);
    }

    interface Presenter {

        void attachView(View view);
        /**
         * isShowDialog shows the main progress indicator; hasCallNext keeps refreshing after each
         * reply.
         */
        void getBigJackpotDetailsData(String token, String eventId, boolean isShowDialog, boolean hasCallNext, String strMarketId, String strGameID);

        void placeBet(String token, String from, JsonObject betObject, String marketId);

        void betCancelMessage(String message);

        void getBalanceCommData(String token);

        void clearHandlerCalls();

        void getRequestToken(String token);

    }
}
