package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.admin.di.AdminFeatureDependencies
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.AdminNetworkSource

/**
 * Adapts app-level components to AdminFeatureDependencies. It supplies only the admin network
 * source and the shared result handler.
 */
class AdminDependencies(
    private val sourceComponent: SourceComponent,
    private val commonUtilsApi: CommonUtilsApi
) : AdminFeatureDependencies {

    override fun getAdminNetworkSource(): AdminNetworkSource = sourceComponent.adminNetworkSource()
    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler()
}
