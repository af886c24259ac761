package com.valvorix.common.common_models.domain.line_up

/** A team's squad: its players with their line-up data. */
data class LineUp(
    val players: List<LineUpPersonDataModel>,
)
