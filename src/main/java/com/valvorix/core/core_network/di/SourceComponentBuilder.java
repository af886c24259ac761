/*
 * Builds the object graph of the network layer. A Builder collects modules and the required
 * SharedDependencies, and build creates SourceComponentImpl, which holds every binding as a lazy
 * Provider field. The constructor assigns those fields in three groups (the HTTP and WebSocket
 * stack, the mappers, the network sources) but creates no object. A getter's first call pulls its
 * source, the Apollo client and the mappers it needs into existence through nested get() calls.
 * Memoized providers then hand the same instances to later callers of that one component, so two
 * build() calls yield two independent graphs.
 */
package com.valvorix.core.core_network.di;

import android.content.Context;
import com.apollographql.apollo.ApolloClient;
import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor;
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.core.core_network.inspection.NetworkInspection;
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider;
import com.valvorix.core.core_network.interceptor.NetworkCallInterceptor;
import com.valvorix.core.core_network.mapper.AboutMatchWidgetDataMapper;
import com.valvorix.core.core_network.mapper.BestPostsMapper;
import com.valvorix.core.core_network.mapper.BlogsMapper;
import com.valvorix.core.core_network.mapper.ChatMapper;
import com.valvorix.core.core_network.mapper.ChatMessageMapper;
import com.valvorix.core.core_network.mapper.CommentMapper;
import com.valvorix.core.core_network.mapper.CommentsWrapperMapper;
import com.valvorix.core.core_network.mapper.ComplaintsMapper;
import com.valvorix.core.core_network.mapper.ContentReactionsMapper;
import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.CountryInfoMapper;
import com.valvorix.core.core_network.mapper.CountryMapper;
import com.valvorix.core.core_network.mapper.DateMapper;
import com.valvorix.core.core_network.mapper.FeedMapper;
import com.valvorix.core.core_network.mapper.KeyStatisticsMapper;
import com.valvorix.core.core_network.mapper.KeyStatisticsPlayersMapper;
import com.valvorix.core.core_network.mapper.LineUpMapper;
import com.valvorix.core.core_network.mapper.LocaleMapper;
import com.valvorix.core.core_network.mapper.LocaleNamesMapper;
import com.valvorix.core.core_network.mapper.MatchAvgGameStatsMapper;
import com.valvorix.core.core_network.mapper.MatchBestPlayersStatsMapper;
import com.valvorix.core.core_network.mapper.MatchBroadcastTabDataMapper;
import com.valvorix.core.core_network.mapper.MatchCenterMapper;
import com.valvorix.core.core_network.mapper.MatchDetailsMapper;
import com.valvorix.core.core_network.mapper.MatchEventsMapper;
import com.valvorix.core.core_network.mapper.MatchEventsPlayersMapper;
import com.valvorix.core.core_network.mapper.MatchFactoidMapper;
import com.valvorix.core.core_network.mapper.MatchFragmentMapper;
import com.valvorix.core.core_network.mapper.MatchFullEventsMapper;
import com.valvorix.core.core_network.mapper.MatchHelperEventsMapper;
import com.valvorix.core.core_network.mapper.MatchHelperMapper;
import com.valvorix.core.core_network.mapper.MatchMapper;
import com.valvorix.core.core_network.mapper.MatchNewMapper;
import com.valvorix.core.core_network.mapper.MatchNewsMapper;
import com.valvorix.core.core_network.mapper.MatchOverviewMapper;
import com.valvorix.core.core_network.mapper.MatchPlayersPositionMapper;
import com.valvorix.core.core_network.mapper.MatchPollMapper;
import com.valvorix.core.core_network.mapper.MatchShortInfoMapper;
import com.valvorix.core.core_network.mapper.MatchSquadAndTeamsMapper;
import com.valvorix.core.core_network.mapper.MatchSquadDataMapper;
import com.valvorix.core.core_network.mapper.MatchStatisticsMapper;
import com.valvorix.core.core_network.mapper.MatchSummaryStatsMapper;
import com.valvorix.core.core_network.mapper.MatchTabsMapper;
import com.valvorix.core.core_network.mapper.MatchTabsSectionMapper;
import com.valvorix.core.core_network.mapper.MatchTeamLastMatchesMapper;
import com.valvorix.core.core_network.mapper.MatchTeamMeetingsMapper;
import com.valvorix.core.core_network.mapper.MatchTeamsGoalsPerQuarterMapper;
import com.valvorix.core.core_network.mapper.MatchTeamsInfoMapper;
import com.valvorix.core.core_network.mapper.MatchTeamsPromotionMapper;
import com.valvorix.core.core_network.mapper.MatchTeamsShortInfoMapper;
import com.valvorix.core.core_network.mapper.NewsMapper;
import com.valvorix.core.core_network.mapper.PageIntentMapper;
import com.valvorix.core.core_network.mapper.PaginationMapper;
import com.valvorix.core.core_network.mapper.PenaltyShootoutMapper;
import com.valvorix.core.core_network.mapper.PlayerInjuriesMapper;
import com.valvorix.core.core_network.mapper.PlayerPositionsMapper;
import com.valvorix.core.core_network.mapper.PlayoffBracketsMapper;
import com.valvorix.core.core_network.mapper.PostsMapper;
import com.valvorix.core.core_network.mapper.RecommendationsMapper;
import com.valvorix.core.core_network.mapper.SimpleMapper;
import com.valvorix.core.core_network.mapper.SportsMapper;
import com.valvorix.core.core_network.mapper.StatisticsMapper;
import com.valvorix.core.core_network.mapper.StructuredBodyMapper;
import com.valvorix.core.core_network.mapper.TableMapper;
import com.valvorix.core.core_network.mapper.TagCareerMapper;
import com.valvorix.core.core_network.mapper.TagHeaderPersonMapper;
import com.valvorix.core.core_network.mapper.TagHeaderTeamMapper;
import com.valvorix.core.core_network.mapper.TagHeaderTournamentMapper;
import com.valvorix.core.core_network.mapper.TagLineUpMapper;
import com.valvorix.core.core_network.mapper.TagMapper;
import com.valvorix.core.core_network.mapper.TagStatisticsPersonMapper;
import com.valvorix.core.core_network.mapper.TagStatisticsTournamentMapper;
import com.valvorix.core.core_network.mapper.TagTabMatchesMapper;
import com.valvorix.core.core_network.mapper.TagsMapper;
import com.valvorix.core.core_network.mapper.TeamMapper;
import com.valvorix.core.core_network.mapper.TeamPopularLineupMapper;
import com.valvorix.core.core_network.mapper.TeamRanksInTournamentMapper;
import com.valvorix.core.core_network.mapper.TournamentParticipantsMapper;
import com.valvorix.core.core_network.mapper.TournamentSeasonMapper;
import com.valvorix.core.core_network.mapper.TournamentTransfersMapper;
import com.valvorix.core.core_network.mapper.TransferWindowsMapper;
import com.valvorix.core.core_network.mapper.TransfersMapper;
import com.valvorix.core.core_network.mapper.UserMapper;
import com.valvorix.core.core_network.source.AccountRemoteSource;
import com.valvorix.core.core_network.source.AdminNetworkSource;
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings;
import com.valvorix.core.core_network.source.AppRemoteSource;
import com.valvorix.core.core_network.source.AuthNetworkSource;
import com.valvorix.core.core_network.source.BestPostsNetworkSource;
import com.valvorix.core.core_network.source.BlogsNetworkSource;
import com.valvorix.core.core_network.source.ChatsNetworkSource;
import com.valvorix.core.core_network.source.CommentNetworkSource;
import com.valvorix.core.core_network.source.CommentsRemoteSource;
import com.valvorix.core.core_network.source.ComplaintsNetworkSource;
import com.valvorix.core.core_network.source.DiscussionsNetworkSource;
import com.valvorix.core.core_network.source.MainFeedNetworkSource;
import com.valvorix.core.core_network.source.MatchNetworkSource;
import com.valvorix.core.core_network.source.MatchPollNetworkSource;
import com.valvorix.core.core_network.source.MatchRemoteSource;
import com.valvorix.core.core_network.source.MatchesNetworkSource;
import com.valvorix.core.core_network.source.NewsFeedNetworkSource;
import com.valvorix.core.core_network.source.PageNetworkSource;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_network.source.ProfileNetworkSource;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import com.valvorix.core.core_network.source.RecommendationsNetworkSource;
import com.valvorix.core.core_network.source.SearchNetworkSource;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.SportsNetworkSource;
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource;
import com.valvorix.core.core_network.source.TableNetworkSource;
import com.valvorix.core.core_network.source.TagCareerNetworkSource;
import com.valvorix.core.core_network.source.TagHeaderNetworkSource;
import com.valvorix.core.core_network.source.TagInformationNetworkSource;
import com.valvorix.core.core_network.source.TagLineUpNetworkSource;
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource;
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource;
import com.valvorix.core.core_network.source.TagTabMatchesNetworkSource;
import com.valvorix.core.core_network.source.TeamsNetworkSource;
import com.valvorix.core.core_network.source.TournamentsNetworkSource;
import com.valvorix.core.core_network.source.TransfersNetworkSource;
import com.valvorix.core.core_network.source.VoteRemoteSource;
import com.valvorix.core.core_network.ws.OkHttpWebSocketEngine;
import com.valvorix.core.core_network.ws.WebSocketMessageInterceptor;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger implementation of {@link SourceComponent}, written in the shape of the generated
 * components of the app. Each binding is built once per component (DoubleCheck), so every source
 * shares one ApolloClient, one OkHttpClient and one header interceptor provider; the provider that
 * getHeaderInterceptorProvider returns is the one whose interceptor the HTTP client uses.
 */
