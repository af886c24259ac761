package com.valvorix.core.core_database.di

import android.content.Context
import com.valvorix.module_injector.BaseDependencies

/**
 * What the database component takes from the app.
 */
interface DatabaseDependencies : BaseDependencies {
    val context: Context
}
