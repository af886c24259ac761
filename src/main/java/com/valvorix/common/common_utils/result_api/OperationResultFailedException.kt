package com.valvorix.common.common_utils.result_api

/**
 * What filter puts in the failure it makes of a rejected success.
 */
class OperationResultFailedException : Exception()
