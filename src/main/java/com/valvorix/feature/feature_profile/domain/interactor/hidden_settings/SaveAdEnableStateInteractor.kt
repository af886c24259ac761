package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.common.common_models.domain.OperationResult

/** Turns ads on or off for this device. */
interface SaveAdEnableStateInteractor {

    suspend operator fun invoke(isAdEnabled: Boolean): OperationResult<Unit>
}
