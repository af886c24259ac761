/*
 * Holds a headed block of three title and subtitle pairs, with a flag for whether the statistics
 * are shown.
 */
package com.valvorix.common.common_ui.presentation.ui_model.stat

import com.valvorix.common.common_models.domain.BaseModel
import java.util.UUID

/**
 * The id handed to BaseModel is a fresh random UUID string, so two instances built from the same
 * values still get different ids.
 */
data class KeyStatisticUIModel(
    val headTitle: String,
    val title1: String,
    val title2: String,
    val title3: String,
    val subtitle1: String,
    val subtitle2: String,
    val subtitle3: String,
    val showStatistic: Boolean,
) : BaseModel(UUID.randomUUID().toString())
