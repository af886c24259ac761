/*
 * Checks SearchUIMapper without Android: its ResourceManager is a proxy that answers every call by
 * looking up the first argument in titles, so a string id outside that map yields null. Tag rows
 * come from SearchModel values built by tag(), and group titles from createTypeTitle.
 */
package com.example.feature_search.presentation

import com.example.feature_search.presentation.screen.mapper.SearchUIMapper
import com.example.feature_search.presentation.screen.state.model.TagSearchUIModel
import com.valvorix.common.common_models.domain.recommendations.RecommendationsTagsType
import com.valvorix.common.common_models.domain.search.SearchModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** How search results and recommendation groups are shown: subtitles, the group's last row, group titles. */
class SearchMapperRulesTest {

    private val titles = mapOf(
        R.string.search_recommended_tournaments to "tournaments",
        R.string.search_recommended_players to "players",
        R.string.search_recommended_tags to "tags",
    )
    private val mapper = SearchUIMapper(
        Proxy.newProxyInstance(ResourceManager::class.java.classLoader, arrayOf(ResourceManager::class.java)) { _, _, args ->
            titles[args!![0]]
        } as ResourceManager,
    )

    /**
     * Only id, role and team vary between calls; every other field is fixed, so differences in the
     * mapped rows come from those three.
     */
    private fun tag(id: String, role: String, team: String) =
        SearchModel(id, "o$id", TagCategory.values().first(), "", "name $id", "football", team, null, role)

    @Test
    fun aTagWithoutRoleShowsItsTeamAndOnlyTheLastRowIsMarked() {
        // p1 has a role and p2 an empty one, and both share a team, so the subtitle shows which
        // field was chosen.
        val rows = mapper.mapTags(listOf(tag("p1", "Forward", "Valmora"), tag("p2", "", "Valmora"))).map { it as TagSearchUIModel }

        // A non-empty role becomes the subtitle; an empty role falls back to the team.
        assertEquals(listOf("Forward", "Valmora"), rows.map { it.subtitle })
        // lastItem is true only for the final row of the list.
        assertEquals(listOf(false, true), rows.map { it.lastItem })
    }

    @Test
    fun eachRecommendationGroupGetsItsTitle() {
        assertEquals("tournaments", mapper.createTypeTitle(RecommendationsTagsType.TOURNAMENTS).title)
        assertEquals("players", mapper.createTypeTitle(RecommendationsTagsType.PLAYERS).title)
        // CLUBS and a null type both get the tags title.
        assertEquals(listOf("tags", "tags"), listOf(RecommendationsTagsType.CLUBS, null).map { mapper.createTypeTitle(it).title })
    }
}
