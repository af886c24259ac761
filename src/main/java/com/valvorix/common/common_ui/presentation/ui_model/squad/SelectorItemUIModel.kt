/*
 * Selectable option whose BaseModel id is built from its title.
 */
package com.valvorix.common.common_ui.presentation.ui_model.squad

import com.valvorix.common.common_models.domain.BaseModel

/**
 * The id is "selector_" + title + "_item_id", so two items with equal titles share an id.
 */
data class SelectorItemUIModel(
    val title: String,
    val payload: Any
) : BaseModel("selector_${title}_item_id") {

    /**
     * Any text rendering of the item shows just its title.
     */
    override fun toString(): String = this.title
}
