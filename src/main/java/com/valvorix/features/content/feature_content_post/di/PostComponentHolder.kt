/*
 * Keeps one shared PostComponent counted by its users: each init() adds a user and builds the
 * component only if none exists, each reset() removes one and drops the component once no users
 * remain, and get() works only between them.
 */
package com.valvorix.features.content.feature_content_post.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object PostComponentHolder {

    private var component: PostComponent? = null
    private val refCount = AtomicInteger()

    fun get(): PostComponent {
        // Throws IllegalStateException when init() has not run yet or the last reset() has already
        // cleared the component.
        return component ?: error("ContentPostComponent was not initialized!")
    }

    fun init(dependencies: PostDependencies) {
        Logger.log("${PostComponentHolder::class.java} init()")
        refCount.incrementAndGet()
        if (component == null) {
            synchronized(PostComponentHolder::class.java) {
                if (component == null) {
                    Logger.log("${PostComponentHolder.javaClass} initAndGet()")
                    component = PostComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.log("${PostComponentHolder::class.java} reset()")
        // A second init() before a reset() keeps the first component, so both users share it; it
        // is cleared only when the count falls to zero or below.
        if (refCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
