package com.valvorix.common.common_ui.presentation.ui_model.career

/** One injured player: a row of the injuries table. */
data class PlayerInjuryUIModel(
    val name: String,
    val position: String,
    val date: String,
    val status: String,
    val imageUrl: String,
)
