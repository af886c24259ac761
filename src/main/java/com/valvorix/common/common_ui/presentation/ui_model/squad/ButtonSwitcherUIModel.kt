/*
 * Describes one switcher button by its label, its selection state and an untyped payload, without
 * a BaseModel id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.squad

data class ButtonSwitcherUIModel(
    val title: String,
    val selected: Boolean,
    val payload: Any
)
