/*
 * Wires the main tag feed screen: a builder takes a TagsFeedComponentDependencies object, pairs it
 * with a MainFeedModule and builds an implementation that links many javax.inject Provider objects
 * into one graph. Most of them are small forwarding providers that call a single method on the
 * dependencies object on each get(). The rest come from MainFeedModule factories, which take those
 * providers and one another as inputs. Because of that, initialize must assign every provider
 * before anything that consumes it. inject(MainFeedFragment) then gives the fragment a Dagger Lazy
 * for the ads delegates and a fresh MainFeedViewModelFactory holding the providers, and the
 * component itself calls get() on none of them while injecting.
 */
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
 * Entry type for the feed's injection graph; callers reach it only through builder(), and the
 * object they finally hold is the MainFeedComponent2 returned by build(), not an instance of this
 * abstract class.
 */
public abstract class MainFeedComponent {
  /**
   * Returns a new, empty builder on each call, so separate callers never share builder state;
   * setDependencies must be called on it before build() or build() throws.
   */
  public static MainFeedComponent.MainFeedComponentBuilder builder() {
    return new MainFeedComponent.MainFeedComponentBuilder();
  }

  /**
   * Collects the inputs for one component; it is not final-state after build(), so the same
   * builder can build again and will reuse the module it created the first time together with
   * whatever dependencies it holds then.
   */
  public static final class MainFeedComponentBuilder {
    /**
     * Stays null until build() runs, since this builder exposes no method that sets it; build()
     * creates the instance on demand.
     */
    private MainFeedModule mainFeedModule;

    /**
     * The one required input; every forwarding provider in the built component reads from this
     * exact object, so it must be able to answer all of the accessor calls listed in the nested
     * providers.
     */
    private TagsFeedComponentDependencies dependencies;

    /**
     * Private so the only way to obtain a builder is MainFeedComponent.builder().
     */
    private MainFeedComponentBuilder() {
    }

    /**
     * Stores the dependencies and returns this builder for chaining; a null argument throws
     * NullPointerException right here rather than at build(), and a second call simply replaces
     * the earlier value.
     */
    public MainFeedComponent.MainFeedComponentBuilder setDependencies(
        TagsFeedComponentDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Trace of a normal call: builder().setDependencies(deps).build() finds mainFeedModule null,
     * creates a MainFeedModule, confirms deps is present and returns a new MainFeedComponentImpl
     * whose initialize has already linked every provider. Omitting setDependencies makes this
     * method throw instead of returning a half-wired component.
     */
    public MainFeedComponent2 build() {
      // The created module is kept in the field, so a second build() on the same builder hands the
      // same MainFeedModule instance to a second, otherwise independent graph.
      if (mainFeedModule == null) {
        this.mainFeedModule = new MainFeedModule();
      }
      // Dagger's checkBuilderRequirement throws IllegalStateException naming
      // TagsFeedComponentDependencies when the field is still null; this is the only guard against
      // calling build() without setDependencies, since the constructor itself does not check.
      Preconditions.checkBuilderRequirement(dependencies, TagsFeedComponentDependencies.class);
      // The implementation is a subtype of MainFeedComponent2, which matches build()'s declared
      // return type.
      return new MainFeedComponent.MainFeedComponentImpl(mainFeedModule, dependencies);
    }
  }

  /**
   * Holds one complete provider graph per instance; the fields are assigned exactly once, inside
   * initialize during construction, and are only read afterwards by inject and createViewModel.
   */
  private static final class MainFeedComponentImpl extends MainFeedComponent2 {
    private final MainFeedComponent.MainFeedComponentImpl mainFeedComponentImpl = this;

    /**
     * All Provider fields below are filled by initialize in dependency order, not in the order
     * they are declared here; moving a declaration is harmless, moving an assignment in initialize
     * is not.
     */
    private Provider<TagMainFeedNetworkSource> networkSourceProvider;

    private Provider<MainSettingsDataSource> mainSettingsProvider;

    private Provider<UserSettingsDataSource> userSettingsProvider;

    private Provider<RemoteConfigSource> remoteSettingsProvider;

    private Provider<AdsDelegatesProvider> adsDelegatesProviderProvider;

    private Provider<ResultHandler> resultHandlerProvider;

    /**
     * Declared as a raw Provider, so the compiler does not check its element type where it is
     * passed on. The same object is handed to FeedInteractorFactory, TagsFeedUseCaseFactory and
     * TagsInteractorFactory.
     */
    private Provider tagsRepositoryProvider;

    private Provider<AdsRepository> adsRepositoryProvider;

    private Provider<CoroutineDispatchers> coroutinesProvider;

    /**
     * Built from the tags repository, ads repository and dispatcher providers; read only by
     * createViewModel.
     */
    private Provider feedInteractorProvider;

    private Provider<CommentCountNotificator> commentCountProvider;

    private Provider<VoteInteractor> voteInteractorProvider;

    private Provider<AuthorizedStatusInteractor> notificationAuthProvider;

    private Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Wraps analyticsProvider through the module; the view model factory receives this wrapper
     * rather than the raw AnalyticsTracker provider.
     */
    private Provider analyticsInteractorProvider;

