/*
 * Builds the profile posts view model from the user id in the fragment's arguments plus a set of
 * injected collaborators. Every dependency arrives as a javax.inject Provider and is resolved with
 * get() only inside create, so nothing is fetched until the view model is actually built. The
 * create path checks the requested class, reads the default arguments bundle from the creation
 * extras, and then passes the id and the resolved dependencies to the view model constructor.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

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
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalytics
import com.valvorix.feature.feature_profile.domain.interactor.user.DeleteUserOwnPostInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.FilteredPostsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.GetCurrentUserHasPostsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserPostsDraftsInteractor
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import javax.inject.Inject
import javax.inject.Provider

/**
 * Holds one Provider per view model collaborator instead of the instance itself. Any scoping, and
 * so whether get() hands back a shared or a fresh object, comes from the injection graph and not
 * from this class.
 */
class ProfilePostsViewModelFactory @Inject constructor(
    private val getUserPostsInteractor: Provider<FilteredPostsInteractor>,
    private val getUserPostsDraftsInteractor: Provider<GetUserPostsDraftsInteractor>,
    private val getCurrentUserHasPostsInteractor: Provider<GetCurrentUserHasPostsInteractor>,
    private val stateReducer: Provider<ProfilePostsStateReducer>,
    private val analyticsInteractor: Provider<ProfileAnalytics>,
    private val commentAddedNotificationInteractor: Provider<CommentCountNotificator>,
    private val userDataLocalSource: Provider<UserSettingsDataSource>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val voteInteractor: Provider<VoteInteractor>,
    private val dispatcherProvider: Provider<CoroutineDispatchers>,
    private val adsInteractor: Provider<AdsRepository>,
    private val appNavigator: Provider<AppNavigator>,
    private val screensCounter: Provider<ScreensCounter>,
    private val deleteUserOwnPostInteractor: Provider<DeleteUserOwnPostInteractor>,
    private val addReactionsToContentInteractor: Provider<AddReactionsToContentInteractor>,
    private val permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
    private val temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
    private val deleteUserPostInteractor: Provider<DeleteUserPostInteractor>,
    private val eventMediator: Provider<EventMediator>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
) : ViewModelProvider.Factory {
    // The unchecked cast is sound only because the require check below has already pinned T to
    // ProfilePostsViewModel.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Only ProfilePostsViewModel is supported. Asking this factory for any other ViewModel
        // class fails with IllegalArgumentException before any provider is touched.
        require(modelClass == ProfilePostsViewModel::class.java)
        // DEFAULT_ARGS_KEY holds the arguments bundle of the owner that requests the view model,
        // usually the fragment's arguments. It is null when there are none.
        val args = extras[DEFAULT_ARGS_KEY]
        // Arguments are positional, so their order must follow the ProfilePostsViewModel
        // constructor's parameter list, which differs from the order of this class's fields. For
        // example, the id comes first and the has-posts interactor second, ahead of the filtered
        // posts interactor.
        return ProfilePostsViewModel(
            args?.getString("arg_profile_user_id") ?: "",
            getCurrentUserHasPostsInteractor.get(),
            getUserPostsInteractor.get(),
            getUserPostsDraftsInteractor.get(),
            commentAddedNotificationInteractor.get(),
            userDataLocalSource.get(),
            stateReducer.get(),
            voteInteractor.get(),
            complaintsInteractor.get(),
            analyticsInteractor.get(),
            adsInteractor.get(),
            appNavigator.get(),
            dispatcherProvider.get(),
            screensCounter.get(),
            deleteUserOwnPostInteractor.get(),
            addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor.get(),
            deleteUserPostInteractor.get(),
            eventMediator.get(),
            getCurrentUserInfoInteractor.get(),
            authorizedStatusInteractor.get(),
        ) as T
    }
}
