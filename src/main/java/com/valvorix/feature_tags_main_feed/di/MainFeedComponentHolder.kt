/*
 * Holds one shared MainFeedComponent2 and counts calls to initialize against calls to release,
 * clearing the component only when the count drops to zero. initialize must run before
 * getComponent, which otherwise throws IllegalStateException.
 */
package com.valvorix.feature_tags_main_feed.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object MainFeedComponentHolder {

    @Volatile
    private var component: MainFeedComponent2? = null
    private val refCount = AtomicInteger(0)

    fun getComponent(): MainFeedComponent2 =
        component ?: error("featureSubscriptionsComponent was not initialized!")

    fun initialize(
        dependencies: TagsFeedComponentDependencies,
    ) {
        Logger.log("${javaClass} init()")
        refCount.incrementAndGet()
        // Double-checked creation: the volatile field lets later callers skip the lock.
        // Dependencies passed while a component already exists are ignored.
        if (component == null) {
            synchronized(javaClass) {
                if (component == null) {
                    Logger.log("${javaClass} initAndGet()")
                    component = MainFeedComponent2.createComponent(dependencies)
                }
            }
        }
    }

    fun release() {
        Logger.log("${javaClass} reset()")
        // Each initialize should be matched by one release. The count is re-read under the lock
        // before clearing.
        if (refCount.decrementAndGet() <= 0) {
            synchronized(javaClass) {
                if (refCount.get() <= 0) {
                    component = null
                }
            }
        }
    }
}
