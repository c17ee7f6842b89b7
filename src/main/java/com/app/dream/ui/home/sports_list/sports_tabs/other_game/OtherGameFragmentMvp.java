/*
 * Contract between the other-games fragment and its presenter: the view side receives token and
 * error callbacks, and the fragment attaches and detaches the presenter side.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.other_game;

public interface OtherGameFragmentMvp {
    interface View {
        void invalidToken();

        void showErrorMessage(String s);
    }

    interface Presenter {

        void attachView(OtherGameFragmentMvp.View v);

        void detachView();

    }
}
