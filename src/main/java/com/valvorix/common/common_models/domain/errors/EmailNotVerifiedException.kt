package com.valvorix.common.common_models.domain.errors

/**
 * The user signed in with an email address that is not verified yet.
 */
class EmailNotVerifiedException(message: String? = null) : Exception(message)
