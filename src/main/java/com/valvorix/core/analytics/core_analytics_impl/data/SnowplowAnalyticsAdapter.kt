/*
 * Sends app analytics to a Snowplow collector. The constructor builds and registers the tracker
 * once, as a side effect. It reads the user id, push token and `local` value through the supplied
 * lambdas, attaches the last two as a global context on every event, and sets the user id on the
 * subject only when it is non-empty. The track methods then send through Snowplow.defaultTracker
 * rather than a held reference, so they need a default tracker to exist.
 */
package com.valvorix.core.analytics.core_analytics_impl.data

import android.app.Application
import com.google.gson.Gson
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.EmitterConfiguration
import com.snowplowanalytics.snowplow.configuration.GlobalContextsConfiguration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SubjectConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.emitter.BufferOption
import com.snowplowanalytics.snowplow.event.DeepLink
import com.snowplowanalytics.snowplow.event.ScreenView
import com.snowplowanalytics.snowplow.event.Structured
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.DevicePlatform
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsAdapter
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsProperties
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import java.util.UUID

internal class SnowplowAnalyticsAdapter(
    private val gson: Gson = Gson().newBuilder().create(),
    userId: () -> String,
    pushToken: () -> Any?,
    local: () -> Any?,
    application: Application,
) : AnalyticsAdapter {

    /**
     * Each lambda is called exactly once here, so the context values and the user id are fixed at
     * construction; values produced by the lambdas later never reach this tracker.
     */
    init {
        val userDataSchema = "iglu:ru.sports/user_data"

        val globalContexts: GlobalContextsConfiguration =
            GlobalContext(
                listOf(
                    SelfDescribingJson(
                        userDataSchema,
                        mapOf(
                            Pair("local", local()),
                            Pair("push_token", pushToken()),
                        ),
                    ),
                ),
            ).let {
                // The context generator is registered under the tag user_data_tag, and its single
                // self-describing entry is attached to every tracked event.
                GlobalContextsConfiguration(
                    mapOf(Pair("user_data_tag", it)),
                )
            }

        // An empty id gives a null subject configuration: if userId() returns an empty string, the
        // tracker is created with no user id rather than an empty one.
        val subjectConfiguration = userId()
            .takeIf { it.isNotEmpty() }
            ?.let { userId ->
                SubjectConfiguration().userId(userId)
            }

        NetworkConfiguration("https://analytics.example").apply {
            customPostPath("tracker")
        }.also {
            Snowplow.createTracker(
                application,
                "snowplow tracker",
                it,
                TrackerConfiguration(application.packageName).apply {
                    // Session context and screen and exception autotracking are off, so screens
                    // reach Snowplow only through trackScreen; app lifecycle and install events
                    // are still sent automatically.
                    sessionContext(false)
                    screenViewAutotracking(false)
                    exceptionAutotracking(false)
                    devicePlatform(DevicePlatform.Mobile)
                    lifecycleAutotracking(true)
                    installAutotracking(true)
                },
                EmitterConfiguration().apply {
                    // HeavyGroup batches many buffered events into each request.
                    bufferOption(BufferOption.HeavyGroup)
                },
                subjectConfiguration,
                globalContexts,
            )
        }
    }

    override fun trackScreen(analyticsScreen: AnalyticsScreen) {
        // The whole screen object serialised to JSON becomes the screen name, so the logged text
        // and the sent name are the same string.
        gson.toJson(analyticsScreen).also {
            Logger.log("Analytics screen: $it")
            // A new random UUID is made for every call, so each view is a separate screen event
            // even when the screen repeats. If Snowplow.defaultTracker is null, nothing is tracked and
            // nothing is reported.
            Snowplow.defaultTracker?.track(
                ScreenView(
                    it,
                    UUID.randomUUID(),
                ),
            )
        }
    }

    /**
     * Properties are accepted through the common interface but never sent to Snowplow.
     */
    override fun trackProperties(properties: AnalyticsProperties) {
        // do nothing
    }

    override fun trackUtmLink(link: String, utmParams: String) {
        Logger.log("Analytics deepLinks event link:$link utmParams:$utmParams}")

        // The UTM string is passed as the deep link's referrer. The event is dropped when
        // Snowplow.defaultTracker is null.
        Snowplow.defaultTracker?.track(
            DeepLink(link).apply {
                referrer(utmParams)
            },
        )
    }

    override fun trackEvent(analyticsEvent: AnalyticsEvent) {
        // The log string is built by hand rather than through gson, so a null label or value shows
        // as the text null and quotes inside fields are not escaped.
        Logger.log("Analytics event: ${
            """{"category":"${analyticsEvent.category}","name":"${analyticsEvent.name}","label":"${analyticsEvent.label}","value":"${analyticsEvent.value}"}"""
        }")

        Snowplow.defaultTracker?.track(
            Structured(
                analyticsEvent.category,
                analyticsEvent.name,
            ).also {
                // Bound references set the label and property only when they are present; a null
                // leaves that field unset.
                analyticsEvent.label?.let(it::label)
                // The event's value is free text, so it goes in the text slot (property); the
                // tracker's own value slot holds numbers only.
                analyticsEvent.value?.let(it::property)
            },
        )
    }

    private companion object
}
