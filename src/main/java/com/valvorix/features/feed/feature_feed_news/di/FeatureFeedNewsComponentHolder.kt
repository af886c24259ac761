/*
 * Holds one shared FeatureFeedNewsComponent under reference counting: init() increments a counter
 * and builds the component only when none exists, reset() decrements it and drops the component at
 * zero, and getComponent() throws while none is held.
 */
package com.valvorix.features.feed.feature_feed_news.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object FeatureFeedNewsComponentHolder {

    private var component: FeatureFeedNewsComponent? = null

    fun getComponent(): FeatureFeedNewsComponent = component
        ?: throw IllegalStateException("${FeatureFeedNewsComponentHolder::class.java} was not initialized!")

    private val initCount = AtomicInteger()

    fun init(dependencies: NewsFeedDependencies) {
        Logger.log("${FeatureFeedNewsComponentHolder::class.java} init()")
        initCount.incrementAndGet()
        // Later init calls reuse the existing component and ignore their dependencies argument;
        // for example, init, init, reset leaves the count at 1 and keeps the component.
        if (component == null) {
            synchronized(FeatureFeedNewsComponentHolder::class.java) {
                if (component == null) {
                    Logger.log("${FeatureFeedNewsComponentHolder::class.java} initAndGet()")
                    component = FeatureFeedNewsComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.log("${FeatureFeedNewsComponentHolder::class.java} reset()")
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
