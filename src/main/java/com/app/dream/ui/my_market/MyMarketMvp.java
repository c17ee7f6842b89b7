/*
 * Defines the contract between the my-market screen and its presenter: the view starts requests
 * through Presenter, and the presenter reports results back through View callbacks such as
 * responseCricketMarket, responseMyMarketOdds, responseNewBook, responseRequestToken and
 * responsePLMo. attachView has to run before any request method, because the presenter calls the
 * stored view directly when requests start and when responses arrive. The view also feeds state
 * back to the presenter: the skip-refresh flag, the screen-on flag and the match-odds and
 * bookmaker event lists read after a successful bet.
 */
package com.app.dream.ui.my_market;

import com.app.dream.service.ApiService;
import com.app.dream.ui.home.dashboard_model.bet.BalanceExposeModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.BookBetListModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.EventPL;
import com.app.dream.ui.my_market.cricket_model.ItemsItem;
import com.app.dream.ui.my_market.odds_model.MarketOddsItems;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public interface MyMarketMvp {

    interface Presenter {

        public void getCricketMarket(String token);
        public void detachView();
        public ApiService getAPIService();

        public void getMyMarketOdds(String strToken, List<String> jsonArray);

        public void getMyMarketOddsNext(String strToken);
        public void placeBetMatchOdd(String strToken,String event_slug,JsonObject parmList);
        public void attachView(MyMarketMvp.View view);

        public void betCancelMessage(String message);

        public void clearHandlerCalls();

        public void placeBetMatchOddNew(String strToken,String event_slug,JsonObject parmList);
        void getBookDataAPI(String strToken,JsonObject obb, String event_system_name);

        void getRequestToken(String strToken);

        void profitLossMatchOddBookmaker(String strToken,JsonObject obb);
    }

    interface View {

        /**
         * Setter paired with the getter below; the presenter sets it to true after an odds
         * response, so its follow-up check only acts while the flag is still false.
         */
        public void  isSkipRefreshBalanceMethod(boolean skipRefreshBalanceMethod);
        public boolean isSkipRefreshBalanceMethod();

        public ArrayList<String> getMOEvents();

        public ArrayList<String> getBMEvents();
        void betSuccessMessage(String message,BalanceExposeModel balanceModel);
        void playSoundVibrate();

        void showProgress();

        void hideProgress();

        void showErrorMessage(String message);

        void invalidToken();

        boolean isScreenOnFlag();

        void responseUpdatedTime(String updated_on);
        void responseCricketMarket(List<ItemsItem> itemsItems);
        void responseOddArray(List<String> arrMarketIds);
        void showProgressBets();

        void hideProgressBets();

        /**
         * Used when the server refuses a bet but still returns balance data; the one-argument
         * overload covers the same refusal when no balance block comes back.
         */
        void betCancelMessage(String message,BalanceExposeModel balanceModel);
        void betCancelMessage(String message);
        void setErrorMessage(String message);

        void responseMyMarketOdds(MarketOddsItems mObjData);

        List<String> getMarketList();

        void responseNewBook(List<BookBetListModel> betList, String event_system_name);

        void responseRequestToken(String token);

        void responsePLMo(List<EventPL> mObjData);
    }
}
