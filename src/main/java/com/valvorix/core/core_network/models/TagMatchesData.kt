package com.valvorix.core.core_network.models

/**
 * Each inner list is one element of seasons. hasMore is a separate flag, not derived from the
 * lists.
 */
data class TagMatchesData(
    val seasons: List<List<TourData>>,
    val hasMore: Boolean,
)
