/*
 * Keeps one shared FeatureTournamentsComponent, counted by how many callers have called init.
 * Every init raises the count, and only the first one builds the component. release lowers the
 * count and drops the component once the count reaches zero. getComponent throws
 * IllegalArgumentException whenever no component is held.
 */
package com.valvorix.features.feature_tournaments.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object FeatureTournamentsComponentHolder {

    private val referenceCount = AtomicInteger()
    private var component: FeatureTournamentsComponent? = null

    fun init(
        dependencies: TournamentsDependencies
    ) {
        Logger.log("${this::class.java} init()")
        referenceCount.incrementAndGet()
        // The null check is repeated inside the lock so that two threads calling init at once
        // still create the component only once.
        if (component == null) {
            synchronized(this::class.java) {
                if (component == null) {
                    initAndGet(dependencies)
                }
            }
        }
    }

    private fun initAndGet(
        dependencies: TournamentsDependencies
    ) {
        Logger.log("${this::class.java} initAndGet()")
        component = FeatureTournamentsComponent.create(dependencies)
    }

    fun getComponent(): FeatureTournamentsComponent {
        return requireNotNull(component) { "featureTournamentsMainComponentHolder was not initialized!" }
    }

    fun release() {
        Logger.log("${this::class.java} reset()")
        // For example, after two init calls and one release the count is 1 and the component is
        // kept; a second release brings it to 0 and clears it.
        if (referenceCount.decrementAndGet() <= 0) {
            component = null
        }
    }

}
