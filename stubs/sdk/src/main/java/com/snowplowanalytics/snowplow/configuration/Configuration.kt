/*
 * Stand-in for the Snowplow Android tracker (com.snowplowanalytics:snowplow-android-tracker; the
 * served 1.x has another API): same package and names, only the members the app calls. The tracker
 * it creates sends nothing.
 */
package com.snowplowanalytics.snowplow.configuration

interface Configuration

class NetworkConfiguration(val endpoint: String) : Configuration {
    private var customPostPath: String? = null

    fun customPostPath(path: String) = apply { customPostPath = path }
}

class TrackerConfiguration(val appId: String) : Configuration {
    fun devicePlatform(devicePlatform: com.snowplowanalytics.snowplow.tracker.DevicePlatform) = this

    fun sessionContext(enabled: Boolean) = this

    fun screenViewAutotracking(enabled: Boolean) = this

    fun exceptionAutotracking(enabled: Boolean) = this

    fun lifecycleAutotracking(enabled: Boolean) = this

    fun installAutotracking(enabled: Boolean) = this
}

class EmitterConfiguration : Configuration {
    fun bufferOption(bufferOption: com.snowplowanalytics.snowplow.emitter.BufferOption) = this
}

class SubjectConfiguration : Configuration {
    fun userId(userId: String?) = this
}

class GlobalContextsConfiguration(
    val contextGenerators: Map<String, com.snowplowanalytics.snowplow.globalcontexts.GlobalContext>,
) : Configuration
