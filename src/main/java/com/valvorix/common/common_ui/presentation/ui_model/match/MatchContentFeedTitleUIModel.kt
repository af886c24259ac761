/*
 * Pairs a title string with an id, which is also passed to BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel

data class MatchContentFeedTitleUIModel(
    val id: String,
    val title: String,
) : BaseModel(id = id)
