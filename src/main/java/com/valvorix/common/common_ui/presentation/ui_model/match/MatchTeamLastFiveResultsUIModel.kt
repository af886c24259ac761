package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/** The last matches of the chosen team: the row of results and the matches themselves. */
data class MatchTeamLastFiveResultsUIModel(
    val id: String,
    val results: List<MatchResultState>,
    val matches: List<MatchTeamLastFiveMatchUIModel>,
    val backgroundMainType: BackgroundMainType,
) : BaseModel(id)
