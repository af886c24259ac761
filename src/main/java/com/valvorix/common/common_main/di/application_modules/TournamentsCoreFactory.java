/*
 * Builds CountriesDependencies from a CommonUtilsApi, a SettingsComponent and a SourceComponent.
 * get() reads the three typed providers and passes their values, with the module, to the static
 * provideCountries. provideCountries calls DependenciesModule.provideCountriesComponent and
 * rejects a null result. Nothing is kept, so each get() resolves the providers and calls the
 * module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.countries.di.CountriesDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TournamentsCoreFactory implements Factory<CountriesDependencies> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsProvider;

  private final Provider<SettingsComponent> settingsProvider;

  private final Provider<SourceComponent> networkProvider;

  public TournamentsCoreFactory(DependenciesModule module,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<SettingsComponent> settingsProvider,
      Provider<SourceComponent> networkProvider) {
    this.module = module;
    this.commonUtilsProvider = commonUtilsProvider;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public CountriesDependencies get() {
    // Arguments are evaluated left to right: utils, then settings, then network. An exception from
    // one stops the rest and skips the module call.
    return provideCountries(module, commonUtilsProvider.get(), settingsProvider.get(), networkProvider.get());
  }

  public static TournamentsCoreFactory create(DependenciesModule module,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<SettingsComponent> settingsProvider,
      Provider<SourceComponent> networkProvider) {
    return new TournamentsCoreFactory(module, commonUtilsProvider, settingsProvider, networkProvider);
  }

  public static CountriesDependencies provideCountries(DependenciesModule module,
      CommonUtilsApi commonUtilsApi, SettingsComponent settingsApi, SourceComponent networkApi) {
    // A null from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(module.provideCountriesComponent(commonUtilsApi, settingsApi, networkApi));
  }
}
