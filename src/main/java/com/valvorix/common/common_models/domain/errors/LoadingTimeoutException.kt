/*
 * Declares an Exception subclass that carries a type string alongside its message.
 */
package com.valvorix.common.common_models.domain.errors

/**
 * The message goes to Exception, and type stays a public property.
 */
class LoadingTimeoutException(val type: String, message: String) : Exception(message)
