/*
 * Pairs a player's key statistics with a player model. The toString override prints the label
 * PersonDataWithKeyStatisticModel rather than the class name, so log searches must use that label.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.player.PlayerKeyStatisticModel
import com.valvorix.common.common_models.domain.player.PlayerModel

data class PersonDataWithKeyStatistic(
    val keyStatisticModel: PlayerKeyStatisticModel,
    val latestTeamSeasonWithTeamIdModel: PlayerModel,
) {
    override fun toString(): String =
        "PersonDataWithKeyStatisticModel(keyStatisticModel=$keyStatisticModel, latestTeamSeasonWithTeamIdModel=$latestTeamSeasonWithTeamIdModel)"
}
