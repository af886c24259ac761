/*
 * Exposes the three local sources: favorites, calendar-saved matches and the device calendar
 * writer; the one implementation, built in DatabaseComponentHolder, returns the same instance of
 * each on every call.
 */
package com.valvorix.core.core_database.di;

import com.valvorix.core.core_database.domain.DeviceCalendarDataSource;
import com.valvorix.core.core_database.domain.DeviceCalendarMatchesLocalDataSource;
import com.valvorix.core.core_database.domain.FavoriteMatchesLocalDataSource;

/**
 * The local sources the database component gives out.
 */
public interface DatabaseComponent {
    FavoriteMatchesLocalDataSource getFavoriteMatchesLocalDataSource();

    DeviceCalendarMatchesLocalDataSource getDeviceCalendarMatchesLocalDataSource();

    DeviceCalendarDataSource getDeviceCalendarDataSource();
}
