/*
 * Builds the network layer's mappers, one factory function per mapper, each calling that mapper's
 * constructor with the mappers it is given. Together the functions form a dependency graph.
 * CoreMappers, built with no arguments, is taken by more factories than any other input, with
 * MatchHelperMapper, built from CoreMappers, next. DateFormatter is the only input no function
 * here produces, so it must come from outside. The class has no fields and every call constructs a
 * new object, so the caller decides whether consumers share an instance and must build inputs
 * first, e.g. CoreMappers, then MatchHelperMapper, then MatchFragmentMapper, then
 * MatchCenterMapper.
 */
package com.valvorix.core.core_network.di

import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.core.core_network.mapper.AboutMatchWidgetDataMapper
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
import com.valvorix.core.core_network.mapper.LineUpMapper
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.LocaleNamesMapper
import com.valvorix.core.core_network.mapper.MatchAvgGameStatsMapper
import com.valvorix.core.core_network.mapper.MatchBestPlayersStatsMapper
import com.valvorix.core.core_network.mapper.MatchCenterMapper
import com.valvorix.core.core_network.mapper.MatchDetailsMapper
import com.valvorix.core.core_network.mapper.MatchEventsMapper
import com.valvorix.core.core_network.mapper.MatchEventsPlayersMapper
import com.valvorix.core.core_network.mapper.MatchFactoidMapper
import com.valvorix.core.core_network.mapper.MatchFragmentMapper
import com.valvorix.core.core_network.mapper.MatchFullEventsMapper
import com.valvorix.core.core_network.mapper.MatchHelperEventsMapper
import com.valvorix.core.core_network.mapper.MatchHelperMapper
import com.valvorix.core.core_network.mapper.MatchMapper
import com.valvorix.core.core_network.mapper.MatchNewMapper
import com.valvorix.core.core_network.mapper.MatchNewsMapper
import com.valvorix.core.core_network.mapper.MatchOverviewMapper
import com.valvorix.core.core_network.mapper.MatchPlayersPositionMapper
import com.valvorix.core.core_network.mapper.MatchPollMapper
import com.valvorix.core.core_network.mapper.MatchSquadAndTeamsMapper
import com.valvorix.core.core_network.mapper.MatchSquadDataMapper
import com.valvorix.core.core_network.mapper.MatchStatisticsMapper
import com.valvorix.core.core_network.mapper.MatchSummaryStatsMapper
import com.valvorix.core.core_network.mapper.MatchTabsMapper
import com.valvorix.core.core_network.mapper.MatchTabsSectionMapper
import com.valvorix.core.core_network.mapper.MatchTeamLastMatchesMapper
import com.valvorix.core.core_network.mapper.MatchTeamMeetingsMapper
import com.valvorix.core.core_network.mapper.MatchTeamsGoalsPerQuarterMapper
import com.valvorix.core.core_network.mapper.MatchTeamsInfoMapper
import com.valvorix.core.core_network.mapper.MatchTeamsPromotionMapper
import com.valvorix.core.core_network.mapper.MatchTeamsShortInfoMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PageIntentMapper
import com.valvorix.core.core_network.mapper.PaginationMapper
import com.valvorix.core.core_network.mapper.PenaltyShootoutMapper
import com.valvorix.core.core_network.mapper.PlayerInjuriesMapper
import com.valvorix.core.core_network.mapper.PlayerPositionsMapper
import com.valvorix.core.core_network.mapper.PlayoffBracketsMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.RecommendationsMapper
import com.valvorix.core.core_network.mapper.SimpleMapper
import com.valvorix.core.core_network.mapper.SportsMapper
import com.valvorix.core.core_network.mapper.StatisticsMapper
import com.valvorix.core.core_network.mapper.StructuredBodyMapper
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

/**
 * Puts every mapper factory in one class, so static-analysis warnings on the function count and on
 * functions that only return a value are turned off. Many functions are named after a type other
 * than the one they return, so find the mapper a function supplies from its declared return type.
 */
@Suppress("FunctionOnlyReturningConstant", "TooManyFunctions")
class MapperModule {

