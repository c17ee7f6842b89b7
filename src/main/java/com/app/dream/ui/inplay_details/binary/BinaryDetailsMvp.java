/*
 * Defines the contract between the binary market detail screen and its presenter. The presenter
 * fetches details, odds, balance, bet, book and token data over the network and pushes results
 * back through View callbacks. View in turn supplies the market IDs and screen-on state that the
 * presenter reads on each polling tick. attachView must come before the request methods, since
 * their callbacks report through the stored view.
 */
package com.app.dream.ui.inplay_details.binary;

import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.ui.home.dashboard_model.bet.BalanceExposeModel;
import com.app.dream.ui.inplay_details.binary.models.BinaryModelData;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.BookBetListModel;
import com.app.dream.ui.inplay_details.detail_odds_model.Items;
import com.google.gson.JsonObject;

import java.util.List;

public interface BinaryDetailsMvp {

    /**
     * Implemented by the screen; the presenter calls these from network callbacks, and reads
     * isScreenOnFlag and getMarketList when deciding whether and what to poll next.
     */
    interface View {

        void clearGC();

        void showProgress();

        void hideProgress();

        boolean isScreenOnFlag();

        void invalidToken();

        void showErrorMessage(String message);

        void betSuccessMessage(String message, BalanceExposeModel balance);

        void betCancelMessage(String message);

        /**
         * Overload used when a rejected bet response still carries a balance, so the screen
         * receives it with the message.
         */
        void betCancelMessage(String message, BalanceExposeModel balance);

        /**
         * Receives the data with an empty message, or null data with the server's message when a
         * status 1 response had no data.
         */
        void responseBinaryDetailsData(BinaryModelData data, String upcomingMessage);

        void responseUpdatedTime(String updatedOn);

        void responseDetailsOddsData(Items data);

        List<String> getMarketList();

        void responseBalanceComm(Data balData);

        String getEventID();

        /**
         * isBookHit is passed through unchanged from getBalanceAndBetList.
         */
        void responseDetailOtherList(com.app.dream.ui.inplay_details.detail_bets_model.Data data, boolean isBookHit);

        void showProgressBets();

        void hideProgressBets();

        void responseNewBook(List<BookBetListModel> data, String type);
        void responseRequestToken(String token);

        void updateBookList();
        void playSoundVibrate();
    }

    interface Presenter {

        void attachView(BinaryDetailsMvp.View view);

        /**
         * Drops the pending delayed calls of both polling loops; a request already in flight can
         * still schedule another.
         */
        void clearHandlerCalls();

        void placeBet(String token, String event_slug, JsonObject obb);

        void placeBetMatchOdd(String token, String event_slug, JsonObject obb);

        /**
         * Passing isNext true makes each response or non-cancelled failure schedule another fetch,
         * forming a repeating poll.
         */
        void getBinaryDetailsData(String token, String event_slug, boolean b, boolean isNext);

        void getDetailsOddsData(String token, List<String> market_list);

        void getBinaryDetailsOddsDataNext(String strToken);

        void getBalanceCommData(String token, boolean isBookHit);

        void getBalanceAndBetList(String token, String strId, boolean isBookHit);

        void getBookDataAPI(String tokenStr, JsonObject mdataObb, String mType);

        void betCancelMessage(String message);
        void getRequestToken(String token);
    }
}
