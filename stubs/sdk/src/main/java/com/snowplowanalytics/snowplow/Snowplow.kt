/*
 * Stand-in for the Snowplow Android tracker (com.snowplowanalytics:snowplow-android-tracker; the
 * served 1.x has another API): same package and names, only the members the app calls. The tracker
 * it creates sends nothing.
 */
package com.snowplowanalytics.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController

object Snowplow {
    @JvmStatic
    var defaultTracker: TrackerController? = null
        private set

    @JvmStatic
    fun createTracker(
        context: Context,
        namespace: String,
        network: NetworkConfiguration,
        vararg configurations: Configuration?,
    ): TrackerController = TrackerController(namespace).also { defaultTracker = it }
}
