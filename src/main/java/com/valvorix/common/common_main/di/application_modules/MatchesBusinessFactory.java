/*
 * Supplies MatchesDependencies by passing a CommonUtilsApi, a SettingsComponent, a SourceComponent
 * and a DatabaseComponent from four providers to DependenciesModule.provideMatchesComponent. Its
 * Provider fields are typed, so the compiler checks each argument's type instead of a runtime
 * cast.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.matches.di.MatchesDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_database.di.DatabaseComponent;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds MatchesDependencies. Besides what CountriesFactory needs, it also needs a DatabaseComponent,
 * so that dependency must be obtainable whenever matches are requested.
 */
public final class MatchesBusinessFactory implements Factory<MatchesDependencies> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsProvider;

  private final Provider<SettingsComponent> settingsProvider;

  private final Provider<SourceComponent> networkProvider;

  private final Provider<DatabaseComponent> databaseProvider;

  public MatchesBusinessFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsProvider,
      Provider<SettingsComponent> settingsProvider, Provider<SourceComponent> networkProvider,
      Provider<DatabaseComponent> databaseProvider) {
    this.module = module;
    this.commonUtilsProvider = commonUtilsProvider;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MatchesDependencies get() {
    // Arguments are evaluated in the order utils, settings, network, database. If an earlier
    // provider throws, the database provider is never asked. No instance is kept, so each call
    // builds through the module again.
    return provideMatches(module, commonUtilsProvider.get(), settingsProvider.get(), networkProvider.get(), databaseProvider.get());
  }

  /**
   * create stores the providers without calling them, so building the factory does not yet require
   * a database.
   */
  public static MatchesBusinessFactory create(DependenciesModule module,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<SettingsComponent> settingsProvider,
      Provider<SourceComponent> networkProvider, Provider<DatabaseComponent> databaseProvider) {
    return new MatchesBusinessFactory(module, commonUtilsProvider, settingsProvider, networkProvider, databaseProvider);
  }

  public static MatchesDependencies provideMatches(DependenciesModule module,
      CommonUtilsApi commonUtilsApi, SettingsComponent settingsApi, SourceComponent networkApi,
      DatabaseComponent databaseComponent) {
    // A null returned by provideMatchesComponent becomes a NullPointerException here rather than
    // in a matches consumer.
    return Preconditions.checkNotNullFromProvides(module.provideMatchesComponent(commonUtilsApi, settingsApi, networkApi, databaseComponent));
  }
}
