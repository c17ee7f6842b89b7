/*
 * Presenter that stores the two API services passed in by the module and holds the view set
 * through attachView, which the fragment calls from onCreateView with itself.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.virtual_sports;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

public class VirtualSportsFragmentPresenter implements VirtualSportsFragmentMvp.Presenter {

    ApiServiceTwo apiServiceTwo;
    private VirtualSportsFragmentMvp.View view;
    private ApiService apiService;

    public VirtualSportsFragmentPresenter(ApiService apiService, ApiServiceTwo apiServiceTwo) {
        this.apiService = apiService;
        this.apiServiceTwo = apiServiceTwo;
    }

    @Override
    public void attachView(VirtualSportsFragmentMvp.View virtualSportsFragmentMvp) {
        view = virtualSportsFragmentMvp;
    }

    @Override
    public void detachView() {
    }

}
