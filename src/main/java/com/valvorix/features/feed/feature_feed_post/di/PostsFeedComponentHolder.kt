/*
 * Keeps one shared feed graph alive while any caller still holds it, counting init and reset calls
 * under a class-level lock. init builds the graph on first use, getComponent reads it, and reset
 * clears it once every init has been matched by a reset.
 */
package com.valvorix.features.feed.feature_feed_post.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

internal object PostsFeedComponentHolder {

    @Volatile
    private var component: PostsFeedComponent? = null

    // Counts init() calls so that reset() drops the component only after the last user has released it.
    private val initCount = AtomicInteger()

    /**
     * Throws IllegalStateException when called before init or after the final reset has cleared
     * the graph.
     */
    fun getComponent(): PostsFeedComponent = component ?: kotlin.error("${PostsFeedComponentHolder::class.java} was not initialized!")

    /**
     * Dependencies passed after the graph exists are ignored, so the first caller's set is the one
     * used.
     */
    fun init(dependencies: FeedPostDependencies) {
        Logger.log("${PostsFeedComponentHolder::class.java} init()")
        synchronized(PostsFeedComponentHolder::class.java) {
        initCount.incrementAndGet()
        if (component == null) {
            synchronized(PostsFeedComponentHolder::class.java) {
                if (component == null) {
                    Logger.log("${PostsFeedComponentHolder::class.java} initAndGet()")
                    component = PostsFeedComponent.create(dependencies)
                }
            }
        }
        }
    }

    fun reset() {
        Logger.log("${PostsFeedComponentHolder::class.java} reset()")
        synchronized(PostsFeedComponentHolder::class.java) {
        val count = initCount.decrementAndGet()
        if (count <= 0) {
            component = null
        }
        }
    }
}
