/*
 * Turns a team-detail fragment's line-up into MatchTeam entries for starting players only,
 * attaching to each player the match events that concern them. mapLineUps filters the line-up and
 * hands each starting player to mapPlayerLineUp, which builds the name, icon and sport type
 * through CoreMappers and filters the shared event list for that player. mapPosition and
 * mapStatTypePosition separately convert two network position enums into the same PlayersPosition
 * values.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.MatchTeam
import com.valvorix.common.common_models.domain.match.PlayerLineUp
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.match.match_events.MatchEvent
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_models.domain.match.match_events.PenaltyAfterEndGameEvent
import com.valvorix.core.core_network.fragment.MatchWidgetTeamDetailFragment
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.StatTypePlayer

class LineUpMapper(
    private val commonMapper: CoreMappers

) {

    fun mapLineUps(
        matchTeamDetailFragment: MatchWidgetTeamDetailFragment,
        matchEvents: List<MatchEvent>
    ): List<MatchTeam> {
        // A null line-up gives an empty result. Entries that are null, not in the starting
        // line-up, or have no player are dropped, so the output can be shorter than the input.
        return (matchTeamDetailFragment.lineup ?: emptyList()).mapNotNull { teamEntry ->
            teamEntry
                ?.takeIf { it.lineupStarting == true }
                ?.player
                ?.let { mapPlayerLineUp(it, matchEvents) }
        }
    }

    private fun mapPlayerLineUp(
        fragment: MatchWidgetTeamDetailFragment.Player,
        events: List<MatchEvent>
    ): MatchTeam {
        val playerId = fragment.id
        val tag = fragment.tag?.tagPersonInfoFragment
        val teamName = tag?.title?.defaultValue ?: ""
        // The logo URL is passed only when it is a String; any other type becomes null before it
        // reaches pickNonEmptyText together with the avatar.
        val icon = commonMapper.pickNonEmptyText(tag?.logo?.url as? String, fragment.avatar?.main)
        val typeOfSport = commonMapper.mapLineUp(tag)
        val personName = PersonNameDataModel(
            fragment.firstName,
            fragment.lastName,
            fragment.name
        )

        // Events of this player, including substitutions where the player left or joined
        val playerEvents = events.filter { event ->
            val isChange = event is MatchEventChangeModel
            // Penalty-after-end-game events are excluded even when they name this player. Any
            // other event is kept if its player field matches or, for a substitution, if either
            // the leaving or the joining player matches; for example a change whose playerLeft.id
            // equals playerId is kept even when event.player differs.
            event !is PenaltyAfterEndGameEvent && (
                    event.player == playerId
                            || (isChange && ((event as MatchEventChangeModel).playerLeft.id == playerId || event.playerJoined.id == playerId))
                    )
        }

        // Every entry built here is marked STARTING, since mapLineUps passes only starting
        // players; the two string arguments are empty and the last is null.
        return MatchTeam(
            playerId,
            teamName,
            icon,
            personName,
            typeOfSport,
            "",
            PlayerLineUp.STARTING,
            playerEvents,
            "",
            null
        )
    }

    /**
     * Any Position value other than the four listed maps to null rather than failing.
     */
    fun mapPosition(type: Position): PlayersPosition? {
        return when (type) {
            Position.GOALKEEPER -> PlayersPosition.GOALKEEPER
            Position.DEFENDER -> PlayersPosition.DEFENDER
            Position.MIDFIELDER -> PlayersPosition.MIDFIELDER
            Position.FORWARD -> PlayersPosition.FORWARD
            else -> null
        }
    }

    /**
     * Same four-way mapping as mapPosition, for the statistics enum; unlisted values also give
     * null.
     */
    fun mapStatTypePosition(type: StatTypePlayer): PlayersPosition? {
        return when (type) {
            StatTypePlayer.GOALKEEPER -> PlayersPosition.GOALKEEPER
            StatTypePlayer.DEFENDER -> PlayersPosition.DEFENDER
            StatTypePlayer.MIDFIELDER -> PlayersPosition.MIDFIELDER
            StatTypePlayer.FORWARD -> PlayersPosition.FORWARD
            else -> null
        }
    }
}