public final class SourceComponentBuilder {
    private SourceComponentBuilder() {
    }

    /**
     * Each call returns a fresh Builder with nothing set; build creates any module left unset.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the inputs of one component. Only SharedDependencies must be given, the two
     * settable modules have defaults, and sourcesModule has no setter at all, so build always
     * creates it.
     */
    public static final class Builder {
        private NetworkClientModule networkClientModule;
        private MapperModule mapperModule;
        private SourcesModule sourcesModule;
        private SharedDependencies sharedDependencies;

        private Builder() {
        }

        /**
         * The module passed here is handed to every static HTTP factory in initialize, and also
         * supplies the Flipper plugin and the WebSocket message interceptor.
         */
        public Builder networkClientModule(NetworkClientModule networkClientModule) {
            // Preconditions.checkNotNull throws NullPointerException for a null argument, so the
            // field is either unset or holds a real module. Calling a setter twice keeps the last
            // value.
            this.networkClientModule = Preconditions.checkNotNull(networkClientModule);
            return this;
        }

        /**
         * Replacing MapperModule changes how every mapper binding is produced, except
         * MatchBroadcastTabDataMapper and MatchShortInfoMapper, which initializeMappers constructs
         * with new.
         */
        public Builder mapperModule(MapperModule mapperModule) {
            this.mapperModule = Preconditions.checkNotNull(mapperModule);
            return this;
        }

        /**
         * SharedDependencies supplies the context, event mediator, dispatchers, app type, date
         * formatter, push subscription settings, token and header providers, endpoint and config
         * string read in initialize, so a component cannot be built without it.
         */
        public Builder dependencies(SharedDependencies sharedDependencies) {
            this.sharedDependencies = Preconditions.checkNotNull(sharedDependencies);
            return this;
        }

        /**
         * Throws IllegalStateException if dependencies(...) was never called; missing modules are
         * created here.
         */
        public CoreNetworkComponentHolder build() {
            // The defaults are stored back into the Builder, so a second build() reuses the same
            // module objects, while each call still makes a separate component with its own
            // memoized instances. Example: after build() twice, each component that is asked for
            // its client builds its own ApolloClient from one shared NetworkClientModule.
            if (networkClientModule == null) {
                this.networkClientModule = new NetworkClientModule();
            }
            if (mapperModule == null) {
                this.mapperModule = new MapperModule();
            }
            if (sourcesModule == null) {
                this.sourcesModule = new SourcesModule();
            }
            // This runs after the module defaults, so a missing SharedDependencies fails before
            // any component exists, although the default modules have already been stored in this
            // Builder.
            Preconditions.checkBuilderRequirement(sharedDependencies, SharedDependencies.class);
            return new SourceComponentImpl(networkClientModule, mapperModule, sourcesModule, sharedDependencies);
        }
    }

    /**
     * Holds one Provider field per binding. Each field is assigned once in the constructor and
     * never reassigned; the objects behind the fields are created on first request.
     */
    private static final class SourceComponentImpl extends CoreNetworkComponentHolder {
        private Provider<Context> contextProvider;
        private Provider<EventMediator> eventMediatorProvider;
        private Provider<CoroutineDispatchers> coroutineDispatchersProvider;
        private Provider<AppTypeHolder> appTypeHolderProvider;
        private Provider<DateFormatter> dateProvider;
        private Provider<AppPushSubscriptionsSettings> appPushSubscriptionsSettingsProvider;
        private Provider<HeaderInterceptorProvider> headerInterceptorProvider;
        private Provider<NetworkFlipperPlugin> networkFlipperPluginProvider;
        private Provider<NetworkInspection> networkInspectionProvider;
        private Provider<FlipperOkhttpInterceptor> inspectorInterceptorProvider;
        private Provider<NetworkCallInterceptor> networkCallInterceptorProvider;
        /**
         * The WebSocket engine receives this same client, so HTTP and WebSocket traffic go through
         * one OkHttpClient instance per component.
         */
        private Provider<OkHttpClient> okHttpClientProvider;
        private Provider<OkHttpWebSocketEngine> webSocketEngineProvider;
        private Provider<WebSocketMessageInterceptor> webSocketMessageInterceptorProvider;
        private Provider<ApolloClient> apolloClientProvider;
        /**
         * Mapper providers start here; CoreMappers is the root that many of them take as an
         * argument.
         */
        private Provider<CoreMappers> coreMappersProvider;
        private Provider<MatchHelperMapper> matchHelperMapperProvider;
        private Provider<LineUpMapper> lineUpMapperProvider;
        private Provider<MatchEventsMapper> matchEventsMapperProvider;
        private Provider<MatchSquadDataMapper> matchSquadDataMapperProvider;
        private Provider<MatchTeamsShortInfoMapper> matchTeamsShortInfoMapperProvider;
        private Provider<MatchSquadAndTeamsMapper> matchSquadAndTeamsMapperProvider;
        private Provider<TournamentSeasonMapper> tournamentSeasonMapperProvider;
        private Provider<MatchStatisticsMapper> matchStatisticsMapperProvider;
        private Provider<TransferWindowsMapper> transferWindowsMapperProvider;
        private Provider<MatchTeamMeetingsMapper> matchTeamMeetingsMapperProvider;
        private Provider<MatchTeamLastMatchesMapper> matchTeamLastMatchesMapperProvider;
        private Provider<MatchSummaryStatsMapper> matchSummaryStatsMapperProvider;
        private Provider<MatchAvgGameStatsMapper> matchAvgGameStatsMapperProvider;
        private Provider<MatchBestPlayersStatsMapper> matchBestPlayersStatsMapperProvider;
        private Provider<MatchTeamsGoalsPerQuarterMapper> matchTeamsGoalsPerQuarterMapperProvider;
        private Provider<MatchOverviewMapper> matchOverviewMapperProvider;
        private Provider<UserMapper> userMapperProvider;
        private Provider<PlayoffBracketsMapper> playoffBracketsMapperProvider;
        private Provider<TableMapper> tableMapperProvider;
        private Provider<MatchMapper> matchMapperProvider;
        private Provider<MatchTeamsPromotionMapper> matchTeamsPromotionMapperProvider;
        private Provider<MatchNewMapper> matchNewMapperProvider;
        private Provider<MatchTabsMapper> matchTabsMapperProvider;
        private Provider<TeamMapper> teamMapperProvider;
        private Provider<MatchTeamsInfoMapper> matchTeamsInfoMapperProvider;
        private Provider<MatchEventsPlayersMapper> matchEventsPlayersMapperProvider;
        private Provider<TagMapper> tagMapperProvider;
        private Provider<StructuredBodyMapper> structuredBodyMapperProvider;
        private Provider<NewsMapper> newsMapperProvider;
        private Provider<PaginationMapper> paginationMapperProvider;
        private Provider<BlogsMapper> blogsMapperProvider;
        private Provider<PostsMapper> postsMapperProvider;
        private Provider<FeedMapper> feedMapperProvider;
        private Provider<PenaltyShootoutMapper> penaltyShootoutMapperProvider;
        private Provider<PlayerInjuriesMapper> playerInjuriesMapperProvider;
        private Provider<MatchPlayersPositionMapper> matchPlayersPositionMapperProvider;
        private Provider<PlayerPositionsMapper> playerPositionsMapperProvider;
        private Provider<CountryMapper> countryMapperProvider;
        private Provider<CountryInfoMapper> countryInfoMapperProvider;
        private Provider<RecommendationsMapper> recommendationsMapperProvider;
        private Provider<AboutMatchWidgetDataMapper> aboutMatchWidgetDataMapperProvider;
        private Provider<DateMapper> dateMapperProvider;
        private Provider<BestPostsMapper> bestPostsMapperProvider;
        private Provider<SportsMapper> sportsMapperProvider;
        private Provider<ChatMessageMapper> chatMessageMapperProvider;
        private Provider<ChatMapper> chatMapperProvider;
        private Provider<TagCareerMapper> tagCareerMapperProvider;
        private Provider<TagsMapper> tagsMapperProvider;
        private Provider<CommentMapper> commentMapperProvider;
        private Provider<TagHeaderPersonMapper> tagHeaderPersonMapperProvider;
        private Provider<TagHeaderTeamMapper> tagHeaderTeamMapperProvider;
        private Provider<ComplaintsMapper> complaintsMapperProvider;
        private Provider<TagHeaderTournamentMapper> tagHeaderTournamentMapperProvider;
        private Provider<ContentReactionsMapper> contentReactionsMapperProvider;
        private Provider<TagLineUpMapper> tagLineUpMapperProvider;
        private Provider<LocaleMapper> localeMapperProvider;
        private Provider<PageIntentMapper> pageIntentMapperProvider;
        private Provider<CommentsWrapperMapper> commentsWrapperMapperProvider;
        private Provider<TagStatisticsPersonMapper> tagStatisticsPersonMapperProvider;
        private Provider<KeyStatisticsMapper> keyStatisticsMapperProvider;
        private Provider<TagStatisticsTournamentMapper> tagStatisticsTournamentMapperProvider;
        private Provider<MatchFragmentMapper> matchFragmentMapperProvider;
        private Provider<TagTabMatchesMapper> tagTabMatchesMapperProvider;
        private Provider<LocaleNamesMapper> localeNamesMapperProvider;
        private Provider<MatchHelperEventsMapper> matchHelperEventsMapperProvider;
        private Provider<TournamentParticipantsMapper> tournamentParticipantsMapperProvider;
        private Provider<MatchCenterMapper> matchCenterMapperProvider;
        private Provider<TransfersMapper> transfersMapperProvider;
        private Provider<MatchNewsMapper> matchNewsMapperProvider;
        private Provider<MatchFactoidMapper> matchFactoidMapperProvider;
        private Provider<TeamPopularLineupMapper> teamPopularLineupMapperProvider;
        private Provider<MatchFullEventsMapper> matchFullEventsMapperProvider;
        private Provider<TeamRanksInTournamentMapper> teamRanksInTournamentMapperProvider;
        private Provider<KeyStatisticsPlayersMapper> keyStatisticsPlayersMapperProvider;
        private Provider<MatchDetailsMapper> matchDetailsMapperProvider;
        private Provider<MatchPollMapper> matchPollMapperProvider;
        private Provider<StatisticsMapper> statisticsMapperProvider;
        private Provider<MatchTabsSectionMapper> matchTabsSectionMapperProvider;
        private Provider<TournamentTransfersMapper> tournamentTransfersMapperProvider;
        private Provider<SimpleMapper> simpleMapperProvider;
        /**
         * Source providers. Each takes the shared ApolloClient plus a selection of the mappers
         * above.
         */
        private Provider<TableNetworkSource> tableNetworkSourceProvider;
        private Provider<TagCareerNetworkSource> tagCareerNetworkSourceProvider;
        private Provider<TagHeaderNetworkSource> tagHeaderNetworkSourceProvider;
        private Provider<TagInformationNetworkSource> tagInformationNetworkSourceProvider;
        private Provider<TagLineUpNetworkSource> tagLineUpNetworkSourceProvider;
        private Provider<TagStatisticsNetworkSource> tagStatisticsNetworkSourceProvider;
        private Provider<TagTabMatchesNetworkSource> tagTabMatchesNetworkSourceProvider;
        private Provider<TransfersNetworkSource> transfersNetworkSourceProvider;
        private Provider<TagMainFeedNetworkSource> tagMainFeedNetworkSourceProvider;
        private Provider<TeamsNetworkSource> teamsNetworkSourceProvider;
        private Provider<TournamentsNetworkSource> tournamentsNetworkSourceProvider;
        private Provider<VoteRemoteSource> voteRemoteSourceProvider;
        private Provider<AuthNetworkSource> authNetworkSourceProvider;
        private Provider<BestPostsNetworkSource> bestPostsNetworkSourceProvider;
        private Provider<BlogsNetworkSource> blogsNetworkSourceProvider;
        private Provider<ChatsNetworkSource> chatsNetworkSourceProvider;
        private Provider<CommentsRemoteSource> commentsRemoteSourceProvider;
        private Provider<ComplaintsNetworkSource> complaintsNetworkSourceProvider;
        private Provider<AccountRemoteSource> accountRemoteSourceProvider;
        private Provider<AdminNetworkSource> adminNetworkSourceProvider;
        private Provider<AppRemoteSource> appRemoteSourceProvider;
        private Provider<CommentNetworkSource> commentNetworkSourceProvider;
        private Provider<DiscussionsNetworkSource> discussionsNetworkSourceProvider;
        private Provider<MainFeedNetworkSource> mainFeedNetworkSourceProvider;
        private Provider<MatchRemoteSource> matchRemoteSourceProvider;
        /**
         * This field is declared among the sources but assigned in initializeMappers, as is
         * matchShortInfoMapperProvider below.
         */
        private Provider<MatchBroadcastTabDataMapper> matchBroadcastTabDataMapperProvider;
        private Provider<MatchNetworkSource> matchNetworkSourceProvider;
        private Provider<MatchPollNetworkSource> matchPollNetworkSourceProvider;
        private Provider<MatchShortInfoMapper> matchShortInfoMapperProvider;
        private Provider<MatchesNetworkSource> matchesNetworkSourceProvider;
        private Provider<NewsFeedNetworkSource> newsFeedNetworkSourceProvider;
        private Provider<PageNetworkSource> pageNetworkSourceProvider;
        private Provider<PostsFeedNetworkSource> postsFeedNetworkSourceProvider;
        private Provider<ProfileNetworkSource> profileNetworkSourceProvider;
        private Provider<PushSettingsNetworkSource> pushSettingsNetworkSourceProvider;
        private Provider<RecommendationsNetworkSource> recommendationsNetworkSourceProvider;
        private Provider<SearchNetworkSource> searchNetworkSourceProvider;
        private Provider<SeasonNetworkSource> seasonNetworkSourceProvider;
        private Provider<SportsNetworkSource> sportsNetworkSourceProvider;
        private Provider<SubscriptionsNetworkSource> subscriptionsNetworkSourceProvider;

