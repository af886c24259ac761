/*
 * Builds ProfileSettingsViewModel instances for Android's ViewModelProvider. The factory stores
 * javax.inject Providers instead of resolved dependencies, and calls get() on each one only inside
 * create. Each new view model therefore receives whatever instances the providers return at that
 * moment. create accepts only the exact ProfileSettingsViewModel class, and the require check
 * rejects every other class before anything is resolved.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalytics
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.DeleteAccountInteractor
import com.valvorix.feature.feature_profile.presentation.screen.settings.state.ProfileSettingsStateReducer
import javax.inject.Provider

/**
 * Each of the fourteen fields is a Provider, so building the factory resolves nothing; all
 * dependency lookups wait until create runs.
 */
class ProfileSettingsViewModelFactory(
    private val settingsInteractor: Provider<SettingsInteractor>,
    private val analyticsInteractor: Provider<ProfileAnalytics>,
    private val appNavigator: Provider<AppNavigator>,
    private val stateReducer: Provider<ProfileSettingsStateReducer>,
    private val userDataLocalSource: Provider<UserSettingsDataSource>,
    private val settingsLocalSource: Provider<MainSettingsDataSource>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
    private val deleteAccountInteractor: Provider<DeleteAccountInteractor>,
    private val authInteractor: Provider<AuthInteractor>,
    private val hasUserActivePremiumInteractor: Provider<HasUserActivePremiumInteractor>,
    private val getSubscriptionSettingsVariantInteractor: Provider<GetSubscriptionSettingsVariantInteractor>,
    private val getCurrentUserIdInteractor: Provider<GetCurrentUserIdInteractor>,
    private val languagesProvider: Provider<LanguageProvider>,
    private val getSubscriptionRemoteConfigStatusInteractor: Provider<GetSubscriptionRemoteConfigStatusInteractor>,
) : ViewModelProvider.Factory {

    /**
     * ViewModelProvider calls this only when it holds no cached instance for the key. Each call
     * resolves all fourteen providers and returns a new view model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is an exact class comparison, so a subclass or any other ViewModel type throws
        // IllegalArgumentException here. Without the check, the failure would come later as a bad
        // cast at the call site.
        require(modelClass == ProfileSettingsViewModel::class.java)
        // After the require check, T can only be ProfileSettingsViewModel, so this cast cannot
        // fail. The suppression only silences the erased-generic warning. The arguments are
        // positional, so any reordering must follow the ProfileSettingsViewModel constructor, not
        // the field order above.
        @Suppress("UNCHECKED_CAST")
        return ProfileSettingsViewModel(
            settingsInteractor.get(),
            analyticsInteractor.get(),
            appNavigator.get(),
            stateReducer.get(),
            userDataLocalSource.get(),
            settingsLocalSource.get(),
            authorizedStatusInteractor.get(),
            deleteAccountInteractor.get(),
            authInteractor.get(),
            getSubscriptionSettingsVariantInteractor.get(),
            hasUserActivePremiumInteractor.get(),
            getCurrentUserIdInteractor.get(),
            languagesProvider.get(),
            getSubscriptionRemoteConfigStatusInteractor.get(),
        ) as T
    }
}
