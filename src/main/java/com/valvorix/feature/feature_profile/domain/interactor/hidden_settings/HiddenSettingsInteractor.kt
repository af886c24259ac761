package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.common.common_models.domain.OperationResult

/** Goes back to the production endpoint. */
interface HiddenSettingsInteractor {

    suspend operator fun invoke(): OperationResult<Unit>
}
