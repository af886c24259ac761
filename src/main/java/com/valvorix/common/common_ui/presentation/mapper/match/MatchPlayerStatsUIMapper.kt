/*
 * Builds the flat list of render items for one player's match statistics screen out of the match
 * events data. mapPlayerStats finds the player by tagId in the home and then the away line-up and
 * puts a header item first, built by mapPlayerHeader. It then asks PlayerStatGroupUIMapper for
 * each stat group's rows and header, and adds spacers around the groups that have rows. When no
 * group yields rows, a spacer and an empty-state item take the place of the statistics. The name,
 * position and birthday text come from the injected formatter, SquadEventMapper and
 * ResourceManager.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.MatchEventsWidgetData
import com.valvorix.common.common_models.domain.match_new.SquadLineUpPlayer
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.PlayerNameFormatter
import com.valvorix.common.common_ui.presentation.mapper.match.squad.SquadEventMapper
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatHeaderItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatsEmptyItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatsRenderItems
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class MatchPlayerStatsUIMapper(
    private val resourceManager: ResourceManager,
    private val personNameUIMapper: PlayerNameFormatter,
    private val matchSquadCommonUIMapper: SquadEventMapper,
    private val matchPlayerStatsListUIMapper: PlayerStatGroupUIMapper,
) {

    /**
     * Returns an empty MatchPlayerStatsRenderItems when eventsData is null or when neither line-up
     * holds playerId; otherwise the output is the header, then a spacer, then either the stat
     * groups or the empty placeholder.
     */
    fun mapPlayerStats(eventsData: MatchEventsWidgetData?, playerId: String): MatchPlayerStatsRenderItems {
        val homeTeam = eventsData?.homeTeam
        val awayTeam = eventsData?.awayTeam
        // The home line-up is searched first, so a tagId found in both line-ups resolves to the
        // home entry.
        val player = homeTeam?.lineUp?.find { it.tagId == playerId }
            ?: awayTeam?.lineUp?.find { it.tagId == playerId }
            ?: return MatchPlayerStatsRenderItems()
        // the team whose line-up contains the player
        val playerTeam = homeTeam?.takeIf { team -> team.lineUp?.find { it.tagId == playerId } != null }
            ?: awayTeam ?: return MatchPlayerStatsRenderItems()
        // items is the final output. playerStatsItems gathers the group items first, so the code
        // can check afterwards whether any statistics exist. Both are typed Any because they mix
        // different UI model types.
        val items = mutableListOf<Any>()
        val playerStatsItems = mutableListOf<Any>()
        items.add(mapPlayerHeader(player, playerTeam.logo))
        // A null matchStats behaves like an empty list and ends in the empty-placeholder branch.
        player.matchStats?.forEach { statGroup ->
            val statGroupItems = matchPlayerStatsListUIMapper.mapStatItems(statGroup)
            // A group with no stat rows is skipped whole, spacer and header included; for example,
            // groups with 3 and 0 stats produce one spacer, one header and 3 rows.
            if (statGroupItems.isNotEmpty()) {
                playerStatsItems.add(
                    VerticalSpaceUIModel(
                        id = "player_stat_group_${statGroup.logo}_item_id",
                        itemsSpaceHeight = 8
                    )
                )
                playerStatsItems.add(matchPlayerStatsListUIMapper.mapStatGroupHeader(statGroup))
                playerStatsItems.addAll(statGroupItems)
            }
        }
        // A 16-unit spacer comes before real statistics, while an 8-unit spacer comes before the
        // empty placeholder.
        if (playerStatsItems.isNotEmpty()) {
            items.add(
                VerticalSpaceUIModel(
                    id = "player_match_stat_empty_item_id",
                    itemsSpaceHeight = 16
                )
            )
            items.addAll(playerStatsItems)
        } else {
            items.add(
                VerticalSpaceUIModel(
                    id = "player_match_stat_group_top_space_item_id",
                    itemsSpaceHeight = 8
                )
            )
            items.add(MatchPlayerStatsEmptyItem(id = "player_match_stat_list_empty_item_id"))
        }
        return MatchPlayerStatsRenderItems(itemList = items)
    }

    /**
     * The birthday text is dateOfBirth formatted with DateTimeUIUtils.dayDotMonthShortDotYearTime
     * and placed into a string resource. Only the first nationality is shown, and a missing number
     * or nationality becomes an empty string.
     */
    private fun mapPlayerHeader(
        player: SquadLineUpPlayer,
        teamLogoUrl: String
    ) = MatchPlayerStatHeaderItemUIModel(
        itemId = "match_player_stat_header_${player.tagId}_item_id",
        personId = player.tagId,
        name = personNameUIMapper.resolveName(player.nameFromStat, player.nameFromTag),
        birthday = resourceManager.getString(
            R.string.l,
            DateTimeUIUtils.dayDotMonthShortDotYearTime.format(player.dateOfBirth)
        ),
        photoUrl = player.image,
        number = player.playerNumber ?: "",
        position = matchSquadCommonUIMapper.positionLabel(player.playersPosition),
        countryCode = player.nationalities.firstOrNull()?.countryFlag ?: "",
        countryName = player.nationalities.firstOrNull()?.countryName ?: "",
        teamLogoUrl = teamLogoUrl
    )

}
