/*
 * Builds the dependency objects for the tag screens' features. Each create method takes app
 * components that are already built and returns a private adapter that implements one feature's
 * dependency interface. The adapters store the components they are given as constructor fields.
 * They answer every member by forwarding to one of those fields, so nothing is resolved when an
 * adapter is created and each read goes back to the source component. The module holds no state
 * and its methods do not call each other, so they can run in any order once their arguments exist.
 * Callers see only the interface types, because every implementing class is private.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsComponentProvider
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.matches.domain.GetDeviceCalendarMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchUseCase
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchCenterInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesLoader
import com.valvorix.common.common_bl.matches.domain.GetMatchesPagingInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesPollInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSortedInteractor
import com.valvorix.common.common_bl.matches.domain.SaveDeviceCalendarMatchInteractor
import com.valvorix.common.common_bl.matches.domain.GetTagTabMatchesInteractor
import com.valvorix.common.common_bl.news.di.NewsApi
import com.valvorix.common.common_bl.news.domain.MultipleTagNewsUseCase
import com.valvorix.common.common_bl.page.di.PageApi
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_bl.players.di.PlayersApi
import com.valvorix.common.common_bl.players.domain.CheckShouldShowPlayerStatsHintInteractor
import com.valvorix.common.common_bl.players.domain.IncreasePlayerStatsHintShownCounterInteractor
import com.valvorix.common.common_bl.players.domain.PlayerByIdInteractor
import com.valvorix.common.common_bl.players.domain.PlayerStatsHintSettingsInteractor
import com.valvorix.common.common_bl.players.domain.PlayerStatsInteractor
import com.valvorix.common.common_bl.players.domain.PlayersInSeasonInteractor
import com.valvorix.common.common_bl.players.domain.TagStatisticsInteractor
import com.valvorix.common.common_bl.table.di.TableApi
import com.valvorix.common.common_bl.table.domen.team.TeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableInteractor
import com.valvorix.common.common_bl.teams.di.TeamsApi
import com.valvorix.common.common_bl.teams.domain.GetTeamDetailsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamInfoInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPlayerStatsByAttributeInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPlayerStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPlayersInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamRangeStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonPlayersInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamStatisticsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamStatsByIdsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTournamentInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_bl.teams.domain.UpdateTeamsInteractor
import com.valvorix.common.common_bl.tournaments.di.TournamentsApi
import com.valvorix.common.common_bl.tournaments.domain.TopTournamentsForTransfersProvider
import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentParticipantsInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentSeasonsProvider
import com.valvorix.common.common_bl.transfers.di.TransfersApi
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.TransfersInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthNotification
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.date.DateProvider
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.common.common_utils.util.UtilsProvider
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagCareerNetworkSource
import com.valvorix.core.core_network.source.TagInformationNetworkSource
import com.valvorix.core.core_network.source.TagLineUpNetworkSource
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource
import com.valvorix.core.core_network.source.TagHeaderNetworkSource
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.di.RemoteSettingsComponent
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.feature_tag_custom_tab.di.CustomTabComponentDependencies
import com.valvorix.feature_tags_main_feed.di.TagsFeedComponentDependencies
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.features.tags.feature_tag_career.di.TagCareerFeatureApi
import com.valvorix.features.tags.feature_tag_matches.di.TagMatchesComponent
import com.valvorix.features.tags.feature_tag_squad.di.TagSquadFeatureApi
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsFeatureApi
import com.valvorix.features.tags.feature_tag_table.di.TagTableFeatureApi
import com.valvorix.features.tags.feature_tag_transfers.di.TagTransfersFeatureApi
import com.valvorix.features.tags.feature_tags_header.di.TagsHeaderFeatureApi
import com.valvorix.features.tags.feature_tags_main.di.TagsMainFeatureApi
import com.valvorix.core.core_network.source.AccountRemoteSource
import com.valvorix.common.common_utils.date.DateFormatter

/**
 * An instance has no fields, so a single instance can serve every call. Two calls with the same
 * arguments return two distinct adapters that forward to the same component objects. The nested
 * adapters are plain nested classes rather than inner ones, so they hold no reference back to this
 * module.
 */
internal class TagFeatureModule {

    /**
     * Assembles the matches-tab dependencies from eight components. Arguments are passed by name,
     * so the parameter order here and the constructor's order can differ freely. Every parameter
     * type is distinct, so a positional mix-up would fail to compile rather than miswire a
     * component.
     */
    fun createTagMatchesFeature(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        analyticsComponent: AnalyticsComponent,
        settingsComponent: SettingsComponent,
        adsCoreApi: AdsCoreApi,
        adsApi: AdsApi,
        pageApi: PageApi,
        matchesApi: MatchesApi
    ): TagMatchesComponent = TagMatchesFeatureImpl(
        analyticsComponent = analyticsComponent,
        commonUtilsApi = commonUtilsApi,
        appNavigator = appNavigator,
        settingsComponent = settingsComponent,
        adsCoreApi = adsCoreApi,
        pageApi = pageApi,
        matchesApi = matchesApi,
        adsApi = adsApi
    )

