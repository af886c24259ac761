package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.teams.domain.GetTeamRangeStatsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_models.domain.event.AppEvent
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerRankUiModel
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedActionInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedDataInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedLoadInteractor
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedSideEffects
import com.valvorix.feature_tags_main_feed.presentation.state.TagsMainFeedState
import com.valvorix.feature_tags_main_feed.presentation.state.TagsMainFeedStateUpdater
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * Screen model for one tag's main feed. Every handler runs inside an Orbit intent, and state
 * changes go only through stateUpdater inside reduce, so each update builds on the latest state.
 */
class MainFeedViewModel(
    private val tagId: String,
    private val feedInteractor: FeedInteractor,
    private val stateUpdater: TagsMainFeedStateUpdater,
    private val voteInteractor: VoteInteractor,
    private val commentCountNotificator: CommentCountNotificator,
    private val feedDataInteractor: FeedDataInteractor,
    private val getTeamRangeStatsInteractor: GetTeamRangeStatsInteractor,
    private val feedActionInteractor: FeedActionInteractor,
    private val feedLoadInteractor: FeedLoadInteractor,
    private val teamsRepository: TeamsRepository,
    private val dateTimeUIUtils: DateTimeUIUtils
) : ViewModel(), ContainerHost<TagsMainFeedState, MainFeedSideEffects> {

    /**
     * The screen starts in Loading and stays there until a reduce replaces the state.
     */
    override val container: Container<TagsMainFeedState, MainFeedSideEffects> =
        container(TagsMainFeedState.Loading)

    fun onPlayerClick(playerTagId: String) {
        intent {
            navigator.openTag(TagIdModel(playerTagId, TagIdModel.Type.ID))
        }
    }

    fun onPostCommentsClick(id: String) {
        intent {
            navigator.openPostComments(id)
        }
    }

    fun onPremiumClick() {
        intent {
            navigator.openPremium()
        }
    }

    fun onSavePlayerRecommendationsContainerState(layoutState: Parcelable) {
        intent {
            // The Parcelable layout state is kept in screen state, so the recommendations list can
            // get its saved layout back when it is rebuilt.
            reduce {
                stateUpdater.savePlayerRecommendationsContainerState(state, layoutState)
            }
        }
    }

    fun onSaveTransferWidgetState(widgetState: Parcelable) {
        intent {
            // Same as the recommendations container: the transfer widget's Parcelable state lives
            // in screen state.
            reduce {
                stateUpdater.saveTransferWidgetState(state, widgetState)
            }
        }
    }

    fun onTeamRankTournamentSelected(tournamentId: String) {
        intent {
            reduce {
                stateUpdater.selectTeamRankTournament(state, tournamentId)
            }
        }
    }

    fun onTournamentInTransfersByTournamentsWidgetClick(id: String) {
        intent {
            reduce {
                stateUpdater.selectTransfersTournament(state, id)
            }
        }
    }

    fun onTransferClick(playerId: String) {
        intent {
            navigator.openTag(TagIdModel(playerId, TagIdModel.Type.ID))
        }
    }

    fun openCareer() {
        intent {
            // Opening the career is sent as an app-wide event with the key "open_career", not as a
            // navigator call.
            eventMediator.send(AppEvent("open_career"))
        }
    }

    fun openMatch(matchId: String) {
        intent {
            // The click is tracked before navigation starts.
            analyticsTracker.trackMatchClick(matchId)
            navigator.openMatch(matchId)
        }
    }

    fun openNews(newsId: String, link: String) {
        intent {
            navigator.openNews(newsId, link)
        }
    }

    fun openPlayerTag(player: PlayerRankUiModel) {
        intent {
            // Analytics gets this feed's tagId; player.id is used only for the navigation target.
            analyticsTracker.trackPlayerRankClick(tagId)
            // The player's name, image and slug go along with the ID-typed tag and the
            // "FOOTBALL_PERSON" type.
            navigator.openTagWithInfo(
                TagIdModel(player.id, TagIdModel.Type.ID),
                "FOOTBALL_PERSON",
                player.name,
                player.imageUrl,
                player.slug
            )
        }
    }
}
