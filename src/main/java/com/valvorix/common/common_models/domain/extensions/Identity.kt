package com.valvorix.common.common_models.domain.extensions

/** The value a caller has already checked for null, as non-null. */
fun <T : Any> identity(value: T?): T = requireNotNull(value)