    private Provider<ComplaintsInteractor> complaintsProvider;

    private Provider<ResourceManager> resourceManagerProvider;

    /**
     * Built from resourceManagerProvider; its only consumer is FeedItemsStateFactory.
     */
    private Provider resourceMapperProvider;

    /**
     * One of the eleven widget and state providers that ScreenModelFactory combines into
     * screenModelProvider.
     */
    private Provider feedItemsStateProvider;

    private Provider rankStatsMapperProvider;

    private Provider rankStatsStateProvider;

    private Provider<DateFormatter> dateUtilsProvider;

    private Provider transfersWidgetUIMapperProvider;

    private Provider transfersWidgetStateProvider;

    /**
     * Shared by two consumers, MatchesWidgetStateFactory and MatchUIMapperFactory, so it must be
     * assigned before either of them.
     */
    private Provider matchesMapperProvider;

    private Provider matchesWidgetStateProvider;

    /**
     * Declared before playersMapperProvider but assigned after it, because PlayersInjectorFactory
     * takes the mapper provider as its input.
     */
    private Provider playersInjectorProvider;

    private Provider playersMapperProvider;

    /**
     * Declared before tagMapperProvider but assigned after it, since TagWidgetStateFactory is
     * created from the tag mapper provider.
     */
    private Provider tagWidgetStateProvider;

    private Provider tagMapperProvider;

    private Provider teamResultPositionMapperProvider;

    private Provider teamRankWidgetInjectorProvider;

    /**
     * Built from presentationMapperProvider, which in turn needs matchUIMapperProvider and
     * matchMapperProvider, so this field sits at the end of a three-step chain in initialize.
     */
    private Provider widgetStateProvider;

    /**
     * Created from the module alone, with no other provider as input; it feeds both
     * MatchUIMapperFactory and PresentationMapperFactory.
     */
    private Provider matchMapperProvider;

    private Provider matchUIMapperProvider;

    private Provider presentationMapperProvider;

    /**
     * Needs only the module, unlike the other screen-state providers, which all take a mapper.
     */
    private Provider feedStateHolderProvider;

    private Provider transfersByTournamentsMapperProvider;

    private Provider transfersByTournamentsStateProvider;

    /**
     * Combines eleven providers into one; it is the only route by which the widget states and the
     * feed state holder reach the view model factory.
     */
    private Provider screenModelProvider;

    private Provider<GetTeamSeasonPlayersInteractor> getTeamSeasonPlayersInteractorProvider;

    /**
     * Shares tagsRepositoryProvider with the feed interactor and the tags interactor rather than
     * having a repository of its own.
     */
    private Provider tagsFeedUseCaseProvider;

    private Provider<TournamentInteractor> tournamentInteractorProvider;

    private Provider<TeamsRepository> teamsRepositoryProvider;

    private Provider<GetTeamTournamentInteractor> getTeamTournamentInteractorProvider;

    private Provider<GetTeamTransfersInteractor> getTeamTransfersInteractorProvider;

    private Provider<GetTournamentTransfersInteractor> getTournamentTransfersInteractorProvider;

    private Provider<GetTournamentParticipantsInteractor> getTournamentParticipantsInteractorProvider;

    private Provider<GetTournamentTransferWindowsInteractor> getTournamentTransferWindowsInteractorProvider;

    private Provider<GetTeamTransferWindowsInteractor> getTeamTransferWindowsInteractorProvider;

    private Provider<TransferUtils> utilProvider;

    /**
     * Combines the two transfer interactors, the participants interactor, the two transfer-window
     * interactors and TransferUtils into one provider for the view model factory.
     */
    private Provider tagsFeedInteractorProvider;

    private Provider<MatchesLoader> matchesLoaderProvider;

    private Provider<GetMatchCenterInteractor> getMatchCenterInteractorProvider;

    private Provider<GetMatchesPagingInteractor> getMatchesPagingInteractorProvider;

    /**
     * Combines matchesLoaderProvider, getMatchCenterInteractorProvider and
     * getMatchesPagingInteractorProvider, so those three must be assigned first.
     */
    private Provider matchesInteractorProvider;

    private Provider<GetHeaderBannerAdInteractor> getHeaderBannerAdInteractorProvider;

    /**
     * Third consumer of tagsRepositoryProvider, next to feedInteractorProvider and
     * tagsFeedUseCaseProvider.
     */
    private Provider tagsInteractorProvider;

    private Provider<GetTeamRangeStatsInteractor> getTeamRangeStatsInteractorProvider;

    /**
     * This field and the forwarding providers after it are consumed only by createViewModel, so
     * they need no particular order among themselves within initialize.
     */
    private Provider<AppNavigator> navigationProvider;

    private Provider<EventMediator> eventMediatorProvider;

    private Provider<AddReactionsToContentInteractor> addReactionsToContentInteractorProvider;

    private Provider<PermanentlyBanUserInteractor> permanentlyBanUserInteractorProvider;

    private Provider<TemporaryBanUserInteractor> temporaryBanUserInteractorProvider;

    private Provider<DeleteUserPostInteractor> deleteUserPostInteractorProvider;

