/*
 * Builds ProfileContainerViewModel for the lifecycle ViewModel machinery. On create it checks the
 * requested class and reads the profile user id from the default arguments in the creation extras.
 * It then resolves the injected Providers and hands them, together with the NavigatorHolder, to
 * the view model constructor.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.github.terrakok.cicerone.NavigatorHolder
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.InnerNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalytics
import javax.inject.Provider

/**
 * Every dependency except navigatorHolder arrives as a Provider and is resolved inside create.
 * navigatorHolder is one instance, fixed when the factory is constructed and passed to every view
 * model this factory builds.
 */
internal class ProfileContainerViewModelFactory(
    private val userDataLocalSource: Provider<UserSettingsDataSource>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: Provider<CheckShouldShowTopBarSubscriptionButtonInteractor>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val analyticsInteractor: Provider<ProfileAnalytics>,
    private val eventMediator: Provider<EventMediator>,
    private val dispatchersProvider: Provider<CoroutineDispatchers>,
    private val authInteractor: Provider<AuthInteractor>,
    private val profileTabNavigation: Provider<InnerNavigator>,
    private val appNavigator: Provider<AppNavigator>,
    private val navigatorHolder: NavigatorHolder
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        // Only ProfileContainerViewModel is supported; any other class throws
        // IllegalArgumentException, and this check is what lets the result be cast to T.
        require(modelClass == ProfileContainerViewModel::class.java)
        // The profile user id is passed in the screen's default arguments
        val arguments = extras[DEFAULT_ARGS_KEY]
        // Uses the same argument key as the comments factory, so both screens read the id from the
        // same bundle entry. A missing bundle or key gives an empty string.
        val userId = arguments?.getString("arg_profile_user_id").orEmpty()
        // Named arguments keep the wiring independent of constructor parameter order. The
        // Provider.get() calls run here in the listed order, once per create call, while
        // navigatorHolder is passed as is.
        return ProfileContainerViewModel(
            userId = userId,
            authorizedStatusInteractor = authorizedStatusInteractor.get(),
            getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor.get(),
            authInteractor = authInteractor.get(),
            userDataLocalSource = userDataLocalSource.get(),
            dispatchersProvider = dispatchersProvider.get(),
            profileTabNavigation = profileTabNavigation.get(),
            analyticsInteractor = analyticsInteractor.get(),
            eventMediator = eventMediator.get(),
            complaintsInteractor = complaintsInteractor.get(),
            checkShouldShowTopBarSubscriptionButtonInteractor = checkShouldShowTopBarSubscriptionButtonInteractor.get(),
            navigatorHolder = navigatorHolder,
            appNavigator = appNavigator.get()
        ) as T
    }
}
