/*
 * Dagger module that builds the account statement presenter and passes it the two ApiService
 * values the graph supplies for its two parameters.
 */
package com.app.dream.ui.account_statement;

import com.app.dream.service.ApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountStatementActivityModule {

    @Provides
    public AccountStatementActivityMvp.Presenter provideTopMoviesActivityPresenter(ApiService apiService, ApiService apiService2) {
        return new AccountStatementActivityPresenter(apiService, apiService2);
    }
}
