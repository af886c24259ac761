/*
 * Carries the search field's current text, with its id passed to BaseModel.
 */
package com.valvorix.features.feature_tournaments.presentation.model

import com.valvorix.common.common_models.domain.BaseModel

data class TournamentSearchUIModel(
    val id: String,
    val inputText: String,
) : BaseModel(id)
