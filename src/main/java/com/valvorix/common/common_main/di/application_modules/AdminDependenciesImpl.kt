/*
 * Supplies the admin business-logic module with its network source and result handler by
 * forwarding each AdminDependencies request to SourceComponent or CommonUtilsApi, keeping no state
 * beyond those two references.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.AdminNetworkSource
import com.valvorix.common.common_bl.admin.di.AdminDependencies

class AdminDependenciesImpl(
    private val sourceComponent: SourceComponent,
    private val commonUtilsApi: CommonUtilsApi
) : AdminDependencies {

    override fun getAdminNetworkSource(): AdminNetworkSource = sourceComponent.getAdminNetworkSource()
    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler()
}
