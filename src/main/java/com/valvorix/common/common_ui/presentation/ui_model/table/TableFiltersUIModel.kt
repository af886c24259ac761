/*
 * Holds one filter's option list and the selected entry.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.BaseModel

data class TableFiltersUIModel(
    private val id: String,
    val items: List<TableFilterOption>,
    val selectedItem: String,
    private val payload: Any? = null,
) : BaseModel(id) {

    /**
     * Rebuilt on every read by mapping items to their names, in the same order as items.
     */
    val itemNames: List<String>
        get() = items.map { it.name }
}
