/*
 * Dagger module that supplies the statement screen's presenter, passing both injected ApiService
 * instances to its constructor.
 */
package com.app.dream.ui.transactional_report;

import com.app.dream.service.ApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class TransactionalRActivityModule {

    @Provides
    public TransactionalRActivityMvp.Presenter provideTopMoviesActivityPresenter(ApiService apiService,ApiService apiService2) {
        return new TransactionalRActivityPresenter(apiService,apiService2);
    }

}
