/*
 * Turns one player stat group into a header item and a list of stat rows for
 * MatchPlayerStatsUIMapper. The border types let the list draw a framed block: the header takes
 * the top border, the rows the middle, and the last row the bottom.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.player.PlayerMatchStatGroupModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatGroupHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatGroupItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

class PlayerStatGroupUIMapper {

    fun mapStatGroupHeader(
        statGroup: PlayerMatchStatGroupModel
    ) = MatchPlayerStatGroupHeaderUIModel(
        id = "${"match_player_stat_group_item_id"} ${statGroup.logo}",
        logo = statGroup.logo,
        borderDrawItemType = BorderDrawItemType.TOP
    )

    fun mapStatItems(
        statGroup: PlayerMatchStatGroupModel
    ): List<MatchPlayerStatGroupItemUIModel> {
        // Row ids combine the stat title and the group logo. The last index gets BOTTOM, so a
        // single-stat group's only row is BOTTOM. An empty stats list yields an empty list, which
        // the caller uses to skip the group.
        return statGroup.stats.mapIndexed { index, stat ->
            MatchPlayerStatGroupItemUIModel(
                id = "match_player_stat_${stat.title}_${statGroup.logo}_item_id",
                name = stat.title,
                value = stat.value,
                borderDrawItemType = if (index == statGroup.stats.lastIndex) BorderDrawItemType.BOTTOM else BorderDrawItemType.MIDDLE
            )
        }
    }

}
