/*
 * Contract between the election details screen and its presenter. The presenter takes requests for
 * event details, odds, balance, bet lists, books, tokens, the IP and TV lists. It sends results
 * back through the View callbacks of the view passed to attachView. The View also answers values
 * the presenter reads from it, such as the event ID, a market list and whether the screen is on.
 */
package com.app.dream.ui.inplay_details.election;

import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.ui.home.dashboard_model.bet.BalanceExposeModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.BookBetListModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.PLData;
import com.app.dream.ui.inplay_details.election.election_model.ElectionData;
import com.app.dream.ui.inplay_details.election.election_odds_model.ElectionOddsItems;
import com.google.gson.JsonObject;

import java.util.List;

public interface ElectionDetailsMvp {

    interface View {

        void showProgress();

        void hideProgress();

        void hideProgressBets();

        void showProgressBets();

        /**
         * Delivers the book entries together with the marketId they belong to, so the view can
         * match them to one market.
         */
        void responseNewBook(List<BookBetListModel> newBookModel, String marketId);

        void responseElectionDetailsData(ElectionData dataModal, String from);

        /**
         * Fully qualified because the imported Data type is a different class, the balance one
         * used by responseBalanceComm.
         */
        void responseDetailOtherList(com.app.dream.ui.inplay_details.detail_bets_model.Data data, boolean isFromTools);

        void betCancelMessage(String msg);

        /**
         * Overload that also carries the balance and exposure model alongside the cancel message.
         */
        void betCancelMessage(String msg, BalanceExposeModel balanceExposeModel);

        void betSuccessMessage(String msg, BalanceExposeModel balanceExposeModel);

        void responsePLBM(PLData plData);

        void showErrorMessage(String msg);

        String getEventID();

        void responseRequestToken(String responseToken);

        void invalidToken();

        void responseDetailsOddsData(ElectionOddsItems model);

        void responseBalanceComm(Data model);

        void responseUpdatedTime(String getResultAtString);

        List<String> getMarketList();

        boolean isScreenOnFlag();

        void clearGC();

        void updateBookList();

        void playSoundVibrate();

        void responseIp(String ip);

        void responseTVList(String getResultAtString);
    }

    interface Presenter {

        void attachView(ElectionDetailsMvp.View view);

        /**
         * The two boolean flags are passed through as given; their effect lies in the presenter
         * implementation.
         */
        void getElectionDetailsData(String eventID, String sportId, boolean isForMarketId, boolean isSuspend);

        void getElectionDetailsOddsDataNext(String eventId);

        void getRequestToken(String tokenRequested);

        /**
         * Takes the event ID together with a list of market IDs, the same type that the View's
         * getMarketList returns.
         */
        void getDetailsOddsData(String eventID, List<String> marketIdList);

        void getBalanceCommData(String id);

        void placeBet(String type, String eventID, JsonObject mPlaceBet);

        void placeBetMatchOdd(String type, String eventID, JsonObject mPlaceBet);

        void profitLossBookmaker(String eventID, JsonObject mPLBookmaker);

        void betCancelMessage(String msg);

        void getBookDataAPI(String eventId, JsonObject mBookListModel, String marketId);

        /**
         * The last flag chooses whether the balance request is made along with the bet list.
         */
        void getBalanceAndBetList(String eventId, String eventName, boolean isGetBalanceApiRequired);

        void clearHandlerCalls();

        void getIp();

        /**
         * Results come back to the view as a single string through responseTVList.
         */
        void getTVList(String eventId, String streamingChannel, String sportId);
    }
}
