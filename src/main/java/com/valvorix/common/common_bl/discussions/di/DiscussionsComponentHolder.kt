/*
 * Keeps one shared holder, built from the dependencies passed to the first call and guarded by
 * double-checked locking.
 */
package com.valvorix.common.common_bl.discussions.di

abstract class DiscussionsComponentHolder : DiscussionsApi {

    companion object {
        /**
         * Volatile, so a holder written under the lock is seen by threads that take the unlocked
         * fast path.
         */
        @Volatile
        private var instance: DiscussionsComponentHolder? = null

        /**
         * Only the first call's dependencies are used; later calls get the same component.
         */
        fun getOrCreate(dependencies: DiscussionsComponent): DiscussionsComponentHolder {
            if (instance == null) {
                synchronized(DiscussionsComponentHolder::class.java) {
                    // Checked again under the lock, so two threads that both pass the first check
                    // build only one holder.
                    if (instance == null) {
                        instance = DaggerDiscussionsComponentHolder.builder()
                            .dependencies(dependencies)
                            .build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
