package com.valvorix.core.core_network.mapper

import com.valvorix.core.core_network.GetPlayerInjuriesQuery
import com.valvorix.core.core_network.models.PlayerInjuryModel

/**
 * A player's injuries in the order the server lists them; entries without a type or start date
 * are left out.
 */
class PlayerInjuriesMapper {

    fun mapInjuries(injuries: List<GetPlayerInjuriesQuery.SeasonDayData?>?): List<PlayerInjuryModel>? =
        injuries?.mapNotNull { injury ->
            PlayerInjuryModel(
                type = injury?.type ?: return@mapNotNull null,
                days = injury.days,
                startDate = injury.startDate ?: return@mapNotNull null,
                endDate = injury.endDate,
                games = injury.games,
                teamLogo = injury.team?.logo?.main.orEmpty(),
            )
        }
}