    /**
     * MatchSquadAndTeamsMapper receives MatchSquadDataMapper, which already carries LineUpMapper
     * and MatchEventsMapper, so building it pulls in those two as well. MatchHelperMapper and
     * MatchTeamsShortInfoMapper are passed beside it.
     */
    fun provideMatchSquadAndTeamsMapper(
        matchHelperMapper: MatchHelperMapper,
        matchSquadDataMapper: MatchSquadDataMapper,
        matchTeamsShortInfoMapper: MatchTeamsShortInfoMapper
    ): MatchSquadAndTeamsMapper = MatchSquadAndTeamsMapper(
        matchHelperMapper = matchHelperMapper,
        matchSquadDataMapper = matchSquadDataMapper,
        matchTeamsShortInfoMapper = matchTeamsShortInfoMapper
    )

    /**
     * Returns a TournamentSeasonMapper. The function's name and its return type differ.
     */
    fun provideCommonInfoMapper(commonMapper: CoreMappers): TournamentSeasonMapper = TournamentSeasonMapper(
        commonMapper = commonMapper
    )

    /**
     * commonMapper is passed by position, not by name, so it lands in the first constructor
     * parameter. If that constructor gains a new first parameter of type CoreMappers, this call
     * still compiles but feeds the wrong slot.
     */
    fun provideMatchStatisticsMapper(commonMapper: CoreMappers): MatchStatisticsMapper = MatchStatisticsMapper(
        commonMapper
    )

    /**
     * TransferWindowsMapper has no inputs. TournamentTransfersMapper is the only factory here that
     * consumes it.
     */
    fun provideTransferWindowsMapper(): TransferWindowsMapper = TransferWindowsMapper()

    /**
     * MatchOverviewMapper takes eight mappers, all built from CoreMappers. MatchHelperMapper also
     * reaches it indirectly through MatchTeamLastMatchesMapper, so two routes lead to the same
     * type.
     */
    fun provideMatchOverviewMapper(
        matchTeamMeetingsMapper: MatchTeamMeetingsMapper,
        matchStatisticsMapper: MatchStatisticsMapper,
        matchTeamLastMatchesMapper: MatchTeamLastMatchesMapper,
        matchHelperMapper: MatchHelperMapper,
        matchSummaryStatsMapper: MatchSummaryStatsMapper,
        matchAvgGameStatsMapper: MatchAvgGameStatsMapper,
        matchBestPlayersStatsMapper: MatchBestPlayersStatsMapper,
        matchTeamsGoalsPerQuarterMapper: MatchTeamsGoalsPerQuarterMapper
    ): MatchOverviewMapper = MatchOverviewMapper(
        matchTeamMeetingsMapper = matchTeamMeetingsMapper,
        matchStatisticsMapper = matchStatisticsMapper,
        matchTeamLastMatchesMapper = matchTeamLastMatchesMapper,
        matchHelperMapper = matchHelperMapper,
        matchSummaryStatsMapper = matchSummaryStatsMapper,
        matchAvgGameStatsMapper = matchAvgGameStatsMapper,
        matchBestPlayersStatsMapper = matchBestPlayersStatsMapper,
        matchTeamsGoalsPerQuarterMapper = matchTeamsGoalsPerQuarterMapper
    )

    /**
     * UserMapper has no inputs and is consumed by NewsMapper and PostsMapper.
     */
    fun provideUsersMapper(): UserMapper = UserMapper()

    /**
     * The trailing comma after the single argument has no effect on the call.
     */
    fun provideMatchSummaryStatsMapper(commonMapper: CoreMappers): MatchSummaryStatsMapper = MatchSummaryStatsMapper(
        commonMapper = commonMapper,
    )

    /**
     * Returns MatchMapper, not TableMapper. Because TableMapper holds MatchHelperMapper and
     * PlayoffBracketsMapper, this MatchMapper needs DateFormatter indirectly. MatchNewMapper and
     * MatchDetailsMapper both consume it.
     */
    fun provideMatchTableMapper(tableMapper: TableMapper): MatchMapper =
        MatchMapper(tableMapper = tableMapper)

    /**
     * PlayoffBracketsMapper reaches MatchNewMapper twice: once directly, and once through
     * MatchMapper, which holds TableMapper, which holds its own PlayoffBracketsMapper. The
     * injected dateFormat goes to the constructor's dateFormat parameter.
     */
    fun provideMatchTableWithBracketsMapper(
        matchTableMapper: MatchMapper,
        playoffBracketsMapper: PlayoffBracketsMapper,
        matchTeamsPromotionMapper: MatchTeamsPromotionMapper,
        dateFormat: DateFormatter,
    ): MatchNewMapper = MatchNewMapper(
        matchTableMapper = matchTableMapper,
        playoffBracketsMapper = playoffBracketsMapper,
        dateFormat = dateFormat,
        matchTeamsPromotionMapper = matchTeamsPromotionMapper
    )

