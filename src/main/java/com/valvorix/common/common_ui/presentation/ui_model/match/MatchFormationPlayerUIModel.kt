/*
 * Describes one player placed on a formation by X and Y doubles, with name, number, team side,
 * captain and changed flags, plus separate goal and card event lists.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel

/**
 * startingInPrevMatch is nullable, so it holds null as well as true or false.
 */
data class MatchFormationPlayerUIModel(
    val id: String,
    val tagId: String,
    val name: String,
    val playerNumber: String,
    val playerX: Double,
    val playerY: Double,
    val hasBeenChanged: Boolean,
    val goalEvents: List<MatchSquadEventUIModel>,
    val cardEvents: List<MatchSquadEventUIModel>,
    val isHomeTeam: Boolean,
    val startingInPrevMatch: Boolean?,
    val isCaptain: Boolean,
) : BaseModel(id = id)
