/*
 * Lists six player statistic attributes as plain enum constants, with no data.
 */
package com.valvorix.common.common_models.domain.statistics

enum class PlayerStatAttribute {
    TOTAL_MINS_PLAYED,
    TOTAL_SUB_ON,
    TOTAL_ATT_ASSIST,
    TOTAL_CLEAN_SHEET,
    ACCURATE_PASSES_PCT,
    MINUTES_PLAYED_PER_GOAL
}
