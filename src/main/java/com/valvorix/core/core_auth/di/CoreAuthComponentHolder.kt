package com.valvorix.core.core_auth.di

/**
 * One auth component per process, built from the first dependencies handed in.
 */
object CoreAuthComponentHolder {
    @Volatile
    private var component: CoreAuthComponent? = null

    fun getOrCreate(dependencies: CoreAuthExternalDependencies): CoreAuthComponent =
        component ?: synchronized(this) {
            component ?: DaggerCoreAuthComponent.builder().dependencies(dependencies).build()
                .also { component = it }
        }
}
