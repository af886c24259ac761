/*
 * Assembles the tournaments feature's object graph from a TournamentsDependencies supplied by the
 * host, and injects view model factories into three fragments. A caller goes through builder(),
 * then setDependencies, then build(). build() wires every provider once in initialize, and later
 * inject calls only read those fields. Each host getter is wrapped in a small Provider, and
 * module-backed factories chain on top of those, so resolving a provider walks the chain on
 * demand. Only the data holder is memoized for the component's lifetime; ads delegates are cached
 * per fragment through Lazy, and every other provider calls through each time.
 */
package com.valvorix.features.feature_tournaments.di;

import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.TournamentsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.features.feature_tournaments.presentation.screen.main.TournamentsMainFragment;
import com.valvorix.features.feature_tournaments.presentation.screen.main.view_model.TournamentsMainViewModelFactory;
import com.valvorix.features.feature_tournaments.presentation.screen.page.TournamentsPageFragment;
import com.valvorix.features.feature_tournaments.presentation.screen.page.view_model.TournamentsPageViewModelFactory;
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentsGroupFragment;
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model.SelectedTournamentsGroupViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes only builder(); the graph itself lives in the private nested TournamentsComponentImpl.
 */
public abstract class TournamentsComponent {

  /**
   * Each call returns an independent builder, and each build() yields a component with its own
   * memoized data holder.
   */
  public static TournamentsComponentBuilder builder() {
    return new TournamentsComponentBuilder();
  }

  public static final class TournamentsComponentBuilder {

    /**
     * Only build() assigns this: it creates the module on the first call, and a second build() on
     * the same builder reuses that module instance.
     */
    private FeatureTournamentsModule module;

    /**
     * Required; build() refuses to proceed while this is null.
     */
    private TournamentsDependencies dependencies;

    public FeatureTournamentsComponent build() {
      if (module == null) {
        this.module = new FeatureTournamentsModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming TournamentsDependencies when
      // setDependencies was never called, so a component is never returned without its host
      // inputs.
      Preconditions.checkBuilderRequirement(dependencies, TournamentsDependencies.class);
      return new TournamentsComponentImpl(module, dependencies);
    }

    public TournamentsComponentBuilder setDependencies(TournamentsDependencies dependencies) {
      // checkNotNull throws NullPointerException at once, so a null is rejected here instead of
      // surfacing later as a missing requirement.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Private so builder() is the only way to obtain one.
     */
    private TournamentsComponentBuilder() {
    }
  }

  /**
   * Concrete graph. The Provider fields below are written only in initialize, during construction,
   * and are read by the three view model factory builders.
   */
  private static final class TournamentsComponentImpl extends FeatureTournamentsComponent {

    private final TournamentsComponentImpl component = this;

    private Provider navigationProvider;

    private Provider userSettingsProvider;

    private Provider userDomainProvider;

    private Provider analyticsProvider;

    private Provider analyticsUseCaseProvider;

    private Provider subscriptionsProvider;

    private Provider resourceManagerProvider;

    private Provider mapperProvider;

    private Provider pageStateProvider;

    private Provider mainSettingsProvider;

    private Provider networkSourceProvider;

    private Provider resultHandlerProvider;

    private Provider tournamentsDataSourceProvider;

    private Provider tournamentsRepositoryProvider;

    private Provider countriesProvider;

    private Provider dataHolderProvider;

    private Provider adsDomainProvider;

    private Provider adsConfigProvider;

    private Provider adsPresentationProvider;

    private Provider selectedGroupFactoryProvider;

    private Provider tournamentsInteractorProvider;

    private Provider eventMediatorProvider;

    private Provider discussionsProvider;

    private Provider userProviderC;

    private TournamentsComponentImpl(FeatureTournamentsModule module,
        TournamentsDependencies dependencies) {

      // initialize must complete before any inject call, because the view model factory builders
      // hand these fields on, and a field still null would be passed along as a null Provider.
      initialize(module, dependencies);
    }

    /**
     * Like the other host-backed providers below, this calls the dependencies getter on every
     * get() and caches nothing, so whether the same object comes back is up to the host.
     */
    private static final class NavigationProvider implements Provider {

      private final TournamentsDependencies dependencies;

      NavigationProvider(TournamentsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AppNavigator get() {
        // checkNotNullFromComponent throws NullPointerException if the host returns null; this
        // happens at first resolution, not at build time.
        return Preconditions.checkNotNullFromComponent(dependencies.getNavigation());
      }
    }

    private static final class UserSettingsProvider implements Provider {

      private final TournamentsDependencies dependencies;

      UserSettingsProvider(TournamentsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public UserSettingsDataSource get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getUserSettings());
      }
    }

    private static final class UserDomainProvider implements Provider {

      private final TournamentsDependencies dependencies;

      UserDomainProvider(TournamentsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GetCurrentUserInfoInteractor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getUserDomain());
      }
    }

    private static final class AnalyticsProvider implements Provider {

      private final TournamentsDependencies dependencies;

      AnalyticsProvider(TournamentsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAnalytics());
      }
    }

