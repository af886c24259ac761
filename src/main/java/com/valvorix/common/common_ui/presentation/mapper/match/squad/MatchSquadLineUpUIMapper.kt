/*
 * Builds the lineup list for one team in a fixed order: coach, starting players, substitutions,
 * reserves, injured players, and a provider footer at the end. Each section is a 16 spacer, a
 * header and player rows, and only the last row of a section gets a bottom border.
 * SquadEventMapper decides which players count as substitutes, filters them against events and
 * formats positions and nationalities. PlayerNameFormatter resolves every displayed name. Events
 * mapped beforehand by the caller are attached to players by player id.
 */
package com.valvorix.common.common_ui.presentation.mapper.match.squad

import com.valvorix.common.common_models.domain.match_new.MatchSquadCoachModel
import com.valvorix.common.common_models.domain.match_new.MatchSquadTeamModel
import com.valvorix.common.common_models.domain.match_new.SquadLineUpPlayer
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.mapper.PlayerNameFormatter
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.BlockVerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchLineUpPlayerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadEventUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadLineUpGroupHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadProviderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_utils.resource_manager.ResourceManager

@Suppress("LongParameterList")
class MatchSquadLineUpUIMapper(
    private val resourceManager: ResourceManager,
    private val matchSquadCommonUIMapper: SquadEventMapper,
    private val personNameUIMapper: PlayerNameFormatter,
) {

    /**
     * The section name is embedded in spacer, header and row ids, so the same player id in two
     * sections still yields distinct ids.
     */
    private enum class LineUpSectionType { STARTING, RESERVE, SUBSTITUTION, INJURY }

    private fun sectionTitle(type: LineUpSectionType): String = when (type) {
        LineUpSectionType.STARTING -> resourceManager.getString(R.string.match_squad_starting_line_up)
        LineUpSectionType.RESERVE -> resourceManager.getString(R.string.match_squad_reserve)
        LineUpSectionType.SUBSTITUTION -> resourceManager.getString(R.string.match_squad_substitutions)
        LineUpSectionType.INJURY -> resourceManager.getString(R.string.match_squad_injured)
    }

    @Suppress("LongMethod")
    private fun sectionItems(
        list: List<SquadLineUpPlayer>,
        events: List<MatchSquadEventUIModel>,
        type: LineUpSectionType,
    ): List<Any> {
        // An empty section contributes nothing, not even its spacer or header.
        if (list.isEmpty()) return emptyList()
        return buildList {
            add(
                BlockVerticalSpaceUIModel(
                    background = BackgroundMainType.FLAT,
                    id = "match_squad_line_up_${type.name}_space_item_id",
                    spaceSize = 16,
                ),
            )
            add(
                MatchSquadLineUpGroupHeaderUIModel(
                    id = "match_squad_line_up_${type.name}_group_item_id",
                    title = sectionTitle(type),
                ),
            )
            addAll(
                list.mapIndexed { index, player ->
                    val lastItemInGroup = index == list.lastIndex
                    // Rows only show events whose playerId equals this player's id. The injured
                    // section is passed an empty event list, so its rows carry no events.
                    val playerEvents = events.filter { it.playerId == player.id }
                    // Only the first replaced player is shown, and only in the SUBSTITUTION
                    // section, as the resolved name followed by the jersey number, for example
                    // "name 7".
                    val substitutesOut = player.substitutionPlayerOut?.firstOrNull()
                    val substitutionInfo = if (type == LineUpSectionType.SUBSTITUTION && substitutesOut != null) {
                        "${
                            personNameUIMapper.resolveName(
                                nameFromStat = substitutesOut.nameFromStat,
                                nameFromTags = substitutesOut.nameFromTag,
                            )
                        } ${substitutesOut.jerseyNumber}"
                    } else {
                        ""
                    }

                    // A null player number becomes an empty string, a null captain flag becomes
                    // false, and topBackground is set only for injury rows.
                    MatchLineUpPlayerUIModel(
                        id = "match_squad_line_up_${type.name} ${player.id}",
                        tagId = player.tagId,
                        personName = personNameUIMapper.resolveName(
                            nameFromStat = player.nameFromStat,
                            nameFromTags = player.nameFromTag,
                        ),
                        personPhoto = player.image,
                        eventList = playerEvents,
                        personPosition = matchSquadCommonUIMapper.positionLabel(player.playersPosition),
                        personNationalities = matchSquadCommonUIMapper.mapNationalities(player.nationalities),
                        personNumber = player.playerNumber ?: "",
                        substitutionsInfo = substitutionInfo,
                        topBackground = type == LineUpSectionType.INJURY,
                        borderDrawType = if (lastItemInGroup) {
                            BorderDrawItemType.BOTTOM
                        } else {
                            BorderDrawItemType.MIDDLE
                        },
                        isCaptain = player.isCaptain ?: false,
                    )
                },
            )
        }
    }

    /**
     * A null coach yields an empty list. Otherwise it yields a spacer, a header and one coach row
     * whose position text is the coach label itself and whose border is BOTTOM.
     */
    @Suppress("LongMethod")
    private fun coachItems(coach: MatchSquadCoachModel?): List<Any> = buildList {
        coach?.let {
            add(
                BlockVerticalSpaceUIModel(
                    background = BackgroundMainType.FLAT,
                    id = "match_squad_line_up_coach_space_item_id",
                    spaceSize = 16,
                ),
            )

            add(
                MatchSquadLineUpGroupHeaderUIModel(
                    id = "match_squad_line_up_coach_group_item_id",
                    title = resourceManager.getString(R.string.match_squad_coach),
                ),
            )

            add(
                MatchLineUpPlayerUIModel(
                    id = "match_squad_line_up_coach ${coach.id}",
                    tagId = coach.tagId,
                    personName = personNameUIMapper.resolveName(
                        nameFromStat = coach.nameFromStat,
                        nameFromTags = coach.nameFromTag,
                    ),
                    personPhoto = coach.image,
                    personPosition = resourceManager.getString(R.string.match_squad_coach),
                    personNationalities = coach.nationalityFlags,
                    borderDrawType = BorderDrawItemType.BOTTOM,
                    isCoach = true,
                    isCaptain = false,
                ),
            )
        }
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    fun buildLineUpItems(
        team: MatchSquadTeamModel,
        hideSubstitutions: Boolean,
        mappedEvents: List<MatchSquadEventUIModel>,
    ): List<Any> = buildList {
        team.coach?.let {
            addAll(coachItems(it))
        }

        // A null lineUp skips every player section, including the injured one, even when injured
        // players exist.
        team.lineUp?.let { lineUp ->
            val startingPlayers = lineUp.filter { it.isStartingLineUp == true }
            val substitutionPlayers = lineUp.filter { matchSquadCommonUIMapper.isPlayerInList(it) }
            val filteredSubstitutionPlayers = matchSquadCommonUIMapper.filterSubstitutes(substitutionPlayers, mappedEvents)
            val reservePlayers = lineUp.filter { it.isStartingLineUp == false && !matchSquadCommonUIMapper.isPlayerInList(it) }

            addAll(sectionItems(startingPlayers, mappedEvents, LineUpSectionType.STARTING))
            // Hiding substitutions drops that section, but those players are still kept out of the
            // reserves.
            if (!hideSubstitutions) {
                addAll(sectionItems(filteredSubstitutionPlayers, mappedEvents, LineUpSectionType.SUBSTITUTION))
            }
            addAll(sectionItems(reservePlayers, mappedEvents, LineUpSectionType.RESERVE))
            team.injured?.let {
                addAll(sectionItems(it, emptyList(), LineUpSectionType.INJURY))
            }
        }
        // buildList is inline, so this returns from buildLineUpItems itself: a team with nothing
        // to show gets an empty list without the provider footer.
        if (isEmpty()) return emptyList()

        // provider item
        add(
            MatchSquadProviderUIModel(
                id = "match_squad_provider_item_id",
                providerSource = resourceManager.getString(R.string.match_squad_data_provider),
                topBackground = BackgroundMainType.BOTTOM_ROUNDED,
            ),
        )
    }
}
