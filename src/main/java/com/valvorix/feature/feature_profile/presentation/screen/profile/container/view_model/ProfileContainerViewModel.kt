package com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.InnerNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalytics
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.state.ProfileContainerEvent
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.state.ProfileContainerState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The profile tab's frame: decides the first inner screen (the profile, or sign-in for a guest on
 * the own-profile tab), the toolbar icons, and routes the toolbar's clicks.
 *
 * [userId] empty means the signed-in user's own profile (the bottom tab).
 */
@Suppress("LongParameterList", "UnusedPrivateMember")
internal class ProfileContainerViewModel(
    private val userId: String,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val authInteractor: AuthInteractor,
    private val userDataLocalSource: UserSettingsDataSource,
    private val dispatchersProvider: CoroutineDispatchers,
    private val profileTabNavigation: InnerNavigator,
    private val analyticsInteractor: ProfileAnalytics,
    private val eventMediator: EventMediator,
    private val complaintsInteractor: ComplaintsInteractor,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor,
    private val navigatorHolder: NavigatorHolder,
    private val appNavigator: AppNavigator,
) : ViewModel(), ContainerHost<ProfileContainerState, ProfileContainerEvent> {

    override val container = container<ProfileContainerState, ProfileContainerEvent>(
        ProfileContainerState(userId = userId),
        onCreate = { observeAuthorization() },
    )

    /** The view exists: the first inner screen is opened once per view model. */
    fun onViewReady() = intent {
        val authorized = authInteractor.isAuthorized()
        applyAuthorization(authorized)
        if (!state.alreadyAddedRootScreen) {
            reduce { state.copy(alreadyAddedRootScreen = true) }
            openRootScreen(authorized)
        }
        val showPremium = checkShouldShowTopBarSubscriptionButtonInteractor.execute().getOrNull() ?: false
        reduce { state.copy(showPremiumButton = showPremium) }
    }

    /** A sign-in or sign-out elsewhere re-decides the icons and, on the own tab, the screen. */
    private fun observeAuthorization() = intent {
        authorizedStatusInteractor.observeAuthorizedStatus().collect { authorized ->
            if (authorized == state.authorized) return@collect
            applyAuthorization(authorized)
            postSideEffect(ProfileContainerEvent.ChangeAuthorizedStatus(false))
            loadUnreadDiscussionsCount()
            if (state.alreadyAddedRootScreen && userId.isEmpty()) openRootScreen(authorized)
        }
    }

    private suspend fun org.orbitmvi.orbit.syntax.Syntax<ProfileContainerState, ProfileContainerEvent>.applyAuthorization(
        authorized: Boolean,
    ) {
        val currentUserId = userDataLocalSource.getUserId()
        val self = userId.isEmpty() || userId == currentUserId
        reduce {
            state.copy(
                authorized = authorized,
                selfProfile = self,
                settingsIcon = self,
                logoutIcon = self && authorized,
                notificationsTab = self && authorized,
                // The API takes no complaint on a user, so another user's profile has no report icon.
                reportIcon = false,
            )
        }
    }

    private suspend fun openRootScreen(authorized: Boolean) {
        when {
            userId.isNotEmpty() -> profileTabNavigation.openMain(userId)
            authorized -> profileTabNavigation.openMain(userDataLocalSource.getUserId())
            else -> profileTabNavigation.openSignIn(true)
        }
    }

    /** The notification icon is lit while there are unread replies. */
    fun loadUnreadDiscussionsCount() = intent {
        if (!state.authorized) return@intent
        val unread = getUnreadDiscussionsCountInteractor.execute().getOrNull() ?: 0
        postSideEffect(ProfileContainerEvent.ChangeAuthorizedStatus(unread > 0))
    }

    fun setNavigator(navigator: Navigator) {
        navigatorHolder.setNavigator(navigator)
    }

    fun removeNavigator() {
        navigatorHolder.removeNavigator()
    }

    fun onPremiumBtnClick() {
        appNavigator.openSubscriptionFromHeader()
    }

    fun openNotifications() {
        appNavigator.openNotificationSettings()
    }

    fun openSettings() {
        appNavigator.openSettings()
    }

    /** Back inside the tab's own screens. */
    fun navigateBack() {
        profileTabNavigation.navigateBack()
    }

    /** Back out of the profile (the screen opened it in the app's stack). */
    fun exit() {
        appNavigator.goBack()
    }

    fun logout() = intent {
        analyticsInteractor.logLogoutClick()
        authInteractor.logout()
        authorizedStatusInteractor.authorizedStatusChanged(false)
    }

    /**
     * The email-verification screen was left on top (the app was restarted during sign-up): the
     * tab starts again from its root screen.
     */
    fun resetIfEmailVerification() = intent {
        openRootScreen(authInteractor.isAuthorized())
    }
}
