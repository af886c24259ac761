/*
 * Display data for one tournament group row; the id goes to BaseModel and the background style
 * defaults to FLAT when not given.
 */
package com.valvorix.features.feature_tournaments.presentation.model

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class TournamentGroupUIModel(
    val id: String,
    val groupId: String,
    val name: String,
    val type: TournamentGroupType,
    val renderType: BackgroundMainType = BackgroundMainType.FLAT,
) : BaseModel(id)