    /**
     * Career-tab wiring. Unlike the matches tab, it needs SourceComponent for its career data
     * source and reads main settings. It receives only the footer banner member, not the header
     * banner.
     */
    fun createTagCareerFeature(
        commonUtilsApi: CommonUtilsApi,
        analyticsComponent: AnalyticsComponent,
        sourceComponent: SourceComponent,
        settingsComponent: SettingsComponent,
        adsCoreApi: AdsCoreApi,
        adsApi: AdsApi,
        appNavigator: AppNavigator
    ): TagCareerFeatureApi = TagCareerFeatureImpl(
        commonUtilsApi = commonUtilsApi,
        analyticsComponent = analyticsComponent,
        sourceComponent = sourceComponent,
        settingsComponent = settingsComponent,
        adsCoreApi = adsCoreApi,
        appNavigator = appNavigator,
        adsApi = adsApi
    )

    /**
     * The smallest factory. The custom tab gets four components, and its adapter exposes five
     * function-style members with no analytics or ads.
     */
    fun createTagCustomTabFeature(
        commonUtilsApi: CommonUtilsApi,
        sourceComponent: SourceComponent,
        settingsComponent: SettingsComponent,
        appNavigator: AppNavigator,
    ): CustomTabComponentDependencies = TagCustomTabFeatureImpl(
        commonUtilsApi = commonUtilsApi,
        sourceComponent = sourceComponent,
        settingsComponent = settingsComponent,
        appNavigator = appNavigator
    )

    /**
     * Squad-tab wiring. Seven of the adapter's members come from teamsApi, and the line-up data
     * source comes from SourceComponent.
     */
    fun createTagSquadFeature(
        commonUtilsApi: CommonUtilsApi,
        analyticsComponent: AnalyticsComponent,
        sourceComponent: SourceComponent,
        settingsComponent: SettingsComponent,
        adsApi: AdsApi,
        appNavigator: AppNavigator,
        teamsApi: TeamsApi
    ): TagSquadFeatureApi = TagSquadFeatureImpl(
        analyticsComponent = analyticsComponent,
        commonUtilsApi = commonUtilsApi,
        sourceComponent = sourceComponent,
        settingsComponent = settingsComponent,
        appNavigator = appNavigator,
        adsApi = adsApi,
        teamsApi = teamsApi
    )

    /**
     * The widest factory. Seventeen components go into the main-feed adapter, which draws on the
     * domain Api objects (transfers, tournaments, matches, teams, admin, user, players) and on
     * core components such as remote settings, votes and complaints. Because the adapter forwards
     * on each call, a component passed here is touched only when the feed reads the matching
     * member.
     */
    fun createTagsMainFeedFeature(
        voteCoreApi: VoteCoreApi,
        commonUtilsApi: CommonUtilsApi,
        sourceComponent: SourceComponent,
        settingsComponent: SettingsComponent,
        remoteSettingsComponent: RemoteSettingsComponent,
        analyticsComponent: AnalyticsComponent,
        adsCoreApi: AdsCoreApi,
        complaintsComponentProvider: ComplaintsComponentProvider,
        appNavigator: AppNavigator,
        transfersApi: TransfersApi,
        tournamentsApi: TournamentsApi,
        matchesApi: MatchesApi,
        adsApi: AdsApi,
        teamsApi: TeamsApi,
        adminApi: AdminApi,
        userApi: UserApi,
        playersApi: PlayersApi
    ): TagsFeedComponentDependencies = TagsMainFeedFeatureImpl(
        analyticsComponent = analyticsComponent,
        adsCoreApi = adsCoreApi,
        commonUtilsApi = commonUtilsApi,
        appNavigator = appNavigator,
        voteCoreApi = voteCoreApi,
        complaintsComponentProvider = complaintsComponentProvider,
        sourceComponent = sourceComponent,
        settingsComponent = settingsComponent,
        remoteSettingsComponent = remoteSettingsComponent,
        transfersApi = transfersApi,
        tournamentsApi = tournamentsApi,
        matchesApi = matchesApi,
        adsApi = adsApi,
        teamsApi = teamsApi,
        adminApi = adminApi,
        userApi = userApi,
        playersApi = playersApi
    )

    /**
     * Statistics-tab wiring, drawing mostly on playersApi and teamsApi. The tournamentsApi
     * argument supplies only the seasons provider.
     */
    fun createTagStatisticsFeature(
        commonUtilsApi: CommonUtilsApi,
        analyticsComponent: AnalyticsComponent,
        settingsComponent: SettingsComponent,
        sourceComponent: SourceComponent,
        adsCoreApi: AdsCoreApi,
        appNavigator: AppNavigator,
        teamsApi: TeamsApi,
        tournamentsApi: TournamentsApi,
        playersApi: PlayersApi,
        adsApi: AdsApi
    ): TagStatisticsFeatureApi = TagStatisticsFeatureImpl(
        analyticsComponent = analyticsComponent,
        commonUtilsApi = commonUtilsApi,
        sourceComponent = sourceComponent,
        settingsComponent = settingsComponent,
        adsCoreApi = adsCoreApi,
        adsApi = adsApi,
        appNavigator = appNavigator,
        tournamentsApi = tournamentsApi,
        teamsApi = teamsApi,
        playersApi = playersApi
    )

    /**
     * Table-tab wiring. tableApi supplies both the tournament standings and the team standings
     * interactors. matchesApi is needed as well, because the adapter exposes paging, sorting and
     * favourite-match members.
     */
    fun createTagTableFeature(
        commonUtilsApi: CommonUtilsApi,
        analyticsComponent: AnalyticsComponent,
        sourceComponent: SourceComponent,
        settingsComponent: SettingsComponent,
        appNavigator: AppNavigator,
        adsApi: AdsApi,
        tableApi: TableApi,
        teamsApi: TeamsApi,
        matchesApi: MatchesApi,
        tournamentsApi: TournamentsApi
    ): TagTableFeatureApi = TagTableFeatureImpl(
        analyticsComponent = analyticsComponent,
        commonUtilsApi = commonUtilsApi,
        sourceComponent = sourceComponent,
        settingsComponent = settingsComponent,
        appNavigator = appNavigator,
        tableApi = tableApi,
        teamsApi = teamsApi,
        adsApi = adsApi,
        matchesApi = matchesApi,
        tournamentsApi = tournamentsApi
    )

