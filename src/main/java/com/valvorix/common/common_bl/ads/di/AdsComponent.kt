/*
 * Keeps one Dagger component for the ads feature, built from AdsDependencies and AdsModule and
 * exposed as AdsApi. getOrCreate builds it on the first call, and every later call returns that
 * same instance and ignores its argument.
 */
package com.valvorix.common.common_bl.ads.di

import dagger.Component

@AdsScope
@Component(
    dependencies = [AdsDependencies::class],
    modules = [AdsModule::class]
)
abstract class AdsComponent : AdsApi {

    companion object {
        @Volatile
        private var INSTANCE: AdsComponent? = null

        internal fun getOrCreate(
            dependencies: AdsDependencies
        ): AdsComponent = requireNotNull(when {
            INSTANCE == null -> synchronized(AdsComponent::class.java) {
                when {
                    // This second null check stops a thread that waited on the lock from building
                    // a second instance.
                    INSTANCE == null -> {
                        INSTANCE = AdsComponentBuilder.builder()
                            .dependencies(dependencies)
                            .build()
                        INSTANCE
                    }
                    else -> INSTANCE
                }
            }
            else -> INSTANCE
        })
    }
}
