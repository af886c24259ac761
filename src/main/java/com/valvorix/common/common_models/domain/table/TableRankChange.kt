package com.valvorix.common.common_models.domain.table

/** How a team's place moved since the last round. */
enum class TableRankChange {
    UP, DOWN, STAYED,
}
