/*
 * Combines three host-supplied inputs, MainSettingsDataSource, TournamentsNetworkSource and
 * ResultHandler, into a TournamentsRepository through module.provideTournamentsRepository. get()
 * resolves the three Providers in that order at call time and passes them to the static
 * provideDataSource. The component hands this factory to both TournamentsRepositoryFactory and
 * TournamentsInteractorFactory. With no caching, each of their get() calls makes a fresh module
 * call and a fresh read of all three dependencies.
 */
package com.valvorix.features.feature_tournaments.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.TournamentsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TournamentsDataSourceFactory implements Factory {

  private final FeatureTournamentsModule module;

  private final Provider mainSettingsProvider;

  private final Provider networkSourceProvider;

  private final Provider resultHandlerProvider;

  public TournamentsDataSourceFactory(FeatureTournamentsModule module,
      Provider mainSettingsProvider, Provider networkSourceProvider,
      Provider resultHandlerProvider) {
    this.module = module;
    this.mainSettingsProvider = mainSettingsProvider;
    this.networkSourceProvider = networkSourceProvider;
    this.resultHandlerProvider = resultHandlerProvider;
  }

  public static TournamentsDataSourceFactory create(FeatureTournamentsModule module,
      Provider mainSettingsProvider, Provider networkSourceProvider,
      Provider resultHandlerProvider) {
    return new TournamentsDataSourceFactory(module, mainSettingsProvider, networkSourceProvider,
        resultHandlerProvider);
  }

  public static TournamentsRepository provideDataSource(FeatureTournamentsModule module,
      MainSettingsDataSource mainSettingsProvider, TournamentsNetworkSource networkSourceProvider,
      ResultHandler resultHandlerProvider) {
    // A null repository from the module throws NullPointerException before it can reach either
    // consumer.
    return Preconditions.checkNotNullFromProvides(module
        .provideTournamentsRepository(mainSettingsProvider, networkSourceProvider,
            resultHandlerProvider));
  }

  @Override
  public TournamentsRepository get() {
    // Each cast matches the type returned by the provider the component wires in; a provider of
    // another type would fail here with ClassCastException.
    return provideDataSource(module, (MainSettingsDataSource) mainSettingsProvider.get(),
        (TournamentsNetworkSource) networkSourceProvider.get(),
        (ResultHandler) resultHandlerProvider.get());
  }
}
