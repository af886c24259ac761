/*
 * Drives the profile header's state through an Orbit container that emits no side effects. On
 * creation it loads the user for userId, moving the state to loading and then to success or error
 * through the reducer. It then listens for profile-update notifications about that same user and
 * rebuilds the header from them. Click handlers open the subscription, post editor or profile edit
 * screens through the two navigators, and two methods forward analytics events.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdatedNotificationInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.InnerNavigator
import com.valvorix.feature.feature_profile.navigation.ProfileNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalytics
import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserInformationInteractor
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.ProfileInfoHeaderState
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.ProfileInfoHeaderStateReducer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@Suppress("LongParameterList")
internal class ProfileInfoHeaderViewModel(
    private val userId: String,
    private val getUserInformationInteractor: GetUserInformationInteractor,
    private val profileUpdatedNotificationInteractor: ProfileUpdatedNotificationInteractor,
    private val stateReducer: ProfileInfoHeaderStateReducer,
    private val analyticsInteractor: ProfileAnalytics,
    private val dispatcherProvider: CoroutineDispatchers,
    private val navigator: AppNavigator,
    private val innerNavigator: InnerNavigator,
) : ViewModel(), ContainerHost<ProfileInfoHeaderState, Nothing> {

    /**
     * Orbit runs onCreate once, when the container is first accessed. The initial load starts
     * before the update subscription.
     */
    override val container = container<ProfileInfoHeaderState, Nothing>(ProfileInfoHeaderState(), onCreate = {
        reloadData()
        subscribeToProfileUpdated()
    })

    /**
     * PREMIUM_PLACEMENT is the only place string passed to openSubscription.
     */
    fun onPremiumClick() = intent {
        navigator.openSubscription(PREMIUM_PLACEMENT)
    }

    /**
     * The app navigator has no post editor screen; the profile tab's navigator (ProfileNavigator)
     * opens it inside the profile tab.
     */
    fun openPostEditor() = intent {
        (innerNavigator as? ProfileNavigator)?.openPostEditor()
    }

    /** Opens the edit screen for the shown profile. */
    fun openUserProfile() = intent {
        // Until a profile has loaded, state.profile is null, so the edit screen falls back to the
        // constructor's userId.
        navigator.openProfileEdit(state.profile?.id ?: userId)
    }

    fun logAnalyticsOpen() {
        analyticsInteractor.logEditClick()
    }

    fun logAnalyticsClose() {
        analyticsInteractor.logAppRestarted()
    }

    /**
     * A call made while a load is in progress returns early unless forceReload is true. For
     * example, reloadData() during loading does nothing, but reloadData(true) starts a second
     * load. The current user id is read before the fetch and passed to the reducer together with
     * the loaded user.
     */
    fun reloadData(forceReload: Boolean = false) = intent {
        if (state.isLoading && !forceReload) return@intent
        reduce { stateReducer.toLoadingState() }
        val currentUserId = getUserInformationInteractor.currentUserId()
        getUserInformationInteractor.execute(userId)
            .onSuccessSuspend { user ->
                reduce { stateReducer.toSuccessState(user, currentUserId) }
            }
            .onErrorSuspend { error ->
                reduce { stateReducer.toErrorState(error) }
            }
    }

    /**
     * This intent keeps collecting for the container's lifetime. If the upstream throws, catch
     * logs the error and the flow completes, so no later notifications reach the header.
     */
    private fun subscribeToProfileUpdated() = intent {
        profileUpdatedNotificationInteractor
            .observeUpdates()
            // Only an update of the shown user replaces the header.
            .filter { notification -> notification.user.id == userId }
            .map { notification ->
                stateReducer.toSuccessState(notification.user, getUserInformationInteractor.currentUserId())
            }
            .catch { error ->
                // On failure keep showing the current state
                Logger.logError(error)
            }
            .collect { newState ->
                reduce { newState }
            }
    }

    /**
     * Holds the placement value that onPremiumClick sends to the subscription screen.
     */
    private companion object {
        const val PREMIUM_PLACEMENT = "profile_header"
    }
}
