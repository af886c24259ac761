/*
 * Holds one match statistic row that gives each side's value as display text and as a Float
 * percentage. The constructor does not check how the two percentages relate.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class MatchStatisticsItemUIModel(
    val id: String,
    val statName: String,
    val homeValueText: String,
    val awayValueText: String,
    val homePercentage: Float,
    val awayPercentage: Float,
    val backgroundMainType: BackgroundMainType,
) : BaseModel(id = id)
