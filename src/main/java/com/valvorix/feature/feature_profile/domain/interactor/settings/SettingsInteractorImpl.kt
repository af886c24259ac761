/*
 * Applies profile setting changes through the settings repository, moving each write onto the IO
 * dispatcher. Reading settings passes straight through without changing dispatcher. Turning match
 * notifications off is the only change with a side effect: once the repository write is not a
 * failure, the content subscription manager broadcasts that match subscriptions are inactive. A
 * failed match write is logged and returned, and no broadcast is sent.
 */
package com.valvorix.feature.feature_profile.domain.interactor.settings

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.ContentSubscriptionState
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.toUnitResult
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository
import kotlinx.coroutines.withContext

class SettingsInteractorImpl(
    private val settingsRepository: SettingsRepository,
    private val dispatcherProvider: CoroutineDispatchers,
    private val contentSubscriptionManager: ContentSubscriptionManager
) : SettingsInteractor {

    override suspend fun setLanguage(value: LanguageValue) = withContext(dispatcherProvider.ioDispatcher()) {
        settingsRepository.setLanguage(value)
    }

    /**
     * Unlike the setters, this runs on the caller's dispatcher.
     */
    override suspend fun getSettings() = settingsRepository.loadData()

    /**
     * The repository result is returned unchanged in every branch. The broadcast goes out only
     * when the state is false and the write did not fail, so enabling match notifications sends
     * nothing.
     */
    override suspend fun setMatchEventsNotifications(
        state: Boolean
    ): OperationResult<Unit> = withContext(dispatcherProvider.ioDispatcher()) {
        val result = settingsRepository.matchEventsNotificationsEnabledChanged(state)
        if (result is OperationResult.Failure) {
            Logger.logError(result.exception)
        } else if (state.not()) {
            // Listeners of match subscriptions learn that match pushes are off (no single match:
            // empty id and filter).
            contentSubscriptionManager.publishSubscriptionResult(
                contentId = "",
                contentType = ContentType.MATCH,
                selfFilter = "",
                subscriptionDataModel = ContentSubscriptionState(false)
            )
        }
        result
    }

    /**
     * The repository result is returned as it is, with no logging or broadcast, unlike the match
     * setting.
     */
    override suspend fun setNewsNotifications(
        state: Boolean
    ) = withContext(dispatcherProvider.ioDispatcher()) {
        settingsRepository.newsPushNotificationsEnabledChanged(state)
    }

    /**
     * The repository result goes through toUnitResult, so callers get the declared
     * OperationResult<Unit> type.
     */
    override suspend fun setSocialNotifications(state: Boolean): OperationResult<Unit> = withContext(dispatcherProvider.ioDispatcher()) {
        settingsRepository.socialNotificationsEnabledChanged(state).toUnitResult()
    }
}
