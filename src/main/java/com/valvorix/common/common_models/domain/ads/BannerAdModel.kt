package com.valvorix.common.common_models.domain.ads

/** Another name of [BannerAd]. */
typealias BannerAdModel = BannerAd
