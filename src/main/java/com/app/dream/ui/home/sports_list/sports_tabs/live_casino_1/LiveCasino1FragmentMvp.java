/*
 * Contract between the live casino fragment and its presenter: view callbacks plus attach and
 * detach.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.live_casino_1;

public interface LiveCasino1FragmentMvp {

    interface View {
        void showErrorMessage(String message);

        void invalidToken();
    }

    interface Presenter {

        void attachView(View view);

        void detachView();
    }
}
