/*
 * Holds the display data for one broadcast message: an optional icon id, indicator text with a
 * flag for its background, the message text and an image string.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel

/**
 * Only eventIconId may be null, and id is also handed to BaseModel.
 */
data class MatchBroadcastMessageUIModel(
    val id: String,
    val eventIconId: Int?,
    val eventIndicatorText: String,
    val showEventIndicatorTextBackground: Boolean,
    val textMessage: String,
    val messageImage: String,
) : BaseModel(id = id)