        private SourceComponentImpl(
                NetworkClientModule networkClientModule,
                MapperModule mapperModule,
                SourcesModule sourcesModule,
                SharedDependencies dependencies) {
            // The three steps only store lambdas and build nothing, because each lambda reads the
            // other provider fields when it is invoked, not when it is created. That is why
            // initializeMappers may refer to dateProvider, and initializeSources to
            // apolloClientProvider, whatever the order here. What matters is that every field is
            // set before the first getter call, and the constructor finishes all three steps
            // before any getter can run.
            initialize(networkClientModule, dependencies);
            initializeMappers(mapperModule);
            initializeSources(sourcesModule);
        }

        /**
         * The HTTP stack in dependency order: the header interceptor, the inspector, the call
         * logger, the OkHttp client, the WebSocket engine over it, then the Apollo client. The
         * Apollo client reads the endpoint once, when it is first requested.
         */
        private void initialize(NetworkClientModule networkClientModule, SharedDependencies dependencies) {
            // These six providers are plain lambdas, not DoubleCheck: every get() calls back into
            // SharedDependencies and keeps nothing. Whether consumers share one Context or one
            // DateFormatter therefore depends on what those getters return.
            // checkNotNullFromComponent throws NullPointerException if a getter yields null.
            this.contextProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getContext());
            this.eventMediatorProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getEventMediator());
            this.coroutineDispatchersProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getCoroutineDispatchers());
            this.appTypeHolderProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder());
            this.dateProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getDateProvider());
            this.appPushSubscriptionsSettingsProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAppPushSubscriptionsSettings());
            // Besides the four providers above, the lambda calls getAuthTokenProvider,
            // getAntiDDOSHeaderProvider, getDeviceIdProvider, getPushTokenProvider and
            // getGetAppLanguageCode on dependencies directly. All of this happens at the first
            // get(). DoubleCheck keeps the result, so these getters run once per component, unless
            // that first build throws; in that case nothing is stored and the next get() runs the
            // lambda again.
            this.headerInterceptorProvider = DoubleCheck.provider((Provider<HeaderInterceptorProvider>) () -> NetworkInterceptorFactory.provideHeaderInterceptorProvider(
                    networkClientModule,
                    dependencies.getAuthTokenProvider(),
                    dependencies.getAntiDDOSHeaderProvider(),
                    dependencies.getDeviceIdProvider(),
                    dependencies.getPushTokenProvider(),
                    dependencies.getGetAppLanguageCode(),
                    contextProvider.get(),
                    eventMediatorProvider.get(),
                    coroutineDispatchersProvider.get(),
                    appTypeHolderProvider.get()));
            // One NetworkFlipperPlugin is created and shared: networkInspectionProvider and
            // inspectorInterceptorProvider both take it from here, so the inspection and the
            // OkHttp interceptor receive the same object.
            this.networkFlipperPluginProvider = DoubleCheck.provider((Provider<NetworkFlipperPlugin>) () -> Preconditions.checkNotNullFromProvides(networkClientModule.createNetworkFlipperPlugin()));
            // The inspection is built from the Context supplied by dependencies and the shared
            // plugin. Building it does not create the OkHttp client, but building the client does
            // create it.
            this.networkInspectionProvider = DoubleCheck.provider((Provider<NetworkInspection>) () -> InspectionProvider.provideInspection(networkClientModule, contextProvider.get(), networkFlipperPluginProvider.get()));
            this.inspectorInterceptorProvider = DoubleCheck.provider((Provider<FlipperOkhttpInterceptor>) () -> FlipperNetworkPluginFactory.provideFlipperNetworkInterceptor(networkClientModule, networkFlipperPluginProvider.get()));
            // The call interceptor takes the event mediator and the dispatchers, the same inputs
            // given to the header provider and the WebSocket message interceptor.
            this.networkCallInterceptorProvider = DoubleCheck.provider((Provider<NetworkCallInterceptor>) () -> CallInterceptorProvider.provideCallInterceptor(networkClientModule, eventMediatorProvider.get(), coroutineDispatchersProvider.get()));
            // Pulling the client forces four providers (header, inspection, Flipper interceptor,
            // call interceptor), which in turn create the Flipper plugin and read context, event
            // mediator, dispatchers and app type from dependencies. The static factory methods are
            // called as they are, while the module methods in this block are wrapped in
            // checkNotNullFromProvides here.
            this.okHttpClientProvider = DoubleCheck.provider((Provider<OkHttpClient>) () -> OkHttpClientProvider.provideOkHttpClient(networkClientModule, headerInterceptorProvider.get(), networkInspectionProvider.get(), inspectorInterceptorProvider.get(), networkCallInterceptorProvider.get()));
            // The engine depends on the OkHttp client, so requesting the engine alone still builds
            // the whole HTTP stack above it.
            this.webSocketEngineProvider = DoubleCheck.provider((Provider<OkHttpWebSocketEngine>) () -> WebSocketEngineProvider.provideWebSocketEngine(networkClientModule, okHttpClientProvider.get()));
            // The message interceptor receives the same engine instance that the Apollo client
            // gets, because both read the memoized webSocketEngineProvider.
            this.webSocketMessageInterceptorProvider = DoubleCheck.provider((Provider<WebSocketMessageInterceptor>) () -> Preconditions.checkNotNullFromProvides(networkClientModule.createWebSocketMessageInterceptor(webSocketEngineProvider.get(), eventMediatorProvider.get(), coroutineDispatchersProvider.get())));
            // A failure anywhere below, for example an exception while creating the message
            // interceptor, leaves apolloClientProvider unset. The next get() retries and reuses
            // the OkHttp client and engine if those were already memoized. getEndpointProvider and
            // getConfigString are called only after the three client-side providers have returned.
            this.apolloClientProvider = DoubleCheck.provider((Provider<ApolloClient>) () -> ApolloClientProvider.provideApolloClient(networkClientModule, okHttpClientProvider.get(), webSocketEngineProvider.get(), webSocketMessageInterceptorProvider.get(), dependencies.getEndpointProvider(), dependencies.getConfigString()));
        }

        /**
         * Mappers hold no state, so one of each serves every source.
         */
        private void initializeMappers(MapperModule mapperModule) {
            // CoreMappers is built from no other mapper. Requesting any mapper that takes it
            // builds it first, and the same instance is then passed to each.
            this.coreMappersProvider = DoubleCheck.provider((Provider<CoreMappers>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideCommonMapper()));
            // MatchHelperMapper goes to many match, table and teaser mappers, and directly to the
            // tag main feed, news feed and posts feed sources.
            this.matchHelperMapperProvider = DoubleCheck.provider((Provider<MatchHelperMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchHelperMapper(coreMappersProvider.get())));
            this.lineUpMapperProvider = DoubleCheck.provider((Provider<LineUpMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.providePlayersMapper(coreMappersProvider.get())));
            this.matchEventsMapperProvider = DoubleCheck.provider((Provider<MatchEventsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchEventsMapper(coreMappersProvider.get())));
            // An example of a nested build: the first get() here builds CoreMappers, then
            // lineUpMapperProvider and matchEventsMapperProvider, which both take that memoized
            // CoreMappers, and only then the squad data mapper itself.
            this.matchSquadDataMapperProvider = DoubleCheck.provider((Provider<MatchSquadDataMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchSquadDataMapper(coreMappersProvider.get(), lineUpMapperProvider.get(), matchEventsMapperProvider.get())));
            this.matchTeamsShortInfoMapperProvider = DoubleCheck.provider((Provider<MatchTeamsShortInfoMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchTeamsShortInfoMapper(coreMappersProvider.get())));
            this.matchSquadAndTeamsMapperProvider = DoubleCheck.provider((Provider<MatchSquadAndTeamsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchSquadAndTeamsMapper(matchHelperMapperProvider.get(), matchSquadDataMapperProvider.get(), matchTeamsShortInfoMapperProvider.get())));
            // TournamentSeasonMapper comes from provideCommonInfoMapper and reaches only
            // TeamsNetworkSource.
            this.tournamentSeasonMapperProvider = DoubleCheck.provider((Provider<TournamentSeasonMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideCommonInfoMapper(coreMappersProvider.get())));
            this.matchStatisticsMapperProvider = DoubleCheck.provider((Provider<MatchStatisticsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchStatisticsMapper(coreMappersProvider.get())));
            // TransferWindowsMapper takes no argument but is shared:
            // tournamentTransfersMapperProvider wraps it, and TransfersNetworkSource also receives
            // it directly, so both sources end up holding the same instance.
            this.transferWindowsMapperProvider = DoubleCheck.provider((Provider<TransferWindowsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideTransferWindowsMapper()));
            this.matchTeamMeetingsMapperProvider = DoubleCheck.provider((Provider<MatchTeamMeetingsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchTeamMeetingsMapper(coreMappersProvider.get())));
            this.matchTeamLastMatchesMapperProvider = DoubleCheck.provider((Provider<MatchTeamLastMatchesMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchTeamLastMatchesMapper(coreMappersProvider.get(), matchHelperMapperProvider.get())));
            this.matchSummaryStatsMapperProvider = DoubleCheck.provider((Provider<MatchSummaryStatsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchSummaryStatsMapper(coreMappersProvider.get())));
            this.matchAvgGameStatsMapperProvider = DoubleCheck.provider((Provider<MatchAvgGameStatsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchAvgGameStatsMapper(coreMappersProvider.get())));
            this.matchBestPlayersStatsMapperProvider = DoubleCheck.provider((Provider<MatchBestPlayersStatsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchBestPlayersStatsMapper(coreMappersProvider.get())));
            this.matchTeamsGoalsPerQuarterMapperProvider = DoubleCheck.provider((Provider<MatchTeamsGoalsPerQuarterMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchTeamsGoalsPerQuarterMapper(coreMappersProvider.get())));
            // Three of its eight arguments (the team meetings, statistics and best players
            // mappers) also go to matchDetailsMapperProvider, as does matchHelper, so
            // MatchOverviewMapper and MatchDetailsMapper share those instances.
            this.matchOverviewMapperProvider = DoubleCheck.provider((Provider<MatchOverviewMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchOverviewMapper(matchTeamMeetingsMapperProvider.get(), matchStatisticsMapperProvider.get(), matchTeamLastMatchesMapperProvider.get(), matchHelperMapperProvider.get(), matchSummaryStatsMapperProvider.get(), matchAvgGameStatsMapperProvider.get(), matchBestPlayersStatsMapperProvider.get(), matchTeamsGoalsPerQuarterMapperProvider.get())));
            // UserMapper takes no argument; news, posts and AuthNetworkSource share it.
            this.userMapperProvider = DoubleCheck.provider((Provider<UserMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideUsersMapper()));
            // PlayoffBracketsMapper is built from the DateFormatter behind dateProvider, which is
            // not memoized. The playoff brackets, match table with brackets, about match widget,
            // date and tag career mappers each ask dateProvider separately and receive whatever
            // getDateProvider returns at that moment.
            this.playoffBracketsMapperProvider = DoubleCheck.provider((Provider<PlayoffBracketsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.providePlayoffBracketsMapper(dateProvider.get())));
            // TableMapper and matchNewMapperProvider both take this memoized
            // PlayoffBracketsMapper, so the table path and the table-with-brackets path use one
            // instance.
            this.tableMapperProvider = DoubleCheck.provider((Provider<TableMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideTableMapper(matchHelperMapperProvider.get(), playoffBracketsMapperProvider.get())));
            // provideMatchTableMapper yields MatchMapper from TableMapper;
            // MatchTableMapperProvider.provideTagMapper makes the same call with a null check.
            this.matchMapperProvider = DoubleCheck.provider((Provider<MatchMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchTableMapper(tableMapperProvider.get())));
            this.matchTeamsPromotionMapperProvider = DoubleCheck.provider((Provider<MatchTeamsPromotionMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchTeamsPromotionMapper(coreMappersProvider.get())));
            // A first request here can build six other mappers: MatchMapper, which needs
            // TableMapper, which needs MatchHelperMapper with CoreMappers and
            // PlayoffBracketsMapper, plus MatchTeamsPromotionMapper. It also reads dateProvider
            // twice, once for the brackets and once directly.
            this.matchNewMapperProvider = DoubleCheck.provider((Provider<MatchNewMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchTableWithBracketsMapper(matchMapperProvider.get(), playoffBracketsMapperProvider.get(), matchTeamsPromotionMapperProvider.get(), dateProvider.get())));
            this.matchTabsMapperProvider = DoubleCheck.provider((Provider<MatchTabsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchTabsMapper()));
            this.teamMapperProvider = DoubleCheck.provider((Provider<TeamMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideTeamMapper(coreMappersProvider.get())));
            // TeamMapper is shared between this mapper and TeamsNetworkSource.
            this.matchTeamsInfoMapperProvider = DoubleCheck.provider((Provider<MatchTeamsInfoMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchTeamsInfoMapper(teamMapperProvider.get(), coreMappersProvider.get())));
            // MatchEventsPlayersMapper is used only by AccountRemoteSource, which through it also
            // depends on the line-up and events mappers.
            this.matchEventsPlayersMapperProvider = DoubleCheck.provider((Provider<MatchEventsPlayersMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchEventsPlayersMapper(matchHelperMapperProvider.get(), matchEventsMapperProvider.get(), lineUpMapperProvider.get())));
            // TagMapper is passed to the news, posts and recommendations mappers and to the tag
            // information, tag main feed, main feed, news feed and posts feed sources, so all of
            // them use one instance.
            this.tagMapperProvider = DoubleCheck.provider((Provider<TagMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideTagsMapper(coreMappersProvider.get())));
            this.structuredBodyMapperProvider = DoubleCheck.provider((Provider<StructuredBodyMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideStructuredBodyMapper()));
            this.newsMapperProvider = DoubleCheck.provider((Provider<NewsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideNewsMapper(tagMapperProvider.get(), userMapperProvider.get(), structuredBodyMapperProvider.get())));
            this.paginationMapperProvider = DoubleCheck.provider((Provider<PaginationMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.providePaginationMapper()));
            this.blogsMapperProvider = DoubleCheck.provider((Provider<BlogsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideBlogsMapper()));
            // PostsMapper takes six arguments. Its tagMapper, userMapper and structuredBodyMapper
            // are the same instances that newsMapperProvider receives, and the feed and match news
            // mappers combine the resulting news and posts mappers.
            this.postsMapperProvider = DoubleCheck.provider((Provider<PostsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.providePostsMapper(tagMapperProvider.get(), userMapperProvider.get(), coreMappersProvider.get(), structuredBodyMapperProvider.get(), paginationMapperProvider.get(), blogsMapperProvider.get())));
            // FeedMapper combines the memoized news and posts mappers. TagMainFeedNetworkSource
            // receives it, while the other feed sources take the news or posts mappers directly.
            this.feedMapperProvider = DoubleCheck.provider((Provider<FeedMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideNewsPostsMapper(newsMapperProvider.get(), postsMapperProvider.get())));
            this.penaltyShootoutMapperProvider = DoubleCheck.provider((Provider<PenaltyShootoutMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.providePenaltyShootoutMapper()));
            // The bound type is fixed by the field, not by the module method name:
            // PlayerInjuriesMapper comes from provideTournamentStatsMapper, and several lines
            // below follow the same pattern, such as SportsMapper from provideTeamTableMapper.
            // Search by return type when tracing a binding.
            this.playerInjuriesMapperProvider = DoubleCheck.provider((Provider<PlayerInjuriesMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideTournamentStatsMapper()));
            this.matchPlayersPositionMapperProvider = DoubleCheck.provider((Provider<MatchPlayersPositionMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchPlayersPositionMapper(matchHelperMapperProvider.get())));
            this.playerPositionsMapperProvider = DoubleCheck.provider((Provider<PlayerPositionsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.providePlayerPositionsMapper()));
            this.countryMapperProvider = DoubleCheck.provider((Provider<CountryMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideCountryMapper()));
            this.countryInfoMapperProvider = DoubleCheck.provider((Provider<CountryInfoMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideCountryInfoMapper(countryMapperProvider.get())));
            // The single RecommendationsMapper instance goes to both
            // recommendationsNetworkSourceProvider and searchNetworkSourceProvider.
            this.recommendationsMapperProvider = DoubleCheck.provider((Provider<RecommendationsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideTagsNamesMapper(tagMapperProvider.get())));
            // AboutMatchWidgetDataMapper reads dateProvider at its first build and is consumed by
            // matchDetailsMapperProvider.
            this.aboutMatchWidgetDataMapperProvider = DoubleCheck.provider((Provider<AboutMatchWidgetDataMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideAboutMatchWidgetDataMapper(coreMappersProvider.get(), matchHelperMapperProvider.get(), dateProvider.get())));
            this.dateMapperProvider = DoubleCheck.provider((Provider<DateMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideDateMapper(dateProvider.get())));
            this.bestPostsMapperProvider = DoubleCheck.provider((Provider<BestPostsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchMapper(coreMappersProvider.get())));
            // SportsMapper feeds five sources: best posts, main feed, news feed, posts feed and
            // sports.
            this.sportsMapperProvider = DoubleCheck.provider((Provider<SportsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideTeamTableMapper()));
            this.chatMessageMapperProvider = DoubleCheck.provider((Provider<ChatMessageMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideChatMessagesMapper()));
            this.chatMapperProvider = DoubleCheck.provider((Provider<ChatMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideChatMessagesDataMapper(chatMessageMapperProvider.get())));
            this.tagCareerMapperProvider = DoubleCheck.provider((Provider<TagCareerMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideDateTimeMapper(coreMappersProvider.get(), dateProvider.get())));
            this.tagsMapperProvider = DoubleCheck.provider((Provider<TagsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideStructuredBodyTextMapper(structuredBodyMapperProvider.get())));
            // CommentMapper reaches six sources directly (comments, complaints, account, admin,
            // comment, discussions), and reaches discussions a second time through
            // commentsWrapperMapperProvider.
            this.commentMapperProvider = DoubleCheck.provider((Provider<CommentMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideCommentsMapper(coreMappersProvider.get())));
            this.tagHeaderPersonMapperProvider = DoubleCheck.provider((Provider<TagHeaderPersonMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideArticleMapper(coreMappersProvider.get())));
            this.tagHeaderTeamMapperProvider = DoubleCheck.provider((Provider<TagHeaderTeamMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchTeamGoalsMapper(coreMappersProvider.get())));
            this.complaintsMapperProvider = DoubleCheck.provider((Provider<ComplaintsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchSummaryMapper()));
            this.tagHeaderTournamentMapperProvider = DoubleCheck.provider((Provider<TagHeaderTournamentMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.providePlayerStatsMapper(coreMappersProvider.get())));
            this.contentReactionsMapperProvider = DoubleCheck.provider((Provider<ContentReactionsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideTournamentMapper()));
            this.tagLineUpMapperProvider = DoubleCheck.provider((Provider<TagLineUpMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideCountryLocaleMapper(coreMappersProvider.get(), countryMapperProvider.get())));
            // LocaleMapper takes no argument and is the mapper most sources receive; the page
            // intent, locale names and transfers mappers wrap the same instance.
            this.localeMapperProvider = DoubleCheck.provider((Provider<LocaleMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideLocaleMapper()));
            this.pageIntentMapperProvider = DoubleCheck.provider((Provider<PageIntentMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideLocaleFilterMapper(localeMapperProvider.get())));
            this.commentsWrapperMapperProvider = DoubleCheck.provider((Provider<CommentsWrapperMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideCommentsWrapperMapper(coreMappersProvider.get(), commentMapperProvider.get())));
            this.tagStatisticsPersonMapperProvider = DoubleCheck.provider((Provider<TagStatisticsPersonMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideTeamsPlayersMapper(coreMappersProvider.get(), matchHelperMapperProvider.get())));
            this.keyStatisticsMapperProvider = DoubleCheck.provider((Provider<KeyStatisticsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideKeyStatisticsMapper(coreMappersProvider.get())));
            this.tagStatisticsTournamentMapperProvider = DoubleCheck.provider((Provider<TagStatisticsTournamentMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideTagStatisticsTournamentMapper(coreMappersProvider.get())));
            // MatchFragmentMapper is shared by the tag tab matches and match center mappers, and
            // is given directly to the tag main feed and matches sources.
            this.matchFragmentMapperProvider = DoubleCheck.provider((Provider<MatchFragmentMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideTeaserMatchesMapper(matchHelperMapperProvider.get())));
            this.tagTabMatchesMapperProvider = DoubleCheck.provider((Provider<TagTabMatchesMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideTeaserMatchesDataMapper(coreMappersProvider.get(), matchFragmentMapperProvider.get())));
            this.localeNamesMapperProvider = DoubleCheck.provider((Provider<LocaleNamesMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideLocaleNamesMapper(coreMappersProvider.get(), localeMapperProvider.get())));
            this.matchHelperEventsMapperProvider = DoubleCheck.provider((Provider<MatchHelperEventsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchHelperEventsMapper(matchHelperMapperProvider.get(), matchEventsMapperProvider.get())));
            this.tournamentParticipantsMapperProvider = DoubleCheck.provider((Provider<TournamentParticipantsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideTeamsHeaderMapper()));
            // MatchCenterMapper reaches only MatchRemoteSource.
            this.matchCenterMapperProvider = DoubleCheck.provider((Provider<MatchCenterMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideTeaserMatchesWithHelperMapper(matchFragmentMapperProvider.get(), coreMappersProvider.get(), matchHelperMapperProvider.get())));
            this.transfersMapperProvider = DoubleCheck.provider((Provider<TransfersMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideLocalizedTextMapper(coreMappersProvider.get(), localeMapperProvider.get())));
            // MatchNewsMapper needs the news and posts mappers, so building MatchDetailsMapper
            // pulls in the whole news and posts subgraph even when no feed source was requested.
            this.matchNewsMapperProvider = DoubleCheck.provider((Provider<MatchNewsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideNewsContentFeedMapper(newsMapperProvider.get(), postsMapperProvider.get(), coreMappersProvider.get())));
            this.matchFactoidMapperProvider = DoubleCheck.provider((Provider<MatchFactoidMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchFactoidMapper()));
            this.teamPopularLineupMapperProvider = DoubleCheck.provider((Provider<TeamPopularLineupMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchLineupMapper(coreMappersProvider.get())));
            // MatchFullEventsMapper shares matchHelper and matchEvents with the broadcast and
            // details mappers that MatchNetworkSource also takes.
            this.matchFullEventsMapperProvider = DoubleCheck.provider((Provider<MatchFullEventsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchFullEventsMapper(matchHelperMapperProvider.get(), matchEventsMapperProvider.get(), coreMappersProvider.get())));
            this.teamRanksInTournamentMapperProvider = DoubleCheck.provider((Provider<TeamRanksInTournamentMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideOddsMapper()));
            // KeyStatisticsMapper reaches TagMainFeedNetworkSource twice, directly and inside this
            // mapper, and both paths point to the same memoized object.
            this.keyStatisticsPlayersMapperProvider = DoubleCheck.provider((Provider<KeyStatisticsPlayersMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideKeyStatisticsPlayersMapper(keyStatisticsMapperProvider.get(), coreMappersProvider.get(), playerPositionsMapperProvider.get())));
            // This is the widest mapper, with thirteen arguments, so its first get() can build
            // many of the match mappers above, including matchNewsMapperProvider and with it the
            // news and posts mappers. Within MatchNetworkSource, the matchHelper and matchEvents
            // instances it receives are the same ones the full events, broadcast and squad mappers
            // hold.
            this.matchDetailsMapperProvider = DoubleCheck.provider((Provider<MatchDetailsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchDetailsMapper(penaltyShootoutMapperProvider.get(), matchTeamMeetingsMapperProvider.get(), matchEventsMapperProvider.get(), matchTeamsInfoMapperProvider.get(), matchStatisticsMapperProvider.get(), aboutMatchWidgetDataMapperProvider.get(), matchHelperMapperProvider.get(), matchMapperProvider.get(), matchSquadDataMapperProvider.get(), matchFactoidMapperProvider.get(), matchNewsMapperProvider.get(), matchTabsMapperProvider.get(), matchBestPlayersStatsMapperProvider.get())));
            this.matchPollMapperProvider = DoubleCheck.provider((Provider<MatchPollMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideTeamsShortMapper()));
            // StatisticsMapper wraps tagStatisticsTournamentMapper, which
            // TagStatisticsNetworkSource also receives on its own; the teams and tag main feed
            // sources take this wrapper.
            this.statisticsMapperProvider = DoubleCheck.provider((Provider<StatisticsMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideTagStatisticsMapper(tagStatisticsTournamentMapperProvider.get(), coreMappersProvider.get())));
            this.matchTabsSectionMapperProvider = DoubleCheck.provider((Provider<MatchTabsSectionMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideMatchTabsSectionMapper(matchTabsMapperProvider.get())));
            this.tournamentTransfersMapperProvider = DoubleCheck.provider((Provider<TournamentTransfersMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideTransferWindowsWrapperMapper(transferWindowsMapperProvider.get())));
            // SimpleMapper has no arguments; its only consumer is TournamentsNetworkSource.
            this.simpleMapperProvider = DoubleCheck.provider((Provider<SimpleMapper>) () -> Preconditions.checkNotNullFromProvides(mapperModule.provideSimpleMapper()));
            // These two mappers are constructed with new instead of through MapperModule, so
            // changing how they are made means editing this class, not the module. They need no
            // null check because new never yields null, and DoubleCheck still memoizes them like
            // the rest.
            this.matchBroadcastTabDataMapperProvider = DoubleCheck.provider((Provider<MatchBroadcastTabDataMapper>) () -> new MatchBroadcastTabDataMapper(matchHelperMapperProvider.get(), matchEventsMapperProvider.get()));
            this.matchShortInfoMapperProvider = DoubleCheck.provider((Provider<MatchShortInfoMapper>) () -> new MatchShortInfoMapper(matchTabsMapperProvider.get()));
        }

        /**
         * Every lambda here passes apolloClientProvider.get() first, so whichever source is
         * requested first builds the whole HTTP stack; later sources reuse it and build only the
         * mappers still missing. Each module result goes through checkNotNullFromProvides, which
         * throws NullPointerException on null.
         */
        private void initializeSources(SourcesModule sourcesModule) {
            this.tableNetworkSourceProvider = DoubleCheck.provider((Provider<TableNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideTableNetworkSource(apolloClientProvider.get(), localeMapperProvider.get(), tableMapperProvider.get())));
            // TagCareerNetworkSource receives CoreMappers directly, in addition to the mappers
            // built on it.
            this.tagCareerNetworkSourceProvider = DoubleCheck.provider((Provider<TagCareerNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideTagCareerNetworkSource(apolloClientProvider.get(), tagCareerMapperProvider.get(), localeMapperProvider.get(), playerPositionsMapperProvider.get(), playerInjuriesMapperProvider.get(), coreMappersProvider.get())));
            this.tagHeaderNetworkSourceProvider = DoubleCheck.provider((Provider<TagHeaderNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideTagHeaderNetworkSource(apolloClientProvider.get(), tagHeaderPersonMapperProvider.get(), localeMapperProvider.get(), tagHeaderTeamMapperProvider.get(), tagHeaderTournamentMapperProvider.get())));
            this.tagInformationNetworkSourceProvider = DoubleCheck.provider((Provider<TagInformationNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideTagInformationNetworkSource(apolloClientProvider.get(), localeMapperProvider.get(), tagMapperProvider.get())));
            this.tagLineUpNetworkSourceProvider = DoubleCheck.provider((Provider<TagLineUpNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideTagLineUpNetworkSource(apolloClientProvider.get(), tagLineUpMapperProvider.get())));
            // MatchPlayersPositionMapper needs MatchHelperMapper, so this source's first build
            // creates the helper too.
            this.tagStatisticsNetworkSourceProvider = DoubleCheck.provider((Provider<TagStatisticsNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideTagStatisticsNetworkSource(apolloClientProvider.get(), tagStatisticsTournamentMapperProvider.get(), tagStatisticsPersonMapperProvider.get(), matchPlayersPositionMapperProvider.get(), localeMapperProvider.get())));
            this.tagTabMatchesNetworkSourceProvider = DoubleCheck.provider((Provider<TagTabMatchesNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideTagTabMatchesNetworkSource(apolloClientProvider.get(), tagTabMatchesMapperProvider.get())));
            // TransfersNetworkSource gets TransferWindowsMapper directly, while
            // TournamentsNetworkSource reaches the same object through TournamentTransfersMapper.
            this.transfersNetworkSourceProvider = DoubleCheck.provider((Provider<TransfersNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideTransfersNetworkSource(apolloClientProvider.get(), transfersMapperProvider.get(), localeNamesMapperProvider.get(), transferWindowsMapperProvider.get())));
            // This source takes ten arguments. Requesting it alone builds the feed mapper chain
            // (news, posts, tag, user, structured body, pagination, blogs), the match fragment and
            // helper mappers, and the statistics, key statistics and key statistics players
            // mappers.
            this.tagMainFeedNetworkSourceProvider = DoubleCheck.provider((Provider<TagMainFeedNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideTagMainFeedNetworkSource(apolloClientProvider.get(), localeMapperProvider.get(), feedMapperProvider.get(), paginationMapperProvider.get(), matchFragmentMapperProvider.get(), tagMapperProvider.get(), matchHelperMapperProvider.get(), keyStatisticsMapperProvider.get(), statisticsMapperProvider.get(), keyStatisticsPlayersMapperProvider.get())));
            // The StatisticsMapper here is the same one TagMainFeedNetworkSource holds.
            this.teamsNetworkSourceProvider = DoubleCheck.provider((Provider<TeamsNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideTeamsNetworkSource(apolloClientProvider.get(), statisticsMapperProvider.get(), teamRanksInTournamentMapperProvider.get(), tournamentSeasonMapperProvider.get(), coreMappersProvider.get(), teamMapperProvider.get(), teamPopularLineupMapperProvider.get())));
            this.tournamentsNetworkSourceProvider = DoubleCheck.provider((Provider<TournamentsNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideTournamentsNetworkSource(apolloClientProvider.get(), simpleMapperProvider.get(), localeMapperProvider.get(), tournamentParticipantsMapperProvider.get(), tournamentTransfersMapperProvider.get())));
            // Built by provideVoteNetworkSource and bound as VoteRemoteSource; besides the client
            // it takes only CoreMappers.
            this.voteRemoteSourceProvider = DoubleCheck.provider((Provider<VoteRemoteSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideVoteNetworkSource(apolloClientProvider.get(), coreMappersProvider.get())));
            this.authNetworkSourceProvider = DoubleCheck.provider((Provider<AuthNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideAuthNetworkSource(apolloClientProvider.get(), userMapperProvider.get())));
            this.bestPostsNetworkSourceProvider = DoubleCheck.provider((Provider<BestPostsNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideBestPostsNetworkSource(apolloClientProvider.get(), bestPostsMapperProvider.get(), sportsMapperProvider.get())));
            this.blogsNetworkSourceProvider = DoubleCheck.provider((Provider<BlogsNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideBlogsNetworkSource(apolloClientProvider.get(), blogsMapperProvider.get())));
            this.chatsNetworkSourceProvider = DoubleCheck.provider((Provider<ChatsNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideChatsNetworkSource(apolloClientProvider.get(), chatMapperProvider.get(), chatMessageMapperProvider.get())));
            this.commentsRemoteSourceProvider = DoubleCheck.provider((Provider<CommentsRemoteSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideCommentsNetworkSource(apolloClientProvider.get(), paginationMapperProvider.get(), commentMapperProvider.get())));
            this.complaintsNetworkSourceProvider = DoubleCheck.provider((Provider<ComplaintsNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideComplaintsNetworkSource(apolloClientProvider.get(), commentMapperProvider.get(), complaintsMapperProvider.get())));
            // AccountRemoteSource is produced by provideContentDetailNetworkSource with the posts,
            // news, comment and match event player mappers, so its first request also builds the
            // line-up and events mappers behind MatchEventsPlayersMapper.
            this.accountRemoteSourceProvider = DoubleCheck.provider((Provider<AccountRemoteSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideContentDetailNetworkSource(apolloClientProvider.get(), postsMapperProvider.get(), newsMapperProvider.get(), localeMapperProvider.get(), commentMapperProvider.get(), matchEventsPlayersMapperProvider.get(), tagsMapperProvider.get())));
            this.adminNetworkSourceProvider = DoubleCheck.provider((Provider<AdminNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideAdminNetworkSource(apolloClientProvider.get(), contentReactionsMapperProvider.get(), coreMappersProvider.get(), commentMapperProvider.get())));
            // AppRemoteSource comes from provideCountryNetworkSource and needs only CountryMapper.
            this.appRemoteSourceProvider = DoubleCheck.provider((Provider<AppRemoteSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideCountryNetworkSource(apolloClientProvider.get(), countryMapperProvider.get())));
            this.commentNetworkSourceProvider = DoubleCheck.provider((Provider<CommentNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideCommentNetworkSource(apolloClientProvider.get(), commentMapperProvider.get())));
            this.discussionsNetworkSourceProvider = DoubleCheck.provider((Provider<DiscussionsNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideDiscussionsNetworkSource(apolloClientProvider.get(), commentMapperProvider.get(), commentsWrapperMapperProvider.get(), localeMapperProvider.get())));
            // MainFeedNetworkSource takes the news and posts mappers separately rather than the
            // FeedMapper that combines them.
            this.mainFeedNetworkSourceProvider = DoubleCheck.provider((Provider<MainFeedNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideMainFeedNetworkSource(apolloClientProvider.get(), sportsMapperProvider.get(), localeMapperProvider.get(), paginationMapperProvider.get(), newsMapperProvider.get(), postsMapperProvider.get(), tagMapperProvider.get())));
            // MatchRemoteSource comes from provideMatchCenterNetworkSource and reaches
            // MatchFragmentMapper through MatchCenterMapper.
            this.matchRemoteSourceProvider = DoubleCheck.provider((Provider<MatchRemoteSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideMatchCenterNetworkSource(apolloClientProvider.get(), matchCenterMapperProvider.get(), localeMapperProvider.get())));
            // MatchNetworkSource takes seven mappers, and the overview, details,
            // table-with-brackets and squad mappers each pull their own subgraphs, so its first
            // request builds a large part of the mapper graph, including the news and posts
            // mappers through MatchNewsMapper.
            this.matchNetworkSourceProvider = DoubleCheck.provider((Provider<MatchNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideMatchNetworkSource(apolloClientProvider.get(), matchFullEventsMapperProvider.get(), matchDetailsMapperProvider.get(), matchOverviewMapperProvider.get(), matchNewMapperProvider.get(), matchBroadcastTabDataMapperProvider.get(), matchSquadAndTeamsMapperProvider.get(), localeMapperProvider.get())));
            this.matchPollNetworkSourceProvider = DoubleCheck.provider((Provider<MatchPollNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideMatchPollNetworkSource(apolloClientProvider.get(), matchPollMapperProvider.get())));
            // MatchShortInfoMapper is constructed directly in initializeMappers and reaches only
            // this source.
            this.matchesNetworkSourceProvider = DoubleCheck.provider((Provider<MatchesNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideMatchesNetworkSource(apolloClientProvider.get(), localeMapperProvider.get(), matchFragmentMapperProvider.get(), matchShortInfoMapperProvider.get())));
            this.newsFeedNetworkSourceProvider = DoubleCheck.provider((Provider<NewsFeedNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideNewsFeedNetworkSource(apolloClientProvider.get(), sportsMapperProvider.get(), localeMapperProvider.get(), paginationMapperProvider.get(), newsMapperProvider.get(), tagMapperProvider.get(), matchHelperMapperProvider.get())));
            this.pageNetworkSourceProvider = DoubleCheck.provider((Provider<PageNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.providePageNetworkSource(apolloClientProvider.get(), pageIntentMapperProvider.get())));
            this.postsFeedNetworkSourceProvider = DoubleCheck.provider((Provider<PostsFeedNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.providePostsFeedNetworkSource(apolloClientProvider.get(), sportsMapperProvider.get(), localeMapperProvider.get(), paginationMapperProvider.get(), postsMapperProvider.get(), tagMapperProvider.get(), matchHelperMapperProvider.get())));
            // ProfileNetworkSource shares PostsMapper with the account, main feed and posts feed
            // sources.
            this.profileNetworkSourceProvider = DoubleCheck.provider((Provider<ProfileNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideProfileNetworkSource(apolloClientProvider.get(), countryInfoMapperProvider.get(), postsMapperProvider.get())));
            // This is the only consumer of appPushSubscriptionsSettingsProvider, which is read
            // once, when this memoized source is first built.
            this.pushSettingsNetworkSourceProvider = DoubleCheck.provider((Provider<PushSettingsNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.providePushSettingsNetworkSource(apolloClientProvider.get(), appPushSubscriptionsSettingsProvider.get(), localeMapperProvider.get())));
            this.recommendationsNetworkSourceProvider = DoubleCheck.provider((Provider<RecommendationsNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideRecommendationsNetworkSource(apolloClientProvider.get(), recommendationsMapperProvider.get(), localeMapperProvider.get())));
            this.searchNetworkSourceProvider = DoubleCheck.provider((Provider<SearchNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideSearchNetworkSource(apolloClientProvider.get(), recommendationsMapperProvider.get(), localeMapperProvider.get())));
            this.seasonNetworkSourceProvider = DoubleCheck.provider((Provider<SeasonNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideSeasonNetworkSource(apolloClientProvider.get(), dateMapperProvider.get())));
            this.sportsNetworkSourceProvider = DoubleCheck.provider((Provider<SportsNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideSportsNetworkSource(apolloClientProvider.get(), sportsMapperProvider.get(), localeMapperProvider.get())));
            // SubscriptionsNetworkSource takes LocaleMapper and nothing else besides the client.
            this.subscriptionsNetworkSourceProvider = DoubleCheck.provider((Provider<SubscriptionsNetworkSource>) () -> Preconditions.checkNotNullFromProvides(sourcesModule.provideSubscriptionsNetworkSource(apolloClientProvider.get(), localeMapperProvider.get())));
        }

        /**
         * The getters below only call get() on a memoized provider. The first call builds the
         * source, and whatever it needs, on the calling thread while holding that provider's lock,
         * so a concurrent caller waits instead of building a second copy; later calls return the
         * same object. For this getter that means the posts, news, locale, comment, match event
         * player and tags mappers besides the client.
         */
        @Override
        public AccountRemoteSource getAccountRemoteSource() {
            return accountRemoteSourceProvider.get();
        }

        /**
         * Built on first call with ContentReactionsMapper, CoreMappers and CommentMapper; the
         * comment mapper is the one the other comment sources hold.
         */
        @Override
        public AdminNetworkSource getAdminNetworkSource() {
            return adminNetworkSourceProvider.get();
        }

        /**
         * Needs only the client and CountryMapper; CountryInfoMapper and TagLineUpMapper hold the
         * same CountryMapper.
         */
        @Override
        public AppRemoteSource getAppRemoteSource() {
            return appRemoteSourceProvider.get();
        }

        /**
         * Uses UserMapper, the same instance the news and posts mappers receive.
         */
        @Override
        public AuthNetworkSource getAuthNetworkSource() {
            return authNetworkSourceProvider.get();
        }

        /**
         * Takes BestPostsMapper, built by provideMatchMapper, plus the shared SportsMapper.
         */
        @Override
        public BestPostsNetworkSource getBestPostsNetworkSource() {
            return bestPostsNetworkSourceProvider.get();
        }

        /**
         * BlogsMapper also sits inside PostsMapper, so this source and every posts consumer share
         * it.
         */
        @Override
        public BlogsNetworkSource getBlogsNetworkSource() {
            return blogsNetworkSourceProvider.get();
        }

        /**
         * ChatMapper wraps ChatMessageMapper, and the source also gets ChatMessageMapper directly;
         * both references point to one object.
         */
        @Override
        public ChatsNetworkSource getChatsNetworkSource() {
            return chatsNetworkSourceProvider.get();
        }

        @Override
        public CommentNetworkSource getCommentNetworkSource() {
            return commentNetworkSourceProvider.get();
        }

        /**
         * Built by provideCommentsNetworkSource with PaginationMapper and CommentMapper.
         */
        @Override
        public CommentsRemoteSource getCommentsRemoteSource() {
            return commentsRemoteSourceProvider.get();
        }

        /**
         * Takes CommentMapper plus ComplaintsMapper, which comes from provideMatchSummaryMapper.
         */
        @Override
        public ComplaintsNetworkSource getComplaintsNetworkSource() {
            return complaintsNetworkSourceProvider.get();
        }

        /**
         * The first call also builds CommentsWrapperMapper, which wraps the CommentMapper this
         * source receives directly.
         */
        @Override
        public DiscussionsNetworkSource getDiscussionsNetworkSource() {
            return discussionsNetworkSourceProvider.get();
        }

        /**
         * Calling this first builds only the header interceptor provider and the dependency values
         * it reads, not the OkHttp or Apollo client; a later client build reuses the instance
         * returned here.
         */
        @Override
        public HeaderInterceptorProvider getHeaderInterceptorProvider() {
            return headerInterceptorProvider.get();
        }

        /**
         * Requests the sports, locale, pagination, news, posts and tag mappers. News and posts
         * take the same tag and user mappers, so those are built once for both.
         */
        @Override
        public MainFeedNetworkSource getMainFeedNetworkSource() {
            return mainFeedNetworkSourceProvider.get();
        }

        /**
         * The first call here runs the module method of every mapper that MatchNetworkSource
         * needs, directly or through its seven mapper arguments.
         */
        @Override
        public MatchNetworkSource getMatchNetworkSource() {
            return matchNetworkSourceProvider.get();
        }

        /**
         * MatchPollMapper, from provideTeamsShortMapper, takes no argument, so this source adds
         * only that one mapper to the client.
         */
        @Override
        public MatchPollNetworkSource getMatchPollNetworkSource() {
            return matchPollNetworkSourceProvider.get();
        }

        /**
         * Builds MatchShortInfoMapper with new, around the MatchTabsMapper that MatchDetailsMapper
         * also uses.
         */
        @Override
        public MatchesNetworkSource getMatchesNetworkSource() {
            return matchesNetworkSourceProvider.get();
        }

        /**
         * Uses the same mapper set as PostsFeedNetworkSource, except NewsMapper in place of
         * PostsMapper.
         */
        @Override
        public NewsFeedNetworkSource getNewsFeedNetworkSource() {
            return newsFeedNetworkSourceProvider.get();
        }

        /**
         * PageIntentMapper wraps the shared LocaleMapper.
         */
        @Override
        public PageNetworkSource getPageNetworkSource() {
            return pageNetworkSourceProvider.get();
        }

        /**
         * Backed by MatchCenterMapper, which needs MatchFragmentMapper, CoreMappers and
         * MatchHelperMapper, plus LocaleMapper.
         */
        @Override
        public MatchRemoteSource matchRemoteSource() {
            return matchRemoteSourceProvider.get();
        }

        /**
         * Uses PostsMapper, so its first call also builds BlogsMapper, PaginationMapper and
         * StructuredBodyMapper unless they already exist.
         */
        @Override
        public PostsFeedNetworkSource getPostsFeedNetworkSource() {
            return postsFeedNetworkSourceProvider.get();
        }

        /**
         * Takes CountryInfoMapper, over CountryMapper, and PostsMapper.
         */
        @Override
        public ProfileNetworkSource getProfileNetworkSource() {
            return profileNetworkSourceProvider.get();
        }

        /**
         * The AppPushSubscriptionsSettings it holds is whatever dependencies returned when this
         * source was first built.
         */
        @Override
        public PushSettingsNetworkSource getPushSettingsNetworkSource() {
            return pushSettingsNetworkSourceProvider.get();
        }

        /**
         * Shares its RecommendationsMapper with SearchNetworkSource.
         */
        @Override
        public RecommendationsNetworkSource getRecommendationsNetworkSource() {
            return recommendationsNetworkSourceProvider.get();
        }

        /**
         * Takes the same two mappers as RecommendationsNetworkSource: RecommendationsMapper over
         * TagMapper, and LocaleMapper.
         */
        @Override
        public SearchNetworkSource getSearchNetworkSource() {
            return searchNetworkSourceProvider.get();
        }

        /**
         * Takes DateMapper only. Its DateFormatter is fixed at DateMapper's first build, even
         * though dateProvider itself is not memoized.
         */
        @Override
        public SeasonNetworkSource getSeasonNetworkSource() {
            return seasonNetworkSourceProvider.get();
        }

        /**
         * Takes SportsMapper and LocaleMapper, both shared with the feed sources.
         */
        @Override
        public SportsNetworkSource getSportsNetworkSource() {
            return sportsNetworkSourceProvider.get();
        }

        @Override
        public SubscriptionsNetworkSource getSubscriptionsNetworkSource() {
            return subscriptionsNetworkSourceProvider.get();
        }

        /**
         * TableMapper needs MatchHelperMapper and PlayoffBracketsMapper, so the first call also
         * obtains a DateFormatter through dateProvider.
         */
        @Override
        public TableNetworkSource getTableNetworkSource() {
            return tableNetworkSourceProvider.get();
        }

        /**
         * Takes five mappers. TagCareerMapper, from provideDateTimeMapper, reads dateProvider when
         * built, and PlayerPositionsMapper is the same one KeyStatisticsPlayersMapper holds.
         */
        @Override
        public TagCareerNetworkSource getTagCareerNetworkSource() {
            return tagCareerNetworkSourceProvider.get();
        }

        /**
         * Takes three header mappers, for person, team and tournament, all built over CoreMappers,
         * plus LocaleMapper.
         */
        @Override
        public TagHeaderNetworkSource getTagHeaderNetworkSource() {
            return tagHeaderNetworkSourceProvider.get();
        }

        @Override
        public TagInformationNetworkSource getTagInformationNetworkSource() {
            return tagInformationNetworkSourceProvider.get();
        }

        /**
         * TagLineUpMapper, from provideCountryLocaleMapper, takes CoreMappers and CountryMapper.
         */
        @Override
        public TagLineUpNetworkSource getTagLineUpNetworkSource() {
            return tagLineUpNetworkSourceProvider.get();
        }

        /**
         * The first call triggers the ten-argument build of tagMainFeedNetworkSourceProvider, with
         * the feed, statistics and key statistics chains together.
         */
        @Override
        public TagMainFeedNetworkSource getTagMainFeedNetworkSource() {
            return tagMainFeedNetworkSourceProvider.get();
        }

        /**
         * Receives TagStatisticsTournamentMapper directly; the StatisticsMapper in the teams and
         * tag main feed sources wraps that same object.
         */
        @Override
        public TagStatisticsNetworkSource getTagStatisticsNetworkSource() {
            return tagStatisticsNetworkSourceProvider.get();
        }

        /**
         * TagTabMatchesMapper wraps MatchFragmentMapper, which in turn needs MatchHelperMapper.
         */
        @Override
        public TagTabMatchesNetworkSource getTagTabMatchesNetworkSource() {
            return tagTabMatchesNetworkSourceProvider.get();
        }

        /**
         * Takes six mappers, among them TeamMapper, which MatchTeamsInfoMapper also uses, and
         * TeamRanksInTournamentMapper from provideOddsMapper.
         */
        @Override
        public TeamsNetworkSource getTeamsNetworkSource() {
            return teamsNetworkSourceProvider.get();
        }

        /**
         * Takes SimpleMapper, LocaleMapper, TournamentParticipantsMapper and
         * TournamentTransfersMapper; the last holds the TransferWindowsMapper that
         * TransfersNetworkSource also gets.
         */
        @Override
        public TournamentsNetworkSource getTournamentsNetworkSource() {
            return tournamentsNetworkSourceProvider.get();
        }

        /**
         * TransfersMapper and LocaleNamesMapper both wrap the one LocaleMapper, and
         * TransferWindowsMapper comes alongside them.
         */
        @Override
        public TransfersNetworkSource getTransfersNetworkSource() {
            return transfersNetworkSourceProvider.get();
        }

        /**
         * The source needs only CoreMappers besides the client, so if nothing else has been
         * requested yet, most of its first call goes into building the HTTP stack and
         * ApolloClient.
         */
        @Override
        public VoteRemoteSource getVoteRemoteSource() {
            return voteRemoteSourceProvider.get();
        }
    }
}
