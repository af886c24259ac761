/*
 * Keeps one ChatFeedComponent shared by all users of the chat feed and counts init calls, so reset
 * drops the component only once every init has been matched. init must run before getComponent,
 * which otherwise throws IllegalStateException.
 */
package com.valvorix.feature_chat_feed.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object ChatFeedComponentHolder {
    private var component: ChatFeedComponent? = null
    private val initCount: AtomicInteger = AtomicInteger()

    fun getComponent(): ChatFeedComponent {
        return component
            ?: error("${this::class.java}  was not initialized!")
    }

    fun init(dependencies: ChatFeedDependencies) {
        Logger.log("${this::class.java} init()")
        initCount.incrementAndGet()
        // Checks again inside the lock so two racing threads create only one component;
        // dependencies passed after creation are ignored.
        if (component == null) {
            synchronized(this::class.java) {
                if (component == null) {
                    Logger.log("${this::class.java} initAndGet()")
                    component = ChatFeedComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.log("${this::class.java} reset()")
        // For example, two inits and one reset leave the count at 1 and keep the component, and a
        // second reset clears it.
        if (initCount.decrementAndGet() <= 0) component = null
    }

}
