/*
 * Bridges TournamentsBlDependencies to TournamentsApi. get() reads dependenciesProvider and hands
 * the value, with the module, to the static provideTournamentsApi. That method calls
 * DomainApiModule and checks the result for null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.tournaments.di.TournamentsApi;
import com.valvorix.common.common_bl.tournaments.di.TournamentsBlDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TournamentsApi through DomainApiModule.provideTournamentsApi.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class SeasonsFactory implements Factory<TournamentsApi> {
  private final DomainApiModule module;

  private final Provider<TournamentsBlDependencies> dependenciesProvider;

  public SeasonsFactory(DomainApiModule module, Provider<TournamentsBlDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public TournamentsApi get() {
    // The provider is resolved before the module is called. Its scope therefore decides whether
    // successive TournamentsApi objects are built from the same dependencies.
    return provideTournamentsApi(module, dependenciesProvider.get());
  }

  public static SeasonsFactory create(DomainApiModule module, Provider<TournamentsBlDependencies> dependenciesProvider) {
    return new SeasonsFactory(module, dependenciesProvider);
  }

  public static TournamentsApi provideTournamentsApi(DomainApiModule instance, TournamentsBlDependencies dependencies) {
    // A null from the module makes checkNotNullFromProvides throw, so get() does not return null.
    return Preconditions.checkNotNullFromProvides(instance.provideTournamentsApi(dependencies));
  }
}