    /**
     * Transfers-tab wiring. newsApi is taken by this factory alone among all the factories here,
     * and it feeds the multi-tag news use case.
     */
    fun createTagTransfersFeature(
        commonUtilsApi: CommonUtilsApi,
        analyticsComponent: AnalyticsComponent,
        settingsComponent: SettingsComponent,
        transfersApi: TransfersApi,
        tournamentsApi: TournamentsApi,
        adsCoreApi: AdsCoreApi,
        newsApi: NewsApi,
        adsApi: AdsApi,
        appNavigator: AppNavigator
    ): TagTransfersFeatureApi = TagTransfersFeatureImpl(
        commonUtilsApi = commonUtilsApi,
        analyticsComponent = analyticsComponent,
        newsApi = newsApi,
        transfersApi = transfersApi,
        tournamentsApi = tournamentsApi,
        settingsComponent = settingsComponent,
        adsCoreApi = adsCoreApi,
        appNavigator = appNavigator,
        adsApi = adsApi
    )

    /**
     * Header wiring. It takes five components: common utilities, navigation, sources, settings and
     * analytics, with nothing from the domain Api objects.
     */
    fun createTagsHeaderFeature(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        sourceComponent: SourceComponent,
        settingsComponent: SettingsComponent,
        analyticsComponent: AnalyticsComponent
    ): TagsHeaderFeatureApi = TagsHeaderFeatureImpl(
        commonUtilsApi = commonUtilsApi,
        sourceComponent = sourceComponent,
        appNavigator = appNavigator,
        settingsComponent = settingsComponent,
        analyticsComponent = analyticsComponent
    )

    /**
     * Wiring for TagsMainFeatureApi, which needs page share links, current-user info, both
     * settings sources, the tag information source and a screens counter.
     */
    fun createTagsMainFeature(
        commonUtilsApi: CommonUtilsApi,
        sourceComponent: SourceComponent,
        settingsComponent: SettingsComponent,
        pageApi: PageApi,
        userApi: UserApi,
        appNavigator: AppNavigator
    ): TagsMainFeatureApi = TagsMainFeatureImpl(
        commonUtilsApi = commonUtilsApi,
        appNavigator = appNavigator,
        settingsComponent = settingsComponent,
        sourceComponent = sourceComponent,
        pageApi = pageApi,
        userApi = userApi
    )

    /**
     * Adapter for TagMatchesComponent. Every member is a custom getter with no backing field, so
     * each read asks the source component again. Whether a caller gets the same object twice is
     * decided by that component, not by this class.
     */
    private class TagMatchesFeatureImpl(
        private val analyticsComponent: AnalyticsComponent,
        private val commonUtilsApi: CommonUtilsApi,
        private val appNavigator: AppNavigator,
        private val settingsComponent: SettingsComponent,
        private val adsCoreApi: AdsCoreApi,
        private val pageApi: PageApi,
        private val matchesApi: MatchesApi,
        private val adsApi: AdsApi
    ) : TagMatchesComponent {
        // Seven of this adapter's members come from matchesApi. Keeping match-related members
        // routed through it keeps one owner for match data.
        override val favoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor
            get() = matchesApi.favoriteMatchesInfoInteractor
        // Reading device-calendar matches and saving a device-calendar match are two separate
        // matchesApi members. This adapter does not link them, so any state they share lives
        // inside matchesApi.
        override val deviceCalendarMatchesInteractor: GetDeviceCalendarMatchesInteractor
            get() = matchesApi.deviceCalendarMatchesInteractor
        override val pageShareLinkInteractor: PageShareLinkInteractor get() = pageApi.pageShareLinkInteractor
        // eventMediator() and resourceManager() are function calls on CommonUtilsApi, so the call
        // runs on every property read, not once per adapter.
        override val eventMediator: EventMediator get() = commonUtilsApi.eventMediator()
        // Returns the navigator passed in at construction. Adapters built from the same navigator
        // argument therefore all hand out that one navigator object.
        override val navigation: AppNavigator get() = appNavigator
        override val resourceManager: ResourceManager get() = commonUtilsApi.resourceManager()
        // getAnalyticsTracker() is called on the analytics component each time the property is
        // read.
        override val analytics: AnalyticsTracker
            get() = analyticsComponent.getAnalyticsTracker()
        override val footerBannerAdInteractor: FooterBannerAdInteractor get() = adsApi.footerBannerAdInteractor
        override val headerBannerAdInteractor: GetHeaderBannerAdInteractor
            get() = adsApi.headerBannerAdInteractor
        override val tagTabMatchesInteractor: GetTagTabMatchesInteractor
            get() = matchesApi.tagTabMatchesInteractor
        override val saveDeviceCalendarMatchInteractor: SaveDeviceCalendarMatchInteractor get() = matchesApi.saveDeviceCalendarMatchInteractor
        // The member is named dateFormatter, but its type is DateProvider, read from the
        // dateProvider member of CommonUtilsApi. The career, statistics, table, transfers and
        // header adapters use the same pairing.
        override val dateFormatter: DateProvider get() = commonUtilsApi.dateProvider
        // Ads come from two places: the delegates provider and the ads repository come from the
        // core ads component, while the banner interactors come from the domain AdsApi.
        override val adsDelegatesProvider: AdsDelegatesProvider get() = adsCoreApi.adsDelegatesProvider
        override val matchesPollInteractor: GetMatchesPollInteractor
            get() = matchesApi.matchesPollInteractor
        override val adsRepository: AdsRepository get() = adsCoreApi.adsRepository
        override val favoriteMatchUseCase: FavoriteMatchUseCase get() = matchesApi.favoriteMatchUseCase
        override val matchesSortedInteractor: GetMatchesSortedInteractor
            get() = matchesApi.matchesSortedInteractor
    }


