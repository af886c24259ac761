/*
 * Declares the outside objects the user component reads; all four feed provideUserRepository, and
 * userSettings is also handed on by itself to the premium interactor.
 */
package com.valvorix.common.common_bl.user.di

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

/**
 * Everything the user component takes from outside.
 */
interface UserDependencies {
    val resultHandler: ResultHandler
    val userSettings: UserSettingsDataSource
    val profileNetworkSource: ProfileNetworkSource
    val appTypeHolder: AppTypeHolder
}
