/*
 * Stand-in for the Snowplow Android tracker (com.snowplowanalytics:snowplow-android-tracker; the
 * served 1.x has another API): same package and names, only the members the app calls. The tracker
 * it creates sends nothing.
 */
package com.snowplowanalytics.snowplow.controller

import com.snowplowanalytics.snowplow.event.Event
import java.util.UUID

class TrackerController internal constructor(val namespace: String) {
    /** Accepts the event and sends it nowhere. */
    fun track(event: Event): UUID = UUID.randomUUID()
}
