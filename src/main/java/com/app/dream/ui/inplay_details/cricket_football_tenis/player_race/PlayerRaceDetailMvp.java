/*
 * Defines the contract between the player-race screen and its presenter. The presenter makes the
 * network calls and reports every result back through View, including progress state, bet
 * outcomes, balance data, refreshed tokens and auth failures. View also supplies the event and
 * game ids and the screen-on flag, which the presenter reads to refresh and keep polling the race
 * list.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.player_race;

import com.app.dream.ui.home.dashboard_model.bet.BalanceExposeModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.BookBetListModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.model.PRModelData;
import com.app.dream.ui.inplay_details.detail_bets_model.Data;
import com.google.gson.JsonObject;

import java.util.List;

public interface PlayerRaceDetailMvp {
    interface View {
        void showProgress();

        void hideProgress();

        void showErrorMessage(String message);

        /**
         * The presenter passes data with an empty message on success, or null data with the
         * server's message when the data is missing.
         */
        void responsePRData(PRModelData data, String message);

        void invalidToken();

        void playSoundVibrate();

        /**
         * Read by the presenter before it schedules each poll of the race list; false stops
         * polling.
         */
        boolean isScreenOnFlag();

        /**
         * Called with a balance when the server sent a success object alongside the cancellation,
         * and without one otherwise.
         */
        void betCancelMessage(String message, BalanceExposeModel balance);

        void betCancelMessage(String message);

        void betSuccessMessage(String message, BalanceExposeModel balance);

        void hideProgressBets();

        void showProgressBets();

        /**
         * The event and game ids are read by the presenter after a successful bet to reload the
         * race list.
         */
        String getEventID();

        String getGameID();

        /* balance and bet list*/
        void responseDetailOtherList(Data data);

        void responseNewBook(List<BookBetListModel> newBookModel, String type);

        void responseUpdatedTime(String updatedAt);

        void responseRequestToken(String token);

        void responseBalanceComm(com.app.dream.ui.home.dashboard_model.balance_comm.Data data);

        /**
         * Called before every decision on scheduling the next poll.
         */
        void clearGC();
    }

    interface Presenter {
        /**
         * Must be called before any other presenter method, since the callbacks use the view
         * without checking it for null.
         */
        void attachView(PlayerRaceDetailMvp.View view);

        void getPlayerRaceList(String token, String event_slug, String gameId);

        void betCancelMessage(String message);

        void placeBet(String token, String event_slug, JsonObject obb);

        void getBalanceCommData(String token);

        void getBalanceAndBetList(String token, String strId);

        void getBookDataAPI(String token, JsonObject mdataObb, String mType);

        void getRequestToken(String token);

        /**
         * Cancels pending polls; call it when the screen stops so no refresh fires later.
         */
        void clearHandlerCalls();
    }
}
