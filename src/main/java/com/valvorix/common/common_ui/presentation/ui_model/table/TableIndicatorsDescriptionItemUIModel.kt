/*
 * Holds a legend for the table's indicators, along with the background and border styles used to
 * draw it.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class TableIndicatorsDescriptionItemUIModel(
    private val id: String,
    val backgroundMainType: BackgroundMainType,
    val borderDrawItemType: BorderDrawItemType,
    val descriptionItems: List<DescriptionItem>,
) : BaseModel(id) {

    /**
     * Pairs a short abbreviation shown in the table with the longer description it stands for.
     */
    data class DescriptionItem(
        val abbr: String,
        val description: String,
    )
}
