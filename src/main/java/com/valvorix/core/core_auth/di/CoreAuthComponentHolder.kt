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

    /**
     * The component the sign-in screens built; screens reached only from them (reset password)
     * take it from here.
     */
    fun get(): CoreAuthComponent =
        checkNotNull(component) { "The auth component is built by the sign-in screens first" }
}
