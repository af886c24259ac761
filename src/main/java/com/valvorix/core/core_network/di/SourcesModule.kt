/*
 * Builds the network-source objects of the core network layer. Each provide function takes an
 * ApolloClient plus the mappers a source needs, constructs the matching implementation and returns
 * it typed as its interface. The class keeps no state, so every call returns a new instance and
 * nothing here caches one. Any sharing of clients or mappers depends on the caller passing in the
 * same objects. The functions do not depend on one another and can be called in any order, but
 * each mapper must exist before its source is built. Impl constructors take arguments by position,
 * and many providers pass them in a different order from their own parameter list.
 */
package com.valvorix.core.core_network.di

import com.apollographql.apollo.ApolloClient
import com.valvorix.core.core_network.mapper.BestPostsMapper
import com.valvorix.core.core_network.mapper.BlogsMapper
import com.valvorix.core.core_network.mapper.ChatMapper
import com.valvorix.core.core_network.mapper.ChatMessageMapper
import com.valvorix.core.core_network.mapper.CommentMapper
import com.valvorix.core.core_network.mapper.CommentsWrapperMapper
import com.valvorix.core.core_network.mapper.ComplaintsMapper
import com.valvorix.core.core_network.mapper.ContentReactionsMapper
import com.valvorix.core.core_network.mapper.CoreMappers
import com.valvorix.core.core_network.mapper.CountryInfoMapper
import com.valvorix.core.core_network.mapper.CountryMapper
import com.valvorix.core.core_network.mapper.DateMapper
import com.valvorix.core.core_network.mapper.FeedMapper
import com.valvorix.core.core_network.mapper.KeyStatisticsMapper
import com.valvorix.core.core_network.mapper.KeyStatisticsPlayersMapper
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.LocaleNamesMapper
import com.valvorix.core.core_network.mapper.MatchBroadcastTabDataMapper
import com.valvorix.core.core_network.mapper.MatchCenterMapper
import com.valvorix.core.core_network.mapper.MatchDetailsMapper
import com.valvorix.core.core_network.mapper.MatchEventsPlayersMapper
import com.valvorix.core.core_network.mapper.MatchFragmentMapper
import com.valvorix.core.core_network.mapper.MatchFullEventsMapper
import com.valvorix.core.core_network.mapper.MatchHelperMapper
import com.valvorix.core.core_network.mapper.MatchNewMapper
import com.valvorix.core.core_network.mapper.MatchOverviewMapper
import com.valvorix.core.core_network.mapper.MatchPlayersPositionMapper
import com.valvorix.core.core_network.mapper.MatchPollMapper
import com.valvorix.core.core_network.mapper.MatchShortInfoMapper
import com.valvorix.core.core_network.mapper.MatchSquadAndTeamsMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PageIntentMapper
import com.valvorix.core.core_network.mapper.PaginationMapper
import com.valvorix.core.core_network.mapper.PlayerInjuriesMapper
import com.valvorix.core.core_network.mapper.PlayerPositionsMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.RecommendationsMapper
import com.valvorix.core.core_network.mapper.SimpleMapper
import com.valvorix.core.core_network.mapper.SportsMapper
import com.valvorix.core.core_network.mapper.StatisticsMapper
import com.valvorix.core.core_network.mapper.TableMapper
import com.valvorix.core.core_network.mapper.TagCareerMapper
import com.valvorix.core.core_network.mapper.TagHeaderPersonMapper
import com.valvorix.core.core_network.mapper.TagHeaderTeamMapper
import com.valvorix.core.core_network.mapper.TagHeaderTournamentMapper
import com.valvorix.core.core_network.mapper.TagLineUpMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.mapper.TagStatisticsPersonMapper
import com.valvorix.core.core_network.mapper.TagStatisticsTournamentMapper
import com.valvorix.core.core_network.mapper.TagTabMatchesMapper
import com.valvorix.core.core_network.mapper.TagsMapper
import com.valvorix.core.core_network.mapper.TeamMapper
import com.valvorix.core.core_network.mapper.TeamPopularLineupMapper
import com.valvorix.core.core_network.mapper.TeamRanksInTournamentMapper
import com.valvorix.core.core_network.mapper.TournamentParticipantsMapper
import com.valvorix.core.core_network.mapper.TournamentSeasonMapper
import com.valvorix.core.core_network.mapper.TournamentTransfersMapper
import com.valvorix.core.core_network.mapper.TransferWindowsMapper
import com.valvorix.core.core_network.mapper.TransfersMapper
import com.valvorix.core.core_network.mapper.UserMapper
import com.valvorix.core.core_network.source.AdminNetworkSource
import com.valvorix.core.core_network.source.AccountRemoteSource
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings
import com.valvorix.core.core_network.source.AppRemoteSource
import com.valvorix.core.core_network.source.AuthNetworkSource
import com.valvorix.core.core_network.source.BestPostsNetworkSource
import com.valvorix.core.core_network.source.BlogsNetworkSource
import com.valvorix.core.core_network.source.ChatsNetworkSource
import com.valvorix.core.core_network.source.CommentNetworkSource
import com.valvorix.core.core_network.source.CommentsRemoteSource
import com.valvorix.core.core_network.source.ComplaintsNetworkSource
import com.valvorix.core.core_network.source.DiscussionsNetworkSource
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.MatchPollNetworkSource
import com.valvorix.core.core_network.source.MatchRemoteSource
import com.valvorix.core.core_network.source.MatchesNetworkSource
import com.valvorix.core.core_network.source.NewsFeedNetworkSource
import com.valvorix.core.core_network.source.PageNetworkSource
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_network.source.RecommendationsNetworkSource
import com.valvorix.core.core_network.source.SearchNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.SportsNetworkSource
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource
import com.valvorix.core.core_network.source.TableNetworkSource
import com.valvorix.core.core_network.source.TagCareerNetworkSource
import com.valvorix.core.core_network.source.TagHeaderNetworkSource
import com.valvorix.core.core_network.source.TagInformationNetworkSource
import com.valvorix.core.core_network.source.TagLineUpNetworkSource
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_network.source.TagTabMatchesNetworkSource
import com.valvorix.core.core_network.source.TeamsNetworkSource
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_network.source.TransfersNetworkSource
import com.valvorix.core.core_network.source.VoteRemoteSource
import com.valvorix.core.core_network.source.impl.AdminNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.AuthNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.BestPostsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.BlogsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.ChatsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.CommentNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.CommentsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.ComplaintsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.ContentDetailNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.CountryNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.DiscussionsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.MainFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.MatchCenterNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.MatchNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.MatchPollNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.MatchesNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.NewsFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.PageNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.PostsFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.ProfileNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.PushSettingsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.RecommendationsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.SearchNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.SeasonNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.SportsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.SubscriptionsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TableNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagCareerNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagHeaderNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagInformationNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagLineUpNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagMainFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagStatisticsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagTabMatchesNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TeamsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TournamentsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TransfersNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.VoteNetworkSourceImpl

