/*
 * Keeps one process-wide component, built on the first getOrCreate under a class lock with a
 * volatile double check. Later calls ignore their dependencies and return that same instance, and
 * getInstance returns null until the first getOrCreate.
 */
package com.valvorix.common.common_utils.di

abstract class CommonUtilsComponent : CommonUtilsApi {
    companion object {
        @Volatile
        private var instance: CommonUtilsComponent? = null

        fun getInstance(): CommonUtilsComponent? = instance

        fun getOrCreate(dependencies: CommonUtilsDependencies): CommonUtilsComponent {
            if (instance == null) {
                synchronized(CommonUtilsComponent::class.java) {
                    if (instance == null) {
                        instance = CommonUtilsComponentFactory.builder().setDependencies(dependencies).build()
                    }
                }
            }

            return instance!!
        }
    }
}
