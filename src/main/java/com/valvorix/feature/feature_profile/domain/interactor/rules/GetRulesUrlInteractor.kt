package com.valvorix.feature.feature_profile.domain.interactor.rules

import com.valvorix.common.common_models.domain.OperationResult

/** The address of the rules page in the app's language. */
interface GetRulesUrlInteractor {

    suspend operator fun invoke(): OperationResult<String>
}
