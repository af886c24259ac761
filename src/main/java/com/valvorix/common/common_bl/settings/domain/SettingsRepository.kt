/*
 * Reads and writes app settings through suspending calls that return OperationResult. The
 * onboarding activation counter, the onboarding shown flag and the network monitor flag each have
 * a getter and a setter. Push settings come back as a UserSettings model, with no setter here.
 */
package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_settings.domain.models.UserSettings

interface SettingsRepository {
    suspend fun getOnboardingActivationCounter(): OperationResult<Int>

    suspend fun getNetworkMonitorIsEnabledFlag(): OperationResult<Boolean>

    suspend fun getOnboardingShownFlag(): OperationResult<Boolean>

    suspend fun setOnboardingShownFlag(shown: Boolean): OperationResult<Unit>

    suspend fun setOnboardingActivationCounter(counter: Int): OperationResult<Unit>

    suspend fun setNetworkMonitorIsEnabledFlag(enabled: Boolean): OperationResult<Unit>

    suspend fun getPushSettings(): OperationResult<UserSettings>
}
