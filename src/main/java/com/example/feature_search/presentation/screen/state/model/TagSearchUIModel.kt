/*
 * Row for one tag. teamId is handed to BaseModel, and subtitle holds the role or, when that is
 * empty, the team name.
 */
package com.example.feature_search.presentation.screen.state.model

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.recommendations.RecommendationsTagsType
import com.valvorix.common.common_models.domain.tags.TagCategory

internal data class TagSearchUIModel(
    val teamId: String,
    val logo: String,
    val name: String,
    val tagCategory: TagCategory,
    val sport: String,
    val tagObjectId: String,
    val subtitle: String,
    val recommendationsTagsType: RecommendationsTagsType?,
    val lastItem: Boolean,
) : BaseModel(teamId)
