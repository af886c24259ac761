package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.example.feature_comments_api.domain.interactor.action.ActionInteractor
import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics
import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.AdminChecker
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.AdsConfigProvider
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.content_blocker.AppContentBlockerManager
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onFailureSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsEventInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalyticsTracker
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractor
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.container

/**
 * Screen logic for one post, with the post id and language code fixed for the life of the view
 * model. State and one-off effects go through the Orbit container.
 */
class PostViewModel(
    private val postId: String,
    private val langCode: String,
    private val postStateReducer: PostContentScreenReducer,
    private val postInteractor: PostInteractor,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val subscribeInteractor: ContentSubscriptionManager,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val commentsCountNotificationInteractor: CommentCountNotificator,
    private val analyticsInteractor: PostAnalyticsTracker,
    private val sendCommentInteractor: ActionInteractor,
    private val commentsAnalyticsInteractor: CommentsAnalytics,
    private val shareAnalyticsInteractor: AnalyticsInteractor,
    private val matchWidgetAnalyticsInteractor: AnalyticsEventInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: FooterBannerAdInteractor,
    private val commentsFeedInteractor: CommentsFeedInteractor,
    private val getBestPostsInteractor: GetBestPostsInteractor,
    private val getDugoutContentInteractor: AdsConfigProvider,
    private val deleteCommentInteractor: DeleteCommentInteractor,
    private val editCommentInteractor: EditCommentInteractor,
    private val dispatcherProvider: CoroutineDispatchers,
    private val appNavigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val appContentBlockerManager: AppContentBlockerManager,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val deleteUserCommentInteractor: AdminChecker,
) : ViewModel(),
    ContainerHost<ContentScreenState, PostEffect> {


    // Orbit runs onCreate once, when the container is first used. The startup loads run in this
    // order, then the three notification subscriptions begin.
    override val container = container<ContentScreenState, PostEffect>(
        initialState = ContentScreenState(),
        onCreate = {
            loadCurrentUserInfo()
            refreshPost(false)
            subscribeToVoteResultNotifications()
            subscribeToCommentAddedNotifications()
            subscribeToAuthNotifications()
        }
    )

    // Created on first access with no locking, so it must only be touched from one thread.
    // Otherwise two threads could each build their own set. It starts empty.
    private val selfNotificationsFilter by lazy(LazyThreadSafetyMode.NONE) { mutableSetOf<String>() }

    /**
     * Handles permanent ban intent triggered by user.
     * Calls admin interactor to permanently ban the user.
     *
     * @param id User id to ban
     */
    private fun onPermanentBanClick(id: String) = intent {
        // Only failure is handled. A successful ban posts no effect and leaves the state
        // unchanged.
        permanentlyBanUserInteractor.banUser(id)
            .onFailureSuspend {
                // The same generic error effect is used whatever the failure cause was.
                postSideEffect(PostEffect.ShowError)
            }
    }

    /**
     * Handles temporary ban intent triggered by user.
     * Calls admin interactor to temporarily ban the user.
     *
     * @param id User id to ban
     */
    private fun onTemporaryBanClick(id: String) = intent {
        // The ban period is built each time the intent runs, always with the same fixed argument.
        temporaryBanUserInteractor.banUser(
            userId = id,
            banPeriod = DateTimeUIUtils.banPeriod(3)
        ).onFailureSuspend {
            // On failure the user sees only the generic error. On success nothing is posted.
            postSideEffect(PostEffect.ShowError)
        }
    }

    // Kept outside the container state. Changing it emits no new state, so observers of the
    // container never see it.
    private var expanded: Boolean = false

    /**
     * Opens authorization flow.
     */
    private fun openAuth() = intent {
        // Always opens auth with isGuest set to true.
        appNavigator.navigateToAuth(isGuest = true)
    }

}
