/*
 * Wraps an ordered list of other BaseModel items as one widget with its own id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel

data class MatchTeamsInfoWidgetComponentsUIModel(
    val id: String,
    val components: List<BaseModel>,
) : BaseModel(id)
