/*
 * Builds the tournament-promotion block for a two-team match: a title, the highlighted place, both
 * teams' tour lists and a team switcher. The selected team id decides which side's tours are
 * current and which are past. The whole block is dropped when there is no data, when either team
 * has no tours, or when no tour can be highlighted. The caller passes back the previously chosen
 * tour as selectedTour, and that tour takes precedence over the default pick.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.MatchTeamsPromotionData
import com.valvorix.common.common_models.domain.match_new.MatchTeamsPromotionTours
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.TeamTournamentPromotionCurrentTourUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.TeamTournamentPromotionSwitcherUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.TeamTournamentPromotionTitleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.TeamTournamentPromotionTourUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.TeamTournamentPromotionToursUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class TourPromotionItemsMapper(
    private val resourceManager: ResourceManager,
) {
    /**
     * Each tour keeps its position as index and uses its place both as the id and, through a
     * string resource, for placeText.
     */
    private fun mapTourItems(tours: List<MatchTeamsPromotionTours>): List<TeamTournamentPromotionTourUIModel> {
        return tours.mapIndexed { index, tour ->
            TeamTournamentPromotionTourUIModel(
                id = tour.place,
                placeText = resourceManager.getString(R.string.tournament_promotion_place, tour.place),
                tourNameText = tour.tourName,
                index = index,
            )
        }
    }

    /**
     * Returns either an empty list or exactly four rows in a fixed order: title, current tour,
     * tours and switcher.
     */
    fun buildPromotionItems(
        promotionData: MatchTeamsPromotionData?,
        selectedTeamId: String,
        selectedTour: TeamTournamentPromotionTourUIModel?,
    ): List<Any> {
        if (promotionData == null) {
            return emptyList()
        }
        val result = mutableListOf<Any>()
        val homeTours = mapTourItems(promotionData.homeTeamTours)
        val awayTours = mapTourItems(promotionData.awayTeamTours)
        // Both teams need at least one tour; if either list is empty, nothing is shown.
        if (awayTours.isEmpty() || homeTours.isEmpty()) {
            return emptyList()
        }
        // Any id other than the away team's id, including an empty or unknown one, makes the home
        // team's tours the current ones.
        val (selectableTours, pastTours) = if (selectedTeamId == promotionData.awayTeamInfo.id) {
            awayTours to homeTours
        } else {
            homeTours to awayTours
        }
        // With no selectedTour and no selectable tour that has showPlace set, the block is dropped.
        val tourWithPlace = selectedTour ?: selectableTours.lastOrNull { tour -> tour.showPlace }
            ?: return emptyList()

        result.add(
            TeamTournamentPromotionTitleUIModel(
                id = "teams_tournament_promotion_header_item_id",
                tournamentNameText = resourceManager.getString(R.string.tournament_promotion_title, promotionData.tournamentName),
            )
        )
        // The current-tour row shows the placeText of the highlighted tour, not its tour name. Its
        // id embeds selectedTeamId, so switching teams produces new row ids.
        result.add(
            TeamTournamentPromotionCurrentTourUIModel(
                id = "teams_tournament_promotion_current_tour_item_id $selectedTeamId",
                tourNumber = tourWithPlace.placeText,
            )
        )
        // The tour count is the number of season tour names, independent of how many tours either
        // team has.
        result.add(
            TeamTournamentPromotionToursUIModel(
                id = "teams_tournament_promotion_tours_item_id $selectedTeamId",
                numberOfParticipantsText = promotionData.numberOfTournamentParticipants,
                numberOfToursText = promotionData.allSeasonToursNames.size,
                currentTours = selectableTours,
                pastTours = pastTours,
            )
        )
        // An empty selectedTeamId falls back to the home team id, which matches the home default
        // used when splitting the tours above.
        result.add(
            TeamTournamentPromotionSwitcherUIModel(
                id = "teams_tournament_promotion_tours_switcher_item_id $selectedTeamId",
                firstTeamLogoText = promotionData.homeTeamInfo.logo,
                firstTeamNameText = promotionData.homeTeamInfo.name,
                firstTeamId = promotionData.homeTeamInfo.id,
                secondTeamLogoText = promotionData.awayTeamInfo.logo,
                secondTeamNameText = promotionData.awayTeamInfo.name,
                secondTeamId = promotionData.awayTeamInfo.id,
                selectedTeamId = selectedTeamId.ifEmpty { promotionData.homeTeamInfo.id },
                topBackground = BackgroundMainType.BOTTOM_ROUNDED,
            )
        )
        return result
    }
}
