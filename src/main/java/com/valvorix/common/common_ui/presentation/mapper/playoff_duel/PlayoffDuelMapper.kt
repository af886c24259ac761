/*
 * Builds the UI models of a playoff round: pairs of duels with their team lines and expandable
 * match lists, plus a round header with previous/next navigation. toDuelItems splits a round's
 * duels into pairs. For each duel it builds two team lines through buildTeam, which uses
 * buildScores and buildStatus, and one sub-item per match through mapDuels. A duel's expanded
 * state comes only from the expandedIds set passed in. buildRoundHeader finds the selected round
 * by id and enables the arrows that have a neighbouring round.
 */
package com.valvorix.common.common_ui.presentation.mapper.playoff_duel

import com.valvorix.common.common_models.domain.extensions.toPairs
import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffMatchDuelModel
import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffMatchModel
import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffMatchTeam
import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRoundStagesModel
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuelItem
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuelPairUIModel
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuelsHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class PlayoffDuelMapper(
    private val dateUtils: DateTimeUIUtils,
    private val dateFormat: DateFormatter,
    private val resourceManager: ResourceManager,
) {

    fun toDuelItems(
        model: PlayoffRoundStagesModel,
        expandedIds: Set<String>,
    ): List<PlayoffDuelPairUIModel> {
        // Each pair is destructured into two nullable duels; the second may be absent, e.g. for an
        // odd duel count.
        val pairs = model.duels.toPairs()
        return pairs.mapIndexed { index, (first, second) ->
            val firstId = first?.uniqueId ?: ""
            val secondId = second?.uniqueId ?: ""
            // Only the last pair is rounded at the bottom; every earlier pair, including the
            // first, is FLAT.
            val bgType = if (index == pairs.lastIndex) {
                BackgroundMainType.BOTTOM_ROUNDED
            } else {
                BackgroundMainType.FLAT
            }

            PlayoffDuelPairUIModel(
                id = "${first?.uniqueId}_item_id",
                backgroundMainType = bgType,
                first = PlayoffDuelItem(
                    id = firstId,
                    firstLine = buildTeam(first, model.startDate, isFirst = true),
                    secondLine = buildTeam(first, model.startDate, isFirst = false),
                    subItems = mapDuels(first?.matches),
                    expanded = expandedIds.contains(firstId),
                ),
                second = second?.let {
                    PlayoffDuelItem(
                        id = secondId,
                        firstLine = buildTeam(second, model.startDate, isFirst = true),
                        secondLine = buildTeam(second, model.startDate, isFirst = false),
                        subItems = mapDuels(second.matches),
                        expanded = expandedIds.contains(secondId),
                    )
                },
            )
        }
    }

    fun buildRoundHeader(
        playoffRoundsStages: List<PlayoffRoundStagesModel>,
        roundId: String,
        backgroundMainType: BackgroundMainType,
    ): PlayoffDuelsHeaderUIModel? {
        // An unknown roundId gives -1, which getOrNull turns into a null header.
        val selectedIndex = playoffRoundsStages.indexOfFirst { it.roundId == roundId }
        val stage = playoffRoundsStages.getOrNull(selectedIndex) ?: return null
        return PlayoffDuelsHeaderUIModel(
            id = "playoff_duels_header_item_id",
            backgroundMainType = backgroundMainType,
            roundName = stage.roundName,
            showPrevious = selectedIndex > 0,
            showNext = selectedIndex < playoffRoundsStages.lastIndex,
        )
    }

    private fun buildTeam(
        duel: PlayoffMatchDuelModel?,
        startDate: String,
        isFirst: Boolean,
    ): PlayoffDuelItem.Line {
        val team = if (isFirst) duel?.firstTeam else duel?.secondTeam
        val scores = buildScores(duel, isFirst)
        val emptyData = buildStatus(team, startDate)
        // True only when a winner is set and this side's statId differs from it, so a missing team
        // is also marked off once a winner exists.
        val isLoser = duel?.winnerId?.let { winnerId -> team?.statId != winnerId } == true
        return PlayoffDuelItem.Line(
            teamIcon = team?.icon ?: "",
            teamName = team?.name ?: "",
            teamScores = scores,
            emptyData = emptyData,
            isOff = isLoser,
        )
    }

    /**
     * Returns one score per match in the duel's order; with no duel or no match list the line has
     * no scores.
     */
    private fun buildScores(duel: PlayoffMatchDuelModel?, isFirst: Boolean): List<String> {
        val matches = duel?.matches ?: return emptyList()
        // Odd-indexed matches list the two teams in reverse order.
        val scores = matches.mapIndexed { index, match ->
            if (index % 2 == 0) {
                if (isFirst) {
                    match.homeScore
                } else {
                    match.awayScore
                }
            } else {
                if (isFirst) {
                    match.awayScore
                } else {
                    match.homeScore
                }
            }
        }
        // Unplayed or missing scores show as "-".
        return scores.map { it?.toString() ?: "-" }
    }

    private fun buildStatus(
        team: PlayoffMatchTeam?,
        startDate: String,
    ): PlayoffDuelItem.EmptyData? {
        // Status text is only produced for a missing team; a known team gets null.
        if (team != null) return null
        // An unparseable start date becomes 0, which is in the past, so it falls into the
        // unknown-team branch.
        val startTime = DateTimeUIUtils.parseDate(startDate) ?: 0L
        // A round that has not started shows "not determined" with no icon; otherwise the unknown
        // icon and text are used.
        return if (startTime > System.currentTimeMillis()) {
            PlayoffDuelItem.EmptyData(
                text = resourceManager.getString(string.playoff_team_not_determined),
            )
        } else {
            PlayoffDuelItem.EmptyData(
                iconId = drawable.ic_playoff_team_unknown,
                text = resourceManager.getString(string.playoff_team_unknown),
            )
        }
    }

    /**
     * A null match list gives no sub-items; the last sub-item gets the bottom border and the
     * others the middle one.
     */
    private fun mapDuels(matches: List<PlayoffMatchModel>?): List<PlayoffDuelItem.ExpandedSubItem> =
        matches?.mapIndexed { index, match ->
            PlayoffDuelItem.ExpandedSubItem(
                matchId = match.matchId,
                date = formatDate(match.scheduledAtMs),
                score = formatScore(match),
                homeIcon = match.teamHome.icon,
                awayIcon = match.teamAway.icon,
                borderDrawItemType = if (matches.lastIndex == index) {
                    BorderDrawItemType.BOTTOM
                } else {
                    BorderDrawItemType.MIDDLE
                },
            )
        } ?: listOf()

    /**
     * A missing schedule time gives an empty date text.
     */
    private fun formatDate(date: Long?) = date?.let { dateUtils.formatDateTime(it) } ?: ""

    private fun formatScore(match: PlayoffMatchModel): String {
        val homeScore = match.homeScore
        val awayScore = match.awayScore
        // If either regular score is missing, the placeholder is shown and the penalty result is
        // ignored.
        if (homeScore == null || awayScore == null) return "-:-"
        val timeScore = "$homeScore:$awayScore"
        val penaltyScore = match.penaltyHomeScore
        val penaltyAwayScore = match.penaltyAwayScore
        // The penalty result is appended only when the shootout flag is set and both penalty
        // scores exist; e.g. 1:1 with 4:3 on penalties gives "1:1 (4:3)".
        return if (
            match.hadPenaltyShootout &&
            penaltyScore != null &&
            penaltyAwayScore != null
        ) {
            "$timeScore ($penaltyScore:$penaltyAwayScore)"
        } else {
            timeScore
        }
    }
}
