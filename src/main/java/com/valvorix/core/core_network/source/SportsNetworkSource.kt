/*
 * Loads the list of sports in a language, wrapped in an OperationResult.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel

interface SportsNetworkSource {
    suspend fun getSports(language: String): OperationResult<List<SportModel>>
}
