package com.valvorix.common.common_models.domain.ads

/** A loaded native ad: its texts and logo, its place number, and the click it forwards. */
data class AdModel(
    val logoUrl: String,
    val titleText: String,
    val descriptionText: String,
    val buttonText: String,
    val number: Int,
    val onClick: () -> Unit,
)
