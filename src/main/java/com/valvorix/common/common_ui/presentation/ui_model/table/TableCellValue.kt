/*
 * Cell content is either text with an active flag or a list of last results of any type.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

sealed interface TableCellValue {

    data class Text(
        val value: String,
        val isActive: Boolean = false
    ) : TableCellValue

    data class LastResults(
        val list: List<Any>
    ) : TableCellValue

}
