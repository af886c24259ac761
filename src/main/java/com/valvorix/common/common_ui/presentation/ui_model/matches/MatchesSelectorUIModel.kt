/*
 * Selector entry whose item list has no checked element type. Its id goes to BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches

import com.valvorix.common.common_models.domain.BaseModel

class MatchesSelectorUIModel(
    private val id: String,
    val selectorItems: List<*>
) : BaseModel(id)
