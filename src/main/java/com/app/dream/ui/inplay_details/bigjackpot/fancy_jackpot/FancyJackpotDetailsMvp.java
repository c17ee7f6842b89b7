/*
 * Defines the contract between the jackpot details screen and its presenter. The presenter issues
 * fancy, khado, odds, balance, bet-list, book, bet-placing and token requests, then reports the
 * results back through the View callbacks. The View also answers the queries the presenter makes
 * while polling: whether the screen is on and which markets to fetch odds for.
 */
package com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot;

import com.app.dream.ui.home.dashboard_model.bet.BalanceExposeModel;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.fancy_odds_model.Items;
import com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.khado_model.KhadoMData;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.BookBetListModel;
import com.google.gson.JsonObject;

import java.util.List;

public interface FancyJackpotDetailsMvp {
    interface View {

        void responseRequestToken(String token);
        void responseUpdatedTime(String updatedOn);

        void responseFancyData(com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.models.Data data, String message);

        void responseKhadoData(KhadoMData data, String message);

        void responseDetailsOddsData(Items items);

        void hideProgress();

        void showProgress();

        void showErrorMessage(String msg);

        /**
         * The presenter calls this on every fancy or khado poll cycle, before it schedules the
         * next request.
         */
        void clearGC();

        /**
         * The presenter checks this before it posts each scheduled poll; false stops the fancy,
         * khado and odds loops.
         */
        boolean isScreenOnFlag();

        String getEventID();

        /**
         * Read on each odds tick; an empty list makes the presenter wait one more interval instead
         * of sending a request.
         */
        List<String> getMarketList();

        void responseBalanceComm(com.app.dream.ui.home.dashboard_model.balance_comm.Data data);
        void responseNewBook(List<BookBetListModel> betList, String mType);
        void responseDetailOtherList(com.app.dream.ui.inplay_details.detail_bets_model.Data data, boolean isBookHit);

        void showProgressBets();
        void hideProgressBets();
        void updateBookList();
        void betSuccessMessage(String msg, BalanceExposeModel model);
        void betCancelMessage(String msg);
        void betCancelMessage(String msg, BalanceExposeModel model);
        /**
         * Called when a reply carries Constant.AUTH_ERROR_CODE, in place of any other message for
         * that reply.
         */
        void invalidToken();

        void playSoundVibrate();
    }

    interface Presenter {
        /**
         * Must run before the other methods, since most presenter callbacks call the view without
         * a null check.
         */
        void attachView(View view);
        void betCancelMessage(String msg);
        void getRequestToken(String token);
        /**
         * With isApiCall true the list keeps refreshing on a timer after each reply.
         */
        void getJackpotFancy(String auth, String strEventId, boolean isTryNext, boolean isApiCall);
        void getJackpotKhadoData(String auth, String strEventId, boolean isTryNext, boolean isApiCall);
        /**
         * One call starts an odds loop that keeps rescheduling itself.
         */
        void getDetailsOddsData(final String strToken, List<String> mListMarketIds);
        void getElectionDetailsOddsDataNext(final String strToken);
        void getBalanceCommData(String strToken);
        void getBalanceAndBetList(final String tokenNext, String eventId, final boolean isBookHit);
        void getBookDataAPI(String strToken, JsonObject mdataObb, String mType);
        void clearHandlerCalls();
        /**
         * The presenter adds a tnp property to obj, so the caller's object is changed.
         */
        void placeBet(final String auth, String event_slug, final JsonObject obj);

    }
}
