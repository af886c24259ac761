package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.MatchResultState

/** One of a team's last matches in a standings row: a tap opens match [id]. */
data class TableMatchItem(
    val id: String?,
    val result: MatchResultState?,
)
