/*
 * Describes one selectable filter entry, tagged with the filter type it belongs to.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

data class TableFilterOption(
    val id: String,
    val name: String,
    val type: TableFiltersType,
    val payload: Any? = null,
) {
    /**
     * Anything that turns an option into text shows only its name, not its id or type.
     */
    override fun toString(): String = name
}
