/*
 * Holds one past match by its id together with that match's result state.
 */
package com.valvorix.common.common_models.domain.tags

import com.valvorix.common.common_models.domain.MatchResultState

data class LastResultModel(
    val matchId: String,
    val result: MatchResultState,
)
