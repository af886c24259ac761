/*
 * Changes the user's subscription to one content item through the repository and broadcasts each
 * successful change on an in-memory shared flow. changeSubscriptionStatus runs the repository call
 * on the IO dispatcher. On success it publishes a SubscriptionResult and may switch on match-event
 * pushes; on failure it passes the exception back. Publishing and the push check are launched in
 * the app IO scope, so they are not children of the caller's coroutine and may finish after the
 * result is returned.
 */
package com.valvorix.core.core_content_subscriptions.domain.interactor

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.ContentSubscriptionState
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.core.core_content_subscriptions.domain.model.SubscriptionResult
import com.valvorix.core.core_content_subscriptions.domain.repository.ContentSubscriptionsRepository
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContentSubscriptionManagerImpl(
    private val contentSubscriptionsRepository: ContentSubscriptionsRepository,
    private val userDataLocalSource: UserSettingsDataSource,
    private val appScopeProvider: CoroutineScopes,
    private val pushSettingsNetworkSource: PushSettingsNetworkSource,
    private val dispatcherProvider: CoroutineDispatchers,
) : ContentSubscriptionManager {

    /**
     * Built with default arguments, so there is no replay and no buffer: emit suspends until every
     * current collector has taken the value, and a value emitted with no collectors is dropped.
     */
    private val subscriptionResultFlow = MutableSharedFlow<SubscriptionResult>()

    // Turns match-event push notifications on, locally and on the server, when the user has them
    // off.
    private fun checkNeedSwitchOnPushNotifications() {
        appScopeProvider.ioScope().launch {
            val userSettings = userDataLocalSource.getPushSettings()
            // Only acts when match events are off, so repeated subscriptions don't rewrite
            // settings that are already on.
            if (!userSettings.matchEventsOn) {
                // The local write and the server call run concurrently, and this waits for both.
                awaitAll(
                    async(dispatcherProvider.ioDispatcher()) {
                        userDataLocalSource.setMatchEventsNotificationsOn(on = true)
                    },
                    async(dispatcherProvider.ioDispatcher()) {
                        pushSettingsNetworkSource.setPushMatchesEnabled(
                            token = userSettings.pushToken,
                            language = null,
                            matchesEnabled = true,
                            withSubscriptions = true,
                        )
                    }
                )
            }
        }
    }

    override suspend fun changeSubscriptionStatus(
        contentId: String,
        contentType: ContentType,
        subscriptionStatus: Boolean,
        selfNotificationsFilter: String
    ): OperationResult<Boolean> =
        withContext(dispatcherProvider.ioDispatcher()) {
            val result = contentSubscriptionsRepository.changeSubscriptionStatus(
                contentId = contentId,
                contentType = contentType,
                subscriptionEnabled = subscriptionStatus,
            )
            // Both branches are re-wrapped because the repository's success type differs from the
            // OperationResult<Boolean> this method returns.
            when (result) {
                is OperationResult.Success -> {
                    // The caller gets the requested status, while listeners get the repository's
                    // value. For example, a request of true answered with Success(false) returns
                    // true but publishes isSubscribed = false.
                    val operationResult = OperationResult.Success(value = subscriptionStatus)
                    publishSubscriptionResult(
                        contentId = contentId,
                        contentType = contentType,
                        selfFilter = selfNotificationsFilter,
                        subscriptionDataModel = ContentSubscriptionState(
                            isSubscribed = result.value
                        )
                    )
                    // Runs after every successful change, including unsubscribing, and does not
                    // wait for the push check.
                    checkNeedSwitchOnPushNotifications()
                    operationResult
                }

                is OperationResult.Failure -> OperationResult.Failure(result.exception)
            }
        }

    override fun publishSubscriptionResult(
        contentId: String,
        contentType: ContentType,
        selfFilter: String,
        subscriptionDataModel: ContentSubscriptionState
    ) {
        // Launched so that publishing returns at once even though emit suspends until collectors
        // receive the value.
        appScopeProvider.ioScope().launch {
            subscriptionResultFlow.emit(
                SubscriptionResult(
                    contentId = contentId,
                    contentType = contentType,
                    selfFilter = selfFilter,
                    subscriptionDataModel = subscriptionDataModel
                )
            )
        }
    }
}
