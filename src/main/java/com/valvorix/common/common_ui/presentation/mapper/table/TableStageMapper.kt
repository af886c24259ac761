package com.valvorix.common.common_ui.presentation.mapper.table

import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRoundStagesModel
import com.valvorix.common.common_models.domain.table.TableGroup
import com.valvorix.common.common_models.domain.table.TableSection
import com.valvorix.common.common_models.domain.table.TableStage
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersState

class TableStageMapper {
    /**
     * The first matching section wins. A null teamId matches only items whose teamId is null.
     */
    private fun findSectionWithTeam(stage: TableStage, teamId: String?): TableSection? {
        return stage.sections?.firstOrNull { section ->
            section.items.any { it.teamId == teamId }
        }
    }

    fun findGroupWithTeam(stage: TableStage, teamId: String?): TableGroup? {
        return stage.groups?.firstOrNull { group ->
            group.items.any { it.teamId == teamId }
        }
    }

    // Latest stage that contains the team, otherwise the latest stage at all
    fun findStageWithTeam(stages: List<TableStage>, teamId: String?): TableStage? {
        // Stages are searched from the end, so the last matching stage is returned. A stage with
        // any playoff rounds always matches, because findPlayoffRoundWithTeam falls back to its
        // last round. The result is null only when stages is empty.
        return stages.lastOrNull { stage ->
            findGroupWithTeam(stage, teamId) != null ||
                findSectionWithTeam(stage, teamId) != null ||
                findPlayoffRoundWithTeam(stage, teamId) != null
        } ?: stages.lastOrNull()
    }

    /**
     * Duels are checked against the teams' stat ids. Returns the last round with a match, else the
     * last round, and null only when playoffRounds is null or empty.
     */
    fun findPlayoffRoundWithTeam(stage: TableStage, teamId: String?): PlayoffRoundStagesModel? {
        return stage.playoffRounds?.lastOrNull { round ->
            round
                .duels
                .any { duel ->
                    duel.firstTeam?.statId == teamId || duel.secondTeam?.statId == teamId
                }
        } ?: stage.playoffRounds?.lastOrNull()
    }

    /**
     * copy keeps all other filter fields. Null means no filter change: stage is null, the team is
     * missing from a group or regular stage, or the stage type is not handled.
     */
    fun mapFiltersState(stage: TableStage?, tableFiltersState: TableFiltersState, teamId: String?): TableFiltersState? = stage?.let {
        when (it.type) {
            TableStageType.GROUP -> findGroupWithTeam(stage = it, teamId = teamId)?.let { group ->
                tableFiltersState.copy(selectedStage = it.id, selectedGroup = group.name)
            }

            // Regular stages have no group or round, so only the stage is selected.
            TableStageType.REGULAR -> if (findSectionWithTeam(stage = it, teamId = teamId) != null) {
                tableFiltersState.copy(selectedStage = it.id)
            } else {
                null
            }

            TableStageType.PLAYOFF -> findPlayoffRoundWithTeam(stage = it, teamId = teamId)?.let { round ->
                tableFiltersState.copy(selectedStage = it.id, selectedRoundId = round.roundId)
            }

            else -> null
        }
    }
}
