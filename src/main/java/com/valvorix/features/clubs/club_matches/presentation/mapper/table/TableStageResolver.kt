/*
 * Decides which table stage, group and playoff round the club's table opens on by finding the club
 * in the stage list. applyTeamSelection walks the stages in list order and tries three lookups on
 * each in turn: league sections, then groups, then playoff duels. The first stage with any hit
 * decides the result, and only the matching fields of the table state are replaced. If no stage
 * holds the club, the table state is returned unchanged.
 */
package com.valvorix.features.clubs.club_matches.presentation.mapper.table

import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRoundStagesModel
import com.valvorix.common.common_models.domain.table.TableGroup
import com.valvorix.common.common_models.domain.table.TableSection
import com.valvorix.common.common_models.domain.table.TableStage
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState

internal class TableStageResolver {

    private fun findGroupByTeamId(tableStage: TableStage, teamId: String?): TableSection? {
        return tableStage.tables?.find { section ->
            section.allItems.any { it.teamId == teamId }
        }
    }

    fun findStageByTeamId(table: TableStage, teamId: String?): TableGroup? {
        return table.groups?.find { group ->
            group.items.any { participant -> participant.teamId == teamId }
        }
    }

    fun findBracketByTeamId(
        table: TableStage,
        teamId: String?
    ): PlayoffRoundStagesModel? {
        // findLast picks the latest round in list order in which the club plays a duel; with the
        // club in rounds one and two, round two is returned.
        return table.playoffRounds?.findLast { round ->
            round.duels.any { duel ->
                duel.firstTeam?.statId == teamId || duel.secondTeam?.statId == teamId
            }
        }
    }

    fun applyTeamSelection(screenState: ClubMatchesScreenState): ClubMatchesScreenState {
        val tableState = screenState.tableState
        val teamId = screenState.objectId
        val updatedState = tableState.table.firstNotNullOfOrNull { stage ->
            when {
                // A hit in a section selects only the stage; selectedGroup keeps whatever value it
                // had.
                findGroupByTeamId(stage, teamId) != null -> {
                    tableState.copy(
                        currentStage = stage,
                        tableFiltersState = tableState.tableFiltersState.copy(
                            selectedStage = stage.id
                        )
                    )
                }

                // For groups, the matched group's name also becomes selectedGroup, so the group
                // chips open on the club's group.
                findStageByTeamId(stage, teamId) != null -> {
                    tableState.copy(
                        currentStage = stage,
                        tableFiltersState = tableState.tableFiltersState.copy(
                            selectedStage = stage.id,
                            selectedGroup = findStageByTeamId(stage, teamId)?.name
                        )
                    )
                }

                // The playoff round and selectedStage in the filters are both set to the club's
                // stage here.
                findBracketByTeamId(stage, teamId) != null -> {
                    tableState.copy(
                        currentStage = stage,
                        tableFiltersState = tableState.tableFiltersState.copy(
                            selectedStage = stage.id
                        ),
                        playoffRoundsState = tableState.playoffRoundsState.copy(
                            selectedRoundId = findBracketByTeamId(stage, teamId)?.roundId.orEmpty()
                        )
                    )
                }

                else -> null
            }
        }
        // If no stage contains the club, the existing tableState is kept rather than cleared.
        return screenState.copy(tableState = updatedState ?: tableState)
    }
}
