package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.player.PlayerMatchStatGroupModel

/** A person's stats in one match: the person's name, the match, and the stats by group. */
data class PersonMatchStatisticsInfo(
    val name: String?,
    val match: PersonStatisticsMatch?,
    val stats: List<PlayerMatchStatGroupModel>,
)
