/*
 * Carries only an id for BaseModel and a background type, so this row has no text of its own.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class MatchSquadPreviousMatchNoticeUIModel(
    val id: String,
    val backgroundType: BackgroundMainType,
) : BaseModel(id)