/**
 * Has no constructor parameters and no fields, so one instance can serve every call. The internal
 * modifier keeps it visible only inside its own Kotlin module.
 */
internal class SourcesModule {

    //region individual network sources
    fun provideTableNetworkSource(
        apolloClient: ApolloClient,
        localeMapper: LocaleMapper,
        tableMapper: TableMapper
    ): TableNetworkSource = TableNetworkSourceImpl(apolloClient, localeMapper, tableMapper)

    /**
     * Takes localeMapper second-to-last among the mappers but passes it fifth, after the position
     * and injury mappers, with commonMapper last. The positional order of the constructor is what
     * matters when editing. The compiler catches swapped arguments only when the two parameter
     * types differ.
     */
    fun provideTagCareerNetworkSource(
        apolloClient: ApolloClient,
        tagCareerMapper: TagCareerMapper,
        localeMapper: LocaleMapper,
        playerPositionsMapper: PlayerPositionsMapper,
        playerInjuriesMapper: PlayerInjuriesMapper,
        commonMapper: CoreMappers
    ): TagCareerNetworkSource =
        TagCareerNetworkSourceImpl(
            apolloClient,
            tagCareerMapper,
            playerPositionsMapper,
            playerInjuriesMapper,
            localeMapper,
            commonMapper
        )

