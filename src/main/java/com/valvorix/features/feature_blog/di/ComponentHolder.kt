package com.valvorix.features.feature_blog.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object ComponentHolder {

    private var component: BlogInjector? = null
    private val initCount = AtomicInteger()

    /**
     * Throws IllegalStateException if called before init or after the final reset.
     */
    fun getComponent(): BlogInjector {
        return component ?: error("featureSubscriptionsComponent was not initialized!")
    }

    fun init(featureBlogDependencies: BlogComponentDependencies) {
        Logger.log("${this@ComponentHolder::class.java} init()")
        initCount.incrementAndGet()
        // Double-checked creation: only the first caller inside the lock builds the component, and
        // later init calls only bump the counter.
        if (component == null) {
            synchronized(ComponentHolder::class.java) {
                if (component == null) {
                    Logger.log("${this@ComponentHolder::class.java} initAndGet()")
                    component = BlogInjector.create(featureBlogDependencies)
                    initCount.set(initCount.get() + 1)
                }
            }
        }
    }

    fun reset() {
        Logger.log("${this@ComponentHolder::class.java} reset()")
        // The component is dropped only once the counter falls to zero or below.
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }

}
