package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchUseCase
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTournamentInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_bl.transfers.domain.TransfersInteractor
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedActionInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedDataInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.AnalyticsTracker
import com.valvorix.feature_tags_main_feed.presentation.state.TagsMainFeedStateUpdater
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

class MainFeedViewModel
constructor(
    private val tagId: String,
    private val tagCategory: TagCategory,
    private val tagName: String,
    private val tagId2: String,
    private val statObjectId: String,
    private val feedInteractor: FeedInteractor,
    private val screenState: TagsMainFeedStateUpdater,
    private val voteInteractor: VoteInteractor,
    private val commentCountNotificator: CommentCountNotificator,
    private val authNotificationManager: AuthorizedStatusInteractor,
    private val analyticsInteractor: AnalyticsTracker,
    private val complaintsInteractor: ComplaintsInteractor,
    private val feedDataInteractor: FeedDataInteractor,
    private val teamsRepository: TeamsRepository,
    private val feedActionInteractor: FeedActionInteractor,
    private val adBannerInteractor: GetHeaderBannerAdInteractor,
    private val getTeamRankInTournamentInteractor: GetTeamTournamentInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val navigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val dateTimeUtils: DateTimeUIUtils,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val adminRepository: DeleteUserPostInteractor,
    private val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor,
    private val favoriteMatchUseCase: FavoriteMatchUseCase,
    private val transfersInteractor: TransfersInteractor,
) : ViewModel(),
    ContainerHost<TagsMainFeedStateUpdater, Unit> {
    // Read from feedDataInteractor on first access and cached for the lifetime of the view model.
    private val tagTitle: String by lazy { feedDataInteractor.getTagName() }

    private var job: Job? = null

    // The injected updater is both the initial state and the reducer helper. Every reduce passes
    // the current state back into it.
    override val container =
        container<TagsMainFeedStateUpdater, Unit>(
            initialState = screenState,
        )

    private suspend fun removeFromFavorites(match: MatchTeaserUIModel) =
        intent {
            favoriteMatchUseCase
                .removeFromFavorites(matchId = match.matchId)
                .onSuccess {
                    // Runs only on success. A failed removal leaves the feed unchanged and
                    // notifies no subscribers.
                    reloadData(true)
                    eventMediator.send("match_removed_from_favorite", match)
                }
        }

    private suspend fun addToFavorites(match: MatchTeaserUIModel) =
        intent {
            getFavoriteMatchesInfoInteractor
                .addToFavorite(
                    matchId = match.matchId,
                    matchTime = dateTimeUtils.getDateLongFromString(match.matchDate.startsAt),
                ).onSuccess {
                    // Runs only on success, so subscribers hear about the match only once it has
                    // been added.
                    reloadData(true)
                    eventMediator.send("match_added_to_favorite", match)
                }
        }

    private fun subscribeOnMatchFavoriteAdded() =
        intent {
            // The collect call keeps this intent suspended for as long as the subscription emits.
            // Each event is applied to the current state.
            eventMediator
                .subscribe("match_added_to_favorite")
                .collect { event ->
                    reduce { screenState.onMatchFavoriteChanged(state, event) }
                }
        }

    private fun subscribeOnMatchFavoriteRemoved() =
        intent {
            // Removal events go through the same reducer as additions, so onMatchFavoriteChanged
            // must handle both.
            eventMediator
                .subscribe("match_removed_from_favorite")
                .collect { event ->
                    reduce { screenState.onMatchFavoriteChanged(state, event) }
                }
        }

    // Combines the feed with all optional widgets into one flow that updates the state.
    private suspend fun Syntax<TagsMainFeedStateUpdater, Unit>.cleanLoadSource(): Flow<Any> =
        combine(
            feedInteractor
                .getFeed(tagId, tagCategory, tagName, tagId2, statObjectId),
            loadStatisticsOptional(),
            loadTeamRankingStatsOptional(),
            loadTournamentRankingStatsOptional(),
            loadLatestTransfersOptional(),
            loadPlayerLastMatchStats(),
            loadTeamInformationWidget(),
            loadTeaserMatches(),
        ) {
            // combine emits only after every source has emitted at least once. Values arrive in
            // the order the flows are listed, so onDataLoaded reads them by position, and
            // reordering the sources changes what it receives.
            it
        }.map { values ->
            reduce { screenState.onDataLoaded(state, values.toList()) }
        }.onStart {
            // Cancels any job stored here before this flow starts collecting, so an earlier load
            // cannot keep reducing state alongside this one.
            job?.cancel()
        }.catch {
            // This catches errors from every combined source and from the map step. One failing
            // source ends the whole flow and is reported once through onLoadFailed.
            reduce { screenState.onLoadFailed(state, it) }
        }
}
