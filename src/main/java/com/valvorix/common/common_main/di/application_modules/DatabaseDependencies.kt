/*
 * Supplies the database component with the application Context given at construction, returned
 * unchanged on every read.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.core.core_database.di.DatabaseComponent2

class DatabaseDependencies(private val appContext: Context) : DatabaseComponent2 {
    override val context: Context
        get() = appContext
}
