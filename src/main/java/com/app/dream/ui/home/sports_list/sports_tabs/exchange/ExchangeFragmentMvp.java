/*
 * Contract pairing the exchange screen, which can show error text, with its attachable presenter.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.exchange;

public interface ExchangeFragmentMvp {

    interface Presenter {
        void attachView(ExchangeFragmentMvp.View view);
        void detachView();
    }
    interface View {
        void showErrorMessage(String error);
    }
}
