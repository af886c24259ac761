package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdUnitId

/**
 * What the main activity draws besides the navigation container: the catfish ad and promo at the
 * bottom, and the flags the view model's start-up steps read.
 */
internal data class MainActivityState(
    val isLanguageDialogShown: Boolean = false,
    val showLanguagePopup: Boolean = false,
    val isCatfishAvailable: Boolean = false,
    val catfishAdUnitId: AdUnitId? = null,
    val isCatfishAdShown: Boolean = false,
    val isCatfishPromoShown: Boolean = false,
    val isCatfishPromoClosed: Boolean = false,
    val isCatfishCooldown: Boolean = false,
    val hideAd: Boolean = false,
    val isFullscreen: Boolean = false,
)
