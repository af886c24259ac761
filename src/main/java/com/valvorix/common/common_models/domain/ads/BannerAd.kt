package com.valvorix.common.common_models.domain.ads

/**
 * A plain banner unit.
 */
data class BannerAd(val bannerAdUnitId: String)
