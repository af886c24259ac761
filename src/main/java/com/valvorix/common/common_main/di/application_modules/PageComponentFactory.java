/*
 * Yields a VoteCoreApi, the type BlogFeatureFactory takes as its vote input, from
 * VoteCoreDependencies. It is declared as Factory<VoteCoreApi>, so get() needs no casts and
 * returns the result of the static provideVoteCoreApi directly.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import com.valvorix.features.feature_vote_core.di.VoteCoreDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies VoteCoreApi through CoreDependenciesFactory.provideVoteCoreApi.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class PageComponentFactory implements Factory<VoteCoreApi> {
  private final CoreDependenciesFactory module;

  private final Provider<VoteCoreDependencies> voteCoreDependenciesProvider;

  public PageComponentFactory(CoreDependenciesFactory module, Provider<VoteCoreDependencies> voteCoreDependenciesProvider) {
    this.module = module;
    this.voteCoreDependenciesProvider = voteCoreDependenciesProvider;
  }

  @Override
  public VoteCoreApi get() {
    // The dependencies are fetched before the module is called, so a failing provider means no
    // module call.
    return provideVoteCoreApi(module, voteCoreDependenciesProvider.get());
  }

  public static PageComponentFactory create(CoreDependenciesFactory module, Provider<VoteCoreDependencies> voteCoreDependenciesProvider) {
    return new PageComponentFactory(module, voteCoreDependenciesProvider);
  }

  public static VoteCoreApi provideVoteCoreApi(CoreDependenciesFactory instance, VoteCoreDependencies voteCoreDependencies) {
    // Static, so a caller with a ready VoteCoreDependencies can skip the factory; a null from
    // provideVoteCoreApi becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVoteCoreApi(voteCoreDependencies));
  }
}
