package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.common.common_utils.result_api.getOrNull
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

@Suppress("TooManyFunctions", "LongParameterList")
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
     * intent, so the long-running authorization collector does not hold up the two loads.
     */
    override val container: Container<ProfileSettingsScreenState, ProfileSettingsSideEffect> =
        container(
            initialState = ProfileSettingsScreenState(),
            onCreate = {
                loadUserId()
                reloadData()
                collectAuthorizedStatus()
            },
        )

    /**
     * Reload settings values and authorization state
     */
    private fun reloadData() = intent {
        val settings = settingsInteractor.getSettings()
        val isAuthorized = authInteractor.isAuthorized()
        val languages = languagesProvider.languages.map { it.value }
        reduce { stateReducer.applySettings(state, settings, isAuthorized, languages) }
        // After the reduce: loadSubscriptions reads subscriptionEnabled, set by applySettings.
        loadSubscriptions()
    }

    /** A login or logout elsewhere reloads the screen (account deletion is offered only when logged in). */
    private fun collectAuthorizedStatus() = intent {
        authorizedStatusInteractor.observeAuthorizedStatus().collect { authorized ->
            if (!authorized) analyticsInteractor.logLogoutClick()
            reloadData()
        }
    }

    /**
     * Premium owners get the store's subscription settings row; the others the banner or menu
     * variant the remote config picks (none when the remote config switches it off).
     */
    private fun loadSubscriptions() = intent {
        if (!state.subscriptionEnabled) return@intent
        val hasPremium = hasUserActivePremiumInteractor.execute(autoRenew = false).getOrNull() ?: false
        val variant = if (hasPremium || getSubscriptionRemoteConfigStatusInteractor.execute().getOrNull() == true) {
            null
        } else {
            getSubscriptionSettingsVariantInteractor.fetchPremiumStatus()
        }
        reduce {
            stateReducer.updateSubscription(
                state = stateReducer.setSubscriptionPurchasable(state = state, purchasable = !hasPremium),
                purchasable = hasPremium,
                variantType = variant,
            )
        }
    }

    /**
     * Load current user id
     */
    private fun loadUserId() = intent {
        getCurrentUserIdInteractor.getUserId().onSuccess {
            // On failure userId keeps its initial value, which the subscription analytics send.
            reduce { state.copy(userId = it) }
        }
    }

    /**
     * Change notifications about news. State flips only after the interactor succeeds, so a
     * failed call leaves the toggle as it was.
     */
    fun newsNotifications() = intent {
        val enabled = !state.settings.newsNotificationsEnabled
        settingsInteractor.setNewsNotifications(enabled).onSuccess {
            analyticsInteractor.logToggleChanged(enabled)
            reduce { stateReducer.toggleNewsNotifications(state) }
            if (enabled) postSideEffect(ProfileSettingsSideEffect.NotificationsPromptEffect)
        }.onFailure {
            postSideEffect(ProfileSettingsSideEffect.ShowDeleteErrorIntent)
        }
    }

    /**
     * Change notifications about match events, in the same order as news notifications.
     */
    fun matchEventsNotifications() = intent {
        val enabled = !state.settings.matchEventsEnabled
        settingsInteractor.setMatchEventsNotifications(enabled).onSuccess {
            analyticsInteractor.logToggleChanged(enabled)
            reduce { stateReducer.toggleMatchEventsSettings(state) }
            if (enabled) postSideEffect(ProfileSettingsSideEffect.NotificationsPromptEffect)
        }.onFailure {
            postSideEffect(ProfileSettingsSideEffect.ShowDeleteErrorIntent)
        }
    }

    /**
     * Change social notifications. They need a logged-in user: without a stored user id the
     * login screen opens and the setting is left untouched.
     */
    fun socialNotifications() = intent {
        if (userDataLocalSource.getUserId().isEmpty()) {
            openLogin()
            return@intent
        }
        val enabled = !state.settings.socialNotificationsEnabled
        settingsInteractor.setSocialNotifications(enabled).onSuccess {
            analyticsInteractor.logToggleChanged(enabled)
            reduce { stateReducer.toggleSocialNotifications(state) }
            if (enabled && settingsLocalSource.isNeedShowMatchNotificationsDescription()) {
                postSideEffect(ProfileSettingsSideEffect.ProfileSettingsSocialEffectEnabled)
            }
        }.onFailure {
            postSideEffect(ProfileSettingsSideEffect.ShowDeleteErrorIntent)
        }
    }

    /**
     * Store whether the social notifications description is shown again next time.
     */
    fun setShowSocialNotificationsDescription(isShow: Boolean) = intent {
        if (!isShow) settingsLocalSource.setDontShowMatchNotificationsDescription()
    }

    fun onSubscriptionBannerClick() = intent {
        analyticsInteractor.logLinkClick(userId = state.userId)
        appNavigator.openSubscription(SUBSCRIPTION_PLACEMENT)
    }

    fun onSubscriptionMenuClick() = intent {
        analyticsInteractor.logChipGroupSelected(userId = state.userId)
        appNavigator.openSubscription(SUBSCRIPTION_PLACEMENT)
    }

    /** Shown again (e.g. after the language restart): the values are read again. */
    fun profileSettingsScreenShown() = intent {
        analyticsInteractor.logPageViewed()
        reloadData()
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
        appNavigator.goBack()
    }

    /**
     * Change app theme dark/light (the activity applies it; this stores it).
     */
    fun setDarkMode(isDarkModeEnabled: Boolean) = intent {
        settingsLocalSource.setDarkMode(isDarkModeEnabled)
        reduce { stateReducer.setDarkMode(state, isDarkModeEnabled) }
    }

    /**
     * Show the language selection screen
     */
    fun showSelectLanguage() = intent {
        appNavigator.openLanguage()
    }

    /** The notification groups open the profile's notifications screen. */
    fun openNotificationSettings() = intent {
        appNavigator.openNotificationSettings()
    }

    fun openLogin() {
        appNavigator.openSignIn(
            clearStack = false,
            openMainOnBack = false,
            showClosable = true,
            showClosableBottomSheet = false,
        )
    }

    /**
     * Call app navigator to navigate through stack
     */
    fun back() = intent {
        analyticsInteractor.logBackClick()
        appNavigator.goBack()
    }

    /**
     * Delete the user account; on success log out, tell the app the user is no longer authorized
     * and reload the screen.
     */
    fun deleteAccount() = intent {
        deleteAccountInteractor().onSuccess {
            analyticsInteractor.logAccountDeleted()
            authInteractor.logout()
            authorizedStatusInteractor.authorizedStatusChanged(false)
            postSideEffect(ProfileSettingsSideEffect.DeleteAccountIntent)
        }.onFailure {
            postSideEffect(ProfileSettingsSideEffect.ShowDeleteErrorIntent)
        }
    }

    /**
     * Open hidden settings
     */
    fun hiddenSettingsRequested() = intent {
        appNavigator.openHiddenSettings()
    }

    private companion object {
        const val SUBSCRIPTION_PLACEMENT = "profile_settings"
    }
}
