package com.valvorix.features.clubs.club_matches.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds a single shared [ClubMatchesComponent]. Calls to [init] and [reset] are counted,
 * and the component is dropped once every [init] has been matched by a [reset].
 */
object ClubMatchesComponentHolder {
    private var component: ClubMatchesComponent? = null

    /**
     * Counts init calls not yet matched by reset; e.g. two inits then one reset keep the
     * component.
     */
    private val initCount = AtomicInteger()

    fun get(): ClubMatchesComponent {
        return component ?: throw IllegalStateException("${this::class.java} was not initialized!")
    }

    fun init(dependencies: ClubMatchesDependencies) {
        Logger.log("${ClubMatchesComponentHolder::class.java} init()")
        initCount.incrementAndGet()
        // Later inits only raise the count; their dependencies are ignored while a component
        // exists.
        if (component == null) {
            synchronized(ClubMatchesComponentHolder::class.java) {
                if (component == null) {
                    Logger.log("${this::class.java} initAndGet()")
                    component = ClubMatchesComponent.create(
                        clubMatchesDependencies = dependencies
                    )
                }
            }
        }
    }

    fun reset() {
        Logger.log("${ClubMatchesComponentHolder::class.java} reset()")
        // Drops the component once the count reaches zero.
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
