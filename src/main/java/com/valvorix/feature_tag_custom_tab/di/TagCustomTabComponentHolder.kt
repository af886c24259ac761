package com.valvorix.feature_tag_custom_tab.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object TagCustomTabComponentHolder {

    private var component: TagCustomTabComponent? = null

    // Counts init() calls so that reset() only drops the component after the last user
    private val initCounter: AtomicInteger = AtomicInteger()

    /**
     * Throws before the first init() and again after the reset() that drops the component.
     */
    val injector: TagCustomTabComponent
    get() = component ?: throw IllegalStateException("${TagCustomTabComponentHolder.javaClass} was not initialized!")

    /**
     * Each call counts one user, even when the component already exists, so match it with exactly
     * one reset().
     */
    fun init(dependencies: CustomTabComponentDependencies) {
        Logger.log("${TagCustomTabComponentHolder::class.java} init()")
        synchronized(TagCustomTabComponentHolder::class.java) {
            initCounter.incrementAndGet()
            if (component == null) {
                // Checked under the lock, together with the counter, so only one component is built.
                if(component == null) {
                    Logger.log("${TagCustomTabComponentHolder.javaClass} initAndGet()")
                    val tempInstance = TagCustomTabComponent.create(dependencies)
                    component = tempInstance
                }
            }
        }
    }

    fun reset() {
        Logger.log("${TagCustomTabComponentHolder::class.java} reset()")
        // Example: two init() calls give 2. The first reset() leaves 1 and keeps the component;
        // the second reaches 0 and drops it.
        synchronized(TagCustomTabComponentHolder::class.java) {
            if (initCounter.decrementAndGet() <= 0) component = null
        }
    }
}
