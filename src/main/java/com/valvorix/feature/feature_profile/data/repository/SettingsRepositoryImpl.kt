/*
 * Gathers and updates profile settings by combining local settings stores, a push-settings network
 * source and a result handler. loadData runs three concurrent local reads on the IO dispatcher and
 * builds a ProfileSettings from them. Each notification toggle sends the push token, the stored
 * locale code and the new flag to the network source, and writes the flag locally only when the
 * call succeeds. Endpoint and token accessors wrap local reads in the result handler's
 * catchingResult so callers get an OperationResult.
 */
package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.settings.findByCodeOrDefault
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.domain.model.ProfileSettings
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal class SettingsRepositoryImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val userDataLocalSource: UserSettingsDataSource,
    private val pushSettingsNetworkSource: PushSettingsNetworkSource,
    private val dispatcherProvider: CoroutineDispatchers,
    private val languagesProvider: LanguageProvider,
    private val networkSettingsSource: NetworkSettingsLocalSource,
    private val resultHandler: ResultHandler
) : SettingsRepository {

    /**
     * Writes only the local locale code, with no network call or dispatcher switch; loadData and
     * the notification toggles read this code back through getLocaleCode.
     */
    override suspend fun setLanguage(value: LanguageValue) {
        settingsLocalSource.setLocaleCode(value)
    }

    /**
     * All three reads start at once as children of the withContext scope, so the result waits for
     * the slowest one. The push settings are fetched once and awaited three times; awaiting a
     * completed Deferred returns the same value without reading again.
     */
    override suspend fun loadData(): ProfileSettings {
        return withContext(dispatcherProvider.ioDispatcher()) {
            val pushSettingsDeferred = async(dispatcherProvider.ioDispatcher()) {
                userDataLocalSource.getPushSettings()
            }
            val darkModeEnabledDeferred = async(dispatcherProvider.ioDispatcher()) {
                settingsLocalSource.isDarkMode()
            }
            // The stored locale code is resolved with findByCodeOrDefault, passing as fallback the
            // value of the first provider language marked selected, or null when none is selected.
            val appLanguageDeferred = async(dispatcherProvider.ioDispatcher()) {
                val language = settingsLocalSource.getLocaleCode()
                language.findByCodeOrDefault(
                    languagesProvider.getLanguages().find {
                        it.selected
                    }?.value
                )
            }

            // The account and subscription flags keep the model's defaults
            ProfileSettings(
                socialNotificationsEnabled = pushSettingsDeferred.await().socialNotificationsOn,
                appLanguage = appLanguageDeferred.await(),
                darkModeEnabled = darkModeEnabledDeferred.await(),
                matchEventsEnabled = pushSettingsDeferred.await().matchEventsOn,
                newsNotificationsEnabled = pushSettingsDeferred.await().newsNotificationsOn,
            )
        }
    }

    /**
     * Any outcome of the write, failure included, reaches the caller as an OperationResult from
     * catchingResult.
     */
    override suspend fun setOverwrittenEndpointUrl(endpointUrl: String): OperationResult<Unit> {
        return resultHandler.catchingResult {
            networkSettingsSource.setOverwrittenEndpointUrl(endpointUrl)
        }
    }

    /**
     * The news flag is read on the IO dispatcher while the token and locale are read for the
     * request.
     */
    override suspend fun matchEventsNotificationsEnabledChanged(state: Boolean): OperationResult<Unit> {
        return coroutineScope {
            val newsNotificationsStatusDeferred = async(dispatcherProvider.ioDispatcher()) {
                userDataLocalSource.getPushSettings().newsNotificationsOn
            }
            // The network result is returned unchanged. The local match-events flag changes only
            // on Success, so after a failed request the stored flag still matches what was last
            // accepted.
            pushSettingsNetworkSource.setPushMatchesEnabled(
                userDataLocalSource.getPushToken(),
                language = settingsLocalSource.getLocaleCode(),
                matchesEnabled = state,
                withSubscriptions = newsNotificationsStatusDeferred.await()
            ).also { result ->
                if (result is OperationResult.Success) userDataLocalSource.setMatchEventsNotificationsOn(state)
            }
        }
    }

    override suspend fun getEndpointUrl(): OperationResult<String> {
        return resultHandler.catchingResult {
            networkSettingsSource.getEndpointUrl()
        }
    }

    override suspend fun getPushToken(): OperationResult<String> {
        return resultHandler.catchingResult {
            userDataLocalSource.getPushToken()
        }
    }

    /**
     * The server answers its new state, which is stored locally. Failures are logged before being
     * returned.
     */
    override suspend fun socialNotificationsEnabledChanged(state: Boolean): OperationResult<Boolean> {
        return resultHandler.catchingResult {
            // As in the match-events toggle, the current news flag is sent as withSubscriptions
            // next to the social flag.
            pushSettingsNetworkSource.setPushSocialEnabled(
                userDataLocalSource.getPushToken(),
                language = settingsLocalSource.getLocaleCode(),
                socialEnabled = state,
                withSubscriptions = userDataLocalSource.getPushSettings().newsNotificationsOn
            )
        }.onSuccessSuspend { enabled ->
            userDataLocalSource.setSocialNotificationsOn(enabled)
        }.onFailure {
            Logger.logError(it)
        }
    }

    /**
     * Token and locale reads run concurrently and are both awaited before the request. Unlike the
     * other toggles, no withSubscriptions flag is sent, and state is passed by position between
     * token and language.
     */
    override suspend fun newsPushNotificationsEnabledChanged(state: Boolean): OperationResult<Unit> {
        return coroutineScope {
            val pushTokenDeferred = async(dispatcherProvider.ioDispatcher()) {
                userDataLocalSource.getPushToken()
            }
            val languageDeferred = async(dispatcherProvider.ioDispatcher()) {
                settingsLocalSource.getLocaleCode()
            }
            // The local news flag is written only when the request returns Success; any other
            // result is returned without touching local state.
            pushSettingsNetworkSource.setPushNewsEnabled(
                pushTokenDeferred.await(),
                state,
                languageDeferred.await()
            ).also { result ->
                if (result is OperationResult.Success) userDataLocalSource.setNewsNotificationsOn(state)
            }
        }
    }
}
