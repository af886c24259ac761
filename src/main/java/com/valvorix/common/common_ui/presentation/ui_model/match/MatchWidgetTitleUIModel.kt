/*
 * Holds a widget title whose background defaults to TOP_ROUNDED.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class MatchWidgetTitleUIModel(
    val title: String,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.TOP_ROUNDED,
) : BaseModel(
    id = "match_statistics_widget_title $title",
)
