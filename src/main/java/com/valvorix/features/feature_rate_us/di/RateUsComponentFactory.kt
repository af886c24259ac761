/*
 * Gives callers one way to build the rate-us component: create feeds the dependencies to the
 * Dagger builder and returns the built component.
 */
package com.valvorix.features.feature_rate_us.di

public abstract class RateUsComponentFactory : RateUsComponentExposed {
    public companion object {
        public fun create(
            featureRateUsDependencies: RateUsDependencies
        ): RateUsComponentFactory = DaggerRateUsComponent.builder()
            .dependencies(featureRateUsDependencies)
            .build()
    }
}
