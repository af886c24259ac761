/*
 * Holds one penalty shootout line that pairs a home and an away player, with a shared line score,
 * a bottom-line flag and a background.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class PenaltyShootoutLineUIModel(
    private val id: String,
    val homePlayerName: String,
    val awayPlayerName: String,
    val homeDataAvailable: Boolean,
    val awayDataAvailable: Boolean,
    val lineScore: String,
    val homeResultIcon: Int?,
    val awayResultIcon: Int?,
    val homePlayerTagId: String,
    val awayPlayerTagId: String,
    val hasBottomLine: Boolean,
    val backgroundMainType: BackgroundMainType,
) : BaseModel(
    id = id,
)
