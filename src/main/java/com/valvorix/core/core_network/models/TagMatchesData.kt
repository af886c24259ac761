package com.valvorix.core.core_network.models

/**
 * The matches of one or more seasons. hasMore is a separate flag, not derived from the lists.
 */
data class TagMatchesData(
    val seasons: List<TagMatchesSeason>,
    val hasMore: Boolean,
)
