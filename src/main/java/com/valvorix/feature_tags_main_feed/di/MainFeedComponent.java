package com.valvorix.feature_tags_main_feed.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor;
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchUseCase;
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchCenterInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchesPagingInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchesSortedInteractor;
import com.valvorix.common.common_bl.matches.domain.MatchesLoader;
import com.valvorix.common.common_bl.players.domain.PlayerByIdInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamRangeStatsInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonPlayersInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamTournamentInteractor;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentParticipantsInteractor;
import com.valvorix.common.common_bl.tournaments.domain.TopTournamentsForTransfersProvider;
import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor;
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransferWindowsInteractor;
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransfersInteractor;
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransferWindowsInteractor;
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor;
import com.valvorix.common.common_bl.transfers.domain.TransfersInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.common.common_utils.util.TransferUtils;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedFragment;
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedFragmentInjector;
import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModelFactory;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Entry point for building the main feed graph. Callers must go through builder(), which returns a
 * fresh builder each time.
 */
public abstract class MainFeedComponent {
  public static MainFeedComponent.MainFeedComponentBuilder builder() {
    return new MainFeedComponent.MainFeedComponentBuilder();
  }

  /**
   * Collects the inputs for one component. Only the dependencies can be set from outside; the
   * module is always created in build().
   */
  public static final class MainFeedComponentBuilder {
    private MainFeedModule mainFeedModule;

    private TagsFeedComponentDependencies dependencies;

    private MainFeedComponentBuilder() {
    }

    /**
     * Required before build(). A null argument throws NullPointerException here, so the failure
     * shows up at the call site rather than later in build().
     */
    public MainFeedComponent.MainFeedComponentBuilder setDependencies(
        TagsFeedComponentDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Each call creates a new component with its own provider graph. Nothing is shared between two
     * built components except the dependencies object they were given.
     */
    public MainFeedComponent2 build() {
      // No setter exists for the module, so this branch always runs on the first build(). A second
      // build() on the same builder reuses that module instance.
      if (mainFeedModule == null) {
        this.mainFeedModule = new MainFeedModule();
      }
      // Throws IllegalStateException if setDependencies was never called. That covers the one
      // input that cannot be defaulted.
      Preconditions.checkBuilderRequirement(dependencies, TagsFeedComponentDependencies.class);
      return new MainFeedComponent.MainFeedComponentImpl(mainFeedModule, dependencies);
    }
  }

  /**
   * Holds every provider the view model needs. Most of them only forward to the dependencies
   * interface. None is wrapped for caching here, so whether a get() returns a shared or a new
   * instance depends on the factory or dependency behind it.
   */
  private static final class MainFeedComponentImpl extends MainFeedComponent2 {
    private final MainFeedComponent.MainFeedComponentImpl mainFeedComponentImpl = this;

    private Provider<TagMainFeedNetworkSource> networkSourceProvider;

    private Provider<MainSettingsDataSource> mainSettingsProvider;

    private Provider<UserSettingsDataSource> userSettingsProvider;

    private Provider<RemoteConfigSource> remoteSettingsProvider;

    private Provider<AdsDelegatesProvider> adsPresenterProvider;

    private Provider<ResultHandler> resultHandlerProvider;

    /**
     * Fields declared as raw Provider are not type-checked when they are passed on. Wiring one
     * into the wrong factory or constructor slot still compiles, so their order in initialize()
     * and createViewModel() has to be checked by hand.
     */
    private Provider settingsUseCaseProvider;

    private Provider<AdsRepository> adsDomainProvider;

    private Provider<CoroutineDispatchers> coroutinesProvider;

    private Provider adsRepositoryModuleProvider;

    private Provider<CommentCountNotificator> commentCountProvider;

    private Provider<VoteInteractor> voteInteractorProvider;

    private Provider<AuthorizedStatusInteractor> notificationAuthProvider;

    private Provider<AnalyticsTracker> analyticsProvider;

    private Provider matchesTimeModuleProvider;

    private Provider<ComplaintsInteractor> complaintsProvider;

    private Provider<ResourceManager> resourceManagerProvider;

    private Provider resourceModuleProvider;

    private Provider teamsDataModuleProvider;

    private Provider teamsLeagueModuleProvider2;

    private Provider teamsTransferProvider;

    private Provider<DateFormatter> dateUtilsProvider;

    private Provider teamsModuleProvider;

