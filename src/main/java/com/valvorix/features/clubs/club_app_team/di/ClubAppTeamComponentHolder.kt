/*
 * Keeps one team component alive while any caller still needs it. init() counts callers and builds
 * the component on first use, getComponent reads it and throws if it is absent, and reset()
 * releases one count.
 */
package com.valvorix.features.clubs.club_app_team.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

internal object ClubAppTeamComponentHolder {

    private val initCount = AtomicInteger()
    private var component: ClubAppTeamComponent? = null

    val getComponent: ClubAppTeamComponent
        get() {
            return checkNotNull(component) {
                "${this::class.java} was not initialized!"
            }
        }

    fun init(dependencies: ClubAppTeamDependencies) {
        Logger.log("${this::class.java} init()")
        // The count rises on every call, even when the component already exists, so each init
        // needs its own reset.
        initCount.incrementAndGet()
        if (component == null) {
            synchronized(ClubAppTeamComponentHolder::class.java) {
                // This check is repeated inside the lock so that two threads that both saw null
                // create only one component.
                if (component == null) {
                    Logger.log("${this::class.java} initAndGet()")
                    component = ClubAppTeamComponent.createComponent(
                        dependencies
                    )
                }
            }
        }
    }

    fun reset() {
        Logger.log("${this::class.java} reset()")
        // The component is dropped only after every init() has been matched by a reset()
        if (initCount.decrementAndGet() <= 0) {
            // Example: two init calls give a count of 2. The first reset leaves 1 and keeps the
            // component, and the second drops the count to 0 and clears it.
            component = null
        }
    }
}
