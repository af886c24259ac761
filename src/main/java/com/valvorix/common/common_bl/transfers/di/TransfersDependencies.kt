/*
 * Declares the outside objects the transfers component reads: the first three go into every
 * repository it builds, and transferUtils only into the TransfersInteractor.
 */
package com.valvorix.common.common_bl.transfers.di

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.util.TransferUtils
import com.valvorix.core.core_network.source.TransfersNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * Everything the transfers component takes from outside.
 */
interface TransfersDependencies {
    val transfersNetworkSource: TransfersNetworkSource
    val mainSettings: MainSettingsDataSource
    val resultHandler: ResultHandler
    val transferUtils: TransferUtils
}
