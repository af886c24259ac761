/*
 * Turns search domain models into list items for the search screen. It builds tag rows that flag
 * the final row, and section titles whose text is read through the resource manager.
 */
package com.example.feature_search.presentation.screen.mapper

import com.example.feature_search.presentation.screen.state.model.TagSearchUIModel
import com.example.feature_search.presentation.screen.state.model.TagTypeTitleUIModel
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.recommendations.RecommendationsTagsType
import com.valvorix.common.common_models.domain.search.SearchModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class SearchUIMapper(private val resourceManager: ResourceManager) {
    /**
     * Each SearchModel becomes one row, in the same order. lastItem is true only at lastIndex, so
     * of three tags only index 2 is flagged, and an empty input gives an empty list.
     */
    fun mapTags(tags: List<SearchModel>): List<BaseModel> = tags.mapIndexed { index, item ->
        TagSearchUIModel(
            item.tagId,
            item.logo,
            item.name,
            item.tagCategory,
            item.sport,
            item.tagObjectId,
            // Falls back to the team name when no role is set
            item.role.ifEmpty { item.teamName },
            item.recommendationsTagsType,
            index == tags.lastIndex
        )
    }

    /**
     * A null type, or any type other than tournaments or players, gets the generic
     * recommended-tags title.
     */
    internal fun createTypeTitle(type: RecommendationsTagsType?): TagTypeTitleUIModel =
        TagTypeTitleUIModel(
            when (type) {
                RecommendationsTagsType.TOURNAMENTS -> R.string.search_recommended_tournaments
                RecommendationsTagsType.PLAYERS -> R.string.search_recommended_players
                else -> R.string.search_recommended_tags
            }.let { textId -> resourceManager.getString(textId) }
        )
}
