/*
 * Wires the main activity to stored settings, push settings, remote config and premium status. At
 * startup, loadStartupData reads the push settings on the IO dispatcher. It then starts
 * syncAppData in the app-wide scope and returns the stored startup model without waiting for the
 * sync. The sync fetches remote config, saves it as network and ad settings together with the
 * premium flag, and reports that flag to analytics. Language, dark mode and session methods mostly
 * hand off to MainSettingsDataSource.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_main.push.PushSettingsInteractor
import com.valvorix.common.common_models.domain.settings.AppLanguage
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.UserHasPremiumProperty
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.domain.models.AppStartupModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivityInteractorImpl(
    private val analytics: AnalyticsTracker,
    private val settingsLocalSource: MainSettingsDataSource,
    private val pushSettingsInteractor: PushSettingsInteractor,
    private val remoteConfigSource: RemoteConfigSource,
    private val dispatcherProvider: CoroutineDispatchers,
    private val networkSettingsLocalSource: NetworkSettingsLocalSource,
    private val languagesProvider: LanguageProvider,
    private val appScopeProvider: CoroutineScopes,
    private val hasUserActivePremiumInteractor: HasUserActivePremiumInteractor
) : MainActivityInteractor {

    override fun getLanguages(): List<AppLanguage> {
        return languagesProvider.getLanguages()
    }

    override suspend fun saveLanguage(value: LanguageValue) {
        settingsLocalSource.setLocaleCode(value)
    }

    /**
     * A null value leaves the stored language unchanged; a non-null one is saved through
     * saveLanguage.
     */
    override suspend fun setLanguage(value: LanguageValue?) {
        value?.let { saveLanguage(it) }
    }

    override suspend fun refreshLocalSettings() {
        // The locale code that is read is dropped, so this method returns nothing.
        settingsLocalSource.getLocaleCode()
    }

    override suspend fun loadStartupData(): AppStartupModel =
        withContext(dispatcherProvider.ioDispatcher()) {
            // The push settings returned here are not kept.
            pushSettingsInteractor.getPushSettings()

            // Sync runs in the app scope so startup does not wait for it
            appScopeProvider.defaultScope().launch {
                syncAppData()
            }

            // The startup model is read just after the sync is launched, so it may not yet hold
            // the values that sync writes.
            settingsLocalSource.loadStartupData()
        }

    /**
     * This method is not part of MainActivityInteractor; loadStartupData calls it inside a
     * coroutine it launches.
     */
    suspend fun syncAppData() {
        withContext(dispatcherProvider.ioDispatcher()) {
            // A failed or null premium result counts as no premium, so the sync still goes on.
            val hasActivePremium = hasUserActivePremiumInteractor.execute(false).getOrNull() ?: false

            // apply makes the fetched config the receiver. Its fields are passed by position, so
            // their order must match the parameter order of setNetworkSettings.
            remoteConfigSource.fetchConfig().apply {
                networkSettingsLocalSource.setNetworkSettings(
                    antiDDOSHeader,
                    endpointUrl,
                    adDisabled,
                    adInterstitialScreenNumbers,
                    adNativeNewsFeedFrequency,
                    adNativePostsFeedFrequency,
                    appOpenUnitId,
                    adsTeaserUnitId,
                    adNativeUnitId,
                    adCatfishUnitId,
                    hasActivePremium
                )
            }

            // Tracking comes after the settings are saved. If fetchConfig or the save throws, this
            // line is not reached.
            analytics.trackProperties(UserHasPremiumProperty(hasActivePremium))
        }
    }

    override suspend fun setLanguagePopupShowed() {
        settingsLocalSource.setLanguagePopupShowed()
    }

    override fun resetPushSettings() {
        pushSettingsInteractor.resetPushSettings()
    }

    override suspend fun setDarkModeEnabled(enabled: Boolean) {
        settingsLocalSource.setDarkMode(enabled)
        // The next start applies the chosen theme (loadAppColorsThemeChanged reads this flag).
        settingsLocalSource.setAppColorThemeChanged()
    }

    /**
     * The flag is read on the IO dispatcher, so callers may use it from the main thread.
     */
    override suspend fun isDarkMode(): Boolean =
        withContext(dispatcherProvider.ioDispatcher()) {
            settingsLocalSource.isDarkMode()
        }

    // Whether a fresh install's subscribe-to-all has run: it stores pushSent once the settings
    // reached the server; a category the user turned off later is not turned on again.
    override suspend fun isSubscribedToAllPushNotifications(): Boolean =
        pushSettingsInteractor.getPushSettings().pushSent

    /**
     * Passing true turns on every notification category through the push settings interactor.
     */
    override suspend fun subscribeToNotifications() {
        pushSettingsInteractor.toggleAllNotifications(true)
    }

    override suspend fun setSessionStartedRelatedSettings() {
        withContext(dispatcherProvider.ioDispatcher()) {
            // The start-up data read here counts the session now starting; writing it back stores
            // that session number.
            settingsLocalSource.setStartupData(settingsLocalSource.loadStartupData())
        }
    }
}
