/*
 * Chooses which table stage and playoff round a filter state should select, based on the current
 * time. Each stage or round counts as finished once its parsed end date is before now. An end date
 * that does not parse becomes 0 and therefore always counts as finished. The selection is the item
 * after the last finished one, clamped to the final item, or the first item when none have
 * finished. withStageFilters applies that choice to a TableFiltersState copy.
 */
package com.valvorix.common.common_ui.presentation.mapper.table

import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRoundStagesModel
import com.valvorix.common.common_models.domain.table.TableStage
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersState
import com.valvorix.common.common_utils.date.DateFormatter

class TableFiltersMapper(private val dateFormat: DateFormatter) {

    // Picks the bracket after the last one that has already ended
    private fun findNextPlayoffBracket(rounds: List<PlayoffRoundStagesModel>?): PlayoffRoundStagesModel? {
        val now = System.currentTimeMillis()
        if (rounds != null) {
            // Example: with three rounds where the first two have ended, this yields 1 and the
            // round at index 2 is returned; if all three ended, 3 is clamped back to 2.
            val activeBracketIndex = rounds.indexOfLast {
                now > (DateTimeUIUtils.parseDate(it.endDate) ?: 0L)
            }
            if (activeBracketIndex != -1) {
                val nextBracketIndex = (activeBracketIndex + 1).coerceAtMost(rounds.lastIndex)
                return rounds[nextBracketIndex]
            }
        }
        // Reached when no round has ended or rounds is null; a null or empty list gives null.
        return rounds?.firstOrNull()
    }

    /**
     * Same rule as the playoff lookup, applied to stages; an empty list returns null.
     */
    fun findActiveStage(stages: List<TableStage>): TableStage? {
        val now = System.currentTimeMillis()
        val activeStage = stages.findLast { now > (DateTimeUIUtils.parseDate(it.endDate) ?: 0L) }
        return if (activeStage != null) {
            val activeStageIndex = stages.indexOf(activeStage)
            if (activeStageIndex < stages.lastIndex) stages[activeStageIndex + 1] else stages[activeStageIndex]
        } else {
            stages.firstOrNull()
        }
    }

    /**
     * Returns null for a null stage, for stage types other than GROUP, REGULAR and PLAYOFF, and
     * for a playoff stage with no round to select.
     */
    fun withStageFilters(stage: TableStage?, tableFiltersState: TableFiltersState): TableFiltersState? =
        if (stage == null) null else when (stage.stageType) {
            TableStageType.GROUP,
            TableStageType.REGULAR -> tableFiltersState.copy(selectedStage = stage.id)

            TableStageType.PLAYOFF -> findNextPlayoffBracket(stage.playoffRounds)?.let { bracket ->
                tableFiltersState.copy(
                    selectedStage = stage.id,
                    selectedRoundId = bracket.roundId,
                )
            }

            else -> null
        }
}
