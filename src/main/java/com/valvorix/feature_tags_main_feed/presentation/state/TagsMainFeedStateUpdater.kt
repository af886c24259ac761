/*
 * Reducer for the tags main feed: each public method takes a MainFeedState and returns a modified
 * copy, and list edits are made on a copy (toMutableList, map, filter) rather than on the incoming
 * items. A typical cycle starts with showTagObject, which shows loader items. updateAllData then
 * replaces them with the feed page and the side results and runs the widget injectors. Paging must
 * alternate: showLoadingMore appends a LoadMoreItem and onTagsLoaded drops the last item before
 * appending the page. Favorites, comment counts and votes rewrite the matching items by id in
 * place, without rebuilding the feed.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import android.os.Parcelable
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedResult
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.extensions.hasLastResults
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchDataModel
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.common.common_models.domain.statistics.MatchStatistics
import com.valvorix.common.common_models.domain.statistics.PersonMatchStatisticsInfo
import com.valvorix.common.common_models.domain.statistics.TeamPlayersRankingStats
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagLastResultsModel
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.common.common_models.domain.transfers.TournamentIncludeTransferWindowsModel
import com.valvorix.common.common_models.domain.transfers.TransfersData
import com.valvorix.common.common_models.domain.transfers.CommonTransferModel
import com.valvorix.common.common_models.domain.player.PlayerWithKeyStatModel
import com.valvorix.features.feature_vote_core.domain.VoteEvent
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.mapper.match.PersonMatchStatsBottomSheetMapper
import com.valvorix.common.common_ui.presentation.ui_model.TransferWidgetContainerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsBottomSheetRenderItems
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.core.core_network.models.PersonDataWithKeyStatistic
import com.valvorix.feature_tags_main_feed.presentation.state.model.PlayerRecommendationContainerUIModel

/**
 * Every injector or reducer dependency takes a MainFeedState and returns one, so calls to them
 * compose by passing each result into the next.
 */
