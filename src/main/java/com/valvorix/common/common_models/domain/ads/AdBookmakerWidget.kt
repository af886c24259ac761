package com.valvorix.common.common_models.domain.ads

/**
 * One bookmaker widget ad.
 */
data class AdBookmakerWidget(
    val id: String,
    val logoLink: String,
    val backgroundColor: Int?,
    val buttonText: String,
    val onClick: () -> Unit,
)
