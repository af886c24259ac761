/*
 * Holds the header state for a playoff round: its id, background type and round name, plus the
 * showPrevious and showNext flags.
 */
package com.valvorix.common.common_ui.presentation.ui_model.playoff_duels

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class PlayoffDuelsHeaderUIModel(
    val id: String,
    val backgroundMainType: BackgroundMainType,
    val roundName: String,
    val showPrevious: Boolean,
    val showNext: Boolean,
) : BaseModel(id)
