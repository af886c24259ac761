/*
 * Reference-counts the shared ProfileComponent. Each init raises the count and builds the
 * component only if none exists. Each reset lowers the count and clears the component once the
 * count reaches zero or below.
 */
package com.valvorix.feature.feature_profile.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object ProfileComponentHolder {

    private var component: ProfileComponent? = null

    // Number of active init() calls; the component is released when it drops to zero
    private val initCounter = AtomicInteger()

    /**
     * Throws if called before the first init or after the reset that clears the component.
     */
    fun getComponent(): ProfileComponent =
        this.component ?: throw IllegalStateException("$javaClass  was not initialized!")

    fun init(dependencies: ProfileDependencies) {
        Logger.log("${ProfileComponentHolder::class.java} init()")
        initCounter.incrementAndGet()
        if (component == null) {
            synchronized(ProfileComponentHolder::class.java) {
                // Checked again under the lock, so two first inits running at once build only one
                // component.
                if (component == null) {
                    Logger.log("$javaClass initAndGet()")
                    component = ProfileComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.log("${ProfileComponentHolder::class.java} reset()")
        // Example: two inits and then one reset leave the count at 1, so the component stays. A
        // second reset brings the count to 0 and clears the component.
        if (initCounter.decrementAndGet() <= 0) {
            component = null
        }
    }
}
