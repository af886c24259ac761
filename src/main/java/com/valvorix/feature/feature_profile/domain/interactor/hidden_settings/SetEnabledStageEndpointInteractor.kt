package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.common.common_models.domain.OperationResult

/** Sets the endpoint override; an empty url selects the stage endpoint. */
interface SetEnabledStageEndpointInteractor {

    suspend operator fun invoke(url: String): OperationResult<Unit>
}
