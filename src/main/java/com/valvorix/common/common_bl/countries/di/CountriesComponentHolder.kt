/*
 * Keeps one process-wide countries component, built lazily from the first dependencies passed in;
 * later calls return that same instance and ignore their argument.
 */
package com.valvorix.common.common_bl.countries.di

abstract class CountriesComponentHolder : CountriesComponent {

    companion object {
        @Volatile
        private var instance: CountriesComponentHolder? = null

        fun getOrCreate(dependencies: CountriesDependencies): CountriesComponentHolder {
            // Double-checked locking: the second null check inside the lock stops two threads that
            // both passed the first check from building twice, and @Volatile makes the finished
            // instance visible to them.
            if (instance == null) {
                synchronized(CountriesComponentHolder::class.java) {
                    if (instance == null) {
                        instance = DaggerCountriesComponent.builder()
                            .dependencies(dependencies)
                            .build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
