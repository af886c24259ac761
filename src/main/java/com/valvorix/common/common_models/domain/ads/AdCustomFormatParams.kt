package com.valvorix.common.common_models.domain.ads

import com.valvorix.common.common_models.domain.BaseModel

/**
 * A GAM custom-format ad: its unit and format ids.
 */
data class AdCustomFormatParams(
    val adRequestId: String,
    val unitId: String,
    val formatId: String,
) : BaseModel(adRequestId)
