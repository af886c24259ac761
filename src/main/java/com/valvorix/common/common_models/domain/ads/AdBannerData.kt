package com.valvorix.common.common_models.domain.ads

import com.valvorix.common.common_models.domain.BaseModel

/**
 * An ad inside content: a small banner unit and a large (detailed) native unit.
 */
data class AdBannerData(
    val adRequestId: String,
    val detailedUnitId: String,
    val mainUnitId: String,
    val adRequest: AdRequest,
) : BaseModel(adRequestId)
