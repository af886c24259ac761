package com.valvorix.common.common_models.domain.line_up

/** A team's squad of one season or year, and the tag of its captain when known. */
data class LineUp(
    val players: List<LineUpPersonDataModel>,
    val captainTagId: String?,
)
