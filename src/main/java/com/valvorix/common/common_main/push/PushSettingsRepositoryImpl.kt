/*
 * Sends push-setting changes to the network source, logs any failure and returns the result
 * unchanged, so failures reach the caller as values rather than being swallowed.
 */
package com.valvorix.common.common_main.push

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.PushSettingsNetworkSource

class PushSettingsRepositoryImpl(
    private val pushSettingsNetworkSource: PushSettingsNetworkSource,
    private val resultHandler: ResultHandler
) : PushEventSource {
    override suspend fun setPushMatchesEnabled(
        token: String,
        language: String,
        matchesEnabled: Boolean,
        socialEnabled: Boolean
    ): OperationResult<Unit> {
        val result = pushSettingsNetworkSource.setPushMatchesEnabled(
            token,
            language,
            matchesEnabled,
            socialEnabled
        )
        // Only failures are logged; a success passes through without logging, and a failure is
        // still returned, not thrown.
        if (result is OperationResult.Failure) {
            Logger.logError(result.exception)
        }
        return result
    }

    override suspend fun setPushSocialEnabled(
        token: String,
        language: String,
        social: Boolean,
        newsOn: Boolean
    ): OperationResult<*> {
        // Unlike the other two methods, the network call is wrapped by
        // resultHandler.catchingResult, and onFailure does the logging on the result that is
        // returned.
        return resultHandler
            .catchingResult { pushSettingsNetworkSource.setPushSocialEnabled(token, language, social, newsOn) }
            .onFailure { error -> Logger.logError(error) }
    }

    override suspend fun setPushNewsEnabled(
        token: String,
        language: String,
        newsEnabled: Boolean
    ): OperationResult<Unit> {
        // The arguments are passed as token, newsEnabled, language, which differs from this
        // method's own token, language, newsEnabled order.
        val result = pushSettingsNetworkSource.setPushNewsEnabled(token, newsEnabled, language)
        if (result is OperationResult.Failure) {
            Logger.logError(result.exception)
        }
        return result
    }
}
