/*
 * Maps a player or team stat attribute to the localized heading of its rank stats block, reading
 * each string through the ResourceManager. Both lookups return null for any attribute without a
 * case here, and RankStatsMapper then uses an empty heading.
 */
package com.valvorix.common.common_ui.presentation.mapper.rank_stats

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/** The heading of a rank stats block for its stat attribute. */
class RankStatsAttributeMapper(private val resourceManager: ResourceManager) {

    /**
     * Six player attributes have a heading; every other value falls to the else branch.
     */
    fun getPlayerAttributeTitle(attribute: PlayerStatAttribute): String? = when (attribute) {
        PlayerStatAttribute.TOTAL_MINS_PLAYED -> resourceManager.getString(R.string.stat_total_mins_played)
        PlayerStatAttribute.TOTAL_SUB_ON -> resourceManager.getString(R.string.stat_total_sub_on)
        PlayerStatAttribute.TOTAL_ATT_ASSIST -> resourceManager.getString(R.string.stat_total_att_assist)
        PlayerStatAttribute.TOTAL_CLEAN_SHEET -> resourceManager.getString(R.string.stat_total_clean_sheet)
        // RankStatsMapper appends a percent sign to the values shown under this heading.
        PlayerStatAttribute.ACCURATE_PASSES_PCT -> resourceManager.getString(R.string.stat_accurate_passes_pct)
        PlayerStatAttribute.MINUTES_PLAYED_PER_GOAL -> resourceManager.getString(R.string.stat_minutes_played_per_goal)
        else -> null
    }

    /**
     * Clean sheets are the only team attribute with a heading, and it uses the same string as the
     * player one.
     */
    fun getTeamAttributeTitle(attribute: TeamStatAttribute): String? = when (attribute) {
        TeamStatAttribute.TOTAL_CLEAN_SHEET -> resourceManager.getString(R.string.stat_total_clean_sheet)
        else -> null
    }
}
