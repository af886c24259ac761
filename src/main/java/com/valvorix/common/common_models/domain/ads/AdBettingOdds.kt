package com.valvorix.common.common_models.domain.ads

/**
 * The betting odds widget ad, with its light and dark logos and colours.
 */
data class AdBettingOdds(
    val id: String,
    val deeplink: String,
    val antagonistLogoLinkLight: String,
    val antagonistLogoLinkDark: String,
    val backgroundColorLight: Int?,
    val backgroundColorDark: Int?,
    val onClick: () -> Unit,
)
