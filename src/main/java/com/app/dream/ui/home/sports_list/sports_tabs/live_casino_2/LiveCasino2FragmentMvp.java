/*
 * Contract between the fragment and its presenter: the view side receives token and error
 * callbacks, and the fragment attaches and detaches the presenter side.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.live_casino_2;

public interface LiveCasino2FragmentMvp {
    interface View {
        void invalidToken();

        void showErrorMessage(String s);
    }

    interface Presenter {

        void attachView(LiveCasino2FragmentMvp.View v);

        void detachView();

    }
}
