package com.valvorix.common.common_ui.presentation.ui_model.match

/** A player shown in a match widget: a click opens the player by [id]. */
data class PlayerUIModel(
    val id: String,
    val name: String,
    val imageUrl: String,
)
