/*
 * Produces a ComplaintsRepository from a ComplaintsCoreModule and a ComplaintsNetworkSource
 * provider. Each get() asks the provider for a network source, passes it through the static helper
 * to the module's provideRepository, and returns the result without caching it.
 * ComplaintsComponent feeds this factory into the interactor factory.
 */
package com.example.feature_complaints_core.di;

public final class ComplaintsRepositoryFactory implements dagger.internal.Factory<com.example.feature_complaints_core.domain.repository.ComplaintsRepository> {
  private final ComplaintsCoreModule module;

  private final javax.inject.Provider<com.valvorix.core.core_network.source.ComplaintsNetworkSource> networkSourceProvider;

  public ComplaintsRepositoryFactory(ComplaintsCoreModule module,
      javax.inject.Provider<com.valvorix.core.core_network.source.ComplaintsNetworkSource> networkSourceProvider) {
    this.module = module;
    this.networkSourceProvider = networkSourceProvider;
  }

  @Override
  public com.example.feature_complaints_core.domain.repository.ComplaintsRepository get() {
    // The network source is fetched on every call, so a provider that returns a new object each
    // time gives each repository its own source.
    return provideRepository(module, networkSourceProvider.get());
  }

  public static ComplaintsRepositoryFactory create(ComplaintsCoreModule module,
      javax.inject.Provider<com.valvorix.core.core_network.source.ComplaintsNetworkSource> networkSourceProvider) {
    return new ComplaintsRepositoryFactory(module, networkSourceProvider);
  }

  /**
   * Static entry point; the module's result goes through Preconditions.checkNotNullFromProvides.
   */
  public static com.example.feature_complaints_core.domain.repository.ComplaintsRepository provideRepository(
      ComplaintsCoreModule instance,
      com.valvorix.core.core_network.source.ComplaintsNetworkSource networkSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRepository(networkSource));
  }
}
