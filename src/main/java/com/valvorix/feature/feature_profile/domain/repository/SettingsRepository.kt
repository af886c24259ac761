/*
 * Settings storage for the profile: loadData builds a ProfileSettings and setLanguage returns
 * nothing, while the endpoint override, the endpoint and push token reads and the three
 * notification changes return OperationResult.
 */
package com.valvorix.feature.feature_profile.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.feature.feature_profile.domain.model.ProfileSettings

/** The app settings shown in the profile: language, notifications and the endpoint override. */
interface SettingsRepository {

    suspend fun setLanguage(value: LanguageValue)

    suspend fun loadData(): ProfileSettings

    suspend fun setOverwrittenEndpointUrl(endpointUrl: String): OperationResult<Unit>

    suspend fun matchEventsNotificationsEnabledChanged(state: Boolean): OperationResult<Unit>

    suspend fun getEndpointUrl(): OperationResult<String>

    suspend fun getPushToken(): OperationResult<String>

    /**
     * Unlike the other two notification changes, this one yields a Boolean inside its result.
     */
    suspend fun socialNotificationsEnabledChanged(state: Boolean): OperationResult<Boolean>

    suspend fun newsPushNotificationsEnabledChanged(state: Boolean): OperationResult<Unit>
}
