/*
 * Immutable item that pairs one team's id and logo with a text line, with id passed to BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel

data class MatchMoreTeamContentUIModel(
    val id: String,
    val teamId: String,
    val teamLogo: String,
    val text: String,
) : BaseModel(id = id)
