/*
 * Holds one stat entry: a title with its colour, an optional icon and a required payload.
 */
package com.valvorix.common.common_ui.presentation.ui_model.squad

data class StatItemUIModel(
    val title: String,
    val titleColor: Int,
    val iconRes: Int? = null,
    val payload: Any,
    val rawValue: Number? = null,
    val relatedId: String? = null,
)
