/*
 * Three suspend calls, each sending the token and language with category flags and reporting the
 * outcome as an OperationResult.
 */
package com.valvorix.common.common_main.push

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Sends the device's push subscriptions (matches, social, news) to the backend.
 */
interface PushEventSource {
    /**
     * Also carries the social flag. PushSettingsInteractorImpl sends matches and social through
     * this one call.
     */
    suspend fun setPushMatchesEnabled(
        token: String,
        language: String,
        matchesEnabled: Boolean,
        socialEnabled: Boolean
    ): OperationResult<Unit>

    suspend fun setPushSocialEnabled(
        token: String,
        language: String,
        social: Boolean,
        newsOn: Boolean
    ): OperationResult<*>

    suspend fun setPushNewsEnabled(
        token: String,
        language: String,
        newsEnabled: Boolean
    ): OperationResult<Unit>
}
