/*
 * Builds ProfileCommentsViewModel for the lifecycle ViewModel machinery. When asked for that
 * class, it reads the profile user id from the default arguments in the creation extras. It then
 * resolves each injected Provider at that moment and passes the results into the view model's
 * constructor.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.comments.domain.CommentsDomainInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalytics
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsStateFactory
import javax.inject.Provider

/**
 * Holds Providers rather than instances, so each dependency is resolved only when create runs, not
 * when the factory itself is built.
 */
internal class ProfileCommentsViewModelFactory(
    private val getUserCommentsInteractor: Provider<CommentsDomainInteractor>,
    private val stateReducer: Provider<ProfileCommentsStateFactory>,
    private val getCurrentUserIdInteractor: Provider<GetCurrentUserIdInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val screensCounter: Provider<ScreensCounter>,
    private val eventMediator: Provider<EventMediator>,
    private val analyticsInteractor: Provider<ProfileAnalytics>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        // Any other class fails here with IllegalArgumentException, and this check is what makes
        // the unchecked cast to T below hold.
        require(modelClass == ProfileCommentsViewModel::class.java)
        // The profile user id is passed in the screen's default arguments
        val arguments = extras[DEFAULT_ARGS_KEY]
        // If the extras carry no default arguments, or the bundle lacks this key, the id falls
        // back to an empty string instead of null.
        val userId = arguments?.getString("arg_profile_user_id").orEmpty()
        // Note that the Provider named getUserCommentsInteractor is resolved last in this argument
        // list, even though it is declared first in the constructor.
        return ProfileCommentsViewModel(
            userId = userId,
            stateReducer = stateReducer.get(),
            getCurrentUserIdInteractor = getCurrentUserIdInteractor.get(),
            navigator = appNavigator.get(),
            screensCounter = screensCounter.get(),
            getUserCommentsInteractor = getUserCommentsInteractor.get(),
            eventMediator = eventMediator.get(),
            analyticsInteractor = analyticsInteractor.get()
        ) as T
    }
}
