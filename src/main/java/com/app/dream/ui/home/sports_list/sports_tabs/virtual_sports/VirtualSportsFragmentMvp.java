/*
 * Contract between the virtual sports screen and its presenter, covering error display,
 * invalid-token handling and view attachment.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.virtual_sports;

public interface VirtualSportsFragmentMvp {
    interface View {

        void invalidToken();

        void showErrorMessage(String message);


    }

    interface Presenter {
        void attachView(View virtualSportsFragmentMvp);

        void detachView();
    }
}
