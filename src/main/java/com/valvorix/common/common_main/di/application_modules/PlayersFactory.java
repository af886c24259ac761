/*
 * Bridges TeamsDependencies to TeamsApi. get() pulls the dependencies from dependenciesProvider
 * and passes them, with the module, to the static provideTeamsApi. That static method can also be
 * called directly by code that already holds both values.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.teams.di.TeamsApi;
import com.valvorix.common.common_bl.teams.di.TeamsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TeamsApi through DomainApiModule.provideTeamsApi.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class PlayersFactory implements Factory<TeamsApi> {
  private final DomainApiModule module;

  private final Provider<TeamsDependencies> dependenciesProvider;

  public PlayersFactory(DomainApiModule module, Provider<TeamsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public TeamsApi get() {
    return provideTeamsApi(module, dependenciesProvider.get());
  }

  public static PlayersFactory create(DomainApiModule module, Provider<TeamsDependencies> dependenciesProvider) {
    return new PlayersFactory(module, dependenciesProvider);
  }

  /**
   * checkNotNullFromProvides throws if instance.provideTeamsApi returns null, so get() does not
   * hand out null. The provider is read before this call, so a failing provider surfaces first.
   */
  public static TeamsApi provideTeamsApi(DomainApiModule instance, TeamsDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamsApi(dependencies));
  }
}
