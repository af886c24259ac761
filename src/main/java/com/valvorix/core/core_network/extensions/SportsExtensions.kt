/*
 * Turns network fragments into domain values: getNonEmptyItems flattens a localized body into its
 * structured fragments, and toSport maps a sport string to a SportModel.
 */
package com.valvorix.core.core_network.extensions

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.fragment.LocalizedSBFragment
import com.valvorix.core.core_network.fragment.StructuredBodyFragment
import com.valvorix.core.core_network.type.SportID

// Blocks without a list are kept; only lists without items are dropped.
fun LocalizedSBFragment?.getNonEmptyItems(): List<StructuredBodyFragment> = this?.defaultValue?.map {
    it.structuredBodyFragment
}?.filter {
    it.value?.onBodyList?.items?.isNotEmpty() ?: true
} ?: emptyList()

fun String.toSport(): SportModel = if (isEmpty()) {
    SportModel.empty()
} else {
    try {
        // uppercase() makes the match case-insensitive, so "football" gives FOOTBALL, the only
        // selected sport; an unknown name makes valueOf throw, which is logged and yields the
        // empty model.
        val sportID = SportID.valueOf(uppercase())
        SportModel(
            id = sportID.name,
            name = sportID.name,
            isSelected = sportID == SportID.FOOTBALL
        )
    } catch (e: Exception) {
        Logger.logError(e)
        SportModel.empty()
    }
}
