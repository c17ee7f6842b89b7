/*
 * Contract between the cric casino detail screen and its presenter. View holds the callbacks the
 * presenter drives: progress dialogs, lottery data, book results, bet messages, balance settings
 * and update times. Presenter holds the requests the screen makes. The activity attaches itself
 * with attachView before making any request and calls clearHandlerCalls when it pauses or
 * refreshes.
 */
package com.app.dream.ui.inplay_details.cric_casino;

import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.ui.home.dashboard_model.bet.BalanceExposeModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.BookBetListModel;
import com.google.gson.JsonObject;

import java.util.List;

public interface CricCasinoDetailsMvp {
    interface View {

        void showProgress();

        void hideProgress();

        void showErrorMessage(String err);

        void showProgressBets();

        void hideProgressBets();

        /**
         * msg supplies the event-closed text when mCasinoList carries no items.
         */
        void responseLotteryData(com.app.dream.ui.inplay_details.cric_casino.models.Data mCasinoList, String msg);

        void responseNewBook(List<BookBetListModel> mListData, String type);

        void responseRequestToken(String strToken);

        void playSoundVibrate();

        void responseDetailOtherList(com.app.dream.ui.inplay_details.detail_bets_model.Data mData);

        String getEventID();

        void invalidToken();

        void betCancelMessage(String msg);

        void betSuccessMessage(String msg, BalanceExposeModel mExpose);

        void betCancelMessage(String msg, BalanceExposeModel mExpose);

        void responseBalanceComm(Data mData);

        boolean isScreenOnFlag();

        void clearGC();

        void responseUpdatedTime(String strUpdateTime);
    }

    interface Presenter {
        void attachView(CricCasinoDetailsMvp.View view);

        /**
         * In the activity, tempFirst is the isFirst flag on normal fetches but true on retry, and
         * tempFlag is false only on the retry path.
         */
        void getLotteryData(String token, String eventID, boolean tempFirst, boolean tempFlag);

        void getBookDataAPI(String type, JsonObject json, String token);

        void getRequestToken(String token);

        void placeBet(String betType, String strUrl, JsonObject mJsonObject);

        void getBalanceAndBetList(String token, String eventID);

        void betCancelMessage(String msg);

        void getBalanceCommData(String token);
        void clearHandlerCalls();
    }
}
