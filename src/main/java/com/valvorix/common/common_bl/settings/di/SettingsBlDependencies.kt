/*
 * Lists the outside objects the settings component needs: user and main settings sources, a result
 * handler and a remote config source. They are declared as read-only Kotlin properties, so Java
 * callers see them as getters.
 */
package com.valvorix.common.common_bl.settings.di

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

/**
 * Everything the settings component takes from outside.
 */
interface SettingsBlDependencies {
    val userSettings: UserSettingsDataSource
    val mainSettings: MainSettingsDataSource
    val resultHandler: ResultHandler
    val remoteConfigSource: RemoteConfigSource
}
