package com.valvorix.common.common_utils.result_api

/**
 * The failure of zipped results: errors maps each failed argument position to its exception.
 */
class ZipOperationResultsException(val errors: Map<Int, Throwable>) : Exception()
