/*
 * Holds the single ads Dagger component for the process. It creates the component on the first
 * getOrCreate call, using a class-level lock with a volatile double check; dependencies passed on
 * later calls are not used.
 */
package com.valvorix.core.core_ads.di

internal abstract class CoreAdsComponentHolder : AdsCoreApi {
    companion object {
        @Volatile
        private var instance: CoreAdsComponentHolder? = null

        fun getOrCreate(
            dependencies: AdsDependencies,
        ): AdsCoreApi {
            if (instance == null) {
                synchronized(CoreAdsComponentHolder::class.java) {
                    if (instance == null) {
                        instance = CoreAdsComponent.builder()
                            .setDependencies(dependencies)
                            .build()
                    }
                }
            }
            return instance!!
        }
    }
}
