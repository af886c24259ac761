/*
 * Holds one shared BlogFragmentComponent for the blog feature: init builds it on the first call
 * and counts every call, while reset takes one count away and drops the component once the count
 * falls to zero or below. getComponent must come after an init, or it throws
 * IllegalStateException.
 */
package com.valvorix.features.feature_blog.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object BlogComponentHolder {

    @Volatile
    private var component: BlogFragmentComponent? = null
    private val initCount = AtomicInteger()

    fun getComponent(): BlogFragmentComponent {
        return component ?: error("featureSubscriptionsComponent was not initialized!")
    }

    @Synchronized
    fun init(featureBlogDependencies: BlogComponentDependencies) {
        Logger.log("${this@BlogComponentHolder::class.java} init()")
        initCount.incrementAndGet()
        // Double-checked creation: only the first caller inside the lock builds the component; every
        // init call counts once, so one reset per init frees it.
        if (component == null) {
            synchronized(BlogComponentHolder::class.java) {
                if (component == null) {
                    Logger.log("${this@BlogComponentHolder::class.java} initAndGet()")
                    component = BlogFragmentComponent.create(featureBlogDependencies)
                }
            }
        }
    }

    @Synchronized
    fun reset() {
        Logger.log("${this@BlogComponentHolder::class.java} reset()")
        // Pairs with init: after two inits, the first reset leaves the count at 1 and keeps the
        // component, and the second reset frees it.
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }

}
