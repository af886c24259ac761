/*
 * Hands the rate-us feature four members from three app components: the result handler and
 * app-type holder from CommonUtilsApi, main settings from SettingsComponent, and the analytics
 * tracker from AnalyticsComponent.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.features.feature_rate_us.di.RateUsDependencies
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * RateUsDependencies of the app: each member is read from the app component that holds it, on every call.
 */
class RateUsDependenciesImpl(
    private val commonUtilsApi: CommonUtilsApi,
    private val settingsCoreApi: SettingsComponent,
    private val analyticsCoreApi: AnalyticsComponent,
) : RateUsDependencies {

    override fun resultHandler(): ResultHandler = commonUtilsApi.resultHandler()

    override fun mainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings()

    override fun analytics(): AnalyticsTracker = analyticsCoreApi.getAnalyticsTracker()

    /**
     * CommonUtilsApi is used twice, here and for resultHandler. Unlike the other implementations
     * here, these are plain functions named without a get prefix, matching the RateUsDependencies
     * members.
     */
    override fun appTypeHolder(): AppTypeHolder = commonUtilsApi.appTypeHolder()
}
