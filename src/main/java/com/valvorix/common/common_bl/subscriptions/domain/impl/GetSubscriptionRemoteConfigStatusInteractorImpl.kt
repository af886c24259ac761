/*
 * Reports whether remote config disables subscriptions. It reads the subscriptionDisabled flag
 * from a freshly fetched config, and the read runs inside the result handler.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.onErrorReturn
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource

internal class GetSubscriptionRemoteConfigStatusInteractorImpl(
    private val remoteConfigSource: RemoteConfigSource,
    private val resultHandler: ResultHandler
) : GetSubscriptionRemoteConfigStatusInteractor {

    /**
     * The result is true only when the config is read and its flag is true. A thrown exception or
     * a failure gives false, so a broken config fetch reports subscriptions as not disabled.
     */
    override suspend fun execute(): OperationResult<Boolean> = resultHandler
        .catchingResult {
            // catchingResult turns an exception while reading remote config into a failure.
            // onErrorReturn then makes any failure yield false.
            remoteConfigSource.fetchConfig().subscriptionDisabled
        }
        .onErrorReturn { false }
}
