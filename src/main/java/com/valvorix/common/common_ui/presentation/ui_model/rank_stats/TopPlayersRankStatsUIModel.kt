/*
 * Holds one top players card for a single player stat attribute, with its title, ranked rows, and
 * flags for the full stats button and team logos.
 */
package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserCardUIModel

/**
 * The BaseModel id joins a class name, the attribute and the player titles, with no space before
 * the first title; attribute X with titles A and B gives "MatchShortTeaserCardUIModel XA B".
 */
data class TopPlayersRankStatsUIModel(
    val statAttributeTitle: String,
    val statAttribute: PlayerStatAttribute,
    val players: List<PlayerRankStatRow>,
    val showFullStatsButton: Boolean,
    val showTeamLogo: Boolean,
    val backgroundMainType: BackgroundMainType,
) : BaseModel(
        MatchShortTeaserCardUIModel::class.simpleName + " " + statAttribute + players.joinToString(" ") { it.title },
)
