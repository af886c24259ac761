/*
 * Forwards screen views and generic events from the shared analytics pipeline to Amplitude, and
 * ignores property and UTM-link calls. The Amplitude client is built lazily on first use from a
 * string resource key. When that key is blank the client stays null, so every track call does
 * nothing. Screen data is first mapped by AnalyticsScreenMapper and then flattened into a single
 * slash-joined screen name.
 */
package com.valvorix.core.analytics.core_analytics_impl.data

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.android.autocaptureOptions
import com.amplitude.android.events.BaseEvent
import com.amplitude.core.ServerZone
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsAdapter
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsProperties
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.core.analytics.core_analytics_impl.R

internal class AmplitudeAnalyticsAdapter(
    context: Context,
    appType: AppType,
    private val userId: () -> String,
    private val deviceId: () -> String,
    private val analyticsScreenDataMapper: AnalyticsScreenMapper,
) : AnalyticsAdapter {

    /**
     * Read once at construction, so the blank check in the lazy block tests this stored value
     * rather than re-reading the resource.
     */
    private val apiKey = context.getString(R.string.resId)

    // Not created when no API key is configured
    private val amplitude: Amplitude? by lazy {
        if (apiKey.isBlank()) {
            null
        } else {
            // One AppType value sends data to the US zone, and every other app type uses the EU
            // zone.
            val serverZone =
                when (appType) {
                    AppType.LIVERPOOL_FC -> ServerZone.US
                    else -> ServerZone.EU
                }

            // Queued events are flushed once 20 have accumulated or every 50 seconds. Autocapture
            // is limited to deep links and app lifecycle events.
            val configuration = Configuration(
                apiKey = apiKey,
                context = context,
                flushQueueSize = 20,
                flushIntervalMillis = 50000,
                serverZone = serverZone,
                autocapture = autocaptureOptions {
                    +deepLinks
                    +appLifecycles
                },
            )
            // Both id lambdas are called only once, when the client is first built, so later
            // changes to their results do not reach this client. A blank user id leaves the user
            // unset.
            Amplitude(configuration).apply {
                setDeviceId(deviceId())
                val currentUserId = userId()
                if (currentUserId.isNotBlank()) {
                    setUserId(currentUserId)
                }
            }
        }

    }

    override fun trackScreen(analyticsScreen: AnalyticsScreen) {
        val screenEvent = analyticsScreenDataMapper.mapToEvent(analyticsScreen)

        // Null parts are dropped before joining. For example, class "Home", name null, group
        // "News" and group2 null give "Home/News", and if every part is null the result is an
        // empty string.
        val value = listOfNotNull(
            screenEvent.screenClass,
            screenEvent.screenName,
            screenEvent.contentGroup,
            screenEvent.contentGroup2,
        )
            .joinToString("/")

        val event = BaseEvent().apply {
            eventType = "[Amplitude] Screen Viewed"
            eventProperties = mutableMapOf("[Amplitude] Screen Name" to value)
        }

        amplitude?.track(event)
    }

    override fun trackProperties(properties: AnalyticsProperties) {
        // Properties are not sent to Amplitude
    }

    override fun trackUtmLink(link: String, utmParams: String) {
        // UTM links are not sent to Amplitude
    }

    override fun trackEvent(analyticsEvent: AnalyticsEvent) {
        // The category becomes the Amplitude event type, and the remaining three fields are sent
        // as the action, label and property entries.
        val event = BaseEvent().apply {
            eventType = analyticsEvent.category
            eventProperties = mutableMapOf(
                "action" to analyticsEvent.name,
                "label" to analyticsEvent.label,
                "property" to analyticsEvent.value,
            )
        }
        amplitude?.track(event)
    }
}