    /**
     * MatchTabsMapper has no inputs. It is passed both to MatchDetailsMapper and to
     * MatchTabsSectionMapper.
     */
    fun provideMatchTabsMapper(): MatchTabsMapper = MatchTabsMapper()

    /**
     * CoreMappers reaches MatchTeamLastMatchesMapper twice: once as commonMapper and once inside
     * matchHelperMapper, whose own factory takes CoreMappers.
     */
    fun provideMatchTeamLastMatchesMapper(
        commonMapper: CoreMappers,
        matchHelperMapper: MatchHelperMapper,
    ): MatchTeamLastMatchesMapper = MatchTeamLastMatchesMapper(
        commonMapper = commonMapper,
        matchHelperMapper = matchHelperMapper
    )

    /**
     * MatchTeamMeetingsMapper is consumed by both MatchOverviewMapper and MatchDetailsMapper.
     */
    fun provideMatchTeamMeetingsMapper(commonMapper: CoreMappers): MatchTeamMeetingsMapper = MatchTeamMeetingsMapper(
        commonMapper = commonMapper
    )

    /**
     * Only MatchOverviewMapper consumes MatchTeamsGoalsPerQuarterMapper among the factories here.
     */
    fun provideMatchTeamsGoalsPerQuarterMapper(commonMapper: CoreMappers): MatchTeamsGoalsPerQuarterMapper =
        MatchTeamsGoalsPerQuarterMapper(commonMapper = commonMapper)

    /**
     * MatchTeamsInfoMapper takes TeamMapper, which is built from CoreMappers as well, so
     * CoreMappers arrives both directly and through teamMapper.
     */
    fun provideMatchTeamsInfoMapper(
        teamMapper: TeamMapper,
        commonMapper: CoreMappers
    ): MatchTeamsInfoMapper = MatchTeamsInfoMapper(
        teamMapper = teamMapper,
        commonMapper = commonMapper,
    )

    /**
     * MatchTeamsPromotionMapper goes into MatchNewMapper alongside the MatchMapper and
     * PlayoffBracketsMapper.
     */
    fun provideMatchTeamsPromotionMapper(commonMapper: CoreMappers): MatchTeamsPromotionMapper = MatchTeamsPromotionMapper(
        commonMapper = commonMapper
    )

    /**
     * MatchTeamsShortInfoMapper is consumed only by MatchSquadAndTeamsMapper here.
     */
    fun provideMatchTeamsShortInfoMapper(commonMapper: CoreMappers): MatchTeamsShortInfoMapper = MatchTeamsShortInfoMapper(
        commonMapper = commonMapper
    )

    /**
     * The factory's parameter names differ from the constructor's: playersMapper, a LineUpMapper,
     * becomes lineUpMapper. Named arguments keep each value in the right slot even though the
     * order differs from the parameter list.
     */
    fun provideMatchEventsPlayersMapper(
        matchHelperMapper: MatchHelperMapper,
        eventsMapper: MatchEventsMapper,
        playersMapper: LineUpMapper
    ): MatchEventsPlayersMapper =
        MatchEventsPlayersMapper(
            matchHelperMapper = matchHelperMapper,
            lineUpMapper = playersMapper,
            eventsMapper = eventsMapper,
        )

    /**
     * Returns FeedMapper built from NewsMapper and PostsMapper. The same two types also feed
     * MatchNewsMapper, so a change to either affects both feeds.
     */
    fun provideNewsPostsMapper(
        newsMapper: NewsMapper,
        postsMapper: PostsMapper
    ): FeedMapper =
        FeedMapper(
            newsMapper = newsMapper,
            postsMapper = postsMapper,
        )

    /**
     * The tagsMapper parameter is a TagMapper, not a TagsMapper; both types exist here and are
     * built differently.
     */
    fun provideNewsMapper(
        tagsMapper: TagMapper,
        usersMapper: UserMapper,
        structuredBodyMapper: StructuredBodyMapper,
    ): NewsMapper =
        NewsMapper(
            tagsMapper = tagsMapper,
            usersMapper = usersMapper,
            structuredBodyMapper = structuredBodyMapper,
        )

