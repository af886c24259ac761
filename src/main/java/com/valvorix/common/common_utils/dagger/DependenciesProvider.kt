package com.valvorix.common.common_utils.dagger

/**
 * Implemented by the application: maps each component's dependencies class to the provider of its
 * dependencies.
 */
interface DependenciesProvider {
    val dependencies: Map<Class<*>, Any>
}