    /**
     * Moves localeMapper ahead of the three header mappers, so the constructor receives client,
     * locale, then person, team and tournament mappers. The provider's own parameter order differs
     * from this and has no effect.
     */
    fun provideTagHeaderNetworkSource(
        apolloClient: ApolloClient,
        tagHeaderPersonMapper: TagHeaderPersonMapper,
        localeMapper: LocaleMapper,
        tagHeaderTeamMapper: TagHeaderTeamMapper,
        tagHeaderTournamentMapper: TagHeaderTournamentMapper
    ): TagHeaderNetworkSource =
        TagHeaderNetworkSourceImpl(
            apolloClient,
            localeMapper,
            tagHeaderPersonMapper,
            tagHeaderTeamMapper,
            tagHeaderTournamentMapper
        )

    /**
     * The parameter named tagsMapper is of type TagMapper, not TagsMapper. The constructor takes
     * it before localeMapper, which reverses the order declared by this provider.
     */
    fun provideTagInformationNetworkSource(
        apolloClient: ApolloClient,
        localeMapper: LocaleMapper,
        tagsMapper: TagMapper
    ): TagInformationNetworkSource =
        TagInformationNetworkSourceImpl(apolloClient, tagsMapper, localeMapper)

    /**
     * Needs only the client and TagLineUpMapper. Unlike most providers here, it receives no
     * LocaleMapper.
     */
    fun provideTagLineUpNetworkSource(
        apolloClient: ApolloClient,
        tagLineUpMapper: TagLineUpMapper
    ): TagLineUpNetworkSource =
        TagLineUpNetworkSourceImpl(apolloClient, tagLineUpMapper)

    /**
     * The parameter named playerMatchStatsInfoMapper is of type MatchPlayersPositionMapper. All
     * five arguments are forwarded in the same order as declared, with localeMapper last.
     */
    fun provideTagStatisticsNetworkSource(
        apolloClient: ApolloClient,
        tagStatisticsTournamentMapper: TagStatisticsTournamentMapper,
        tagStatisticsPersonMapper: TagStatisticsPersonMapper,
        playerMatchStatsInfoMapper: MatchPlayersPositionMapper,
        localeMapper: LocaleMapper
    ): TagStatisticsNetworkSource =
        TagStatisticsNetworkSourceImpl(
            apolloClient,
            tagStatisticsTournamentMapper,
            tagStatisticsPersonMapper,
            playerMatchStatsInfoMapper,
            localeMapper
        )

    /**
     * Forwards the client and TagTabMatchesMapper unchanged, in declared order.
     */
    fun provideTagTabMatchesNetworkSource(
        apolloClient: ApolloClient,
        tagTabMatchesMapper: TagTabMatchesMapper
    ): TagTabMatchesNetworkSource =
        TagTabMatchesNetworkSourceImpl(apolloClient, tagTabMatchesMapper)


    /**
     * The parameter named tagTeamTransfersMapper is of type LocaleNamesMapper. It goes third,
     * between TransfersMapper and TransferWindowsMapper, matching the parameter order.
     */
    fun provideTransfersNetworkSource(
        apolloClient: ApolloClient,
        transfersMapper: TransfersMapper,
        tagTeamTransfersMapper: LocaleNamesMapper,
        transferWindowsMapper: TransferWindowsMapper
    ): TransfersNetworkSource =
        TransfersNetworkSourceImpl(
            apolloClient,
            transfersMapper,
            tagTeamTransfersMapper,
            transferWindowsMapper
        )

