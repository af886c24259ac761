package com.valvorix.common.common_models.domain.table

/** The format of a tournament stage: one league table, groups, or play-off rounds. */
enum class TableStageType {
    REGULAR, GROUP, PLAYOFF,
}
