/*
 * Turns tournament state into the flat list of UI models that the adapter draws. mapState builds
 * the whole page in a fixed order: optional header ad, recommended section, search field with
 * matching groups, bottom background and space, then optional footer ad. Both the group entries
 * and the countries are filtered by the same case-insensitive text search. mapTournamentGroup
 * builds a separate list for one group's tournaments. In both sections, each row's corner rounding
 * depends on its position.
 */
package com.valvorix.features.feature_tournaments.presentation.mapper

import com.valvorix.common.common_models.domain.tournaments.CommonTournamentModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsFooterBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.help.MainBackgroundUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.feature_tournaments.presentation.model.EmptyTournamentsItem
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupType
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupUIModel
import com.valvorix.features.feature_tournaments.presentation.model.TournamentSearchUIModel
import com.valvorix.features.feature_tournaments.presentation.model.TournamentUIModel
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsTitleUIModel
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageState

class TournamentsMapper(
    private val resourceManager: ResourceManager,
) {
    fun mapState(state: TournamentsPageState): List<Any> {
        return buildList {
            // The header and footer banners are added only when the state carries an ad unit id.
            state.adsHeaderBannerModel?.bannerAdUnitId?.let { adUnit ->
                add(AdsHeaderBannerUIModel("header_banner_item_id", adUnit, 16))
            }
            addAll(buildRecommendedItems(state))
            addAll(buildSearchItems(state))
            add(
                MainBackgroundUIModel(
                    "main_background_bottom_item_id",
                    8,
                    BackgroundMainType.BOTTOM_ROUNDED
                )
            )
            add(VerticalSpaceUIModel("vertical_bottom_space_item_id", 8))
            state.adsFooterBannerModel?.bannerAdUnitId?.let { adUnit ->
                add(AdsFooterBannerUIModel("footer_banner_item_id", adUnit, 0, 8))
            }
        }
    }

    private fun buildRecommendedItems(state: TournamentsPageState): List<Any> {
        // With no top tournaments the whole section is left out, including its spacer and title.
        if (state.topTournaments.isEmpty()) return emptyList()
        return buildList {
            add(VerticalSpaceUIModel("top_tournaments_top_space_item_id", 16))
            add(
                TournamentsTitleUIModel(
                    "recommended_tournaments_title_item_id",
                    resourceManager.getString(R.string.K8),
                    BackgroundMainType.TOP_ROUNDED,
                    8,
                )
            )
            // The title supplies the top corners, so rows are FLAT except the last. Three
            // tournaments give FLAT, FLAT, BOTTOM_ROUNDED, and a single one gives BOTTOM_ROUNDED.
            addAll(
                state.topTournaments.mapIndexed { index, model ->
                    val renderType =
                        if (index == state.topTournaments.lastIndex) BackgroundMainType.BOTTOM_ROUNDED
                        else BackgroundMainType.FLAT
                    // Adding the class name to the model id keeps a tournament's item id distinct
                    // from a country group item that has the same raw id.
                    TournamentUIModel(
                        id = "${model.id}${TournamentUIModel::class.simpleName}",
                        tournamentTagId = model.tagId,
                        name = model.name,
                        icon = model.icon,
                        renderType = renderType
                    )
                }
            )
        }
    }

    private fun buildSearchItems(state: TournamentsPageState): List<Any> {
        // The search field is always added, even when nothing matches, so the user can change the
        // query.
        return buildList {
            add(
                TournamentSearchUIModel(
                    id = "tournament_search_item_id",
                    inputText = state.inputText
                )
            )
            val list = buildList {
                addClubTournamentsGroup(state, this)
                addNationalTeamTournamentsGroup(state, this)
                addAll(buildCountryItems(state))
            }
            // If no group or country passes the filter, a single EmptyTournamentsItem takes their
            // place.
            if (list.isNotEmpty()) addAll(list) else add(EmptyTournamentsItem)
        }
    }

    private fun addClubTournamentsGroup(
        state: TournamentsPageState,
        list: MutableList<Any>
    ) {
        // The club group is listed only when its title matches the query and the state has
        // international club tournaments.
        resourceManager.getString(R.string.p1).let { title ->
            if (matchesSearch(state, title) && state.internationalClubTournaments.isNotEmpty()) {
                list.add(
                    TournamentGroupUIModel(
                        id = "international_club_tournaments_item_id",
                        groupId = "internationalClubTournamentsGroup",
                        name = title,
                        type = TournamentGroupType.BY_CLUB_INTERNATIONAL,
                    )
                )
            }
        }
    }

    private fun addNationalTeamTournamentsGroup(
        state: TournamentsPageState,
        list: MutableList<Any>
    ) {
        // The national-team group follows the same rule, using its own title and the
        // internationalTeamsTournaments list.
        resourceManager.getString(R.string.d6).let { title ->
            if (matchesSearch(state, title) && state.internationalTeamsTournaments.isNotEmpty()) {
                list.add(
                    TournamentGroupUIModel(
                        id = "international_team_tournaments_item_id",
                        groupId = "internationalTeamTournamentsGroup",
                        name = title,
                        type = TournamentGroupType.BY_NATIONAL_TEAM,
                    )
                )
            }
        }
    }

    private fun buildCountryItems(state: TournamentsPageState): List<TournamentGroupUIModel> {
        return state.tournamentCountries.filter {
            // Matching ignores case, so the input "ita" keeps a country named "Italy"; blank input
            // keeps every country.
            state.inputText.isBlank() || it.name.contains(state.inputText, true)
        }.map {
            TournamentGroupUIModel(
                id = "${it.id}${TournamentGroupUIModel::class.simpleName}",
                groupId = it.id,
                name = it.name,
                type = TournamentGroupType.BY_COUNTRY,
            )
        }
    }

    /**
     * A blank query matches every title; otherwise the title must contain the query, ignoring
     * case.
     */
    private fun matchesSearch(
        state: TournamentsPageState,
        title: String
    ): Boolean = state.inputText.isBlank() || title.contains(state.inputText, true)

    /**
     * Builds one group's list: a title, or a top spacer when groupTitle is empty, then the
     * tournament rows and a bottom spacer. An empty tournament list yields an empty result with no
     * spacers.
     */
    fun mapTournamentGroup(
        groupTitle: String,
        tournaments: List<CommonTournamentModel>
    ): List<Any> {
        // A lone tournament gets all corners rounded; a longer list starts with top-rounded
        // corners.
        val singleType =
            if (tournaments.size == 1) BackgroundMainType.ROUNDED else BackgroundMainType.TOP_ROUNDED
        val tournamentItems = tournaments.mapIndexed { index, model ->
            TournamentUIModel(
                id = "${model.id}${TournamentUIModel::class.simpleName}",
                tournamentTagId = model.tagId,
                name = model.name,
                icon = model.icon,
                renderType = when (index) {
                    // Index 0 is checked first, so a single tournament stays ROUNDED even though
                    // it is also the last index. Two tournaments give TOP_ROUNDED, BOTTOM_ROUNDED,
                    // and three give TOP_ROUNDED, FLAT, BOTTOM_ROUNDED.
                    0 -> singleType
                    tournaments.lastIndex -> BackgroundMainType.BOTTOM_ROUNDED
                    else -> BackgroundMainType.FLAT
                }
            )
        }
        if (tournamentItems.isEmpty()) return emptyList()
        return buildList {
            // The title item here passes no background type, unlike the recommended title, which
            // uses TOP_ROUNDED.
            if (groupTitle.isNotEmpty()) {
                add(TournamentsTitleUIModel("tournament_title_item_id", groupTitle, null, 0))
            } else {
                add(VerticalSpaceUIModel("top_space_tournaments_id", 16))
            }
            addAll(tournamentItems)
            add(VerticalSpaceUIModel("bottom_space_tournaments_id", 16))
        }
    }
}
