/*
 * Turns GraphQL tag fragments into TagModel and builds tag-ID query inputs. mapTagShort does the
 * main work: it sets the category, picks the object id, turns SEO page types into a deduplicated
 * tab list and copies the custom tabs. The category has to be resolved first, because a football
 * tournament outside a domestic league loses its transfers tab. Article and news tag lists both go
 * through mapTagShort, and null lists give empty lists.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.tags.CustomTabModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat
import com.valvorix.core.core_network.fragment.ArticleFragment
import com.valvorix.core.core_network.fragment.NamedRedirectFragment
import com.valvorix.core.core_network.fragment.NewsContentFragment
import com.valvorix.core.core_network.fragment.TagShortFragment
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagIDsInput
import com.valvorix.core.core_network.type.TagIdType
import com.valvorix.core.core_network.type.TagSeoPageType
import com.valvorix.core.core_network.type.TagType

class TagMapper(
    private val commonMapper: CoreMappers
) {

    /**
     * Branch order matters. A football person with a null or empty competitionType falls through
     * to NON_FOOTBALL_PERSON, and any type other than team, person or tournament becomes CUSTOM.
     */
    fun resolveTagCategory(
        sportId: SportID?,
        type: TagType,
        competitionType: String?
    ): TagCategory {
        val isFootball = sportId == SportID.FOOTBALL

        return when {
            type == TagType.TEAM && isFootball -> TagCategory.FOOTBALL_TEAM
            type == TagType.TEAM -> TagCategory.NON_FOOTBALL_TEAM

            type == TagType.PERSON && isFootball && !competitionType.isNullOrEmpty() ->
                TagCategory.FOOTBALL_PERSON

            type == TagType.PERSON -> TagCategory.NON_FOOTBALL_PERSON

            type == TagType.TOURNAMENT && isFootball -> TagCategory.FOOTBALL_TOURNAMENT
            type == TagType.TOURNAMENT -> TagCategory.NON_FOOTBALL_TOURNAMENT

            else -> TagCategory.CUSTOM
        }
    }

    /**
     * competitionType is fed from the player id, so a football person becomes FOOTBALL_PERSON only
     * when its stat object is a player with a non-empty id.
     */
    fun mapTagShort(tagShortFragment: TagShortFragment): TagModel {
        val sportId = tagShortFragment.sport?.id
        val category = resolveTagCategory(
            sportId = sportId,
            type = tagShortFragment.type,
            competitionType = tagShortFragment.statObject?.onStatPlayer?.id
        )

        // The logo is used only when its URL is a String, otherwise "". The name falls back to "",
        // and the tabs are stored as enum names.
        return TagModel(
            id = tagShortFragment.id,
            hru = tagShortFragment.hru,
            logo = tagShortFragment.logo?.url as? String ?: "",
            name = tagShortFragment.title.defaultValue ?: "",
            tagCategory = category,
            tagObjectId = extractTagName(tagShortFragment),
            tabs = mapTabTypes(
                list = tagShortFragment.tabs,
                isFootballTournamentOutsideDomesticLeague = isFootballTournamentOutsideDomesticLeague(tagShortFragment, category)
            ).map { it.name },
            customTabs = mapTagItems(tagShortFragment.customTabs?.map { it.customTabFragment })
        )
    }

    /**
     * A null id gives a null input; otherwise the input is a one-element list of type TAG.
     */
    fun mapNullableTagId(tagId: String?): TagIDsInput? =
        tagId?.let { mapTagId(it) }

    fun mapTagId(tagId: String): TagIDsInput = TagIDsInput(
        ids = listOf(tagId),
        idType = TagIdType.TAG
    )

    fun mapImageTitleTags(tags: List<ArticleFragment.Tag>?): List<TagModel> =
        tags?.map { mapTagShort(it.tagShortFragment) } ?: listOf()

    fun mapNewsContentTags(tags: List<NewsContentFragment.Tag>?): List<TagModel> =
        tags?.map { mapTagShort(it.tagShortFragment) } ?: listOf()

    /**
     * A null list gives an empty list, and each redirect is turned into a string, or "" when
     * absent, by toStringOrEmpty.
     */
    private fun mapTagItems(list: List<NamedRedirectFragment>?): List<CustomTabModel> =
        list?.map {
            CustomTabModel(
                id = it.id,
                name = it.name,
                redirectUrl = it.redirect.toStringOrEmpty(),
                hru = it.hru
            )
        } ?: listOf()

    /**
     * True only for a FOOTBALL_TOURNAMENT whose mapped competition format is not DOMESTIC_LEAGUE;
     * how a missing format maps is decided by commonMapper.
     */
    private fun isFootballTournamentOutsideDomesticLeague(
        header: TagShortFragment,
        category: TagCategory
    ): Boolean {
        return category == TagCategory.FOOTBALL_TOURNAMENT &&
            commonMapper.mapTournamentCompetitionFormat(header.statObject?.onStatTournament?.competitionFormat) !=
            TournamentCompetitionFormat.DOMESTIC_LEAGUE
    }

    /**
     * A player id takes precedence over a team id, and a team id over a tournament id.
     */
    private fun extractTagName(header: TagShortFragment): String {
        // header.id is used only when statObject is null. If statObject exists but is no player,
        // team or tournament, orEmpty ends the chain with "" rather than header.id.
        return header.statObject?.let { statObject ->
            statObject.onStatPlayer?.id
                ?: statObject.onStatTeam?.id
                ?: statObject.onStatTournament?.id.orEmpty()
        } ?: header.id
    }

    // Several seo page types map to the same tab, so duplicates are dropped
    private fun mapTabTypes(list: List<TagSeoPageType>?, isFootballTournamentOutsideDomesticLeague: Boolean): List<TagTabType> {
        // For example, TABLE followed by PLAYOFF_CUP both map to TABLE and are kept once; distinct
        // keeps the first occurrence in list order, and a null list gives an empty list.
        return list?.mapNotNull { mapSeoPageType(it, isFootballTournamentOutsideDomesticLeague) }?.distinct() ?: listOf()
    }

    /**
     * Any type not listed returns null and is dropped by the mapNotNull in mapTabTypes.
     */
    private fun mapSeoPageType(
        type: TagSeoPageType,
        isFootballTournamentOutsideDomesticLeague: Boolean
    ): TagTabType? = when (type) {
        TagSeoPageType.NEWS -> TagTabType.NEWS
        // The names cross over here: BLOGS maps to POSTS, while BLOGS_NEW maps to BLOGS.
        TagSeoPageType.BLOGS -> TagTabType.POSTS
        TagSeoPageType.BLOGS_NEW -> TagTabType.BLOGS
        TagSeoPageType.TEAMS -> TagTabType.TEAMS
        TagSeoPageType.TABLE -> TagTabType.TABLE
        TagSeoPageType.PLAYOFF_CUP -> TagTabType.TABLE
        TagSeoPageType.PLAYOFF_INT_CLUB_CUP -> TagTabType.TABLE
        TagSeoPageType.PLAYOFF_WORLD_CUP -> TagTabType.TABLE
        TagSeoPageType.PLAYOFF_LEAGUE -> TagTabType.TABLE
        TagSeoPageType.FIXTURES -> TagTabType.FIXTURES
        TagSeoPageType.RESULTS -> TagTabType.RESULTS
        TagSeoPageType.STATS -> TagTabType.STATS
        // When the flag is true this returns null, so the tag gets no transfers tab.
        TagSeoPageType.TRANSFERS -> if (isFootballTournamentOutsideDomesticLeague) null else TagTabType.TRANSFERS
        TagSeoPageType.STADIUM -> TagTabType.STADIUM
        TagSeoPageType.COACH -> TagTabType.COACH
        TagSeoPageType.RUMOURS -> TagTabType.RUMOURS
        TagSeoPageType.LENTA -> TagTabType.LENTA
        TagSeoPageType.CAREER -> TagTabType.CAREER
        TagSeoPageType.MATERIALS -> TagTabType.MATERIALS
        TagSeoPageType.USERS -> TagTabType.USERS
        TagSeoPageType.VIDEO -> TagTabType.VIDEO
        else -> null
    }
}
