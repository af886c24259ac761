package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamRankInTournamentInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_models.domain.event.AppEvent
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.auth.notification.AuthNotificationManager
import com.valvorix.common.common_utils.result_api.mapSuspend
import com.valvorix.common.common_utils.result_api.recoverSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedActionInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedDataInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedEventInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedLoadInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.MainFeedAnalyticsInteractor
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import com.valvorix.feature_tags_main_feed.presentation.state.SideEffect
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.blockingIntent

/**
 * Feed screen view model built for one tagId. Every handler runs through blockingIntent, which
 * executes without dispatching, so each reduce is applied before the call returns.
 */
class MainFeedViewModel(
    private val tagId: String,
    private val feedInteractor: FeedInteractor,
    private val voteInteractor: VoteInteractor,
    private val authNotificationManager: AuthNotificationManager,
    private val analyticsInteractor: MainFeedAnalyticsInteractor,
    private val feedDataInteractor: FeedDataInteractor,
    private val teamsRepository: TeamsRepository,
    private val feedLoadInteractor: FeedLoadInteractor,
    private val feedEventInteractor: FeedEventInteractor,
    private val feedActionInteractor: FeedActionInteractor,
    private val getTeamRankInTournamentInteractor: GetTeamRankInTournamentInteractor,
    private val navigator: AppNavigator,
    private val adminInteractor: AdminInteractor,
) : ViewModel(), ContainerHost<MainFeedState, SideEffect> {

    fun onNewsCommentsClick(id: String) = blockingIntent {
        navigator.openComments(id)
    }

    fun onInformationWidgetItemClick(payload: Any) = blockingIntent {
        informationWidgetItemClick(payload, this@MainFeedViewModel)
    }

    fun onInformationWidgetTagClick(id: String) = blockingIntent {
        navigator.openTag(TagIdModel(value = id, type = TagIdModel.Type.ID))
    }

    fun onDeleteUserPostClick(id: String) = blockingIntent {
        // Only the success branch receives the post id, together with both the intent scope and
        // the view model. The failure branch gets only the intent scope.
        adminRepository.deleteUserPost(postId = id).mapSuspend {
            deleteUserPostSuccess(this@blockingIntent, this@MainFeedViewModel, id)
        }.recoverSuspend {
            deleteUserPostFailure(this@blockingIntent)
        }
    }

    fun onBottomDialogDismiss() = blockingIntent {
        reduce { reduceState(this@MainFeedViewModel) }
    }

    fun onFavoriteClick(match: MatchTeaserUIModel) = blockingIntent {
        favoriteClick(match, this@MainFeedViewModel)
    }

    fun onMatchBettingOddsClick() = blockingIntent {
        navigator.openUrl("https://ads.example/default_native_ads?creative_id=odds")
    }

    fun onBlogClicked(id: String) = blockingIntent {
        navigator.openBlog(id)
    }

    fun onFullMatchStatsClick(id: String) = blockingIntent {
        val detailsUIModel = state.matchStatistics
        // Coverage must be strictly above 10 to stay on the feed and reduce state. A null
        // statistics model, or a coverage of exactly 10, opens the match instead; 11 does not.
        if (detailsUIModel != null && detailsUIModel.matchCoverage > 10) {
            reduce { reduceState(this@MainFeedViewModel) }
        } else {
            openMatch(id)
        }
    }

    fun onAllTransfersClick() = blockingIntent {
        eventMediator.send(AppEvent("open_transfers"))
    }

    fun onAllTransfersByTournamentClick() = blockingIntent {
        // This local tagId shadows the constructor tagId inside this block. It comes from the
        // entry for the selected tournament.
        val tagId = state.transfersWidget
            .transfersByTournament[state.transfersWidget.selectedTournament]?.tagId
        // A missing map entry and a null tagId are treated alike, and the click then does nothing.
        if (tagId != null) {
            navigator.openTag(TagIdModel(value = tagId, type = TagIdModel.Type.ID), type = "TRANSFERS")
        }
    }
}
