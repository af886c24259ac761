/*
 * Chooses which squad group type to show from the match events widget data and the match state.
 * Missing data yields NONE. Live or ended matches check substitutions, then reserves, then
 * injuries, in that priority. Any other state considers only injuries. The class holds no state.
 */
package com.valvorix.common.common_ui.presentation.mapper.match.squad

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match_new.MatchEventsWidgetData
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType

class SquadGroupTypeResolver {

    fun resolveSquadGroupType(
        widget: MatchEventsWidgetData?,
        matchState: MatchState,
    ): MatchSquadGroupType = widget.handleWidgetData(matchState)

    /**
     * Null widget data returns NONE before the match state is examined.
     */
    private fun MatchEventsWidgetData?.handleWidgetData(matchState: MatchState): MatchSquadGroupType = when (this) {
        null -> MatchSquadGroupType.NONE
        else ->
            when (matchState) {
                MatchState.MATCH_LIVE,
                MatchState.MATCH_ENDED,
                -> resolveGroupType(this)
                else -> resolveInjuryOnlyGroup(this)
            }
    }

    /**
     * Checks run in priority order, so a match with both substitutions and injuries resolves to
     * SUBSTITUTION, and INJURY appears only when there are neither substitutions nor reserves.
     */
    private fun resolveGroupType(widget: MatchEventsWidgetData): MatchSquadGroupType = when {
        widget.hasSubstitutionPlayers() -> MatchSquadGroupType.SUBSTITUTION
        widget.hasReservePlayers() -> MatchSquadGroupType.RESERVE
        widget.hasInjuredPlayers() -> MatchSquadGroupType.INJURY
        else -> MatchSquadGroupType.NONE
    }

    private fun resolveInjuryOnlyGroup(widget: MatchEventsWidgetData): MatchSquadGroupType = when {
        widget.hasInjuredPlayers() -> MatchSquadGroupType.INJURY
        else -> MatchSquadGroupType.NONE
    }

    /**
     * True when at least one team has a non-empty injured list; if both are null or empty, the
     * result is false.
     */
    private fun MatchEventsWidgetData.hasInjuredPlayers(): Boolean = this.homeTeam.injuredPlayers.isNullOrEmpty().and(this.awayTeam.injuredPlayers.isNullOrEmpty()).not()

    /**
     * A player counts as a reserve only when isStartingLineUp is explicitly false; a null value
     * does not count.
     */
    private fun MatchEventsWidgetData.hasReservePlayers(): Boolean = this.homeTeam.players?.any { it.isStartingLineUp == false } ?: false ||
            this.awayTeam.players?.any { it.isStartingLineUp == false } ?: false

    /**
     * Applies the same per-player test as SquadEventMapper.isPlayerInList to both teams; a null
     * player list counts as having no substitutions.
     */
    private fun MatchEventsWidgetData.hasSubstitutionPlayers(): Boolean = this.homeTeam.players?.any { player -> player.substitutionPlayerOut?.any { it.id != player.id } ?: false } ?: false ||
            this.awayTeam.players?.any { player -> player.substitutionPlayerOut?.any { it.id != player.id } ?: false } ?: false
}
