package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import android.util.Range
import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.players.domain.PlayerByIdInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonPlayersInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_bl.teams.domain.GetTeamRangeStatsInteractor
import com.valvorix.common.common_bl.tournaments.domain.TopTournamentsForTransfersProvider
import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor
import com.valvorix.common.common_bl.transfers.domain.TransfersInteractor
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.transfers.TransferWindowModel
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launchWithDefaults
import com.valvorix.common.common_utils.result_api.failure
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedDataInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedActionInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.AnalyticsInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedInteractor
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost

/**
 * View model for the main feed of one tag, identified by tagId. It is an Orbit ContainerHost over
 * MainFeedState, and its side effects are typed as Any.
 */
class MainFeedViewModel(
    private val tagId: String,
    private val feedInteractor: FeedInteractor,
    private val voteInteractor: VoteInteractor,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val feedDataInteractor: FeedDataInteractor,
    private val tournamentInteractor: TournamentInteractor,
    private val teamsRepository: TeamsRepository,
    private val analyticsInteractor: AnalyticsInteractor,
    private val feedActionInteractor: FeedActionInteractor,
    private val getTeamSeasonPlayersInteractor: GetTeamSeasonPlayersInteractor,
    private val getTeamRangeStatsInteractor: GetTeamRangeStatsInteractor,
    private val dispatchers: CoroutineDispatchers,
    private val navigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val dateTimeUtils: DateTimeUIUtils,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val getPlayerLastMatchStatsInfoInteractor: PlayerByIdInteractor,
    private val getTopTournamentsForTransfersInteractor: TopTournamentsForTransfersProvider,
    private val transfersInteractor: TransfersInteractor
) : ViewModel(), ContainerHost<MainFeedState, Any> {

    override val container: Container<MainFeedState, Any>
        get() {
            TODO()
        }

    fun processFeedAction(action: Any) {

    }

    fun load(vararg version: Int?) {

    }

    fun onItemsRendered(start: Int, last: Int) {

    }

    fun feedIsVisible(listItem: Any?) {

    }

    fun onRefresh(withMydot: Boolean) {

    }

    fun onCardClick(card: Any) {

    }

    fun getNewPagingItems(tagCategoryId: String) {

    }

    fun onDateTabSelected(selectedTab: TabsModel) {

    }

    fun onFilterSelected(selectedFilter: TabsModel) {

    }

    fun seeAllMatches(tabsModel: TabsModel) {

    }

    fun seeAllTransfers(tabsModel: TabsModel) {

    }

    fun onProfileClick(profile: Any) {

    }

    fun onEnableNotificationsClick() {

    }

    fun onAuthClick(authModel: AuthModel) {

    }

    fun onMatchClick(match: Any) {

    }

    fun setContentLoaded(cardContentId: String, vararg success: Boolean?) {

    }

    fun onVoteClick(option: VoteOptionModel) {

    }

    fun onPlayerVotingClick(vote: MatchVoteModel) {

    }

    fun onSettingsIconClick() {

    }

    fun onStoryClick(story: Any) {

    }

    fun onTransferClick(transfer: Any) {

    }

    fun onTeaserClick(teaser: Any) {

    }

    fun onShowAllClick(cardItem: RecyclerCardItemModel) {

    }

    fun onTransfersFilterSelected(it: TabsModel) {

    }

    fun onTransfersSortSelected(it: TabsModel) {

    }

    fun newPostItemVisible(card: RecyclerCardItemModel) {

    }

    fun onRelatedTabSelected(selectedTab: TabsModel) {

    }

    fun onRelatedTabsAnalyticsEvent(action: NavigateToNewsDetailsAction) {

    }

    fun onPollClick(option: AnswerItemModel) {

    }

    fun onPostReactionSelected(reactionItem: Any) {

    }

    fun onRelatedTabsAnalyticsEvent(action: Any) {

    }

    /**
     * Only football team tags go further. Any other category leaves the intent without making a
     * request.
     */
    private fun loadTeamRankInTournamentOptional() {
        intent {
            if (tagCategory != TagCategory.FOOTBALL_TEAM) return@intent
            // Without a known tournament, look it up from the team's stats of the last ten years
            if (state.teamTournamentId.isEmpty()) {
                val currentYear = dateTimeUtils.currentYear()
                // android.util.Range is inclusive at both ends. So currentYear - 10 to currentYear
                // covers eleven years. For example, a current year of 30 gives 20 through 30.
                getTeamRangeStatsInteractor.getTeamRangeStats(tagId, Range(currentYear - 10, currentYear))
                    .onSuccessSuspend { }
            }
            // This is a separate check, not an else. teamTournamentId is read from state again
            // after the lookup above, so the season players load follows in the same intent once
            // an id is present.
            if (state.teamTournamentId.isNotEmpty()) {
                getTeamSeasonPlayersInteractor.getTeamSeasonPlayers(tagId, state.teamTournamentId)
                    .onSuccessSuspend { }
            }
        }
    }

    /**
     * This always emits exactly one value. For a tag that is not a football team, it emits a
     * failure holding UnsupportedOperationException instead of completing empty, so collectors
     * still get a result to handle.
     */
    private suspend fun loadTeamRankingStatsOptional(): Flow<OperationResult<*>> = flow {
        if (tagCategory != TagCategory.FOOTBALL_TEAM) {
            emit(failure(UnsupportedOperationException()))
            return@flow
        }
        emit(teamsRepository.getTeamRankingStats(tagId))
    }

    /**
     * Emits the teaser matches for this tag and category as a single value.
     */
    private fun loadTeaserMatches(): Flow<Any> = flow {
        emit(analyticsInteractor.getTeaserMatches(tagId, tagCategory))
    }

    /**
     * This mirrors the team variant. Only football tournament tags make the ranking request, and
     * every other category emits one UnsupportedOperationException failure.
     */
    private suspend fun loadTournamentRankingStatsOptional(): Flow<OperationResult<*>> = flow {
        if (tagCategory != TagCategory.FOOTBALL_TOURNAMENT) {
            emit(failure(UnsupportedOperationException()))
            return@flow
        }
        emit(tournamentInteractor.getTournamentRankingStats(tagId))
    }

    private fun loadTransfersByTournamentWidgetDataOptional() {
        intent {
            // The transfers-by-tournament widget loads only for this one fixed tag object id.
            // Every other tag returns without requesting top tournaments.
            if (tagObjectId != "1685208") return@intent
            getTopTournamentsForTransfersInteractor.getTopTournaments()
                .onSuccessSuspend { }
        }
    }

    private fun loadTransfersByTournamentWidgetLatestTransfers(tournamentId: String, transferWindows: List<TransferWindowModel>) {
        intent {
            // Any earlier latest-transfers job is cancelled before a new one is launched. As a
            // result, at most one job started here is active at a time.
            latestTransfersJob?.cancel()
            latestTransfersJob = launchWithDefaults { }
        }
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) {
        intent { }
    }

}
