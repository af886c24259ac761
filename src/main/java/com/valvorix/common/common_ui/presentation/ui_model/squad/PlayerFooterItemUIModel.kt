/*
 * Describes one footer cell by its name, with an optional abbreviation and icon that both have
 * defaults.
 */
package com.valvorix.common.common_ui.presentation.ui_model.squad

data class PlayerFooterItemUIModel(
    val name: String,
    val abbreviation: String = "",
    val icon: Int = 0
)
