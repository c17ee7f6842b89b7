/*
 * Declares the contract between the event detail screen and its presenter. The Presenter interface
 * lists the requests the screen can make: detail data, odds, bets, cash-out, book, balance, TV and
 * IP. The View interface lists the callbacks and queries available to the presenter in reply.
 * attachView and detachView hand the view to the presenter and take it back. DetailActivityModule
 * supplies DetailActivityPresenter as the implementation.
 */
package com.app.dream.ui.inplay_details;

import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.ui.home.dashboard_model.bet.BalanceExposeModel;
import com.app.dream.ui.inplay_details.book_model.CashoutModelData;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.BookBetListModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.PLData;
import com.app.dream.ui.inplay_details.detail_odds_model.Items;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public interface DetailActivityMvp {

    interface View {

        void showProgress();

        /**
         * Three different Data classes are in play: the imported one is the balance_comm model
         * used by responseBalanceComm, so the detail and bets models are written with full package
         * names.
         */
        void responseDetailListData(com.app.dream.ui.inplay_details.detail_data_model.Data result, String from);

        void showErrorMessage(String validateFields);

        void hideProgress();

        void hideProgressBets();

        void clearGC();

        void responseDetailOtherList(com.app.dream.ui.inplay_details.detail_bets_model.Data result, boolean isFirstTime);

        void betSuccessMessage(String msg, BalanceExposeModel balanceExposeModel);

        void betCancelMessage(String msg);

        /**
         * Overload of betCancelMessage that also carries a BalanceExposeModel.
         */
        void betCancelMessage(String msg, BalanceExposeModel balanceExposeModel);

        void playSoundVibrate();

        void invalidToken();

        void responseUpdatedTime(String betStatusTime);

        void responseCashout(CashoutModelData data, String from);

        void responseDetailsOddsData(Items data);

        void responseRequestToken(String result);

        /**
         * These queries let the presenter read the event id, market list, screen-on flag and
         * first-load flag from the view instead of receiving them as arguments.
         */
        String getEventID();

        void responsePLMo(PLData result);

        void responseIp(String result);

        boolean isScreenOnFlag();

        boolean getIsFirstTime();

        void setFirstTime(boolean bo);

        void responseNewBook(List<BookBetListModel> bookBetListModels, String from);

        List<String> getMarketList();

        void showProgressBets();

        void responseBalanceComm(Data data);

        void responseTVList(String result);

        void updateBookList();
    }

    /**
     * Calls made by the screen; getDetailsOddsData takes an explicit market list, while
     * getDetailsOddsDataNext takes only the event id.
     */
    interface Presenter {

        void attachView(View view);

        void detachView();

        void getDetailListData(String sportId, String eventId);

        void betCancelMessage(String errorMsg);

        void getDetailsOddsDataNext(String eventID);

        void getRequestToken(String fromDetail);

        void getDetailsOddsData(String eventID, List<String> markets);

        void profitLossMatchOddBookmaker(String trxnID, JsonObject jsonObject);

        void getIp();

        void getTVList(String type, String eventID, String accessToken);

        void clearHandlerCalls();

        void placeBetMatchOdd(String url, String method, JsonObject jsonObject);

        void placeBet(String url, String method, JsonObject jsonObject);

        void getMatchedUnmathedBetList(String type, String eventID, boolean isManualRefresh);

        void deleteUnMatchedData(String method, JsonObject jsonObject, String betTransID);

        void getCashoutData(String method, JsonArray jsonArray, String betTransID);

        void getBookDataAPI(String url, JsonObject jsonObject, String betTransID);

        void getBalanceCommData(String betTransID);
    }
}
