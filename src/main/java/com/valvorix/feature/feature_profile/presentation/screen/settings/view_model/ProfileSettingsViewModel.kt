package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalytics
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.DeleteAccountInteractor
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.settings.state.ProfileSettingsStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class ProfileSettingsViewModel(
    private val settingsInteractor: SettingsInteractor,
    private val analyticsInteractor: ProfileAnalytics,
    private val appNavigator: AppNavigator,
    private val stateReducer: ProfileSettingsStateReducer,
    private val userDataLocalSource: UserSettingsDataSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val deleteAccountInteractor: DeleteAccountInteractor,
    private val authInteractor: AuthInteractor,
    private val getSubscriptionSettingsVariantInteractor: GetSubscriptionSettingsVariantInteractor,
    private val hasUserActivePremiumInteractor: HasUserActivePremiumInteractor,
    private val getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
    private val languagesProvider: LanguageProvider,
    private val getSubscriptionRemoteConfigStatusInteractor: GetSubscriptionRemoteConfigStatusInteractor,
) : ViewModel(), ContainerHost<ProfileSettingsScreenState, ProfileSettingsSideEffect> {

    /**
     * onCreate runs once, when the container is first created. Each call below starts its own
     * intent, so the long-running logout collector does not hold up the two loads.
     */
    override val container: Container<ProfileSettingsScreenState, ProfileSettingsSideEffect> = container(
        initialState = ProfileSettingsScreenState(),
        onCreate = {
            loadUserId()
            reloadData()
            collectLogoutEvent()
        },
    )

    /**
     * Reload settings values and authorization state
     */
    private fun reloadData() = intent {
        val settings = settingsInteractor.getSettings()
        val isAuthorized = authInteractor.isUserLoggedIn()
        reduce { stateReducer.applySettings(state, settings, isAuthorized) }
        // This must run after the reduce above. loadSubscriptions reads subscriptionEnabled from
        // state, which only holds the loaded settings once applySettings has been applied.
        loadSubscriptions()
    }

    private fun collectLogoutEvent() = intent {
        // collect suspends for as long as the events flow stays open, so this intent keeps
        // running. Each emission logs a logout click.
        authorizedStatusInteractor.events().collect {
            analyticsInteractor.logLogoutClick()
        }
    }
    /**
     * Load user active subscriptions
     */
    private fun loadSubscriptions() = intent {
        // Skips the premium check when subscriptions are disabled, so subscription purchasability
        // is only set when the feature is on.
        if (!state.subscriptionEnabled) return@intent
        hasUserActivePremiumInteractor().onSuccess {
            reduce { stateReducer.setSubscriptionPurchasable(state = state, purchasable = it) }
        }
    }
    /**
     * Load current user id
     */
    private fun loadUserId() = intent {
        getCurrentUserIdInteractor().onSuccess {
            // On failure userId keeps its initial value, and the subscription analytics calls
            // below send that value.
            reduce { state.copy(userId = it) }
        }
    }

    /**
     * Change notifications about news subscription
     */
    fun newsNotifications() = intent {
        // The target value is derived from the current state. State is only flipped after the
        // interactor succeeds, so a failed call leaves the toggle as it was.
        val newState = !state.settings.newsNotificationsEnabled
        val result = settingsInteractor.setNewsNotifications(newState)
        if (result is OperationResult.Success<*>) {
            // state has not been reduced yet, so this negation logs the new value. For example,
            // when enabled is true, it logs false.
            analyticsInteractor.logToggleChanged(!state.settings.newsNotificationsEnabled)
            val newSettingsState = stateReducer.toggleSubscriptionSettings(state)
            reduce {
                newSettingsState
            }
            // The notifications prompt is posted only when the toggle was turned on, not when it
            // was turned off.
            if (newSettingsState.settings.newsNotificationsEnabled) {
                postSideEffect(ProfileSettingsSideEffect.NotificationsPromptEffect)
            }
        }
    }

    fun onSubscriptionBannerClick() = intent {
        analyticsInteractor.logLinkClick(userId = state.userId)
        appNavigator.openSubscriptions()
    }

    fun onSubscriptionMenuClick() = intent {
        analyticsInteractor.logChipGroupSelected(userId = state.userId)
        appNavigator.openSubscriptions()
    }

    fun profileSettingsScreenShown() = intent {
        analyticsInteractor.logPageViewed()
    }

    /**
     * Emit rate app event to user settings screen
     */
    fun rateApp() = intent {
        analyticsInteractor.logRulesOpened()
        postSideEffect(ProfileSettingsSideEffect.OpenAppRatingEffect)
    }

    /**
     * Log closing and leave the settings screen
     */
    fun exitSettings() {
        analyticsInteractor.logScreenClosed()
        appNavigator.exit()
    }

    /**
     * Change app theme dark/light
     */
    fun setDarkMode(isDarkModeEnabled: Boolean) = intent {
        reduce { state.copy(isDarkModeEnabled = isDarkModeEnabled) }
    }

    /**
     * Store whether the social notifications description is shown
     */
    fun setShowSocialNotificationsDescription(isShow: Boolean) = intent {
        settingsLocalSource.setShowSocialNotificationsDescription(isShow)
    }

    /**
     * Show language selection pop up
     */
    fun showSelectLanguage() = intent {
        appNavigator.showLanguageSelect()
    }

    /**
     * Change notifications about social subscription
     */
    fun socialNotifications() = intent {
        // An empty stored user id sends the user to login, and the setting is left untouched.
        if (userDataLocalSource.getUserId().isEmpty()) {
            appNavigator.openLogin()
            return@intent
        }
        val newState = !state.settings.socialNotificationsEnabled
        settingsInteractor.setSocialNotifications(
            newState,
        ).onSuccess { status ->
            reduce { stateReducer.toggleAccountDelete(state) }
        }.onFailure {
            reduce { stateReducer.toggleAccountDelete(state) }
        }
    }

    /**
     * Call app navigator to navigate through stack
     */
    fun back() = intent {
        appNavigator.back()
    }

    /**
     * Delete the user account, on success remove local user data
     */
    fun deleteAccount() = intent {
        // Only a failure closes the delete dialog through state. A success clears the locally
        // stored user instead.
        deleteAccountInteractor().onSuccess {
            userDataLocalSource.clearUser()
        }.onFailure {
            reduce { state.copy(showDeleteAccountDialog = false) }
        }
    }

    /**
     * Open hidden settings
     */
    fun hiddenSettingsRequested() = intent {
        appNavigator.openHiddenSettings()
    }


    /**
     * Change notifications about matches subscription
     */
    fun matchEventsNotifications() = intent {
        // The same order as news notifications applies here. The interactor is called first, state
        // is flipped only on success, and the prompt appears only when the setting ends up
        // enabled.
        val newState = !state.settings.matchEventsEnabled
        val result = settingsInteractor.setMatchEventsNotifications(newState)
        if (result is OperationResult.Success<*>) {
            val newSettingsState = stateReducer.toggleMatchEventsSettings(state)
            reduce { newSettingsState }
            if (newSettingsState.settings.matchEventsEnabled) {
                postSideEffect(ProfileSettingsSideEffect.NotificationsPromptEffect)
            }
        }
    }
}