    /**
     * PaginationMapper has no inputs and is consumed only by PostsMapper.
     */
    fun providePaginationMapper(): PaginationMapper = PaginationMapper()

    /**
     * PenaltyShootoutMapper has no inputs and goes only into MatchDetailsMapper.
     */
    fun providePenaltyShootoutMapper(): PenaltyShootoutMapper = PenaltyShootoutMapper()

    /**
     * Returns a PlayerInjuriesMapper with no inputs. The function's name and its return type
     * differ.
     */
    fun provideTournamentStatsMapper(): PlayerInjuriesMapper = PlayerInjuriesMapper()

    /**
     * MatchPlayersPositionMapper needs only MatchHelperMapper.
     */
    fun provideMatchPlayersPositionMapper(matchHelperMapper: MatchHelperMapper): MatchPlayersPositionMapper =
        MatchPlayersPositionMapper(
            matchHelperMapper = matchHelperMapper,
        )

    /**
     * PlayerPositionsMapper has no inputs and is consumed by KeyStatisticsPlayersMapper.
     */
    fun providePlayerPositionsMapper(): PlayerPositionsMapper = PlayerPositionsMapper()

    /**
     * Returns the LineUpMapper that other factories receive under the name playersMapper, namely
     * MatchEventsPlayersMapper and MatchSquadDataMapper.
     */
    fun providePlayersMapper(
        commonMapper: CoreMappers,
    ): LineUpMapper =
        LineUpMapper(commonMapper = commonMapper)

    /**
     * PlayoffBracketsMapper is one of the factories taking the outside DateFormatter. Its result
     * feeds both TableMapper and MatchNewMapper.
     */
    fun providePlayoffBracketsMapper(dateFormat: DateFormatter): PlayoffBracketsMapper =
        PlayoffBracketsMapper(dateFormat = dateFormat)

    /**
     * PostsMapper takes six inputs, and two are renamed on the way in: tagsMapper becomes
     * tagMapper and usersMapper becomes userMapper. Named arguments make the differing order
     * harmless.
     */
    fun providePostsMapper(
        tagsMapper: TagMapper,
        usersMapper: UserMapper,
        commonMapper: CoreMappers,
        structuredBodyMapper: StructuredBodyMapper,
        paginationMapper: PaginationMapper,
        blogsMapper: BlogsMapper,
    ): PostsMapper =
        PostsMapper(
            tagMapper = tagsMapper,
            userMapper = usersMapper,
            commonMapper = commonMapper,
            blogsMapper = blogsMapper,
            structuredBodyMapper = structuredBodyMapper,
            paginationMapper = paginationMapper,
        )

    /**
     * CountryMapper is shared between this CountryInfoMapper and TagLineUpMapper.
     */
    fun provideCountryInfoMapper(countryMapper: CountryMapper): CountryInfoMapper =
        CountryInfoMapper(
            countryMapper = countryMapper
        )

    /**
     * Returns a RecommendationsMapper built from TagMapper. The function's name and its return
     * type differ.
     */
    fun provideTagsNamesMapper(tagsMapper: TagMapper): RecommendationsMapper =
        RecommendationsMapper(tagsMapper = tagsMapper)

    /**
     * The dateFormat parameter goes into the constructor's dateFormatter parameter.
     * AboutMatchWidgetDataMapper is consumed by MatchDetailsMapper.
     */
    fun provideAboutMatchWidgetDataMapper(
        commonMapper: CoreMappers,
        matchHelperMapper: MatchHelperMapper,
        dateFormat: DateFormatter
    ): AboutMatchWidgetDataMapper =
        AboutMatchWidgetDataMapper(
            dateFormatter = dateFormat,
            matchHelperMapper = matchHelperMapper,
            commonMapper = commonMapper
        )

    /**
     * Despite its name, the dateMapper parameter is a DateFormatter. It is wrapped here into the
     * DateMapper that is returned.
     */
    fun provideDateMapper(dateMapper: DateFormatter): DateMapper =
        DateMapper(dateFormatter = dateMapper)

