/*
 * Dagger factory that builds the account statement presenter by calling the module's provides
 * method, with one ApiService provider filling both arguments. Each get call builds a new
 * presenter. The static create method builds the factory itself. The static proxy method takes
 * ready ApiService values instead of a provider. Both paths turn a null result into a
 * NullPointerException with the fixed message.
 */
package com.app.dream.ui.account_statement;

import com.app.dream.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountStatementActivityModule_ProvideTopMoviesActivityPresenterFactory
    implements Factory<AccountStatementActivityMvp.Presenter> {
  private final AccountStatementActivityModule module;

  /**
   * A single provider serves both ApiService parameters, so whether they receive the same object
   * depends on how that binding is scoped.
   */
  private final Provider<ApiService> apiServiceProvider;

  public AccountStatementActivityModule_ProvideTopMoviesActivityPresenterFactory(
      AccountStatementActivityModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AccountStatementActivityMvp.Presenter get() {
    // The provider is called twice, once for each of the module's ApiService arguments.
    return Preconditions.checkNotNull(
        module.provideTopMoviesActivityPresenter(apiServiceProvider.get(), apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountStatementActivityModule_ProvideTopMoviesActivityPresenterFactory create(
      AccountStatementActivityModule module, Provider<ApiService> apiServiceProvider) {
    return new AccountStatementActivityModule_ProvideTopMoviesActivityPresenterFactory(module, apiServiceProvider);
  }

  /**
   * Calls the module directly with the given services and skips the provider, with the same null
   * check as get.
   */
  public static AccountStatementActivityMvp.Presenter proxyProvideTopMoviesActivityPresenter(
      AccountStatementActivityModule instance, ApiService apiService, ApiService apiService2) {
    return Preconditions.checkNotNull(
        instance.provideTopMoviesActivityPresenter(apiService, apiService2),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
