package com.valvorix.common.common_models.domain.ads

/**
 * The banner at the foot of a screen.
 */
data class AdsFooter(val bannerAdUnitId: String)
