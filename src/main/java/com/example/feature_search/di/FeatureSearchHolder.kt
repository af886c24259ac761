/*
 * Keeps one shared search component for the process. It is created on the first init, and each
 * init call is counted so that reset drops the component only when every init has been matched by
 * a reset.
 */
package com.example.feature_search.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object FeatureSearchHolder {

    private val initCount = AtomicInteger()

    private var component: FeatureSearchComponent? = null

    fun getComponent():FeatureSearchComponent =
        component ?: throw IllegalStateException("${this::class.java}  was not initialized!")

    fun init(dependencies: SearchDependencies) {
        Logger.log("${this::class.java} init()")
        initCount.incrementAndGet()
        if (component == null) {
            synchronized(this::class.java) {
                if (component == null) {
                    Logger.log("${this::class.java} initAndGet()")
                    FeatureSearchComponent.create(dependencies).also { component = it }
                }
            }
        }
    }

    /**
     * Example: two screens call init and the count is 2. The first reset leaves 1 and keeps the
     * component, and the second reaches 0 and clears it.
     */
    fun reset() {
        Logger.log("${this::class.java} reset()")
        val count = initCount.decrementAndGet()
        if (count <= 0) {
            component = null
        }
    }

}
