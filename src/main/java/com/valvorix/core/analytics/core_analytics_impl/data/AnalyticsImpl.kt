/*
 * Fans analytics calls out to every registered AnalyticsAdapter through one in-memory SharedFlow.
 * Screen, property and event calls each launch a coroutine in the default app scope that emits
 * into the flow, so callers return without waiting on adapters. A single collector started in init
 * then dispatches each entity to all adapters by its type. UTM links skip the flow and reach the
 * adapters directly on the caller's thread.
 */
package com.valvorix.core.analytics.core_analytics_impl.data

import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsAdapter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEntity
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsProperties
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.CommonAnalyticsEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch

class AnalyticsImpl(
    private val appScopeProvider: CoroutineScopes,
    private val analyticsAdapters: List<AnalyticsAdapter>,
) : AnalyticsTracker {

    /**
     * The flow has no replay and room for 200 extra items. Once it is full, emit suspends its
     * launched coroutine instead of dropping the item.
     */
    private val eventFlow: MutableSharedFlow<AnalyticsEntity> = MutableSharedFlow(
        extraBufferCapacity = 200,
        onBufferOverflow = BufferOverflow.SUSPEND,
    )

    /**
     * The collector must start here because the flow keeps no replay, so anything emitted while
     * nothing is collecting is not delivered.
     */
    init {
        subscribeToAnalytics()
    }

    private fun subscribeToAnalytics() {
        // If any adapter throws, the exception is logged and the flow is resubscribed, up to five
        // times. The entity that failed is not redelivered, and a sixth failure ends collection in
        // the default scope.
        eventFlow
            .onEach { entity ->
                analyticsAdapters.forEach { adapter ->
                    when (entity) {
                        is AnalyticsEvent -> adapter.trackEvent(entity)
                        is AnalyticsProperties -> adapter.trackProperties(entity)
                        is AnalyticsScreen -> adapter.trackScreen(entity)
                    }
                }
            }
            .retry(retries = EVENT_FLOW_MAX_RETRIES) { Logger.logError(it); true }
            .launchIn(appScopeProvider.defaultScope())
    }

    override fun trackScreen(analyticsScreen: AnalyticsScreen) {
        appScopeProvider.defaultScope().launch { eventFlow.emit(analyticsScreen) }
    }

    override fun trackProperties(properties: AnalyticsProperties) {
        appScopeProvider.defaultScope().launch { eventFlow.emit(properties) }
    }

    /**
     * Runs synchronously, so an exception from an adapter here reaches the caller instead of the
     * retry logic.
     */
    override fun trackUtmLink(link: String, utmParams: String) {
        analyticsAdapters.forEach { adapter ->
            adapter.trackUtmLink(link, utmParams)
        }
    }

    override fun trackEvent(event: AnalyticsEvent) {
        appScopeProvider.defaultScope().launch { eventFlow.emit(event) }
    }

    /**
     * Wraps the raw fields in a CommonAnalyticsEvent and routes it through trackEvent, so it
     * follows the same asynchronous path.
     */
    override fun trackCommonEvent(
        category: String,
        name: String,
        label: String?,
        value: String?,
    ) {
        trackEvent(
            CommonAnalyticsEvent(
                category = category,
                name = name,
                label = label,
                value = value,
            ),
        )
    }

    private companion object {
        const val EVENT_FLOW_MAX_RETRIES = 5L
    }
}
