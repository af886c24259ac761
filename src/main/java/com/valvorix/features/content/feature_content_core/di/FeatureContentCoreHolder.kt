/*
 * Keeps one FeatureContentCoreComponent shared by all callers. It is created on the first init and
 * dropped once every init has been matched by a reset. init counts a user and creates the
 * component under double-checked locking on the class object. reset lowers the count under the
 * same lock and clears the component when the count reaches zero.
 */
package com.valvorix.features.content.feature_content_core.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object FeatureContentCoreHolder {

    // Number of active users; the component is dropped when it falls to zero
    private val initCount = AtomicInteger()

    /**
     * Volatile so a thread that reads the field without the lock, in init's first check or in
     * getComponent, sees a component that another thread assigned.
     */
    @Volatile
    private var component: FeatureContentCoreComponent? = null

    /**
     * Throws before the first init and again after the last reset has cleared the component.
     */
    fun getComponent(): FeatureContentCoreComponent = component ?: throw IllegalStateException("${FeatureContentCoreHolder::class.java}  was not initialized!")

    /**
     * Dependencies passed while a component already exists are ignored. Example: init, init, reset
     * leaves the count at 1 and keeps the component, and a second reset brings it to 0 and clears
     * it.
     */
    fun init(dependencies: FeatureContentCoreDependencies) {
        Logger.logDebug("${FeatureContentCoreHolder::class.java} init()")
        synchronized(FeatureContentCoreHolder::class.java) { initCount.incrementAndGet() }
        // The unlocked check skips the lock once a component exists. The check inside the lock
        // stops two racing threads from each creating one.
        if (component == null) {
            synchronized(FeatureContentCoreHolder::class.java) {
                if (component == null) {
                    Logger.logDebug("${FeatureContentCoreHolder::class.java} initAndGet()")
                    component = FeatureContentCoreComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.logDebug("${FeatureContentCoreHolder::class.java} reset()")
        synchronized(FeatureContentCoreHolder::class.java) {
            if (initCount.decrementAndGet() <= 0) {
                component = null
            }
        }
    }
}
