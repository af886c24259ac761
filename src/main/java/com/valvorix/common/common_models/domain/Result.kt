package com.valvorix.common.common_models.domain

/** Another name of [OperationResult]. */
typealias Result<T> = OperationResult<T>
