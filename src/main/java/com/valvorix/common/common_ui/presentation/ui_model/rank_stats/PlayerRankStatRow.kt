package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.line_up.TableItemOrderType

/**
 * A player row of a top players block: [logoImage] is the player's or the team's logo,
 * [stubLogoImage] the team logo shown beside it.
 */
data class PlayerRankStatRow(
    val tagId: String,
    val tagObjectId: String,
    val logoImage: String,
    val title: String,
    val stubLogoImage: String,
    val statValue: String,
    val itemType: TableItemOrderType,
)
