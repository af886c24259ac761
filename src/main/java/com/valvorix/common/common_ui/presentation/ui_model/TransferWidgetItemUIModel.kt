package com.valvorix.common.common_ui.presentation.ui_model

import com.valvorix.common.common_models.domain.BaseModel

/**
 * One transfer: the player with the country icon behind the photo, the price, type and date, and
 * the team left and the team joined.
 */
data class TransferWidgetItemUIModel(
    val id: String,
    val playerName: String,
    val subtitle: String,
    val personLogo: String,
    val backgroundMainIcon: String,
    val price: String,
    val transferType: String,
    val transferDate: String,
    val teamInUrlToIcon: String,
    val teamInName: String,
    val teamOutUrlToIcon: String,
    val teamOutName: String,
    val playerTagId: String,
    val backgroundMainType: BackgroundMainType,
    val fullWidth: Boolean = false,
    val hasDelimiter: Boolean = false,
) : BaseModel(id)
