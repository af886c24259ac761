package com.valvorix.common.common_models.domain.ads

/**
 * The banner at the head of a screen.
 */
data class AdsHeader(val bannerAdUnitId: String)
