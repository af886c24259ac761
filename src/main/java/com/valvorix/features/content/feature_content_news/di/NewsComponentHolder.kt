/*
 * Shares one NewsComponent across callers by reference count. Each init adds one and builds the
 * component only if none exists, and each release subtracts one and drops it at zero. Both run
 * under the same lock, and getComponent throws until init has run.
 */
package com.valvorix.features.content.feature_content_news.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object NewsComponentHolder {

    private var component: NewsComponent? = null

    private val refCount = AtomicInteger()

    fun getComponent() = component ?: error("$javaClass was not initialized!")

    fun init(dependencies: NewsDependencies) {
        Logger.log("${NewsComponentHolder::class.java} init()")
        synchronized(NewsComponentHolder::class.java) {
            refCount.incrementAndGet()
            if (component == null) {
                Logger.log("$javaClass initAndGet()")
                component = NewsComponent.create(dependencies)
            }
        }
    }

    fun release() {
        Logger.log("${NewsComponentHolder::class.java} reset()")
        synchronized(NewsComponentHolder::class.java) {
            // Two inits then one release leaves the count at 1 and keeps the component; a second
            // release brings it to 0 and clears it.
            if (refCount.decrementAndGet() <= 0) {
                component = null
            }
        }
    }
}
