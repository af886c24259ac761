/*
 * Reference-counts one shared club feed component. Each init() adds a user and builds the
 * component if it is absent, each reset() removes one user and clears the component at zero, and
 * getComponent() fails until init has run.
 */
package com.valvorix.features.clubs.club_feed.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

internal object ClubFeedComponentHolder {
    /**
     * Volatile so that getComponent, which reads without the lock, sees the value written inside
     * it.
     */
    @Volatile
    private var component: ClubFeedComponent? = null
    private val initCount = AtomicInteger()

    fun init(dependencies: ClubFeedDependencies) {
        Logger.log("${this::class.java} init()")
        // The count and the creation share one lock, so a reset cannot slip in between them.
        synchronized(ClubFeedComponentHolder::class.java) {
            initCount.incrementAndGet()
            if (component == null) {
                Logger.log("${this::class.java} initAndGet()")
                component = ClubFeedComponent.createComponent(dependencies)
            }
        }
    }

    fun reset() {
        Logger.log("${this::class.java} reset()")
        // The component is dropped only after every init() has been matched by a reset()
        synchronized(ClubFeedComponentHolder::class.java) {
            if (initCount.decrementAndGet() <= 0) {
                component = null
            }
        }
    }

    fun getComponent(): ClubFeedComponent = component
        ?: throw IllegalStateException("clubFeedComponent was not initialized!")
}
