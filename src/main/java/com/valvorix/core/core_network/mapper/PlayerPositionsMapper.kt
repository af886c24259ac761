package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.player.PlayerPosition
import com.valvorix.common.common_models.domain.player.PlayerPositionSide
import com.valvorix.common.common_models.domain.player.Position
import com.valvorix.core.core_network.fragment.PlayerPositionFragment

/**
 * The positions a player has played and how often; the app's names are the server's. A position
 * the app does not know is left out.
 */
class PlayerPositionsMapper {

    fun mapPositions(fragment: PlayerPositionFragment?): List<PlayerPosition> =
        fragment?.positions.orEmpty().mapNotNull { position ->
            PlayerPosition(
                position = Position.entries.find { it.name == position.position.name } ?: return@mapNotNull null,
                positionSide = PlayerPositionSide.entries.find { it.name == position.positionSide.name }
                    ?: return@mapNotNull null,
                timesPlayed = position.positionTimesPlayed,
            )
        }
}
