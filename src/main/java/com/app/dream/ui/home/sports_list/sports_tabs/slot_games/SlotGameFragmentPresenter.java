/*
 * Presenter for the slot-game screen. It keeps the two API services passed in at construction and
 * stores the view given to attachView.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.slot_games;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

public class SlotGameFragmentPresenter implements SlotGameFragmentMvp.Presenter {
    private SlotGameFragmentMvp.View view;
    private ApiService apiService;
    ApiServiceTwo apiServiceTwo;


    /**
     * Both services come from SlotGameFragmentModule, which creates a new presenter for every
     * request.
     */
    public SlotGameFragmentPresenter(ApiService apiService, ApiServiceTwo apiServiceTwo) {
        this.apiService = apiService;
        this.apiServiceTwo = apiServiceTwo;
    }

    @Override
    public void attachView(SlotGameFragmentMvp.View view) {
        this.view = view;

    }

    @Override
    public void detachView() {
    }
}
