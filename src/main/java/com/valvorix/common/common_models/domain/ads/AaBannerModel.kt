package com.valvorix.common.common_models.domain.ads

/** The banner ad unit shown between chat messages and comments. */
data class AaBannerModel(
    val bannerAdUnitId: String,
)