    /**
     * Adapter for TagCareerFeatureApi. Besides its network source and main settings, it forwards
     * shared utilities, analytics and footer-banner ads.
     */
    private class TagCareerFeatureImpl(
        private val commonUtilsApi: CommonUtilsApi,
        private val analyticsComponent: AnalyticsComponent,
        private val sourceComponent: SourceComponent,
        private val settingsComponent: SettingsComponent,
        private val adsCoreApi: AdsCoreApi,
        private val appNavigator: AppNavigator,
        private val adsApi: AdsApi
    ) : TagCareerFeatureApi {
        /**
         * Career data comes from SourceComponent's tagCareerNetworkSource property, read again at
         * each access.
         */
        override val networkSource: TagCareerNetworkSource get() = sourceComponent.tagCareerNetworkSource
        override val navigation: AppNavigator get() = appNavigator
        override val resultHandler: ResultHandler get() = commonUtilsApi.resultHandler()
        override val eventMediator: EventMediator get() = commonUtilsApi.eventMediator()
        override val resourceManager: ResourceManager get() = commonUtilsApi.resourceManager()
        /**
         * mainSettings() is called on SettingsComponent on each read. Every adapter here that
         * exposes main settings uses this same call.
         */
        override val mainSettings: MainSettingsDataSource get() = settingsComponent.mainSettings()
        override val analytics: AnalyticsTracker
            get() = analyticsComponent.getAnalyticsTracker()
        override val footerBannerAdInteractor: FooterBannerAdInteractor get() = adsApi.footerBannerAdInteractor
        /**
         * The dispatchers are forwarded from CommonUtilsApi.dispatchers() unchanged. The adapter
         * creates no dispatchers of its own.
         */
        override val coroutineDispatchers: CoroutineDispatchers get() = commonUtilsApi.dispatchers()
        override val dateFormatter: DateProvider get() = commonUtilsApi.dateProvider
        override val adsDelegatesProvider: AdsDelegatesProvider get() = adsCoreApi.adsDelegatesProvider
        override val adsRepository: AdsRepository get() = adsCoreApi.adsRepository
    }


    /**
     * Adapter for CustomTabComponentDependencies, whose interface uses functions rather than
     * properties. Each function forwards at call time.
     */
    private class TagCustomTabFeatureImpl(
        private val commonUtilsApi: CommonUtilsApi,
        private val sourceComponent: SourceComponent,
        private val settingsComponent: SettingsComponent,
        private val appNavigator: AppNavigator
    ) : CustomTabComponentDependencies {
        /**
         * The tab's network source is the account remote source: the interface's generic name
         * networkSource maps onto SourceComponent.getAccountRemoteSource().
         */
        override fun networkSource(): AccountRemoteSource = sourceComponent.getAccountRemoteSource()
        /**
         * The function shares its name with the constructor field. A bare appNavigator without
         * parentheses refers to the field, so this returns the stored navigator instead of calling
         * itself.
         */
        override fun appNavigator(): AppNavigator = appNavigator
        override fun resultHandler(): ResultHandler = commonUtilsApi.resultHandler()
        override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator()
        override fun mainSettings(): MainSettingsDataSource = settingsComponent.mainSettings()
    }

    /**
     * Adapter for TagSquadFeatureApi. Team data comes from teamsApi, and line-up data comes from
     * SourceComponent.
     */
    private class TagSquadFeatureImpl(
        private val analyticsComponent: AnalyticsComponent,
        private val commonUtilsApi: CommonUtilsApi,
        private val sourceComponent: SourceComponent,
        private val settingsComponent: SettingsComponent,
        private val appNavigator: AppNavigator,
        private val adsApi: AdsApi,
        private val teamsApi: TeamsApi
    ) : TagSquadFeatureApi {
        /**
         * The line-up source is obtained by calling getTagLineUpNetworkSource(), not by reading a
         * property, and the call runs on every read.
         */
        override val networkSource: TagLineUpNetworkSource get() = sourceComponent.getTagLineUpNetworkSource()
        /**
         * Per-team statistics come from separate teamsApi members: by attribute here, and player
         * stats, stats by ids and popular line-up further down. Each is forwarded unchanged.
         */
        override val teamPlayerStatsByAttributeInteractor: GetTeamPlayerStatsByAttributeInteractor
            get() = teamsApi.teamPlayerStatsByAttributeInteractor
        override val resultHandler: ResultHandler get() = commonUtilsApi.resultHandler()
        override val eventMediator: EventMediator get() = commonUtilsApi.eventMediator()
        override val navigation: AppNavigator get() = appNavigator
        /**
         * updateTeamsInteractor is forwarded like the other team members. The adapter keeps no
         * copy, so every read goes back to teamsApi.
         */
        override val updateTeamsInteractor: UpdateTeamsInteractor get() = teamsApi.updateTeamsInteractor
        override val resourceManager: ResourceManager get() = commonUtilsApi.resourceManager()
        override val analytics: AnalyticsTracker
            get() = analyticsComponent.getAnalyticsTracker()
        /**
         * Team info and team details are two distinct teamsApi members. This adapter exposes both
         * under their own names.
         */
        override val teamInfoInteractor: GetTeamInfoInteractor
            get() = teamsApi.teamInfoInteractor
        override val footerBannerAdInteractor: FooterBannerAdInteractor get() = adsApi.footerBannerAdInteractor
        override val headerBannerAdInteractor: GetHeaderBannerAdInteractor
            get() = adsApi.headerBannerAdInteractor
        override val mainSettings: MainSettingsDataSource get() = settingsComponent.mainSettings()
        override val teamPlayerStatsInteractor: GetTeamPlayerStatsInteractor
            get() = teamsApi.teamPlayerStatsInteractor
        override val teamDetailsInteractor: GetTeamDetailsInteractor
            get() = teamsApi.teamDetailsInteractor
        override val teamStatsByIdsInteractor: GetTeamStatsByIdsInteractor
            get() = teamsApi.teamStatsByIdsInteractor
        override val teamPopularLineupInteractor: GetTeamPopularLineupInteractor
            get() = teamsApi.teamPopularLineupInteractor
    }

