package com.valvorix.common.common_ui.presentation.ui_model.match_teaser

import com.valvorix.common.common_models.domain.BaseModel

/** The short teaser carousel: its pages of matches. */
data class MatchShortTeaserContainerUIModel(
    val teaserMatchesCards: List<MatchShortTeaserCardUIModel>,
) : BaseModel("match_short_teaser_container_item_id")
