/*
 * Turns the most-used line-up fragment into one position model per spot. Players from every lineup
 * group are mapped, grouped by equal coordinates and sorted by appearances within each spot.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.PlayerCoordinates
import com.valvorix.common.common_models.domain.team.TeamPopularLineupPlayerModel
import com.valvorix.common.common_models.domain.team.TeamPopularLineupPositionModel
import com.valvorix.core.core_network.fragment.TeamMostPopularLineupFragment

/**
 * A team's most used line-up: players standing on the same spot share one position, the one with
 * more appearances first.
 */
class TeamPopularLineupMapper(
    private val commonMapper: CoreMappers
) {
    /**
     * Players without coordinates or without a player node are left out; a missing formation
     * gives null.
     */
    @Suppress("UNUSED_PARAMETER")
    fun map(
        formation: TeamMostPopularLineupFragment?,
        seasonName: String?,
    ): List<TeamPopularLineupPositionModel>? {
        // The formation name is copied into every position.
        val formationName = formation?.formation ?: return null
        return formation.lineup.flatMap { it.players.orEmpty() }
            .mapNotNull { entry ->
                val player = entry.player ?: return@mapNotNull null
                // Only the vertical layout is read.
                val x = entry.coordinates?.vertical?.x ?: return@mapNotNull null
                val y = entry.coordinates?.vertical?.y ?: return@mapNotNull null
                // Missing appearances count as 0, and a missing jersey number falls back through
                // orEmpty.
                TeamPopularLineupPlayerModel(
                    id = player.id,
                    tagId = player.tag?.id.orEmpty(),
                    nameFromStat = PersonNameDataModel(
                        firstName = player.firstName,
                        secondName = player.lastName,
                        fullName = player.name,
                    ),
                    nameFromTag = commonMapper.mapLineUp(player.tag?.tagPersonInfoFragment),
                    appearances = entry.appearances ?: 0,
                    coordinates = PlayerCoordinates(x = x.toFloat(), y = y.toFloat()),
                    jerseyNumber = entry.jerseyNumber?.toString().orEmpty(),
                )
            }
            .groupBy { it.coordinates }
            .values
            .map { players ->
                val sorted = players.sortedByDescending { it.appearances }
                // The sort is stable, so ties keep lineup order. Only two players per spot are
                // kept: appearances of 20, 12 and 5 give main 20 and second 12, and the 5 is
                // dropped. Spots follow the order in which their coordinates first appear.
                TeamPopularLineupPositionModel(
                    formationName = formationName,
                    mainPlayerOnPosition = sorted.first(),
                    secondPlayerOnPosition = sorted.getOrNull(1),
                )
            }
    }
}
