package com.valvorix.common.common_models.domain

/** Another name of [OperationResult], for results read from a settings flow. */
typealias FlowResult<T> = OperationResult<T>
