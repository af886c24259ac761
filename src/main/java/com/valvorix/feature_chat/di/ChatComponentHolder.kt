package com.valvorix.feature_chat.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

/**
 * A reference-counted holder: each setDependencies() must be paired with one release(). The
 * component is dropped only when the count falls back to zero.
 */
object ChatComponentHolder {
    private var component: ChatComponentBase? = null
    private val initCount: AtomicInteger = AtomicInteger()

    fun component(): ChatComponentBase =
        component ?: error("${this::class.java}  was not initialized!")

    fun setDependencies(dependencies: ChatDependencies) {
        Logger.log("${this::class.java} init()")
        initCount.incrementAndGet()
        if (component == null) {
            synchronized(this::class.java) {
                if (component == null) {
                    component = ChatComponent.newBuilder()
                        .setDependencies(dependencies)
                        .build()
                }
            }
        }
    }

    fun release() {
        Logger.log("${this::class.java} reset()")
        if (initCount.decrementAndGet() <= 0) component = null
    }
}
