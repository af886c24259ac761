/*
 * Bundles a nullable name and nullable match with a list of player stat groups and an integer
 * match coverage.
 */
package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.player.PlayerMatchStatGroupModel

data class PersonMatchStatisticsInfoModel(
    val name: String?,
    val match: PersonStatisticsMatchModel?,
    val stats: List<PlayerMatchStatGroupModel>,
    val matchCoverage: Int
)
