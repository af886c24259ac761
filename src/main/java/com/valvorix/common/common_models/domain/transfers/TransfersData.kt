/*
 * Bundles a tag string and a list of transfers with two flags, hideTransferBlock and hasMore.
 */
package com.valvorix.common.common_models.domain.transfers

data class TransfersData(
    val tagHRU: String,
    val transfers: List<CommonTransferModel>,
    val hideTransferBlock: Boolean,
    val hasMore: Boolean,
)