    /**
     * Adapter for TagsFeedComponentDependencies, the largest here. It stores 17 component
     * references and answers each function by forwarding to one of them. A member's upstream
     * component is consulted only when that function runs, so building the adapter reads nothing.
     */
    private class TagsMainFeedFeatureImpl(
        private val analyticsComponent: AnalyticsComponent,
        private val adsCoreApi: AdsCoreApi,
        private val commonUtilsApi: CommonUtilsApi,
        private val appNavigator: AppNavigator,
        private val voteCoreApi: VoteCoreApi,
        private val complaintsComponentProvider: ComplaintsComponentProvider,
        private val sourceComponent: SourceComponent,
        private val settingsComponent: SettingsComponent,
        private val remoteSettingsComponent: RemoteSettingsComponent,
        private val transfersApi: TransfersApi,
        private val tournamentsApi: TournamentsApi,
        private val matchesApi: MatchesApi,
        private val adsApi: AdsApi,
        private val teamsApi: TeamsApi,
        private val adminApi: AdminApi,
        private val userApi: UserApi,
        private val playersApi: PlayersApi
    ) : TagsFeedComponentDependencies {
        /**
         * The vote interactor comes from the vote core component, separate from the common_bl Api
         * objects.
         */
        override fun voteInteractor(): VoteInteractor = voteCoreApi.voteInteractor
        /**
         * Five feed members come from transfersApi: team transfers, tournament transfers, their
         * two transfer-window interactors and the general transfers interactor.
         */
        override fun getTeamTransfersInteractor(): GetTeamTransfersInteractor = transfersApi.teamTransfersInteractor
        override fun getFavoriteMatchesInfoInteractor(): GetFavoriteMatchesInfoInteractor = matchesApi.favoriteMatchesInfoInteractor
        /**
         * The interface calls this authorizedStatusInteractor, but it returns the AuthNotification
         * from CommonUtilsApi.authNotification().
         */
        override fun authorizedStatusInteractor(): AuthNotification = commonUtilsApi.authNotification()
        /**
         * The comment-count notificator comes from CommonUtilsApi, and the feed is the only
         * adapter here that exposes it.
         */
        override fun commentCountNotificator(): CommentCountNotificator = commonUtilsApi.commentCountNotificator()
        /**
         * The type is GetTeamRangeStatsInteractor, even though the name reads as a repository. It is
         * one of six separate teams-component members this feed uses, and each has a distinct
         * type.
         */
        override fun getTeamRangeStatsInteractor(): GetTeamRangeStatsInteractor = teamsApi.teamRangeStatsInteractor
        /**
         * The feed's own network source comes from SourceComponent.getTagMainFeedNetworkSource(),
         * called each time.
         */
        override fun tagMainFeedNetworkSource(): TagMainFeedNetworkSource = sourceComponent.getTagMainFeedNetworkSource()
        override fun getTeamTransferWindowsInteractor(): GetTeamTransferWindowsInteractor = transfersApi.teamTransferWindowsInteractor
        override fun transfersInteractor(): TransfersInteractor = transfersApi.transfersInteractor
        /**
         * Six feed members come from matchesApi: favourite-match info, paging, match center, the
         * loader, the favourite-match use case and the sorted interactor.
         */
        override fun getMatchesPagingInteractor(): GetMatchesPagingInteractor = matchesApi.matchesPagingInteractor
        /**
         * Three feed members come from tournamentsApi: top tournaments for transfers, the
         * tournament interactor and tournament participants.
         */
        override fun topTournamentsForTransfersProvider(): TopTournamentsForTransfersProvider = tournamentsApi.topTournamentsForTransfersProvider
        override fun getTournamentTransfersInteractor(): GetTournamentTransfersInteractor = transfersApi.tournamentTransfersInteractor
        override fun getMatchCenterInteractor(): GetMatchCenterInteractor = matchesApi.matchCenterInteractor
        /**
         * Although it is named transferUtils, it returns the general UtilsProvider that
         * CommonUtilsApi supplies through utils(). The transfers adapter exposes its utility
         * provider under the name utils.
         */
        override fun transferUtils(): UtilsProvider = commonUtilsApi.utils()
        /**
         * adminApi supplies four feed members: deleting a user's post, temporary and permanent
         * bans, and adding reactions to content. The adapter adds no logic of its own around them.
         */
        override fun deleteUserPostInteractor(): DeleteUserPostInteractor = adminApi.deleteUserPostInteractor
        override fun tournamentInteractor(): TournamentInteractor = tournamentsApi.tournamentInteractor
        override fun resultHandler(): ResultHandler = commonUtilsApi.resultHandler()
        override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator()
        override fun matchesLoader(): MatchesLoader = matchesApi.matchesLoader
        override fun navigator(): AppNavigator = appNavigator
        override fun resourceManager(): ResourceManager = commonUtilsApi.resourceManager()
        override fun mainSettings(): MainSettingsDataSource = settingsComponent.mainSettings()
        /**
         * Remote config comes from RemoteSettingsComponent.remoteSettings(). This feed is the only
         * adapter here that receives remote settings.
         */
        override fun remoteConfigSource(): RemoteConfigSource = remoteSettingsComponent.remoteSettings()
        override fun analyticsTracker(): AnalyticsTracker = analyticsComponent.getAnalyticsTracker()
        /**
         * Both settings sources come from the one SettingsComponent, via userSettings() here and
         * mainSettings() above.
         */
        override fun userSettings(): UserSettingsDataSource = settingsComponent.userSettings()
        /**
         * playersApi contributes a single member to the feed: the lookup of a player by id.
         */
        override fun playerByIdInteractor(): PlayerByIdInteractor = playersApi.playerByIdInteractor
        override fun dispatchers(): CoroutineDispatchers = commonUtilsApi.dispatchers()
        override fun getHeaderBannerAdInteractor(): GetHeaderBannerAdInteractor = adsApi.headerBannerAdInteractor
        /**
         * The feed interface asks for a DateFormatter, which is obtained by calling dateProvider()
         * on CommonUtilsApi.
         */
        override fun dateFormatter(): DateFormatter = commonUtilsApi.dateProvider()
        override fun adsDelegatesProvider(): AdsDelegatesProvider = adsCoreApi.adsDelegatesProvider
        override fun getTournamentTransferWindowsInteractor(): GetTournamentTransferWindowsInteractor = transfersApi.tournamentTransferWindowsInteractor
        /**
         * Current-user info comes from userApi, the feed's only member from that component.
         */
        override fun getCurrentUserInfoInteractor(): GetCurrentUserInfoInteractor = userApi.currentUserInfoInteractor
        override fun getTeamSeasonPlayersInteractor(): GetTeamSeasonPlayersInteractor = teamsApi.teamSeasonPlayersInteractor
        /**
         * Complaints come from ComplaintsComponentProvider in the complaints core package, not
         * from the common_bl Api objects.
         */
        override fun complaintsInteractor(): ComplaintsInteractor = complaintsComponentProvider.complaintsInteractor
        override fun temporaryBanUserInteractor(): TemporaryBanUserInteractor = adminApi.temporaryBanUserInteractor
        /**
         * Alongside its three team interactors, the feed also receives the teams repository itself
         * from teamsApi.
         */
        override fun teamsRepository(): TeamsRepository = teamsApi.teamsRepository
        override fun permanentlyBanUserInteractor(): PermanentlyBanUserInteractor = adminApi.permanentlyBanUserInteractor
        override fun addReactionsToContentInteractor(): AddReactionsToContentInteractor = adminApi.addReactionsToContentInteractor
        override fun getTeamTournamentInteractor(): GetTeamTournamentInteractor = teamsApi.teamTournamentInteractor
        override fun adsRepository(): AdsRepository = adsCoreApi.adsRepository
        /**
         * favoriteMatchUseCase and getMatchesSortedInteractor forward to the same matchesApi
         * members that the matches and table adapters use.
         */
        override fun favoriteMatchUseCase(): FavoriteMatchUseCase = matchesApi.favoriteMatchUseCase
        override fun getMatchesSortedInteractor(): GetMatchesSortedInteractor = matchesApi.matchesSortedInteractor
        override fun getTournamentParticipantsInteractor(): GetTournamentParticipantsInteractor = tournamentsApi.tournamentParticipantsInteractor
    }

