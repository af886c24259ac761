/*
 * One table row: position, team, optional indicators and the row's stats, plus background, border
 * and highlight flags.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.ColorToken

data class TablePositionItemUIModel(
    private val id: String,
    val backgroundMainType: BackgroundMainType,
    val borderDrawItemType: BorderDrawItemType,
    val startIndicatorColor: ColorToken?,
    val position: String,
    val positionDiffIndicatorResId: Int?,
    val positionDiffIndicatorType: TablePositionDiffIndicatorType?,
    val teamIcon: String,
    val teamName: String,
    val teamTagId: String,
    val showLegendIndicators: Boolean,
    val positionTableStat: TableRowUIModel,
    val highlighted: Boolean
) : BaseModel(id)
