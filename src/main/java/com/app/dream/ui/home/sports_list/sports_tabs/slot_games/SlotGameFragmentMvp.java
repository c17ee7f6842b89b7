/*
 * Contract between the slot-game fragment and its presenter: the view reports errors and invalid
 * tokens, and the presenter attaches and detaches the view.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.slot_games;

public interface SlotGameFragmentMvp {
    interface View {

        void showErrorMessage(String message);

        void invalidToken();
    }

    interface Presenter {

        void attachView(SlotGameFragmentMvp.View view);

        void detachView();
    }
}
