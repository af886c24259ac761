/*
 * Routes only AdCustomFormatParams entries to the postscript delegate. The list and position are
 * ignored.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.valvorix.common.common_models.domain.ads.AdCustomFormatParams

class PostscriptAdPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is AdCustomFormatParams
    }
}
