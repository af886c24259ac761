/*
 * Builds the search feature's component from hand-wired providers. builder() returns a builder
 * that must receive SearchDependencies; build then adds a new FeatureSearchModule and creates
 * SearchComponentImpl. That constructor runs initialize once. initialize wraps each dependency
 * getter in a provider and passes those providers through module factories for the repository,
 * interactors, analytics, mapper and state, then into SearchViewModelFactory. inject then gives a
 * SearchFragment a DoubleCheck.lazy over that view model factory provider, so the factory is built
 * only when that Lazy is first read.
 */
package com.example.feature_search.di;

import com.example.feature_search.presentation.screen.SearchFragment;
import com.valvorix.core.core_network.source.RecommendationsNetworkSource;
import com.valvorix.core.core_network.source.SearchNetworkSource;

/**
 * Abstract and made only of static members, so callers start from builder().
 */
public abstract class DaggerFeatureSearchComponent {
  /**
   * Returns a new builder on each call, so separate builds share no builder state.
   */
  public static SearchComponentBuilder builder() {
    return new SearchComponentBuilder();
  }

  /**
   * Only dependencies can be set. The module has no setter, so build fills it with a new
   * FeatureSearchModule.
   */
  public static final class SearchComponentBuilder {
    /**
     * Assigned only inside build, so it stays null until the first build on this builder.
     */
    private FeatureSearchModule module;

    /**
     * Holds the last value passed to dependencies; a later call replaces an earlier one.
     */
    private SearchDependencies dependencies;

    /**
     * Private, so builder() is the only way to get an instance.
     */
    private SearchComponentBuilder() {
    }

    public SearchComponentBuilder dependencies(SearchDependencies dependencies) {
      // A null argument throws NullPointerException here. Any earlier value stays in place,
      // because the field is assigned only after the check passes.
      this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
      // Returns this builder so the calls chain as builder().dependencies(d).build().
      return this;
    }

    /**
     * Each call creates a new SearchComponentImpl with its own provider fields, even though
     * repeated builds share the module and dependencies.
     */
    public FeatureSearchComponent build() {
      // A second build on the same builder reuses the module created by the first.
      if (module == null) {
        this.module = new FeatureSearchModule();
      }
      // Throws IllegalStateException when dependencies was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(dependencies, SearchDependencies.class);
      // The constructor wires every provider before this returns, so the component is ready for
      // inject.
      return new SearchComponentImpl(module, dependencies);
    }
  }

  /**
   * Holds one provider per binding. Every provider field is assigned once, in initialize, from the
   * constructor.
   */
  private static final class SearchComponentImpl extends FeatureSearchComponent {
    private final SearchComponentImpl self = this;

    /**
     * This provider and the recommendations source provider are read only by the repository
     * factory in initialize.
     */
    private javax.inject.Provider<SearchNetworkSource> searchNetworkSourceProvider;

    private javax.inject.Provider<RecommendationsNetworkSource> recommendationsNetworkSourceProvider;

    private javax.inject.Provider<com.valvorix.common.common_utils.result_handler.ResultHandler> resultHandlerProvider;

    private javax.inject.Provider<com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource> mainSettingsDataSourceProvider;

    /**
     * Never passed to the view model factory; only the two interactor factories take it.
     */
    private javax.inject.Provider<com.example.feature_search.domain.repository.SearchRepository> searchRepositoryProvider;

    /**
     * Holds the SearchInteractor. DoubleCheck makes every get within this component return the
     * same instance.
     */
    private javax.inject.Provider<com.example.feature_search_api.interactor.search.SearchInteractor> searchQueryInteractorProvider;

    private javax.inject.Provider<com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker> analyticsTrackerProvider;

    private javax.inject.Provider<com.example.feature_search_api.interactor.analytics.AnalyticsInteractor> analyticsInteractorProvider;

    private javax.inject.Provider<com.valvorix.core.core_settings.data.user.UserSettingsDataSource> userSettingsDataSourceProvider;

    /**
     * Holds the RecommendationsInteractor, while searchQueryInteractorProvider above holds the
     * SearchInteractor; the two are easy to swap by mistake.
     */
    private javax.inject.Provider<com.example.feature_search_api.interactor.search.RecommendationsInteractor> searchInteractorProvider;

    private javax.inject.Provider<com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor> unreadDiscussionsCountProvider;

    private javax.inject.Provider<com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor> currentUserInfoProvider;

    private javax.inject.Provider<com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor> footerBannerAdProvider;

    private javax.inject.Provider<com.valvorix.core.core_navigation_api.AppNavigator> appNavigatorProvider;

    private javax.inject.Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> resourceManagerProvider;

    private javax.inject.Provider<com.example.feature_search.presentation.screen.mapper.SearchUIMapper> searchMapperProvider;

    private javax.inject.Provider<com.example.feature_search.presentation.screen.state.SearchScreenStateUpdater> searchStateProvider;

    private javax.inject.Provider<com.valvorix.common.common_utils.screens_counter.ScreensCounter> screensCounterProvider;

