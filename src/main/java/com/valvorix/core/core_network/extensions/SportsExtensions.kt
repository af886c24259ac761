package com.valvorix.core.core_network.extensions

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.fragment.ContentBlockFragments
import com.valvorix.core.core_network.fragment.GoalFragment
import com.valvorix.core.core_network.type.SportID

// Blocks without an entries list are kept; only blocks with an empty entries list are dropped.
fun GoalFragment?.getNonEmptyItems(): List<ContentBlockFragments> = this?.items?.map {
    it.contentBlockFragments
}?.filter {
    it.block?.items?.entries?.isNotEmpty() ?: true
} ?: emptyList()

/**
 * Empty input returns the empty model without logging. Unknown names are logged and also return
 * the empty model, so callers never see an exception.
 */
fun String.toSport(): SportModel = if (isEmpty()) {
    SportModel.empty()
} else {
    try {
        // valueOf is case-sensitive, so the input is uppercased first: "football" matches
        // FOOTBALL.
        val sportID = SportID.valueOf(uppercase())
        SportModel(
            id = sportID.name,
            name = sportID.name,
            isSelected = sportID == SportID.FOOTBALL
        )
    } catch (e: Exception) {
        Logger.instance.error(e)
        SportModel.empty()
    }
}
