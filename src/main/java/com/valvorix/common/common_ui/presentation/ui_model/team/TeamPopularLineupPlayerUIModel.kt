/*
 * Plain value holder: two ids, a name, and the number as text.
 */
package com.valvorix.common.common_ui.presentation.ui_model.team

data class TeamPopularLineupPlayerUIModel(
    val id: String,
    val tagId: String,
    val name: String,
    val playerNumber: String,
)