    /**
     * Builds the widest source here, with ten constructor arguments. FeedMapper
     * (mixedContentMapper) and MatchFragmentMapper (teaserMatchesMapper) move ahead of
     * localeMapper and paginationMapper. For example, the declared order localeMapper,
     * mixedContentMapper, paginationMapper, teaserMatchesMapper reaches the constructor as
     * mixedContentMapper, teaserMatchesMapper, localeMapper, paginationMapper. The remaining five
     * keep their order.
     */
    fun provideTagMainFeedNetworkSource(
        apolloClient: ApolloClient,
        localeMapper: LocaleMapper,
        mixedContentMapper: FeedMapper,
        paginationMapper: PaginationMapper,
        teaserMatchesMapper: MatchFragmentMapper,
        tagsMapper: TagMapper,
        matchHelperMapper: MatchHelperMapper,
        keyStatisticsMapper: KeyStatisticsMapper,
        topPlayersStatsMapper: StatisticsMapper,
        teammatesMapper: KeyStatisticsPlayersMapper
    ): TagMainFeedNetworkSource =
        TagMainFeedNetworkSourceImpl(
            apolloClient,
            mixedContentMapper,
            teaserMatchesMapper,
            localeMapper,
            paginationMapper,
            tagsMapper,
            matchHelperMapper,
            keyStatisticsMapper,
            topPlayersStatsMapper,
            teammatesMapper
        )

    /**
     * Moves commonMapper (CoreMappers) to second place and TeamMapper ahead of the ranks mapper.
     * The parameter named tournamentsTeamParticipatedMapper is of type TournamentSeasonMapper.
     * TeamPopularLineupMapper stays last.
     */
    fun provideTeamsNetworkSource(
        apolloClient: ApolloClient,
        topPlayersStatsMapper: StatisticsMapper,
        teamRanksInTournamentMapper: TeamRanksInTournamentMapper,
        tournamentsTeamParticipatedMapper: TournamentSeasonMapper,
        commonMapper: CoreMappers,
        teamMapper: TeamMapper,
        teamPopularLineupMapper: TeamPopularLineupMapper
    ): TeamsNetworkSource =
        TeamsNetworkSourceImpl(
            apolloClient,
            commonMapper,
            topPlayersStatsMapper,
            teamMapper,
            teamRanksInTournamentMapper,
            tournamentsTeamParticipatedMapper,
            teamPopularLineupMapper
        )

    /**
     * The parameter named tournamentsMapper is of type SimpleMapper, and
     * topTournamentsForTransfersMapper is of type TournamentTransfersMapper. localeMapper is
     * declared second but passed last.
     */
    fun provideTournamentsNetworkSource(
        apolloClient: ApolloClient,
        tournamentsMapper: SimpleMapper,
        localeMapper: LocaleMapper,
        tournamentParticipantsMapper: TournamentParticipantsMapper,
        topTournamentsForTransfersMapper: TournamentTransfersMapper
    ): TournamentsNetworkSource =
        TournamentsNetworkSourceImpl(
            apolloClient,
            tournamentsMapper,
            tournamentParticipantsMapper,
            topTournamentsForTransfersMapper,
            localeMapper
        )

    /**
     * Callers asking for VoteRemoteSource receive a VoteNetworkSourceImpl. Besides the client, it
     * needs only the shared CoreMappers object.
     */
    fun provideVoteNetworkSource(
        apolloClient: ApolloClient,
        commonMapper: CoreMappers
    ): VoteRemoteSource = VoteNetworkSourceImpl(apolloClient, commonMapper)

    /**
     * Forwards the client and UserMapper in declared order. No locale or common mapper is
     * involved.
     */
    fun provideAuthNetworkSource(
        apolloClient: ApolloClient,
        userMapper: UserMapper
    ): AuthNetworkSource = AuthNetworkSourceImpl(apolloClient, userMapper)

    /**
     * Passes BestPostsMapper before SportsMapper, matching the declared order. The SportsMapper
     * type also feeds the main feed, news feed, posts feed and sports sources.
     */
    fun provideBestPostsNetworkSource(
        apolloClient: ApolloClient,
        bestPostsMapper: BestPostsMapper,
        sportsMapper: SportsMapper
    ): BestPostsNetworkSource =
        BestPostsNetworkSourceImpl(apolloClient, bestPostsMapper, sportsMapper)

    /**
     * Forwards the client and BlogsMapper unchanged.
     */
    fun provideBlogsNetworkSource(
        apolloClient: ApolloClient,
        blogsMapper: BlogsMapper
    ): BlogsNetworkSource =
        BlogsNetworkSourceImpl(apolloClient, blogsMapper)

