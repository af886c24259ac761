package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.recommendations.RecommendationsTagsType
import com.valvorix.common.common_models.domain.search.SearchModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.core_network.GetTagsRecommendationsQuery
import com.valvorix.core.core_network.SearchQuery
import com.valvorix.core.core_network.fragment.SearchTagModelFragment
import com.valvorix.core.core_network.models.RecommendationsModel
import com.valvorix.core.core_network.type.TagPersonRoleID

/**
 * Maps recommendation and search responses into SearchModel; fields absent from the response
 * become empty strings rather than null.
 */
class RecommendationsMapper(
    private val tagsMapper: TagMapper
) {
    // Получение списка всех рекомендаций в один список
    private fun collectRecommendations(recommendations: GetTagsRecommendationsQuery.RecommendationList): List<SearchModel> {
        // LinkedHashSet для устранения повторов
        val recommendationsSet = LinkedHashSet<SearchModel>()
        // The block order fixes the output order: clubs first, then players, then tournaments. A
        // null group is skipped, so all-null input gives an empty list.
        recommendations.clubs?.let { clubsRecommendations ->
            recommendationsSet.addAll(clubsRecommendations.map { it.searchTagModelFragment.mapSearchTag(recommendationsTabType = RecommendationsTagsType.CLUBS) })
        }
        recommendations.players?.let { playersRecommendations ->
            recommendationsSet.addAll(playersRecommendations.map { it.searchTagModelFragment.mapSearchTag(recommendationsTabType = RecommendationsTagsType.PLAYERS) })
        }
        recommendations.tournaments?.let { tournamentsRecommendations ->
            recommendationsSet.addAll(tournamentsRecommendations.map { it.searchTagModelFragment.mapSearchTag(recommendationsTabType = RecommendationsTagsType.TOURNAMENTS) })
        }
        return recommendationsSet.toList()
    }

    /**
     * Without a tab type (as in search results), recommendationsTagsType stays null.
     */
    private fun SearchTagModelFragment.mapSearchTag(recommendationsTabType: RecommendationsTagsType? = null): SearchModel {
        val tagCategory = tagsMapper.resolveTagCategory(
            sportId = sport?.sportId,
            tagType = tagType,
            playerName = details?.player?.name,
        )
        return SearchModel(
            tagId = tagId,
            categoryName = getCategoryName(tagCategory) ?: "",
            tagCategory = tagCategory,
            clubId = tagObject?.value?.toString() ?: "",
            clubTitle = title.value.orEmpty(),
            sportName = sport?.category?.name ?: "",
            teamName = details?.player?.currentClub?.tag?.defaultValueInput?.value ?: "",
            recommendationsTagsType = recommendationsTabType,
            roleName = roleContainer.roleFragment?.role?.extractRoleName() ?: ""
        )
    }

    /**
     * Only manager and referee roles expose a name; any other role gives null, and roleName ends
     * up as "".
     */
    private fun SearchTagModelFragment.RoleValue.extractRoleName(): String? {
        return when (roleId) {
            TagPersonRoleID.MANAGER, TagPersonRoleID.REFEREE -> roleName.name
            else -> null
        }
    }

    /**
     * The receiver may be null. For the three football categories a missing name gives "", while
     * other categories give null.
     */
    private fun SearchTagModelFragment.TagDetails?.getCategoryName(tagCategory: TagCategory) = when (tagCategory) {
        TagCategory.FOOTBALL_TEAM -> this?.team?.name ?: ""
        TagCategory.FOOTBALL_PERSON -> this?.player?.name ?: ""
        TagCategory.FOOTBALL_TOURNAMENT -> this?.tournament?.name ?: ""
        else -> null
    }

    fun mapRecommendations(recommendations: GetTagsRecommendationsQuery.RecommendationList): RecommendationsModel {
        return RecommendationsModel(
            recommendations = collectRecommendations(recommendations),
        )
    }

    /**
     * A null page list returns null, not an empty list. Objects without a tag are dropped, and
     * pages are flattened in their given order.
     */
    fun mapTagGroups(objectsPage: List<SearchQuery.ObjectPage?>?): List<SearchModel>? =
        objectsPage?.filterNotNull()?.map { objectPage ->
            objectPage.objects.mapNotNull { objectTag ->
                objectTag.onTag?.searchTagModelFragment?.mapSearchTag()
            }
        }?.flatten()
}