    private Provider tournamentsModuleProvider;

    private Provider matchesMapperProvider;

    private Provider adminUseCaseProvider;

    private Provider transfersDomainModuleProvider;

    private Provider transfersSourceProvider;

    private Provider transfersRepositoryModuleProvider;

    private Provider tournamentsSourceProvider;

    private Provider transfersExchangeModuleProvider;

    private Provider teamResultPositionStateProvider;

    private Provider matchesRepositoryModuleProvider;

    private Provider teamsRepositoryProvider;

    private Provider teamsUseCaseProvider;

    private Provider teamsLeagueModuleProvider;

    private Provider eventMediatorModuleProvider;

    private Provider matchesLiveProvider;

    private Provider adminRepositoryModuleProvider;

    private Provider playersDomainModuleProvider;

    private Provider<GetTeamSeasonPlayersInteractor> teamsDomainProvider;

    private Provider tagsFeedUseCaseProvider;

    private Provider<TournamentInteractor> tournamentsDomainProvider;

    private Provider<TeamsRepository> teamsLeagueProvider;

    private Provider<GetTeamTournamentInteractor> teamsRepositoryModuleProvider;

    private Provider<GetTeamTransfersInteractor> transfersRepositoryProvider;

    private Provider<GetTournamentTransfersInteractor> transfersExchangeProvider;

    private Provider<GetTournamentParticipantsInteractor> transfersLeagueProvider;

    private Provider<GetTournamentTransferWindowsInteractor> transfersDetailsProvider;

    private Provider<GetTeamTransferWindowsInteractor> transfersProvider;

    private Provider<TransferUtils> utilProvider;

    private Provider adsDataModuleProvider;

    private Provider<MatchesLoader> matchesDomainProvider;

    private Provider<GetMatchCenterInteractor> matchesSummaryProvider;

    private Provider<GetMatchesPagingInteractor> matchesTimeProvider;

    private Provider remoteSettingsModuleProvider;

    private Provider<GetHeaderBannerAdInteractor> adsRepositoryProvider;

    private Provider adsDomainModuleProvider;

    private Provider<GetTeamRangeStatsInteractor> teamsProviderModuleProvider;

    private Provider<AppNavigator> navigationProvider;

    private Provider<EventMediator> eventMediatorProvider;

    private Provider<AddReactionsToContentInteractor> adminDomainProvider;

    private Provider<PermanentlyBanUserInteractor> adminSettingsProvider;

    private Provider<TemporaryBanUserInteractor> adminRightsProvider;

    private Provider<DeleteUserPostInteractor> adminUserProvider;

    private Provider<GetCurrentUserInfoInteractor> userSettingsProvider2;

    private Provider<GetFavoriteMatchesInfoInteractor> userDomainProvider;

    private Provider<FavoriteMatchUseCase> matchesDetailProvider;

    private Provider<GetMatchesSortedInteractor> matchesFeedProvider;

    private Provider<PlayerByIdInteractor> matchesOverviewProvider;

    private Provider<TopTournamentsForTransfersProvider> tournamentsUseCaseProvider;

    private Provider<TransfersInteractor> transfersUseCaseProvider;

    private MainFeedComponentImpl(MainFeedModule mainFeedModuleParam,
        TagsFeedComponentDependencies dependencies) {
      initialize(mainFeedModuleParam, dependencies);
    }

