/*
 * Supplies the bets-account presenter to Dagger by building a BetsAccountActivityPresenter from
 * two ApiService arguments, one for bets and one for balance calls.
 */
package com.app.dream.ui.account_statement.bets_account;

import com.app.dream.service.ApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class BestAccountActivityModule {
    @Provides
    public BetsAccountActivityMvp.Presenter provideTopMoviesActivityPresenter(ApiService apiService,
                                                                       ApiService balanceApiService) {
        return new BetsAccountActivityPresenter(apiService,balanceApiService);
    }
}