    /**
     * Passes ChatMapper, then ChatMessageMapper (named chatMessagesMapper), in declared order.
     */
    fun provideChatsNetworkSource(
        apolloClient: ApolloClient,
        chatMapper: ChatMapper,
        chatMessagesMapper: ChatMessageMapper
    ): ChatsNetworkSource =
        ChatsNetworkSourceImpl(apolloClient, chatMapper, chatMessagesMapper)

    /**
     * Returns CommentsRemoteSource built from CommentsNetworkSourceImpl, with CommentMapper and
     * PaginationMapper swapped relative to the parameters. It is a different interface and class
     * from the CommentNetworkSource produced further down, which gets no PaginationMapper.
     */
    fun provideCommentsNetworkSource(
        apolloClient: ApolloClient,
        paginationMapper: PaginationMapper,
        commentsMapper: CommentMapper
    ): CommentsRemoteSource =
        CommentsNetworkSourceImpl(apolloClient, commentsMapper, paginationMapper)

    /**
     * Passes CommentMapper before ComplaintsMapper. The CommentMapper type feeds six providers in
     * this class: comments, complaints, content detail, admin, comment and discussions.
     */
    fun provideComplaintsNetworkSource(
        apolloClient: ApolloClient,
        commentsMapper: CommentMapper,
        complaintsMapper: ComplaintsMapper
    ): ComplaintsNetworkSource =
        ComplaintsNetworkSourceImpl(apolloClient, commentsMapper, complaintsMapper)

    /**
     * Callers asking for AccountRemoteSource receive a ContentDetailNetworkSourceImpl. The
     * constructor takes newsMapper and localeMapper before postsMapper, although postsMapper is
     * declared first. matchWidgetMapper is of type MatchEventsPlayersMapper, and
     * tagCustomTabContentMapper is of type TagsMapper, a different type from TagMapper.
     */
    fun provideContentDetailNetworkSource(
        apolloClient: ApolloClient,
        postsMapper: PostsMapper,
        newsMapper: NewsMapper,
        localeMapper: LocaleMapper,
        commentsMapper: CommentMapper,
        matchWidgetMapper: MatchEventsPlayersMapper,
        tagCustomTabContentMapper: TagsMapper
    ): AccountRemoteSource =
        ContentDetailNetworkSourceImpl(
            apolloClient,
            newsMapper,
            localeMapper,
            postsMapper,
            commentsMapper,
            matchWidgetMapper,
            tagCustomTabContentMapper
        )

    /**
     * Forwards ContentReactionsMapper, CoreMappers and CommentMapper in the declared order.
     */
    fun provideAdminNetworkSource(
        apolloClient: ApolloClient,
        contentReactionsMapper: ContentReactionsMapper,
        commonMapper: CoreMappers,
        commentsMapper: CommentMapper
    ): AdminNetworkSource =
        AdminNetworkSourceImpl(apolloClient, contentReactionsMapper, commonMapper, commentsMapper)

    /**
     * Callers asking for AppRemoteSource receive a CountryNetworkSourceImpl built from the client
     * and CountryMapper.
     */
    fun provideCountryNetworkSource(
        apolloClient: ApolloClient,
        countryMapper: CountryMapper
    ): AppRemoteSource =
        CountryNetworkSourceImpl(apolloClient, countryMapper)

    /**
     * Returns CommentNetworkSource from CommentNetworkSourceImpl. It takes only the client and
     * CommentMapper, with no pagination mapper.
     */
    fun provideCommentNetworkSource(
        apolloClient: ApolloClient,
        commentsMapper: CommentMapper
    ): CommentNetworkSource =
        CommentNetworkSourceImpl(apolloClient, commentsMapper)

    /**
     * The parameter named discussionsMapper is of type CommentsWrapperMapper. It is passed before
     * commentsMapper, reversing the declared order, and localeMapper stays last.
     */
    fun provideDiscussionsNetworkSource(
        apolloClient: ApolloClient,
        commentsMapper: CommentMapper,
        discussionsMapper: CommentsWrapperMapper,
        localeMapper: LocaleMapper
    ): DiscussionsNetworkSource =
        DiscussionsNetworkSourceImpl(apolloClient, discussionsMapper, commentsMapper, localeMapper)

