/*
 * Produces the search AnalyticsInteractor from a FeatureSearchModule and an AnalyticsTracker
 * provider. get() fetches the tracker at call time and hands it to the module's
 * provideAnalyticsInteractor through the static proxy. No value is kept, so each get returns
 * whatever the module builds for that call.
 */
package com.example.feature_search.di;

public final class SearchAnalyticsFactory implements dagger.internal.Factory<com.example.feature_search_api.interactor.analytics.AnalyticsInteractor> {
  private final FeatureSearchModule module;

  /**
   * Read only inside get(), so no tracker is needed until an interactor is requested.
   */
  private final javax.inject.Provider<com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker> trackerProvider;

  public SearchAnalyticsFactory(FeatureSearchModule module,
      javax.inject.Provider<com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public com.example.feature_search_api.interactor.analytics.AnalyticsInteractor get() {
    return proxyProvideAnalyticsInteractor(module, trackerProvider.get());
  }

  public static SearchAnalyticsFactory create(FeatureSearchModule module,
      javax.inject.Provider<com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker> trackerProvider) {
    // Wraps the constructor for callers that wire factories through create(...).
    return new SearchAnalyticsFactory(module, trackerProvider);
  }

  /**
   * Static entry point; the module's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static com.example.feature_search_api.interactor.analytics.AnalyticsInteractor proxyProvideAnalyticsInteractor(
      FeatureSearchModule instance, com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker tracker) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAnalyticsInteractor(tracker));
  }
}
