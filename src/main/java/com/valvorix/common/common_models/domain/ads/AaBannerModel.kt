package com.valvorix.common.common_models.domain.ads

/**
 * The banner shown between chat messages and comments.
 */
data class AaBannerModel(val bannerAdUnitId: String)
