/*
 * Describes one banner ad row by its ad unit id, with an optional background and vertical margins
 * in dp.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class MatchBannerAdUIModel(
    private val id: String,
    val adUnitId: String,
    val backgroundMainType: BackgroundMainType? = null,
    val topMarginDp: Int = 8,
    val bottomMarginDp: Int = 0,
) : BaseModel(
    id = id,
)
