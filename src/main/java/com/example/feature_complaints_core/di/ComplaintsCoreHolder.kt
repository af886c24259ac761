/*
 * Keeps one process-wide complaints component, built lazily from the first dependencies handed to
 * getOrCreate. Later calls return that same instance and ignore the dependencies they pass.
 */
package com.example.feature_complaints_core.di

abstract class ComplaintsCoreHolder: ComplaintsComponentProvider {

    companion object {

        @Volatile
        private var instance: ComplaintsCoreHolder? = null

        fun getOrCreate(complaintsCoreDependencies: ComplaintsDependencies): ComplaintsComponentProvider {
            // Double-checked locking: the volatile field makes a built instance visible to other
            // threads, and the second check inside the lock stops two racing first callers from
            // building twice.
            if (instance == null) {
                synchronized(ComplaintsCoreHolder::class.java) {
                    if (instance == null) {
                        instance = ComplaintsComponent.builder()
                            .dependencies(complaintsCoreDependencies)
                            .build()
                    }
                }
            }
            return instance!!
        }

    }

}
