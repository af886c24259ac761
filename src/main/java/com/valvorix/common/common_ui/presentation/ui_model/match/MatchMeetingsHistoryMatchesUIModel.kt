/*
 * Groups past meetings as a titled list of matches with a background type, keyed by the id given
 * to BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class MatchMeetingsHistoryMatchesUIModel(
    val id: String,
    val lastGamesTitle: String,
    val matches: List<MatchMeetingsMatchUIModel>,
    val backgroundMainType: BackgroundMainType,
) : BaseModel(id)
