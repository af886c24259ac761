package com.valvorix.common.common_models.domain.ads

/**
 * The native banner shown between chat messages and comments.
 */
data class AdModel(
    val logoUrl: String,
    val titleText: String,
    val descriptionText: String,
    val buttonText: String,
    val number: Int,
    val onClick: () -> Unit,
)
