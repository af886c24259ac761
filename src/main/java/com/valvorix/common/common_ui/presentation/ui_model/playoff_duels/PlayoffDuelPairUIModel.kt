/*
 * Pairs two PlayoffDuelItem values under one id and background type, and since second is nullable
 * a pair may hold just one duel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.playoff_duels

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class PlayoffDuelPairUIModel(
    val id: String,
    val backgroundMainType: BackgroundMainType,
    val first: PlayoffDuelItem,
    val second: PlayoffDuelItem?,
) : BaseModel(id)
