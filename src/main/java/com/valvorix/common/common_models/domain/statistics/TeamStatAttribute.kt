/*
 * Lists team statistic attributes; the only constant is total clean sheets.
 */
package com.valvorix.common.common_models.domain.statistics

enum class TeamStatAttribute {
    TOTAL_CLEAN_SHEET
}
