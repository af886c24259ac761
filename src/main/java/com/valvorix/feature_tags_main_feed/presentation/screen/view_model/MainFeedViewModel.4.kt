package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSortedInteractor
import com.valvorix.common.common_bl.players.domain.PlayerByIdInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonPlayersInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTournamentInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_bl.transfers.domain.TransfersInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.player.PlayerModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.result_api.failure
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_tags_main_feed.domain.interactor.AnalyticsInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedActionInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedDataInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedLoadInteractor
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import com.valvorix.feature_tags_main_feed.presentation.state.TagsMainFeedStateUpdater
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.ContainerHost

/**
 * Orbit container for one tag's feed screen; side effects are typed Nothing, so all output goes
 * through state.
 */
class MainFeedViewModel(
    private val tagId: String,
    private val feedInteractor: FeedInteractor,
    private val screenState: TagsMainFeedStateUpdater,
    private val voteInteractor: VoteInteractor,
    private val feedDataInteractor: FeedDataInteractor,
    private val teamsRepository: TeamsRepository,
    private val teamInformationInteractor: GetTeamTournamentInteractor,
    private val feedLoadInteractor: FeedLoadInteractor,
    private val feedEventInteractor: AnalyticsInteractor,
    private val feedActionInteractor: FeedActionInteractor,
    private val adBannerInteractor: GetHeaderBannerAdInteractor,
    private val teamRankInTournamentInteractor: GetTeamSeasonPlayersInteractor,
    private val navigator: AppNavigator,
    private val adminInteractor: TemporaryBanUserInteractor,
    private val matchTeaserInteractor: GetMatchesSortedInteractor,
    private val playerLastMatchStatsInfoInteractor: PlayerByIdInteractor,
    private val transfersInteractor: TransfersInteractor
) : ViewModel(), ContainerHost<MainFeedState, Nothing> {

    /**
     * Idling registration is off because this collection runs for as long as the container lives
     * and would otherwise keep it marked busy.
     */
    private fun subscribeToVoteResultNotifications() = intent(registerIdling = false) {
        voteInteractor
            .observeVoteResults(contentType = ContentType.POST, filter = selfNotificationsFilter)
            .map { voteResult -> screenState.updateVoteResult(state, voteResult) }
            .catch { emit(state) }
            .collect { newState ->
                reduce { newState }
            }
    }

    private fun loadPlayerLastMatchStats(): Flow<OperationResult<PlayerModel>> = flow {
        // Other categories get one failure instead of an empty flow, so a collector always
        // receives exactly one result.
        if (tagCategory != TagCategory.FOOTBALL_PERSON) {
            emit(failure(UnsupportedOperationException()))
            return@flow
        }
        val operationResult = playerLastMatchStatsInfoInteractor.getPlayerById(
            playerId = statObjectId
        )
        emit(operationResult)
    }

    private fun loadPlayerRecommendations() = intent {
        // Recommendations need a loaded player, so this must run after the player is in state.
        if (state.player == null) return@intent
        if (state.tagCategory != TagCategory.FOOTBALL_PERSON) return@intent
        feedActionInteractor.getPlayerRecommendations(
            category = statObjectId,
            playerId = state.player?.id.orEmpty(),
            playerName = state.player?.name.orEmpty()
        ).onSuccessSuspend { recommendations ->
            reduce {
                screenState.setPlayerRecommendations(state, recommendations)
            }
        }.onFailure { }
    }

    private suspend fun loadStatisticsOptional(): Flow<OperationResult<*>> = flow {
        // Same rule as the other optional loaders: exactly one emission, a failure when the
        // category does not apply.
        if (tagCategory == TagCategory.FOOTBALL_PERSON) {
            val result =
                feedDataInteractor.getStatistics(statObjectId)
            emit(result)
        } else {
            emit(failure(UnsupportedOperationException()))
        }
    }

    private fun loadTeamInformationWidget(): Flow<OperationResult<*>> = flow {
        // Only team tags load the tournament widget; everything else yields one failure.
        if (tagCategory != TagCategory.FOOTBALL_TEAM) {
            emit(failure(UnsupportedOperationException()))
            return@flow
        }
        val operationResult = teamInformationInteractor.getTeamTournament(statObjectId)
        emit(operationResult)
    }
}
