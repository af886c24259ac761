/*
 * Builds PostsFeedViewModel instances for the lifecycle ViewModel machinery. It turns the
 * default-args Bundle into FeedFilters and pulls each dependency from its Provider only when a
 * view model is actually created. The component gets the factory through the companion create,
 * which wraps construction of the factory itself in a Provider. ViewModelProvider then calls
 * create(modelClass, extras), which passes the bundle through parseArguments and hands the filters
 * plus the resolved dependencies to the view model constructor.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics.PostsFeedAnalytics
import com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed.PostsFeedInteractor
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenStateReducer
import javax.inject.Provider

/**
 * Holds Providers rather than instances, so nothing is resolved at construction. Every create call
 * invokes get() on all seventeen of them.
 */
internal class PostsFeedViewModelFactory(
    private val postFeedInteractor: Provider<PostsFeedInteractor>,
    private val commentAddedNotificationInteractor: Provider<CommentCountNotificator>,
    private val stateReducer: Provider<PostsScreenStateReducer>,
    private val analyticsInteractor: Provider<PostsFeedAnalytics>,
    private val userDataLocalSource: Provider<UserSettingsDataSource>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val dispatcherProvider: Provider<CoroutineDispatchers>,
    private val appNavigator: Provider<AppNavigator>,
    private val eventMediator: Provider<EventMediator>,
    private val voteInteractor: Provider<VoteInteractor>,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: Provider<CheckShouldShowTopBarSubscriptionButtonInteractor>,
    private val addReactionsToContentInteractor: Provider<AddReactionsToContentInteractor>,
    private val permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
    private val temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
    private val deleteUserPostInteractor: Provider<DeleteUserPostInteractor>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
) : ViewModelProvider.Factory {

    /**
     * Maps the argument Bundle onto FeedFilters, and a null bundle yields null filters rather than
     * an empty FeedFilters. Absent string keys leave their fields null, and absent boolean keys
     * read as false. The two enum fields are read only when a companion "_type" key holds the
     * enum's simple class name, for example "PostsFeedFilter". Otherwise they stay null whatever
     * ordinal is stored.
     */
    private fun parseArguments(extras: Bundle?): FeedFilters? {
        val args = extras ?: return null
        return FeedFilters(
            sportType = args.getString("arg_sport_type"),
            postsType = args
                .takeIf { it.getString("arg_tag_object_posts_type_type") == PostsFeedFilter::class.simpleName }
                ?.run { getInt("arg_tag_object_posts_type", -1).takeIf { it >= 0 } }
                ?.let { PostsFeedFilter.values()[it] },
            tagObjectId = args.getString("arg_posts_tag"),
            // Category falls back to CUSTOM only when the stored type matches but no valid ordinal is present
            newsTagCategory = args
                .takeIf { it.getString("arg_news_tag_category_type") == TagCategory::class.simpleName }
                ?.run {
                    // Worked cases: if the type key matches and the ordinal key is missing, getInt
                    // returns -1, takeIf gives null, and the result is CUSTOM. A stored ordinal of
                    // 2 gives TagCategory.values()[2]. By contrast, postsType with a missing
                    // ordinal ends up null, not a default value.
                    getInt("arg_news_tag_category", -1).takeIf { it >= 0 }
                        ?.let { TagCategory.values()[it] }
                        ?: TagCategory.CUSTOM
                },
            tagObjectName = args.getString("arg_tag_object_name"),
            tagObjectLogo = args.getString("arg_tag_object_logo"),
            tagObjectUuid = args.getString("arg_tag_object_id"),
            showSportsSelectorInToolbar = args.getBoolean("arg_with_sports_selector_in_toolbar"),
            tagFeedTypeSwitcher = args.getBoolean("arg_tag_feed_type_switcher"),
        )
    }

    /**
     * The suppression covers the cast of the built PostsFeedViewModel to T, which the require
     * check ties to the requested class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class throws IllegalArgumentException, so this factory serves only
        // PostsFeedViewModel.
        require(modelClass == PostsFeedViewModel::class.java)
        // extras[DEFAULT_ARGS_KEY] may be null, which parseArguments turns into null filters. The
        // filters go first, and the remaining arguments are positional. Their order must therefore
        // follow PostsFeedViewModel's constructor rather than the field order above. For example,
        // userDataLocalSource is passed third here but declared fifth.
        return PostsFeedViewModel(
            parseArguments(extras[DEFAULT_ARGS_KEY]),
            postFeedInteractor.get(),
            userDataLocalSource.get(),
            commentAddedNotificationInteractor.get(),
            checkShouldShowTopBarSubscriptionButtonInteractor.get(),
            stateReducer.get(),
            analyticsInteractor.get(),
            complaintsInteractor.get(),
            dispatcherProvider.get(),
            appNavigator.get(),
            eventMediator.get(),
            voteInteractor.get(),
            addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor.get(),
            deleteUserPostInteractor.get(),
            getCurrentUserInfoInteractor.get(),
            authorizedStatusInteractor.get()
        ) as T
    }

    /**
     * Gives the component a static entry point, so it can obtain the factory without building it
     * directly.
     */
    companion object {
        /**
         * The component's entry: a provider that builds a new factory from the providers, in the
         * order the component passes them.
         */
        @JvmStatic
        fun create(
            postFeedInteractor: Provider<PostsFeedInteractor>,
            commentAddedNotificationInteractor: Provider<CommentCountNotificator>,
            stateReducer: Provider<PostsScreenStateReducer>,
            analyticsInteractor: Provider<PostsFeedAnalytics>,
            userDataLocalSource: Provider<UserSettingsDataSource>,
            complaintsInteractor: Provider<ComplaintsInteractor>,
            dispatcherProvider: Provider<CoroutineDispatchers>,
            appNavigator: Provider<AppNavigator>,
            eventMediator: Provider<EventMediator>,
            voteInteractor: Provider<VoteInteractor>,
            checkShouldShowTopBarSubscriptionButtonInteractor: Provider<CheckShouldShowTopBarSubscriptionButtonInteractor>,
            addReactionsToContentInteractor: Provider<AddReactionsToContentInteractor>,
            temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
            permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
            deleteUserPostInteractor: Provider<DeleteUserPostInteractor>,
            getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
            authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
        ): Provider<ViewModelProvider.Factory> = Provider {
            // Each get() on the returned Provider builds a fresh factory around the same
            // providers. Named arguments make it harmless that the temporary and permanent ban
            // providers appear in the opposite order from the constructor.
            PostsFeedViewModelFactory(
                postFeedInteractor = postFeedInteractor,
                commentAddedNotificationInteractor = commentAddedNotificationInteractor,
                stateReducer = stateReducer,
                analyticsInteractor = analyticsInteractor,
                userDataLocalSource = userDataLocalSource,
                complaintsInteractor = complaintsInteractor,
                dispatcherProvider = dispatcherProvider,
                appNavigator = appNavigator,
                eventMediator = eventMediator,
                voteInteractor = voteInteractor,
                checkShouldShowTopBarSubscriptionButtonInteractor = checkShouldShowTopBarSubscriptionButtonInteractor,
                addReactionsToContentInteractor = addReactionsToContentInteractor,
                temporaryBanUserInteractor = temporaryBanUserInteractor,
                permanentlyBanUserInteractor = permanentlyBanUserInteractor,
                deleteUserPostInteractor = deleteUserPostInteractor,
                getCurrentUserInfoInteractor = getCurrentUserInfoInteractor,
                authorizedStatusInteractor = authorizedStatusInteractor,
            )
        }
    }
}
