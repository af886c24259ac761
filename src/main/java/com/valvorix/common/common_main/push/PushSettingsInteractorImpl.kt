/*
 * saveToken and resetPushSettings launch on the io scope and return before their writes finish,
 * while toggleAllNotifications suspends until it is done. The token and toggle paths both end in
 * updatePushSettings. It writes the three flags, sends two requests one after the other, and turns
 * off the flags whose request failed. It marks the token and language as sent only when both
 * requests succeeded. The permission flag lives only in memory.
 */
package com.valvorix.common.common_main.push

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.domain.models.UserSettings
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the stored push categories and token in step with the backend: every change is stored
 * first and then sent with the device's language; a category whose request fails is stored off.
 */
class PushSettingsInteractorImpl(
    private val settingsRepository: PushEventSource,
    private val coroutineScopes: CoroutineScopes,
    private val dispatcherProvider: CoroutineDispatchers,
    private val userSettingsDataSource: UserSettingsDataSource,
    private val mainSettingsDataSource: MainSettingsDataSource,
    networkSettingsDataSource: NetworkSettingsLocalSource,
    eventMediator: EventMediator,
) : PushSettingsInteractor {

    /**
     * Read in toggleAllNotifications, possibly on a different thread from the setter. It starts
     * true, so toggling on works before any call to setNotificationPermissionAllowed.
     */
    @Volatile
    private var notificationPermissionAllowed: Boolean = true

    override suspend fun getPushSettings(): UserSettings = userSettingsDataSource.getPushSettings()

    override fun saveToken(token: String) {
        coroutineScopes.ioScope().launch {
            userSettingsDataSource.setPushToken(token)
            // Destructuring follows UserSettings' component order, read here as news, matches,
            // social. Reordering its properties would swap the categories that are sent.
            val (newsEnabled, matchesEnabled, socialEnabled) = getPushSettings()
            updatePushSettings(token, newsEnabled, matchesEnabled, socialEnabled)
        }
    }

    override fun resetPushSettings() {
        coroutineScopes.ioScope().launch {
            userSettingsDataSource.setPushTokenSentToServer(false)
            userSettingsDataSource.setLanguageSentToServer(false)
        }
    }

    override fun setNotificationPermissionAllowed(allowed: Boolean) {
        notificationPermissionAllowed = allowed
    }

    override suspend fun toggleAllNotifications(enabled: Boolean) {
        // Example: enabled true with permission false gives false for all three, so the backend is
        // told that every category is off.
        val on = enabled && notificationPermissionAllowed
        updatePushSettings(userSettingsDataSource.getPushToken(), on, on, on)
    }

    private suspend fun updatePushSettings(
        token: String,
        newsEnabled: Boolean,
        matchesEnabled: Boolean,
        socialEnabled: Boolean,
    ) = withContext(dispatcherProvider.ioDispatcher()) {
        userSettingsDataSource.setNewsNotificationsOn(newsEnabled)
        userSettingsDataSource.setMatchEventsNotificationsOn(matchesEnabled)
        userSettingsDataSource.setSocialNotificationsOn(socialEnabled)
        val language = mainSettingsDataSource.getLocaleCode()
        // Matches and social travel in one request and news in another. The news request is sent
        // even when the first one fails.
        val matchesResult = settingsRepository.setPushMatchesEnabled(token, language, matchesEnabled, socialEnabled)
        val newsResult = settingsRepository.setPushNewsEnabled(token, language, newsEnabled)
        if (matchesResult is OperationResult.Failure) {
            userSettingsDataSource.setMatchEventsNotificationsOn(false)
            userSettingsDataSource.setSocialNotificationsOn(false)
        }
        if (newsResult is OperationResult.Failure) {
            userSettingsDataSource.setNewsNotificationsOn(false)
        }
        // Example: matches succeed and news fails. News is stored off, matches and social stay as
        // set, and both sent markers become false.
        val sent = matchesResult !is OperationResult.Failure && newsResult !is OperationResult.Failure
        userSettingsDataSource.setPushTokenSentToServer(sent)
        userSettingsDataSource.setLanguageSentToServer(sent)
    }
}
