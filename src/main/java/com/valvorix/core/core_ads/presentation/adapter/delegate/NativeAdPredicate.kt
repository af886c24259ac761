/*
 * Matches any AdItem by type alone, ignoring the list and the position.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.valvorix.common.common_models.domain.ads.AdItem

class NativeAdPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<*>, index: Int): Boolean = item is AdItem
}
