/*
 * Gives the post editor feature the current user's auth token interactor, a result handler,
 * navigation, the tag information network source, main settings and the app type holder. Each
 * getter forwards to the user, common utils, network or settings component, and nothing is cached
 * here.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserAuthTokenInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.TagInformationNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.feature_post_editor.di.PostEditorDependencies

class PostEditorDependenciesImpl(
    private val analyticsComponent: AnalyticsComponent,
    private val appNavigator: AppNavigator,
    private val commonUtilsApi: CommonUtilsApi,
    private val userApi: UserApi,
    private val settingsCoreApi: SettingsComponent,
    private val sourceComponent: SourceComponent,
) : PostEditorDependencies {
    /**
     * Comes from UserApi and is the only user-related dependency passed to the editor here.
     */
    override fun getAuthTokenInteractor(): GetCurrentUserAuthTokenInteractor = userApi.getCurrentUserAuthTokenInteractor()
    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler()
    /**
     * Returns the injected navigator itself, so repeated calls give the same object.
     */
    override fun getNavigator(): AppNavigator = appNavigator
    override fun getTagInformationNetworkSource(): TagInformationNetworkSource = sourceComponent.tagInformationNetworkSource
    override fun getMainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings()
    override fun getAppTypeHolder(): AppTypeHolder = commonUtilsApi.appTypeHolder()
}
