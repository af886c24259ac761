package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.common.common_models.domain.OperationResult

/** Whether ads are on for this device. */
interface GetIsAdEnabledInteractor {

    suspend operator fun invoke(): OperationResult<Boolean>
}
