package com.valvorix.common.common_models.domain

/**
 * Marks the content items of a feed (news and posts).
 */
interface FeedItem {
    val id: String
}
