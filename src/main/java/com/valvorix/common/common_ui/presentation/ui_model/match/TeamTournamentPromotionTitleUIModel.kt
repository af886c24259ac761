/*
 * Holds the title row of a tournament promotion block. Because backgroundMainType defaults to
 * TOP_ROUNDED, callers need to pass only id and title.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class TeamTournamentPromotionTitleUIModel(
    val id: String,
    val title: String,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.TOP_ROUNDED,
) : BaseModel(id)
