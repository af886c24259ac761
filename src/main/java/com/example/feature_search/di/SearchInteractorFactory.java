/*
 * Produces a RecommendationsInteractor from a FeatureSearchModule and a SearchRepository provider
 * by calling the module's provideSearchInteractor. The repository is fetched on each get() and the
 * factory keeps no result. Whether one interactor or repository is shared therefore depends on how
 * the providers passed in were wrapped. SearchQueryFactory takes the same repository provider type
 * but yields a SearchInteractor.
 */
package com.example.feature_search.di;

public final class SearchInteractorFactory implements dagger.internal.Factory<com.example.feature_search_api.interactor.search.RecommendationsInteractor> {
  private final FeatureSearchModule module;

  private final javax.inject.Provider<com.example.feature_search.domain.repository.SearchRepository> repositoryProvider;

  public SearchInteractorFactory(FeatureSearchModule module,
      javax.inject.Provider<com.example.feature_search.domain.repository.SearchRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public com.example.feature_search_api.interactor.search.RecommendationsInteractor get() {
    // Because the repository is fetched here, a provider failure surfaces at get() and not at
    // construction.
    return proxyProvideSearchInteractor(module, repositoryProvider.get());
  }

  public static SearchInteractorFactory create(FeatureSearchModule module,
      javax.inject.Provider<com.example.feature_search.domain.repository.SearchRepository> repositoryProvider) {
    return new SearchInteractorFactory(module, repositoryProvider);
  }

  /**
   * Static so it can be called without a factory; the module's result goes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static com.example.feature_search_api.interactor.search.RecommendationsInteractor proxyProvideSearchInteractor(
      FeatureSearchModule instance, com.example.feature_search.domain.repository.SearchRepository repository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSearchInteractor(repository));
  }
}
