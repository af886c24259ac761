/*
 * Produces the SearchUIMapper from a FeatureSearchModule and a ResourceManager provider, passing
 * the manager fetched at get() time to the module's provideSearchUiMapper. SearchStateFactory
 * takes a provider of this mapper type, so a mapper from here can feed the screen-state updater.
 */
package com.example.feature_search.di;

public final class SearchMapperFactory implements dagger.internal.Factory<com.example.feature_search.presentation.screen.mapper.SearchUIMapper> {
  private final FeatureSearchModule module;

  private final javax.inject.Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> resourceManagerProvider;

  public SearchMapperFactory(FeatureSearchModule module,
      javax.inject.Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public com.example.feature_search.presentation.screen.mapper.SearchUIMapper get() {
    // Nothing is cached, so two get() calls run the module twice and may return different mappers.
    return proxyProvideSearchUiMapper(module, resourceManagerProvider.get());
  }

  public static SearchMapperFactory create(FeatureSearchModule module,
      javax.inject.Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> resourceManagerProvider) {
    // Wraps the constructor.
    return new SearchMapperFactory(module, resourceManagerProvider);
  }

  /**
   * Static entry point; the module's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static com.example.feature_search.presentation.screen.mapper.SearchUIMapper proxyProvideSearchUiMapper(
      FeatureSearchModule instance,
      com.valvorix.common.common_utils.resource_manager.ResourceManager resourceManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSearchUiMapper(resourceManager));
  }
}
