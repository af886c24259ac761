package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_bl.transfers.domain.TransfersInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.event.AppEvent
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedDataInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.AnalyticsTracker
import com.valvorix.feature_tags_main_feed.presentation.screen.ReportScreenEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import com.valvorix.feature_tags_main_feed.presentation.state.TagsMainFeedStateUpdater
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import org.orbitmvi.orbit.ContainerHost

/**
 * Feed screen for a single tag, hosting MainFeedState and emitting ReportScreenEffect side
 * effects; tagId scopes both loading and analytics.
 */
class MainFeedViewModel(
    private val tagId: String,
    private val mainFeedInteractor: FeedInteractor,
    private val screenState: TagsMainFeedStateUpdater,
    private val voteInteractor: VoteInteractor,
    private val commentCountNotificator: CommentCountNotificator,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val analyticsTracker: AnalyticsTracker,
    private val mainFeedDataInteractor: FeedDataInteractor,
    private val teamsRepository: TeamsRepository,
    private val adminInteractor: DeleteUserPostInteractor,
    private val transfersInteractor: TransfersInteractor,
    private val delegate: Lazy<String?>
) : ViewModel(), ContainerHost<MainFeedState, ReportScreenEffect> {

    fun openPost(post: PostFeedModel) {
        intent {
            navigator.openPost(postId = post.id)
        }
    }

    fun openStatisticFromRankingStats() {
        intent {
            analyticsTracker.statisticFromRankingStatsClick()
            if (tagCategory == TagCategory.FOOTBALL_TEAM) {
                // Football teams send two events in sequence, open_squad before
                // open_squad_statistics; every other category sends the single open_statistic
                // event.
                eventMediator.send(AppEvent("open_squad"))
                eventMediator.send(AppEvent("open_squad_statistics"))
            } else {
                eventMediator.send(AppEvent("open_statistic"))
            }
        }
    }

    fun rankingStatsShown() {
        intent {
            analyticsTracker.rankingStatsShown()
        }
    }

    /**
     * Sorting stays unchanged unless the caller passes true.
     */
    fun reloadData(changeSortingEnabled: Boolean = false) {
        intent {
            reloadDataLogic(changeSortingEnabled)
        }
    }

    fun adClick(adUnitId: String) {
        intent {
            analyticsTracker.adClick(adUnitId = adUnitId)
        }
    }

    fun report(id: String, reason: String) {
        intent {
            // A successful complaint posts ShowReportSuccessful carrying the returned data, while
            // a failure only closes the report dialog and shows no error effect.
            when (val opResult = complaintsInteractor.sendComplaint(id, ContentType.POST, text = reason)) {
                is OperationResult.Success -> postSideEffect(
                    ReportScreenEffect.ShowReportSuccessful(
                        opResult.data
                    )
                )
                is OperationResult.Failure -> postSideEffect(ReportScreenEffect.ReportDialogClosed)
            }
        }
    }

    fun adShown(adUnitId: String) {
        intent {
            analyticsTracker.adShown(adUnitId = adUnitId)
        }
    }

    fun reportDialogShown(id: String) {
        intent {
            analyticsTracker.reportDialogShown(postId = id)
        }
    }

    fun screenShown() {
        intent {
            // The screen-view event includes both the tag id and its category, so each tag type
            // can be told apart.
            analyticsTracker.screenShown(tagId, tagCategory)
        }
    }

    fun loadMore() {
        intent {
            // The state is read once here, so the guard below checks a single snapshot rather than
            // re-reading it between conditions.
            val currentState = state
            // Skip when a page is already loading or nothing is left to load
            if (currentState.isLoading || !currentState.canLoadMore) {
                return@intent
            }
            // Pages are always requested for this screen's tagId, and the mapped flow is collected
            // within this same intent.
            mainFeedInteractor.loadNextPage(tagId)
                .loadMoreMapFlow()
                .loadMoreCollector()
        }
    }

}
