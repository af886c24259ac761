package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchUseCase
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSortedInteractor
import com.valvorix.common.common_bl.players.domain.PlayerByIdInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamRangeStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonPlayersInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTournamentInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_bl.tournaments.domain.TopTournamentsForTransfersProvider
import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor
import com.valvorix.common.common_bl.transfers.domain.TransfersInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedActionInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedDataInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedLoadInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetTeaserMatchesInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.AnalyticsInteractor
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import com.valvorix.feature_tags_main_feed.presentation.state.TagsMainFeedStateUpdater
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import kotlin.LazyThreadSafetyMode

class MainFeedViewModel(
    private val tagId: String,
    private val tagCategory: TagCategory,
    private val tagObjectName: String,
    private val tagObjectLogo: String,
    private val statObjectId: String,
    private val mainFeedInteractor: FeedInteractor,
    private val stateReducer: TagsMainFeedStateUpdater,
    private val voteInteractor: VoteInteractor,
    private val commentAddedNotificationInteractor: CommentCountNotificator,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val getPersonDataWithKeyStatisticInteractor: FeedDataInteractor,
    private val getTournamentTopPlayersStatsInteractor: TournamentInteractor,
    private val getTeamTopPlayersStatsInteractor: TeamsRepository,
    private val getTeamInformationInteractor: GetTeamTournamentInteractor,
    private val getLatestTransfersInteractor: FeedLoadInteractor,
    private val getTeaserMatchesInteractor: GetTeaserMatchesInteractor,
    private val getTeammatesInteractor: FeedActionInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getTeamRankInTournamentInteractor: GetTeamSeasonPlayersInteractor,
    private val getTournamentsTeamParticipatedInteractor: GetTeamRangeStatsInteractor,
    private val dispatcherProvider: CoroutineDispatchers,
    private val appNavigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val dateTimeUtils: DateTimeUIUtils,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor,
    private val saveFavoriteMatchesInfoInteractor: FavoriteMatchUseCase,
    private val removeFavoriteMatchesInfoInteractor: GetMatchesSortedInteractor,
    private val getPlayerLastMatchStatsInfoInteractor: PlayerByIdInteractor,
    private val getTopTournamentsForTransfersInteractor: TopTournamentsForTransfersProvider,
    private val getLatestTopTransfersByTournamentInteractor: TransfersInteractor,
) : ViewModel(), ContainerHost<MainFeedState, Nothing> {

    // NONE skips locking, so the filter must be first read from one thread at a time. Concurrent
    // first reads could build the object more than once.
    private val selfNotificationsFilter by lazy(LazyThreadSafetyMode.NONE) {
        object : (MainFeedState) -> Boolean {
            /**
             * True only when the user info has loaded and isAuthorized is anything but true. While
             * the info is still null the filter gives false, so nothing passes before loading
             * finishes.
             */
            override fun invoke(state: MainFeedState): Boolean =
                !(state.currentUserInfo == null || state.currentUserInfo?.isAuthorized == true)
        }
    }

    // Orbit runs onCreate once, the first time the container is used, not when the view model is
    // constructed. Every other state field starts at its MainFeedState default until these steps
    // fill it in.
    override val container: Container<MainFeedState, Nothing> = container(
        initialState = MainFeedState(tagCategory = tagCategory),
        onCreate = {
            loadCurrentUserInfo()
            reloadData()
            subscribeOnCommentAdded()
            subscribeOnAuthorizationStatus()
            onMatchFavoriteAction()
            subscribeOnEventMediator()
            subscribeOnMatchFavoriteAddedFor()
            subscribeOnMatchFavoriteRemovedFor()
        }
    )

    private var job: Job? = null

    private fun onAddReactionsToContentClick(
        id: String,
        reactionType: VoteResult,
    ) {
        // The reaction result is only applied through stateReducer, so the reducer decides how the
        // new reactions merge into the items already shown.
        intent {
            // The content type is always POST, whatever the id refers to.
            addReactionsToContentInteractor(id, reactionType, ContentType.POST)
                .onSuccessSuspend { reactions ->
                    reduce { stateReducer.updateReactions(state, reactions) }
                }
                .onErrorSuspend {
                    // On failure the reactions already in state stay as they were. Only the error
                    // flag changes, so the view has to reset it to show a later error again.
                    reduce { state.copy(showErrorMessage = true) }
                }
        }
    }

    private fun onPermanentBanClick(id: String) {
        intent {
            // Only failure is handled here. A successful ban leaves the state unchanged, and any
            // refresh of the feed has to come from elsewhere.
            permanentlyBanUserInteractor(id).onErrorSuspend {
                reduce { state.copy(showErrorMessage = true) }
            }
        }
    }

    private fun onTemporaryBanClick(id: String) {
        intent {
            // the temporary ban lasts three days
            temporaryBanUserInteractor(
                id,
                DateTimeUIUtils.daysToSeconds(3)
            ).onErrorSuspend {
                // As with the permanent ban, only failure changes state, by raising the shared
                // error flag.
                reduce { state.copy(showErrorMessage = true) }
            }
        }
    }

}
