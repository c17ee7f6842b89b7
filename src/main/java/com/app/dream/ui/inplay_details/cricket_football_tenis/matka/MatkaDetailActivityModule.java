/*
 * Supplies the Dagger binding for MatkaDetailMvp.Presenter by building a MatkaDetailPresenter from
 * two ApiService instances and one ApiServiceTwo.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.matka;

import com.app.dream.service.ApiService;
import com.app.dream.service.ApiServiceTwo;

import dagger.Module;
import dagger.Provides;

@Module
public class MatkaDetailActivityModule
{
    @Provides
    public MatkaDetailMvp.Presenter provideHomePresenter(ApiService apiService, ApiService apiServiceTwo, ApiServiceTwo apiServiceThree)
    {
        return new MatkaDetailPresenter(apiService, apiServiceTwo, apiServiceThree);
    }

}
