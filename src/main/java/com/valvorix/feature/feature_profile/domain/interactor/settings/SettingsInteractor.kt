/*
 * Settings screen operations: getSettings and setLanguage return plain values with no
 * OperationResult, so their failures are not wrapped the way the three notification toggles'
 * results are.
 */
package com.valvorix.feature.feature_profile.domain.interactor.settings

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.feature.feature_profile.domain.model.ProfileSettings

/** The settings screen's values and their changes. */
interface SettingsInteractor {

    suspend fun setLanguage(value: LanguageValue)

    suspend fun getSettings(): ProfileSettings

    suspend fun setMatchEventsNotifications(state: Boolean): OperationResult<Unit>

    suspend fun setNewsNotifications(state: Boolean): OperationResult<Unit>

    suspend fun setSocialNotifications(state: Boolean): OperationResult<Unit>
}
