/*
 * Contract between the matka detail screen and its presenter. View lists the callbacks the
 * presenter uses to hand back market data, balance, bet outcomes, progress state and errors.
 * Presenter lists the requests the screen can make: loading the matka market, balance and bet
 * lists, placing and cancelling bets, and clearing pending handler calls. attachView takes the
 * View that receives those callbacks.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.matka;

import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.ui.home.dashboard_model.bet.BalanceExposeModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.matka.model.MatkaModelData;
import com.google.gson.JsonObject;

import java.util.List;

public interface MatkaDetailMvp {

    interface View{

        String getEventID();

        void responseUpdatedTime(String data);

        void responseRequestToken(String data);

        void hideProgress();

        void responseBalanceComm(Data data);

        void responseMatkaData(MatkaModelData data, String event_id);

        void betSuccessMessage(String message, BalanceExposeModel data);

        void betCancelMessage(String message, BalanceExposeModel data);

        void betCancelMessage(String message);

        void showErrorMessage(String message);

        void playSoundVibrate();

        void showProgress();

        void hideProgressBets();

        void showProgressBets();

        /**
         * Takes the Data type from detail_bets_model, which is a different type from the balance
         * Data imported above.
         */
        void responseDetailOtherList(com.app.dream.ui.inplay_details.detail_bets_model.Data data);

        void invalidToken();

        void clearGC();

        boolean isScreenOnFlag();

        void showAllBetMessage(String mData);
    }

    interface Presenter{
        void getMatkaMarketList(String eventID, String marketName);

        void attachView(View mView);

        void getRequestToken(String eventID);

        void getBalanceAndBetList(String eventID, String marketId);

        void getBalanceCommData(String eventID);

        void placeBet(String bearerToken, int Position, List<JsonObject> betStakeList);

        void betCancelMessage(String token);

        void clearHandlerCalls();
    }
}
