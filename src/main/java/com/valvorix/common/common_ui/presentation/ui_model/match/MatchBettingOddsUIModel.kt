/*
 * Carries a match's betting odds row: the three odds strings, light and dark images with optional
 * gift colours, ad flags, a URL and a click callback.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * onClickAd takes part in the generated equals and hashCode, so copies holding different lambda
 * instances compare unequal.
 */
data class MatchBettingOddsUIModel(
    val id: String,
    val bettingHomeWin: String,
    val bettingAwayWin: String,
    val bettingDraw: String,
    val image: String,
    val imageDark: String,
    val giftColor: Int? = null,
    val giftColorDark: Int? = null,
    val showAd: Boolean,
    val backgroundMainType: BackgroundMainType,
    val url: String,
    val showSeparator: Boolean,
    val onClickAd: (() -> Unit)? = null,
) : BaseModel(id)
