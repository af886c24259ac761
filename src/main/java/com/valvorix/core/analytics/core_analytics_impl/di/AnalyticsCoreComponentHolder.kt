/*
 * Keeps one process-wide analytics Dagger component, built lazily on the first getOrCreate call
 * with double-checked locking on the class object; the volatile field lets later callers skip the
 * lock.
 */
package com.valvorix.core.analytics.core_analytics_impl.di

internal abstract class AnalyticsCoreComponentHolder : AnalyticsComponent {
    companion object {
        @Volatile
        private var instance: AnalyticsCoreComponentHolder? = null

        fun getOrCreate(
            analyticsCoreDependencies: AnalyticsDependencies,
        ): AnalyticsComponent {
            if (instance == null) {
                synchronized(AnalyticsCoreComponentHolder::class.java) {
                    // Once the component is built, the dependencies passed on any later call are
                    // ignored.
                    if (instance == null) {
                        instance = DaggerAnalyticsComponent.builder()
                            .dependencies(analyticsCoreDependencies)
                            .build()
                    }
                }
            }
            return instance!!
        }
    }
}
