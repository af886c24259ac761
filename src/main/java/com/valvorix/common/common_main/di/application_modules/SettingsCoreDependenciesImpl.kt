package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.core.core_settings.di.SettingsDependencies
import com.valvorix.common.common_utils.coroutines.CoroutineScopes

/**
 * SettingsDependencies of the app: each member is read from the app component that holds it, on every call.
 */
class SettingsCoreDependenciesImpl(
    private val context: Context,
    private val languagesProvider: LanguageProvider,
    private val commonUtilsApi: CommonUtilsApi,
) : SettingsDependencies {

    override fun getContext(): Context = context

    override fun getLanguageProvider(): LanguageProvider = languagesProvider

    override fun getCoroutineScopes(): CoroutineScopes = commonUtilsApi.coroutineScopes()
}
