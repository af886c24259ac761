package com.valvorix.common.common_models.domain.errors

/**
 * The server refused a value the user entered; the message says why.
 */
class InvalidArgumentException(message: String = "") : Exception(message)
