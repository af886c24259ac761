package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.success

/** При любой ошибке возвращает успешный результат с Unit. */
internal object ReloadFailureMapper {
    /**
     * Always success with Unit, so callers never see the failure.
     */
    fun toFailureResult(error: Throwable): OperationResult<Unit> =
        Unit.success()
}
