/*
 * Holds the table header's row of indicator labels under one id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.BaseModel

data class TableHeaderIndicatorsItemUIModel(
    private val id: String,
    val indicators: List<IndicatorItemUIModel>,
) : BaseModel(id) {

    /**
     * Each indicator defaults to a plain number type and starts inactive unless isActive is set.
     */
    data class IndicatorItemUIModel(
        val text: String,
        val type: Type = Type.Number,
        val isActive: Boolean = false
    ) {
        enum class Type { Number, LastResults }
    }
}
