/*
 * Produces PlayersDependencies for the dependency graph. get() resolves the utils, network and
 * settings providers and passes the values to the static providePlayers(). That method calls
 * DependenciesModule.providePlayersComponent and rejects a null result. Generated code can also
 * call providePlayers() directly or build a factory with create().
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.players.di.PlayersDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies PlayersDependencies from common utils, the network SourceComponent and
 * SettingsComponent through DependenciesModule.providePlayersComponent.
 */
public final class StatisticsBusinessFactory implements Factory<PlayersDependencies> {
  /**
   * Held module whose providePlayersComponent runs on every get(); the factory keeps no
   * PlayersDependencies of its own.
   */
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsProvider;

  private final Provider<SourceComponent> networkProvider;

  private final Provider<SettingsComponent> settingsProvider;

  /**
   * Each Provider is typed, so passing the network and settings providers in swapped positions
   * does not compile.
   */
  public StatisticsBusinessFactory(DependenciesModule module,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<SourceComponent> networkProvider,
      Provider<SettingsComponent> settingsProvider) {
    this.module = module;
    this.commonUtilsProvider = commonUtilsProvider;
    this.networkProvider = networkProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PlayersDependencies get() {
    // Network is passed before settings here, while PostsFeatureFactory passes settings first.
    // Each order must match its own module method.
    return providePlayers(module, commonUtilsProvider.get(), networkProvider.get(), settingsProvider.get());
  }

  public static StatisticsBusinessFactory create(DependenciesModule module,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<SourceComponent> networkProvider,
      Provider<SettingsComponent> settingsProvider) {
    return new StatisticsBusinessFactory(module, commonUtilsProvider, networkProvider, settingsProvider);
  }

  /**
   * The parameter names differ from the factory's fields, but the order is the same: utils,
   * network, settings.
   */
  public static PlayersDependencies providePlayers(DependenciesModule instance,
      CommonUtilsApi commonUtils, SourceComponent network, SettingsComponent settings) {
    // A null return fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePlayersComponent(commonUtils, network, settings));
  }
}
