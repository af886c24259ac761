/*
 * Picks the header banner delegate for an item by its type alone; the list and position are
 * ignored.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel

class HeaderBannerPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<*>, index: Int): Boolean =
        item is AdsHeaderBannerUIModel
}
