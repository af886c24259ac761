package com.valvorix.common.common_ui.presentation.ui_model.match_teaser

import com.valvorix.common.common_models.domain.BaseModel

/** One page of the short teaser carousel: up to three matches, then an ad teaser if any. */
data class MatchShortTeaserCardUIModel(
    val items: List<Any>,
) : BaseModel(items.hashCode().toString())
