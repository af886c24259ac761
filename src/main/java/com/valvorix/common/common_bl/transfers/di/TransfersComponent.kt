/*
 * Builds one shared TransfersComponent on the first call and returns it afterwards; the
 * dependencies passed to later calls are ignored.
 */
package com.valvorix.common.common_bl.transfers.di

abstract class TransfersComponent : TransfersApi {

    companion object {

        @Volatile
        private var instance: TransfersComponent? = null

        fun getOrCreate(dependencies: TransfersDependencies): TransfersComponent {
            if (instance == null) {
                synchronized(TransfersComponent::class.java) {
                    // The second check inside the lock stops two threads that both saw null from
                    // each building a component.
                    if (instance == null) {
                        instance = DaggerComponent.builder()
                            .dependencies(dependencies)
                            .build()
                    }
                }
            }
            return requireNotNull(instance)
        }

    }

}
