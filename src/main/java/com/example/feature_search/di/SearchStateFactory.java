/*
 * Produces a SearchScreenStateUpdater from a FeatureSearchModule and a SearchUIMapper provider,
 * passing the mapper fetched at get() time to the module's provideSearchState. The mapper type
 * matches what SearchMapperFactory yields, so the updater can sit on a mapper built from a
 * ResourceManager.
 */
package com.example.feature_search.di;

public final class SearchStateFactory implements dagger.internal.Factory<com.example.feature_search.presentation.screen.state.SearchScreenStateUpdater> {
  private final FeatureSearchModule module;

  private final javax.inject.Provider<com.example.feature_search.presentation.screen.mapper.SearchUIMapper> mapperProvider;

  public SearchStateFactory(FeatureSearchModule module,
      javax.inject.Provider<com.example.feature_search.presentation.screen.mapper.SearchUIMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public com.example.feature_search.presentation.screen.state.SearchScreenStateUpdater get() {
    // Each call fetches a mapper and runs the module again, so any reuse has to come from a
    // caching wrapper around this factory.
    return proxyProvideSearchState(module, mapperProvider.get());
  }

  public static SearchStateFactory create(FeatureSearchModule module,
      javax.inject.Provider<com.example.feature_search.presentation.screen.mapper.SearchUIMapper> mapperProvider) {
    return new SearchStateFactory(module, mapperProvider);
  }

  /**
   * Static entry point; the module's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static com.example.feature_search.presentation.screen.state.SearchScreenStateUpdater proxyProvideSearchState(
      FeatureSearchModule instance,
      com.example.feature_search.presentation.screen.mapper.SearchUIMapper mapper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSearchState(mapper));
  }
}
