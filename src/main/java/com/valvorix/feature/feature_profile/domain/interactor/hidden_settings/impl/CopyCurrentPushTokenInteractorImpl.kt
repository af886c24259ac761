/*
 * Copies the current push token to the system clipboard. The token read from SettingsRepository
 * goes through a blank check, is written as a plain-text clip, and the caller gets back only a
 * Unit result.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import android.content.ClipData
import android.content.ClipboardManager
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.filter
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.toUnitResult
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CopyCurrentPushTokenInteractor
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository

internal class CopyCurrentPushTokenInteractorImpl(
    private val settingsRepository: SettingsRepository,
    private val clipboardManager: ClipboardManager,
) : CopyCurrentPushTokenInteractor {
    /**
     * The clipboard write sits in onSuccessSuspend after filter, so the result filter returns
     * decides whether setPrimaryClip runs; toUnitResult then drops the token from the returned
     * value.
     */
    override suspend fun invoke(): OperationResult<Unit> = settingsRepository.getPushToken()
        .filter { it.isBlank() }
        .onSuccessSuspend { clipboardManager.setPrimaryClip(ClipData.newPlainText("", it)) }
        .toUnitResult()
}
