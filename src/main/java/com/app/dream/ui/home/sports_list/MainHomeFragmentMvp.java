/*
 * Contract between the home sports list screen and its presenter. The presenter issues requests
 * with a token and reports results, progress and token rejection back through the View callbacks.
 */
package com.app.dream.ui.home.sports_list;

import com.app.dream.ui.home.sports_list.banner.BannerModel;
import com.app.dream.ui.home.sports_list.event_models.Items;
import com.app.dream.ui.home.sports_list.sports_tabs.SportListDataModel;
import com.app.dream.ui.inplay.inplay_model.Data;

import java.util.List;

public interface MainHomeFragmentMvp {

    interface View {

        void showErrorMessage(String errorMessage);

        void setErrorMessage(String message);

        void showProgress();

        void hideProgress();

        void setSportResponse(List<SportListDataModel> sportListModels);


        /**
         * Receives null when the home event request fails or returns status 0, so implementations
         * must handle a null argument.
         */
        void responseHomeListData(Items data);


        void responseInplayMatchList(Data data);
        void invalidToken();
        boolean isScreenOnFlag();
        void responseBanner(List<BannerModel> data);
    }

    interface Presenter {

        void attachView(View view);

        void detachView();

        void getSPortList(String token);

        void getHomeEventList(String token);

        void getInplayMatchList(String token);

        void clearHandlerCalls();
    }
}
