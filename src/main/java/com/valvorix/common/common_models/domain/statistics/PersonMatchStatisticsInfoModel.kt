package com.valvorix.common.common_models.domain.statistics

/**
 * name and match may be null; stats is never null but may be empty.
 */
data class PersonMatchStatisticsInfoModel(
    val name: String?,
    val match: PersonStatisticsMatchModel?,
    val stats: List<PlayerStatModel>,
    val matchCoverage: Int
)
