package com.valvorix.common.common_models.domain.errors

/**
 * The server answered without the data asked for.
 */
class EmptyServerDataException(message: String = "") : Exception(message)
