/*
 * Legend row for a table, pairing background and border styles with tournament colour legends and
 * rank icon legends.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.ColorToken

/**
 * The id stays private and is used only to build the BaseModel.
 */
data class TableLegendsItemUIModel(
    private val id: String,
    val backgroundMainType: BackgroundMainType,
    val borderDrawItemType: BorderDrawItemType,
    val intTournamentsLegends: List<IntTournamentsLegend>,
    val rankLegends: List<RankLegend>,
) : BaseModel(id) {
    data class RankLegend(
        val iconId: Int,
        val name: String,
    )

    data class IntTournamentsLegend(
        val colorRes: ColorToken,
        val name: String,
    )
}