    /**
     * Adapter for TagStatisticsFeatureApi. Six members come from playersApi, five from teamsApi
     * and one from tournamentsApi.
     */
    private class TagStatisticsFeatureImpl(
        private val analyticsComponent: AnalyticsComponent,
        private val commonUtilsApi: CommonUtilsApi,
        private val sourceComponent: SourceComponent,
        private val settingsComponent: SettingsComponent,
        private val adsCoreApi: AdsCoreApi,
        private val adsApi: AdsApi,
        private val appNavigator: AppNavigator,
        private val tournamentsApi: TournamentsApi,
        private val teamsApi: TeamsApi,
        private val playersApi: PlayersApi
    ) : TagStatisticsFeatureApi {
        /**
         * Tag-level statistics come from playersApi, while team-level statistics on the next
         * member come from teamsApi. The two are independent forwards.
         */
        override val tagStatisticsInteractor: TagStatisticsInteractor get() = playersApi.tagStatisticsInteractor
        override val teamStatisticsInteractor: GetTeamStatisticsInteractor
            get() = teamsApi.teamStatisticsInteractor
        override val tournamentSeasonsProvider: TournamentSeasonsProvider get() = tournamentsApi.tournamentSeasonsProvider
        override val teamPlayerStatsByAttributeInteractor: GetTeamPlayerStatsByAttributeInteractor
            get() = teamsApi.teamPlayerStatsByAttributeInteractor
        override val playersInSeasonInteractor: PlayersInSeasonInteractor get() = playersApi.playersInSeasonInteractor
        override val teamPlayersInteractor: GetTeamPlayersInteractor
            get() = teamsApi.teamPlayersInteractor
        override val playerStatsInteractor: PlayerStatsInteractor get() = playersApi.playerStatsInteractor
        override val eventMediator: EventMediator get() = commonUtilsApi.eventMediator()
        override val navigation: AppNavigator get() = appNavigator
        override val resourceManager: ResourceManager get() = commonUtilsApi.resourceManager()
        override val analytics: AnalyticsTracker
            get() = analyticsComponent.getAnalyticsTracker()
        override val footerBannerAdInteractor: FooterBannerAdInteractor get() = adsApi.footerBannerAdInteractor
        override val dateFormatter: DateProvider get() = commonUtilsApi.dateProvider
        override val adsDelegatesProvider: AdsDelegatesProvider get() = adsCoreApi.adsDelegatesProvider
        /**
         * The three player-stats hint members (settings, increasing the shown counter, and the
         * should-show check) are separate playersApi members. The adapter does not coordinate
         * them, so any order or counting between them is handled inside playersApi.
         */
        override val playerStatsHintSettingsInteractor: PlayerStatsHintSettingsInteractor get() = playersApi.playerStatsHintSettingsInteractor
        override val teamPlayerStatsInteractor: GetTeamPlayerStatsInteractor
            get() = teamsApi.teamPlayerStatsInteractor
        override val increasePlayerStatsHintShownCounterInteractor: IncreasePlayerStatsHintShownCounterInteractor get() = playersApi.increasePlayerStatsHintShownCounterInteractor
        override val teamStatsByIdsInteractor: GetTeamStatsByIdsInteractor
            get() = teamsApi.teamStatsByIdsInteractor
        override val checkShouldShowPlayerStatsHintInteractor: CheckShouldShowPlayerStatsHintInteractor get() = playersApi.checkShouldShowPlayerStatsHintInteractor
    }

