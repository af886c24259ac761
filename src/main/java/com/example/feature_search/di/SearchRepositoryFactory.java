/*
 * Produces the SearchRepository from a FeatureSearchModule and four providers: the search and
 * recommendations network sources, a ResultHandler and the MainSettingsDataSource. get() fetches
 * all four at call time and passes them through the static proxy to the module's
 * provideSearchRepository. The factory stores providers rather than values, so nothing is created
 * until get() runs, and each call builds a new repository. SearchInteractorFactory and
 * SearchQueryFactory take providers of this repository type.
 */
package com.example.feature_search.di;

import com.valvorix.core.core_network.source.RecommendationsNetworkSource;
import com.valvorix.core.core_network.source.SearchNetworkSource;

public final class SearchRepositoryFactory implements dagger.internal.Factory<com.example.feature_search.domain.repository.SearchRepository> {
  private final FeatureSearchModule module;

  private final javax.inject.Provider<SearchNetworkSource> searchNetworkSourceProvider;

  private final javax.inject.Provider<RecommendationsNetworkSource> recommendationsNetworkSourceProvider;

  /**
   * Fetched on each get() like the network sources, so the repository receives whatever instance
   * this provider returns at that moment.
   */
  private final javax.inject.Provider<com.valvorix.common.common_utils.result_handler.ResultHandler> resultHandlerProvider;

  private final javax.inject.Provider<com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource> mainSettingsDataSourceProvider;

  public SearchRepositoryFactory(FeatureSearchModule module,
      javax.inject.Provider<SearchNetworkSource> searchNetworkSourceProvider,
      javax.inject.Provider<RecommendationsNetworkSource> recommendationsNetworkSourceProvider,
      javax.inject.Provider<com.valvorix.common.common_utils.result_handler.ResultHandler> resultHandlerProvider,
      javax.inject.Provider<com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource> mainSettingsDataSourceProvider) {
    this.module = module;
    this.searchNetworkSourceProvider = searchNetworkSourceProvider;
    this.recommendationsNetworkSourceProvider = recommendationsNetworkSourceProvider;
    this.resultHandlerProvider = resultHandlerProvider;
    this.mainSettingsDataSourceProvider = mainSettingsDataSourceProvider;
  }

  @Override
  public com.example.feature_search.domain.repository.SearchRepository get() {
    // Providers are called left to right: search source, recommendations source, result handler,
    // then main settings. If one throws, the later ones are not asked and the module is not
    // called.
    return proxyProvideSearchRepository(module, searchNetworkSourceProvider.get(), recommendationsNetworkSourceProvider.get(), resultHandlerProvider.get(), mainSettingsDataSourceProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor. Callers pass them by position, so
   * any reorder here must be matched at every call site.
   */
  public static SearchRepositoryFactory create(FeatureSearchModule module,
      javax.inject.Provider<SearchNetworkSource> searchNetworkSourceProvider,
      javax.inject.Provider<RecommendationsNetworkSource> recommendationsNetworkSourceProvider,
      javax.inject.Provider<com.valvorix.common.common_utils.result_handler.ResultHandler> resultHandlerProvider,
      javax.inject.Provider<com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource> mainSettingsDataSourceProvider) {
    return new SearchRepositoryFactory(module, searchNetworkSourceProvider, recommendationsNetworkSourceProvider, resultHandlerProvider, mainSettingsDataSourceProvider);
  }

  /**
   * Static so the module method can be reached without a factory instance; the module's result
   * goes through Preconditions.checkNotNullFromProvides.
   */
  public static com.example.feature_search.domain.repository.SearchRepository proxyProvideSearchRepository(
      FeatureSearchModule instance, SearchNetworkSource searchNetworkSource,
      RecommendationsNetworkSource recommendationsNetworkSource,
      com.valvorix.common.common_utils.result_handler.ResultHandler resultHandler,
      com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource mainSettingsDataSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSearchRepository(searchNetworkSource, recommendationsNetworkSource, resultHandler, mainSettingsDataSource));
  }
}
