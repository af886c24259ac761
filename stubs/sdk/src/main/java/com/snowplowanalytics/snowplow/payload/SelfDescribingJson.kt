/*
 * Stand-in for the Snowplow Android tracker (com.snowplowanalytics:snowplow-android-tracker; the
 * served 1.x has another API): same package and names, only the members the app calls. The tracker
 * it creates sends nothing.
 */
package com.snowplowanalytics.snowplow.payload

class SelfDescribingJson(val schema: String, val data: Any?)
