/*
 * Matches any list item that is an AdTeaserModel, whatever the item list or position.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.valvorix.common.common_models.domain.ads.AdTeaserModel

internal val AdTeaserApplicability: (Any, List<Any>, Int) -> Boolean =
    { item, _, _ ->
        item is AdTeaserModel
    }
