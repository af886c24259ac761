/*
 * Keeps one shared UserComponent, built on the first create call. Later calls get that same
 * instance, and the dependencies they pass are ignored.
 */
package com.valvorix.common.common_bl.user.di

abstract class UserComponent : UserApi {

    companion object {

        @Volatile
        private var instance: UserComponent? = null

        fun create(dependencies: UserDependencies): UserComponent {
            if (instance == null) {
                synchronized(UserComponent::class.java) {
                    // This second check, made under the lock, stops two racing threads from each
                    // building a component.
                    if (instance == null) {
                        val component = UserComponentBuilder.builder()
                            .dependencies(dependencies)
                            .build()
                        instance = component
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
