/*
 * Keeps one shared SubscriptionComponent per process and counts its users. Each init call
 * increments a counter and builds the component only if none exists. Each reset decrements the
 * counter and drops the component once it reaches zero. getInstance throws IllegalStateException
 * before the first init or after the final reset.
 */
package com.valvorix.features.feature_subscriptions.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object SubscriptionComponentHolder {

    @Volatile
    private var instance: SubscriptionComponent? = null

    // Number of active init() calls; the component is released once it drops to zero
    private val initCount = AtomicInteger()

    fun getInstance(): SubscriptionComponent =
        instance ?: error("$javaClass  was not initialized!")

    fun init(dependencies: SubscriptionsDependencies) {
        Logger.log("$javaClass init()")

       synchronized(SubscriptionComponentHolder::class.java) { initCount.incrementAndGet() }

        // Double-checked locking: the volatile field lets the outer check skip the lock, while the
        // inner check stops two threads from both creating a component.
        if (instance == null) synchronized(SubscriptionComponentHolder::class.java) {
            if (instance == null) {
                Logger.log("$javaClass initAndGet()")
                instance = SubscriptionComponent.create(dependencies)
            }
        }
    }

    fun reset() {
        Logger.log("$javaClass reset()")

        synchronized(SubscriptionComponentHolder::class.java) {
            val count = initCount.decrementAndGet()

            // Example: after two init calls, one reset leaves the count at 1 and keeps the
            // instance, and a second reset reaches 0 and clears it.
            if (count <= 0) {
                instance = null
            }
        }
    }
}