    private Provider<GetCurrentUserInfoInteractor> getCurrentUserInfoInteractorProvider;

    private Provider<GetFavoriteMatchesInfoInteractor> getFavoriteMatchesInfoInteractorProvider;

    private Provider<FavoriteMatchUseCase> favoriteMatchUseCaseProvider;

    private Provider<GetMatchesSortedInteractor> getMatchesSortedInteractorProvider;

    private Provider<PlayerByIdInteractor> playerByIdInteractorProvider;

    private Provider<TopTournamentsForTransfersProvider> topTournamentsForTransfersProviderProvider;

    private Provider<TransfersInteractor> transfersInteractorProvider;

    /**
     * Private, so build() is the only caller; the component is fully wired once this returns, and
     * inject can be called right away.
     */
    private MainFeedComponentImpl(MainFeedModule mainFeedModuleParam,
        TagsFeedComponentDependencies dependencies) {
      initialize(mainFeedModuleParam, dependencies);
    }

    /**
     * Each factory create call receives the current value of the provider fields passed to it. If
     * a field were assigned below the line that reads it, that factory would keep a null
     * reference, and the failure would appear only when the graph is used. Forwarding providers
     * take only the dependencies object and can go anywhere above their first consumer. The
     * component wraps none of the results in DoubleCheck.provider, so it adds no caching of its
     * own: repeat get() calls return whatever the dependencies accessor or the module factory
     * returns each time.
     */
    private void initialize(final MainFeedModule mainFeedModuleParam,
        final TagsFeedComponentDependencies dependencies) {
      // Needed only by injectFragment, never by a factory, so its position here is not forced by
      // any consumer.
      this.adsDelegatesProviderProvider = new AdsDelegatesProviderProvider(dependencies);
      this.networkSourceProvider = new NetworkSourceProvider(dependencies);
      this.mainSettingsProvider = new MainSettingsProvider(dependencies);
      this.userSettingsProvider = new UserSettingsProvider(dependencies);
      this.remoteSettingsProvider = new RemoteSettingsProvider(dependencies);
      this.resultHandlerProvider = new ResultHandlerProvider(dependencies);
      // TagsRepositoryFactory takes five providers, and every one of them is assigned in the
      // forwarding block directly above.
      this.tagsRepositoryProvider = TagsRepositoryFactory.create(mainFeedModuleParam, networkSourceProvider, mainSettingsProvider, userSettingsProvider, remoteSettingsProvider, resultHandlerProvider);
      // Must exist before FeedInteractorFactory, which is its only consumer.
      this.adsRepositoryProvider = new AdsRepositoryProvider(dependencies);
      this.coroutinesProvider = new CoroutinesProvider(dependencies);
      // Depends on tagsRepositoryProvider, adsRepositoryProvider and coroutinesProvider. All three
      // must already be assigned above this line.
      this.feedInteractorProvider = FeedInteractorFactory.create(mainFeedModuleParam, tagsRepositoryProvider, adsRepositoryProvider, coroutinesProvider);
      // The next four forwarding providers feed only the view model factory, apart from
      // analyticsProvider, which AnalyticsInteractorFactory needs right after it.
      this.commentCountProvider = new CommentCountProvider(dependencies);
      this.voteInteractorProvider = new VoteInteractorProvider(dependencies);
      this.notificationAuthProvider = new NotificationAuthProvider(dependencies);
      this.analyticsProvider = new AnalyticsProvider(dependencies);
      this.analyticsInteractorProvider = AnalyticsInteractorFactory.create(mainFeedModuleParam, analyticsProvider);
      this.complaintsProvider = new ComplaintsProvider(dependencies);
      // resourceManagerProvider must come before the first mapper factory because nine factories
      // below take it.
      this.resourceManagerProvider = new ResourceManagerProvider(dependencies);
      // Start of a run of mapper-then-state pairs: in each pair the mapper provider is assigned
      // first and is then passed into the matching state or injector factory.
      this.resourceMapperProvider = ResourceMapperFactory.create(mainFeedModuleParam, resourceManagerProvider);
      this.feedItemsStateProvider = FeedItemsStateFactory.create(mainFeedModuleParam, resourceMapperProvider);
      // Rank stats follow the same pattern, with a mapper built from resources and a state built
      // from that mapper.
      this.rankStatsMapperProvider = RankStatsMapperFactory.create(mainFeedModuleParam, resourceManagerProvider);
      this.rankStatsStateProvider = RankStatsStateFactory.create(mainFeedModuleParam, rankStatsMapperProvider);
      // dateUtilsProvider must precede its four consumers: the transfers widget mapper and state,
      // the matches mapper and the transfers-by-tournaments mapper.
      this.dateUtilsProvider = new DateUtilsProvider(dependencies);
      this.transfersWidgetUIMapperProvider = TransfersWidgetUIMapperFactory.create(mainFeedModuleParam, resourceManagerProvider, dateUtilsProvider);
      // The transfers widget state takes dateUtilsProvider directly as well as through its mapper,
      // so both must already be set.
      this.transfersWidgetStateProvider = TransfersWidgetStateFactory.create(mainFeedModuleParam, transfersWidgetUIMapperProvider, dateUtilsProvider);
      // matchesMapperProvider is placed here because matchesWidgetStateProvider on the next line
      // and matchUIMapperProvider further down both depend on it.
      this.matchesMapperProvider = MatchesMapperFactory.create(mainFeedModuleParam, dateUtilsProvider, resourceManagerProvider);
      this.matchesWidgetStateProvider = MatchesWidgetStateFactory.create(mainFeedModuleParam, matchesMapperProvider);
      this.playersMapperProvider = PlayersMapperFactory.create(mainFeedModuleParam, resourceManagerProvider);
      this.playersInjectorProvider = PlayersInjectorFactory.create(mainFeedModuleParam, playersMapperProvider);
      this.tagMapperProvider = TagMapperFactory.create(mainFeedModuleParam, resourceManagerProvider);
      this.tagWidgetStateProvider = TagWidgetStateFactory.create(mainFeedModuleParam, tagMapperProvider);
      // Team result position mapper, then the team rank widget injector built from it, following
      // the same mapper-first order.
      this.teamResultPositionMapperProvider = TeamResultPositionMapperFactory.create(mainFeedModuleParam, resourceManagerProvider);
      this.teamRankWidgetInjectorProvider = TeamRankWidgetInjectorFactory.create(mainFeedModuleParam, teamResultPositionMapperProvider);
      // Takes no provider input, so it could move anywhere above matchUIMapperProvider without
      // effect.
      this.matchMapperProvider = MatchMapperFactory.create(mainFeedModuleParam);
      // matchUIMapperProvider goes into PresentationMapperFactory and also straight into
      // ScreenModelFactory. Both consumers must be created after it.
      this.matchUIMapperProvider = MatchUIMapperFactory.create(mainFeedModuleParam, matchMapperProvider, matchesMapperProvider, resourceManagerProvider);
      this.presentationMapperProvider = PresentationMapperFactory.create(mainFeedModuleParam, matchUIMapperProvider, matchMapperProvider);
      // widgetStateProvider depends on presentationMapperProvider, so this line must stay below
      // it.
      this.widgetStateProvider = WidgetStateFactory.create(mainFeedModuleParam, presentationMapperProvider);
      this.feedStateHolderProvider = FeedStateHolderFactory.create(mainFeedModuleParam);
      // The transfers-by-tournaments mapper takes resources and dates, and its state takes the
      // mapper, just ahead of ScreenModelFactory.
      this.transfersByTournamentsMapperProvider = TransfersByTournamentsMapperFactory.create(mainFeedModuleParam, resourceManagerProvider, dateUtilsProvider);
      this.transfersByTournamentsStateProvider = TransfersByTournamentsStateFactory.create(mainFeedModuleParam, transfersByTournamentsMapperProvider);
      // Needs all eleven state and mapper providers to be assigned, so it must stay below every
      // line that sets one of them. The argument order has to match ScreenModelFactory.create, and
      // several arguments are raw Providers, so a swap between two of them would still compile.
      this.screenModelProvider = ScreenModelFactory.create(mainFeedModuleParam, feedItemsStateProvider, rankStatsStateProvider, transfersWidgetStateProvider, matchesWidgetStateProvider, playersInjectorProvider, tagWidgetStateProvider, teamRankWidgetInjectorProvider, widgetStateProvider, matchUIMapperProvider, feedStateHolderProvider, transfersByTournamentsStateProvider);
      this.getTeamSeasonPlayersInteractorProvider = new GetTeamSeasonPlayersInteractorProvider(dependencies);
      // Only needs tagsRepositoryProvider, which was set near the top, so it could sit anywhere
      // after that line.
      this.tagsFeedUseCaseProvider = TagsFeedUseCaseFactory.create(mainFeedModuleParam, tagsRepositoryProvider);
      this.tournamentInteractorProvider = new TournamentInteractorProvider(dependencies);
      this.teamsRepositoryProvider = new TeamsRepositoryProvider(dependencies);
      this.getTeamTournamentInteractorProvider = new GetTeamTournamentInteractorProvider(dependencies);
      this.getTeamTransfersInteractorProvider = new GetTeamTransfersInteractorProvider(dependencies);
      this.getTournamentTransfersInteractorProvider = new GetTournamentTransfersInteractorProvider(dependencies);
      this.getTournamentParticipantsInteractorProvider = new GetTournamentParticipantsInteractorProvider(dependencies);
      this.getTournamentTransferWindowsInteractorProvider = new GetTournamentTransferWindowsInteractorProvider(dependencies);
      this.getTeamTransferWindowsInteractorProvider = new GetTeamTransferWindowsInteractorProvider(dependencies);
      this.utilProvider = new UtilProvider(dependencies);
      // The six providers passed here are the forwarding providers assigned in the block directly
      // above; the teams and tournament providers between them are not inputs to this factory.
      this.tagsFeedInteractorProvider = TagsFeedInteractorFactory.create(mainFeedModuleParam, getTeamTransfersInteractorProvider, getTournamentTransfersInteractorProvider, getTournamentParticipantsInteractorProvider, getTournamentTransferWindowsInteractorProvider, getTeamTransferWindowsInteractorProvider, utilProvider);
      this.matchesLoaderProvider = new MatchesLoaderProvider(dependencies);
      this.getMatchCenterInteractorProvider = new GetMatchCenterInteractorProvider(dependencies);
      this.getMatchesPagingInteractorProvider = new GetMatchesPagingInteractorProvider(dependencies);
      // Needs matchesLoaderProvider, getMatchCenterInteractorProvider and
      // getMatchesPagingInteractorProvider, which are all assigned right above.
      this.matchesInteractorProvider = MatchesInteractorFactory.create(mainFeedModuleParam, matchesLoaderProvider, getMatchCenterInteractorProvider, getMatchesPagingInteractorProvider);
      this.getHeaderBannerAdInteractorProvider = new GetHeaderBannerAdInteractorProvider(dependencies);
      // Reads tagsRepositoryProvider again; all three repository consumers get the same provider
      // object.
      this.tagsInteractorProvider = TagsInteractorFactory.create(mainFeedModuleParam, tagsRepositoryProvider);
      this.getTeamRangeStatsInteractorProvider = new GetTeamRangeStatsInteractorProvider(dependencies);
      this.navigationProvider = new NavigationProvider(dependencies);
      this.eventMediatorProvider = new EventMediatorProvider(dependencies);
      this.addReactionsToContentInteractorProvider = new AddReactionsToContentInteractorProvider(dependencies);
      this.permanentlyBanUserInteractorProvider = new PermanentlyBanUserInteractorProvider(dependencies);
      this.temporaryBanUserInteractorProvider = new TemporaryBanUserInteractorProvider(dependencies);
      this.deleteUserPostInteractorProvider = new DeleteUserPostInteractorProvider(dependencies);
      this.getCurrentUserInfoInteractorProvider = new GetCurrentUserInfoInteractorProvider(dependencies);
      this.getFavoriteMatchesInfoInteractorProvider = new GetFavoriteMatchesInfoInteractorProvider(dependencies);
      this.favoriteMatchUseCaseProvider = new FavoriteMatchUseCaseProvider(dependencies);
      this.getMatchesSortedInteractorProvider = new GetMatchesSortedInteractorProvider(dependencies);
      this.playerByIdInteractorProvider = new PlayerByIdInteractorProvider(dependencies);
      this.topTournamentsForTransfersProviderProvider = new TopTournamentsForTransfersProviderProvider(dependencies);
      // Last assignment; after it every field used by injectFragment and createViewModel is
      // non-null.
      this.transfersInteractorProvider = new TransfersInteractorProvider(dependencies);
    }

