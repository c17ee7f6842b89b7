package com.app.dream.ui.home.sports_list.sports_tabs.coman_tab;

import com.app.dream.ui.home.sports_list.sports_tabs.SportListDataModel;

import java.util.List;

/**
 * Contract between the dynamic menu fragment and its presenter.
 */
public interface DynamicGameFragmentMvp {

    interface View {
        /**
         * Called when the reply carries Constant.AUTH_ERROR_CODE instead of status 1.
         */
        void invalidToken();

        /**
         * The dashboard menus; the fragment takes the sub-tabs of the menu it shows.
         */
        void responseSportList(List<SportListDataModel> data);
    }

    interface Presenter {

        void attachView(DynamicGameFragmentMvp.View view);

        void detachView();

        /**
         * Takes the token without the "Bearer " prefix, because the presenter adds it.
         */
        void getSportList(String userToken);
    }
}
