/*
 * Holds one top teams card for a single team stat attribute, with its title, ranked team items and
 * a flag for the full stats button.
 */
package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserCardUIModel

/**
 * The BaseModel id joins a class name, the attribute and the teams' tagObjectIds, with no space
 * before the first; attribute X with ids 1 and 2 gives "MatchShortTeaserCardUIModel X1 2".
 */
data class TopTeamsRankStatsUIModel(
    val statAttributeTitle: String,
    val statAttribute: TeamStatAttribute,
    val teams: List<TeamRankStatItemUIModel>,
    val showFullStatsButton: Boolean,
    val backgroundMainType: BackgroundMainType,
) : BaseModel(
        MatchShortTeaserCardUIModel::class.simpleName + " " + statAttribute + teams.joinToString(" ") { it.tagObjectId },
)