class TagsMainFeedStateUpdater(
    private val keyStatisticInjector: KeyStatisticInjector,
    private val rankingStatsInjector: RankStatsState,
    private val transfersWidgetInjector: TransfersWidgetReducer,
    private val teaserMatchesInjector: MatchesWidgetState,
    private val headerBannerInjector: HeaderBannerInjector,
    private val playersRecommendationsInjector: PlayersRecommendationsInjector,
    private val teamInformationWidgetInjector: TagWidgetState,
    private val teamRankInTournamentWidgetInjector: TeamRankInTournamentWidgetInjector,
    private val playerLastMatchStatsInjector: WidgetState,
    private val personMatchStatsInfoUIMapper: PersonMatchStatsBottomSheetMapper,
    private val transfersByTournamentsWidgetInjector: TransfersByTournamentWidgetReducer
) {
    /**
     * The injectors run in the fixed order written, each receiving the previous one's output, and
     * rankingStatsInjector is applied twice through two different methods.
     */
    private fun applyWidgetInjectors(state: MainFeedState): MainFeedState {
        // A non-null layoutState skips every injector; updateAllData clears layoutState before
        // calling so that its chain always runs.
        if (state.layoutState != null) return state
        return state
            .run { rankingStatsInjector.inject(this) }
            .run { rankingStatsInjector.injectTournaments(this) }
            .run { teaserMatchesInjector.inject(this) }
            .run { transfersWidgetInjector.addTransfersWidget(this) }
            .run { keyStatisticInjector.inject(this) }
            .run { headerBannerInjector.inject(this) }
            .run { teamInformationWidgetInjector.inject(this) }
            .run { playerLastMatchStatsInjector.inject(this) }
    }

    /**
     * Stamps the given Parcelable onto every PlayerRecommendationContainerUIModel in items,
     * keeping the order and all other items unchanged.
     */
    private fun MainFeedState.withLayoutState(layoutState: Parcelable): List<BaseModel> {
        // With no players the original items list is returned as is, skipping the scan.
        if (players.isEmpty()) return items

        val newItems = mutableListOf<BaseModel>()
        items.forEach { item ->
            if (item is PlayerRecommendationContainerUIModel) {
                newItems += item.copy(layoutState = layoutState)
            } else {
                newItems += item
            }
        }
        return newItems
    }

    /**
     * Same pattern as withLayoutState, but targets every TransferWidgetContainerUIModel and is
     * gated on transferWidgets.
     */
    private fun MainFeedState.withWidgetState(widgetState: Parcelable): List<BaseModel> {
        if (transferWidgets.isEmpty()) return items

        val newItems = mutableListOf<BaseModel>()
        items.forEach { item ->
            if (item is TransferWidgetContainerUIModel) {
                newItems += item.copy(layoutState = widgetState)
            } else {
                newItems += item
            }
        }
        return newItems
    }

    /**
     * Stores the layout state both on the state and inside the matching items, so a later
     * applyWidgetInjectors call sees a non-null layoutState and returns early.
     */
    fun setLayoutState(state: MainFeedState, layoutState: Parcelable): MainFeedState = state
        .copy(
            items = state.withLayoutState(layoutState = layoutState),
            layoutState = layoutState,
        )

    fun setWidgetState(state: MainFeedState, widgetState: Parcelable): MainFeedState = state.copy(
        items = state.withWidgetState(widgetState = widgetState),
        widgetState = widgetState
    )

    // Drops the empty placeholder once there is content other than the header banner
    private fun removeSpecialItems(state: MainFeedState): MainFeedState {
        // Example: [AdsHeaderBanner, EmptyItem] gives false and is kept whole; [EmptyItem,
        // PostFeedModel] gives true and leaves [PostFeedModel].
        val isNotStateEmpty = state.items.any { it !is EmptyItem && it !is AdsHeaderBannerUIModel }
        return if (isNotStateEmpty) {
            state.copy(items = state.items.filter { it !is EmptyItem })
        } else {
            state
        }
    }

    /**
     * ContentType.POST matches only PostFeedModel; any other content type matches only
     * NewsFeedModel with that id.
     */
    fun incrementCommentsCount(id: String, contentType: ContentType, state: MainFeedState): MainFeedState {
        val isPost = contentType == ContentType.POST
        val items = state.items.toMutableList()
        // Only the first match is updated; with no match the items are unchanged but still copied
        // into a new state.
        val index = items.indexOfFirst { content -> (isPost && content is PostFeedModel && content.id == id) || (!isPost && content is NewsFeedModel && content.id == id) }
        if (index != -1) {
            // Removing and re-adding at the same index keeps the item's position in the feed.
            when (val content = items.removeAt(index)) {
                is PostFeedModel -> items.add(index, content.copy(commentsCount = content.commentsCount + 1))
                is NewsFeedModel -> items.add(index, content.copy(commentsCount = content.commentsCount + 1))
            }
        }
        return state.copy(items = items)
    }

    /**
     * Every MatchTeaserUIModel with this matchId is flagged, not only the first, and the id is
     * added to favoriteMatchIds even if no teaser is shown.
     */
    fun addFavoriteMatch(state: MainFeedState, matchId: String): MainFeedState = state
        .copy(favoriteMatchIds = state.favoriteMatchIds + matchId)
        .run {
            copy(
                items = items.map { content ->
                    if (content is MatchTeaserUIModel && content.matchId == matchId) {
                        content.copy(favoriteSelected = true)
                    } else {
                        content
                    }
                }
            )
        }

    /**
     * Mirror of addFavoriteMatch: drops the id and clears favoriteSelected on every teaser with
     * that matchId.
     */
    fun removeFavoriteMatch(state: MainFeedState, matchId: String): MainFeedState = state
        .copy(favoriteMatchIds = state.favoriteMatchIds - matchId)
        .run {
            copy(
                items = items.map { content ->
                    if (content is MatchTeaserUIModel && content.matchId == matchId) {
                        content.copy(favoriteSelected = false)
                    } else {
                        content
                    }
                }
            )
        }

    /**
     * Replaces the bottom sheet with a default-constructed PersonMatchStatsBottomSheetRenderItems;
     * no other field changes.
     */
    fun resetTeamInformation(state: MainFeedState): MainFeedState = state.copy(
        personMatchStatsBottomSheet = PersonMatchStatsBottomSheetRenderItems()
    )

    /**
     * Builds the bottom sheet from state.playerMatchStats, which setPlayerMatchStats does not
     * write; that method sets personMatchStatsInfo.
     */
    fun updatePersonMatchStats(state: MainFeedState): MainFeedState = state.copy(
        personMatchStatsBottomSheet = personMatchStatsInfoUIMapper.mapPlayerMatchStats(state.playerMatchStats)
    )

    fun onTagsLoaded(state: MainFeedState, result: FeedResult): MainFeedState {
        // Replaces the trailing load-more item with the loaded page
        val items = state.items.toMutableList()
        // Precondition: the last item is the LoadMoreItem added by showLoadingMore; on an empty
        // list lastIndex is -1 and removeAt throws.
        items.removeAt(items.lastIndex)
        items.addAll(result.items)
        // isSuccess is true only when the page carries no error, and hasMore comes from the page,
        // so a final page stops further paging.
        return state.copy(
            isLoading = false,
            items = items,
            isSuccess = result.error == null,
            error = result.error,
            hasMore = result.hasMore
        )
    }

    /**
     * Clears any previous error, then appends the LoadMoreItem that onTagsLoaded later removes.
     */
    fun showLoadingMore(state: MainFeedState): MainFeedState = state.copy(
        isLoading = true,
        items = state.items.toMutableList().apply { add(LoadMoreItem()) },
        isSuccess = false,
        error = null
    )

    fun setAdsData(state: MainFeedState, adsHeader: AdsHeader?): MainFeedState = state.copy(
        adsHeader = adsHeader
    )

    /**
     * Replaces the id collection wholesale; duplicate match ids collapse through toSet, and teaser
     * items are not touched here.
     */
    fun setFavoriteMatches(state: MainFeedState, favoriteMatchDataModels: List<FavoriteMatchDataModel>): MainFeedState = state.copy(
        favoriteMatchIds = favoriteMatchDataModels.map { it.matchId }.toSet()
    )

    /**
     * The team rank widget is rebuilt right after teamRanks is stored, so the widget reflects the
     * new ranks.
     */
    fun setTeamRankInTournament(state: MainFeedState, teamRankInTournament: TeamRanksInTournamentModel): MainFeedState {
        val newState = state.copy(teamRanks = teamRankInTournament)
        return teamRankInTournamentWidgetInjector.inject(newState)
    }

    fun setTournaments(state: MainFeedState, tournaments: List<SeasonTournament>): MainFeedState {
        // Only DOMESTIC_LEAGUE tournaments are kept. Example: [cup, league A, league B] selects
        // A's id and stores [A, B]. With no league the selected id becomes the empty string from
        // orEmpty.
        val tournamentIds = tournaments.filter { it.competitionFormat == TournamentCompetitionFormat.DOMESTIC_LEAGUE }
        return state.copy(selectedTournamentId = tournamentIds.firstOrNull()?.id.orEmpty(), seasons = tournamentIds)
    }

    /**
     * The selection resets to the first tournament on every call. associateBy keeps the last
     * tournament for a repeated id, and the transfers section is rebuilt from the new widget
     * state.
     */
    fun setTournamentsAndTransfers(state: MainFeedState, tournaments: List<TournamentIncludeTransferWindowsModel>, transfers: List<CommonTransferModel>): MainFeedState {
        val newState = state.copy(
            transfersByTournamentWidgetState = state.transfersByTournamentWidgetState.copy(
                selectedTournamentId = tournaments.firstOrNull()?.id.orEmpty(),
                tournamentsMap = tournaments.associateBy { it.id },
                transfers = transfers
            )
        )
        return transfersByTournamentsWidgetInjector.updateTransfersSection(newState)
    }

    /**
     * Only the transfers list changes; the selected tournament and tournament map carry over from
     * the previous widget state.
     */
    fun setTransfers(state: MainFeedState, transfers: List<CommonTransferModel>): MainFeedState {
        val newState = state.copy(
            transfersByTournamentWidgetState = state.transfersByTournamentWidgetState.copy(
                transfers = transfers
            )
        )
        return transfersByTournamentsWidgetInjector.updateTransfersSection(newState)
    }

    /**
     * Adjusts the rating locally from the vote: a rating of 10 with VOTE_UP and count 2 becomes
     * 12, with VOTE_DOWN 8, and any other result leaves 10.
     */
    fun applyVote(state: MainFeedState, data: VoteData): MainFeedState = state.copy(
        items = state.items.map { content ->
            if (content is PostFeedModel && content.id == data.id) {
                val rating = when (data.result) {
                    VoteResult.VOTE_UP -> content.voteRatingModel.rating + data.count
                    VoteResult.VOTE_DOWN -> content.voteRatingModel.rating - data.count
                    else -> content.voteRatingModel.rating
                }
                content.copy(voteRatingModel = content.voteRatingModel.copy(rating = rating))
            } else {
                content
            }
        }
    )

    /**
     * Categories with last results get a header model followed by a loader; any other category
     * gets only the loader.
     */
    private fun createTagItems(id: String, name: String, logo: String, category: TagCategory): List<BaseModel> = if (category.hasLastResults()) {
        listOf(
            TagLastResultsModel(
                id = id,
                name = name,
                logo = logo,
                tagCategory = category
            ),
            LoaderItem()
        )
    } else {
        listOf(LoaderItem())
    }

    /**
     * Replaces the whole feed with the tag's loader items, and hasMore is false so no paging
     * starts before updateAllData fills the feed.
     */
    fun showTagObject(
        state: MainFeedState,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String,
        tagCategory: TagCategory
    ): MainFeedState = state.copy(
        isLoading = true,
        items = createTagItems(
            tagObjectId,
            tagObjectName,
            tagObjectLogo,
            tagCategory
        ),
        isSuccess = false,
        error = null,
        hasMore = false,
    )

    /**
     * On error every page item is discarded and a single ErrorItem is shown instead.
     */
    private fun tagsOrPlaceholder(result: FeedResult) = if (result.error == null) result.items else listOf(ErrorItem())

    /**
     * Each side result is read with getOrNull, so a failed source becomes null or an empty list
     * while the others are still applied.
     */
    fun updateAllData(
        state: MainFeedState,
        model: FeedResult,
        personData: OperationResult<PersonDataWithKeyStatistic>,
        teamRankingStats: OperationResult<TeamPlayersRankingStats>,
        tournamentRankingStats: OperationResult<MatchStatistics>,
        transfers: OperationResult<TransfersData?>,
        teaserMatches: OperationResult<List<BaseModel>>,
        teamInformation: OperationResult<TeamInformationDataModel>,
        playerLastMatchStats: OperationResult<PersonMatchStatisticsInfo>
    ): MainFeedState {
        val personDataValue = personData.getOrNull()
        // transfers can fail or succeed with null; orEmpty on the line below covers both cases.
        val transfersValue = transfers.getOrNull()

        val newState = state.copy(
            isLoading = false,
            items = tagsOrPlaceholder(model),
            isSuccess = model.error == null,
            error = model.error,
            hasMore = model.hasMore,
            transfers = transfersValue?.transfers.orEmpty(),
            teaserMatches = teaserMatches.getOrNull().orEmpty(),
            keyStatistic = personDataValue?.keyStatisticModel,
            latestTeamSeason = personDataValue?.latestTeamSeasonWithTeamIdModel,
            teamPlayersRankingStats = teamRankingStats.getOrNull(),
            matchStatistics = tournamentRankingStats.getOrNull(),
            teamInformation = teamInformation.getOrNull(),
            personMatchStatsInfo = playerLastMatchStats.getOrNull(),
        )

        // Inside run the receiver is newState, so layoutState refers to its value: it is nulled to
        // get past the early return in applyWidgetInjectors, then restored on the result.
        return newState
            .run { applyWidgetInjectors(copy(layoutState = null)).copy(layoutState = layoutState) }
            .run { removeSpecialItems(this) }
    }

    /** Selects the season the team rank widget shows and rebuilds the widget. */
    fun setTournamentId(state: MainFeedState, tournamentId: String): MainFeedState =
        teamRankInTournamentWidgetInjector.inject(state.copy(selectedTournamentId = tournamentId))

    /**
     * The recommendations are stored in a random order on every call, so setting the same players
     * twice can show them in a different order.
     */
    fun setPlayers(state: MainFeedState, players: List<PlayerWithKeyStatModel>): MainFeedState {
        val newState = state.copy(playersRecommendations = players.shuffled())
        return playersRecommendationsInjector.inject(newState)
    }

    /**
     * Changes only the selected tournament and rebuilds the transfers section from the stored map
     * and transfers.
     */
    fun setTournamentTransfersFilter(state: MainFeedState, tournamentId: String): MainFeedState {
        val newState = state.copy(
            transfersByTournamentWidgetState = state.transfersByTournamentWidgetState.copy(
                selectedTournamentId = tournamentId
            )
        )
        return transfersByTournamentsWidgetInjector.updateTransfersSection(newState)
    }

    /**
     * Removes every post with this id; news and other item types are kept even if they share the
     * id.
     */
    fun removePost(state: MainFeedState, id: String): MainFeedState = state.copy(
        items = state.items.filter { it !is PostFeedModel || it.id != id }
    )

    /**
     * Both branches remove postId from votingPostIds, so the in-progress mark set by markVoting is
     * cleared whether the request succeeds or fails.
     */
    fun applyPostVoteResult(state: MainFeedState, voteRatingResult: OperationResult<VoteRatingModel>, postId: String): MainFeedState {
        return when (voteRatingResult) {
            is OperationResult.Success -> {
                val items = state.items.toMutableList()
                // Only the first post with this id gets the returned rating model, which replaces
                // the whole model rather than adjusting it.
                val index = items.indexOfFirst { it is PostFeedModel && it.id == postId }
                if (index != -1) {
                    // The cast holds because indexOfFirst matched only a PostFeedModel.
                    val post = items.removeAt(index) as PostFeedModel
                    items.add(
                        index,
                        post.copy(voteRatingModel = voteRatingResult.value)
                    )
                }
                val votingPostIds = state.votingPostIds.toMutableSet().apply { remove(postId) }
                state.copy(items = items, votingPostIds = votingPostIds)
            }

            is OperationResult.Failure -> {
                val votingPostIds = state.votingPostIds.toMutableSet().apply { remove(postId) }
                // On failure the items are left as they were and the exception is exposed through
                // state.error.
                state.copy(error = voteRatingResult.exception, votingPostIds = votingPostIds)
            }
        }
    }

    /** A vote elsewhere (or this screen's own) changed a post's rating. */
    fun updateVoteResult(state: MainFeedState, event: VoteEvent): MainFeedState = state.copy(
        items = state.items.map { content ->
            if (content is PostFeedModel && content.id == event.contentId) {
                content.copy(voteRatingModel = event.voteRatingModel)
            } else {
                content
            }
        },
        votingPostIds = state.votingPostIds - event.contentId,
    )

    /**
     * The mark stays until applyPostVoteResult or updateVoteResult removes this post id.
     */
    fun markVoting(state: MainFeedState, postId: String): MainFeedState =
        state.copy(votingPostIds = state.votingPostIds + postId)

    /**
     * A null info clears personMatchStatsInfo; the bottom sheet is not rebuilt here.
     */
    fun setPlayerMatchStats(state: MainFeedState, info: PersonMatchStatisticsInfo?): MainFeedState =
        state.copy(personMatchStatsInfo = info)
}