    /**
     * Returns BestPostsMapper, not MatchMapper. The MatchMapper type comes from
     * provideMatchTableMapper instead.
     */
    fun provideMatchMapper(commonMapper: CoreMappers): BestPostsMapper =
        BestPostsMapper(commonMapper = commonMapper)

    /**
     * Returns a SportsMapper with no inputs.
     */
    fun provideTeamTableMapper(): SportsMapper = SportsMapper()

    /**
     * BlogsMapper has no inputs and is consumed only by PostsMapper.
     */
    fun provideBlogsMapper(): BlogsMapper = BlogsMapper()

    /**
     * StructuredBodyMapper has no inputs. It feeds NewsMapper, PostsMapper and TagsMapper.
     */
    fun provideStructuredBodyMapper(): StructuredBodyMapper = StructuredBodyMapper()

    /**
     * Returns ChatMapper. It wraps the ChatMessageMapper passed in under the constructor name
     * chatMessageMapper.
     */
    fun provideChatMessagesDataMapper(chatMessagesMapper: ChatMessageMapper): ChatMapper =
        ChatMapper(chatMessageMapper = chatMessagesMapper)

    /**
     * Returns TagCareerMapper, one of the factories that consume the outside DateFormatter.
     */
    fun provideDateTimeMapper(commonMapper: CoreMappers, dateFormat: DateFormatter): TagCareerMapper =
        TagCareerMapper(commonMapper = commonMapper, dateFormatter = dateFormat)

    /**
     * ChatMessageMapper has no inputs. Its only consumer here is ChatMapper.
     */
    fun provideChatMessagesMapper(): ChatMessageMapper = ChatMessageMapper()

    /**
     * Returns TagsMapper, which is built from StructuredBodyMapper. TagMapper is a separate type,
     * built from CoreMappers.
     */
    fun provideStructuredBodyTextMapper(structuredBodyMapper: StructuredBodyMapper): TagsMapper =
        TagsMapper(structuredBodyMapper = structuredBodyMapper)

    /**
     * CommentMapper is wrapped by CommentsWrapperMapper.
     */
    fun provideCommentsMapper(commonMapper: CoreMappers): CommentMapper =
        CommentMapper(commonMapper = commonMapper)

    /**
     * Returns a TagHeaderPersonMapper built from CoreMappers.
     */
    fun provideArticleMapper(commonMapper: CoreMappers): TagHeaderPersonMapper =
        TagHeaderPersonMapper(commonMapper = commonMapper)

    /**
     * CoreMappers has no inputs and is the root of most chains here. Every factory taking
     * commonMapper, or taking a mapper built from it, depends on it.
     */
    fun provideCommonMapper(): CoreMappers = CoreMappers()

    /**
     * Returns a TagHeaderTeamMapper built from CoreMappers.
     */
    fun provideMatchTeamGoalsMapper(commonMapper: CoreMappers): TagHeaderTeamMapper =
        TagHeaderTeamMapper(commonMapper = commonMapper)

    /**
     * Returns a ComplaintsMapper with no inputs.
     */
    fun provideMatchSummaryMapper(): ComplaintsMapper = ComplaintsMapper()

    /**
     * Returns a TagHeaderTournamentMapper built from CoreMappers.
     */
    fun providePlayerStatsMapper(commonMapper: CoreMappers): TagHeaderTournamentMapper =
        TagHeaderTournamentMapper(commonMapper = commonMapper)

    /**
     * Returns a ContentReactionsMapper with no inputs.
     */
    fun provideTournamentMapper(): ContentReactionsMapper = ContentReactionsMapper()

    /**
     * Returns TagLineUpMapper built from CoreMappers and CountryMapper.
     */
    fun provideCountryLocaleMapper(
        commonMapper: CoreMappers,
        countryMapper: CountryMapper
    ): TagLineUpMapper =
        TagLineUpMapper(commonMapper = commonMapper, countryMapper = countryMapper)

    /**
     * CountryMapper has no inputs. CountryInfoMapper and TagLineUpMapper both consume it.
     */
    fun provideCountryMapper(): CountryMapper = CountryMapper()

    /**
     * Returns PageIntentMapper, which wraps LocaleMapper.
     */
    fun provideLocaleFilterMapper(localeMapper: LocaleMapper): PageIntentMapper =
        PageIntentMapper(localeMapper = localeMapper)

