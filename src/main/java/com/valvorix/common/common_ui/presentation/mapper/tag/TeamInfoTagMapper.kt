/*
 * Turns a team's information model into a tag widget model made of titled rows of text items. Each
 * builder returns a TagWidgetComponent, or null when it has nothing to show. mapTeamInfo collects
 * the non-null rows in a fixed order and wraps them with a title. A row starts with a "Label: "
 * title item followed by text items joined by ", " separator items. Some rows end with a divider
 * and a text item carrying a TeamInformationItemType payload.
 */
package com.valvorix.common.common_ui.presentation.mapper.tag

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.team.TeamAverageAge
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.common.common_models.domain.team.TeamInformationRecommendationModel
import com.valvorix.common.common_models.domain.team.TeamTrophyInformationModel
import com.valvorix.common.common_models.domain.team.TournamentInformationModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagComponent
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagDividerItem
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationTextItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationUIModel
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagTitleItem
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagWidgetComponent
import com.valvorix.common.common_ui.presentation.ui_model.tag.TeamInformationItemType
import com.valvorix.common.common_utils.extension.lowercaseForLanguage
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class TeamInfoTagMapper(
    private val resourceManager: ResourceManager,
) {
    /**
     * Row order is leagues, details, founded year, trophies, then recommendations; the first and
     * last rows are built only for CLUB teams.
     */
    fun mapTeamInfo(teamInfo: TeamInformationDataModel): TagInformationUIModel? {
        val components = buildList {
            if (teamInfo.teamType == TeamType.CLUB) {
                buildLeaguesTag(teamInfo.currentTournaments?.filterNotNull())?.let(::add)
            }

            buildDetailsTag(teamInfo)?.let(::add)
            buildFoundedYearTag(teamInfo.foundedYear)?.let(::add)
            buildGroupedPlayersTag(teamInfo.trophies?.filterNotNull())?.let(::add)

            if (teamInfo.teamType == TeamType.CLUB) {
                buildNamesTag(teamInfo.recommendations?.filterNotNull())?.let(::add)
            }
        }

        // If every builder returned null, no model is produced at all rather than one with an
        // empty component list.
        return if (components.isEmpty()) {
            null
        } else {
            TagInformationUIModel(
                id = teamInfo.id,
                title = resourceManager.getString(R.string.b),
                components = components,
            )
        }
    }

    /**
     * An empty year string hides the row; any non-empty value is shown as is, without validation.
     */
    fun buildFoundedYearTag(foundedYear: String): TagWidgetComponent? = if (foundedYear.isEmpty()) {
        null
    } else {
        val label = TagTitleItem(title = "${resourceManager.getString(R.string.T1)}: ")
        val year = TagInformationTextItemUIModel(text = foundedYear)
        TagWidgetComponent(components = listOf(label, year))
    }

    /**
     * Combines squad size, average age, foreign-player count and national-team player count into
     * one row. Zero values are skipped, and the last two counts appear only for CLUB teams. Each
     * value is inserted into a string resource by String.format after lowercasing.
     */
    fun buildDetailsTag(teamInfo: TeamInformationDataModel): TagWidgetComponent? {
        val detailsTaglabel = TagTitleItem(title = "${resourceManager.getString(R.string.N4)}: ")
        val detailsTags = buildList {
            if (teamInfo.numberOfPlayers != 0) {
                val playersText = String.format(
                    resourceManager.getString(R.string.y6).lowercaseForLanguage(),
                    teamInfo.numberOfPlayers,
                )
                add(TagInformationTextItemUIModel(text = playersText))
            }

            if (!isEmptyRecord(teamInfo.playersAverageAge)) {
                add(TagInformationTextItemUIModel(text = ", "))
                // The age is passed as text built from years, a dot and months, so 24 years and 7
                // months gives "24.7" and 24 years and 11 months gives "24.11".
                val titleText = String.format(
                    resourceManager.getString(R.string.Y).lowercaseForLanguage(),
                    "${teamInfo.playersAverageAge.years}${"."}${teamInfo.playersAverageAge.months}",
                )
                add(TagInformationTextItemUIModel(text = titleText))
            }

            if (teamInfo.numberOfLegionnaires != 0 && teamInfo.teamType == TeamType.CLUB) {
                add(TagInformationTextItemUIModel(text = ", "))
                val legionnairesText = String.format(
                    resourceManager.getString(R.string.s3).lowercaseForLanguage(),
                    teamInfo.numberOfLegionnaires,
                )
                add(TagInformationTextItemUIModel(text = legionnairesText))
            }

            if (teamInfo.numberOfNationalTeamPlayers != 0 && teamInfo.teamType == TeamType.CLUB) {
                add(TagInformationTextItemUIModel(text = ", "))
                val nationalTeamText = String.format(
                    resourceManager.getString(R.string.f6).lowercaseForLanguage(),
                    teamInfo.numberOfNationalTeamPlayers,
                )
                add(TagInformationTextItemUIModel(text = nationalTeamText))
            }
        }

        // The label is added only here, so a team with no non-zero details produces no row.
        return if (detailsTags.isEmpty()) {
            null
        } else {
            buildList {
                add(detailsTaglabel)
                addAll(detailsTags)
                add(TagDividerItem)
                // The trailing item carries the SQUAD payload, which lets the UI treat it as the
                // entry point to the squad.
                val clickableText = resourceManager.getString(R.string.k4)
                val clickableTag = TagInformationTextItemUIModel(
                    text = clickableText,
                    payload = TeamInformationItemType.SQUAD,
                )
                add(clickableTag)
            }.let { TagWidgetComponent(components = it) }
        }
    }

    /**
     * Lists the team's current tournaments by name, each item keeping the tournament id. A
     * separator follows every item except the last, and the row ends with a divider and an item
     * carrying the CALENDAR payload. A null or empty list hides the row.
     */
    fun buildLeaguesTag(members: List<TournamentInformationModel>?): TagWidgetComponent? {
        val title = TagTitleItem(title = "${resourceManager.getString(R.string.A1)}: ")
        val tags = buildList {
            members?.forEachIndexed { index, member ->
                add(TagInformationTextItemUIModel(id = member.id, text = member.name))
                if (index != members.lastIndex) {
                    add(TagInformationTextItemUIModel(text = ", "))
                }
            }
        }

        return if (tags.isEmpty()) {
            null
        } else {
            buildList {
                add(title)
                addAll(tags)
                add(TagDividerItem)
                val clickableText = resourceManager.getString(R.string.y0)
                val clickableTag = TagInformationTextItemUIModel(
                    text = clickableText,
                    payload = TeamInformationItemType.CALENDAR,
                )
                add(clickableTag)
            }.let { TagWidgetComponent(components = it) }
        }
    }

    /**
     * Built like the leagues row, but it ends with the last name, with no divider or payload item.
     */
    private fun buildNamesTag(recommendations: List<TeamInformationRecommendationModel>?): TagWidgetComponent? {
        val title = TagTitleItem(title = "${resourceManager.getString(R.string.M7)}: ")
        val pills = buildList {
            recommendations?.forEachIndexed { index, item ->
                add(
                    TagInformationTextItemUIModel(
                        id = item.id,
                        text = item.name,
                    ),
                )
                if (index != recommendations.lastIndex) {
                    add(TagInformationTextItemUIModel(text = ", "))
                }
            }
        }
        return if (pills.isEmpty()) {
            null
        } else {
            listOf(title).plus(pills).let { TagWidgetComponent(components = it) }
        }
    }

    /**
     * Groups trophies by name and shows each name once with its count. For example, two trophies
     * named X give "X" then " (2)". The name item takes the id of the first trophy in that group.
     * Groups are ordered by PlayerGroupComparator.
     */
    fun buildGroupedPlayersTag(players: List<TeamTrophyInformationModel>?): TagWidgetComponent? {
        val title = TagTitleItem(title = "${resourceManager.getString(R.string.cb)}: ")
        val groupedPlayers = players?.groupBy { it.name }?.entries?.sortedWith(PlayerGroupComparator())
        val tags = buildList {
            groupedPlayers?.forEachIndexed { index, player ->
                add(TagInformationTextItemUIModel(text = player.key, id = player.value.first().id))
                add(TagInformationTextItemUIModel(text = " (${player.value.size})"))
                if (index != groupedPlayers.lastIndex) {
                    add(TagInformationTextItemUIModel(text = ", "))
                }
            }
        }

        return if (tags.isEmpty()) {
            null
        } else {
            // The item list is copied into a mutable list typed as TagComponent, so the title item
            // can be inserted in front of the text items.
            tags.toMutableList<TagComponent>().apply { add(0, title) }.let { TagWidgetComponent(components = it) }
        }
    }

    /**
     * An age counts as missing only when both years and months are zero; 0 years and 5 months is
     * still shown.
     */
    private fun isEmptyRecord(teamAverageAge: TeamAverageAge): Boolean = teamAverageAge.years == 0 && teamAverageAge.months == 0
}
