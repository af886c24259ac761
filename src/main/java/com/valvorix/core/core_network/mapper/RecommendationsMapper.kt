/*
 * Turns GraphQL recommendation lists and search pages into flat lists of SearchModel. Both public
 * entry points send each tag fragment through mapSearchTag. That function takes the stat object id
 * from the team, player or tournament variant and asks the injected TagMapper for the category. It
 * fills absent text fields with empty strings. Recommendations are stamped with the tab type of
 * the list they came from; search results leave it null.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.recommendations.RecommendationsTagsType
import com.valvorix.common.common_models.domain.search.SearchModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.core_network.GetTagsRecommendationsQuery
import com.valvorix.core.core_network.SearchQuery
import com.valvorix.core.core_network.fragment.SearchTagModelFragment
import com.valvorix.core.core_network.models.RecommendationsModel
import com.valvorix.core.core_network.type.TagPersonRoleID

class RecommendationsMapper(
    private val tagsMapper: TagMapper
) {
    // Получение списка всех рекомендаций в один список
    private fun collectRecommendations(recommendations: GetTagsRecommendationsQuery.RecommendationList): List<SearchModel> {
        // LinkedHashSet для устранения повторов
        val recommendationsSet = LinkedHashSet<SearchModel>()
        // Lists are added in the order clubs, players, tournaments, which fixes the output order.
        // A null list is skipped and null entries inside a list are filtered out.
        recommendations.clubs?.let { clubsRecommendations ->
            recommendationsSet.addAll(clubsRecommendations.filterNotNull().map { it.searchTagModelFragment.mapSearchTag(recommendationsTabType = RecommendationsTagsType.CLUBS) })
        }
        recommendations.players?.let { playersRecommendations ->
            recommendationsSet.addAll(playersRecommendations.filterNotNull().map { it.searchTagModelFragment.mapSearchTag(recommendationsTabType = RecommendationsTagsType.PLAYERS) })
        }
        recommendations.tournaments?.let { tournamentsRecommendations ->
            recommendationsSet.addAll(tournamentsRecommendations.filterNotNull().map { it.searchTagModelFragment.mapSearchTag(recommendationsTabType = RecommendationsTagsType.TOURNAMENTS) })
        }
        return recommendationsSet.toList()
    }

    private fun SearchTagModelFragment.mapSearchTag(recommendationsTabType: RecommendationsTagsType? = null): SearchModel {
        // The first non-null id among team, player and tournament wins. If the stat object is
        // absent or is none of these, the id is null, tagObjectId becomes "" and the category is
        // resolved with a null competitionType.
        val statObjectId = statObject?.onStatTeam?.id ?: statObject?.onStatPlayer?.id ?: statObject?.onStatTournament?.id
        // The stat object id is passed as competitionType together with the sport id and tag type.
        val tagCategory = tagsMapper.resolveTagCategory(
            sportId = sport?.id,
            type = type,
            competitionType = statObjectId,
        )
        return SearchModel(
            tagId = id,
            tagObjectId = statObjectId.orEmpty(),
            tagCategory = tagCategory,
            logo = logo?.url?.toString() ?: "",
            name = title.defaultValue.orEmpty(),
            sport = sport?.name?.defaultValue ?: "",
            teamName = statObject?.onStatPlayer?.currentClub?.tag?.title?.defaultValue ?: "",
            recommendationsTagsType = recommendationsTabType,
            role = extra.onTagPersonExtra?.role?.extractRoleName() ?: ""
        )
    }

    /**
     * Only manager and referee roles expose a name; any other role gives null, and role ends up
     * as "".
     */
    private fun SearchTagModelFragment.Role.extractRoleName(): String? {
        return when (id) {
            TagPersonRoleID.MANAGER, TagPersonRoleID.REFEREE -> name.defaultValue
            else -> null
        }
    }

    /**
     * Wraps the de-duplicated, ordered list from collectRecommendations.
     */
    fun mapRecommendations(recommendations: GetTagsRecommendationsQuery.RecommendationList): RecommendationsModel {
        return RecommendationsModel(
            recommendations = collectRecommendations(recommendations),
        )
    }

    /**
     * A null input returns null and an empty input returns an empty list. Objects from each
     * non-null page are appended in order, and objects whose onTag or fragment is null are
     * dropped. Unlike mapRecommendations there is no de-duplication, and the tab type stays null.
     */
    fun mapTagGroups(objectsPage: List<SearchQuery.ObjectPage?>?): List<SearchModel>? =
        objectsPage?.filterNotNull()?.map { objectPage ->
            objectPage.objects.mapNotNull { objectTag ->
                objectTag.onTag?.searchTagModelFragment?.mapSearchTag()
            }
        }?.flatten()
}
