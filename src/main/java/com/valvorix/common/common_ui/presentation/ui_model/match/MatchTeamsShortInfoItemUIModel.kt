/*
 * Immutable row holding one titled value per team; showSeparator defaults to true.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class MatchTeamsShortInfoItemUIModel(
    val title: String,
    val homeTeamValue: String,
    val awayTeamValue: String,
    val showSeparator: Boolean = true,
)
