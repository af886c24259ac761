package com.valvorix.common.common_models.domain

/** One loaded page of a feed, or the error that stopped it. */
data class FeedResult(
    val items: List<BaseModel> = emptyList(),
    val hasMore: Boolean = false,
    val error: Throwable? = null,
)
