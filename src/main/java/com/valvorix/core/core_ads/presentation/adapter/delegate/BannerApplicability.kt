package com.valvorix.core.core_ads.presentation.adapter.delegate

// This delegate never claims an item by itself
internal val BannerApplicability: (Any, List<Any>, Int) -> Boolean =
    { _, _, _ ->  false }