    /**
     * Moves NewsMapper and PostsMapper to the front, ahead of sports, locale, pagination and tag
     * mappers. The trailing commas in the parameter and argument lists are allowed by Kotlin and
     * change nothing.
     */
    fun provideMainFeedNetworkSource(
        apolloClient: ApolloClient,
        sportsMapper: SportsMapper,
        localeMapper: LocaleMapper,
        paginationMapper: PaginationMapper,
        newsMapper: NewsMapper,
        postsMapper: PostsMapper,
        tagsMapper: TagMapper,
    ): MainFeedNetworkSource =
        MainFeedNetworkSourceImpl(
            apolloClient,
            newsMapper,
            postsMapper,
            sportsMapper,
            localeMapper,
            paginationMapper,
            tagsMapper,
        )

    /**
     * Callers asking for MatchRemoteSource receive a MatchCenterNetworkSourceImpl built from
     * MatchCenterMapper and localeMapper.
     */
    fun provideMatchCenterNetworkSource(
        apolloClient: ApolloClient,
        matchCenterMapper: MatchCenterMapper,
        localeMapper: LocaleMapper
    ): MatchRemoteSource =
        MatchCenterNetworkSourceImpl(apolloClient, matchCenterMapper, localeMapper)

    /**
     * Forwards six match mappers in declared order, then localeMapper last. Several parameter
     * names differ from their types: matchHeaderMapper is MatchFullEventsMapper,
     * matchHomeTabDataMapper is MatchDetailsMapper, matchStatisticsTabDataMapper is
     * MatchOverviewMapper, matchTableTabDataMapper is MatchNewMapper, and matchSquadTabDataMapper
     * is MatchSquadAndTeamsMapper.
     */
    fun provideMatchNetworkSource(
        apolloClient: ApolloClient,
        matchHeaderMapper: MatchFullEventsMapper,
        matchHomeTabDataMapper: MatchDetailsMapper,
        matchStatisticsTabDataMapper: MatchOverviewMapper,
        matchTableTabDataMapper: MatchNewMapper,
        matchBroadcastTabDataMapper: MatchBroadcastTabDataMapper,
        matchSquadTabDataMapper: MatchSquadAndTeamsMapper,
        localeMapper: LocaleMapper
    ): MatchNetworkSource =
        MatchNetworkSourceImpl(
            apolloClient,
            matchHeaderMapper,
            matchHomeTabDataMapper,
            matchStatisticsTabDataMapper,
            matchTableTabDataMapper,
            matchBroadcastTabDataMapper,
            matchSquadTabDataMapper,
            localeMapper
        )

    /**
     * Forwards the client and MatchPollMapper unchanged.
     */
    fun provideMatchPollNetworkSource(
        apolloClient: ApolloClient,
        matchPollMapper: MatchPollMapper
    ): MatchPollNetworkSource =
        MatchPollNetworkSourceImpl(apolloClient, matchPollMapper)

    /**
     * Keeps the declared order: client, locale, MatchFragmentMapper (teaserMatchesMapper), then
     * MatchShortInfoMapper. The MatchFragmentMapper type is also handed to the tag main feed
     * source.
     */
    fun provideMatchesNetworkSource(
        apolloClient: ApolloClient,
        localeMapper: LocaleMapper,
        teaserMatchesMapper: MatchFragmentMapper,
        matchShortInfoMapper: MatchShortInfoMapper
    ): MatchesNetworkSource =
        MatchesNetworkSourceImpl(apolloClient, localeMapper, teaserMatchesMapper, matchShortInfoMapper)

    /**
     * Passes NewsMapper first and PaginationMapper last, while the sports, locale, tag and match
     * helper mappers keep their relative order. A mix-up among these same-looking lists compiles
     * only if the constructor has two parameters of one type.
     */
    fun provideNewsFeedNetworkSource(
        apolloClient: ApolloClient,
        sportsMapper: SportsMapper,
        localeMapper: LocaleMapper,
        paginationMapper: PaginationMapper,
        newsMapper: NewsMapper,
        tagsMapper: TagMapper,
        matchHelperMapper: MatchHelperMapper
    ): NewsFeedNetworkSource =
        NewsFeedNetworkSourceImpl(
            apolloClient,
            newsMapper,
            sportsMapper,
            localeMapper,
            tagsMapper,
            matchHelperMapper,
            paginationMapper
        )

