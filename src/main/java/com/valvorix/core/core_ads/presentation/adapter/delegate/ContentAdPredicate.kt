/*
 * Matches the content ad delegate to AdBannerData items only; the list and position are ignored.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.valvorix.common.common_models.domain.ads.AdBannerData

internal class ContentAdPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int) = item is AdBannerData
}
