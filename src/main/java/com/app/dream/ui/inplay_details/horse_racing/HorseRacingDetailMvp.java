/*
 * Defines the contract between the horse racing detail screen and its presenter. The View is
 * handed over through attachView and released with detachView. Presenter methods take request
 * parameters and return void, so results can only reach the screen through View methods such as
 * responseDetailListData, responseDetailsOddsData, responsePLMo, responseTVList and
 * showErrorMessage. The View also exposes state the presenter can read, such as getEventID,
 * getMarketIDHr, getMarketList, isScreenOnFlag and the first-time flag with its setter.
 */
package com.app.dream.ui.inplay_details.horse_racing;

import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.ui.home.dashboard_model.bet.BalanceExposeModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.PLData;
import com.app.dream.ui.inplay_details.detail_odds_model.Items;
import com.google.gson.JsonObject;

import java.util.List;

public interface HorseRacingDetailMvp {

    interface Presenter {

        void getTVList(String eventId, String marketId, String selectionID);

        void getDetailListDataHorseR(String eventId, String marketId, String balance);

        void getMatchedUnmathedBetList(String eventId, String marketId, String selId);

        void placeBet(String betFor, String authorization, JsonObject data);

        void placeBetMatchOdd(String betFor, String authorization, JsonObject data);

        void betCancelMessage(String msg);

        void attachView(View view);

        void detachView();

        void getBalanceCommData(String token);

        void getIp();

        /**
         * Takes a list of market IDs for one event, while getDetailsOddsDataNext takes only an
         * authorization string.
         */
        void getDetailsOddsData(String eventId, List<String> marketId);

        void clearHandlerCalls();

        void profitLossMatchOddBookmaker(String marketId, JsonObject data);

        void getDetailsOddsDataNext(String auth);

    }

    interface View {

        /**
         * Two different types named Data are used here. This parameter and the one in
         * responseDetailOtherList are written with full package names so they don't clash with the
         * imported balance_comm.Data used by responseBalanceComm.
         */
        void responseDetailListData(com.app.dream.ui.inplay_details.detail_data_model.Data data, String balance);

        void responseDetailOtherList(com.app.dream.ui.inplay_details.detail_bets_model.Data data);

        void showErrorMessage(String msg);

        void betSuccessMessage(String msg, BalanceExposeModel balanceExposeModel);

        void betCancelMessage(String msg);

        void showProgress();

        void hideProgress();

        /**
         * This overload also carries a BalanceExposeModel, alongside the String-only
         * betCancelMessage above, so a cancellation can report updated balance details.
         */
        void betCancelMessage(String msg, BalanceExposeModel balanceExposeModel);

        void playSoundVibrate();

        void responseBalanceComm(Data data);

        void responseIp(String ip);

        void responseDetailsOddsData(Items d);

        String getEventID();

        String getMarketIDHr();

        void hideProgressBets();

        void showProgressBets();

        void clearGC();

        void responsePLMo(PLData data);

        void invalidToken();

        boolean isScreenOnFlag();

        boolean getIsFirstTime();

        void setFirstTime(boolean flag);

        void responseUpdatedTime(String time);


        void responseTVList(String tvList);

        List<String> getMarketList();
    }
}
