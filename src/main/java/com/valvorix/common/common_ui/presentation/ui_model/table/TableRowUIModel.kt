package com.valvorix.common.common_ui.presentation.ui_model.table

/** The stat cells of one table row, in column order. */
data class TableRowUIModel(
    val cells: List<TableCellValue>,
)
