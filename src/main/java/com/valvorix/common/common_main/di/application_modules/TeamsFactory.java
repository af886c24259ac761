/*
 * Bridges TransfersDependencies to TransfersApi. get() reads dependenciesProvider and hands the
 * value, with the module, to the static provideTransfersApi, which calls DomainApiModule and
 * checks the result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.transfers.di.TransfersApi;
import com.valvorix.common.common_bl.transfers.di.TransfersDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TransfersApi through DomainApiModule.provideTransfersApi.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class TeamsFactory implements Factory<TransfersApi> {
  private final DomainApiModule module;

  private final Provider<TransfersDependencies> dependenciesProvider;

  public TeamsFactory(DomainApiModule module, Provider<TransfersDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public TransfersApi get() {
    // The provider is resolved first; if it throws, the module is not called. Whether successive
    // calls share one TransfersDependencies depends on that provider's scope.
    return provideTransfersApi(module, dependenciesProvider.get());
  }

  public static TeamsFactory create(DomainApiModule module, Provider<TransfersDependencies> dependenciesProvider) {
    return new TeamsFactory(module, dependenciesProvider);
  }

  public static TransfersApi provideTransfersApi(DomainApiModule instance, TransfersDependencies dependencies) {
    // checkNotNullFromProvides throws if the module returns null, so no null reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTransfersApi(dependencies));
  }
}