    /**
     * CoreMappers arrives here twice, directly and inside commentsMapper.
     */
    fun provideCommentsWrapperMapper(
        commonMapper: CoreMappers,
        commentsMapper: CommentMapper
    ): CommentsWrapperMapper =
        CommentsWrapperMapper(commonMapper = commonMapper, commentsMapper = commentsMapper)

    /**
     * Returns TagStatisticsPersonMapper. CoreMappers reaches it both directly and through
     * MatchHelperMapper.
     */
    fun provideTeamsPlayersMapper(
        commonMapper: CoreMappers,
        matchHelperMapper: MatchHelperMapper
    ): TagStatisticsPersonMapper =
        TagStatisticsPersonMapper(matchHelperMapper = matchHelperMapper, commonMapper = commonMapper)

    /**
     * KeyStatisticsMapper is consumed by KeyStatisticsPlayersMapper.
     */
    fun provideKeyStatisticsMapper(commonMapper: CoreMappers): KeyStatisticsMapper =
        KeyStatisticsMapper(commonMapper = commonMapper)

    /**
     * TagStatisticsTournamentMapper is consumed by StatisticsMapper.
     */
    fun provideTagStatisticsTournamentMapper(commonMapper: CoreMappers): TagStatisticsTournamentMapper =
        TagStatisticsTournamentMapper(commonMapper = commonMapper)

    /**
     * LocaleMapper has no inputs. It feeds PageIntentMapper, LocaleNamesMapper and
     * TransfersMapper.
     */
    fun provideLocaleMapper(): LocaleMapper = LocaleMapper()

    /**
     * Returns TagTabMatchesMapper. The teaserMatchesMapper input is a MatchFragmentMapper.
     */
    fun provideTeaserMatchesDataMapper(
        commonMapper: CoreMappers,
        teaserMatchesMapper: MatchFragmentMapper
    ): TagTabMatchesMapper =
        TagTabMatchesMapper(teaserMatchesMapper = teaserMatchesMapper, commonMapper = commonMapper)

    /**
     * MatchAvgGameStatsMapper is consumed only by MatchOverviewMapper here.
     */
    fun provideMatchAvgGameStatsMapper(commonMapper: CoreMappers): MatchAvgGameStatsMapper =
        MatchAvgGameStatsMapper(commonMapper = commonMapper)

    /**
     * TableMapper needs PlayoffBracketsMapper, so building it requires the outside DateFormatter
     * first.
     */
    fun provideTableMapper(
        matchHelperMapper: MatchHelperMapper,
        playoffBracketsMapper: PlayoffBracketsMapper
    ): TableMapper =
        TableMapper(
            matchHelperMapper = matchHelperMapper,
            playoffBracketsMapper = playoffBracketsMapper
        )

    /**
     * MatchBestPlayersStatsMapper goes into both MatchOverviewMapper and MatchDetailsMapper.
     */
    fun provideMatchBestPlayersStatsMapper(commonMapper: CoreMappers): MatchBestPlayersStatsMapper =
        MatchBestPlayersStatsMapper(commonMapper = commonMapper)

    /**
     * LocaleNamesMapper combines LocaleMapper with CoreMappers.
     */
    fun provideLocaleNamesMapper(
        commonMapper: CoreMappers,
        localeMapper: LocaleMapper
    ): LocaleNamesMapper =
        LocaleNamesMapper(localeMapper = localeMapper, commonMapper = commonMapper)

    /**
     * MatchHelperEventsMapper pairs MatchHelperMapper with MatchEventsMapper, and both are built
     * from CoreMappers.
     */
    fun provideMatchHelperEventsMapper(
        matchHelperMapper: MatchHelperMapper,
        matchEventsMapper: MatchEventsMapper
    ): MatchHelperEventsMapper =
        MatchHelperEventsMapper(matchHelperMapper = matchHelperMapper, matchEventsMapper = matchEventsMapper)

    /**
     * Returns a TournamentParticipantsMapper with no inputs.
     */
    fun provideTeamsHeaderMapper(): TournamentParticipantsMapper = TournamentParticipantsMapper()

