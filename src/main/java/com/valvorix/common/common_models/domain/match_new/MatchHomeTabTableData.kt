/*
 * Holds an optional table stage and team ids; the list itself is never null, but its entries may
 * be.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.table.TableStage

data class MatchHomeTabTableData(
    val tableModel: TableStage?,
    val teamsIds: List<String?>
)