    /**
     * The parameter named pageMapper is of type PageIntentMapper and is forwarded unchanged.
     */
    fun providePageNetworkSource(
        apolloClient: ApolloClient,
        pageMapper: PageIntentMapper
    ): PageNetworkSource =
        PageNetworkSourceImpl(apolloClient, pageMapper)

    /**
     * Mirrors the news feed provider with PostsMapper in place of NewsMapper. The constructor
     * receives PostsMapper first and PaginationMapper last, and the trailing comma has no effect.
     */
    fun providePostsFeedNetworkSource(
        apolloClient: ApolloClient,
        sportsMapper: SportsMapper,
        localeMapper: LocaleMapper,
        paginationMapper: PaginationMapper,
        postsMapper: PostsMapper,
        tagsMapper: TagMapper,
        matchHelperMapper: MatchHelperMapper
    ): PostsFeedNetworkSource =
        PostsFeedNetworkSourceImpl(
            apolloClient,
            postsMapper,
            sportsMapper,
            localeMapper,
            tagsMapper,
            matchHelperMapper,
            paginationMapper,
        )

    /**
     * The parameter named profileMapper is of type CountryInfoMapper. It is passed before
     * PostsMapper, matching the declared order.
     */
    fun provideProfileNetworkSource(
        apolloClient: ApolloClient,
        profileMapper: CountryInfoMapper,
        postsMapper: PostsMapper
    ): ProfileNetworkSource = ProfileNetworkSourceImpl(apolloClient, profileMapper, postsMapper)

    /**
     * Takes an AppPushSubscriptionsSettings object imported from the source package rather than a
     * mapper. It is forwarded between the client and localeMapper.
     */
    fun providePushSettingsNetworkSource(
        apolloClient: ApolloClient,
        appPushSubscriptionsSettings: AppPushSubscriptionsSettings,
        localeMapper: LocaleMapper
    ): PushSettingsNetworkSource =
        PushSettingsNetworkSourceImpl(apolloClient, appPushSubscriptionsSettings, localeMapper)

    /**
     * This is the only constructor in the class that takes the client last. localeMapper comes
     * first, then the RecommendationsMapper named searchMapper.
     */
    fun provideRecommendationsNetworkSource(
        apolloClient: ApolloClient,
        searchMapper: RecommendationsMapper,
        localeMapper: LocaleMapper
    ): RecommendationsNetworkSource =
        RecommendationsNetworkSourceImpl(localeMapper, searchMapper, apolloClient)

    /**
     * Uses the same RecommendationsMapper type as the recommendations provider, again under the
     * name searchMapper. Here the client comes first and localeMapper is placed before the mapper.
     */
    fun provideSearchNetworkSource(
        apolloClient: ApolloClient,
        searchMapper: RecommendationsMapper,
        localeMapper: LocaleMapper
    ): SearchNetworkSource = SearchNetworkSourceImpl(apolloClient, localeMapper, searchMapper)

    /**
     * The parameter named seasonMapper is of type DateMapper and is forwarded after the client.
     */
    fun provideSeasonNetworkSource(
        apolloClient: ApolloClient,
        seasonMapper: DateMapper
    ): SeasonNetworkSource =
        SeasonNetworkSourceImpl(apolloClient, seasonMapper)

    /**
     * Forwards SportsMapper, then localeMapper, in declared order.
     */
    fun provideSportsNetworkSource(
        apolloClient: ApolloClient,
        sportsMapper: SportsMapper,
        localeMapper: LocaleMapper
    ): SportsNetworkSource =
        SportsNetworkSourceImpl(apolloClient, sportsMapper, localeMapper)

    /**
     * Needs no content mapper at all, only the client and localeMapper.
     */
    fun provideSubscriptionsNetworkSource(
        apolloClient: ApolloClient,
        localeMapper: LocaleMapper
    ): SubscriptionsNetworkSource =
        SubscriptionsNetworkSourceImpl(apolloClient, localeMapper)

    //endregion
}
