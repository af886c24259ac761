/*
 * Builds one match line-up into a list of teammate cards, each carrying that season's key figures.
 * mapTeammates first sorts the entries by lineupStarting. The sort is stable and puts true before
 * false, so an entry whose lineupStarting is null counts as not starting, and each group keeps the
 * server's order. Each remaining entry's tag info, position fragment and key-stat fragment then go
 * to CoreMappers, PlayerPositionsMapper and KeyStatisticsMapper. The same season name is passed to
 * every card.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.player.PlayerPositionShort
import com.valvorix.common.common_models.domain.player.PlayerWithKeyStatModel
import com.valvorix.core.core_network.fragment.TeammatesDataFragment

/**
 * The teammates of one match line-up with their key figures of the season.
 */
class KeyStatisticsPlayersMapper(
    private val keyStatisticsMapper: KeyStatisticsMapper,
    private val commonMapper: CoreMappers,
    private val playerPositionsMapper: PlayerPositionsMapper
) {
    /**
     * The player himself and line-up entries without a player are left out; the starting eleven
     * come first.
     */
    fun mapTeammates(
        lineup: List<TeammatesDataFragment>,
        playerId: String,
        seasonName: String
    ): List<PlayerWithKeyStatModel> =
        lineup.sortedByDescending { it.lineupStarting == true }.mapNotNull { entry ->
            val info = entry.playerInfo?.tagPlayerRecommendationInfoFragment ?: return@mapNotNull null
            // The player is matched by the tag info's id, so playerId must use those same ids or
            // the player stays in the list.
            if (info.id == playerId) return@mapNotNull null
            // A missing tag, logo, nationality or club becomes an empty string, not a null.
            // Positions keep only position and side. A missing key-stat fragment still gives a
            // model, with all its figures null.
            PlayerWithKeyStatModel(
                id = info.id,
                tagId = info.tag?.id.orEmpty(),
                icon = info.tag?.logo?.url.toStringOrEmpty(),
                countryIcon = info.nationality?.firstOrNull()?.picture?.main.orEmpty(),
                teamIcon = info.currentClub?.logo?.main.orEmpty(),
                name = commonMapper.pickNonEmptyText(info.tag?.title?.defaultValue, info.name),
                playersPositions = playerPositionsMapper
                    .mapPositions(entry.playerPosition?.playerPositionFragment)
                    .map { PlayerPositionShort(position = it.position, positionSide = it.positionSide) },
                keyStatisticModel = keyStatisticsMapper.mapKeyStatistic(
                    entry.keyStat?.playerKeyStatisticFragment,
                    seasonName
                ),
            )
        }
}
