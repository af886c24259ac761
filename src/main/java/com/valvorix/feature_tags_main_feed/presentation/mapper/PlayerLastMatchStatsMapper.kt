/*
 * Turns a player's last-match statistics into one widget model whose items are built in display
 * order. The order is a fixed header, the match header when one maps, either the first stat
 * group's rows or an empty-state item, and a show-more button carrying the match id. It returns
 * null when there are no stat groups at all, so callers must treat a missing widget as a normal
 * result.
 */
package com.valvorix.feature_tags_main_feed.presentation.mapper

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.statistics.PersonMatchStatisticsInfo
import com.valvorix.common.common_ui.presentation.mapper.match.PersonMatchStatsBottomSheetMapper
import com.valvorix.common.common_ui.presentation.mapper.match.PlayerStatGroupUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatsEmptyItem
import com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats.PlayerLastMatchStatsWidgetButtonUIModel
import com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats.PlayerLastMatchStatsWidgetHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats.PlayerLastMatchStatsWidgetUIModel

/**
 * The match header comes from one mapper; the stat rows and group header come from the other. No
 * state is kept between calls.
 */
class PlayerLastMatchStatsMapper(
    private val personMatchStatsInfoUIMapper: PersonMatchStatsBottomSheetMapper,
    private val matchPlayerStatsListUIMapper: PlayerStatGroupUIMapper,
) {

    fun toPlayerLastMatchStats(
        playerLastMatchStatsInfoRawData: PersonMatchStatisticsInfo
    ): PlayerLastMatchStatsWidgetUIModel? {
        // Only the first stat group is shown; without one there is no widget
        val statGroup = playerLastMatchStatsInfoRawData.stats.firstOrNull() ?: return null
        // The outer list becomes the widget's items. The inner one collects the stat group block,
        // and whether it is empty decides which branch runs further down.
        val matchStatsGroupList = mutableListOf<Any>()
        val matchPlayerStatGroupList = mutableListOf<Any>()

        // The group block is built only when mapStatItems returns rows. It then holds an 8dp
        // space, the group header and the rows, in that order.
        matchPlayerStatsListUIMapper.mapStatItems(statGroup)
            .takeIf {
                it.isNotEmpty()
            }
            ?.run {
                matchPlayerStatGroupList.apply {
                    // The spacer id embeds the hash of the group logo, so equal logos produce the
                    // same id.
                    add(
                        VerticalSpaceUIModel(
                            id = "player_main_feed_match_stat_group_${statGroup.logo.hashCode()}_item_id",
                            sizeDp = 8
                        )
                    )
                    add(matchPlayerStatsListUIMapper.mapStatGroupHeader(statGroup))
                    // Inside apply, this@run is the mapped row list, not the list being filled.
                    addAll(this@run)
                }
            }
        matchStatsGroupList.apply {
            add(
                PlayerLastMatchStatsWidgetHeaderUIModel(
                    id = "player_main_feed_match_stat_header_item_id",
                )
            )
            // A null from mapHeader leaves the match header row out and does not stop the rest of
            // the widget.
            personMatchStatsInfoUIMapper.mapHeader(playerLastMatchStatsInfoRawData.match)
                ?.run {
                    add(
                        this
                    )
                }
            // With rows, a 16dp space comes before the group block, which starts with its own 8dp
            // space. Without rows, an 8dp space and an empty-state item take their place.
            if (matchPlayerStatGroupList.isNotEmpty()) {
                add(
                    VerticalSpaceUIModel(
                        id = "player_main_feed_match_stat_group_first_top_space_item_id",
                        sizeDp = 16
                    )
                )
                addAll(matchPlayerStatGroupList)
            } else {
                add(
                    VerticalSpaceUIModel(
                        id = "player_main_feed_match_stat_group_top_space_item_id",
                        sizeDp = 8
                    )
                )
                add(
                    MatchPlayerStatsEmptyItem(
                        id = "player_main_feed_match_stat_list_empty_item_id",
                    )
                )
            }
            // The button is always added last; a null match gives an empty matchId instead of
            // null.
            add(
                PlayerLastMatchStatsWidgetButtonUIModel(
                    id = "player_main_feed_match_stat_show_more_item_id",
                    matchId = playerLastMatchStatsInfoRawData.match?.id.orEmpty()
                )
            )
        }
        // Only entries that are BaseModel are kept, so any mapper output of another type is
        // dropped from the items without notice.
        return PlayerLastMatchStatsWidgetUIModel(
            id = "player_main_feed_last_match_stats_info_item_id",
            items = matchStatsGroupList.filterIsInstance<BaseModel>()
        )

    }
}
