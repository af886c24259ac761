/*
 * Holds one search hit as a flat record: tag ids and category, display strings such as logo, name,
 * sport, team and role, and a recommendations tag type that may be null.
 */
package com.valvorix.common.common_models.domain.search

import com.valvorix.common.common_models.domain.recommendations.RecommendationsTagsType
import com.valvorix.common.common_models.domain.tags.TagCategory

data class SearchModel(
    val tagId: String,
    val tagObjectId: String,
    val tagCategory: TagCategory,
    val logo: String,
    val name: String,
    val sport: String,
    val teamName: String,
    val recommendationsTagsType: RecommendationsTagsType?,
    val role: String
)
