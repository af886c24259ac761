/*
 * Shares one PostEditorComponent across callers and counts init calls against reset calls. init
 * builds the component only if none exists, checking once before a lock and again inside it. reset
 * drops the component once the count falls to zero, and getComponent throws until init has run.
 */
package com.valvorix.feature_post_editor.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object PostEditorComponentHolder {
    private var component: PostEditorComponent? = null
    private val referenceCount = AtomicInteger(0)
    internal fun getComponent(): PostEditorComponent = component ?: throw IllegalStateException("${javaClass}  was not initialized!")

    internal fun init(dependencies: PostEditorDependencies) {
        Logger.log("${PostEditorComponentHolder::class.java} init()")
        referenceCount.incrementAndGet()
        if (component == null) {
            synchronized(PostEditorComponentHolder::class.java) {
                if (component == null) {
                    Logger.log("${javaClass} initAndGet()")
                    component =
                        PostEditorComponent
                            .createComponent(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.log("${PostEditorComponentHolder::class.java} reset()")
        // After two init calls, the first reset leaves the count at 1 and keeps the component, and
        // the second brings it to 0 and clears it.
        val res = referenceCount.decrementAndGet()
        if (res <= 0) {
            component = null
        }
    }
}
