/*
 * Pairs a TableCategory value, held in sides, with a name string.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.table.TableCategory

data class TableSideUIModel(
    val sides: TableCategory,
    val name: String
)
