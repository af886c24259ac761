/*
 * Holds either a success value or the throwable that made an operation fail.
 */
package com.valvorix.common.common_models.domain

sealed class OperationResult<out T> {

    data class Success<out T>(val value: T) : OperationResult<T>()

    data class Failure(val exception: Throwable) : OperationResult<Nothing>()
}
