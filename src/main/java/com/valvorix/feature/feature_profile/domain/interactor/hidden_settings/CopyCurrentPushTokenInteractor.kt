package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.common.common_models.domain.OperationResult

/** Copies the device's push token to the clipboard. */
interface CopyCurrentPushTokenInteractor {

    suspend operator fun invoke(): OperationResult<Unit>
}
