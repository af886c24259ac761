/*
 * Keeps one shared FeatureCommentsComponent while callers hold it, counting initialize() calls and
 * building the component on the first one. Call initialize() before reading component, which
 * throws IllegalStateException until a component exists.
 */
package com.valvorix.features.feature_comments.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object FeatureCommentsComponentHolder {
    private var componentHolder: FeatureCommentsComponent? = null
    private val referenceCount = AtomicInteger()

    fun initialize(dependencies: CommentsDependencies) {
        Logger.log("${this::class.java} init()")
        referenceCount.incrementAndGet()
        if (componentHolder == null) {
            synchronized(FeatureCommentsComponentHolder::class.java) {
                // This is checked again under the lock so that two threads passing the first check
                // build only one component. The dependencies passed on later calls are ignored
                // once a component exists.
                if (componentHolder == null) {
                    Logger.log("${this::class.java} initAndGet()")
                    componentHolder = FeatureCommentsComponent.create(dependencies)
                }
            }
        }
    }

    /**
     * Each read returns the stored instance, so every fragment injected between initialize() and
     * the final reset() shares the same scoped objects.
     */
    val component: FeatureCommentsComponent
        get() = componentHolder
            ?: throw IllegalStateException("featureCommentsComponent was not initialized!")

    // The component is dropped only once every initialize() call has been matched by a reset()
    fun reset() {
        Logger.log("${this::class.java} reset()")
        if (referenceCount.decrementAndGet() <= 0) componentHolder = null
    }
}
