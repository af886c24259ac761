/*
 * Creates the one DatabaseComponent for the process on first use and caches it; its three sources
 * are built together, and later calls get the same object whatever dependencies they pass.
 */
package com.valvorix.core.core_database.di

import com.valvorix.core.core_database.data.DeviceCalendarDataSourceImpl
import com.valvorix.core.core_database.data.DeviceCalendarMatchesLocalDataSourceImpl
import com.valvorix.core.core_database.data.FavoriteMatchesLocalDataSourceImpl
import com.valvorix.core.core_database.domain.DeviceCalendarDataSource
import com.valvorix.core.core_database.domain.DeviceCalendarMatchesLocalDataSource
import com.valvorix.core.core_database.domain.FavoriteMatchesLocalDataSource

object DatabaseComponentHolder {
    /**
     * Volatile so that a component stored under the lock is seen by the unlocked first read.
     */
    @Volatile
    private var instance: DatabaseComponent? = null

    // Builds the component once and reuses it afterwards (double-checked locking)
    fun getOrCreate(dependencies: DatabaseComponent2): DatabaseComponent =
        instance ?: synchronized(DatabaseComponentHolder::class.java) {
            // Checked again under the lock so that two threads that both read null build only one
            // component.
            instance ?: object : DatabaseComponent {
                private val favorites = FavoriteMatchesLocalDataSourceImpl()
                private val calendarMatches = DeviceCalendarMatchesLocalDataSourceImpl()
                // Uses the first caller's context; dependencies passed on later calls are never
                // read.
                private val calendar = DeviceCalendarDataSourceImpl(dependencies.context)

                override fun getFavoriteMatchesLocalDataSource(): FavoriteMatchesLocalDataSource = favorites
                override fun getDeviceCalendarMatchesLocalDataSource(): DeviceCalendarMatchesLocalDataSource = calendarMatches
                override fun getDeviceCalendarDataSource(): DeviceCalendarDataSource = calendar
            }.also { instance = it }
        }
}