    /**
     * Adapter for TagTableFeatureApi. It is the only adapter that pulls standings from tableApi
     * and seasons from SourceComponent's seasonNetworkSource.
     */
    private class TagTableFeatureImpl(
        private val analyticsComponent: AnalyticsComponent,
        private val commonUtilsApi: CommonUtilsApi,
        private val sourceComponent: SourceComponent,
        private val settingsComponent: SettingsComponent,
        private val appNavigator: AppNavigator,
        private val tableApi: TableApi,
        private val teamsApi: TeamsApi,
        private val adsApi: AdsApi,
        private val matchesApi: MatchesApi,
        private val tournamentsApi: TournamentsApi
    ) : TagTableFeatureApi {
        override val favoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor
            get() = matchesApi.favoriteMatchesInfoInteractor
        /**
         * Team season data comes from teamsApi, while the season network source on the next member
         * comes from SourceComponent. Neither is derived from the other.
         */
        override val teamSeasonInteractor: GetTeamSeasonInteractor
            get() = teamsApi.teamSeasonInteractor
        override val seasonNetworkSource: SeasonNetworkSource get() = sourceComponent.seasonNetworkSource
        override val matchesPagingInteractor: GetMatchesPagingInteractor
            get() = matchesApi.matchesPagingInteractor
        /**
         * Tournament standings and team standings are two separate tableApi members. Team
         * standings are exposed further down as teamTableInteractor.
         */
        override val tournamentTableInteractor: TournamentTableInteractor get() = tableApi.tournamentTableInteractor
        /**
         * The tournament interactor comes from tournamentsApi, the same member the feed adapter
         * uses.
         */
        override val tournamentInteractor: TournamentInteractor get() = tournamentsApi.tournamentInteractor
        override val resultHandler: ResultHandler get() = commonUtilsApi.resultHandler()
        override val eventMediator: EventMediator get() = commonUtilsApi.eventMediator()
        override val navigation: AppNavigator get() = appNavigator
        override val resourceManager: ResourceManager get() = commonUtilsApi.resourceManager()
        override val mainSettings: MainSettingsDataSource
            get() = settingsComponent.mainSettings()
        override val analytics: AnalyticsTracker
            get() = analyticsComponent.getAnalyticsTracker()
        override val footerBannerAdInteractor: FooterBannerAdInteractor get() = adsApi.footerBannerAdInteractor
        override val headerBannerAdInteractor: GetHeaderBannerAdInteractor
            get() = adsApi.headerBannerAdInteractor
        override val dateFormatter: DateProvider get() = commonUtilsApi.dateProvider
        override val teamTableInteractor: TeamTableInteractor get() = tableApi.teamTableInteractor
        override val favoriteMatchUseCase: FavoriteMatchUseCase get() = matchesApi.favoriteMatchUseCase
        override val matchesSortedInteractor: GetMatchesSortedInteractor
            get() = matchesApi.matchesSortedInteractor
    }

