/*
 * Holds one shared MainFeedComponent and counts how many callers are using it. Each init() raises
 * the count and builds the component only when none exists. Each reset() lowers the count and
 * clears the component once the count falls to zero or below, so each init must be paired with a
 * reset.
 */
package com.valvorix.features.feed.feature_feed_main.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

internal object ComponentHolder {

    @Volatile
    private var component: MainFeedComponent? = null
    private val refCount = AtomicInteger()

    /**
     * Throws when called before init(), or after the reset() that brought the count to zero.
     */
    fun getComponent(): MainFeedComponent =
        component
            ?: throw IllegalStateException("${ComponentHolder::class.java} was not initialized!")

    fun init(dependencies: FeedMainDependencies) {
        Logger.log("${ComponentHolder::class.java} init()")
        synchronized(ComponentHolder::class.java) {
            refCount.incrementAndGet()
            if (component == null) {
                Logger.log("${ComponentHolder::class.java} initAndGet()")
                component = MainFeedComponent
                    .create(
                        featureFeedMainDependencies = dependencies,
                    )
            }
        }
    }

    fun reset() {
        Logger.log("${ComponentHolder::class.java} reset()")
        synchronized(ComponentHolder::class.java) {
            val currentCount = refCount.decrementAndGet()
            if (currentCount <= 0) {
                component = null
            }
        }
    }
}