    private static final class SubscriptionsProvider implements Provider {

      private final TournamentsDependencies dependencies;

      SubscriptionsProvider(TournamentsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CheckShouldShowTopBarSubscriptionButtonInteractor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getSubscriptions());
      }
    }

    private static final class ResourceManagerProvider implements Provider {

      private final TournamentsDependencies dependencies;

      ResourceManagerProvider(TournamentsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ResourceManager get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getResourceManager());
      }
    }

    private static final class MainSettingsProvider implements Provider {

      private final TournamentsDependencies dependencies;

      MainSettingsProvider(TournamentsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public MainSettingsDataSource get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getMainSettings());
      }
    }

    private static final class NetworkSourceProvider implements Provider {

      private final TournamentsDependencies dependencies;

      NetworkSourceProvider(TournamentsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public TournamentsNetworkSource get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getNetworkSource());
      }
    }

    private static final class ResultHandlerProvider implements Provider {

      private final TournamentsDependencies dependencies;

      ResultHandlerProvider(TournamentsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ResultHandler get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getResultHandler());
      }
    }

    private static final class CountriesProvider implements Provider {

      private final TournamentsDependencies dependencies;

      CountriesProvider(TournamentsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GetCountriesInteractor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getCountries());
      }
    }

    /**
     * Exposes the GetHeaderBannerAdInteractor read from getAdsSettings(); the page view model
     * factory receives it as adsDomainProvider.
     */
    private static final class AdsDomainProvider implements Provider {

      private final TournamentsDependencies dependencies;

      AdsDomainProvider(TournamentsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GetHeaderBannerAdInteractor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAdsSettings());
      }
    }

    /**
     * Exposes the FooterBannerAdInteractor read from getAdsDomain(); it is passed to the page view
     * model factory right after adsDomainProvider.
     */
    private static final class AdsConfigProvider implements Provider {

      private final TournamentsDependencies dependencies;

      AdsConfigProvider(TournamentsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public FooterBannerAdInteractor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAdsDomain());
      }
    }

    /**
     * Feeds the per-fragment Lazy in the page and selected-group injectors; the host getter runs
     * only when that Lazy is first read.
     */
    private static final class AdsPresentationProvider implements Provider {

      private final TournamentsDependencies dependencies;

      AdsPresentationProvider(TournamentsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AdsDelegatesProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAdsPresentation());
      }
    }

    private static final class EventMediatorProvider implements Provider {

      private final TournamentsDependencies dependencies;

      EventMediatorProvider(TournamentsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public EventMediator get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getEventMediator());
      }
    }

    private static final class DiscussionsProvider implements Provider {

      private final TournamentsDependencies dependencies;

      DiscussionsProvider(TournamentsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GetUnreadDiscussionsCountInteractor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getDiscussions());
      }
    }

    private static final class UserProvider implements Provider {

      private final TournamentsDependencies dependencies;

      UserProvider(TournamentsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GetCurrentUserIdInteractor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getUser());
      }
    }

    /**
     * Creates providers in dependency order. Each factory's create() stores the Provider reference
     * it is given, so a provider must be assigned before any factory that takes it. Otherwise the
     * factory would hold null and fail with NullPointerException on its first get().
     */
    private void initialize(final FeatureTournamentsModule module,
        final TournamentsDependencies dependencies) {
      this.navigationProvider = new NavigationProvider(dependencies);
      this.userSettingsProvider = new UserSettingsProvider(dependencies);
      this.userDomainProvider = new UserDomainProvider(dependencies);
      this.analyticsProvider = new AnalyticsProvider(dependencies);
      this.analyticsUseCaseProvider = AnalyticsUseCaseFactory.create(module, analyticsProvider);
      this.subscriptionsProvider = new SubscriptionsProvider(dependencies);
      this.resourceManagerProvider = new ResourceManagerProvider(dependencies);
      // MapperFactory is built once and shared: pageStateProvider and, later,
      // selectedGroupFactoryProvider both resolve their mapper through this same instance.
      this.mapperProvider = MapperFactory.create(module, resourceManagerProvider);
      this.pageStateProvider = PageStateFactory.create(module, mapperProvider);
      this.mainSettingsProvider = new MainSettingsProvider(dependencies);
      this.networkSourceProvider = new NetworkSourceProvider(dependencies);
      this.resultHandlerProvider = new ResultHandlerProvider(dependencies);
      // Three host providers feed this factory, which then becomes the input for both the
      // repository factory below and the interactor factory. Each of those triggers a new module
      // call on every get().
      this.tournamentsDataSourceProvider = TournamentsDataSourceFactory
          .create(module, mainSettingsProvider, networkSourceProvider, resultHandlerProvider);
      this.tournamentsRepositoryProvider =
          TournamentsRepositoryFactory.create(module, tournamentsDataSourceProvider);
      this.countriesProvider = new CountriesProvider(dependencies);
      // the data holder is shared across all screens of this component
      this.dataHolderProvider = DoubleCheck.provider(DataHolderFactory.create(module));
      this.adsDomainProvider = new AdsDomainProvider(dependencies);
      this.adsConfigProvider = new AdsConfigProvider(dependencies);
      this.adsPresentationProvider = new AdsPresentationProvider(dependencies);
      this.selectedGroupFactoryProvider = SelectedGroupFactory.create(module, mapperProvider);
      this.tournamentsInteractorProvider =
          TournamentsInteractorFactory.create(module, tournamentsDataSourceProvider);
      this.eventMediatorProvider = new EventMediatorProvider(dependencies);
      this.discussionsProvider = new DiscussionsProvider(dependencies);
      this.userProviderC = new UserProvider(dependencies);
    }

    /**
     * Field-injection entry points from the component contract. Each delegates to a private method
     * that assigns the fragment's fields and returns the instance, which these callers ignore.
     */
    @Override
    public void injectMain(TournamentsMainFragment fragment) {
      injectMainFragment(fragment);
    }

    @Override
    public void injectPage(TournamentsPageFragment fragment) {
      injectPageFragment(fragment);
    }

    @Override
    public void injectSelectedGroup(SelectedTournamentsGroupFragment fragment) {
      injectSelectedGroupFragment(fragment);
    }

    /**
     * Every call builds a fresh view model factory and a fresh Lazy, so injecting the same
     * fragment again replaces both fields.
     */
    private SelectedTournamentsGroupFragment injectSelectedGroupFragment(
        SelectedTournamentsGroupFragment instance) {
      // DoubleCheck.lazy defers getAdsPresentation() until the fragment first calls get(), then
      // keeps that result for this fragment only.
      instance.adsDelegatesProvider = DoubleCheck.lazy(adsPresentationProvider);
      instance.viewModelFactory = createSelectedGroupViewModel();
      return instance;
    }

    /**
     * The main screen receives only a view model factory, with no ads delegates.
     */
    private TournamentsMainFragment injectMainFragment(TournamentsMainFragment instance) {
      instance.viewModelFactory = createMainViewModel();
      return instance;
    }

    private TournamentsPageFragment injectPageFragment(TournamentsPageFragment instance) {
      instance.viewModelFactory = createPageViewModel();
      instance.adsDelegatesProvider = DoubleCheck.lazy(adsPresentationProvider);
      return instance;
    }

    /**
     * Receives navigation, user settings, user info, the analytics tracker factory and the
     * subscription check. It gets no repository chain and no data holder.
     */
    private TournamentsMainViewModelFactory createMainViewModel() {
      return new TournamentsMainViewModelFactory(navigationProvider, userSettingsProvider,
          userDomainProvider, analyticsUseCaseProvider, subscriptionsProvider);
    }

    /**
     * Passes Providers rather than values, so each resolution happens inside the view model
     * factory. For example, resolving pageStateProvider runs PageStateFactory.get, then
     * MapperFactory.get, then ResourceManagerProvider.get, then dependencies.getResourceManager(),
     * and finally feeds the mapper to providePageStateMapper.
     */
    private TournamentsPageViewModelFactory createPageViewModel() {
      return new TournamentsPageViewModelFactory(navigationProvider, pageStateProvider,
          analyticsUseCaseProvider, tournamentsRepositoryProvider, countriesProvider,
          dataHolderProvider, adsDomainProvider, adsConfigProvider);
    }

    /**
     * Shares navigationProvider, analyticsUseCaseProvider, tournamentsRepositoryProvider and the
     * same dataHolderProvider instance with the page factory, so both screens read one holder.
     * Only this factory also gets the short-list interactor, the unread discussions count, the
     * user id and the user info.
     */
    private SelectedTournamentsGroupViewModelFactory createSelectedGroupViewModel() {
      return new SelectedTournamentsGroupViewModelFactory(navigationProvider,
          selectedGroupFactoryProvider, analyticsUseCaseProvider, tournamentsRepositoryProvider,
          userSettingsProvider, tournamentsInteractorProvider, dataHolderProvider,
          discussionsProvider, userProviderC, userDomainProvider);
    }
  }
}
