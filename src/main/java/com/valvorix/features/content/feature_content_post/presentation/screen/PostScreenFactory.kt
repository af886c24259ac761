/*
 * Turns a fragment's creation extras and a set of injected Providers into a PostViewModel. The
 * companion create wraps the constructor in a Provider, so each get() on that Provider yields a
 * new PostScreenFactory over the same dependency Providers and resolves none of them. Resolution
 * happens only in create(modelClass, extras), which ViewModelProvider calls when the owner's
 * ViewModelStore holds no PostViewModel for the key yet. That method checks the requested class,
 * reads two strings from the default-args bundle, then calls get() on every Provider once and
 * passes the results to the view model by name.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_comments_api.domain.interactor.action.ActionInteractor
import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics
import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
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
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.content_blocker.AppContentBlockerManager
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsEventInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalyticsTracker
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractor
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import javax.inject.Provider

/**
 * Builds the post screen's PostViewModel. The post id and the second screen argument come from the
 * fragment's arguments; every other dependency is read from its Provider when the view model is
 * created. DaggerPostComponent passes the providers to create in this parameter order.
 */
internal class PostScreenFactory(
    private val postInteractor: Provider<PostInteractor>,
    private val postStateReducer: Provider<PostContentScreenReducer>,
    private val voteInteractor: Provider<VoteInteractor>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val subscribeInteractor: Provider<ContentSubscriptionManager>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
    private val commentsCountNotificationInteractor: Provider<CommentCountNotificator>,
    private val analyticsInteractor: Provider<PostAnalyticsTracker>,
    private val sendCommentInteractor: Provider<ActionInteractor>,
    private val commentsFeedInteractor: Provider<CommentsFeedInteractor>,
    private val commentsAnalyticsInteractor: Provider<CommentsAnalytics>,
    private val shareAnalyticsInteractor: Provider<AnalyticsInteractor>,
    private val matchWidgetAnalyticsInteractor: Provider<AnalyticsEventInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val dispatcherProvider: Provider<CoroutineDispatchers>,
    private val getBestPostsInteractor: Provider<GetBestPostsInteractor>,
    private val getDugoutContentInteractor: Provider<AdsConfigProvider>,
    private val getFooterBannerAdInteractor: Provider<FooterBannerAdInteractor>,
    private val deleteCommentInteractor: Provider<DeleteCommentInteractor>,
    private val editCommentInteractor: Provider<EditCommentInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val eventMediator: Provider<EventMediator>,
    private val appContentBlockerManager: Provider<AppContentBlockerManager>,
    private val addReactionsToContentInteractor: Provider<AddReactionsToContentInteractor>,
    private val permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
    private val temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
    private val deleteUserPostInteractor: Provider<DeleteUserPostInteractor>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val deleteUserCommentInteractor: Provider<AdminChecker>,
) : ViewModelProvider.Factory {

    // The final cast of PostViewModel to T is unchecked. The require below is what guarantees that
    // T is PostViewModel, so it must stay ahead of the return.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Compares classes by equality, so a request for any other ViewModel, including a subclass
        // of PostViewModel or ViewModel itself, throws IllegalArgumentException before any
        // Provider is touched.
        require(modelClass == PostViewModel::class.java)
        // Missing arguments become empty strings; the keys are the ones PostFragment.newInstance
        // writes.
        val postId = extras[DEFAULT_ARGS_KEY]?.getString(PostFragment.ARG_POST_ID).orEmpty()
        // Both strings come from the same null-safe chain. If the fragment has no arguments bundle
        // at all, postId and langCode both come out empty and the view model is still built. For
        // example, a bundle holding only ARG_POST_ID gives that id and an empty langCode.
        val langCode = extras[DEFAULT_ARGS_KEY]?.getString(PostFragment.ARG_LANG_CODE).orEmpty()
        // Arguments are passed by name, so their order here need not match the factory's
        // constructor, and a renamed PostViewModel parameter fails to compile instead of being
        // wired wrongly. Go by the types rather than the names: deleteUserCommentInteractor
        // carries an AdminChecker and getDugoutContentInteractor carries an AdsConfigProvider.
        // Each get() runs here, in this argument order. Whether it returns a shared or a new
        // instance depends on that Provider's binding.
        return PostViewModel(
            postId = postId,
            langCode = langCode,
            postStateReducer = postStateReducer.get(),
            postInteractor = postInteractor.get(),
            voteInteractor = voteInteractor.get(),
            complaintsInteractor = complaintsInteractor.get(),
            subscribeInteractor = subscribeInteractor.get(),
            authorizedStatusInteractor = authorizedStatusInteractor.get(),
            commentsCountNotificationInteractor = commentsCountNotificationInteractor.get(),
            analyticsInteractor = analyticsInteractor.get(),
            sendCommentInteractor = sendCommentInteractor.get(),
            commentsAnalyticsInteractor = commentsAnalyticsInteractor.get(),
            shareAnalyticsInteractor = shareAnalyticsInteractor.get(),
            matchWidgetAnalyticsInteractor = matchWidgetAnalyticsInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            getFooterBannerAdInteractor = getFooterBannerAdInteractor.get(),
            commentsFeedInteractor = commentsFeedInteractor.get(),
            getBestPostsInteractor = getBestPostsInteractor.get(),
            getDugoutContentInteractor = getDugoutContentInteractor.get(),
            deleteCommentInteractor = deleteCommentInteractor.get(),
            editCommentInteractor = editCommentInteractor.get(),
            dispatcherProvider = dispatcherProvider.get(),
            appNavigator = appNavigator.get(),
            eventMediator = eventMediator.get(),
            appContentBlockerManager = appContentBlockerManager.get(),
            addReactionsToContentInteractor = addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
            deleteUserPostInteractor = deleteUserPostInteractor.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
            deleteUserCommentInteractor = deleteUserCommentInteractor.get(),
        ) as T
    }

    // @JvmStatic exposes create as a static method on PostScreenFactory, so Java code can call it
    // without going through Companion. The Provider { } block is a SAM conversion of
    // javax.inject.Provider, so the result fits anywhere a Provider<PostScreenFactory> is
    // expected.
    companion object {
        /**
         * The provider DaggerPostComponent keeps: each get() builds a new factory over the same
         * providers.
         */
        @JvmStatic
        fun create(
            postInteractor: Provider<PostInteractor>,
            postStateReducer: Provider<PostContentScreenReducer>,
            voteInteractor: Provider<VoteInteractor>,
            complaintsInteractor: Provider<ComplaintsInteractor>,
            subscribeInteractor: Provider<ContentSubscriptionManager>,
            authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
            commentsCountNotificationInteractor: Provider<CommentCountNotificator>,
            analyticsInteractor: Provider<PostAnalyticsTracker>,
            sendCommentInteractor: Provider<ActionInteractor>,
            commentsFeedInteractor: Provider<CommentsFeedInteractor>,
            commentsAnalyticsInteractor: Provider<CommentsAnalytics>,
            shareAnalyticsInteractor: Provider<AnalyticsInteractor>,
            matchWidgetAnalyticsInteractor: Provider<AnalyticsEventInteractor>,
            getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
            dispatcherProvider: Provider<CoroutineDispatchers>,
            getBestPostsInteractor: Provider<GetBestPostsInteractor>,
            getDugoutContentInteractor: Provider<AdsConfigProvider>,
            getFooterBannerAdInteractor: Provider<FooterBannerAdInteractor>,
            deleteCommentInteractor: Provider<DeleteCommentInteractor>,
            editCommentInteractor: Provider<EditCommentInteractor>,
            appNavigator: Provider<AppNavigator>,
            eventMediator: Provider<EventMediator>,
            appContentBlockerManager: Provider<AppContentBlockerManager>,
            addReactionsToContentInteractor: Provider<AddReactionsToContentInteractor>,
            permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
            temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
            deleteUserPostInteractor: Provider<DeleteUserPostInteractor>,
            getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
            deleteUserCommentInteractor: Provider<AdminChecker>,
        ): Provider<PostScreenFactory> = Provider {
            // The positional arguments follow the constructor order exactly. Every Provider here
            // has a different type argument, and javax.inject.Provider is invariant, so swapping
            // two of them fails to compile instead of wiring the wrong dependency. The lambda
            // captures these parameters, so every factory built from one returned Provider shares
            // the same dependency Providers.
            PostScreenFactory(
                postInteractor, postStateReducer, voteInteractor, complaintsInteractor, subscribeInteractor,
                authorizedStatusInteractor, commentsCountNotificationInteractor, analyticsInteractor,
                sendCommentInteractor, commentsFeedInteractor, commentsAnalyticsInteractor,
                shareAnalyticsInteractor, matchWidgetAnalyticsInteractor, getHeaderBannerAdInteractor,
                dispatcherProvider, getBestPostsInteractor, getDugoutContentInteractor,
                getFooterBannerAdInteractor, deleteCommentInteractor, editCommentInteractor, appNavigator,
                eventMediator, appContentBlockerManager, addReactionsToContentInteractor,
                permanentlyBanUserInteractor, temporaryBanUserInteractor, deleteUserPostInteractor,
                getCurrentUserInfoInteractor, deleteUserCommentInteractor,
            )
        }
    }
}
