package com.valvorix.core.core_network.models

/**
 * Not a data class, so equality is by reference. A null optionalContent is distinct from an empty
 * list.
 */
class ContentWithStats(
    val content: List<ContentModel>,
    val optionalContent: List<List<ContentModel>>? = null,
    val lastMatchesStat: List<MatchModel> = emptyList(),
    val hasMore: Boolean
)
