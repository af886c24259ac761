package com.valvorix.common.common_main.presentation.app

import android.app.Application

/**
 * Process start-up steps the App runs in order: migrations, then locale, then the SDKs.
 */
interface AppInitializer {
    fun initMigrations()

    fun initLocale(app: Application)

    fun initialize(app: Application, applicationId: String)
}