    /**
     * Returns MatchCenterMapper. It sits at the end of the chain CoreMappers, MatchHelperMapper,
     * MatchFragmentMapper, and also takes the first two directly.
     */
    fun provideTeaserMatchesWithHelperMapper(
        teaserMatchesMapper: MatchFragmentMapper,
        commonMapper: CoreMappers,
        matchHelperMapper: MatchHelperMapper
    ): MatchCenterMapper =
        MatchCenterMapper(
            teaserMatchesMapper = teaserMatchesMapper,
            commonMapper = commonMapper,
            matchHelperMapper = matchHelperMapper
        )

    /**
     * Returns TransfersMapper built from LocaleMapper and CoreMappers.
     */
    fun provideLocalizedTextMapper(
        commonMapper: CoreMappers,
        localeMapper: LocaleMapper
    ): TransfersMapper =
        TransfersMapper(localeMapper = localeMapper, commonMapper = commonMapper)

    /**
     * Returns MatchNewsMapper, which MatchDetailsMapper receives as matchContentFeedMapper.
     */
    fun provideNewsContentFeedMapper(
        newsMapper: NewsMapper,
        postsMapper: PostsMapper,
        commonMapper: CoreMappers
    ): MatchNewsMapper =
        MatchNewsMapper(newsMapper = newsMapper, postsMapper = postsMapper, commonMapper = commonMapper)

    /**
     * TagMapper feeds NewsMapper, PostsMapper and RecommendationsMapper.
     */
    fun provideTagsMapper(commonMapper: CoreMappers): TagMapper =
        TagMapper(commonMapper = commonMapper)

    /**
     * MatchEventsMapper feeds five factories here: MatchEventsPlayersMapper,
     * MatchHelperEventsMapper, MatchFullEventsMapper, MatchSquadDataMapper and MatchDetailsMapper.
     */
    fun provideMatchEventsMapper(commonMapper: CoreMappers): MatchEventsMapper =
        MatchEventsMapper(commonMapper = commonMapper)

    /**
     * TeamMapper is consumed by MatchTeamsInfoMapper.
     */
    fun provideTeamMapper(commonMapper: CoreMappers): TeamMapper =
        TeamMapper(commonMapper = commonMapper)

    /**
     * MatchFactoidMapper has no inputs and goes into MatchDetailsMapper.
     */
    fun provideMatchFactoidMapper(): MatchFactoidMapper = MatchFactoidMapper()

    /**
     * Returns TeamPopularLineupMapper built from CoreMappers.
     */
    fun provideMatchLineupMapper(commonMapper: CoreMappers): TeamPopularLineupMapper =
        TeamPopularLineupMapper(commonMapper = commonMapper)

    /**
     * CoreMappers reaches MatchFullEventsMapper three ways: directly, through MatchHelperMapper
     * and through MatchEventsMapper.
     */
    fun provideMatchFullEventsMapper(
        matchHelperMapper: MatchHelperMapper,
        matchEventsMapper: MatchEventsMapper,
        commonMapper: CoreMappers
    ): MatchFullEventsMapper =
        MatchFullEventsMapper(
            matchHelperMapper = matchHelperMapper,
            matchEventsMapper = matchEventsMapper,
            commonMapper = commonMapper
        )

    /**
     * Returns a TeamRanksInTournamentMapper with no inputs.
     */
    fun provideOddsMapper(): TeamRanksInTournamentMapper = TeamRanksInTournamentMapper()

    /**
     * MatchHelperMapper is built from CoreMappers alone. After CoreMappers it is the input most
     * widely taken here.
     */
    fun provideMatchHelperMapper(commonMapper: CoreMappers): MatchHelperMapper =
        MatchHelperMapper(commonMapper = commonMapper)

    /**
     * KeyStatisticsPlayersMapper combines KeyStatisticsMapper, CoreMappers and
     * PlayerPositionsMapper.
     */
    fun provideKeyStatisticsPlayersMapper(
        keyStatisticsMapper: KeyStatisticsMapper,
        commonMapper: CoreMappers,
        playerPositionsMapper: PlayerPositionsMapper
    ): KeyStatisticsPlayersMapper =
        KeyStatisticsPlayersMapper(
            keyStatisticsMapper = keyStatisticsMapper,
            commonMapper = commonMapper,
            playerPositionsMapper = playerPositionsMapper
        )

