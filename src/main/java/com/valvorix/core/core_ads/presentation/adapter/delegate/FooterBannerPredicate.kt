/*
 * Picks the footer banner delegate for an item by its type alone; the list and position are
 * ignored.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsFooterBannerUIModel

class FooterBannerPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<*>, index: Int): Boolean =
        item is AdsFooterBannerUIModel
}
