package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.common.common_models.domain.OperationResult

/** The endpoint set instead of the production one. */
interface GetCurrentCustomEnvInteractor {

    suspend operator fun invoke(): OperationResult<String?>
}