    /**
     * Adapter for TagTransfersFeatureApi. Four members come from transfersApi, news comes from
     * newsApi, and tournament participants come from tournamentsApi.
     */
    private class TagTransfersFeatureImpl(
        private val commonUtilsApi: CommonUtilsApi,
        private val analyticsComponent: AnalyticsComponent,
        private val newsApi: NewsApi,
        private val transfersApi: TransfersApi,
        private val tournamentsApi: TournamentsApi,
        private val settingsComponent: SettingsComponent,
        private val adsCoreApi: AdsCoreApi,
        private val appNavigator: AppNavigator,
        private val adsApi: AdsApi
    ) : TagTransfersFeatureApi {
        /**
         * Team transfers and team transfer windows are separate transfersApi members. The
         * tournament pair appears further down in the same way.
         */
        override val teamTransfersInteractor: GetTeamTransfersInteractor get() = transfersApi.teamTransfersInteractor
        override val teamTransferWindowsInteractor: GetTeamTransferWindowsInteractor get() = transfersApi.teamTransferWindowsInteractor
        override val navigation: AppNavigator get() = appNavigator
        override val tournamentTransfersInteractor: GetTournamentTransfersInteractor
            get() = transfersApi.tournamentTransfersInteractor
        override val utils: UtilsProvider
            get() = commonUtilsApi.utils
        override val eventMediator: EventMediator get() = commonUtilsApi.eventMediator()
        /**
         * The multi-tag news use case comes from newsApi and is exposed only by this adapter.
         */
        override val multipleTagNewsUseCase: MultipleTagNewsUseCase get() = newsApi.multipleTagNewsUseCase
        override val resourceManager: ResourceManager get() = commonUtilsApi.resourceManager()
        override val analytics: AnalyticsTracker
            get() = analyticsComponent.getAnalyticsTracker()
        override val footerBannerAdInteractor: FooterBannerAdInteractor get() = adsApi.footerBannerAdInteractor
        override val headerBannerAdInteractor: GetHeaderBannerAdInteractor
            get() = adsApi.headerBannerAdInteractor
        override val dateFormatter: DateProvider get() = commonUtilsApi.dateProvider
        override val tournamentTransferWindowsInteractor: GetTournamentTransferWindowsInteractor
            get() = transfersApi.tournamentTransferWindowsInteractor
        /**
         * Tournament participants come from tournamentsApi, the same member the feed adapter
         * forwards.
         */
        override val tournamentParticipantsInteractor: GetTournamentParticipantsInteractor
            get() = tournamentsApi.tournamentParticipantsInteractor
    }

    /**
     * Adapter for TagsHeaderFeatureApi. It exposes the header data source, the content blocker,
     * common utilities, main settings and analytics, and no ads.
     */
    private class TagsHeaderFeatureImpl(
        private val commonUtilsApi: CommonUtilsApi,
        private val sourceComponent: SourceComponent,
        private val appNavigator: AppNavigator,
        private val settingsComponent: SettingsComponent,
        private val analyticsComponent: AnalyticsComponent
    ) : TagsHeaderFeatureApi {
        /**
         * The header's data comes from SourceComponent.getTagHeaderNetworkSource(), called on each
         * read.
         */
        override val networkSource: TagHeaderNetworkSource
            get() = sourceComponent.getTagHeaderNetworkSource()
        /**
         * contentBlocker is read as a member of CommonUtilsApi, and this is the only adapter that
         * exposes it.
         */
        override val contentBlocker: ContentBlocker get() = commonUtilsApi.contentBlocker
        override val resultHandler: ResultHandler get() = commonUtilsApi.resultHandler()
        override val eventMediator: EventMediator get() = commonUtilsApi.eventMediator()
        override val navigation: AppNavigator get() = appNavigator
        override val resourceManager: ResourceManager get() = commonUtilsApi.resourceManager()
        override val mainSettings: MainSettingsDataSource
            get() = settingsComponent.mainSettings()
        override val analytics: AnalyticsTracker
            get() = analyticsComponent.getAnalyticsTracker()
        override val dateFormatter: DateProvider get() = commonUtilsApi.dateProvider
    }

    /**
     * Adapter for TagsMainFeatureApi. Tag information comes from SourceComponent, share links from
     * pageApi and current-user info from userApi, plus shared utilities, both settings sources and
     * the screens counter.
     */
    private class TagsMainFeatureImpl(
        private val commonUtilsApi: CommonUtilsApi,
        private val appNavigator: AppNavigator,
        private val settingsComponent: SettingsComponent,
        private val sourceComponent: SourceComponent,
        private val pageApi: PageApi,
        private val userApi: UserApi
    ) : TagsMainFeatureApi {
        /**
         * Page share links come from pageApi.pageShareLinkInteractor, as in the matches adapter.
         */
        override val pageShareLinkInteractor: PageShareLinkInteractor get() = pageApi.pageShareLinkInteractor
        override val resultHandler: ResultHandler get() = commonUtilsApi.resultHandler()
        override val eventMediator: EventMediator get() = commonUtilsApi.eventMediator()
        override val navigation: AppNavigator get() = appNavigator
        override val resourceManager: ResourceManager get() = commonUtilsApi.resourceManager()
        /**
         * Tag information comes from SourceComponent's tagInformationNetworkSource property.
         */
        override val tagInformationNetworkSource: TagInformationNetworkSource get() = sourceComponent.tagInformationNetworkSource
        override val mainSettings: MainSettingsDataSource get() = settingsComponent.mainSettings()
        /**
         * User settings come from SettingsComponent.userSettings(). Only this adapter and the feed
         * adapter expose them.
         */
        override val userSettings: UserSettingsDataSource
            get() = settingsComponent.userSettings()
        /**
         * Current-user info comes from the same userApi member that the feed adapter uses.
         */
        override val currentUserInfoInteractor: GetCurrentUserInfoInteractor
            get() = userApi.currentUserInfoInteractor
        /**
         * screensCounter() is called on CommonUtilsApi at each read, and only this adapter exposes
         * the screens counter.
         */
        override val screensCounter: ScreensCounter get() = commonUtilsApi.screensCounter()
    }
}
