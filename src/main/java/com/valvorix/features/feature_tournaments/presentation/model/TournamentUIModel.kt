/*
 * Display data for one tournament entry: its tag id, name, icon string and background style, with
 * the id passed to BaseModel.
 */
package com.valvorix.features.feature_tournaments.presentation.model

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class TournamentUIModel(
    val id: String,
    val tournamentTagId: String,
    val name: String,
    val icon: String,
    val renderType: BackgroundMainType,
) : BaseModel(id)