    /**
     * The ads delegates are wrapped in a Lazy. No call to adsDelegatesProvider() happens during
     * injection. The first Lazy.get() fetches the value and later calls return that same object.
     */
    private MainFeedFragment injectFragment(MainFeedFragment instance) {
      // DoubleCheck.lazy creates a new Lazy on each injection, so caching is per fragment
      // instance: two fragments injected by the same component each trigger their own first call
      // to adsDelegatesProvider().
      MainFeedFragmentInjector.injectAdsDelegatesProvider(instance, DoubleCheck.lazy(adsDelegatesProviderProvider));
      // A new MainFeedViewModelFactory is built for every fragment injected, but all of them share
      // the same provider objects from this component.
      MainFeedFragmentInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    /**
     * Public injection entry point; it delegates to injectFragment and discards the returned
     * instance, since the fragment is changed in place.
     */
    @Override
    public void inject(MainFeedFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * Passes providers rather than resolved values, so no dependencies accessor runs here. A null
     * accessor result, or a failing module factory, shows up only when the view model factory
     * calls get() on that provider.
     */
    private MainFeedViewModelFactory createViewModel() {
      // Arguments are positional and must follow the MainFeedViewModelFactory constructor order.
      // The typed providers are checked by the compiler, but the seven raw Provider fields are not
      // checked against each other, so swapping any two of them would still compile.
      return new MainFeedViewModelFactory(feedInteractorProvider, commentCountProvider, voteInteractorProvider, coroutinesProvider, notificationAuthProvider, analyticsInteractorProvider, complaintsProvider, screenModelProvider, getTeamSeasonPlayersInteractorProvider, tagsFeedUseCaseProvider, tournamentInteractorProvider, teamsRepositoryProvider, getTeamTournamentInteractorProvider, tagsFeedInteractorProvider, matchesInteractorProvider, getHeaderBannerAdInteractorProvider, tagsInteractorProvider, getTeamRangeStatsInteractorProvider, navigationProvider, eventMediatorProvider, addReactionsToContentInteractorProvider, permanentlyBanUserInteractorProvider, temporaryBanUserInteractorProvider, deleteUserPostInteractorProvider, getCurrentUserInfoInteractorProvider, getFavoriteMatchesInfoInteractorProvider, favoriteMatchUseCaseProvider, getMatchesSortedInteractorProvider, playerByIdInteractorProvider, topTournamentsForTransfersProviderProvider, transfersInteractorProvider);
    }

    /**
     * Supplies AddReactionsToContentInteractor by calling addReactionsToContentInteractor() on
     * every get(). A null return throws NullPointerException at that moment, not when the component
     * is built. The same applies to every forwarding provider below.
     */
    private static final class AddReactionsToContentInteractorProvider implements Provider<AddReactionsToContentInteractor> {
      /**
       * Holds the dependencies object from initialize; every provider instance here points to that
       * same object.
       */
      private final TagsFeedComponentDependencies component;

      AddReactionsToContentInteractorProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public AddReactionsToContentInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.addReactionsToContentInteractor());
      }
    }

