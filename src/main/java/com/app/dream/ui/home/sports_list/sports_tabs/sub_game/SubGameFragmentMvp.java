/*
 * Contract between the sub-game screen and its presenter: the Presenter takes requests carrying
 * the user token and JSON parameters, and the View receives progress, errors, token expiry, game
 * lists, provider names, favourite results and game URLs.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.sub_game;

import com.app.dream.ui.home.sports_list.sports_tabs.coman_tab.mode_tab.DynamicTabData;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public interface SubGameFragmentMvp {

    interface View {
        void showProgress();
        void hideProgress();
        void showErrorMessage(String msg);
        void invalidToken();

        void responseLiveGame3(String responseUrl, String playVeticalMode);


        /**
         * As SubGameFragment handles it, loadMore 1 shows the load-more link and isloadMoreData 1
         * appends rather than replaces.
         */
        void responseSubGameData(List<DynamicTabData> data, int loadMore, int isloadMoreData);

        void responseProviders(ArrayList<String> data);
        void responseFav(String data);
        void responseCasinoGame(String data);
    }

    interface Presenter {

        void attachView(SubGameFragmentMvp.View view);

        void detachView();

        void getCasinoGameList(String userToken, String providerName, JsonObject params);
        void getVkingGameList(String userToken, String providerName, JsonObject params);
        void getLiveGame3(String userToken, String launchId, JsonObject params);

        /**
         * SubGameFragment passes loadMore as 0 for a fresh list, 1 for the next page and 2 after a
         * favourite change.
         */
        void getGameTab(String userToken, String mainTab, String subTab,  String product, int pageN, int loadMore);

        void addFavGame(String userToken, String gameId, JsonObject params);


    }
}