    private javax.inject.Provider<com.valvorix.common.common_utils.event_mediator.EventMediator> eventMediatorProvider;

    /**
     * Raw Provider type. Its value reaches SearchFragmentInjector.injectViewModel with no type
     * check in this class.
     */
    private javax.inject.Provider viewModelProvider;

    /**
     * Keeps neither argument in a field; everything the component needs ends up in the provider
     * fields set by initialize.
     */
    private SearchComponentImpl(FeatureSearchModule featureSearchModuleParam,
        SearchDependencies dependenciesParam) {

      // Must stay the constructor's only step, since no provider field is set until initialize
      // returns.
      initialize(featureSearchModuleParam, dependenciesParam);
    }

    /**
     * After this returns, viewModelProvider is the only field read outside initialize, and only in
     * injectFragment.
     */
    private void initialize(final FeatureSearchModule featureSearchModuleParam,
        final SearchDependencies dependenciesParam) {
      // Order matters: constructors and create calls take the provider fields' current values.
      // Each provider must be assigned before the factory that consumes it; moving the repository
      // line above these four would pass null providers.
      this.searchNetworkSourceProvider = new SearchNetworkSourceProvider(dependenciesParam);
      this.recommendationsNetworkSourceProvider = new RecommendationsNetworkSourceProvider(dependenciesParam);
      this.resultHandlerProvider = new ResultHandlerProvider(dependenciesParam);
      this.mainSettingsDataSourceProvider = new MainSettingsDataSourceProvider(dependenciesParam);
      // One repository provider is shared by the query interactor and the search interactor. It is
      // not wrapped, so each get asks the module for a repository again.
      this.searchRepositoryProvider = SearchRepositoryFactory.create(featureSearchModuleParam, searchNetworkSourceProvider, recommendationsNetworkSourceProvider, resultHandlerProvider, mainSettingsDataSourceProvider);
      // Only the two interactors go through DoubleCheck.provider; the analytics, mapper and state
      // factories below are passed in unwrapped.
      this.searchQueryInteractorProvider = dagger.internal.DoubleCheck.provider(SearchQueryFactory.create(featureSearchModuleParam, searchRepositoryProvider));
      // Consumed only by the analytics factory on the next line.
      this.analyticsTrackerProvider = new AnalyticsTrackerProvider(dependenciesParam);
      this.analyticsInteractorProvider = SearchAnalyticsFactory.create(featureSearchModuleParam, analyticsTrackerProvider);
      // Goes to the view model factory as its userDataLocalSourceProvider argument and nowhere
      // else.
      this.userSettingsDataSourceProvider = new UserSettingsDataSourceProvider(dependenciesParam);
      // Uses the same searchRepositoryProvider as the query interactor and is cached per component
      // in the same way.
      this.searchInteractorProvider = dagger.internal.DoubleCheck.provider(SearchInteractorFactory.create(featureSearchModuleParam, searchRepositoryProvider));
      // This provider and the next three pass straight to the view model factory, with no module
      // factory in between.
      this.unreadDiscussionsCountProvider = new UnreadDiscussionsCountProvider(dependenciesParam);
      this.currentUserInfoProvider = new CurrentUserInfoProvider(dependenciesParam);
      this.footerBannerAdProvider = new FooterBannerAdProvider(dependenciesParam);
      this.appNavigatorProvider = new AppNavigatorProvider(dependenciesParam);
      this.resourceManagerProvider = new ResourceManagerProvider(dependenciesParam);
      // Chain: the resource manager feeds the mapper, which feeds the state updater. Assigning
      // them out of this order hands null to the next create.
      this.searchMapperProvider = SearchMapperFactory.create(featureSearchModuleParam, resourceManagerProvider);
      // The view model factory receives this as its stateReducerProvider argument; the mapper
      // reaches the view model only through it.
      this.searchStateProvider = SearchStateFactory.create(featureSearchModuleParam, searchMapperProvider);
      this.screensCounterProvider = new ScreensCounterProvider(dependenciesParam);
      this.eventMediatorProvider = new EventMediatorProvider(dependenciesParam);
      // Takes eleven providers, all of which must already be assigned above.
      this.viewModelProvider = com.example.feature_search.presentation.screen.view_model.SearchViewModelFactory.create(searchQueryInteractorProvider, analyticsInteractorProvider, userSettingsDataSourceProvider, searchInteractorProvider, unreadDiscussionsCountProvider, currentUserInfoProvider, footerBannerAdProvider, appNavigatorProvider, searchStateProvider, screensCounterProvider, eventMediatorProvider);
    }

    /**
     * Each call sets a new Lazy on the fragment, so injecting the same fragment twice replaces the
     * earlier Lazy and its cached factory.
     */
    @Override
    public void inject(SearchFragment fragment) {
      // The instance returned by injectFragment is discarded; it is the same fragment that was
      // passed in.
      injectFragment(fragment);
    }

