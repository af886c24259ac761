/*
 * Has the same fields as MatchHomeTabTableData but is a separate type, so the two never compare
 * equal.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.table.TableStage

data class MatchTableData(
    val tableModel: TableStage?,
    val teamsIds: List<String?>
)
