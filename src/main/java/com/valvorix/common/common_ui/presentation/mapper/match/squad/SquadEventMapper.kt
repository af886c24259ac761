/*
 * Converts domain match events and lineup data into display values for a squad screen.
 * mapMatchEvents turns card, substitution, goal and injury events into MatchSquadEventUIModel
 * items, taking text from ResourceManager and dropping every other event type. filterSubstitutes
 * consumes those mapped items, so it should receive the output of mapMatchEvents: it matches
 * lineup players against substitution items by id and orders them by time. The remaining helpers
 * are stateless lookups, and the injected ResourceManager is the only dependency the class holds.
 */
package com.valvorix.common.common_ui.presentation.mapper.match.squad

import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.match.match_events.MatchEvent
import com.valvorix.common.common_models.domain.match.match_events.MatchEventCardModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventGoalModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventInjureModel
import com.valvorix.common.common_models.domain.match_new.PlayerNationality
import com.valvorix.common.common_models.domain.match_new.SquadLineUpPlayer
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadEventUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class SquadEventMapper(private val resourceManager: ResourceManager) {

    /**
     * A null or unlisted position falls through to an empty string, so callers get a blank label
     * rather than an error.
     */
    fun positionLabel(position: PlayersPosition?): String = when (position) {
        PlayersPosition.GOALKEEPER -> resourceManager.getString(R.string.Q3)
        PlayersPosition.DEFENDER -> resourceManager.getString(R.string.X1)
        PlayersPosition.MIDFIELDER -> resourceManager.getString(R.string.K5)
        PlayersPosition.FORWARD -> resourceManager.getString(R.string.t3)
        else -> ""
    }

    /**
     * Output keeps input order, one item per card, substitution, goal or injury event, and
     * return@forEach only skips to the next event. The time string is the Q4 resource formatted
     * with the minute alone, while rawMatchTime adds stoppage minutes: minute 90 with stoppageMin
     * 3 gives rawMatchTime 93, but the time string receives "90".
     */
    fun mapMatchEvents(matchEvents: List<MatchEvent>): List<MatchSquadEventUIModel> = buildList {
        matchEvents.forEach { event ->
            when (event) {
                is MatchEventCardModel -> {
                    add(
                        MatchSquadEventUIModel(
                            playerId = event.id,
                            playerName = event.player,
                            substitutionPlayerOut = null,
                            time = resourceManager.getString(R.string.Q4, event.minute.toString()),
                            rawMatchTime = event.minute + (event.stoppageMin ?: 0),
                            type = when (event.card) {
                                // Any card value other than these three throws
                                // IllegalArgumentException out of buildList, which fails the whole
                                // mapping rather than skipping this event.
                                PlayerCard.YELLOW -> MatchSquadEventUIModel.Type.YELLOW_CARD
                                PlayerCard.RED -> MatchSquadEventUIModel.Type.RED_CARD
                                PlayerCard.RED_AFTER_YELLOW -> MatchSquadEventUIModel.Type.RED_AFTER_YELLOW
                                else -> throw IllegalArgumentException()
                            },
                        ),
                    )
                }
                is MatchEventChangeModel -> {
                    // For substitutions, playerId and playerName describe the incoming player, and
                    // the player taken off goes into substitutionPlayerOut; filterSubstitutes keys
                    // on this playerId.
                    add(
                        MatchSquadEventUIModel(
                            playerId = event.id,
                            playerName = event.player,
                            substitutionPlayerOut = event.playerLeft.name,
                            time = resourceManager.getString(R.string.Q4, event.minute.toString()),
                            rawMatchTime = event.minute + (event.stoppageMin ?: 0),
                            type = MatchSquadEventUIModel.Type.SUBSTITUTION,
                        ),
                    )
                }
                is MatchEventGoalModel -> {
                    // Own goals and regular goals share this branch; only isOwnGoal chooses
                    // between OWN_GOAL and GOAL.
                    add(
                        MatchSquadEventUIModel(
                            playerId = event.id,
                            playerName = event.player,
                            substitutionPlayerOut = null,
                            time = resourceManager.getString(R.string.Q4, event.minute.toString()),
                            rawMatchTime = event.minute + event.stoppageMin,
                            type = if (event.isOwnGoal) MatchSquadEventUIModel.Type.OWN_GOAL else MatchSquadEventUIModel.Type.GOAL,
                        ),
                    )
                }
                is MatchEventInjureModel -> {
                    add(
                        MatchSquadEventUIModel(
                            playerId = event.id,
                            playerName = event.player,
                            substitutionPlayerOut = null,
                            time = resourceManager.getString(R.string.Q4, event.minute.toString()),
                            rawMatchTime = event.minute + (event.stoppageMin ?: 0),
                            type = MatchSquadEventUIModel.Type.INJURY,
                        ),
                    )
                }
                else -> return@forEach
            }
        }
    }

    /**
     * Returns one entry per nationality in the same order; a missing flag stays in the list as
     * null.
     */
    fun mapNationalities(nationalities: List<PlayerNationality>): List<String?> = nationalities.map { nationality -> nationality.countryFlag }

    /**
     * True only when substitutionPlayerOut is non-null and holds at least one player whose id
     * differs from this player's id; a null list or an empty list both yield false.
     */
    fun isPlayerInList(player: SquadLineUpPlayer): Boolean = player.substitutionPlayerOut?.any { it.id != player.id } ?: false

    fun filterSubstitutes(
        list: List<SquadLineUpPlayer>?,
        events: List<MatchSquadEventUIModel>,
    ): List<SquadLineUpPlayer> {
        // Maps each incoming player's id to the raw time of the substitution; if one id appears in
        // several substitution events, the later event in the list overwrites the earlier time.
        val substitutionMap = mutableMapOf<String, Int>()
        events
            .map { event ->
                if (event.type == MatchSquadEventUIModel.Type.SUBSTITUTION) {
                    substitutionMap[event.playerId] = event.rawMatchTime
                }
            }

        // A null list gives an empty result. Players with no substitution event are dropped, and
        // the rest are sorted by ascending substitution time; sortedWith is stable, so times 60,
        // 46, 60 come out as 46 followed by the two 60s in lineup order.
        return list
            ?.filter { it.id in substitutionMap }
            ?.sortedWith(
                Comparator { player1, player2 ->
                    val player1Time = substitutionMap[player1.id] ?: 0
                    // After the filter every remaining id is a key of the map, so the 0 fallback
                    // is not reached here.
                    val player2Time = substitutionMap[player2.id] ?: 0
                    player1Time.compareTo(player2Time)
                },
            ).orEmpty()
    }
}
