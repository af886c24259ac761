package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel

/** Both starting line-ups on the pitch, each team with its logo and formation name. */
data class MatchFormationsUIModel(
    val itemId: String,
    val homeLogo: String,
    val homeFormation: String,
    val awayLogo: String,
    val awayFormation: String,
    val players: List<MatchFormationPlayerUIModel>,
) : BaseModel(itemId)
