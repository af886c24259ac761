/*
 * Adapts app components to BestPostsDependencies. The result handler and app type holder both come
 * from commonUtilsApi, and the best-posts network source comes from the network SourceComponent.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.best_posts.di.BestPostsDependencies
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.BestPostsNetworkSource

/**
 * BestPostsDependencies of the app: each member is read from the app component that holds it, on every call.
 */
class BestPostsDependenciesImpl(
    private val networkApi: SourceComponent,
    private val commonUtilsApi: CommonUtilsApi,
    private val settingsApi: SettingsComponent,
) : BestPostsDependencies {

    override val resultHandler: ResultHandler get() = commonUtilsApi.resultHandler()

    override val bestPostsNetworkSource: BestPostsNetworkSource get() = networkApi.getBestPostsNetworkSource()

    override val appTypeHolder: AppTypeHolder get() = commonUtilsApi.appTypeHolder()
}
