/*
 * Header entry with a title and background type. Its id goes to BaseModel, and equality is not
 * overridden here.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

class MatchesHeaderUIModel(
    private val id: String,
    val title: String,
    val backgroundMainType: BackgroundMainType
) : BaseModel(id)
