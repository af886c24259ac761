package com.valvorix.common.common_models.domain.ads

import com.valvorix.common.common_models.domain.BaseModel

/**
 * A native ad placed between the items of a feed.
 */
data class AdItem(
    val adRequestId: String,
    val unitId: String,
    val adRequest: AdRequest,
) : BaseModel(adRequestId)
