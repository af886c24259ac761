/*
 * Produces a SearchInteractor from a FeatureSearchModule and a SearchRepository provider through
 * the module's provideSearchInteractorApi. It mirrors SearchInteractorFactory, which takes the
 * same repository provider type, so both interactors can sit on one repository if the same
 * provider is passed to both.
 */
package com.example.feature_search.di;

public final class SearchQueryFactory implements dagger.internal.Factory<com.example.feature_search_api.interactor.search.SearchInteractor> {
  private final FeatureSearchModule module;

  private final javax.inject.Provider<com.example.feature_search.domain.repository.SearchRepository> repositoryProvider;

  public SearchQueryFactory(FeatureSearchModule module,
      javax.inject.Provider<com.example.feature_search.domain.repository.SearchRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public com.example.feature_search_api.interactor.search.SearchInteractor get() {
    // The repository is requested on every call, and this factory adds no caching of its own.
    return proxyProvideSearchInteractorApi(module, repositoryProvider.get());
  }

  public static SearchQueryFactory create(FeatureSearchModule module,
      javax.inject.Provider<com.example.feature_search.domain.repository.SearchRepository> repositoryProvider) {
    return new SearchQueryFactory(module, repositoryProvider);
  }

  /**
   * Returns a SearchQueryInteractor built by the module's provideSearchInteractorApi, then passed
   * through Preconditions.checkNotNullFromProvides.
   */
  public static com.example.feature_search_api.interactor.search.SearchInteractor proxyProvideSearchInteractorApi(
      FeatureSearchModule instance, com.example.feature_search.domain.repository.SearchRepository repository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSearchInteractorApi(repository));
  }
}
