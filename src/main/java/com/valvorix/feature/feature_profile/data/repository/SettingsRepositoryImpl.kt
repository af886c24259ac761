package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.settings.findByCodeOrDefault
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.flatMapSuspend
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

    override suspend fun setLanguage(value: LanguageValue) {
        settingsLocalSource.setLanguage(value)
    }

    /**
     * The three local reads run concurrently on the IO dispatcher. If any of them throws, the
     * exception leaves withContext and cancels the other reads, so no partial settings object is
     * returned.
     */
    override suspend fun loadData(): ProfileSettings {
        return withContext(dispatcherProvider.ioDispatcher) {
            val pushSettingsDeferred = async(dispatcherProvider.ioDispatcher) {
                userDataLocalSource.getLoginStatus()
            }
            val darkModeEnabledDeferred = async(dispatcherProvider.ioDispatcher) {
                settingsLocalSource.getAdsPersonalization()
            }
            val appLanguageDeferred = async(dispatcherProvider.ioDispatcher) {
                val language = settingsLocalSource.getThemeMode()
                // The language marked as selected by the provider is the fallback. If nothing is
                // selected, null is passed as the fallback.
                findByCodeOrDefault(
                    language,
                    languagesProvider.getLanguages().find {
                        it.selected
                    }?.value
                )
            }

            // SMS and call notification flags keep the model's defaults
            ProfileSettings(
                pushNotificationsEnabled = pushSettingsDeferred.await().pushEnabled,
                appLanguage = appLanguageDeferred.await(),
                darkModeEnabled = darkModeEnabledDeferred.await(),
                emailNotificationsEnabled = pushSettingsDeferred.await().emailEnabled,
                privacyModeEnabled = pushSettingsDeferred.await().privacyEnabled,
            )
        }
    }

    override suspend fun setOverwrittenEndpointUrl(endpointUrl: String): OperationResult<Unit> {
        return resultHandler.catchingResult {
            networkSettingsSource.setOverwrittenEndpointUrl(endpointUrl)
        }
    }

    /**
     * The server is updated first, and the local flag is written only on Success, so a failed
     * request leaves the stored value unchanged.
     */
    override suspend fun matchEventsNotificationsEnabledChanged(state: Boolean): OperationResult<Boolean> {
        return coroutineScope {
            val newsNotificationsStatusDeferred = async(dispatcherProvider.ioDispatcher) {
                userDataLocalSource.getLoginStatus().pushEnabled
            }
            // The push token is read here, while the news flag is still being read in the
            // background.
            pushSettingsNetworkSource.updateMatchEvents(
                userDataLocalSource.getPushToken(),
                enabled = state,
                newsEnabled = newsNotificationsStatusDeferred.await()
            ).also { result ->
                if (result is OperationResult.Success) userDataLocalSource.setEmailNotifications(state)
            }
        }
    }

    override suspend fun getEndpointUrl(): OperationResult<String> {
        return resultHandler.catchingResult {
            networkSettingsSource.getEndpointUrl()
        }
    }

    override suspend fun getPushToken(): OperationResult<String?> {
        return resultHandler.catchingResult {
            userDataLocalSource.getPushToken()
        }
    }

    /**
     * The value stored locally is the one the update returned, which is passed on by
     * flatMapSuspend, not the requested state. Failures from any step are logged before being
     * returned.
     */
    override suspend fun socialNotificationsEnabledChanged(state: Boolean): OperationResult<Boolean> {
        return resultHandler.catchingResult {
            pushSettingsNetworkSource.updateSocialNotifications(
                userDataLocalSource.getPushToken(),
                enabled = state,
                newsEnabled = userDataLocalSource.getLoginStatus().pushEnabled
            )
        }.flatMapSuspend {
            userDataLocalSource.setPushEnabled(it)
        }.onFailure {
            Logger.navigator.logError(it)
        }
    }

    /**
     * The token and the language are read in parallel. Both must be ready before the request is
     * sent.
     */
    override suspend fun newsPushNotificationsEnabledChanged(state: Boolean): OperationResult<Boolean> {
        return coroutineScope {
            val pushTokenDeferred = async(dispatcherProvider.ioDispatcher) {
                userDataLocalSource.getPushToken()
            }
            val languageDeferred = async(dispatcherProvider.ioDispatcher) {
                settingsLocalSource.getThemeMode()
            }
            // The local flag is written only after the server accepts the change.
            pushSettingsNetworkSource.updateNewsNotifications(
                pushTokenDeferred.await(),
                state,
                languageDeferred.await()
            ).also { result ->
                if (result is OperationResult.Success) userDataLocalSource.setPrivacyMode(state)
            }
        }
    }
}
