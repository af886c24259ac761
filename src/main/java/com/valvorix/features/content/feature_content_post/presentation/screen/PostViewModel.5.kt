package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.AdsConfigProvider
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.result_api.mapSuspend
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.example.feature_comments_api.domain.interactor.action.CommentActionsInteractor
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

class PostViewModel(
    private val commentCountNotificator: CommentCountNotificator,
    private val contentAnalytics: AnalyticsInteractor,
    private val headerBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val bestPostsInteractor: GetBestPostsInteractor,
    private val adsConfigProvider: AdsConfigProvider,
    private val commentActionsInteractor: CommentActionsInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
) : ViewModel(), ContainerHost<ContentScreenState, Any> {

    fun onBestsPostWidgetShown() {
        intent {
            // The flag makes the widget-shown event tracked once per state, however often the
            // widget reports being shown.
            if (!state.isBestPostShown) {
                postAnalytics.trackBack()
                reduce { state.copy(isBestPostShown = true) }
            }
        }
    }

    fun onContentBlockerCloseClick(id: String) {
        intent {
            reduce { contentBlocker.close(id) }
        }
    }

    fun onDeleteUserPostClick() {
        intent {
            // On success the click is tracked, then one second later the screen is asked to return
            // to the previous one, on the io dispatcher; on failure nothing navigates and only the
            // error is put into state.
            deleteUserPostInteractor.deleteUserPost(getPostId()).mapSuspend {
                contentAnalytics.trackDeleteUserPostSuccess(getPostId())
                coroutineDispatchers.io {
                    delay(1000)
                    sendEvent(UIAction.RECALL_PREV_SCREEN)
                }
            }.onFailure {
                reduce { state.copy(actionError = ErrorAction.DeleteUserPostError) }
            }
        }
    }

    fun onDugoutCloseClick() {
        intent {
            // A fresh timestamp makes every close produce a new state, even when showDugout is
            // already false.
            reduce { state.copy(showDugout = false, adsTimestamp = System.currentTimeMillis().toString()) }
        }
    }

    fun onPostRelationClick(id: String, type: BestPostsItemUIRelationType) {
        intent {
            when (type) {
                // Each relation type is tracked with its own event before navigation.
                BestPostsItemUIRelationType.FIXTURE -> postAnalytics.trackBestPostToScheduleClick(id)
                BestPostsItemUIRelationType.USER -> postAnalytics.trackBestPostToUserClick(id)
            }
            navigator.openPostRelation(type, id)
        }
    }

    fun onPremiumClick() {
        intent {
            navigator.openPremium()
        }
    }

    fun onShowHiddenCommentClick(id: String) {
        intent {
            reduce { commentActionHandler.showComment(id) }
        }
    }

    fun onViewDestroyed() {
        intent {
            // The post state is synced before the view is marked to refresh, so the refresh on
            // resume sees the synced data.
            syncPostState()
            reduce { state.copy(updateViewOnResume = true) }
        }
    }

    fun openAllComments() {
        intent {
            // Falls back to the post id when the state holds no id for the comments screen
            navigator.openComments(state.data.ifEmpty { getPostId() })
        }
    }

    fun openBestPost(postId: String) {
        intent {
            // The open is tracked before navigation starts.
            postAnalytics.trackBestPostOpen(postId)
            navigator.openPost(postId)
        }
    }
}