    /**
     * Sets factoryCreator, the only member injected, through SearchFragmentInjector.
     */
    private SearchFragment injectFragment(SearchFragment instance) {
      // The fragment gets the result of DoubleCheck.lazy, not viewModelProvider itself.
      com.example.feature_search.presentation.screen.SearchFragmentInjector.injectViewModel(instance, dagger.internal.DoubleCheck.lazy(viewModelProvider));
      return instance;
    }

    /**
     * This and every nested provider below call the matching SearchDependencies getter on each get
     * and run the value through Preconditions.checkNotNullFromComponent; none caches.
     */
    private static final class AnalyticsTrackerProvider implements javax.inject.Provider<com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker> {
      /**
       * The SearchDependencies given to the builder; every nested provider in this component keeps
       * this same instance.
       */
      private final SearchDependencies dependencies;

      AnalyticsTrackerProvider(SearchDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker get() {
        // A null from getAnalyticsTracker throws NullPointerException on the get that fetched it.
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker());
      }
    }

    /**
     * Current user info reaches only the view model, as do the footer banner, unread discussions
     * and navigator providers below.
     */
    private static final class CurrentUserInfoProvider implements javax.inject.Provider<com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor> {
      private final SearchDependencies dependencies;

      CurrentUserInfoProvider(SearchDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getCurrentUserInfoInteractor());
      }
    }

    /**
     * The event mediator reaches only the view model.
     */
    private static final class EventMediatorProvider implements javax.inject.Provider<com.valvorix.common.common_utils.event_mediator.EventMediator> {
      private final SearchDependencies dependencies;

      EventMediatorProvider(SearchDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public com.valvorix.common.common_utils.event_mediator.EventMediator get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getEventMediator());
      }
    }

    private static final class FooterBannerAdProvider implements javax.inject.Provider<com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor> {
      private final SearchDependencies dependencies;

      FooterBannerAdProvider(SearchDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getFooterBannerAdInteractor());
      }
    }

    /**
     * Main settings and the result handler are consumed only by the repository factory.
     */
    private static final class MainSettingsDataSourceProvider implements javax.inject.Provider<com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource> {
      private final SearchDependencies dependencies;

      MainSettingsDataSourceProvider(SearchDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getMainSettingsDataSource());
      }
    }

    /**
     * The recommendations source reaches only the repository factory, as does the search network
     * source.
     */
    private static final class RecommendationsNetworkSourceProvider implements javax.inject.Provider<RecommendationsNetworkSource> {
      private final SearchDependencies dependencies;

      RecommendationsNetworkSourceProvider(SearchDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public RecommendationsNetworkSource get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getRecommendationsNetworkSource());
      }
    }

    /**
     * The resource manager is consumed only by the mapper factory.
     */
    private static final class ResourceManagerProvider implements javax.inject.Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> {
      private final SearchDependencies dependencies;

      ResourceManagerProvider(SearchDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public com.valvorix.common.common_utils.resource_manager.ResourceManager get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getResourceManager());
      }
    }

    private static final class ResultHandlerProvider implements javax.inject.Provider<com.valvorix.common.common_utils.result_handler.ResultHandler> {
      private final SearchDependencies dependencies;

      ResultHandlerProvider(SearchDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public com.valvorix.common.common_utils.result_handler.ResultHandler get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getResultHandler());
      }
    }

    /**
     * The screens counter reaches only the view model.
     */
    private static final class ScreensCounterProvider implements javax.inject.Provider<com.valvorix.common.common_utils.screens_counter.ScreensCounter> {
      private final SearchDependencies dependencies;

      ScreensCounterProvider(SearchDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public com.valvorix.common.common_utils.screens_counter.ScreensCounter get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getScreensCounter());
      }
    }

    private static final class SearchNetworkSourceProvider implements javax.inject.Provider<SearchNetworkSource> {
      private final SearchDependencies dependencies;

      SearchNetworkSourceProvider(SearchDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public SearchNetworkSource get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSearchNetworkSource());
      }
    }

    private static final class UnreadDiscussionsCountProvider implements javax.inject.Provider<com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor> {
      private final SearchDependencies dependencies;

      UnreadDiscussionsCountProvider(SearchDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor get(
          ) {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getUnreadDiscussionsCountInteractor());
      }
    }

    /**
     * User settings reach only the view model, not the repository.
     */
    private static final class UserSettingsDataSourceProvider implements javax.inject.Provider<com.valvorix.core.core_settings.data.user.UserSettingsDataSource> {
      private final SearchDependencies dependencies;

      UserSettingsDataSourceProvider(SearchDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public com.valvorix.core.core_settings.data.user.UserSettingsDataSource get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getUserSettingsDataSource());
      }
    }

    private static final class AppNavigatorProvider implements javax.inject.Provider<com.valvorix.core.core_navigation_api.AppNavigator> {
      private final SearchDependencies dependencies;

      AppNavigatorProvider(SearchDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public com.valvorix.core.core_navigation_api.AppNavigator get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAppNavigator());
      }
    }
  }
}
