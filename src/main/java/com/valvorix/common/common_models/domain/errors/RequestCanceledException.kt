/*
 * The error for a canceled request, with a message that may be left out.
 */
package com.valvorix.common.common_models.domain.errors

class RequestCanceledException(message: String = "") : Exception(message)
