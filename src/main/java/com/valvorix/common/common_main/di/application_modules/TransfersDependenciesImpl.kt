/*
 * Exposes the transfers feature's network source, main settings, result handler and transfer
 * utilities by forwarding each to one of three app components.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.transfers.di.TransfersDependencies
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.util.TransferUtils
import com.valvorix.core.core_network.source.TransfersNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * TransfersDependencies of the app: each member is read from the app component that holds it, on every call.
 */
class TransfersDependenciesImpl(
    private val commonUtilsApi: CommonUtilsApi,
    private val settingsCoreApi: SettingsComponent,
    private val networkCoreApi: SourceComponent,
) : TransfersDependencies {

    /**
     * A get()-only property with no backing field, so every read calls networkCoreApi again. A
     * caller that keeps the result keeps whatever instance that one call returned.
     */
    override val transfersNetworkSource: TransfersNetworkSource get() = networkCoreApi.getTransfersNetworkSource()

    override val mainSettings: MainSettingsDataSource get() = settingsCoreApi.mainSettings()

    override val resultHandler: ResultHandler get() = commonUtilsApi.resultHandler()

    /**
     * TransferUtils comes from commonUtilsApi.utils(), the same component that supplies
     * resultHandler.
     */
    override val transferUtils: TransferUtils get() = commonUtilsApi.utils()
}
