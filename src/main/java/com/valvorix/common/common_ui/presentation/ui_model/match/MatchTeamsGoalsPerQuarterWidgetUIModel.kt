/*
 * Pairs scored and conceded goals-per-quarter data for a widget, keyed by the id passed to
 * BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel

data class MatchTeamsGoalsPerQuarterWidgetUIModel(
    val id: String,
    val scoredGoals: MatchTeamsGoalsPerQuarterItemUIModel,
    val concededGoals: MatchTeamsGoalsPerQuarterItemUIModel,
) : BaseModel(id)
