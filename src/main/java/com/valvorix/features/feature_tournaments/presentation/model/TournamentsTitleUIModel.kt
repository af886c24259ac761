/*
 * Display data for a section title; the background style may be null, and the horizontal padding
 * is a plain Int.
 */
package com.valvorix.features.feature_tournaments.presentation.model

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class TournamentsTitleUIModel(
    val id: String,
    val title: String,
    val renderType: BackgroundMainType?,
    val horizontalPadding: Int,
) : BaseModel(id)