    /**
     * MatchDetailsMapper takes thirteen mappers. The matchContentFeedMapper parameter, a
     * MatchNewsMapper, is passed as matchContentFeedMapper. Through it, MatchDetailsMapper also
     * depends on NewsMapper and PostsMapper. MatchTeamMeetingsMapper, MatchStatisticsMapper and
     * MatchBestPlayersStatsMapper also feed MatchOverviewMapper, so a change to any of them
     * affects both screens' mappings.
     */
    fun provideMatchDetailsMapper(
        penaltyShootoutMapper: PenaltyShootoutMapper,
        matchTeamMeetingsMapper: MatchTeamMeetingsMapper,
        matchEventsMapper: MatchEventsMapper,
        matchTeamsInfoMapper: MatchTeamsInfoMapper,
        matchStatisticsMapper: MatchStatisticsMapper,
        aboutMatchWidgetDataMapper: AboutMatchWidgetDataMapper,
        matchHelperMapper: MatchHelperMapper,
        matchTableMapper: MatchMapper,
        matchSquadDataMapper: MatchSquadDataMapper,
        matchFactoidMapper: MatchFactoidMapper,
        matchContentFeedMapper: MatchNewsMapper,
        matchTabsMapper: MatchTabsMapper,
        matchBestPlayersStatsMapper: MatchBestPlayersStatsMapper
    ): MatchDetailsMapper =
        MatchDetailsMapper(
            penaltyShootoutMapper = penaltyShootoutMapper,
            matchTeamMeetingsMapper = matchTeamMeetingsMapper,
            matchEventsMapper = matchEventsMapper,
            matchTeamsInfoMapper = matchTeamsInfoMapper,
            matchStatisticsMapper = matchStatisticsMapper,
            aboutMatchWidgetDataMapper = aboutMatchWidgetDataMapper,
            matchHelperMapper = matchHelperMapper,
            matchTableMapper = matchTableMapper,
            matchSquadDataMapper = matchSquadDataMapper,
            matchFactoidMapper = matchFactoidMapper,
            matchContentFeedMapper = matchContentFeedMapper,
            matchTabsMapper = matchTabsMapper,
            matchBestPlayersStatsMapper = matchBestPlayersStatsMapper
        )

    /**
     * MatchFragmentMapper feeds TagTabMatchesMapper and MatchCenterMapper.
     */
    fun provideTeaserMatchesMapper(matchHelperMapper: MatchHelperMapper): MatchFragmentMapper =
        MatchFragmentMapper(matchHelperMapper = matchHelperMapper)

    /**
     * Returns a MatchPollMapper with no inputs.
     */
    fun provideTeamsShortMapper(): MatchPollMapper = MatchPollMapper()

    /**
     * Returns StatisticsMapper, which wraps TagStatisticsTournamentMapper.
     */
    fun provideTagStatisticsMapper(
        tagStatisticsTournamentMapper: TagStatisticsTournamentMapper,
        commonMapper: CoreMappers
    ): StatisticsMapper =
        StatisticsMapper(
            tagStatisticsTournamentMapper = tagStatisticsTournamentMapper,
            commonMapper = commonMapper
        )

    /**
     * MatchTabsSectionMapper wraps the same MatchTabsMapper type that MatchDetailsMapper takes.
     */
    fun provideMatchTabsSectionMapper(matchTabsMapper: MatchTabsMapper): MatchTabsSectionMapper =
        MatchTabsSectionMapper(matchTabsMapper = matchTabsMapper)

    /**
     * Returns TournamentTransfersMapper, which wraps TransferWindowsMapper.
     */
    fun provideTransferWindowsWrapperMapper(transferWindowsMapper: TransferWindowsMapper): TournamentTransfersMapper =
        TournamentTransfersMapper(transferWindowsMapper = transferWindowsMapper)

    /**
     * The playersMapper parameter, a LineUpMapper, is passed to lineUpMapper. CoreMappers reaches
     * this mapper three ways: directly, through LineUpMapper and through MatchEventsMapper.
     */
    fun provideMatchSquadDataMapper(
        commonMapper: CoreMappers,
        playersMapper: LineUpMapper,
        matchEventsMapper: MatchEventsMapper
    ): MatchSquadDataMapper =
        MatchSquadDataMapper(
            commonMapper = commonMapper,
            lineUpMapper = playersMapper,
            matchEventsMapper = matchEventsMapper
        )

    /**
     * SimpleMapper has no inputs and no other factory here consumes it.
     */
    fun provideSimpleMapper(): SimpleMapper =
        SimpleMapper()
}