    /**
     * Order matters in this method. Each factory receives the current value of the fields it is
     * given, not a reference to the field. A provider used before its own assignment would be
     * captured as null and only fail when get() is called.
     */
    private void initialize(final MainFeedModule mainFeedModuleParam,
        final TagsFeedComponentDependencies dependencies) {
      this.adsPresenterProvider = new AdsPresenterProvider(dependencies);
      this.networkSourceProvider = new NetworkSourceProvider(dependencies);
      this.mainSettingsProvider = new MainSettingsProvider(dependencies);
      this.userSettingsProvider = new UserSettingsProvider(dependencies);
      this.remoteSettingsProvider = new RemoteSettingsProvider(dependencies);
      this.resultHandlerProvider = new ResultHandlerProvider(dependencies);
      // Must be assigned before the three factories that take it: FeedInteractorFactory,
      // TagsFeedUseCaseFactory and TagsInteractorFactory. All three then draw from the same
      // upstream provider.
      this.settingsUseCaseProvider = TagsRepositoryFactory.create(mainFeedModuleParam, networkSourceProvider, mainSettingsProvider, userSettingsProvider, remoteSettingsProvider, resultHandlerProvider);
      this.adsDomainProvider = new AdsDomainProvider(dependencies);
      this.coroutinesProvider = new CoroutinesProvider(dependencies);
      // Depends on settingsUseCaseProvider, adsDomainProvider and coroutinesProvider. All three
      // must already be assigned above this line.
      this.adsRepositoryModuleProvider = FeedInteractorFactory.create(mainFeedModuleParam, settingsUseCaseProvider, adsDomainProvider, coroutinesProvider);
      this.commentCountProvider = new CommentCountProvider(dependencies);
      this.voteInteractorProvider = new VoteInteractorProvider(dependencies);
      this.notificationAuthProvider = new NotificationAuthProvider(dependencies);
      this.analyticsProvider = new AnalyticsProvider(dependencies);
      this.matchesTimeModuleProvider = AnalyticsInteractorFactory.create(mainFeedModuleParam, analyticsProvider);
      this.complaintsProvider = new ComplaintsProvider(dependencies);
      this.resourceManagerProvider = new ResourceManagerProvider(dependencies);
      // The resource mapper feeds FeedItemsStateFactory on the next line. It has to exist first.
      this.resourceModuleProvider = ResourceMapperFactory.create(mainFeedModuleParam, resourceManagerProvider);
      this.teamsDataModuleProvider = FeedItemsStateFactory.create(mainFeedModuleParam, resourceModuleProvider);
      this.teamsLeagueModuleProvider2 = RankStatsMapperFactory.create(mainFeedModuleParam, resourceManagerProvider);
      this.teamsTransferProvider = RankStatsStateFactory.create(mainFeedModuleParam, teamsLeagueModuleProvider2);
      this.dateUtilsProvider = new DateUtilsProvider(dependencies);
      this.teamsModuleProvider = TransfersWidgetUIMapperFactory.create(mainFeedModuleParam, resourceManagerProvider, dateUtilsProvider);
      this.tournamentsModuleProvider = TransfersWidgetStateFactory.create(mainFeedModuleParam, teamsModuleProvider, dateUtilsProvider);
      // matchesMapperProvider is read twice: by MatchesWidgetStateFactory and by
      // MatchUIMapperFactory below. Moving it later would leave both with a null provider.
      this.matchesMapperProvider = MatchesMapperFactory.create(mainFeedModuleParam, dateUtilsProvider, resourceManagerProvider);
      this.adminUseCaseProvider = MatchesWidgetStateFactory.create(mainFeedModuleParam, matchesMapperProvider);
      this.transfersSourceProvider = PlayersMapperFactory.create(mainFeedModuleParam, resourceManagerProvider);
      this.transfersDomainModuleProvider = PlayersInjectorFactory.create(mainFeedModuleParam, transfersSourceProvider);
      this.tournamentsSourceProvider = TagMapperFactory.create(mainFeedModuleParam, resourceManagerProvider);
      this.transfersRepositoryModuleProvider = TagWidgetStateFactory.create(mainFeedModuleParam, tournamentsSourceProvider);
      this.transfersExchangeModuleProvider = TeamResultPositionMapperFactory.create(mainFeedModuleParam, resourceManagerProvider);
      this.teamResultPositionStateProvider = TeamRankWidgetInjectorFactory.create(mainFeedModuleParam, transfersExchangeModuleProvider);
      // MatchMapperFactory takes only the module. Its provider is then passed to both
      // MatchUIMapperFactory and PresentationMapperFactory, so it has to come before both.
      this.teamsRepositoryProvider = MatchMapperFactory.create(mainFeedModuleParam);
      // teamsUseCaseProvider goes into PresentationMapperFactory and also straight into
      // ScreenModelFactory. Both consumers must be created after it.
      this.teamsUseCaseProvider = MatchUIMapperFactory.create(mainFeedModuleParam, teamsRepositoryProvider, matchesMapperProvider, resourceManagerProvider);
      this.teamsLeagueModuleProvider = PresentationMapperFactory.create(mainFeedModuleParam, teamsUseCaseProvider, teamsRepositoryProvider);
      this.matchesRepositoryModuleProvider = WidgetStateFactory.create(mainFeedModuleParam, teamsLeagueModuleProvider);
      this.eventMediatorModuleProvider = FeedStateHolderFactory.create(mainFeedModuleParam);
      this.matchesLiveProvider = TransfersByTournamentsMapperFactory.create(mainFeedModuleParam, resourceManagerProvider, dateUtilsProvider);
      this.adminRepositoryModuleProvider = TransfersByTournamentsStateFactory.create(mainFeedModuleParam, matchesLiveProvider);
      // Takes eleven providers built above. This line must stay after every one of them; any that
      // is assigned later would be captured as null.
      this.playersDomainModuleProvider = ScreenModelFactory.create(mainFeedModuleParam, teamsDataModuleProvider, teamsTransferProvider, tournamentsModuleProvider, adminUseCaseProvider, transfersDomainModuleProvider, transfersRepositoryModuleProvider, teamResultPositionStateProvider, matchesRepositoryModuleProvider, teamsUseCaseProvider, eventMediatorModuleProvider, adminRepositoryModuleProvider);
      this.teamsDomainProvider = new TeamsHandlerProvider(dependencies);
      this.tagsFeedUseCaseProvider = TagsFeedUseCaseFactory.create(mainFeedModuleParam, settingsUseCaseProvider);
      this.tournamentsDomainProvider = new TournamentsDomainProvider(dependencies);
      this.teamsLeagueProvider = new TeamsLeagueProvider(dependencies);
      this.teamsRepositoryModuleProvider = new TeamsDomainProvider(dependencies);
      this.transfersRepositoryProvider = new TransfersDomainProvider(dependencies);
      this.transfersExchangeProvider = new TransfersExchangeProvider(dependencies);
      this.transfersLeagueProvider = new TournamentsProvider(dependencies);
      this.transfersDetailsProvider = new TransfersDetailsProvider(dependencies);
      this.transfersProvider = new TransfersProvider(dependencies);
      this.utilProvider = new UtilProvider(dependencies);
      // Consumes the six providers assigned on the lines just before it. Keep it below them.
      this.adsDataModuleProvider = TagsFeedInteractorFactory.create(mainFeedModuleParam, transfersRepositoryProvider, transfersExchangeProvider, transfersLeagueProvider, transfersDetailsProvider, transfersProvider, utilProvider);
      this.matchesDomainProvider = new MatchesDomainProvider(dependencies);
      this.matchesSummaryProvider = new MatchesSummaryProvider(dependencies);
      this.matchesTimeProvider = new MatchesTimeProvider(dependencies);
      // Needs matchesDomainProvider, matchesSummaryProvider and matchesTimeProvider, which are all
      // assigned right above.
      this.remoteSettingsModuleProvider = MatchesInteractorFactory.create(mainFeedModuleParam, matchesDomainProvider, matchesSummaryProvider, matchesTimeProvider);
      this.adsRepositoryProvider = new AdsRepositoryProvider(dependencies);
      this.adsDomainModuleProvider = TagsInteractorFactory.create(mainFeedModuleParam, settingsUseCaseProvider);
      this.teamsProviderModuleProvider = new TeamsTransferProvider(dependencies);
      this.navigationProvider = new NavigationProvider(dependencies);
      this.eventMediatorProvider = new EventMediatorProvider(dependencies);
      this.adminDomainProvider = new AdminDomainProvider(dependencies);
      this.adminSettingsProvider = new AdminSettingsProvider(dependencies);
      this.adminRightsProvider = new AdminRightsProvider(dependencies);
      this.adminUserProvider = new AdminUserProvider(dependencies);
      this.userSettingsProvider2 = new UserDomainProvider(dependencies);
      this.userDomainProvider = new MatchesRepoProvider(dependencies);
      this.matchesDetailProvider = new MatchesLiveProvider(dependencies);
      this.matchesFeedProvider = new MatchesOverviewProvider(dependencies);
      this.matchesOverviewProvider = new PlayersDomainProvider(dependencies);
      this.tournamentsUseCaseProvider = new TournamentsUseCaseProvider(dependencies);
      this.transfersUseCaseProvider = new TransfersUseCaseProvider(dependencies);
    }

