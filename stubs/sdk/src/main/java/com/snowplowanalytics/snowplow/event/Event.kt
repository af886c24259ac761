/*
 * Stand-in for the Snowplow Android tracker (com.snowplowanalytics:snowplow-android-tracker; the
 * served 1.x has another API): same package and names, only the members the app calls. The tracker
 * it creates sends nothing.
 */
package com.snowplowanalytics.snowplow.event

import java.util.UUID

interface Event

class ScreenView(val name: String, val screenId: UUID?) : Event

class DeepLink(val url: String) : Event {
    private var referrer: String? = null

    fun referrer(referrer: String?) = apply { this.referrer = referrer }
}

class Structured(val category: String, val action: String) : Event {
    private var label: String? = null
    private var property: String? = null

    fun label(label: String?) = apply { this.label = label }

    fun property(property: String?) = apply { this.property = property }
}
