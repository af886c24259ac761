package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.players.domain.PlayerByIdInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonPlayersInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor
import com.valvorix.common.common_bl.transfers.domain.TransfersInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.result_api.failure
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature_tags_main_feed.domain.interactor.AnalyticsInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedDataInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedLoadInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.AnalyticsTracker
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import com.valvorix.feature_tags_main_feed.presentation.state.TagsMainFeedStateUpdater
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.ContainerHost

/**
 * The side-effect type is Nothing, so this container only ever updates MainFeedState and never
 * posts side effects.
 */
internal class MainFeedViewModel(
    private val tagId: String,
    private val loadMainFeedInteractor: FeedLoadInteractor,
    private val tagsStateUpdater: TagsMainFeedStateUpdater,
    private val voteInteractor: VoteInteractor,
    private val analyticsTracker: AnalyticsTracker,
    private val feedEventInteractor: AnalyticsInteractor,
    private val getTournamentTopPlayersStatsInteractor: TournamentInteractor,
    private val teamsRepository: TeamsRepository,
    private val loadAdditionalFeedInteractor: FeedDataInteractor,
    private val feedInteractor: FeedInteractor,
    private val adBannerInteractor: GetHeaderBannerAdInteractor,
    private val getTeamRankInTournamentInteractor: GetTeamSeasonPlayersInteractor,
    private val adminInteractor: TemporaryBanUserInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor,
    private val getPlayerLastMatchStatsInfoInteractor: PlayerByIdInteractor,
    private val transfersInteractor: TransfersInteractor,
) : ViewModel(), ContainerHost<MainFeedState, Nothing> {

    private suspend fun loadAdHeaderBannerOptional() {
        intent {
            val tagCategory = state.tagCategory

            // Only team, person and tournament tags request a header banner; every other category
            // skips the request.
            when (tagCategory) {
                TagCategory.FOOTBALL_TEAM,
                TagCategory.FOOTBALL_PERSON,
                TagCategory.FOOTBALL_TOURNAMENT -> adBannerInteractor.execute().onSuccessSuspend {

                    handleAdHeaderBanner()
                }

                else -> Unit
            }
        }
    }

    private fun subscribeToAuthNotifications() {
        // registerIdling = false keeps this never-ending collection out of Orbit's idling
        // tracking, so a test waiting for the container to go idle is not held up by it.
        intent(registerIdling = false) {
            authorizedStatusInteractor.observe()
                .flowOn(coroutineDispatchers.ioDispatcher())
                .flatMapLatest { this@MainFeedViewModel.authNotificationFlow(it) }
                .collect { handleAuthState(it) }
        }
    }

    private fun loadCurrentUserInfo() {
        intent {
            getCurrentUserInfoInteractor.execute().onSuccessSuspend {

                handleCurrentUserInfo()
            }
        }
    }

    private fun subscribeToCommentAddedNotifications() {
        intent(registerIdling = false) {
            commentCountNotificator.observe()
                .flowOn(coroutineDispatchers.ioDispatcher())
                .map { commentCountFlow(it) }
                .catch { handleCommentCountError(it) }
                .collect { handleCommentCount(it) }
        }
    }

    // Latest transfers exist only for team and tournament tags; other categories get a failure.
    private suspend fun loadLatestTransfersOptional() = flow {
        if (tagCategory != TagCategory.FOOTBALL_TEAM && tagCategory != TagCategory.FOOTBALL_TOURNAMENT) {
            emit(failure(UnsupportedOperationException()))
            // Ending the flow here means each branch emits exactly one result.
            return@flow
        }
        emit(
            matchesInteractor.execute(
                statObjectId,
                tagCategory
            )
        )
    }

    private fun subscribeToPostDeleted() {
        intent {
            eventMediator.subscribe("delete_post").collect {
                handlePostDeleted(it)
            }
        }
    }

}