    /**
     * The ads delegates are wrapped in a Lazy. No call to adsPresenter() happens during injection.
     * The first Lazy.get() fetches the value and later calls return that same object.
     */
    private MainFeedFragment injectFragment(MainFeedFragment instance) {
      MainFeedFragmentInjector.injectAdsDelegatesProvider(instance, DoubleCheck.lazy(adsPresenterProvider));
      // A new view model is built on every injection. Injecting the same fragment twice replaces
      // the earlier view model instance.
      MainFeedFragmentInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    @Override
    public void inject(MainFeedFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * Passes providers, not instances, so each dependency is resolved only when the view model
     * calls get(). Arguments are matched by position. Several are raw Provider, so a swap here is
     * not caught at compile time.
     */
    private MainFeedViewModelFactory createViewModel() {
      return new MainFeedViewModelFactory(adsRepositoryModuleProvider, commentCountProvider, voteInteractorProvider, coroutinesProvider, notificationAuthProvider, matchesTimeModuleProvider, complaintsProvider, playersDomainModuleProvider, teamsDomainProvider, tagsFeedUseCaseProvider, tournamentsDomainProvider, teamsLeagueProvider, teamsRepositoryModuleProvider, adsDataModuleProvider, remoteSettingsModuleProvider, adsRepositoryProvider, adsDomainModuleProvider, teamsProviderModuleProvider, navigationProvider, eventMediatorProvider, adminDomainProvider, adminSettingsProvider, adminRightsProvider, adminUserProvider, userSettingsProvider2, userDomainProvider, matchesDetailProvider, matchesFeedProvider, matchesOverviewProvider, tournamentsUseCaseProvider, transfersUseCaseProvider);
    }

    /**
     * Supplies AddReactionsToContentInteractor by calling adminAccess() on every get(). A null
     * return throws NullPointerException at that moment, not when the component is built. The same
     * applies to every forwarding provider below.
     */
    private static final class AdminDomainProvider implements Provider<AddReactionsToContentInteractor> {
      private final TagsFeedComponentDependencies component;

      AdminDomainProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public AddReactionsToContentInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.addReactionsToContentInteractor());
      }
    }

