/*
 * Builds the blog screen's view model when the lifecycle library asks for one: create receives the
 * requested class and the creation extras, reads six screen strings from the default-arguments
 * bundle and resolves each of the fifteen stored providers once to fill the BlogViewModel
 * constructor. The factory keeps providers rather than resolved objects, so no dependency is
 * fetched until a view model is actually requested. The companion create wraps construction in a
 * Provider typed as ViewModelProvider.Factory, so callers can depend on the general factory type.
 * Apart from the providers, no state is kept between calls.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_blog.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.feature_blog.domain.interactor.blogs.BlogsInteractor
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import javax.inject.Provider

/**
 * Factory for building [BlogViewModel].
 *
 * The screen arguments are read from the default arguments bundle; missing values become empty strings.
 */
class BlogViewModelFactory(
    private val blogInteractor: Provider<BlogsInteractor>,
    private val stateReducer: Provider<BlogStateReducer>,
    private val voteInteractor: Provider<VoteInteractor>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
    private val commentAddedNotificationInteractor: Provider<CommentCountNotificator>,
    private val dispatcherProvider: Provider<CoroutineDispatchers>,
    private val addReactionsToContentInteractor: Provider<AddReactionsToContentInteractor>,
    private val permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
    private val temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
    private val deleteUserPostInteractor: Provider<DeleteUserPostInteractor>,
    private val eventMediator: Provider<EventMediator>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
) : ViewModelProvider.Factory {
    /**
     * The warning comes from the final cast of the concrete BlogViewModel to the caller's type
     * parameter T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class makes require throw IllegalArgumentException before any provider is
        // touched, so the cast to T at the end is only reached when T is BlogViewModel.
        require(modelClass == BlogViewModel::class.java)

        // The entry is null when the owner supplied no default arguments; the safe calls below
        // then turn every value into the empty string instead of throwing.
        val args = extras[DEFAULT_ARGS_KEY]
        // Keys are plain string literals, so they must match exactly what the navigating side
        // writes; a mismatched key gives no error, only an empty value. Example: a bundle holding
        // only "arg_blog_id" = "42" yields blogId "42" and five empty strings.
        val userId = args?.getString("arg_user_id").orEmpty()
        val blogId = args?.getString("arg_blog_id").orEmpty()
        val blogLogo = args?.getString("arg_blog_logo").orEmpty()
        val blogName = args?.getString("arg_blog_name").orEmpty()
        val blogFounderName = args?.getString("arg_blog_founder_name").orEmpty()
        val blogDesc = args?.getString("arg_blog_desc").orEmpty()

        // Every get() happens here, once per create call and in argument order, so each view model
        // receives whatever each provider returns at that moment.
        return BlogViewModel(
            userId = userId,
            blogId = blogId,
            blogLogo = blogLogo,
            blogName = blogName,
            blogFounderName = blogFounderName,
            blogDesc = blogDesc,
            blogInteractor = blogInteractor.get(),
            stateReducer = stateReducer.get(),
            voteInteractor = voteInteractor.get(),
            complaintsInteractor = complaintsInteractor.get(),
            analyticsInteractor = analyticsInteractor.get(),
            commentAddedNotificationInteractor = commentAddedNotificationInteractor.get(),
            authorizedStatusInteractor = authorizedStatusInteractor.get(),
            appNavigator = appNavigator.get(),
            dispatcherProvider = dispatcherProvider.get(),
            addReactionsToContentInteractor = addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
            deleteUserPostInteractor = deleteUserPostInteractor.get(),
            eventMediator = eventMediator.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
        ) as T
    }

    /**
     * Returns a Provider without building anything; the factory itself is constructed only when
     * that Provider's get() runs.
     */
    companion object {
        /**
         * The component's entry: a provider that builds a new factory from the fifteen providers,
         * in the constructor's order.
         */
        @JvmStatic
        fun create(
            blogInteractor: Provider<BlogsInteractor>,
            stateReducer: Provider<BlogStateReducer>,
            voteInteractor: Provider<VoteInteractor>,
            complaintsInteractor: Provider<ComplaintsInteractor>,
            analyticsInteractor: Provider<AnalyticsInteractor>,
            appNavigator: Provider<AppNavigator>,
            authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
            commentAddedNotificationInteractor: Provider<CommentCountNotificator>,
            dispatcherProvider: Provider<CoroutineDispatchers>,
            addReactionsToContentInteractor: Provider<AddReactionsToContentInteractor>,
            permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
            temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
            deleteUserPostInteractor: Provider<DeleteUserPostInteractor>,
            eventMediator: Provider<EventMediator>,
            getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
        ): Provider<ViewModelProvider.Factory> = Provider {
            // Arguments are positional and must follow the constructor's parameter order; swapping
            // two providers of different types fails to compile, but the constructor has no two
            // parameters of the same type to hide a swap.
            BlogViewModelFactory(blogInteractor, stateReducer, voteInteractor, complaintsInteractor, analyticsInteractor, appNavigator, authorizedStatusInteractor, commentAddedNotificationInteractor, dispatcherProvider, addReactionsToContentInteractor, permanentlyBanUserInteractor, temporaryBanUserInteractor, deleteUserPostInteractor, eventMediator, getCurrentUserInfoInteractor)
        }
    }
}