    /**
     * Supplies TemporaryBanUserInteractor from temporaryBanUserInteractor(), checked for null on
     * each get().
     */
    private static final class TemporaryBanUserInteractorProvider implements Provider<TemporaryBanUserInteractor> {
      private final TagsFeedComponentDependencies component;

      TemporaryBanUserInteractorProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public TemporaryBanUserInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.temporaryBanUserInteractor());
      }
    }

    /**
     * Supplies PermanentlyBanUserInteractor from permanentlyBanUserInteractor(), checked for null
     * on each get().
     */
    private static final class PermanentlyBanUserInteractorProvider implements Provider<PermanentlyBanUserInteractor> {
      private final TagsFeedComponentDependencies component;

      PermanentlyBanUserInteractorProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public PermanentlyBanUserInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.permanentlyBanUserInteractor());
      }
    }

    /**
     * Supplies DeleteUserPostInteractor from deleteUserPostInteractor(), checked for null on each
     * get().
     */
    private static final class DeleteUserPostInteractorProvider implements Provider<DeleteUserPostInteractor> {
      private final TagsFeedComponentDependencies component;

      DeleteUserPostInteractorProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public DeleteUserPostInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.deleteUserPostInteractor());
      }
    }

    /**
     * Supplies AdsRepository from adsRepository(), checked for null on each get();
     * FeedInteractorFactory is its only consumer.
     */
    private static final class AdsRepositoryProvider implements Provider<AdsRepository> {
      private final TagsFeedComponentDependencies component;

      AdsRepositoryProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public AdsRepository get() {
        // A null result throws NullPointerException on this call, so a feed interactor is never
        // built with a missing ads repository.
        return Preconditions.checkNotNullFromComponent(component.adsRepository());
      }
    }

    /**
     * Supplies AdsDelegatesProvider from adsDelegatesProvider(). Only the fragment's Lazy uses it.
     */
    private static final class AdsDelegatesProviderProvider implements Provider<AdsDelegatesProvider> {
      /**
       * Same dependencies object as every other provider; read only when the fragment's Lazy is
       * first resolved.
       */
      private final TagsFeedComponentDependencies component;

      AdsDelegatesProviderProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public AdsDelegatesProvider get() {
        return Preconditions.checkNotNullFromComponent(component.adsDelegatesProvider());
      }
    }

    /**
     * Supplies GetHeaderBannerAdInteractor from getHeaderBannerAdInteractor(), checked for null on
     * each get().
     */
    private static final class GetHeaderBannerAdInteractorProvider implements Provider<GetHeaderBannerAdInteractor> {
      private final TagsFeedComponentDependencies component;

      GetHeaderBannerAdInteractorProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetHeaderBannerAdInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getHeaderBannerAdInteractor());
      }
    }

    /**
     * Supplies AnalyticsTracker from analyticsTracker(). AnalyticsInteractorFactory is its only
     * consumer.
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
     * get(); only the view model factory receives it.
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
     * Supplies ComplaintsInteractor from complaintsInteractor(), checked for null on each get();
     * passed straight to the view model factory.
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
     * Supplies CoroutineDispatchers from dispatchers(). Both FeedInteractorFactory and the view
     * model use it.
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
     * Supplies DateFormatter from dateFormatter(), checked for null on each get(). It is shared by
     * the transfers widget mapper and state, the matches mapper and the transfers-by-tournaments
     * mapper.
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
     * Supplies EventMediator from eventMediator(), checked for null on each get(); only the view
     * model factory receives it.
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
     * Supplies MainSettingsDataSource from mainSettings(), checked for null on each get();
     * TagsRepositoryFactory is its only consumer.
     */
    private static final class MainSettingsProvider implements Provider<MainSettingsDataSource> {
      private final TagsFeedComponentDependencies component;

      MainSettingsProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public MainSettingsDataSource get() {
        // Any module factory or view model that reads settings through the tags repository depends
        // on this call returning non-null.
        return Preconditions.checkNotNullFromComponent(component.mainSettings());
      }
    }

    /**
     * Supplies FavoriteMatchUseCase from favoriteMatchUseCase(), checked for null on each get().
     */
    private static final class FavoriteMatchUseCaseProvider implements Provider<FavoriteMatchUseCase> {
      private final TagsFeedComponentDependencies component;

      FavoriteMatchUseCaseProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public FavoriteMatchUseCase get() {
        return Preconditions.checkNotNullFromComponent(component.favoriteMatchUseCase());
      }
    }

    /**
     * Supplies GetMatchesSortedInteractor from getMatchesSortedInteractor(), checked for null on
     * each get().
     */
    private static final class GetMatchesSortedInteractorProvider implements Provider<GetMatchesSortedInteractor> {
      private final TagsFeedComponentDependencies component;

      GetMatchesSortedInteractorProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetMatchesSortedInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getMatchesSortedInteractor());
      }
    }

    /**
     * Supplies GetFavoriteMatchesInfoInteractor from getFavoriteMatchesInfoInteractor(), checked
     * for null on each get().
     */
    private static final class GetFavoriteMatchesInfoInteractorProvider implements Provider<GetFavoriteMatchesInfoInteractor> {
      private final TagsFeedComponentDependencies component;

      GetFavoriteMatchesInfoInteractorProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetFavoriteMatchesInfoInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getFavoriteMatchesInfoInteractor());
      }
    }

    /**
     * Supplies GetMatchCenterInteractor from getMatchCenterInteractor(). MatchesInteractorFactory
     * receives it.
     */
    private static final class GetMatchCenterInteractorProvider implements Provider<GetMatchCenterInteractor> {
      private final TagsFeedComponentDependencies component;

      GetMatchCenterInteractorProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetMatchCenterInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getMatchCenterInteractor());
      }
    }

    /**
     * Supplies GetMatchesPagingInteractor from getMatchesPagingInteractor().
     * MatchesInteractorFactory receives it.
     */
    private static final class GetMatchesPagingInteractorProvider implements Provider<GetMatchesPagingInteractor> {
      private final TagsFeedComponentDependencies component;

      GetMatchesPagingInteractorProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetMatchesPagingInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getMatchesPagingInteractor());
      }
    }

    /**
     * Supplies MatchesLoader from matchesLoader(). MatchesInteractorFactory receives it.
     */
    private static final class MatchesLoaderProvider implements Provider<MatchesLoader> {
      private final TagsFeedComponentDependencies component;

      MatchesLoaderProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public MatchesLoader get() {
        return Preconditions.checkNotNullFromComponent(component.matchesLoader());
      }
    }

    /**
     * Supplies AppNavigator from navigator(), checked for null on each get().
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
     * Supplies TagMainFeedNetworkSource from tagMainFeedNetworkSource(). TagsRepositoryFactory
     * receives it.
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
     * Supplies AuthorizedStatusInteractor from authorizedStatusInteractor(), checked for null on
     * each get().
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
     * Supplies PlayerByIdInteractor from playerByIdInteractor(), checked for null on each get().
     */
    private static final class PlayerByIdInteractorProvider implements Provider<PlayerByIdInteractor> {
      private final TagsFeedComponentDependencies component;

      PlayerByIdInteractorProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public PlayerByIdInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.playerByIdInteractor());
      }
    }

    /**
     * Supplies RemoteConfigSource from remoteConfigSource(). TagsRepositoryFactory receives it.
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
     * Supplies ResourceManager from resourceManager(), checked for null on each get(). Nine mapper
     * factories take it, so a null result here breaks most of the screen's mapping.
     */
    private static final class ResourceManagerProvider implements Provider<ResourceManager> {
      private final TagsFeedComponentDependencies component;

      ResourceManagerProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public ResourceManager get() {
        // The dependencies accessor runs again on every get(); this provider adds no caching of
        // its own.
        return Preconditions.checkNotNullFromComponent(component.resourceManager());
      }
    }

    /**
     * Supplies ResultHandler from resultHandler(), checked for null on each get();
     * TagsRepositoryFactory is its only consumer.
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
     * Supplies GetTeamTournamentInteractor from getTeamTournamentInteractor(), checked for null on
     * each get().
     */
    private static final class GetTeamTournamentInteractorProvider implements Provider<GetTeamTournamentInteractor> {
      private final TagsFeedComponentDependencies component;

      GetTeamTournamentInteractorProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetTeamTournamentInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getTeamTournamentInteractor());
      }
    }

    /**
     * Supplies GetTeamSeasonPlayersInteractor from getTeamSeasonPlayersInteractor(), checked for
     * null on each get().
     */
    private static final class GetTeamSeasonPlayersInteractorProvider implements Provider<GetTeamSeasonPlayersInteractor> {
      private final TagsFeedComponentDependencies component;

      GetTeamSeasonPlayersInteractorProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetTeamSeasonPlayersInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getTeamSeasonPlayersInteractor());
      }
    }

    /**
     * Supplies TeamsRepository from teamsRepository(), checked for null on each get().
     */
    private static final class TeamsRepositoryProvider implements Provider<TeamsRepository> {
      private final TagsFeedComponentDependencies component;

      TeamsRepositoryProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public TeamsRepository get() {
        return Preconditions.checkNotNullFromComponent(component.teamsRepository());
      }
    }

    /**
     * Supplies GetTeamRangeStatsInteractor from getTeamRangeStatsInteractor(), checked for null on
     * each get().
     */
    private static final class GetTeamRangeStatsInteractorProvider implements Provider<GetTeamRangeStatsInteractor> {
      private final TagsFeedComponentDependencies component;

      GetTeamRangeStatsInteractorProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetTeamRangeStatsInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getTeamRangeStatsInteractor());
      }
    }

    /**
     * Supplies TournamentInteractor from tournamentInteractor(), checked for null on each get().
     */
    private static final class TournamentInteractorProvider implements Provider<TournamentInteractor> {
      private final TagsFeedComponentDependencies component;

      TournamentInteractorProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public TournamentInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.tournamentInteractor());
      }
    }

    /**
     * Supplies GetTournamentParticipantsInteractor from getTournamentParticipantsInteractor().
     * TagsFeedInteractorFactory receives it.
     */
    private static final class GetTournamentParticipantsInteractorProvider implements Provider<GetTournamentParticipantsInteractor> {
      private final TagsFeedComponentDependencies component;

      GetTournamentParticipantsInteractorProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetTournamentParticipantsInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getTournamentParticipantsInteractor());
      }
    }

    /**
     * Supplies TopTournamentsForTransfersProvider from topTournamentsForTransfersProvider(),
     * checked for null on each get().
     */
    private static final class TopTournamentsForTransfersProviderProvider implements Provider<TopTournamentsForTransfersProvider> {
      private final TagsFeedComponentDependencies component;

      TopTournamentsForTransfersProviderProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public TopTournamentsForTransfersProvider get() {
        return Preconditions.checkNotNullFromComponent(component.topTournamentsForTransfersProvider());
      }
    }

    /**
     * Supplies GetTournamentTransferWindowsInteractor from
     * getTournamentTransferWindowsInteractor(). TagsFeedInteractorFactory receives it.
     */
    private static final class GetTournamentTransferWindowsInteractorProvider implements Provider<GetTournamentTransferWindowsInteractor> {
      private final TagsFeedComponentDependencies component;

      GetTournamentTransferWindowsInteractorProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetTournamentTransferWindowsInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getTournamentTransferWindowsInteractor());
      }
    }

    /**
     * Supplies GetTeamTransfersInteractor from getTeamTransfersInteractor().
     * TagsFeedInteractorFactory receives it.
     */
    private static final class GetTeamTransfersInteractorProvider implements Provider<GetTeamTransfersInteractor> {
      private final TagsFeedComponentDependencies component;

      GetTeamTransfersInteractorProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetTeamTransfersInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getTeamTransfersInteractor());
      }
    }

    /**
     * Supplies GetTournamentTransfersInteractor from getTournamentTransfersInteractor().
     * TagsFeedInteractorFactory receives it.
     */
    private static final class GetTournamentTransfersInteractorProvider implements Provider<GetTournamentTransfersInteractor> {
      private final TagsFeedComponentDependencies component;

      GetTournamentTransfersInteractorProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetTournamentTransfersInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getTournamentTransfersInteractor());
      }
    }

    /**
     * Supplies GetTeamTransferWindowsInteractor from getTeamTransferWindowsInteractor().
     * TagsFeedInteractorFactory receives it.
     */
    private static final class GetTeamTransferWindowsInteractorProvider implements Provider<GetTeamTransferWindowsInteractor> {
      private final TagsFeedComponentDependencies component;

      GetTeamTransferWindowsInteractorProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetTeamTransferWindowsInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getTeamTransferWindowsInteractor());
      }
    }

    /**
     * Supplies TransfersInteractor from transfersInteractor(), checked for null on each get().
     */
    private static final class TransfersInteractorProvider implements Provider<TransfersInteractor> {
      private final TagsFeedComponentDependencies component;

      TransfersInteractorProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public TransfersInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.transfersInteractor());
      }
    }

    /**
     * Supplies GetCurrentUserInfoInteractor from getCurrentUserInfoInteractor(), checked for null
     * on each get().
     */
    private static final class GetCurrentUserInfoInteractorProvider implements Provider<GetCurrentUserInfoInteractor> {
      private final TagsFeedComponentDependencies component;

      GetCurrentUserInfoInteractorProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public GetCurrentUserInfoInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getCurrentUserInfoInteractor());
      }
    }

    /**
     * Supplies UserSettingsDataSource from userSettings(), checked for null on each get();
     * TagsRepositoryFactory is its only consumer.
     */
    private static final class UserSettingsProvider implements Provider<UserSettingsDataSource> {
      private final TagsFeedComponentDependencies component;

      UserSettingsProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public UserSettingsDataSource get() {
        // Paired with mainSettings() in the tags repository's inputs; both accessors must return
        // non-null for the repository to be built.
        return Preconditions.checkNotNullFromComponent(component.userSettings());
      }
    }

    /**
     * Supplies TransferUtils from transferUtils(). TagsFeedInteractorFactory receives it.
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
     * Supplies VoteInteractor from voteInteractor(), checked for null on each get(); it reaches
     * the view model factory directly, not through any module factory.
     */
    private static final class VoteInteractorProvider implements Provider<VoteInteractor> {
      private final TagsFeedComponentDependencies component;

      VoteInteractorProvider(TagsFeedComponentDependencies component) {
        this.component = component;
      }

      @Override
      public VoteInteractor get() {
        // Last forwarding provider: like every other one, it reads the dependencies object passed
        // to initialize, so swapping that object requires building a new component.
        return Preconditions.checkNotNullFromComponent(component.voteInteractor());
      }
    }
  }
}