    /**
     * Supplies TemporaryBanUserInteractor from adminRepository(), checked for null on each get().
     */
    private static final class AdminRightsProvider implements Provider<TemporaryBanUserInteractor> {
      private final TagsFeedComponentDependencies component;

      AdminRightsProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public TemporaryBanUserInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.temporaryBanUserInteractor());
      }
    }

    /**
     * Supplies PermanentlyBanUserInteractor from adminInteractor(), checked for null on each
     * get().
     */
    private static final class AdminSettingsProvider implements Provider<PermanentlyBanUserInteractor> {
      private final TagsFeedComponentDependencies component;

      AdminSettingsProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public PermanentlyBanUserInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.permanentlyBanUserInteractor());
      }
    }

    /**
     * Supplies DeleteUserPostInteractor from adminSettings(), checked for null on each get().
     */
    private static final class AdminUserProvider implements Provider<DeleteUserPostInteractor> {
      private final TagsFeedComponentDependencies component;

      AdminUserProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public DeleteUserPostInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.deleteUserPostInteractor());
      }
    }

    /**
     * Supplies AdsRepository from adsRepository(). FeedInteractorFactory receives it.
     */
    private static final class AdsDomainProvider implements Provider<AdsRepository> {
      private final TagsFeedComponentDependencies component;

      AdsDomainProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public AdsRepository get() {
        return Preconditions.checkNotNullFromComponent(component.adsRepository());
      }
    }

    /**
     * Supplies AdsDelegatesProvider from adsPresenter(). Only the fragment's Lazy uses it.
     */
    private static final class AdsPresenterProvider implements Provider<AdsDelegatesProvider> {
      private final TagsFeedComponentDependencies component;

      AdsPresenterProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public AdsDelegatesProvider get() {
        return Preconditions.checkNotNullFromComponent(component.adsDelegatesProvider());
      }
    }

    /**
     * Supplies GetHeaderBannerAdInteractor from adsInteractor(), checked for null on each get().
     */
    private static final class AdsRepositoryProvider implements Provider<GetHeaderBannerAdInteractor> {
      private final TagsFeedComponentDependencies component;

      AdsRepositoryProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetHeaderBannerAdInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getHeaderBannerAdInteractor());
      }
    }

    /**
     * Supplies AnalyticsTracker from analytics(). AnalyticsInteractorFactory is its only consumer.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final TagsFeedComponentDependencies component;

      AnalyticsProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(component.analyticsTracker());
      }
    }

    /**
     * Supplies CommentCountNotificator from commentCountNotificator(), checked for null on each
     * get().
     */
    private static final class CommentCountProvider implements Provider<CommentCountNotificator> {
      private final TagsFeedComponentDependencies component;

      CommentCountProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public CommentCountNotificator get() {
        return Preconditions.checkNotNullFromComponent(component.commentCountNotificator());
      }
    }

    /**
     * Supplies ComplaintsInteractor from complaintsInteractor(), checked for null on each get().
     */
    private static final class ComplaintsProvider implements Provider<ComplaintsInteractor> {
      private final TagsFeedComponentDependencies component;

      ComplaintsProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public ComplaintsInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.complaintsInteractor());
      }
    }

    /**
     * Supplies CoroutineDispatchers from coroutineDispatchers(). Both FeedInteractorFactory and
     * the view model use it.
     */
    private static final class CoroutinesProvider implements Provider<CoroutineDispatchers> {
      private final TagsFeedComponentDependencies component;

      CoroutinesProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public CoroutineDispatchers get() {
        return Preconditions.checkNotNullFromComponent(component.dispatchers());
      }
    }

    /**
     * Supplies DateFormatter from dateFormatter(). Four mapper factories take it.
     */
    private static final class DateUtilsProvider implements Provider<DateFormatter> {
      private final TagsFeedComponentDependencies component;

      DateUtilsProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public DateFormatter get() {
        return Preconditions.checkNotNullFromComponent(component.dateFormatter());
      }
    }

    /**
     * Supplies EventMediator from eventMediator(), checked for null on each get().
     */
    private static final class EventMediatorProvider implements Provider<EventMediator> {
      private final TagsFeedComponentDependencies component;

      EventMediatorProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public EventMediator get() {
        return Preconditions.checkNotNullFromComponent(component.eventMediator());
      }
    }

    /**
     * Supplies MainSettingsDataSource from mainSettings(). TagsRepositoryFactory receives it.
     */
    private static final class MainSettingsProvider implements Provider<MainSettingsDataSource> {
      private final TagsFeedComponentDependencies component;

      MainSettingsProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public MainSettingsDataSource get() {
        return Preconditions.checkNotNullFromComponent(component.mainSettings());
      }
    }

    /**
     * Supplies FavoriteMatchUseCase from matchesCache(), checked for null on each get().
     */
    private static final class MatchesLiveProvider implements Provider<FavoriteMatchUseCase> {
      private final TagsFeedComponentDependencies component;

      MatchesLiveProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public FavoriteMatchUseCase get() {
        return Preconditions.checkNotNullFromComponent(component.favoriteMatchUseCase());
      }
    }

    /**
     * Supplies GetMatchesSortedInteractor from matchesSync(), checked for null on each get().
     */
    private static final class MatchesOverviewProvider implements Provider<GetMatchesSortedInteractor> {
      private final TagsFeedComponentDependencies component;

      MatchesOverviewProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetMatchesSortedInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getMatchesSortedInteractor());
      }
    }

    /**
     * Supplies GetFavoriteMatchesInfoInteractor from matchDetailsRepository(), checked for null on
     * each get().
     */
    private static final class MatchesRepoProvider implements Provider<GetFavoriteMatchesInfoInteractor> {
      private final TagsFeedComponentDependencies component;

      MatchesRepoProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetFavoriteMatchesInfoInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getFavoriteMatchesInfoInteractor());
      }
    }

    /**
     * Supplies GetMatchCenterInteractor from matchesInteractor(). MatchesInteractorFactory
     * receives it.
     */
    private static final class MatchesSummaryProvider implements Provider<GetMatchCenterInteractor> {
      private final TagsFeedComponentDependencies component;

      MatchesSummaryProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetMatchCenterInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getMatchCenterInteractor());
      }
    }

    /**
     * Supplies GetMatchesPagingInteractor from matchesRepository(). MatchesInteractorFactory
     * receives it.
     */
    private static final class MatchesTimeProvider implements Provider<GetMatchesPagingInteractor> {
      private final TagsFeedComponentDependencies component;

      MatchesTimeProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetMatchesPagingInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getMatchesPagingInteractor());
      }
    }

    /**
     * Supplies MatchesLoader from matchLiveUpdates(). MatchesInteractorFactory receives it.
     */
    private static final class MatchesDomainProvider implements Provider<MatchesLoader> {
      private final TagsFeedComponentDependencies component;

      MatchesDomainProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public MatchesLoader get() {
        return Preconditions.checkNotNullFromComponent(component.matchesLoader());
      }
    }

    /**
     * Supplies AppNavigator from navigation(), checked for null on each get().
     */
    private static final class NavigationProvider implements Provider<AppNavigator> {
      private final TagsFeedComponentDependencies component;

      NavigationProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public AppNavigator get() {
        return Preconditions.checkNotNullFromComponent(component.navigator());
      }
    }

    /**
     * Supplies TagMainFeedNetworkSource from networkGateway(). TagsRepositoryFactory receives it.
     */
    private static final class NetworkSourceProvider implements Provider<TagMainFeedNetworkSource> {
      private final TagsFeedComponentDependencies component;

      NetworkSourceProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public TagMainFeedNetworkSource get() {
        return Preconditions.checkNotNullFromComponent(component.tagMainFeedNetworkSource());
      }
    }

    /**
     * Supplies AuthorizedStatusInteractor from authNotifications(), checked for null on each
     * get().
     */
    private static final class NotificationAuthProvider implements Provider<AuthorizedStatusInteractor> {
      private final TagsFeedComponentDependencies component;

      NotificationAuthProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public AuthorizedStatusInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.authorizedStatusInteractor());
      }
    }

    /**
     * Supplies PlayerByIdInteractor from playersRepository(), checked for null on each get().
     */
    private static final class PlayersDomainProvider implements Provider<PlayerByIdInteractor> {
      private final TagsFeedComponentDependencies component;

      PlayersDomainProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public PlayerByIdInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.playerByIdInteractor());
      }
    }

    /**
     * Supplies RemoteConfigSource from remoteSettings(). TagsRepositoryFactory receives it.
     */
    private static final class RemoteSettingsProvider implements Provider<RemoteConfigSource> {
      private final TagsFeedComponentDependencies component;

      RemoteSettingsProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public RemoteConfigSource get() {
        return Preconditions.checkNotNullFromComponent(component.remoteConfigSource());
      }
    }

    /**
     * Supplies ResourceManager from resourceManager(). It is the shared input of most mapper
     * factories, so a null here breaks many widgets at once.
     */
    private static final class ResourceManagerProvider implements Provider<ResourceManager> {
      private final TagsFeedComponentDependencies component;

      ResourceManagerProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public ResourceManager get() {
        return Preconditions.checkNotNullFromComponent(component.resourceManager());
      }
    }

    /**
     * Supplies ResultHandler from resultHandler(). TagsRepositoryFactory receives it.
     */
    private static final class ResultHandlerProvider implements Provider<ResultHandler> {
      private final TagsFeedComponentDependencies component;

      ResultHandlerProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public ResultHandler get() {
        return Preconditions.checkNotNullFromComponent(component.resultHandler());
      }
    }

    /**
     * Supplies TeamsLoader from teamsLoader(), checked for null on each get().
     */
    private static final class TeamsDomainProvider implements Provider<GetTeamTournamentInteractor> {
      private final TagsFeedComponentDependencies component;

      TeamsDomainProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetTeamTournamentInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getTeamTournamentInteractor());
      }
    }

    /**
     * Supplies GetTeamSeasonPlayersInteractor from teamRepository(), checked for null on each
     * get().
     */
    private static final class TeamsHandlerProvider implements Provider<GetTeamSeasonPlayersInteractor> {
      private final TagsFeedComponentDependencies component;

      TeamsHandlerProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetTeamSeasonPlayersInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getTeamSeasonPlayersInteractor());
      }
    }

    /**
     * Supplies TeamsRepository from teamsInteractor(), checked for null on each get().
     */
    private static final class TeamsLeagueProvider implements Provider<TeamsRepository> {
      private final TagsFeedComponentDependencies component;

      TeamsLeagueProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public TeamsRepository get() {
        return Preconditions.checkNotNullFromComponent(component.teamsRepository());
      }
    }

    /**
     * Supplies GetTeamRangeStatsInteractor from teamsRepository(), checked for null on each get().
     */
    private static final class TeamsTransferProvider implements Provider<GetTeamRangeStatsInteractor> {
      private final TagsFeedComponentDependencies component;

      TeamsTransferProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetTeamRangeStatsInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getTeamRangeStatsInteractor());
      }
    }

    /**
     * Supplies TournamentInteractor from tournamentRepository(), checked for null on each get().
     */
    private static final class TournamentsDomainProvider implements Provider<TournamentInteractor> {
      private final TagsFeedComponentDependencies component;

      TournamentsDomainProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public TournamentInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.tournamentInteractor());
      }
    }

    /**
     * Supplies GetTournamentParticipantsInteractor from tournamentsInteractor().
     * TagsFeedInteractorFactory receives it.
     */
    private static final class TournamentsProvider implements Provider<GetTournamentParticipantsInteractor> {
      private final TagsFeedComponentDependencies component;

      TournamentsProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetTournamentParticipantsInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getTournamentParticipantsInteractor());
      }
    }

    /**
     * Supplies TopTournamentsForTransfersProvider from tournamentsRepository(), checked for null
     * on each get().
     */
    private static final class TournamentsUseCaseProvider implements Provider<TopTournamentsForTransfersProvider> {
      private final TagsFeedComponentDependencies component;

      TournamentsUseCaseProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public TopTournamentsForTransfersProvider get() {
        return Preconditions.checkNotNullFromComponent(component.topTournamentsForTransfersProvider());
      }
    }

    /**
     * Supplies GetTournamentTransferWindowsInteractor from transferPlayersRepository().
     * TagsFeedInteractorFactory receives it.
     */
    private static final class TransfersDetailsProvider implements Provider<GetTournamentTransferWindowsInteractor> {
      private final TagsFeedComponentDependencies component;

      TransfersDetailsProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetTournamentTransferWindowsInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getTournamentTransferWindowsInteractor());
      }
    }

    /**
     * Supplies GetTeamTransfersInteractor from transferRepository(). TagsFeedInteractorFactory
     * receives it.
     */
    private static final class TransfersDomainProvider implements Provider<GetTeamTransfersInteractor> {
      private final TagsFeedComponentDependencies component;

      TransfersDomainProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetTeamTransfersInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getTeamTransfersInteractor());
      }
    }

    /**
     * Supplies GetTournamentTransfersInteractor from transferTagRepository().
     * TagsFeedInteractorFactory receives it.
     */
    private static final class TransfersExchangeProvider implements Provider<GetTournamentTransfersInteractor> {
      private final TagsFeedComponentDependencies component;

      TransfersExchangeProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetTournamentTransfersInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getTournamentTransfersInteractor());
      }
    }

    /**
     * Supplies GetTeamTransferWindowsInteractor from transferFeedRepository().
     * TagsFeedInteractorFactory receives it.
     */
    private static final class TransfersProvider implements Provider<GetTeamTransferWindowsInteractor> {
      private final TagsFeedComponentDependencies component;

      TransfersProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetTeamTransferWindowsInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getTeamTransferWindowsInteractor());
      }
    }

    /**
     * Supplies TransfersInteractor from transferSearchInteractor(), checked for null on each
     * get().
     */
    private static final class TransfersUseCaseProvider implements Provider<TransfersInteractor> {
      private final TagsFeedComponentDependencies component;

      TransfersUseCaseProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public TransfersInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.transfersInteractor());
      }
    }

    /**
     * Supplies GetCurrentUserInfoInteractor from userRepository(), checked for null on each get().
     */
    private static final class UserDomainProvider implements Provider<GetCurrentUserInfoInteractor> {
      private final TagsFeedComponentDependencies component;

      UserDomainProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetCurrentUserInfoInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getCurrentUserInfoInteractor());
      }
    }

    /**
     * Supplies UserSettingsDataSource from userSettings(). TagsRepositoryFactory receives it.
     */
    private static final class UserSettingsProvider implements Provider<UserSettingsDataSource> {
      private final TagsFeedComponentDependencies component;

      UserSettingsProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public UserSettingsDataSource get() {
        return Preconditions.checkNotNullFromComponent(component.userSettings());
      }
    }

    /**
     * Supplies TransferUtils from dateUtils(). TagsFeedInteractorFactory receives it.
     */
    private static final class UtilProvider implements Provider<TransferUtils> {
      private final TagsFeedComponentDependencies component;

      UtilProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public TransferUtils get() {
        return Preconditions.checkNotNullFromComponent(component.transferUtils());
      }
    }

    /**
     * Supplies VoteInteractor from voteInteractor(), checked for null on each get().
     */
    private static final class VoteInteractorProvider implements Provider<VoteInteractor> {
      private final TagsFeedComponentDependencies component;

      VoteInteractorProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public VoteInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.voteInteractor());
      }
    }
  }
}
